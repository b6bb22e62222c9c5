package app.card

import android.content.Context
import app.card4.CardImages
import app.card4.WholeCardDataList
import app.plan4.UiState
import app.util2.AppUtils
import kotlinx.coroutines.flow.FlowCollector

class KeyResolvingCollector(
    private val collector: FlowCollector<Any?>,
    private val context: Context
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each item's image paths are resolved one by one, keeping their order and count; the PDF
        // path passes through unchanged. An empty list yields an empty success.
        val resolved = (value as WholeCardDataList).list.map { dto ->
            dto as CardImages
            CardImages(
                dto.imageUrls.map { key ->
                    AppUtils.resolveUrl(context, key)
                }.toTypedArray(),
                dto.pdfUrl
            )
        }
        val uiState = UiState.Success(WholeCardDataList(resolved))
        collector.emit(uiState)
    }
}

package app.card

import android.content.Context
import app.card4.CardTypeItem
import app.card4.CardTypeList
import app.plan4.UiState
import app.util2.AppUtils
import kotlinx.coroutines.flow.FlowCollector

class KeyResolvingCollector(
    private val collector: FlowCollector<Any?>,
    private val context: Context
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each item's names are resolved one by one, keeping their order and count; labels pass
        // through unchanged. An empty list yields an empty success.
        val resolved = (value as CardTypeList).items.map { dto ->
            CardTypeItem(
                names = dto.names.map { key ->
                    AppUtils.resolveUrl(context, key)
                }.toTypedArray(),
                label = dto.label
            )
        }
        val uiState = UiState.Success(CardTypeList(items = resolved).copy())
        collector.emit(uiState)
    }
}

/*
 * For each BannerTelecomChoiceImage, updates formState through copy with title, type, link and
 * detail images passed by position. They therefore fill copy's first four parameters in exactly
 * that order.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.banner2.BannerTelecomChoiceImage as FormValues

internal class LoadStateCollector(
    private val viewModel: DetailMobileViewModel,
) : FlowCollector<FormValues> {
    override suspend fun emit(values: FormValues) {
        viewModel.formState.update {
            it.copy(
                values.title,
                values.type,
                values.link,
                values.detailImages,
            )
        }
    }
}

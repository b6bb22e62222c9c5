/*
 * Loads the remote config, stores it on the view model, then sends a dialog effect carrying
 * whether that config is the latest version, the code and the request code.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import kotlinx.coroutines.CoroutineScope
import app.config.fetchIsNewModelType

internal class EmitLoadResult(
    private val code: String?,
    private val viewModel: DetailMobileViewModel,
    private val requestCode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null code is replaced here, so the dialog never gets a null.
        val fallbackCode = code ?: ""
        val remoteConfig = fetchIsNewModelType(viewModel.remoteConfigRepository)
        viewModel.remoteConfig = remoteConfig
        viewModel.events.send(
            MobileDetailEffect.ShowValdaroDialog(
                remoteConfig.isLatestVersion(),
                fallbackCode,
                requestCode,
            )
        )
    }
}

/*
 * Reads the isNewModelType entry of a map and, when it is present, rebuilds the view model's
 * remoteConfig from it. A missing key leaves remoteConfig unchanged.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import app.api3.EndpointConfig

internal class NewModelTypeLambda(
    private val viewModel: DetailMobileViewModel,
) : suspend (Map<String, Any>) -> Unit {
    override suspend fun invoke(map: Map<String, Any>) {
        val isNewModelType = map["isNewModelType"]
        if (isNewModelType != null) {
            // parseBoolean returns true only for the text "true", in any letter case. Any other
            // value, for example "yes" or 1, gives false.
            viewModel.remoteConfig = EndpointConfig.from(
                java.lang.Boolean.parseBoolean(
                    isNewModelType.toString()
                )
            )
        }
    }
}

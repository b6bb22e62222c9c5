package installment.dialog

import app.data.response.StandardHalbuYakjungResponse
import app.remote6.MapService
import app.standard.model.StandardHalbuYakjung
import app.standard.model.StandardHalbuYakjungData
import app.standard.model.StandardHalbuYakjungList
import app.standard.model.StandardHalbuYakjungSave
import app.ui.contract.ScreenRenderer

/**
 * The store's standard installment / contract months per carrier on the server
 * (_app/MobileCustomSetup): the list of all carriers (renderHeader), one carrier's row
 * (renderItem) and the save (renderScreen). A "Y" result is a success; a position the server
 * leaves out or sends as text is -1 (unset), as the response's own defaults.
 */
class StandardRepository(private val remote: MapService) : ScreenRenderer {

    override suspend fun renderHeader(title: String): StandardHalbuYakjungList {
        val response = remote.fetchSetting(title)
        return StandardHalbuYakjungList(
            response.result == "Y",
            response.message.orEmpty(),
            response.standards.orEmpty().map { toModel(it as StandardHalbuYakjungResponse) },
        )
    }

    override suspend fun renderItem(label: String, value: String): StandardHalbuYakjungData {
        val response = remote.fetchSettingForModel(label, value)
        return StandardHalbuYakjungData(
            response.result == "Y",
            response.message.orEmpty(),
            toModel(response.data ?: StandardHalbuYakjungResponse("", "-1", "", "-1", "")),
        )
    }

    override suspend fun renderScreen(
        title: String,
        subtitle: String,
        message: String,
        primaryText: String,
        secondaryText: String,
        tag: String,
    ): StandardHalbuYakjungSave {
        val response = remote.fetchSettings(title, subtitle, message, primaryText, secondaryText, tag)
        return StandardHalbuYakjungSave(response.isSuccess() == "Y", response.resultMessage.orEmpty())
    }

    private fun toModel(response: StandardHalbuYakjungResponse) = StandardHalbuYakjung(
        response.tkIdx,
        response.halbuPosition.toIntOrNull() ?: -1,
        response.halbuName,
        response.yakjungPosition.toIntOrNull() ?: -1,
        response.yakjungName,
    )
}

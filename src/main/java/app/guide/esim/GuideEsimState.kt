package app.guide.esim

import app.carrier.Carrier

/** Screen state of the eSIM guide: title and carrier from the arguments, then the loaded categories and contents. */
data class GuideEsimState(
    val title: String,
    val telecom: Carrier,
    val categories: GuideSection? = null,
    val contents: GuideState? = null,
)

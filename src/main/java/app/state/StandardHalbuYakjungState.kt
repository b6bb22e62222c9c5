package app.state

/**
 * The detail screen's standard instalment (할부) / contract (약정) choice for a carrier, as the view model keeps it:
 * DetailMobileViewModel starts from the empty state and ViewStateUpdater copies each loaded
 * app.standard.model.StandardHalbuYakjung into it (tkIdx, the instalment and contract positions and names), counting
 * the results. Written from those callers.
 */
data class StandardHalbuYakjungState(
    val telecomIdx: String = "",
    val recallPosition: Int = 0,
    val recallName: String = "",
    val resetPosition: Int = 0,
    val resetName: String = "",
    val resultCount: Int = 0,
)

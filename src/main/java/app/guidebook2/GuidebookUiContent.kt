package app.guidebook2

/**
 * What the guidebook viewer shows (GuidebookViewModel's UiState.Success): the list of the category that was loaded
 * last, and that category. Each load replaces the whole content, so the other lists are empty.
 */
data class GuidebookUiContent(
    val transmissions: List<GuidebookDataTransmissionState> = emptyList(),
    val serviceJoins: List<BugaServiceJoinState> = emptyList(),
    val etcs: List<GuidebookEtcState> = emptyList(),
    val appUsages: List<GuidebookAppUsageState> = emptyList(),
    val mcares: List<GuidebookMCareState> = emptyList(),
    val category: GuideType,
)

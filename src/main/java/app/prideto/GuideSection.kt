package app.prideto

/**
 * The print-help guide's contents of one category (GuideUiState's contents), mapped from
 * VelsaTiaContentListResponse.
 */
data class GuideSection(val items: List<GuideItem>)

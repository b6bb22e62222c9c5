package app.prideto

/**
 * The print-help guide's category list (GuideUiState's categories), mapped from
 * VelsaTiaCategoryListResponse.
 */
data class GuideContent(val categories: List<VelsaTiaCategories>)

package app.guide.esim

/** One eSIM-guide category tab (mapped from GuideEsimCategoriesResponse); isSelected marks the open tab. */
data class GuideEsimCategory(val categoryIdx: String, val categoryName: String, val isSelected: Boolean)

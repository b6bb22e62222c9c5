package app.guide.esim

/** The eSIM guide's category list of one carrier (mapped from GuideEsimCategoryListResponse). */
data class GuideSection(val categories: List<GuideEsimCategory>)

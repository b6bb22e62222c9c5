package app.guide.esim

/** The eSIM guide's contents of one category (mapped from GuideEsimContentListResponse). */
data class GuideState(val contents: List<GuideEsimContent>)

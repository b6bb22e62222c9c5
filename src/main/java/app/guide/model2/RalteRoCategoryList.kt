package app.guide.model2

/** The data room's category list for one carrier and page type (mapped from RalteRoCategoryListResponse). */
data class RalteRoCategoryList(val items: List<RalteRoCategory>)

package app.guide.model2

/** The data room's contents of one category (mapped from RalteRoContentListResponse). */
data class RalteRoContentList(val contents: List<RalteRoContents>)

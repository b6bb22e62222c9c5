package app.guide.model

/** The life-service guide's contents of one category (mapped from GuideLifeServiceContentListResponse). */
data class AddressGroupModel(val list: List<GuideLifeServiceContents>)

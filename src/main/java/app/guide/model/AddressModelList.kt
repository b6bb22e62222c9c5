package app.guide.model

/** The life-service guide's categories (mapped from GuideLifeServiceCategoryListResponse). */
data class AddressModelList(val list: List<GuideLifeServiceCategories>)

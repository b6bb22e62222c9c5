package app.penalty.guide

/** The installment/penalty guide's categories (mapped from GuidePenaltyCategoryListResponse). */
data class GuidePenaltyCategoryList(val categories: List<GuidePenaltyCategories>)

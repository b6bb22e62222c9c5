package app.penalty.guide

/** The installment/penalty guide's contents of one category (mapped from GuidePenaltyContentListResponse). */
data class GuidePenaltyContentList(val contents: List<GuidePenaltyContents>)

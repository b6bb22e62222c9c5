package app.guide.esim

/** One eSIM-guide content (mapped from GuideEsimContentsResponse); isSelected marks the opened item. */
data class GuideEsimContent(
    val contentIdx: String,
    val contentTitle: String,
    val contentDetail: String,
    val contentImg: String,
    val contentIsOneImg: String,
    val isSelected: Boolean,
)

package app.qna.model

/** One question of the tax-service Q&A board list; [isNew] marks a question not read yet (new-badge). */
data class QnaItem(
    val id: Long,
    val title: String,
    val writer: String,
    val date: String,
    val answerState: QnaStatus,
    val isFooterVisible: Boolean = false,
    val isNew: Boolean = false,
)

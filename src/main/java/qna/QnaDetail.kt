package qna

import app.qna.model.QnaStatus

/**
 * One question of the tax-service Q&A board as its detail dialog shows it (QnaDetailViewModel's state): the question
 * ([id], the writer's member index [number], [title], [content], [writer], its [date]) and the answer (its state,
 * the answering manager's name [category], the answer text [attachment] and its date [modifiedAt]).
 */
data class QnaDetail(
    val id: Int = 0,
    val number: Int = 0,
    val title: String = "",
    val content: String = "",
    val category: String = "",
    val date: String = "",
    val writer: String = "",
    val answerState: QnaStatus = QnaStatus.WAITING,
    val attachment: String = "",
    val modifiedAt: String = "",
)

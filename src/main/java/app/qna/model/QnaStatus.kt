package app.qna.model

import app.core.monkeysphone.R

/** The answer state of a tax-service question, with the label and colour the list and the detail show. */
enum class QnaStatus(val label: String, val colorRes: Int) {
    WAITING("답변대기", R.color.qna_status_waiting),
    PROCESSING("답변중", R.color.qna_status_processing),
    DONE("답변완료", R.color.qna_status_done),
}

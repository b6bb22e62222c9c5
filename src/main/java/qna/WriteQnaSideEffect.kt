package qna

import app.qna.model.QnaItem

/**
 * What the Q&A writing dialog (community.post.WriteQnaDialog) does for its view model (PostWriteViewModel):
 * show / dismiss the loading dialog, hand the posted question to the list and close, refuse a post the
 * server turned down, or show a short message. The one-off Popup / Toast messages travel as
 * community.post.DialogBuilder values.
 */
sealed interface WriteQnaSideEffect {
    /** A request started: the loading dialog shows. */
    data object Show : WriteQnaSideEffect

    /** The request ended (answer or error): the loading dialog goes. */
    data object Dismiss : WriteQnaSideEffect

    /** The server turned the question down. */
    data object Busy : WriteQnaSideEffect

    /** The question was posted: the list takes it (the dialog's listener) and the dialog closes. */
    data class Navigate(val intent: QnaItem) : WriteQnaSideEffect

    /** A field the writer still has to fill in. */
    data class Message(val message: String) : WriteQnaSideEffect
}

package qna

/** The one-off events of the Q&A detail dialog (QnaDetailViewModel sends them, QnaDetailDialogFragment handles them). */
sealed class ItemLink {
    /** A message shown as a toast (the delete failed). */
    class Toast(val message: String) : ItemLink()

    /** The question [index] was deleted: the host drops it from its list and the dialog closes. */
    class Close(val index: Int) : ItemLink()

    /** Loading started: the progress dialog shows. */
    object Show : ItemLink()

    /** Loading ended: the progress dialog goes away. */
    object Hide : ItemLink()

    /** The question could not be read (deleted meanwhile): the host reloads its list. */
    object AlreadyDeleted : ItemLink()
}

/** A network failure's message, shown in a message dialog. */
class PriceMath(val message: String?) : ItemLink()

/** A message shown as a toast (the question could not be loaded). */
class ToastItem(val message: String) : ItemLink()

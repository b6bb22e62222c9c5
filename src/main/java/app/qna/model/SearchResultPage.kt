package app.qna.model

/** One page of the Q&A board list as the server returns it; status 1 is a valid page. */
data class SearchResultPage(
    val status: Int,
    val totalPages: Int,
    val pageSize: Int?,
    val hasNext: Boolean,
    val items: List<QnaItem>,
) {
    val isValid: Boolean
        get() = status == 1
}

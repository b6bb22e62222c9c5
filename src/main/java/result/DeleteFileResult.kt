package result

/** The outcome of discarding a recording on the save screen. */
data class DeleteFileResult(val isDeleted: Boolean)

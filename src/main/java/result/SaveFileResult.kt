package result

/**
 * The outcome of writing a recording under its new name on the save screen: overwrite is true when a
 * file of that name was replaced (the screen then says so instead of "created").
 */
data class SaveFileResult(val overwrite: Boolean)

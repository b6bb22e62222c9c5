package app.plan4

/**
 * State of a screen's load or submit, held in a StateFlow: nothing asked yet, in progress, done with its
 * data, or failed with its cause.
 */
sealed class UiState {

    data object Idle : UiState()

    data object Loading : UiState()

    data class Success<out T>(val data: T) : UiState()

    /** The load or submit failed; [error] is its cause when one was caught. */
    open class Failure(val error: Throwable?) : UiState() {

        override fun equals(other: Any?): Boolean =
            other is Failure && other.javaClass == javaClass && other.error == error

        override fun hashCode(): Int = error?.hashCode() ?: 0

        override fun toString(): String = "${javaClass.simpleName}(error=$error)"
    }

    /** A failure caught by a flow's catch; being a Failure, the branches on Failure handle it too. */
    class Error(error: Throwable?) : Failure(error)
}

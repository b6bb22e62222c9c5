package app.login2

/**
 * Side effects that LoginViewModel sends to the login-code reissue dialog: Show and Dismiss drive the
 * progress dialog, ShowError toasts the error's message, Navigate hands the server's message to onCertify.
 */
sealed interface BaseItem {
    data object Show : BaseItem
    data object Dismiss : BaseItem
    data class ShowError(val error: Throwable) : BaseItem
    data class Navigate(val result: String) : BaseItem
}

package app.signup2

/**
 * One-off events of the tax-service sign-up preview (ObvaviaPreviewViewModel -> ObvaviaPreviewFragment); PopupMessage
 * and ToastMessage carry a message.
 */
interface UiEvent {
    data object ShowLoading : UiEvent

    data object HideLoading : UiEvent

    /** The preview's state is ready: the fragment draws it into the sign-up PDF. */
    data class GeneratePdf(val state: ObvaviaPreviewState) : UiEvent

    data object SignupFailed : UiEvent

    data object SignupRequested : UiEvent
}

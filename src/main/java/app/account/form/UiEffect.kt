package app.account.form

/**
 * One-shot effects of the enrollment form (consent.Validate, consent.DraftSaveLambda): bring a
 * section of the form into view, or show a message.
 */
sealed interface UiEffect {
    /** Brings [section] of the form into view, e.g. the one whose entry failed a check. */
    data class LoadInfo(val section: FormSection) : UiEffect

    data class ShowMessage(val message: String) : UiEffect
}

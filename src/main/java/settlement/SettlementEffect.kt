package settlement

/**
 * One-off effects of the sales / commission / settlement screen (McareStoreViewModel -> SettlementGuideChoiceFragment):
 * messages, the loading indicator, the dialogs it opens (store registration, bank account, settlement-guide choice,
 * inquiry, "request only on the 6th to 10th"), a settlement guide image, and the tax (Hometax) app.
 */
sealed interface SettlementEffect {
    data class ShowMessage(val message: String) : SettlementEffect

    data object ShowLoading : SettlementEffect

    data object DismissLoading : SettlementEffect

    data object OpenRegisterStoreDialog : SettlementEffect

    data object ShowMyBankDialog : SettlementEffect

    data object ShowSettlementGuideChoiceDialog : SettlementEffect

    data object ShowInquiryDialog : SettlementEffect

    /** A settlement guide: its name and the image that shows it (model.ConsultingGuideItem's title and content). */
    data class ShowSettlementGuide(val contentName: String, val contentUrl: String) : SettlementEffect

    data object OpenHometax : SettlementEffect

    data object ShowSettlementRequestUnavailableDialog : SettlementEffect
}

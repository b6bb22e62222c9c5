package app.account.form

/**
 * User actions of the store registration dialog (app.mcare.contract.RegisterStoreDialogFragment),
 * handled by app.mcare.contract.ContractViewModel.onAction.
 */
sealed interface StoreFormAction {
    /** The business number field changed; the view model keeps its digits only. */
    data class BusinessNumberChanged(val text: String) : StoreFormAction

    /** The submit button. */
    data object Register : StoreFormAction

    /** The representative's phone check: the last four digits entered for the store. */
    data class VerifyIdentity(
        val storeName: String,
        val bizNo: String,
        val phoneLast4: String,
    ) : StoreFormAction

    /** The store information is released after the user confirmed it. */
    data object Reset : StoreFormAction

    /** Downloads the signed store contract. */
    data object Download : StoreFormAction
}

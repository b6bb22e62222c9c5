package app.valsano

/**
 * One-shot effects of the care-product list (StoreInsuranceViewModel -> InsuranceFragment): the loading overlay
 * while the store or the list loads, and a load error's message.
 */
sealed interface InsuranceSideEffect {
    data object ShowLoading : InsuranceSideEffect

    data object HideLoading : InsuranceSideEffect

    data class ShowToast(val message: String) : InsuranceSideEffect
}

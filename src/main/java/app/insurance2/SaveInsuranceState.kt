package app.insurance2

import kotlinx.coroutines.CoroutineScope
import app.insurance.Insurance
import app.util2.AppUtils

internal class SaveInsuranceState(
    private val insurance: Insurance,
    private val viewModel: InsuranceViewModel,
    private val isExtraMode: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = insurance.toRequest()
        // State is read once, so every event field comes from the same snapshot.
        val currentState = viewModel.uiState.value
        viewModel.getEvents().a(
            InsuranceEvent.GetSingleItemEvent(
                insuranceItem = request,
                phoneName = currentState.phoneName,
                insuranceType = currentState.insuranceType,
                telecomIndex = currentState.telecom!!,
                isUseRental = currentState.isRentalMode,
                purchasability = AppUtils.checkInValidInsurance(
                    request,
                    currentState.factoryPrice,
                    currentState.specIdx,
                    currentState.phoneMaker,
                ),
                isFromExtra = isExtraMode,
                extraCost = currentState.extraCostData,
                rentalName = currentState.rentalName,
            ),
        )
    }
}

/*
 * Converts the insurance to a request and sends a GetSingleItemEvent on the view model's event
 * channel. The event carries the current UI state's phone, type, telecom, rental and extra-cost
 * fields, plus the purchasability flag and isExtraMode.
 */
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
        // The state is read once, so every field in the event comes from the same snapshot.
        val currentState = viewModel.uiState.value
        // send suspends until the channel accepts the event.
        viewModel.eventChannel.send(
            InsuranceEvent.GetSingleItemEvent(
                request,
                currentState.phoneName,
                currentState.insuranceType,
                currentState.telecom!!,
                currentState.isRentalMode,
                // isPurchasable is true when the insurance can NOT be bought for this handset (see the view model's filters).
                AppUtils.isPurchasable(
                    request,
                    currentState.factoryPrice,
                    currentState.specIdx,
                    currentState.phoneMaker,
                ),
                isExtraMode,
                currentState.extraCostData,
                currentState.rentalName,
            ),
        )
    }
}

/*
 * Asks the view model's repository for checkDuplicate on the carrier code built from the state's
 * telecom and subTelecom, and returns the result.
 */
package app.insurance2

import app.carrier.Carrier
import kotlinx.coroutines.CoroutineScope

internal class ClearTelecomStatus(
    private val viewModel: InsuranceViewModel,
    private val state: InsuranceState,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.repository.checkDuplicate(
            Carrier.carrierCode(state.telecom, state.subTelecom),
        )
}

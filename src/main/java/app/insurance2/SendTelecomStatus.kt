/*
 * Calls the repository's signUp with the carrier code from the state's telecom and subTelecom,
 * passing "N" when AppUtils.isEmpty reports enableCategoryKeyword empty and "Y" otherwise.
 */
package app.insurance2

import app.carrier.Carrier
import kotlinx.coroutines.CoroutineScope
import app.util2.AppUtils

internal class SendTelecomStatus(
    private val viewModel: InsuranceViewModel,
    private val state: InsuranceState,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.repository.signUp(
            Carrier.carrierCode(state.telecom, state.subTelecom),
            if (AppUtils.isEmpty(state.enableCategoryKeyword))
                "N"
            else
                "Y",
        )
}

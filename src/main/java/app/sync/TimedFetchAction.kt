/*
 * Fetches products into a state flow and copies each of its values into the view model's data
 * state; failures are written there directly.
 */
package app.sync

import app.plan4.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

// Loads the products and mirrors every resulting state into the view model.
internal class TimedFetchAction(
    private val viewModel: PlanFilterViewModel,
    private val productId: String,
    private val taxonomyId: String,
    private val detailTelecomIndex: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Starts as Loading; WhileSubscribed keeps upstream alive 5000 ms after the collect below
        // stops.
        val dataFlow = flow(
            ProductFetchCoroutine(viewModel, productId, taxonomyId, detailTelecomIndex)
        ).map { valvoriaResult ->
            UiState.Success(valvoriaResult.copy())
        }.catch { exception ->
            exception.printStackTrace()
            // catch emits nothing, so the state flow keeps its last value and does not overwrite
            // this Failure.
            viewModel._dataFlow.update { cur ->
                UiState.Failure(exception)
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(5000L),
            UiState.Loading
        )
        // A state flow never completes, so this suspends until cancelled.
        dataFlow.collect {
            viewModel._dataFlow.update { cur ->
                it
            }
        }
    }
}

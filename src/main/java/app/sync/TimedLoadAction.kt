/*
 * Requests a promotion update through a state flow and copies each of its values into the view
 * model's UI state; failures go there directly.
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

// Loads the promotion and mirrors every resulting state into the view model.
internal class TimedLoadAction(
    private val viewModel: PlanFilterViewModel,
    private val promotionId: String,
    private val taxonomyId: String,
    private val detailTelecomIndex: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Emits the single repository result; an exception from the call reaches the catch below.
        val dataFlow = flow {
            emit(
                viewModel.valvoriaRepository.updatePromotion(promotionId, taxonomyId, detailTelecomIndex)
            )
        }.map { valvoriaResult ->
            UiState.Success(valvoriaResult.copy())
        }.catch { exception ->
            exception.printStackTrace()
            // Nothing is emitted here, so the state flow never overwrites this Failure.
            viewModel._uiState.update { cur ->
                UiState.Failure(exception)
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(5000L),
            UiState.Loading
        )
        // Copies Loading first, then the success; it suspends until cancelled because a state flow
        // never completes.
        dataFlow.collect {
            viewModel._uiState.update { cur ->
                it
            }
        }
    }
}

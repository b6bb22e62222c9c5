/*
 * Loads ranking data in two stages: a list for the carrier code and plan, published to
 * rankingUiFlow, then a user profile for the list's first model, whose Idle, Success or Failure
 * states go into _defaultState. Errors at either stage are printed and stored as Failure.
 */
package app.ranking

import app.carrier.Carrier
import app.plan4.UiState
import galsario.ValvoriaModels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

internal class LoadFlow(
    private val carrier: Carrier?,
    private val from: Carrier?,
    private val viewModel: RankingViewModel,
    private val plan: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val range = carrier?.let { Carrier.carrierCode(it, from) }
        flow {
            emit(viewModel.valvoriaRepository.fetchList(range!!, plan))
        }.onEach { list ->
            viewModel.rankingUiFlow.update {
                list
            }
        }.catch {
            it.printStackTrace()
            viewModel._defaultState.value = UiState.Failure(it)
        }.transformLatest {
            emitAll(fetchDetails(range, it))
        }.collect { state ->
            viewModel._defaultState.update {
                state
            }
        }
    }

    private inline fun fetchDetails(range: String?, valvoria: ValvoriaModels) = flow {
        // Reads models[0], so the list must hold at least one model.
        val response = viewModel.dalmelinRepository.getUserProfile(range!!, valvoria.models[0].modelName)
        emit(response)
    }.onStart {
        viewModel._defaultState.update {
            UiState.Idle
        }
    }.map {
        UiState.Success(it)
    }.catch { error ->
        error.printStackTrace()
        viewModel._defaultState.update {
            UiState.Failure(error)
        }
    }
}

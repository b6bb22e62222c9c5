/*
 * Loads the notice for a keyword and publishes it into bannerState. A one-shot flow fetches the
 * notice, each result is wrapped as Success, and errors become Failure. The shared state starts at
 * Loading and is collected back into bannerState.
 */
package app.sync

import app.carrier.Carrier
import app.plan4.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class TelecomLoadCoroutine(
    private val viewModel: PlanFilterViewModel,
    private val keyword: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fetchFlow = flow {
            val repository = viewModel.repository

            // Outside compare mode, the notice is requested for the carrier code derived from
            // telecom and subTelecom; in compare mode, an empty code is passed instead.
            if (!viewModel.isCompareMode) {
                val telecomCode = viewModel.telecom

                val subTelecomCode = viewModel.subTelecom

                val tkIdx = Carrier.carrierCode(telecomCode, subTelecomCode)

                val notice = repository.getNotice(keyword, tkIdx)

                emit(notice)
            } else {
                val notice = repository.getNotice(keyword, "")

                emit(notice)
            }
        }

        val catchWrapper = fetchFlow
            .map { UiState.Success(it.copy()) }
            .catch { error ->
                error.printStackTrace()

                viewModel.bannerState.update {
                    UiState.Failure(error)
                }
            }

        val state = catchWrapper.stateIn(scope, SharingStarted.WhileSubscribed(5000),
            UiState.Loading
        )

        state.collect { newState ->
            viewModel.bannerState.update {
                newState
            }
        }
    }
}

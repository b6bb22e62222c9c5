/*
 * When launched, sends one Refresh action to the view model's view state and does nothing else.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    private val viewModel: PlanFilterViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewState.send(ListAction.Refresh)
    }
}

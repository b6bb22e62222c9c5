/*
 * Resolves a code from one or two carriers, fetches a price schedule through the view model's
 * repository and patches the matching entry in the view model's UI state with a compare-and-set
 * loop. A reset toast event is sent afterwards in every case.
 */
package app.cache

import app.carrier.Carrier
import kotlinx.coroutines.CoroutineScope

internal class PageUpdateContinuation(
    private val first: Carrier,
    private val second: Carrier?,
    private val viewModel: NoticeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val s = Carrier.carrierCode(first, second)
            // The string comparison is lexicographic, so a null code, or one ordering before "0",
            // skips the fetch.
            if (s != null && s >= "0") {
                val schedule = viewModel.repository.fetchPrice(viewModel.savedMidx, "Y")
                val flow = viewModel._uiState
                // Copy the fetched price onto the matching item, retrying until the state swap succeeds
                do {
                    val previous = flow.value
                    // If nothing matches, next stays equal to previous, so compareAndSet succeeds
                    // and the loop ends with the state unchanged.
                    var next = previous
                    val list = previous.standardsNoticeSchedule.toMutableList()
                    val match = schedule.standardsNoticeSchedule.firstOrNull { it.code == s }
                    if (match != null) {
                        val i = list.indexOfFirst { it.code == s }
                        if (i >= 0) {
                            list[i] = list[i].copy(mobileStoppedDateDefault = match.mobileStoppedDateDefault)
                            next = previous.copy(list)
                        }
                    }
                } while (!flow.compareAndSet(previous, next))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs after success, after a caught exception and when the fetch was skipped.
            viewModel.eventChannel.send(UiEvent.ShowResetToast.INSTANCE)
        }
    }
}

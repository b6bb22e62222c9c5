package app.qna

import app.qna.model.SearchResultPage
import app.usage.BadgeCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects a fetched search page: marks new entries as seen, appends the badged items to the
 * list state (or reports an empty result) and always ends by dismissing the progress bar.
 */
internal class PageFetcher(
    private val viewModel: SearchViewModel,
    private val requestedPage: Int,
    private val keyword: String,
    private val autoSignupCheck: Int,
) : FlowCollector<SearchResultPage> {

    override suspend fun emit(value: SearchResultPage) {
        val page = value
        // An invalid page only reports Empty when autoSignupCheck is 1; any other value reports
        // nothing except the final dismiss.
        if (!page.isValid) {
            if (autoSignupCheck == 1)
                viewModel.eventChannel.send(SignupEvent.Empty.INSTANCE)
        } else {
            viewModel.newBadgeRepository.clearNewEntries(BadgeCategory.OBVAVIA_NEW)
            viewModel.fetchAllPages(page, requestedPage, keyword)
            // autoSignupCheck holds the page asked for (SearchViewModel passes it last): only an empty first page
            // means an empty board; an empty later page adds no rows.
            if (page.items.isEmpty() && autoSignupCheck == 1) {
                viewModel.eventChannel.send(SignupEvent.Empty.INSTANCE)
            } else {
                val nowMillis = System.currentTimeMillis()
                // All items share one timestamp, so badge resolution within a page is consistent.
                val badged = page.items.map { item ->
                    item.copy(
                        isNew = viewModel.newBadgeRepository
                            .isNew(BadgeCategory.OBVAVIA_NEW, item.id, nowMillis)
                    )
                }
                // New items are appended after the current list, so the state must already hold
                // earlier pages in order.
                viewModel.stateFlow.update { state ->
                    state.copy(state.items() + badged, ListState.Paging.INSTANCE)
                }
            }
        }
        // The progress bar is dismissed on every path, including invalid and empty pages.
        viewModel.eventChannel.send(SignupEvent.DismissProgressbar.INSTANCE)
    }
}

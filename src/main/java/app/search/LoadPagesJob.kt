package app.search

import app.mapper.ItemMapper
import app.plan4.UiState
import kotlinx.coroutines.CoroutineScope

// Loads the next page from the given offset and publishes it through the matching state flow.
class LoadPagesJob(val profileMode: Boolean, val viewModel: SearchViewModel, val key: String, val nextOffset: Int, val sortColumn: String, val sortDir: String, val prevOffset: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (profileMode) {
            viewModel.mutablePageState.value = UiState.Loading
            try {
                // Profile mode reads from nextOffset and publishes to mutablePageState; the other
                // branch uses prevOffset and mutableErrorState.
                val data = viewModel.repository.updateProfile(key, nextOffset, viewModel.searchText, "")
                val items = data.list.map { item -> ItemMapper.toMobileLink(item) }
                // A full page means more may follow; a short or empty page stops further loads.
                // With pageSize 20 and 20 items, loading stays enabled.
                viewModel.loadEnabled = data.list.size == viewModel.pageSize
                // Offset advances by the items actually received: from 40 with 15 items it becomes
                // 55.
                viewModel.nextOffset = nextOffset + data.list.size
                viewModel.mutablePageState.value = UiState.Success(
                        RenewalLoadResult(items, data.totalCount.toString(), true, sortColumn, sortDir)
                )
            } catch (e: Exception) {
                // Offsets and flags stay unchanged on failure, so a retry starts from the same
                // offset.
                viewModel.mutablePageState.value = UiState.Failure(e)
            }
        } else {
            viewModel.mutableErrorState.value = UiState.Loading
            try {
                val data = viewModel.repository.updateSettings(key, prevOffset, viewModel.searchText, "")
                val items = data.list.map { item -> ItemMapper.toCableLink(item) }
                viewModel.hasMore = data.list.size == viewModel.pageSize
                viewModel.prevOffset = prevOffset + data.list.size
                viewModel.mutableErrorState.value = UiState.Success(
                        RenewalLoadResult(items, data.totalCount.toString(), false, sortColumn, sortDir)
                )
            } catch (e: Exception) {
                viewModel.mutableErrorState.value = UiState.Failure(e)
            }
        }
    }
}

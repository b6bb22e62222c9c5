package app.search

import app.plan4.UiState
import kotlinx.coroutines.flow.StateFlow

/*
 * SearchViewModel's state under the property names its callers read and write (RenewalLoadDialog, LoadPagesJob,
 * CollectCountsJob, DecrementCountsJob): each goes through the view model's own accessor.
 */

val SearchViewModel.midx: String get() = getMidx()

var SearchViewModel.searchText: String
    get() = getSearchText()
    set(value) = setSearchText(value)

var SearchViewModel.isSelecting: Boolean
    get() = isSelecting()
    set(value) = setSelecting(value)

val SearchViewModel.isHeaderMode: Boolean get() = isHeaderMode()

val SearchViewModel.isOtherMode: Boolean get() = isOtherMode()

val SearchViewModel.isOverWriteMode: Boolean get() = isOverWriteMode()

val SearchViewModel.targetKeyWord: String get() = getTargetKeyword()

val SearchViewModel.listMode: Int? get() = getListMode()

val SearchViewModel.listState: StateFlow<UiState> get() = getListState()

val SearchViewModel.pageState: StateFlow<UiState> get() = getPageState()

val SearchViewModel.errorState: StateFlow<UiState> get() = getErrorState()

val SearchViewModel.pageSize: Int get() = getPageSize()

var SearchViewModel.nextOffset: Int
    get() = getNextOffset()
    set(value) = setNextOffset(value)

var SearchViewModel.prevOffset: Int
    get() = getPrevOffset()
    set(value) = setPrevOffset(value)

var SearchViewModel.loadEnabled: Boolean
    get() = isLoadEnabled()
    set(value) = setLoadEnabled(value)

var SearchViewModel.hasMore: Boolean
    get() = getHasMore()
    set(value) = setHasMore(value)

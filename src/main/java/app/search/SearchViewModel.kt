/*
 * Holds the state behind a search-and-load screen that shows two paged lists, and runs its
 * repository calls on viewModelScope. The member index, list mode, overwrite flag and target
 * keyword are read once from the SavedStateHandle under the companion's keys; the rest starts
 * fresh with each instance. Each list keeps its own offset and more-pages flag. search resets both
 * lists to baseIndex, and appendPage moves them after every page. Results reach the UI either
 * through the StateFlows or through callbacks, and the paging, delete and index loads are handed
 * to job objects launched with this view model.
 */
package app.search

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.toProfileItem
import mapper.toProfileStatusItem
import mapper.toSettingItem
import mapper.toStatusItem
import app.repository4.Repository
import app.core.monkeysphone.R
import app.plan4.UiState
import app.viewmodel.BaseViewModel
import java.util.ArrayList
import java.util.Calendar

class SearchViewModel(
    internal val repository: Repository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * Only setSelecting changes this flag, and isSelecting reports it.
     */
    private var selecting = false
    private var mode = 0 // nothing reads mode

    /**
     * Start offset of the next page requested with isNext true. appendPage adds pageSize after a
     * full page and drops it back to baseIndex after a short one.
     */
    private var nextOffset = 0
    /**
     * Works like nextOffset, but for pages requested with isNext false.
     */
    private var prevOffset = 0
    /**
     * Paired with prevOffset: true after a full page with isNext false, and false after a short
     * one. search sets it back to true.
     */
    private var hasMore = true
    /**
     * Paired with nextOffset in the same way, for pages with isNext true.
     */
    private var loadEnabled = true

    /**
     * A page of exactly this size counts as full. With 10, a 10-row page means more may follow,
     * while a 9-row page ends the list.
     */
    private var pageSize = 10

    /**
     * If the saved state has no entry, the member index is empty.
     */
    private var midx: String = savedStateHandle.get<String>(MIDX_KEY) ?: ""
    private var searchText = ""
    private var pendingSearchText = ""
    /**
     * Stays null when the saved state has no mode, and then isHeaderMode and isOtherMode both
     * return false.
     */
    private var listMode: Int? = savedStateHandle.get<Int>(LOAD_LIST_MODE_KEY)
    private var overWriteMode = savedStateHandle.get<Boolean>(OVER_WRITE_MODE_KEY) ?: false
    private var targetKeyword = savedStateHandle.get<String>(TARGET_KEY_WORD_KEY) ?: ""
    /**
     * The offset both lists return to on a new search or after a short page.
     */
    private var baseIndex = 0

    private val mutableListState = MutableStateFlow<UiState>(UiState.Loading)
    private val listState: StateFlow<UiState> = mutableListState.asStateFlow()
    private val mutableTotalState = MutableStateFlow<UiState>(UiState.Loading)
    private val totalState: StateFlow<UiState> = mutableTotalState.asStateFlow()
    /**
     * Internal rather than private, so code given this view model, such as the jobs launched
     * below, can publish to it. Collectors see it only through pageState.
     */
    internal val mutablePageState = MutableStateFlow<UiState>(UiState.Loading)
    private val pageState: StateFlow<UiState> = mutablePageState.asStateFlow()
    /**
     * Starts as Loading like the other flows, so collectors get Loading before any error is
     * published.
     */
    internal val mutableErrorState = MutableStateFlow<UiState>(UiState.Loading)
    private val errorState: StateFlow<UiState> = mutableErrorState.asStateFlow()

    fun getListMode(): Int? = listMode
    fun getMidx(): String = midx
    fun getPageSize(): Int = pageSize
    fun getNextOffset(): Int = nextOffset
    fun getPrevOffset(): Int = prevOffset
    fun getSearchText(): String = searchText
    fun getTargetKeyword(): String = targetKeyword

    fun getListState(): StateFlow<UiState> = listState
    fun getErrorState(): StateFlow<UiState> = errorState
    fun getPageState(): StateFlow<UiState> = pageState
    fun getHasMore(): Boolean = hasMore

    fun isLoadEnabled(): Boolean = loadEnabled
    fun isSelecting(): Boolean = selecting
    fun isOverWriteMode(): Boolean = overWriteMode
    /**
     * Mode 0 counts as both header and other mode.
     * The header list is the phone list (RenewalLoadDialog shows includeMobileList for it) and the other one the wired
     * list: the overwrite choice opens the dialog with 1 for phone and 2 for wired (ConsultingFragment).
     */
    fun isHeaderMode(): Boolean = (listMode == 0) || (listMode == 1)
    /**
     * With listMode 1 only isHeaderMode is true, with 2 only this one is, with 0 both are, and
     * with null or any other value neither is.
     */
    fun isOtherMode(): Boolean = (listMode == 0) || (listMode == 2)

    fun setHasMore(value: Boolean) { hasMore = value }
    fun setLoadEnabled(value: Boolean) { loadEnabled = value }

    fun setNextOffset(value: Int) { nextOffset = value }
    fun advanceNextOffset() { nextOffset += pageSize }
    fun setPrevOffset(value: Int) { prevOffset = value }
    fun advancePrevOffset() { prevOffset += pageSize }
    fun setSelecting(value: Boolean) { selecting = value }

    fun bothTrue(a: Boolean, b: Boolean): Boolean = a && b
    /**
     * Changes only the text. The offsets and flags stay as they are until search runs.
     */
    fun setSearchText(searchText: String) { this.searchText = searchText }

    /**
     * Returns a new list holding the rows, so the caller's list is not the one handed back.
     */
    fun appendPage(data: List<*>, isNext: Boolean): List<*> {
        val pages = ArrayList<Any?>()
        pages.addAll(data)
        // Example with pageSize 10 and isNext true: 10 rows move nextOffset from 0 to 10 and keep
        // loading on. 4 rows put nextOffset back to baseIndex and switch loading off.
        if (data.size == pageSize) {
            if (isNext) {
                advanceNextOffset()
                setLoadEnabled(true)
            } else {
                advancePrevOffset()
                setHasMore(true)
            }
        } else {
            if (isNext) {
                setNextOffset(baseIndex)
                setLoadEnabled(false)
            } else {
                setPrevOffset(baseIndex)
                setHasMore(false)
            }
        }
        return pages
    }

    /**
     * Both branches reset both offsets to baseIndex and both more-pages flags to true before
     * anything loads, so the next pages start from the top.
     */
    fun search(context: Context, onSearch: () -> Unit, onSearchExecute: (Boolean, String) -> Unit) {
        if (searchText.isBlank()) {
            // A blank text is replaced by pendingSearchText, and onSearch is left to start the
            // load.
            setSearchText(pendingSearchText)
            setNextOffset(baseIndex)
            setPrevOffset(baseIndex)
            this.loadEnabled = true
            this.hasMore = true
            onSearch()
        } else {
            setNextOffset(baseIndex)
            setPrevOffset(baseIndex)
            this.loadEnabled = true
            this.hasMore = true
            // Called twice, first with true and then with false, so both lists are searched with
            // the same text. The order follows the isNext pairing that appendPage uses.
            onSearchExecute(true, searchText)
            onSearchExecute(false, searchText)
        }
    }

    fun getYearRangeLabel(context: Context): String {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The window covers three years: with current year Y, the string gets Y, Y-2 and Y as its
        // arguments.
        val windowStart = currentYear - 2
        return context.getString(R.string.searchViewHeaderYear, currentYear, windowStart, currentYear)
    }

    /**
     * The two repository calls run one after the other in the same coroutine. Each failure becomes
     * an empty list, so a failed call still yields a page with that list empty.
     */
    fun loadList(mIdx: String, data1: String) = viewModelScope.launch {
        val cableSettings = try {
            repository.fetchSettings(mIdx, data1).list.map(::toSettingItem)
        } catch (e: Exception) { listOf() }
        val cableStatus = try {
            repository.uploadImage(mIdx, data1).list.map(::toStatusItem)
        } catch (e: Exception) { listOf() }
        try {
            // This catch only sees errors from building the page or updating the flow, and then
            // publishes UiState.Error instead.
            mutableListState.update {
                UiState.Success(
                    RenewalLoadPage(
                        overWriteMode = overWriteMode,
                        isOtherMode = isOtherMode(),
                        isHeaderMode = isHeaderMode(),
                        cableSettings = cableSettings,
                        cableStatus = cableStatus
                    )
                )
            }
        } catch (e: Exception) { mutableListState.update { UiState.Error(e) } }
    }

    /**
     * The arguments are passed in the job's own order: isNext first, this view model second and
     * size last.
     */
    fun loadPages(mIdx: String, idx: Int, size: Int, data1: String, data2: String, isNext: Boolean) =
        viewModelScope.launch(block = LoadPagesJob(isNext, this, mIdx, idx, data1, data2, size))

    fun checkExists(mIdx: String, isSettingsProfile: Boolean, onResult: (Boolean, String) -> Unit) {
        viewModelScope.launch {
            // A cold flow that is built and collected in place, and it emits at most once.
            flow {
                try {
                    val exists = if (isSettingsProfile) {
                        // Only a result of exactly "Y" counts as true. Any other value gives
                        // false.
                        repository.fetchDetails(mIdx).result == "Y"
                    } else {
                        repository.deleteItem(mIdx).result == "Y"
                    }
                    // The message is the Boolean as text, "true" or "false".
                    emit(Pair(exists, exists.toString()))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure nothing is emitted, so collect does not run and onResult is
                    // called here once with false. A null message arrives as the text "null".
                    onResult(false, e.message.toString())
                }
            }.collect { (result, message) ->
                onResult(result, message)
            }
        }
    }

    fun deleteItems(mIdx: String, isSettingsProfile: Boolean, group: Int, deleteIdxString: StringBuilder, deleteIdx: Array<String>, onResult: (Boolean) -> Unit) {
        viewModelScope.launch(block = CollectCountsJob(isSettingsProfile, this, mIdx, deleteIdxString, group, onResult))
    }

    fun loadIndexes(mIdx: String, isSettingsProfile: Boolean, idxArr: StringBuilder, onResult: (Boolean) -> Unit) {
        // Launched on viewModelScope, so the job is cancelled when the view model is cleared.
        viewModelScope.launch(block = DecrementCountsJob(isSettingsProfile, this, mIdx, idxArr, onResult))
    }

    fun loadResultsAndCounts(mIdx: String, year: Int, group: Int, data1: String, data2: String, onResult: (List<*>, List<*>) -> Unit, onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            try {
                // Each inner catch covers an Exception from its own call and turns it into an
                // empty list. onError therefore receives only other Throwables or whatever
                // onResult itself throws.
                val cableSettings = try {
                    repository.updateProfile(mIdx, year, data1, data2).list.map(::toProfileItem)
                } catch (e: Exception) { listOf() }
                val cableStatus = try {
                    repository.updateSettings(mIdx, group, data1, data2).list.map(::toProfileStatusItem)
                } catch (e: Exception) { listOf() }
                // viewModelScope runs on the main dispatcher, so onResult gets the settings list
                // and then the status list on the main thread.
                onResult(cableSettings, cableStatus)
            } catch (error: Throwable) {
                onError(error)
            }
        }
    }


    /*
     * The load dialog's and its scroll listeners' names for the members above (RenewalLoadDialog, MobileLoadListener,
     * CableLoadListener); property-style names are in SearchViewModelAccess.kt.
     */

    /** Both lists are empty (updateEmptyState): selection mode then ends on both. */
    fun isLoadEnabled(mobileEmpty: Boolean, cableEmpty: Boolean): Boolean = bothTrue(mobileEmpty, cableEmpty)

    /** One page of the phone ([isMobile]) or wired list from [offset], published on pageState / errorState. */
    fun searchPaged(mIdx: String, offset: Int, extra: Int, data1: String, data2: String, isMobile: Boolean) =
        loadPages(mIdx, offset, extra, data1, data2, isMobile)

    /** Deletes all the phone ([isMobile]) or wired rows; [onResult] gets whether the server said "Y". */
    fun deleteAll(mIdx: String, isMobile: Boolean, onResult: (Boolean, String) -> Unit) =
        checkExists(mIdx, isMobile, onResult)

    /** The phone list's last page was full (more may follow). */
    fun hasMoreMobile(): Boolean = loadEnabled

    /** The wired list's last page was full (more may follow). */
    fun hasMoreCable(): Boolean = hasMore

    /** The member whose saved rows are listed (the listeners' first argument). */
    fun currentPage(): String = midx

    /** Where the phone list's next page starts. */
    fun mobileCount(): Int = nextOffset

    /** Where the wired list's next page starts. */
    fun cableCount(): Int = prevOffset

    /**
     * The next pages of both lists, from [mobileOffset] and [cableOffset], for a scroll listener: the search text
     * ([searchText], else [keyword]) is matched against the customer name as the first page's was.
     */
    fun loadMore(
        mIdx: String, mobileOffset: Int, cableOffset: Int, keyword: String?, searchText: String?,
        onResult: (List<Any>, List<Any>) -> Unit, onError: (Throwable) -> Unit,
    ) = loadResultsAndCounts(mIdx, mobileOffset, cableOffset, searchText ?: keyword ?: "", "",
        { mobile, cable -> onResult(mobile.filterNotNull(), cable.filterNotNull()) }, onError)

    /**
     * CLASS_NAME must stay declared above the four keys, because companion properties initialize
     * from top to bottom and the keys read it.
     */
    companion object {
        /** The dialog's argument keys (RenewalLoadDialog.newInstance), read back from the saved state. */
        val loadListModeKeyValue: String get() = LOAD_LIST_MODE_KEY
        val overWriteModeKeyValue: String get() = OVER_WRITE_MODE_KEY
        val targetKeyWordKeyValue: String get() = TARGET_KEY_WORD_KEY
        val midxKeyValue: String get() = MIDX_KEY
        // The companion's class name prefixes the saved-state keys.
        private val CLASS_NAME: String = javaClass.name
        // Each key is the companion's class name plus a fixed suffix. The getters above return
        // these same strings, so writer and reader match.
        val LOAD_LIST_MODE_KEY: String = CLASS_NAME + "_KEY_LOAD_LIST_MODE"
        val OVER_WRITE_MODE_KEY: String = CLASS_NAME + "_IS_OVER_WRITE_MODE"
        val TARGET_KEY_WORD_KEY: String = CLASS_NAME + "_TARGET_KEY_WORD"
        val MIDX_KEY: String = CLASS_NAME + "_MIDX"
    }
}

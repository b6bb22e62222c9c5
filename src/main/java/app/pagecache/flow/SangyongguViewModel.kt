/*
 * Loads a member's entries from a notice repository, sorts them by sort order and publishes the
 * outcome as UiState values through StateFlows. The member index comes from SavedStateHandle under
 * MEMBER_IDX_KEY, and the load starts during construction. Each operation (main list, detail,
 * save, delete, list) has its own MutableStateFlow, which is re-exposed through stateIn in
 * viewModelScope. Save, update and reorder build their flows from helper types that receive this
 * view model and the call's arguments.
 */
package app.pagecache.flow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.meal.MealEntry
import app.meal.MealResponse
import app.plan4.UiState
import app.util3.isYes
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notice.repository.NoticeRepository

class SangyongguViewModel(
    internal val sangyongguRepository: NoticeRepository,
    savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * A missing key becomes an empty string, which loadSangyonggu turns into a Failure without
     * calling the repository.
     */
    internal val memberIdx = savedStateHandle.get<String>(MEMBER_IDX_KEY) ?: ""

    internal val mainMutableSharedFlow = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * The initial value is read when this property is created, before init runs, so it is always
     * Idle. Sharing stops 5 seconds after the last subscriber leaves.
     */
    internal val mainFlow = mainMutableSharedFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        mainMutableSharedFlow.value
    )

    internal val listMutableSharedFlow = MutableStateFlow<UiState>(UiState.Idle)
    internal val listFlow = listMutableSharedFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        listMutableSharedFlow.value
    )

    internal val detailMutableSharedFlow = MutableStateFlow<UiState>(UiState.Idle)
    internal val detailFlow = detailMutableSharedFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        detailMutableSharedFlow.value
    )

    internal val saveMutableSharedFlow =
        MutableStateFlow<UiState>(UiState.Idle)
    internal val saveFlow: StateFlow<UiState> = saveMutableSharedFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        saveMutableSharedFlow.value
    )

    internal val deleteMutableSharedFlow =
        MutableStateFlow<UiState>(UiState.Idle)
    internal val deleteFlow: StateFlow<UiState> = deleteMutableSharedFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        deleteMutableSharedFlow.value
    )

    init {
        // Runs after every flow property has been initialized, so the updates made here land on
        // existing flows.
        loadSangyonggu(memberIdx)
    }

    private fun loadSangyonggu(memberIdx : String) {
        // An empty member index publishes Failure and returns immediately, without launching a
        // coroutine or emitting Loading.
        if (memberIdx.isEmpty()) {
            mainMutableSharedFlow.update {
                UiState.Failure(IllegalStateException("회원 정보가 없습니다."))
            }
            return
        }
        viewModelScope.launch {
            // If the repository returns a value that is not a MealResponse, the cast throws inside
            // the flow, and catch turns that into Failure.
            flow {
                emit(
                    sangyongguRepository.fetchCyvoVik(memberIdx) as MealResponse
                )
            }.onStart {
                // onStart publishes Loading before the fetch inside the flow block runs.
                mainMutableSharedFlow.update {
                    UiState.Loading
                }
            }
            .catch { error ->
                mainMutableSharedFlow.update {
                    UiState.Failure(error)
                }
            }
            .collect { response ->
                @Suppress("UNCHECKED_CAST")
                val mealEntries = response.items as List<MealEntry>
                // The sort is stable, so entries with equal sortOrder keep the repository's order.
                // For example, sortOrder values 3, 1, 2 come out as 1, 2, 3.
                val sortedMealEntries = mealEntries.sortedWith(SangyongguOrderComparator())

                mainMutableSharedFlow.update {
                    UiState.Success(SangyongguListUiState(sortedMealEntries, response.result, response.message))
                }
            }
        }
    }

    /**
     * The fetch uses targetSangyonggu.idx. sangyongguId is only carried into the success state.
     */
    fun selectSangyonggu(sangyongguId: Int, targetSangyonggu: MealEntry) = viewModelScope.launch {
        flow {
            emit(
                sangyongguRepository.fetchNoticeById(
                    targetSangyonggu.idx
                ) as MealEntry
            )
        }.onEach {
            // A fetched entry whose result is not yes becomes an exception carrying its message,
            // and catch publishes it as Failure on the detail flow.
            if (!it.result.isYes()) {
                throw IllegalStateException(it.message)
            }
        }.catch { error ->
            detailMutableSharedFlow.update {
                UiState.Failure(error)
            }
        }.collect { it ->
            detailMutableSharedFlow.update {
                // The success state wraps the passed-in targetSangyonggu, not the fetched entry.
                UiState.Success(DeletedSangyongguUiState(targetSangyonggu, sangyongguId))
            }
        }
    }

    /**
     * Every getter returns the same StateFlow instance on each call.
     */
    fun getDetailFlow() = detailFlow

    fun getMainFlow() = mainFlow

    fun getListFlow() = listFlow

    fun getDeleteFlow() = deleteFlow

    fun getSaveFlow() = saveFlow

    fun saveContent(content: String) = viewModelScope.launch {
        // Errors go to SetLoadErrorState, and each emitted value goes to StoreLoadedPage together
        // with the same content.
        CollectPageFlow(flow(LoadPageFlow(this@SangyongguViewModel, content)))
            .catch(SetLoadErrorState(this@SangyongguViewModel))
            .collect(StoreLoadedPage(this@SangyongguViewModel, content))
    }

    fun updateSangyonggu(sangyongguId: Int, targetSangyonggu: MealEntry, content: String) = viewModelScope.launch {
        CollectPageByIdFlow(flow(LoadPageByIdFlow(this@SangyongguViewModel, targetSangyonggu, content)))
        .catch(SetLoadByIdErrorState(this@SangyongguViewModel))
        .collect(StoreLoadedPageById(this@SangyongguViewModel, targetSangyonggu, content, sangyongguId))

    }

    fun updateOrder(contentIdxes: String, orders: String) = viewModelScope.launch {

        CollectPageRangeFlow(flow(LoadPageRangeFlow(this@SangyongguViewModel, contentIdxes, orders)))
        .catch(SetLoadRangeErrorState(this@SangyongguViewModel))
        .collect(StoreLoadedPageRange(this@SangyongguViewModel))
    }

    class SangyongguOrderComparator : Comparator<MealEntry> {
        /**
         * compareValues orders a null before any value.
         */
        override fun compare(o1: MealEntry, o2: MealEntry): Int {
            return compareValues(o1.sortOrder, o2.sortOrder)
        }
    }

    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the name ends in the
         * companion class's name.
         */
        private val TAG = this::class.java.name
        // SavedStateHandle key holding the member index
        internal val MEMBER_IDX_KEY = TAG + "_KEY_SANGYONGGU_MEMBER_IDX"

        fun getMemberIdxKey() : String {
            return MEMBER_IDX_KEY
        }
    }
}

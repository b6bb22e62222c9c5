package app.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.valvoria.model.ValvoriaContent
import app.valvoria.model.ValvoriaFilter
import app.sync.SpecValvoriaUiState
import app.plan4.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlanFilterViewModel : ViewModel() {

    fun refresh() {
        viewModelScope.launch {
            // The state flow is built inside the launched coroutine, so its sharing scope is this
            // coroutine, not viewModelScope directly.
            val source = flow(RefreshSource(this@PlanFilterViewModel))
            // 구독이 끊긴 뒤에도 5초 동안 공유를 유지한다.
            RefreshMappedFlow(source)
                .catch(RefreshErrorHandler(this@PlanFilterViewModel))
                .stateIn(this, SharingStarted.WhileSubscribed(5000L), UiState.Loading)
                .collect(RefreshStateCollector(this@PlanFilterViewModel))
        }
    }

    fun load(isFilter: Boolean, code: String) {
        viewModelScope.launch {
            // isFilter 값에 따라 수집할 상태 흐름을 고른다.
            if (isFilter) {
                // Each call launches a new collector that runs until viewModelScope is cancelled,
                // so calling load repeatedly stacks collectors writing to the same state.
                createListStateFlow().collect { state ->
                    _filterState.update { state }
                }
            } else {
                createSpecStateFlow(code).collect { state ->
                    _contentState.update { state }
                }
            }
        }
    }

    /**
     * 필터에 포함된 항목을 선택 상태로 표시한 목록을 만든다.
     */
    private fun toPlanUiFlow(
        filterFlow: Flow<ValvoriaFilter>,
        contentFlow: Flow<ValvoriaContent>
    ) =
        combine(filterFlow, contentFlow) { filter, content ->
            content.items.map { item ->
                ProductItem(
                    item.name,
                    item.code,
                    item.imageUrl,
                    item.label,
                    item.description,
                    item.category,
                    filter.items.any { it.code == item.code }
                )
            }
        }.map { items ->
            // 선택된 항목을 앞쪽으로 정렬한다.
            if (sortSelectedFirst) {
                // sortedBy is stable and false sorts before true, so selected items come first and
                // each group keeps its original order from content.items.
                UiState.Success(ProductList(items.sortedBy { !it.isSelected }))
            } else {
                UiState.Success(ProductList(items))
            }
        }.catch { cause ->
            cause.printStackTrace()
            // Errors from either source or the mapping end the combined flow; the error is
            // reported through _resultState rather than emitted downstream.
            _resultState.update { UiState.Error(cause) }
        }

    private fun createFilterFlow(params: HashMap<String, String>) =
        flow {
            emit(appRepository.getFilterList(params))
        }

    private fun createSpecFlow(code: String) =
        flow {
            emit(appRepository.getSpec(code, "VALVORIA"))
        }

    private fun createListFlow(params: HashMap<String, String>) =
        flow {
            emit(appRepository.getValvoriaList(params))
        }

    private fun toListState(source: Flow<SpecValvoriaUiState>) =
        source
            .map { UiState.Success(it.copy()) }
            .catch { cause ->
                cause.printStackTrace()
                // The error goes to _filterState, and the flow then completes without emitting a
                // value for that failure.
                _filterState.update { UiState.Error(cause) }
            }

    /**
     * Unlike toListState there is no catch here, so an upstream failure propagates to the
     * collector.
     */
    private fun toSpecState(source: Flow<SpecValvoriaUiState>) =
        source.map { UiState.Success(it.copy()) }
}

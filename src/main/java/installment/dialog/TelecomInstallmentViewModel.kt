/*
 * Backs a dialog that loads per-carrier standard installment and contract-period rows for one
 * midx, lets the user edit rows, and submits them. Construction reads midx from the
 * SavedStateHandle, and the init block fetches rows through renderHeader into _uiState. The select
 * functions and resetSelection rewrite rows in that state, and submitSettings turns the current
 * rows into comma-separated strings for renderScreen. selectedIndices is shared state: the select
 * functions add to it, resetSelection clears it, and submitSettings reads it to choose which rows
 * to send. Progress and results reach the UI only as effects sent on eventChannel, with Completed
 * closing each load or submit.
 */
package installment.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException
import app.carrier.Carrier
import app.viewmodel.BaseViewModel
import app.ui.contract.ScreenRenderer
import app.standard.model.StandardHalbuYakjung
import installment.dialog.TelecomInstallmentContract.ErrorEffect
import installment.dialog.TelecomInstallmentContract.SideEffect
import installment.dialog.TelecomInstallmentContract.ToastEffect
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class TelecomInstallmentViewModel(
    private val repository: ScreenRenderer,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(){
    companion object {
        /**
         * Inside the companion object javaClass refers to the companion's own class, so TAG is
         * that class name, not the view model's.
         */
        private val TAG: String = javaClass.name
        /**
         * Whoever opens the dialog must store the midx string under this exact key, whose text
         * depends on TAG.
         */
        val KEY_MIDX: String = "${TAG}_KEY_STANDARD_HALBU_YAKJUNG_MIDX"
    }

    /**
     * A missing midx fails construction with IllegalArgumentException, so the view model never
     * exists without one.
     */
    private val midx: String =
        savedStateHandle[KEY_MIDX] ?: throw IllegalArgumentException("mIdx가 없습니다.")

    // Indices of items changed by the user; when empty, every item is submitted
    private val selectedIndices = HashSet<Int>()

    private val _uiState = MutableStateFlow(ProductType())
    /**
     * The exposed flow keeps collecting _uiState for 5 seconds after the last subscriber leaves,
     * and starts from the current value.
     */
    val uiState: StateFlow<ProductType> = _uiState
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), _uiState.value)

    /**
     * Only the init load is launched with this handler; the select, reset and submit coroutines
     * are not.
     */
    private val exceptionHandler = createExceptionHandler { _, throwable ->
        when (throwable) {
            is NetworkBadConnectionException ->
                eventChannel.send(ErrorEffect(throwable.message))
            else -> {
                throwable.printStackTrace()
                eventChannel.send(ToastEffect("기준 할부/선택약정개월을 불러올 수 없습니다."))
            }
        }
        // Sent after either branch so the loading shown at start is closed, because the failing
        // coroutine never reaches its own Completed.
        eventChannel.send(SideEffect.Completed)
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            eventChannel.send(SideEffect.ShowLoading)

            val result = repository.renderHeader(midx)
            if (result.isSuccess) {
                // The cast is unchecked, so a wrong element type only fails later, when an item is
                // read.
                @Suppress("UNCHECKED_CAST")
                _uiState.update { it.copy(items = result.standards as List<StandardHalbuYakjung>) }
            } else {
                // A failed result leaves the items as they were.
                eventChannel.send(ToastEffect("리스트를 불러올 수 없습니다."))
            }

            eventChannel.send(SideEffect.Completed)
        }
    }

    /**
     * Returns every row to its carrier defaults and empties selectedIndices, so a later
     * submitSettings sends all rows again.
     */
    fun resetSelection() = viewModelScope.launch {
        selectedIndices.clear()

        _uiState.update { state ->
            val updatedItems = state.items.mapIndexed { index, item ->
                val carrier = Carrier.carriersForCode(item.tkIdx).first()!!
                val periodInfo = makePeriodInfo(carrier)
                val altPeriodInfo = makeAltPeriodInfo(carrier)

                // Positional copy: the period pair fills the slots that selectCardCompany sets
                // with value and selected, and the alt pair fills the slots that selectMonths
                // sets.
                item.copy(
                    item.tkIdx,
                    periodInfo.first,
                    periodInfo.second,
                    altPeriodInfo.first,
                    altPeriodInfo.second
                )
            }
            state.copy(items = updatedItems)
        }

        eventChannel.send(SideEffect.ListUpdated)
    }

    fun submitSettings() = viewModelScope.launch {
        eventChannel.send(SideEffect.ShowLoading)

        // Rows are read once here, so edits made while the request runs are not sent.
        val source = uiState.value

        val tkIdxs: String
        val halbuName: String
        val halbuPosition: String
        val yakjungName: String
        val yakjungPosition: String
        // Each of the five strings is a comma-joined list in the same row order, so the nth
        // entries together describe one row. With no edits and three rows, every string has three
        // entries.
        when {
            selectedIndices.isEmpty() -> {
                tkIdxs = source.items.joinToString(",") { it.tkIdx }
                halbuName = source.items.joinToString(",") { item -> item.halbuName }
                halbuPosition = source.items.joinToString(",") { it.halbuPosition.toString() }
                yakjungName = source.items.joinToString(",") { it.yakjungName }
                yakjungPosition = source.items.joinToString(",") { it.yakjungPosition.toString() }
            }
            else -> {
                // The unchanged set is iterated five times, so the row order matches across all
                // five strings, and each index is a position in source.items.
                tkIdxs = selectedIndices.joinToString(",") { source.items[it].tkIdx }
                halbuName = selectedIndices.joinToString(",") { source.items[it].halbuName }
                halbuPosition = selectedIndices.joinToString(",") { source.items[it].halbuPosition.toString() }
                yakjungName = selectedIndices.joinToString(",") { source.items[it].yakjungName }
                yakjungPosition = selectedIndices.joinToString(",") { source.items[it].yakjungPosition.toString() }
            }
        }

        val result = repository.renderScreen(
            midx,
            tkIdxs,
            halbuName,
            halbuPosition,
            yakjungName,
            yakjungPosition
        )
        // Success only sends SubmitSucceeded; the rows and selectedIndices stay as they are.
        if (result.isSuccess) {
            eventChannel.send(SideEffect.SubmitSucceeded)
        } else {
            eventChannel.send(ToastEffect("할부개월/선택약정개월 설정을 할 수 없습니다.\n관리자에게 문의해주세요."))
        }

        eventChannel.send(SideEffect.Completed)
    }

    /**
     * tkIdx is used as a list position, both for the replaced row and for the entry in
     * selectedIndices. value and selected go to the last two copy slots, and the first two are
     * kept.
     */
    fun selectMonths(selected: String, tkIdx: Int, value: Int) = viewModelScope.launch {
        selectedIndices.add(tkIdx)

        _uiState.update { state ->
            val updatedItems = state.items.toMutableList().apply {
                this[tkIdx] = this[tkIdx].let { it.copy(it.tkIdx, it.halbuPosition, it.halbuName, value, selected) }
            }
            state.copy(items = updatedItems)
        }
    }

    /**
     * value and selected replace the second and third copy slots, and the last two are kept.
     */
    fun selectCardCompany(selected: String, tkIdx: Int, value: Int) = viewModelScope.launch {
        selectedIndices.add(tkIdx)

        _uiState.update { state ->
            val updatedItems = state.items.toMutableList().apply {
                this[tkIdx] = this[tkIdx].let { it.copy(it.tkIdx, value, selected, it.yakjungPosition, it.yakjungName) }
            }
            state.copy(items = updatedItems)
        }
    }

    /**
     * Applies the carrier defaults to one row, as resetSelection does for all rows, but also marks
     * the row as changed.
     */
    fun selectTelecom(tkIdx: Int, telecom: Carrier) = viewModelScope.launch {
        selectedIndices.add(tkIdx)

        _uiState.update { state ->
            val updatedItems = state.items.toMutableList().apply {
                val periodInfo = makePeriodInfo(telecom)
                val altPeriodInfo = makeAltPeriodInfo(telecom)

                this[tkIdx] = this[tkIdx].copy(
                    this[tkIdx].tkIdx,
                    periodInfo.first,
                    periodInfo.second,
                    altPeriodInfo.first,
                    altPeriodInfo.second
                )
            }
            state.copy(items = updatedItems)
        }

        eventChannel.send(SideEffect.ListUpdated)
    }

    private fun makePeriodInfo(carrier: Carrier): Pair<Int, String> =
        when (carrier) {
            // SKT, KT and LG give 3 with "24개월"; any other carrier gives 2 with "24개월".
            Carrier.SKT, Carrier.KT, Carrier.LG -> 3 to "24개월"
            else -> 2 to "24개월"
        }

    private fun makeAltPeriodInfo(carrier: Carrier): Pair<Int, String> =
        when (carrier) {
            // For example, after resetSelection an LG row holds 3, "24개월", 2, "12+12개월", and a KT
            // row holds 3, "24개월", 0, "24개월".
            Carrier.LG -> 2 to "12+12개월"
            else -> 0 to "24개월"
        }
}

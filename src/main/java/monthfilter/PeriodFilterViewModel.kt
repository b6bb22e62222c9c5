/*
 * Backs the period-filter dialog. Initialize loads policies in viewModelScope, labels each one by
 * its date range and selects the one containing the given month. SelectPeriod then switches the
 * selection by index. Loading is bracketed by events on eventChannel. Before a load completes,
 * SelectPeriod finds no policies and does nothing.
 */
package monthfilter

import androidx.lifecycle.viewModelScope
import app.network2.BranoLixApi
import app.viewmodel.BaseViewModel
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import policy.Policy

class PeriodFilterViewModel(
    private val mcareRepository: BranoLixApi,
) : BaseViewModel() {
    private val mutableState = MutableStateFlow(MCarePolicyDialogUiState(emptyList<Policy>(), emptyList<String>(), null, 0))
    val state = mutableState.asStateFlow()

    fun onAction(action: PolicyDialogAction) {
        when (action) {
            is PolicyDialogAction.Initialize -> selectMonth(action.selectedSettlementYm)
            is PolicyDialogAction.SelectPeriod -> selectPeriod(action.index)
        }
    }

    private fun selectMonth(month: String?) {
        viewModelScope.launch {
            // HideLoading is sent in finally, so every ShowLoading is matched even when the load
            // fails.
            eventChannel.send(PeriodEvent.ShowLoading.INSTANCE)
            try {
                val policies = mcareRepository.loadStoreChoices()
                // Falls back to the first policy when no period contains the month
                val initialIndex = policies.indexOfFirst { policy -> isMonthInRange(policy, month) }.coerceAtLeast(0)
                val initialPolicy = policies.getOrNull(initialIndex)
                // Each label sits at its policy's index, which SelectPeriod relies on.
                val options = policies.map { "${it.startDate} ~ ${it.endDate}" }

                mutableState.update {
                    it.copy(policies, options, initialPolicy, initialIndex)
                }
            } catch (e: Throwable) {
                // A failed load leaves the previous state untouched, and a null message becomes an
                // empty string.
                eventChannel.send(PeriodEvent.ShowError(e.message.orEmpty()))
            } finally {
                eventChannel.send(PeriodEvent.HideLoading.INSTANCE)
            }
        }
    }

    private fun selectPeriod(index: Int) {
        val selected = mutableState.value.policies?.getOrNull(index) ?: return
        mutableState.update { it.copy(it.policies, it.periodOptions, selected as Policy, index) }
    }

    private fun isMonthInRange(policy: Policy, month: String?): Boolean {
        val target = parseYearMonth(month) ?: return false
        val start = parseYearMonth(policy.startDate) ?: return false
        val end = parseYearMonth(policy.endDate) ?: return false
        // Bounds are inclusive at month granularity, and any unparseable value makes the policy
        // not match.
        return target >= start && target <= end
    }

    private fun parseYearMonth(text: String?): YearMonth? {
        // Only the first six digits count: "2024-03-15" becomes 202403, March 2024. Fewer than six
        // digits, or an invalid month such as 13, yields null.
        val digits = text.orEmpty().filter { it.isDigit() }
        if (digits.length < 6) return null
        return runCatching { YearMonth.parse(digits.substring(0, 6), DateTimeFormatter.ofPattern("yyyyMM")) }
            .getOrNull()
    }
}

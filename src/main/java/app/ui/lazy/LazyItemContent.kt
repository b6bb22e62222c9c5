/*
 * Holds the ranking list, view model, visibility flags and apply type so a lazy list can draw each
 * row by index through drawItem; it keeps no state beyond these constructor values.
 */
package app.ui.lazy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.plan4.ApplyType
import app.analysis.RankingItem
import app.ranking.RankingViewModel

// Row of an indexed lazy list: one ranking cell followed by a full-width divider.
class LazyItemContent(
    private val items: List<RankingItem>,
    private val viewModel: RankingViewModel,
    private val showA: Boolean,
    private val showB: Boolean,
    private val applyType: ApplyType,
    private val onSelect: (RankingEvent) -> Unit
) {
    /**
     * index must lie within items, or items[index] throws; showA drives telecom visibility and
     * showB count visibility, and the support label is the apply type's label plus a fixed suffix.
     */
    val drawItem: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val item = items[index]
        MobileItem(
            viewModel = viewModel,
            isCountVisible = showB,
            isTelecomVisible = showA,
            item = item,
            selectSupportType = applyType.label + " 지원금",
            index = index,
            onAction = onSelect
        )
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = dimensionResource(2131166453),
            color = TableColors.divider
        )
    }
}

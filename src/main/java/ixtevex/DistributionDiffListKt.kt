/*
 * Shows a scrollable list of period and price rows built from DistributionPeriodDiff items,
 * highlights the row at selectedIndex and reports taps through onItemClick. One LazyListState is
 * shared by the list and the scrollbar drawn over it, so both follow the same scroll position. An
 * effect scrolls that state to the selected row whenever selectedIndex changes. Theme colours come
 * from a composition local and are turned into Compose Color values from their raw bits with
 * toULong.
 */
@file:JvmName("DistributionDiffListKt")

package ixtevex

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.style.listScrollbarStyle
import app.theme.MonkeyColors
import app.theme.ThemeProvidersKt
import app.util3.dpToSp
import billing.DistributionPeriodDiff
import io.github.oikvpqya.compose.fastscroller.VerticalScrollbar
import io.github.oikvpqya.compose.fastscroller.rememberScrollbarAdapter

/**
 * The caller owns the selection: tapping a row does not change selectedIndex here. It only passes
 * that row's period, price and index to onItemClick, which does nothing by default.
 */
@Composable
fun DistributionDiffList(
    items: List<DistributionPeriodDiff>,
    selectedIndex: Int,
    onItemClick: (period: String, price: String, index: Int) -> Unit = { _, _, _ -> }
) {
    // Remembered across recompositions so the scroll position survives and the scrollbar adapter
    // reads the same state.
    val listState = rememberLazyListState()
    // The app's colours (AppTheme.colors is a Java getter taking the Composer): read from their composition local
    val colors = ThemeProvidersKt.getLocalMonkeyColors().current as MonkeyColors

    // Scroll to the selected entry whenever it changes
    LaunchedEffect(selectedIndex) {
        // Skips out-of-range values such as -1, or an index past the end after the list shrinks;
        // for example, selectedIndex 5 with 3 items causes no scroll.
        if (selectedIndex in items.indices) {
            listState.scrollToItem(selectedIndex)
        }
    }

    // The Box lets the scrollbar sit on top of the list, aligned to the top-right edge.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .background(Color(colors.fillCream.toULong()))
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = listState
        ) {
            // Each row remembers its own interaction source, which feeds the ripple shown on
            // click.
            itemsIndexed(items) { index, item ->
                val interactionSource = remember { MutableInteractionSource() }

                // The selected row gets fillSelected; the other rows use the same cream fill as
                // the container, so they blend into the background.
                Row(
                    modifier = Modifier
                        .background(
                            if (index == selectedIndex) Color(colors.fillSelected.toULong())
                            else Color(colors.fillCream.toULong())
                        )
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(),
                            onClick = {
                                onItemClick(item.period, item.price, index)
                            }
                        )
                        .padding(dimensionResource(2131165378))
                ) {
                    Text(
                        text = item.period,
                        modifier = Modifier.weight(1f),
                        fontSize = dpToSp(dimensionResource(2131165387))
                    )
                    // Both texts have weight 1f, so they split the row width evenly; the price is
                    // bold, right-aligned, carries a fixed suffix and changes colour with the
                    // selection.
                    Text(
                        text = item.price + "원",
                        modifier = Modifier.weight(1f),
                        fontSize = dpToSp(dimensionResource(2131165387)),
                        color = if (index == selectedIndex) Color(colors.textSelected.toULong())
                        else Color(colors.textDefault.toULong()),
                        textAlign = TextAlign.End,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        // The scrollbar reads the same listState as the LazyColumn; with alwaysVisible set to
        // false it is not kept on screen permanently.
        VerticalScrollbar(
            rememberScrollbarAdapter(listState),
            listScrollbarStyle,
            Modifier
                .align(Alignment.TopEnd)
                .fillMaxHeight(),
            alwaysVisible = false
        )
    }
}

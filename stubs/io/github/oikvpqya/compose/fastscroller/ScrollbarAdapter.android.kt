// Stand-in for the fastscroller-compose library's adapters for a ScrollState and a LazyListState (ScrollbarAdapter.android.kt of
// io.github.oikvpqya.compose.fastscroller: not served by the registry).
@file:JvmName("ScrollbarAdapter_androidKt")

package io.github.oikvpqya.compose.fastscroller

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.roundToInt

/** A ScrollbarAdapter for the given ScrollState, remembered as long as the state stays the same. */
@Composable
fun rememberScrollbarAdapter(scrollState: ScrollState): ScrollbarAdapter = remember(scrollState) {
    ScrollbarAdapter(scrollState)
}

/** A ScrollbarAdapter for Modifier.verticalScroll / horizontalScroll with this ScrollState. */
fun ScrollbarAdapter(scrollState: ScrollState): ScrollbarAdapter = ScrollableScrollbarAdapter(scrollState)

internal class ScrollableScrollbarAdapter(private val scrollState: ScrollState) : ScrollbarAdapter {
    override val scrollOffset: Double
        get() = scrollState.value.toDouble()

    override val viewportSize: Double
        get() = scrollState.viewportSize.toDouble()

    /** maxValue is Int.MAX_VALUE until the first layout: the content then counts as the viewport only. */
    override val contentSize: Double
        get() = if (scrollState.maxValue == Int.MAX_VALUE) viewportSize else scrollState.maxValue + viewportSize

    override suspend fun scrollTo(scrollOffset: Double) {
        scrollState.scrollTo(scrollOffset.roundToInt())
    }
}

/** A ScrollbarAdapter for a LazyColumn with the given state, remembered as long as the state stays the same. */
@Composable
fun rememberScrollbarAdapter(scrollState: LazyListState): ScrollbarAdapter = remember(scrollState) {
    ScrollbarAdapter(scrollState)
}

/** A ScrollbarAdapter for lazy lists: sizes are estimated from the average size of the visible items. */
fun ScrollbarAdapter(scrollState: LazyListState): ScrollbarAdapter = LazyListScrollbarAdapter(scrollState)

internal class LazyListScrollbarAdapter(private val scrollState: LazyListState) : ScrollbarAdapter {
    private val averageItemSize: Double
        get() {
            val info = scrollState.layoutInfo
            val items = info.visibleItemsInfo
            if (items.isEmpty()) return 0.0
            val first = items.first()
            val last = items.last()
            val span = (last.offset + last.size - first.offset).toDouble()
            return span / items.size + info.mainAxisItemSpacing.toDouble() * (items.size - 1) / items.size
        }

    override val scrollOffset: Double
        get() = scrollState.firstVisibleItemIndex * averageItemSize + scrollState.firstVisibleItemScrollOffset

    override val viewportSize: Double
        get() = scrollState.layoutInfo.let { (it.viewportEndOffset - it.viewportStartOffset).toDouble() }

    override val contentSize: Double
        get() = scrollState.layoutInfo.let {
            averageItemSize * it.totalItemsCount + it.beforeContentPadding + it.afterContentPadding
        }

    override suspend fun scrollTo(scrollOffset: Double) {
        val itemSize = averageItemSize
        if (itemSize <= 0.0) return
        val target = scrollOffset.coerceIn(0.0, (contentSize - viewportSize).coerceAtLeast(0.0))
        val index = (target / itemSize).toInt()
        scrollState.scrollToItem(index, (target - index * itemSize).roundToInt())
    }
}

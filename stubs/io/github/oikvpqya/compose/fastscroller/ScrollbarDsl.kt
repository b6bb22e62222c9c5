// Stand-in for io.github.oikvpqya.compose.fastscroller.VerticalScrollbar (ScrollbarDsl.kt of the fastscroller-compose
// library: not served by the registry): a vertical bar beside scrollable content. It draws the track and a thumb
// whose length and position follow the adapter (at least the style's minimal height), in the style's hover colours
// while it is dragged; dragging the thumb scrolls the content and a press on the track moves the content a page
// towards the press. The sixth parameter is the version the app was built on: alwaysVisible (its callers name it so);
// when false the bar shows only while the content scrolls or the bar is dragged, and for a second after.
package io.github.oikvpqya.compose.fastscroller

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

@Composable
fun VerticalScrollbar(
    adapter: ScrollbarAdapter,
    style: ScrollbarStyle,
    modifier: Modifier = Modifier,
    reverseLayout: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    alwaysVisible: Boolean = true,
    indicator: @Composable (position: Float, isVisible: Boolean) -> Unit = { _, _ -> },
) {
    val scope = rememberCoroutineScope()
    val hovered by interactionSource.collectIsHoveredAsState()
    val dragged by interactionSource.collectIsDraggedAsState()
    val active = hovered || dragged
    val minThumbPx = with(LocalDensity.current) { Dp(style.minimalHeight).toPx() }
    var heightPx by remember { mutableIntStateOf(0) }
    val geometry = ThumbGeometry(adapter, heightPx.toFloat(), minThumbPx, reverseLayout)
    var recentlyScrolled by remember { mutableStateOf(false) }
    if (!alwaysVisible) {
        LaunchedEffect(adapter) {
            snapshotFlow { adapter.scrollOffset }.drop(1).collectLatest {
                recentlyScrolled = true
                delay(1000)
                recentlyScrolled = false
            }
        }
    }
    val shown = alwaysVisible || active || recentlyScrolled

    Box(
        modifier
            .width(Dp(style.thickness))
            .fillMaxHeight()
            .onSizeChanged { heightPx = it.height }
            .drawBehind {
                val g = ThumbGeometry(adapter, size.height, minThumbPx, reverseLayout)
                val track = style.trackStyle
                drawShape(track.shape, if (active) track.hoverColor else track.unhoverColor, 0f, size)
                if (g.visible && shown) {
                    val thumb = style.thumbStyle
                    drawShape(thumb.shape, if (active) thumb.hoverColor else thumb.unhoverColor, g.top,
                        Size(size.width, g.length))
                }
            }
            .pointerInput(adapter, reverseLayout, minThumbPx) {
                var start: DragInteraction.Start? = null
                detectVerticalDragGestures(
                    onDragStart = {
                        val interaction = DragInteraction.Start()
                        start = interaction
                        scope.launch { interactionSource.emit(interaction) }
                    },
                    onDragEnd = {
                        start?.let { s -> scope.launch { interactionSource.emit(DragInteraction.Stop(s)) } }
                        start = null
                    },
                    onDragCancel = {
                        start?.let { s -> scope.launch { interactionSource.emit(DragInteraction.Cancel(s)) } }
                        start = null
                    },
                ) { change, dragAmount ->
                    change.consume()
                    val g = ThumbGeometry(adapter, size.height.toFloat(), minThumbPx, reverseLayout)
                    if (g.visible && g.travel > 0f) {
                        val delta = dragAmount / g.travel * g.maxScroll * (if (reverseLayout) -1f else 1f)
                        val target = (adapter.scrollOffset + delta).coerceIn(0.0, g.maxScroll.toDouble())
                        scope.launch { adapter.scrollTo(target) }
                    }
                }
            }
            .pointerInput(adapter, reverseLayout, minThumbPx) {
                detectTapGestures { press: Offset ->
                    val g = ThumbGeometry(adapter, size.height.toFloat(), minThumbPx, reverseLayout)
                    if (!g.visible || (press.y >= g.top && press.y <= g.top + g.length)) return@detectTapGestures
                    val towardsEnd = (press.y > g.top) != reverseLayout
                    val page = adapter.viewportSize * (if (towardsEnd) 1 else -1)
                    val target = (adapter.scrollOffset + page).coerceIn(0.0, g.maxScroll.toDouble())
                    scope.launch { adapter.scrollTo(target) }
                }
            },
    ) {
        indicator(if (geometry.maxScroll > 0f) geometry.scroll / geometry.maxScroll else 0f, shown)
    }
}

private fun DrawScope.drawShape(shape: Shape, color: Long, top: Float, size: Size) {
    translate(top = top) {
        drawOutline(shape.createOutline(size, layoutDirection, this), Color(color.toULong()))
    }
}

/** Where the thumb lies on a bar of the given height: the same rule as the app's own guide scrollbar. */
private class ThumbGeometry(adapter: ScrollbarAdapter, height: Float, minThumbPx: Float, reverseLayout: Boolean) {
    val viewport = adapter.viewportSize.toFloat().coerceAtLeast(1f)
    val content = adapter.contentSize.toFloat().coerceAtLeast(viewport)
    val visible = content > viewport && height > 0f
    val maxScroll = content - viewport
    val scroll = adapter.scrollOffset.toFloat().coerceIn(0f, maxScroll)
    val length = maxOf(minThumbPx, viewport / content * height).coerceAtMost(height)
    val travel = (height - length).coerceAtLeast(0f)
    private val offset = if (maxScroll > 0f) scroll / maxScroll * travel else 0f
    val top = if (reverseLayout) travel - offset else offset
}

/*
 * Provides Compose modifiers for click handling, pressed colours and enlarged touch areas.
 * multipleEventsCutter pushes actions into a shared flow, debounces it and hands survivors to
 * EventCollector, and singleClickable routes every click through it, so a rapid burst runs only
 * its last click. pressableBackground swaps the background colour while pressed. touchDelegate
 * wraps a click modifier between two graphics layers: the outer one scales the hit area up, the
 * inner one applies the inverse so content still draws at its layout size.
 */
package app.util3

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce

/**
 * Gives [content] an [ActionHolder] whose actions run only once no newer action
 * has arrived for 500 ms.
 */
@OptIn(FlowPreview::class)
@Composable
fun <T> multipleEventsCutter(content: @Composable (ActionHolder) -> T): T {
    val events = remember {
        // One extra buffer slot with DROP_OLDEST makes tryEmit never fail; with replay 0, actions
        // emitted while no collector is subscribed are not kept.
        MutableSharedFlow<() -> Unit>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }
    // The holder is a new object on each composition, so anything remembered with it as a key is
    // recomputed then.
    val result = content(object : ActionHolder {
        override fun setAction(event: () -> Unit) {
            events.tryEmit(event)
        }
    })
    // A constant key starts the collector once and cancels it when the composable leaves
    // composition.
    LaunchedEffect(true) {
        // debounce(500) waits until 500 ms pass with no newer action, so clicks at 0, 200 and 400
        // ms run only the 400 ms one, at 900 ms.
        events.debounce(500).collect(EventCollector)
    }
    return result
}

@JvmName("modifybackground")
fun Modifier.pressableBackground(
    color: Color,
    pressedColor: Color,
    onClick: () -> Unit
) = composed {
    // The remembered source lets collectIsPressedAsState observe presses from the clickable below
    // it.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val modifier = background(
        if (isPressed) pressedColor else color
    ).clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
    modifier
}

/** The same pressed-colour background and click, under the name the app preview's join button calls it by. */
@JvmName("clickableColor")
fun Modifier.clickableColor(color: Color, pressedColor: Color, onClick: () -> Unit) = pressableBackground(color, pressedColor, onClick)

fun Modifier.singleClickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed(
    // Fails if inspected; no inspector details are provided.
    inspectorInfo = debugInspectorInfo { throw NullPointerException() }
) {
    multipleEventsCutter { manager ->
        var clickIndication = indication
        // A null indication means the theme default, not none.
        if (clickIndication == null) clickIndication = LocalIndication.current
        var clickSource = interactionSource
        if (clickSource == null) clickSource = remember { MutableInteractionSource() }
        // The click only queues the action, so onClick runs later from the debounced collector.
        val clickAction = remember(manager, onClick) {
            { manager.setAction { onClick() } }
        }
        Modifier.clickable(clickSource, clickIndication, enabled, onClickLabel, role, clickAction)
    }
}

/**
 * Enlarges the touch area of [clickModifier] by [dpRect] on each side while the
 * layout keeps its size.
 */
fun Modifier.touchDelegate(
    dpRect: DelegateRect,
    clickModifier: Modifier
) = composed(
    inspectorInfo = { touchDelegateInspectorInfo(dpRect, this) }
) {
    val density = LocalDensity.current
    val layoutSize = remember { mutableStateOf(IntSize.Zero) }
    // Margins are converted from dp to px with the current density.
    val touchRect = remember(dpRect) {
        with(density) {
            FloatRect(
                Dp(dpRect.left).toPx(),
                Dp(dpRect.top).toPx(),
                Dp(dpRect.right).toPx(),
                Dp(dpRect.bottom).toPx()
            )
        }
    }
    // Reading the size state here makes a size change recompose and rebuild both layers.
    val scale = remember(layoutSize.readSize(), touchRect) {
        scaleForTouchArea(layoutSize.readSize(), touchRect)
    }
    val offsetLayer = remember(scale, touchRect) {
        { scope: GraphicsLayerScope ->
            applyOffsetLayer(scale, touchRect, scope)
        }}
    // The click modifier sits inside the enlarged layer, so its hit area covers the margins.
    val enlarged = Modifier.graphicsLayer(offsetLayer).then(clickModifier)
    val scaledLayer = remember(scale, touchRect) {{
            scope: GraphicsLayerScope ->
        applyScaledLayer(scale, touchRect, scope)
    }}
    val restored = enlarged.graphicsLayer(scaledLayer)
    val sizeListener = remember {{ s: IntSize -> layoutSize.setSize(s)}}
    // Size starts at zero, giving scale 1 until the first measurement arrives.
    val measured = restored.onSizeChanged(sizeListener)
    measured
}

// Always throws; no inspector details are provided.
@Suppress("UNUSED_PARAMETER")
private fun touchDelegateInspectorInfo(dpRect: DelegateRect, info: InspectorInfo): Unit =
    throw NullPointerException()

// Scale that grows a layout of [size] by the margins in [rect]; 1 while the size is unknown.
private fun scaleForTouchArea(size: IntSize, rect: FloatRect): Size {
    // A zero dimension would divide by zero, so scale 1 is used instead.
    if (size.width != 0 && size.height != 0) {
        val width = size.width.toFloat()
        val height = size.height.toFloat()
        // For 100x50 px with 10 px left and right, 5 px top and bottom: (10+10+100)/100 = 1.2 and
        // (5+5+50)/50 = 1.2.
        return Size(
            width = ((rect.left + rect.right + width) / width).coerceAtLeast(0f),
            height = ((rect.top + rect.bottom + height) / height).coerceAtLeast(0f)
        )
    }
    return Size(1f, 1f)
}

private fun MutableState<IntSize>.readSize() = value

private fun MutableState<IntSize>.setSize(size: IntSize) {
    value = size
}

/**
 * Scales from the top-left pivot and shifts left and up by the margins, so with scale 1.2 and left
 * 10, x maps to 1.2x - 10, spanning -10 to 110 for width 100.
 */
private fun applyOffsetLayer(sc: Size, fl: FloatRect, scope: GraphicsLayerScope) {
    val sx = sc.width
    val sy = sc.height
    val tx = -fl.left
    val ty = -fl.top
    scope.scaleX = sx
    scope.scaleY = sy
    scope.translationX = tx
    scope.translationY = ty
    scope.transformOrigin = TransformOrigin(
        pivotFractionX = 0f,
        pivotFractionY = 0f
    )
}
/**
 * Inverse of the outer layer: x maps to x/1.2 + 10/1.2, and the outer 1.2x - 10 turns that back
 * into x.
 */
private fun applyScaledLayer(sc: Size, fl: FloatRect, scope: GraphicsLayerScope) {
    // Zero scale has no reciprocal, so 1 is kept.
    val sx = if (sc.width == 0f) 1f else 1 / sc.width
    val sy = if (sc.height == 0f) 1f else 1 / sc.height
    val tx = fl.left*sx
    val ty = fl.top*sy
    scope.scaleX = sx
    scope.scaleY = sy
    scope.translationX = tx
    scope.translationY = ty
    scope.transformOrigin = TransformOrigin(
        pivotFractionX = 0f,
        pivotFractionY = 0f
    )
}

/*
 * Consumes a touch or stylus swipe before child nodes can see it. The swipe starts once the
 * pointer moves past the touch slop before the long-press timeout and canStart returns true. After
 * that, the pointer's events are consumed until it lifts. Pointer callbacks go to a delegated
 * suspending pointer-input node, which runs the gesture loop. Focus events set enabled, and
 * enabled decides which pass watches for movement.
 */
package app.handwriting.layout

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * 押下したポインタがタッチスロップを超えて移動し、canStart が true を返した場合、
 * 以降そのポインタのイベントを離すまで消費する
 */
class PointerSwipeModifier(
    var canStart: () -> Boolean,
) : DelegatingNode(),
    PointerInputModifierNode,
    FocusEventModifierNode {

    // フォーカスを保持しているか否かでコンテキストの判断をする
    private var enabled: Boolean = false

    private val delegate: SuspendingPointerInputModifierNode = delegate(SuspendingPointerInputModifierNode {
        awaitEachGesture {
            // Only an unconsumed down seen on the Initial pass starts a gesture, so the pointer is
            // checked before children react to it.
            val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
            // Mouse and other pointer types end the gesture without consuming anything.
            if (down.type != PointerType.Touch && down.type != PointerType.Stylus) {
                return@awaitEachGesture
            }

            // Right and bottom edges are exclusive: with width 100, x = 99.9 is inside and x = 100
            // is outside.
            val inBounds = down.position.x >= 0f && down.position.x < size.width &&
                down.position.y >= 0f && down.position.y < size.height
            // フォーカスがなく範囲外で押下された場合は子より後のパスで受け取る
            val pass = if (!enabled && !inBounds) PointerEventPass.Main else PointerEventPass.Initial
            // Holds the change that first crossed the slop. It stays null if the pointer lifted,
            // was consumed by another handler, or was held past the long-press timeout.
            var eventPointerInputChange: PointerInputChange? = null
            while (true) {
                val event = awaitPointerEvent(pass = pass)
                val downEvent = event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
                // With down at 1000 ms and a 500 ms timeout, an event at 1500 ms ends the wait
                // without starting a swipe.
                if (downEvent == null ||
                    downEvent.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis
                ) {
                    break
                }
                // A move of (3, 4) px gives a distance of 5, which starts a swipe only if
                // touchSlop is below 5.
                val positionMovingDelta = (downEvent.position - down.position).getDistance()
                if (positionMovingDelta > viewConfiguration.touchSlop) {
                    eventPointerInputChange = downEvent
                    break
                }
            }
            // canStart is checked once, at the moment the slop is crossed, and not again during
            // the swipe.
            if (eventPointerInputChange == null || !canStart()) {
                return@awaitEachGesture
            }
            eventPointerInputChange.consume()

            // Later changes of the same pointer are consumed on the Initial pass until it lifts or
            // something consumes it first.
            while (true) {
                val downEvent = awaitPointerEvent(pass = PointerEventPass.Initial)
                    .changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: return@awaitEachGesture
                downEvent.consume()
            }
        }
    })

    override fun onFocusEvent(focusState: FocusState) {
        // Losing focus switches out-of-bounds downs back to the Main pass.
        enabled = focusState.isFocused
    }

    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        delegate.onPointerEvent(pointerEvent, pass, bounds)
    }

    override fun onCancelPointerInput() {
        delegate.onCancelPointerInput()
    }

    /**
     * Restarts the gesture coroutine, which drops any gesture in progress.
     */
    fun resetPointerInputHandler() {
        delegate.resetPointerInputHandler()
    }
}

/*
 * Blinks a foreground colour over the start to end range of a spannable in a loop that only stops
 * when its coroutine is cancelled.
 */
package app.telecom.choice

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class BlinkHighlightCoroutine(
    private val color: Int,
    private val spannable: Spannable,
    private val start: Int,
    private val end: Int,
) : suspend (CoroutineScope) -> Unit {
    // Turns the colour span on and off every 500 ms until the coroutine is cancelled.
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // A new span is created each cycle because removeSpan works on the exact span
            // instance.
            val span = ForegroundColorSpan(color)
            spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            try {
                delay(500)
            } finally {
                // The finally block removes the span even when cancellation arrives during the lit
                // phase, so the text is not left coloured.
                spannable.removeSpan(span)
            }
            delay(500)
        }
    }
}

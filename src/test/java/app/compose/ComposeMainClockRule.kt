package app.compose

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.junit.rules.ExternalResource
import kotlin.coroutines.ContinuationInterceptor

/**
 * Test helper for Compose tests: Compose runs recomposition on one AndroidUiDispatcher per process, made with the
 * main thread's Choreographer of the first test. Robolectric gives every test a new Choreographer and empties the
 * main looper, so later tests would never get a frame. Before each test this points the dispatcher (and its frame
 * clock) at the current Choreographer and posts again what was left waiting.
 *
 * LoggedInHome calls [mend] itself before it opens the home, so a test on that rule needs no rule of this kind; any
 * other test that shows Compose content takes this rule.
 */
class ComposeMainClockRule : ExternalResource() {

    override fun before() = mend()

    companion object {
        /** What the rule does before each test; for other test rules (LoggedInHome) to call before they show a screen. */
        @JvmStatic
        fun mend() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            val choreographer = Choreographer.getInstance()
            set(dispatcher, "choreographer", choreographer)
            set(dispatcher.frameClock, "choreographer", choreographer)
            val lock = get(dispatcher, "lock")
            synchronized(lock) {
                val callback = get(dispatcher, "dispatchCallback")
                val trampolined = get(dispatcher, "toRunTrampolined") as Collection<*>
                set(dispatcher, "scheduledTrampolineDispatch", trampolined.isNotEmpty())
                if (trampolined.isNotEmpty()) (get(dispatcher, "handler") as android.os.Handler).post(callback as Runnable)
                val onFrame = get(dispatcher, "toRunOnFrame") as Collection<*>
                set(dispatcher, "scheduledFrameDispatch", onFrame.isNotEmpty())
                if (onFrame.isNotEmpty()) choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
            }
        }

        private fun field(target: Any, name: String) =
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }

        private fun get(target: Any, name: String): Any = field(target, name).get(target)!!

        private fun set(target: Any, name: String, value: Any) = field(target, name).set(target, value)
    }
}

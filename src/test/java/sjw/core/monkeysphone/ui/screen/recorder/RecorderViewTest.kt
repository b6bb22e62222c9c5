package sjw.core.monkeysphone.ui.screen.recorder

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.core.monkeysphone.R
import app.ui.binding.PreviewCardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * H2, the floating recorder: closing it before anything was recorded asks first, then stops the
 * recorder's service and opens the recordings list (RecorderMenuContainerActivity, the list dialog's host).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecorderViewTest {

    @Test
    fun closingBeforeRecordingAsksThenStopsTheRecorderAndOpensTheRecordingsList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recorder = RecorderView(activity, null, 0)
        activity.setContentView(recorder)
        var stopped = false
        recorder.setStopRunnable { stopped = true }

        PreviewCardBinding.bind(recorder.getChildAt(0)).secondaryImage.performClick()

        val popup = shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow
        val message = popup.contentView.findViewById<TextView>(R.id.txtMsg)!!
        assertEquals("녹음하지 않고 닫으시겠습니까?", message.text.toString())
        assertTrue(!stopped)

        popup.contentView.findViewById<TextView>(R.id.btnPositive)!!.performClick()

        assertTrue(stopped)
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            ?: shadowOf(activity).nextStartedActivity
        assertEquals(RecorderMenuContainerActivity::class.java.name, started.component!!.className)
    }
}

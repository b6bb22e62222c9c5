package sjw.core.monkeysphone.ui.screen.recorder

import android.app.Activity
import android.app.Application
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.core.monkeysphone.MonkeyApplication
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
import org.robolectric.shadows.ShadowToast
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import sjw.core.monkeysphone.ui.screen.recorder.save.RecorderSaveActivity
import sjw.core.monkeysphone.ui.screen.recorder.save.RecorderSaveViewModel
import java.io.File
import java.time.Duration

/**
 * The floating recorder: closing it before anything was recorded asks first, then stops the
 * recorder's service and opens the recordings list (RecorderMenuContainerActivity, the list dialog's host); a
 * recording is saved under the typed name and the save screen says so.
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

    @Test
    fun aRecordingIsMadeInThePhonesSharedMusicFolderThatTheRecordingsListReads() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recorder = RecorderView(activity, null, 0)
        activity.setContentView(recorder)
        val keys = PreviewCardBinding.bind(recorder.getChildAt(0))
        // The record key drops taps within 400 ms of the last one (a clock that starts at 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        keys.primaryImage.performClick()
        StartTestSupport.waitFor { keys.labelTwo.text.isNotEmpty() }
        keys.secondaryImage.performClick()

        val save = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(RecorderSaveActivity::class.java.name, save.component!!.className)
        // Music/MonkeysPhone: the folder the list's media-store query asks for.
        val recording = File(save.getStringExtra(RecorderSaveViewModel.KEY_RECORDER_SAVE_FILE_PATH)!!)
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MonkeysPhone"),
            recording.parentFile)
    }

    @Test
    @Config(application = MonkeyApplication::class)
    fun savingARecordingMovesItToTheTypedNameAndSaysItWasSaved() {
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MonkeysPhone")
        val recording = File(folder.apply { mkdirs() }, "monkey_1.mp3").apply { writeBytes(ByteArray(0)) }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val save = Robolectric.buildActivity(RecorderSaveActivity::class.java,
            RecorderSaveActivity.createIntent(app, recording.path)).setup().get()

        save.findViewById<EditText>(R.id.input_field)!!.setText("김민수 상담")
        save.findViewById<View>(R.id.cancel_button)!!.performClick() // 저장
        StartTestSupport.waitFor { ShadowToast.getLatestToast() != null }

        assertEquals("녹음 파일이 저장되었습니다.",
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_message)!!.text.toString())
        assertTrue(save.isFinishing)
        assertTrue(folder.list()!!.single().endsWith("_김민수 상담.mp3"))
    }
}

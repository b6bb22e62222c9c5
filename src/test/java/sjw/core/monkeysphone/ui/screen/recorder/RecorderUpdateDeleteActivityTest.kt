package sjw.core.monkeysphone.ui.screen.recorder

import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.recording.Record
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import receiver.RecorderResultReceiver

/**
 * The recordings list under scoped storage: a delete or rename the system refuses goes through the
 * user's consent (RecorderUpdateDeleteActivity shows the MediaStore request) and the answer comes back to
 * the list through its RecorderResultReceiver, in the form the list's branches read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecorderUpdateDeleteActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val first = Record("41", "녹음_20261214_1.mp3", 5000L, 1765700000L, 2048L, false)
    private val second = Record("42", "녹음_20261214_2.mp3", 7000L, 1765700100L, 4096L, false)

    private class Answers : RecorderResultReceiver.Callback {
        val renames = ArrayList<Pair<Int, Bundle?>>()
        val deletes = ArrayList<Pair<Int, Bundle?>>()
        override fun onRenameResult(resultCode: Int, resultData: Bundle?) { renames += resultCode to resultData }
        override fun onRecordsResult(resultCode: Int, resultData: Bundle?) { deletes += resultCode to resultData }
    }

    /** Starts the consent screen for one request and answers the system's dialog with resultCode. */
    private fun consent(mode: Int, items: ArrayList<Record>, name: String?, position: Int?, resultCode: Int): Answers {
        val answers = Answers()
        val receiver = RecorderResultReceiver(Handler(Looper.getMainLooper()), answers)
        val sender = PendingIntent.getActivity(app, 0, Intent(Intent.ACTION_VIEW), PendingIntent.FLAG_IMMUTABLE).intentSender
        val intent = RecorderUpdateDeleteActivity.createIntent(app, sender, mode, items, name, position, receiver)
        val controller = Robolectric.buildActivity(RecorderUpdateDeleteActivity::class.java, intent).setup()
        val activity = controller.get()
        val request = shadowOf(activity).lastIntentSenderRequest
        assertEquals(sender, request.intentSender)
        activity.activityResultRegistry.dispatchResult(request.requestCode, resultCode, Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        controller.destroy()
        return answers
    }

    @Test
    fun approvedDeleteOfTheSelectedRecordingsReachesTheListAsASelectionDelete() {
        val answers = consent(3, arrayListOf(first, second), null, null, Activity.RESULT_OK)

        assertTrue(answers.renames.isEmpty())
        val (code, data) = answers.deletes.single()
        assertEquals(Activity.RESULT_OK, code)
        assertEquals(3063, data!!.getInt("RECORDER_RECEIVE_MODE"))
        assertEquals(listOf(first, second), data.getParcelableArrayList<Record>("RECORDER_DATA"))
    }

    @Test
    fun oneRecordAndEverythingAnswerUnderTheirOwnModes() {
        assertEquals(3062, consent(0, arrayListOf(first), null, null, Activity.RESULT_OK)
            .deletes.single().second!!.getInt("RECORDER_RECEIVE_MODE"))
        assertEquals(3064, consent(2, arrayListOf(first, second), null, null, Activity.RESULT_OK)
            .deletes.single().second!!.getInt("RECORDER_RECEIVE_MODE"))
    }

    @Test
    fun grantedWriteAccessSendsTheRenameBackWithItsPositionRecordAndName() {
        val answers = consent(1, arrayListOf(second), "상담_김고객", 1, Activity.RESULT_OK)

        assertTrue(answers.deletes.isEmpty())
        val (code, data) = answers.renames.single()
        assertEquals(Activity.RESULT_OK, code)
        assertEquals(1, data!!.getInt("RECORDER_ITEM_POSITION"))
        assertEquals(second, data.getParcelable<Record>("RECORDER_DATA"))
        assertEquals("상담_김고객", data.getString("RECORDER_NEW_FILE_NAME"))
    }

    @Test
    fun aRefusedConsentIsPassedOnAsCanceled() {
        val answers = consent(0, arrayListOf(first), null, null, Activity.RESULT_CANCELED)

        assertEquals(Activity.RESULT_CANCELED, answers.deletes.single().first)
    }
}

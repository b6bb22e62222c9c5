package app.ui.penalty

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.monkeysphone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The installment/penalty lookup: the dialog opened for a wireless consultation offers the installment and
 * penalty lookup with its notes, the wired one the penalty lookup only; the Smart Choice lookup opens the Smart
 * Choice app, or its store page when the app is not installed.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class HalbuPenaltyCheckDialogTest {
    private var controller: ActivityController<FragmentActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun open(isWireless: Boolean): Pair<FragmentActivity, HalbuPenaltyCheckDialog> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        this.controller = controller
        val dialog = HalbuPenaltyCheckDialog.newInstance(isWireless)
        dialog.show(controller.get().supportFragmentManager, "halbu")
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get() to dialog
    }

    private fun HalbuPenaltyCheckDialog.text(id: Int) = requireView().findViewById<TextView>(id)!!.text.toString()

    @Test
    fun wirelessLookupOffersInstallmentsAndOpensSmartChoicesStorePageWithoutTheApp() {
        val (activity, dialog) = open(true)

        assertEquals("할부/위약금 조회", dialog.text(R.id.tv_title))
        assertEquals("본인인증이 필요할 수 있습니다.", dialog.text(R.id.tv_certification))

        // The lookup buttons drop clicks within their interval of the last one (from a clock that starts at 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        dialog.requireView().findViewById<android.view.View>(R.id.cl_halbupenalty_smart_search)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("market://details?id=kr.or.smartchoice", started.data.toString())
    }

    @Test
    fun wiredLookupIsThePenaltyOnlyAndNeedsCertification() {
        val (_, dialog) = open(false)

        assertEquals("위약금 조회", dialog.text(R.id.tv_title))
        assertEquals("본인인증 필수", dialog.text(R.id.tv_certification))
        assertEquals("현재 가입정보 기준으로 조회됩니다. (요금제 변경 등 미확인)", dialog.text(R.id.tv_criteria))
    }
}

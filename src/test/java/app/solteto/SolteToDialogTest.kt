package app.solteto

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.carrier.Carrier
import app.guidebook2.GuideType
import app.guidebook2.GuidebookFragment
import app.guidebook2.GuidebookViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sjw.core.monkeysphone.databinding.DlgSelectBinding
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import java.time.Duration
import java.time.LocalDate
import app.core.monkeysphone.R

/**
 * The guidebook's guide pick (SolteToDialog, from the home menu's 가이드북, and as the handset screen opens it): its view
 * model comes from the app component and asks the back-end replacement which guides are shown; the dialog lists one
 * button per guide kind, hides the kinds the server turns off, and a tap opens the guidebook viewer on that kind with
 * the handset's carriers, closing the pick. Opened only to change the kind (justChange), a tap opens no viewer.
 */
@RunWith(RobolectricTestRunner::class)
class SolteToDialogTest {
    @get:Rule
    val loggedIn = LoggedInHome()

    /** Opened as the handset screen does (a carrier, or only to change the kind), or, with neither, from the home's 가이드북. */
    private fun open(justChange: Boolean, telecom: Carrier?): Pair<SolteToDialog, DlgSelectBinding> {
        val main = loggedIn.home.get()
        val dialog = if (justChange || telecom != null) {
            SolteToDialog.newInstance(justChange, telecom, null)
                .also { it.show(main.supportFragmentManager, SolteToDialog::class.java.name) }
        } else {
            // the home's buttons run the VIP pay check first: the seeded member has a paid period
            loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString())
            main.findViewById<View>(R.id.guide_button)!!.performClick()
            StartTestSupport.until { main.supportFragmentManager.findFragmentByTag(SolteToDialog::class.java.name) as SolteToDialog? }!!
        }
        val binding = StartTestSupport.until { dialog.view?.let { DlgSelectBinding.bind(it) } }
        assertNotNull(binding)
        // Which guides are shown is asked once the dialog's view model starts.
        StartTestSupport.waitFor { loggedIn.server.requests().any { it.endsWith("modeAppshow") } }
        // The buttons' single-click guard drops taps within its interval of the last one (a clock that starts at 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return dialog to binding!!
    }

    private fun DlgSelectBinding.titles() = (0 until llDlgSelectone.childCount).map {
        llDlgSelectone.getChildAt(it).findViewById<TextView>(android.R.id.text1)!!.text.toString()
    }

    private fun DlgSelectBinding.shown() = (0 until llDlgSelectone.childCount)
        .filter { llDlgSelectone.getChildAt(it).visibility == View.VISIBLE }

    @Test
    fun theGuideKindsAreListedAndATapOpensTheViewerOnThatKind() {
        val (dialog, binding) = open(false, null)

        assertEquals(GuideType.entries.map { it.title }, binding.titles())
        assertEquals(listOf(0, 1, 2, 3, 4), binding.shown())

        binding.llDlgSelectone.getChildAt(GuideType.BUGASERVICE.code).performClick()

        val manager = loggedIn.home.get().supportFragmentManager
        val viewer = StartTestSupport.until {
            manager.findFragmentByTag(GuidebookFragment::class.java.name) as GuidebookFragment?
        }
        assertNotNull(viewer)
        assertEquals(GuideType.BUGASERVICE, viewer!!.category)
        // the home names no carrier (the handset screen passes its own)
        assertNull(viewer.requireArguments().getSerializable(GuidebookViewModel.telecomKey))
        StartTestSupport.waitFor { manager.findFragmentByTag(SolteToDialog::class.java.name) == null }
        assertNull(manager.findFragmentByTag(SolteToDialog::class.java.name))
    }

    @Test
    fun kindsTheServerTurnsOffAreHiddenAndAKindChangeOpensNoViewer() {
        loggedIn.server.on("_app/PopupGuide_appShow/modeAppshow") { _ ->
            JSONObject().put("result", "Y").put("PAGS_show_transmission", "Y").put("PAGS_show_service", "N")
                .put("PAGS_show_etcGuide", "Y").put("PAGS_show_appUse", "N").put("PAGS_show_mcare", "Y")
        }
        val (_, binding) = open(true, null)

        StartTestSupport.waitFor { binding.shown() == listOf(0, 2, 4) }
        assertEquals(listOf(0, 2, 4), binding.shown())

        binding.llDlgSelectone.getChildAt(GuideType.ETC.code).performClick()

        val manager = loggedIn.home.get().supportFragmentManager
        StartTestSupport.waitFor { manager.findFragmentByTag(SolteToDialog::class.java.name) == null }
        assertNull(manager.findFragmentByTag(GuidebookFragment::class.java.name))
    }

    @Test
    fun aKindChangeHandsTheChosenKindToTheCaller() {
        val (dialog, binding) = open(true, null)
        val picked = mutableListOf<GuideType?>()
        dialog.onSelected = { picked += it }

        binding.llDlgSelectone.getChildAt(GuideType.ETC.code).performClick()

        val manager = loggedIn.home.get().supportFragmentManager
        StartTestSupport.waitFor { manager.findFragmentByTag(SolteToDialog::class.java.name) == null }
        assertEquals(GuideType.ETC, picked.firstOrNull())
    }
}

package app.banner

import app.compose.ComposeHarness.Companion.findRoot
import app.compose.ComposeHarness.Companion.nodes
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.mcare.contract.RegisterStoreDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import java.time.Duration
import java.time.LocalDate

/**
 * M케어플러스 (shop not registered): the care product's introduction, opened by the logged-in home's
 * M케어플러스 button (MainActivity.callOpenMember). It shows the event card and the '판매점 등록' button; the button runs the VIP
 * pay check: not paid -> the VIP toast and no registration; paid -> RegisterStoreDialogFragment (one at a time).
 */
@RunWith(RobolectricTestRunner::class)
class McareBannerTest {
    // Compose's main-thread dispatcher outlives each Robolectric test; without this rule a test that runs after
    // another never gets its LaunchedEffects run (the introduction's result listener is registered in one).
    @get:Rule
    val mainClock = app.compose.ComposeMainClockRule()

    @get:Rule
    val loggedIn = LoggedInHome()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))



    private fun texts(root: RootForTest) =
        nodes(root).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } }

    private fun click(root: RootForTest, label: String) {
        var at: SemanticsNode? = nodes(root).first { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } == label
        }
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The home's M케어플러스 button (the pay check answering paid) for a shop with no saved store: the introduction. */
    private fun introduction(): McareBannerDialogFragment {
        val main = loggedIn.home.get()
        loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString())
        main.findViewById<View>(app.core.monkeysphone.R.id.mvno_button)!!.performClick()
        return StartTestSupport.until {
            idle(); main.supportFragmentManager.findFragmentByTag(McareBannerDialogFragment::class.java.name)
                ?.takeIf { it.view != null } as McareBannerDialogFragment?
        }!!
    }

    private fun toastText(): String? {
        val toast: Toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(app.core.monkeysphone.R.id.toast_message)?.text?.toString()
    }

    @Test
    fun introductionThenVipCheckThenStoreRegistration() {
        val banner = introduction()
        val root = StartTestSupport.until { banner.view?.let(::findRoot) }
        assertNotNull(root)
        idle()
        val shown = texts(root!!)
        assertTrue(shown.toString(), shown.contains("M케어플러스 판매점 사전등록 이벤트"))
        assertTrue(shown.toString(), shown.contains("판매점 등록"))

        val tag = RegisterStoreDialogFragment::class.java.name
        // The paid period over: the VIP toast, nothing opens.
        loggedIn.server.setVipPaid("1", null)
        click(root, "판매점 등록")
        assertEquals("VIP 종사자 인증 후 사용가능합니다.",
            StartTestSupport.until { toastText()?.takeIf { it.contains("VIP") } })
        assertNull(banner.childFragmentManager.findFragmentByTag(tag))

        // Paid: the same button opens the store registration over the introduction.
        loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString())
        click(root, "판매점 등록")
        val register = StartTestSupport.until { banner.childFragmentManager.findFragmentByTag(tag) }
        assertTrue(register is RegisterStoreDialogFragment)
        // The register dialog gets the member index as its first argument.
        assertEquals("1", register!!.requireArguments().getString(
            app.mcare.contract.ContractViewModel.mainKey))
        // ... and the partner key the introduction fetched (_app/Mcare/modeGetBrarerKey) as its access token.
        assertTrue(!register.requireArguments().getString(app.mcare.contract.ContractViewModel.accessTokenKey).isNullOrBlank())
    }

    /**
     * What the registration dialog (RegisterStoreDialogFragment.handleEffect) sends on its parent manager, the
     * introduction's child manager, under KEY_RESET_STORE_INFO: on CompletedWithExistingInfo RESULT_RESET false with the
     * store name and business number -> the top bar shows the store instead of '판매점 미등록'; a result without the
     * business number is ignored; on NotifyReset RESULT_RESET true -> '판매점 미등록' again.
     */
    @Test
    fun registrationResultShowsTheStoreInTheTopBar() {
        val banner = introduction()
        val root = StartTestSupport.until { banner.view?.let(::findRoot)?.takeIf { texts(it).contains("판매점 미등록") } }!!
        click(root, "판매점 등록")
        val register = StartTestSupport.until {
            banner.childFragmentManager.findFragmentByTag(RegisterStoreDialogFragment::class.java.name)
        }!!
        fun send(vararg result: Pair<String, Any>) =
            register.parentFragmentManager.setFragmentResult("KEY_RESET_STORE_INFO", androidx.core.os.bundleOf(*result))

        send("RESULT_RESET" to false, "RESULT_STORE_NAME" to "강남점", "RESULT_BIZ_NO" to "")
        idle()
        assertTrue(texts(root).toString(), texts(root).contains("판매점 미등록") && !texts(root).contains("강남점"))

        send("RESULT_RESET" to false, "RESULT_STORE_NAME" to "강남점", "RESULT_BIZ_NO" to "1234567890")
        val shown = StartTestSupport.until { idle(); texts(root).takeIf { it.contains("강남점") } }
        assertNotNull(texts(root).toString(), shown)
        assertTrue(!shown!!.contains("판매점 미등록"))

        send("RESULT_RESET" to true)
        val cleared = StartTestSupport.until { idle(); texts(root).takeIf { it.contains("판매점 미등록") } }
        assertNotNull(texts(root).toString(), cleared)
        assertTrue(!cleared!!.contains("강남점"))
    }
}

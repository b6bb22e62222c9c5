package app.mcare.contract

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import app.banner.McareBannerDialogFragment
import app.base.InputDialogFragment
import app.compose.ComposeHarness
import app.compose.ComposeHarness.Companion.findRoot
import app.compose.ComposeMainClockRule
import app.core.monkeysphone.R
import app.core.monkeysphone.databinding.DialogMcareplusPolicyBinding
import app.ui.binding.ImageTextListBinding
import app.ui.binding.ProgressDetailBinding
import commission.ZaltaNixFragment
import mcare.onboarding.main.MainMcarePlusDialogFragment
import monthfilter.McarePlusPolicyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import settlement.SettlementGuideChoiceFragment
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import java.time.Duration
import java.time.LocalDate

/**
 * From the start: the home's M케어플러스 (a shop not registered: the introduction) -> 판매점 등록 -> the
 * business number of the partner's store, the owner's phone check -> "판매점 등록이 완료되었습니다." and the store in the
 * top bar. From then on the same button opens the care product's main screen: its fee policy, its sales screen and,
 * from there, the settlement screen.
 */
@RunWith(RobolectricTestRunner::class)
class StoreRegistrationFromHomeTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    @get:Rule
    val loggedIn = LoggedInHome()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun screen(view: View) = ComposeHarness().also { it.root = findRoot(view)!! }

    private fun toast(): String? = ShadowToast.getLatestToast()?.view
        ?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    private fun field(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { field(view.getChildAt(it)) }
        else -> null
    }

    /** The home's M케어플러스 (the pay check answering paid): the introduction, its 판매점 등록 with the number typed in. */
    private fun register(number: String): McareBannerDialogFragment {
        val main = loggedIn.home.get()
        val fm = main.supportFragmentManager
        loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString())
        main.findViewById<View>(R.id.mvno_button)!!.performClick()
        val banner = StartTestSupport.until {
            (fm.findFragmentByTag(McareBannerDialogFragment::class.java.name) as McareBannerDialogFragment?)
                ?.takeIf { it.view?.let(::findRoot) != null }
        }!!
        val intro = screen(banner.requireView())
        // The introduction has its partner key (asked before the member's store, under its progress) and no store yet.
        StartTestSupport.waitFor { idle(); loggedIn.server.requests().any { it.endsWith("modeGetBizno") } }
        StartTestSupport.waitFor { idle(); intro.texts().contains("판매점 미등록") }
        intro.click("판매점 등록")

        val register = StartTestSupport.until {
            banner.childFragmentManager.findFragmentByTag(RegisterStoreDialogFragment::class.java.name)?.view?.let(::findRoot)
        }!!
        val form = ComposeHarness().also { it.root = register }
        form.nodes().last { it.config.getOrNull(SemanticsProperties.EditableText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(number))
        form.idle()
        form.click(form.nodes().last { form.text(it) == "판매점 등록" })
        return banner
    }

    @Test
    fun aShopRegistersThenItsSalesSettlementAndFeePolicyOpen() {
        val main = loggedIn.home.get()
        val fm = main.supportFragmentManager
        val banner = register("1234567890")
        val intro = screen(banner.requireView())

        // The partner knows the store: the owner's check, the last four digits of the store's phone.
        val check = StartTestSupport.until {
            banner.childFragmentManager.findFragmentByTag(RegisterStoreDialogFragment::class.java.name)!!
                .childFragmentManager.findFragmentByTag(InputDialogFragment::class.java.name)
                ?.let { (it as InputDialogFragment).dialog }
        }
        assertNotNull("toast: " + toast(), check)
        field(check!!.window!!.decorView)!!.setText("5678")
        check.findViewById<View>(R.id.text_dialog_ok)!!.performClick()
        assertEquals("판매점 등록이 완료되었습니다.", StartTestSupport.until { idle(); toast()?.takeIf { it.contains("판매점") } })
        StartTestSupport.waitFor { idle(); intro.texts().contains("몽키폰 테스트점") }
        banner.dismiss()
        StartTestSupport.waitFor { idle(); fm.findFragmentByTag(McareBannerDialogFragment::class.java.name) == null }

        // Registered: the main screen, its fee policy ...
        main.findViewById<View>(R.id.mvno_button)!!.performClick()
        val care = StartTestSupport.until {
            idle(); (fm.findFragmentByTag(MainMcarePlusDialogFragment::class.java.name) as MainMcarePlusDialogFragment?)
                ?.takeIf { it.view?.let(::findRoot) != null && !it.vm.uiState.value.isLoading && it.vm.uiState.value.bizNo.isNotEmpty() }
        }!!
        val home = screen(care.requireView())
        home.click("수수료 정책")
        val policy = StartTestSupport.until {
            care.childFragmentManager.findFragmentByTag(McarePlusPolicyFragment::class.java.name)?.view
                ?.let(DialogMcareplusPolicyBinding::bind)?.takeIf { it.countText.text.endsWith("수수료 정책") }
        }
        assertNotNull(policy)
        (care.childFragmentManager.findFragmentByTag(McarePlusPolicyFragment::class.java.name) as McarePlusPolicyFragment).dismiss()

        // ... its sales screen and from there the settlement screen.
        home.click("판매 실적 확인")
        val sales = StartTestSupport.until { idle(); fm.findFragmentByTag(ZaltaNixFragment::class.java.name)?.view as RecyclerView? }!!
        val header = StartTestSupport.until {
            idle()
            sales.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            sales.layout(0, 0, 1080, 1920)
            sales.findViewHolderForAdapterPosition(0)?.itemView?.let(ProgressDetailBinding::bind)
        }!!
        header.btnMCareSaleDetail.performClick()
        val settlement = StartTestSupport.until {
            idle(); fm.findFragmentByTag(SettlementGuideChoiceFragment::class.java.name)?.view?.let(ImageTextListBinding::bind)
                ?.takeIf { it.text2.text.isNotEmpty() }
        }!!
        assertEquals("몽키폰 테스트점", settlement.text2.text.toString())
        assertTrue(loggedIn.server.requests().any { it.endsWith("modeInsertBizno") })
    }

    /** A general taxpayer the partner doesn't know yet: the partner form, with the typed number as its business number. */
    @Test
    fun aNewShopGetsThePartnerFormWithItsNumber() {
        val banner = register("1098765432")
        val enrol = StartTestSupport.until {
            idle(); banner.childFragmentManager.findFragmentByTag(consent.EnrollPartnerDialogFragment::class.java.name)
                ?.view?.let(::findRoot)
        }!!
        val form = ComposeHarness().also { it.root = enrol }
        StartTestSupport.waitFor { idle(); form.texts().contains("사업자등록번호") }
        val shown = form.texts()
        assertEquals(shown.toString(), "109-87-65432", shown[shown.indexOf("사업자등록번호") + 1])
    }
}

package app.norvolor

import app.compose.ComposeHarness.Companion.findRoot
import app.compose.ComposeHarness.Companion.nodes
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.monkeysphone.R
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.base.NumberPadDialog
import app.base.PhotoPopupDialog
import app.carrier.Carrier
import app.compose.ComposeMainClockRule
import app.util2.ToastUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport

/**
 * The handset screen's KT point dialog (MobileDetailActivity opens PointInfoDialogFragment.FACTORY.newInstance with
 * the plan's point-park and family-point coupons and amounts), on the logged-in home: its view model comes from the
 * app component and shows both pools with their coupons and amounts and the total; the point-park header loads that
 * pool's info images from the back-end replacement (stub.server.PointServer, "point_info" seed) and opens them; apply
 * hands the coupons and amounts back to the listener and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class PointInfoDialogFragmentTest {
    @get:Rule(order = 0)
    val mainClock = ComposeMainClockRule()

    @get:Rule(order = 1)
    val loggedIn = LoggedInHome()

    @Test
    fun showsBothPoolsLoadsTheHeadersImagesAndAppliesTheAmounts() {
        val main = loggedIn.home.get()
        val dialog = PointInfoDialogFragment.FACTORY.newInstance(Carrier.KT, arrayListOf("PP-1234"), 3000,
            arrayListOf<String>(), 2000, 10000)
        val applied = mutableListOf<List<Any?>>()
        dialog.setListener { parkCoupons, park, familyCoupons, family -> applied += listOf(parkCoupons, park, familyCoupons, family) }
        dialog.show(main.supportFragmentManager, PointInfoDialogFragment::class.java.name)

        val root = StartTestSupport.until { dialog.view?.let(::findRoot) }
        assertNotNull(root)
        StartTestSupport.waitFor { texts(root!!).contains("5,000원") }
        val texts = texts(root!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("포인트 할인", "포인트 파크란?", "패밀리 포인트란?", "PP-1234",
            "3,000", "2,000", "총 할인액", "5,000원", "미적용", "적용")))

        click(root, "포인트 파크란?")
        val photos = StartTestSupport.until {
            dialog.childFragmentManager.findFragmentByTag(PhotoPopupDialog::class.java.simpleName)
        }
        assertNotNull(photos)
        val asked = loggedIn.server.requests("_app/jalraRa/modeJalraRa")
        assertEquals(Carrier.codeOf(Carrier.KT), asked[0]["tk_idx"])
        assertEquals("POINT_PARK", asked[0]["PPD_type"])

        click(root, "적용")
        StartTestSupport.waitFor { applied.isNotEmpty() }
        assertEquals(listOf(listOf("PP-1234"), 3000, emptyList<String>(), 2000), applied[0])
        StartTestSupport.waitFor { !dialog.isAdded }
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aPoolWithoutInfoImagesSaysSoAndResetClearsOnlyItsOwnAmount() {
        ToastUtil.currentToast = null
        val main = loggedIn.home.get()
        // The seed has KT's rows only: another carrier's header gets no images back.
        val dialog = PointInfoDialogFragment.FACTORY.newInstance(Carrier.LG, arrayListOf<String>(), 3000,
            arrayListOf<String>(), 2000, 10000)
        dialog.show(main.supportFragmentManager, PointInfoDialogFragment::class.java.name)
        val root = StartTestSupport.until { dialog.view?.let(::findRoot) }!!
        StartTestSupport.waitFor { texts(root).contains("5,000원") }

        click(root, "패밀리 포인트란?")
        StartTestSupport.waitFor { toast() == "등록된 이미지가 없습니다." }
        assertEquals("FAMILY_POINT", loggedIn.server.requests("_app/jalraRa/modeJalraRa")[0]["PPD_type"])

        // The family card's reset (its second 초기화) sets that pool to 0; point park keeps its 3,000.
        clickDescribed(root, "초기화", 1)
        StartTestSupport.waitFor { texts(root).contains("3,000원") }
        assertTrue(texts(root).contains("3,000"))
        assertTrue(texts(root).contains("0"))
    }



    /** Point park holds 3,000 of the shared 10,000: the family amount's number pad offers the 7,000 left. */
    @Test
    fun theNumberPadOffersWhatTheOtherPoolLeavesOfTheSharedMaximum() {
        val main = loggedIn.home.get()
        val dialog = PointInfoDialogFragment.FACTORY.newInstance(Carrier.KT, arrayListOf<String>(), 3000,
            arrayListOf<String>(), 2000, 10000)
        dialog.show(main.supportFragmentManager, PointInfoDialogFragment::class.java.name)
        val root = StartTestSupport.until { dialog.view?.let(::findRoot) }!!
        StartTestSupport.waitFor { texts(root).contains("5,000원") }

        click(root, "2,000")
        val pad = StartTestSupport.until { dialog.childFragmentManager.findFragmentByTag(NumberPadDialog::class.java.name)?.view }!!
        assertEquals("최대 적용 가능 금액은 7,000원 입니다", pad.findViewById<TextView>(R.id.info_text)!!.text.toString())
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun texts(root: RootForTest) = nodes(root).mapNotNull(::text)

    private fun toast(): String? =
        ToastUtil.currentToast?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()

    /** Clicks the [index]th node described as [label] (an icon's content description). */
    private fun clickDescribed(root: RootForTest, label: String, index: Int) {
        val node = nodes(root).filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }[index]
        var at: SemanticsNode? = node
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Clicks the nearest clickable node at or above the one showing [label]. */
    private fun click(root: RootForTest, label: String) {
        var at: SemanticsNode? = nodes(root).first { text(it) == label }
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}

package app.banner

import app.compose.ComposeHarness.Companion.findRoot
import app.compose.ComposeHarness.Companion.nodes
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import java.time.Duration
import java.time.LocalDate

/**
 * M케어플러스 (shop not registered): the introduction's event card as the tree's own McareBannerScreenKt /
 * EventBannerKt draw it: the notice, the event terms laid out by the constraint layout (the terms' label and its
 * highlighted text on one row, the three prize tiers one under the other) and the prize amounts set in bold.
 */
// A tall screen, so the whole card (the weight-1 part above the register button) shows every tier.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class McareBannerEventTest {
    @get:Rule
    val loggedIn = LoggedInHome()



    private fun text(node: SemanticsNode): AnnotatedString? =
        node.config.getOrNull(SemanticsProperties.Text)?.let { AnnotatedString(it.joinToString("") { t -> t.text }) }
            ?.let { joined -> node.config[SemanticsProperties.Text].singleOrNull() ?: joined }

    @Test
    fun eventTermsAreLaidOutAndThePrizesAreBold() {
        val main = loggedIn.home.get()
        // The home's M케어플러스 button (the pay check answering paid) for a shop with no saved store: the introduction.
        loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString())
        main.findViewById<View>(app.core.monkeysphone.R.id.mvno_button)!!.performClick()
        val banner = StartTestSupport.until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            main.supportFragmentManager.findFragmentByTag(McareBannerDialogFragment::class.java.name)
                ?.takeIf { it.view != null } as McareBannerDialogFragment?
        }!!
        val root = StartTestSupport.until { banner.view?.let(::findRoot) }!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val byText = nodes(root).mapNotNull { n -> text(n)?.let { it.text to (n to it) } }.toMap()
        fun node(label: String) = byText[label]?.first ?: throw AssertionError("$label not in ${byText.keys}")

        assertTrue(byText.keys.toString(), byText.keys.any { it.startsWith("M케어플러스 판매 및 정산을 위해") })
        assertTrue(byText.containsKey("· 이벤트 기간 : 2025년 12월 22일 ~ 2026년 01월 31일"))

        // The highlighted prize sentence sits on the label's row, after it.
        val label = node("· 이벤트 내용 :").boundsInRoot
        val body = node("이벤트 기간 내 판매점 등록 완료 시 상품권 지급").boundsInRoot
        assertEquals(label.top, body.top, 0.5f)
        assertTrue("$label / $body", body.left >= label.right)

        // The three tiers stand one under the other, below the period line.
        val period = node("· 이벤트 기간 : 2025년 12월 22일 ~ 2026년 01월 31일").boundsInRoot
        val tiers = listOf("~TOP 100등 – 신세계 상품권 5만원", "~TOP 400등 – 신세계 상품권 3만원", "~TOP 900등 – CU 상품권 1만원")
            .map { node(it).boundsInRoot }
        assertTrue(tiers.toString(), period.bottom <= tiers[0].top && tiers[0].bottom <= tiers[1].top && tiers[1].bottom <= tiers[2].top)

        // Each amount is one bold span; the rest of the line and the span's size are left at the text's own.
        val tier = byText.getValue("~TOP 100등 – 신세계 상품권 5만원").second
        val span = tier.spanStyles.single()
        assertEquals("5만원", tier.text.substring(span.start, span.end))
        assertEquals(FontWeight.Bold, span.item.fontWeight)
        assertEquals(TextUnit.Unspecified, span.item.fontSize)
        assertEquals(TextUnit.Unspecified, span.item.letterSpacing)
    }
}

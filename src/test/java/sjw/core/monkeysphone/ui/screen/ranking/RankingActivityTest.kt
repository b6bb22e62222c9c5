package sjw.core.monkeysphone.ui.screen.ranking

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.carrier.Carrier
import app.compose.ComposeMainClockRule
import app.plan4.ApplyType
import app.analysis.RankingItem
import app.ranking.RankingViewModel
import app.ui.lazy.RankingEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import app.core.monkeysphone.R
import java.time.Duration
import java.time.LocalDate

/**
 * The sales ranking (the home's 랭킹 button): the screen, injected by the activity component, lists the best sellers
 * of every carrier from the back end; a carrier's tab asks for that carrier's ranking, and a row's 무선상담 opens the
 * handset's detail screen priced the way the row is (carrier, handset, plan, join type, instalment months).
 */
@RunWith(RobolectricTestRunner::class)
class RankingActivityTest {
    @get:Rule(order = 0)
    val mainClock = ComposeMainClockRule()

    @get:Rule(order = 1)
    val app = LoggedInHome()

    private var controller: ActivityController<RankingActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun nodes(activity: RankingActivity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")

    private fun viewModel(activity: RankingActivity) = RankingActivity::class.java.getDeclaredField("viewModel")
        .apply { isAccessible = true }.get(activity) as RankingViewModel

    /** The rows the screen holds (waits at most 10 s: the requests run on OkHttp's threads). */
    private fun rows(activity: RankingActivity, allCarriers: Boolean): List<RankingItem> {
        val until = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < until) {
            idle()
            val state = viewModel(activity).getRankingUiState().value
            if (state.isAllTelecomMode == allCarriers && state.rankingList.list.isNotEmpty()) return state.rankingList.list
            Thread.sleep(50)
        }
        throw AssertionError("no rows: " + viewModel(activity).getRankingUiState().value)
    }

    private fun texts(activity: RankingActivity) = nodes(activity).mapNotNull(::text)

    private fun click(node: SemanticsNode) {
        var at: SemanticsNode? = node
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun aCarriersRowOpensTheHandsetsDetailScreenPricedAsRanked() {
        // The home's 랭킹 button, after the VIP pay check (the seeded member has a paid period).
        app.server.setVipPaid("1", LocalDate.now().plusDays(30).toString())
        val home = app.home.get()
        home.findViewById<View>(R.id.ranking_button)!!.performClick()
        val next = StartTestSupport.nextStarted(home)
        assertEquals(RankingActivity::class.java.name, next!!.component!!.className)
        controller = Robolectric.buildActivity(RankingActivity::class.java, next).setup()
        val activity = controller!!.get()

        // The first load is every carrier's ranking, from the back end through the injected repositories.
        assertEquals(listOf("갤럭시 S25"), rows(activity, true).map { it.valvoriaName })
        assertTrue(app.server.requests("_app/analyticeSaleTelecom/modeAnalyticeTelecomAll").isNotEmpty())
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("랭킹", "전체", "실시간", "24개월", "순위", "기기명(모델)")))

        // SKT's tab: that carrier's ranking with its price columns.
        click(nodes(activity).first { label(it) == Carrier.SKT.name })
        val row = rows(activity, false).single()
        assertEquals("SK", app.server.requests("_app/analyticeSaleTelecom/modeAnalyticeTelecom").last()["etong"])
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("출고가", "할부원금", "월요금")))
        // The row's 선택약정 month from the seed: 5GX 프라임's 97,900원 (89,000 + VAT) and the instalment of 1,155,000원
        // (51,130원) less the monthly choice discount, 22,250원 + VAT = 24,480원.
        assertEquals(124550, viewModel(activity).calculateFee(row))

        // A row's 무선상담 (what RankingMobileTable hands up for the row; the lazy rows are not laid out under
        // Robolectric here, so the event is sent as the table sends it).
        RankingActivity::class.java.getDeclaredMethod("onAction", RankingEvent::class.java)
            .apply { isAccessible = true }.invoke(activity, RankingEvent.OnClickSangdamBtn(row))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity", started!!.component!!.className)
        assertEquals(Carrier.SKT, started.getSerializableExtra("telecom"))
        assertEquals("101", started.getStringExtra("phoneModelIdx"))
        assertEquals("P100", started.getStringExtra("dalmelinIdx"))
        assertEquals(ApplyType.CHANGE, started.getSerializableExtra("joinType"))
        assertEquals(24, started.getIntExtra("halbuMonth", 0))
        assertEquals(RankingActivity::class.java.name, started.getStringExtra("activity"))
    }
}

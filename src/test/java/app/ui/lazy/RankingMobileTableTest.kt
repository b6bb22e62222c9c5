package app.ui.lazy

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.analysis.response.AnalysisData
import app.compose.ComposeMainClockRule
import app.analysis.response.AnalysisDatasResponse
import app.data2.RankingAnalysisRepository
import app.fake.RemoteDataSource
import app.ranking.RankingViewModel
import app.repository6.DataRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * Job D5's screen: the ranking table that RankingListScreen shows, on the app's RankingViewModel. The all-carrier
 * ranking shows the rank, model and consult headers and every ranked handset; the per-carrier ranking adds the
 * price columns and a consult button per row that hands that row to the screen.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class RankingMobileTableTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private val calls = mutableListOf<String>()
    private var controller: ActivityController<ComponentActivity>? = null

    private fun row(mobileIdx: String, name: String) = AnalysisData(
        "SK", null, mobileIdx, "P100", "89000", "1250000", "25000", "500000", "550000", "520000",
        "", name, "SM-S921", "5G", ""
    )

    private val analysis = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(RankingAnalysisRepository::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "fetchRankingSummary", "fetchRanking" -> {
                calls += method.name
                AnalysisDatasResponse("Y", "5G 프리미어", listOf(row("M1", "갤럭시 S24"), row("M2", "아이폰 16")))
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as RankingAnalysisRepository

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun allCarrierRankingListsTheHandsetsAndPerCarrierRowsHandTheirConsultToTheScreen() {
        val viewModel = RankingViewModel(analysis, unused<DataRepository>(), unused<RemoteDataSource>())
        val events = mutableListOf<RankingEvent>()
        val root = show { RankingMobileTableRoot(viewModel, false) { events += it } }

        val texts = texts(root)
        assertEquals(listOf("fetchRankingSummary"), calls)
        assertTrue(texts.toString(), texts.containsAll(listOf("순위", "기기명(모델)", "무선상담", "갤럭시 S24", "아이폰 16")))
        // The all-carrier table shows only the columns marked to show.
        assertFalse(texts.toString(), "출고가" in texts)
        assertTrue(nodes(root).none { text(it) == "무선\n상담" })

        viewModel.refresh(false)
        idle()
        assertEquals(listOf("fetchRankingSummary", "fetchRanking"), calls)
        val consult = nodes(root).filter { text(it) == "무선\n상담" }
        assertEquals(2, consult.size)
        assertTrue(texts(root).toString(), "출고가" in texts(root))

        click(consult[1])
        // The consult button runs the last click of a burst 500 ms after it (singleClickable's debounce, timed by
        // the coroutines' default delay, which runs on the wall clock): wait for it, at most 5 s.
        val until = System.currentTimeMillis() + 5000
        while (events.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            idle()
        }
        val sent = events.single() as RankingEvent.OnClickSangdamBtn
        assertEquals("M2", sent.data.mobileIdx)
    }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): RootForTest {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        this.controller = controller
        val view = ComposeView(controller.get())
        view.setContent(content)
        controller.get().setContentView(view)
        idle()
        return findRoot(controller.get().window.decorView)!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun nodes(root: RootForTest): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all += node
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return all
    }

    private fun text(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    private fun texts(root: RootForTest): List<String> = nodes(root).mapNotNull(::text)

    /** Clicks the nearest clickable node at or above [node]. */
    private fun click(node: SemanticsNode) {
        var at: SemanticsNode? = node
        while (at != null && at.config.getOrNull(SemanticsActions.OnClick) == null) at = at.parent
        at!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}

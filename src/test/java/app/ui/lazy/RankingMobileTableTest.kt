package app.ui.lazy

import android.app.Application
import app.analysis.response.AnalysisData
import app.compose.ComposeHarness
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The sales ranking screen: the ranking table that RankingListScreen shows, on the app's RankingViewModel. The all-carrier
 * ranking shows the rank, model and consult headers and every ranked handset; the per-carrier ranking adds the
 * price columns and a consult button per row that hands that row to the screen.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class RankingMobileTableTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private val calls = mutableListOf<String>()
    private val screen = ComposeHarness()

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
    fun tearDown() = screen.destroy()

    @Test
    fun allCarrierRankingListsTheHandsetsAndPerCarrierRowsHandTheirConsultToTheScreen() {
        val viewModel = RankingViewModel(analysis, unused<DataRepository>(), unused<RemoteDataSource>())
        val events = mutableListOf<RankingEvent>()
        screen.show { RankingMobileTableRoot(viewModel, false) { events += it } }

        val texts = screen.texts()
        assertEquals(listOf("fetchRankingSummary"), calls)
        assertTrue(texts.toString(), texts.containsAll(listOf("순위", "기기명(모델)", "무선상담", "갤럭시 S24", "아이폰 16")))
        // The all-carrier table shows only the columns marked to show.
        assertFalse(texts.toString(), "출고가" in texts)
        assertTrue(screen.nodes().none { screen.text(it) == "무선\n상담" })

        viewModel.refresh(false)
        screen.idle()
        assertEquals(listOf("fetchRankingSummary", "fetchRanking"), calls)
        val consult = screen.nodes().filter { screen.text(it) == "무선\n상담" }
        assertEquals(2, consult.size)
        assertTrue(screen.texts().toString(), "출고가" in screen.texts())

        screen.click(consult[1])
        // The consult button runs the last click of a burst 500 ms after it (singleClickable's debounce, timed by
        // the coroutines' default delay, which runs on the wall clock): wait for it, at most 5 s.
        val until = System.currentTimeMillis() + 5000
        while (events.isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            screen.idle()
        }
        val sent = events.single() as RankingEvent.OnClickSangdamBtn
        assertEquals("M2", sent.data.mobileIdx)
    }
}

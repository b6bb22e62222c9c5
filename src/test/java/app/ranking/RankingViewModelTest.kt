package app.ranking

import app.analysis.response.AnalysisData
import app.analysis.response.AnalysisDatasResponse
import app.data2.RankingAnalysisRepository
import app.fake.RemoteDataSource
import app.plan4.ApplyType
import app.repository6.DataRepository
import app.ui.lazy.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The sales ranking: the first load asks for all carriers, maps the rows into the ranking page and fills each
 * handset's pre-order discount from the sale-price lookup (carrier code + spec idx); switching the join type reprices
 * the loaded rows without a reload.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RankingViewModelTest {
    private val dispatcher = UnconfinedTestDispatcher()
    private val calls = mutableListOf<String>()

    private fun row(mobileIdx: String, specIdx: String, subsidy: String) = AnalysisData(
        "SK", null, mobileIdx, "P100", "89000", "1250000", "25000", subsidy, "550000", "520000",
        specIdx, "갤럭시 S24", "SM-S921", "5G", "/img/s24.png"
    )

    private val analysis = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(RankingAnalysisRepository::class.java)
    ) { _, method, args ->
        when (method.name) {
            "fetchRankingSummary", "fetchRanking" -> {
                calls += method.name + args[0]
                AnalysisDatasResponse("Y", "5G 프리미어", listOf(row("M1", "PS7", "500000"), row("M2", "", "18")))
            }
            "fetchRankingByKey" -> {
                calls += "key " + args[0] + " " + args[1]
                30000
            }
            else -> throw UnsupportedOperationException(method.name)
        }
    } as RankingAnalysisRepository

    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun firstLoadRanksAllCarriersAndFillsThePreOrderDiscount() = runTest(dispatcher) {
        val viewModel = RankingViewModel(analysis, unused<DataRepository>(), unused<RemoteDataSource>())
        backgroundScope.launch { viewModel.getRankingUiState().collect {} }

        assertEquals(UiEvent.Success, viewModel.eventFlow.first())
        val state = viewModel.getRankingUiState().value
        assertTrue(state.isAllTelecomMode)
        assertEquals("fetchRankingSummary{DAY_TYPE=REAR_TIME}", calls[0])
        assertEquals(listOf("key 1 PS7"), calls.filter { it.startsWith("key") })
        val items = state.rankingList.list
        assertEquals(listOf("M1", "M2"), items.map { it.mobileIdx })
        assertEquals(30000, items[0].preReservationDiscount)
        // No spec idx: no lookup, the row stays as it came.
        assertEquals(0, items[1].preReservationDiscount)
        assertEquals("5G 프리미어", state.rankingList.message)

        viewModel.updateJoinType(ApplyType.MNP)
        val repriced = viewModel.getRankingUiState().value.rankingList.list
        assertEquals(listOf(ApplyType.MNP, ApplyType.MNP), repriced.map { it.gongsiDiscountType })
        assertEquals(ApplyType.MNP, viewModel.getJoinTypeStateFlow().value)
        // Repricing does not reload.
        assertEquals(1, calls.count { !it.startsWith("key") })

        // A subsidy of 18 stands for "unknown".
        assertEquals("확인불가", viewModel.formatFeeText(repriced[1], ApplyType.CHANGE.label))
    }

    @Test
    fun aRowIsPricedWithThePlanTypeThatCostsLessPerMonth() = runTest(dispatcher) {
        val viewModel = RankingViewModel(analysis, unused<DataRepository>(), unused<RemoteDataSource>())
        backgroundScope.launch { viewModel.getRankingUiState().collect {} }
        val rows = viewModel.getRankingUiState().value.rankingList.list
        // Same handset and plan: a large subsidy makes the subsidy (GONGSI) plan cheaper, none at all the
        // selective discount (CHOICE).
        val bigSubsidy = NtsMapperRow.with(rows[0], subsidy = 1_000_000)
        val noSubsidy = NtsMapperRow.with(rows[0], subsidy = 0)
        assertEquals(app.plan4.ContractType.GONGSI, viewModel.resolvePlanType(bigSubsidy))
        assertEquals(app.plan4.ContractType.CHOICE, viewModel.resolvePlanType(noSubsidy))
    }

    @Test
    fun periodTabsPickThePeriodAndItsLabelAndFeesRoundUpTenPercent() = runTest(dispatcher) {
        val viewModel = RankingViewModel(analysis, unused<DataRepository>(), unused<RemoteDataSource>())
        backgroundScope.launch { viewModel.getRankingUiState().collect {} }

        viewModel.updateSortPeriod("주간")
        assertEquals(api.response.TelecomRequest.Period.WEEK, viewModel.getSortPeriod())
        val format = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd", java.util.Locale.KOREA)
        val yesterday = java.time.LocalDateTime.now().minusDays(1)
        // The week ends yesterday and spans seven days.
        assertEquals("(${yesterday.minusDays(6).format(format)} ~ ${yesterday.format(format)} 기준) ", viewModel.getLabelText())
        // A label that is no period keeps the one chosen.
        viewModel.updateSortPeriod("연간")
        assertEquals(api.response.TelecomRequest.Period.WEEK, viewModel.getSortPeriod())
        viewModel.updateSortPeriod("실시간")
        assertEquals("(최근 3시간 기준)", viewModel.getLabelText())

        // A monthly fee gets 10% added and is rounded to 10 won, then counted over 24 months.
        assertEquals(13580 * 24, viewModel.roundToTen(12345))
        assertEquals(36300 * 24, viewModel.roundToTen(33000))
        // The instalment principal is never below zero.
        val row = viewModel.getRankingUiState().value.rankingList.list[0]
        assertEquals("0원", viewModel.formatPriceText(NtsMapperRow.with(row, subsidy = row.factoryPrice + 1)))
    }
}

/** A ranking row with another subsidy, built the way NtsMapper builds rows. */
private object NtsMapperRow {
    fun with(item: app.analysis.RankingItem, subsidy: Int): app.analysis.RankingItem =
        app.analysis.RankingItem.`copy$default`(item, null, null, null, null, 0, 0, 0, subsidy, 0, 0, null, null, null, null, null, null, 0,
            0x1ffff and (1 shl 7).inv(), null)
}

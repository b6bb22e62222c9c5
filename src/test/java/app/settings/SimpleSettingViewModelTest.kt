package app.settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api3.ApiService
import app.api3.NetworkModule
import app.network.report.ReportRepository
import app.plan4.UiState
import app.repository.MidaNoChangeRepository
import app.setting.PriceSetting
import app.support.price.MidaNoDailyChange
import calendar.CalendarDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import normero.model.NormeRoSettingDate
import normero.model.NormeRoSettingType
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubServer
import util.ServerConfig

/**
 * E1, the "by criteria" tab (simple setting): a period lists its changed days as date rows, through
 * SimpleSettingViewModel, MidaNoChangeRepository and ReportRepository against the back-end replacement;
 * opening a row loads that day's changes to put right below it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class SimpleSettingViewModelTest {

    private lateinit var server: StubServer
    private lateinit var viewModel: SimpleSettingViewModel
    private val asked = mutableListOf<Map<String, String>>()
    private val days = listOf("2026-11-02", "2026-11-20", "2026-12-03")

    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        server = StubServer.start(0)
        ServerConfig.setBaseUrl(server.baseUrl())
        server.on("_app/ChulGongHistory/modeChulGongEntireList_part") { p ->
            synchronized(asked) { asked += p.toMap() }
            val list = JSONArray()
            days.filter { it >= p["startDate"]!! && it <= p["endDate"]!! }.forEach { list.put(JSONObject().put("chGhDate", it)) }
            JSONObject().put("result", "Y").put("LIST", list)
        }
        server.on("_app/ChulGongHistory/modeChulGongEntireList") { p ->
            val rows = JSONArray()
            if (p["chGhDate"] == "2026-11-20") rows.put(JSONObject().put("MCH_tk_idx", "8").put("PS_name", "Galaxy")
                .put("MD_model", "SM-F741N").put("MCH_chulgoPrice", "1485000").put("MCH_chulgoPricePrv", "1485000")
                .put("MCH_gongsiPrice", "600000").put("MCH_gongsiPricePrv", "500000").put("MCH_gongsiPrice_new", "600000")
                .put("MCH_gongsiPricePrv_new", "500000").put("P_plan_name", "5G").put("MCH_md_idx", "4").put("ps_idx", "11")
                .put("MCH_new", "N").put("MCH_reservation", "N").put("MCH_chulgoDown", "N").put("MCH_gongsiUp", "Y")
                .put("MCH_gongsiDown", "N").put("MCH_checkable", "Y").put("MCH_none", "N").put("MCH_idx", "2").put("isDelete", "N"))
            JSONObject().put("result", "Y").put("LIST", rows)
        }
        val api = NetworkModule.provideRetrofit(ApplicationProvider.getApplicationContext()).create(ApiService::class.java)
        viewModel = SimpleSettingViewModel(MidaNoChangeRepository(ReportRepository(api)))
    }

    @After
    fun tearDown() {
        ServerConfig.setBaseUrl(null)
        server.close()
        Dispatchers.resetMain()
    }

    @Test
    fun aPeriodListsItsChangedDaysAndARowOpensItsChanges() = runBlocking {
        val setting = PriceSetting(
            tab = NormeRoSettingType.DATE,
            date = NormeRoSettingDate(CalendarDate(2026, 11, 1), CalendarDate(2026, 11, 30))
        )
        viewModel.applySetting(setting)
        val listed = withTimeout(10_000) { viewModel._resultFlow.first { it is UiState.Success<*> } } as UiState.Success<*>
        val result = listed.data as SimpleSettingResult
        assertEquals(setting, result.setting)
        assertEquals(listOf("2026-11-02", "2026-11-20"), result.items.map { it.date })
        assertEquals("2026-11-01" to "2026-11-30", synchronized(asked) { asked.single().let { it["startDate"] to it["endDate"] } })

        // the adapter hands the row's position, its request date and the setting to the row's callback
        val row = result.items[1]
        row.onFetchMore.invoke(1, "2026-11-20", setting)
        val opened = withTimeout(10_000) { viewModel._summaryFlow.first { it is UiState.Success<*> } } as UiState.Success<*>
        val changes = opened.data as MidaNoGijunChangeUiState
        assertEquals(1, changes.position)
        assertEquals(listOf("SM-F741N"), changes.changes.map { it.dailyChange.modelName })
        assertEquals(listOf(1), changes.changes.map { it.viewType })
    }
}

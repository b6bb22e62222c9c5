package ui.pricenotice

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.network.report.ReportRepository
import app.plan4.UiState
import app.support.price.MidaNoDailyChange
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import repository.MidaNoRepository
import java.time.LocalDate
import stub.server.StubApiRule

/**
 * The subsidy-change alert: the popup's view model fetches the carriers' notice words and today's
 * changes over MidaNoRepository / ReportRepository from the back-end replacement; a notice the server
 * can't give is a Failure, not a crash.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceNotificationViewModelTest {

    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private lateinit var repository: MidaNoRepository
    private val asked = mutableListOf<String>()

    @Before
    fun setUp() {
        stub.server.on("_app/ChulGongHistory/modeChulGongEntireList") { p ->
            synchronized(asked) { asked += p["chGhDate"]!! }
            val row = JSONObject().put("MCH_tk_idx", "7").put("PS_name", "Galaxy").put("MD_model", "SM-S921N")
                .put("MCH_chulgoPrice", "1155000").put("MCH_chulgoPricePrv", "1155000").put("MCH_gongsiPrice", "500000")
                .put("MCH_gongsiPricePrv", "450000").put("MCH_gongsiPrice_new", "500000").put("MCH_gongsiPricePrv_new", "450000")
                .put("P_plan_name", "5GX").put("MCH_md_idx", "3").put("ps_idx", "10").put("MCH_new", "N").put("MCH_reservation", "N")
                .put("MCH_chulgoDown", "N").put("MCH_gongsiUp", "Y").put("MCH_gongsiDown", "N").put("MCH_checkable", "Y")
                .put("MCH_none", "N").put("MCH_idx", "1").put("isDelete", "N")
            JSONObject().put("result", "Y").put("LIST", JSONArray().put(row))
        }
        val api = stub.api
        repository = MidaNoRepository(ReportRepository(api))
    }

    private fun notice() {
        stub.server.on("_app/ChulGongHistory/modeGongsiWordsData") { _ ->
            JSONObject().put("result", "Y").put("MCW_mainNotice", "SKT 공시지원금 변경").put("MCW_nomalNotice", "오늘 변경 1건")
                .put("MCW_guideWords", "변경 내역을 확인하세요").put("MCW_text", "").put("MCW_imgPath", "")
                .put("MCW_mainImg_show", "N").put("MCW_main_imgPath", "")
        }
    }

    @Test
    fun thePopupShowsTheNoticeAndTodaysChanges() = runBlocking {
        notice()
        val viewModel = PriceNotificationViewModel(repository, SavedStateHandle())
        val shown = withTimeout(10_000) { viewModel.state.first { it !is UiState.Loading } }
        assertTrue(shown.toString(), shown is UiState.Success<*>)
        val state = (shown as UiState.Success<*>).data as MidaNoNotificationUiState
        assertEquals("SKT 공시지원금 변경", state.info.importantNotice)
        assertEquals("오늘 변경 1건", state.info.normalNotice)
        assertEquals("변경 내역을 확인하세요", state.info.guideNotice)
        assertEquals(listOf("SM-S921N"), state.changes.changes.map { (it as MidaNoDailyChange).modelName })
        assertEquals(listOf(LocalDate.now().toString()), synchronized(asked) { asked.toList() })
    }

    @Test
    fun aNoticeTheServerCantGiveIsAFailure() = runBlocking {
        stub.server.on("_app/ChulGongHistory/modeGongsiWordsData") { _ -> JSONObject().put("result", "N") }
        val viewModel = PriceNotificationViewModel(repository, SavedStateHandle())
        val shown = withTimeout(10_000) { viewModel.state.first { it !is UiState.Loading } }
        assertTrue(shown.toString(), shown is UiState.Failure)
    }
}

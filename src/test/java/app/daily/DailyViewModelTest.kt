package app.daily

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.calendar.CalendarDialogFragment
import app.calendar.MidaNoViewModel
import calendar.CalendarDate
import app.changed.ChangedDay
import app.changed.ChangedDays
import app.network.report.ReportRepository
import app.plan4.UiState
import app.repository.MidaNoChangeRepository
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
import java.time.LocalDate
import stub.server.StubApiRule

/**
 * The support-price change tracker: the calendar marks the days with changes in the past year for the
 * handset/carrier it was opened for, and the daily list shows the changes of the day picked, both through the
 * screens' view models, MidaNoChangeRepository and ReportRepository against the back-end replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyViewModelTest {

    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private lateinit var repository: MidaNoChangeRepository
    private val periods = mutableListOf<Pair<String, String>>()
    private val today = LocalDate.now()
    private val lastMonth = today.minusMonths(1).withDayOfMonth(3).toString()
    // day, handset spec idx, carrier code, model
    private val changes = listOf(
        listOf(lastMonth, "10", "7", "SM-S921N"), listOf("2026-11-20", "11", "8", "SM-F741N"), listOf(lastMonth, "11", "8", "AIP16")
    )

    private fun row(c: List<String>) = JSONObject().put("MCH_tk_idx", c[2]).put("PS_name", "Galaxy").put("MD_model", c[3])
        .put("MCH_chulgoPrice", "1155000").put("MCH_chulgoPricePrv", "1155000").put("MCH_gongsiPrice", "500000")
        .put("MCH_gongsiPricePrv", "450000").put("MCH_gongsiPrice_new", "500000").put("MCH_gongsiPricePrv_new", "450000")
        .put("P_plan_name", "5GX").put("MCH_md_idx", "3").put("ps_idx", c[1]).put("MCH_new", "N").put("MCH_reservation", "N")
        .put("MCH_chulgoDown", "N").put("MCH_gongsiUp", "Y").put("MCH_gongsiDown", "N").put("MCH_checkable", "Y")
        .put("MCH_none", "N").put("MCH_idx", "1").put("isDelete", "N")

    @Before
    fun setUp() {
        stub.server.on("_app/ChulGongHistory/modeChulGongEntireList_part") { p ->
            synchronized(periods) { periods += p["startDate"]!! to p["endDate"]!! }
            val days = JSONArray()
            changes.filter { (p["ps_idx"].isNullOrEmpty() || p["ps_idx"] == it[1]) && (p["tk_idx"].isNullOrEmpty() || p["tk_idx"] == it[2]) }
                .map { it[0] }.distinct().forEach { days.put(JSONObject().put("chGhDate", it)) }
            JSONObject().put("result", "Y").put("LIST", days)
        }
        stub.server.on("_app/ChulGongHistory/modeChulGongEntireList") { p ->
            val rows = JSONArray()
            changes.filter { it[0] == p["chGhDate"] }.forEach { rows.put(row(it)) }
            JSONObject().put("result", "Y").put("LIST", rows)
        }
        val api = stub.api
        repository = MidaNoChangeRepository(ReportRepository(api))
    }

    @Test
    fun theCalendarMarksTheChangedDaysAndTheDayListsItsChanges() = runBlocking {
        val calendar = MidaNoViewModel(repository, SavedStateHandle(mapOf(
            MidaNoViewModel.calendarPsIdxKey to "11", MidaNoViewModel.calendarTelecomIdxKey to "8")))
        val marked = withTimeout(10_000) { calendar.uiState.first { it is UiState.Success<*> } } as UiState.Success<*>
        assertEquals(setOf(lastMonth, "2026-11-20"), (marked.data as ChangedDays).days.map { (it as ChangedDay).day }.toSet())
        // The period asked: from the 1st of this month a year ago to the end of this month.
        assertEquals("${today.year - 1}-%02d-1".format(today.monthValue) to today.withDayOfMonth(today.lengthOfMonth()).toString(),
            synchronized(periods) { periods.first() })

        val daily = DailyViewModel(repository)
        val day = LocalDate.parse(lastMonth)
        daily.setDate(day.year, day.monthValue, day.dayOfMonth, 0)
        daily.startCollecting()
        val shown = withTimeout(10_000) {
            daily.state.first { it is UiState.Success<*> && ((it.data as MidaNoDailyUiState).dailyChanges.changes.isNotEmpty()) }
        } as UiState.Success<*>
        val list = (shown.data as MidaNoDailyUiState).dailyChanges.changes.map { it as MidaNoDailyChange }
        assertEquals(listOf("SM-S921N", "AIP16"), list.map { it.modelName })
    }

    /** The calendar dialog's arguments are what its view model reads: the handset/carrier filter reaches the stub.server. */
    @Test
    fun theCalendarOpenedForAHandsetAsksForItsDays() = runBlocking {
        val args = CalendarDialogFragment.newInstance(CalendarDate(2026, 11, 20, 0), "10", "7", true, false).requireArguments()
        val calendar = MidaNoViewModel(repository, SavedStateHandle(args.keySet().associateWith { args.get(it) }))
        assertTrue(calendar.hasCalendarDate)
        assertEquals(CalendarDate(2026, 11, 20, 0), calendar.midaNoState.value.calendarDate)
        val marked = withTimeout(10_000) { calendar.uiState.first { it is UiState.Success<*> } } as UiState.Success<*>
        assertEquals(listOf(lastMonth), (marked.data as ChangedDays).days.map { (it as ChangedDay).day })
    }
}

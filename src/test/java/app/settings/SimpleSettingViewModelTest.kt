package app.settings

import android.app.Application
import app.network.report.ReportRepository
import app.plan4.UiState
import app.repository.MidaNoChangeRepository
import app.setting.PriceSetting
import app.support.price.MidaNoDailyChange
import calendar.CalendarDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import normero.model.NormeRoSettingDate
import normero.model.NormeRoSettingType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubApiRule

/**
 * The "by criteria" tab (simple setting): a period lists its changed days as date rows ("2026. 11. 02"), through
 * SimpleSettingViewModel, MidaNoChangeRepository and ReportRepository against the back-end replacement;
 * opening a row loads that day's changes to put right below it (stub.server.PriceChangeServer, "price_changes" seed:
 * changes on 2026-11-02, 11-20 and 12-03).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimpleSettingViewModelTest {

    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private lateinit var viewModel: SimpleSettingViewModel

    @Before
    fun setUp() {
        val api = stub.api
        viewModel = SimpleSettingViewModel(MidaNoChangeRepository(ReportRepository(api)))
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
        assertEquals(listOf("2026. 11. 02", "2026. 11. 20"), result.items.map { it.date })
        assertEquals("2026-11-01" to "2026-11-30", stub.server.requests("_app/ChulGongHistory/modeChulGongEntireList_part").single().let { it["startDate"] to it["endDate"] })

        // the adapter hands the row's position, its request date and the setting to the row's callback
        val row = result.items[1]
        row.onFetchMore.invoke(1, "2026-11-20", setting)
        val opened = withTimeout(10_000) { viewModel._summaryFlow.first { it is UiState.Success<*> } } as UiState.Success<*>
        val changes = opened.data as MidaNoGijunChangeUiState
        assertEquals(1, changes.position)
        assertEquals(listOf("A3258"), changes.changes.map { it.dailyChange.modelName })
        assertEquals(listOf(1), changes.changes.map { it.viewType })
    }
}

package app.repository

import android.app.Application
import app.carrier.Carrier
import app.changed.ChangedDays
import app.network.report.ReportRepository
import app.support.price.MidaNoDailyChange
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import normero.model.NormeRoChangeItem
import normero.model.NormeRoChangeType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubApiRule

/**
 * The support-price changes over ReportRepository and ApiService (built by NetworkModule) against the back-end
 * replacement's seeded changes (stubs/backend-data.json "price_changes"): the changed days of a period, with the
 * handset/carrier filter (ps_idx / tk_idx), by change type (the simple setting's marks), and one day's changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MidaNoChangeRepositoryTest {

    @get:Rule
    val stub = StubApiRule()

    private lateinit var repository: MidaNoChangeRepository

    @Before
    fun setUp() {
        repository = MidaNoChangeRepository(ReportRepository(stub.api))
    }

    private fun ChangedDays.dayList() = days.map { (it as app.changed.ChangedDay).day }

    @Test
    fun changedDaysOfThePeriodWithAndWithoutFilter() = runBlocking {
        assertEquals(listOf("2026-11-02", "2026-11-20"),
            repository.fetchChangedDays("2026-11-01", "2026-11-30").first().dayList())
        // Galaxy S25 (ps_idx 10) at KT (tk_idx 2)
        assertEquals(listOf("2026-12-03"),
            repository.fetchChangedDaysWithFilter("2026-11-01", "2026-12-31", "10", "2").first().dayList())
    }

    @Test
    fun changeTypeMarksSelectTheDaysWithAChangeOfThoseTypes() = runBlocking {
        // new release or support up: 11-02 (support up at SKT), 12-03 (the Flip7's release at LG), today (up at KT)
        val marks = mapOf(
            NormeRoChangeType.NEW to NormeRoChangeItem("신규", NormeRoChangeType.NEW, true),
            NormeRoChangeType.GONGSI_UP to NormeRoChangeItem("공시 상향", NormeRoChangeType.GONGSI_UP, true),
            NormeRoChangeType.GONGSI_DOWN to NormeRoChangeItem("공시 하향", NormeRoChangeType.GONGSI_DOWN, false),
        )
        assertEquals(listOf("2026-11-02", "2026-12-03", LocalDate.now().toString()),
            repository.saveChanges(marks).dayList())
        // every criterion at once: the same marks, KT only, up to the seed's last fixed day -> none
        assertTrue(repository.proc("2026-11-01", "2026-12-10", "2", "", "Y", "", "", "", "Y").dayList().isEmpty())

        val day = repository.getDailyChanges("2026-12-03").changes.map { it as MidaNoDailyChange }
        assertEquals(listOf(Carrier.KT, Carrier.LG), day.map { it.telecom })
        assertEquals(listOf(true, false), day.map { it.isChulgoDown })
        assertEquals(listOf(false, true), day.map { it.isNewRelease })
    }
}

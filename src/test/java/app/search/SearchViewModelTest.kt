package app.search

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import api.response.PlanListParser
import app.plan4.CouponInfo
import app.plan4.UiState
import app.repository4.RepositoryImpl
import app.util2.ReportExporter
import datasource.RemoteDataSource
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sjw.core.monkeysphone.ui.screen.StartTestSupport.waitFor
import stub.server.StubApiRule

/**
 * Loading a saved consultation: the load list's view model (RenewalLoadDialog's SearchViewModel) over the app's
 * repository and requests, against the back-end replacement. Consultations saved the way the consultation screen
 * saves them (ReportExporter) are listed page by page, phone and wired apart, newest first, with the server's total;
 * a search lists only the customers whose name holds the text; the rows chosen for deletion go, and the next page
 * then starts one row earlier; deleting all of an empty list is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {

    @get:Rule
    val api = StubApiRule(unconfinedMain = true)

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.getSharedPreferences("Pref", Context.MODE_PRIVATE).edit().putString("mIdx", MEMBER).commit()
    }

    private fun viewModel(): SearchViewModel = SearchViewModel(
        RepositoryImpl(RemoteDataSource(api.api)),
        SavedStateHandle(mapOf(SearchViewModel.midxKeyValue to MEMBER, SearchViewModel.loadListModeKeyValue to 0)),
    )

    /** Saves a new consultation the way the consultation screen does, and waits for the server to have it. */
    private fun save(phone: Boolean, name: String, number: String) {
        val tag = if (phone) "ds" else "cb"
        val path = "m/search/consulting_save" + if (phone) "_alt" else ""
        val before = api.server.requests(path).size
        val row = JSONObject()
        for (i in 1..260) row.put("${tag}_data_$i", "")
        for (key in listOf("_idx", "_m_idx", "_regdate", "_data_img", "_data_img_path")) row.put(tag + key, "")
        row.put("${tag}_data_4", if (phone) "1" else "2")
        val item = object : PlanListParser(activity, phone, PlanListParser.RequestType.CONSULTING_VIEW) {}
            .parse2(row.toString()).items[0] as CouponInfo
        item.name = name
        item.number = number
        ReportExporter.exportRecord(activity, phone, false, item, "", null) { _, _ -> }
        waitFor { api.server.requests(path).size > before }
    }

    /** The page the view model publishes for the phone ([phone]) or wired list once its request is answered. */
    private fun page(viewModel: SearchViewModel, phone: Boolean): RenewalLoadResult {
        val state = if (phone) viewModel.pageState else viewModel.errorState
        waitFor { state.value is UiState.Success<*> }
        return (state.value as UiState.Success<*>).data as RenewalLoadResult
    }

    private fun names(result: RenewalLoadResult) = result.items.map { it.name + " / " + it.number }

    @Test
    fun theSavedConsultationsAreListedPhoneAndWiredApartNewestFirst() {
        save(true, "김민수", "010-1111-2222")
        save(true, "이영희", "010-3333-4444")
        save(false, "박지성", "010-5555-6666")
        val viewModel = viewModel()

        viewModel.searchPaged(viewModel.midx, 0, 0, "", "", true)
        viewModel.searchPaged(viewModel.midx, 0, 0, "", "", false)

        val phones = page(viewModel, true)
        assertTrue(phones.isMobile)
        assertEquals("2", phones.pageCount)
        assertEquals(listOf("이영희 / 010-3333-4444", "김민수 / 010-1111-2222"), names(phones))
        val wired = page(viewModel, false)
        assertFalse(wired.isMobile)
        assertEquals(listOf("박지성 / 010-5555-6666"), names(wired))
        // The request asked for the signed-in member's rows from the first one.
        val sent = api.server.requests("_app/consultingStorage/modeListStorage").last()
        assertEquals(MEMBER, sent["ds_m_idx"])
        assertEquals("0", sent["start_num"])
        // Two rows (less than a page of ten): nothing more to load for the phone list.
        assertFalse(viewModel.hasMoreMobile())
        assertEquals(2, viewModel.mobileCount())
    }

    @Test
    fun aSearchListsOnlyTheCustomersWhoseNameHoldsTheText() {
        save(false, "박지성", "010-5555-6666")
        save(false, "박찬호", "010-7777-8888")
        save(false, "손흥민", "010-9999-0000")
        val viewModel = viewModel()
        viewModel.searchText = "박"

        viewModel.search(activity, {}, { isMobile, text -> viewModel.searchPaged(viewModel.midx, 0, 0, text, "", isMobile) })

        assertEquals(listOf("박찬호 / 010-7777-8888", "박지성 / 010-5555-6666"), names(page(viewModel, false)))
        assertEquals("박", api.server.requests("_app/consultingStorage_cable/modeListStorage").last()["cb_data_1"])
    }

    @Test
    fun theChosenRowsAreDeletedAndTheNextPageStartsThatMuchEarlier() {
        save(true, "김민수", "010-1111-2222")
        save(true, "이영희", "010-3333-4444")
        save(true, "최강희", "010-5555-0000")
        val viewModel = viewModel()
        viewModel.searchPaged(viewModel.midx, 0, 0, "", "", true)
        val rows = page(viewModel, true).items
        assertEquals(3, viewModel.mobileCount())

        var answer: Boolean? = null
        val chosen = rows.take(2).map { it.note }
        viewModel.deleteItems(viewModel.midx, true, chosen.size, StringBuilder(chosen.joinToString(",")), chosen.toTypedArray()) {
            answer = it
        }
        waitFor { answer != null }

        assertEquals(true, answer)
        assertEquals(chosen.joinToString(","), api.server.requests("_app/consultingStorage/modeDeleteConsultingData").last()["ds_idx_arr"])
        assertEquals(1, viewModel.mobileCount())
        viewModel.searchPaged(viewModel.midx, 0, 0, "", "", true)
        waitFor { (viewModel.pageState.value as? UiState.Success<*>)?.let { (it.data as RenewalLoadResult).items.size == 1 } == true }
        assertEquals(listOf("김민수 / 010-1111-2222"), names(page(viewModel, true)))
    }

    @Test
    fun deletingAllOfAnEmptyListIsRefused() {
        save(false, "박지성", "010-5555-6666")
        val viewModel = viewModel()
        val answers = mutableListOf<Pair<Boolean, String>>()

        viewModel.deleteAll(viewModel.midx, false) { ok, message -> answers.add(ok to message) }
        waitFor { answers.size == 1 }
        viewModel.deleteAll(viewModel.midx, false) { ok, message -> answers.add(ok to message) }
        waitFor { answers.size == 2 }

        assertEquals(true to "true", answers[0])
        assertFalse(answers[1].first)
        viewModel.searchPaged(viewModel.midx, 0, 0, "", "", false)
        assertEquals(emptyList<String>(), names(page(viewModel, false)))
    }

    @Test
    fun aFullPageMovesThatListOnByAPageAndAShortOneEndsIt() {
        val viewModel = viewModel()
        viewModel.appendPage(List(10) { it }, true)
        assertEquals(10, viewModel.mobileCount())
        assertTrue(viewModel.hasMoreMobile())

        viewModel.appendPage(List(7) { it }, true)
        assertEquals(0, viewModel.mobileCount())
        assertFalse(viewModel.hasMoreMobile())
        // The wired list's offset and flag are its own.
        viewModel.appendPage(List(10) { it }, false)
        assertEquals(10, viewModel.cableCount())
        assertTrue(viewModel.hasMoreCable())
    }

    private companion object {
        const val MEMBER = "7"
    }
}

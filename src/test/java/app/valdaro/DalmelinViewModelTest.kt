package app.valdaro

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.carrier.Carrier
import app.config.RemoteConfigRepository2
import app.fake.RemoteRepository
import app.plan.PlanRepository
import app.plan4.UiState
import app.plan4.UsageInfo
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dalmelin.ValdaroCategory
import dalmelin.ValdaroSeries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remote2.ServiceRemoteSource
import stub.server.StubApiRule

/**
 * Job D3 (요금제비교, the plan list of the compare sheet): DalmelinViewModel over the app's repositories
 * (RemoteRepository -> PlanRepository -> ApiService, bookmarks through ServiceRemoteSource) against the back-end
 * replacement. The plan endpoints are registered here until the stub server holds them (asked of the lead).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalmelinViewModelTest {

    @get:Rule
    val stub = StubApiRule()
    private val planRequests = mutableListOf<Map<String, String>>()

    @Before
    fun setUp() {
        val server = stub.server
        server.on("_app/plan/modeListDalmelinGroup") { p ->
            JSONObject().put("result", "Y").put("LIST", JSONArray()
                .put(group("11", "1", "5G 요금제"))
                .put(group("12", "2", "LTE 가입불가 요금제")))
        }
        server.on("_app/PlanSeries/modeListPlanSeries") { p ->
            JSONObject().put("result", "Y").put("LIST", JSONArray()
                .put(JSONObject().put("PM_idx", "7").put("PM_order", "1").put("PM_title", "시리즈 " + p["pg_idx"])))
        }
        server.on("_app_v2/plan/modeListPlanDalmelin_mobile") { p ->
            synchronized(planRequests) { planRequests.add(HashMap(p)) }
            JSONObject().put("result", "Y").put("LIST", JSONArray()
                .put(plan("101", "LTE 데이터 33", "33000", "3"))
                .put(plan("102", "LTE 데이터 55", "55000", "2")))
        }
        // Member 1 has bookmarked plan 102.
        server.on("_app/bookMarker/modeListBookMarker") { p ->
            val list = JSONArray()
            if (p["fn_memberIdx"] == "1" && p["serviceType"] == "DALMELIN") {
                list.put(JSONObject().put("productIdx", "102"))
            }
            JSONObject().put("result", "Y").put("LIST", list)
        }
        server.on("_app/bookMarker/modeSaveBookMarker") { p ->
            synchronized(bookmarkRequests) { bookmarkRequests.add("save " + p["fn_memberIdx"] + " " + p["serviceType"] + " " + p["productIdx"]) }
            JSONObject().put("result", "Y").put("message", "")
        }
        server.on("_app/bookMarker/modeDeleteBookMarker") { p ->
            synchronized(bookmarkRequests) { bookmarkRequests.add("delete " + p["fn_memberIdx"] + " " + p["serviceType"] + " " + p["productIdx"]) }
            JSONObject().put("result", "Y").put("message", "")
        }
    }

    private val bookmarkRequests = mutableListOf<String>()

    private fun group(idx: String, order: String, name: String) =
        JSONObject().put("PG_idx", idx).put("PG_order", order).put("PG_name", name)

    private fun plan(idx: String, name: String, price: String, order: String) = JSONObject()
        .put("pg_idx", "12").put("PG_name", "LTE 가입불가 요금제").put("P_idx", idx).put("P_plan_name", name)
        .put("P_plan_price", price).put("P_order", order).put("P_lte", "6GB").put("P_lte_sub", "")
        .put("P_tel", "무제한").put("P_tel_sub", "").put("P_sms", "기본제공").put("P_sms_sub", "")
        .put("P_plan_tag", JSONArray()).put("P_special_situation", "").put("TD_open_subsidy", "0")
        .put("TD_open_subsidy_new", "0").put("P_basic_price", "0")

    private fun viewModel(vararg extra: Pair<String, Any?>): DalmelinViewModel {
        val api = stub.api
        val config = RemoteConfigRepository2(FirebaseRemoteConfig.getInstance())
        val state = SavedStateHandle(mapOf(DalmelinViewModel.TELECOM_KEY to Carrier.KT) + extra)
        return DalmelinViewModel(state, RemoteRepository(PlanRepository(api, config)), ServiceRemoteSource(api), config)
    }

    /** Runs the main looper until [done] holds (the calls answer on OkHttp's threads), at most 10 s. */
    private fun awaitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("not reached within 10 s", done())
    }

    @Test
    fun categoriesSeriesAndPlansLoadWithTheCustomRowsFirstAndBookmarksMarked() {
        val vm = viewModel(DalmelinViewModel.COMPARE_TYPE_KEY to "월정액 낮은순")

        // The categories: the favourites entry first, then the carrier's groups, the first of them selected.
        awaitUntil { !vm.getPackageStateFlow().value.isLoading && vm.getPackageStateFlow().value.list.isNotEmpty() }
        val categories = vm.getPackageStateFlow().value.list.map { it as ValdaroCategory }
        assertEquals(listOf("즐겨찾기", "5G 요금제", "LTE 가입불가 요금제"), categories.map { it.name })
        assertEquals(listOf(false, true, false), categories.map { it.isSelected })

        vm.onAction(UiEvent.FetchValdaroSeries("12"))
        awaitUntil { vm.getDataStateFlow().value.list.isNotEmpty() }
        assertEquals("시리즈 12", (vm.getDataStateFlow().value.list.single() as ValdaroSeries).pmTitle)

        // The list state is shared while the sheet collects it.
        val states = mutableListOf<UiState>()
        val collector = CoroutineScope(Dispatchers.Main).launch {
            vm.getCompareStateFlow().collect { synchronized(states) { states.add(it) } }
        }
        vm.setGroupIdx("12")
        vm.setCategoryName("LTE 가입불가 요금제")
        vm.onAction(UiEvent.FetchValdaroItem("1", false))
        awaitUntil { synchronized(states) { states.any { it is UiState.Success<*> } } }
        collector.cancel()
        val rows = (synchronized(states) { states.first { it is UiState.Success<*> } } as UiState.Success<*>).data as List<*>
        // KT's "가입불가" category: the two customizable plans (-1, -2) come before the carrier's plans.
        assertEquals(listOf("-1", "-2", "101", "102"), rows.map { (it as ValdaroDataUiState).pidx })
        assertEquals(listOf(false, false, false, true), rows.map { (it as ValdaroDataUiState).favoriteState })

        val request = synchronized(planRequests) { planRequests.last() }
        assertEquals("2", request["tk_idx"])
        assertEquals("12", request["pg_idx"])
        assertEquals("P_plan_price", request["SORT_BY"])
        assertEquals("asc", request["SORT"])
    }

    @Test
    fun theStarSavesOrDeletesThePlansBookmark() {
        val vm = viewModel()
        vm.onAction(UiEvent.OnClickFavoriteBtn("1", "101", true))
        awaitUntil { synchronized(bookmarkRequests) { bookmarkRequests.size == 1 } }
        vm.onAction(UiEvent.OnClickFavoriteBtn("1", "102", false))
        awaitUntil { synchronized(bookmarkRequests) { bookmarkRequests.size == 2 } }
        assertEquals(listOf("save 1 DALMELIN 101", "delete 1 DALMELIN 102"), synchronized(bookmarkRequests) { bookmarkRequests.toList() })
    }

    @Test
    fun aChosenPlanGoesBackAsTheResultAndNotAppliedGoesBackAsNone() {
        val vm = viewModel()
        val events = mutableListOf<Any>()
        val collector = CoroutineScope(Dispatchers.Main).launch { vm.eventFlow.collect { events.add(it) } }
        try {
            val chosen = UsageInfo().apply { title = "101"; subtitle = "LTE 데이터 33" }
            vm.onAction(UiEvent.OnClickValdaroItem(chosen))
            awaitUntil { events.any { it is PopupModel.Result } }
            assertEquals(chosen, (events.first { it is PopupModel.Result } as PopupModel.Result).item)

            events.clear()
            vm.onAction(UiEvent.OnClickValdaroItem(null))
            awaitUntil { events.any { it is PopupModel.Result } }
            assertNull((events.first { it is PopupModel.Result } as PopupModel.Result).item)
        } finally {
            collector.cancel()
        }
    }
}

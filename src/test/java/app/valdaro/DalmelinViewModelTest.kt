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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remote2.ServiceRemoteSource
import stub.server.StubApiRule

/**
 * 요금제비교, the plan list of the compare sheet: DalmelinViewModel over the app's repositories
 * (RemoteRepository -> PlanRepository -> ApiService, bookmarks through ServiceRemoteSource) against the back-end
 * replacement (stub.server.PlanServer, seeded from stubs/backend-data.json).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalmelinViewModelTest {

    @get:Rule
    val stub = StubApiRule()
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
        assertEquals("LTE 데이터 시리즈", (vm.getDataStateFlow().value.list.single() as ValdaroSeries).pmTitle)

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

        val request = stub.server.requests("_app_v2/plan/modeListPlanDalmelin_mobile").last()
        assertEquals("2", request["tk_idx"])
        assertEquals("12", request["pg_idx"])
        assertEquals("P_plan_price", request["SORT_BY"])
        assertEquals("asc", request["SORT"])
    }

    @Test
    fun theStarSavesOrDeletesThePlansBookmark() {
        val vm = viewModel()
        vm.onAction(UiEvent.OnClickFavoriteBtn("1", "101", true))
        awaitUntil { stub.server.requests("_app/bookMarker/modeSaveBookMarker").size == 1 }
        vm.onAction(UiEvent.OnClickFavoriteBtn("1", "102", false))
        awaitUntil { stub.server.requests("_app/bookMarker/modeDeleteBookMarker").size == 1 }
        // Member 1 had plan 102 bookmarked (seed): now only 101 is.
        val marks = runBlocking { ServiceRemoteSource(stub.api).fetchSummary("1", "DALMELIN") }
        assertEquals(listOf("101"), marks.items.map { it.productIdx })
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

package app.valdaro

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.card.CardRemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubApiRule
import unnamed.MobileAllPromotion

/**
 * Job B6 (handset promotions): PromotionViewModel over ApiService's promotion endpoints (app.network.card.CardRemoteSource)
 * against the back-end replacement. The two endpoints are registered here until the stub server holds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionViewModelTest {

    @get:Rule
    val stub = StubApiRule()

    @Before
    fun setUp() {
        val server = stub.server
        // Carrier 2 (KT) runs two promotions; the others none.
        server.on("_app/promotionPlan/modeListPromotionPlan") { p ->
            val list = JSONArray()
            if (p["tk_idx"] == "2") {
                list.put(JSONObject().put("PA_idx", "31").put("PA_tk_idx", "2").put("PA_title", "봄맞이").put("PA_content", "A"))
                list.put(JSONObject().put("PA_idx", "32").put("PA_tk_idx", "2").put("PA_title", "가족결합").put("PA_content", "B"))
            }
            JSONObject().put("result", "Y").put("LIST", list)
        }
        server.on("_app/promotionPlan/modeDetailDataPlan") { p ->
            JSONObject().put("PA_idx", p["pa_idx"]).put("PA_tk_idx", "2").put("PA_title", "가족결합")
                .put("PA_content", "B").put("PA_img_path", "/img/promo_" + p["pa_idx"] + ".png")
        }
    }

    private fun awaitUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("not reached within 10 s", done())
    }

    private fun viewModel(telecomIdx: String): PromotionViewModel {
        val api = stub.api
        return PromotionViewModel(SavedStateHandle(mapOf(PromotionViewModel.getTag() to telecomIdx)), CardRemoteSource(api))
    }

    @Test
    fun theCarriersPromotionsListAndATappedOneOpensItsDetail() {
        val vm = viewModel("2")
        val events = mutableListOf<Any>()
        val collector = CoroutineScope(Dispatchers.Main).launch { vm.eventFlow.collect { synchronized(events) { events.add(it) } } }
        try {
            awaitUntil { !vm.uiState.value.isLoading }
            assertEquals(listOf("봄맞이", "가족결합"), vm.uiState.value.promotionAllList.map { (it as MobileAllPromotion).title })
            assertEquals(false, vm.uiState.value.hasPromotionListError)

            vm.dispatch(LoadingDialog.ItemClicked("32"))
            awaitUntil { synchronized(events) { events.any { it is UiMessage.ShowPromotion } } }
            val detail = synchronized(events) { events.filterIsInstance<UiMessage.ShowPromotion>().single().detail }
            assertEquals("가족결합", detail.title)
            assertEquals("/img/promo_32.png", detail.imgPath)
            // The loading dialog is hidden before the detail opens.
            val shown = synchronized(events) { events.indexOfFirst { it is UiMessage.ShowPromotion } }
            assertEquals(UiMessage.Hide, synchronized(events) { events[shown - 1] })
        } finally {
            collector.cancel()
        }
    }

    @Test
    fun aCarrierWithoutPromotionsGetsAnEmptyList() {
        val vm = viewModel("1")
        awaitUntil { !vm.uiState.value.isLoading }
        assertTrue(vm.uiState.value.promotionAllList.isEmpty())
    }
}

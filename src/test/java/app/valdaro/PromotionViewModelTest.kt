package app.valdaro

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.network.card.CardRemoteSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubApiRule
import unnamed.MobileAllPromotion

/**
 * The handset promotions: PromotionViewModel over ApiService's promotion endpoints (app.network.card.CardRemoteSource)
 * against the back-end replacement (stub.server.PromotionServer: carrier 2 runs two promotions, carrier 1 none).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionViewModelTest {

    @get:Rule
    val stub = StubApiRule()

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

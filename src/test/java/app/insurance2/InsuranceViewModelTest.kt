package app.insurance2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.carrier.Carrier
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

/**
 * Care product / device insurance: InsuranceViewModel over InsuranceRemoteSource (ApiService's
 * _app/insurance endpoints) against the back-end replacement (stub.server.InsuranceServer: carrier 2 is offered three
 * categories; "분실" has no insurance, so it is not offered).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsuranceViewModelTest {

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

    @Test
    fun theCarriersInsurancesLoadByCategoryWithTheDefaultOneSelected() {
        val vm = InsuranceViewModel(
            InsuranceRemoteSource(stub.api),
            SavedStateHandle(mapOf(InsuranceViewModel.telecomKey to Carrier.KT))
        )
        // uiState is shared while the screen collects it.
        val collector = CoroutineScope(Dispatchers.Main).launch { vm.uiState.collect { } }
        try {
            awaitUntil { !vm.uiState.value.isFirst }
            val state = vm.uiState.value
            // Only categories that hold an insurance are offered; the server's basic category is selected.
            assertEquals(listOf("종합", "파손"), state.wholeCategories.map { it.category })
            assertEquals("파손", state.wholeCategories[state.selectedCategoryIdx].category)
            assertEquals(listOf(4900), state.currentIosInsurances.map { it.price })
            assertEquals(listOf(3900), state.currentAndroidInsurances.map { it.price })
            // No category keyword given: the categories are asked for carrier 2 without the full list.
            val request = stub.server.requests("_app/insurance/modeListCategory").single()
            assertEquals("2", request["tk_idx"])
            assertEquals("N", request["IS_ALL_LIST"])

            vm.selectInsurance(0)
            awaitUntil { vm.uiState.value.selectedCategoryIdx == 0 }
            assertEquals(listOf(9900), vm.uiState.value.currentIosInsurances.map { it.price })
            assertTrue(vm.uiState.value.currentAndroidInsurances.isEmpty())
        } finally {
            collector.cancel()
        }
    }

    @Test
    fun aHandsetsBasicCategoryWithoutInsurancesOpensOnTheDefaultCategory() {
        val vm = InsuranceViewModel(
            InsuranceRemoteSource(stub.api),
            SavedStateHandle(mapOf(InsuranceViewModel.telecomKey to Carrier.KT, InsuranceViewModel.basicCategoryKey to "분실",
                InsuranceViewModel.phoneNameKey to "아이폰 16", InsuranceViewModel.phoneMakerKey to "애플",
                InsuranceViewModel.phoneSpecIdxKey to "1", InsuranceViewModel.phoneFactoryPriceKey to 1250000))
        )
        val collector = CoroutineScope(Dispatchers.Main).launch { vm.uiState.collect { } }
        try {
            awaitUntil { !vm.uiState.value.isFirst }
            val state = vm.uiState.value
            assertEquals("파손", state.wholeCategories[state.selectedCategoryIdx].category)
            assertEquals(listOf(4900), state.currentIosInsurances.map { it.price })
        } finally {
            collector.cancel()
        }
    }
}

package app.insurance2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.carrier.Carrier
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

/**
 * Job B5 (care product / device insurance): InsuranceViewModel over InsuranceRemoteSource (ApiService's
 * _app/insurance endpoints) against the back-end replacement; the two endpoints are registered here until the stub
 * server holds them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InsuranceViewModelTest {

    @get:Rule
    val stub = StubApiRule()

    private val categoryRequests = mutableListOf<Map<String, String>>()

    @Before
    fun setUp() {
        val server = stub.server
        // Three categories; "분실" has no insurance, so it is not offered.
        server.on("_app/insurance/modeListCategory") { p ->
            synchronized(categoryRequests) { categoryRequests.add(HashMap(p)) }
            JSONObject().put("result", "Y").put("message", "").put("basic_category", "파손")
                .put("LIST_NEW", JSONArray()
                    .put(category("종합", "1")).put(category("파손", "2")).put(category("분실", "3")))
        }
        server.on("_app/insurance/modeListInsurance") { p ->
            val list = JSONArray()
            if (p["tk_idx"] == "2") {
                list.put(insurance("11", "종합 플러스", "IOS", "종합", 9900))
                list.put(insurance("12", "파손 안심", "IOS", "파손", 4900))
                list.put(insurance("13", "파손 안심", "ANDROID", "파손", 3900))
            }
            JSONObject().put("result", "Y").put("message", "").put("LIST", list)
        }
    }

    private fun category(name: String, idx: String) = JSONObject().put("category", name).put("extra_idx", idx)
        .put("extra_name", name + " 부가").put("extra_info", "").put("extra_price", "").put("extra_OS_type", "")

    private fun insurance(idx: String, title: String, type: String, category: String, price: Int) = JSONObject()
        .put("INS_idx", idx).put("INS_order", 1).put("INS_title", title).put("INS_type", type).put("INS_price", price)
        .put("INS_content", "").put("INS_category", category).put("INS_simple_content", "")
        .put("INS_product_standard", "").put("INS_more", "").put("INS_more_val", "").put("INS_less", "")
        .put("INS_less_val", "").put("promotion", JSONArray())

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
            val request = synchronized(categoryRequests) { categoryRequests.single() }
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
}

package stub.server

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.response.ResultData
import api.response.SubsidyListHandler
import app.config.RemoteConfigRepository2
import app.modelspec.ModelSpecRepository
import app.plan4.VarianceItem
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The support-price detail endpoints of the back-end replacement (PriceDetailServer), read by the app's own
 * repositories: the spec detail and a spec's models (ModelSpecRepository), the subsidy and factory-price histories
 * (SubsidyListHandler, with the carrier named as VarianceHistoryDialog names it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceDetailServerCheckTest {
    @get:Rule
    val stub = StubApiRule()

    private fun specs() = ModelSpecRepository(stub.api, RemoteConfigRepository2(FirebaseRemoteConfig.getInstance()))

    @Test
    fun theSpecDetailAndTheModelsOfASpecAtACarrierComeFromTheSeeds() = runBlocking {
        val spec = specs().fetchItem("11")
        assertEquals("Y", spec.result)
        assertEquals("아이폰 17", spec.phoneSpec!!.name)
        assertEquals("8GB", spec.phoneSpec!!.ram)
        assertEquals(listOf("#000000", "#FFFFFF"), spec.phoneImages.map { it.color })
        assertEquals("N", specs().fetchItem("99").result)

        val models = specs().fetchModel("2", "10")
        assertEquals("Y", models.result)
        assertEquals(listOf("110"), models.models.map { it.idx })
        // the spec's models are sold at SKT and KT only
        assertEquals("N", specs().fetchModel("3", "10").result)
    }

    private fun history(type: SubsidyListHandler.SubsidyType, vararg params: Pair<String, String>): List<VarianceItem> {
        var answer: ResultData? = null
        val handler = object : SubsidyListHandler(ApplicationProvider.getApplicationContext(), type) {
            override fun onResult(statusCode: Int, resultData: ResultData) {
                answer = resultData
            }
        }
        params.forEach { (key, value) -> handler.addParam(key, value) }
        handler.request(false, false)
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(answer)
        assertEquals("Y", answer!!.resultCode)
        @Suppress("UNCHECKED_CAST")
        return answer!!.items as List<VarianceItem>
    }

    @Test
    fun aModelsSubsidyAndFactoryPriceHistoriesAtACarrierComeFromThePriceChanges() {
        // 갤럭시 S25 (md 110) at SKT, plan 5GX 프라임 (P_idx 201): its one subsidy change
        val subsidy = history(SubsidyListHandler.SubsidyType.GONGSI, "tk_idx" to "SK", "md_idx" to "110", "p_idx" to "201")
        assertEquals(1, subsidy.size)
        assertEquals("2026. 11. 02", subsidy[0].date)
        assertEquals(500000, subsidy[0].priceNew)
        // a plan the seed has no row for is "0", as the day's change detail answers it
        assertEquals(0, history(SubsidyListHandler.SubsidyType.GONGSI, "tk_idx" to "KT", "md_idx" to "110", "p_idx" to "201").size)
        assertEquals(1, history(SubsidyListHandler.SubsidyType.GONGSI, "tk_idx" to "KT", "md_idx" to "110", "p_idx" to "0").size)

        val factory = history(SubsidyListHandler.SubsidyType.FACTORY_PRICE, "tk_idx" to "KT", "md_idx" to "110")
        assertEquals(listOf(1100000), factory.map { it.priceNew })
        assertEquals("2026. 12. 03", factory[0].date)
    }
}

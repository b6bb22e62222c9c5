package sjw.core.monkeysphone.ui.screen.detailmobile

import androidx.lifecycle.SavedStateHandle
import app.card3.CardRepository
import app.carrier.Carrier
import app.config.RemoteConfigRepository2
import app.ui.contract.ScreenRenderer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import mcare.api.McareService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.RemoteApi
import java.lang.reflect.Proxy

/**
 * The expected early-termination penalty rests on the handset screen's view model: the support that is repaid
 * after N months of an N-month contract, per carrier (SKT repays the reduced part linearly after 6 months, LG and
 * the MVNOs give the discount back linearly, KT uses a 3-month first period on a 12-month term).
 */
@RunWith(RobolectricTestRunner::class)
class DetailMobileViewModelTest {

    /** The collaborators the schedule never calls: any call fails the test. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as T

    private fun viewModel(telecom: Carrier): DetailMobileViewModel = DetailMobileViewModel(
        unused<CardRepository>(),
        RemoteConfigRepository2(FirebaseRemoteConfig.getInstance()),
        unused<McareService>(),
        unused<ScreenRenderer>(),
        unused<RemoteApi>(),
        SavedStateHandle(mapOf("telecom" to telecom)),
    )

    @Test
    fun skt_repaysTheReducedPartLinearlyAfterSixMonths() {
        val rows = viewModel(Carrier.SKT).getPriceDetails(100, 25, 10000, 24)
        assertEquals(19, rows.size)
        assertEquals("6개월 이내", rows[0].period)
        assertEquals("7,500", rows[0].price)
        assertEquals("7개월 째", rows[1].period)
        assertEquals("7,083", rows[1].price)          // 7,500 x 17/18
        assertEquals("0", rows.last().price)           // nothing left to repay in the last month
        // The same curve as one figure: 7,500 x 12/18 after 12 months.
        assertEquals(5000, viewModel(Carrier.SKT).getMultiplier(100, 25, 10000, 12, 24))
    }

    @Test
    fun lg_givesTheDiscountBackLinearly() {
        val rows = viewModel(Carrier.LG).getPriceDetails(100, 25, 10000, 24)
        assertEquals("7,500", rows[0].price)
        assertEquals("7,639", rows[1].price)           // 10,000 - 2,500 x 17/18
        assertEquals("10,000", rows.last().price)
    }

    @Test
    fun kt_twelveMonthTermHasAThreeMonthFirstPeriod() {
        val rows = viewModel(Carrier.KT).getPriceDetails(100, 25, 10000, 12)
        assertEquals("3개월 이내", rows[0].period)
        assertEquals("7,500", rows[0].price)
        assertEquals("4개월 째", rows[1].period)
        assertEquals("6,667", rows[1].price)           // 7,500 x 8/9
        assertEquals(10, rows.size)
    }

    @Test
    fun mvno_twelveMonthScheduleMatchesTheComputedPrice() {
        val rows = viewModel(Carrier.UMobi).getPriceDetails(100, 25, 10000, 12)
        assertEquals("3개월 이내", rows[0].period)
        assertEquals("4개월 째", rows[1].period)
        assertEquals("7,778", rows[1].price)           // 10,000 - 2,500 x 8/9
        assertEquals(7778, viewModel(Carrier.UMobi).getMultiplier(100, 25, 10000, 4, 12))
    }

    @Test
    fun aPastDateLeavesNoMonths() {
        assertEquals(0, viewModel(Carrier.KT).getRenewalValvoriaRepository("24년 1월 1일"))
    }
}

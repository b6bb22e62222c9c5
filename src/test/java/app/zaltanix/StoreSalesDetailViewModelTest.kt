package app.zaltanix

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api3.MonkeyRemoteApi
import app.callback.Callback
import app.commission.PerformanceDetailCertificate
import app.commission.PerformanceSummaryPerformance
import app.network2.ServerAnswers
import app.util2.PrefStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.ApiResponse2
import model.ApiResult
import monkey.api.MonkeyApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import service.RemoteDataRepositoryImpl
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import stub.server.StubApiRule

/**
 * The sales detail (app/zaltanix StoreInfoViewModel) against the partner API of the back-end replacement: opening it
 * for a registered shop shows the month of the server's clock, its sales and cancellations and the month's commission;
 * the list comes page by page and stops at the last page; the sale-date and status filters narrow it; a shop with no
 * business number asks nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreSalesDetailViewModelTest {
    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = AppServer()

    /** The app server's answers (partner address and key, the month's commission text) and its clock. */
    private class AppServer : ServerAnswers(), Callback {
        var partnerUrl = ""
        var partnerKey = ""
        val commissionMonths = mutableListOf<String>()

        override suspend fun loadFavorites(): String = partnerUrl
        override suspend fun loadBranoLixCount(): ApiResult = ApiResult(partnerKey)
        override suspend fun loadBranoLixDetail(idx: String): ApiResponse2 {
            commissionMonths += idx
            return ApiResponse2("27,000")
        }
        override suspend fun onClickPrimary(): Any? = throw AssertionError("not expected")
        override suspend fun onClickSecondary(): Any? = java.time.LocalDate.now().toString()
    }

    private fun viewModel() = StoreInfoViewModel(
        RemoteDataRepositoryImpl(MonkeyApi(stub.retrofit.create(MonkeyRemoteApi::class.java))), server, server, context)

    /** The next effects, waiting for each (two loads each show and dismiss the loading dialog). */
    private fun effects(vm: StoreInfoViewModel, count: Int): List<Any> =
        runBlocking { withTimeout(10_000) { List(count) { vm.eventChannel.receive() } } }

    private fun names(vm: StoreInfoViewModel) =
        vm.stateFlow.value.detail!!.certificates.map { (it as PerformanceDetailCertificate).customerName }

    private fun detailRequests() = stub.server.requests("api/v1/monkey/performance/detail")

    @Before
    fun setUp() {
        runBlocking {
            server.partnerUrl = stub.api.getAssurantBaseUrl().result.baseUrl
            server.partnerKey = stub.api.getBrarerKey().result.bearerKey
        }
        PrefStore.putPref(context, "mcare_store_name", "몽키폰 테스트점")
        PrefStore.putPref(context, "mcare_store_bizno", "1234567890")
    }

    @Test
    fun openingShowsTheServerMonthsSalesAndCommission() {
        val vm = viewModel()
        vm.onAction(McareEvent.Initialize(1, 30, null, null))

        assertEquals(2, effects(vm, 4).count { it == McareEffect.DismissLoading.INSTANCE })
        val state = vm.stateFlow.value
        assertEquals("몽키폰 테스트점", state.storeName)
        assertEquals(listOf(java.time.YearMonth.now().toString()), server.commissionMonths)
        assertEquals("27,000", state.monthCommission)
        // The month's three sales (last month's is not shown), one of them cancelled: 15,000 + 12,000 kept.
        assertEquals(listOf("김민수", "이서연", "박지훈"), names(vm))
        val performance = state.summary!!.performances.single() as PerformanceSummaryPerformance
        assertEquals(2, performance.salesCount)
        assertEquals(1, performance.cancelCount)
        assertEquals(27_000L, performance.settleAmt)
        assertEquals(java.time.YearMonth.now().toString().replace("-", ""), detailRequests().single()["performanceYm"])
    }

    @Test
    fun pagesAreAppendedUntilTheLastOne() {
        val vm = viewModel()
        vm.onAction(McareEvent.Initialize(1, 2, null, null))
        effects(vm, 4)
        assertEquals(listOf("김민수", "이서연"), names(vm))

        // A request for the next page is dropped while a load is still finishing, so it is asked until one goes.
        StartTestSupport.waitFor {
            if (detailRequests().size < 2) vm.onAction(McareEvent.LoadNextDetail.INSTANCE)
            detailRequests().size == 2 && names(vm).size == 3
        }
        assertEquals(listOf("김민수", "이서연", "박지훈"), names(vm))
        assertEquals("2", detailRequests().last()["curPage"])

        // Page 2 of 2 was the last: asking again sends nothing.
        repeat(20) {
            vm.onAction(McareEvent.LoadNextDetail.INSTANCE)
            Thread.sleep(10)
        }
        assertEquals(2, detailRequests().size)
    }

    @Test
    fun saleDateAndStatusNarrowTheList() {
        val cancelled = viewModel()
        cancelled.onAction(McareEvent.Initialize(1, 30, null, "CANCELLED"))
        effects(cancelled, 4)
        assertEquals(listOf("이서연"), names(cancelled))

        val oneDay = viewModel()
        // The seed dates 박지훈's sale on the 14th (today, before the 14th; the others too, before their days).
        val seed = stub.server.data().getJSONObject("partner").getJSONArray("sales")
        val sales = (0 until seed.length()).map { seed.getJSONObject(it) }
        val day = sales.first { it.getString("customerName") == "박지훈" }.getString("salesDate")
        oneDay.onAction(McareEvent.Initialize(1, 30, day, null))
        effects(oneDay, 4)
        assertEquals(sales.filter { it.getString("salesDate") == day }.map { it.getString("customerName") }, names(oneDay))
    }

    @Test
    fun withoutBusinessNumberNothingIsAsked() {
        PrefStore.putPref(context, "mcare_store_name", "")
        PrefStore.putPref(context, "mcare_store_bizno", "")
        val vm = viewModel()
        vm.onAction(McareEvent.Initialize(1, 30, null, null))

        assertEquals("판매점 미등록", vm.stateFlow.value.storeName)
        assertNull(vm.stateFlow.value.detail)
        assertEquals(emptyList<Any>(), detailRequests())
    }
}

package settlement

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api3.MonkeyRemoteApi
import app.util2.PrefStore
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import monkey.api.MonkeyApi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import service.RemoteDataRepositoryImpl
import stub.server.StubApiRule

/**
 * The settlement screen (McareStoreViewModel): opening it for a registered shop shows the month and the shop's
 * settlement account from the partner API (back-end replacement); a settlement request opens Hometax only from the 6th
 * to the 10th of the month by the server's clock, otherwise the "not now" dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class McareStoreViewModelTest {
    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = SettlementServer()

    private fun viewModel() = McareStoreViewModel(
        RemoteDataRepositoryImpl(MonkeyApi(stub.retrofit.create(MonkeyRemoteApi::class.java))), server, server, context)

    private fun next(vm: McareStoreViewModel): Any = runBlocking { withTimeout(10_000) { vm.eventChannel.receive() } }

    @Before
    fun setUp() {
        runBlocking {
            server.partnerUrl = stub.api.getAssurantBaseUrl().result.baseUrl
            server.partnerKey = stub.api.getBrarerKey().result.bearerKey
        }
        PrefStore.putPref(context, "mcare_store_name", "몽키폰 테스트점")
        PrefStore.putPref(context, "mcare_store_bizno", "1234567890")
        PrefStore.putPref(context, "mcare_phone_last4", "5678")
    }

    @Test
    fun openingShowsTheMonthAndTheSettlementAccount() {
        val vm = viewModel()
        vm.dispatch(UiEvent.Initialize(1, 30))

        assertEquals(SettlementEffect.ShowLoading, next(vm))
        assertEquals(SettlementEffect.DismissLoading, next(vm))
        val state = vm.stateFlow.value
        val month = YearMonth.now().format(DateTimeFormatter.ofPattern("yyyyMM"))
        assertEquals("몽키폰 테스트점", state.storeName)
        assertEquals(month, state.selectedMonthTitle)
        assertEquals("${month.take(4)}-${month.takeLast(2)} 수수료 12,000원", state.monthCommission)
        assertEquals("국민은행", state.bankName)
        assertEquals("123456-01-234567", state.bankAccountNo)
        assertEquals("몽키폰", state.bankAccountName)
    }

    @Test
    fun settlementRequestOnlyFromTheSixthToTheTenth() {
        val vm = viewModel()
        for ((day, effect) in listOf(
            "2026-03-05" to SettlementEffect.ShowSettlementRequestUnavailableDialog,
            "2026-03-06" to SettlementEffect.OpenHometax,
            "2026-03-10" to SettlementEffect.OpenHometax,
            "20260311" to SettlementEffect.ShowSettlementRequestUnavailableDialog,
        )) {
            server.today = day
            vm.dispatch(UiEvent.ClickRequest.INSTANCE)
            assertEquals(day, effect, next(vm))
        }
    }

    @Test
    fun monthListEndsWithTheCurrentMonthAndSelectsIt() {
        val vm = viewModel()
        val month = YearMonth.now()
        val ym = { m: YearMonth -> m.format(DateTimeFormatter.ofPattern("yyyyMM")) }
        // Server months out of order, one in the future (left out) and one without a settlement month (shown by its
        // performance month).
        vm.buildMonthList(
            listOf(ym(month.minusMonths(1)), ym(month.plusMonths(1)), ""),
            listOf(ym(month.minusMonths(2)), ym(month), ym(month.minusMonths(3))),
            listOf("COMPLETED", "PERFORMANCE", "COMPLETED"),
            0,
        )

        val state = vm.stateFlow.value
        assertEquals(listOf(ym(month.minusMonths(3)), ym(month.minusMonths(1)), ym(month)),
            state.months!!.months.map { it.settlementYm.ifBlank { it.performanceYm } })
        assertEquals(2, state.selectedMonthIndex)
        assertEquals(ym(month), state.selectedMonthTitle)
    }
}

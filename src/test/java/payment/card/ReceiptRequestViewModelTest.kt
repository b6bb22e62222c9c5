package payment.card

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.api3.ApiService
import app.api3.NetworkModule
import app.carrier.Carrier
import app.data.DataSourceImpl
import app.datasource.ApiGatewayImpl
import app.plan4.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import receipt.ChargeType
import receipt.PaymentType
import receipt.PrintReceiptData
import stub.server.StubServer
import util.ServerConfig
import java.util.Collections

/**
 * The receipt request (payment/card/PaymentInputDialog's view model) as the app joins it: ReceiptRequestViewModel over
 * ApiGatewayImpl -> DataSourceImpl -> ApiService (NetworkModule) against the back-end replacement (stub.server.PaymentServer). The store code and
 * mail of the member are loaded into the receipt; the first save stores them (save call), a change updates them
 * (update call), an unchanged save sends nothing; the payment fields kept depend on the payment type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptRequestViewModelTest {

    private lateinit var server: StubServer
    private val scope = CoroutineScope(Dispatchers.Main.immediate + Job())
    private val events = Collections.synchronizedList(ArrayList<Any>())
    private val states = Collections.synchronizedList(ArrayList<UiState>())

    /** The store-code calls that reached the server, in order: list, save, update. */
    private fun calls(): List<String> = server.requests().filter { it.startsWith("_app/StoreCode/mode") }
        .map { it.removePrefix("_app/StoreCode/mode").removeSuffix("StoreCode").lowercase() }

    /** The code and mail of the last call to [path]. */
    private fun sent(path: String): Pair<String?, String?> =
        server.requests(path).last().let { it["SC_code"] to it["SC_mail"] }

    @Before
    fun setUp() {
        server = StubServer.start(0)
        ServerConfig.setBaseUrl(server.baseUrl())
    }

    @After
    fun tearDown() {
        scope.cancel()
        ServerConfig.setBaseUrl(null)
        server.close()
    }

    private fun api(): ApiService = NetworkModule.provideRetrofit(ApplicationProvider.getApplicationContext())
        .create(ApiService::class.java)

    private fun newViewModel(member: String): ReceiptRequestViewModel {
        val api = api()
        val handle = SavedStateHandle(
            mapOf(
                ReceiptRequestViewModel.MEMBER_IDX_KEY to member,
                ReceiptRequestViewModel.TELECOM_KEY to Carrier.SKT,
                ReceiptRequestViewModel.RECEIPT_KEY to PrintReceiptData(),
            )
        )
        val vm = ReceiptRequestViewModel(ApiGatewayImpl(DataSourceImpl(api)), handle)
        scope.launch { vm.eventFlow.collect { events += it } }
        scope.launch { vm.getUiStateFlow().collect { states += it } }
        return vm
    }

    /** Runs the main looper until [done] holds (the network answers on OkHttp's threads), at most 10 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun save(vm: ReceiptRequestViewModel, type: PaymentType, code: String, mail: String) =
        vm.saveReceipt(
            "7", "홍길동", "900101", "01012345678", arrayListOf<ChargeType?>(), 55000, null, 30000, null, null,
            type, "신한", "28", "04", 24, "홍길동", "900101", "1234", "5678", "9012", "3456", code, mail,
        )

    private fun lastReceipt(): PrintReceiptData =
        (events.last() as ReceiptAction.SaveOrUpdateCompleted).receipt

    @Test
    fun firstSaveStoresTheCodeAChangeUpdatesItAndAnUnchangedSaveSendsNothing() {
        val vm = newViewModel("7")
        waitFor { states.any { it is UiState.Success<*> } }
        assertEquals(listOf("list"), calls())

        save(vm, PaymentType.CARD, "A100", "shop@example.com")
        waitFor { events.size == 1 }
        assertEquals(listOf("list", "save"), calls())
        assertEquals("A100" to "shop@example.com", sent("_app/StoreCode/modeSaveStoreCode"))
        val card = lastReceipt()
        assertEquals("신한", card.cardBrand)
        assertEquals("3456", card.paymentNumber4)
        assertEquals(24, card.halbuMonth)

        save(vm, PaymentType.CARD, "B200", "desk@example.com")
        waitFor { events.size == 2 }
        assertEquals(listOf("list", "save", "update"), calls())
        assertEquals("B200" to "desk@example.com", sent("_app/StoreCode/modeUpdateStoreCode"))

        save(vm, PaymentType.CARD, "B200", "desk@example.com")
        waitFor { events.size == 3 }
        assertEquals(listOf("list", "save", "update"), calls())
        // The server keeps the changed code and mail for the member.
        val stored = runBlocking { DataSourceImpl(api()).fetch("7") }
        assertEquals("B200" to "desk@example.com", stored.storeCode to stored.storeMail)
    }

    @Test
    fun aStoredCodeIsLoadedAndAGiftCertificateKeepsOnlyItsNumber() {
        assertEquals("Y", runBlocking { DataSourceImpl(api()).send("8", "C300", "gift@example.com") }.result)
        val vm = newViewModel("8")
        waitFor { states.any { it is UiState.Success<*> } }

        save(vm, PaymentType.SK_GIFT, "C300", "gift@example.com")
        waitFor { events.size == 1 }
        // The loaded code and mail are the ones saved: nothing is sent again.
        assertEquals(listOf("save", "list"), calls())
        val gift = lastReceipt()
        assertEquals(PaymentType.SK_GIFT, gift.paymentType)
        assertEquals("1234", gift.paymentNumber1)
        assertEquals("", gift.paymentNumber2)
        assertEquals("", gift.cardBrand)
        assertEquals(55000, gift.monthPrice)
    }
}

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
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
 * The receipt dialog's apply (ReceiptRequestViewModel.submit, PaymentInputDialog's call): the card extras that only
 * the dialog asks (card detail and phone, fifth number, owner's phone) stay on the receipt for a card payment only, and
 * an apply with no payment type chosen keeps the receipt's type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptSubmitTest {

    private lateinit var server: StubServer
    private val scope = CoroutineScope(Dispatchers.Main.immediate + Job())
    private val events = Collections.synchronizedList(ArrayList<Any>())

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

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun apply(vm: ReceiptRequestViewModel, type: PaymentType?) {
        val before = events.size
        vm.submit(
            "9", "홍길동", "900101", "01012345678", arrayListOf(ChargeType.CURRENT_MONTH), 55000, null, null, null, null,
            type, "신한", "900101", "홍길동", 1, "법인", "0212345678", "1234", "5678", "9012", "3456", "77", "01099998888",
            "D400", "cash@example.com",
        )
        waitFor { events.size > before }
    }

    private fun receipt(): PrintReceiptData = (events.last() as ReceiptAction.SaveOrUpdateCompleted).receipt

    @Test
    fun cardExtrasStayOnlyWithACardPaymentAndNoChoiceKeepsTheType() {
        val api = NetworkModule.provideRetrofit(ApplicationProvider.getApplicationContext()).create(ApiService::class.java)
        val handle = SavedStateHandle(mapOf(
            ReceiptRequestViewModel.MEMBER_IDX_KEY to "9",
            ReceiptRequestViewModel.TELECOM_KEY to Carrier.SKT,
            ReceiptRequestViewModel.RECEIPT_KEY to PrintReceiptData(),
        ))
        val vm = ReceiptRequestViewModel(ApiGatewayImpl(DataSourceImpl(api)), handle)
        scope.launch { vm.eventFlow.collect { events += it } }

        apply(vm, PaymentType.OK_CASHBACK)
        assertEquals(PaymentType.OK_CASHBACK, receipt().paymentType)
        assertEquals("3456", receipt().paymentNumber4)
        assertEquals("", receipt().cardDetail)
        assertEquals("", receipt().cardOwnerPhoneNumber)

        apply(vm, null)
        assertEquals(PaymentType.OK_CASHBACK, receipt().paymentType)

        apply(vm, PaymentType.CARD)
        assertEquals("법인", receipt().cardDetail)
        assertEquals("0212345678", receipt().cardPhoneNumber)
        assertEquals("77", receipt().paymentNumber5)
        assertEquals("01099998888", receipt().cardOwnerPhoneNumber)
        assertEquals("D400", receipt().storeCode)
    }
}

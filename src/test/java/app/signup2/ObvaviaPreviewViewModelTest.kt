package app.signup2

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.data.ReservationApi
import app.signup.AccountType
import app.signup.ChangeType
import app.signup.result.SignupResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-up preview: the form goes to the server field by field, and the answer decides what the screen does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class ObvaviaPreviewViewModelTest {
    private val dispatcher = UnconfinedTestDispatcher()

    private class SignupServer(private val accepts: Boolean) : ReservationApi {
        var fields: List<String?> = emptyList()
        var files: List<ByteArray?> = emptyList()

        override suspend fun submitReservation(
            value1: String?, value2: String?, value3: String?, value4: String?, value5: String?, value6: String?,
            value7: String?, value8: String?, value9: String?, value10: String?, value11: String?, value12: String?,
            value13: String?, value14: String?, value15: String?, value16: String?, value17: String?,
            bytes1: ByteArray?, bytes2: ByteArray?, bytes3: ByteArray?,
        ): Any {
            fields = listOf(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11,
                value12, value13, value14, value15, value16, value17)
            files = listOf(bytes1, bytes2, bytes3)
            return SignupResult(accepts, if (accepts) "" else "이미 신청된 아이디입니다.")
        }

        override suspend fun fetchDiscountItem(id: Int): Any? = null
        override suspend fun fetchDiscountData(): Any? = null
        override suspend fun fetchReservationDetail(): Any? = null
        override suspend fun fetchReservationItem(id: Int): Any? = null
        override suspend fun fetchReservationByCode(code: String?): Any? = null
        override suspend fun fetchCalendarEntry(value1: String?, value2: String?, value3: String?, value4: String?): Any? = null
        override suspend fun fetchCalendar(): Any? = null
        override suspend fun fetchPriceRange(value1: Int, value2: Int, value3: String?, value4: String?): Any? = null
        override suspend fun fetchSearchResult(accountType: AccountType?, changeType: ChangeType?, value3: String?, value4: String?): Any? = null
    }

    private val form = ObvaviaPreviewState(
        AccountType.PRIVATE, ChangeType.NEW, "kim01", "01012345678", "1234567890", "몽키폰 강남점", "김대표",
        "0212345678", "Kim@Shop.KR", "0212345679", "", "", "", "국민은행", "123-45-6789", "김대표", "800101",
        "", "", "", "")

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(server: SignupServer) =
        ObvaviaPreviewViewModel(server, SavedStateHandle(mapOf(ObvaviaPreviewViewModel.key() to form)))

    @Test
    fun theFormIsSentInTheServersFieldOrderWithTheMailInLowerCase() = runTest(dispatcher) {
        val server = SignupServer(accepts = true)
        val viewModel = viewModel(server)
        val events = mutableListOf<Any>()
        backgroundScope.launch { viewModel.eventFlow.collect { events += it } }
        backgroundScope.launch { viewModel.state.collect {} }
        val preview = byteArrayOf(1, 2, 3)

        viewModel.submitPreview(preview, null, null)

        assertEquals(listOf("PRIVATE", "NEW", "kim01", "01012345678", "1234567890", "몽키폰 강남점", "김대표",
            "0212345678", "kim@shop.kr", "0212345679", "", "", "", "국민은행", "123-45-6789", "김대표", "800101"),
            server.fields)
        assertArrayEquals(preview, server.files[0])
        assertEquals(listOf(UiEvent.SignupRequested, UiEvent.HideLoading), events)
    }

    @Test
    fun aRefusedSignupTellsTheScreenItFailed() = runTest(dispatcher) {
        val viewModel = viewModel(SignupServer(accepts = false))
        val events = mutableListOf<Any>()
        backgroundScope.launch { viewModel.eventFlow.collect { events += it } }

        viewModel.submitPreview(byteArrayOf(1), null, null)

        assertEquals(listOf(UiEvent.SignupFailed, UiEvent.HideLoading), events)
    }

    @Test
    fun openingThePreviewShowsLoadingAndAsksForThePdfOfTheForm() = runTest(dispatcher) {
        val viewModel = viewModel(SignupServer(accepts = true))
        val events = mutableListOf<Any>()
        backgroundScope.launch { viewModel.eventFlow.collect { events += it } }

        viewModel.loadState()

        assertEquals(listOf(UiEvent.ShowLoading, UiEvent.GeneratePdf(form)), events)
    }
}

package app.signup

import android.app.Application
import app.signup3.SignupApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reservation.ReservationRepository
import stub.server.StubApiRule

/**
 * Asking the tax service for a consultation (RegisterFragment's form): the service type, the kind of
 * sign-up, the member id and the phone go to the back-end replacement through the view model,
 * ReservationRepository and SignupApi; the answer decides the screen's next step (stub.server.ObvaviaServer: one
 * consultation request per member).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignupViewModelTest {

    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private lateinit var viewModel: SignupViewModel

    @Before
    fun setUp() {
        val api = stub.api
        viewModel = SignupViewModel(ReservationRepository(SignupApi(api)))
    }

    private fun nextEvent() = runBlocking { withTimeout(10_000) { viewModel.eventFlow.first() } }

    @Test
    fun aConsultationRequestReachesTheServerAndASecondOneIsRefused() {
        viewModel.startSignup(AccountType.COMPANY, ChangeType.CHANGE, "kim01", "010-1234-5678")
        assertEquals(RegisterResult.RegisterSuccess.INSTANCE, nextEvent())
        assertEquals(
            mapOf("ETM_service_type" to "COMPANY", "ETM_join_type" to "CHANGE", "E_m_id" to "kim01", "ETM_phone_num" to "010-1234-5678"),
            stub.server.requests("_app/ObvaviaConsultJoin/modeAddConsultData").single().filterKeys { it.startsWith("ETM_") || it == "E_m_id" })

        viewModel.startSignup(AccountType.COMPANY, ChangeType.CHANGE, "kim01", "010-1234-5678")
        assertEquals(RegisterResult.RegisterFail.INSTANCE, nextEvent())
    }

    @Test
    fun anUnreachableServerIsANetworkMessage() {
        stub.server.close()
        viewModel.startSignup(AccountType.PRIVATE, ChangeType.NEW, "lee02", "010-2222-3333")
        assertTrue(nextEvent() is NetworkMessage)
    }
}

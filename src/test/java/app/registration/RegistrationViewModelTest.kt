package app.registration

import android.app.Application
import app.plan4.UiState
import app.repository3.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import model.BannerDetail
import model.BannerResult
import model.DetailImage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

/** Find the ID and reset the password from the login screen (the state the screen shows after each request). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class RegistrationViewModelTest {
    private val dispatcher = UnconfinedTestDispatcher()

    private class Members(private val failing: Boolean = false) : ApiRepository {
        val phonesAsked = mutableListOf<String>()
        val resetForms = mutableListOf<Map<*, *>>()
        val found = BannerDetail(true, listOf(DetailImage("kim@shop.kr")), "")

        override suspend fun fetchStoreInfo(param: String?): BannerDetail {
            if (failing) throw IOException("no network")
            phonesAsked += param!!
            return found
        }

        override suspend fun submitStoreInfo(map: MutableMap<Any?, Any?>?): BannerResult {
            resetForms += map!!
            return BannerResult(true, "임시 비밀번호를 메일로 보냈습니다.")
        }
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theIdIsLookedUpByTheShopPhoneAndTheAnswerShown() = runTest(dispatcher) {
        val members = Members()
        val viewModel = RegistrationViewModel(members)
        backgroundScope.launch { viewModel.phoneStateFlow.collect {} }

        viewModel.sendPhoneCode("0212345678")

        assertEquals(listOf("0212345678"), members.phonesAsked)
        val shown = (viewModel.phoneStateFlow.value as UiState.Success<*>).data as BaseFragment
        assertSame(members.found, shown.data)
    }

    @Test
    fun theResetRequestSendsTheMailPhoneAndShopName() = runTest(dispatcher) {
        val members = Members()
        val viewModel = RegistrationViewModel(members)
        backgroundScope.launch { viewModel.registrationStateFlow.collect {} }

        viewModel.submitRegistration("kim@shop.kr", "01012345678", "몽키폰 강남점")

        assertEquals(listOf(mapOf("m_id" to "kim@shop.kr", "m_hp" to "01012345678", "m_name" to "몽키폰 강남점")), members.resetForms)
        assertTrue((viewModel.registrationStateFlow.value as UiState.Success<*>).data is StoreRegistrationResult)
    }

    @Test
    fun aFailedLookupIsAFailureNotACrash() = runTest(dispatcher) {
        val viewModel = RegistrationViewModel(Members(failing = true))
        backgroundScope.launch { viewModel.phoneStateFlow.collect {} }

        viewModel.sendPhoneCode("0212345678")

        assertTrue(viewModel.phoneStateFlow.value is UiState.Failure)
    }
}

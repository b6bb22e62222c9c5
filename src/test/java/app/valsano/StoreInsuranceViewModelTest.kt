package app.valsano

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.insurance4.OsType
import app.util2.PrefStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The care product choice (StoreInsuranceViewModel): without a chosen platform the list is split into Android and
 * iPhone products; a fixed platform gets the whole list; the shop header needs both the approved name and the
 * business number; a failed load says why and the overlay goes away.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class StoreInsuranceViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = InsuranceServer()

    private fun viewModel(vararg args: Pair<String, Any>) =
        StoreInsuranceViewModel(server, SavedStateHandle(mapOf(*args)), context)

    private fun events(vm: StoreInsuranceViewModel): List<Any> = generateSequence { vm.eventChannel.tryReceive().getOrNull() }.toList()

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        PrefStore.putPref(context, "mcare_store_name", "몽키폰 강남점")
        PrefStore.putPref(context, "mcare_store_bizno", "1234567890")
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun withoutPlatformTheListIsSplit() {
        val state = viewModel().uiState.value

        assertTrue(state.showInsuranceTypeFilter)
        assertEquals(listOf(InsuranceServer.GALAXY), state.androidInsurances)
        assertEquals(listOf(InsuranceServer.IPHONE), state.iosInsurances)
        assertEquals("몽키폰 강남점", state.storeName)
        assertEquals("1234567890", state.bizNo)
    }

    @Test
    fun fixedPlatformGetsTheWholeListOfItsProduct() {
        val vm = viewModel(StoreInsuranceViewModel.psIdxKey to "PS-9", StoreInsuranceViewModel.insuranceTypeKey to OsType.IOS)
        val state = vm.uiState.value

        assertEquals("PS-9", server.listedFor)
        assertEquals(false, state.showInsuranceTypeFilter)
        assertEquals(listOf(InsuranceServer.GALAXY, InsuranceServer.IPHONE), state.iosInsurances)
        assertEquals(emptyList<Any>(), state.androidInsurances)
        assertEquals("partner-token", vm.insuranceType)
    }

    @Test
    fun unapprovedShopShowsNoHeader() {
        PrefStore.putPref(context, "mcare_store_name", "")
        val state = viewModel().uiState.value

        assertEquals("", state.storeName)
        assertEquals("", state.bizNo)
    }

    @Test
    fun failedListSaysWhyAndClearsTheOverlay() {
        server.listDown = true
        val vm = viewModel()

        val events = events(vm)
        assertTrue(events.toString(), events.contains(InsuranceSideEffect.ShowToast("목록 서버 점검 중")))
        assertEquals(InsuranceSideEffect.HideLoading, events.last { it !is InsuranceSideEffect.ShowToast })
    }
}

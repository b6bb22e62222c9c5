package mcare.onboarding.main

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.form.PriceItem
import app.account.form.StoreRegisterEvent
import app.network2.PartnerKeyServer
import app.usage.BadgeCategory
import app.usage.BadgeStore
import app.util2.PrefStore
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main care-product dialog (McarePlusViewModel): a shop shows as registered only with the store name that the
 * approval check saved; without it the registration button is offered; the fee policy clears its read badges first;
 * a lost connection is reported as such.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class McarePlusViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = PartnerKeyServer()
    private val deleted = mutableListOf<Long>()

    private val badges = Proxy.newProxyInstance(BadgeStore::class.java.classLoader, arrayOf(BadgeStore::class.java)) { _, m, args ->
        when (m.name) {
            "getReadIds" -> if (args[0] == BadgeCategory.MCARE_POICY) setOf(5L, 7L) else emptySet<Long>()
            "deleteEntry" -> { deleted += args[1] as Long; null }
            else -> throw AssertionError("call not expected by this test: ${m.name}")
        }
    } as BadgeStore

    private fun viewModel() = McarePlusViewModel(server, context, SavedStateHandle(mapOf(McarePlusViewModel.getKey() to "M-42")), badges)

    private fun events(vm: McarePlusViewModel): List<Any> = generateSequence { vm.eventChannel.tryReceive().getOrNull() }.toList()

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        PrefStore.putPref(context, "mcare_store_name", "")
        PrefStore.putPref(context, "mcare_store_bizno", "")
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun approvedShopShowsWithItsName() {
        server.bizNo = "1234567890"
        PrefStore.putPref(context, "mcare_store_name", "몽키폰 강남점")
        val vm = viewModel()

        assertEquals("M-42", server.askedIdx)
        assertEquals(MainMcareUiState(false, "M-42", "몽키폰 강남점", "1234567890"), vm.uiState.value)
        assertEquals("partner-token", vm.text)
    }

    @Test
    fun shopWithoutApprovedNameIsOfferedRegistration() {
        PrefStore.putPref(context, "mcare_store_bizno", "1234567890")
        val vm = viewModel()

        assertEquals(MainMcareUiState(false, "M-42", "", ""), vm.uiState.value)
        vm.onAction(StoreRegisterEvent.RegisterStoreClicked.INSTANCE)
        assertEquals(listOf<Any>(PriceItem.RegisterStore), events(vm))
    }

    @Test
    fun feePolicyClearsItsReadBadgesFirst() {
        val vm = viewModel()
        vm.onAction(StoreRegisterEvent.FeePolicyClicked.INSTANCE)

        assertEquals(listOf(5L, 7L), deleted.sorted())
        assertEquals(listOf<Any>(PriceItem.FeePolicy), events(vm))
    }

    @Test
    fun lostConnectionIsReported() {
        server.offline = true
        val vm = viewModel()

        assertEquals(listOf<Any>(PriceItem.ShowMessage("네트워크 상태를 확인해주세요.")), events(vm))
        assertFalse(vm.uiState.value.isLoading)
    }
}

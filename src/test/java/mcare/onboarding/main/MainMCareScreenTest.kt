package mcare.onboarding.main

import org.junit.Rule
import app.compose.ComposeMainClockRule
import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.form.PriceItem
import app.account.form.StoreRegisterEvent
import app.compose.ComposeHarness
import app.network2.PartnerKeyServer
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main care-product dialog (MainMCareScreen on McarePlusViewModel): it introduces the product and offers the
 * four buttons; the registration and inquiry buttons reach the view model, which asks the host to open their dialogs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class MainMCareScreenTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val screen = ComposeHarness()
    private lateinit var viewModel: McarePlusViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        PrefStore.putPref(context, "mcare_store_name", "")
        val badges = Proxy.newProxyInstance(BadgeStore::class.java.classLoader, arrayOf(BadgeStore::class.java)) { _, m, _ ->
            throw AssertionError("call not expected by this test: ${m.name}")
        } as BadgeStore
        viewModel = McarePlusViewModel(PartnerKeyServer(), context, SavedStateHandle(mapOf(McarePlusViewModel.getKey() to "M-42")), badges)
    }

    @After
    fun tearDown() {
        screen.destroy()
        Dispatchers.resetMain()
    }

    @Test
    fun buttonsReachTheViewModel() {
        show()
        val shown = screen.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("M케어플러스란?", "판매점 등록", "문의하기", "수수료 정책", "판매 실적 확인")))

        screen.click(screen.node("판매점 등록"))
        screen.click(screen.node("문의하기"))
        assertEquals(listOf<Any>(PriceItem.RegisterStore, PriceItem.Inquiry),
            generateSequence { viewModel.eventChannel.tryReceive().getOrNull() }.toList())
    }

    private fun show() {
        val state = viewModel.uiState.value
        screen.show {
            MainMCareScreenKt.MainMCareScreen(
                state, false, { Unit },
                { viewModel.onAction(StoreRegisterEvent.RegisterStoreClicked.INSTANCE); Unit },
                { viewModel.onAction(StoreRegisterEvent.InquiryClicked.INSTANCE); Unit },
                { viewModel.onAction(StoreRegisterEvent.FeePolicyClicked.INSTANCE); Unit },
                { viewModel.onAction(StoreRegisterEvent.CheckSalesClicked.INSTANCE); Unit },
                currentComposer, 0, 0
            )
        }
    }
}

package app.banner

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.account.form.BannerEffect
import app.network2.PartnerKeyServer
import app.util2.PrefStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The care-product banner (StoreInfoViewModel): the banner names the shop only when a shop name was saved by the
 * registration and the app server knows the member's business number; the partner key is kept for the registration
 * dialog; a lost connection ends the loading and says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class StoreInfoViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = PartnerKeyServer()

    private fun events(vm: StoreInfoViewModel): List<Any> = generateSequence { vm.eventChannel.tryReceive().getOrNull() }.toList()

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        PrefStore.setMemberIdx(context, "M-42")
        PrefStore.putPref(context, "mcare_store_name", "")
        PrefStore.putPref(context, "mcare_store_bizno", "")
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun registeredShopIsNamed() {
        server.bizNo = "1234567890"
        PrefStore.putPref(context, "mcare_store_name", "몽키폰 테스트점")
        val vm = StoreInfoViewModel(server, context)

        assertEquals("M-42", server.askedIdx)
        assertEquals(McareBannerUiState("몽키폰 테스트점", "1234567890"), vm.uiState.value)
        assertEquals("partner-token", vm.storeName)
        assertEquals(listOf<Any>(BannerEffect.ShowLoading, BannerEffect.Dismiss), events(vm))
    }

    @Test
    fun withoutSavedNameOrNumberNoShopIsNamed() {
        server.bizNo = "1234567890"
        assertEquals(McareBannerUiState("", ""), StoreInfoViewModel(server, context).uiState.value)

        server.bizNo = ""
        PrefStore.putPref(context, "mcare_store_name", "몽키폰 테스트점")
        assertEquals(McareBannerUiState("", ""), StoreInfoViewModel(server, context).uiState.value)
    }

    @Test
    fun lostConnectionIsReported() {
        server.offline = true
        val vm = StoreInfoViewModel(server, context)

        assertEquals(listOf<Any>(BannerEffect.ShowLoading, BannerEffect.Dismiss, BannerEffect.Dismiss,
            BannerEffect.ShowToast("네트워크 상태를 확인해주세요.")), events(vm))
    }
}

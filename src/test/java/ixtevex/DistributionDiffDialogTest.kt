package ixtevex

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.api3.ApiService
import app.carrier.Carrier
import app.compose.ComposeHarness
import app.compose.ComposeMainClockRule
import app.data.remote2.RemoteDataSource
import app.diff.DistributionViewModel
import app.notification2.NotificationTitleListResponse
import app.repository.RemoteDataRepository
import billing.DistributionPeriodDiff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse
import java.lang.reflect.Proxy

/**
 * The support-amount change dialog (DistributionDiffDialogRoot on the app's DistributionViewModel): it shows the
 * carrier's notice, the support amount of the selected contract period (six months unless another is saved) and the
 * total; a tap on a period selects it in the view model.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class DistributionDiffDialogTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private val dialog = ComposeHarness()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        dialog.destroy()
        Dispatchers.resetMain()
    }

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
        if (method.name != "getSupportAmountDetail") throw UnsupportedOperationException(method.name)
        @Suppress("UNCHECKED_CAST")
        ApiResponse.success(Json.decodeFromString(
            NotificationTitleListResponse.NotificationTitleListResponseSerializer.INSTANCE as KSerializer<NotificationTitleListResponse>,
            """{"LIST":{"SA_content1":"공시지원금 변경","SA_content2":"12월 1일부터"}}"""
        ))
    } as ApiService

    @Test
    fun dialogShowsTheNoticeAndThePeriodsAndATapSelectsAPeriod() {
        val viewModel = DistributionViewModel(
            RemoteDataRepository(RemoteDataSource(api)),
            SavedStateHandle(mapOf(
                DistributionViewModel.keyDistributionDiffList to arrayListOf(
                    DistributionPeriodDiff("3개월", "10,000"), DistributionPeriodDiff("6개월", "20,000")
                ),
                DistributionViewModel.keyDistributionTelecom to Carrier.KT,
                DistributionViewModel.keyYakungTypeIdx to "2",
                DistributionViewModel.keyShowAllDiff to true
            ))
        )
        dialog.show { DistributionDiffDialogRootKt.DistributionDiffDialogRoot({}, viewModel, currentComposer, 0, 0) }

        // Six months is selected from the start: the list is scrolled to it and the total is its amount.
        val texts = dialog.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("공시지원금 변경", "12월 1일부터", "6개월", "20,000원", "6개월 총 차액금")))

        dialog.click("6개월")
        assertEquals(1, viewModel.uiStateFlow.value.selectedIndex)
        assertEquals("20,000", viewModel.uiStateFlow.value.selectedPrice)
    }
}

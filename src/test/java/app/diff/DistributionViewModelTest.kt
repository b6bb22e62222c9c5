package app.diff

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.api3.ApiService
import app.carrier.Carrier
import app.data.remote2.RemoteDataSource
import app.notification.DiffNotificationTitle
import app.notification2.NotificationTitleListResponse
import app.repository.RemoteDataRepository
import billing.DistributionPeriodDiff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse
import java.lang.reflect.Proxy

/**
 * The support-amount change dialog's view model (the diff dialog): the period of the saved month is selected
 * from the start (6 months when none is saved, the first period when none matches), the carrier's support-amount
 * notice is asked with its carrier code and contract type, a picked period becomes the selection, and an empty
 * pick closes the dialog.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistributionViewModelTest {
    private val dispatcher = UnconfinedTestDispatcher()
    private val asked = mutableListOf<List<Any?>>()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
        if (method.name != "getSupportAmountDetail") throw UnsupportedOperationException(method.name)
        asked += args!!.take(2)
        @Suppress("UNCHECKED_CAST")
        ApiResponse.success(Json.decodeFromString(
            NotificationTitleListResponse.NotificationTitleListResponseSerializer.INSTANCE as KSerializer<NotificationTitleListResponse>,
            """{"LIST":{"SA_content1":"공시지원금 변경","SA_content2":"12월 1일부터"}}"""
        ))
    } as ApiService

    private fun viewModel(month: Int?) = DistributionViewModel(
        RemoteDataRepository(RemoteDataSource(api)),
        SavedStateHandle(buildMap {
            put(DistributionViewModel.keyDistributionDiffList, arrayListOf(
                DistributionPeriodDiff("3개월", "10,000"), DistributionPeriodDiff("6개월", "20,000"),
                DistributionPeriodDiff("12개월", "40,000")
            ))
            put(DistributionViewModel.keyDistributionTelecom, Carrier.KT)
            put(DistributionViewModel.keyYakungTypeIdx, "2")
            if (month != null) put(DistributionViewModel.keySelectedMonth, month)
        })
    )

    @Test
    fun theSavedMonthIsSelectedAndTheCarriersNoticeLoaded() = runTest(dispatcher) {
        val viewModel = viewModel(12)
        // The screen's state is shared while the dialog collects it
        backgroundScope.launch { viewModel.uiStateFlow.collect {} }

        val state = viewModel.uiStateFlow.value
        assertEquals(2, state.selectedIndex)
        assertEquals("12개월", state.selectedPeriod)
        assertEquals("40,000", state.selectedPrice)
        assertEquals(listOf(listOf<Any?>(Carrier.carrierCode(Carrier.KT, null), "2")), asked)
        assertEquals(listOf(DiffNotificationTitle("공시지원금 변경", "12월 1일부터")), state.notificationInfo)
    }

    @Test
    fun withoutASavedMonthSixMonthsIsSelectedAndAPickMovesTheSelection() = runTest(dispatcher) {
        val viewModel = viewModel(null)
        backgroundScope.launch { viewModel.uiStateFlow.collect {} }
        assertEquals(1, viewModel.uiStateFlow.value.selectedIndex)

        viewModel.onAction(SelectionState.SelectItem("3개월", "10,000", 0))
        val picked = viewModel.uiStateFlow.value
        assertEquals(listOf(0, "3개월", "10,000"), listOf(picked.selectedIndex, picked.selectedPeriod, picked.selectedPrice))
    }

    @Test
    fun aMonthWithoutPeriodFallsBackToTheFirstAndAnEmptyPickCloses() = runTest(dispatcher) {
        val viewModel = viewModel(24)
        assertEquals(0, viewModel.uiStateFlow.value.selectedIndex)
        assertEquals("3개월", viewModel.uiStateFlow.value.selectedPeriod)

        viewModel.onAction(SelectionState.Empty.INSTANCE)
        val events = mutableListOf<Any>()
        repeat(3) { events += viewModel.eventFlow.first() }
        assertEquals(listOf<Any>(DialogEvent.ShowProgressBar.INSTANCE, DialogEvent.DismissProgressBar.INSTANCE, DialogEvent.OnClose.INSTANCE), events)
    }
}

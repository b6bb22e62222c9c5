package app.norvolor

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.auth.LoginCodeReissuer
import app.carrier.Carrier
import app.model2.JalraRaResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
 * The point dialog (point park = jalraRa, family point = norvoLor): the amounts typed for each kind go back to
 * the detail screen under their own kind when applied.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class JalraRaViewModelTest {
    private val repository = object : LoginCodeReissuer {
        override suspend fun reissue(userId: String, phoneNumber: String): JalraRaResponse =
            throw AssertionError("no share request in this test")
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun appliedAmountsKeepTheirKind() = runBlocking {
        val viewModel = JalraRaViewModel(repository, SavedStateHandle(mapOf(
            JalraRaViewModel.norvoLorTelecomKey to Carrier.SKT,
            JalraRaViewModel.norvoLorMaxKey to 10000,
        )))
        viewModel.handleAction(PointInfoAction.InputPointPrice(3000, false))
        viewModel.handleAction(PointInfoAction.InputPointPrice(1500, true))

        viewModel.handleAction(PointInfoAction.ApplyClicked.INSTANCE)
        val applied = viewModel.eventFlow.first() as PointInfoEvent.OnApplyBtn
        assertEquals(3000, applied.jalraRa)
        assertEquals(1500, applied.norvoLor)
    }
}

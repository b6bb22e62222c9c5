package sjw.core.monkeysphone.ui.screen.contact

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.card.remote.CardRemoteRepository
import app.datasource.AuthService
import app.model.CardData
import app.model.ErrorResult
import app.plan4.UiState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubApiRule

/**
 * The contact screen's rules against the back-end replacement: the FAQ loads into the screen's state; an inquiry's answer (result
 * code and message) arrives as Success, whether the server took it or refused it (the screen shows the message).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactViewModelTest {
    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private fun viewModel() = ContactViewModel(CardRemoteRepository(AuthService(stub.api)), SavedStateHandle())

    @Test
    fun theFaqLoadsAndAnInquiryAnswerIsASuccessWithTheServersMessage() = runBlocking {
        val viewModel = viewModel()
        val loaded = withTimeout(10_000) { viewModel.loadStateFlow.first { it is UiState.Success<*> } }
        assertEquals(2, ((loaded as UiState.Success<*>).data as CardData).items.size)

        viewModel.submitContact("1", "01012345678", "계약서 출력이 되지 않습니다.", "단순문의", "모델명 : test")
        val taken = withTimeout(10_000) { viewModel.submitStateFlow.first { it is UiState.Success<*> } }
        assertEquals("Y", ((taken as UiState.Success<*>).data as ErrorResult).result)

        // An unknown member is refused by the server: still an answer, with the server's message.
        viewModel.submitContact("999", "01012345678", "문의", "단순문의", "모델명 : test")
        val refused = withTimeout(10_000) {
            viewModel.submitStateFlow.first { it is UiState.Success<*> && (it.data as ErrorResult).result == "N" }
        }
        assertEquals("회원 정보가 없습니다.", ((refused as UiState.Success<*>).data as ErrorResult).message)
    }
}

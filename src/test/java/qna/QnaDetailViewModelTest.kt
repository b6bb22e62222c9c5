package qna

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.qna.model.QnaStatus
import app.signup3.SignupApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reservation.ReservationRepository
import stub.server.StubApiRule

/**
 * The Q&A detail rules against the back-end replacement: a question the server no longer has is reported as deleted
 * (the board then reloads) with the progress closed; a delete that the server refuses is a toast, not a close;
 * a delete it accepts closes with the question's index.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QnaDetailViewModelTest {
    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private fun viewModel(index: Int) =
        QnaDetailViewModel(ReservationRepository(SignupApi(stub.api)), SavedStateHandle(mapOf(QnaDetailViewModel.key to index)))

    @Test
    fun aQuestionTheServerNoLongerHasIsReportedAsDeleted() = runBlocking {
        val viewModel = viewModel(99)
        val events = withTimeout(10_000) { viewModel.eventFlow.take(3).toList() }
        assertEquals(listOf(ItemLink.Show, ItemLink.AlreadyDeleted, ItemLink.Hide), events)
        assertEquals(QnaDetail(), withTimeout(10_000) { viewModel.state.first() })
    }

    @Test
    fun aRefusedDeleteIsAToastAndAnAcceptedOneClosesWithItsIndex() = runBlocking {
        val viewModel = viewModel(2)
        val loaded = withTimeout(10_000) { viewModel.eventFlow.take(2).toList() }
        assertEquals(listOf(ItemLink.Show, ItemLink.Hide), loaded)
        // The state is shared while the screen collects it.
        val detail = withTimeout(10_000) { viewModel.state.first { it.id != 0 } }
        assertEquals("종합소득세 신고 일정", detail.title)
        assertEquals(QnaStatus.WAITING, detail.answerState)
        assertEquals(1, detail.number)

        viewModel.deleteQna()
        val deleted = withTimeout(10_000) { viewModel.eventFlow.first() }
        assertTrue(deleted is ItemLink.Close && deleted.index == 2)

        // The server has dropped it: a second delete is refused.
        viewModel.deleteQna()
        val refused = withTimeout(10_000) { viewModel.eventFlow.first() }
        assertTrue(refused is ItemLink.Toast && refused.message == "데이터를 삭제할 수 없습니다.")
    }
}

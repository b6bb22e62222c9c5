package community.post

import android.app.Application
import app.qna.model.QnaItem
import app.qna.model.QnaStatus
import app.signup3.SignupApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import model.FaqItem
import model.ItemRole
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import qna.WriteQnaSideEffect
import reservation.ReservationRepository
import stub.server.StubApiRule

/**
 * Writing a question on the tax service's Q&A board (WriteQnaDialog's view model): the FAQ shows
 * above the form, an unfilled field or a phone number is refused before anything is sent, and a posted
 * question comes back from the back-end replacement for the board's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostWriteViewModelTest {

    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private lateinit var viewModel: PostWriteViewModel

    @Before
    fun setUp() {
        val api = stub.api
        viewModel = PostWriteViewModel(ReservationRepository(SignupApi(api)))
    }

    private fun nextEvent() = runBlocking { withTimeout(10_000) { viewModel.eventFlow.first() } }

    /** The FAQ load at start: loading shown, then hidden. */
    private fun skipFaqLoad() {
        assertEquals(WriteQnaSideEffect.Show, nextEvent())
        assertEquals(WriteQnaSideEffect.Dismiss, nextEvent())
    }

    @Test
    fun theFaqIsListedAsClosedQuestions() {
        skipFaqLoad()
        val faq = stub.server.data().getJSONObject("obvavia").getJSONArray("faq")
        @Suppress("UNCHECKED_CAST")
        val rows = runBlocking { withTimeout(10_000) { viewModel.uiState.first { it.list.isNotEmpty() } } }.list as List<FaqItem>
        assertEquals(faq.length(), rows.size)
        assertEquals(faq.getJSONObject(0).getString("EF_question"), rows[0].title)
        assertEquals(faq.getJSONObject(0).getString("EF_answer"), rows[0].body)
        assertTrue(rows.all { it.role == ItemRole.QUESTION && !it.isSelected })
    }

    @Test
    fun aPostedQuestionComesBackForTheBoard() {
        skipFaqLoad()
        viewModel.writePost("kim01@example.com", "김사장", "부가세 신고 기한", "1기 확정 신고는 언제까지인가요?")

        assertEquals(WriteQnaSideEffect.Show, nextEvent())
        val posted = (nextEvent() as WriteQnaSideEffect.Navigate).intent
        assertEquals(WriteQnaSideEffect.Dismiss, nextEvent())
        assertEquals("부가세 신고 기한", posted.title)
        assertEquals("김사장", posted.writer)
        assertEquals(QnaStatus.WAITING, posted.answerState)
        assertTrue(posted is QnaItem && posted.id > 0)
    }

    @Test
    fun unfilledFieldsAndPhoneNumbersAreRefusedBeforeSending() {
        skipFaqLoad()
        viewModel.writePost("kim01@example.com", "김사장", "", "내용")
        assertEquals(WriteQnaSideEffect.Message("제목을 입력해주세요."), nextEvent())

        viewModel.writePost("kim01@example.com", "김사장", "가입 문의", "010-1234-5678로 연락주세요")
        assertTrue(nextEvent() is Popup)
    }
}

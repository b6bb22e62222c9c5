package reservation

import android.app.Application
import app.qna.model.QnaStatus
import app.qna.model.SearchResultPage
import app.signup.AccountType
import app.signup.ChangeType
import app.signup.result.CheckSignupResult
import app.signup.result.SignupResult
import app.signup.result.SignupTermsResult
import app.signup3.SignupApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubApiRule

/**
 * The tax-service sign-up and Q&A data as the view models get it (ReservationApi = ReservationRepository over SignupApi
 * and ApiService, against the back-end replacement): an id may sign up once; the form with its images goes out as one
 * multipart request; the terms and the Q&A pages come back as the results the screens read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReservationRepositoryTest {

    @get:Rule
    val stub = StubApiRule()

    private lateinit var repository: ReservationRepository

    @Before
    fun setUp() {
        repository = ReservationRepository(SignupApi(stub.api))
    }

    @Test
    fun anIdSignsUpOnceWithTheFormAndItsImages() = runBlocking {
        assertTrue((repository.fetchReservationByCode("kim") as CheckSignupResult).isSuccess())
        assertTrue((repository.fetchSearchResult(AccountType.COMPANY, ChangeType.NEW, "kim", "01012345678") as SignupResult)
            .isSuccess())

        val signup = repository.submitReservation(
            "COMPANY", "NEW", "kim", "01012345678", "1234567890", "몽키폰 강남점", "김철수", "0212345678",
            "kim@example.com", "", "", "", "", "국민", "123-45-6789", "김철수", "800101",
            byteArrayOf(1, 2, 3), null, null
        ) as SignupResult
        assertTrue(signup.isSuccess())
        assertFalse((repository.fetchReservationByCode("kim") as CheckSignupResult).isSuccess())

        val terms = repository.fetchCalendar() as SignupTermsResult
        assertTrue(terms.isSuccess())
        assertTrue(terms.term.serviceTerm.startsWith("제1조"))
    }

    @Test
    fun qnaPagesComeNewestFirstWithTheirAnswerState() = runBlocking {
        val first = repository.fetchPriceRange(1, 1, "TITLE", "") as SearchResultPage
        assertTrue(first.isValid)
        assertEquals(2, first.totalPages)
        assertTrue(first.hasNext)
        assertEquals(listOf("종합소득세 신고 일정"), first.items.map { it.title })
        assertEquals(QnaStatus.WAITING, first.items.single().answerState)

        val last = repository.fetchPriceRange(2, 1, "TITLE", "") as SearchResultPage
        assertFalse(last.hasNext)
        assertEquals(QnaStatus.DONE, last.items.single().answerState)

        val search = repository.fetchPriceRange(1, 20, "CONTENT", "간이과세자") as SearchResultPage
        assertEquals(listOf("부가세 신고 문의"), search.items.map { it.title })
    }
}

package app.card.remote

import android.app.Application
import app.datasource.AuthService
import app.faq.FaqContent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubApiRule

/**
 * The contact data (the contact screen's ServerApi = CardRemoteRepository over AuthService and ApiService, against the
 * back-end replacement): the customer centre's FAQ, loaded once and then served from the cache, and a written
 * inquiry, which the server keeps for the member; an empty one is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardRemoteRepositoryTest {

    @get:Rule
    val stub = StubApiRule()

    private lateinit var repository: CardRemoteRepository

    @Before
    fun setUp() {
        repository = CardRemoteRepository(AuthService(stub.api))
    }

    @Test
    fun faqIsLoadedOnceAndAnInquiryReachesTheServer() = runBlocking {
        val faq = repository.fetchAll()
        assertEquals("Y", faq.id)
        assertEquals("비밀번호를 잊어버렸어요.", (faq.items[0] as FaqContent).question)
        repository.fetchAll()
        assertEquals(1, stub.server.requests().count { it == "_app/FaQuestion/modeListFaQuestion" })

        val sent = repository.fetchDateAndTime("1", "01012345678", "개통 문의입니다.", "개통", "SM-S931N / Android 15")
        assertEquals("Y", sent.result)
        val kept = stub.server.member("1").getJSONArray("inquiries").getJSONObject(0)
        assertEquals("개통 문의입니다.", kept.getString("content"))
        assertEquals("SM-S931N / Android 15", kept.getString("phone_info"))

        assertEquals("N", repository.fetchDateAndTime("1", "01012345678", " ", "개통", "").result)
    }
}

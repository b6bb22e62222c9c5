package app.qna

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.data.ReservationApi
import app.qna.model.QnaItem
import app.qna.model.QnaStatus
import app.qna.model.SearchResultPage
import app.signup.AccountType
import app.signup.ChangeType
import app.usage.BadgeCategory
import app.usage.UsageTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The tax-service Q&A board: the list on opening, a question just written, a deleted one, an empty board. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class SearchViewModelTest {
    private val dispatcher = UnconfinedTestDispatcher()

    @Suppress("UNCHECKED_CAST")
    private fun questions(viewModel: SearchViewModel) = viewModel.uiState.value.list as List<QnaItem>

    private fun question(id: Long, title: String) = QnaItem(id, title, "김**", "2026-12-14", QnaStatus.WAITING)

    private class Board(private val pages: List<SearchResultPage>) : ReservationApi {
        val asked = mutableListOf<List<Any?>>()
        override suspend fun fetchPriceRange(value1: Int, value2: Int, value3: String?, value4: String?): Any {
            asked += listOf(value1, value2, value3, value4)
            return pages[value1 - 1]
        }

        override suspend fun submitReservation(
            value1: String?, value2: String?, value3: String?, value4: String?, value5: String?, value6: String?,
            value7: String?, value8: String?, value9: String?, value10: String?, value11: String?, value12: String?,
            value13: String?, value14: String?, value15: String?, value16: String?, value17: String?,
            bytes1: ByteArray?, bytes2: ByteArray?, bytes3: ByteArray?,
        ): Any? = null
        override suspend fun fetchDiscountItem(id: Int): Any? = null
        override suspend fun fetchDiscountData(): Any? = null
        override suspend fun fetchReservationDetail(): Any? = null
        override suspend fun fetchReservationItem(id: Int): Any? = null
        override suspend fun fetchReservationByCode(code: String?): Any? = null
        override suspend fun fetchCalendarEntry(value1: String?, value2: String?, value3: String?, value4: String?): Any? = null
        override suspend fun fetchCalendar(): Any? = null
        override suspend fun fetchSearchResult(accountType: AccountType?, changeType: ChangeType?, value3: String?, value4: String?): Any? = null
    }

    private val badges = UsageTracker(app.enroll.draft.BadgeStore(ApplicationProvider.getApplicationContext()))

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun openingTheBoardListsTheFirstPage() = runTest(dispatcher) {
        val board = Board(listOf(SearchResultPage(1, 1, 20, false, listOf(question(2, "부가세 신고"), question(1, "종소세")))))
        val viewModel = SearchViewModel(board, badges)
        backgroundScope.launch { viewModel.uiState.collect {} }

        assertEquals(listOf(1, 20, "NAME", ""), board.asked.first())
        assertEquals(listOf("부가세 신고", "종소세"), questions(viewModel).map { it.title })
        assertTrue(viewModel.uiState.value.listState is ListState.Paging)
    }

    @Test
    fun aQuestionJustWrittenComesFirstAndIsNew() = runTest(dispatcher) {
        val viewModel = SearchViewModel(Board(listOf(SearchResultPage(1, 1, 20, false, listOf(question(1, "종소세"))))), badges)
        backgroundScope.launch { viewModel.uiState.collect {} }

        viewModel.addQuestion(question(9, "법인 전환 문의"))

        val first = questions(viewModel).first()
        assertEquals(9L, first.id)
        assertTrue(first.isNew)
        assertTrue(badges.isNew(BadgeCategory.OBVAVIA_NEW, 9, System.currentTimeMillis()))
        assertTrue(viewModel.uiState.value.listState is ListState.AfterWriting)
    }

    @Test
    fun aDeletedQuestionLeavesTheList() = runTest(dispatcher) {
        val viewModel = SearchViewModel(Board(listOf(SearchResultPage(1, 1, 20, false, listOf(question(2, "a"), question(1, "b"))))), badges)
        backgroundScope.launch { viewModel.uiState.collect {} }

        viewModel.deleteQuestion(2)

        assertEquals(listOf(1L), questions(viewModel).map { it.id })
    }

    @Test
    fun anEmptyBoardSaysSo() = runTest(dispatcher) {
        val events = mutableListOf<Any>()
        val viewModel = SearchViewModel(Board(listOf(SearchResultPage(1, 1, 20, false, emptyList()))), badges)
        backgroundScope.launch { viewModel.eventFlow.collect { events += it } }

        viewModel.searchByKeyword(1, 20, "")

        assertTrue(events.contains(SignupEvent.Empty.INSTANCE))
        assertEquals(SignupEvent.DismissProgressbar.INSTANCE, events.last())
    }
}

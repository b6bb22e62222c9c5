package app.pagecache.flow

import androidx.lifecycle.SavedStateHandle
import app.meal.MealEntry
import app.meal.MealResponse
import app.plan4.UiState
import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import notice.repository.NoticeRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Saved phrases (상용구): the member's list in its saved order, adding one, and a refused delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@OptIn(ExperimentalCoroutinesApi::class)
class SangyongguViewModelTest {
    private val dispatcher = UnconfinedTestDispatcher()

    /** The phrases of member 7 as the server keeps them; "Y"/"N" is the server's result flag. */
    private class PhraseServer : NoticeRepository {
        val phrases = mutableListOf(
            MealEntry(11, "통화 후 재안내", 7, "2026-12-01", 2, "Y", ""),
            MealEntry(12, "가입비 면제", 7, "2026-12-02", 1, "Y", ""),
        )
        var listCalls = 0

        override suspend fun fetchCyvoVik(key: String?): Any {
            listCalls++
            return MealResponse(phrases.filter { it.memberIdx.toString() == key }, "Y", "")
        }

        override suspend fun fetchNotices(endpoint: String?, key: String?): Any {
            val entry = MealEntry(phrases.maxOf { it.idx } + 1, key!!, endpoint!!.toInt(), "2026-12-14", 0, "Y", "")
            phrases += entry
            return entry
        }

        override suspend fun fetchNoticeById(code: Int): Any =
            MealEntry(code, "", 7, "", 0, "N", "삭제할 수 없는 상용구입니다.")

        override suspend fun fetchNoticeDetail(code: Int, payload: String?): Any? = null
        override suspend fun fetchCableInfo(key: String?, payload: String?): Any? = null
    }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun viewModel(server: PhraseServer, memberIdx: String?) = SangyongguViewModel(
        server, SavedStateHandle(if (memberIdx == null) emptyMap() else mapOf(SangyongguViewModel.getMemberIdxKey() to memberIdx)))

    @Test
    fun phrasesAreListedInTheirSavedOrder() = runTest(dispatcher) {
        val viewModel = viewModel(PhraseServer(), "7")
        backgroundScope.launch { viewModel.getMainFlow().collect {} }

        val state = viewModel.getMainFlow().value as UiState.Success<*>
        val list = state.data as SangyongguListUiState
        assertEquals(listOf("가입비 면제", "통화 후 재안내"), list.items.map { (it as MealEntry).content })
    }

    @Test
    fun withoutAMemberNothingIsAskedAndTheListFails() = runTest(dispatcher) {
        val server = PhraseServer()
        val viewModel = viewModel(server, null)
        backgroundScope.launch { viewModel.getMainFlow().collect {} }

        assertTrue(viewModel.getMainFlow().value is UiState.Failure)
        assertEquals(0, server.listCalls)
    }

    @Test
    fun anAddedPhraseComesBackWithItsTextAndSortsByItsNumber() = runTest(dispatcher) {
        val server = PhraseServer()
        val viewModel = viewModel(server, "7")
        backgroundScope.launch { viewModel.getListFlow().collect {} }

        viewModel.saveContent("개통 당일 방문")

        val added = (viewModel.getListFlow().value as UiState.Success<*>).data as MealEntry
        assertEquals("개통 당일 방문", added.content)
        assertEquals(13, added.idx)
        assertEquals(13, added.sortOrder)
        assertEquals(7, added.memberIdx)
    }

    @Test
    fun aDeleteTheServerRefusesIsAFailureWithItsMessage() = runTest(dispatcher) {
        val server = PhraseServer()
        val viewModel = viewModel(server, "7")
        backgroundScope.launch { viewModel.getDetailFlow().collect {} }

        viewModel.selectSangyonggu(0, server.phrases[0])

        val failure = viewModel.getDetailFlow().value as UiState.Failure
        assertEquals("삭제할 수 없는 상용구입니다.", failure.error!!.message)
    }
}

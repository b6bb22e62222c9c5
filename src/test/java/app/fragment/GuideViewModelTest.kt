package app.fragment

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.api2.TextSharer
import app.carrier.Carrier
import app.ui.contract2.ScreenEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The data room: the carrier's material categories are asked for printable entries of the page type, the
 * first category is opened and logged, its contents are loaded; a category the badge store holds as new shows
 * the badge; opening a content clears its badge in the store and a second tap closes it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideViewModelTest {
    private val dispatcher = StandardTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun dataRoomOpensTheFirstCategoryAndClearsTheBadgeOfAnOpenedContent() = runTest(dispatcher) {
        val api = FakeRalteRoApi()
        val shared = mutableListOf<String>()
        val store = FakeBadgeStore(newCategories = setOf(11L), newContents = setOf(102L))
        val viewModel = GuideViewModel(
            api, TextSharer { title, item -> shared += "$title/$item" }, store,
            SavedStateHandle(mapOf(
                GuideViewModel.keyGuideTitle to "자료실",
                GuideViewModel.keyTelecom to Carrier.SKT,
                GuideViewModel.keyIsMobile to true
            ))
        )
        advanceUntilIdle()

        assertEquals(listOf(mapOf("tk_idx" to Carrier.carrierCode(Carrier.SKT, null), "pm_type" to "PHONE", "isPrintYN" to "Y")), api.lists)
        val state = viewModel.uiState.value
        assertEquals(listOf("10", "11"), state.categories!!.items.map { it.categoryIdx })
        assertEquals(listOf(true, false), state.categories!!.items.map { it.isSelected })
        assertEquals(listOf("N", "Y"), state.categories!!.items.map { it.isNew })
        assertEquals("10", api.details.single()["pmc_idx"])
        assertEquals(listOf("101", "102"), state.contents!!.contents.map { it.contentIdx })
        assertEquals(listOf("N", "Y"), state.contents!!.contents.map { it.isNew })
        assertEquals(listOf("자료실/요금표"), shared)

        viewModel.dispatchAction(ScreenEvent.OnContentItem("102"))
        advanceUntilIdle()
        val opened = viewModel.uiState.value.contents!!.contents
        assertEquals(listOf(false, true), opened.map { it.isSelected })
        assertEquals(listOf("N", "N"), opened.map { it.isNew })
        assertEquals("LIBRARY_CONTENT 102 PHONE SK", store.updates.first())
        assertEquals("자료실/LTE 요금표", shared.last())

        viewModel.dispatchAction(ScreenEvent.OnContentItem("102"))
        advanceUntilIdle()
        assertEquals(listOf(false, false), viewModel.uiState.value.contents!!.contents.map { it.isSelected })
    }
    @Test
    fun theCategoryBadgeStaysUntilEveryNewContentOfItWasOpened() = runTest(dispatcher) {
        val store = FakeBadgeStore(newCategories = setOf(10L), newContents = setOf(101L))
        val viewModel = GuideViewModel(
            FakeRalteRoApi(), TextSharer { _, _ -> }, store,
            SavedStateHandle(mapOf(GuideViewModel.keyTelecom to Carrier.SKT, GuideViewModel.keyIsMobile to true))
        )
        advanceUntilIdle()
        assertEquals("Y", viewModel.uiState.value.categories!!.items[0].isNew)

        // An already seen content: nothing is written, and the category keeps its badge (101 is still new).
        viewModel.dispatchAction(ScreenEvent.OnContentItem("102"))
        advanceUntilIdle()
        assertEquals(emptyList<String>(), store.updates)
        assertEquals("Y", viewModel.uiState.value.categories!!.items[0].isNew)

        // The last new content: its badge goes, and with it the category's.
        viewModel.dispatchAction(ScreenEvent.OnContentItem("101"))
        advanceUntilIdle()
        assertEquals(listOf("LIBRARY_CONTENT 101 PHONE SK", "LIBRARY 10 PHONE SK"), store.updates)
        assertEquals("N", viewModel.uiState.value.categories!!.items[0].isNew)
    }
}

package app.fragment

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.api2.RemoteApi
import app.api2.TextSharer
import app.carrier.Carrier
import app.ui.contract2.ScreenEvent
import app.usage.BadgeCategory
import app.usage.BadgeStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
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
import raltero.dto.RalteRoCategoryListResponse
import raltero.dto.RalteRoContentListResponse

/**
 * Job F2 (data room): the carrier's material categories are asked for printable entries of the page type, the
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

    private class Api : RemoteApi {
        val lists = mutableListOf<Map<*, *>>()
        val details = mutableListOf<Map<*, *>>()

        override suspend fun fetchList(map: Map<Any?, Any?>): RalteRoCategoryListResponse {
            lists += map
            @Suppress("UNCHECKED_CAST")
            return Json.decodeFromString(
                RalteRoCategoryListResponse.RalteRoCategoryListResponseSerializer.INSTANCE as KSerializer<RalteRoCategoryListResponse>,
                """{"LIST":[{"PMC_idx":"10","PMC_category":"요금표"},{"PMC_idx":"11","PMC_category":"카드표"}]}"""
            )
        }

        override suspend fun fetchDetail(map: Map<Any?, Any?>): RalteRoContentListResponse {
            details += map
            val idx = map["pmc_idx"]
            @Suppress("UNCHECKED_CAST")
            return Json.decodeFromString(
                RalteRoContentListResponse.RalteRoContentListResponseSerializer.INSTANCE as KSerializer<RalteRoContentListResponse>,
                """{"LIST":[
                    {"PM_idx":"${idx}1","PM_title":"5G 요금표","PM_content":"","PM_img_path":"/a.png","PM_regi_date":"2026-12-01","PM_isOneImg":"N","PM_printYN":"Y"},
                    {"PM_idx":"${idx}2","PM_title":"LTE 요금표","PM_content":"","PM_img_path":"/b.png","PM_regi_date":"2026-12-01","PM_isOneImg":"N","PM_printYN":"Y"}]}"""
            )
        }
    }

    /** Remembers the ids the store holds as new per category; ids leave it through updateEntry. */
    private class Store(newCategories: Set<Long>, newContents: Set<Long>) : BadgeStore {
        val entries = mapOf(
            BadgeCategory.LIBRARY to MutableStateFlow(newCategories),
            BadgeCategory.LIBRARY_CONTENT to MutableStateFlow(newContents)
        )
        val updates = mutableListOf<String>()

        override fun observeEntry(badgeCategory: BadgeCategory, str: String, str2: String): Flow<*> = entries.getValue(badgeCategory)
        override fun updateEntry(badgeCategory: BadgeCategory, j: Long, str: String, str2: String) {
            updates += "${badgeCategory.name} $j $str $str2"
            entries.getValue(badgeCategory).value -= j
        }
        override fun saveCategoryMappings(badgeCategory: BadgeCategory, str: String, str2: String, ids: Set<Long>) = Unit
        override fun clearAll() = Unit
        override fun clearNewEntries(badgeCategory: BadgeCategory) = Unit
        override fun getCategoryMappings(badgeCategory: BadgeCategory): Map<String, Int> = emptyMap()
        override fun getReadIds(badgeCategory: BadgeCategory): Set<Long> = emptySet()
        override fun insertEntry(badgeCategory: BadgeCategory, j: Long, j2: Long, str: String) = Unit
        override fun isNew(badgeCategory: BadgeCategory, j: Long, j2: Long) = false
        override fun observeCategory(str: String): Flow<*> = MutableStateFlow(emptySet<Long>())
        override fun observeNew(badgeCategory: BadgeCategory): Flow<*> = MutableStateFlow(emptySet<Long>())
        override fun observeRead(badgeCategory: BadgeCategory): Flow<*> = MutableStateFlow(emptySet<Long>())
        override fun saveEntry(badgeCategory: BadgeCategory, j: Long, str: String, str2: String) = Unit
        override fun saveGuideMappings(str: String, ids: Set<Long>) = Unit
        override fun deleteEntry(badgeCategory: BadgeCategory, j: Long) = Unit
        override fun markAsRead(badgeCategory: BadgeCategory, j: Long) = Unit
        override fun markRead(badgeCategory: BadgeCategory, set: Set<Long>) = Unit
    }

    @Test
    fun dataRoomOpensTheFirstCategoryAndClearsTheBadgeOfAnOpenedContent() = runTest(dispatcher) {
        val api = Api()
        val shared = mutableListOf<String>()
        val store = Store(newCategories = setOf(11L), newContents = setOf(102L))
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
        val store = Store(newCategories = setOf(10L), newContents = setOf(101L))
        val viewModel = GuideViewModel(
            Api(), TextSharer { _, _ -> }, store,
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

package app.guide.print

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.api2.RemoteApi
import app.api2.TextSharer
import app.carrier.Carrier
import app.compose.ComposeMainClockRule
import app.fragment.GuideViewModel
import app.usage.BadgeCategory
import app.usage.BadgeStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import raltero.dto.RalteRoCategoryListResponse
import raltero.dto.RalteRoContentListResponse

/**
 * Job F2's screen (data room dialog, RalteRoDialog on the app's GuideViewModel): the header shows the room's
 * title, the body the page type and the carrier's material categories, the content column the first category's
 * materials; a tap on another category asks the view model for its materials; a tap on the page type label hands
 * the switch of wireless/wired material to the host.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class RalteRoDialogTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private val dialog = GuideDialogHarness()
    private val dispatcher = StandardTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() {
        dialog.destroy()
        Dispatchers.resetMain()
    }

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
                    {"PM_idx":"${idx}1","PM_title":"5G 요금표","PM_content":"","PM_img_path":"","PM_regi_date":"2026-12-01","PM_isOneImg":"N","PM_printYN":"Y"},
                    {"PM_idx":"${idx}2","PM_title":"LTE 요금표","PM_content":"","PM_img_path":"","PM_regi_date":"2026-12-01","PM_isOneImg":"N","PM_printYN":"Y"}]}"""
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
    fun dataRoomShowsTheCarriersMaterialsAndSendsTheTaps() {
        val api = Api()
        val viewModel = GuideViewModel(
            api, TextSharer { _, _ -> }, Store(emptySet(), emptySet()),
            SavedStateHandle(mapOf(
                GuideViewModel.keyGuideTitle to "자료실",
                GuideViewModel.keyTelecom to Carrier.SKT,
                GuideViewModel.keyIsMobile to true
            ))
        )
        // The view model's loads run after its init, as they do behind a real network call.
        dispatcher.scheduler.advanceUntilIdle()
        var networkModeTaps = 0
        dialog.show {
            RalteRoDialogKt.ralteRoDialog(true, {}, {}, { networkModeTaps++ }, {}, { _: Any?, _: Any? -> }, viewModel,
                currentComposer, 0, 0)
        }

        val texts = dialog.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("자료실", "무선", "요금표", "카드표", "5G 요금표", "LTE 요금표")))

        dialog.click("카드표")
        dispatcher.scheduler.advanceUntilIdle()
        assertEquals(listOf("10", "11"), api.details.map { it["pmc_idx"] })
        assertEquals(listOf(false, true), viewModel.uiState.value.categories!!.items.map { it.isSelected })

        dialog.click("무선")
        assertEquals(1, networkModeTaps)
    }
}

package app.solteto

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.carrier.Carrier
import app.guidebook.AvailableGuideStatus
import app.guidebook.GuidebookRepository
import app.guidebook2.GuideType
import app.plan4.UiState
import app.usage.BadgeCategory
import app.usage.BadgeStore
import guidebook.response.GuidebookAvailableGuideStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The guidebook selector: the server's show flags decide which guide types can be picked (in GuideType
 * order); a pick is sent on with the saved navigation arguments; a failed status request is a Failure state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BadgeViewModelTest {
    private val dispatcher = StandardTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private class Repository(private val fail: Boolean = false) : GuidebookRepository {
        override suspend fun fetchSettings(): GuidebookAvailableGuideStatusResponse {
            if (fail) throw IllegalStateException("down")
            return Json.decodeFromString(
                GuidebookAvailableGuideStatusResponse.GuidebookAvailableGuideStatusResponseSerializer.serializer,
                """{"PAGS_show_transmission":"Y","PAGS_show_service":"N","PAGS_show_etcGuide":"Y","PAGS_show_appUse":"Y","PAGS_show_mcare":"N"}"""
            )
        }
        override suspend fun fetchAppUsage() = throw UnsupportedOperationException()
        override suspend fun fetchEtc() = throw UnsupportedOperationException()
        override suspend fun fetchDataTransmission() = throw UnsupportedOperationException()
        override suspend fun fetchBugaServiceJoin() = throw UnsupportedOperationException()
        override suspend fun fetchMCare() = throw UnsupportedOperationException()
    }

    private class Store : BadgeStore {
        override fun observeCategory(str: String): Flow<*> = MutableStateFlow(str == "etc")
        override fun observeEntry(badgeCategory: BadgeCategory, str: String, str2: String): Flow<*> = MutableStateFlow(emptySet<Long>())
        override fun observeNew(badgeCategory: BadgeCategory): Flow<*> = MutableStateFlow(emptySet<Long>())
        override fun observeRead(badgeCategory: BadgeCategory): Flow<*> = MutableStateFlow(emptySet<Long>())
        override fun clearAll() = Unit
        override fun clearNewEntries(badgeCategory: BadgeCategory) = Unit
        override fun getCategoryMappings(badgeCategory: BadgeCategory): Map<String, Int> = emptyMap()
        override fun getReadIds(badgeCategory: BadgeCategory): Set<Long> = emptySet()
        override fun insertEntry(badgeCategory: BadgeCategory, j: Long, j2: Long, str: String) = Unit
        override fun isNew(badgeCategory: BadgeCategory, j: Long, j2: Long) = false
        override fun saveCategoryMappings(badgeCategory: BadgeCategory, str: String, str2: String, ids: Set<Long>) = Unit
        override fun saveEntry(badgeCategory: BadgeCategory, j: Long, str: String, str2: String) = Unit
        override fun saveGuideMappings(str: String, ids: Set<Long>) = Unit
        override fun updateEntry(badgeCategory: BadgeCategory, j: Long, str: String, str2: String) = Unit
        override fun deleteEntry(badgeCategory: BadgeCategory, j: Long) = Unit
        override fun markAsRead(badgeCategory: BadgeCategory, j: Long) = Unit
        override fun markRead(badgeCategory: BadgeCategory, set: Set<Long>) = Unit
    }

    private fun handle() = SavedStateHandle(mapOf(
        BadgeViewModel.getJustChangeKey() to true,
        BadgeViewModel.getTelecomKey() to Carrier.Hello,
        BadgeViewModel.getSubTelecomKey() to Carrier.LG
    ))

    @Test
    fun theServersFlagsDecideTheGuidesAndAPickCarriesTheArguments() = runTest(dispatcher) {
        val viewModel = BadgeViewModel(Repository(), handle(), Store())
        backgroundScope.launch { viewModel.uiState.collect {} }
        backgroundScope.launch { viewModel.etcBadge.collect {} }
        advanceUntilIdle()

        val status = (viewModel.uiState.value as UiState.Success<*>).data as AvailableGuideStatus
        assertEquals(listOf("Y", "N", "Y", "Y", "N"), status.statusPrefixes)
        assertEquals(true, viewModel.etcBadge.value)
        assertEquals(false, viewModel.mcareBadge.value)

        viewModel.loadCategory(GuideType.ETC)
        assertEquals(Event(true, Carrier.Hello, Carrier.LG, GuideType.ETC), viewModel.eventFlow.first())
    }

    @Test
    fun aFailedStatusRequestIsAFailure() = runTest(dispatcher) {
        val viewModel = BadgeViewModel(Repository(fail = true), handle(), Store())
        backgroundScope.launch { viewModel.uiState.collect {} }
        advanceUntilIdle()

        assertTrue(viewModel.uiState.value is UiState.Failure)
    }
}

package app.guide.print

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import app.api2.TextSharer
import app.carrier.Carrier
import app.compose.ComposeHarness
import app.compose.ComposeMainClockRule
import app.fragment.FakeBadgeStore
import app.fragment.FakeRalteRoApi
import app.fragment.GuideViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The data room dialog (RalteRoDialog on the app's GuideViewModel): the header shows the room's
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

    private val dialog = ComposeHarness()
    private val dispatcher = StandardTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() {
        dialog.destroy()
        Dispatchers.resetMain()
    }

    @Test
    fun dataRoomShowsTheCarriersMaterialsAndSendsTheTaps() {
        val api = FakeRalteRoApi(listOf("", ""))
        val viewModel = GuideViewModel(
            api, TextSharer { _, _ -> }, FakeBadgeStore(emptySet(), emptySet()),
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

    @Test
    fun theHeaderStripShowsTheCarrierLogoBesideThePageType() {
        val viewModel = GuideViewModel(
            FakeRalteRoApi(listOf("", "")), TextSharer { _, _ -> }, FakeBadgeStore(emptySet(), emptySet()),
            SavedStateHandle(mapOf(
                GuideViewModel.keyGuideTitle to "자료실",
                GuideViewModel.keyTelecom to Carrier.SKT,
                GuideViewModel.keyIsMobile to true
            ))
        )
        dispatcher.scheduler.advanceUntilIdle()
        dialog.show {
            RalteRoDialogKt.ralteRoDialog(true, {}, {}, {}, {}, { _: Any?, _: Any? -> }, viewModel, currentComposer, 0, 0)
        }

        val pageType = dialog.node("무선").boundsInRoot
        val logo = dialog.nodes().first {
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("통신사") == true
        }.boundsInRoot
        // In a row: the logo is drawn right of the page type, not pushed below the strip.
        assertTrue("$pageType $logo", logo.height > 0 && logo.left >= pageType.right)
    }
}

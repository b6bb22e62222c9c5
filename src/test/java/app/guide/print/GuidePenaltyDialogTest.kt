package app.guide.print

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.compose.ComposeHarness
import app.compose.ComposeMainClockRule
import app.guide.GuidePenaltyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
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
import penalty.dto.GuidePenaltyCategoryListResponse
import penalty.dto.GuidePenaltyContentListResponse
import repository.DataSource

/**
 * The installment/penalty lookup guide dialog (GuidePenaltyDialog on the app's GuidePenaltyViewModel):
 * the header shows the guide's title, the category column the server's categories and the content column the
 * first category's contents; a tap on another category asks the view model for that category's contents; the
 * header's close button closes the dialog.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class GuidePenaltyDialogTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private val json = Json { ignoreUnknownKeys = true }
    private val dialog = ComposeHarness()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        dialog.destroy()
        Dispatchers.resetMain()
    }

    private class Source(private val json: Json) : DataSource {
        val requested = mutableListOf<String>()

        override suspend fun fetchMakers(): GuidePenaltyCategoryListResponse = json.decodeFromString(
            GuidePenaltyCategoryListResponse.Serializer.INSTANCE as KSerializer<GuidePenaltyCategoryListResponse>,
            """{"LIST":[{"PIPD_category":"무선"},{"PIPD_category":"유선"}]}"""
        )

        override suspend fun fetchDetail(request: String): GuidePenaltyContentListResponse {
            requested += request
            return json.decodeFromString(
                GuidePenaltyContentListResponse.Serializer.INSTANCE as KSerializer<GuidePenaltyContentListResponse>,
                """{"LIST":[{"PIPD_idx":"${request}1","PIPD_title":"$request 위약금 조회","PIPD_content":"본인인증 후 조회",
                    "PIPD_img_path":"","PIPD_isOneImg":"N"}]}"""
            )
        }
    }

    @Test
    fun dialogShowsTheGuideAndSendsTheTapsToTheViewModel() {
        val source = Source(json)
        val viewModel = GuidePenaltyViewModel(
            source,
            SavedStateHandle(mapOf(GuidePenaltyViewModel.guideTitleKey to "할부금/위약금 조회", GuidePenaltyViewModel.isMobileKey to true))
        )
        var closed = 0
        dialog.show {
            GuidePenaltyDialogKt.showPenaltyDialog(true, { closed++ }, { _: Any?, _: Any? -> }, viewModel, currentComposer, 0, 0)
        }

        val texts = dialog.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("할부금/위약금 조회", "무선", "유선", "무선 위약금 조회")))
        assertEquals(listOf("무선"), source.requested)

        dialog.click("유선")
        assertEquals(listOf("무선", "유선"), source.requested)
        assertEquals(listOf(false, true), viewModel.uiState.value.categories!!.categories.map { it.selected })
        assertEquals(listOf("유선1"), viewModel.uiState.value.contents!!.contents.map { it.contentIdx })

        dialog.click("닫기")
        assertTrue(closed > 0)
    }
}

package app.guide

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.ui.contract2.ScreenEvent
import app.ui.contract2.UiEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import penalty.dto.GuidePenaltyCategoryListResponse
import penalty.dto.GuidePenaltyContentListResponse
import repository.DataSource

/**
 * The installment/penalty lookup guide: the guide's categories come from the server (1-based indexes), the
 * first one is selected and its contents are loaded by its wire type; another category loads its own contents;
 * a second tap on a content closes it again; a server failure reaches the screen as an error effect.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuidePenaltyViewModelTest {
    private val dispatcher = UnconfinedTestDispatcher()
    private val json = Json { ignoreUnknownKeys = true }

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun contents(wireType: String): GuidePenaltyContentListResponse = json.decodeFromString(
        GuidePenaltyContentListResponse.Serializer.INSTANCE as KSerializer<GuidePenaltyContentListResponse>,
        """{"LIST":[
            {"PIPD_idx":"${wireType}1","PIPD_title":"$wireType 조회","PIPD_content":"본인인증","PIPD_img_path":"/a.png","PIPD_isOneImg":"Y"},
            {"PIPD_idx":"${wireType}2","PIPD_title":"$wireType 앱","PIPD_content":"스마트초이스","PIPD_img_path":"/b.png","PIPD_isOneImg":"N"}]}"""
    )

    private class Source(val onDetail: (String) -> GuidePenaltyContentListResponse) : DataSource {
        val requested = mutableListOf<String>()
        var failMakers = false

        override suspend fun fetchMakers(): GuidePenaltyCategoryListResponse {
            if (failMakers) throw IllegalStateException("down")
            return Json.decodeFromString(
                GuidePenaltyCategoryListResponse.Serializer.INSTANCE as KSerializer<GuidePenaltyCategoryListResponse>,
                """{"LIST":[{"PIPD_category":"무선"},{"PIPD_category":"유선"}]}"""
            )
        }

        override suspend fun fetchDetail(request: String): GuidePenaltyContentListResponse {
            requested += request
            return onDetail(request)
        }
    }

    private fun handle(title: String = "조회 가이드") = SavedStateHandle(
        mapOf(GuidePenaltyViewModel.guideTitleKey to title, GuidePenaltyViewModel.isMobileKey to true)
    )

    @Test
    fun firstCategoryIsSelectedAndAnotherLoadsItsOwnContents() = runTest(dispatcher) {
        val source = Source { contents(it) }
        val viewModel = GuidePenaltyViewModel(source, handle())

        val state = viewModel.uiState.value
        assertEquals("조회 가이드", state.title)
        assertEquals(listOf("1", "2"), state.categories!!.categories.map { it.categoryIdx })
        assertEquals(listOf(true, false), state.categories!!.categories.map { it.selected })
        assertEquals(listOf("무선"), source.requested)
        assertEquals(listOf("무선1", "무선2"), state.contents!!.contents.map { it.contentIdx })

        viewModel.dispatch(ScreenEvent.OnCategoryItem("2"))
        val second = viewModel.uiState.value
        assertEquals(listOf(false, true), second.categories!!.categories.map { it.selected })
        assertEquals(listOf("무선", "유선"), source.requested)
        assertEquals(listOf("유선1", "유선2"), second.contents!!.contents.map { it.contentIdx })
    }

    @Test
    fun secondTapOnAContentClosesIt() = runTest(dispatcher) {
        val viewModel = GuidePenaltyViewModel(Source { contents(it) }, handle())

        viewModel.dispatch(ScreenEvent.OnContentItem("무선2"))
        assertEquals(listOf(false, true), viewModel.uiState.value.contents!!.contents.map { it.selected })
        viewModel.dispatch(ScreenEvent.OnContentItem("무선1"))
        assertEquals(listOf(true, false), viewModel.uiState.value.contents!!.contents.map { it.selected })
        viewModel.dispatch(ScreenEvent.OnContentItem("무선1"))
        assertEquals(listOf(false, false), viewModel.uiState.value.contents!!.contents.map { it.selected })
    }

    @Test
    fun aServerFailureBecomesAnErrorEffect() = runTest(dispatcher) {
        val source = Source { contents(it) }.apply { failMakers = true }
        val viewModel = GuidePenaltyViewModel(source, handle())

        assertEquals(UiEffect.ShowProgressBar.INSTANCE, viewModel.eventFlow.first())
        val error = viewModel.eventFlow.first()
        assertTrue(error is UiEffect.Error)
        assertEquals(UiEffect.DismissProgressBar.INSTANCE, viewModel.eventFlow.first())
        assertEquals(null, viewModel.uiState.value.categories)
    }
}

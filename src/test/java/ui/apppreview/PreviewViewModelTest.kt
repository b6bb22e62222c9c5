package ui.apppreview

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.preview.AppPreviewResponse
import app.preview2.AppPreviewItem
import app.repository5.RemoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app preview before joining: the preview list the server sends becomes the dialog's categories
 * (favorite.mapper), a picked preview is marked in every category, and a tap on it opens its image.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreviewViewModelTest {
    private val dispatcher = UnconfinedTestDispatcher()

    private val json = """
        {"LIST":[
          {"APM_idx":"1","APM_title":"상담","APM_icon_path":"/i/1.png","APM_order":"1","APM_previews":[
            {"APD_idx":"11","APD_category":"1","APD_item":"요금 비교","APD_order":"1","APD_icon_path":"/i/11.png","APD_img_path":"/p/11.jpg"},
            {"APD_idx":"12","APD_category":"1","APD_item":"랭킹","APD_order":"2","APD_icon_path":"/i/12.png","APD_img_path":"/p/12.jpg"}]},
          {"APM_idx":"2","APM_title":"서식지","APM_icon_path":"/i/2.png","APM_order":"2","APM_previews":[
            {"APD_idx":"11","APD_category":"2","APD_item":"요금 비교","APD_order":"1","APD_icon_path":"/i/11.png","APD_img_path":"/p/11.jpg"}]}
        ]}
    """.trimIndent()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun response(): AppPreviewResponse =
        Json { ignoreUnknownKeys = true }.decodeFromString(AppPreviewResponse.Companion.serializer(), json)

    @Test
    fun previewsOfTheServerBecomeTheCategoriesAndAPickedOneOpensItsImage() = runTest(dispatcher) {
        val repository = RemoteRepository { response() }
        val viewModel = PreviewViewModel(repository, SavedStateHandle())
        backgroundScope.launch { viewModel.uiState.collect {} }

        val loaded = viewModel.uiState.value
        assertFalse(loaded.isPayMode)
        val categories = loaded.preview!!.categories
        assertEquals(listOf("상담", "서식지"), categories.map { it.title })
        val first = categories[0].previews[0] as AppPreviewItem
        assertEquals("/p/11.jpg", first.contentImageUrl)
        assertFalse(first.isSelected)

        viewModel.onAction(AppPreviewAction.SelectPreview(first))
        val selected = viewModel.uiState.value.preview!!.categories
            .map { category -> category.previews.map { it as AppPreviewItem }.filter { it.isSelected }.map { it.idx } }
        // The same preview stands in two categories: it is marked in both, and nothing else is.
        assertEquals(listOf(listOf("11"), listOf("11")), selected)

        viewModel.onAction(AppPreviewAction.PreviewClick)
        val event = viewModel.eventFlow.first()
        assertEquals(AppPreviewEvent.ShowImage(first), event)
    }

    @Test
    fun aFailedRequestSaysNoPreviewAndLeavesTheListEmpty() = runTest(dispatcher) {
        val repository = RemoteRepository { throw IllegalStateException("server down") }
        val viewModel = PreviewViewModel(repository, SavedStateHandle())
        backgroundScope.launch { viewModel.uiState.collect {} }

        assertEquals(AppPreviewEvent.NoPreview, viewModel.eventFlow.first())
        assertNull(viewModel.uiState.value.preview)
        assertTrue(viewModel.uiState.value.basePreviewImageUrl.startsWith("http://"))
    }
}

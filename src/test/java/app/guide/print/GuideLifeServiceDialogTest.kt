package app.guide.print

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.compose.ComposeHarness
import app.compose.ComposeMainClockRule
import app.guide.lifeservice.LifeServiceViewModel
import app.plan4.PricePlan
import guide.lifeservice.dto.GuideLifeServiceCategoryListResponse
import guide.lifeservice.dto.GuideLifeServiceContentListResponse
import network.RemoteDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

/**
 * The life-service add-on guide dialog (GuideLifeServiceDialog on the app's LifeServiceViewModel): the
 * header shows the plan's short name, the category column the carrier's categories and the content column the
 * first category's contents; a tap on another category asks the view model for that category's contents.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class GuideLifeServiceDialogTest {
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

    private class Source : RemoteDataSource {
        val keys = mutableListOf<String>()

        override suspend fun fetchByParams(params: Map<Any?, Any?>): GuideLifeServiceCategoryListResponse =
            Json.decodeFromString(
                GuideLifeServiceCategoryListResponse.CategoryListResponseSerializer.INSTANCE as KSerializer<GuideLifeServiceCategoryListResponse>,
                """{"LIST":[{"DG_idx":"7","DG_category":"상조","DG_img_path":""},
                           {"DG_idx":"8","DG_category":"여행","DG_img_path":""}]}"""
            )

        override suspend fun fetchByKey(key: String): GuideLifeServiceContentListResponse {
            keys += key
            return Json.decodeFromString(
                GuideLifeServiceContentListResponse.ContentListResponseSerializer.INSTANCE as KSerializer<GuideLifeServiceContentListResponse>,
                """{"LIST":[{"DG_idx":"${key}1","DG_category":"가입 안내 $key","DG_img_path":""},
                           {"DG_idx":"${key}2","DG_category":"해지 안내 $key","DG_img_path":""}]}"""
            )
        }
    }

    @Test
    fun dialogShowsThePlansGuideAndSendsACategoryTapToTheViewModel() {
        val plan = PricePlan.SONO594
        val source = Source()
        val viewModel = LifeServiceViewModel(source, SavedStateHandle(mapOf(LifeServiceViewModel.tag to plan)))
        // The view model's loads run after its init, as they do behind a real network call.
        dispatcher.scheduler.advanceUntilIdle()
        dialog.show {
            GuideLifeServiceDialogKt.GuideLifeServiceDialog(true, {}, { _: Any?, _: Any? -> }, viewModel, currentComposer, 0, 0)
        }

        val texts = dialog.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(plan.getDisplayName(true), "상조", "여행", "가입 안내 7", "해지 안내 7")))

        dialog.click("여행")
        dispatcher.scheduler.advanceUntilIdle()
        assertEquals(listOf("7", "8"), source.keys)
        assertEquals(listOf(false, true), viewModel.state.value.categories!!.list.map { it.isSelected })
        assertEquals(listOf("81", "82"), viewModel.state.value.contents!!.list.map { it.contentIdx })
    }
}

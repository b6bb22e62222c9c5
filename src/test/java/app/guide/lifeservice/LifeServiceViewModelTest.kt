package app.guide.lifeservice

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.carrier.Carrier
import app.plan4.PricePlan
import app.ui.contract2.ScreenEvent
import guide.lifeservice.dto.GuideLifeServiceCategoryListResponse
import guide.lifeservice.dto.GuideLifeServiceContentListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import network.RemoteDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The life-service add-on guide: the guide of the picked plan asks the server for its carrier's categories
 * by the plan's short name; the first category is selected and its contents are loaded; another category moves
 * the selection and loads its own contents.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifeServiceViewModelTest {
    private val dispatcher = StandardTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private class Source : RemoteDataSource {
        val params = mutableListOf<Map<*, *>>()
        val keys = mutableListOf<String>()

        override suspend fun fetchByParams(params: Map<Any?, Any?>): GuideLifeServiceCategoryListResponse {
            this.params += params
            return Json.decodeFromString(
                GuideLifeServiceCategoryListResponse.CategoryListResponseSerializer.INSTANCE as KSerializer<GuideLifeServiceCategoryListResponse>,
                """{"LIST":[{"DG_idx":"7","DG_category":"상조","DG_img_path":"/c7.png"},
                           {"DG_idx":"8","DG_category":"여행","DG_img_path":"/c8.png"}]}"""
            )
        }

        override suspend fun fetchByKey(key: String): GuideLifeServiceContentListResponse {
            keys += key
            return Json.decodeFromString(
                GuideLifeServiceContentListResponse.ContentListResponseSerializer.INSTANCE as KSerializer<GuideLifeServiceContentListResponse>,
                """{"LIST":[{"DG_idx":"${key}1","DG_category":"가입 안내","DG_img_path":"/g$key.png"}]}"""
            )
        }
    }

    @Test
    fun thePlansGuideLoadsItsFirstCategoryAndAnotherOnATap() = runTest(dispatcher) {
        val plan = PricePlan.SONO594
        val source = Source()
        val viewModel = LifeServiceViewModel(source, SavedStateHandle(mapOf(LifeServiceViewModel.tag to plan)))
        advanceUntilIdle()

        assertEquals(
            listOf(mapOf("tk_idx" to Carrier.codeOf(plan.carrier), "DG_type" to plan.getDisplayName(true))),
            source.params
        )
        val state = viewModel.state.value
        assertEquals(plan.getDisplayName(true), state.lifeServiceType)
        assertEquals(listOf(true, false), state.categories!!.list.map { it.isSelected })
        assertEquals(listOf("7"), source.keys)
        assertEquals(listOf("71"), state.contents!!.list.map { it.contentIdx })

        viewModel.onAction(ScreenEvent.OnCategoryItem("8"))
        advanceUntilIdle()
        assertEquals(listOf(false, true), viewModel.state.value.categories!!.list.map { it.isSelected })
        assertEquals(listOf("7", "8"), source.keys)
        assertEquals(listOf("81"), viewModel.state.value.contents!!.list.map { it.contentIdx })
    }

    /**
     * The main dispatcher runs the viewmodel's launch at once (Dispatchers.Main.immediate on the main thread), so a
     * quick answer lands before the launch returns: the categories it brought are still there afterwards.
     */
    @Test
    fun anAnswerThatLandsBeforeTheLaunchReturnsIsKept() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val viewModel = LifeServiceViewModel(Source(), SavedStateHandle(mapOf(LifeServiceViewModel.tag to PricePlan.SONO594)))
        assertEquals(listOf("7", "8"), viewModel.state.value.categories?.list?.map { it.categoryIdx })
    }
}

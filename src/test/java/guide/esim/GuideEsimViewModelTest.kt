package guide.esim

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.carrier.Carrier
import app.data.remote.DataRepository
import app.ui.contract2.ScreenEvent
import app.ui.contract2.UiEffect
import dto.GuideEsimCategoryListResponse
import dto.GuideEsimContentListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.advanceUntilIdle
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

/**
 * The eSIM guide: the carrier's eSIM categories are asked by its carrier code, the first one is selected and
 * its contents loaded; picking another category loads its own; an empty category list is reported as an error
 * and the progress bar is dismissed.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideEsimViewModelTest {
    private val dispatcher = StandardTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() = Dispatchers.resetMain()

    private class Repository(private val categories: String) : DataRepository {
        val lists = mutableListOf<String>()
        val analyses = mutableListOf<Pair<String, String>>()

        @Suppress("UNCHECKED_CAST")
        override suspend fun requestList(filter: String): GuideEsimCategoryListResponse {
            lists += filter
            return Json.decodeFromString(
                GuideEsimCategoryListResponse.Serializer.INSTANCE as KSerializer<GuideEsimCategoryListResponse>,
                """{"LIST":$categories}"""
            )
        }

        @Suppress("UNCHECKED_CAST")
        override suspend fun requestAnalysis(path: String, param: String): GuideEsimContentListResponse {
            analyses += path to param
            return Json.decodeFromString(
                GuideEsimContentListResponse.Serializer.INSTANCE as KSerializer<GuideEsimContentListResponse>,
                """{"LIST":[{"PDNC_category":"$param","PDN_idx":"${param}1","PDN_title":"eSIM 개통","PDN_content":"QR",
                    "PDN_img_path":"/e.png","PDN_regi_date":"2026-12-01","PDN_tk_idx":"$path","PDN_isOneImg":"Y"}]}"""
            )
        }
    }

    private fun handle() = SavedStateHandle(
        mapOf(GuideEsimViewModel.GUIDE_TITLE_KEY to "eSIM 가이드", GuideEsimViewModel.TELECOM_KEY to Carrier.KT)
    )

    @Test
    fun theCarriersFirstCategoryOpensAndAnotherLoadsItsOwn() = runTest(dispatcher) {
        val repository = Repository("""[{"PDNC_idx":"5","PDNC_category":"개통"},{"PDNC_idx":"6","PDNC_category":"이동"}]""")
        val viewModel = GuideEsimViewModel(repository, handle())
        advanceUntilIdle()

        val code = Carrier.codeOf(Carrier.KT)
        assertEquals(listOf(code), repository.lists)
        val state = viewModel.stateFlow.value
        assertEquals("eSIM 가이드", state.title)
        assertEquals(listOf(true, false), state.categories!!.categories.map { it.isSelected })
        assertEquals(listOf(code to "5"), repository.analyses)
        assertEquals(listOf("51"), state.contents!!.contents.map { it.contentIdx })

        viewModel.dispatch(ScreenEvent.OnCategoryItem("6"))
        advanceUntilIdle()
        assertEquals(listOf(false, true), viewModel.stateFlow.value.categories!!.categories.map { it.isSelected })
        assertEquals(listOf("61"), viewModel.stateFlow.value.contents!!.contents.map { it.contentIdx })
    }

    @Test
    fun anEmptyCategoryListIsAnErrorAndHidesTheProgressBar() = runTest(dispatcher) {
        val viewModel = GuideEsimViewModel(Repository("[]"), handle())
        advanceUntilIdle()

        assertEquals(UiEffect.ShowProgressBar.INSTANCE, viewModel.eventFlow.first())
        assertTrue(viewModel.eventFlow.first() is UiEffect.Error)
        assertEquals(UiEffect.DismissProgressBar.INSTANCE, viewModel.eventFlow.first())
        assertEquals(null, viewModel.stateFlow.value.contents)
    }
}

package app.guide.print

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import app.carrier.Carrier
import app.compose.ComposeHarness
import app.compose.ComposeMainClockRule
import app.data.remote.DataRepository
import dto.GuideEsimCategoryListResponse
import dto.GuideEsimContentListResponse
import guide.esim.GuideEsimViewModel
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

/**
 * The eSIM guide dialog (GuideEsimDialog on the app's GuideEsimViewModel): the header shows the guide's
 * title, the category column the carrier's eSIM categories and the content column the first category's contents;
 * a tap on another category asks the view model for that category's contents.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class GuideEsimDialogTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    private val dialog = ComposeHarness()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        dialog.destroy()
        Dispatchers.resetMain()
    }

    private class Repository : DataRepository {
        val analyses = mutableListOf<String>()

        @Suppress("UNCHECKED_CAST")
        override suspend fun requestList(filter: String): GuideEsimCategoryListResponse = Json.decodeFromString(
            GuideEsimCategoryListResponse.Serializer.INSTANCE as KSerializer<GuideEsimCategoryListResponse>,
            """{"LIST":[{"PDNC_idx":"5","PDNC_category":"개통"},{"PDNC_idx":"6","PDNC_category":"기기 변경"}]}"""
        )

        @Suppress("UNCHECKED_CAST")
        override suspend fun requestAnalysis(path: String, param: String): GuideEsimContentListResponse {
            analyses += param
            return Json.decodeFromString(
                GuideEsimContentListResponse.Serializer.INSTANCE as KSerializer<GuideEsimContentListResponse>,
                """{"LIST":[{"PDNC_category":"$param","PDN_idx":"${param}1","PDN_title":"eSIM 안내 $param","PDN_content":"QR",
                    "PDN_img_path":"","PDN_regi_date":"2026-12-01","PDN_tk_idx":"$path","PDN_isOneImg":"N"}]}"""
            )
        }
    }

    @Test
    fun dialogShowsTheCarriersGuideAndSendsACategoryTapToTheViewModel() {
        val repository = Repository()
        val viewModel = GuideEsimViewModel(
            repository,
            SavedStateHandle(mapOf(GuideEsimViewModel.GUIDE_TITLE_KEY to "eSIM 개통 가이드", GuideEsimViewModel.TELECOM_KEY to Carrier.KT))
        )
        dialog.show {
            GuideEsimDialogKt.GuideEsimDialog(true, {}, { _: Any?, _: Any? -> }, viewModel, currentComposer, 0, 0)
        }

        val texts = dialog.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("eSIM 개통 가이드", "개통", "기기 변경", "eSIM 안내 5")))

        dialog.click("기기 변경")
        assertEquals(listOf("5", "6"), repository.analyses)
        assertEquals(listOf(false, true), viewModel.stateFlow.value.categories!!.categories.map { it.isSelected })
    }
}

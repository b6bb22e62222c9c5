package app.guide.print

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.compose.ComposeHarness
import app.compose.ComposeMainClockRule
import app.repository.VelsaTiaRepository
import app.ui.contract2.ScreenEvent
import app.ui.contract2.UiEffect
import app.velsatia.VelsaTiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubApiRule

/**
 * The printing help guide (VelsaTiaDialog on the app's VelsaTiaViewModel and VelsaTiaRepository over ApiService
 * against the back-end replacement): the header shows the guide's title, the category column the server's categories
 * (the first selected) and the content column that category's help; a tap on another category asks the server for
 * that category's help by its name (ui_category). The view model runs on the main looper, as in the app.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class VelsaTiaDialogTest {
    @get:Rule
    val mainClock = ComposeMainClockRule()

    @get:Rule
    val stub = StubApiRule()

    private val dialog = ComposeHarness()
    private val store = ViewModelStore()

    @Before
    fun setUp() {
        stub.server.on("_app/popupPrintHelp/modeListCategory") { _ ->
            JSONObject().put("result", "Y").put("LIST", JSONArray()
                .put(JSONObject().put("ui_category", "프린터 연결"))
                .put(JSONObject().put("ui_category", "용지 걸림")))
        }
        stub.server.on("_app/popupPrintHelp/modeListPrintHelp") { p ->
            val category = p["ui_category"]!!
            JSONObject().put("result", "Y").put("LIST", JSONArray()
                .put(JSONObject().put("ui_idx", "$category-1").put("ui_title", "$category 안내").put("ui_content", "설명")
                    .put("ui_img_path", "").put("ui_isOneImg", "N")))
        }
    }

    @After
    fun tearDown() {
        dialog.destroy()
        store.clear()
    }

    private fun viewModel(): VelsaTiaViewModel {
        val state = SavedStateHandle(mapOf(VelsaTiaViewModel.GUIDE_TITLE_KEY to "출력 도움말"))
        return ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                VelsaTiaViewModel(VelsaTiaRepository(stub.api), state) as T
        })[VelsaTiaViewModel::class.java]
    }

    /** Runs the main looper (where the view model resumes after each server answer) until [done]. */
    private fun awaitMain(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < until)
            Thread.sleep(10)
        }
    }

    private fun VelsaTiaViewModel.firstTitle() = state.value.section?.items?.firstOrNull()?.contentTitle

    @Test
    fun dialogShowsTheHelpOfTheFirstCategoryAndATapLoadsAnother() {
        val viewModel = viewModel()
        awaitMain { viewModel.firstTitle() == "프린터 연결 안내" }
        dialog.show {
            VelsaTiaDialog.VelsaTiaDialogContent(true, {}, { _: Any?, _: Any? -> }, viewModel, currentComposer, 0, 0)
        }

        val texts = dialog.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("출력 도움말", "프린터 연결", "용지 걸림", "프린터 연결 안내")))

        dialog.click("용지 걸림")
        awaitMain { viewModel.firstTitle() == "용지 걸림 안내" }
        assertEquals(listOf("프린터 연결", "용지 걸림"),
            stub.server.requests("_app/popupPrintHelp/modeListPrintHelp").map { it["ui_category"] })
        assertEquals(listOf(false, true), viewModel.state.value.content!!.categories.map { it.isSelected })
    }

    @Test
    fun aContentOpensOnTheFirstTapAndClosesOnTheSecond() {
        val viewModel = viewModel()
        awaitMain { viewModel.firstTitle() == "프린터 연결 안내" }
        viewModel.dispatch(ScreenEvent.OnContentItem("프린터 연결-1"))
        awaitMain { viewModel.state.value.section!!.items[0].isSelected }
        viewModel.dispatch(ScreenEvent.OnContentItem("프린터 연결-1"))
        awaitMain { !viewModel.state.value.section!!.items[0].isSelected }
    }

    @Test
    fun noCategoriesReportsAnErrorAndHidesTheProgress() {
        stub.server.on("_app/popupPrintHelp/modeListCategory") { _ -> JSONObject().put("result", "Y").put("LIST", JSONArray()) }
        val viewModel = viewModel()
        val effects = mutableListOf<Any>()
        val collecting = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.eventFlow.collect { effects += it } }
        awaitMain { effects.size >= 3 }
        collecting.cancel()
        assertEquals(UiEffect.ShowProgressBar.INSTANCE, effects[0])
        assertTrue(effects.toString(), effects[1] is UiEffect.Error)
        assertEquals(UiEffect.DismissProgressBar.INSTANCE, effects[2])
    }
}

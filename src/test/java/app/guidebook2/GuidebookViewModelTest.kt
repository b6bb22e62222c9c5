package app.guidebook2

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import api.ApiRepository
import app.carrier.Carrier
import app.plan4.UiState
import app.usage.UsageTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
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
import repository.GuidebookRepositoryImpl
import stub.server.StubApiRule
import stub.server.StubServer

/**
 * The guide lists (the guidebook viewer's GuidebookViewModel on GuidebookRepositoryImpl, ApiService and the
 * back-end replacement): the saved category is loaded on start, each carrier or topic section becomes a header row
 * followed by its guides, another category replaces the list, and a failed load shows as an error.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class GuidebookViewModelTest {
    @get:Rule
    val stub = StubApiRule()

    private val store = ViewModelStore()
    private val states = mutableListOf<UiState>()
    private var collecting: Job? = null

    @Before
    fun setUp() {
        stub.server.on("_app/popupGuide_transmission/modeListTranmissionGuide_new") { _ ->
            JSONObject().put("LIST", JSONArray().put(JSONObject().put("PTC_category", "아이폰에서 갤럭시로")
                .put("PTC_order", "1").put("PTC_idx", "10").put("PTC_categoryImg_path", "")
                .put("PTC_guides", JSONArray().put(JSONObject().put("PTG_idx", "101").put("PTG_type", "사진")
                    .put("PTG_typeImg_path", "type.png").put("PTG_item", "사진 옮기기")
                    .put("PTG_guideImg_path", "guide.png").put("PTG_item_order", "2")))))
        }
        stub.server.on("_app/PopupGuide_etc_Guide/modeListEtcGuide_new") { _ ->
            JSONObject().put("LIST", JSONArray().put(JSONObject().put("tk_etong", "SKT").put("tk_idx", "1")
                .put("PEG_guides", JSONArray().put(JSONObject().put("PEG_idx", "201").put("PEG_tk_etong", "SKT")
                    .put("PEG_item", "T 멤버십 안내").put("PEG_guide_img_path", "etc.png").put("PEG_item_order", "1")))))
        }
        stub.server.on("_app/McareGuide/modeListConsultingGuide_new") { _ -> JSONObject().put(StubServer.STATUS, 500) }
    }

    @After
    fun tearDown() {
        collecting?.cancel()
        store.clear()
    }

    private fun viewModel(category: GuideType): GuidebookViewModel {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val state = SavedStateHandle(mapOf(GuidebookViewModel.categoryTypeKey to category, GuidebookViewModel.telecomKey to Carrier.SKT))
        val viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = GuidebookViewModel(
                GuidebookRepositoryImpl(ApiRepository(stub.api)), UsageTracker(app.enroll.draft.BadgeStore(context)), state
            ) as T
        })[GuidebookViewModel::class.java]
        // The screen collects both the list state and the category (a while-subscribed state, like the list).
        collecting = CoroutineScope(Dispatchers.Main.immediate).launch {
            launch { viewModel.category.collect { } }
            viewModel.uiState.collect { states += it }
        }
        return viewModel
    }

    /** Runs the main looper (where the view model resumes after each server answer) until a state matches. */
    private fun awaitState(done: (UiState) -> Boolean): UiState {
        val until = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            states.lastOrNull()?.takeIf(done)?.let { return it }
            assertTrue("timed out: $states", System.currentTimeMillis() < until)
            Thread.sleep(10)
        }
    }

    private fun UiState.content() = (this as UiState.Success<*>).data as GuidebookUiContent

    @Test
    fun theSavedCategoryLoadsAndAnotherReplacesIt() {
        val viewModel = viewModel(GuideType.TRANSMISSION)
        val transmissions = awaitState { it is UiState.Success<*> }.content().transmissions
        assertEquals(listOf(-1, 0), transmissions.map { it.viewType })
        assertEquals(listOf("아이폰에서 갤럭시로", "사진 옮기기"), transmissions.map { it.title })
        assertEquals(101, transmissions[1].index)
        assertEquals("사진", transmissions[1].guideType)
        assertEquals("10", transmissions[0].sectionIdx)
        // the transmission category (1, as the list adapter binds it), the section's order, the guide's own order
        assertEquals(listOf(1, 1), transmissions.map { it.categoryOrder })
        assertEquals(listOf(1, 1), transmissions.map { it.sectionOrder })
        assertEquals(listOf(1, 2), transmissions.map { it.itemOrder })

        viewModel.setCategory(GuideType.ETC)
        viewModel.selectCategory(GuideType.ETC)
        val content = awaitState { it is UiState.Success<*> && it.content().category == GuideType.ETC }.content()
        assertTrue(content.transmissions.isEmpty())
        assertEquals(listOf("SKT", "T 멤버십 안내"), content.etcs.map { it.title })
        assertEquals(Carrier.iconForCode("1"), content.etcs[0].telecomImage)
        assertEquals(listOf(1, 1), content.etcs.map { it.sectionOrder })
        assertEquals(201, content.etcs[1].index)
    }

    @Test
    fun aFailedLoadShowsAnError() {
        viewModel(GuideType.MCARE)
        awaitState { it is UiState.Failure }
    }
}

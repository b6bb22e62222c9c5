package branolix

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer
import util.ServerConfig

/**
 * Job G5 (the agency names kept for the forms): BranoLixDialog's StoreViewModel over ApiService, built by NetworkModule,
 * against the back-end replacement. Stores are kept per member and carrier; each add or delete reloads the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreViewModelTest {

    private lateinit var server: StubServer
    private val stores = mutableListOf<JSONObject>()
    private var nextIdx = 1

    private fun ok() = JSONObject().put("result", "Y").put("message", "")

    @Before
    fun setUp() {
        server = StubServer.start(0)
        ServerConfig.setBaseUrl(server.baseUrl())
        server.on("_app/MemberStore/modeGetStoreName") { p ->
            val list = JSONArray()
            synchronized(stores) {
                stores.filter { it.getString("MS_m_idx") == p["MS_m_idx"] && it.getString("tk_idx") == p["MS_tk_idx"] }
                    .forEach { list.put(JSONObject(it.toString()).apply { remove("tk_idx") }) }
            }
            // The store list is a JSON array at the top (ApiService reads List<BranoLixItemResponse>); the stub's
            // endpoints answer a JSONObject, so this one writes its array as its text.
            object : JSONObject() {
                override fun toString() = list.toString()
            }
        }
        server.on("_app/MemberStore/modeAddStoreName") { p ->
            synchronized(stores) {
                stores += JSONObject().put("MS_idx", (nextIdx++).toString()).put("MS_m_idx", p["MS_m_idx"])
                    .put("MS_store_name", p["MS_store_name"]).put("MS_regdate", "2026-12-14").put("tk_idx", p["MS_tk_idx"])
            }
            ok()
        }
        server.on("_app/MemberStore/modeDeleteStoreName") { p ->
            synchronized(stores) { stores.removeAll { it.getString("MS_idx") == p["MS_idx"] } }
            ok()
        }
    }

    @After
    fun tearDown() {
        ServerConfig.setBaseUrl(null)
        server.close()
    }

    /** Runs the main looper until [job] is done (the calls answer on OkHttp's threads), at most 10 s. */
    private fun await(job: Job) {
        val until = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("request still running", job.isCompleted)
    }

    @Test
    fun storesAreKeptPerCarrierAndTheListFollowsEachAddAndDelete() {
        val viewModel = StoreViewModel(ApplicationProvider.getApplicationContext())
        fun names() = viewModel.storeList().value.map { it.storeName }

        await(viewModel.loadStores("7", "1"))
        assertEquals(emptyList<String>(), names())

        await(viewModel.addStore("7", "강남점", "1"))
        await(viewModel.addStore("7", "역삼점", "1"))
        assertEquals(listOf("강남점", "역삼점"), names())

        // Another carrier's list is its own.
        await(viewModel.loadStores("7", "2"))
        assertEquals(emptyList<String>(), names())

        await(viewModel.loadStores("7", "1"))
        await(viewModel.removeStore(0, "7", "1"))
        assertEquals(listOf("역삼점"), names())
        // A position no longer shown deletes nothing.
        await(viewModel.removeStore(5, "7", "1"))
        assertEquals(listOf("역삼점"), names())
        assertEquals(1, server.requests().count { it.endsWith("modeDeleteStoreName") })
    }
}

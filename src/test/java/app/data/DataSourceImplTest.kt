package app.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api3.ApiService
import app.api3.NetworkModule
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubServer
import util.ServerConfig

/**
 * The cash-receipt store code (ReceiptRequestViewModel, through ApiGatewayImpl): DataSourceImpl over ApiService, built by
 * NetworkModule, against the back-end replacement. The first save (send) must reach the save call and a change (request)
 * the update call: the server refuses an update of a code never saved and a second first save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSourceImplTest {

    private lateinit var server: StubServer
    private val saved = HashMap<String, Pair<String, String>>()

    private fun answer(ok: Boolean, code: String? = null, mail: String? = null): JSONObject =
        JSONObject().put("result", if (ok) "Y" else "N").put("message", if (ok) "" else "refused")
            .apply { if (code != null) put("SC_code", code).put("SC_mail", mail) }

    @Before
    fun setUp() {
        server = StubServer.start(0)
        ServerConfig.setBaseUrl(server.baseUrl())
        server.on("_app/StoreCode/modeListStoreCode") { p ->
            saved[p["SC_m_idx"]]?.let { answer(true, it.first, it.second) } ?: answer(false)
        }
        server.on("_app/StoreCode/modeSaveStoreCode") { p ->
            val member = p["SC_m_idx"]!!
            if (saved.containsKey(member)) answer(false)
            else answer(true).also { saved[member] = p["SC_code"]!! to p["SC_mail"]!! }
        }
        server.on("_app/StoreCode/modeUpdateStoreCode") { p ->
            val member = p["SC_m_idx"]!!
            if (!saved.containsKey(member)) answer(false)
            else answer(true).also { saved[member] = p["SC_code"]!! to p["SC_mail"]!! }
        }
    }

    @After
    fun tearDown() {
        ServerConfig.setBaseUrl(null)
        server.close()
    }

    @Test
    fun firstSaveThenChangeThenRead() = runBlocking {
        val api = NetworkModule.provideRetrofit(ApplicationProvider.getApplicationContext())
            .create(ApiService::class.java)
        val source = DataSourceImpl(api)

        assertEquals("N", source.fetch("1").result)
        assertEquals("N", source.request("1", "A100", "shop@example.com").result)
        assertEquals("Y", source.send("1", "A100", "shop@example.com").result)
        assertEquals("N", source.send("1", "A100", "shop@example.com").result)
        assertEquals("Y", source.request("1", "B200", "desk@example.com").result)

        val info = source.fetch("1")
        assertEquals("Y", info.result)
        assertEquals("B200", info.storeCode)
        assertEquals("desk@example.com", info.storeMail)
    }
}

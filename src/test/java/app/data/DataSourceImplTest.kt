package app.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api3.ApiService
import app.api3.NetworkModule
import kotlinx.coroutines.runBlocking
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
 * the update call: the server (stub.server.PaymentServer) refuses an update of a code never saved and a second first save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataSourceImplTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(0)
        ServerConfig.setBaseUrl(server.baseUrl())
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

package app.api3

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.servertime.ServerTimeResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse
import stub.server.StubServer
import util.ServerConfig

/**
 * The Retrofit side of the network module (converter, ApiResponse call adapter, header interceptor,
 * server address setting) against the back-end replacement, on the server-time call of ApiService.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkModuleTest {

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

    private fun api(): ApiService =
        NetworkModule.provideRetrofit(ApplicationProvider.getApplicationContext())
            .create(ApiService::class.java)

    @Test
    fun decodesTheAnswerAndMapsFailures() = runBlocking {
        val ok = api().getServerTime()
        assertTrue("was $ok", ok is ApiResponse.Success)
        assertTrue((ok as ApiResponse.Success<ServerTimeResponse>).data.data.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))

        server.on("_app/ServerTime/modeGetTime") { throw IllegalStateException("broken") }
        val httpError = api().getServerTime()
        assertTrue("was $httpError", httpError is ApiResponse.ErrorResponse.HttpError)
        assertEquals(500, (httpError as ApiResponse.ErrorResponse.HttpError).statusCode)

        server.close()
        val down = api().getServerTime()
        assertTrue("was $down", down is ApiResponse.ErrorResponse.NetworkError)
    }
}

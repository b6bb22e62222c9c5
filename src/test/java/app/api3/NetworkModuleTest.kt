package app.api3

import android.app.Application
import app.servertime.ServerTimeResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse
import stub.server.StubApiRule

/**
 * The Retrofit side of the network module (converter, ApiResponse call adapter, header interceptor,
 * server address setting) against the back-end replacement, on the server-time call of ApiService.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkModuleTest {

    @get:Rule
    val stub = StubApiRule()

    @Test
    fun decodesTheAnswerAndMapsFailures() = runBlocking {
        val ok = stub.api.getServerTime()
        assertTrue("was $ok", ok is ApiResponse.Success)
        assertTrue((ok as ApiResponse.Success<ServerTimeResponse>).data.data.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))

        stub.server.on("_app/ServerTime/modeGetTime") { throw IllegalStateException("broken") }
        val httpError = stub.api.getServerTime()
        assertTrue("was $httpError", httpError is ApiResponse.ErrorResponse.HttpError)
        assertEquals(500, (httpError as ApiResponse.ErrorResponse.HttpError).statusCode)

        stub.server.close()
        val down = stub.api.getServerTime()
        assertTrue("was $down", down is ApiResponse.ErrorResponse.NetworkError)
    }
}

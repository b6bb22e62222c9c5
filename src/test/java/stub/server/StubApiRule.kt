package stub.server

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api3.ApiService
import app.api3.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.rules.ExternalResource
import retrofit2.Retrofit
import util.ServerConfig

/**
 * Test helper: starts the back-end replacement (stubs/) for one test, points the app's ServerConfig at it and builds
 * the client as the app does (NetworkModule); puts the base URL back afterwards. With unconfinedMain, view models'
 * Main-dispatched work runs at once on the caller's thread for the test's length.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class StubApiRule(private val unconfinedMain: Boolean = false) : ExternalResource() {

    lateinit var server: StubServer
        private set

    val retrofit: Retrofit by lazy { NetworkModule.provideRetrofit(ApplicationProvider.getApplicationContext<Context>()) }

    val api: ApiService by lazy { retrofit.create(ApiService::class.java) }

    override fun before() {
        if (unconfinedMain) Dispatchers.setMain(Dispatchers.Unconfined)
        server = StubServer.start(0)
        ServerConfig.setBaseUrl(server.baseUrl())
    }

    override fun after() {
        ServerConfig.setBaseUrl(null)
        server.close()
        if (unconfinedMain) Dispatchers.resetMain()
    }
}

package app.standard.request

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api3.ApiService
import app.api3.NetworkModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubServer
import util.ServerConfig

/**
 * A member's saved agency (store) names per carrier through PurchaseRemoteDataSource over ApiService (built by
 * NetworkModule) against the back-end replacement: save, list, delete, each answer turned into a Result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseRemoteDataSourceTest {

    private lateinit var server: StubServer
    private lateinit var source: PurchaseRemoteDataSource

    @Before
    fun setUp() {
        server = StubServer.start(0)
        ServerConfig.setBaseUrl(server.baseUrl())
        source = PurchaseRemoteDataSource(
            NetworkModule.provideRetrofit(ApplicationProvider.getApplicationContext()).create(ApiService::class.java)
        )
    }

    @After
    fun tearDown() {
        ServerConfig.setBaseUrl(null)
        server.close()
    }

    @Test
    fun aStoreNameIsSavedListedAndDeleted() = runBlocking {
        val saved = source.requestThree("1", "강남점", "2").getOrThrow()
        assertTrue(saved.isSuccess)
        assertEquals("저장되었습니다.", saved.message)

        val stores = source.requestTwo("1", "2").getOrThrow()
        assertEquals(1, stores.size)
        assertEquals("강남점", stores[0].storeName)
        assertEquals("1", stores[0].memberIdx)
        // Another carrier's list doesn't hold it.
        assertTrue(source.requestTwo("1", "3").getOrThrow().isEmpty())

        assertTrue(source.requestOne(stores[0].storeIdx).getOrThrow().isSuccess)
        assertTrue(source.requestTwo("1", "2").getOrThrow().isEmpty())
    }

    /** The server's "N" is a success of the call that says no: isSuccess false with the server's message. */
    @Test
    fun refusalsComeBackAsAnswersNotFailures() = runBlocking {
        val gone = source.requestOne("999").getOrThrow()
        assertFalse(gone.isSuccess)
        assertEquals("없는 매장명입니다.", gone.message)
        assertFalse(source.requestThree("1", "  ", "2").getOrThrow().isSuccess)
    }

    /** A call that can't reach the server is a failed Result, not a thrown exception. */
    @Test
    fun anUnreachableServerIsAFailedResult() = runBlocking {
        server.close()
        assertTrue(source.requestTwo("1", "2").isFailure)
    }
}

package mapper

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.api3.ApiService
import app.api3.NetworkModule
import app.network.card.CardRemoteSource
import kotlinx.coroutines.runBlocking
import model.PageResult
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
 * The carrier promotions through RemotePageRepository (over CardRemoteSource and ApiService) against the back-end
 * replacement: the list of a carrier (the fallback read) and one promotion's detail (the map read).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemotePageRepositoryTest {

    private lateinit var server: StubServer
    private lateinit var repository: RemotePageRepository

    @Before
    fun setUp() {
        server = StubServer.start(0)
        ServerConfig.setBaseUrl(server.baseUrl())
        val api = NetworkModule.provideRetrofit(ApplicationProvider.getApplicationContext()).create(ApiService::class.java)
        repository = RemotePageRepository(CardRemoteSource(api))
    }

    @After
    fun tearDown() {
        ServerConfig.setBaseUrl(null)
        server.close()
    }

    @Test
    fun aCarriersPromotionsThenOneOfThem() = runBlocking {
        val listing = repository.readFallback(mapOf("tk_idx" to "2")) as PageResult.Listing
        assertEquals(listOf("봄맞이", "가족결합"), listing.promotions.map { it.title })
        assertEquals("31", listing.promotions[0].promotionIdx)

        val detail = repository.readMap(mapOf("pa_idx" to listing.promotions[1].promotionIdx)) as PageResult.Detail
        assertEquals("가족결합", detail.promotion.title)
        assertEquals("/img/promo_32.png", detail.promotion.imgPath)
    }
}

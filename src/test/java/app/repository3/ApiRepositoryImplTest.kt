package app.repository3

import android.app.Application
import app.crypto.Sha1Hasher
import app.remote7.CartService
import kotlinx.coroutines.runBlocking
import model.BannerDetail
import model.BannerResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubApiRule

/**
 * The find-ID data (the login screen's find-ID and password reset: ApiRepositoryImpl over CartService and ApiService, against
 * the back-end replacement): the IDs registered to a shop phone, and a reset that needs the member's ID, phone and
 * shop name and replaces the password with a mailed temporary one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRepositoryImplTest {

    @get:Rule
    val stub = StubApiRule()

    private lateinit var repository: ApiRepositoryImpl

    @Before
    fun setUp() {
        repository = ApiRepositoryImpl(CartService(stub.api))
    }

    @Test
    fun idsOfAShopPhoneAndAResetThatNeedsTheWholeMatch() = runBlocking {
        val found = repository.fetchStoreInfo("02-1234-5678") as BannerDetail
        assertTrue(found.isSuccess)
        assertEquals(listOf("shop@example.com"), found.images.map { it.imageUrl })
        assertFalse((repository.fetchStoreInfo("0299999999") as BannerDetail).isSuccess)

        val before = stub.server.member("1").getString("m_pass")
        val wrongName = repository.submitStoreInfo(
            mutableMapOf<Any?, Any?>("m_id" to "shop@example.com", "m_hp" to "0212345678", "m_name" to "다른 매장")
        ) as BannerResult
        assertFalse(wrongName.isSuccess)
        assertEquals(before, stub.server.member("1").getString("m_pass"))

        val reset = repository.submitStoreInfo(
            mutableMapOf<Any?, Any?>("m_id" to "shop@example.com", "m_hp" to "0212345678", "m_name" to "몽키폰 테스트점")
        ) as BannerResult
        assertTrue(reset.isSuccess)
        val mailed = stub.server.member("1").getString("mailed_temp_password")
        assertEquals(Sha1Hasher.sha1Hex(mailed), stub.server.member("1").getString("m_pass"))
    }
}

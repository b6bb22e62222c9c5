package app.merchant.data

import android.app.Application
import app.network2.DataSourceRepository
import app.params.DocusignEnvelopeParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubApiRule

/**
 * The care product's first step (its partner API): the app's BranoLixApi (DataSourceRepository over MerchantRepository
 * and ApiService, built by NetworkModule) asks the back-end replacement for the partner's base URL and for the bearer
 * key that the partner calls must carry; the key is the server's one, the same on every ask. The e-signed shop contract
 * (the envelope request) sends each field of the form under its own part name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantRepositoryTest {

    @get:Rule
    val stub = StubApiRule()

    @Test
    fun partnerAddressAndBearerKeyComeFromTheMainServer() = runBlocking {
        val api = DataSourceRepository(MerchantRepository(stub.api))
        assertEquals(stub.server.baseUrl().trimEnd('/'), api.loadFavorites())
        val key = api.loadBranoLixCount().data
        assertTrue(key, key.startsWith("stub-"))
        assertEquals(key, api.loadBranoLixCount().data)
    }

    @Test
    fun theShopContractRequestSendsEachFieldUnderItsOwnPartName() = runBlocking {
        val sent = mutableMapOf<String, String>()
        stub.server.on("_app/Mcare/createEnvelopeAndRecipientView") { p ->
            synchronized(sent) { sent.putAll(p) }
            JSONObject().put("url", "https://sign.example/envelope/1")
        }
        val form = DocusignEnvelopeParams(
            "https://app.example/return", "owner@example.com", "홍길동", "member-7", "강남점", "서울", "강남구",
            "서울 강남구 테헤란로 1 2층", "테헤란로", "1", "2층", "06234", "김대표", "700101", "M", "2026", "12", "14",
            "1234567890", "20200301", "0212345678", "shop@example.com", "20261214", "", "", null, null, "",
            "004", "12345678901234", "김대표", "conn-info-1",
        )
        val envelope = DataSourceRepository(MerchantRepository(stub.api)).deleteBranoLixRequest(form)

        assertEquals("https://sign.example/envelope/1", envelope.url)
        assertEquals("https://app.example/return", sent["returnUrl"])
        assertEquals("홍길동", sent["userName"])
        assertEquals("06234", sent["branchPostcode"])
        assertEquals("김대표", sent["representName"])
        assertEquals("1234567890", sent["branchBizNo"])
        assertEquals("20261214", sent["signDate"])
        assertEquals("004", sent["bankCode"])
        assertEquals("12345678901234", sent["bankAccountNumber"])
        assertEquals("conn-info-1", sent["niceConnInfo"])
    }
}

package monkey.api

import android.app.Application
import app.api3.MonkeyRemoteApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sjw.core.monkeysphone.data.exception.ClientException
import stub.server.StubApiRule

/**
 * The care-product partner API against the back-end replacement: the main server hands out the partner's base URL and
 * a bearer key (ApiService), MonkeyApi calls /api/v1/monkey/... with them; without the key the partner refuses (401).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonkeyApiTest {

    @get:Rule
    val stub = StubApiRule()

    @Test
    fun partnerCallsNeedTheKeyTheMainServerHandsOut() = runBlocking {
        val retrofit = stub.retrofit
        val api = stub.api
        val monkey = MonkeyApi(retrofit.create(MonkeyRemoteApi::class.java))
        val baseUrl = api.getAssurantBaseUrl().result.baseUrl
        val key = api.getBrarerKey().result.bearerKey

        val store = monkey.getMcsStatus(baseUrl, key, "1234567890")
        assertTrue(store.success)
        assertEquals("COMPLETED", store.data!!.status)

        val unknown = monkey.getMcsStatus(baseUrl, key, "0000000000")
        assertFalse(unknown.success)
        assertNull(unknown.data)

        assertTrue(monkey.checkMcsValid(baseUrl, key, "1234567890", "678").success)
        assertFalse(monkey.checkMcsValid(baseUrl, key, "1234567890", "999").success)

        try {
            monkey.getMcsStatus(baseUrl, "wrong", "1234567890")
            fail("the partner answered without its key")
        } catch (e: ClientException) {
            // a 4xx answer (here 401) surfaces as ClientException
        }
    }
}

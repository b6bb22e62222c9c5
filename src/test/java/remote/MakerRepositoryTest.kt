package remote

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.maker.DaltaTorStore
import app.mode.CouponService
import app.util2.PrefStore
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubApiRule

/**
 * The maker tabs of the handset picker: the server's makers of a carrier after a leading favourites tab, opened
 * on the stored default maker, or on the caller's maker when the default is switched off, else on the first maker.
 */
@RunWith(RobolectricTestRunner::class)
class MakerRepositoryTest {
    @get:Rule
    val stub = StubApiRule()

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun repository(): MakerRepository {
        stub.server.on("_app/mobile/modeListMobileMaker") { p ->
            JSONObject().put("result", "Y").put("message", "").put("LIST", JSONArray()
                .put(maker("1", "삼성")).put(maker("2", "애플")).put(maker("3", "기타")))
        }
        return MakerRepository(CouponService(stub.api), DaltaTorStore(context))
    }

    private fun maker(idx: String, name: String) =
        JSONObject().put("MK_idx", idx).put("MK_order", idx).put("MK_name", name).put("MK_isHidden", "N")

    @Test
    fun theTabsOpenOnTheStoredDefaultMakerUnlessItIsSwitchedOff() = runBlocking {
        PrefStore.setDaltaTor(context, "애플", false)
        val byDefault = repository().getBanner("2", "기타")
        assertEquals(listOf("즐겨찾기", "삼성", "애플", "기타"), byDefault.list.map { it.name })
        assertEquals(2, byDefault.defaultCategoryIdx)
        assertEquals(listOf(false, false, true, false), byDefault.list.map { it.isSelected })

        PrefStore.setDaltaTor(context, "애플", true)
        assertEquals(3, repository().getBanner("2", "기타").defaultCategoryIdx)

        // No tab of that name: the first maker after the favourites tab.
        assertEquals(1, repository().getBanner("2", "LG").defaultCategoryIdx)
    }
}

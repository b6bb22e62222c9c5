package app.sync

import app.api3.EndpointConfig
import app.carrier.Carrier
import app.config.RemoteConfigRepository
import app.plan4.UiState
import app.valvoria.model.ValvoriaCategories
import app.valvoria.model.ValvoriaData
import app.valvoria.model.ValvoriaDatas
import app.valvoria.model.ValvoriaDeleteFavorite
import app.valvoria.model.ValvoriaDetailDatas
import app.valvoria.model.ValvoriaEvent
import app.valvoria.model.ValvoriaEvents
import app.valvoria.model.ValvoriaFavoriteData
import app.valvoria.model.ValvoriaFavorites
import app.valvoria.model.ValvoriaSavedFavorite
import app.valvoria.model.ValvoriaSearchDropdownDatas
import app.valvoria.model.ValvoriaSeriesList
import app.valvoria.model.ValvoriaSpecs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remote.RemoteApi

/**
 * The handset list rules of PlanFilterViewModel (the handset picker): rows keep the server's order and carry the member's
 * bookmarks; a subsidy of "18" (the server's "not known" marker) or a non-number counts as no subsidy; the favourites
 * tab keeps only the bookmarked rows; a failed list request becomes the list's failure state.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PlanFilterViewModelTest {

    private class Server(private val rows: List<ValvoriaData>?, private val bookmarks: List<String>) : RemoteApi {
        val listRequests = mutableListOf<Map<String, String>>()
        override suspend fun getSecondMaker(makerIdx: String, deviceName: String) =
            ValvoriaFavorites(bookmarks.map { ValvoriaFavoriteData(it) })
        override suspend fun postCheckout(body: Map<String, String>, config: EndpointConfig): ValvoriaDatas {
            listRequests += body
            return ValvoriaDatas(rows ?: throw IllegalStateException("점검 중"))
        }
        override suspend fun getPromotionDetail(idx: String, telcomIdx: String, osType: String): ValvoriaDeleteFavorite = error("not asked")
        override suspend fun getAddress(hstCd: String): ValvoriaEvent = error("not asked")
        override suspend fun updatePromotion(idx: String, a: String, b: String): ValvoriaSavedFavorite = error("not asked")
        override suspend fun postOrder(body: Map<String, String>, config: EndpointConfig): ValvoriaDetailDatas = error("not asked")
        override suspend fun getCart(serialNum: String): ValvoriaCategories = error("not asked")
        override suspend fun postPayment(body: Map<String, String>, config: EndpointConfig): ValvoriaSearchDropdownDatas = error("not asked")
        override suspend fun postCoupon(body: Map<String, String>): ValvoriaSpecs = error("not asked")
        override suspend fun postRegister(body: Map<String, String>): ValvoriaSearchDropdownDatas = error("not asked")
        override suspend fun getBanner(hspCd: String, bannerType: String): ValvoriaCategories = error("not asked")
        override suspend fun getNotice(hspCd: String, bannerType: String): ValvoriaSeriesList = error("not asked")
        override suspend fun getEvent(hspCd: String, bannerType: String): ValvoriaEvents = error("not asked")
    }

    private object Config : RemoteConfigRepository {
        override fun getStore(): StateFlow<Map<String, Any>> = MutableStateFlow(emptyMap())
        override suspend fun read(): Boolean = true
        override suspend fun write() = Unit
        override fun contains(key: String): Boolean = false
    }

    private fun row(mdIdx: String, subsidy: String) = ValvoriaData(
        "N", mdIdx, "SM-$mdIdx", "1000000", "PS$mdIdx", "단말 $mdIdx", "5G 스페셜", listOf("5G"), "",
        subsidy, subsidy, subsidy, "100000", "100000"
    )

    private fun viewModel(server: Server) = PlanFilterViewModel(Config, server, Carrier.SKT, null, "ALL").apply {
        memberIdx = "1"
    }

    private fun rows(vm: PlanFilterViewModel) = ((vm.resultState.value as UiState.Success<*>).data as TelecomItemBatch).items

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun rowsKeepTheServersOrderWithTheBookmarksAndAnUnknownSubsidyCountsAsNone() {
        val server = Server(listOf(row("1", "300000"), row("2", "18"), row("3", "")), bookmarks = listOf("2"))
        val vm = viewModel(server)
        vm.loadList("7", isFavoriteTab = false)

        val rows = rows(vm)
        assertEquals(listOf("1", "2", "3"), rows.map { it.mdIdx })
        assertEquals(listOf(false, true, false), rows.map { it.isFavorite })
        assertEquals(listOf(300000, 0, 0), rows.map { it.sp_gb })
        assertTrue(rows[0].supportMnp)
        assertFalse(rows[1].supportMnp)
        // Each row is judged by the picker's subsidy filter; the request names the tab and the carrier.
        assertEquals("ALL", rows[0].subsidyType)
        assertEquals("7", server.listRequests.last()["mk_idx"])
        assertEquals("1", server.listRequests.last()["tk_idx"])
    }

    @Test
    fun theFavouritesTabKeepsOnlyTheBookmarkedRows() {
        val vm = viewModel(Server(listOf(row("1", "300000"), row("2", "200000")), bookmarks = listOf("2")))
        vm.loadList("", isFavoriteTab = true)
        assertEquals(listOf("2"), rows(vm).map { it.mdIdx })
    }

    @Test
    fun aFailedListRequestIsTheListsFailure() {
        val vm = viewModel(Server(null, bookmarks = emptyList()))
        vm.loadList("7", isFavoriteTab = false)
        assertTrue(vm.resultState.value is UiState.Failure)
    }
}

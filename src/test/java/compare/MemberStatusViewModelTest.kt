package compare

import android.app.Application
import app.carrier.Carrier
import app.config.RemoteConfigRepository2
import app.remote6.MapService
import app.standard.model.StandardHalbuYakjung
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import installment.dialog.StandardRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubApiRule

/**
 * The compare screen's slot state (ActCompareTotal's MemberStatusViewModel over the store's standard
 * installment / contract months, StandardRepository and the app's ApiService as the app joins them): a slot is
 * filled with the store's row of the slot's carrier (stub.server.StandardSetupServer's defaults), where a Hello
 * offer counts under the network it rides on; a member the server does not know leaves the months unset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberStatusViewModelTest {

    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private fun viewModel() = MemberStatusViewModel(
        RemoteConfigRepository2(FirebaseRemoteConfig.getInstance()),
        StandardRepository(MapService(stub.api)),
    )

    /** Loads one slot while the screen's collector is attached (the state is shared only while collected). */
    private fun load(model: MemberStatusViewModel, slot: Int, member: String, carrier: Carrier, sub: Carrier?): CompareTotalState {
        val screen = CoroutineScope(Dispatchers.Unconfined).launch { model.stateFlow.collect {} }
        try {
            runBlocking { model.loadMemberStatus(slot, member, carrier, sub).join() }
            val deadline = System.currentTimeMillis() + 5000
            while (model.stateFlow.value.containerIdx != slot && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
            }
            return model.stateFlow.value
        } finally {
            screen.cancel()
        }
    }

    @Test
    fun slotGetsTheStoreRowOfItsCarrier() {
        val model = viewModel()
        val lg = load(model, 2, "1", Carrier.LG, null)
        assertEquals(2, lg.containerIdx)
        assertEquals(StandardHalbuYakjung("3", 3, "24개월", 2, "12+12개월"), lg.halbuYakjung)

        // Hello on LG's network reads the Hello LG row (12), not LG's own.
        val hello = load(model, 1, "1", Carrier.Hello, Carrier.LG)
        assertEquals(1, hello.containerIdx)
        assertEquals(StandardHalbuYakjung("12", 2, "24개월", 0, "24개월"), hello.halbuYakjung)
    }

    @Test
    fun unknownMemberLeavesTheMonthsUnset() {
        val model = viewModel()
        val slot = load(model, 3, "999", Carrier.KT, null)
        assertEquals(3, slot.containerIdx)
        assertEquals(StandardHalbuYakjung("", -1, "", -1, ""), slot.halbuYakjung)
    }
}

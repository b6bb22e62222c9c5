package sjw.core.monkeysphone.ui.screen.comparesangdam

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ButtonGridDialog
import app.carrier.Carrier
import app.core.monkeysphone.R
import app.filter2.DalmelinListFragment
import app.telecom.choice.TelecomChoiceFragment
import app.valdaro.CompareFragment
import app.valdaro.PlanSheetRows
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import stub.server.StubServer
import java.time.LocalDate

/**
 * 요금제비교 from the start: the home's 비교상담 grid opens the plan comparison; a slot's carrier button asks for
 * the carrier, then the plan list opens by itself, and the tapped plan's detail (from the back end) fills the slot,
 * the slot of the pick even when another column is tapped before the detail comes back.
 */
@RunWith(RobolectricTestRunner::class)
class PlanCompareTest {
    @get:Rule
    val app = LoggedInHome()

    private var controller: ActivityController<ActCompareDalmelin>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        // The remote config is one instance for the whole run: back to its default.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("isNewModelType" to false))
    }

    /** The home's 비교상담 (after the VIP pay check; the seeded member has a paid period), then the grid's 요금제비교. */
    private fun fromHome(): ActCompareDalmelin {
        app.server.setVipPaid("1", LocalDate.now().plusDays(30).toString())
        val home = app.home.get()
        home.findViewById<View>(R.id.compare_button)!!.performClick()
        val grid = StartTestSupport.until {
            home.supportFragmentManager.findFragmentByTag(ButtonGridDialog::class.java.simpleName)?.view
                ?.findViewById<ViewGroup>(R.id.container)?.takeIf { it.childCount == 3 }
        }
        assertNotNull(grid)
        grid!!.getChildAt(2).performClick()
        val started = StartTestSupport.nextStarted(home)
        assertEquals(ActCompareDalmelin::class.java.name, started!!.component!!.className)
        controller = Robolectric.buildActivity(ActCompareDalmelin::class.java, started).setup()
        return controller!!.get()
    }

    /** The slot's carrier button, then [carrier] in the carrier chooser (which opens the plan list by itself). */
    private fun chooseCarrier(plans: ActCompareDalmelin, slot: View, carrier: Carrier) {
        slot.findViewById<View>(R.id.btnTelecom)!!.performClick()
        val chooser = StartTestSupport.until {
            plans.supportFragmentManager.findFragmentByTag(TelecomChoiceFragment::class.java.simpleName)?.view
        }
        assertNotNull(chooser)
        chooser!!.findViewWithTag<View>(carrier.name)!!.performClick()
    }

    /**
     * Taps the second column's carrier button before the picked plan's detail has come back, then waits until the
     * picked slot shows the plan [name] (the detail, asked for by the plan's index, fills it) and the second stays empty.
     */
    private fun assertSlotShows(plans: ActCompareDalmelin, slot: View, name: String, planIdx: String) {
        val second = plans.slotGroups[1]
        second.findViewById<View>(R.id.btnTelecom)!!.performClick()
        val shown = slot.findViewById<TextView>(R.id.boxPlanName)!!
        StartTestSupport.waitFor { shown.visibility == View.VISIBLE && shown.text.toString() == name }
        assertEquals(View.GONE, second.findViewById<View>(R.id.boxPlanName)!!.visibility)
        // The detail path is the display setting's variant (LabelProvider.dalmelinLabel): any of the four.
        val asked = listOf("m/dalmelin/view", "m/dalmelin/view_display", "m/dalmelin/view_alt", "m/dalmelin/view_alt_display")
            .flatMap { app.server.requests(it) }
        assertEquals(listOf(planIdx), asked.map { it["p_idx"] })
        assertEquals(View.GONE, slot.findViewById<View>(R.id.tvMessageEmpty)!!.visibility)
        assertEquals("24개월", slot.findViewById<TextView>(R.id.btnYakjung)!!.text.toString())
    }

    /** With the remote config's default (no "isNewModelType"), the carrier's plan list is the filtered list sheet. */
    @Test
    fun aPlanPickedFromTheListSheetIsShownInTheSlot() {
        // The old plan-list paths (m/dalmelin/group_list, list_alt) answered here with one group and one plan: with the
        // seed's fuller lists (DalmelinServer) a plan detail sometimes came back for a slot with no carrier (not found).
        app.server.on("m/dalmelin/group_list") { _ -> JSONObject().put("result", "Y").put("LIST", JSONArray()
            .put(JSONObject().put("PG_idx", "11").put("PG_name", "5G 요금제").put("PG_order", "1"))) }
        val list = StubServer.Endpoint { _ -> JSONObject().put("result", "Y").put("LIST", JSONArray()
            .put(JSONObject().put("P_idx", "103").put("pg_idx", "11").put("PG_name", "5G 요금제")
                .put("P_plan_name", "5G 슬림").put("P_tel", "무제한").put("P_sms", "기본제공").put("P_lte", "14GB")
                .put("P_plan_price", "61000").put("P_order", "1"))) }
        app.server.on("m/dalmelin/list_alt", list)
        app.server.on("m/dalmelin/list_alt_display", list)

        val plans = fromHome()
        val slot = plans.slotGroups[0]
        chooseCarrier(plans, slot, Carrier.KT)
        val sheet = StartTestSupport.until {
            plans.supportFragmentManager.findFragmentByTag(DalmelinListFragment::class.java.simpleName)
                ?.takeIf { it.view != null }
        }
        assertNotNull(sheet)
        val rows = StartTestSupport.until {
            val shown = sheet!!.requireView().findViewById<RecyclerView>(R.id.filter_list)!!
            if (shown.adapter?.itemCount != 1) return@until null
            shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            shown.layout(0, 0, 1080, shown.measuredHeight)
            shown.findViewHolderForAdapterPosition(0)
        }
        assertNotNull(rows)
        rows!!.itemView.performClick()

        assertSlotShows(plans, slot, "5G 슬림", "103")
    }

    /** With the remote config's "isNewModelType" on, the carrier's plan list is the plan compare sheet (CompareFragment). */
    @Test
    fun aPlanPickedFromTheCompareSheetIsShownInTheSlot() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("isNewModelType" to true))
        val plans = fromHome()
        val slot = plans.slotGroups[0]
        chooseCarrier(plans, slot, Carrier.KT)

        // KT's plans in the consultation mode: 5G 슬림.
        val sheet = StartTestSupport.until {
            plans.supportFragmentManager.findFragmentByTag(CompareFragment::class.java.name) as CompareFragment?
        }
        assertNotNull(sheet)
        val row = PlanSheetRows.onlyRow(sheet!!)
        assertNotNull(row)
        row!!.itemView.performClick()

        assertSlotShows(plans, slot, "5G 슬림", "103")
    }
}

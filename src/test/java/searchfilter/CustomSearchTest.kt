package searchfilter

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.carrier.Carrier
import app.core.monkeysphone.R
import app.plan4.ContractType
import app.plan4.PlanInfo
import app.util2.ToastUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import java.time.LocalDate
import sjw.core.monkeysphone.ui.screen.StartTestSupport.waitFor
import sjw.core.monkeysphone.ui.screen.search.SearchActivity

/**
 * The custom search (the home's 맞춤검색): choosing one carrier takes that carrier's cheapest plan from the back end;
 * the search lists, in one block per carrier, the handsets of the chosen makers it sells, priced on that plan; a row's
 * detail button opens the handset's detail screen with that handset, plan and the chosen terms.
 */
@RunWith(RobolectricTestRunner::class)
class CustomSearchTest {
    @get:Rule
    val app = LoggedInHome()

    private var controller: ActivityController<SearchActivity>? = null

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The home's 맞춤검색 button, after the VIP pay check (the seeded member has a paid period): the screen it starts. */
    private fun fromHome(): ActivityController<SearchActivity> {
        app.server.setVipPaid("1", LocalDate.now().plusDays(30).toString())
        val home = app.home.get()
        home.findViewById<View>(R.id.search_button)!!.performClick()
        val next: Intent = StartTestSupport.nextStarted(home)
        assertEquals(SearchActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(SearchActivity::class.java, next).setup()
    }

    @Test
    fun oneCarriersSearchListsItsHandsetsOnItsCheapestPlanAndOpensTheChosenOne() {
        controller = fromHome()
        val activity = controller!!.get()
        val carriers = activity.supportFragmentManager.findFragmentById(R.id.container) as CarrierFilterFragment

        // SKT alone (every carrier is chosen at the start: the first tap keeps only the tapped one).
        carriers.carrierViews[0].performClick()
        waitFor { (activity.conditions["1"] as PlanInfo?)?.displayName == "5GX 프라임" }
        assertEquals(listOf("1"), activity.conditions.keys.toList())
        assertEquals("LOW", app.server.requests("m/list_save/search_setting_dalmelin").last()["PART"])

        activity.findViewById<View>(R.id.btn_next)!!.performClick()
        idle()
        val results = activity.supportFragmentManager.findFragmentById(R.id.container) as SearchResultFragment
        waitFor { results.resultContainer.childCount == 1 && results.getRecyclerView(results.resultContainer.getChildAt(0)).adapter?.itemCount == 3 }
        val asked = app.server.requests("m/list_save/search").last()
        assertEquals("1", asked["TK_IDX_ARR"])
        assertEquals("201", asked["PLAN_ARR"])
        assertEquals("ALL", asked["MOBILE_TYPE"])

        val list = results.getRecyclerView(results.resultContainer.getChildAt(0))
        // Each row's sale price is asked for after the lists are shown; let those answers in before laying the list out
        // (under Robolectric Retrofit answers on OkHttp's thread, not the main one).
        waitFor { app.server.requests("_app/PhoneSale/modeGetSalePrice").size == 3 }
        Thread.sleep(300)
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        waitFor { list.childCount == 3 }
        val names = (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.value_eleven)!!.text.toString() }
        // The seed's SKT handsets, each priced on 5GX 프라임 (89,000). (Their order is sortResults' TOTALPRICE rule;
        // with these seeds it puts the dearest handset first -- left unasserted, see the P09b9 notes.)
        assertEquals(setOf("갤럭시 S25", "갤럭시 Z 폴드7", "아이폰 16"), names.toSet())
        // Both support kinds are searched: each row shows the 공시지원 and 선택약정 lines.
        val row = list.getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<LinearLayout>(R.id.rowTwo)!!.visibility)
        assertEquals(View.VISIBLE, row.findViewById<LinearLayout>(R.id.rowOne)!!.visibility)

        row.findViewById<View>(R.id.titleText)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity", started.component!!.className)
        assertEquals(Carrier.SKT, started.getSerializableExtra("telecom"))
        assertEquals(mapOf("갤럭시 S25" to "101", "갤럭시 Z 폴드7" to "102", "아이폰 16" to "201")[names[0]],
            started.getStringExtra("phoneModelIdx"))
        assertEquals("201", started.getStringExtra("dalmelinIdx"))
        assertEquals(24, started.getIntExtra("halbuMonth", 0))
        assertEquals(24, started.getIntExtra("yakjungMonth", 0))
        assertEquals("CHANGE", started.getStringExtra("signupType"))
        assertEquals("SearchActivity", started.getStringExtra("activity"))
        assertEquals(true, started.getSerializableExtra("discountModeType") is ContractType)
    }

    @Test
    fun aCarrierWithoutAPlanToSearchWithIsSentBackToThePlanPage() {
        ToastUtil.currentToast = null
        controller = fromHome()
        val activity = controller!!.get()
        val carriers = activity.supportFragmentManager.findFragmentById(R.id.container) as CarrierFilterFragment

        // M모바일 alone (CarrierFilterFragment.carriers[4]): the back end has no plan of it, so its condition stays
        // without one.
        carriers.carrierViews[4].performClick()
        waitFor { app.server.requests("m/list_save/search_setting_dalmelin").isNotEmpty() }
        idle()
        assertEquals(listOf(Carrier.codeOf(Carrier.MMobile)), activity.conditions.keys.toList())

        activity.findViewById<View>(R.id.btn_next)!!.performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is PlanFragment }
        val plans = activity.supportFragmentManager.findFragmentById(R.id.container) as PlanFragment
        // The results page says "검색 대상 요금제 정보를 확인할 수 없습니다." and turns to the plan page, whose own load
        // then finds no plan either: it asks for one and switches to choosing plans by hand.
        fun toast() = ToastUtil.currentToast?.view?.findViewById<TextView>(R.id.toast_message)?.text?.toString()
        waitFor { toast() == "지정된 요금제가 없습니다.\n요금제를 직접 설정해주세요." }
        idle()
        assertEquals(true, plans.manualButton.isSelected)
        // No search was sent.
        assertEquals(0, app.server.requests("m/list_save/search").size)
    }

    /**
     * With two carriers (SKT on 5GX 프라임 89,000, KT on LTE 데이터 33 33,000): each block prices its handsets on its
     * own plan. 갤럭시 S25 (1,155,000; 공시지원금 300,000): the 공시지원 line pays the plan in full, 89,000 + VAT = 97,900 /
     * 33,000 + VAT = 36,300 a month; the 선택약정 line takes 25% of it off, 22,250 + VAT = 24,480 (rounded to tens) /
     * 8,250 + VAT = 9,080, 24 months of it shown as its discount (587,520 / 217,920), leaving 73,420 / 27,220.
     */
    @Test
    fun twoCarriersArePricedEachOnItsOwnPlan() {
        controller = fromHome()
        val activity = controller!!.get()
        val carriers = activity.supportFragmentManager.findFragmentById(R.id.container) as CarrierFilterFragment
        carriers.carrierViews[0].performClick()
        waitFor { (activity.conditions["1"] as PlanInfo?)?.displayName == "5GX 프라임" }
        carriers.carrierViews[1].performClick()
        waitFor { (activity.conditions["2"] as PlanInfo?)?.displayName == "LTE 데이터 33" }

        activity.findViewById<View>(R.id.btn_next)!!.performClick()
        idle()
        val results = activity.supportFragmentManager.findFragmentById(R.id.container) as SearchResultFragment
        waitFor { results.resultContainer.childCount == 2 }
        waitFor { app.server.requests("_app/PhoneSale/modeGetSalePrice").size == 6 }
        Thread.sleep(300)
        idle()
        val figures = (0 until 2).map { block ->
            val list = results.getRecyclerView(results.resultContainer.getChildAt(block))
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 3000)
            waitFor { list.childCount == 3 }
            val row = (0 until 3).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.value_eleven)!!.text.toString() == "갤럭시 S25" }
            fun text(line: Int, id: Int) = row.findViewById<LinearLayout>(line)!!.findViewById<TextView>(id)!!.text.toString()
            listOf(text(R.id.rowTwo, R.id.text_remain_price), text(R.id.rowOne, R.id.text_discount_price),
                text(R.id.rowOne, R.id.text_remain_price))
        }
        assertEquals(listOf("97,900", "587,520", "73,420"), figures[0])
        assertEquals(listOf("36,300", "217,920", "27,220"), figures[1])
    }
}

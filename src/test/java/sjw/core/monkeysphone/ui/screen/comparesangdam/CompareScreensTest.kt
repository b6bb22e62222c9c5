package sjw.core.monkeysphone.ui.screen.comparesangdam

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.base.ButtonGridDialog
import app.carrier.Carrier
import app.telecom.choice.TelecomChoiceFragment
import java.time.LocalDate
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import app.guide.ui.PlanItemViewHolder
import app.sync.ValvoriaListFragment
import databinding.DialogValvoriaListBinding
import java.time.Duration
import ui.specdialog.PrintSpecFragment
import android.widget.TextView
import app.core.monkeysphone.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import sjw.core.monkeysphone.ui.screen.LoggedInHome

/**
 * The home's 비교상담 (요금비교, 스펙비교, 요금제비교): each compare screen opens injected by the activity
 * component with its own tab hidden; another tab asks "<name>상담으로 변경됩니다." and, confirmed, opens that compare
 * screen, marked with where it came from.
 */
@RunWith(RobolectricTestRunner::class)
class CompareScreensTest {
    @get:Rule
    val app = LoggedInHome()

    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        opened.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun <T : CompareBaseActivity> open(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened += controller
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get()
    }

    /** The home's 비교상담 (after the VIP pay check; the seeded member has a paid period), then the grid's button. */
    private fun fromHome(button: Int, expected: Class<*>): Intent {
        app.server.setVipPaid("1", LocalDate.now().plusDays(30).toString())
        val home = app.home.get()
        home.findViewById<View>(R.id.compare_button)!!.performClick()
        val grid = StartTestSupport.until {
            (home.supportFragmentManager.findFragmentByTag(ButtonGridDialog::class.java.simpleName) as ButtonGridDialog?)
                ?.view?.findViewById<ViewGroup>(R.id.container)?.takeIf { it.childCount == 3 }
        }
        grid!!.getChildAt(button).performClick()
        val started = StartTestSupport.nextStarted(home)
        assertEquals(expected.name, started.component!!.className)
        return started
    }

    @Test
    fun theSpecCompareOpensTheTotalCompareAndThatOneThePlanCompare() {
        val spec = open(ActCompareSpec::class.java, fromHome(1, ActCompareSpec::class.java))
        assertEquals(View.GONE, spec.findViewById<View>(R.id.tab_spec)!!.visibility)
        assertEquals(View.VISIBLE, spec.findViewById<View>(R.id.tab_dalmelin)!!.visibility)
        assertEquals(View.VISIBLE, spec.findViewById<View>(R.id.tab_valdaro)!!.visibility)

        spec.findViewById<View>(R.id.tab_dalmelin)!!.performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("요금상담으로 변경됩니다.", ask.findViewById<TextView>(2131298505)!!.text.toString())
        ask.findViewById<View>(2131296383)!!.performClick()
        val toTotal = shadowOf(spec).nextStartedActivity
        assertEquals(ActCompareTotal::class.java.name, toTotal.component!!.className)
        assertEquals("ActCompareSpec", toTotal.getStringExtra("previousActivity"))

        // The total compare (its Retrofit and MemberStatusViewModel come from the activity component).
        val total = open(ActCompareTotal::class.java, toTotal)
        assertNotNull(total.compareTotalData)
        assertEquals(View.GONE, total.findViewById<View>(R.id.tab_dalmelin)!!.visibility)

        total.findViewById<View>(R.id.tab_valdaro)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(2131296383)!!.performClick()
        val toPlans = shadowOf(total).nextStartedActivity
        assertEquals(ActCompareDalmelin::class.java.name, toPlans.component!!.className)
        val plans = open(ActCompareDalmelin::class.java, toPlans)
        assertEquals(View.GONE, plans.findViewById<View>(R.id.tab_valdaro)!!.visibility)
    }

    /**
     * From the home: 스펙비교 -> the first column's title -> a handset from the list -> the column shows it, and the
     * column's 스펙 button opens that handset's printable spec sheet (PrintSpecFragment, full spec open).
     */
    @Test
    fun aHandsetPickedInTheSpecCompareOpensItsPrintableSpecSheet() {
        val spec = open(ActCompareSpec::class.java, fromHome(1, ActCompareSpec::class.java))
        val column = spec.slotGroups[0]
        // The title drops taps within its interval of the last one (a clock that starts at 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val title = column.findViewById<TextView>(2131299505)!!
        val before = title.text.toString()
        title.performClick()
        val picker = StartTestSupport.until {
            (spec.supportFragmentManager.findFragmentByTag(ValvoriaListFragment::class.java.simpleName) as ValvoriaListFragment?)
                ?.takeIf { it.view != null }
        }
        val list = DialogValvoriaListBinding.bind(picker!!.requireView()).rvValvoriaList
        val row = StartTestSupport.until {
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            if ((list.adapter?.itemCount ?: 0) > 0) list.findViewHolderForAdapterPosition(0) as PlanItemViewHolder? else null
        }
        row!!.itemView.performClick()
        val name = StartTestSupport.until {
            shadowOf(Looper.getMainLooper()).idle()
            title.text.toString().takeIf { it.isNotEmpty() && it != before && !picker.isAdded }
        }
        assertNotNull(name)

        column.findViewById<View>(R.id.tv_spec_tab)!!.performClick()
        val sheet = StartTestSupport.until {
            spec.supportFragmentManager.findFragmentByTag(ActCompareSpec::class.java.simpleName) as PrintSpecFragment?
        }
        assertNotNull(sheet)
        val args = sheet!!.requireArguments()
        assertEquals(true, args.getBoolean(PrintSpecFragment.detailSpecOpenKey()))
        assertEquals(true, args.getString(PrintSpecFragment.specIdxKey())!!.isNotEmpty())
        assertEquals(true, name!!.contains(args.getString(PrintSpecFragment.deviceNameKey())!!) ||
            args.getString(PrintSpecFragment.deviceNameKey())!!.contains(name))

        // A second handset (애플's) in the second column: its model and spec from the server (아이폰 16's).
        sheet.dismiss()
        val second = spec.slotGroups[1]
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        second.findViewById<TextView>(2131299505)!!.performClick()
        pickHandset(spec, "아이폰 16", "애플")
        assertNotNull(StartTestSupport.until {
            shadowOf(Looper.getMainLooper()).idle()
            texts(second).takeIf { it.contains("A3287") && it.contains("6.1인치") && it.contains("3561mAh") }
        })
    }

    /** The visible texts under a view, in layout order. */
    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    /** A handset from the open handset list (ValvoriaListFragment): the row whose name is [name], on [maker]'s tab if given. */
    private fun pickHandset(screen: CompareBaseActivity, name: String, maker: String? = null) {
        val picker = StartTestSupport.until {
            (screen.supportFragmentManager.findFragmentByTag(ValvoriaListFragment::class.java.simpleName) as ValvoriaListFragment?)
                ?.takeIf { it.view != null }
        }
        val views = DialogValvoriaListBinding.bind(picker!!.requireView())
        if (maker != null) {
            val tabs = views.rvValvoriaCategory
            StartTestSupport.until {
                tabs.measure(1080, 200)
                tabs.layout(0, 0, 1080, 200)
                (0 until tabs.childCount).map { tabs.getChildAt(it) }.firstOrNull { texts(it).contains(maker) }
            }!!.performClick()
        }
        val list = views.rvValvoriaList
        val row = StartTestSupport.until {
            list.measure(1080, 1920)
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(name) }
                ?.let { list.getChildViewHolder(it) as PlanItemViewHolder? }
        }
        row!!.itemView.performClick()
    }

    /**
     * From the home: 요금비교 -> a column's 통신사 -> KT: the column takes the carrier and the handset list opens; the
     * handset picked there shows in the column with its instalment: 갤럭시 S25's 1,155,000원 over 24 months at 5.9% a
     * year is 51,138원 a month, shown floored to tens (51,130원).
     */
    @Test
    fun aCarrierAndHandsetPickedInTheTotalCompareShowInItsColumn() {
        val total = open(ActCompareTotal::class.java, fromHome(0, ActCompareTotal::class.java))
        val column = total.slotGroups[0]
        // The buttons drop taps within their interval of the last one (a clock that starts at 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        column.findViewById<View>(R.id.btnTelecomSelect)!!.performClick()
        val chooser = StartTestSupport.until {
            (total.supportFragmentManager.findFragmentByTag(TelecomChoiceFragment::class.java.simpleName)
                as TelecomChoiceFragment?)?.takeIf { it.view != null }
        }
        chooser!!.requireView().findViewWithTag<View>(Carrier.KT.name).performClick()
        pickHandset(total, "갤럭시 S25")
        assertNotNull(StartTestSupport.until {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts(column).takeIf { it.containsAll(listOf("갤럭시 S25", "1,155,000원", "51,130원", "24개월")) }
        })
    }
}

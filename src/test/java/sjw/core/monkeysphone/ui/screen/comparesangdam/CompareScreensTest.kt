package sjw.core.monkeysphone.ui.screen.comparesangdam

import android.content.Intent
import android.os.Looper
import android.view.View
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
 * D1/D2/D3 (the home's 비교상담: 요금비교, 스펙비교, 요금제비교): each compare screen opens injected by the activity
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

    @Test
    fun theSpecCompareOpensTheTotalCompareAndThatOneThePlanCompare() {
        val home = app.home.get()
        // What the home's 스펙비교 starts (MenuClickListener.openCompareActivity).
        val spec = open(ActCompareSpec::class.java, Intent(home, ActCompareSpec::class.java))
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
}

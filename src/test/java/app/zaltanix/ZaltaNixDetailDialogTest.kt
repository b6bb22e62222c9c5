package app.zaltanix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.core.monkeysphone.R
import app.mcare.contract.RegisterStoreDialogFragment
import app.util2.PrefStore
import commission.ZaltaNixFragment
import monthfilter.McarePlusPolicyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import java.time.Duration

/**
 * The care product's sales detail (ZaltaNixDetailDialogFragment) on the home, against the back-end replacement:
 * the sales screen's "detail" button opens it with this month's sales, cancellations and commission in its header and
 * the sold certificates below; an unregistered shop asks for nothing until the store registration answers; the
 * header's fee-policy button opens the policy dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ZaltaNixDetailDialogTest {
    @get:Rule
    val loggedIn = LoggedInHome()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun fm(): FragmentManager = loggedIn.home.get().supportFragmentManager

    private fun saveStore() {
        PrefStore.putPref(context, "mcare_store_name", "몽키폰 테스트점")
        PrefStore.putPref(context, "mcare_store_bizno", "1234567890")
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun detailRequests() = loggedIn.server.requests().count { it.contains("performance/detail") }

    /** The open sales detail, once its view is made. */
    private fun shownDetail(): ZaltaNixDetailDialogFragment = StartTestSupport.until {
        idle()
        (fm().findFragmentByTag(ZaltaNixDetailDialogFragment::class.java.name) as ZaltaNixDetailDialogFragment?)
            ?.takeIf { it.view != null }
    }!!

    private fun list(detail: ZaltaNixDetailDialogFragment): RecyclerView = detail.requireView().findViewById<RecyclerView>(R.id.list)!!

    /** The header's texts and the rows' texts once the list holds [rows] certificates and the header [expected]. */
    private fun waitForList(detail: ZaltaNixDetailDialogFragment, rows: Int, expected: List<String>): List<String> {
        val list = list(detail)
        var all = emptyList<String>()
        StartTestSupport.waitFor {
            idle()
            layOut(list)
            all = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
            list.adapter!!.itemCount == rows + 1 && all.containsAll(expected)
        }
        return all
    }

    @Test
    fun salesScreenOpensThisMonthsDetail() {
        saveStore()
        // The sales screen as the care product's main screen opens it, then its header's detail button.
        ZaltaNixFragment.newInstance().show(fm(), ZaltaNixFragment::class.java.name)
        val sales = StartTestSupport.until {
            idle(); (fm().findFragmentByTag(ZaltaNixFragment::class.java.name) as ZaltaNixFragment?)?.takeIf { it.view != null }
        }!!
        StartTestSupport.waitFor { idle(); sales.viewModel.uiState.value.enrollmentItems.size == 2 }
        val salesList = sales.requireView() as RecyclerView
        val button = StartTestSupport.until {
            idle(); layOut(salesList); salesList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(2131299027)
        }!!
        button.performClick()

        val detail = shownDetail()
        assertEquals("몽키폰 테스트점", detail.requireView().findViewById<TextView>(R.id.secondary_text)!!.text.toString())
        // 2 kept and 1 cancelled (3 in all); 12,000 + 15,000 paid (the cancelled sale's 12,000 clawed back); the month's
        // commission per sale from the app server (12000); then the three certificates: customer, masked phone, status.
        val all = waitForList(detail, 3, listOf("2건", "1건", "3건", "27,000", "12,000"))
        assertTrue(all.toString(), all.containsAll(listOf("김민수", "이서연", "박지훈", "010-****-9012", "해지")))
        assertTrue(loggedIn.server.requests().any { it.contains("modeGetMonthCommission") })
    }

    @Test
    fun unregisteredShopLoadsOnceTheStoreIsRegistered() {
        ZaltaNixDetailDialogFragment.newInstance().show(fm(), ZaltaNixDetailDialogFragment::class.java.name)
        val detail = shownDetail()
        val name = detail.requireView().findViewById<TextView>(R.id.secondary_text)!!
        StartTestSupport.waitFor { idle(); list(detail).adapter!!.itemCount == 1 }
        assertEquals("판매점 미등록", name.text.toString())
        assertEquals(0, detailRequests())

        // The name opens the store registration (once the partner key is known: until then it asks to try again).
        val register = StartTestSupport.until {
            name.performClick(); idle(200); fm().findFragmentByTag(RegisterStoreDialogFragment::class.java.name)
        }
        assertNotNull(register)
        // The registration's answer: the shop and its business number; the detail shows the shop and asks for its sales.
        fm().setFragmentResult("KEY_RESET_STORE_INFO",
            bundleOf("RESULT_STORE_NAME" to "몽키폰 테스트점", "RESULT_BIZ_NO" to "1234567890"))
        waitForList(detail, 3, listOf("2건", "1건", "3건"))
        assertEquals("몽키폰 테스트점", name.text.toString())
        assertEquals(1, detailRequests())
    }

    @Test
    fun headersPolicyButtonOpensFeePolicy() {
        saveStore()
        ZaltaNixDetailDialogFragment.newInstance().show(fm(), ZaltaNixDetailDialogFragment::class.java.name)
        val detail = shownDetail()
        waitForList(detail, 3, listOf("2건"))
        // The header's policy text (DetailCardBinding.textValue1).
        list(detail).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(2131298540)!!.performClick()
        assertNotNull(StartTestSupport.until { idle(); fm().findFragmentByTag(McarePlusPolicyFragment::class.java.name) })
    }
}

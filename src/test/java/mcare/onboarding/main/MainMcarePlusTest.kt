package mcare.onboarding.main

import app.compose.ComposeHarness.Companion.findRoot
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.compose.ComposeHarness
import app.core.monkeysphone.R
import app.core.monkeysphone.databinding.DialogMcareplusPolicyBinding
import app.util2.PrefStore
import commission.ZaltaNixFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import java.time.Duration
import java.time.LocalDate

/**
 * The care product's main screen as the home's M케어플러스 button opens it for a registered shop: the member's store from the
 * stub's partner seed (business number 1234567890, saved store name in prefs), its Compose buttons, and the sales
 * button opening the sales / enrolment screen, which lists the shop's enrolments from the partner API.
 */
@RunWith(RobolectricTestRunner::class)
class MainMcarePlusTest {
    @get:Rule
    val loggedIn = LoggedInHome()

    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))


    /**
     * Opens the screen as the user does: the home's M케어플러스 button (the pay check answering paid) for a shop with a
     * saved store. Without one that button opens the introduction (McareBannerTest), so the unsaved case is shown
     * directly, as MainActivity.callOpenService shows it.
     */
    private fun open(savedStore: Boolean = true): Pair<MainMcarePlusDialogFragment, FragmentManager> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val main = loggedIn.home.get()
        val fm = main.supportFragmentManager
        val tag = MainMcarePlusDialogFragment::class.java.name
        if (savedStore) {
            PrefStore.putPref(context, "mcare_store_name", "몽키폰 테스트점")
            PrefStore.putPref(context, "mcare_store_bizno", "1234567890")
            loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString())
            main.findViewById<View>(R.id.mvno_button)!!.performClick()
        } else {
            MainMcarePlusDialogFragment.newInstance(PrefStore.getMemberIdx(context)).show(fm, tag)
        }
        val dialog = StartTestSupport.until {
            idle(100); (fm.findFragmentByTag(tag) as MainMcarePlusDialogFragment?)?.takeIf { it.view != null }
        }!!
        StartTestSupport.waitFor {
            idle(100); !dialog.vm.uiState.value.isLoading && (!savedStore || dialog.vm.uiState.value.bizNo.isNotEmpty())
        }
        idle(500)
        return dialog to fm
    }

    @Test
    fun registeredShopOpensSalesScreen() {
        val (dialog, fm) = open()
        val state = dialog.vm.uiState.value
        assertEquals("몽키폰 테스트점", state.storeName)
        assertEquals("1234567890", state.bizNo)
        assertTrue(loggedIn.server.requests().any { it.contains("modeGetBizno") })

        val h = ComposeHarness()
        h.root = findRoot(dialog.requireView())!!
        assertTrue(h.texts().toString(), h.texts().containsAll(listOf("판매점 등록", "문의하기", "수수료 정책", "판매 실적 확인")))
        h.click("판매 실적 확인")

        // With a store known, the main screen closes and the sales screen opens on the home.
        val sales = StartTestSupport.until { idle(100); fm.findFragmentByTag(ZaltaNixFragment::class.java.name) as ZaltaNixFragment? }!!
        StartTestSupport.waitFor { idle(100); sales.viewModel.uiState.value.enrollmentItems.size == 2 }
        assertNull(fm.findFragmentByTag(MainMcarePlusDialogFragment::class.java.name))
        val list = sales.requireView() as RecyclerView
        // The summary header, the search row and the two enrolments of the seed (the list takes them on the main thread).
        StartTestSupport.waitFor { idle(100); list.adapter!!.itemCount == 4 }
        assertTrue(loggedIn.server.requests().any { it.contains("enrollment/status/mcs") })
    }

    @Test
    fun salesScreenSearchesByPhone() {
        val (_, fm) = open()
        ZaltaNixFragment.newInstance().show(fm, "sales")
        val sales = StartTestSupport.until { idle(100); (fm.findFragmentByTag("sales") as ZaltaNixFragment?)?.takeIf { it.view != null } }!!
        StartTestSupport.waitFor { idle(100); sales.viewModel.uiState.value.enrollmentItems.size == 2 }
        // The search row (SalesListAdapter's EditFieldBinding: et_search 2131297175, btn_search 2131296446).
        val list = sales.requireView() as RecyclerView
        // The search row as shown now (a rebind may hand the row a new view).
        fun row() = StartTestSupport.until {
            idle(100)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(1)?.itemView
        }!!
        // With enrolments listed, the search row's "no enrolments" notice is hidden.
        assertEquals(View.GONE, app.ui.binding.EditFieldBinding.bind(row()).tvNotice.visibility)
        row().findViewById<android.widget.EditText>(2131297175)!!.setText("9012")
        row().findViewById<View>(2131296446)!!.performClick()
        StartTestSupport.waitFor { idle(100); sales.viewModel.uiState.value.enrollmentItems.size == 1 }
        val item = sales.viewModel.uiState.value.enrollmentItems.single() as app.commission.EnrollmentStatusItem
        assertEquals("박지훈", item.customerName)
        assertEquals(View.GONE, app.ui.binding.EditFieldBinding.bind(row()).tvNotice.visibility)
        // A number no enrolment has: no row, and the notice says so.
        row().findViewById<android.widget.EditText>(2131297175)!!.setText("0000")
        row().findViewById<View>(2131296446)!!.performClick()
        StartTestSupport.waitFor { idle(100); list.adapter!!.itemCount == 2 }
        val notice = app.ui.binding.EditFieldBinding.bind(row()).tvNotice
        assertEquals(View.VISIBLE, notice.visibility)
        assertEquals("가입 내역이 없습니다.", notice.text.toString())
    }

    @Test
    fun feePolicyOpensPolicyDialog() {
        val (dialog, _) = open()
        val h = ComposeHarness()
        h.root = findRoot(dialog.requireView())!!
        h.click("수수료 정책")
        val policy = StartTestSupport.until {
            idle(100); dialog.childFragmentManager.findFragmentByTag(monthfilter.McarePlusPolicyFragment::class.java.name)
                ?.view?.let(DialogMcareplusPolicyBinding::bind)
        }
        assertNotNull(policy)
        // From the home: the main screen names no settlement month, so the first period's policy is shown.
        assertNotNull(StartTestSupport.until { idle(100); policy!!.countText.text.toString().takeIf { it == "2월 수수료 정책" } })
        assertEquals(2, policy!!.btnMCarePolicyDate.adapter.count)
    }

    @Test
    fun withoutSavedStoreMainScreenStays() {
        // No store name saved on this device: the business number is not kept, and the sales button opens the sales
        // screen over the main screen instead of replacing it.
        val (dialog, fm) = open(savedStore = false)
        assertEquals("", dialog.vm.uiState.value.storeName)
        assertEquals("", dialog.vm.uiState.value.bizNo)
        val h = ComposeHarness()
        h.root = findRoot(dialog.requireView())!!
        h.click("판매 실적 확인")
        assertNotNull(StartTestSupport.until { idle(100); fm.findFragmentByTag(ZaltaNixFragment::class.java.name) })
        assertNotNull(fm.findFragmentByTag(MainMcarePlusDialogFragment::class.java.name))
    }
}

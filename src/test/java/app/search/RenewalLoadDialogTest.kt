package app.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.response.PlanListParser
import app.core.monkeysphone.R
import app.plan4.CouponInfo
import app.util2.PrefStore
import app.util2.ReportExporter
import app.util2.ToastUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport.nextStarted
import sjw.core.monkeysphone.ui.screen.StartTestSupport.waitFor
import sjw.core.monkeysphone.ui.screen.main.MainActivity

/**
 * Loading a saved consultation (the home's 불러오기): the load list shows the member's saved phone and wired
 * consultations apart, newest first, with their totals; choosing one asks first and then opens the detail screen of
 * its kind with the saved row's idx; rows chosen in selection mode are deleted after a confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class RenewalLoadDialogTest {

    @get:Rule
    val app = LoggedInHome()

    private val home: MainActivity get() = app.home.get()

    private fun save(phone: Boolean, name: String, number: String) {
        val tag = if (phone) "ds" else "cb"
        val path = "m/search/consulting_save" + if (phone) "_alt" else ""
        val before = app.server.requests(path).size
        val row = JSONObject()
        for (i in 1..260) row.put("${tag}_data_$i", "")
        for (key in listOf("_idx", "_m_idx", "_regdate", "_data_img", "_data_img_path")) row.put(tag + key, "")
        row.put("${tag}_data_4", if (phone) "1" else "2")
        val item = object : PlanListParser(home, phone, PlanListParser.RequestType.CONSULTING_VIEW) {}
            .parse2(row.toString()).items[0] as CouponInfo
        item.name = name
        item.number = number
        ReportExporter.exportRecord(home, phone, false, item, "", null) { _, _ -> }
        waitFor { app.server.requests(path).size > before }
    }

    private fun open(): View {
        val dialog = RenewalLoadDialog.newInstance(0, false, "", PrefStore.getMemberIdx(home))
        dialog.show(home.supportFragmentManager, RenewalLoadDialog::class.java.name)
        home.supportFragmentManager.executePendingTransactions()
        return dialog.requireView()
    }

    private fun text(view: View?, id: Int) = view!!.find<TextView>(id).text.toString()

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun okOfLatestDialog() {
        // The confirmation opens from the click's own handler; wait until the latest dialog is the one with 확인.
        sjw.core.monkeysphone.ui.screen.StartTestSupport.until {
            ShadowDialog.getLatestDialog()?.findViewById<View>(2131296383)
        }!!.performClick()
    }

    @Test
    fun theChosenConsultationOpensItsDetailScreen() {
        save(true, "김민수", "010-1111-2222")
        save(true, "이영희", "010-3333-4444")
        save(false, "박지성", "010-5555-6666")

        val root = open()
        val phones = root.find<View>(R.id.item_two)
        val wired = root.find<View>(R.id.item_one)
        val phoneList = phones.find<RecyclerView>(R.id.recycler_view)
        val wiredList = wired.find<RecyclerView>(R.id.recycler_view)
        waitFor { phoneList.childCount == 2 && wiredList.childCount == 1 }

        assertEquals("상담 데이터 불러오기", text(root, R.id.tvFormLabel))
        assertEquals("무선 리스트", text(phones, R.id.header_text))
        assertEquals("2건", text(phones, R.id.count_text))
        assertEquals("1건", text(wired, R.id.count_text))
        assertEquals("이영희 / 010-3333-4444", text(phoneList.getChildAt(0), 2131300036))
        assertEquals("김민수 / 010-1111-2222", text(phoneList.getChildAt(1), 2131300036))
        assertEquals("박지성 / 010-5555-6666", text(wiredList.getChildAt(0), 2131300036))

        phoneList.getChildAt(0)!!.performClick()
        okOfLatestDialog()

        val started = nextStarted(home)
        assertEquals("sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity", started.component!!.className)
        assertEquals(PrefStore.getMemberIdx(home), app.server.requests("_app/consultingStorage/modeListStorage").last()["ds_m_idx"])
        assertFalse(started.getStringExtra("lIdx").isNullOrEmpty())
        waitFor { home.supportFragmentManager.findFragmentByTag(RenewalLoadDialog::class.java.name) == null }
    }

    @Test
    fun theRowsChosenInSelectionModeAreDeleted() {
        save(false, "박지성", "010-5555-6666")
        save(false, "박찬호", "010-7777-8888")
        val root = open()
        val wired = root.find<View>(R.id.item_one)
        val list = wired.find<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount == 2 }
        // The delete button acts only once the phone list has its adapter too (its own request, answered apart).
        val phoneList = root.find<View>(R.id.item_two).find<RecyclerView>(R.id.recycler_view)
        waitFor { phoneList.adapter != null }
        // The labels' click listeners drop a click within their interval of the last one (and of the clock's start).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        root.find<View>(R.id.tvFormLabelSecond).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("취소", text(root, R.id.tvFormLabelSecond))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        list.getChildAt(0)!!.find<View>(2131296790).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        root.find<View>(R.id.tvFormLabelFirst).performClick()
        okOfLatestDialog()

        waitFor { app.server.requests("_app/consultingStorage_cable/modeDeleteConsultingData").isNotEmpty() }
        waitFor { list.adapter!!.itemCount == 1 }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("박지성 / 010-5555-6666", text(list.getChildAt(0), 2131300036))
        waitFor { ToastUtil.currentToast != null }
    }
    /** A delete the server refuses (the row was deleted elsewhere) says so and leaves the list usable. */
    @Test
    fun aRefusedDeleteSaysSoAndClosesItsLoadingDialog() {
        save(false, "박지성", "010-5555-6666")
        app.server.on("_app/consultingStorage_cable/modeDeleteConsultingData") { _ ->
            JSONObject().put("result", "N").put("message", "삭제할 데이터가 없습니다.")
        }
        val root = open()
        val dialog = home.supportFragmentManager.findFragmentByTag(RenewalLoadDialog::class.java.name) as RenewalLoadDialog
        val list = root.find<View>(R.id.item_one).find<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount == 1 }
        waitFor { root.find<View>(R.id.item_two).find<RecyclerView>(R.id.recycler_view).adapter != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        root.find<View>(R.id.tvFormLabelSecond).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        list.getChildAt(0)!!.find<View>(2131296790).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        root.find<View>(R.id.tvFormLabelFirst).performClick()
        okOfLatestDialog()

        waitFor {
            ToastUtil.currentToast?.view?.findViewById<TextView>(R.id.toast_message)?.text?.contains("삭제 실패") == true
        }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(dialog.loadingDialog.isShowing)
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theOverwriteChoiceListsTheCustomersSavedPhoneConsultationsAndHandsOverTheChosenOne() {
        save(true, "김민수", "010-1111-2222")
        save(true, "이영희", "010-3333-4444")
        save(false, "김민수", "010-1111-2222")
        val chosen = mutableListOf<Pair<CouponInfo, Boolean>>()
        // As the consultation screen's save opens it for a phone consultation (1) of the customer 김민수.
        val dialog = RenewalLoadDialog.newInstance(1, true, "김민수", PrefStore.getMemberIdx(home))
        dialog.setOnSelectOverwriteListener { info, isMobile -> chosen.add(info to isMobile) }
        dialog.show(home.supportFragmentManager, RenewalLoadDialog::class.java.name)
        home.supportFragmentManager.executePendingTransactions()
        val root = dialog.requireView()
        val phones = root.find<View>(R.id.item_two)
        val list = phones.find<RecyclerView>(R.id.recycler_view)
        waitFor { list.childCount == 1 }

        assertEquals("덮어쓰기 할 데이터를 선택해주세요.", text(root, R.id.tvFormLabel))
        assertEquals(View.VISIBLE, phones.visibility)
        assertEquals(View.GONE, root.find<View>(R.id.item_one).visibility)
        assertEquals(View.GONE, root.find<View>(R.id.tvFormLabelFirst).visibility)
        assertEquals("김민수", app.server.requests("_app/consultingStorage/modeReplaceListStorage").last()["ds_data_1"])

        list.getChildAt(0)!!.performClick()
        okOfLatestDialog()
        waitFor { chosen.size == 1 }
        assertEquals("010-1111-2222", chosen[0].first.number)
        assertTrue(chosen[0].second)
    }
}

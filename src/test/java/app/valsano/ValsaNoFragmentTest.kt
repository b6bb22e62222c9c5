package app.valsano

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.R
import app.carrier.Carrier
import app.insurance4.InsertItem
import app.plan4.DeviceType
import app.util2.PrefStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import android.view.ViewGroup
import org.robolectric.shadows.ShadowDialog
import sjw.core.monkeysphone.ui.screen.LoggedInHome
import sjw.core.monkeysphone.ui.screen.StartTestSupport
import java.io.File
import java.time.LocalDate

/**
 * The care product's join form (ValsaNoFragment over SignupViewModel) against the back-end replacement: the
 * customer's phone gets a certificate number, the handset step checks the device and reads the verified customer, the
 * consents and the signature are given, and the enrolment reaches the server with what was entered.
 */
@RunWith(RobolectricTestRunner::class)
class ValsaNoFragmentTest {
    @get:Rule
    val loggedIn = LoggedInHome()

    private fun open(): ValsaNoFragment {
        val main = loggedIn.home.get()
        PrefStore.putPref(main, "mcare_store_name", "몽키폰 테스트점")
        PrefStore.putPref(main, "mcare_store_bizno", "1234567890")
        // The care product as InsuranceFragment hands it over (the seed's M1 row).
        val product = InsertItem().apply {
            setCode("M1")
            setName("M케어플러스 안드로이드")
            setPrice(5500)
        }
        val form = ValsaNoFragment.newInstance("SM-S931N", "", "갤럭시 S25", 0, 1155000, DeviceType.PHONE5G, "삼성",
            Carrier.SKT, product, "")
        form.show(main.supportFragmentManager, "join")
        assertNotNull(StartTestSupport.until { form.view })
        return form
    }

    private fun pager(form: ValsaNoFragment): ViewPager2 = form.requireView().findViewById<ViewPager2>(R.id.vp_care_container)!!

    /** The view of the page the pager shows (the neighbouring pages are kept alive too), once it is laid out. */
    private fun page(form: ValsaNoFragment, position: Int): View {
        StartTestSupport.waitFor { pager(form).currentItem == position }
        val list = pager(form).getChildAt(0) as RecyclerView
        return StartTestSupport.until { list.findViewHolderForAdapterPosition(position)?.itemView }!!
    }

    private fun picture(name: String): String =
        File(loggedIn.home.get().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }.path

    /** Enters the customer's phone (page 0), then the photos and the serial number (page 1) and asks for the next step. */
    private fun throughHandset(form: ValsaNoFragment, cellPhone: String) {
        val phone = page(form, 0)
        phone.findViewById<EditText>(R.id.join_phone_input)!!.setText(cellPhone)
        phone.findViewById<View>(R.id.join_form_action)!!.performClick()

        val handset = page(form, 1)
        // The two photos come from the camera / gallery picker: its answers, as the picker hands them back.
        form.viewModel.onAction(ConsentAction.UpdateAttachmentDevicePhoto(picture("device.jpg")))
        form.viewModel.onAction(ConsentAction.UpdateAttachmentContractPhoto(picture("contract.jpg")))
        handset.findViewById<EditText>(R.id.join_serial_input)!!.setText("r3cx1234567")
        handset.findViewById<View>(R.id.join_form_action)!!.performClick()
    }

    /** The form's buttons take one press a second (JoinFormAdapter's throttled click). */
    private fun afterThrottle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /** The app's latest toast (ToastUtil's own view). */
    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(app.core.monkeysphone.R.id.toast_message)?.text?.toString()

    @Test
    fun enrolsTheCustomer() {
        val form = open()
        throughHandset(form, "010-3333-4444")

        val summary = page(form, 2)
        // The verified customer (the partner's customer info) is on the summary page.
        StartTestSupport.waitFor { form.viewModel.uiState.value.firstName == "영희" }
        summary.findViewById<View>(R.id.join_all_consents)!!.performClick()
        // The signature pad's saved file, as SignatureDialogFragment hands it back.
        form.viewModel.onAction(ConsentAction.UpdateSignatureImage(picture("sign.jpg")))
        StartTestSupport.waitFor { form.viewModel.uiState.value.isApplicationFormConsentChecked }
        summary.findViewById<View>(R.id.join_form_action)!!.performClick()

        page(form, 3)
        val sent = loggedIn.server.requests("_app/McareJoin/ProcessMcareJoin")
        assertEquals(1, sent.size)
        val join = sent[0]
        assertEquals("M1", join["clientProductCode"])
        assertEquals("01033334444", join["cellPhone"])
        assertEquals("R3CX1234567", join["serialNumber"])
        assertEquals("SK", join["carrier"])
        assertEquals("1234567890", join["code"])
        assertEquals("5500", join["MONTHLYPREMIUM"])
        assertEquals("영희", join["firstName"])
        assertEquals("1990-01-01", join["dateOfBirth"])
        assertEquals("CI-STUB-0001", join["PASS_CI"])
        assertTrue(join["signImage"]!!.startsWith("file:"))
        // The product's sales date is the day after the server's date (the handset's sales date).
        assertEquals(LocalDate.parse(join["equipmentSalesDate"]).plusDays(1).toString(), join["productSalesDate"])
    }

    /** The summary's submit asks for the consents in their order, then for the signature, and sends nothing before. */
    @Test
    fun submitNeedsEveryConsentThenTheSignature() {
        val form = open()
        throughHandset(form, "010-3333-4444")
        val summary = page(form, 2)
        summary.findViewById<View>(R.id.join_form_action)!!.performClick()
        StartTestSupport.waitFor { lastToast() == "개인정보 수집 및 이용에 대한 동의를 해주세요." }

        form.viewModel.onAction(ConsentAction.UpdatePersonalInfoConsent(true))
        form.viewModel.onAction(ConsentAction.UpdateOverseasTransferConsent(true))
        afterThrottle()
        summary.findViewById<View>(R.id.join_form_action)!!.performClick()
        StartTestSupport.waitFor { lastToast() == "개인정보 제3자 제공에 대한 동의를 해주세요." }

        summary.findViewById<View>(R.id.join_all_consents)!!.performClick()
        StartTestSupport.waitFor { form.viewModel.uiState.value.isApplicationFormConsentChecked }
        afterThrottle()
        summary.findViewById<View>(R.id.join_form_action)!!.performClick()
        StartTestSupport.waitFor { lastToast() == "사인을 해주세요." }
        assertEquals(0, loggedIn.server.requests("_app/McareJoin/ProcessMcareJoin").size)
        assertEquals(2, pager(form).currentItem)
    }

    /** A customer enrolled before: the form stops on the handset step with the last enrolment's date until confirmed. */
    @Test
    fun anEarlierEnrolmentIsConfirmedFirst() {
        val form = open()
        throughHandset(form, "010-1111-1234")
        val text = StartTestSupport.dialogText()
        assertNotNull(text)
        assertTrue(text, text!!.contains("최근 가입일 : 2026.03.03"))
        assertEquals(1, pager(form).currentItem)
        val dialog = ShadowDialog.getLatestDialog()
        button(dialog.window!!.decorView, "가입")!!.performClick()
        page(form, 2)
        assertEquals("민수", form.viewModel.uiState.value.firstName)
    }

    private fun button(view: View, label: String): View? {
        if (view is TextView && view.text.toString() == label) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) button(view.getChildAt(i), label)?.let { return it }
        }
        return null
    }
}

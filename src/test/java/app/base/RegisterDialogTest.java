package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.carrier.Carrier;
import app.core.monkeysphone.ActProfileNew;
import app.core.monkeysphone.R;
import app.util2.PdfUploadDialog;
import app.util2.PrefStore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.detailmobile.HandsetScreen;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * Sending a PDF to the PC print page: from the handset screen's 사전예약 reservation form for a member who has no PC
 * output ID yet (the upload asks for the ID, the account dialog RegisterDialog opens, an empty ID is refused on the
 * phone, the typed ID is registered and the upload goes on under it); a member with an ID is not asked; and the
 * profile's own 계정등록. The back-end replacement's PcPrintServer answers m/registration/* and m/form_title3.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ActivityController<MobileDetailActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** The text of the app's latest toast (ToastUtil shows its own toast view), or null. */
    private static String toastText() {
        android.widget.Toast toast = app.util2.ToastUtil.currentToast;
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** A one-page PDF: a filled form, as the app hands it to the upload. */
    private static byte[] blankForm(File dir) throws Exception {
        File file = new File(dir, "reservation.pdf");
        com.itextpdf.text.Document document = new com.itextpdf.text.Document();
        com.itextpdf.text.pdf.PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        document.add(new com.itextpdf.text.Paragraph("reservation"));
        document.close();
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    private static JSONObject formRow(String idx, String title, String pdfUrl) throws org.json.JSONException {
        return new JSONObject().put("FD_idx", idx).put("FD_name_monkey", title).put("FD_version", "1")
                .put("FDP_pdf_path", pdfUrl).put("FD_document_text", "").put("tk_idx", "3");
    }

    /**
     * From the start: the handset screen for LG U+ with the seed's 갤럭시 Z 폴드7 (its pre-order kind is FORM), its
     * 사전예약 button opens the reservation form hub (ReceiptFormFragment, "printReservat") with the carrier's
     * reservation application picked (outside KT: the one not meant for Samsung handsets); PC makes the PDF, asks for
     * the PC page's title, finds no PC output ID for the member, so the account dialog opens: an empty ID is refused on
     * the phone, the typed ID is registered and the PDF goes to the PC print page under it; the user is told to print
     * it there. (KT, whose hub also reads the screen's customer for its Samsung rule, is
     * aKtSamsungReservationOpensWithTheConsultationsCustomerAndTheSamsungForm.)
     */
    @Test
    public void theReservationFormsPdfGoesToThePcPrintPageUnderTheIdRegisteredOnTheWay() throws Exception {
        // The carrier's forms (m/form_auto/form_list) are answered here, to hold a reservation application: the seed's
        // LG U+ forms hold none. Their files are the seed's LG U+ blank forms, which the back-end replacement serves
        // (FileServer) at the server's address, where the app downloads the picked one from.
        loggedIn.server.on("m/form_auto/form_list", p -> new JSONObject().put("result", "Y").put("LIST", new org.json.JSONArray()
                .put(formRow("7", "LG U+ 가입신청서", "/upload/form/61.pdf"))
                .put(formRow("8", "LG U+ 삼성 사전예약 신청서", "/upload/form/62.pdf"))
                .put(formRow("9", "LG U+ 사전예약 신청서", "/upload/form/63.pdf"))));
        controller = HandsetScreen.open(loggedIn, Carrier.LG);
        MobileDetailActivity screen = controller.get();
        ReceiptFormFragment form = reservationForm(screen);
        assertEquals("3", loggedIn.server.requests("m/form_auto/form_list").get(0).get("tk_idx"));
        // PC, with the carrier's reservation form picked.
        form.binding.pcButton.performClick();

        // The PC print page's title, asked once the PDF is made.
        DialogFragment titleAsk = StartTestSupport.until(() -> {
            DialogFragment shown = (DialogFragment) screen.getSupportFragmentManager()
                    .findFragmentByTag(InputDialogFragment.class.getSimpleName());
            return shown != null && shown.getDialog() != null ? shown : null;
        });
        assertNotNull(toastText(), titleAsk);
        // The PDF was made from the picked form's file, downloaded from the server; the other forms were not fetched.
        assertFalse(loggedIn.server.requests("upload/form/63.pdf").isEmpty());
        assertTrue(loggedIn.server.requests("upload/form/61.pdf").isEmpty());
        assertTrue(loggedIn.server.requests("upload/form/62.pdf").isEmpty());
        Dialog window = titleAsk.getDialog();
        StartTestSupport.firstField(window.getWindow().getDecorView()).setText("김민수 폴드7 사전예약");
        window.findViewById(R.id.text_dialog_ok).performClick();

        RegisterDialog account = StartTestSupport.until(() -> {
            RegisterDialog shown = (RegisterDialog) screen.getSupportFragmentManager()
                    .findFragmentByTag(RegisterDialog.class.getName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        assertNotNull(account);
        assertEquals(PrefStore.getMemberIdx(screen), loggedIn.server.requests("m/registration/get_id").get(0).get("mIdx"));
        // No ID typed: nothing goes to the server.
        account.binding.labelTwo.performClick();
        assertTrue(loggedIn.server.requests("m/registration/register").isEmpty());
        assertTrue(account.isAdded());
        account.binding.inputOne.setText("pc-print-01");
        account.binding.inputTwo.setText("1234");
        account.binding.labelTwo.performClick();

        Map<String, String> registered = StartTestSupport.until(() -> loggedIn.server.requests("m/registration/register")
                .isEmpty() ? null : loggedIn.server.requests("m/registration/register").get(0));
        assertEquals("pc-print-01", registered.get("mngID"));
        assertEquals("1234", registered.get("mngPW"));
        assertEquals(PrefStore.getMemberIdx(screen), registered.get("mIdx"));
        Map<String, String> uploaded = StartTestSupport.until(() -> loggedIn.server.requests("m/registration/upload")
                .isEmpty() ? null : loggedIn.server.requests("m/registration/upload").get(0));
        assertEquals("pc-print-01", uploaded.get("management_id"));
        assertEquals("김민수 폴드7 사전예약", uploaded.get("pl_print_info"));
        // Only the carrier's reservation application of the list was made into the PDF.
        String detail = uploaded.get("pl_print_detail");
        assertTrue(detail, detail.contains("LG U+ 사전예약 신청서"));
        assertFalse(detail, detail.contains("삼성") || detail.contains("가입신청서"));
        assertTrue(uploaded.get("pl_pdf_path"), uploaded.get("pl_pdf_path").startsWith("file:"));
        // The back end registered the ID for the member and keeps the file for its PC print page.
        assertEquals("pc-print-01", loggedIn.server.member("1").getString("management_id"));
        assertEquals(1, loggedIn.server.member("1").getJSONArray("pc_uploads").length());

        // What the user sees: the account dialog closes and the phone says the file is on the PC print page.
        assertNotNull(StartTestSupport.until(() -> loggedIn.server.requests("m/form_title3").isEmpty() ? null : ""));
        assertEquals(detail, loggedIn.server.requests("m/form_title3").get(0).get("form_name"));
        StartTestSupport.waitFor(() -> !account.isAdded());
        assertEquals("전송이 완료되었습니다\nPC출력 페이지에서 출력해주세요", StartTestSupport.until(() ->
            "전송이 완료되었습니다\nPC출력 페이지에서 출력해주세요".equals(toastText()) ? toastText() : null));
    }

    /** The seed's second handset (갤럭시 Z 폴드7, pre-order kind FORM) picked, then 사전예약: its form hub, a form picked. */
    private static ReceiptFormFragment reservationForm(MobileDetailActivity screen) {
        HandsetScreen.pickHandset(screen, 1, null);
        View reserve = screen.findViewById(R.id.mda_reservation_button);
        StartTestSupport.waitFor(() -> reserve.getVisibility() == View.VISIBLE);
        reserve.performClick();
        ReceiptFormFragment form = StartTestSupport.until(() -> {
            ReceiptFormFragment shown = (ReceiptFormFragment) screen.getSupportFragmentManager().findFragmentByTag("printReservat");
            return shown != null && shown.getView() != null && shown.binding.wirelessCard.getRoot().isSelected() ? shown : null;
        });
        assertNotNull(form);
        return form;
    }

    /**
     * 사전예약 at KT for a Samsung handset (the seed's 갤럭시 Z 폴드7 from 삼성, pre-order kind FORM): the reservation form
     * hub opens with the consultation's customer (the screen's handset and plan: with none handed
     * on, the hub crashed at KT) and, by KT's rule for Samsung handsets, picks only the carrier's reservation
     * application meant for Samsung handsets, which its summary names. The carrier's forms are answered here: the
     * seed's KT blank forms hold no reservation application, and home tests count them (MenuClickListenerTest).
     */
    @Test
    public void aKtSamsungReservationOpensWithTheConsultationsCustomerAndTheSamsungForm() throws Exception {
        loggedIn.server.on("m/form_auto/form_list", p -> new JSONObject().put("result", "Y").put("LIST", new org.json.JSONArray()
                .put(formRow("7", "KT 가입신청서", "/upload/form/7.pdf"))
                .put(formRow("71", "KT 사전예약 신청서", "/upload/form/71.pdf"))
                .put(formRow("72", "KT 삼성 사전예약 신청서", "/upload/form/72.pdf"))));
        controller = HandsetScreen.open(loggedIn, Carrier.KT);
        MobileDetailActivity screen = controller.get();
        ReceiptFormFragment form = reservationForm(screen);
        assertEquals("2", loggedIn.server.requests("m/form_auto/form_list").get(0).get("tk_idx"));
        // The consultation's customer: the screen's handset (its maker's name is what the KT rule reads).
        app.plan4.PlanRules customer = (app.plan4.PlanRules) form.dataSource;
        assertNotNull("the form got no customer", customer);
        assertEquals("갤럭시 Z 폴드7", customer.getPhone().getName());
        assertTrue(customer.getPhone().getPhoneName(), customer.getPhone().getPhoneName().contains("삼성"));
        // What the hub shows as picked: only the Samsung reservation application.
        String summary = StartTestSupport.until(() -> form.binding.summaryText.length() == 0 ? null
                : form.binding.summaryText.getText().toString());
        assertTrue(summary, summary.contains("KT 삼성 사전예약 신청서"));
        assertFalse(summary, summary.contains("KT 사전예약 신청서") || summary.contains("가입신청서"));
    }

    /** A member whose PC output ID is registered: the upload goes straight on under it, no account dialog. */
    @Test
    public void aRegisteredIdIsUsedWithoutAskingForOne() throws Exception {
        loggedIn.server.member("1").put("management_id", "pc-print-03");
        File pdf = tmp.newFile("form.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write(blankForm(tmp.getRoot()));
        }
        AtomicInteger sent = new AtomicInteger();
        new PdfUploadDialog(loggedIn.home.get(), "요금제표", "KT 5G 요금제표", pdf, sent::incrementAndGet).requestManagementId();

        Map<String, String> uploaded = StartTestSupport.until(() ->
                loggedIn.server.requests("m/registration/upload").isEmpty() ? null : loggedIn.server.requests("m/registration/upload").get(0));
        assertEquals("pc-print-03", uploaded.get("management_id"));
        assertEquals("요금제표", uploaded.get("pl_print_info"));
        assertNotNull(StartTestSupport.until(() -> sent.get() == 1 ? Boolean.TRUE : null));
        assertTrue(loggedIn.server.requests("m/registration/register").isEmpty());
        assertEquals(null, loggedIn.home.get().getSupportFragmentManager().findFragmentByTag(RegisterDialog.class.getName()));
        assertEquals("전송이 완료되었습니다\nPC출력 페이지에서 출력해주세요", StartTestSupport.until(() ->
                "전송이 완료되었습니다\nPC출력 페이지에서 출력해주세요".equals(toastText()) ? toastText() : null));
    }

    /**
     * The way in for the ID itself: home menu 내 정보 -> password -> the profile screen, whose 계정등록 (shown while the
     * member has no PC output ID) opens the account dialog, titled, its fields hinted and its buttons named; the typed ID is
     * registered and shown on the profile.
     */
    @Test
    public void theProfilesAccountButtonRegistersTheTypedId() throws Exception {
        MainActivity main = loggedIn.home.get();
        main.findViewById(R.id.menu_button).performClick();
        main.findViewById(R.id.menu_profile).performClick();
        DialogFragment check = StartTestSupport.until(() -> (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(InputDialogFragment.class.getSimpleName()));
        Dialog window = StartTestSupport.until(check::getDialog);
        EditText password = StartTestSupport.until(() -> StartTestSupport.firstField(window.getWindow().getDecorView()));
        password.setText("monkey1234");
        window.findViewById(R.id.text_dialog_ok).performClick();

        Intent next = StartTestSupport.nextStarted(main);
        assertEquals(ActProfileNew.class.getName(), next.getComponent().getClassName());
        ActivityController<ActProfileNew> controller = Robolectric.buildActivity(ActProfileNew.class, next).setup();
        try {
            ActProfileNew profile = controller.get();
            TextView register = profile.findViewById(R.id.act_profile_register);
            assertNotNull(StartTestSupport.until(() -> "계정등록".contentEquals(register.getText()) ? "" : null));
            register.performClick();
            RegisterDialog account = StartTestSupport.until(() -> {
                RegisterDialog shown = (RegisterDialog) profile.getSupportFragmentManager()
                        .findFragmentByTag(RegisterDialog.class.getSimpleName());
                return shown != null && shown.getView() != null ? shown : null;
            });
            assertNotNull(account);
            // The dialog as the user sees it: its title, what each field and button is for, and room to type in.
            assertEquals("출력 계정 등록", account.binding.val1.getText().toString());
            assertEquals("출력 ID", account.binding.inputOne.getHint().toString());
            assertEquals("비밀번호", account.binding.inputTwo.getHint().toString());
            assertEquals("취소", account.binding.labelOne.getText().toString());
            assertEquals("등록", account.binding.labelTwo.getText().toString());
            assertEquals("PC출력 이용가이드", account.binding.labelThree.getText().toString());
            float dp = profile.getResources().getDisplayMetrics().density;
            assertNotNull(StartTestSupport.until(() -> account.binding.inputOne.getWidth() >= 250 * dp ? "" : null));
            account.binding.inputOne.setText("pc-print-02");
            account.binding.inputTwo.setText("5678");
            account.binding.labelTwo.performClick();

            Map<String, String> registered = StartTestSupport.until(() -> loggedIn.server.requests("m/registration/register")
                    .isEmpty() ? null : loggedIn.server.requests("m/registration/register").get(0));
            assertEquals("pc-print-02", registered.get("mngID"));
            assertEquals("5678", registered.get("mngPW"));
            TextView accountId = profile.findViewById(R.id.act_profile_accountID);
            assertNotNull(StartTestSupport.until(() -> "pc-print-02".contentEquals(accountId.getText()) ? "" : null));
            assertEquals("등록해제", register.getText().toString());
            assertEquals("pc-print-02", loggedIn.server.member("1").getString("management_id"));
        } finally {
            controller.pause().stop().destroy();
        }
    }
}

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

import app.core.monkeysphone.ActProfileNew;
import app.core.monkeysphone.R;
import app.util2.PdfUploadDialog;
import app.util2.PrefStore;

import org.json.JSONObject;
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
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * G3 sending a PDF to the PC print page for a member who has no PC output ID yet: the upload asks for the ID, the
 * account dialog (RegisterDialog) opens, an empty ID is refused on the phone, the ID and password typed are
 * registered for the member, and the upload goes on under the new ID.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theTypedIdIsRegisteredAndTheUploadGoesOnUnderIt() throws Exception {
        // The PC print paths (m/registration/*) are not served by the back-end replacement yet.
        loggedIn.server.on("m/registration/get_id", p -> new JSONObject().put("result", "N").put("management_id", ""));
        loggedIn.server.on("m/registration/register", p -> new JSONObject().put("result", "Y").put("message", ""));
        loggedIn.server.on("m/registration/upload", p -> new JSONObject().put("result", "Y").put("message", ""));
        loggedIn.server.on("m/form_title3", p -> new JSONObject().put("result", "Y").put("message", ""));
        File pdf = tmp.newFile("form.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4\n".getBytes("US-ASCII"));
        }
        AtomicInteger sent = new AtomicInteger();
        PdfUploadDialog upload = new PdfUploadDialog(loggedIn.home.get(), "요금제표", "KT 5G 요금제표", pdf, sent::incrementAndGet);
        upload.requestManagementId();

        RegisterDialog account = StartTestSupport.until(() -> {
            RegisterDialog shown = (RegisterDialog) loggedIn.home.get().getSupportFragmentManager()
                    .findFragmentByTag(RegisterDialog.class.getName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        assertNotNull(account);

        // No ID typed: nothing goes to the server.
        account.binding.labelTwo.performClick();
        assertTrue(loggedIn.server.requests("m/registration/register").isEmpty());
        assertTrue(account.isAdded());

        account.binding.inputOne.setText("pc-print-01");
        account.binding.inputTwo.setText("1234");
        account.binding.labelTwo.performClick();

        Map<String, String> registered = StartTestSupport.until(() ->
                loggedIn.server.requests("m/registration/register").isEmpty() ? null : loggedIn.server.requests("m/registration/register").get(0));
        assertEquals("pc-print-01", registered.get("mngID"));
        assertEquals("1234", registered.get("mngPW"));
        assertEquals(PrefStore.getMemberIdx(loggedIn.home.get()), registered.get("mIdx"));

        Map<String, String> uploaded = StartTestSupport.until(() ->
                loggedIn.server.requests("m/registration/upload").isEmpty() ? null : loggedIn.server.requests("m/registration/upload").get(0));
        assertEquals("pc-print-01", uploaded.get("management_id"));
        assertEquals("요금제표", uploaded.get("pl_print_info"));
        assertNotNull(StartTestSupport.until(() -> sent.get() == 1 ? Boolean.TRUE : null));
        assertFalse(account.isAdded());
        // After the upload the printed form is reported (the last request of the job).
        Map<String, String> reported = StartTestSupport.until(() ->
                loggedIn.server.requests("m/form_title3").isEmpty() ? null : loggedIn.server.requests("m/form_title3").get(0));
        assertEquals("KT 5G 요금제표", reported.get("form_name"));
    }

    /**
     * G3's way in for the ID itself: home menu 내 정보 -> password -> the profile screen, whose 계정등록 (shown while the
     * member has no PC output ID) opens the account dialog; the typed ID is registered and shown on the profile.
     */
    @Test
    public void theProfilesAccountButtonRegistersTheTypedId() {
        loggedIn.server.on("m/registration/register", p -> new JSONObject().put("result", "Y").put("message", ""));
        MainActivity main = loggedIn.home.get();
        main.findViewById(R.id.menu_button).performClick();
        main.findViewById(R.id.menu_profile).performClick();
        DialogFragment check = StartTestSupport.until(() -> (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(InputDialogFragment.class.getSimpleName()));
        Dialog window = StartTestSupport.until(check::getDialog);
        EditText password = StartTestSupport.until(() -> firstField(window.getWindow().getDecorView()));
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
        } finally {
            controller.pause().stop().destroy();
        }
    }

    private static EditText firstField(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstField(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

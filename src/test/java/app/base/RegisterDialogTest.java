package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import app.util2.PdfUploadDialog;
import app.util2.PrefStore;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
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
}

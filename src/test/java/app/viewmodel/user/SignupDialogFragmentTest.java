package app.viewmodel.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.FormBinding5;
import app.util2.PrefStore;
import signup.ObvaviaSignupFragment;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The tax-service dialog (SignupDialogFragment; GUESS host: the logged-in home, as its menu entry is not built):
 * its notices are shown, and "가입 신청" asks the server whether the member (the stored e-mail) may still sign up;
 * a member who may opens the sign-up form, one who has signed up already is told so and no form opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupDialogFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private FormBinding5 open(MainActivity main) {
        SignupDialogFragment dialog = SignupDialogFragment.newInstance();
        dialog.show(main.getSupportFragmentManager(), SignupDialogFragment.class.getName());
        return StartTestSupport.until(() -> dialog.getView() == null ? null : FormBinding5.bind(dialog.requireView()));
    }

    @Test
    public void aMemberWhoHasNotSignedUpGetsTheSignupForm() {
        MainActivity main = loggedIn.home.get();
        FormBinding5 binding = open(main);
        assertNotNull(binding);
        assertTrue(binding.price.getText().toString().contains("월정액"));

        binding.caption.performClick();

        Fragment form = StartTestSupport.until(() -> main.getSupportFragmentManager()
                .findFragmentByTag(ObvaviaSignupFragment.class.getName()));
        assertNotNull(form);
        assertTrue(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeCheckJoinData")));
    }

    @Test
    public void theCostNoticeAsksTheServerForItsImage() {
        MainActivity main = loggedIn.home.get();
        FormBinding5 binding = open(main);

        binding.subtitle.performClick();

        assertNotNull(StartTestSupport.until(() -> loggedIn.server.requests().stream()
                .anyMatch(path -> path.endsWith("modeObvaviaDetailImageData")) ? "" : null));
    }

    @Test
    public void aMemberWhoHasSignedUpIsToldSoAndNoFormOpens() throws Exception {
        MainActivity main = loggedIn.home.get();
        String email = PrefStore.getPref(main, "mMail");
        // the member's sign-up, as the form sends it
        String form = "E_m_id=" + java.net.URLEncoder.encode(email, "UTF-8")
                + "&ETM_service_type=PRIVATE&ETM_join_type=NEW&ETM_phone_num=010-1234-5678";
        java.net.HttpURLConnection post = (java.net.HttpURLConnection) new java.net.URL(
                loggedIn.server.baseUrl() + "_app/ObvaviaConsultJoin/modeAddJoinData").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write(form.getBytes("UTF-8"));
        assertEquals(200, post.getResponseCode());
        post.getInputStream().close();
        FormBinding5 binding = open(main);

        binding.caption.performClick();

        Toast toast = StartTestSupport.until(ShadowToast::getLatestToast);
        assertNotNull(toast);
        TextView message = toast.getView().findViewById(app.core.monkeysphone.R.id.toast_message);
        assertEquals("현재 서비스 가입에 완료되어 더이상 가입신청하실 수 없습니다.", message.getText().toString());
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag(ObvaviaSignupFragment.class.getName()));
    }
}

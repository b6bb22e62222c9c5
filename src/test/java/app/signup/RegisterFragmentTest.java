package app.signup;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ui.binding.DialogObvaviaConsultingRegisterBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * Asking the tax service for a consultation through its form (RegisterFragment, what the Q&A board's notice
 * button opens; GUESS host: the logged-in home, as the board is not built yet): service and join type, a phone
 * number, the confirm dialog, then the server takes the request and the completion dialog closes the form.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private static Dialog shownDialogAfter(Dialog previous) {
        return StartTestSupport.until(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest != previous && latest.isShowing() ? latest : null;
        });
    }

    @Test
    public void aConsultationRequestReachesTheServerAndTheFormCloses() {
        MainActivity main = loggedIn.home.get();
        RegisterFragment form = RegisterFragment.newInstance();
        form.show(main.getSupportFragmentManager(), RegisterFragment.class.getName());
        DialogObvaviaConsultingRegisterBinding binding = StartTestSupport.until(() -> form.getView() == null ? null
                : DialogObvaviaConsultingRegisterBinding.bind(form.requireView()));
        assertNotNull(binding);

        binding.btnObvaviaConsultingServiceTypePrivate.performClick();
        binding.btnObvaviaConsultingSignupTypeNew.performClick();
        binding.inputField.setText("010-1234-5678");
        // The register button takes one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Dialog before = ShadowDialog.getLatestDialog();
        binding.btnObvaviaConsultingRegister.performClick();
        Dialog confirm = shownDialogAfter(before);
        assertNotNull(confirm);
        confirm.findViewById(2131296383).performClick();

        Dialog done = shownDialogAfter(confirm);
        assertNotNull(done);
        assertTrue(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeAddConsultData")));
        assertTrue(StartTestSupport.dialogText().contains("가입문의가 완료되었습니다."));
        done.findViewById(2131296383).performClick();
        StartTestSupport.until(() -> main.getSupportFragmentManager()
                .findFragmentByTag(RegisterFragment.class.getName()) == null ? "" : null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(RegisterFragment.class.getName()));
    }
}

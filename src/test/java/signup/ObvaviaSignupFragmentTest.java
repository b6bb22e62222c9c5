package signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.signup2.ObvaviaPreviewFragment;
import app.ui.binding.DialogObvaviaPreviewBinding;
import app.ui.binding.FormBinding4;
import app.ui.binding.SignupBinding;
import app.ui.binding.SignupFormBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The sign-up form (what the Q&A board's sign-up button opens; GUESS host: the logged-in home): the server's terms
 * on the first step; service type, join type, phone and both agreements lead to the form; the filled form (with the
 * handwritten name and signature) goes to the preview, where each value stands under its own label.
 */
@RunWith(RobolectricTestRunner.class)
public class ObvaviaSignupFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theFilledFormReachesThePreviewWithEachValueInItsPlace() {
        MainActivity main = loggedIn.home.get();
        ObvaviaSignupFragment signup = ObvaviaSignupFragment.Companion.newInstance();
        signup.show(main.getSupportFragmentManager(), ObvaviaSignupFragment.class.getName());
        SignupBinding binding = StartTestSupport.until(() -> signup.getView() == null ? null
                : SignupBinding.bind(signup.requireView()));
        assertNotNull(binding);
        FormBinding4 first = binding.includeFooter;
        SignupFormBinding form = binding.includeHeader;
        assertNotNull(StartTestSupport.until(() -> first.eighthTextView.getText().length() > 0 ? "" : null));
        assertTrue(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeListTermsData")));
        assertEquals(View.GONE, form.getRoot().getVisibility());

        first.fourthTextView.performClick();   // private
        first.seventhTextView.performClick();  // new
        first.editText.setText("010-1234-5678");
        first.secondTextView.performClick();   // terms of use
        first.fifthTextView.performClick();    // personal data
        first.firstTextView.performClick();    // next
        assertEquals(View.VISIBLE, form.getRoot().getVisibility());

        form.etBusinessNumber.setText("1234567890");
        form.etStoreName.setText("몽키폰 테스트점");
        form.etCeoName.setText("홍길동");
        form.etStorePhone.setText("0212345678");
        form.etEmail.setText("shop@example.com");
        form.etFax.setText("0212345679");
        form.etAgentCompanyName.setText("몽키 대리점");
        form.etAgentPersonName.setText("김담당");
        form.etAgentPhone.setText("01098765432");
        form.etBankName.setText("국민은행");
        form.etBankAccount.setText("123456789012");
        form.etBankOwnerName.setText("홍길동");
        form.etBankOwnerBirth.setText("800101");
        form.tvFinanceAgree.performClick();
        form.ivNameSign.setImageDrawable(new ColorDrawable(Color.BLACK));
        form.ivSign.setImageDrawable(new ColorDrawable(Color.BLACK));
        form.btnPreview.performClick();

        Fragment preview = StartTestSupport.until(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(ObvaviaPreviewFragment.class.getName());
            return f != null && f.getView() != null ? f : null;
        });
        assertNotNull(preview);
        DialogObvaviaPreviewBinding shown = DialogObvaviaPreviewBinding.bind(preview.requireView());
        assertNotNull(StartTestSupport.until(() -> shown.valueText56.getText().length() > 0 ? "" : null));
        assertEquals("몽키폰 테스트점", shown.valueText56.getText().toString());
        assertEquals("홍길동", shown.valueText31.getText().toString());
        assertEquals("shop@example.com", shown.valueText40.getText().toString());
        assertEquals("몽키 대리점", shown.valueText1.getText().toString());
        assertEquals("김담당", shown.valueText3.getText().toString());
        assertEquals("국민은행", shown.valueText5.getText().toString());
    }
}

package app.signup2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.signup.AccountType;
import app.signup.ChangeType;
import app.ui.binding.DialogObvaviaPreviewBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The sign-up preview (what the sign-up form opens with the filled data; GUESS host: the logged-in home, as the
 * form is not built yet): it gets its view model from the app component and shows the applicant's data; cancelling
 * asks first, then hands the cancel result to the form and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ObvaviaPreviewFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    /** A filled private, new sign-up's preview shown on the home, the result under resultKey kept in result[0]. */
    private static DialogObvaviaPreviewBinding showPreview(MainActivity main, String resultKey, Bundle[] result) {
        ObvaviaPreviewState state = new ObvaviaPreviewState(AccountType.PRIVATE, ChangeType.NEW, "shop@example.com",
                "01012345678", "1234567890", "몽키폰 테스트점", "홍길동", "0212345678", "shop@example.com", "0212345679",
                "몽키 대리점", "김담당", "01098765432", "국민은행", "123456789012", "홍길동", "800101", "", "", "", "");
        main.getSupportFragmentManager().setFragmentResultListener(resultKey, main, (key, bundle) -> result[0] = bundle);
        ObvaviaPreviewFragment preview = ObvaviaPreviewFragment.Companion.newInstance(state);
        preview.show(main.getSupportFragmentManager(), ObvaviaPreviewFragment.class.getName());
        DialogObvaviaPreviewBinding binding = StartTestSupport.until(() -> preview.getView() == null ? null
                : DialogObvaviaPreviewBinding.bind(preview.requireView()));
        assertNotNull(binding);
        return binding;
    }

    @Test
    public void thePreviewShowsTheApplicationAndCancellingTellsTheForm() {
        MainActivity main = loggedIn.home.get();
        Bundle[] cancelled = new Bundle[1];
        DialogObvaviaPreviewBinding binding = showPreview(main, ObvaviaPreviewFragment.Companion.getCancelResultKey(), cancelled);
        assertNotNull(StartTestSupport.until(() -> binding.valueText56.getText().length() > 0 ? "" : null));
        assertEquals("몽키폰 테스트점", binding.valueText56.getText().toString());
        assertEquals("1234567890", binding.valueText32.getText().toString());
        assertEquals("국민은행", binding.valueText5.getText().toString());
        assertEquals("shop@example.com", binding.valueText59.getText().toString());

        Dialog before = ShadowDialog.getLatestDialog();
        binding.labelText1.performClick();
        Dialog confirm = StartTestSupport.until(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest != before && latest.isShowing() ? latest : null;
        });
        assertNotNull(confirm);
        confirm.findViewById(2131296383).performClick();

        assertNotNull(StartTestSupport.until(() -> cancelled[0]));
        StartTestSupport.until(() -> main.getSupportFragmentManager()
                .findFragmentByTag(ObvaviaPreviewFragment.class.getName()) == null ? "" : null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(ObvaviaPreviewFragment.class.getName()));
    }

    /**
     * The submission: the preview's 가입신청 fills the form PDF the app ships, renders its page to an image (the
     * phone's PdfRenderer: ShadowPdfRenderer), encrypts it and sends the sign-up with it (modeAddJoinData's
     * EJ_join_form); the preview closes with the success result, which the sign-up form passes on.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theSignupIsSubmittedWithItsFormPage() {
        MainActivity main = loggedIn.home.get();
        Bundle[] succeeded = new Bundle[1];
        DialogObvaviaPreviewBinding binding = showPreview(main, ObvaviaPreviewFragment.Companion.getSuccessResultKey(), succeeded);

        binding.labelText3.performClick();
        assertNotNull(StartTestSupport.until(() -> succeeded[0]));
        StartTestSupport.waitFor(() -> main.getSupportFragmentManager()
                .findFragmentByTag(ObvaviaPreviewFragment.class.getName()) == null);
        java.util.Map<String, String> sent = loggedIn.server.requests("_app/ObvaviaConsultJoin/modeAddJoinData").get(0);
        assertEquals("몽키폰 테스트점", sent.get("EJ_store_name"));
        assertTrue(sent.get("EJ_join_form"), sent.get("EJ_join_form").matches("file:.*:[1-9][0-9]*"));
    }
}

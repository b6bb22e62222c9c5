package sjw.core.monkeysphone.ui.screen.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.core.monkeysphone.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.binding.ContactBinding;
import app.ui.binding.DlgContactTypeBottomSheetBinding;
import app.ui.contacttype.ContactTypeBottomSheet;
import sjw.core.monkeysphone.databinding.ActivityContactBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * Contacting support from the home menu's 문의하기: the contact dialog's "inquiry" button opens the
 * contact screen, which gets its view model from the app component, lists the customer centre's FAQ from the back-end
 * replacement, takes an inquiry type from its bottom sheet, a phone number and a text, and sends them with the device
 * description; the server's answer is shown and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void aWrittenInquiryWithItsTypeReachesTheServer() {
        // The home menu's 문의하기 opens the contact dialog.
        MainActivity main = loggedIn.home.get();
        main.findViewById(R.id.menu_button).performClick();
        main.findViewById(R.id.menu_contact).performClick();
        inquireFrom(main);
    }

    /** A number the formatter can't format stays in the field, as typed, once the field loses focus. */
    @Test
    public void anUnformattableNumberStaysWhenTheFieldLosesFocus() {
        MainActivity main = loggedIn.home.get();
        main.findViewById(R.id.menu_button).performClick();
        main.findViewById(R.id.menu_contact).performClick();
        ContactDialog dialog = StartTestSupport.until(() -> {
            ContactDialog shown = (ContactDialog) main.getSupportFragmentManager()
                    .findFragmentByTag(ContactDialog.class.getSimpleName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        ContactBinding.bind(dialog.requireView()).secondaryButton.performClick();
        ActivityController<ContactActivity> controller =
                Robolectric.buildActivity(ContactActivity.class, StartTestSupport.nextStarted(main)).setup();
        try {
            ActivityContactBinding screen = ActivityContactBinding.bind(
                    ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
            assertTrue(screen.filterInput.requestFocus());
            screen.filterInput.setText("1");
            assertTrue(screen.searchInput.requestFocus());
            assertEquals("1", screen.filterInput.getText().toString());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    private void inquireFrom(MainActivity main) {
        ContactDialog dialog = StartTestSupport.until(() -> {
            ContactDialog shown = (ContactDialog) main.getSupportFragmentManager()
                    .findFragmentByTag(ContactDialog.class.getSimpleName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        assertNotNull(dialog);
        ContactBinding contact = ContactBinding.bind(dialog.requireView());
        contact.secondaryButton.performClick();
        Intent intent = StartTestSupport.nextStarted(main);
        assertNotNull(intent);
        assertEquals(ContactActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<ContactActivity> controller = Robolectric.buildActivity(ContactActivity.class, intent).setup();
        try {
            ContactActivity activity = controller.get();
            ActivityContactBinding screen = ActivityContactBinding.bind(
                    ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            // The FAQ comes from the server (two seeded questions).
            assertNotNull(StartTestSupport.until(() -> screen.resultsList.getAdapter() != null
                    && screen.resultsList.getAdapter().getItemCount() == 2 ? "" : null));
            // The device description is filled in for the inquiry.
            assertTrue(screen.tvContactValvoriaInfo.getText().toString().startsWith("단말기 정보"));

            screen.tvContactType.performClick();
            Fragment sheet = StartTestSupport.until(() -> {
                Fragment f = activity.getSupportFragmentManager().findFragmentByTag(ContactTypeBottomSheet.class.getName());
                return f != null && f.getView() != null ? f : null;
            });
            assertNotNull(sheet);
            DlgContactTypeBottomSheetBinding.bind(sheet.requireView()).tvContactTypeAsk.performClick();
            assertNotNull(StartTestSupport.until(() -> "단순문의".equals(screen.tvContactType.getText().toString()) ? "" : null));

            screen.filterInput.setText("010-1234-5678");
            screen.searchInput.setText("계약서 출력이 되지 않습니다.");
            screen.btnDlgOk.performClick();

            assertNotNull(StartTestSupport.until(() -> activity.isFinishing() ? "" : null));
            assertTrue(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeWriteInquiry")));
            // The server keeps the inquiry with the member: type, phone, text and the device description.
            org.json.JSONObject inquiry = loggedIn.server.member("1").optJSONArray("inquiries").optJSONObject(0);
            assertEquals("단순문의", inquiry.optString("kind"));
            assertEquals("01012345678", inquiry.optString("phone").replace("-", ""));
            assertEquals("계약서 출력이 되지 않습니다.", inquiry.optString("content"));
            assertTrue(inquiry.optString("phone_info").startsWith("모델명"));
        } finally {
            controller.pause().stop().destroy();
        }
    }
}

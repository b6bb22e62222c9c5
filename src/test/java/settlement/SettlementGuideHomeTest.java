package settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.DialogMcareplusSettlementBaseBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The care product's settlement guide: the guide dialog (ViewInjector) opened on the logged-in home gets
 * SettlementViewModel from the app component and shows the app server's settlement text (the back-end replacement's
 * seeded guide); without text it shows the empty note instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SettlementGuideHomeTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private DialogMcareplusSettlementBaseBinding open(ViewInjector dialog) {
        MainActivity main = loggedIn.home.get();
        dialog.show(main.getSupportFragmentManager(), ViewInjector.class.getName());
        DialogMcareplusSettlementBaseBinding binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DialogMcareplusSettlementBaseBinding.bind(dialog.requireView()));
        assertNotNull(binding);
        return binding;
    }

    @Test
    public void theSettlementTextIsShown() {
        ViewInjector dialog = ViewInjector.Companion.newInstance();
        DialogMcareplusSettlementBaseBinding binding = open(dialog);

        assertNotNull(StartTestSupport.until(() -> binding.tvPolicy.getText().length() > 0 ? "" : null));
        assertEquals("정산 안내 매월 6일~10일 정산 요청", binding.tvPolicy.getText().toString());
        assertEquals(View.VISIBLE, binding.tvScrollPolicy.getVisibility());
        assertEquals(View.GONE, binding.tvMCareEmpty.getVisibility());
        dialog.dismissAllowingStateLoss();
    }

    @Test
    public void withoutTextTheEmptyNoteIsShown() {
        // The seed has a guide: this test's server answers with none.
        loggedIn.server.on("_app/McareIns/modeGetMcareCalculation", p -> new JSONObject().put("result", "Y")
                .put("MS_content", ""));
        ViewInjector dialog = ViewInjector.Companion.newInstance();
        DialogMcareplusSettlementBaseBinding binding = open(dialog);

        assertNotNull(StartTestSupport.until(() -> binding.tvMCareEmpty.getVisibility() == View.VISIBLE ? "" : null));
        assertEquals(View.GONE, binding.tvScrollPolicy.getVisibility());
        dialog.dismissAllowingStateLoss();
    }
}

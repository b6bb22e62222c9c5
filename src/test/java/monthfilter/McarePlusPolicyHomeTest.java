package monthfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.monkeysphone.databinding.DialogMcareplusPolicyBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The care product's monthly settlement policy: the policy dialog opened on the logged-in home for a settlement
 * month gets PeriodFilterViewModel from the app component, loads the policies from the app server (the back-end
 * replacement's seeded February and March policies) and shows the one whose period holds that month, with every period
 * offered in the spinner.
 */
@RunWith(RobolectricTestRunner.class)
public class McarePlusPolicyHomeTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theMonthsPolicyIsShown() {
        MainActivity main = loggedIn.home.get();
        McarePlusPolicyFragment dialog = McarePlusPolicyFragment.Companion.newInstance("202603");
        dialog.show(main.getSupportFragmentManager(), McarePlusPolicyFragment.class.getName());

        DialogMcareplusPolicyBinding binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DialogMcareplusPolicyBinding.bind(dialog.requireView()));
        assertNotNull(binding);
        assertNotNull(StartTestSupport.until(() -> "3월 수수료 정책".contentEquals(binding.countText.getText()) ? "" : null));
        assertEquals("2026-03-01 ~ 2026-03-31", binding.detailText.getText().toString());
        assertEquals("3월 판매분 수수료 15,000원", binding.dateText.getText().toString().trim());
        assertEquals(2, binding.btnMCarePolicyDate.getAdapter().getCount());
        assertEquals(1, binding.btnMCarePolicyDate.getSelectedItemPosition());
        dialog.dismissAllowingStateLoss();
    }
}

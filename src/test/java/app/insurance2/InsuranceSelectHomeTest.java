package app.insurance2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.carrier.Carrier;
import app.ui.binding.ScrollCardBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The device insurances: the insurance picker opened on the logged-in home (no phone chosen) gets
 * InsuranceViewModel from the app component and shows the carrier's categories that hold an insurance, with the
 * carrier's basic category's insurances listed.
 */
@RunWith(RobolectricTestRunner.class)
public class InsuranceSelectHomeTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theCarriersCategoriesAndTheBasicCategorysInsurancesAreShown() {
        MainActivity main = loggedIn.home.get();
        InsuranceSelectFragment picker = InsuranceSelectFragment.newInstance(Carrier.KT, null, null, "", false,
                null, null, null, null, null, "");
        picker.show(main.getSupportFragmentManager(), InsuranceSelectFragment.class.getName());
        ScrollCardBinding binding = StartTestSupport.until(() -> picker.getView() == null ? null
                : ScrollCardBinding.bind(picker.requireView()));
        assertNotNull(binding);
        // 종합 and 파손 hold insurances (분실 none, so it is not offered); 파손 is the basic category: its add-on is
        // offered with its monthly price and its iOS and Android insurances are both listed (no phone chosen: every OS).
        assertNotNull(StartTestSupport.until(() -> binding.layoutInnerPanel.getChildCount() == 2 ? "" : null));
        assertNotNull(StartTestSupport.until(() -> binding.header.lvInsurance.getAdapter() != null
                && binding.header.lvInsurance.getAdapter().getItemCount() == 2 ? "" : null));
        assertEquals(2, binding.header.lvInsurance.getAdapter().getItemCount());
        assertEquals("파손 부가 (월2,200원)", binding.cbInsuranceExtra.getText().toString());
        picker.dismissAllowingStateLoss();
    }
}

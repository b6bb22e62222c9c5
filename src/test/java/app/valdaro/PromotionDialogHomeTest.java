package app.valdaro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.monkeysphone.databinding.DlgPromotionBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The handset promotions: the promotion dialog opened on the logged-in home gets PromotionViewModel from the
 * app component (with the carrier from its arguments) and lists that carrier's promotions from the back-end
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionDialogHomeTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theCarriersPromotionsAreListed() {
        MainActivity main = loggedIn.home.get();
        PromotionDialogFragment dialog = PromotionDialogFragment.Companion.newInstance("2");
        dialog.show(main.getSupportFragmentManager(), PromotionDialogFragment.class.getName());
        DlgPromotionBinding binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DlgPromotionBinding.bind(dialog.requireView()));
        assertNotNull(binding);
        // KT's two promotions; LG's is not shown.
        assertNotNull(StartTestSupport.until(() -> binding.rvListPromotionItem.getAdapter() != null
                && binding.rvListPromotionItem.getAdapter().getItemCount() == 2 ? "" : null));
        assertEquals(View.GONE, binding.headerText.getVisibility());
        dialog.dismissAllowingStateLoss();
    }
}

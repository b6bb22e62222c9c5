package app.midano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.plan4.Coupon;
import app.ui.binding.ProfileDetailsBinding;
import normero.model.NormeRoSettingChange;
import normero.model.NormeRoSettingDate;
import normero.model.TelecomSettingList;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The one-criterion setting (MidaNoFragment) on its date tab (GUESS host: the logged-in home): applying without
 * both ends of the period is refused with a toast and the dialog stays; with the period the two pickers give, the
 * period reaches the listener and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MidaNoFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPeriodNeedsBothEndsBeforeItIsApplied() {
        MainActivity main = loggedIn.home.get();
        MidaNoFragment dialog = MidaNoFragment.Companion.newInstance(null);
        List<NormeRoSettingDate> periods = new ArrayList<>();
        dialog.setListenerFromOutside(new MidaNoFragment.MidaNoListener() {
            @Override public void onPeriodSubmitted(NormeRoSettingDate standard, boolean notify, boolean refresh) { periods.add(standard); }
            @Override public void onTelecomsSelected(TelecomSettingList telecoms, String names) { }
            @Override public void onValvoriaSelected(Coupon setting) { }
            @Override public void onCompleted(NormeRoSettingChange change, String names) { }
        });
        dialog.show(main.getSupportFragmentManager(), MidaNoFragment.class.getName());
        ProfileDetailsBinding binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : ProfileDetailsBinding.bind(dialog.requireView()));
        assertNotNull(binding);

        tap(binding.dateText);
        Toast toast = StartTestSupport.until(ShadowToast::getLatestToast);
        assertNotNull(toast);
        TextView message = toast.getView().findViewById(app.core.monkeysphone.R.id.toast_message);
        assertEquals("시작일과 종료일을 모두 선택해주세요.", message.getText().toString());
        assertTrue(periods.isEmpty());
        assertTrue(dialog.isAdded());

        // the start picker's day, then the end picker's (what their listeners hand to the view model)
        dialog.getViewModel().setEndDate(2026, 10, 1, 0);
        dialog.getViewModel().setStartDate(2026, 12, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026-10-01", binding.header.sizeView.getText().toString());
        assertEquals("2026-12-01", binding.header.durationView.getText().toString());

        tap(binding.dateText);
        StartTestSupport.until(() -> periods.isEmpty() ? null : periods);
        assertEquals(1, periods.size());
        assertEquals("2026-10-01", periods.get(0).getStartDate().format());
        assertEquals("2026-12-01", periods.get(0).getEndDate().format());
        StartTestSupport.until(() -> dialog.isAdded() ? null : Boolean.TRUE);
        assertFalse(dialog.isAdded());
    }
}

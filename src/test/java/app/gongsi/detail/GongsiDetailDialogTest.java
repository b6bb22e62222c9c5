package app.gongsi.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

import app.setting.PriceSetting;
import app.ui.binding.DetailBinding4;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The detailed criteria of the change tracker (GongsiDetailDialog; GUESS host: the logged-in home, as its
 * opener, the "by criteria" tab MidaNoGijunFragment, is not built yet): carriers and change types are picked on
 * their chips, the 최근 1년 chip starts selected (applying then takes the last year), a half-picked period is
 * refused, and with a period (as the two date pickers hand it to the
 * dialog's view model) the chosen criteria reach the listener and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class GongsiDetailDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private static void tap(TextView view) {
        // the chips take one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRecentYearChipIsSelectedSoApplyingWithoutAPeriodTakesTheLastYear() {
        MainActivity main = loggedIn.home.get();
        GongsiDetailDialog dialog = GongsiDetailDialog.Companion.newInstance(null);
        List<Boolean> recentYears = new ArrayList<>();
        dialog.setListener((setting, recentOneYear) -> recentYears.add(recentOneYear));
        dialog.show(main.getSupportFragmentManager(), GongsiDetailDialog.class.getName());
        DetailBinding4 binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DetailBinding4.bind(dialog.requireView()));
        assertNotNull(binding);
        assertEquals("최근 1년", binding.tvGongsiDetailRecentOneYear.getText().toString());
        assertTrue(binding.tvGongsiDetailRecentOneYear.isShown() && binding.tvGongsiDetailRecentOneYear.isSelected());

        tap(binding.tvGongsiDetailApply);
        StartTestSupport.until(() -> recentYears.isEmpty() ? null : recentYears);
        assertEquals(List.of(true), recentYears);
        StartTestSupport.until(() -> main.getSupportFragmentManager()
                .findFragmentByTag(GongsiDetailDialog.class.getName()) == null ? "" : null);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theChosenCarriersChangeTypesAndPeriodReachTheListener() {
        MainActivity main = loggedIn.home.get();
        GongsiDetailDialog dialog = GongsiDetailDialog.Companion.newInstance(null);
        List<PriceSetting> applied = new ArrayList<>();
        dialog.setListener((setting, recentOneYear) -> applied.add(setting));
        dialog.show(main.getSupportFragmentManager(), GongsiDetailDialog.class.getName());
        DetailBinding4 binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DetailBinding4.bind(dialog.requireView()));
        assertNotNull(binding);

        tap(binding.toolbarSection.tvMidaNoTelSk);
        tap(binding.toolbarSection.tvMidaNoTelHkt);
        tap(binding.footerSection.tvGongsiUp);
        assertTrue(binding.toolbarSection.tvMidaNoTelSk.isSelected());

        // a period with its end not yet picked is refused
        dialog.getViewModel().updateEndDate(2026, 1, 1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        tap(binding.tvGongsiDetailApply);
        Toast toast = StartTestSupport.until(ShadowToast::getLatestToast);
        assertNotNull(toast);
        TextView message = toast.getView().findViewById(app.core.monkeysphone.R.id.toast_message);
        assertEquals("조회 기간을 선택해주세요.", message.getText().toString());
        assertTrue(applied.isEmpty());

        // then the end picker's day (what the pickers' listeners hand to the view model)
        dialog.getViewModel().updateStartDate(2026, 3, 31, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026-01-01", binding.headerSection.tvMidaNoStartDate.getText().toString());
        assertEquals("2026-03-31", binding.headerSection.tvMidaNoEndDate.getText().toString());

        tap(binding.tvGongsiDetailApply);
        StartTestSupport.until(() -> applied.isEmpty() ? null : applied);
        PriceSetting setting = applied.get(0);
        assertEquals("SK, Hello(KT망)", setting.getTelecom().joinSelectedNames());
        assertEquals("지원금 상승", setting.getChange().getSelectedNames());
        assertEquals("2026-01-01", setting.getDate().getStartDate().format());
        assertEquals("2026-03-31", setting.getDate().getEndDate().format());
        StartTestSupport.until(() -> main.getSupportFragmentManager()
                .findFragmentByTag(GongsiDetailDialog.class.getName()) == null ? "" : null);
        assertFalse(dialog.isAdded());
    }
}

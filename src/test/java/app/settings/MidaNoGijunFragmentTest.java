package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.gongsi.detail.GongsiDetailDialog;
import app.midano.MidaNoFragment;
import app.ui.binding.ProfileDetailsBinding;
import app.ui.binding.DetailBinding4;
import app.ui.binding.FragmentMidaNoGijunBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The change tracker's "by criteria" tab (MidaNoGijunFragment; GUESS host: the logged-in home, as its screen
 * MidaNoChangeActivity waits on the detail tab): it opens on the changed days of the last year from the server, and
 * the detailed setting (a carrier and a period picked in GongsiDetailDialog) lists only that carrier's changed days
 * in the period and tells the criteria in its label; back on a simple setting (MidaNoFragment: the carrier tab, KT)
 * it lists KT's changed days.
 */
@RunWith(RobolectricTestRunner.class)
public class MidaNoGijunFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private static void tap(View view) {
        // the buttons take one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int rows(FragmentMidaNoGijunBinding binding) {
        RecyclerView.Adapter<?> adapter = binding.rvMidaNoGijun.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void theDetailedSettingListsTheChosenCarriersChangedDaysOfThePeriod() {
        MainActivity main = loggedIn.home.get();
        MidaNoGijunFragment fragment = new MidaNoGijunFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "gijun").commitNow();
        FragmentMidaNoGijunBinding binding = FragmentMidaNoGijunBinding.bind(fragment.requireView());

        // the last year's changed days (the back end's seed: 2026-11-02, 11-20, 12-03, 12-10 and today)
        StartTestSupport.until(() -> rows(binding) == 5 ? "" : null);
        assertEquals(5, rows(binding));
        assertEquals("간단설정 | 날짜 기준 (최근 1년)", binding.tvMidaNoGijunNotice.getText().toString());

        tap(binding.tvMidaNoGijunDetail);
        GongsiDetailDialog dialog = StartTestSupport.until(() -> (GongsiDetailDialog) fragment.getChildFragmentManager()
                .findFragmentByTag(GongsiDetailDialog.class.getName()));
        assertNotNull(dialog);
        DetailBinding4 settings = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DetailBinding4.bind(dialog.requireView()));
        tap(settings.toolbarSection.tvMidaNoTelSk);
        // the period, as the dialog's two date pickers hand it to its view model
        dialog.getViewModel().updateEndDate(2026, 11, 1, 0);
        dialog.getViewModel().updateStartDate(2026, 12, 31, 0);
        shadowOf(Looper.getMainLooper()).idle();
        int before = loggedIn.server.requests().size();
        tap(settings.tvGongsiDetailApply);

        StartTestSupport.until(() -> rows(binding) == 2 ? "" : null);
        assertEquals(2, rows(binding));
        String notice = binding.tvMidaNoGijunNotice.getText().toString();
        assertTrue(notice, notice.startsWith("상세설정 | 날짜 (2026-11-01 ~ 2026-12-31), 통신사 (SK), 단말기 (전체)"));
        List<String> paths = loggedIn.server.requests().subList(before, loggedIn.server.requests().size());
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("ChulGongHistory")));

        // back to a simple setting: one criterion, the carrier KT
        tap(binding.tvMidaNoGijunSimple);
        MidaNoFragment simple = StartTestSupport.until(() -> (MidaNoFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(MidaNoFragment.class.getName()));
        assertNotNull(simple);
        ProfileDetailsBinding criterion = StartTestSupport.until(() -> simple.getView() == null ? null
                : ProfileDetailsBinding.bind(simple.requireView()));
        tap(criterion.statusText);
        tap(criterion.toolbar.telKt);
        tap(criterion.dateText);

        StartTestSupport.until(() -> "간단설정 | 통신사 기준 (KT)".equals(binding.tvMidaNoGijunNotice.getText().toString())
                && rows(binding) == 3 ? "" : null);
        assertEquals("간단설정 | 통신사 기준 (KT)", binding.tvMidaNoGijunNotice.getText().toString());
        assertEquals(3, rows(binding));
    }
}

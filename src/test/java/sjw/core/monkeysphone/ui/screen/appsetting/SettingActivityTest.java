package sjw.core.monkeysphone.ui.screen.appsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.core.monkeysphone.R;
import app.util2.PrefStore;
import fragment.StandardDalmelinDialog;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/** The settings screen, opened from the home menu; its toggles are stored and its store-default rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<SettingActivity> settings;

    @After
    public void closeSettings() {
        if (settings != null) {
            settings.pause().stop().destroy();
        }
    }

    private SettingActivity openFromTheMenu() {
        MainActivity main = loggedIn.home.get();
        main.findViewById(R.id.menu_button).performClick();
        main.findViewById(R.id.menu_setting).performClick();
        Intent next = StartTestSupport.nextStarted(main);
        assertNotNull(next);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        settings = Robolectric.buildActivity(SettingActivity.class, next).setup();
        return settings.get();
    }

    @Test
    public void keepScreenOnIsStoredAndAppliedToTheWindow() {
        SettingActivity screen = openFromTheMenu();
        View keepOn = screen.findViewById(R.id.firstText);
        // A missing preference counts as on.
        assertTrue(keepOn.isSelected());

        keepOn.performClick();
        assertEquals("N", PrefStore.getPref(screen, "mAlwaysOn"));
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        keepOn.performClick();
        assertEquals("Y", PrefStore.getPref(screen, "mAlwaysOn"));
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void theStoreDefaultPlansDialogLoadsAndStaysOpen() throws InterruptedException {
        SettingActivity screen = openFromTheMenu();
        screen.findViewById(R.id.btn_setting_dalmelin).performClick();
        // It loads the plans the store saved (none yet) and stays open on the defaults.
        StandardDalmelinDialog dialog = StartTestSupport.until(() -> (StandardDalmelinDialog) screen
                .getSupportFragmentManager().findFragmentByTag(StandardDalmelinDialog.class.getName()));
        assertNotNull(dialog);
        StartTestSupport.waitFor(() -> loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("m/price/list")));
        // A failed load closes the dialog with a toast: give the answer time to arrive.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue(dialog.isAdded());
    }
}

package api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * From the home's 전자청약: opening the carrier's e-application app asks the server for the carrier's app list;
 * an app that is not installed sends the user to its download page.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicFormLauncherTest {

    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private Activity activity;

    @Before
    public void setUp() {
        activity = loggedIn.home.get();
    }

    private Intent awaitStartedActivity() {
        long end = System.currentTimeMillis() + 10_000;
        Intent intent = null;
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return intent;
    }

    @Test
    public void missingAppOpensItsDownloadPage() {
        // The home's 전자청약 (after the VIP pay check: the seeded member has a paid period) offers the three carriers'
        // apps; T Form is SKT ("1"): the seed data names com.example.tform, which is not installed here.
        loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString());
        activity.findViewById(R.id.contract_button).performClick();
        Fragment apps = StartTestSupport.until(() -> {
            Fragment f = loggedIn.home.get().getSupportFragmentManager().findFragmentByTag("electrdcmnt");
            return f != null && f.getView() != null ? f : null;
        });
        assertNotNull(apps);
        ViewGroup buttons = apps.requireView().findViewById(R.id.container);
        assertEquals(3, buttons.getChildCount());
        assertEquals("T Form", ((TextView) buttons.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        buttons.getChildAt(0).performClick();
        Intent intent = awaitStartedActivity();
        assertNotNull("no page opened", intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.tform", intent.getDataString());
    }

    @Test
    public void carrierWithoutAppsShowsTheServerMessage() {
        ElectronicFormLauncher.openLink(activity, "13");
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("전자청약을 지원하지 않는 통신사입니다.", ShadowToast.getTextOfLatestToast());
    }
}

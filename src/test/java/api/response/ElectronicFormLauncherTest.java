package api.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import util.ServerConfig;

/**
 * G4: opening the carrier's e-application app asks the server for the carrier's app list; an app
 * that is not installed sends the user to its download page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ElectronicFormLauncherTest {

    private StubServer server;
    private Activity activity;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ServerConfig.setBaseUrl(null);
        server.close();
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
        // SKT ("1"): the seed data names com.example.tform, which is not installed here.
        ElectronicFormLauncher.openLink(activity, "1");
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

package sjw.core.monkeysphone.ui.screen.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.base.MessageDialogFragment;
import app.core.monkeysphone.R;
import app.util2.PrefStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.login.LoginActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import stub.server.StubServer;
import util.ServerConfig;

/** The launcher screen checks network and version, registers the device and logs in by itself. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
    }

    @After
    public void tearDown() {
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    @Test
    public void autoLoginOpensHomeWithTheStoredMember() {
        // A member who ticked auto-login; the password is stored as typed (not yet "encrypted").
        PrefStore.putPref(context, "mLogin", "Y");
        PrefStore.putPref(context, "mMail", "shop@example.com");
        PrefStore.putPref(context, "mPass", "monkey1234");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = StartTestSupport.nextStarted(splash);

        assertNotNull("the splash screen moved on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", PrefStore.getMemberIdx(context));
        assertEquals("Y", PrefStore.getPref(context, "encrypted"));
    }

    @Test
    public void withoutAutoLoginTheLoginScreenOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = StartTestSupport.nextStarted(splash);

        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewerVersionCanBeLeftForLater() throws Exception {
        server.data().getJSONObject("version").put("NOW_VERSION", "99.0");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MessageDialogFragment update = StartTestSupport.until(() -> {
            MessageDialogFragment shown = (MessageDialogFragment) splash.getSupportFragmentManager()
                    .findFragmentByTag(MessageDialogFragment.class.getSimpleName());
            return shown != null && shown.getView() != null ? shown : null;
        });
        assertNotNull("the update dialog is shown", update);
        TextView later = update.requireView().findViewById(R.id.btBack);
        assertEquals(View.VISIBLE, later.getVisibility());
        assertEquals("나중에 하기", later.getText().toString());

        later.performClick();
        Intent next = StartTestSupport.nextStarted(splash);
        assertNotNull("the splash screen moved on", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}

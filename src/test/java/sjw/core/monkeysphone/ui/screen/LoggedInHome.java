package sjw.core.monkeysphone.ui.screen;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.android.controller.ActivityController;

import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import stub.server.StubServer;
import util.ServerConfig;

/**
 * Test helper: starts the back-end replacement, points the app at it, and opens the home screen logged in as the
 * stored member (StartTestSupport.loggedInHome); closes both afterwards.
 */
public final class LoggedInHome extends ExternalResource {
    public StubServer server;
    public ActivityController<MainActivity> home;

    @Override
    protected void before() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
        home = StartTestSupport.loggedInHome(context);
    }

    @Override
    protected void after() {
        home.pause().stop().destroy();
        ServerConfig.setBaseUrl(null);
        server.close();
    }
}

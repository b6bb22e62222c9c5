package sjw.core.monkeysphone.ui.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;


import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import stub.server.StubServer;
import util.ServerConfig;

/**
 * From the start: the home screen checks the member's VIP (paid) status on the server before its buttons are used,
 * and opening the menu checks again; the answer gates the buttons through the member's stored flag. Not paid until the
 * test's own setVipPaid; an expired period counts as not paid.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPayCheckTest {
    private StubServer server;
    private Context context;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    private MainActivity home() {
        controller = StartTestSupport.loggedInHome(context);
        return controller.get();
    }

    /** The member's VIP flag as PayCheckTask stores it ("Pref_" + member index, R.string.login_flag). */
    private Boolean vipFlag() {
        return context.getSharedPreferences("Pref_1", Context.MODE_PRIVATE)
                .getBoolean(context.getString(app.core.monkeysphone.R.string.login_flag), false);
    }

    private boolean vipFlagStored() {
        return context.getSharedPreferences("Pref_1", Context.MODE_PRIVATE)
                .contains(context.getString(app.core.monkeysphone.R.string.login_flag));
    }

    private long payChecks() {
        return server.requests().stream().filter("m/login"::equals).count();
    }

    @Test
    public void homeAndMenuCheckTheVipStatusOnTheServer() {
        MainActivity main = home();
        // The first check has answered once its flag is stored (a later store would overwrite the menu's).
        assertNotNull(StartTestSupport.until(() -> payChecks() >= 1 && vipFlagStored() ? true : null));
        assertEquals(false, vipFlag());

        server.setVipPaid("1", LocalDate.now().plusDays(30).toString());
        main.binding.menuButton.performClick();
        assertTrue(StartTestSupport.until(() -> vipFlag() ? true : null));

        server.setVipPaid("1", LocalDate.now().minusDays(1).toString());
        long before = payChecks();
        main.binding.menuButton.performClick();
        assertNotNull(StartTestSupport.until(() -> payChecks() > before && !vipFlag() ? true : null));
    }
}

package sjw.core.monkeysphone.ui.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.test.core.app.ApplicationProvider;

import app.base.InputDialogFragment;
import app.base.MessageDialogFragment;
import app.base.VerifyCodeFragment;
import app.core.monkeysphone.R;
import app.crypto.Sha1Hasher;
import app.util2.PrefStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.login.LoginActivity;
import sjw.core.monkeysphone.ui.screen.terms.TermsActivity;
import stub.server.StubServer;
import util.ServerConfig;

/** Logging out from the home screen's menu ends the session on the server and on the device. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;
    private Context context;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
    }

    @After
    public void tearDown() {
        // The home screen's requests (pay check, banners) must not outlive the test.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    /** Logged in the way the app does it: auto-login from the splash screen, then the home screen. */
    private MainActivity home() {
        ActivityController<MainActivity> main = StartTestSupport.loggedInHome(context);
        started.add(main);
        return main.get();
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        MainActivity main = home();
        main.binding.menuButton.performClick();
        main.binding.menuLogout.performClick();

        Intent next = StartTestSupport.nextStarted(main);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", PrefStore.getMemberIdx(context));
        assertEquals("N", PrefStore.getPref(context, "mLogin"));
    }

    /** The menu's password change checks the current password on the server and keeps the new one. */
    @Test
    public void passwordChangeStoresTheNewPassword() {
        MainActivity main = home();
        main.binding.menuButton.performClick();
        main.binding.menuPassword.performClick();

        DialogFragment dialog = StartTestSupport.until(() -> (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(InputDialogFragment.class.getSimpleName()));
        assertNotNull(dialog);
        Dialog window = StartTestSupport.until(() -> dialog.getDialog());
        List<EditText> fields = new ArrayList<>();
        collect(window.getWindow().getDecorView(), fields);
        assertEquals(3, fields.size());
        fields.get(0).setText("monkey1234");
        fields.get(1).setText("newpass99");
        fields.get(2).setText("newpass99");
        window.findViewById(R.id.text_dialog_ok).performClick();

        String stored = Sha1Hasher.sha1Hex("newpass99");
        assertEquals(stored, StartTestSupport.until(() -> stored.equals(PrefStore.getPref(context, "mPass")) ? stored : null));
        assertEquals(stored, server.memberById("shop@example.com").optString("m_pass"));
    }

    /** The move code is registered on the server; once another device has used it, this one is told it will log out. */
    @Test
    public void moveCodeIsRegisteredAndItsUseLogsThisDeviceOut() {
        MainActivity main = home();
        main.binding.menuButton.performClick();
        main.findViewById(R.id.menu_move_device).performClick();

        DialogFragment dialog = StartTestSupport.until(() -> (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(VerifyCodeFragment.class.getSimpleName()));
        assertNotNull(dialog);
        TextView code = StartTestSupport.until(() -> dialog.getView() == null ? null : dialog.getView().findViewById(R.id.text_code));
        String shown = StartTestSupport.until(() -> code.getText().length() > 0 ? code.getText().toString() : null);
        assertEquals(server.memberById("shop@example.com").optString("m_logincode"), shown);

        // Another device logs in with the code: the server drops it.
        server.memberById("shop@example.com").remove("m_logincode");
        dialog.getView().findViewById(R.id.button_confirm).performClick();
        assertNotNull(StartTestSupport.until(() -> main.getSupportFragmentManager()
                .findFragmentByTag(MessageDialogFragment.class.getSimpleName())));
    }

    /** The menu opens the terms of use, which show the text the server holds. */
    @Test
    public void termsFromTheMenuShowTheServersText() throws Exception {
        MainActivity main = home();
        main.binding.menuButton.performClick();
        main.findViewById(R.id.menu_terms).performClick();

        Intent next = StartTestSupport.nextStarted(main);
        assertNotNull(next);
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, next).setup().get();
        TextView title = terms.findViewById(R.id.frg_term_title);
        String text = server.data().getJSONObject("terms").getString("AI_terms");
        assertEquals(text, StartTestSupport.until(() -> text.contentEquals(title.getText()) ? text : null));
        assertEquals(View.VISIBLE, terms.findViewById(R.id.frg_term_first_option_container).getVisibility());
        assertEquals(View.GONE, terms.findViewById(R.id.frg_term_second_option_container).getVisibility());
    }

    /** The home screen's cafe button opens the members' community cafe in the browser (no VIP needed). */
    @Test
    public void cafeButtonOpensTheCommunityCafe() {
        MainActivity main = home();
        main.binding.content.cafeButton.performClick();

        Intent opened = StartTestSupport.nextStarted(main);
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://community.example/board?viewType=pc", opened.getDataString());
    }

    /** The home's seasonal effect: the server names snow, and the home shows it falling over its buttons. */
    @Test
    public void theServersSeasonalEffectFallsOverTheHome() throws Exception {
        server.data().getJSONObject("main_notice").put("weather", "SNOW");
        MainActivity main = home();
        View weather = main.findViewById(R.id.main_weather);
        assertNotNull(StartTestSupport.until(() -> weather.getVisibility() == View.VISIBLE ? weather : null));
    }

    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }
}

package sjw.core.monkeysphone.ui.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import androidx.test.core.app.ApplicationProvider;

import app.base.InputDialogFragment;
import app.core.monkeysphone.R;
import app.util2.PrefStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.find.FindEmailPasswordActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import sjw.core.monkeysphone.ui.screen.splash.SplashActivity;
import stub.server.StubServer;
import util.ServerConfig;

/** Logging in with email and password; the server's refusal is shown as it says it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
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

    /** The login screen as the launcher opens it for a device with no auto-login: the splash screen starts it. */
    public static LoginActivity fromTheLauncher() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = StartTestSupport.nextStarted(splash);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
    }

    private static void logIn(LoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.login_email)).setText(email);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(activity, "shop@example.com", "wrong-password");

        String shown = StartTestSupport.dialogText();
        assertNotNull("a message dialog", shown);
        assertTrue(shown, shown.contains("아이디 또는 비밀번호가 일치하지 않습니다."));
        assertEquals("", PrefStore.getMemberIdx(context));
    }

    @Test
    public void rightPasswordOpensHomeAndKeepsTheMember() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        logIn(activity, "shop@example.com", "monkey1234");

        Intent next = StartTestSupport.nextStarted(activity);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", PrefStore.getMemberIdx(context));
        assertEquals("Y", PrefStore.getPref(context, "mLogin"));
    }

    /** The login screen's find link opens the find-ID / password screen. */
    @Test
    public void findLinkOpensTheFindScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.login_find).performClick();

        Intent next = StartTestSupport.nextStarted(activity);
        assertNotNull(next);
        assertEquals(FindEmailPasswordActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The account is in use on another device, so the login asks for that device's move code;
     * the right code releases the old device and this one logs in.
     */
    @Test
    public void moveCodeFromTheOldDeviceMovesTheAccountHere() throws Exception {
        JSONObject member = server.memberById("shop@example.com");
        member.put("m_uuid", "old-device").put("m_logincode", "482910");
        LoginActivity activity = fromTheLauncher();
        logIn(activity, "shop@example.com", "monkey1234");

        DialogFragment dialog = StartTestSupport.until(() -> (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(InputDialogFragment.class.getSimpleName()));
        assertNotNull("the move-code dialog", dialog);
        Dialog window = StartTestSupport.until(() -> dialog.getDialog());
        List<EditText> fields = new ArrayList<>();
        collect(window.getWindow().getDecorView(), fields);
        fields.get(0).setText("482910");
        window.findViewById(R.id.text_dialog_ok).performClick();

        Intent next = StartTestSupport.nextStarted(activity);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", PrefStore.getMemberIdx(context));
        assertTrue(member.optString("m_uuid").length() > 0);
        assertTrue(!"old-device".equals(member.optString("m_uuid")));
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

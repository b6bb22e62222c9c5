package sjw.core.monkeysphone.ui.screen.join;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import app.core.monkeysphone.R;
import app.crypto.Sha1Hasher;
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
import org.robolectric.android.controller.ActivityController;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.login.LoginActivity;
import sjw.core.monkeysphone.ui.screen.login.LoginActivityTest;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import sjw.core.monkeysphone.ui.screen.splash.SplashActivity;
import stub.server.StubServer;
import util.ServerConfig;

/** A shop member signs up in steps (terms, email, password, store info) and starts the app logged in. */
@RunWith(RobolectricTestRunner.class)
public class JoinActivityTest {
    private StubServer server;
    private Context context;
    private ActivityController<JoinActivity> controller;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
        // From the start: the launcher's splash opens the login screen, whose sign-up button opens the join steps.
        LoginActivity login = LoginActivityTest.fromTheLauncher();
        login.findViewById(R.id.login_join).performClick();
        Intent join = StartTestSupport.nextStarted(login);
        assertEquals(JoinActivity.class.getName(), join.getComponent().getClassName());
        controller = Robolectric.buildActivity(JoinActivity.class, join).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    private void next(JoinActivity join) {
        join.findViewById(R.id.join_next).performClick();
    }

    private static View shown(JoinActivity join, int step) {
        return StartTestSupport.until(() -> {
            androidx.fragment.app.Fragment f = join.getSupportFragmentManager().findFragmentByTag("join_step" + step);
            return f != null && f.isVisible() ? f.getView() : null;
        });
    }

    @Test
    public void newMemberSignsUpAndStartsLoggedIn() throws Exception {
        JoinActivity join = controller.get();
        View terms = shown(join, JoinActivity.STEP_TERMS);
        terms.findViewById(R.id.btn_frg_term1).performClick();
        terms.findViewById(R.id.btn_frg_term2).performClick();
        next(join);

        View email = shown(join, JoinActivity.STEP_EMAIL);
        ((EditText) email.findViewById(R.id.edit_frag_email)).setText("shop@example.com");
        next(join);
        // The email is taken: the server says so and the step stays.
        String refused = StartTestSupport.dialogText();
        assertTrue(refused, refused.contains("이미 가입된 이메일입니다."));
        ((EditText) email.findViewById(R.id.edit_frag_email)).setText("new-shop@example.com");
        next(join);

        View password = shown(join, JoinActivity.STEP_PASSWORD);
        ((EditText) password.findViewById(R.id.edit_frg_password)).setText("pass1234");
        ((EditText) password.findViewById(R.id.edit_frg_password_confirm)).setText("pass1234");
        next(join);

        View store = shown(join, JoinActivity.STEP_STORE);
        ((EditText) store.findViewById(R.id.edit_frg_shop_name)).setText("새 매장");
        ((EditText) store.findViewById(R.id.edit_frg_shop_phone1)).setText("1234567");
        ((EditText) store.findViewById(R.id.edit_frg_shop_phone2)).setText("12345678");
        store.findViewById(R.id.btn_frg_type1).performClick();
        store.findViewById(R.id.address_frg_store).performClick();
        DialogFragment address = StartTestSupport.until(() -> (DialogFragment) join.getSupportFragmentManager()
                .findFragmentByTag("dlg_address"));
        View addressView = StartTestSupport.until(address::getView);
        List<View> fields = new ArrayList<>();
        collect(addressView, fields);
        ((EditText) fields.get(0)).setText("서울특별시 강남구 역삼동 123-4");
        ((EditText) fields.get(1)).setText("2층");
        fields.get(2).performClick();
        assertEquals("서울특별시 강남구 역삼동 123-4, 2층",
                ((TextView) store.findViewById(R.id.address_frg_store)).getText().toString());
        next(join);

        View complete = shown(join, JoinActivity.STEP_COMPLETE);
        JSONObject member = server.memberById("new-shop@example.com");
        assertNotNull(member);
        assertEquals(Sha1Hasher.sha1Hex("pass1234"), member.getString("m_pass"));
        assertEquals("새 매장", member.getString("m_name"));
        assertEquals("서울특별시", member.getString("m_city"));
        assertEquals("강남구", member.getString("m_city2"));
        assertEquals("Y", member.getString("m_type_store"));
        assertTrue(((TextView) complete.findViewById(R.id.txt_join_completed)).getText().toString().startsWith("새 매장님"));

        complete.findViewById(R.id.btn_join_start).performClick();
        Intent next = StartTestSupport.nextStarted(join);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(join.isFinishing());
        // The splash screen's auto-login takes the new member to the home screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        Intent home = StartTestSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(member.getString("m_idx"), PrefStore.getMemberIdx(context));
    }

    /** The sign-up does not go on past a step whose input is wrong (passwords that differ). */
    @Test
    public void differentPasswordsKeepTheStep() {
        JoinActivity join = controller.get();
        View terms = shown(join, JoinActivity.STEP_TERMS);
        terms.findViewById(R.id.btn_frg_term1).performClick();
        terms.findViewById(R.id.btn_frg_term2).performClick();
        next(join);
        ((EditText) shown(join, JoinActivity.STEP_EMAIL).findViewById(R.id.edit_frag_email)).setText("other@example.com");
        next(join);
        View password = shown(join, JoinActivity.STEP_PASSWORD);
        ((EditText) password.findViewById(R.id.edit_frg_password)).setText("pass1234");
        ((EditText) password.findViewById(R.id.edit_frg_password_confirm)).setText("pass9999");
        next(join);
        assertNull(join.getSupportFragmentManager().findFragmentByTag("join_step" + JoinActivity.STEP_STORE));
        assertEquals("", ((EditText) password.findViewById(R.id.edit_frg_password_confirm)).getText().toString());
    }

    private static void collect(View view, List<View> found) {
        if (view instanceof EditText || view instanceof Button) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}

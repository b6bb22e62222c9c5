package sjw.core.monkeysphone.ui.screen.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import app.core.monkeysphone.R;
import java.util.ArrayList;
import java.util.List;
import sjw.core.monkeysphone.ui.screen.login.LoginActivity;
import sjw.core.monkeysphone.ui.screen.login.LoginActivityTest;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

import java.time.Duration;

import util.ServerConfig;
import findemails.FindEmailsDialog;
import sjw.core.monkeysphone.databinding.ActivityFindEmailPasswordBinding;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import stub.server.StubServer;

/**
 * From the login screen's 아이디/비밀번호 찾기: the store's phone number finds the member's e-mail, shown in the e-mail
 * list dialog; a reset refused for a wrong store name is told under that field; the reset mails a temporary password,
 * which logs in, and the home asks for a new password.
 */
@RunWith(RobolectricTestRunner.class)
public class FindEmailPasswordActivityTest {
    private StubServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    @Test
    public void thePhoneFindsTheEmailAndTheMailedTemporaryPasswordLogsInWithItsNotice() throws Exception {
        LoginActivity login = LoginActivityTest.fromTheLauncher();
        login.findViewById(R.id.login_find).performClick();
        FindEmailPasswordActivity activity = open(FindEmailPasswordActivity.class, StartTestSupport.nextStarted(login));
        ActivityFindEmailPasswordBinding screen = ActivityFindEmailPasswordBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        screen.nameInput.setText("02-1234-5678");
        screen.btnFindMail.performClick();
        Fragment emails = StartTestSupport.until(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(FindEmailsDialog.class.getName());
            return f != null && f.getView() != null ? f : null;
        });
        assertNotNull(emails);
        StringBuilder shown = new StringBuilder();
        collect(emails.requireView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("shop@example.com"));

        screen.emailInput.setText("shop@example.com");
        screen.addressInput.setText("다른 매장");
        screen.phoneInput.setText("02-1234-5678");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.btnFindPass.performClick();
        assertEquals("* 판매점 이름이 회원정보와 일치하지 않습니다.", StartTestSupport.until(
                () -> screen.tvFindSummaryStore.getVisibility() == View.VISIBLE && screen.tvFindSummaryStore.length() > 0
                        ? screen.tvFindSummaryStore.getText().toString() : null));

        screen.addressInput.setText("몽키폰 테스트점");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.btnFindPass.performClick();
        String answer = StartTestSupport.dialogText();
        assertTrue(answer, answer != null && answer.contains("임시 비밀번호를 메일로 보냈습니다."));

        // The mailed password (the back-end replacement's outbox) logs in; the home asks for a new one.
        app.util2.PrefStore.saveOpenPopup(login, "serverNoticePopup", "N");
        ((EditText) login.findViewById(R.id.login_email)).setText("shop@example.com");
        ((EditText) login.findViewById(R.id.login_password)).setText(server.member("1").getString("mailed_temp_password"));
        login.findViewById(R.id.login_button).performClick();
        open(MainActivity.class, StartTestSupport.nextStarted(login));
        assertNotNull(StartTestSupport.until(() -> {
            String notice = StartTestSupport.dialogText();
            return notice != null && notice.contains("임시 비밀번호로 로그인하였습니다.") ? "" : null;
        }));
    }
}

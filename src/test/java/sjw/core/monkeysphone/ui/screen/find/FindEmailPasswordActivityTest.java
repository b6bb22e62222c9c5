package sjw.core.monkeysphone.ui.screen.find;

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

import java.time.Duration;

import util.ServerConfig;
import findemails.FindEmailsDialog;
import sjw.core.monkeysphone.databinding.ActivityFindEmailPasswordBinding;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import stub.server.StubServer;

/**
 * A6, finding the ID and resetting the password (GUESS host: the screen started on its own, as the login screen has
 * no button for it yet): the store's phone number finds the member's e-mail, shown in the e-mail list dialog; the
 * e-mail, store name and phone reset the password, whose answer is shown; a wrong store name is told under its field.
 */
@RunWith(RobolectricTestRunner.class)
public class FindEmailPasswordActivityTest {
    private StubServer server;
    private ActivityController<FindEmailPasswordActivity> controller;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
        controller = Robolectric.buildActivity(FindEmailPasswordActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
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

    @Test
    public void thePhoneFindsTheEmailAndTheStoreDataResetThePassword() {
        FindEmailPasswordActivity activity = controller.get();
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
        assertNotNull(StartTestSupport.until(() -> screen.tvFindSummaryStore.getVisibility() == View.VISIBLE
                || screen.tvFindSummaryEmail.getVisibility() == View.VISIBLE
                || screen.tvFindSummaryPhone.getVisibility() == View.VISIBLE ? "" : null));

        screen.addressInput.setText("몽키폰 테스트점");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.btnFindPass.performClick();
        String answer = StartTestSupport.dialogText();
        assertTrue(answer, answer != null && answer.contains("임시 비밀번호를 메일로 보냈습니다."));
        assertTrue(server.requests().stream().anyMatch(path -> path.endsWith("modeFindPassword")));
    }
}

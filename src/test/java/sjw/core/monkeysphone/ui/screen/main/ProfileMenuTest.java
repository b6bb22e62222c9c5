package sjw.core.monkeysphone.ui.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import app.core.monkeysphone.ActProfileNew;
import app.core.monkeysphone.R;
import app.util2.ToastUtil;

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
import stub.server.StubServer;
import util.ServerConfig;

/** The home menu's "my info" checks the password, shows the store's stored info and saves an edit. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {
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
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    private MainActivity home() {
        ActivityController<MainActivity> main = StartTestSupport.loggedInHome(context);
        started.add(main);
        return main.get();
    }

    private static Dialog passwordDialog(MainActivity main, String password) {
        main.binding.menuButton.performClick();
        main.findViewById(R.id.menu_profile).performClick();
        DialogFragment dialog = StartTestSupport.until(() -> (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(InputDialogFragment.class.getSimpleName()));
        Dialog window = StartTestSupport.until(dialog::getDialog);
        List<EditText> fields = new ArrayList<>();
        collect(window.getWindow().getDecorView(), fields);
        fields.get(0).setText(password);
        window.findViewById(R.id.text_dialog_ok).performClick();
        return window;
    }

    @Test
    public void rightPasswordOpensTheProfileWhichSavesTheStoreName() throws Exception {
        JSONObject member = server.memberById("shop@example.com");
        member.put("m_hp", "0212345678").put("m_hp2", "01012345678").put("m_address", "서울특별시 강남구 역삼동")
                .put("m_type_store", "Y");
        MainActivity main = home();
        passwordDialog(main, "monkey1234");

        Intent next = StartTestSupport.nextStarted(main);
        assertEquals(ActProfileNew.class.getName(), next.getComponent().getClassName());
        ActivityController<ActProfileNew> controller = Robolectric.buildActivity(ActProfileNew.class, next).setup();
        started.add(controller);
        ActProfileNew profile = controller.get();
        EditText storeName = profile.findViewById(R.id.act_profile_storeName);
        String shown = StartTestSupport.until(() -> storeName.getText().length() > 0 ? storeName.getText().toString() : null);
        assertEquals("몽키폰 테스트점", shown);
        assertEquals("서울특별시 강남구 역삼동", ((TextView) profile.findViewById(R.id.act_profile_address)).getText().toString());

        storeName.setText("몽키폰 역삼점");
        profile.findViewById(R.id.act_profile_modify).performClick();
        assertEquals("몽키폰 역삼점", StartTestSupport.until(() -> "몽키폰 역삼점".equals(member.optString("m_name")) ? "몽키폰 역삼점" : null));
        assertEquals("Y", member.getString("m_type_store"));
    }

    @Test
    public void backWithAnUnsavedStoreNameAsksBeforeLeaving() {
        MainActivity main = home();
        passwordDialog(main, "monkey1234");
        ActivityController<ActProfileNew> controller = Robolectric.buildActivity(ActProfileNew.class,
                StartTestSupport.nextStarted(main)).setup();
        started.add(controller);
        ActProfileNew profile = controller.get();
        EditText storeName = profile.findViewById(R.id.act_profile_storeName);
        StartTestSupport.waitFor(() -> storeName.getText().length() > 0);

        storeName.setText("몽키폰 역삼점");
        profile.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(StartTestSupport.dialogText().contains("변경사항 적용을 취소하시겠습니까?"));
        assertTrue(!profile.isFinishing());
    }

    @Test
    public void wrongPasswordKeepsTheProfileClosed() {
        MainActivity main = home();
        passwordDialog(main, "wrong-password");
        // The server's refusal is shown; the profile does not open.
        String shown = StartTestSupport.until(() -> {
            if (ToastUtil.currentToast == null) {
                return null;
            }
            String text = ((TextView) ToastUtil.currentToast.getView().findViewById(R.id.toast_message)).getText().toString();
            return text.contains("비밀번호가 일치하지 않습니다.") ? text : null;
        });
        assertNotNull(shown);
        assertTrue(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() == null);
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

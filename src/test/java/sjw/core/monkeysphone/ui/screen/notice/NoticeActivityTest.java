package sjw.core.monkeysphone.ui.screen.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.base.NoticeDialog;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import stub.server.StubServer;
import util.ServerConfig;

/** The notice board lists the server's notices (or says there are none); the home shows the popup notice. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {
    private StubServer server;
    private Context context;
    private ActivityController<NoticeActivity> notices;
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
    }

    @After
    public void tearDown() {
        if (notices != null) {
            notices.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    @Test
    public void boardShowsTheServersNotices() {
        // The home's 공지사항 button (no pay check) opens this screen with no extras.
        home = StartTestSupport.loggedInHome(context);
        home.get().findViewById(app.core.monkeysphone.R.id.notice_board_button).performClick();
        Intent next = StartTestSupport.nextStarted(home.get());
        assertEquals(NoticeActivity.class.getName(), next.getComponent().getClassName());
        notices = Robolectric.buildActivity(NoticeActivity.class, next).setup();
        NoticeActivity activity = notices.get();
        int expected = server.data().optJSONArray("notices").length();
        assertEquals(Integer.valueOf(expected), StartTestSupport.until(
                () -> activity.adapter.getItemCount() == expected ? expected : null));
        assertEquals(View.GONE, activity.findViewById(app.core.monkeysphone.R.id.txt_msg).getVisibility());
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(true, server.requests().contains("m/notice/list"));
    }

    @Test
    public void anEmptyBoardSaysThereAreNoNotices() throws Exception {
        server.data().put("notices", new JSONArray());
        home = StartTestSupport.loggedInHome(context);
        home.get().findViewById(app.core.monkeysphone.R.id.notice_board_button).performClick();
        notices = Robolectric.buildActivity(NoticeActivity.class, StartTestSupport.nextStarted(home.get())).setup();
        TextView message = notices.get().findViewById(app.core.monkeysphone.R.id.txt_msg);
        StartTestSupport.waitFor(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("공지사항이 없습니다.", message.getText().toString());
        assertEquals(View.GONE, notices.get().recyclerView.getVisibility());
    }

    /** The home shows the server's popup notice (its title and text) until 오늘 하루 보지 않기 hides it for the day. */
    @Test
    public void theHomeShowsThePopupNoticeUntilItIsHiddenForToday() {
        home = StartTestSupport.loggedInHome(context, true);
        NoticeDialog popup = StartTestSupport.until(() -> {
            Fragment shown = home.get().getSupportFragmentManager().findFragmentByTag(NoticeDialog.class.getSimpleName());
            return shown != null && shown.getView() != null ? (NoticeDialog) shown : null;
        });
        assertNotNull("no popup notice", popup);
        View view = popup.requireView();
        assertEquals("연말 서버 점검 안내",
                ((TextView) view.findViewById(app.core.monkeysphone.R.id.title_text)).getText().toString());
        assertEquals("12월 31일 02:00~04:00 서버 점검이 있습니다.\n점검 중에는 앱을 쓸 수 없습니다.",
                ((TextView) view.findViewById(app.core.monkeysphone.R.id.content_text)).getText().toString());

        TextView hideToday = view.findViewById(app.core.monkeysphone.R.id.popup_toggle);
        assertEquals("오늘 하루 보지 않기", hideToday.getText().toString());
        hideToday.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isAdded());

        // the home opened again today asks for no popup notice and shows none
        Intent again = home.getIntent();
        home.pause().stop().destroy();
        home = Robolectric.buildActivity(MainActivity.class, again).setup();
        StartTestSupport.waitFor(() -> server.requests("m/notice/main").size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.requests("m/notice/server_notice").size());
        assertNull(home.get().getSupportFragmentManager().findFragmentByTag(NoticeDialog.class.getSimpleName()));
    }
}

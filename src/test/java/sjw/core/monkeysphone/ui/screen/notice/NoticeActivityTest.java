package sjw.core.monkeysphone.ui.screen.notice;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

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

/** E3: the notice board lists the server's notices. */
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
}

package app.feature.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;

import api.response.ServiceParser;
import app.util2.PrefStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import stub.server.StubServer;
import util.ServerConfig;

/** A favorite mark is stored on the server, listed back, refused twice, and removed. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkLikeRequesterTest {
    private StubServer server;
    private Context context;
    private final BookmarkLikeRequester requester = new BookmarkLikeRequester();

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
        PrefStore.setMemberIdx(context, "1");
    }

    @After
    public void tearDown() {
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    private String mark(ServiceParser.ActionType action, String idx) {
        AtomicReference<String> code = new AtomicReference<>();
        requester.appendLike(context, action, ServiceParser.ServiceType.VALVORIA, idx, code::set);
        return StartTestSupport.until(code::get);
    }

    private ArrayList<?> marks() {
        AtomicReference<ArrayList<?>> list = new AtomicReference<>();
        requester.sendLike(context, ServiceParser.ActionType.LIST, ServiceParser.ServiceType.VALVORIA, list::set);
        return StartTestSupport.until(list::get);
    }

    @Test
    public void markListUnmark() {
        assertEquals("Y", mark(ServiceParser.ActionType.INSERT, "20"));
        ArrayList<?> listed = marks();
        assertNotNull(listed);
        assertEquals(true, listed.containsAll(Arrays.asList("10", "20")));

        // A second mark of the same item is refused and the server's reason is shown.
        assertEquals("N", mark(ServiceParser.ActionType.INSERT, "20"));
        Toast shown = StartTestSupport.until(ShadowToast::getLatestToast);
        assertNotNull(shown);
        TextView message = shown.getView().findViewById(app.core.monkeysphone.R.id.toast_message);
        assertEquals(true, message.getText().length() > 0);

        assertEquals("Y", mark(ServiceParser.ActionType.DELETE, "20"));
        assertEquals(Arrays.asList("10"), marks());
    }
}

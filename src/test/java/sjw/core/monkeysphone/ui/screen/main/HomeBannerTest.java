package sjw.core.monkeysphone.ui.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;


import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import stub.server.StubServer;
import util.ServerConfig;

/** The home screen shows the server's banners; a banner opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {
    private StubServer server;
    private Context context;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
        server.data().put("main_banners", new JSONArray()
                .put(new JSONObject().put("SCB_title", "신규 단말 입고").put("SCB_color_code", "#FFEEDD")
                        .put("SCB_detail_type", "IMAGES").put("SCD_detail_imgs", new JSONArray().put("img/new1.png")))
                .put(new JSONObject().put("SCB_title", "M케어 이벤트").put("SCB_color_code", "#DDEEFF")
                        .put("SCB_detail_type", "LINK").put("SCD_detail_link", "http://community.example/event")));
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

    @Test
    public void pagedBannersShowInThePagerWithTheirCount() throws Exception {
        server.data().put("main_banner_paged", "Y");
        MainActivity main = home();
        String indicator = StartTestSupport.until(() -> main.binding.content.pageIndicator.getText().length() > 0
                ? main.binding.content.pageIndicator.getText().toString() : null);
        assertEquals("1 / 2", indicator);
        assertEquals(View.VISIBLE, main.binding.content.bannerGroup.getVisibility());
        assertEquals(2, MainActivity.getNoticeItems(main).size());
        assertEquals(View.GONE, main.binding.content.quickButton1.getVisibility());
    }

    @Test
    public void quickButtonBannerOpensItsDetailLink() throws Exception {
        server.data().put("main_banner_paged", "N");
        MainActivity main = home();
        // The four quick buttons show until the list arrives; the two banners keep two of them.
        StartTestSupport.until(() -> main.binding.content.quickButton3.getVisibility() == View.GONE ? Boolean.TRUE : null);
        assertEquals(View.VISIBLE, main.binding.content.quickButton1.getVisibility());
        assertEquals(View.VISIBLE, main.binding.content.quickButton2.getVisibility());

        // The second banner's detail is a link: the browser opens it.
        main.binding.content.quickButton2.performClick();
        Intent opened = StartTestSupport.until(() -> {
            Intent next = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        assertNotNull(opened);
        assertEquals("http://community.example/event", opened.getDataString());
    }
}

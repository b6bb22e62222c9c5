package app.common.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import api.response.ResultData;
import app.core.monkeysphone.R;
import stub.server.StubServer;
import util.ServerConfig;

/**
 * The handset screen's spec view: a handset's spec sheet comes from the server (stub.server.PhoneSpecServer,
 * "phone_specs" seed) into the table, with the maker's name and one colour thumb per colour; folding the spec puts
 * the chosen colour after the device name in the title, once, and unfolding takes it off again; a spec view with no
 * device shows no colour thumbs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceSpecViewTest {
    private ActivityController<AppCompatActivity> controller;

    private StubServer server;

    private DeviceSpecView specView() {
        return specView(null, "갤럭시 S25");
    }

    private DeviceSpecView specView(String specIdx, String nickName) {
        controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        DeviceSpecView view = new DeviceSpecView(activity, specIdx, nickName, false, false);
        activity.setContentView(view);
        return view;
    }

    @After
    public void destroyActivity() {
        controller.pause().stop().destroy();
        if (server != null) {
            ServerConfig.setBaseUrl(null);
            server.close();
        }
    }

    private static String row(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aHandsetsSpecSheetIsShownFromTheServer() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        DeviceSpecView view = specView("PS101", "갤럭시 S25");
        AtomicReference<ResultData> makers = new AtomicReference<>();

        view.loadSpec(false, true, (code, result) -> makers.set(result));
        long end = System.currentTimeMillis() + 10_000;
        while (makers.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        assertEquals("Y", makers.get().getResultCode());
        assertEquals("SM-S931N", view.getSpecDataOrNull().getTitle());
        assertEquals("SM-S931N", row(view, R.id.text_caption));
        assertEquals("삼성", row(view, R.id.spec_maker));
        assertEquals("Android 15", row(view, R.id.spec_os));
        assertEquals("스냅드래곤 8 Elite", row(view, R.id.spec_cpu));
        assertEquals("전면 1200만 화소", row(view, R.id.spec_camera_front));
        assertEquals("후면 5000만 화소", row(view, R.id.spec_camera_back));
        assertEquals("2025-02-07", row(view, R.id.spec_release_date));
        ViewGroup thumbs = view.findViewById(R.id.list_container);
        for (int i = 0; i < thumbs.getChildCount(); i++) {
            assertEquals("thumb " + i, i < 2 ? View.VISIBLE : View.GONE, thumbs.getChildAt(i).getVisibility());
        }
    }

    @Test
    public void foldingShowsTheColourInTheTitleOnceAndUnfoldingRemovesIt() {
        DeviceSpecView view = specView();
        TextView title = view.findViewById(R.id.text_caption);
        ((TextView) view.findViewById(R.id.text_detail)).setText("블랙");
        title.setText("갤럭시 S25");

        view.setIsFolded(true);
        view.updateTitleText();
        view.updateTitleText();
        assertEquals("갤럭시 S25 [블랙]", title.getText().toString());

        view.setIsFolded(false);
        view.updateTitleText();
        assertEquals("갤럭시 S25", title.getText().toString());
    }

    @Test
    public void withoutADeviceNoColourThumbIsShown() {
        DeviceSpecView view = specView();
        view.loadSpec(false, true, null);
        ViewGroup thumbs = view.findViewById(R.id.list_container);

        assertEquals(10, thumbs.getChildCount());
        view.resetColors();
        for (int i = 0; i < thumbs.getChildCount(); i++) {
            assertEquals("thumb " + i, View.GONE, thumbs.getChildAt(i).getVisibility());
        }
        assertNull(view.getSpecDataOrNull());
        assertEquals("", view.getSpecColorText());
    }
}

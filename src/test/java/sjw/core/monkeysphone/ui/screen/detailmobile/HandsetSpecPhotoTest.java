package sjw.core.monkeysphone.ui.screen.detailmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import app.common.callback.DeviceSpecView;
import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The handset screen's spec view shows the picked colour's photo (PHONE_IMG's PI_path) through Glide: a real PNG, from
 * an image host, is decoded and shown. Until session 11 every Glide decode of the app failed (a decompiled copy of
 * Glide's ImageHeaderParserUtils without Glide's method names replaced the library's class). The back-end replacement
 * serves no files and the seed's photos are empty, so the spec's answer points the first colour at a file host of
 * the test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HandsetSpecPhotoTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<MobileDetailActivity> controller;
    private com.sun.net.httpserver.HttpServer files;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        if (files != null) files.stop(0);
    }

    /** A 30x20 PNG, all red. */
    private static byte[] redPng() throws Exception {
        BufferedImage image = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 30; x++) {
            for (int y = 0; y < 20; y++) image.setRGB(x, y, 0xFF0000);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static DeviceSpecView specView(View view) {
        if (view instanceof DeviceSpecView) return (DeviceSpecView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DeviceSpecView found = specView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theColoursPhotoIsDecodedAndShown() throws Exception {
        byte[] png = redPng();
        AtomicInteger served = new AtomicInteger();
        files = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/photos/", exchange -> {
            served.incrementAndGet();
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (java.io.OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        files.start();
        String photo = "http://127.0.0.1:" + files.getAddress().getPort() + "/photos/s25-navy.png";
        // The seed's 갤럭시 S25 spec (PS101), its first colour (네이비) with the photo.
        loggedIn.server.on("m/maker/valvoria_view_alt", p -> {
            JSONObject spec = new JSONObject(loggedIn.server.data().getJSONArray("phone_specs").getJSONObject(0).toString());
            JSONArray photos = (JSONArray) spec.remove("PHONE_IMG");
            photos.getJSONObject(0).put("PI_path", photo);
            return new JSONObject().put("result", "Y").put("message", "").put("PHONE_SPEC", spec).put("PHONE_IMG", photos);
        });

        controller = HandsetScreen.withFirstHandset(loggedIn);
        MobileDetailActivity screen = controller.get();
        DeviceSpecView spec = StartTestSupport.until(() -> {
            DeviceSpecView shown = specView(screen.getWindow().getDecorView());
            return shown != null && shown.getSpecDataOrNull() != null ? shown : null;
        });
        assertNotNull("no spec shown", spec);
        ImageView big = spec.findViewById(R.id.image_main_553);
        // What the user sees: the photo, decoded (red), in the spec view's big image.
        Bitmap shown = StartTestSupport.until(() -> {
            Drawable drawable = big.getDrawable();
            return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        });
        assertNotNull("no photo shown (served " + served.get() + " times)", shown);
        assertTrue(served.get() >= 1);
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}

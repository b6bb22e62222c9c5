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
import stub.server.FileServer;

/**
 * The handset screen's spec view shows the picked colour's photo (PHONE_IMG's PI_path) through Glide: a real PNG, from
 * an image host, is decoded and shown. Every Glide decode of the app failed while a decompiled copy of
 * Glide's ImageHeaderParserUtils without Glide's method names replaced the library's class. The seed's S25 spec that
 * the screen shows (PS101) has no photos, so the spec's answer gives its first colour the photo the seed names for the
 * S25 elsewhere (/img/spec/s25_navy.png), at the server's address as the app is configured (server_url): the back-end
 * replacement serves it (FileServer, a picture of one colour per path) and takes Glide's plain connection to that
 * address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HandsetSpecPhotoTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<MobileDetailActivity> controller;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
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
        String path = "/img/spec/s25_navy.png";
        String photo = util.ServerConfig.getConfiguredUrl(loggedIn.home.get()) + path.substring(1);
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
        // What the user sees: the photo, decoded, in the spec view's big image.
        Bitmap shown = StartTestSupport.until(() -> {
            Drawable drawable = big.getDrawable();
            return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        });
        int served = loggedIn.server.requests(path.substring(1)).size();
        assertNotNull("no photo shown (served " + served + " times)", shown);
        assertTrue(served >= 1);
        // The served picture's colour (each channel within 8: Glide may keep it in fewer bits per channel).
        int expected = FileServer.colourOf(path);
        int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        assertEquals(0xFF, Color.alpha(pixel));
        for (int shift = 0; shift <= 16; shift += 8) {
            int want = (expected >> shift) & 0xFF;
            int got = (pixel >> shift) & 0xFF;
            assertTrue(Integer.toHexString(pixel) + " for " + Integer.toHexString(expected), Math.abs(want - got) <= 8);
        }
    }
}

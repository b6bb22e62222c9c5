package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import app.core.monkeysphone.R;
import app.plan4.WritingOptions;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * G2 form writing settings (FontSettingsFragment, opened from the form input's "설정"): the member's stored settings
 * are shown checked; saving sends the choice as a change of the stored settings when the member has some, and as
 * new settings when the server has none for the member.
 */
@RunWith(RobolectricTestRunner.class)
public class FontSettingsFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private FontSettingsFragment open(List<WritingOptions> saved) {
        // The form preview picture of the chosen settings (m/notice, not served yet): none for these settings.
        loggedIn.server.on("m/notice", p -> new JSONObject().put("result", "Y").put("IMG", ""));
        FontSettingsFragment settings = new FontSettingsFragment.FontSettingsFactory().create();
        settings.setSaveListener(saved::add);
        settings.show(loggedIn.home.get().getSupportFragmentManager(), FontSettingsFragment.class.getSimpleName());
        return settings;
    }

    /** Waits for the preview request of the current settings to be answered (it sets the picture's tag to its URL). */
    private static void previewAnswered(FontSettingsFragment settings) {
        assertNotNull(StartTestSupport.until(() ->
                settings.previewEnabled && "".equals(settings.previewImage.getTag()) ? Boolean.TRUE : null));
    }

    private static RadioButton radio(FontSettingsFragment settings, int id) {
        return settings.requireView().findViewById(id);
    }

    @Test
    public void storedSettingsAreShownAndSavedAsAChange() {
        // The settings paths (m/item_action/*) are not served by the back-end replacement yet.
        loggedIn.server.on("m/item_action/view", p -> new JSONObject().put("FPT_idx", "12").put("FPT_font_size", "BIG")
                .put("FPT_font_type", "FREE").put("FPT_guide_type", "PEN").put("FPT_guide_scope", "ALL"));
        loggedIn.server.on("m/item_action/modify", p -> new JSONObject().put("result", "Y").put("message", ""));
        loggedIn.server.on("m/item_action/save", p -> new JSONObject().put("result", "Y").put("message", ""));
        List<WritingOptions> saved = new ArrayList<>();
        FontSettingsFragment settings = open(saved);
        // The stored settings are in once they are applied and their preview has answered.
        previewAnswered(settings);
        assertTrue(radio(settings, R.id.rb_big).isChecked());
        assertTrue(radio(settings, R.id.rb_free).isChecked());
        assertTrue(radio(settings, R.id.rb_pen).isChecked());

        settings.previewImage.setTag("pending");
        radio(settings, R.id.rb_small).performClick();
        previewAnswered(settings);
        settings.requireView().findViewById(R.id.button_confirm).performClick();
        assertNotNull(StartTestSupport.until(() -> saved.isEmpty() ? null : Boolean.TRUE));
        Map<String, String> sent = loggedIn.server.requests("m/item_action/modify").get(0);
        assertEquals("SMALL", sent.get("fpt_font_size"));
        assertEquals("FREE", sent.get("fpt_font_type"));
        assertEquals("PEN", sent.get("fpt_guide_type"));
        assertTrue(loggedIn.server.requests("m/item_action/save").isEmpty());
        assertEquals(WritingOptions.Size2.SMALL, saved.get(0).getSize());
        StartTestSupport.until(() -> settings.isAdded() ? null : Boolean.TRUE);
        assertFalse(settings.isAdded());
    }

    @Test
    public void aMemberWithoutSettingsSavesNewOnes() {
        loggedIn.server.on("m/item_action/view", p -> new JSONObject().put("result", "N").put("message", "설정이 없습니다."));
        loggedIn.server.on("m/item_action/save", p -> new JSONObject().put("result", "Y").put("message", ""));
        List<WritingOptions> saved = new ArrayList<>();
        FontSettingsFragment settings = open(saved);
        previewAnswered(settings);

        settings.requireView().findViewById(R.id.button_confirm).performClick();
        assertNotNull(StartTestSupport.until(() -> saved.isEmpty() ? null : Boolean.TRUE));
        assertEquals(1, loggedIn.server.requests("m/item_action/save").size());
        assertTrue(loggedIn.server.requests("m/item_action/modify").isEmpty());
    }
}

package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import app.core.monkeysphone.R;
import app.plan4.WritingOptions;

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
 * Form writing settings (FontSettingsFragment, opened from the form input's "설정"): the member's stored settings
 * are shown checked; saving sends the choice as a change of the stored settings when the member has some, and as
 * new settings when the server has none for the member.
 */
@RunWith(RobolectricTestRunner.class)
public class FontSettingsFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private FontSettingsFragment open(List<WritingOptions> saved) {
        // The form preview picture of the chosen settings (m/notice): the seed has none for the settings used here.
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
        // The member has no settings yet (m/item_action/*): big letters, the free font and the pen guide are saved first.
        List<WritingOptions> first = new ArrayList<>();
        FontSettingsFragment before = open(first);
        previewAnswered(before);
        radio(before, R.id.rb_big).performClick();
        radio(before, R.id.rb_free).performClick();
        radio(before, R.id.rb_pen).performClick();
        before.requireView().findViewById(R.id.button_confirm).performClick();
        assertNotNull(StartTestSupport.until(() -> first.isEmpty() ? null : Boolean.TRUE));
        assertEquals(1, loggedIn.server.requests("m/item_action/save").size());
        StartTestSupport.until(() -> before.isAdded() ? null : Boolean.TRUE);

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
        assertEquals(1, loggedIn.server.requests("m/item_action/save").size());
        assertEquals(WritingOptions.Size2.SMALL, saved.get(0).getSize());
        StartTestSupport.until(() -> settings.isAdded() ? null : Boolean.TRUE);
        assertFalse(settings.isAdded());
    }

    @Test
    public void aMemberWithoutSettingsSavesNewOnes() {
        // The seed holds no settings for the member: the server answers "N" to the view.
        List<WritingOptions> saved = new ArrayList<>();
        FontSettingsFragment settings = open(saved);
        previewAnswered(settings);

        settings.requireView().findViewById(R.id.button_confirm).performClick();
        assertNotNull(StartTestSupport.until(() -> saved.isEmpty() ? null : Boolean.TRUE));
        assertEquals(1, loggedIn.server.requests("m/item_action/save").size());
        assertTrue(loggedIn.server.requests("m/item_action/modify").isEmpty());
        // Saved for the member: the form input's settings view now answers them.
        assertEquals(loggedIn.server.requests("m/item_action/save").get(0).get("m_idx"),
                loggedIn.server.requests("m/item_action/view").get(0).get("m_idx"));
    }
}

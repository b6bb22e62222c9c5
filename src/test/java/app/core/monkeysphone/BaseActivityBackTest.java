package app.core.monkeysphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The back press of BaseActivity's screens goes to handleBackPress: a plain screen closes, a screen
 * that overrides the hook (detail, search, compare: "이전 페이지로 돌아가시겠습니까?") decides itself.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityBackTest {

    public static class PlainScreen extends BaseActivity {
    }

    public static class AskingScreen extends BaseActivity {
        int asked;

        @Override
        protected void handleBackPress() {
            asked++;
        }
    }

    @Test
    public void backClosesAPlainScreen() {
        ActivityController<PlainScreen> controller = Robolectric.buildActivity(PlainScreen.class).setup();
        PlainScreen screen = controller.get();

        screen.getOnBackPressedDispatcher().onBackPressed();

        assertTrue(screen.isFinishing());
        controller.destroy();
    }

    @Test
    public void backGoesToTheScreensOwnHookAndKeepsItOpen() {
        ActivityController<AskingScreen> controller = Robolectric.buildActivity(AskingScreen.class).setup();
        AskingScreen screen = controller.get();

        screen.getOnBackPressedDispatcher().onBackPressed();
        screen.getOnBackPressedDispatcher().onBackPressed();

        assertEquals(2, screen.asked);
        assertFalse(screen.isFinishing());
        controller.destroy();
    }
}

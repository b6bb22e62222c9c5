package app.core.monkeysphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.time.LocalDate;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The home's 계산기 button (after the pay check) starts the floating calculator only with the overlay permission
 * (else it asks for it), and the calculator computes as a calculator does.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorSerivceTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void startNeedsTheOverlayPermission() {
        Application app = ApplicationProvider.getApplicationContext();
        loggedIn.server.setVipPaid("1", LocalDate.now().plusDays(30).toString());
        MainActivity main = loggedIn.home.get();
        ShadowSettings.setCanDrawOverlays(false);
        main.findViewById(R.id.calc_button).performClick();
        Intent settings = StartTestSupport.until(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull(settings);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertNull(shadowOf(app).getNextStartedService());

        ShadowSettings.setCanDrawOverlays(true);
        main.findViewById(R.id.calc_button).performClick();
        Intent service = StartTestSupport.until(() -> shadowOf(app).getNextStartedService());
        assertNotNull(service);
        assertEquals(CalculatorSerivce.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void keysComputeWithPrecedenceAndClose() {
        CalculatorSerivce service = Robolectric.buildService(CalculatorSerivce.class).create().get();
        CalculatorView view = (CalculatorView) service.getFloatingView();
        press(view, R.id.calc_1, R.id.calc_2, R.id.calc_0, R.id.calc_0, R.id.calc_plus, R.id.calc_3,
                R.id.calc_times, R.id.calc_4);
        assertEquals("1,200 + 3 × 4", view.getExpressionText().toString());
        assertEquals("1,212", view.getResultText().toString());

        press(view, R.id.calc_divide, R.id.calc_0, R.id.calc_equals);
        // Dividing by zero gives no result, and equals keeps the expression.
        assertEquals("", view.getResultText().toString());
        press(view, R.id.calc_back, R.id.calc_2, R.id.calc_equals);
        assertEquals("1,206", view.getExpressionText().toString());

        view.findViewById(R.id.calculator_close).performClick();
        assertEquals(true, shadowOf(service).isStoppedBySelf());
    }

    /** A negative amount keeps its sign, and a digit after taking back a negative result's last digit starts anew. */
    @Test
    public void negativeResultsKeepTheirSign() {
        CalculatorSerivce service = Robolectric.buildService(CalculatorSerivce.class).create().get();
        CalculatorView view = (CalculatorView) service.getFloatingView();
        press(view, R.id.calc_1, R.id.calc_minus, R.id.calc_1, R.id.calc_dot, R.id.calc_5);
        assertEquals("-0.5", view.getResultText().toString());

        press(view, R.id.calc_clear, R.id.calc_2, R.id.calc_minus, R.id.calc_5, R.id.calc_equals);
        assertEquals("-3", view.getExpressionText().toString());
        press(view, R.id.calc_back, R.id.calc_4);
        assertEquals("4", view.getResultText().toString());
    }

    private static void press(CalculatorView view, int... keys) {
        for (int key : keys) {
            view.findViewById(key).performClick();
        }
    }
}

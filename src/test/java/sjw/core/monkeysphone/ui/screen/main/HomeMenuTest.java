package sjw.core.monkeysphone.ui.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.base.InputDialogFragment;
import app.core.monkeysphone.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.coupon.CouponActivity;

/** Coupons and payment from the home screen's menu: a coupon number typed in, the coupon list, the payment page. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    /**
     * A seeded number typed in is used and the menu shows the VIP period it adds, a used one is refused with its
     * reason; the list shows each coupon's period.
     */
    @Test
    public void aTypedCouponIsUsedAUsedOneIsRefusedAndTheListShowsThePeriods() {
        java.time.LocalDate end = java.time.LocalDate.now().plusDays(30);
        MainActivity main = loggedIn.home.get();
        TextView payState = main.findViewById(R.id.menu_pay_state);
        // The home's own pay check (asked as it opened, not paid) lands before the member pays.
        assertNotNull(StartTestSupport.until(() -> payState.getText().length() > 0 ? "" : null));
        loggedIn.server.setVipPaid("1", end.toString());
        main.binding.menuButton.performClick();
        assertNotNull(StartTestSupport.until(() -> payState.getText().toString().endsWith("~ " + end) ? "" : null));
        useCoupon(main, "WELCOME7D5");
        assertNotNull(StartTestSupport.until(() -> toasts().contains("쿠폰 사용이 완료되었습니다.") ? "" : null));
        assertNotNull(StartTestSupport.until(() -> payState.getText().toString().endsWith("~ " + end.plusDays(7)) ? "" : null));
        useCoupon(main, "MONKEY1M04AB");
        assertNotNull(StartTestSupport.until(() -> {
            String shown = StartTestSupport.dialogText();
            return shown != null && shown.contains("[MONKEY1M04AB] 이미 사용된 쿠폰입니다.") ? "" : null;
        }));

        main.findViewById(R.id.menu_coupon_list).performClick();
        Intent list = StartTestSupport.nextStarted(main);
        assertEquals(CouponActivity.class.getName(), list.getComponent().getClassName());
        ActivityController<CouponActivity> coupons = Robolectric.buildActivity(CouponActivity.class, list).setup();
        try {
            View rows = coupons.get().findViewById(R.id.coupon_list);
            // The two unused coupons' periods (90 and 30 days), by their numbers.
            assertNotNull(StartTestSupport.until(() -> text(rows).contains("90일\n") && text(rows).contains("30일\n") ? "" : null));
        } finally {
            coupons.pause().stop().destroy();
        }
    }

    /** The payment / customer-centre page opens in the browser with the member's id, and the home closes. */
    @Test
    public void thePaymentPageOpensWithTheMembersId() {
        MainActivity main = loggedIn.home.get();
        main.binding.menuButton.performClick();
        main.findViewById(R.id.menu_customer_center).performClick();
        Intent page = StartTestSupport.nextStarted(main);
        assertNotNull(page);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString(), page.getDataString().startsWith("http://127.0.0.1/pay/index?cp=Y&")
                && page.getDataString().endsWith("user_id=shop@example.com"));
        assertTrue(main.isFinishing());
    }

    private static void useCoupon(MainActivity main, String number) {
        main.binding.menuButton.performClick();
        main.findViewById(R.id.menu_coupon_use).performClick();
        DialogFragment input = StartTestSupport.until(() -> (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(InputDialogFragment.class.getSimpleName()));
        Dialog window = StartTestSupport.until(input::getDialog);
        field(window.getWindow().getDecorView()).setText(number);
        window.findViewById(R.id.text_dialog_ok).performClick();
        // The app's question "입력하신 쿠폰을 사용하시겠습니까?", answered yes.
        assertTrue(StartTestSupport.dialogText().contains("입력하신 쿠폰을 사용하시겠습니까?"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(2131296383).performClick();
    }

    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View view) {
        StringBuilder text = new StringBuilder(view instanceof TextView && view.getVisibility() == View.VISIBLE
                ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** The texts of the toasts shown so far (ToastUtil's toasts carry theirs in the toast_message view). */
    private static java.util.List<String> toasts() {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_message);
            if (message != null) {
                texts.add(message.getText().toString());
            }
        }
        return texts;
    }
}

package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.carrier.Carrier;
import app.core.monkeysphone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * K2 coupon entry (CouponDialogFragment) as the point / coupon discount dialog (PointDialogFragment) opens it: the
 * saved numbers come back as rows, a row is added with its plus, blank rows are not taken, the dialog's label lists
 * the numbers and its apply button hands them on; an SKT coupon takes a single number (no plus).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponEntryTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PointDialogFragment open(FragmentActivity activity, Carrier carrier, ArrayList<String> saved) {
        // The dialog loads its coupon guide pictures on open (m/close, not served by the back-end replacement yet).
        loggedIn.server.on("m/close", p -> new JSONObject().put("result", "Y")
                .put("LIST", new JSONArray().put("/upload/guide/point_park.png")).put("URL", ""));
        PointDialogFragment point = new PointDialogFragment.PointDialogBuilder()
                .setCarrier(carrier).setPointList(saved).setMaxPoint(30000).build();
        point.show(activity.getSupportFragmentManager(), PointDialogFragment.class.getSimpleName());
        idle();
        assertNotNull(StartTestSupport.until(() -> point.couponList != null ? Boolean.TRUE : null));
        point.requireView().findViewById(R.id.couponLayout).performClick();
        idle();
        return point;
    }

    private static CouponDialogFragment coupon(PointDialogFragment point) {
        return (CouponDialogFragment) point.getChildFragmentManager()
                .findFragmentByTag(CouponDialogFragment.class.getSimpleName());
    }

    private static LinearLayout rows(CouponDialogFragment coupon) {
        return coupon.requireView().findViewById(R.id.numberContainer);
    }

    @Test
    public void typedNumbersAreTakenAndBlankRowsLeftOut() {
        FragmentActivity activity = loggedIn.home.get();
        PointDialogFragment point = open(activity, Carrier.KT, new ArrayList<>(Arrays.asList("1111")));
        List<ArrayList> applied = new ArrayList<>();
        point.setOnPointSelectedListener((value, coupons) -> applied.add(coupons));

        CouponDialogFragment coupon = coupon(point);
        assertNotNull(coupon);
        assertEquals(1, rows(coupon).getChildCount());
        assertEquals("1111", ((EditText) rows(coupon).getChildAt(0).findViewById(R.id.numberEt)).getText().toString());

        // Two more rows; the second one stays blank.
        rows(coupon).getChildAt(0).findViewById(R.id.plusButton).performClick();
        rows(coupon).getChildAt(1).findViewById(R.id.plusButton).performClick();
        assertEquals(3, rows(coupon).getChildCount());
        ((EditText) rows(coupon).getChildAt(1).findViewById(R.id.numberEt)).setText("2222");
        coupon.requireView().findViewById(R.id.okButton).performClick();
        idle();

        assertFalse(coupon.isAdded());
        assertEquals("1111, 2222", ((TextView) point.requireView().findViewById(R.id.couponListText)).getText().toString());
        point.requireView().findViewById(R.id.pointPlusButton).performClick();
        idle();
        assertEquals(1, applied.size());
        assertEquals(Arrays.asList("1111", "2222"), applied.get(0));
    }

    @Test
    public void anSktCouponTakesOneNumber() {
        FragmentActivity activity = loggedIn.home.get();
        PointDialogFragment point = open(activity, Carrier.SKT, null);

        CouponDialogFragment coupon = coupon(point);
        assertEquals(1, rows(coupon).getChildCount());
        assertEquals(View.GONE, rows(coupon).getChildAt(0).findViewById(R.id.plusButton).getVisibility());
        // OK with nothing typed keeps the dialog open.
        coupon.requireView().findViewById(R.id.okButton).performClick();
        idle();
        assertTrue(coupon.isAdded());
        assertNull(point.pointList);
    }
}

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

import app.carrier.Carrier;
import app.core.monkeysphone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.detailmobile.HandsetScreen;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

/**
 * Coupon entry (CouponDialogFragment) from the start: the handset screen's 포인트파크 row opens the point / coupon
 * discount dialog (PointDialogFragment), whose coupon row opens the entry: the first row is typed, a row is added with its plus, blank rows are not taken, the dialog's label lists
 * the numbers and its apply button hands them on; an SKT coupon takes a single number (no plus).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponEntryTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<MobileDetailActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The way in: the handset screen for the carrier (as the home's chooser opens it), the seed's first handset
     * picked, then the 포인트파크 row (mdn_installment_value), which opens the point dialog for carriers other than
     * KT (KT gets PointInfoDialogFragment); its coupon row opens the coupon entry.
     */
    private PointDialogFragment open(Carrier carrier) {
        // The dialog loads its coupon guide pictures on open (m/close: the seed's point_info row of the carrier and pool).
        controller = HandsetScreen.withFirstHandset(loggedIn, carrier, null);
        MobileDetailActivity screen = controller.get();

        screen.findViewById(R.id.mdn_installment_value).performClick();
        PointDialogFragment point = StartTestSupport.until(() -> {
            PointDialogFragment found = (PointDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dlg_jalraRa");
            return found != null && found.getView() != null && found.couponList != null ? found : null;
        });
        assertNotNull(point);
        assertEquals(carrier == Carrier.SKT ? "T_MOA_COUPON" : "POINT_PARK", loggedIn.server.requests("m/close").get(0).get("PPD_type").trim());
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
        PointDialogFragment point = open(Carrier.LG);
        List<ArrayList> applied = new ArrayList<>();
        point.setOnPointSelectedListener((value, coupons) -> applied.add(coupons));

        CouponDialogFragment coupon = coupon(point);
        assertNotNull(coupon);
        assertEquals(1, rows(coupon).getChildCount());
        ((EditText) rows(coupon).getChildAt(0).findViewById(R.id.numberEt)).setText("1111");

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
        PointDialogFragment point = open(Carrier.SKT);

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

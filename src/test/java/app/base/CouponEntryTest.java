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

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.guide.ui.PlanItemViewHolder;
import app.sync.ValvoriaListFragment;
import databinding.DialogValvoriaListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity;

/**
 * K2 coupon entry (CouponDialogFragment) from the start: the handset screen's 포인트파크 row opens the point / coupon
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
        // The dialog loads its coupon guide pictures on open (m/close, not served by the back-end replacement yet).
        loggedIn.server.on("m/close", p -> new JSONObject().put("result", "Y")
                .put("LIST", new JSONArray().put("/upload/guide/point_park.png")).put("URL", ""));
        Intent intent = new Intent(loggedIn.home.get(), MobileDetailActivity.class);
        intent.putExtra("telecom", carrier);
        intent.putExtra("subTelecom", (Carrier) null);
        controller = Robolectric.buildActivity(MobileDetailActivity.class, intent).setup();
        MobileDetailActivity screen = controller.get();
        StartTestSupport.waitFor(() -> !loggedIn.server.requests("m/notice/mobile_notice").isEmpty());
        openHandsetPicker(screen);
        ValvoriaListFragment picker = StartTestSupport.until(() -> (ValvoriaListFragment) screen
                .getSupportFragmentManager().findFragmentByTag(ValvoriaListFragment.class.getSimpleName()));
        RecyclerView list = StartTestSupport.until(() -> picker.getView() == null ? null
                : DialogValvoriaListBinding.bind(picker.requireView()).rvValvoriaList);
        PlanItemViewHolder row = StartTestSupport.until(() -> {
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                    ? (PlanItemViewHolder) list.findViewHolderForAdapterPosition(0) : null;
        });
        row.getBinding().imageCenter.performClick();
        TextView total = screen.findViewById(R.id.mdn_total_text);
        assertNotNull(StartTestSupport.until(() -> total.getText().toString().endsWith("원") ? "" : null));

        screen.findViewById(R.id.mdn_installment_value).performClick();
        PointDialogFragment point = StartTestSupport.until(() -> {
            PointDialogFragment found = (PointDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dlg_jalraRa");
            return found != null && found.getView() != null && found.couponList != null ? found : null;
        });
        assertNotNull(point);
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

    /** The handset picker as the screen's handset area opens it (loadCompareDetail is package-private). */
    private static void openHandsetPicker(MobileDetailActivity screen) {
        try {
            java.lang.reflect.Method load = MobileDetailActivity.class.getDeclaredMethod("loadCompareDetail",
                    Boolean.class, app.notice.ValvoriaDetailItem[].class);
            load.setAccessible(true);
            load.invoke(screen, Boolean.TRUE, new app.notice.ValvoriaDetailItem[0]);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

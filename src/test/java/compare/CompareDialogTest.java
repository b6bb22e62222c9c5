package compare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.CouponDetail;
import app.plan4.PlanDetail;
import app.plan4.TariffPlan;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The handset screen's plan comparison (MobileDetailActivity's result title opens it with the device, a copy of the
 * consultation and the compared model's plan): the consultation's monthly bill on its own plan and on the other plan,
 * the difference, and 적용 handing the other plan back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompareDialogTest {

    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private static PlanDetail rate(String name, int fee, int discount) {
        PlanDetail rate = new PlanDetail();
        rate.setSubtitle(name);
        rate.setCount(fee);
        rate.setPrice24(fee);
        rate.setDiscountBase(discount);
        rate.setItems(new ArrayList());
        return rate;
    }

    private static TariffPlan plan(CouponDetail device) {
        TariffPlan plan = new TariffPlan();
        plan.setCarrier(Carrier.SKT);
        plan.setContractInfo(device);
        plan.setRateInfo(rate("5GX 프라임", 89000, 22250));
        plan.setRateAmount(500000);
        return plan;
    }

    /** As the activity builds and shows it. */
    private CompareDialog open(CouponDetail device, TariffPlan detail, PlanDetail other, PlanDetail[] applied) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        CompareDialog.Builder builder = new CompareDialog.Builder();
        builder.setDevice(device);
        builder.setDetail(new TariffPlan(detail));
        builder.setPlan(other == null ? null : new PlanDetail(other));
        CompareDialog dialog = builder.build();
        dialog.setOnApplyListener(result -> applied[0] = result);
        dialog.show(controller.get().getSupportFragmentManager(), CompareDialog.class.getName());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static String text(CompareDialog dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    private static String won(int amount) {
        return String.format("%,d원", amount);
    }

    @Test
    public void anotherPlanIsPricedAgainstTheConsultationAndAppliedWithApply() {
        CouponDetail device = new CouponDetail();
        device.setName("갤럭시 S24");
        TariffPlan detail = plan(device);
        PlanDetail other = rate("5GX 레귤러", 69000, 17250);
        int ownFee = detail.calcFullFee(true);
        int otherFee = detail.calculateTotal(other, true);
        assertTrue(otherFee < ownFee);
        PlanDetail[] applied = {null};

        CompareDialog dialog = open(device, detail, other, applied);

        assertEquals("갤럭시 S24", text(dialog, R.id.compare_dialog_device));
        assertEquals("현재 5GX 프라임", text(dialog, R.id.compare_dialog_current_plan));
        assertEquals(won(ownFee), text(dialog, R.id.compare_dialog_current_fee));
        assertEquals("비교 5GX 레귤러", text(dialog, R.id.compare_dialog_other_plan));
        assertEquals(won(otherFee), text(dialog, R.id.compare_dialog_other_fee));
        assertEquals("월 -" + won(ownFee - otherFee), text(dialog, R.id.compare_dialog_difference));

        dialog.requireView().findViewById(R.id.compare_dialog_apply).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("5GX 레귤러", applied[0].getName());
        assertFalse(dialog.isAdded());
    }

    /** The compared model's plan is the consultation's own (the activity passes null): nothing to compare or apply. */
    @Test
    public void withoutAnotherPlanOnlyTheOwnBillShowsAndCloseAppliesNothing() {
        CouponDetail device = new CouponDetail();
        device.setName("갤럭시 S24");
        TariffPlan detail = plan(device);
        PlanDetail[] applied = {null};

        CompareDialog dialog = open(device, detail, null, applied);

        assertEquals(won(detail.calcFullFee(true)), text(dialog, R.id.compare_dialog_current_fee));
        View view = dialog.requireView();
        assertEquals(View.GONE, view.findViewById(R.id.compare_dialog_other_row).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.compare_dialog_apply).getVisibility());
        view.findViewById(R.id.compare_dialog_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(applied[0]);
        assertFalse(dialog.isAdded());
    }
}

package compare;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseDialogFragment;
import app.core.monkeysphone.R;
import app.plan4.CouponDetail;
import app.plan4.PlanDetail;
import app.plan4.TariffPlan;
import app.util2.AppUtils;

/**
 * The handset screen's plan comparison (MobileDetailActivity's result title row).
 * Its one caller passes the device, a copy of the consultation (the detail) and a copy of the other plan the
 * screen holds (the compared model's plan; null when that plan is the detail's own). It shows the monthly bill of
 * the detail on its own plan and, with another plan, the same detail's bill on that plan (TariffPlan.calculateTotal,
 * a copy on that rate) and the difference. 적용 hands the other plan to the listener, which puts it on the
 * consultation the way a plan pick is applied; 닫기 changes nothing. GUESS: the layout and the texts.
 */
public class CompareDialog extends BaseDialogFragment {
    private static final String ARG_DEVICE = "compare_device";
    private static final String ARG_DETAIL = "compare_detail";
    private static final String ARG_PLAN = "compare_plan";

    /** The other plan, picked with 적용. */
    public interface OnApplyListener {
        void onApply(PlanDetail plan);
    }

    private CouponDetail device;
    private TariffPlan detail;
    private PlanDetail plan;
    private OnApplyListener onApplyListener;

    public void setOnApplyListener(OnApplyListener listener) {
        this.onApplyListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            device = (CouponDetail) AppUtils.getParcelableCompat(args, ARG_DEVICE, CouponDetail.class);
            detail = (TariffPlan) AppUtils.getParcelableCompat(args, ARG_DETAIL, TariffPlan.class);
            plan = (PlanDetail) AppUtils.getParcelableCompat(args, ARG_PLAN, PlanDetail.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.compare_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.compare_dialog_device)).setText(deviceName());
        int currentFee = detail == null ? 0 : detail.calcFullFee(true);
        ((TextView) view.findViewById(R.id.compare_dialog_current_plan))
                .setText("현재 " + planName(detail == null ? null : detail.getRateInfo()));
        ((TextView) view.findViewById(R.id.compare_dialog_current_fee)).setText(won(currentFee));
        TextView difference = view.findViewById(R.id.compare_dialog_difference);
        View apply = view.findViewById(R.id.compare_dialog_apply);
        if (plan == null || detail == null) {
            // Nothing else to compare with: only the detail's own bill, nothing to apply.
            view.findViewById(R.id.compare_dialog_other_row).setVisibility(View.GONE);
            difference.setVisibility(View.GONE);
            apply.setVisibility(View.GONE);
        } else {
            int otherFee = detail.calculateTotal(plan, true);
            ((TextView) view.findViewById(R.id.compare_dialog_other_plan)).setText("비교 " + planName(plan));
            ((TextView) view.findViewById(R.id.compare_dialog_other_fee)).setText(won(otherFee));
            int diff = otherFee - currentFee;
            difference.setText("월 " + (diff > 0 ? "+" : diff < 0 ? "-" : "") + won(Math.abs(diff)));
            apply.setOnClickListener(v -> onApplyClicked());
        }
        view.findViewById(R.id.compare_dialog_close).setOnClickListener(v -> dismiss());
    }

    private void onApplyClicked() {
        if (onApplyListener != null) {
            onApplyListener.onApply(plan);
        }
        dismiss();
    }

    private String deviceName() {
        if (device == null) {
            return "";
        }
        return AppUtils.isEmpty(device.getName()) ? device.getPhoneName().trim() : device.getName();
    }

    private static String planName(PlanDetail rate) {
        return rate == null || rate.getName() == null ? "" : rate.getName();
    }

    private static String won(int amount) {
        return AppUtils.formatNumber(amount) + "원";
    }

    @Override
    protected int computeWidth() {
        return (int) ((float) AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) * 0.7f);
    }

    /** The caller's builder: the device, the detail copy and the other plan (null = same plan) go in the arguments. */
    public static class Builder {
        private CouponDetail device;
        private TariffPlan detail;
        private PlanDetail plan;

        public void setDevice(CouponDetail device) {
            this.device = device;
        }

        public void setDetail(TariffPlan detail) {
            this.detail = detail;
        }

        public void setPlan(PlanDetail plan) {
            this.plan = plan;
        }

        public CompareDialog build() {
            CompareDialog dialog = new CompareDialog();
            Bundle args = new Bundle();
            args.putParcelable(ARG_DEVICE, device);
            args.putParcelable(ARG_DETAIL, detail);
            args.putParcelable(ARG_PLAN, plan);
            dialog.setArguments(args);
            return dialog;
        }
    }
}

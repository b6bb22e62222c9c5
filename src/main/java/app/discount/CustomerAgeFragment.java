/*
 * Runs a plan dialog whose discount depends on a customer age threshold, backed by a
 * ThresholdPlan. CustomerAgeDefinition writes the limit flag and threshold into the arguments,
 * onCreate copies them into the plan, and onViewCreated mirrors them onto the two age buttons.
 * AgeToggleListener and its menu listeners change the plan afterwards, and refreshUi turns the
 * plan's threshold and selected index back into text in one of two labels. Joining is refused
 * until the plan reports it is satisfied.
 */
package app.discount;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.PlanDetail;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import plan.DiscountSet;
import plan.ThresholdPlan;
import plan.ThresholdPlan.ThresholdLevel;

public class CustomerAgeFragment extends PlanSelectDialog
{
    FrameLayout discountFrame;
    View over15Button;
    View over30Button;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // planData is cast right after this call, so it must already be set by then.
        // createPlanData in this class always returns a ThresholdPlan, so the casts hold.
        super.onCreate(savedInstanceState);
        ((ThresholdPlan)planData).setLimitEnabled(requireArguments().getBoolean("_P_IS_OLD_CUSTOMER"));
        ((ThresholdPlan)planData).setThreshold(
                (ThresholdLevel)AppUtils.getSerializableCompat(requireArguments(), "_P_CUSTOMER_YEAR", ThresholdLevel.class));
    }

    @Override
    protected DiscountSet createPlanData(Carrier carrier, Carrier carrier2, String name, PlanDetail[] items)
    {
        // The carriers are ignored; only the name and items reach the plan.
        return new ThresholdPlan(name, items);
    }

    @Override
    protected void setupViews()
    {
        over15Button = requireView().findViewById(R.id.btnMonthAfter15);
        over30Button = requireView().findViewById(R.id.btnMonthAfter30);
        // Looked up once and kept in fields so the listeners and refreshUi can reach them.
        discountFrame = requireView().findViewById(R.id.containerMultiDiscount);
    }

    @Override
    protected void bindHeaderViews(View view)
    {
        super.bindHeaderViews(view);
        // The header hides these two views here, and bindItemView hides them in every row.
        requireView().findViewById(R.id.tvBendingCount).setVisibility(View.GONE);
        requireView().findViewById(R.id.imgActivated).setVisibility(View.GONE);
    }

    @Override
    protected void bindItemView(View view, int index)
    {
        view.findViewById(R.id.tvBendingCount).setVisibility(View.GONE);
        view.findViewById(R.id.imgActivated).setVisibility(View.GONE);
    }

    @Override
    protected void bindClickListeners()
    {
        super.bindClickListeners();
        // This single instance serves both buttons and tells them apart by comparing the clicked
        // view with over15Button.
        AgeToggleListener listener = new AgeToggleListener(this);
        over15Button.setOnClickListener(listener);
        over30Button.setOnClickListener(listener);
    }

    @Override
    protected int getLayoutResId()
    {
        return 2131493014;
    }

    @Override
    protected void refreshUi()
    {
        super.refreshUi();
        StringBuilder builder = new StringBuilder();
        TextView singleTv = requireView().findViewById(R.id.tvSingleDiscount);
        TextView multiTv = requireView().findViewById(R.id.tvMultiDiscount);
        // Example: with the limit on, OVER30 and index -1, tvMultiDiscount gets the first menu
        // entry's text and tvSingleDiscount is cleared. Index 0 appends " / 대표" and index 2
        // appends " / 가족2". With the limit on but neither level set, both labels keep their old
        // text.
        if(((ThresholdPlan)planData).isLimitEnabled())
        {
            int index = ((ThresholdPlan)planData).getSelectedIndex2();
            if(index == -1)
            {
                builder.append("균등할인");
            }
            else
            {
                builder.append("지정할인").append(" / ");
                if(index == 0)
                {
                    builder.append("대표");
                }
                else
                {
                    builder.append("가족").append(index);
                }
            }
            if(((ThresholdPlan)planData).getThreshold() == ThresholdLevel.OVER15)
            {
                singleTv.setText(builder.toString());
                multiTv.setText("");
            }
            else if(((ThresholdPlan)planData).getThreshold() == ThresholdLevel.OVER30)
            {
                singleTv.setText("");
                multiTv.setText(builder.toString());
            }
        }
        else
        {
            singleTv.setText("");
            multiTv.setText("");
        }
    }

    @Override
    protected boolean checkJoinCondition()
    {
        // On failure the message is built from the plan's name and requiredCount, and
        // super.checkJoinCondition is not reached.
        if(!planData.isSatisfied())
        {
            ToastUtil.showToast(requireContext(), planData.getName() + "은 " + planData.requiredCount() + "인 이상부터 결합이 가능합니다.");

            return false;
        }
        return super.checkJoinCondition();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Only an enabled limit marks a button; otherwise both keep their layout default.
        if(((ThresholdPlan)planData).isLimitEnabled())
        {
            over15Button.setSelected(((ThresholdPlan)planData).getThreshold() == ThresholdLevel.OVER15);
            over30Button.setSelected(((ThresholdPlan)planData).getThreshold() == ThresholdLevel.OVER30);
        }

        // Width trace: after twice the dimension is subtracted, the compound /= 6.6 truncates back
        // to int, so 1000 becomes 151. The frame's horizontal padding is then added on top.
        int width = computeWidth();
        width -= getResources().getDimensionPixelSize(2131165275) * 2;
        width /= 6.6;

        width += discountFrame.getPaddingLeft() + discountFrame.getPaddingRight();
        // A weight of 0 keeps the row from giving the frame extra space beyond the computed width.
        discountFrame.setLayoutParams(new TableRow.LayoutParams(width,
                requireContext().getResources().getDimensionPixelSize(
                        2131165282), 0.0F));
        ((View)discountFrame.getParent()).setVisibility(View.VISIBLE);

        TextView tvDiscount = requireView().findViewById(R.id.tvDiscountCount);
        tvDiscount.setText(planData.getName());
        tvDiscount.setVisibility(View.VISIBLE);
        discountFrame.setVisibility(View.VISIBLE);
    }

    public static class CustomerAgeDefinition extends PlanSelectDialog.Builder
    {
        /**
         * These defaults stay in place for the name and voucher constructor: limit off and
         * threshold NONE.
         */
        boolean isOldCustomer = false;
        ThresholdLevel customerYear = ThresholdLevel.NONE;

        public CustomerAgeDefinition(ThresholdPlan plan)
        {
            super(plan);
            // Copies the plan's current state so a reopened dialog starts from it.
            isOldCustomer = plan.isLimitEnabled();
            customerYear = plan.getThreshold();
        }

        public CustomerAgeDefinition(String name, int voucher, PlanDetail offer)
        {
            // Fixed carrier LG with no second carrier.
            super(Carrier.LG, null, name, voucher, offer);
        }

        @Override
        public PlanSelectDialog createFragment()
        {
            return new CustomerAgeFragment();
        }

        @Override
        protected Bundle toBundle()
        {
            Bundle bundle = super.toBundle();
            // These keys must match the ones onCreate reads back.
            bundle.putBoolean("_P_IS_OLD_CUSTOMER", isOldCustomer);
            bundle.putSerializable("_P_CUSTOMER_YEAR", customerYear);
            return bundle;
        }
    }
}

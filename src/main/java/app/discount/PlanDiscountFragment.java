/*
 * Runs a product-selection dialog backed by a ContractPlan, whose first option slot must be filled
 * before member slots open. PlanDiscountDefinition carries a net discount amount and a contract
 * type through the fragment arguments into createPlanData, and setNetDiscount on the fragment can
 * update the live plan later. Joining checks the option and the member count. For carrier Hello
 * with offset 0, it also refuses options whose detail text or extra contains "안심".
 */
package app.discount;

import android.os.Bundle;
import android.view.View;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.ContractType;
import app.plan4.PlanDetail;
import app.plan4.Product;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import plan.ContractPlan;
import plan.ExtendedDiscountSet;
import plan.DiscountSet;

public class PlanDiscountFragment extends ProductSelectFragment
{
    public static class PlanDiscountDefinition extends ProductSelectFragment.SelectionArgs
    {
        /**
         * Written as 0 and GONGSI unless changed before toBundle.
         */
        int netDiscount = 0;
        ContractType discountMode = ContractType.GONGSI;

        public PlanDiscountDefinition(String zfsEntry, PlanDetail[] items, Product first, Product second)
        {
            // Carriers Hello and KT; first and second are wrapped as single-element option and
            // nested arrays.
            super(Carrier.Hello, Carrier.KT, zfsEntry, items, new Product[]{first}, new Product[]{second});
        }

        public PlanDiscountDefinition(ContractPlan plan)
        {
            super(plan);
        }

        public PlanDiscountDefinition(String zfsEntry, int voucher, PlanDetail offer)
        {
            super(Carrier.Hello, Carrier.KT, zfsEntry, voucher, offer);
        }

        @Override
        public PlanSelectDialog createFragment()
        {
            return new PlanDiscountFragment();
        }

        @Override
        protected Bundle toBundle()
        {
            Bundle bundle = super.toBundle();
            bundle.putInt("_P_NET_DISCOUNT", netDiscount);
            // createPlanData reads these keys back; a missing net discount falls back to 0 there.
            bundle.putSerializable("_P_DISCOUNT_MODE", discountMode);
            return bundle;
        }

        public void setNetDiscount(int amount)
        {
            netDiscount = amount;
        }
    }

    @Override
    protected DiscountSet createPlanData(Carrier carrier, Carrier carrier2, String name, PlanDetail[] items)
    {
        // Reads the arguments written by toBundle; the carriers and name parameters are ignored.
        ContractType mode = (ContractType)AppUtils.getSerializableCompat(requireArguments(),
                "_P_DISCOUNT_MODE", ContractType.class);
        ContractPlan plan = new ContractPlan(mode, items, null, null);
        plan.setAmount(requireArguments().getInt("_P_NET_DISCOUNT", 0));
        return plan;
    }

    @Override
    protected void openSelectDialog(int which)
    {
        // Member slots stay closed until an option exists: with zero options the toast is shown
        // and super is skipped.
        if(((ExtendedDiscountSet)planData).countOptions() == 0)
        {
            ToastUtil.showToast(requireContext(), "인터넷 상품을 선택해주세요.");
            return;
        }
        super.openSelectDialog(which);
    }

    public void setNetDiscount(int amount)
    {
        // Before planData exists the call has no effect, so only the amount from the arguments
        // applies then.
        if(planData != null)
        {
            ((ContractPlan)planData).setAmount(amount);
        }
    }

    @Override
    protected boolean checkJoinCondition()
    {
        // Messages are tried in order: a missing or unnamed first option comes first, then zero
        // valid items, which reports requiredCount. Any other unsatisfied state returns false with
        // no message.
        if(!planData.isSatisfied())
        {
            if(((ExtendedDiscountSet)planData).getOptions()[0] == null ||
                    AppUtils.isEmpty(((ExtendedDiscountSet)planData).getOptions()[0].getPlanName()))
            {
                ToastUtil.showToast(requireContext(), "인터넷 상품을 선택해주세요.");
            }
            else if(planData.countValidItems() == 0)
            {
                ToastUtil.showToast(requireContext(), planData.getName() + " 결합은 " + planData.requiredCount() + "인 이상부터 결합이 가능합니다.");
            }
            return false;
        }

        Product option = ((ExtendedDiscountSet)planData).getOptions()[0];
        // This check only runs on a satisfied plan. A substring match in either the detail text or
        // the extra refuses the join.
        if(getCarrier() == Carrier.Hello &&
                planData.getOffset() == 0 && option != null)
        {
            if((option.getDetailText() != null &&
                    option.getDetailText().contains("안심")) ||
                    (option.getExtra() != null &&
                            option.getExtra().contains("안심")))
            {
                // Fills the option's detail text first, then the plan name.
                String msg = String.format("%s은(는) 현재 %s 가입 불가 상품입니다."
                        , option.getDetailText(), planData.getName());
                ToastUtil.showToast(requireContext(), msg);
                return false;
            }
        }
        return true;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        addonRow.setText("※ 헬로 모바일 KT망과 결합가능 (주의-인터넷 명의자의 모바일 회선을 대표로 지정해주세요.)\n" +
                "※ 대표 요금제가 LTE인 경우 인터넷 50% 할인, 모바일 10% 할인 / 3G인 경우 인터넷 30% 할인, 모바일 1,100원 할인");
        // Two lines fit the two-paragraph note. The row holding sameDiscountView is hidden for
        // this dialog.
        addonRow.setMaxLines(2);
        addonRow.setVisibility(View.VISIBLE);
        ((View)sameDiscountView.getParent()).setVisibility(View.GONE);
    }

    @Override
    protected void bindHeaderViews(View view)
    {
        super.bindHeaderViews(view);
        // The header hides the same four views that bindItemView hides in each row.
        view.findViewById(R.id.chkInternet).setVisibility(View.GONE);
        view.findViewById(R.id.imgMobileInternet).setVisibility(View.GONE);
        view.findViewById(R.id.tvBendingCount).setVisibility(View.GONE);
        view.findViewById(R.id.imgActivated).setVisibility(View.GONE);
    }

    @Override
    protected void bindItemView(View view, int index)
    {
        view.findViewById(R.id.chkInternet).setVisibility(View.GONE);
        view.findViewById(R.id.imgMobileInternet).setVisibility(View.GONE);
        view.findViewById(R.id.tvBendingCount).setVisibility(View.GONE);
        view.findViewById(R.id.imgActivated).setVisibility(View.GONE);
    }


    // ---- Called by CableDetailActivity. ----

    /** SK TV bundles: how much less the chosen TV costs inside the bundle than its base price (0 without TV). */
    protected int minusAmount;

    /**
     * Stores the amount in minusAmount as given.
     */
    public void setMinusAmount(int amount) {
        this.minusAmount = amount;
    }
}

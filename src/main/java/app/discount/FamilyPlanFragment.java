/*
 * Runs a product-selection dialog for a family bundle, backed by a BasicDataPlan with four slots.
 * FamilyPlanDefinition builds the arguments and creates this fragment. Joining is blocked with a
 * message dialog while the plan is not satisfied. Each slot label comes from its option's detail
 * text.
 */
package app.discount;

import android.os.Bundle;
import android.view.View;

import app.carrier.Carrier;
import app.core.monkeysphone.R;
import app.plan4.PlanDetail;
import app.plan4.Product;
import app.util2.AppUtils;
import app.util2.MessageDialog;

import plan.BasicDataPlan;
import plan.DiscountSet;

public class FamilyPlanFragment extends ProductSelectFragment
{

    public static class FamilyPlanDefinition extends ProductSelectFragment.SelectionArgs
    {
        public FamilyPlanDefinition(String zfsEntry, PlanDetail[] items, Product[] options, Product[] nested)
        {
            // Every constructor except the plan-copying one fixes carrier LG with no second
            // carrier.
            super(Carrier.LG, null, zfsEntry, items, options, nested);
        }

        public FamilyPlanDefinition(BasicDataPlan plan)
        {
            super(plan);
        }

        public FamilyPlanDefinition(String zfsEntry, int voucher, PlanDetail offer)
        {
            super(Carrier.LG, null, zfsEntry, voucher, offer);
        }

        @Override
        public PlanSelectDialog createFragment()
        {
            return new FamilyPlanFragment();
        }
    }

    @Override
    protected int getItemCount()
    {
        // Fixed number of member slots shown by this dialog.
        return 4;
    }

    @Override
    protected DiscountSet createPlanData(Carrier carrier, Carrier carrier2, String name, PlanDetail[] items)
    {
        // Carriers are ignored, and the plan gets no options or nested products.
        return new BasicDataPlan(name, items, null, null);
    }

    @Override
    protected boolean checkJoinCondition()
    {
        // Unlike CustomerAgeFragment, a satisfied plan returns true here without consulting
        // super.checkJoinCondition.
        if(!planData.isSatisfied())
        {
            MessageDialog dlg = new MessageDialog(requireContext());
            dlg.setTitleText("결합 조건이 충족되지 않았습니다.\n※ 인터넷 1회선 + 모바일 1회선 또는 모바일 2회선 선택 필수");
            dlg.setOkListener(null);
            dlg.show();
            return false;
        }

        return true;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        addonRow.setText("※ 결합한 가족 수 만큼 데이터 추가 제공 (모바일 1회선 당 1,000MB 제공)");
        // The note is kept to a single line.
        addonRow.setMaxLines(1);
        addonRow.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindHeaderViews(View view)
    {
        super.bindHeaderViews(view);
        view.findViewById(R.id.imgActivated).setVisibility(View.GONE);
    }

    @Override
    protected void bindItemView(View view, int index)
    {
        view.findViewById(R.id.imgActivated).setVisibility(View.GONE);
    }

    @Override
    protected String buildSlotLabel(Product option, Product nested)
    {
        // A slot with no option, or one whose plan name is empty, gets an empty label. Otherwise
        // it shows the option's detail text; the nested product is never used.
        if(option == null || AppUtils.isEmpty(option.getPlanName()))
        {
            return "";
        }

        return option.getDetailText();
    }
}

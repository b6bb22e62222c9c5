/*
 * Form list for plan documents whose canSelect decides, item by item, whether to offer it for the
 * current carrier and the plan inside the print data. getFormLauncher builds an FdForm from the
 * carrier, form group, print data and the writing options in the arguments, then sets the
 * subTelecom token and the pre-application flag. Most branches of canSelect hide items; items they
 * let through fall back to the caller's isAccept.
 */
package app.selection;

import android.os.Bundle;

import app.carrier.Carrier;
import app.plan4.ContractType;
import app.plan4.PlanItem;
import app.plan4.PlanRules;
import app.plan4.TariffPlan;
import app.plan4.WritingOptions;
import app.promotion.model.PromotionData;
import app.rental2.RentalType;
import app.util2.AppUtils;
import app.util2.BaseFormLauncher;
import app.util2.FdForm;
import app.util2.PrefStore;

public class PlanFormFragment extends PrintableFormFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNotPreApp = ! getArguments().getBoolean("_P_IS_FOR_PREAPP", false);
    }

    @Override
    protected BaseFormLauncher getFormLauncher() {
        FdForm createForm = new FdForm(getActivity(), telecom, getFormGroup(), getPrintData(), (WritingOptions) AppUtils.getParcelableCompat(getArguments(),"_P_SETTING", WritingOptions.class));
        createForm.setToken(subTelecom);
        createForm.setPreForm(getArguments().getBoolean("_P_IS_FOR_PREAPP", false));
        // Auto input applies unless the stored preference is exactly "N", so "Y" or an empty value
        // both give true.
        createForm.setApplyFlag(!PrefStore.getPref(getActivity(), "mAutoInputApply").equals("N"));
        return createForm;
    }

    @Override
    protected boolean isMobileLike() {
        return true;
    }

    @Override
    protected boolean canSelect(PlanItem item, boolean isAccept) {
        Carrier carrier = telecom; // the carrier the list is for
        if (item == null) return false;
        // getPrintData must be a PlanRules or this cast throws ClassCastException; the plan read
        // here drives every rule below.
        TariffPlan plan= ((PlanRules)getPrintData()).getInfo4();
        boolean isUnpurchase=plan.getCouponSerial().contains("미구매");
        boolean withdrawal=plan.calcBaseFee(false)==0;
        // Outside Carrier.SKT, a zero base fee counts as withdrawal only when the discount mode is
        // not CHOICE. For example, Carrier.KT with fee 0 and CHOICE gives false, while Carrier.SKT
        // with the same plan gives true.
        if (carrier != Carrier.SKT) withdrawal=withdrawal && (plan.getDiscountMode() != ContractType.CHOICE);
        String title=item.getTitle();
        boolean supportCarrier=item.supportsCarrier(carrier);

        // LG 서비스 항목은 공시 할인일 때 해당 옵션이 있는 경우에만 보여준다.
        boolean isBenefitForw=carrier == Carrier.LG && title.contains("서비스") && !title.contains("부가") && !title.contains("유독");
        // For these Carrier.LG title matches under GONGSI, the item shows only if some option
        // matches the discount mode, has one of the two name keywords and a positive discount; any
        // other mode shows it. Both results return here and skip the isAccept fallback at the end.
        if (isBenefitForw) {
            if (plan.getDiscountMode() == ContractType.GONGSI) {
                boolean exist=false;
                for (int i=0;i<plan.getOptionList().size();i++) {
                    PromotionData option=(PromotionData) plan.getOptionList().get(i);
                    if (option.matchesPromotionMode(plan.getDiscountMode().toString())
                            && (option.getName().contains("프리미어") || option.getName().contains("플러스플랜")) && option.getDiscountValue()>0) {
                            exist=true;
                        break;
                    }
                }
                return exist;
            } else return true;
        } else if (isUnpurchase) {
            // toUpperCase makes the eSIM match case-insensitive; an unpurchased Carrier.LG eSIM
            // plan skips the remaining unpurchased rules.
            if (carrier==Carrier.LG && plan.getUsimType().toUpperCase().contains("ESIM")) return isAccept;
            if (withdrawal && supportCarrier) {
                return false;
            } else if (plan.getCarrier() == Carrier.KT && title.contains("표준") && title.contains("안내") && !title.contains("구독")) {
                return false;
            }
        }

        // Runs whether or not the coupon is unpurchased: on Carrier.KT, a subscribed plan with
        // either subscription rental type hides titles with the notice keyword unless they also
        // contain the subscription keyword.
        if (carrier == Carrier.KT && plan.isSubscribed() && (plan.getRentalType()==RentalType.TYPE_POSTPONE_SUBSCRIPT || plan.getRentalType()==RentalType.TYPE_SUBSCRIPT) && title.contains("무선표준안내") && !title.contains("구독"))
            return false;

        return isAccept;
    }
}

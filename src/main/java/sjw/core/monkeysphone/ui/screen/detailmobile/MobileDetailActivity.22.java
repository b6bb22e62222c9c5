package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.ViewHost;
import app.util2.AppUtils;
import app.util2.MessageDialog;

import app.plan4.TariffPlan;
import app.plan4.ContractType;
import app.plan4.ApplyType;
import app.plan4.ChoiceType;

import java.util.ArrayList;

import app.carrier.Carrier;

import app.core.monkeysphone.R;

public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {

    private static androidx.appcompat.app.c_2 toastContext;

    TextView callText2;

    TextView cashText2;

    TextView baseFeeView;

    TextView freeSmsText;

    RelativeLayout contentPanel;

    TextView infoText;

    TextView feeLabel;

    TextView amountLabel;

    TextView caption;

    TextView additionalText;

    TextView badgeView;

    TextView colorText;

    TextView countView;

    ImageView arrowIcon3;

    View dividerView;

    TextView deliveryText;

    TextView benefitText;

    AutoCompleteTextView searchInput;

    TextView cardLabelB;

    TextView planTitleText;

    TextView priceText2;

    TextView cashText;

    private TariffPlan planInfo;
    private DetailMobileViewModel presenter;

    MessageDialog dataSource;

    @Override
    protected void onRestart() {
        super.onRestart();

        // Restores the channel at most once per restart. The flag is cleared before binding, so a
        // later restart without a new request skips this block.
        if(channel != null && channel.needsRestore()) {
            channel.setNeedsRestore(false);
            channel.bind(channelTag);
            channel.setCollapsed(false);
            channel.update();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        arrowIcon3.setSelected(presenter.isEnabled());

        // padding = sjw_520 + 2 * sjw_002 + sjw_160. If these resolve to 520, 2 and 160 px,
        // padding is 684.
        float padding = getResources().getDimensionPixelSize(R.dimen.sjw_520);
        padding += getResources().getDimensionPixelSize(R.dimen.sjw_002) * 2;
        padding += getResources().getDimensionPixelSize(R.dimen.sjw_160);
        // slide the arrow and the divider according to the enabled state
        boolean enabled = presenter.isEnabled();
        // When enabled, the arrow moves by padding minus sjw_160 (684 - 160 = 524 in the example)
        // and the divider sits at 0. When disabled, the arrow sits at 0 and the divider is pushed
        // left by the full padding (-684). Exactly one of the two is ever offset.
        float scrollX = enabled ? padding - getResources().getDimensionPixelSize(R.dimen.sjw_160) : 0;
        float divderX = enabled ? 0 : -padding;
        arrowIcon3.setTranslationX(scrollX);
        dividerView.setTranslationX(divderX);

        refreshInsuranceSection();
    }


    @Override
    public View getView() {
        return findViewById(R.id.v_activity);
    }

    /**
     * Shows nothing when the label is null or empty. Otherwise builds the message from a prefix
     * picked by payPlus plus the trimmed plan name, and reuses one dialog for every call.
     */
    protected void showNotice(boolean payPlus, String label) {
        if (!AppUtils.isEmpty(label)) {
            // The dialog is created on first use only, with the static toastContext, so later
            // calls just change its title. The null OK listener means the OK button does nothing
            // extra.
            if (dataSource == null) {
                dataSource = new MessageDialog(toastContext);
                dataSource.setOkListener(null);
            }
            String message = payPlus ? "\ud574\ub2f9 \uc694\uae08\uc81c\ub294" : "\ubcc0\uacbd\ud560 \uc694\uae08\uc81c\ub294 ";
            // cut the addon and TV plus suffixes off the plan name
            if (planInfo.getSelectedAddon() != null) {
                // The contains check guarantees indexOf is not -1, so substring cannot throw. Only
                // the first occurrence is cut, along with everything after it.
                if (label.contains("(" + planInfo.getSelectedAddon().getLabel())) {
                    label = label.substring(0, label.indexOf("(" + planInfo.getSelectedAddon().getLabel()));
                }
            }
            // This runs after the addon cut, so a "+TV" suffix left in front of the addon part is
            // removed too. Labels without the suffix pass through unchanged.
            label = label.contains("+TV\ud50c\ub7ec\uc2a4") ? label.substring(0, label.indexOf("+TV\ud50c\ub7ec\uc2a4")) : label;
            message += "\n[" + label+"]\n\uacb0\ud569 \uc0c1\ud488 \uac00\uc785\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.";
            dataSource.setTitleText(message);
            // The title is updated even while the dialog is open. The check only stops a second
            // show() on a dialog that is already visible.
            if (!dataSource.isShowing()) {
                dataSource.show();
            }
        }
    }

    /**
     * Collects the launch parameters for this screen. Unset fields keep the defaults below, for
     * example 24-month terms and the CHANGE signup type. joinType, directPayType, activity and
     * mobilePromotion stay null unless they are set.
     */
    public static class IntentBuilder {
        String activity;
        ApplyType joinType;
        Carrier telecom;
        Carrier subTelecom;
        String phoneModelIdx = "";
        String dalmelinIdx = "";
        ContractType discountModeType = ContractType.GONGSI;
        String signupType = "CHANGE";
        boolean isAdditionalMode = false;
        int factoryDiscount = 0;
        int gongsiDiscount = 0;
        int additionalDiscount = 0;
        int pointDiscount = 0;
        int otherDiscount = 0;
        int cashDiscount = 0;
        int halbuMonth = 24;
        String bokji = "";
        boolean isCustomizeDalmelin = false;
        int yakjungMonth = 24;
        int choiceyakjungMonth = 24;
        boolean choiceyakjungMonthAdditional12 = false;
        ChoiceType directPayType;
        String freeSms = "";
        int phoneColorIndex = 0;
        ArrayList mobilePromotion;

        public IntentBuilder(Carrier telecom, Carrier subTelecom) {
            this.telecom = telecom;
            this.subTelecom = subTelecom;
        }

        /**
         * Each extra key must match the key used when the intent is read. Renaming a key here
         * silently drops that value on the receiving side. Null fields are still put, as null
         * extras.
         */
        public Intent buildIntent(Context context) {
            Intent intent = new Intent(context, MobileDetailActivity.class);
            intent.putExtra("telecom", telecom);
            intent.putExtra("subTelecom", subTelecom);
            intent.putExtra("phoneModelIdx", phoneModelIdx);
            intent.putExtra("dalmelinIdx", dalmelinIdx);
            intent.putExtra("discountModeType", discountModeType);
            intent.putExtra("signupType", signupType);
            intent.putExtra("factoryDiscount", factoryDiscount);
            intent.putExtra("gongsiDiscount", gongsiDiscount);
            intent.putExtra("isAdditionalMode", isAdditionalMode);
            intent.putExtra("additionalDiscount", additionalDiscount);
            intent.putExtra("pointDiscount", pointDiscount);
            intent.putExtra("otherDiscount", otherDiscount);
            intent.putExtra("cashDiscount", cashDiscount);
            intent.putExtra("directPayType", directPayType);
            intent.putExtra("halbuMonth", halbuMonth);
            intent.putExtra("isCustomizeDalmelin", isCustomizeDalmelin);
            intent.putExtra("yakjungMonth", yakjungMonth);
            intent.putExtra("choiceyakjungMonth", choiceyakjungMonth);
            intent.putExtra("choiceyakjungMonthAdditional12", choiceyakjungMonthAdditional12);
            intent.putExtra("bokji", bokji);
            // The key is "free_sms", not the field name, so a reader using "freeSms" would miss
            // it.
            intent.putExtra("free_sms", freeSms);
            intent.putExtra("phoneColorIndex", phoneColorIndex);
            // mobilePromotion has no setter here, so it is always put as null unless the field is
            // assigned directly from the same package.
            intent.putExtra("mobilePromotion", mobilePromotion);
            intent.putExtra("activity", activity);
            intent.putExtra("joinType", joinType);
            return intent;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public void setAdditionalDiscount(int additionalDiscount) {
            this.additionalDiscount = additionalDiscount;
        }

        public void setAdditionalMode(boolean additionalMode) {
            isAdditionalMode = additionalMode;
        }

        public void setPhoneColorIndex(int phoneColorIndex) {
            this.phoneColorIndex = phoneColorIndex;
        }

        public void setCustomizeDalmelin(boolean customizeDalmelin) {
            isCustomizeDalmelin = customizeDalmelin;
        }

        public void setDirectPayType(ChoiceType directPayType) {
            this.directPayType = directPayType;
        }

        public void setDiscountModeType(ContractType discountModeType) {
            this.discountModeType = discountModeType;
        }

        public void setFreeSms(String freeSms) {
            this.freeSms = freeSms;
        }

        public void setHalbuMonth(int halbuMonth) {
            this.halbuMonth = halbuMonth;
        }

        public void setJoinType(ApplyType joinType) {
            this.joinType = joinType;
        }

        public void setPhoneModelIdx(String phoneModelIdx) {
            this.phoneModelIdx = phoneModelIdx;
        }

        public void setPointDiscount(int pointDiscount) {
            this.pointDiscount = pointDiscount;
        }

        public void setCashDiscount(int cashDiscount) {
            this.cashDiscount = cashDiscount;
        }

        public void setSignupType(String signupType) {
            this.signupType = signupType;
        }

        public void setYakjungMonth(int yakjungMonth) {
            this.yakjungMonth = yakjungMonth;
        }

        public void setDalmelinIdx(String dalmelinIdx) {
            this.dalmelinIdx = dalmelinIdx;
        }
    }

}

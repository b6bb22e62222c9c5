package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of dialog_card_discount: the card discount screen of app.card CardInfoFragment and its two screens
 * (CardDiscountFragment, PaymentFragment). Every view is required.
 */
public final class CardDiscountBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ScrollView svContent;
    public final ConstraintLayout clContainer;
    public final ConstraintLayout titleBar;
    public final TextView btnClose;
    public final TextView tvCardTitle;
    public final TextView tvLeftMenu;
    public final TextView tvRightMenu;
    public final TextView btnMenu;
    public final ConstraintLayout clCardHeader;
    public final ImageView ivCardImage;
    public final TextView tvCardName;
    public final TextView tvCardSubtitle;
    public final TextView tvCardDescription;
    public final TextView btnCardDetail;
    public final ConstraintLayout clCardDiscountContainer;
    public final ScrollView svCardDiscount;
    public final TextView tvCardOptionTitle;
    public final View vCardOptionAnchor;
    public final TextView tvCardOptionValue;
    public final TextView btnOption;
    public final ImageView ivCardPaymentPriceReset;
    public final TextView tvCardHalbuTitle;
    public final View vCardHalbuAnchor;
    public final TextView tvCardHalbuPrice;
    public final TextView tvCardSaleMonth;
    public final TextView tvCardPaymentMonth;
    public final TextView tvCardMonthDiscountTitle;
    public final TextView tvCardMonthDiscountPrice;
    public final TextView tvAmount;
    public final TextView tvConfirm;
    public final TextView btnCharge;
    public final ConstraintLayout clCardInfoMinPrice;
    public final TextView tvMinAmount;
    public final TextView tvAmountNote;
    public final ConstraintLayout clCardInfoInterest;
    public final ImageView imageView5;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ConstraintLayout constraintLayout16;
    public final TextView textView33;
    public final TextView textView46;
    public final Guideline guideline3;
    public final TextView textView45;
    public final ImageView imageView6;
    public final TextView textView44;
    public final TextView appCompatTextView4;
    public final TextView textView24;
    public final TextView appCompatTextView9;
    public final Guideline guideline4;
    public final TextView textView50;
    public final TextView textView49;
    public final TextView appCompatTextView7;
    public final ConstraintLayout constraintLayout10;
    public final ConstraintLayout constraintLayout7;
    public final ConstraintLayout constraintLayout5;
    public final ImageView imageView1;
    public final TextView textView1;
    public final TextView textView2;
    public final ConstraintLayout clCardPromotionContainer;
    public final TextView tvCardPromotionName;
    public final ConstraintLayout clCardDiscountDetailContainer;
    public final TextView tvCardDiscountTitle24;
    public final TextView tvCardDiscountMonth24;
    public final TextView tvCardDiscountPrice24;
    public final TextView tvCardDiscountDetail24;
    public final TextView tvCardDiscountTotal24;
    public final TextView tvCardDiscountLine2;
    public final TextView tvCardDiscountTitle30;
    public final TextView tvCardDiscountMonth30;
    public final TextView tvCardDiscountPrice30;
    public final TextView tvCardDiscountDetail30;
    public final TextView tvCardDiscountTotal30;
    public final TextView tvCardDiscountWarning;
    public final TextView tvCardInfoWarning;
    public final TextView btnDlgCardMax;
    public final TextView btnDlgCardPrint;
    public final TextView btnDlgCardCancel;
    public final TextView btnDlgCardConfirm;
    public final TextView btnAction;
    public final TextView btnApply;
    public final ConstraintLayout clCardBody;
    public final TextView tvColumnTitle;
    public final TextView tvIssueGuide;
    public final ConstraintLayout clLeftColumn;
    public final TextView tvBenefitTitle;
    public final ScrollView svBenefit;
    public final TextView tvBenefit;
    public final ConstraintLayout clRightColumn;
    public final TextView tvConditionTitle;
    public final ScrollView svCondition;
    public final TextView tvCondition;
    public final TextView tvBottomTitle;
    public final ConstraintLayout clBottomSection;
    public final TextView tvNoticeTitle;
    public final ScrollView svNotice;
    public final TextView tvNotice;
    public final ConstraintLayout clCardIssueContainer;
    public final TextView tvPhone;
    public final ImageView ivCall;
    public final TextView tvPhoneNote;
    public final ImageView ivLine1;
    public final ImageView ivCardNewQrCode;
    public final TextView tvCardNewQrCode;
    public final ImageView ivLine2;
    public final ImageView ivEventSubmitQr;
    public final TextView tvEventSubmitQr;
    public final ImageView ivLine3;
    public final ImageView ivEventCheckQr;
    public final TextView tvEventCheckQr;
    public final ImageView ivLine4;
    public final TextView tvCardIssueOnlineTitle;
    public final ImageView ivCardIssueOnlineUrl;
    public final TextView tvCardIssueOnline;

    private CardDiscountBinding(FrameLayout rootView, View[] views) {
        this.rootView = rootView;
        this.svContent = (ScrollView) views[0];
        this.clContainer = (ConstraintLayout) views[1];
        this.titleBar = (ConstraintLayout) views[2];
        this.btnClose = (TextView) views[3];
        this.tvCardTitle = (TextView) views[4];
        this.tvLeftMenu = (TextView) views[5];
        this.tvRightMenu = (TextView) views[6];
        this.btnMenu = (TextView) views[7];
        this.clCardHeader = (ConstraintLayout) views[8];
        this.ivCardImage = (ImageView) views[9];
        this.tvCardName = (TextView) views[10];
        this.tvCardSubtitle = (TextView) views[11];
        this.tvCardDescription = (TextView) views[12];
        this.btnCardDetail = (TextView) views[13];
        this.clCardDiscountContainer = (ConstraintLayout) views[14];
        this.svCardDiscount = (ScrollView) views[15];
        this.tvCardOptionTitle = (TextView) views[16];
        this.vCardOptionAnchor = (View) views[17];
        this.tvCardOptionValue = (TextView) views[18];
        this.btnOption = (TextView) views[19];
        this.ivCardPaymentPriceReset = (ImageView) views[20];
        this.tvCardHalbuTitle = (TextView) views[21];
        this.vCardHalbuAnchor = (View) views[22];
        this.tvCardHalbuPrice = (TextView) views[23];
        this.tvCardSaleMonth = (TextView) views[24];
        this.tvCardPaymentMonth = (TextView) views[25];
        this.tvCardMonthDiscountTitle = (TextView) views[26];
        this.tvCardMonthDiscountPrice = (TextView) views[27];
        this.tvAmount = (TextView) views[28];
        this.tvConfirm = (TextView) views[29];
        this.btnCharge = (TextView) views[30];
        this.clCardInfoMinPrice = (ConstraintLayout) views[31];
        this.tvMinAmount = (TextView) views[32];
        this.tvAmountNote = (TextView) views[33];
        this.clCardInfoInterest = (ConstraintLayout) views[34];
        this.imageView5 = (ImageView) views[35];
        this.imageView7 = (ImageView) views[36];
        this.imageView8 = (ImageView) views[37];
        this.constraintLayout16 = (ConstraintLayout) views[38];
        this.textView33 = (TextView) views[39];
        this.textView46 = (TextView) views[40];
        this.guideline3 = (Guideline) views[41];
        this.textView45 = (TextView) views[42];
        this.imageView6 = (ImageView) views[43];
        this.textView44 = (TextView) views[44];
        this.appCompatTextView4 = (TextView) views[45];
        this.textView24 = (TextView) views[46];
        this.appCompatTextView9 = (TextView) views[47];
        this.guideline4 = (Guideline) views[48];
        this.textView50 = (TextView) views[49];
        this.textView49 = (TextView) views[50];
        this.appCompatTextView7 = (TextView) views[51];
        this.constraintLayout10 = (ConstraintLayout) views[52];
        this.constraintLayout7 = (ConstraintLayout) views[53];
        this.constraintLayout5 = (ConstraintLayout) views[54];
        this.imageView1 = (ImageView) views[55];
        this.textView1 = (TextView) views[56];
        this.textView2 = (TextView) views[57];
        this.clCardPromotionContainer = (ConstraintLayout) views[58];
        this.tvCardPromotionName = (TextView) views[59];
        this.clCardDiscountDetailContainer = (ConstraintLayout) views[60];
        this.tvCardDiscountTitle24 = (TextView) views[61];
        this.tvCardDiscountMonth24 = (TextView) views[62];
        this.tvCardDiscountPrice24 = (TextView) views[63];
        this.tvCardDiscountDetail24 = (TextView) views[64];
        this.tvCardDiscountTotal24 = (TextView) views[65];
        this.tvCardDiscountLine2 = (TextView) views[66];
        this.tvCardDiscountTitle30 = (TextView) views[67];
        this.tvCardDiscountMonth30 = (TextView) views[68];
        this.tvCardDiscountPrice30 = (TextView) views[69];
        this.tvCardDiscountDetail30 = (TextView) views[70];
        this.tvCardDiscountTotal30 = (TextView) views[71];
        this.tvCardDiscountWarning = (TextView) views[72];
        this.tvCardInfoWarning = (TextView) views[73];
        this.btnDlgCardMax = (TextView) views[74];
        this.btnDlgCardPrint = (TextView) views[75];
        this.btnDlgCardCancel = (TextView) views[76];
        this.btnDlgCardConfirm = (TextView) views[77];
        this.btnAction = (TextView) views[78];
        this.btnApply = (TextView) views[79];
        this.clCardBody = (ConstraintLayout) views[80];
        this.tvColumnTitle = (TextView) views[81];
        this.tvIssueGuide = (TextView) views[82];
        this.clLeftColumn = (ConstraintLayout) views[83];
        this.tvBenefitTitle = (TextView) views[84];
        this.svBenefit = (ScrollView) views[85];
        this.tvBenefit = (TextView) views[86];
        this.clRightColumn = (ConstraintLayout) views[87];
        this.tvConditionTitle = (TextView) views[88];
        this.svCondition = (ScrollView) views[89];
        this.tvCondition = (TextView) views[90];
        this.tvBottomTitle = (TextView) views[91];
        this.clBottomSection = (ConstraintLayout) views[92];
        this.tvNoticeTitle = (TextView) views[93];
        this.svNotice = (ScrollView) views[94];
        this.tvNotice = (TextView) views[95];
        this.clCardIssueContainer = (ConstraintLayout) views[96];
        this.tvPhone = (TextView) views[97];
        this.ivCall = (ImageView) views[98];
        this.tvPhoneNote = (TextView) views[99];
        this.ivLine1 = (ImageView) views[100];
        this.ivCardNewQrCode = (ImageView) views[101];
        this.tvCardNewQrCode = (TextView) views[102];
        this.ivLine2 = (ImageView) views[103];
        this.ivEventSubmitQr = (ImageView) views[104];
        this.tvEventSubmitQr = (TextView) views[105];
        this.ivLine3 = (ImageView) views[106];
        this.ivEventCheckQr = (ImageView) views[107];
        this.tvEventCheckQr = (TextView) views[108];
        this.ivLine4 = (ImageView) views[109];
        this.tvCardIssueOnlineTitle = (TextView) views[110];
        this.ivCardIssueOnlineUrl = (ImageView) views[111];
        this.tvCardIssueOnline = (TextView) views[112];
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CardDiscountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardDiscountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_card_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardDiscountBinding bind(View rootView) {
        int[] ids = {
                R.id.sv_content,
                R.id.cl_container,
                R.id.title_bar,
                R.id.btn_close,
                R.id.tv_card_title,
                R.id.tv_left_menu,
                R.id.tv_right_menu,
                R.id.btn_menu,
                R.id.cl_card_header,
                R.id.iv_card_image,
                R.id.tv_card_name,
                R.id.tv_card_subtitle,
                R.id.tv_card_description,
                R.id.btn_card_detail,
                R.id.cl_card_discount_container,
                R.id.sv_card_discount,
                R.id.tv_card_option_title,
                R.id.v_card_option_anchor,
                R.id.tv_card_option_value,
                R.id.btn_option,
                R.id.iv_card_payment_price_reset,
                R.id.tv_card_halbu_title,
                R.id.v_card_halbu_anchor,
                R.id.tv_card_halbu_price,
                R.id.tv_card_sale_month,
                R.id.tv_card_payment_month,
                R.id.tv_card_month_discount_title,
                R.id.tv_card_month_discount_price,
                R.id.tv_amount,
                R.id.tv_confirm,
                R.id.btn_charge,
                R.id.cl_card_info_min_price,
                R.id.tv_min_amount,
                R.id.tv_amount_note,
                R.id.cl_card_info_interest,
                R.id.image_view5,
                R.id.image_view7,
                R.id.image_view8,
                R.id.constraint_layout16,
                R.id.text_view33,
                R.id.text_view46,
                R.id.guideline3,
                R.id.text_view45,
                R.id.image_view6,
                R.id.text_view44,
                R.id.app_compat_text_view4,
                R.id.text_view24,
                R.id.app_compat_text_view9,
                R.id.guideline4,
                R.id.text_view50,
                R.id.text_view49,
                R.id.app_compat_text_view7,
                R.id.constraint_layout10,
                R.id.constraint_layout7,
                R.id.constraint_layout5,
                R.id.image_view1,
                R.id.text_view1,
                R.id.text_view2,
                R.id.cl_card_promotion_container,
                R.id.tv_card_promotion_name,
                R.id.cl_card_discount_detail_container,
                R.id.tv_card_discount_title24,
                R.id.tv_card_discount_month24,
                R.id.tv_card_discount_price24,
                R.id.tv_card_discount_detail24,
                R.id.tv_card_discount_total24,
                R.id.tv_card_discount_line2,
                R.id.tv_card_discount_title30,
                R.id.tv_card_discount_month30,
                R.id.tv_card_discount_price30,
                R.id.tv_card_discount_detail30,
                R.id.tv_card_discount_total30,
                R.id.tv_card_discount_warning,
                R.id.tv_card_info_warning,
                R.id.btn_dlg_card_max,
                R.id.btn_dlg_card_print,
                R.id.btn_dlg_card_cancel,
                R.id.btn_dlg_card_confirm,
                R.id.btn_action,
                R.id.btn_apply,
                R.id.cl_card_body,
                R.id.tv_column_title,
                R.id.tv_issue_guide,
                R.id.cl_left_column,
                R.id.tv_benefit_title,
                R.id.sv_benefit,
                R.id.tv_benefit,
                R.id.cl_right_column,
                R.id.tv_condition_title,
                R.id.sv_condition,
                R.id.tv_condition,
                R.id.tv_bottom_title,
                R.id.cl_bottom_section,
                R.id.tv_notice_title,
                R.id.sv_notice,
                R.id.tv_notice,
                R.id.cl_card_issue_container,
                R.id.tv_phone,
                R.id.iv_call,
                R.id.tv_phone_note,
                R.id.iv_line1,
                R.id.iv_card_new_qr_code,
                R.id.tv_card_new_qr_code,
                R.id.iv_line2,
                R.id.iv_event_submit_qr,
                R.id.tv_event_submit_qr,
                R.id.iv_line3,
                R.id.iv_event_check_qr,
                R.id.tv_event_check_qr,
                R.id.iv_line4,
                R.id.tv_card_issue_online_title,
                R.id.iv_card_issue_online_url,
                R.id.tv_card_issue_online
        };
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        return new CardDiscountBinding((FrameLayout) rootView, views);
    }
}

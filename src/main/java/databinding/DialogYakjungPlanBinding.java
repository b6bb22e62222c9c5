package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of dialog_yakjung_plan: the contract-plan choice dialog (app.base.YakjungPlanDialog): title, the two plans' names, texts and buttons.
 */
public final class DialogYakjungPlanBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView titleText;
    public final TextView premiumTitleText;
    public final TextView tvYakjungPlanInfo1;
    public final TextView premiumButton;
    public final TextView basicTitleText;
    public final TextView tvYakjungPlanInfo2;
    public final TextView basicButton;

    private DialogYakjungPlanBinding(LinearLayout rootView, TextView titleText, TextView premiumTitleText, TextView tvYakjungPlanInfo1, TextView premiumButton, TextView basicTitleText, TextView tvYakjungPlanInfo2, TextView basicButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.premiumTitleText = premiumTitleText;
        this.tvYakjungPlanInfo1 = tvYakjungPlanInfo1;
        this.premiumButton = premiumButton;
        this.basicTitleText = basicTitleText;
        this.tvYakjungPlanInfo2 = tvYakjungPlanInfo2;
        this.basicButton = basicButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogYakjungPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogYakjungPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_yakjung_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogYakjungPlanBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.yakjung_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.yakjung_premium_title;
            TextView premiumTitleText = ViewBindings.findChildViewById(rootView, id);
            if (premiumTitleText == null) {
                break missingId;
            }
            id = R.id.tv_yakjung_plan_info1;
            TextView tvYakjungPlanInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvYakjungPlanInfo1 == null) {
                break missingId;
            }
            // The dialog's basicButton applies its first plan (planFor(0)), shown under premiumTitleText: the ids cross.
            id = R.id.yakjung_basic_button;
            TextView premiumButton = ViewBindings.findChildViewById(rootView, id);
            if (premiumButton == null) {
                break missingId;
            }
            id = R.id.yakjung_basic_title;
            TextView basicTitleText = ViewBindings.findChildViewById(rootView, id);
            if (basicTitleText == null) {
                break missingId;
            }
            id = R.id.tv_yakjung_plan_info2;
            TextView tvYakjungPlanInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvYakjungPlanInfo2 == null) {
                break missingId;
            }
            id = R.id.yakjung_premium_button;
            TextView basicButton = ViewBindings.findChildViewById(rootView, id);
            if (basicButton == null) {
                break missingId;
            }
            return new DialogYakjungPlanBinding((LinearLayout) rootView, titleText, premiumTitleText, tvYakjungPlanInfo1, premiumButton, basicTitleText, tvYakjungPlanInfo2, basicButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

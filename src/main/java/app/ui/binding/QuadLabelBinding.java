/*
 * Binds the quad_label layout: a ConstraintLayout root with four required AppCompatTextView
 * children. bind resolves the four children in order and throws, naming the first missing id, if
 * any is absent. inflate inflates the layout, optionally attaches it, and calls bind. Two extra
 * fields give the first and fourth texts a second name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class QuadLabelBinding implements ViewBinding {
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final AppCompatTextView thirdText;

    @NonNull
    public final AppCompatTextView fourthText;
    // The discount row's note and total price (PurchaseConfirmFragment), in the order of their ids.
    @NonNull
    public final AppCompatTextView tvItemPurchaseConfirmDiscountInfo;
    /**
     * The same object as fourthText. secondText and thirdText have no second name.
     */
    @NonNull
    public final AppCompatTextView tvItemPurchaseConfirmDiscountTotalPrice;


    /**
     * Private, so the four texts always come from bind's non-null lookups.
     */
    private QuadLabelBinding(@NonNull ConstraintLayout root,
                             @NonNull AppCompatTextView firstText,
                             @NonNull AppCompatTextView secondText,
                             @NonNull AppCompatTextView thirdText,
                             @NonNull AppCompatTextView fourthText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        // These copy the parameters, so each alias is identical to firstText or fourthText. Text
        // set through either name appears in the same view.
        this.tvItemPurchaseConfirmDiscountInfo = firstText;
        this.tvItemPurchaseConfirmDiscountTotalPrice = fourthText;
    }

    @NonNull
    public static QuadLabelBinding bind(@NonNull View view) {
        // id follows the lookup in progress. If thirdText is missing, the exception names
        // R.id.thirdText.
        int id = R.id.firstText;
        AppCompatTextView firstText = ViewBindings.findChildViewById(view, R.id.firstText);
        if (firstText != null) {
            id = R.id.secondText;
            AppCompatTextView secondText = ViewBindings.findChildViewById(view, R.id.secondText);
            if (secondText != null) {
                id = R.id.thirdText;
                AppCompatTextView thirdText = ViewBindings.findChildViewById(view, R.id.thirdText);
                if (thirdText != null) {
                    id = R.id.fourthText;
                    AppCompatTextView fourthText = ViewBindings.findChildViewById(view, R.id.fourthText);
                    if (fourthText != null) {
                        // The root is cast only after all four children are found.
                        return new QuadLabelBinding((ConstraintLayout) view, firstText, secondText, thirdText, fourthText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static QuadLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attach) {
        // Inflating with attachToRoot false returns the quad_label root for bind. Attaching
        // happens only when attach is true, and before bind.
        View root = inflater.inflate(R.layout.quad_label, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

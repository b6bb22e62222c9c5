package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * View binding over an existing ConstraintLayout. There is no inflate(), so callers must supply a
 * view that is already inflated.
 */
public final class LabeledPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final FrameLayout childContainer;

    @NonNull
    public final Guideline guideline;

    /**
     * The parameter order differs from the field order: childContainer and guideline come right
     * after root. Positional arguments in bind() must follow this signature, not the field list.
     */
    private LabeledPanelBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout childContainer,
            @NonNull Guideline guideline, @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond, @NonNull AppCompatTextView label,
            @NonNull AppCompatTextView amount) {
        this.root = root;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.label = label;
        this.amount = amount;
        this.childContainer = childContainer;
        this.guideline = guideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Requires all six child ids under rootView. The first one missing ends the lookups and is
     * named in the thrown NullPointerException.
     */
    @NonNull
    public static LabeledPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.childContainer;
            FrameLayout childContainer = ViewBindings.findChildViewById(rootView, id);
            if (childContainer == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.iconFirst;
            ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = R.id.iconSecond;
            ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.amount;
            AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. So a non-ConstraintLayout root
            // with all ids present throws ClassCastException, while a missing id is reported
            // first.
            return new LabeledPanelBinding((ConstraintLayout) rootView, childContainer, guideline,
                    iconFirst, iconSecond, label, amount);
        }
        // Here id is the last id tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

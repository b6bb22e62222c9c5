/*
 * Wraps an already-built panel view, whose root must be a ConstraintLayout, in typed references to
 * its required children. Only bind is offered, so the caller inflates or finds the view itself and
 * passes it in. bind looks the children up in a fixed order and hands them to the constructor,
 * which stores them in final fields. Two fields, iconFirst and ivStandardSubTelecom, end up
 * holding the same ImageView object.
 */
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

public final class LabeledPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    /**
     * The same view as iconFirst, the sub carrier's icon: the instalment dialog
     * (StandardInstallmentDialog) reads it by this name.
     */
    @NonNull
    public final ImageView ivStandardSubTelecom;

    /**
     * Bound from the view with id label, not from an id matching this field's name.
     */
    @NonNull
    public final AppCompatTextView tvStandardDalmelin4G;

    /**
     * Bound from the view with id amount.
     */
    @NonNull
    public final AppCompatTextView tvStandardDalmelin5G;

    /**
     * Bound from the view with id childContainer.
     */
    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final Guideline guideline;

    /** The row's reset control (StandardInstallmentDialog). */
    @NonNull
    public final AppCompatTextView btnStandardReset;

    /**
     * The parameter order differs from the field order: frame and guideline come right
     * after root. Positional arguments in bind() must follow this signature, not the field list.
     */
    private LabeledPanelBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
            @NonNull Guideline guideline, @NonNull ImageView iconFirst,
            @NonNull ImageView iconSecond, @NonNull AppCompatTextView tvStandardDalmelin4G,
            @NonNull AppCompatTextView tvStandardDalmelin5G,
            @NonNull AppCompatTextView btnStandardReset) {
        this.root = root;
        this.iconFirst = iconFirst;
        // Both fields receive the same iconFirst argument, so any change made to the view through
        // one field shows through the other.
        this.ivStandardSubTelecom = iconFirst;
        this.iconSecond = iconSecond;
        this.tvStandardDalmelin4G = tvStandardDalmelin4G;
        this.tvStandardDalmelin5G = tvStandardDalmelin5G;
        this.frame = frame;
        this.guideline = guideline;
        this.btnStandardReset = btnStandardReset;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Requires all seven child ids under rootView. The first one missing ends the lookups and is
     * named in the thrown NullPointerException.
     */
    @NonNull
    public static LabeledPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.childContainer;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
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
            // The AppCompatTextView type comes from the generic lookup's inferred target. A view
            // of another class under this id throws ClassCastException at this assignment rather
            // than taking the missing-id path.
            AppCompatTextView tvStandardDalmelin4G = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardDalmelin4G == null) {
                break missingId;
            }

            id = R.id.amount;
            AppCompatTextView tvStandardDalmelin5G = ViewBindings.findChildViewById(rootView, id);
            if (tvStandardDalmelin5G == null) {
                break missingId;
            }

            id = R.id.btn_standard_reset;
            AppCompatTextView btnStandardReset = ViewBindings.findChildViewById(rootView, id);
            if (btnStandardReset == null) {
                break missingId;
            }

            // The cast runs only after all seven lookups succeed, so a missing child is named
            // before a wrong root type would raise ClassCastException.
            return new LabeledPanelBinding((ConstraintLayout) rootView, frame, guideline,
                    iconFirst, iconSecond, tvStandardDalmelin4G, tvStandardDalmelin5G, btnStandardReset);
        }
        // Reached only through a break, so id holds an id that was looked up and not found.
        // getResourceName turns that numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

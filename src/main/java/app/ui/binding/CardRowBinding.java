package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * View binding for view_dropdown_fixed_row. Several fields are bound from ids with different
 * names: label from logoLabel, mainText from infoText, and amountText from balanceText.
 */
public final class CardRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView arrowImage;

    /**
     * This is the root itself, not a child. bind() passes the same ConstraintLayout for both root
     * and contentLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final AppCompatTextView infoLabel;

    @NonNull
    public final TextView mainText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView amountText;

    private CardRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrowImage,
            @NonNull ConstraintLayout contentLayout, @NonNull Guideline guideEnd,
            @NonNull Guideline guideStart, @NonNull ImageView logoImage,
            @NonNull AppCompatTextView label, @NonNull AppCompatTextView infoLabel,
            @NonNull TextView mainText, @NonNull TextView dateText, @NonNull TextView amountText) {
        this.root = root;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.logoImage = logoImage;
        this.label = label;
        this.infoLabel = infoLabel;
        this.mainText = mainText;
        this.dateText = dateText;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates detached and attaches by hand only on request. A null parent with attachToParent
     * true throws.
     */
    @NonNull
    public static CardRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dropdown_fixed_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires eight child ids. The first missing one is named in a NullPointerException, and
     * later ids are not checked.
     */
    @NonNull
    public static CardRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.arrowImage;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, after arrowImage is found. If
            // arrowImage is missing, that is reported before any ClassCastException from a wrong
            // root type.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.guideEnd;
            Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideEnd == null) {
                break missingId;
            }

            id = R.id.guideStart;
            Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
            if (guideStart == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            // The view with id logoLabel is stored in the label field.
            id = R.id.logoLabel;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.infoLabel;
            AppCompatTextView infoLabel = ViewBindings.findChildViewById(rootView, id);
            if (infoLabel == null) {
                break missingId;
            }

            // The view with id infoText is stored in the mainText field.
            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // The view with id balanceText is stored in the amountText field.
            id = R.id.balanceText;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            // The root is passed twice, as root and as contentLayout. The remaining arguments
            // follow the constructor's positional order.
            return new CardRowBinding(constraintLayout, arrowImage, constraintLayout, guideEnd,
                    guideStart, logoImage, label, infoLabel, infoText, dateText, balanceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

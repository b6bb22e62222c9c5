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
 * names: labelFirst from logoLabel, textFirst from infoText, and textThird from balanceText.
 */
public final class CardRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    /**
     * This is the root itself, not a child. bind() passes the same ConstraintLayout for both root
     * and clCardListItemContainer.
     */
    @NonNull
    public final ConstraintLayout clCardListItemContainer;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final AppCompatTextView labelFirst;

    @NonNull
    public final AppCompatTextView labelSecond;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textThird;

    private CardRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
            @NonNull ConstraintLayout clCardListItemContainer, @NonNull Guideline guideEnd,
            @NonNull Guideline guideStart, @NonNull ImageView thumbImage,
            @NonNull AppCompatTextView labelFirst, @NonNull AppCompatTextView labelSecond,
            @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird) {
        this.root = root;
        this.imageView = imageView;
        this.clCardListItemContainer = clCardListItemContainer;
        this.guideEnd = guideEnd;
        this.guideStart = guideStart;
        this.thumbImage = thumbImage;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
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
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, after imageView is found. If
            // imageView is missing, that is reported before any ClassCastException from a wrong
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
            ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            // The view with id logoLabel is stored in the labelFirst field.
            id = R.id.logoLabel;
            AppCompatTextView labelFirst = ViewBindings.findChildViewById(rootView, id);
            if (labelFirst == null) {
                break missingId;
            }

            id = R.id.infoLabel;
            AppCompatTextView labelSecond = ViewBindings.findChildViewById(rootView, id);
            if (labelSecond == null) {
                break missingId;
            }

            // The view with id infoText is stored in the textFirst field.
            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            // The view with id balanceText is stored in the textThird field.
            id = R.id.balanceText;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            // The root is passed twice, as root and as clCardListItemContainer. The remaining arguments
            // follow the constructor's positional order.
            return new CardRowBinding(constraintLayout, imageView, constraintLayout, guideEnd,
                    guideStart, thumbImage, labelFirst, labelSecond, infoText, textSecond, balanceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

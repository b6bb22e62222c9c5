/*
 * Binds the fragment_profile_details layout: a ConstraintLayout root with an inner layout, four
 * included sub-layouts wrapped in their own binding classes, one image and ten text views. inflate
 * creates the tree and hands it to bind. bind walks the ids in a fixed order inside one labeled
 * block. For each included sub-layout, it finds that sub-layout's root view and immediately calls
 * the matching class's bind. Any exception from a nested bind therefore propagates before later
 * ids here are checked. The result is either a binding with every field set or a
 * NullPointerException naming the first id missing at this level.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ProfileDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This field is a child found under id layout. It is distinct from rootLayout, which is the
     * view passed to bind.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * This field holds the binding that ItemRowBinding.bind builds from the view with id header.
     * Views inside that sub-layout are reached through this object, not through fields here.
     */
    @NonNull
    public final ItemRowBinding header;

    /**
     * This field is built by SummaryBinding.bind from the view with id footer.
     */
    @NonNull
    public final SummaryBinding footer;

    /**
     * This field is built by DividerPairBinding.bind from the view with id badge_include.
     */
    @NonNull
    public final DividerPairBinding badgeInclude;

    /**
     * This field is built by ToolbarBinding.bind from the view with id toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final AppCompatTextView footnoteText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView statusText;

    private ProfileDetailsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout layout,
            @NonNull ItemRowBinding header, @NonNull SummaryBinding footer, @NonNull DividerPairBinding badgeInclude,
            @NonNull ToolbarBinding toolbar, @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView primaryText,
            @NonNull AppCompatTextView secondaryText, @NonNull AppCompatTextView detailText,
            @NonNull AppCompatTextView footnoteText, @NonNull AppCompatTextView captionText,
            @NonNull AppCompatTextView countText, @NonNull AppCompatTextView dateText,
            @NonNull AppCompatTextView statusText) {
        this.rootLayout = rootLayout;
        this.layout = layout;
        this.header = header;
        this.footer = footer;
        this.badgeInclude = badgeInclude;
        this.toolbar = toolbar;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.detailText = detailText;
        this.footnoteText = footnoteText;
        this.captionText = captionText;
        this.countText = countText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ProfileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root only provides layout params, because attachToRoot is passed as false. The view is
        // attached below with addView, which needs a non-null root when attachToRoot is true.
        View root_view = inflater.inflate(R.layout.fragment_profile_details, root, false);
        if (attachToRoot) {
            root.addView(root_view);
        }
        return bind(root_view);
    }

    @NonNull
    public static ProfileDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it still holds the failing id. For
        // example, a layout with everything up to detail_text but no footnote_text passes ten
        // checks and reports footnote_text.
        missingId: {
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.header;
            // Each included sub-layout is fetched as a plain View, since only its root is needed
            // here. Its typed children are resolved by the nested bind on the next step.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The nested bind runs before footer is looked up. Any exception it throws ends this
            // bind at once, with no missing-view message from this class.
            ItemRowBinding headerBinding = ItemRowBinding.bind(header);

            id = R.id.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            SummaryBinding footerBinding = SummaryBinding.bind(footer);

            id = R.id.badge_include;
            View badgeInclude = ViewBindings.findChildViewById(rootView, id);
            if (badgeInclude == null) {
                break missingId;
            }
            DividerPairBinding badgeIncludeBinding = DividerPairBinding.bind(badgeInclude);

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

            id = R.id.icon_image;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.primary_text;
            AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.secondary_text;
            AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.detail_text;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.footnote_text;
            AppCompatTextView footnoteText = ViewBindings.findChildViewById(rootView, id);
            if (footnoteText == null) {
                break missingId;
            }

            id = R.id.caption_text;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.count_text;
            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.status_text;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // This line is reached only when all sixteen children resolve. The cast of rootView to
            // ConstraintLayout is the last check and throws ClassCastException if the root is
            // another type.
            return new ProfileDetailsBinding((ConstraintLayout) rootView, layout, headerBinding, footerBinding,
                    badgeIncludeBinding, toolbarBinding, iconImage, titleText, subtitleText, primaryText, secondaryText,
                    detailText, footnoteText, captionText, countText, dateText, statusText);
        }
        // getResourceName converts the failing id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_list_detail, including an inner container and a RecyclerView. Every
 * field is non-null once bind returns.
 */
public final class ListDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView avatarImage;

    /**
     * Only the view is bound here. Adapter and layout manager are not set by this class.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView priceText;

    private ListDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView avatarImage, @NonNull RecyclerView itemList, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView authorText,
            @NonNull TextView summaryText, @NonNull TextView tagText, @NonNull TextView countText,
            @NonNull TextView statusText, @NonNull TextView priceText) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.avatarImage = avatarImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.summaryText = summaryText;
        this.tagText = tagText;
        this.countText = countText;
        this.statusText = statusText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The outer root from bind, not the inner container field.
        return rootLayout;
    }

    @NonNull
    public static ListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflated without attaching, and added to root only when attachToRoot is true. In that
        // case root must be non-null.
        View root_view = inflater.inflate(R.layout.fragment_list_detail, root, false);
        if (attachToRoot) {
            root.addView(root_view);
        }
        // Validation runs on every inflate, so a layout without one of the ids fails immediately
        // rather than when a view is first used.
        return bind(root_view);
    }

    @NonNull
    public static ListDetailBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order matches the order of the fields. Only the first missing id is reported,
        // and the views after it are not checked.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            AppCompatImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.item_list;
            // The generic findChildViewById casts to the declared type. A view with this id but of
            // another class throws ClassCastException.
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.author_text;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.summary_text;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.tag_text;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The root cast comes after all the lookups. A non-ConstraintLayout root fails here
            // with ClassCastException, not with the missing-view error.
            return new ListDetailBinding((ConstraintLayout) rootView, container, avatarImage, itemList, titleText,
                    subtitleText, dateText, authorText, summaryText, tagText, countText, statusText, priceText);
        }
        // Reached only through a break, so id names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

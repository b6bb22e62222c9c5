/*
 * Binds the fragment_list_detail layout: a ConstraintLayout root holding an inner container, an
 * image, a RecyclerView and nine text views, each found by id under the root. inflate builds the
 * tree and passes it to bind, and bind may also be called on a view that is already inflated. bind
 * resolves every child in a fixed order inside one labeled block. It either returns a binding with
 * every field set or throws NullPointerException naming the first id it could not find. The
 * constructor is private, so no instance exists with a null field.
 */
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

import app.core.monkeysphone.R;

public final class ListDetailBinding implements ViewBinding {
    /**
     * This field is the same view that was passed to bind. It is separate from container, which is
     * a different child found under id container.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView avatarImage;

    /**
     * This field is looked up under id item_list. The field name and the id differ, so search the
     * layout for item_list when changing it.
     */
    @NonNull
    public final RecyclerView rvVarianceList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView authorText;

    /**
     * This field is bound to id summary_text, not to an id that matches the field name.
     */
    @NonNull
    public final TextView tvVarianceHistoryPriceNew;

    /**
     * This field is bound to id tag_text.
     */
    @NonNull
    public final TextView tvVarianceHistoryPriceDeviceChange;

    /**
     * This field is bound to id count_text.
     */
    @NonNull
    public final TextView tvVarianceYakjungType;

    @NonNull
    public final TextView statusText;

    /**
     * This field is bound to id price_text.
     */
    @NonNull
    public final TextView tvVarianceHistoryPriceMnp;

    private ListDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView avatarImage, @NonNull RecyclerView rvVarianceList, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView authorText,
            @NonNull TextView tvVarianceHistoryPriceNew, @NonNull TextView tvVarianceHistoryPriceDeviceChange, @NonNull TextView tvVarianceYakjungType,
            @NonNull TextView statusText, @NonNull TextView tvVarianceHistoryPriceMnp) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.avatarImage = avatarImage;
        this.rvVarianceList = rvVarianceList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.authorText = authorText;
        this.tvVarianceHistoryPriceNew = tvVarianceHistoryPriceNew;
        this.tvVarianceHistoryPriceDeviceChange = tvVarianceHistoryPriceDeviceChange;
        this.tvVarianceYakjungType = tvVarianceYakjungType;
        this.statusText = statusText;
        this.tvVarianceHistoryPriceMnp = tvVarianceHistoryPriceMnp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The inflater gets root only for layout params, because attachToRoot is fixed to false
        // here. Attaching is done below with addView, which needs root to be non-null whenever
        // attachToRoot is true.
        View root_view = inflater.inflate(R.layout.fragment_list_detail, root, false);
        if (attachToRoot) {
            root.addView(root_view);
        }
        return bind(root_view);
    }

    @NonNull
    public static ListDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break the code below the block reports
        // exactly the id that failed. For example, a layout lacking date_text passes the checks
        // for container through subtitle_text, then breaks with id set to date_text.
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
            RecyclerView rvVarianceList = ViewBindings.findChildViewById(rootView, id);
            if (rvVarianceList == null) {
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
            TextView tvVarianceHistoryPriceNew = ViewBindings.findChildViewById(rootView, id);
            if (tvVarianceHistoryPriceNew == null) {
                break missingId;
            }

            id = R.id.tag_text;
            TextView tvVarianceHistoryPriceDeviceChange = ViewBindings.findChildViewById(rootView, id);
            if (tvVarianceHistoryPriceDeviceChange == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView tvVarianceYakjungType = ViewBindings.findChildViewById(rootView, id);
            if (tvVarianceYakjungType == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView tvVarianceHistoryPriceMnp = ViewBindings.findChildViewById(rootView, id);
            if (tvVarianceHistoryPriceMnp == null) {
                break missingId;
            }

            // This line is reached only when all twelve children are found. The cast to
            // ConstraintLayout happens here, so a root of another type throws ClassCastException
            // instead of the missing-view message.
            return new ListDetailBinding((ConstraintLayout) rootView, container, avatarImage, rvVarianceList, titleText,
                    subtitleText, dateText, authorText, tvVarianceHistoryPriceNew, tvVarianceHistoryPriceDeviceChange, tvVarianceYakjungType, statusText, tvVarianceHistoryPriceMnp);
        }
        // getResourceName gives the package:type/name form of the failing id, which the message
        // appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

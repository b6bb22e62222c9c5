/*
 * Wraps an already inflated view whose root is a ConstraintLayout and exposes its children as
 * typed fields. bind is the only way to build an instance. It looks up each child in a fixed order
 * and throws, naming the first missing id, if any lookup fails. The root itself is reached by
 * cast, not by lookup, and is stored as both root and footerLayout. Four further fields are second
 * names for views already held by other fields, so both names always reach the same objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ProfileBinding4 implements ViewBinding {
    /**
     * The view passed to bind. It is the same object as footerLayout.
     */
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    /**
     * Not found by id. bind assigns the view passed to it, so footerLayout == root.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final ImageView banner;

    @NonNull
    public final View divider;
    // The purchase confirmation page's names for these views (PurchaseConfirmFragment).
    @NonNull
    public final ConstraintLayout clPurchaseConfirmEtcDetailContainer;
    /**
     * The same object as buttonRow.
     */
    @NonNull
    public final LinearLayout llPurchaseConfirmEtcDetailList;
    /**
     * The same object as itemList, so setting an adapter through either name affects the one
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView rvPurchaseConfirmEtc;
    /**
     * The same object as divider.
     */
    @NonNull
    public final View viewPurchaseConfirmEtcBorder;


    /**
     * Takes ten parameters but fills fourteen fields. The extra four are copies of headerLayout,
     * buttonRow, itemList and divider.
     */
    private ProfileBinding4(@NonNull ConstraintLayout root,
                            @NonNull ConstraintLayout headerLayout,
                            @NonNull ConstraintLayout bodyLayout,
                            @NonNull ConstraintLayout footerLayout,
                            @NonNull LinearLayout buttonRow,
                            @NonNull RecyclerView itemList,
                            @NonNull TextView captionText,
                            @NonNull AppCompatTextView detailText,
                            @NonNull ImageView banner,
                            @NonNull View divider) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.buttonRow = buttonRow;
        this.itemList = itemList;
        this.captionText = captionText;
        this.detailText = detailText;
        this.banner = banner;
        this.divider = divider;
        // The aliases are assigned from the parameters, not looked up again, so each is identical
        // to its counterpart. For example, clPurchaseConfirmEtcDetailContainer == headerLayout.
        this.clPurchaseConfirmEtcDetailContainer = headerLayout;
        this.llPurchaseConfirmEtcDetailList = buttonRow;
        this.rvPurchaseConfirmEtc = itemList;
        this.viewPurchaseConfirmEtcBorder = divider;
    }

    @NonNull
    public static ProfileBinding4 bind(@NonNull View view) {
        // id tracks the lookup in progress so the throw at the end names the missing view. For
        // example, a missing captionText leaves id at R.id.captionText.
        int id = R.id.headerLayout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, R.id.headerLayout);
        if (headerLayout != null) {
            id = R.id.bodyLayout;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(view, R.id.bodyLayout);
            if (bodyLayout != null) {
                // the root view itself is exposed as footerLayout
                ConstraintLayout footerLayout = (ConstraintLayout) view;
                // The root has already been cast before this lookup. A root that is not a
                // ConstraintLayout therefore fails with a ClassCastException once headerLayout and
                // bodyLayout are found, before buttonRow is even searched.
                id = R.id.buttonRow;
                LinearLayout buttonRow = ViewBindings.findChildViewById(view, R.id.buttonRow);
                if (buttonRow != null) {
                    id = R.id.itemList;
                    RecyclerView itemList = ViewBindings.findChildViewById(view, R.id.itemList);
                    if (itemList != null) {
                        id = R.id.captionText;
                        TextView captionText = ViewBindings.findChildViewById(view, R.id.captionText);
                        if (captionText != null) {
                            id = R.id.detailText;
                            AppCompatTextView detailText = ViewBindings.findChildViewById(view, R.id.detailText);
                            if (detailText != null) {
                                id = R.id.banner;
                                ImageView banner = ViewBindings.findChildViewById(view, R.id.banner);
                                if (banner != null) {
                                    id = R.id.divider;
                                    View divider = ViewBindings.findChildViewById(view, R.id.divider);
                                    if (divider != null) {
                                        // footerLayout is passed twice: first as root and then in
                                        // its own slot.
                                        return new ProfileBinding4(footerLayout, headerLayout, bodyLayout, footerLayout,
                                                buttonRow, itemList, captionText, detailText, banner, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

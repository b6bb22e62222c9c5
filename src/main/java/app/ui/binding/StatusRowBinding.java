/*
 * Binds a status row whose root is a LinearLayout, from an existing view only, since no inflate
 * method is offered. bind finds seven required children by id, each throwing if missing, and the
 * constructor stores them along with five extra fields that point at the same objects as
 * container, titleText, subtitleText, valueText and labelText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatusRowBinding implements ViewBinding {
    private final LinearLayout root;

    /**
     * container is the root view itself; bind passes the same object for both.
     */
    public final LinearLayout container;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView detailText;
    public final TextView footerText;
    // The purchase confirmation footer's names for these views (PurchaseConfirmFragment), in the order of their ids.
    public final LinearLayout clPurchaseConfirmFooter;
    /**
     * Each alias is assigned in the constructor, not in bind, so it always refers to the same view
     * as its partner field; detailText and footerText have none.
     */
    public final TextView tvPurchaseConfirmFooterDate;
    public final TextView tvPurchaseConfirmFooterHandWrite;
    public final TextView tvPurchaseConfirmFooterNote;
    public final TextView tvPurchaseConfirmFooterSeller;


    /**
     * Changing which argument a plain field takes also changes the matching alias, because the
     * aliases copy the plain fields' parameters.
     */
    private StatusRowBinding(LinearLayout root,
                             LinearLayout container,
                             LinearLayout contentLayout,
                             TextView titleText,
                             TextView subtitleText,
                             TextView valueText,
                             TextView labelText,
                             TextView detailText,
                             TextView footerText) {
        this.root = root;
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.clPurchaseConfirmFooter = container;
        this.tvPurchaseConfirmFooterDate = titleText;
        this.tvPurchaseConfirmFooterHandWrite = subtitleText;
        this.tvPurchaseConfirmFooterNote = valueText;
        this.tvPurchaseConfirmFooterSeller = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static StatusRowBinding bind(View view) {
        // Casts view to LinearLayout twice, into root and containerView; a view of another type
        // throws ClassCastException before any lookup.
        LinearLayout root = (LinearLayout) view;
        LinearLayout containerView = (LinearLayout) view;

        // Lookups go in id order; the first missing one throws NullPointerException with its
        // resource name, and a found view of the wrong type throws ClassCastException at its cast.
        int id = 2131297875;
        View v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // contentLayout must be a LinearLayout; the other found views are cast to TextView.
        LinearLayout contentLayout = (LinearLayout) v;

        id = 2131299156;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView titleText = (TextView) v;

        id = 2131299208;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView subtitleText = (TextView) v;

        id = 2131299209;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView valueText = (TextView) v;

        id = 2131299210;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView labelText = (TextView) v;

        id = 2131299211;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView detailText = (TextView) v;

        id = 2131299212;
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView footerText = (TextView) v;

        // containerView is passed as container, so clPurchaseConfirmFooter also ends up as the
        // root.
        return new StatusRowBinding(root, containerView, contentLayout, titleText, subtitleText, valueText, labelText, detailText, footerText);
    }
}

/*
 * Binds the guide screen layout, a ConstraintLayout root with 22 required children: two nested
 * layouts, two panels bound through DetailSheetBinding2, three images, eleven text views and four
 * plain views. inflate builds the tree and calls bind; bind walks a table of ids in order, casts
 * each found child and throws on the first missing one, then passes every child to the private
 * constructor, which only stores them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideScreenBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * The two nested ConstraintLayouts come from the first two ids; their own children are not
     * bound separately here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    /**
     * Each panel is its own binding over the child found by its id, so panel children are reached
     * through leftPanel or rightPanel, not through this class.
     */
    public final DetailSheetBinding2 leftPanel;
    public final DetailSheetBinding2 rightPanel;
    public final ImageView iconImage;
    /**
     * badgeImage is typed AppCompatImageView while the other two images are plain ImageView, so
     * its view must be that class or a subclass.
     */
    public final AppCompatImageView badgeImage;
    public final ImageView avatarImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView bodyText;
    public final TextView captionText;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView valueText;
    public final TextView detailText;
    public final TextView noteText;
    public final TextView hintText;
    public final TextView footerText;
    /**
     * These four accept any View type; bind does no cast for them.
     */
    public final View dividerTop;
    public final View dividerBottom;
    public final View backgroundView;
    public final View overlayView;

    /**
     * Only bind calls this; the argument order must match the field list and the order in which
     * bind collects the views.
     */
    private GuideScreenBinding(androidx.constraintlayout.widget.ConstraintLayout root,
                              androidx.constraintlayout.widget.ConstraintLayout headerLayout,
                              androidx.constraintlayout.widget.ConstraintLayout footerLayout,
                              DetailSheetBinding2 leftPanel,
                              DetailSheetBinding2 rightPanel,
                              ImageView iconImage,
                              AppCompatImageView badgeImage,
                              ImageView avatarImage,
                              TextView titleText,
                              TextView subtitleText,
                              TextView bodyText,
                              TextView captionText,
                              TextView primaryLabel,
                              TextView secondaryLabel,
                              TextView valueText,
                              TextView detailText,
                              TextView noteText,
                              TextView hintText,
                              TextView footerText,
                              View dividerTop,
                              View dividerBottom,
                              View backgroundView,
                              View overlayView) {
        this.root = root;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.backgroundView = backgroundView;
        this.overlayView = overlayView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // The root is the view that bind received, cast to ConstraintLayout.
        return root;
    }

    /**
     * attachToRoot is false so the inflater returns the layout root rather than parent; it is
     * added to parent afterwards only when asked, which needs parent to be non-null in that case.
     */
    public static GuideScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131492950, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Returns whatever bind returns, so inflate throws the same exceptions as bind.
        return bind(root);
    }

    /**
     * Fails on the first id in table order whose view is absent, with NullPointerException and the
     * resource name; a found view of the wrong type throws ClassCastException at its cast.
     */
    public static GuideScreenBinding bind(View view) {
        // Index maps to field: 0 and 1 the two layouts, 2 and 3 the panels, 4 to 6 the images, 7
        // to 17 the text views, 18 to 21 the plain views; reordering entries without moving the
        // matching block changes which view each field gets.
        final int[] ids = new int[]{
                2131296901, 2131296902, 2131297434, 2131297435, 2131297558, 2131297559,
                2131297560, 2131298824, 2131298825, 2131298826, 2131298827, 2131298828,
                2131298829, 2131298830, 2131298831, 2131298832, 2131298833, 2131299754,
                2131300258, 2131300259, 2131300260, 2131300261
        };

        // The same find, check and cast block repeats for every index; only the target type
        // differs.
        int id = ids[0];
        // findChildViewById searches only below view, never view itself, so a root carrying one of
        // these ids would not match.
        View v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        androidx.constraintlayout.widget.ConstraintLayout headerLayout =
                (androidx.constraintlayout.widget.ConstraintLayout) v;

        id = ids[1];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        androidx.constraintlayout.widget.ConstraintLayout footerLayout =
                (androidx.constraintlayout.widget.ConstraintLayout) v;

        id = ids[2];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The found child, not the screen root, is what DetailSheetBinding2.bind receives.
        DetailSheetBinding2 leftPanel = DetailSheetBinding2.bind(v);

        id = ids[3];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Same as leftPanel but bound from the child found by the next id.
        DetailSheetBinding2 rightPanel = DetailSheetBinding2.bind(v);

        int i = 4;
        id = ids[i];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // A found view that is not an ImageView fails here; AppCompatImageView extends ImageView,
        // so such a view would pass.
        ImageView iconImage = (ImageView) v;

        id = ids[5];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        AppCompatImageView badgeImage = (AppCompatImageView) v;

        id = ids[6];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        ImageView avatarImage = (ImageView) v;

        // Indices 7 through 17 all go to TextView fields in the constructor's parameter order.
        id = ids[7];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView titleText = (TextView) v;

        id = ids[8];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView subtitleText = (TextView) v;

        id = ids[9];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView bodyText = (TextView) v;

        id = ids[10];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView captionText = (TextView) v;

        id = ids[11];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView primaryLabel = (TextView) v;

        id = ids[12];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView secondaryLabel = (TextView) v;

        id = ids[13];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView valueText = (TextView) v;

        id = ids[14];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView detailText = (TextView) v;

        id = ids[15];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView noteText = (TextView) v;

        id = ids[16];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView hintText = (TextView) v;

        // footerText at index 17 is a text view, separate from footerLayout at index 1.
        id = ids[17];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        TextView footerText = (TextView) v;

        // From index 18 on, the found view is stored without a cast.
        id = ids[18];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        View dividerTop = v;

        id = ids[19];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        View dividerBottom = v;

        id = ids[20];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        View backgroundView = v;

        // Index 21 is the last entry; adding a view means growing the table, the fields and the
        // constructor together.
        id = ids[21];
        v = ViewBindings.findChildViewById(view, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        View overlayView = v;

        // The screen root itself must be a ConstraintLayout; otherwise this cast throws
        // ClassCastException after all children were found.
        return new GuideScreenBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
                headerLayout, footerLayout, leftPanel, rightPanel, iconImage, badgeImage,
                avatarImage, titleText, subtitleText, bodyText, captionText, primaryLabel,
                secondaryLabel, valueText, detailText, noteText, hintText, footerText,
                dividerTop, dividerBottom, backgroundView, overlayView);
    }
}

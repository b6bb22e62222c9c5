/*
 * Binds a layout whose root is a ConstraintLayout and holds its required children in public final
 * fields: text views, an icon, an image, a nested panel, a LinearLayout, a ScrollView and an
 * underline view. inflate builds the tree from a fixed layout resource and delegates to bind. bind
 * searches for each id in a fixed order, builds the instance only when all are found, and
 * otherwise throws, naming the first id that was absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ConstraintLayout panel;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView info1;

    @NonNull
    public final TextView info2;

    @NonNull
    public final TextView info3;

    @NonNull
    public final TextView info4;

    @NonNull
    public final TextView info5;

    @NonNull
    public final TextView info6;

    @NonNull
    public final TextView info7;

    @NonNull
    public final View underline;

    /**
     * Private; bind is the only caller and passes only references it has already checked for null.
     */
    private DetailBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView title,
            @NonNull AppCompatImageView icon, @NonNull TextView subtitle,
            @NonNull ConstraintLayout panel, @NonNull ImageView image,
            @NonNull LinearLayout content, @NonNull ScrollView scroll, @NonNull TextView info1,
            @NonNull TextView info2, @NonNull TextView info3, @NonNull TextView info4,
            @NonNull TextView info5, @NonNull TextView info6, @NonNull TextView info7,
            @NonNull View underline) {
        this.rootView = rootView;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.panel = panel;
        this.image = image;
        this.content = content;
        this.scroll = scroll;
        this.info1 = info1;
        this.info2 = info2;
        this.info3 = info3;
        this.info4 = info4;
        this.info5 = info5;
        this.info6 = info6;
        this.info7 = info7;
        this.underline = underline;
    }

    /**
     * Gives the root back as ConstraintLayout, the same object bind received and cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     */
    @NonNull
    public static DetailBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root equal to the inflated layout itself; when
        // asked, the view is then added to parent separately.
        View root = inflater.inflate(2131492971, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailBinding2 bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        // Each failed check breaks here to reach the single throw after the block; falling through
        // the whole block means every required view was found.
        missingId: {
            id = 2131296615;
            // If title is absent, id still holds its value at the throw, and none of the later
            // views are searched.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = 2131296618;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = 2131296622;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = 2131296991;
            ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = 2131297794;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = 2131297991;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = 2131298426;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = 2131298479;
            TextView info1 = ViewBindings.findChildViewById(rootView, id);
            if (info1 == null) {
                break missingId;
            }

            id = 2131300004;
            TextView info2 = ViewBindings.findChildViewById(rootView, id);
            if (info2 == null) {
                break missingId;
            }

            id = 2131300005;
            TextView info3 = ViewBindings.findChildViewById(rootView, id);
            if (info3 == null) {
                break missingId;
            }

            id = 2131300006;
            TextView info4 = ViewBindings.findChildViewById(rootView, id);
            if (info4 == null) {
                break missingId;
            }

            id = 2131300007;
            TextView info5 = ViewBindings.findChildViewById(rootView, id);
            if (info5 == null) {
                break missingId;
            }

            id = 2131300008;
            TextView info6 = ViewBindings.findChildViewById(rootView, id);
            if (info6 == null) {
                break missingId;
            }

            id = 2131300009;
            TextView info7 = ViewBindings.findChildViewById(rootView, id);
            if (info7 == null) {
                break missingId;
            }

            // Only this id comes from a named R.id constant rather than an integer literal; it is
            // looked up and reported in the same way as the others.
            id = app.core.monkeysphone.R.id.underline;
            View underline = ViewBindings.findChildViewById(rootView, id);
            if (underline == null) {
                break missingId;
            }

            // The ClassCastException case for a non-ConstraintLayout root arises here, after all
            // fifteen children were found.
            return new DetailBinding2((ConstraintLayout) rootView, title, icon, subtitle, panel, image,
                    content, scroll, info1, info2, info3, info4, info5, info6, info7, underline);
        }
        // Resolves the failing id to its resource name for the message; an id unknown to the
        // resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a layout rooted in a ConstraintLayout that holds a frame layout, an image view, a nested
 * ConstraintLayout, a PhotoView, a RecyclerView, a ScrollView and six text views. inflate inflates
 * the layout and defers to bind, which looks up each child in order and builds the instance only
 * when all of them were found; otherwise it throws with the first missing ID. The root is bound
 * under two fields, root and infoLayout, and getRoot returns the former.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoPageBinding implements ViewBinding {
    public final ConstraintLayout controlsLayout;
    // Same view as the root layout
    public final ConstraintLayout infoLayout;
    public final ScrollView nestedScrollView;
    /**
     * PhotoView comes from the PhotoView library, and the cast at lookup requires the layout to
     * hold a view of that class.
     */
    public final PhotoView photoView;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    private final ConstraintLayout root;
    public final TextView text1;
    public final TextView text2;
    public final AppCompatImageView imageView;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;

    /**
     * Private; the argument order matters because bind passes root both first and sixth.
     */
    private PhotoPageBinding(ConstraintLayout root, FrameLayout frameLayout, AppCompatImageView imageView, ConstraintLayout controlsLayout, PhotoView photoView, ConstraintLayout infoLayout, RecyclerView recyclerView, ScrollView nestedScrollView, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.controlsLayout = controlsLayout;
        this.photoView = photoView;
        this.infoLayout = infoLayout;
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

    /**
     * Children are looked up in the order frame, image, controls, photo, list, scroll and then the
     * six text views, and the first null ends the chain.
     */
    public static PhotoPageBinding bind(View view) {
        // id always holds the ID of the lookup in progress, so the throw below names the view that
        // was not found.
        int id = 2131296645;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296645);
        if (frameLayout != null) {
            id = 2131296648;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131296648);
            if (imageView != null) {
                id = 2131297004;
                ConstraintLayout controlsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131297004);
                if (controlsLayout != null) {
                    id = 2131297672;
                    PhotoView photoView = (PhotoView) ViewBindings.findChildViewById(view, 2131297672);
                    if (photoView != null) {
                        // The root is cast here, after four lookups have succeeded and before the
                        // rest, so a root of the wrong type fails with ClassCastException instead
                        // of the missing-view exception, even when later children are also absent.
                        ConstraintLayout root = (ConstraintLayout) view;
                        id = 2131298328;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131298328);
                        if (recyclerView != null) {
                            id = 2131298431;
                            ScrollView nestedScrollView = (ScrollView) ViewBindings.findChildViewById(view, 2131298431);
                            if (nestedScrollView != null) {
                                id = 2131299755;
                                // This ID is searched before the five that follow it, which
                                // decides which ID is reported when several text views are
                                // missing.
                                TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131299755);
                                if (text1 != null) {
                                    id = 2131298852;
                                    TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131298852);
                                    if (text2 != null) {
                                        id = 2131298853;
                                        TextView text3 = (TextView) ViewBindings.findChildViewById(view, 2131298853);
                                        if (text3 != null) {
                                            id = 2131298854;
                                            TextView text4 = (TextView) ViewBindings.findChildViewById(view, 2131298854);
                                            if (text4 != null) {
                                                id = 2131298855;
                                                TextView text5 = (TextView) ViewBindings.findChildViewById(view, 2131298855);
                                                if (text5 != null) {
                                                    id = 2131298856;
                                                    TextView text6 = (TextView) ViewBindings.findChildViewById(view, 2131298856);
                                                    if (text6 != null) {
                                                        // root is passed twice, filling both the private
                                                        // root field and infoLayout.
                                                        return new PhotoPageBinding(root, frameLayout, imageView, controlsLayout, photoView, root, recyclerView, nestedScrollView, text1, text2, text3, text4, text5, text6);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PhotoPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with the parent so it gets layout parameters, but not attached; the view is
        // added to the parent only when attachToParent is true, and the parent must then not be
        // null.
        View view = layoutInflater.inflate(2131492951, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the view given to bind, the same object as infoLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}

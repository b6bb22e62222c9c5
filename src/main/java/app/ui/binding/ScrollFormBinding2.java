/*
 * Binds the scroll_form layout, whose root is a ScrollView containing a header and eight included
 * sections. For each section, bind finds the section's root view by id and immediately binds it
 * with that section's own binding class, so the result nests one binding per section. Sections 5
 * and 7 share one binding type, as do sections 6 and 8. A missing header or section id ends the
 * lookup and throws with its name, while an error inside a section comes from that section's own
 * bind call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ScrollFormBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout header;

    /**
     * Each section field is a nested binding. Its views are reached through that binding's fields
     * and getRoot rather than through a bare view.
     */
    @NonNull
    public final ExtendedInfoBinding section1;

    @NonNull
    public final DashboardBinding section2;

    @NonNull
    public final ProfileBinding4 section3;

    @NonNull
    public final StatusRowBinding section4;

    @NonNull
    public final BannerItemBinding section5;

    @NonNull
    public final CaptionItemBinding section6;

    @NonNull
    public final BannerItemBinding section7;

    @NonNull
    public final CaptionItemBinding section8;

    /**
     * This is the root view itself; scrollView and scrollRoot are one object.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * This is the object returned by getRoot. It is the view passed to bind.
     */
    @NonNull
    private final ScrollView scrollRoot;

    private ScrollFormBinding2(@NonNull ScrollView scrollRoot, @NonNull ConstraintLayout header,
            @NonNull ExtendedInfoBinding section1, @NonNull DashboardBinding section2,
            @NonNull ProfileBinding4 section3, @NonNull StatusRowBinding section4,
            @NonNull BannerItemBinding section5, @NonNull CaptionItemBinding section6,
            @NonNull BannerItemBinding section7, @NonNull CaptionItemBinding section8,
            @NonNull ScrollView scrollView) {
        this.scrollRoot = scrollRoot;
        this.header = header;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
        this.section6 = section6;
        this.section7 = section7;
        this.section8 = section8;
        this.scrollView = scrollView;
    }

    @NonNull
    public static ScrollFormBinding2 bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.header;
            // The header is typed as ConstraintLayout, so a header element of another class throws
            // ClassCastException here instead of the missing-id error.
            ConstraintLayout header = ViewBindings.findChildViewById(view, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.section1;
            // Looked up as a plain View because only its presence is checked here. Its inner views
            // are checked by ExtendedInfoBinding.bind on the next step.
            View section1 = ViewBindings.findChildViewById(view, id);
            if (section1 == null) {
                break missingId;
            }
            // A nested bind that fails throws its own exception and leaves this method at once,
            // skipping the missing-id path below. Later sections are then never looked up, so a
            // broken section1 hides a missing section2.
            ExtendedInfoBinding section1Binding = ExtendedInfoBinding.bind(section1);

            id = R.id.section2;
            View section2 = ViewBindings.findChildViewById(view, id);
            if (section2 == null) {
                break missingId;
            }
            DashboardBinding section2Binding = DashboardBinding.bind(section2);

            id = R.id.section3;
            View section3 = ViewBindings.findChildViewById(view, id);
            if (section3 == null) {
                break missingId;
            }
            ProfileBinding4 section3Binding = ProfileBinding4.bind(section3);

            id = R.id.section4;
            View section4 = ViewBindings.findChildViewById(view, id);
            if (section4 == null) {
                break missingId;
            }
            StatusRowBinding section4Binding = StatusRowBinding.bind(section4);

            id = R.id.section5;
            View section5 = ViewBindings.findChildViewById(view, id);
            if (section5 == null) {
                break missingId;
            }
            BannerItemBinding section5Binding = BannerItemBinding.bind(section5);

            id = R.id.section6;
            View section6 = ViewBindings.findChildViewById(view, id);
            if (section6 == null) {
                break missingId;
            }
            CaptionItemBinding section6Binding = CaptionItemBinding.bind(section6);

            id = R.id.section7;
            View section7 = ViewBindings.findChildViewById(view, id);
            if (section7 == null) {
                break missingId;
            }
            BannerItemBinding section7Binding = BannerItemBinding.bind(section7);

            id = R.id.section8;
            View section8 = ViewBindings.findChildViewById(view, id);
            if (section8 == null) {
                break missingId;
            }
            CaptionItemBinding section8Binding = CaptionItemBinding.bind(section8);

            // The cast runs only after all sections are bound, so a wrong root type is noticed
            // last.
            ScrollView scrollView = (ScrollView) view;

            // view is passed as both scrollRoot and scrollView.
            return new ScrollFormBinding2((ScrollView) view, header, section1Binding, section2Binding,
                    section3Binding, section4Binding, section5Binding, section6Binding, section7Binding,
                    section8Binding, scrollView);
        }
        // Reached only for a missing header or section id, never for ids inside a section.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached so the ScrollView root is returned rather than parent.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.scroll_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView root, the same object as the public scrollView field.
        return scrollRoot;
    }
}

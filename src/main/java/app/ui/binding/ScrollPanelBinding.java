/*
 * Binds view_dropdown_text_scroll, whose root must be a ConstraintLayout, to typed references for
 * its eight required children. inflate builds the tree and passes it to bind. bind looks up each
 * id in order and throws a NullPointerException naming the first one absent; otherwise it hands
 * the views to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ScrollPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView background;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView fakeRadio;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView title;

    /**
     * The parameter order differs from the field list, with description before contentContainer,
     * so bind's positional arguments must follow this signature.
     */
    private ScrollPanelBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView background,
            @NonNull TextView description, @NonNull ConstraintLayout contentContainer,
            @NonNull ImageView fakeRadio, @NonNull ScrollView scrollView,
            @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView title) {
        this.root = root;
        this.background = background;
        this.description = description;
        this.contentContainer = contentContainer;
        this.fakeRadio = fakeRadio;
        this.scrollView = scrollView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScrollPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets parent's layout parameters.
        // addView then runs only when attachToParent is true, which needs a non-null parent, and
        // it happens before bind could throw.
        View root = inflater.inflate(R.layout.view_dropdown_text_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollPanelBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the id just tried,
        // and that is the id the exception names.
        missingId: {
            id = R.id.background;
            // The declared type drives the generic lookup's cast, so a view of another class under
            // background throws ClassCastException here instead of a missing-id error.
            AppCompatImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.fakeRadio;
            ImageView fakeRadio = ViewBindings.findChildViewById(rootView, id);
            if (fakeRadio == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // textFirst and textSecond come from the snake_case ids text_first and text_second.
            id = R.id.text_first;
            TextView textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = R.id.text_second;
            TextView textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root cast runs only after all eight lookups succeed, so missing children are
            // reported before a wrong root type raises ClassCastException.
            return new ScrollPanelBinding((ConstraintLayout) rootView, background, description,
                    contentContainer, fakeRadio, scrollView, textFirst, textSecond, title);
        }
        // Reached only through a break; getResourceName gives the full resource name of the
        // missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

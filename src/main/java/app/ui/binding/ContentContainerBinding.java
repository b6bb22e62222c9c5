/*
 * Wraps a ConstraintLayout root that holds one nested layout under id content and exposes it as a
 * DetailSheetBinding2. inflate builds fragment_content_container and passes the new view to bind.
 * bind can also be called directly on a view that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class ContentContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This field holds the child binding that DetailSheetBinding2.bind builds from the view with
     * id content, not the raw view itself.
     */
    @NonNull
    public final DetailSheetBinding2 content;

    private ContentContainerBinding(@NonNull ConstraintLayout rootLayout, @NonNull DetailSheetBinding2 content) {
        this.rootLayout = rootLayout;
        this.content = content;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ContentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The view is always inflated detached, so root only supplies layout params. When
        // attachToRoot is true the view is added by hand, so root must then be non-null or addView
        // throws NullPointerException.
        View root_view = inflater.inflate(R.layout.fragment_content_container, root, false);
        if (attachToRoot) {
            root.addView(root_view);
        }
        return bind(root_view);
    }

    @NonNull
    public static ContentContainerBinding bind(@NonNull View rootView) {
        int id = R.id.content;
        View content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            // getResourceName returns the full package:type/name form, so the message names the
            // exact id that was absent.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Any exception thrown by the nested bind propagates out of this method unchanged.
        DetailSheetBinding2 contentBinding = DetailSheetBinding2.bind(content);

        return new ContentContainerBinding((ConstraintLayout) rootView, contentBinding);
    }
}

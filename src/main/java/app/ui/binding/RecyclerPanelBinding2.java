/*
 * Binds the recycler_panel layout: a ConstraintLayout root holding an icon, a RecyclerView and two
 * texts. bind looks up all four and throws, naming the first missing id, if any is absent. inflate
 * inflates the layout, optionally attaches it, and then binds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

public final class RecyclerPanelBinding2 implements ViewBinding {
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Private, so every argument has already been found non-null by bind.
     */
    private RecyclerPanelBinding2(@NonNull ConstraintLayout root,
                                  @NonNull AppCompatImageView iconView,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull TextView titleText,
                                  @NonNull TextView subtitleText) {
        this.root = root;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static RecyclerPanelBinding2 bind(@NonNull View view) {
        // id is set before each lookup so the throw reports the first id that was not found. For
        // example, a missing titleText leaves id at R.id.titleText.
        int id = R.id.iconView;
        AppCompatImageView iconView = ViewBindings.findChildViewById(view, R.id.iconView);
        if (iconView != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.titleText;
                TextView titleText = ViewBindings.findChildViewById(view, R.id.titleText);
                if (titleText != null) {
                    id = R.id.subtitleText;
                    TextView subtitleText = ViewBindings.findChildViewById(view, R.id.subtitleText);
                    if (subtitleText != null) {
                        // The root is cast only after all four children exist. The binding
                        // attaches nothing to the RecyclerView.
                        return new RecyclerPanelBinding2((ConstraintLayout) view, iconView, recyclerView, titleText, subtitleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RecyclerPanelBinding2 inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attach) {
        // attachToRoot false makes inflate return the recycler_panel root, which bind casts.
        // Adding to viewGroup happens only when attach is true.
        View root = inflater.inflate(R.layout.recycler_panel, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}

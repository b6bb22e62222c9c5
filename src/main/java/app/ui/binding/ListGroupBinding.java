/*
 * Binds a list-group layout with a ConstraintLayout root to twelve typed children, including a
 * RecyclerView, a ConstraintLayout Group and seven text views. inflate creates the tree and hands
 * its root to bind. bind looks up each child in a fixed order and builds the object through the
 * private constructor only when all twelve are present. If a child is missing, the search stops
 * there and an exception names that child's resource.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListGroupBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * A Group is a ConstraintLayout helper; it is bound like any other child, so the layout must
     * contain it under this id.
     */
    @NonNull
    public final Group groupHeader;

    /**
     * Typed as plain View, so a view of any class under this id satisfies the lookup.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView textValue1;

    @NonNull
    public final TextView textValue2;

    @NonNull
    public final TextView textValue3;

    @NonNull
    public final TextView textValue4;

    @NonNull
    public final TextView textValue5;

    @NonNull
    public final TextView textValue6;

    @NonNull
    public final TextView textValue7;

    /**
     * Parameter order differs from field declaration order: iconImage comes right after the root.
     * bind follows this order, and the seven TextView parameters share a type, so a swap among
     * them compiles and binds the wrong views.
     */
    private ListGroupBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull Group groupHeader,
            @NonNull View dividerView,
            @NonNull RecyclerView recyclerList,
            @NonNull   TextView textValue1,
            @NonNull   TextView textValue2,
            @NonNull   TextView textValue3,
            @NonNull   TextView textValue4,
            @NonNull   TextView textValue5,
            @NonNull   TextView textValue6,
            @NonNull   TextView textValue7) {
        // Assignments are by name, so the order mismatch between fields and parameters has no
        // effect here.
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.groupHeader = groupHeader;
        this.dividerView = dividerView;
        this.recyclerList = recyclerList;

        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.textValue5 = textValue5;
        this.textValue6 = textValue6;
        this.textValue7 = textValue7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListGroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself, and a non-null parent
        // still supplies layout parameters.
        View root = inflater.inflate(2131492995, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be this layout's root and a ConstraintLayout; the lookups search beneath it.
     */
    @NonNull
    public static ListGroupBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported
        int id = 2131296618;
        // The lookup order starts with iconImage, matching the constructor order rather than the
        // field order.
        AppCompatImageView iconImage = ViewBindings.findChildViewById(view, 2131296618);
        if (iconImage != null) {
            id = 2131297054;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, 2131297054);
            if (contentLayout != null) {
                id = 2131297336;
                // The result is cast to Group on assignment, so a different class under this id
                // throws ClassCastException instead of taking the missing-view path.
                Group groupHeader = ViewBindings.findChildViewById(view, 2131297336);
                if (groupHeader != null) {

                    id = 2131297792;
                    View dividerView = ViewBindings.findChildViewById(view, 2131297792);

                    if (dividerView != null) {

                        id = 2131298208;
                        RecyclerView recyclerList = ViewBindings.findChildViewById(view, 2131298208);

                        if (recyclerList != null) {

                            id = 2131299712;
                            TextView textValue1 = ViewBindings.findChildViewById(view, 2131299712);
                            if (textValue1 != null) {

                                id = 2131300130;
                                TextView textValue2 = ViewBindings.findChildViewById(view, 2131300130);
                                if (textValue2 != null) {

                                    id = 2131300131;
                                    TextView textValue3 = ViewBindings.findChildViewById(view, 2131300131);
                                    if (textValue3 != null) {

                                        id = 2131300132;
                                        TextView textValue4 = ViewBindings.findChildViewById(view, 2131300132);
                                        if (textValue4 != null) {

                                            id = 2131300133;
                                            TextView textValue5 = ViewBindings.findChildViewById(view, 2131300133);
                                            if (textValue5 != null) {

                                                id = 2131300134;
                                                TextView textValue6 = ViewBindings.findChildViewById(view, 2131300134);
                                                if (textValue6 != null) {

                                                    id = 2131300135;
                                                    TextView textValue7 = ViewBindings.findChildViewById(view, 2131300135);
                                                    // Reaching this test means the eleven earlier
                                                    // lookups succeeded.
                                                    if (textValue7 != null) {

                                                        // The passed-in view is cast to ConstraintLayout to
                                                        // become the root.
                                                        return new ListGroupBinding(
                                                                (ConstraintLayout) view,
                                                                iconImage,
                                                                contentLayout,
                                                                groupHeader,
                                                                dividerView,
                                                                recyclerList,
                                                                textValue1,
                                                                textValue2,
                                                                textValue3,
                                                                textValue4,
                                                                textValue5,
                                                                textValue6,
                                                                textValue7);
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
        // Example: if recyclerList is absent, the four lookups before it succeeded, id holds the
        // recyclerList id, and that resource name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        // No partial binding is returned; a missing child ends bind with a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

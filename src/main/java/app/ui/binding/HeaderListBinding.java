/*
 * Binds a layout rooted in a ConstraintLayout that holds three panels, a guideline, three image
 * views, a RecyclerView, five labels and two included sub-layouts. Each included sub-layout is
 * wrapped in its own binding class rather than kept as a raw view. inflate builds the tree from a
 * fixed layout resource and passes it to bind. bind finds each required child in a fixed order,
 * hands the two included roots to GuidelineInfoBinding.bind and CardBinding.bind as they are
 * reached, and either returns a complete instance or throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout topPanel;

    @NonNull
    public final ConstraintLayout middlePanel;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final Guideline guideline;

    /**
     * A nested binding, not a view: its root is the child found under this section's id in bind.
     */
    @NonNull
    public final GuidelineInfoBinding sectionA;

    /**
     * Built the same way as sectionA, but through CardBinding.bind on its own subtree.
     */
    @NonNull
    public final CardBinding sectionB;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView label5;

    /**
     * Private; only bind creates instances, passing views and nested bindings it has already
     * checked.
     */
    private HeaderListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout middlePanel,
            @NonNull ConstraintLayout bottomPanel, @NonNull Guideline guideline,
            @NonNull GuidelineInfoBinding sectionA, @NonNull CardBinding sectionB,
            @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
            @NonNull RecyclerView list, @NonNull TextView label1, @NonNull TextView label2,
            @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5) {
        this.rootView = rootView;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.guideline = guideline;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.list = list;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null because the inflated view is added to
     * it.
     */
    @NonNull
    public static HeaderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater uses parent only for layout parameters and
        // returns the layout's own root.
        View root = inflater.inflate(2131493064, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderListBinding bind(@NonNull View rootView) {
        // Tracks the id being searched, so the throw after the block reports exactly the lookup
        // that failed.
        int id;
        // Any failed lookup breaks out of this block; only full success reaches the return inside
        // it.
        missingId: {
            id = 2131296962;
            ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = 2131296963;
            ConstraintLayout middlePanel = ViewBindings.findChildViewById(rootView, id);
            if (middlePanel == null) {
                break missingId;
            }

            id = 2131297273;
            ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = 2131297375;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = 2131297496;
            // Found as a plain View because it is only handed to GuidelineInfoBinding.bind, which
            // treats this subtree as its root.
            View sectionA = ViewBindings.findChildViewById(rootView, id);
            if (sectionA == null) {
                break missingId;
            }
            // The nested bind runs right after its root is found and before the later lookups, so
            // any exception it raises comes before icon1 and the others are searched.
            GuidelineInfoBinding binding_sectionA = GuidelineInfoBinding.bind(sectionA);

            id = 2131297497;
            View sectionB = ViewBindings.findChildViewById(rootView, id);
            if (sectionB == null) {
                break missingId;
            }
            // The same delegation for the second included layout, done through CardBinding.bind.
            CardBinding binding_sectionB = CardBinding.bind(sectionB);

            id = 2131297632;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = 2131297633;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = 2131297634;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = 2131298319;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = 2131299267;
            TextView label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }

            id = 2131299268;
            TextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = 2131299269;
            TextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = 2131299270;
            TextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = 2131299271;
            TextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            // The public fields receive the nested binding objects built above, not the raw
            // section views. The root is cast only here, after all lookups.
            return new HeaderListBinding((ConstraintLayout) rootView, topPanel, middlePanel,
                    bottomPanel, guideline, binding_sectionA, binding_sectionB, icon1, icon2, icon3,
                    list, label1, label2, label3, label4, label5);
        }
        // Gives the failing numeric id a readable resource name; this call itself throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a picker layout with a ConstraintLayout root to nine typed children: two title texts, a
 * container, three NumberPickers and three value texts. inflate builds the tree and passes its
 * root to bind. bind finds each child by id in a fixed order and constructs the object only after
 * all nine lookups succeed. The first missing child stops the chain and is named in the thrown
 * exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickerDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleStart;

    @NonNull
    public final TextView titleEnd;

    @NonNull
    public final ConstraintLayout pickerContainer;

    /**
     * The pickers are only bound; this class sets no range, value or listener on them.
     */
    @NonNull
    public final NumberPicker pickerFirst;

    @NonNull
    public final NumberPicker pickerSecond;

    @NonNull
    public final NumberPicker pickerThird;

    @NonNull
    public final TextView valueFirst;

    @NonNull
    public final TextView valueSecond;

    @NonNull
    public final TextView valueThird;

    /**
     * bind passes arguments in this order. The three NumberPicker parameters share a type, as do
     * the five TextView parameters, so swapped arguments compile and bind the wrong views.
     */
    private PickerDialogBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleStart,
            @NonNull TextView titleEnd,
            @NonNull ConstraintLayout pickerContainer,
            @NonNull NumberPicker pickerFirst,
            @NonNull NumberPicker pickerSecond,
            @NonNull NumberPicker pickerThird,
            @NonNull TextView valueFirst,
            @NonNull TextView valueSecond,
            @NonNull TextView valueThird) {
        this.rootLayout = rootLayout;
        this.titleStart = titleStart;
        this.titleEnd = titleEnd;
        this.pickerContainer = pickerContainer;
        this.pickerFirst = pickerFirst;
        this.pickerSecond = pickerSecond;
        this.pickerThird = pickerThird;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PickerDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned for bind; parent, if given, only
        // provides layout parameters.
        View root = inflater.inflate(2131492935, parent, false);
        // A true attachToParent requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerDialogBinding bind(@NonNull View view) {
        // id holds the view being looked up, so a missing one can be reported
        int id = 2131296474;
        // The cast to TextView happens on assignment, so a view of another class under this id
        // throws ClassCastException.
        TextView titleStart = ViewBindings.findChildViewById(view, 2131296474);
        if (titleStart != null) {
            id = 2131296475;
            TextView titleEnd = ViewBindings.findChildViewById(view, 2131296475);
            if (titleEnd != null) {
                id = 2131296929;
                ConstraintLayout pickerContainer = ViewBindings.findChildViewById(view, 2131296929);
                if (pickerContainer != null) {
                    id = 2131298113;
                    // id is set before each lookup, so a failure further down still records which
                    // child was missing.
                    NumberPicker pickerFirst = ViewBindings.findChildViewById(view, 2131298113);
                    if (pickerFirst != null) {
                        id = 2131298114;
                        NumberPicker pickerSecond = ViewBindings.findChildViewById(view, 2131298114);
                        if (pickerSecond != null) {
                            id = 2131298115;
                            NumberPicker pickerThird = ViewBindings.findChildViewById(view, 2131298115);
                            if (pickerThird != null) {
                                id = 2131299107;
                                TextView valueFirst = ViewBindings.findChildViewById(view, 2131299107);
                                if (valueFirst != null) {
                                    id = 2131299108;
                                    TextView valueSecond = ViewBindings.findChildViewById(view, 2131299108);
                                    if (valueSecond != null) {
                                        id = 2131299109;
                                        TextView valueThird = ViewBindings.findChildViewById(view, 2131299109);
                                        if (valueThird != null) {
                                            // All nine children are present at this point; the
                                            // root is the argument view, cast to ConstraintLayout.
                                            return new PickerDialogBinding(
                                                    (ConstraintLayout) view,
                                                    titleStart,
                                                    titleEnd,
                                                    pickerContainer,
                                                    pickerFirst,
                                                    pickerSecond,
                                                    pickerThird,
                                                    valueFirst,
                                                    valueSecond,
                                                    valueThird);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if pickerThird is missing, pickerFirst and pickerSecond were found, id holds
        // pickerThird's id, and its resource name is used.
        String resourceName = view.getResources().getResourceName(id);
        // Failure is a NullPointerException carrying that name, never a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

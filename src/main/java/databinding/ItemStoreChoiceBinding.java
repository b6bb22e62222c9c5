package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of item_store_choice: one row of the store-choice list (an editable store name and its delete button).
 */
public final class ItemStoreChoiceBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText textStoreName;

    public final View buttonDelete;

    private ItemStoreChoiceBinding(ConstraintLayout rootView, EditText textStoreName, View buttonDelete) {
        this.rootView = rootView;
        this.textStoreName = textStoreName;
        this.buttonDelete = buttonDelete;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemStoreChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStoreChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_store_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStoreChoiceBinding bind(View rootView) {
        int id = R.id.text_store_name;
        EditText textStoreName = ViewBindings.findChildViewById(rootView, id);
        if (textStoreName != null) {
            id = R.id.button_delete;
            View buttonDelete = ViewBindings.findChildViewById(rootView, id);
            if (buttonDelete != null) {
                return new ItemStoreChoiceBinding((ConstraintLayout) rootView, textStoreName, buttonDelete);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

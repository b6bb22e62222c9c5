package sjw.core.monkeysphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of dialog_recorder_save: the recording's file name (hintText shows the name it will get, inputField takes the user's part), the same-name warning, and the discard (okButton) and save (cancelButton) buttons.
 */
public final class DialogRecorderSaveBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView hintText;

    public final EditText inputField;

    public final TextView tvRecorderSameFile;

    public final AppCompatTextView okButton;

    public final AppCompatTextView cancelButton;

    private DialogRecorderSaveBinding(LinearLayout rootView, TextView hintText, EditText inputField, TextView tvRecorderSameFile, AppCompatTextView okButton, AppCompatTextView cancelButton) {
        this.rootView = rootView;
        this.hintText = hintText;
        this.inputField = inputField;
        this.tvRecorderSameFile = tvRecorderSameFile;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogRecorderSaveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRecorderSaveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_recorder_save, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRecorderSaveBinding bind(View rootView) {
        int id = R.id.hint_text;
        TextView hintText = ViewBindings.findChildViewById(rootView, id);
        if (hintText != null) {
            id = R.id.input_field;
            EditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField != null) {
                id = R.id.tv_recorder_same_file;
                TextView tvRecorderSameFile = ViewBindings.findChildViewById(rootView, id);
                if (tvRecorderSameFile != null) {
                    id = R.id.ok_button;
                    AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
                    if (okButton != null) {
                        id = R.id.cancel_button;
                        AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
                        if (cancelButton != null) {
                            return new DialogRecorderSaveBinding((LinearLayout) rootView, hintText, inputField, tvRecorderSameFile, okButton, cancelButton);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

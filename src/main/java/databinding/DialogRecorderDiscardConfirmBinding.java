package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of dialog_recorder_discard_confirm: the recorder's discard question (valueText), its OK (footerText) and cancel (labelText) labels.
 */
public final class DialogRecorderDiscardConfirmBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView valueText;

    public final TextView footerText;

    public final TextView labelText;

    private DialogRecorderDiscardConfirmBinding(LinearLayout rootView, TextView valueText, TextView footerText, TextView labelText) {
        this.rootView = rootView;
        this.valueText = valueText;
        this.footerText = footerText;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogRecorderDiscardConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogRecorderDiscardConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_recorder_discard_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRecorderDiscardConfirmBinding bind(View rootView) {
        int id = R.id.value_text;
        TextView valueText = ViewBindings.findChildViewById(rootView, id);
        if (valueText != null) {
            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText != null) {
                id = R.id.label_text;
                TextView labelText = ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    return new DialogRecorderDiscardConfirmBinding((LinearLayout) rootView, valueText, footerText, labelText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of dialog_eanse_signup_term: a sign-up term (title and text) with agree and cancel buttons.
 */
public final class DialogEanseSignupTermBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvObvaviaSignupFileTermTitle;

    public final TextView tvObvaviaSignupFileTerm;

    public final AppCompatTextView btnObvaviaSignupFileTermAgree;

    public final AppCompatTextView btnObvaviaSignupFileTermCancel;

    private DialogEanseSignupTermBinding(LinearLayout rootView, TextView tvObvaviaSignupFileTermTitle, TextView tvObvaviaSignupFileTerm, AppCompatTextView btnObvaviaSignupFileTermAgree, AppCompatTextView btnObvaviaSignupFileTermCancel) {
        this.rootView = rootView;
        this.tvObvaviaSignupFileTermTitle = tvObvaviaSignupFileTermTitle;
        this.tvObvaviaSignupFileTerm = tvObvaviaSignupFileTerm;
        this.btnObvaviaSignupFileTermAgree = btnObvaviaSignupFileTermAgree;
        this.btnObvaviaSignupFileTermCancel = btnObvaviaSignupFileTermCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogEanseSignupTermBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEanseSignupTermBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_eanse_signup_term, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEanseSignupTermBinding bind(View rootView) {
        int id = R.id.tv_obvavia_signup_file_term_title;
        TextView tvObvaviaSignupFileTermTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvObvaviaSignupFileTermTitle != null) {
            id = R.id.tv_obvavia_signup_file_term;
            TextView tvObvaviaSignupFileTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvObvaviaSignupFileTerm != null) {
                id = R.id.btn_obvavia_signup_file_term_agree;
                AppCompatTextView btnObvaviaSignupFileTermAgree = ViewBindings.findChildViewById(rootView, id);
                if (btnObvaviaSignupFileTermAgree != null) {
                    id = R.id.btn_obvavia_signup_file_term_cancel;
                    AppCompatTextView btnObvaviaSignupFileTermCancel = ViewBindings.findChildViewById(rootView, id);
                    if (btnObvaviaSignupFileTermCancel != null) {
                        return new DialogEanseSignupTermBinding((LinearLayout) rootView, tvObvaviaSignupFileTermTitle, tvObvaviaSignupFileTerm, btnObvaviaSignupFileTermAgree, btnObvaviaSignupFileTermCancel);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

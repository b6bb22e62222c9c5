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
 * Binding of activity_find_email_password: find the ID by the shop phone (nameInput, btnFindMail, tvFindSummaryId2) and reset the password by e-mail, shop name and phone (emailInput, addressInput, phoneInput, btnFindPass) with a hint line for each.
 */
public final class ActivityFindEmailPasswordBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText nameInput;

    public final AppCompatTextView btnFindMail;

    public final TextView tvFindSummaryId2;

    public final EditText emailInput;

    public final EditText addressInput;

    public final EditText phoneInput;

    public final AppCompatTextView btnFindPass;

    public final TextView tvFindSummaryEmail;

    public final TextView tvFindSummaryStore;

    public final TextView tvFindSummaryPhone;

    private ActivityFindEmailPasswordBinding(LinearLayout rootView, EditText nameInput, AppCompatTextView btnFindMail, TextView tvFindSummaryId2, EditText emailInput, EditText addressInput, EditText phoneInput, AppCompatTextView btnFindPass, TextView tvFindSummaryEmail, TextView tvFindSummaryStore, TextView tvFindSummaryPhone) {
        this.rootView = rootView;
        this.nameInput = nameInput;
        this.btnFindMail = btnFindMail;
        this.tvFindSummaryId2 = tvFindSummaryId2;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.phoneInput = phoneInput;
        this.btnFindPass = btnFindPass;
        this.tvFindSummaryEmail = tvFindSummaryEmail;
        this.tvFindSummaryStore = tvFindSummaryStore;
        this.tvFindSummaryPhone = tvFindSummaryPhone;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFindEmailPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFindEmailPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_find_email_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFindEmailPasswordBinding bind(View rootView) {
        int id = R.id.name_input;
        EditText nameInput = ViewBindings.findChildViewById(rootView, id);
        if (nameInput != null) {
            id = R.id.btn_find_mail;
            AppCompatTextView btnFindMail = ViewBindings.findChildViewById(rootView, id);
            if (btnFindMail != null) {
                id = R.id.tv_find_summary_id2;
                TextView tvFindSummaryId2 = ViewBindings.findChildViewById(rootView, id);
                if (tvFindSummaryId2 != null) {
                    id = R.id.email_input;
                    EditText emailInput = ViewBindings.findChildViewById(rootView, id);
                    if (emailInput != null) {
                        id = R.id.address_input;
                        EditText addressInput = ViewBindings.findChildViewById(rootView, id);
                        if (addressInput != null) {
                            id = R.id.phone_input;
                            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
                            if (phoneInput != null) {
                                id = R.id.btn_find_pass;
                                AppCompatTextView btnFindPass = ViewBindings.findChildViewById(rootView, id);
                                if (btnFindPass != null) {
                                    id = R.id.tv_find_summary_email;
                                    TextView tvFindSummaryEmail = ViewBindings.findChildViewById(rootView, id);
                                    if (tvFindSummaryEmail != null) {
                                        id = R.id.tv_find_summary_store;
                                        TextView tvFindSummaryStore = ViewBindings.findChildViewById(rootView, id);
                                        if (tvFindSummaryStore != null) {
                                            id = R.id.tv_find_summary_phone;
                                            TextView tvFindSummaryPhone = ViewBindings.findChildViewById(rootView, id);
                                            if (tvFindSummaryPhone != null) {
                                                return new ActivityFindEmailPasswordBinding((LinearLayout) rootView, nameInput, btnFindMail, tvFindSummaryId2, emailInput, addressInput, phoneInput, btnFindPass, tvFindSummaryEmail, tvFindSummaryStore, tvFindSummaryPhone);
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
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

package sjw.core.monkeysphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of activity_contact: the written inquiry (type, reply phone in filterInput, text in searchInput), the device info toggle, the FAQ list and the submit button.
 */
public final class ActivityContactBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvContactType;

    public final EditText filterInput;

    public final EditText searchInput;

    public final ImageView ivContactValvoriaInfoIcon;

    public final TextView tvContactValvoriaInfo;

    public final RecyclerView resultsList;

    public final AppCompatTextView btnDlgOk;

    private ActivityContactBinding(LinearLayout rootView, TextView tvContactType, EditText filterInput, EditText searchInput, ImageView ivContactValvoriaInfoIcon, TextView tvContactValvoriaInfo, RecyclerView resultsList, AppCompatTextView btnDlgOk) {
        this.rootView = rootView;
        this.tvContactType = tvContactType;
        this.filterInput = filterInput;
        this.searchInput = searchInput;
        this.ivContactValvoriaInfoIcon = ivContactValvoriaInfoIcon;
        this.tvContactValvoriaInfo = tvContactValvoriaInfo;
        this.resultsList = resultsList;
        this.btnDlgOk = btnDlgOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContactBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityContactBinding bind(View rootView) {
        int id = R.id.tv_contact_type;
        TextView tvContactType = ViewBindings.findChildViewById(rootView, id);
        if (tvContactType != null) {
            id = R.id.filter_input;
            EditText filterInput = ViewBindings.findChildViewById(rootView, id);
            if (filterInput != null) {
                id = R.id.search_input;
                EditText searchInput = ViewBindings.findChildViewById(rootView, id);
                if (searchInput != null) {
                    id = R.id.iv_contact_valvoria_info_icon;
                    ImageView ivContactValvoriaInfoIcon = ViewBindings.findChildViewById(rootView, id);
                    if (ivContactValvoriaInfoIcon != null) {
                        id = R.id.tv_contact_valvoria_info;
                        TextView tvContactValvoriaInfo = ViewBindings.findChildViewById(rootView, id);
                        if (tvContactValvoriaInfo != null) {
                            id = R.id.results_list;
                            RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
                            if (resultsList != null) {
                                id = R.id.btn_dlg_ok;
                                AppCompatTextView btnDlgOk = ViewBindings.findChildViewById(rootView, id);
                                if (btnDlgOk != null) {
                                    return new ActivityContactBinding((LinearLayout) rootView, tvContactType, filterInput, searchInput, ivContactValvoriaInfoIcon, tvContactValvoriaInfo, resultsList, btnDlgOk);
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

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of dialog_valvoria_list: the handset picker (app.sync.ValvoriaListFragment): its title and close button,
 * the maker tabs, the handset list and the line shown when the list is empty or failed.
 */
public final class DialogValvoriaListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvValvoriaListTitle;

    public final ImageView ivValvoriaListClose;

    public final RecyclerView rvValvoriaCategory;

    public final TextView tvValvoriaListEmpty;

    public final RecyclerView rvValvoriaList;

    private DialogValvoriaListBinding(LinearLayout rootView, TextView tvValvoriaListTitle, ImageView ivValvoriaListClose,
                                      RecyclerView rvValvoriaCategory, TextView tvValvoriaListEmpty, RecyclerView rvValvoriaList) {
        this.rootView = rootView;
        this.tvValvoriaListTitle = tvValvoriaListTitle;
        this.ivValvoriaListClose = ivValvoriaListClose;
        this.rvValvoriaCategory = rvValvoriaCategory;
        this.tvValvoriaListEmpty = tvValvoriaListEmpty;
        this.rvValvoriaList = rvValvoriaList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogValvoriaListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_valvoria_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogValvoriaListBinding bind(View rootView) {
        int id = R.id.tv_valvoria_list_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.iv_valvoria_list_close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close != null) {
                id = R.id.rv_valvoria_category;
                RecyclerView category = ViewBindings.findChildViewById(rootView, id);
                if (category != null) {
                    id = R.id.tv_valvoria_list_empty;
                    TextView empty = ViewBindings.findChildViewById(rootView, id);
                    if (empty != null) {
                        id = R.id.rv_valvoria_list;
                        RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                        if (list != null) {
                            return new DialogValvoriaListBinding((LinearLayout) rootView, title, close, category, empty, list);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

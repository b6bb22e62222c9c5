package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of activity_notice: the notice list of NoticeActivity and the message shown when there
 * are no notices.
 */
public final class ActivityNoticeBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView itemList;

    public final TextView txtMsg;

    private ActivityNoticeBinding(FrameLayout rootView, RecyclerView itemList, TextView txtMsg) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.txtMsg = txtMsg;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNoticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoticeBinding bind(View rootView) {
        RecyclerView itemList = ViewBindings.findChildViewById(rootView, R.id.item_list);
        TextView txtMsg = ViewBindings.findChildViewById(rootView, R.id.txt_msg);
        if (itemList == null || txtMsg == null) {
            throw new NullPointerException("Missing required view in activity_notice");
        }
        return new ActivityNoticeBinding((FrameLayout) rootView, itemList, txtMsg);
    }
}

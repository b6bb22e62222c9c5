package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.monkeysphone.R;

/**
 * Binding of activity_notification_permission_request: the notification-permission screen's confirm button.
 */
public final class ActivityNotificationPermissionRequestBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView btnNotificationRequestConfirm;

    private ActivityNotificationPermissionRequestBinding(LinearLayout rootView, AppCompatTextView btnNotificationRequestConfirm) {
        this.rootView = rootView;
        this.btnNotificationRequestConfirm = btnNotificationRequestConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNotificationPermissionRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNotificationPermissionRequestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification_permission_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNotificationPermissionRequestBinding bind(View rootView) {
        int id = R.id.btn_notification_request_confirm;
        AppCompatTextView btnNotificationRequestConfirm = ViewBindings.findChildViewById(rootView, id);
        if (btnNotificationRequestConfirm != null) {
            return new ActivityNotificationPermissionRequestBinding((LinearLayout) rootView, btnNotificationRequestConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

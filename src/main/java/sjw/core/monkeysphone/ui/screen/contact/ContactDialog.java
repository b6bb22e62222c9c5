/*
 * Shows a dialog with two actions and a close icon. The primary button opens the phone dialer with
 * a fixed tel: number, the secondary one starts ContactActivity, and the icon only dismisses.
 * onCreateView inflates and stores the binding, and onViewCreated then wires the click handlers
 * through getBinding, so the binding must be set before any listener is attached. The dialog sizes
 * itself from the screen through computeHeight and computeWidth.
 */
package sjw.core.monkeysphone.ui.screen.contact;

import app.ui.binding.ContactBinding;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ToastUtil;
import app.util2.AppUtils;

import app.base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util3.ViewExtensions;

public final class ContactDialog extends BaseDialogFragment {

    /**
     * Set by onCreateView and read through getBinding, which throws while it is still unset.
     */
    public ContactBinding binding;

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call. The
     * dialog closes only if startActivity did not throw. On failure, such as no app handling the
     * intent, it logs the error, keeps the dialog open and shows a toast saying the device can't
     * connect the call.
     */
    private static final void dialPhone(ContactDialog contactDialog, View view) {
        try {
            contactDialog.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:00000000000")));
            contactDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(contactDialog.requireContext().getApplicationContext(), "해당 단말기로는 전화 연결을 할 수 없습니다.");
        }
    }

    private static final void openContact(ContactDialog contactDialog, View view) {
        ContactActivity.Companion.start(contactDialog.requireContext());
        contactDialog.dismiss();
    }

    private static final void dismissDialog(ContactDialog contactDialog, View view) {
        contactDialog.dismiss();
    }

    public final ContactBinding getBinding() {
        ContactBinding contactBinding = this.binding;
        if (contactBinding != null) {
            return contactBinding;
        }
        // Throws when read before onCreateView has set the binding, so the return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(ContactBinding contactBinding) {
        Intrinsics.checkNotNullParameter(contactBinding, "<set-?>");
        this.binding = contactBinding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own inflater, not the one passed in.
        setBinding(ContactBinding.inflate(getLayoutInflater()));
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ContactDialog contactDialog = this;
        getBinding().primaryButton.setOnClickListener(view2 -> dialPhone(contactDialog, view2));
        getBinding().secondaryButton.setOnClickListener(view2 -> openContact(contactDialog, view2));
        AppCompatImageView appCompatImageView = getBinding().primaryIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btnDrawerContactClose");
        ViewExtensions.setupView(appCompatImageView, false, 1, null);
        getBinding().primaryIcon.setOnClickListener(view2 -> dismissDialog(contactDialog, view2));
    }

    @Override
    protected int computeHeight() {
        WindowManager windowManager;
        Window window;
        Dialog dialog = getDialog();
        // With no dialog or no window yet, null is passed on as the window manager.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            windowManager = null;
        } else {
            windowManager = window.getWindowManager();
        }
        // Half the screen height, truncated: a 2000-pixel screen gives 1000.
        return (int) (AppUtils.getScreenHeight(windowManager) * 0.5f);
    }

    @Override
    protected int computeWidth() {
        WindowManager windowManager;
        Window window;
        Dialog dialog = getDialog();
        if (dialog == null || (window = dialog.getWindow()) == null) {
            windowManager = null;
        } else {
            windowManager = window.getWindowManager();
        }
        // Three tenths of the screen width, truncated toward zero: 1080 pixels give 324.
        return (int) (AppUtils.getScreenWidth(windowManager) * 0.3f);
    }
}

/*
 * Handles the reply to a member password-change request. On success it shows a toast, saves the
 * new password under the "mPass" preference and dismisses the dialog; on failure it shows the
 * reply's pages text as a toast and keeps the dialog open.
 */
package sjw.core.monkeysphone.ui.screen.main;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.util2.PrefStore;
import app.util2.ToastUtil;

import api.response.MemberResponseParser;
import api.response.ResultData;

class PasswordChangeRequest extends MemberResponseParser {
    final MainActivity mainActivity;
    final DialogFragment dialog;
    final String password;

    PasswordChangeRequest(MainActivity activity, Context context, MemberResponseParser.RequestKind requestKind, String password, DialogFragment dialog) {
        super(context, requestKind);
        this.mainActivity = activity;
        this.password = password;
        this.dialog = dialog;
    }

    @Override
    public void onResult(int requestType, ResultData result) {
        if (result.getResultCode().equals("Y")) {
            ToastUtil.showToast(getContext(), "변경되었습니다.");
            // Saved only after the server accepts the change, so a rejected change leaves the
            // stored password as it was.
            PrefStore.putPref(getContext(), "mPass", this.password);
            this.dialog.dismiss();
            return;
        }
        ToastUtil.showToast(getContext(), result.getPages());
    }
}

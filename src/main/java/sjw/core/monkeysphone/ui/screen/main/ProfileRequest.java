/*
 * Handles a member request reply: success opens ActProfileNew and then dismisses the dialog, while
 * failure shows the reply's pages text as a toast and leaves the dialog open.
 */
package sjw.core.monkeysphone.ui.screen.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import app.util2.ToastUtil;

import api.response.MemberResponseParser;
import api.response.ResultData;

import app.core.monkeysphone.ActProfileNew;

class ProfileRequest extends MemberResponseParser {
    final MainActivity mainActivity;
    final DialogFragment dialog;

    ProfileRequest(MainActivity activity, Context context, MemberResponseParser.RequestKind requestKind, DialogFragment dialog) {
        super(context, requestKind);
        this.mainActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(int requestType, ResultData result) {
        if (result.getResultCode().equals("Y")) {
            Intent intent = new Intent(getContext(), ActProfileNew.class);
            // Same intent flag value as the detail and compare screens opened from
            // MenuClickListener.
            intent.setFlags(67108864);
            this.mainActivity.startActivity(intent);
            // Dismissed after startActivity, so the dialog closes only once the profile screen has
            // been launched.
            this.dialog.dismiss();
            return;
        }
        ToastUtil.showToast(getContext(), result.getPages());
    }
}

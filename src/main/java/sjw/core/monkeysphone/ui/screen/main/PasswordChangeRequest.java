package sjw.core.monkeysphone.ui.screen.main;

import android.content.Context;

import androidx.fragment.app.m_2;

import app.util2.PrefStore;
import app.util2.ToastUtil;

import api.response.MemberResponseParser;
import api.response.ResultData;

class PasswordChangeRequest extends MemberResponseParser {
    final MainActivity mainActivity;
    final m_2 dialog;
    final String password;

    PasswordChangeRequest(MainActivity activity, Context context, MemberResponseParser.RequestKind requestKind, String password, m_2 dialog) {
        super(context, requestKind);
        this.mainActivity = activity;
        this.password = password;
        this.dialog = dialog;
    }

    @Override
    public void onResult(int requestType, ResultData result) {
        if (result.getResultCode().equals("Y")) {
            ToastUtil.showToast(getContext(), "변경되었습니다.");
            PrefStore.putPref(getContext(), "mPass", this.password);
            this.dialog.Z1();
            return;
        }
        ToastUtil.showToast(getContext(), result.getPages());
    }
}

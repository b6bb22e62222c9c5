package sjw.core.monkeysphone.ui.screen.main;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.m_2;

import app.util2.ToastUtil;

import api.response.MemberResponseParser;
import api.response.ResultData;

import app.core.monkeysphone.ActProfileNew;

class ProfileRequest extends MemberResponseParser {
    final MainActivity mainActivity;
    final m_2 dialog;

    ProfileRequest(MainActivity activity, Context context, MemberResponseParser.RequestKind requestKind, m_2 dialog) {
        super(context, requestKind);
        this.mainActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResult(int requestType, ResultData result) {
        if (result.getResultCode().equals("Y")) {
            Intent intent = new Intent(getContext(), ActProfileNew.class);
            intent.setFlags(67108864);
            this.mainActivity.startActivity(intent);
            this.dialog.Z1();
            return;
        }
        ToastUtil.showToast(getContext(), result.getPages());
    }
}

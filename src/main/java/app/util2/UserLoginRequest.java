/*
 * Handles the answer to a login or check request sent by LoginHelper. A success stores the index,
 * device id and credentials and then notifies the listener. A device-check answer opens a
 * code-entry dialog whose submit and cancel handlers hold this request to reach its activity,
 * credentials, listener and finish flag.
 */
package app.util2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import api.response.LoginRequest;
import api.response.ResultData;
import app.plan4.SearchCondition;
import app.base.InputDialogFragment;

class UserLoginRequest extends LoginRequest {
    final AppCompatActivity activity;
    final String id;
    final String password;
    final LoginHelper.LoginListener listener;
    final boolean finish;

    UserLoginRequest(Context context, LoginMode mode, AppCompatActivity activity, String id, String password, LoginHelper.LoginListener listener, boolean finish) {
        super(context, mode);
        this.activity = activity;
        this.id = id;
        this.password = password;
        this.listener = listener;
        this.finish = finish;
    }

    @Override
    public void onResult(int i, ResultData resultData) {
        String resultCode = resultData.getResultCode();
        String pages = resultData.getPages();

        // "T" counts as a success like "Y", and the code goes to onSuccess so the listener can
        // tell the two apart; on success pages holds the value saved as the member index.
        if (resultCode.equals("Y") || resultCode.equals("T")) {
            PrefStore.setMemberIdx(activity, pages);
            AppCompatActivity currentActivity = activity;
            PrefStore.putPref(currentActivity, "mDeviceId", AppUtils.getDeviceId(currentActivity));
            PrefStore.putPref(activity, "mMail", id.trim());
            PrefStore.putPref(activity, "mPass", password);
            if (listener != null) {
                listener.onSuccess(resultCode);
            }
        } else if (i != 408) {
            // A "CHECK" code, or pages text containing the word checked here, leads to device-code
            // entry. The first item's text is shown as the previous device, and any failure
            // reading it, such as an empty list, gives an empty string.
            if (resultCode.equals("CHECK") || pages.contains("로그아웃")) {
                String str;
                try {
                    str = resultData.getItems().get(0).toString();
                } catch (Exception unused) {
                    str = "";
                }
                showPhoneCodeDialog(pages, id, password, str);
            } else {
                LoginHelper.LoginListener loginListener = listener;
                // Without a listener, the error is shown in a dialog titled with the pages text.
                if (loginListener == null) {
                    new MessageDialog(getContext()).setTitleText(pages).setOkListener(null).show();
                } else {
                    loginListener.onError(resultCode, pages);
                }
            }
        }
    }

    /**
     * index is the pages text of this response, which is later sent as m_idx when the code is
     * checked.
     */
    private void showPhoneCodeDialog(String index, String id, String password, String deviceCode) {
        SearchCondition condition = new SearchCondition(12290, true);
        condition.setRegion("단말기 인증 코드를 입력해주세요");

        InputDialogFragment.Builder builder = new InputDialogFragment.Builder(
                "단말기 이동 코드 입력", condition
        );
        builder.setHint("이전에 사용중인 단말기의 코드를 입력해주세요.\n" +
                "메인화면-단말기 이동 메뉴에서 확인하실 수 있습니다.\n" +
                "기존기기에서 인증번호를 확인할 수 없는 상태라면 고객센터(070-0000-0000)로 문의주세요.");
        builder.setMainWarning("이전 사용 단말기 : " + deviceCode + "\n" + id);
        builder.setLink(0, "단말기 인증코드 발급 방법", LabelProvider.getTitleWithSeparator(activity));
        builder.setEmailAndLink2(id, "인증코드 재발급", 2);

        InputDialogFragment dialog = builder.build();
        // Back and outside taps do not close it; its cancel action reports the cancellation
        // through CancelCallback.
        dialog.setCancelable(false);

        dialog.setSubmitListener(new LoginCodeCallback(this, dialog, id, password, index));

        dialog.setCancelAction(new CancelCallback(this));

        dialog.show(activity.getSupportFragmentManager(), InputDialogFragment.class.getSimpleName());
    }
}

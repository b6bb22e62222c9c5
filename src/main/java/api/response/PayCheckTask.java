package api.response;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.PrefStore;

class PayCheckTask extends PayCheckResponseParser {

    final Context context;
    final boolean allow;
    final PayCheckCallback callback;

    PayCheckTask(Context context, PayRequestType type, Context cxt, boolean allow, PayCheckCallback cb) {

        super(context, type);
        this.context = cxt;
        this.allow = allow;
        this.callback = cb;
    }

    @Override
    public void onResult(int requestCode, ResultData result) {

        // Connection failure is recognised by the exact message text. A retry dialog is shown and
        // the callback is not called.
        if (result.getPages().equals("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.")) {

            AppUtils.showNetworkErrorDialog(context, new RetryPayCheckTask(this));

        } else {
            // On "Y" the flag is set only when the bucket holds the expire date that parse2 reads
            // with the result. Any other code clears it.
            if (result.getResultCode().equals("Y")) {
                if (result.getItems().size() == 1)  {
                    PrefStore.setBooleanFlag(context, true);
                }
            } else {
                PrefStore.setBooleanFlag(context, false);
            }

            // The callback is optional.
            if (callback != null) callback.onPayChecked(result.getResultCode().equals("Y"), result.getResultCode(), result.getPages());
        }
    }


}

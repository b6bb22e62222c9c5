/*
 * Checks the app's version against a version reported by the server, and shows an update prompt
 * that opens a store page. requestVersionInternal builds an anonymous subclass whose onResult has
 * two outcomes: on the connection-failure text from parse2 it shows a dialog that retries when
 * dismissed; otherwise it parses the server version from the first item and passes both versions
 * to the VersionCallback. showUpdateDialog wires its confirm button to UpdateLauncher.
 * UpdateLauncher starts a StoreIntentHandler request, whose onResult opens either the URI the
 * server returned or this package's store page. The constructor adds the local version name as
 * APP_VERSION before any request is sent.
 */
package api.response;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.base.MessageDialogFragment;
import app.util2.AppUtils;
import app.util2.LabelProvider;
import app.util2.MessageDialog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles version check/update and update dialog logic.
 */
public abstract class AppUpdater extends BaseApiClient {

    /**
     * latestVersion is -1 when the server value could not be read, and message is the pages text
     * that parse2 stored.
     */
    public interface VersionCallback {
        void onVersionResult(float currentVersion, float latestVersion, String message);
    }

    public AppUpdater(Context context) {
        super(context, LabelProvider.getRegistrationTitle(context));
        addParam("APP_VERSION", AppUtils.getAppVersionName(context));
    }

    public static void requestVersion(Context context, VersionCallback callback) {
        requestVersionWithTask(context, callback, null, null);
    }

    /**
     * The loading dialog is always shown on this path.
     */
    public static void requestVersionWithTask(Context context, VersionCallback callback, String title, Runnable runnable) {
        requestVersionInternal(context, callback, title, runnable, true);
    }

    /**
     * Each call builds a new client, so no state carries over between checks.
     */
    public static void requestVersionInternal(final Context context, final VersionCallback callback, String title, Runnable runnable, boolean isShowLoadingDialog) {
        BaseApiClient client = new AppUpdater(context) {
            @Override
            public void onResult(int statusCode, ResultData resultData) {
                // This is exactly the text parse2 stores when it hits a NullPointerException, so
                // only that failure reaches the retry dialog.
                String errorMsg = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";

                if (resultData.getPages().equals(errorMsg)) {
                    if (context != null && !((Activity) context).isDestroyed()) {
                        Dialog md = new MessageDialog(context)
                                .setTitleText(resultData.getPages())
                                .setOkListener(null);
                        // The retry goes through requestVersion, so the title and runnable of the
                        // first call are dropped and the loading dialog is shown. The check
                        // repeats for as long as the failure does.
                        md.setOnDismissListener(dialog -> requestVersion(context, callback));
                        md.show();
                    }

                } else {
                    // The local version comes straight from the app rather than from item 1, which
                    // parse2 also fills with it.
                    float currentVersion = Float.parseFloat(AppUtils.getAppVersionName(context));
                    float latestVersion = -1;
                    try {
                        // If items is null (the "result" field was missing) or empty (NOW_VERSION
                        // was missing), get(0) throws and latestVersion stays -1. A server value
                        // of "2.1" gives 2.1f.
                        latestVersion = Float.parseFloat((String) resultData.getItems().get(0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    callback.onVersionResult(currentVersion, latestVersion, resultData.getPages());
                }
            }
        };
        client.requestWithMessage(title, runnable);
        // isShowLoadingDialog is the second argument to request.
        client.request(true, isShowLoadingDialog);
    }

    /**
     * UpdateLauncher is the Runnable for the confirm button; StoreIntentHandler reads its activity
     * and finishAfterStore flag.
     */
    static class UpdateLauncher implements Runnable {

        final AppCompatActivity activity;
        final boolean finishAfterStore;

        UpdateLauncher(AppCompatActivity activity, boolean finishAfterStore) {
            this.activity = activity;
            this.finishAfterStore = finishAfterStore;
        }

        @Override
        public void run() {
            // Each press issues a new UPDATE request, and the store URI arrives in
            // StoreIntentHandler.onResult.
            new StoreIntentHandler(this, activity, PaymentUrlParser.PaymentAction.UPDATE)
                    .request(true, false);
        }

    }

    static class StoreIntentHandler extends PaymentUrlParser {

        final UpdateLauncher launcher;

        StoreIntentHandler(UpdateLauncher launcher, Context context, PaymentUrlParser.PaymentAction action) {
            super(context, action);
            this.launcher = launcher;
        }

        @Override
        public void onResult(int statusCode, ResultData resultData) {
            String uri;

            // When the pages field is empty, the code falls back to the store details page for
            // this activity's package name.
            if (AppUtils.isEmpty(resultData.getPages())) {
                uri = "https://play.google.com/store/apps/details?id=" + launcher.activity.getPackageName();
            } else {
                uri = resultData.getPages();
            }

            try {
                Intent intent = AppUtils.createViewIntent(uri);
                launcher.activity.startActivity(intent);

                // The activity is finished only after startActivity returned without throwing.
                if (launcher.finishAfterStore) {
                    launcher.activity.finish();
                }
            } catch (Exception e) {

                // A fallback guide page is tried only for this scheme. Other launch failures are
                // only logged and leave the activity open.
                if (uri.startsWith("onestore://")) {
                    try {
                        Intent emptyIntent = AppUtils.createViewIntent("https://m.onestore.co.kr/mobilepoc/etc/downloadGuide.omp");

                        launcher.activity.startActivity(emptyIntent);

                        if (launcher.finishAfterStore) {
                            launcher.activity.finish();
                        }

                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // The first exception is logged whether or not the fallback ran.
                e.printStackTrace();
            }
        }
    }

    /**
     * allowCancel decides whether the back button or an outside touch can close the dialog.
     * showLater adds a cancel button that runs laterAction. message appears as the message list
     * under the fixed text.
     */
    public static void showUpdateDialog(AppCompatActivity activity, String message, boolean allowCancel, boolean finishAfterStore, boolean showLater, Runnable laterAction) {
        MessageDialogFragment.MessageDialogBuilder mb = new MessageDialogFragment.MessageDialogBuilder();
        mb.setMessage("업데이트가 필요합니다.\n업데이트 버튼을 누르시면 플레이스토어로 이동합니다.");
        mb.setMessageList(message);
        mb.setGuide("업데이트 버튼이 보이지않나요?", LabelProvider.getTitleWithSeparator2(activity));
        mb.setConfirm("지금 업데이트 하기", new UpdateLauncher(activity, finishAfterStore));

        if (showLater) {
            mb.setCancel("나중에 하기", laterAction);
        }

        MessageDialogFragment md = mb.build();
        md.setCancelable(allowCancel);
        md.show(activity.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
    }

    /**
     * optional update(선택적 업데이트) 메세지를 보여줍니다.
     */
    public static void showOptionalUpdateDialog(AppCompatActivity activity, boolean finishAfterStore, Runnable laterAction) {
        // Shows a "later" button that runs laterAction; back and outside touches do not close it.
        showUpdateDialog(activity, "원활한 앱 이용을 위해 최신버전 설치를 권장합니다.", false, finishAfterStore, true, laterAction);
    }

    /**
     * On success, items holds [server NOW_VERSION, local version name], pages is empty and the
     * code comes from "result". If "result" is missing, items stays null. If NOW_VERSION is
     * missing, items is an empty list and the code stays "N".
     */
    @Override
    public ResultData parse2(String response) {
        ResultData result = new ResultData();
        String resultCode, message;

        ArrayList<String> versionInfo = null;

        resultCode = "N";

        message = "";

        try {
            JSONObject jsonObject = new JSONObject(response);

            String code = jsonObject.getString("result");

            versionInfo = new ArrayList<>();

            versionInfo.add(jsonObject.getString("NOW_VERSION"));
            versionInfo.add(AppUtils.getAppVersionName(getContext()));

            // The code is assigned last, so any failure above leaves "N".
            resultCode = code;

        } catch (JSONException e1) {
            message = "메세지 파싱 실패";
            e1.printStackTrace();
        } catch (NullPointerException e2) {
            // This text is the sentinel that onResult compares against to trigger the retry
            // dialog.
            message = "서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.";
        }

        result.setResultCode(resultCode);
        result.setPages(message);
        result.setItems(versionInfo);

        return result;
    }
}

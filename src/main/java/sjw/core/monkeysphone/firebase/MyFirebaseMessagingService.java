/*
 * Receives Firebase push messages and acts on their data map according to push type: it shows
 * notifications, opens a logout dialog or logs the user out, stores an expiry flag, or records
 * badge entries in a BadgeStore. When notifications are disabled but the app task is running, it
 * waits for the app to resume, then opens a permission screen after a short delay. The message is
 * processed only if that permission is granted. A new FCM token triggers device registration once
 * a device id is stored.
 */
package sjw.core.monkeysphone.firebase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;

import app.usage.BadgeCategory;
import app.usage.BadgeStore;
import app.util2.AppUtils;
import app.util2.LabelProvider;
import app.util2.LoginHelper;
import app.util2.NotificationHelper;
import app.util2.PrefStore;
import app.util2.TaskChecker;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import notify.RegistrationManager;

import app.result.PermissionCallback;

import app.core.monkeysphone.ActPushDialog;
import app.core.monkeysphone.MonkeyApplication;
import sjw.core.monkeysphone.ui.screen.notification.NotificationPermissionRequestActivity;

public class MyFirebaseMessagingService extends BaseMessagingService {

    private  final String logTag = "FCM";

    /**
     * Maps the server's "type" string onto a branch of handlePushData; NORMAL covers the empty
     * string and any unrecognized value.
     */
    public enum PushType {
        NORMAL(""),
        LOGOUT_CHANGE("logout"),
        LOGOUT_DELETED("logout_delete"),
        MEMBER_DELETED("member_delete"),
        PAY_EXPIRE("expire"),
        PAY_PAID("admin_paid"),
        GONGSI_PUSH("gongsi_push"),
        OBVAVIA("obvavia"),
        OBVAVIA_NEW("obvaviaNew"),
        Notice("notice"),
        Library("library"),
        Guide("guide"),
        MCARE_POICY("mcare_poicy");


        String value;
        PushType(String value) {
            this.value = value;
        }
        /**
         * Matching ignores case by upper-casing both sides, so "Logout" yields LOGOUT_CHANGE; null
         * or an unknown value such as "promo" falls back to NORMAL.
         */
        public static PushType fromValue(String value) {
            if (value != null) {
                for (PushType item : values()) {
                    if (item.value.toUpperCase().equals(value.toUpperCase())) {
                        return item;
                    }
                }
            }
            return NORMAL;
        }
    }

    /**
     * Assigned from outside through MessagingServiceInjector.setRecorder; the badge branches of
     * handlePushData dereference it without a null check, so it must be set before those messages
     * arrive.
     */
    BadgeStore historyRecorder;

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    public final String messageTag = "msg";
    @Override
    public void onMessageReceived(RemoteMessage msg) {
        super.onMessageReceived(msg);
        handleRemoteMessage(msg);
        Map<String, String> dat = msg.getData();


        // With notifications enabled the data is handled at once. Otherwise a running app task
        // gets a resume listener, and when neither condition holds the message is dropped.
        if (NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            handlePushData(dat);
            return;
        }

            if (TaskChecker.isAppTaskRunning(getApplicationContext())) {
                MonkeyApplication app = (MonkeyApplication) getApplication();
                app.addOnResumeListener(() -> {
                    this.requestPermissionDelayed(app, dat);
                });
                return;
            }

    }

    private void requestPermissionDelayed(MonkeyApplication app, Map<String, String> dat) {
        // Acts only if the application reports itself resumed when the listener fires; the 100 ms
        // main-thread delay postpones opening the permission screen.
        if (app.isResumed()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                requestNotificationPermission(handler, dat);
            }, 100);

            return;
        }

    }

    private void requestNotificationPermission(Handler handler, Map<String, String> dat) {
        // The callback gets the main-thread handler and closes over the original data map, so the
        // deferred message is processed only if the screen reports RESULT_OK.
        PermissionCallback callback = new PermissionCallback(handler, (result) -> {
            onPermissionResult(dat, result);
        });
        // 권한 요청 화면을 띄운다.
        Intent intent = NotificationPermissionRequestActivity.Companion.createIntent(getBaseContext(), callback);
        startActivity(intent);
    }

    private void onPermissionResult(Map<String, String> dat, int result) {
        if (result == Activity.RESULT_OK) {
            handlePushData(dat);
        }
    }

    private void handlePushData(Map<String, String> dat) {
        if (dat == null)
            return;
        // A missing "type" key gives NORMAL, so such a message is shown as a plain notification.
        PushType type = PushType.fromValue(dat.get("type"));
        String title = dat.get("title");
        String body = dat.get("msg");
        String img = dat.get("img");

        if (type == PushType.NORMAL ) {
            Intent intent = null;
            // A popup intent is attached only when img is non-empty and differs from the label
            // prefix, so an img holding just that prefix counts as no image and the notification
            // gets a null intent.
            if (!AppUtils.isEmpty(img) && !img.equals(LabelProvider.getPrefix(getBaseContext()))) {
                intent = new Intent(getBaseContext(), PushActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.putExtra("title", title);
                intent.putExtra("img", img);
            }
            // notification을 생성하고, intent를 추가한다.
            new NotificationHelper(getBaseContext()).showNotificationWithIntent(1, title, body, intent);

        } else if (type == PushType.GONGSI_PUSH) {
            Intent intent = new Intent(getBaseContext(), PushActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            // The enum is stored as a Serializable extra, which PushActivity reads back to decide
            // whether to show MidaNoNotificationDialog.
            intent.putExtra("type", type);
            // notification을 생성하고, intent를 추가한다.
            new NotificationHelper(getBaseContext()).showNotificationWithIntent(1, title, body, intent);

        } else if (type == PushType.LOGOUT_CHANGE) {
            // 로그인 상태인 경우만
            if (AppUtils.isEmpty(PrefStore.getMemberIdx(getBaseContext()))) {
                return;
            }

            // The server's msg is ignored and replaced by a fixed text shown in the dialog.
            body = "단말기 이동 코드가 변경되었습니다.\n현재 기기에서는 로그아웃됩니다.";
            showLogoutDialog(getBaseContext(), type, body);
        } else if (type == PushType.LOGOUT_DELETED) {
            // 로그인 상태인 경우만
            if (AppUtils.isEmpty(PrefStore.getMemberIdx(getBaseContext()))) {
                return;
            }

            body = "계정 이용이 정지되었습니다.\n관리자에게 문의해주세요.";
            showLogoutDialog(getBaseContext(), type, body);
        } else if (type == PushType.MEMBER_DELETED) {
            // 로그인 상태인 경우만
            if (AppUtils.isEmpty(PrefStore.getMemberIdx(getBaseContext())))
                return;

            // Unlike the other logout types, a deleted member is logged out directly, without any
            // dialog.
            LoginHelper.logoutUser(getBaseContext(), true, true);
        } else if (type == PushType.PAY_EXPIRE || type == PushType.PAY_PAID) {
            // Both payment types apply only to a logged-in user; PAY_EXPIRE also posts a
            // notification, while PAY_PAID just clears the stored expiry flag.
            if (!AppUtils.isEmpty(PrefStore.getMemberIdx(getBaseContext())))
                showExpireNotice(getBaseContext(), type == PushType.PAY_EXPIRE);
        }
        else if(type == PushType.OBVAVIA){
            // notification을 생성하고, intent를 추가한다.
            new NotificationHelper(getBaseContext()).showNotificationWithIntent(1, title, body, new Intent());

        }else if(type == PushType.OBVAVIA_NEW){
            String idx = dat.get("idx");
            // A missing or non-numeric idx makes parseLong throw and leaves key at 0, so only
            // positive ids are recorded; for example, idx "42" stores entry 42 with the current
            // time.
            long key = 0;
            try {
                key = Long.parseLong(idx);
            } catch (Exception e) {}
            if (key > 0) historyRecorder.insertEntry(BadgeCategory.OBVAVIA_NEW, key, System.currentTimeMillis(), null);

        } else if(type == PushType.Notice){
            String idx = dat.get("idx");
            long key = 0;
            try {
                key = Long.parseLong(idx);
            } catch (Exception e) {}
            if (key > 0) historyRecorder.insertEntry(BadgeCategory.NOTICE, key, System.currentTimeMillis(), null);

        } else if(type == PushType.Guide){
            String guide = dat.get("guide_type");
            String etong = dat.get("tk_etong");
            String refIdx = dat.get("idx");
            // A missing idx ends handling because every composite key ends with it; a missing
            // guide_type becomes "unknown".
            if (guide == null) guide = "unknown";
            if (refIdx == null) return;
            if ("transmission".equals(guide)) {
                String compositeKey = guide + ":" + refIdx;
                // The int hash is widened to long before Math.abs, so even Integer.MIN_VALUE gives
                // a non-negative key; the full composite string is stored alongside it.
                long badgeKey = Math.abs((long) compositeKey.hashCode());
                historyRecorder.insertEntry(BadgeCategory.GUIDE, badgeKey, System.currentTimeMillis(), compositeKey);
            } else {
                // Non-transmission guides get one entry per family in tk_etong, which defaults to
                // "0". For example, guide "plan", tk_etong "1, 2" and idx "9" give keys "plan:1:9"
                // and "plan:2:9" after trimming.
                if (etong == null || etong.isEmpty()) etong = "0";
                if (etong.contains(",")) {
                    String[] families = etong.split(",");
                    for (String family : families) {
                        String compositeKey = guide + ":" + family.trim() + ":" + refIdx;
                        long badgeKey = Math.abs((long) compositeKey.hashCode());
                        historyRecorder.insertEntry(BadgeCategory.GUIDE, badgeKey, System.currentTimeMillis(), compositeKey);
                    }
                } else {
                    String compositeKey = guide + ":" + etong + ":" + refIdx;
                    long badgeKey = Math.abs((long) compositeKey.hashCode());
                    historyRecorder.insertEntry(BadgeCategory.GUIDE, badgeKey, System.currentTimeMillis(), compositeKey);
                }
            }

        } else if (type == PushType.Library) {
            String tkType = dat.get("tk_type");
            String tkEtong = dat.get("tk_etong");
            String categoryIdx = dat.get("category_idx");
            String idx = dat.get("idx");
            // Without tk_etong nothing is recorded. A non-numeric category_idx or idx throws
            // inside the try, and the catch silently skips everything after it, including the
            // content entries.
            if (tkEtong == null || tkEtong.isEmpty()) return;
            try {
                String[] families = tkEtong.split(",");
                if (categoryIdx != null && !categoryIdx.isEmpty()) {
                    long categoryKey = Long.parseLong(categoryIdx);
                    // insertEntry repeats the same category key for each family, while each
                    // saveEntry call stores the tk_type and trimmed family; for example, tk_etong
                    // "1,2" gives two insert calls and two save calls.
                    for (String familyKey : families) {
                        historyRecorder.insertEntry(BadgeCategory.LIBRARY, categoryKey, System.currentTimeMillis(), null);
                        historyRecorder.saveEntry(BadgeCategory.LIBRARY, categoryKey, tkType, familyKey.trim());
                    }
                }
                if (idx != null && !idx.isEmpty()) {
                    long contentKey = Long.parseLong(idx);
                    for (String familyKey : families) {
                        historyRecorder.insertEntry(BadgeCategory.LIBRARY_CONTENT, contentKey, System.currentTimeMillis(), null);
                        historyRecorder.saveEntry(BadgeCategory.LIBRARY_CONTENT, contentKey, tkType, familyKey.trim());
                    }
                }
            } catch (Exception e) {
            }
        } else if (type == PushType.MCARE_POICY) {
            String idx = dat.get("idx");
            long key = 0;
            try {
                key = Long.parseLong(idx);
            } catch (Exception e) {}
            if (key > 0) historyRecorder.insertEntry(BadgeCategory.MCARE_POICY, key, System.currentTimeMillis(), null);
        }
    }

    /**
     * Empty; it is called on every message before the data is examined.
     */
    private void handleRemoteMessage(RemoteMessage msg) {
    }

    private void showLogoutDialog(Context context, PushType type, String message) {
        // In the foreground, the dialog activity is started through an immutable PendingIntent
        // carrying the message and type; in the background, the user is logged out without a
        // dialog.
        if (AppUtils.isForegroundApp(context)) {
            Intent intent = new Intent(context, app.core.monkeysphone.ActPushDialog.class);
            intent.putExtra("message", message);
            intent.putExtra("type", type);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            try {
                pendingIntent.send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        } else {
            LoginHelper.logoutUser(context, false, false);
        }
    }

    private void showExpireNotice(Context context, boolean bExpire) {
        if (bExpire) {
            // notification을 생성하고, intent를 추가한다.
            new NotificationHelper(context).showNotificationWithIntent(0, "사용기간 만료 안내", "사용기간이 만료되었습니다. VIP인증이 필요합니다.", new Intent(context, ActExpire.class));
        }

        // Stored as "Y" on expiry and as an empty string on payment, so readers of mPayExpire see
        // the latest payment state.
        PrefStore.putPref(context, "mPayExpire", bExpire ? "Y" : "");
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        // Registration is skipped until a device id has been stored, so a token refreshed before
        // then is not sent from here.
        if (!AppUtils.isEmpty(PrefStore.getPref(getBaseContext(), "mDeviceId"))) {
            new RegistrationManager().registerDevice(getBaseContext());
        }
    }

}

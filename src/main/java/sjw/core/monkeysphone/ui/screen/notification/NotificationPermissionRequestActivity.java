/*
 * Dialog-sized screen that asks the user to enable notifications and reports back through a
 * ResultReceiver passed in its start intent. Tapping the confirm button runs the lazily built
 * ChannelRecorder permission request on API 33 and up, or opens the app's system settings page on
 * older versions. The launcher's multi-permission result is turned into permission and grant
 * arrays for the recorder, whose callback ends the screen on denial. Whenever the screen resumes
 * with notifications enabled, it sends RESULT_OK and finishes, which also covers returning from
 * settings.
 */
package sjw.core.monkeysphone.ui.screen.notification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.NotificationManagerCompat;

import app.ui.base.SimpleBindingActivity;

import databinding.ActivityNotificationPermissionRequestBinding;

import app.util3.ViewExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.recorder.ChannelRecorder;
import app.recorder.PermissionType;

import app.util2.AppUtils;

public final class NotificationPermissionRequestActivity extends SimpleBindingActivity {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a non-activity context. The
         * receiver travels as a Parcelable extra under RECEIVER_KEY.
         */
        public final Intent createIntent(Context context, ResultReceiver resultReceiver) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(resultReceiver, "receiver");
            final Intent intent = new Intent(context, NotificationPermissionRequestActivity.class);
            intent.putExtra(NotificationPermissionRequestActivity.RECEIVER_KEY, resultReceiver);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * The key is built from the Companion class name, so createIntent and readResultReceiver use
     * the same key.
     */
    private static final String RECEIVER_KEY = "NOTIFICATION_PERMISSION_RECEIVER_KEY_" + Companion.getClass().getName();
    private static final String CLASS_NAME = Companion.getClass().getName();

    public static final String getReceiverKey() {
        return RECEIVER_KEY;
    }

    /**
     * Static accessor that lets PermissionCallback reach the private, lazily read receiver.
     */
    public static final ResultReceiver resultReceiverOf(NotificationPermissionRequestActivity notificationPermissionRequestActivity) {
        return notificationPermissionRequestActivity.getResultReceiver();
    }

    public NotificationPermissionRequestActivity() {
        super(InflateFunction.INSTANCE);
        // The lambda runs only on first use, after the constructor has finished, so
        // permissionLauncher is already assigned when the recorder is built.
        this.dialogLazy = LazyKt.lazy(() -> {
            return createPermissionDialog(this);
        });
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity is started.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), (result) -> {
            handlePermissionResult(this, result);
        });
        this.receiverLazy = LazyKt.lazy(() -> {
            return readResultReceiver(this);
        });
    }

    private final Lazy dialogLazy;

    private final void openAppSettings() {
        // API 33 added the runtime notification permission, so it can be requested in-app. Earlier
        // versions can only enable notifications from the app details settings page.
        if (Build.VERSION.SDK_INT >= 33) {
            this.getPermissionDialog().request();
            return;
        }
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this.getPackageName())));
    }

    private final ChannelRecorder getPermissionDialog() {
        return (ChannelRecorder) this.dialogLazy.getValue();
    }

    private final ActivityResultLauncher permissionLauncher;
    private final Lazy receiverLazy;
    private final ResultReceiver getResultReceiver() {
        return (ResultReceiver) this.receiverLazy.getValue();
    }

    @Override
    public void setupScreen() {
        final AppCompatTextView appCompatTextView = ((ActivityNotificationPermissionRequestBinding) this.getBinding()).btnNotificationRequestConfirm;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "btnNotificationRequestConfirm");
        ViewExtensions.setOnClick(appCompatTextView, 0, view -> onConfirmClicked(this, (View) view), 1, null);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.applyDialogSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on each return, for example from the settings page. A missing
        // receiver still lets the screen finish.
        if (NotificationManagerCompat.from(this.getApplicationContext()).areNotificationsEnabled()) {
            final ResultReceiver resultReceiver = this.getResultReceiver();
            if (resultReceiver != null) {
                resultReceiver.send(Activity.RESULT_OK, new Bundle());
            }
            this.finish();
        }
    }

    private final void applyDialogSize() {
        // Width is 45% of the screen width, so 1080 px gives 486 px; height wraps the content.
        this.getWindow().getAttributes().width = (int) (AppUtils.getScreenWidth(this.getWindowManager()) * 0.45f);
        this.getWindow().getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    private static final Unit onConfirmClicked(NotificationPermissionRequestActivity notificationPermissionRequestActivity, View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        notificationPermissionRequestActivity.openAppSettings();
        return Unit.INSTANCE;
    }

    private static final ChannelRecorder createPermissionDialog(NotificationPermissionRequestActivity notificationPermissionRequestActivity) {
        final ChannelRecorder permissionDialog = new ChannelRecorder(notificationPermissionRequestActivity);
        // Rationale, settings guide and denied message are all switched off. The recorder uses
        // this activity's launcher and reports to PermissionCallback.
        permissionDialog.setShowRationale(false);
        permissionDialog.setShowSettingsGuide(false);
        permissionDialog.setShowDeniedMessage(false);
        permissionDialog.setPermissionType(PermissionType.POST_NOTIFICATION);
        permissionDialog.setLauncher(notificationPermissionRequestActivity.permissionLauncher);
        permissionDialog.setCallback(new PermissionCallback(notificationPermissionRequestActivity, permissionDialog));
        return permissionDialog;
    }

    private static final void handlePermissionResult(NotificationPermissionRequestActivity notificationPermissionRequestActivity, Map map) {
        Intrinsics.checkNotNullParameter(map, "result");
        final ChannelRecorder permissionDialog = notificationPermissionRequestActivity.getPermissionDialog();
        // Keys and values come from the same map in iteration order, so index i of permissions
        // pairs with index i of the grant results. For example, {POST_NOTIFICATIONS=false} gives
        // one permission and [-1].
        final String[] permissions = (String[]) ((Collection) map.keySet()).toArray(new String[0]);
        final Iterable values = (Iterable) map.values();
        // collectionSizeOrDefault returns the real size here because values is a Collection, so
        // the list is presized.
        final Collection grantResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        // granted -> 0, denied -> -1, as in Activity.onRequestPermissionsResult
        for (Boolean granted : (Iterable<Boolean>) values) {
            grantResults.add(granted.booleanValue() ? 0 : -1);
        }
        permissionDialog.onRequestPermissionsResult(permissions, CollectionsKt.toIntArray(grantResults));
    }

    private static final ResultReceiver readResultReceiver(NotificationPermissionRequestActivity notificationPermissionRequestActivity) {
        final Intent intent = notificationPermissionRequestActivity.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        final Parcelable parcelableExtra;
        if (Build.VERSION.SDK_INT >= 33) {
            parcelableExtra = intent.getParcelableExtra(RECEIVER_KEY, ResultReceiver.class);
        } else {
            final Parcelable extra = intent.getParcelableExtra(RECEIVER_KEY);
            // Before API 33 the untyped getter is used, and a missing extra or anything that is
            // not a ResultReceiver becomes null.
            parcelableExtra = extra instanceof ResultReceiver ? extra : null;
        }
        return (ResultReceiver) parcelableExtra;
    }
}

/*
 * Transparent activity opened for a push message. It reads the message text and push type from the
 * intent extras. For the two logout types it either logs the user out and closes, or shows a
 * verification dialog with the message.
 */
package app.core.monkeysphone;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import sjw.core.monkeysphone.firebase.MyFirebaseMessagingService;
import app.util2.AppUtils;
import app.util2.LoginHelper;

public class ActPushDialog extends androidx.appcompat.app.AppCompatActivity {

    String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window background is cleared so only the dialog shows over whatever is underneath.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        message = getIntent().getExtras().getString("message");
        MyFirebaseMessagingService.PushType pushType = (MyFirebaseMessagingService.PushType)
                AppUtils.getSerializableCompat(getIntent().getExtras(), "type", MyFirebaseMessagingService.PushType.class);

        if (pushType == MyFirebaseMessagingService.PushType.LOGOUT_CHANGE ||
                pushType == MyFirebaseMessagingService.PushType.LOGOUT_DELETED) {
            showOrDismiss(this);
        }
    }

    private void showOrDismiss(final androidx.appcompat.app.AppCompatActivity context) {
        // When AppUtils.isAppProcessAbsent reports true, the user is logged out and the activity
        // finishes. Otherwise the verify dialog is shown over this activity.
        if (AppUtils.isAppProcessAbsent(context)) {
            LoginHelper.logoutUser(context, false, false);
            finish();
        } else {
            LoginHelper.showVerifyDialog(context, message);
        }
    }
}

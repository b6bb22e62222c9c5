/*
 * Hosts a single dialog chosen from the launching intent and finishes itself when that dialog is
 * dismissed, so it lives only while the dialog shows. A GONGSI_PUSH type shows
 * MidaNoNotificationDialog; any other or missing type shows a photo popup built from the title and
 * img extras.
 */
package sjw.core.monkeysphone.firebase;

import android.os.Bundle;

import app.base.BaseDialogFragment;
import app.base.PhotoPopupDialog;
import app.sheet.BaseViewBindingDialogFragment;
import app.util2.AppUtils;

import sjw.core.monkeysphone.firebase.MyFirebaseMessagingService.PushType;

import ui.pricenotice.MidaNoNotificationDialog;

public class PushActivity extends BasePushActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushType pushType = (PushType) AppUtils.getSerializableExtraCompat(getIntent(), "type", PushType.class);
        if (pushType == PushType.GONGSI_PUSH) {
            BaseViewBindingDialogFragment dialog = MidaNoNotificationDialog.Companion.newInstance(false);

            // Finishing on dismiss stops the activity, which has no content of its own, from
            // staying on screen.
            dialog.setOnDismissListener(i -> finish());
            dialog.show(getSupportFragmentManager(), MidaNoNotificationDialog.class.getSimpleName());
        } else {
            String title = getIntent().getStringExtra("title");
            String photo = getIntent().getStringExtra("img");
            BaseDialogFragment dialog = new PhotoPopupDialog.Builder(title, photo)
                    .build();

            dialog.setDismissListener(i -> finish());
            dialog.show(getSupportFragmentManager(), PhotoPopupDialog.class.getSimpleName());
        }
    }

}

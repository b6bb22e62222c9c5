package sjw.core.monkeysphone.firebase;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.base.MessageDialogFragment;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * Opened from the expiry push's notification (MyFirebaseMessagingService.showExpireNotice): the use
 * period is over and VIP authentication is needed. Its only way on is the home screen, where the pay
 * check and the VIP authentication run (as app.ui.base.PaymentExpireActivity's expiry dialog does).
 */
public class ActExpire extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            MessageDialogFragment.MessageDialogBuilder builder = new MessageDialogFragment.MessageDialogBuilder();
            builder.setMessage("사용기간이 만료되었습니다.\nVIP인증이 필요합니다.");
            builder.setConfirm("확인", this::goToMainActivity);
            MessageDialogFragment dialog = builder.build();
            dialog.setCancelable(false);
            dialog.setCancelableOutside(false);
            dialog.show(getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
        }
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}

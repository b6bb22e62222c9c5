/*
 * Checks stored login state each time the window gains focus. With no member index it shows a
 * verification dialog. Otherwise, when the stored "mPayExpire" value is "Y", it shows an expiry
 * dialog that cannot be dismissed; its confirm button starts MainActivity and finishes this
 * screen.
 */
package app.ui.base;

import androidx.viewbinding.ViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.util2.AppUtils;
import app.util2.LoginHelper;
import app.util2.PrefStore;

import app.base.MessageDialogFragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import sjw.core.monkeysphone.ui.screen.main.MainActivity;

public abstract class PaymentExpireActivity<T extends ViewBinding> extends BaseBindingActivity<T> {
   public PaymentExpireActivity(@NotNull Function3 inflate) {
      super(inflate);
      Intrinsics.checkNotNullParameter(inflate, "inflate");
   }

   private final void showExpiredDialog(Context context) {
      // No dialog is shown when the context is MainActivity, the same screen the confirm button
      // opens.
      if (!(context instanceof MainActivity)) {
         MessageDialogFragment.MessageDialogBuilder builder = new MessageDialogFragment.MessageDialogBuilder();
         builder.setMessage("사용기간이 만료되었습니다.\nVIP인증이 필요합니다.");
         builder.setConfirm("확인", () -> goToMainActivity(context));
         MessageDialogFragment dialog = builder.build();
         // Neither back nor a touch outside dismisses it, so confirm is the only way out.
         dialog.setCancelable(false);
         dialog.setCancelableOutside(false);
         dialog.show(this.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
      }
   }

   /**
    * Finishes the calling screen only when the context is an Activity; otherwise it only starts
    * MainActivity.
    */
   private static final void goToMainActivity(Context context) {
      Intent intent = new Intent(context, MainActivity.class);
      intent.setFlags(872448000);
      context.startActivity(intent);
      if (context instanceof Activity) {
         ((Activity)context).finish();
      }

   }

   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Runs on every focus gain, including a return from another window or dialog, so both checks
      // repeat each time.
      if (hasFocus) {
         if (AppUtils.isEmpty(PrefStore.getMemberIdx(this))) {
             LoginHelper.showVerifyDialog(this, "다른 기기에서 로그인을 요청하여 현재 기기에서 로그아웃합니다.");
         } else if (PrefStore.getPref(this, "mPayExpire").equals("Y")) {
            this.showExpiredDialog((Context)this);
         }
      }

   }
}

/*
 * Third copy of the bullet-text body, wrapped as bulletTextLambda5 and used by ContentLambda6. It
 * passes its AnnotatedString, the body colour and the size to TextKt.b under trace key -590643987.
 */
package app.ui.danmalsetting;

import A.e_2;

import M0.AnnotatedString;

import R.TextKt;

import R5.Unit;

import U.Composer;
import U.ComposerKt;

import Z0.TextUnit;

import functions.Function5;

import app.theme.AppTheme;

import e6.Intrinsics;

final class BulletTextLambda5 implements Function5 {
   public static final BulletTextLambda5 INSTANCE = new BulletTextLambda5();

   public final void drawBulletText(e_2 $this$BulletTextBox, AnnotatedString bulletText, long fontSize,
           Composer $composer, int $changed) {
      Intrinsics.e($this$BulletTextBox, "$this$BulletTextBox");
      Intrinsics.e(bulletText, "bulletText");
      int dirty;
      // dirty starts from $changed, so bits the caller set pass through unchanged and only the
      // empty fields are filled in.
      if (($changed & 48) == 0) {
         dirty = ($composer.R(bulletText) ? 32 : 16) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer.changed(fontSize) ? 256 : 128;
      }

      $changed = dirty;
      // With $changed 0 and both checks true, dirty is 288. Masked with 1169 that gives 0, not
      // 1168, so the full body runs.
      if ((dirty & 1169) == 1168 && $composer.v()) {
         $composer.B();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-590643987, $changed, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.ComposableSingletons$ValvoriaSettingDialogKt.lambda-5.<anonymous> (ValvoriaSettingDialog.kt:219)");
         }

         // The colour comes from getColors with 6 as its flag argument, and the same call is used
         // in the sibling bullet bodies.
         TextKt.b(bulletText, null, AppTheme.INSTANCE.getColors($composer, 6).getBody(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, $composer, $changed >> 3 & 14 | $changed << 3 & 7168, 0, 262130);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
      // The TextKt value's k() supplies the long fontSize. The result is always Unit.INSTANCE,
      // whatever happens while drawing.
      this.drawBulletText((e_2)p1, (AnnotatedString)p2, ((TextUnit)p3).k(), (Composer)p4, ((Number)p5).intValue());
      return Unit.INSTANCE;
   }

}

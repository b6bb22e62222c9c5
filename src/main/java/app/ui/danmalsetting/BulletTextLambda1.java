/*
 * Supplies the bullet-text slot that ContentLambda2 passes to TextComponentsKt.bulletTextBox.
 * drawBulletText hands the AnnotatedString it receives, the theme's body colour and the font size
 * to TextKt.b. invoke unboxes the five untyped arguments for it, and the one wrapped instance is
 * built in ValvoriaSettingDialogLambdas under key 659916789, the same key given to traceEventStart
 * here.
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

final class BulletTextLambda1 implements Function5 {
   public static final BulletTextLambda1 INSTANCE = new BulletTextLambda1();

   public final void drawBulletText(e_2 $this$BulletTextBox, AnnotatedString bulletText, long fontSize,
           Composer $composer, int $changed) {
      Intrinsics.e($this$BulletTextBox, "$this$BulletTextBox");
      Intrinsics.e(bulletText, "bulletText");
      int dirty;
      // Bit 16 or 32 comes from $composer.R(bulletText) and bit 128 or 256 from
      // $composer.changed(fontSize); each call is made only when the caller left that field of
      // $changed at zero.
      if (($changed & 48) == 0) {
         dirty = ($composer.R(bulletText) ? 32 : 16) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer.changed(fontSize) ? 256 : 128;
      }

      $changed = dirty;
      // The short path needs 1024 set, bit 1 clear and both false results (16 and 128). For
      // example, $changed 1024 with both calls false gives dirty 1168, which passes, while
      // $changed 0 gives 144, which fails.
      if ((dirty & 1169) == 1168 && $composer.v()) {
         $composer.B();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(659916789, $changed, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.ComposableSingletons$ValvoriaSettingDialogKt.lambda-1.<anonymous> (ValvoriaSettingDialog.kt:144)");
         }

         // The last flag moves the bulletText bits down three places and the fontSize bits up
         // three: dirty 288 (32|256) becomes 4 | 2048 = 2052.
         TextKt.b(bulletText, null, AppTheme.INSTANCE.getColors($composer, 6).getBody(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, $composer, $changed >> 3 & 14 | $changed << 3 & 7168, 0, 262130);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
      this.drawBulletText((e_2)p1, (AnnotatedString)p2, ((TextUnit)p3).k(), (Composer)p4, ((Number)p5).intValue());
      return Unit.INSTANCE;
   }

}

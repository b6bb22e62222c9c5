/*
 * Same body as BulletTextLambda1, wrapped as bulletTextLambda3 and handed to bulletTextBox by
 * ContentLambda4; the only difference is trace key -854341012, which must stay equal to the key
 * used for registration in ValvoriaSettingDialogLambdas.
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

final class BulletTextLambda3 implements Function5 {
   public static final BulletTextLambda3 INSTANCE = new BulletTextLambda3();

   public final void drawBulletText(e_2 $this$BulletTextBox, AnnotatedString bulletText, long fontSize,
           Composer $composer, int $changed) {
      Intrinsics.e($this$BulletTextBox, "$this$BulletTextBox");
      Intrinsics.e(bulletText, "bulletText");
      int dirty;
      // If the caller already filled bits 16–112, R is not called. For example, $changed 1072
      // (1024|48) keeps 1072, and a false changed(fontSize) then adds 128 to give 1200.
      if (($changed & 48) == 0) {
         dirty = ($composer.R(bulletText) ? 32 : 16) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer.changed(fontSize) ? 256 : 128;
      }

      $changed = dirty;
      // 1200 masked with 1169 is 1168, so the 1072 example takes the short path even though bit 32
      // is also set.
      if ((dirty & 1169) == 1168 && $composer.v()) {
         $composer.B();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-854341012, $changed, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.ComposableSingletons$ValvoriaSettingDialogKt.lambda-3.<anonymous> (ValvoriaSettingDialog.kt:181)");
         }

         // For dirty 1168, 1168>>3 & 14 is 2 and 1168<<3 & 7168 is 1024, so TextKt.b receives
         // 1026.
         TextKt.b(bulletText, null, AppTheme.INSTANCE.getColors($composer, 6).getBody(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, $composer, $changed >> 3 & 14 | $changed << 3 & 7168, 0, 262130);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
      // A p3 that is not a TextUnit, or a p5 that is not a Number, fails the cast with
      // ClassCastException before drawing starts.
      this.drawBulletText((e_2)p1, (AnnotatedString)p2, ((TextUnit)p3).k(), (Composer)p4, ((Number)p5).intValue());
      return Unit.INSTANCE;
   }

}

/*
 * Emits a column holding the title "단말기 제조사" (device manufacturer), a spacer and a bullet line
 * saying that the manufacturer category selected by default when the device popup opens can be
 * set. First the layout inputs are gathered: alignment, arrangement, a modifier built from the
 * g_2.a value for 2131165378, the column measure policy, the key hash and the locals. Next the
 * node is set up through T or H and its properties are written. Last the children are emitted. The
 * bullet slot is BulletTextLambda1, fetched through ValvoriaSettingDialogLambdas.
 */
package app.ui.danmalsetting;

import A.Arrangement;
import A.ColumnKt;
import A.ColumnScopeInstance;
import A.SpacerKt;

import D0.MeasurePolicy;

import I0.g_2;

import R.TextKt;

import R0.FontWeight;

import R5.Unit;

import U.ComposablesKt;
import U.Applier;
import U.Composer;
import U.ComposerKt;
import U.Updater;
import U.CompositionLocalMap;

import app.theme.AppTheme;

import app.designsystem.button.TextComponentsKt;

import app.util3.DimensionKt;

import functions.Function0;
import functions.Function2;

import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;

import F0.ComposeUiNode;

import e6.Intrinsics;

final class ContentLambda2 implements Function2 {
   public static final ContentLambda2 INSTANCE = new ContentLambda2();

   public final void composeContent(Composer $composer, int $changed) {
      // Only when the low two bits of $changed are 2 and $composer.v() is true does $composer.B()
      // replace the whole body. $changed 0 always builds the column.
      if (($changed & 3) == 2 && $composer.v()) {
         $composer.B();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1021716010, $changed, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.ComposableSingletons$ValvoriaSettingDialogKt.lambda-2.<anonymous> (ValvoriaSettingDialog.kt:123)");
         }

         Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.b();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier modifier = androidx.compose.foundation.layout.t_2.h(modifierCompanion, g_2.a(2131165378, $composer, 6));
         // The flag 54 is 6 + 48, the value 3 for both the arrangement and the alignment argument.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 54);
         int compositeKeyHash = ComposablesKt.a($composer, 0);
         CompositionLocalMap localMap = $composer.F();
         modifier = ComposedModifierKt.e($composer, modifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeFactory = nodeCompanion.a();
         if (!($composer.y() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer.u();
         // $composer.p() selects between T(nodeFactory), which receives the factory from
         // ComposeUiNode.Companion.a(), and H().
         if ($composer.p()) {
            $composer.T(nodeFactory);
         } else {
            $composer.H();
         }

         Composer updater = Updater.a($composer);
         // Measure policy, locals and modifier are each written through Updater.c with their own
         // ComposeUiNode.Companion setter. The modifier is written last, after the key hash.
         Updater.c(updater, measurePolicy, nodeCompanion.c());
         Updater.c(updater, localMap, nodeCompanion.e());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // The hash is stored and applied only when updater.p() is true or the value from g()
         // differs from it. A hash equal to the stored value is left untouched.
         if (updater.p() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.c(updater, modifier, nodeCompanion.d());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The title size is the toSp value of the g_2.a result for 2131165320. The bullet text
         // uses 2131165317 instead, so the two sizes can be tuned separately.
         long titleFontSize = DimensionKt.toSp(g_2.a(2131165320, $composer, 6), $composer, 0);
         FontWeight fontWeight = FontWeight.Companion.a();
         // 196614 is 6 + 196608; the 3-bit groups at bits 1 and 16 line up with the literal title
         // (first argument) and fontWeight (sixth argument).
         TextKt.a("단말기 제조사", null, AppTheme.INSTANCE.getColors($composer, 6).getTitle(), titleFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 131026);
         SpacerKt.Spacer(androidx.compose.foundation.layout.t_2.h(modifierCompanion, g_2.a(2131165381, $composer, 6)), $composer, 0);
         // 3126 is 6 + 48 + 3072: the value 3 for the two string literals and the lambda slot, and
         // none for the computed font size.
         TextComponentsKt.bulletTextBox("• ", "단말기 팝업이 열릴 때 기본선택\n되는 제조사 카테고리 설정 가능", DimensionKt.toSp(g_2.a(2131165317, $composer, 6), $composer, 0), ValvoriaSettingDialogLambdas.INSTANCE.getBulletTextLambda1(), $composer, 3126, 0);
         // The title, spacer and bullet box are all emitted between $composer.u() and this call,
         // which places them in this column.
         $composer.P();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.composeContent((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

}

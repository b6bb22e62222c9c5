/*
 * Emits the column for the "할부개월/선택약정개월" (instalment months / selective contract months) section:
 * a title, a spacer, and a bullet line saying that the instalment months and contract months
 * selected by default when a device is chosen can be set. The layout and node steps match
 * ContentLambda2 one for one. Only the strings and the bullet slot BulletTextLambda5 differ. The
 * body is registered under key -1732060530, which is also the key given to traceEventStart.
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

final class ContentLambda6 implements Function2 {
   public static final ContentLambda6 INSTANCE = new ContentLambda6();

   public final void composeContent(Composer $composer, int $changed) {
      // The full body runs for any $changed whose low two bits are not 2, for example 0, 1 or 3,
      // and also when $composer.v() is false.
      if (($changed & 3) == 2 && $composer.v()) {
         $composer.B();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1732060530, $changed, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.ComposableSingletons$ValvoriaSettingDialogKt.lambda-6.<anonymous> (ValvoriaSettingDialog.kt:198)");
         }

         Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.b();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The modifier is built from Modifier.Companion and the g_2.a value for 2131165378, then
         // passed through ComposedModifierKt.e before it is written to the node.
         Modifier modifier = androidx.compose.foundation.layout.t_2.h(modifierCompanion, g_2.a(2131165378, $composer, 6));
         // 54 = 6 + 48, covering the arrangement and alignment arguments with the value 3 each.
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
         // T(nodeFactory) and H() are mutually exclusive here. $composer.u() always precedes both.
         if ($composer.p()) {
            $composer.T(nodeFactory);
         } else {
            $composer.H();
         }

         Composer updater = Updater.a($composer);
         Updater.c(updater, measurePolicy, nodeCompanion.c());
         Updater.c(updater, localMap, nodeCompanion.e());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // Intrinsics.areEqual compares the stored value to the boxed hash. When updater.p() is
         // false and they are equal, J and apply are skipped.
         if (updater.p() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.c(updater, modifier, nodeCompanion.d());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The title size comes from toSp of the g_2.a value for 2131165320, computed on each full
         // pass.
         long titleFontSize = DimensionKt.toSp(g_2.a(2131165320, $composer, 6), $composer, 0);
         FontWeight fontWeight = FontWeight.Companion.a();
         // The title string here contains a slash, and it is passed as one literal; the flags
         // 196614 still mark it as the first argument.
         TextKt.a("할부개월/선택약정개월", null, AppTheme.INSTANCE.getColors($composer, 6).getTitle(), titleFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 131026);
         SpacerKt.Spacer(androidx.compose.foundation.layout.t_2.h(modifierCompanion, g_2.a(2131165381, $composer, 6)), $composer, 0);
         // This line is the one bullet text with a built-in newline before "개월과". The flags 3126
         // leave the computed size unmarked.
         TextComponentsKt.bulletTextBox("• ", "단말기 선택 시 기본선택 되는 할부\n개월과 선택약정개월 설정 가능", DimensionKt.toSp(g_2.a(2131165317, $composer, 6), $composer, 0), ValvoriaSettingDialogLambdas.INSTANCE.getBulletTextLambda5(), $composer, 3126, 0);
         // The title, spacer and bullet box are emitted between $composer.u() and this call, so
         // they belong to this column.
         $composer.P();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // A non-Composer first argument or a non-Number second argument throws ClassCastException
      // here.
      this.composeContent((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

}

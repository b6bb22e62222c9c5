/*
 * Emits the column for the "요금제" (rate plan) section: a bold-weighted title, a spacer, and a
 * bullet line saying that the rate plan selected by default when a device is chosen can be set.
 * The steps follow ContentLambda2 in the same order: layout inputs, node setup, property writes,
 * children. Only the title, the bullet text and the bullet slot (BulletTextLambda3) differ. invoke
 * adapts the Function2 call and always returns Unit.INSTANCE.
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

final class ContentLambda4 implements Function2 {
   public static final ContentLambda4 INSTANCE = new ContentLambda4();

   public final void composeContent(Composer $composer, int $changed) {
      // $changed 2 with $composer.v() true runs only $composer.B(). $changed 3, or 2 with v()
      // false, emits everything below.
      if (($changed & 3) == 2 && $composer.v()) {
         $composer.B();
      } else {
         if (ComposerKt.H()) {
            // -1995757555 matches the key this body is registered under as contentLambda4.
            ComposerKt.traceEventStart(-1995757555, $changed, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.ComposableSingletons$ValvoriaSettingDialogKt.lambda-4.<anonymous> (ValvoriaSettingDialog.kt:160)");
         }

         Alignment.Horizontal horizontalAlignment = Alignment.Companion.g();
         Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.b();
         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The width and padding resources here are the same ids as in the sibling content bodies,
         // so changing one of those values changes all three sections.
         Modifier modifier = androidx.compose.foundation.layout.t_2.h(modifierCompanion, g_2.a(2131165378, $composer, 6));
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 54);
         int compositeKeyHash = ComposablesKt.a($composer, 0);
         CompositionLocalMap localMap = $composer.F();
         modifier = ComposedModifierKt.e($composer, modifier);
         ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
         Function0 nodeFactory = nodeCompanion.a();
         // ComposablesKt.c() runs only when the composer's y() value is not an Applier. The node
         // setup after it still runs.
         if (!($composer.y() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer.u();
         // The factory is passed only on the p() branch; the H() branch receives nothing.
         if ($composer.p()) {
            $composer.T(nodeFactory);
         } else {
            $composer.H();
         }

         Composer updater = Updater.a($composer);
         Updater.c(updater, measurePolicy, nodeCompanion.c());
         Updater.c(updater, localMap, nodeCompanion.e());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // On the p() branch the hash is always written, even if g() would have matched.
         if (updater.p() || !Intrinsics.areEqual(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         // The modifier passed here is the result of ComposedModifierKt.e on the padded modifier,
         // not the one built directly from t_2.h.
         Updater.c(updater, modifier, nodeCompanion.d());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         long titleFontSize = DimensionKt.toSp(g_2.a(2131165320, $composer, 6), $composer, 0);
         FontWeight fontWeight = FontWeight.Companion.a();
         // TextKt.a takes 196614 the same way ContentLambda2 does; changing which arguments are
         // literals would change those bit groups.
         TextKt.a("요금제", null, AppTheme.INSTANCE.getColors($composer, 6).getTitle(), titleFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196614, 0, 131026);
         SpacerKt.Spacer(androidx.compose.foundation.layout.t_2.h(modifierCompanion, g_2.a(2131165381, $composer, 6)), $composer, 0);
         // bulletTextBox receives the shared getBulletTextLambda3() instance, not a new one, each
         // time this body runs.
         TextComponentsKt.bulletTextBox("• ", "단말기 선택 시 기본선택 되는\n요금제 설정 가능", DimensionKt.toSp(g_2.a(2131165317, $composer, 6), $composer, 0), ValvoriaSettingDialogLambdas.INSTANCE.getBulletTextLambda3(), $composer, 3126, 0);
         // Anything added to this section has to be emitted before this call to stay inside the
         // column.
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

/*
 * Composes PriceSumPremiumChoiceDialog with three callbacks that do nothing. Each callback is made
 * once and kept in its own remembered slot, inside its own replace group. Later recompositions
 * therefore hand the dialog the same three instances. PriceSumSingletons wraps INSTANCE as a
 * composable lambda under key 1532201072.
 */
package app.pricesum;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class PremiumDialogPreview implements Function2 {
   public static final PremiumDialogPreview INSTANCE = new PremiumDialogPreview();

   public final void content(Composer composer, int changed) {
      // Only the composer is passed in, so bits 3 equal to 2 means nothing changed. The body is
      // then skipped when the composer allows it.
      if ((changed & 3) != 2 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1532201072, changed, -1, "sjw.core.monkeysphone.ui.screen.gulhab.pricesum.ComposableSingletons$PriceSumPremiumDialogKt.lambda-4.<anonymous> (PriceSumPremiumDialog.kt:166)");
         }

         // On first composition the slot holds the Empty marker, so a lambda is created and
         // stored. Later passes read that stored lambda back.
         composer.startReplaceGroup(-128277930);
         Object remembered = composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         // The check is by identity against the Empty marker. Any stored value counts as filled.
         if (remembered == composerCompanion.getEmpty()) {
            Function0 firstAction = () -> {
               return noFirstAction();
            };
            composer.updateRememberedValue(firstAction);
            remembered = firstAction;
         }

         Function0 onFirst = (Function0)remembered;
         // Each startReplaceGroup must be closed by an endReplaceGroup in the same order, or the
         // slot reads fall out of step.
         composer.endReplaceGroup();
         composer.startReplaceGroup(-128276938);
         remembered = composer.rememberedValue();
         if (remembered == composerCompanion.getEmpty()) {
            Function0 secondAction = () -> {
               return noSecondAction();
            };
            composer.updateRememberedValue(secondAction);
            remembered = secondAction;
         }

         Function0 onSecond = (Function0)remembered;
         composer.endReplaceGroup();
         composer.startReplaceGroup(-128276010);
         remembered = composer.rememberedValue();
         if (remembered == composerCompanion.getEmpty()) {
            Function0 thirdAction = () -> {
               return noThirdAction();
            };
            composer.updateRememberedValue(thirdAction);
            remembered = thirdAction;
         }

         Function0 onThird = (Function0)remembered;
         composer.endReplaceGroup();
         // The three remembered instances stay the same across passes, so the dialog sees
         // unchanged callbacks.
         PriceSumPremiumDialogKt.PriceSumPremiumChoiceDialog(onFirst, onSecond, onThird, composer, 438);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   /**
    * All three callbacks return Unit and have no other effect.
    */
   private static final Unit noFirstAction() {
      return Unit.INSTANCE;
   }

   private static final Unit noSecondAction() {
      return Unit.INSTANCE;
   }

   private static final Unit noThirdAction() {
      return Unit.INSTANCE;
   }
}

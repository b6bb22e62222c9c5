package app.pricesum;

import R5.I_2;

import U.m_2;

import functions.a_2;
import functions.p_2;

/**
 * Shows the dialog with three actions that do nothing, so no fragment or listeners are needed.
 */
final class PremiumDialogPreview implements p_2 {
   public static final PremiumDialogPreview INSTANCE = new PremiumDialogPreview();

   public final void content(m_2 composer, int changed) {
      if ((changed & 3) != 2 || !composer.v()) {
         if (U.p_2.H()) {
            U.p_2.Q(1532201072, changed, -1, "sjw.core.monkeysphone.ui.screen.gulhab.pricesum.ComposableSingletons$PriceSumPremiumDialogKt.lambda-4.<anonymous> (PriceSumPremiumDialog.kt:166)");
         }

         // Each action is stored in its own group and made only when the stored slot is still
         // empty. Later passes reuse the same instance.
         composer.S(-128277930);
         Object remembered = composer.g();
         m_2.a_2 composerCompanion = m_2.a;
         if (remembered == composerCompanion.a()) {
            a_2 firstAction = () -> {
               return noFirstAction();
            };
            composer.J(firstAction);
            remembered = firstAction;
         }

         a_2 onFirst = (a_2)remembered;
         composer.I();
         composer.S(-128276938);
         remembered = composer.g();
         if (remembered == composerCompanion.a()) {
            a_2 secondAction = () -> {
               return noSecondAction();
            };
            composer.J(secondAction);
            remembered = secondAction;
         }

         a_2 onSecond = (a_2)remembered;
         composer.I();
         composer.S(-128276010);
         remembered = composer.g();
         if (remembered == composerCompanion.a()) {
            a_2 thirdAction = () -> {
               return noThirdAction();
            };
            composer.J(thirdAction);
            remembered = thirdAction;
         }

         a_2 onThird = (a_2)remembered;
         composer.I();
         // 438 is the flag word passed to the dialog along with the three actions.
         PriceSumPremiumDialogKt.PriceSumPremiumDialog(onFirst, onSecond, onThird, composer, 438);
         if (U.p_2.H()) {
            U.p_2.P();
         }
      } else {
         composer.B();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.content((m_2)composer, ((Number)changed).intValue());
      return I_2.a;
   }

   private static final I_2 noFirstAction() {
      return I_2.a;
   }

   private static final I_2 noSecondAction() {
      return I_2.a;
   }

   private static final I_2 noThirdAction() {
      return I_2.a;
   }
}

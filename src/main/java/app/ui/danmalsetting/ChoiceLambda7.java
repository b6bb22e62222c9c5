/*
 * Builds four no-argument callbacks and passes them, in order, to
 * ValvoriaSettingDialogKt.ValvoriaSettingDialog. invoke adapts a (Composer, Integer) call to
 * composeChoices. The body is wrapped once in ValvoriaSettingDialogLambdas under key -1486506355,
 * the same key passed to traceEventStart.
 */
package app.ui.danmalsetting;

import R5.Unit;

import U.Composer;
import U.ComposerKt;

import functions.Function0;
import functions.Function2;

/**
 * Composes ValvoriaSettingDialog with four callbacks that do nothing and return Unit.
 */
final class ChoiceLambda7 implements Function2 {
   public static final ChoiceLambda7 INSTANCE = new ChoiceLambda7();

   /**
    * Bodies of the four callbacks. Each returns Unit.INSTANCE and reads or writes no state, so it
    * does not matter which one a dialog action ends up calling.
    */
   private static final Unit choiceLambda$lambda$0() {
      return Unit.INSTANCE;
   }

   private static final Unit choiceLambda$lambda$1() {
      return Unit.INSTANCE;
   }

   private static final Unit choiceLambda$lambda$2() {
      return Unit.INSTANCE;
   }

   private static final Unit choiceLambda$lambda$3() {
      return Unit.INSTANCE;
   }

   public final void composeChoices(Composer $composer, int $changed) {
      // When the low two bits of $changed are 2 and $composer.v() is true, only $composer.B() runs
      // and the dialog is not called. Values such as 0 or 1 always take the full body.
      if (($changed & 3) == 2 && $composer.v()) {
         $composer.B();
      } else {
         if (ComposerKt.H()) {
            ComposerKt.traceEventStart(-1486506355, $changed, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.ComposableSingletons$ValvoriaSettingDialogKt.lambda-7.<anonymous> (ValvoriaSettingDialog.kt:235)");
         }

         // Each callback is fetched inside its own S(key)…I() pair, with keys 348292489,
         // 348293545, 348294569 and 348295817. A new method reference is built and passed to J
         // only when g() returns Composer.Companion.a(); any other object from g() is used as it
         // is.
         $composer.S(348292489);
         Object remembered = $composer.g();
         Composer.Companion composerCompanion = Composer.Companion;
         if (remembered == composerCompanion.a()) {
            remembered = (Function0)(ChoiceLambda7::choiceLambda$lambda$0);
            $composer.J(remembered);
         }

         Function0 firstAction = (Function0)remembered;
         $composer.I();
         $composer.S(348293545);
         remembered = $composer.g();
         if (remembered == composerCompanion.a()) {
            remembered = (Function0)(ChoiceLambda7::choiceLambda$lambda$1);
            $composer.J(remembered);
         }

         Function0 secondAction = (Function0)remembered;
         $composer.I();
         $composer.S(348294569);
         remembered = $composer.g();
         if (remembered == composerCompanion.a()) {
            remembered = (Function0)(ChoiceLambda7::choiceLambda$lambda$2);
            $composer.J(remembered);
         }

         Function0 thirdAction = (Function0)remembered;
         $composer.I();
         $composer.S(348295817);
         remembered = $composer.g();
         if (remembered == composerCompanion.a()) {
            remembered = (Function0)(ChoiceLambda7::choiceLambda$lambda$3);
            $composer.J(remembered);
         }

         Function0 fourthAction = (Function0)remembered;
         $composer.I();
         // 3510 is 6 + 48 + 384 + 3072, which puts the value 3 in the 3-bit group of each of the
         // four callback arguments.
         ValvoriaSettingDialogKt.ValvoriaSettingDialog(firstAction, secondAction, thirdAction, fourthAction, $composer, 3510);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // The first argument must be a Composer and the second a Number; otherwise the cast throws
      // before composeChoices runs.
      this.composeChoices((Composer)p1, ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

}

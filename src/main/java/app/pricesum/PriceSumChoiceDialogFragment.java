/*
 * Hosts PriceSumPremiumChoiceDialog in a dialog fragment, wrapped in AppTheme with one click
 * handler per option. Callers get an instance from newInstance and set listeners through the three
 * setters. Each handler reads its listener field only when clicked, so a listener set after
 * showing is still used. The window wraps its content in height and takes 55 percent of the screen
 * width. initFragmentObservers switches off cancelling on outside touches.
 */
package app.pricesum;

import app.sheet.BaseComposeDialogFragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;


import app.util2.AppUtils;

import app.theme.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog with three choices. Each choice runs its listener, if one is set, and then calls dismiss on
 * the fragment.
 */
public final class PriceSumChoiceDialogFragment extends BaseComposeDialogFragment {
   /**
    * newInstance goes through this Companion, which builds a plain instance with all three
    * listeners null.
    */
   public static final PriceSumChoiceDialogFragment.Companion Companion = new Companion(null);
   public static final int STABILITY;
   /**
    * The listeners may stay null. Clicks still call dismiss when no listener is set.
    */
   private Function0 firstListener;
   private Function0 secondListener;
   private Function0 thirdListener;

   static {
      STABILITY = 8;
   }

   public static final PriceSumChoiceDialogFragment newInstance() {
      return Companion.create();
   }

   /**
    * Replaces any earlier first listener. A null argument throws from the check below.
    */
   public final void setFirstListener(Function0 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.firstListener = listener;
   }

   /**
    * Same rule as the first setter: it replaces the earlier value and rejects null.
    */
   public final void setSecondListener(Function0 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.secondListener = listener;
   }

   public final void setThirdListener(Function0 listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.thirdListener = listener;
   }

   @Override
   public void onCreateContent(Composer composer, int changed) {
      // The whole body sits in one replace group, and its end is the last call of this method.
      // Anything added must stay between the two calls.
      composer.startReplaceGroup(-826700877);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-826700877, changed, -1, "sjw.core.monkeysphone.ui.screen.gulhab.pricesum.PriceSumPremiumChoiceDialogFragment.Content (PriceSumPremiumChoiceDialogFragment.kt:39)");
      }

      // The content lambda is kept by the composer under key 532440714, so the same object is
      // reused across recompositions of the theme.
      AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(532440714, true, new Function2() {
         public final void content(Composer innerComposer, int innerChanged) {
            // Bits 3 equal to 2 means nothing changed. The dialog is skipped only when the
            // composer also reports skipping.
            if ((innerChanged & 3) != 2 || !innerComposer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(532440714, innerChanged, -1, "sjw.core.monkeysphone.ui.screen.gulhab.pricesum.PriceSumPremiumChoiceDialogFragment.Content.<anonymous> (PriceSumPremiumChoiceDialogFragment.kt:41)");
               }

               innerComposer.startReplaceGroup(1694233757);
               // changedInstance compares the fragment by identity. If another fragment object
               // reaches this slot, the handler is rebuilt so it does not act on the old fragment.
               boolean firstChanged = innerComposer.changedInstance(PriceSumChoiceDialogFragment.this);
               PriceSumChoiceDialogFragment firstFragment = PriceSumChoiceDialogFragment.this;
               Object firstAction = innerComposer.rememberedValue();
               // A new handler is stored when the slot is still Empty or the fragment changed.
               // Otherwise the stored handler is reused.
               if (firstChanged || firstAction == Composer.Companion.getEmpty()) {
                  firstAction = (Function0) () -> onFirstClick(firstFragment);
                  innerComposer.updateRememberedValue(firstAction);
               }

               Function0 onFirst = (Function0)firstAction;
               innerComposer.endReplaceGroup();
               // The second and third handlers repeat the same identity check and caching, each in
               // a group with its own key.
               innerComposer.startReplaceGroup(1694237540);
               boolean secondChanged = innerComposer.changedInstance(PriceSumChoiceDialogFragment.this);
               PriceSumChoiceDialogFragment secondFragment = PriceSumChoiceDialogFragment.this;
               Object secondAction = innerComposer.rememberedValue();
               if (secondChanged || secondAction == Composer.Companion.getEmpty()) {
                  secondAction = (Function0) () -> onSecondClick(secondFragment);
                  innerComposer.updateRememberedValue(secondAction);
               }

               Function0 onSecond = (Function0)secondAction;
               innerComposer.endReplaceGroup();
               innerComposer.startReplaceGroup(1694241474);
               boolean thirdChanged = innerComposer.changedInstance(PriceSumChoiceDialogFragment.this);
               PriceSumChoiceDialogFragment thirdFragment = PriceSumChoiceDialogFragment.this;
               Object thirdAction = innerComposer.rememberedValue();
               if (thirdChanged || thirdAction == Composer.Companion.getEmpty()) {
                  thirdAction = (Function0) () -> onThirdClick(thirdFragment);
                  innerComposer.updateRememberedValue(thirdAction);
               }

               Function0 onThird = (Function0)thirdAction;
               innerComposer.endReplaceGroup();
               // Passing 0 as changed leaves the dialog to work out for itself whether its
               // callbacks changed.
               PriceSumPremiumDialogKt.PriceSumPremiumChoiceDialog(onFirst, onSecond, onThird, innerComposer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               innerComposer.skipToGroupEnd();
            }

         }

         // The listener runs before dismiss, so it sees the fragment in its state before that call.
         private static final Unit onFirstClick(PriceSumChoiceDialogFragment fragment) {
            // The field is read at click time, so the latest listener set is the one that runs.
            Function0 listener = fragment.firstListener;
            if (listener != null) {
               listener.invoke();
            }

            // dismiss runs whether or not a listener was set. If the listener throws, this line is
            // not reached.
            fragment.dismiss();
            return Unit.INSTANCE;
         }

         // Same order as the first handler: the optional second listener, then dismiss.
         private static final Unit onSecondClick(PriceSumChoiceDialogFragment fragment) {
            Function0 listener = fragment.secondListener;
            if (listener != null) {
               listener.invoke();
            }

            fragment.dismiss();
            return Unit.INSTANCE;
         }

         // The third option follows the same order, calling its listener only if one is set.
         private static final Unit onThirdClick(PriceSumChoiceDialogFragment fragment) {
            Function0 listener = fragment.thirdListener;
            if (listener != null) {
               listener.invoke();
            }

            fragment.dismiss();
            return Unit.INSTANCE;
         }

         @Override
         public Object invoke(Object innerComposer, Object innerChanged) {
            // Arguments of the wrong types throw ClassCastException here.
            this.content((Composer)innerComposer, ((Number)innerChanged).intValue());
            return Unit.INSTANCE;
         }
      }, composer, 54), composer, 6);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      composer.endReplaceGroup();
   }

   @Override
   protected int getDefaultWindowHeight() {
      // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the height follows the content.
      return -2;
   }

   @Override
   protected int getDefaultWindowWidth() {
      // getDialog or getWindow may return null. In that case windowManager stays null and is
      // handed to AppUtils.getScreenWidth as is.
      Dialog dialog = this.getDialog();
      WindowManager windowManager = null;
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            windowManager = window.getWindowManager();
         }
      }

      // The width is the reported screen width times 0.55, truncated to int. For example, 1080
      // gives 594.
      return (int)((float)AppUtils.getScreenWidth(windowManager) * 0.55F);
   }

   @Override
   public void initFragmentObservers() {
      // Outside touches are ignored. Of the code here, only the click handlers' dismiss closes the
      // dialog.
      this.setCanceledOnTouchOutside(false);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Each call returns a new fragment with no listeners set.
       */
      public final PriceSumChoiceDialogFragment create() {
         return new PriceSumChoiceDialogFragment();
      }

      /**
       * Used by the static Companion field. The marker argument is ignored.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

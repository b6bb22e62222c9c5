package app.pricesum;

import app.sheet.BaseComposeDialogFragment;

import R5.I_2;

import U.m_2;
import U.p_2;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import app.util.c_2;

import app.util2.AppUtils;

import theme.AppComposeThemeKt;

import functions.a_2;

import e6.k_2;
import e6.t_2;

/**
 * Dialog with three choices. Each choice runs its listener, if one is set, and then calls Z1 on
 * the fragment.
 */
public final class PriceSumChoiceDialogFragment extends BaseComposeDialogFragment {
   public static final PriceSumChoiceDialogFragment.Companion Companion = new Companion(null);
   public static final int STABILITY;
   /**
    * The listeners may stay null. Clicks still call Z1 when no listener is set.
    */
   private a_2 firstListener;
   private a_2 secondListener;
   private a_2 thirdListener;

   static {
      STABILITY = 8;
   }

   public static final PriceSumChoiceDialogFragment newInstance() {
      return Companion.create();
   }

   public final void setFirstListener(a_2 listener) {
      t_2.e(listener, "listener");
      this.firstListener = listener;
   }

   public final void setSecondListener(a_2 listener) {
      t_2.e(listener, "listener");
      this.secondListener = listener;
   }

   public final void setThirdListener(a_2 listener) {
      t_2.e(listener, "listener");
      this.thirdListener = listener;
   }

   @Override
   public void Content(m_2 composer, int changed) {
      composer.S(-826700877);
      if (p_2.H()) {
         p_2.Q(-826700877, changed, -1, "sjw.core.monkeysphone.ui.screen.gulhab.pricesum.PriceSumPremiumChoiceDialogFragment.Content (PriceSumPremiumChoiceDialogFragment.kt:39)");
      }

      AppComposeThemeKt.AppComposeTheme(c_2.e(532440714, true, new d6.p_2() {
         public final void content(m_2 innerComposer, int innerChanged) {
            if ((innerChanged & 3) != 2 || !innerComposer.v()) {
               if (p_2.H()) {
                  p_2.Q(532440714, innerChanged, -1, "sjw.core.monkeysphone.ui.screen.gulhab.pricesum.PriceSumPremiumChoiceDialogFragment.Content.<anonymous> (PriceSumPremiumChoiceDialogFragment.kt:41)");
               }

               innerComposer.S(1694233757);
               // The stored click action is rebuilt when the fragment instance changes or the slot
               // is still empty. Otherwise the same lambda is reused.
               boolean firstChanged = innerComposer.l(PriceSumChoiceDialogFragment.this);
               PriceSumChoiceDialogFragment firstFragment = PriceSumChoiceDialogFragment.this;
               Object firstAction = innerComposer.g();
               if (firstChanged || firstAction == m_2.a.a()) {
                  firstAction = (a_2) () -> onFirstClick(firstFragment);
                  innerComposer.J(firstAction);
               }

               a_2 onFirst = (a_2)firstAction;
               innerComposer.I();
               innerComposer.S(1694237540);
               boolean secondChanged = innerComposer.l(PriceSumChoiceDialogFragment.this);
               PriceSumChoiceDialogFragment secondFragment = PriceSumChoiceDialogFragment.this;
               Object secondAction = innerComposer.g();
               if (secondChanged || secondAction == m_2.a.a()) {
                  secondAction = (a_2) () -> onSecondClick(secondFragment);
                  innerComposer.J(secondAction);
               }

               a_2 onSecond = (a_2)secondAction;
               innerComposer.I();
               innerComposer.S(1694241474);
               boolean thirdChanged = innerComposer.l(PriceSumChoiceDialogFragment.this);
               PriceSumChoiceDialogFragment thirdFragment = PriceSumChoiceDialogFragment.this;
               Object thirdAction = innerComposer.g();
               if (thirdChanged || thirdAction == m_2.a.a()) {
                  thirdAction = (a_2) () -> onThirdClick(thirdFragment);
                  innerComposer.J(thirdAction);
               }

               a_2 onThird = (a_2)thirdAction;
               innerComposer.I();
               PriceSumPremiumDialogKt.PriceSumPremiumDialog(onFirst, onSecond, onThird, innerComposer, 0);
               if (p_2.H()) {
                  p_2.P();
               }
            } else {
               innerComposer.B();
            }

         }

         // The listener runs before Z1, so it sees the fragment in its state before that call.
         private static final I_2 onFirstClick(PriceSumChoiceDialogFragment fragment) {
            a_2 listener = fragment.firstListener;
            if (listener != null) {
               listener.c();
            }

            fragment.Z1();
            return I_2.a;
         }

         private static final I_2 onSecondClick(PriceSumChoiceDialogFragment fragment) {
            a_2 listener = fragment.secondListener;
            if (listener != null) {
               listener.c();
            }

            fragment.Z1();
            return I_2.a;
         }

         private static final I_2 onThirdClick(PriceSumChoiceDialogFragment fragment) {
            a_2 listener = fragment.thirdListener;
            if (listener != null) {
               listener.c();
            }

            fragment.Z1();
            return I_2.a;
         }

         @Override
         public Object invoke(Object innerComposer, Object innerChanged) {
            this.content((m_2)innerComposer, ((Number)innerChanged).intValue());
            return I_2.a;
         }
      }, composer, 54), composer, 6);
      if (p_2.H()) {
         p_2.P();
      }

      composer.I();
   }

   @Override
   protected int getDefaultWindowHeight() {
      // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the dialog's height follows its content.
      return -2;
   }

   @Override
   protected int getDefaultWindowWidth() {
      // The window manager is null when there is no dialog or window yet, and it is still passed
      // on to getScreenWidth.
      Dialog dialog = this.c2();
      WindowManager windowManager = null;
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            windowManager = window.getWindowManager();
         }
      }

      // Width is 55% of the screen width, cut down to an int. For example, 1080 gives 594.
      return (int)((float)AppUtils.getScreenWidth(windowManager) * 0.55F);
   }

   @Override
   public void initFragmentObservers() {
      // The dialog is only closed through one of the three choices, not by touching outside it.
      this.setCanceledOnTouchOutside(false);
   }

   public static final class Companion {
      private Companion() {
      }

      public final PriceSumChoiceDialogFragment create() {
         return new PriceSumChoiceDialogFragment();
      }

      public Companion(k_2 marker) {
         this();
      }
   }
}

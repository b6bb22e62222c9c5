package app.pricesum;

import A.e_2;

import I0.g_2;

import R.D_2;

import R5.I_2;

import U.m_2;
import U.p_2;

import functions.q_2;

import g0.c_2;
import g0.j_2;

import theme.AppTheme;

import app.util3.DimensionKt;

import e6.t_2;

/**
 * Button label for the contribution discount. It uses the same layout and text style as the other
 * two buttons.
 */
final class HalfPriceButtonContent implements q_2 {
   public static final HalfPriceButtonContent INSTANCE = new HalfPriceButtonContent();

   public final void content(e_2 scope, m_2 composer, int changed) {
      t_2.e(scope, "$this$RoundedButton");
      // Bits 6 hold the change state of scope. When the caller leaves them unset, the state is
      // worked out here: 4 if composer.R reports a change, otherwise 2.
      if ((changed & 6) == 0) {
         short scopeChanged;
         if (composer.R(scope)) {
            scopeChanged = 4;
         } else {
            scopeChanged = 2;
         }

         changed |= scopeChanged;
      }

      // The body runs unless the masked bits equal 18 and composer.v() is true.
      if ((changed & 19) != 18 || !composer.v()) {
         if (p_2.H()) {
            p_2.Q(1310635862, changed, -1, "sjw.core.monkeysphone.ui.screen.gulhab.pricesum.ComposableSingletons$PriceSumPremiumDialogKt.lambda-2.<anonymous> (PriceSumPremiumDialog.kt:128)");
         }

         long textColor = AppTheme.INSTANCE.getColors(composer, 6).getButtonTextColor();
         long fontSize = DimensionKt.toSp(g_2.a(2131166497, composer, 6), composer, 0);
         D_2.a("기여도 할인", scope.b(j_2.n, c_2.a.e()), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131056);
         if (p_2.H()) {
            p_2.P();
         }
      } else {
         composer.B();
      }

   }

   @Override
   public Object e(Object scope, Object composer, Object changed) {
      this.content((e_2)scope, (m_2)composer, ((Number)changed).intValue());
      return I_2.a;
   }
}

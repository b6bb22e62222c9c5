package app.ui.lazy;

import I0.g_2;

import U.m_2;
import U.p_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import functions.r_2;

import e6.t_2;

import g0.j_2;

import s0.c_2;

import u.E_2;

import w5.f_2;

final class NoImagePlaceholder implements r_2 {
    public static final NoImagePlaceholder INSTANCE = new NoImagePlaceholder();

    NoImagePlaceholder() {
    }

    /**
     * Fallback slot for the Glide image; draws the same placeholder drawable, size and padding as
     * the loading painter, so a failed load keeps the row layout unchanged.
     */
    public final void content(A.e_2 GlideImage, f_2.a_2 it, m_2 composer, int changed) {
        t_2.e(GlideImage, "$this$GlideImage");
        t_2.e(it, "it");
        // With the two changed bits reporting no argument change and the composer able to skip,
        // the previous output is kept and nothing is emitted.
        if ((changed & 129) == 128 && composer.v()) {
            composer.B();
            return;
        }
        if (p_2.H()) {
            p_2.Q(1905510014, changed, -1, "com.example.shop.ui.screen.ranking.components.ComposableSingletons$RankingMobileTableRootKt.lambda-1.<anonymous> (RankingMobileTableRoot.kt:549)");
        }
        c_2 painter = I0.f_2.c(2131231029, composer, 6);
        j_2 sizedModifier = SizeKt.n(j_2.n, g_2.a(2131165290, composer, 6));
        float verticalPadding = g_2.a(2131165379, composer, 6);
        // The 120 default mask leaves the trailing parameters at their defaults; "no_image" is the
        // content description.
        E_2.a(painter, "no_image", PaddingKt.i(sizedModifier, g_2.a(2131165378, composer, 6), verticalPadding), null, null, 0.0f, null, composer, 48, 120);
        if (p_2.H()) {
            p_2.P();
        }
    }

    @Override
    public Object i(Object obj, Object obj2, Object obj3, Object obj4) {
        content((A.e_2) obj, (f_2.a_2) obj2, (m_2) obj3, ((Number) obj4).intValue());
        return R5.I_2.a;
    }
}

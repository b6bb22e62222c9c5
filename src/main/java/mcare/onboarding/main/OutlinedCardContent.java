package mcare.onboarding.main;

import A.M_2;
import A.i_2;
import A.l_2;

import D0.I_2;

import F0.g_2;

import R.D_2;

import U.L1_2;
import U.k_2;
import U.m_2;
import U.p_2;

import functions.q_2;

import e6.t_2;

import g0.c_2;
import g0.h_2;
import g0.j_2;

import app.util3.DimensionKt;

final class OutlinedCardContent implements q_2 {
    public static final OutlinedCardContent INSTANCE = new OutlinedCardContent();

    OutlinedCardContent() {
    }

    public final void render(l_2 cardScope, m_2 composer, int changed) {
        t_2.e(cardScope, "$this$OutlinedCard");
        // Skips the recomposition when no inputs changed and the composer allows skipping.
        if ((changed & 17) == 16 && composer.v()) {
            composer.B();
            return;
        }
        if (p_2.H()) {
            p_2.Q(474262315, changed, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.main.ComposableSingletons$MainMCareScreenKt.lambda-1.<anonymous> (MainMCareScreen.kt:96)");
        }
        j_2.a_2 companion = j_2.n;
        j_2 modifier = androidx.compose.foundation.layout.x_2.f(companion, 0.0f, 1, null);
        c_2.b_2 horizontal = c_2.a.g();
        I_2 measurePolicy = i_2.a(A.b_2.a.f(), horizontal, composer, 48);
        int currentCompositeKeyHash = k_2.a(composer, 0);
        U.y_2 map = composer.F();
        j_2 materialized = h_2.e(composer, modifier);
        g_2.a_2 companion2 = g_2.g_4;
        d6.a_2 factory = companion2.a();
        // Layout nodes can only be emitted under the expected applier, so any other applier fails
        // here.
        if (!(composer.y() instanceof U.g_2)) {
            k_2.c();
        }
        composer.u();
        // Inserts a new node on first composition and reuses the existing node afterwards.
        if (composer.p()) {
            composer.T(factory);
        } else {
            composer.H();
        }
        m_2 updater = L1_2.a(composer);
        L1_2.c(updater, measurePolicy, companion2.c());
        L1_2.c(updater, map, companion2.e());
        d6.p_2 setCompositeKeyHash = companion2.b();
        // The key hash is written only on insert or when it changed, which avoids redundant
        // updates.
        if (updater.p() || !t_2.a(updater.g(), currentCompositeKeyHash)) {
            updater.J(currentCompositeKeyHash);
            updater.n(currentCompositeKeyHash, setCompositeKeyHash);
        }
        L1_2.c(updater, materialized, companion2.d());
        A.m_2 columnScope = A.m_2.a;
        // The same spacer height separates each section above and below.
        M_2.a(androidx.compose.foundation.layout.x_2.i(companion, I0.g_2.a(2131165378, composer, 6)), composer, 0);
        D_2.a("M케어플러스란?", null, 0L, DimensionKt.toSp(I0.g_2.a(2131166151, composer, 6), composer, 0), null, R0.q_2.b.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131030);
        M_2.a(androidx.compose.foundation.layout.x_2.i(companion, I0.g_2.a(2131165378, composer, 6)), composer, 0);
        MainMCareScreenKt.IntroductionBanner(null, composer, 0, 1);
        M_2.a(androidx.compose.foundation.layout.x_2.i(companion, I0.g_2.a(2131165378, composer, 6)), composer, 0);
        // The features section takes the remaining height with weight 1.
        MainMCareScreenKt.FeaturesSection(A.k_2.a(columnScope, companion, 1.0f, false, 2, null), composer, 0, 0);
        M_2.a(androidx.compose.foundation.layout.x_2.i(companion, I0.g_2.a(2131165378, composer, 6)), composer, 0);
        // Closes the node opened by the insert or reuse branch above; the two must stay paired.
        composer.P();
        if (p_2.H()) {
            p_2.P();
        }
    }

    @Override
    public Object e(Object receiver, Object composer, Object changed) {
        render((l_2) receiver, (m_2) composer, ((Number) changed).intValue());
        return R5.I_2.a;
    }
}

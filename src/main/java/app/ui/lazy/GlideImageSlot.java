package app.ui.lazy;

import I0.f_2;
import I0.g_2;

import U.m_2;
import U.p_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import e6.t_2;

import g0.c_2;

import t5.j_2;

final class GlideImageSlot implements d6.q_2 {
    public static final GlideImageSlot INSTANCE = new GlideImageSlot();

    GlideImageSlot() {
    }

    private static final Object model(String url) {
        return url;
    }

    private static final B2.e_2 requestListener() {
        return new ImageLoadListener();
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        drawGlideImage((String) obj, (m_2) obj2, ((Number) obj3).intValue());
        return R5.I_2.a;
    }

    /**
     * Image cell for one ranking row; url must be non-null.
     */
    public final void drawGlideImage(String url, m_2 composer, int changed) {
        int dirty = changed;
        t_2.e(url, "url");
        // Only when the caller has not already reported the url state is it compared to the
        // remembered value: 4 means changed, 2 means same.
        if ((dirty & 6) == 0) {
            dirty |= composer.R(url) ? 4 : 2;
        }
        if ((dirty & 19) == 18 && composer.v()) {
            composer.B();
            return;
        }
        if (p_2.H()) {
            p_2.Q(1245406902, dirty, -1, "com.example.shop.ui.screen.ranking.components.ComposableSingletons$RankingMobileTableRootKt.lambda-2.<anonymous> (RankingMobileTableRoot.kt:518)");
        }
        D0.h_2 contentScale = D0.h_2.a.c();
        c_2 start = c_2.a.e();
        j_2 imageOptions = new j_2(start, null, contentScale, null, 0.0f, 0L, null, 122, null);
        s0.c_2 painter = f_2.c(2131231029, composer, 6);
        g0.j_2 modifier = g0.j_2.n;
        g0.j_2 sizedModifier = SizeKt.n(modifier, g_2.a(2131165290, composer, 6));
        float verticalPadding = g_2.a(2131165379, composer, 6);
        g0.j_2 imageModifier = PaddingKt.i(sizedModifier, g_2.a(2131165378, composer, 6), verticalPadding);
        composer.S(2116207657);
        // The cached model supplier is rebuilt only when url changed, so a new url always yields a
        // new model.
        boolean isInvalid$iv = (dirty & 14) == 4;
        Object it$iv = composer.g();
        if (isInvalid$iv || it$iv == m_2.a.a()) {
            it$iv = (d6.a_2) () -> model(url);
            composer.J(it$iv);
        }
        d6.a_2 mainModel = (d6.a_2) it$iv;
        composer.I();
        NoAnimationRequestFactory requestBuilder = NoAnimationRequestFactory.INSTANCE;
        composer.S(2116224631);
        Object it$iv2 = composer.g();
        // The listener supplier depends on no parameter and is created once per composition slot.
        if (it$iv2 == m_2.a.a()) {
            it$iv2 = (d6.a_2) () -> requestListener();
            composer.J(it$iv2);
        }
        d6.a_2 listenerSupplier = (d6.a_2) it$iv2;
        composer.I();
        // The same placeholder painter serves loading, and the no-image slot serves failure.
        w5.e_2.a(mainModel, imageModifier, null, requestBuilder, null, listenerSupplier, null, imageOptions, false, null, painter, null, null, RankingTableSingletons.INSTANCE.getNoImageContent(), composer, 196608, 3072, 6996);
        if (p_2.H()) {
            p_2.P();
        }
    }
}

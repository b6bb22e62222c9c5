package app.ui.lazy;

import U.m_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import functions.p_2;

import e6.t_2;

final class NoAnimationRequestFactory implements p_2 {
    public static final NoAnimationRequestFactory INSTANCE = new NoAnimationRequestFactory();

    NoAnimationRequestFactory() {
    }

    /**
     * Builds a Glide request with the app context taken from the composition, the listed cache
     * strategy and animation disabled, so rows appear without a fade.
     */
    public final RequestBuilder build(m_2 composer, int changed) {
        // Start and end group calls must stay paired; an early return between them would unbalance
        // the composer.
        composer.S(-863678204);
        if (U.p_2.H()) {
            U.p_2.Q(-863678204, changed, -1, "com.example.shop.ui.screen.ranking.components.ComposableSingletons$RankingMobileTableRootKt.lambda-2.<anonymous>.<anonymous> (RankingMobileTableRoot.kt:521)");
        }
        B2.a_2 options = ((RequestBuilder) Glide.t((Context) composer.x(AndroidCompositionLocals_androidKt.g())).n().e(m2.a_2.a)).g();
        t_2.d(options, "dontAnimate(...)");
        RequestBuilder request = (RequestBuilder) options;
        if (U.p_2.H()) {
            U.p_2.P();
        }
        composer.I();
        return request;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return build((m_2) obj, ((Number) obj2).intValue());
    }
}

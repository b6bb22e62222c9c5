/*
 * Builds the Glide request builder that GlideImageSlot hands on. On each call it reads the Android
 * context from the composition and starts a drawable request. That request caches all data on disk
 * and has transition animation turned off. Nothing is remembered, so every invocation creates a
 * new builder; invoke adapts build to the Function2 shape.
 */
package app.ui.lazy;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

final class NoAnimationRequestFactory implements Function2 {
    public static final NoAnimationRequestFactory INSTANCE = new NoAnimationRequestFactory();

    NoAnimationRequestFactory() {
    }

    public final RequestBuilder build(Composer composer, int changed) {
        // The group is opened before tracing starts and closed only after traceEventEnd, so it
        // surrounds everything this call records, including the context read.
        composer.startReplaceGroup(-863678204);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-863678204, changed, -1, "com.example.shop.ui.screen.ranking.components.ComposableSingletons$RankingMobileTableRootKt.lambda-2.<anonymous>.<anonymous> (RankingMobileTableRoot.kt:521)");
        }
        com.bumptech.glide.request.BaseRequestOptions options = ((RequestBuilder) Glide.with((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).asDrawable().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).dontAnimate();
        // Rejects a null result from dontAnimate before it is cast to RequestBuilder.
        Intrinsics.checkNotNullExpressionValue(options, "dontAnimate(...)");
        RequestBuilder request = (RequestBuilder) options;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return request;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flag and delegates to build.
        return build((Composer) obj, ((Number) obj2).intValue());
    }
}

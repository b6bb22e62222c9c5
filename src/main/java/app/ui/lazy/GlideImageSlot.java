/*
 * Prepares everything needed to show one url and passes it to w5.e_2.a. The url is wrapped in a
 * remembered lambda, and a listener lambda is remembered as well. A fixed-size, padded modifier
 * and an options object are built, and NoAnimationRequestFactory is passed as the request builder.
 * RankingTableSingletons passes INSTANCE to c_2.c with 1245406902, the same key this body traces
 * with. The e override is the entry point: it unboxes the flag and then calls drawGlideImage.
 */
package app.ui.lazy;

import app.compose.ComposeCalls;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;

import t5.j_2;

final class GlideImageSlot implements d6.q_2 {
    public static final GlideImageSlot INSTANCE = new GlideImageSlot();

    GlideImageSlot() {
    }

    /**
     * Returns the url unchanged, so the remembered lambda below hands on the plain string.
     */
    private static final Object model(String url) {
        return url;
    }

    private static final B2.e_2 requestListener() {
        return new ImageLoadListener();
    }

    @Override
    public Object e(Object obj, Object obj2, Object obj3) {
        // Casts the three untyped arguments to url, composer and flag int, and returns R5.I_2.a
        // after the call.
        drawGlideImage((String) obj, (Composer) obj2, ((Number) obj3).intValue());
        return R5.I_2.a;
    }

    public final void drawGlideImage(String url, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(url, "url");
        // The composer is only asked about url when the caller's bits 1-2 (mask 6) carry no
        // answer; it then records 4 for changed or 2 for unchanged.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(url) ? 4 : 2;
        }
        // The whole body is skipped when the flags report nothing changed and the composer is
        // currently skipping.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1245406902, dirty, -1, "com.example.shop.ui.screen.ranking.components.ComposableSingletons$RankingMobileTableRootKt.lambda-2.<anonymous> (RankingMobileTableRoot.kt:518)");
        }
        D0.h_2 contentScale = D0.h_2.a.c();
        Alignment start = Alignment.Companion.e();
        j_2 imageOptions = new j_2(start, null, contentScale, null, 0.0f, 0L, null, 122, null);
        // The drawable id and the three dimension ids are the same ones NoImagePlaceholder uses,
        // so this slot and that content get identical size and padding.
        androidx.compose.ui.graphics.painter.Painter painter = PainterResources_androidKt.painterResource(2131231029, composer, 6);
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.n;
        androidx.compose.ui.Modifier sizedModifier = ComposeCalls.size3ABfNKs(modifier, PrimitiveResources_androidKt.dimensionResource(2131165290, composer, 6));
        float verticalPadding = PrimitiveResources_androidKt.dimensionResource(2131165379, composer, 6);
        // Padding is chained after size, so the horizontal and vertical insets fall inside the
        // fixed size instead of enlarging it.
        androidx.compose.ui.Modifier imageModifier = ComposeCalls.paddingVpY3zN4(sizedModifier, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), verticalPadding);
        composer.startReplaceGroup(2116207657);
        // The url lambda is rebuilt only when url was flagged changed (4 in bits 1-3). For
        // example, switching from one url to another sets 4 and yields a new lambda, while an
        // unchanged url (2) keeps the stored one.
        boolean isInvalid$iv = (dirty & 14) == 4;
        Object it$iv = composer.rememberedValue();
        if (isInvalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = (d6.a_2) () -> model(url);
            composer.updateRememberedValue(it$iv);
        }
        d6.a_2 mainModel = (d6.a_2) it$iv;
        composer.endReplaceGroup();
        NoAnimationRequestFactory requestBuilder = NoAnimationRequestFactory.INSTANCE;
        composer.startReplaceGroup(2116224631);
        Object it$iv2 = composer.rememberedValue();
        // The listener lambda has no key, so it is created on first composition and reused on
        // every later one.
        if (it$iv2 == Composer.Companion.getEmpty()) {
            it$iv2 = (d6.a_2) () -> requestListener();
            composer.updateRememberedValue(it$iv2);
        }
        d6.a_2 listenerSupplier = (d6.a_2) it$iv2;
        composer.endReplaceGroup();
        // The argument just before composer is the NoImagePlaceholder result from
        // RankingTableSingletons, whose body takes a GlideImageState.Failure.
        w5.e_2.a(mainModel, imageModifier, null, requestBuilder, null, listenerSupplier, null, imageOptions, false, null, painter, null, null, RankingTableSingletons.INSTANCE.getNoImageContent(), composer, 196608, 3072, 6996);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

/*
 * Draws a fixed drawable labelled "no_image" at the same size and padding that GlideImageSlot
 * uses. The content function receives a BoxScope and a GlideImageState.Failure.
 * RankingTableSingletons passes INSTANCE to c_2.c with key 1905510014, and GlideImageSlot passes
 * the result on; invoke unboxes the flag and returns Unit.
 */
package app.ui.lazy;

import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.ComposeCalls;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.ImageKt;

import com.skydoves.landscapist.glide.GlideImageState;

final class NoImagePlaceholder implements Function4 {
    public static final NoImagePlaceholder INSTANCE = new NoImagePlaceholder();

    NoImagePlaceholder() {
    }

    public final void content(androidx.compose.foundation.layout.BoxScope GlideImage, GlideImageState.Failure it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(GlideImage, "$this$GlideImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // No changed() calls are made here, so skipping depends entirely on the caller's flags:
        // the body is left out only with bit 7 set, bit 0 clear and a skipping composer.
        if ((changed & 129) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1905510014, changed, -1, "com.example.shop.ui.screen.ranking.components.ComposableSingletons$RankingMobileTableRootKt.lambda-1.<anonymous> (RankingMobileTableRoot.kt:549)");
        }
        // These ids match GlideImageSlot's, so the fallback occupies exactly the footprint of the
        // slot.
        Painter painter = PainterResources_androidKt.painterResource(2131231029, composer, 6);
        Modifier sizedModifier = ComposeCalls.size3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165290, composer, 6));
        float verticalPadding = PrimitiveResources_androidKt.dimensionResource(2131165379, composer, 6);
        // Padding follows size, so the insets sit inside the fixed size. The 48 flag marks the
        // constant description string as static, so Image does not compare it.
        ImageKt.Image(painter, "no_image", ComposeCalls.paddingVpY3zN4(sizedModifier, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), verticalPadding), null, null, 0.0f, null, composer, 48, 120);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        content((androidx.compose.foundation.layout.BoxScope) obj, (GlideImageState.Failure) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }
}

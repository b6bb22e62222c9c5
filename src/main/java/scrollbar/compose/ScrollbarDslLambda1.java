/*
 * Stateless singleton composable body that takes a progress float, a handle flag, a Composer and
 * change bits. It emits nothing and only brackets its call with optional trace events.
 */
package scrollbar.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;

final class ScrollbarDslLambda1 implements Function4 {
    public static final ScrollbarDslLambda1 INSTANCE = new ScrollbarDslLambda1();

    public final void invoke(float progress, boolean hasHandle, Composer composer, int changed) {
        // The body is skipped only when changed & 129 equals 128 and the composer allows skipping.
        // Passing 128 can skip, while 0 or 129 always runs.
        if (((changed & 129) != 128) || !composer.skipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2_091_097_191, changed, -1, "io.github.oikvpqya.compose.fastscroller.ComposableSingletons$ScrollbarDslKt.lambda-1.<anonymous> (ScrollbarDsl.kt:68)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {

        // Untyped bridge that unboxes its arguments, so a null or mistyped argument throws, and
        // then returns Unit.
        invoke(((Number) p1).floatValue(), ((Boolean) p2).booleanValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}

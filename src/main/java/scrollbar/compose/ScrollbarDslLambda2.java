/*
 * Second stateless composable body with the same float, boolean, Composer and int signature as
 * ScrollbarDslLambda1. It differs only in its trace key and also emits nothing.
 */
package scrollbar.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;

final class ScrollbarDslLambda2 implements Function4 {
    public static final ScrollbarDslLambda2 INSTANCE = new ScrollbarDslLambda2();

    public final void invoke(float progress, boolean hasHandle, Composer composer, int changed) {
        // Runs unless (changed & 129) is exactly 128 while the composer is skipping, in which case
        // the group is skipped to its end.
        if (((changed & 129) != 128) || !composer.skipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2_019_905_543, changed, -1, "io.github.oikvpqya.compose.fastscroller.ComposableSingletons$ScrollbarDslKt.lambda-2.<anonymous> (ScrollbarDsl.kt:123)");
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

        // Unboxes the four untyped arguments into the typed invoke, which throws on null or wrong
        // types, and returns Unit.
        invoke(((Number) p1).floatValue(), ((Boolean) p2).booleanValue(), (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}

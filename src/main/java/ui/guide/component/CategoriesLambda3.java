/*
 * Supplies a composable body that emits no UI. When it is not skipped, it only opens and closes a
 * trace section keyed 2087865720, and only while tracing is active.
 */
package ui.guide.component;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

final class CategoriesLambda3 implements Function2 {
    public static final CategoriesLambda3 INSTANCE = new CategoriesLambda3();

    public final void invoke(Composer composer, int changed) {
        // It skips only when bit 0 (the force flag) is clear, bit 1 is set and the composer allows
        // skipping; for example, changed = 2 skips and changed = 3 runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2087865720, changed, -1,
                        "com.example.shopapp.ui.screen.guide.component.ComposableSingletons$CategoriesKt.lambda-3.<anonymous> (Categories.kt:61)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Generic Function2 entry: it casts the boxed composer, unboxes the flags through Number and
     * returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

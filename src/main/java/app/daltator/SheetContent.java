/*
 * Composes DaltaTorSettingDialog with a freshly built default state and an event handler that
 * discards every event. ComposableSingletons wraps the shared INSTANCE under the key this body
 * traces with. renderSheet does the composing, and invoke adapts the untyped two-argument call.
 */
package app.daltator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class SheetContent implements Function2 {
    public static final SheetContent INSTANCE = new SheetContent();

    /**
     * Requires a non-null event, then returns Unit without acting on it.
     */
    public static final Unit ignoreEvent(DaltaTorEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    SheetContent() {
    }

    public final void renderSheet(Composer composerIn, int i) {
        // Skipped only when i's low two bits are 2 and the composer can skip. For example, i = 2
        // while skipping returns through skipToGroupEnd.
        if ((i & 3) != 2 || !composerIn.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1943954204, i, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.defaultmakersetting.ComposableSingletons$DaltaTorSettingDialogKt.lambda-3.<anonymous> (DaltaTorSettingDialog.kt:214)");
            }
            // A new state object is built on every pass that is not skipped. The mask 7 marks its
            // three leading arguments as defaulted, following Kotlin's default-argument
            // convention.
            DaltaTorSettingState daltaTorSettingState = new DaltaTorSettingState(null, null, false, 7, null);
            composerIn.startReplaceGroup(-420772799);
            Object objG = composerIn.rememberedValue();
            // The handler has no keys, so it is created on first composition only and reused
            // afterwards.
            if (objG == Composer.Companion.getEmpty()) {
                objG = (Function1) event -> ignoreEvent((DaltaTorEvent) event);
                composerIn.updateRememberedValue(objG);
            }
            Function1 unaryFunction = (Function1) objG;
            composerIn.endReplaceGroup();
            DaltaTorSettingDialogKt.DaltaTorSettingDialog(daltaTorSettingState, unaryFunction, composerIn, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composerIn.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderSheet((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}

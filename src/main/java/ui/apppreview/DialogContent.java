/*
 * Renders AppPreviewDialog with a fixed sample state and an action handler that ignores every
 * action. The state has pay mode off, no preview data, and a base image URL with the current time
 * in milliseconds appended as a query string. The handler is created once and kept by the composer
 * across recompositions.
 */
package ui.apppreview;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class DialogContent implements Function2 {
    public static final DialogContent INSTANCE = new DialogContent();

    DialogContent() {
    }

    /**
     * Accepts any non-null action and does nothing with it.
     */
    private static final Unit ignoreAction(AppPreviewAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // allows skipping. Otherwise it runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1584229937, changed, -1, "sjw.core.monkeysphone.ui.screen.apppreview.ComposableSingletons$AppPreviewDialogKt.lambda-3.<anonymous> (AppPreviewDialog.kt:440)");
            }
            // Mask 5 sets bits 1 and 4, so the defaulting constructor sets isPayMode to false and
            // preview to null whatever values are passed. The URL changes on every run of this
            // body because of System.currentTimeMillis().
            AppPreviewState state = new AppPreviewState(false, "http://image.app.example/UPLOAD/PREVIEW/main.jpg?" + System.currentTimeMillis(), null, 5);
            // The replace group gives the remembered slot a stable position. It is closed by
            // endReplaceGroup before the dialog is called.
            composer.startReplaceGroup(-259376938);
            // Remember the no-op action handler across recompositions.
            Object value = composer.rememberedValue();
            // Composer.Companion.a() is the empty slot marker, so the lambda is created only on first
            // composition.
            if (value == Composer.Companion.getEmpty()) {
                value = (Function1) action -> ignoreAction((AppPreviewAction) action);
                composer.updateRememberedValue(value);
            }
            composer.endReplaceGroup();
            AppPreviewDialogKt.AppPreviewDialog(state, (Function1) value, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The arguments must be a Composer and a Number. Anything else throws ClassCastException.
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Preview body that renders the main screen with a default state: not loading and empty strings,
 * built through the masked constructor, with the second argument set to true.
 */
package mcare.onboarding.main;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

final class PreviewContent implements Function2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    PreviewContent() {
    }

    public final void render(Composer composer, int changed) {
        // Skips the group when the changed flags report no new input and the composer allows
        // skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1090459456, changed, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.main.ComposableSingletons$MainMCareScreenKt.lambda-2.<anonymous> (MainMCareScreen.kt:344)");
        }
        // Mask 15 sets all four state fields to their defaults, so the nulls passed here are never
        // stored.
        MainMCareScreenKt.MainMCareScreen(new MainMcareUiState(false, null, null, null, 15, null), true, null, null, null, null, null, composer, 48, 124);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

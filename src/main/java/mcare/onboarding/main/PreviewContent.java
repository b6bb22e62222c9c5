package mcare.onboarding.main;

import R5.I_2;

import U.m_2;

import functions.p_2;

final class PreviewContent implements p_2 {
    public static final PreviewContent INSTANCE = new PreviewContent();

    PreviewContent() {
    }

    public final void render(m_2 composer, int changed) {
        // Skips the work when nothing changed and the composer can skip.
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (U.p_2.H()) {
            U.p_2.Q(1090459456, changed, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.main.ComposableSingletons$MainMCareScreenKt.lambda-2.<anonymous> (MainMCareScreen.kt:344)");
        }
        // Mask 15 fills all four state fields with defaults, so the preview shows a blank,
        // not-loading state.
        MainMCareScreenKt.MainMCareScreen(new MainMcareUiState(false, null, null, null, 15, null), true, null, null, null, null, null, composer, 48, 124);
        if (U.p_2.H()) {
            U.p_2.P();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((m_2) composer, ((Number) changed).intValue());
        return I_2.a;
    }
}

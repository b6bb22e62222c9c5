package app.registration;

import sjw.core.monkeysphone.ui.screen.find.FindEmailPasswordActivity;

/**
 * The activity component's injector for the find-ID / reset-password screen (FindBaseActivity casts
 * generatedComponent() to it, as Hilt's FindEmailPasswordActivity_GeneratedInjector).
 */
public interface ActivityInjector {
    void injectFindEmailPasswordActivity(FindEmailPasswordActivity activity);
}

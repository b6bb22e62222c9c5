package di;

import sjw.core.monkeysphone.ui.screen.splash.SplashActivity;

/**
 * Injector of the splash screen, joined to the activity component; SplashBaseActivity casts the
 * component to this type and calls inject once a context is available.
 */
public interface ActivityComponentBuilder {
    void inject(SplashActivity activity);
}

package di;

import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * Injector of the home screen, joined to the activity component; Hilt_MainActivity casts the
 * component to this type and calls injectAppActivity once a context is available.
 */
public interface MainActivity_GeneratedInjector {
    void injectAppActivity(MainActivity activity);
}

package app.pricechange2;

import sjw.core.monkeysphone.ui.screen.supportpricechange.MidaNoChangeActivity;

public interface MidaNoChangeInjector {
    /**
     * Implementations populate the given activity's dependencies, typically before it uses them.
     */
    void inject(MidaNoChangeActivity activity);

    /** What MidaNoChangeBaseActivity.inject calls: the same injection as inject(activity). */
    default void injectMidaNoChangeActivity(MidaNoChangeActivity activity) {
        inject(activity);
    }
}

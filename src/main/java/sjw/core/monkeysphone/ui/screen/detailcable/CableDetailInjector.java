/*
 * Static setter that writes a BadgeStore into the activity's dataStore field.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import app.usage.BadgeStore;

public abstract class CableDetailInjector {
    public static void injectPresenter(CableDetailActivity activity, BadgeStore dataStore) {
        activity.dataStore = dataStore;
    }
}

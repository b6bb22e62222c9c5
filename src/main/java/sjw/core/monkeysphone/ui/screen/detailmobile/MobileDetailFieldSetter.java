/*
 * Static setters that let code outside the activity assign its networkService and eventBus fields;
 * each one is a plain assignment, so passing null clears the field.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.usage.BadgeStore;
import app.api3.ApiService;

public abstract class MobileDetailFieldSetter {
    public static void setNetworkService(MobileDetailActivity instance, ApiService networkService) {
        instance.networkService = networkService;
    }

    public static void setEventBus(MobileDetailActivity instance, BadgeStore eventBus) {
        instance.eventBus = eventBus;
    }
}

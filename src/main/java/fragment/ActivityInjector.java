/*
 * Declares one callback that receives a SettingActivity to inject.
 */
package fragment;

import sjw.core.monkeysphone.ui.screen.appsetting.SettingActivity;

public interface ActivityInjector {
    void inject(SettingActivity activity);
}

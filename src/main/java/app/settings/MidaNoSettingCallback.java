/*
 * Receives the fragment during HiltFragmentBase.inject, once per fragment instance.
 */
package app.settings;

public interface MidaNoSettingCallback {

   void onSettingChanged(MidaNoGijunFragment fragment);
}

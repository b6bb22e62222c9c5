/*
 * Single-method callback that is handed a MainActivity through onMainReady.
 */
package app.mcare;

import sjw.core.monkeysphone.ui.screen.main.MainActivity;

public interface MainCallback {
    void onMainReady(MainActivity main);
}

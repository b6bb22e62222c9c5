/*
 * Single-method callback that receives a SpecValvoriaUiState through onSwitch.
 */
package app.guide.ui;

import app.sync.SpecValvoriaUiState;

public interface OnSwitchFavoriteListener {
    void onSwitch(SpecValvoriaUiState select);
}

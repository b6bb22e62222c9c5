/*
 * Single-method callback interface that hands a ValdaroDataUiState to its implementer.
 */
package app.plan2;

import app.valdaro.ValdaroDataUiState;

public interface OnSituationChangeListener {
    void onSituationChanged(ValdaroDataUiState situationProvider);
}

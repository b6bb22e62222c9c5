/*
 * Single-method callback interface that passes a ValdaroDataUiState to its implementer.
 */
package app.plan2;

import app.valdaro.ValdaroDataUiState;

public interface OnSituationSelectListener {
    void onSituationSelected(ValdaroDataUiState situationProvider);
}

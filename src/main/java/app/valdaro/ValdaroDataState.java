package app.valdaro;

/**
 * A plan row the compare sheet can open its plan picker for: a valdaro plan (ValdaroDataUiState) or a
 * consult/compare plan (SangdamOrCompareDataUiState); UiEvent.ShowCustomizeDialog carries either.
 */
public interface ValdaroDataState {
}

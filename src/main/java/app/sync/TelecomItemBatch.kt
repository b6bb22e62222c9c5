package app.sync

/**
 * One page of the handset list as the list screen shows it (the rows after the issue filter), carried by
 * UiState.Success from PlanFilterViewModel's list state.
 */
data class TelecomItemBatch(val items: List<ValvoriaDataUiState>)

package mcare.onboarding.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.usage.BadgeCategory
import app.usage.BadgeStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Kotlin-side calls of MainMcarePlusDialogFragment: the Java screen (MainMCareScreenKt, explicit composer) as a
 * composable with the fragment's argument names, the view model's count text, and the badge store's "new" ids.
 */
@Composable
fun MainMCareScreen(
    uiState: MainMcareUiState,
    hasNew: Boolean,
    onDismiss: () -> Unit,
    onRegisterClick: () -> Unit,
    onInquiryClick: () -> Unit,
    onFeePolicyClick: () -> Unit,
    onCheckSalesClick: () -> Unit,
) {
    // hasNew is the screen's second argument: the new-dot on the fee policy item.
    MainMCareScreenKt.MainMCareScreen(
        uiState, hasNew, onDismiss, onRegisterClick, onInquiryClick, onFeePolicyClick, onCheckSalesClick,
        currentComposer, 0, 0,
    )
}

/** The count text read by loadData (McarePlusViewModel.text), passed to RegisterStoreDialogFragment. */
fun McarePlusViewModel.getText(): String = text

/** The category's new entries (BadgeStore.observeNew: ids still new), as text ids. */
@Suppress("UNCHECKED_CAST")
fun BadgeStore.observeBadges(category: BadgeCategory): Flow<Set<String>> =
    (observeNew(category) as Flow<Set<Long>>).map { ids -> ids.mapTo(LinkedHashSet()) { it.toString() } }

/*
 * Watches read badges for the library category and passes each emission to the fragment's guide or
 * normal badge update.
 */
package app.telecom.choice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.usage.BadgeCategory

internal class ObserveBadgesCoroutine(private val fragment: TelecomChoiceFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection runs in a child coroutine, so invoke returns at once while collecting goes on
        // until the scope is cancelled.
        scope.launch {
            fragment.newBadgeRepository.observeRead(BadgeCategory.LIBRARY).collect { badges ->
                if (fragment.isGuideDialog) {
                    fragment.updateGuideBadges(badges)
                } else {
                    fragment.updateBadges(badges)
                }
            }
        }
    }
}

/*
 * Keeps per-category badge state in memory and in a backing store: when each id was added, which
 * ids were read, the tkType/telecom pairs of library ids and the category string of guide ids. One
 * MutableStateFlow per BadgeCategory is filled from the store at construction. Every change builds
 * a new NewBadgeState and hands it to saveState, which publishes it to that flow and then writes
 * all four parts back. An id counts as new only while it is unread and younger than the three-day
 * window. Readers use either the current flow value or flows mapped from it.
 */
package app.usage

import carrier.matchesPrefix
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.enroll.draft.BadgeStore

/**
 * The injected store is read only in loadState and written only in saveState.
 */
class UsageTracker(private val store: BadgeStore) : app.usage.BadgeStore {

    /**
     * Built eagerly for every enum entry, so all store reads happen in the constructor and
     * getValue cannot fail for any BadgeCategory.
     */
    private val typeStates =
        BadgeCategory.entries.associateWith { MutableStateFlow(loadState(it)) }

    /**
     * The cleaned library state is placed in the flow but is not written back here; the store
     * catches up on the next saveState for that category.
     */
    private fun loadState(type: BadgeCategory): NewBadgeState {
        val loaded = NewBadgeState(
            store.getNewEntries(type),
            store.getReadIds(type),
            store.getCategoryMappings(type),
            store.getGuideMappings(type),
        )
        if (!type.isLibrary()) return loaded

        // Drops mappings for the combined "all" telecom and mappings whose tkType does not fit the telecom.
        val migrated = loaded.categoryMappings.mapNotNull { (id, categories) ->
            val valid = categories.filter { category ->
                category.telecom != "\uc804\uccb4" &&
                    category.tkType.matchesPrefix(category.telecom)
            }
            if (valid.isNotEmpty()) id to valid else null
        }.toMap()
        if (migrated == loaded.categoryMappings) return loaded

        // Example: mappings {1:[bad], 2:[good, bad]} give migrated {2:[good]} and removed {1}, so
        // id 1 leaves every part while id 2 keeps only its good pair.
        val removed = loaded.categoryMappings.keys - migrated.keys
        return loaded.copy(
            newEntries = loaded.newEntries - removed,
            readIds = loaded.readIds - removed,
            categoryMappings = migrated,
            guideMappings = loaded.guideMappings - removed,
        )
    }

    private fun saveState(type: BadgeCategory, stateValue: NewBadgeState) {
        // Normalizing before publishing keeps the flow value and the stored value identical.
        val normalized = stateValue.retainLoadedIds(type)
        // The flow is updated before the store writes, so collectors see the change even if a
        // later write throws.
        typeStates.getValue(type).value = normalized

        store.saveNewEntries(type, normalized.newEntries)
        store.saveReadIds(type, normalized.readIds)
        store.saveCategoryMappings(type, normalized.categoryMappings)
        store.saveGuideMappings(type, normalized.guideMappings)
    }

    // Ids added within the last three days that have not been read yet.
    internal fun NewBadgeState.activeIds(now: Long = System.currentTimeMillis()): Set<Long> {
        // Example: with now = 300_000_000, an entry created at 100_000_000 is 200_000_000 old and
        // stays active unless read; one created at 40_000_000 is 260_000_000 old and drops out.
        return newEntries
            .filter { (id, createdAt) -> id !in readIds && now - createdAt < 259_200_000L }
            .keys
    }

    /**
     * Returns the unread, unexpired ids at the current clock time, not the raw read set.
     */
    override fun getReadIds(type: BadgeCategory): Set<Long> {
        return typeStates.getValue(type).value.activeIds()
    }

    /**
     * The caller supplies now, so the result is checked against a fixed time rather than the
     * clock.
     */
    override fun isNew(type: BadgeCategory, id: Long, now: Long): Boolean {
        val state = typeStates.getValue(type).value
        return id in state.activeIds(now)
    }

    override fun observeNew(type: BadgeCategory): Flow<Set<Long>> {
        val flow = typeStates.getValue(type)
        return UsageKeysFlow(flow, this).distinctUntilChanged()
    }

    override fun observeEntry(
        type: BadgeCategory,
        tkType: String,
        telecom: String,
    ): Flow<Set<Long>> {
        // The set is recomputed only when the state changes, using the clock at that moment, so an
        // id that ages out without a state change stays in the last emitted set.
        return typeStates.getValue(type).map { stateValue ->
            stateValue.activeIds().filterTo(mutableSetOf()) { id ->
                stateValue.categoryMappings[id].orEmpty().any {
                    it.tkType == tkType && it.telecom == telecom
                }
            }
        }.distinctUntilChanged()
    }

    /**
     * Always reads GUIDE. The result is true while any active guide id has a mapping that starts
     * with the category name plus a colon, so "appUse" matches "appUse:x" but not "appUsex".
     * Unknown names give false.
     */
    override fun observeCategory(category: String): Flow<Boolean> {
        return typeStates.getValue(BadgeCategory.GUIDE).map { stateValue ->
            stateValue.activeIds().any { id ->
                val mapping = stateValue.guideMappings[id] ?: return@any false
                when (category) {
                    "serviceJoin" -> mapping.startsWith("serviceJoin:")
                    "appUse" -> mapping.startsWith("appUse:")
                    "transmission" -> mapping.startsWith("transmission:")
                    "etc" -> mapping.startsWith("etc:")
                    "mcare" -> mapping.startsWith("mcare:")
                    else -> false
                }
            }
        }.distinctUntilChanged()
    }

    override fun observeRead(type: BadgeCategory): Flow<Map<String, Int>> {
        val flow = typeStates.getValue(type)
        return UsageCountFlow(flow, type, this).distinctUntilChanged()
    }

    /**
     * Adds one pair to a library id's list without creating an entry, so the id shows as new only
     * if insertEntry recorded it.
     */
    override fun saveEntry(type: BadgeCategory, id: Long, tkType: String, telecom: String) {
        // Applies the same rejections as the load-time migration, and also rejects non-positive
        // ids and blank telecom values.
        if (!type.isLibrary() || id <= 0 || telecom.isBlank() || telecom == "\uc804\uccb4") return
        if (!tkType.matchesPrefix(telecom)) return
        val stateValue = typeStates.getValue(type).value
        val categories = stateValue.categoryMappings[id] ?: emptyList()
        val entry = LibraryNetworkCategory(tkType, telecom)
        // A duplicate pair returns early, with no save and no emission.
        if (entry in categories) return
        saveState(
            type,
            stateValue.copy(categoryMappings = stateValue.categoryMappings + (id to categories + entry)),
        )
    }

    /**
     * Strips this pair from ids that carry it but are missing from validIds. Example: mapped ids
     * {1,2,3} with validIds {2} remove the pair from 1 and 3.
     */
    override fun saveCategoryMappings(
        type: BadgeCategory,
        tkType: String,
        telecom: String,
        validIds: Set<Long>,
    ) {
        val stateValue = typeStates.getValue(type).value
        val mappedIds = stateValue.categoryMappings
            .filterValues { categories ->
                categories.any { it.tkType == tkType && it.telecom == telecom }
            }
            .keys
        removeMatchingIds(type, mappedIds - validIds, tkType, telecom)
    }

    /**
     * Removes only this pair from one id, and drops the id entirely if no pair is left.
     */
    override fun updateEntry(type: BadgeCategory, id: Long, tkType: String, telecom: String) {
        if (id <= 0) return
        removeMatchingIds(type, setOf(id), tkType, telecom)
    }

    /**
     * Prunes entries at least the window older than createdAt, not the clock, and then records id
     * as new, clearing any earlier read mark.
     */
    override fun insertEntry(
        type: BadgeCategory,
        id: Long,
        createdAt: Long,
        guideCategory: String?,
    ) {
        if (id <= 0) return
        val stateValue = typeStates.getValue(type).value
        val expiredIds = stateValue.newEntries.filterValues { createdAt - it >= 259_200_000L }.keys
        if (expiredIds.isNotEmpty()) removeIds(type, expiredIds)

        // Re-read because removeIds may have replaced the value; reusing stateValue would bring
        // the pruned ids back.
        val updatedState = typeStates.getValue(type).value
        saveState(
            type,
            updatedState.copy(
                newEntries = updatedState.newEntries + (id to createdAt),
                readIds = updatedState.readIds - id,
                guideMappings = if (type.isGuide() && !guideCategory.isNullOrBlank()) {
                    // Re-inserting with a null or blank category keeps any earlier mapping for the
                    // id.
                    updatedState.guideMappings + (id to guideCategory)
                } else {
                    updatedState.guideMappings
                },
            ),
        )
    }

    /**
     * Example: prefix "etc:" with mapped ids {4,5} and validIds {5} removes id 4 from all four
     * parts.
     */
    override fun saveGuideMappings(categoryPrefix: String, validIds: Set<Long>) {
        val mappedIds = typeStates.getValue(BadgeCategory.GUIDE).value.guideMappings
            .filterValues { it.startsWith(categoryPrefix) }
            .keys
        removeIds(BadgeCategory.GUIDE, mappedIds - validIds)
    }

    /**
     * Removes the id from every part rather than adding it to readIds, so a later insertEntry
     * makes it new again.
     */
    override fun markAsRead(type: BadgeCategory, id: Long) {
        if (id <= 0) return
        removeIds(type, setOf(id))
    }

    /**
     * Keeps only ids in validIds across all four parts; an empty set clears the category.
     */
    override fun markRead(type: BadgeCategory, validIds: Set<Long>) {
        val stateValue = typeStates.getValue(type).value
        saveState(
            type,
            stateValue.copy(
                newEntries = stateValue.newEntries.filterKeys { it in validIds },
                readIds = stateValue.readIds.filterTo(mutableSetOf()) { it in validIds },
                categoryMappings = stateValue.categoryMappings.filterKeys { it in validIds },
                guideMappings = stateValue.guideMappings.filterKeys { it in validIds },
            ),
        )
    }

    /**
     * Has the same effect as markAsRead.
     */
    override fun deleteEntry(type: BadgeCategory, id: Long) {
        if (id <= 0) return
        markAsRead(type, id)
    }

    /**
     * clearNewEntries removes only expired entries, so unexpired ones survive.
     */
    override fun clearAll() {
        BadgeCategory.entries.forEach(::clearNewEntries)
    }

    /**
     * Counts active ids per "tkType_telecom" key. Example: id 1 [(A,x)] and id 2 [(A,x),(B,y)]
     * give {A_x:2, B_y:1}.
     */
    override fun getCategoryMappings(type: BadgeCategory): Map<String, Int> {
        if (!type.isLibraryLike()) return emptyMap()
        val stateValue = typeStates.getValue(type).value
        return buildMap {
            stateValue.activeIds().forEach { id ->
                stateValue.categoryMappings[id].orEmpty().forEach { category ->
                    val key = "${category.tkType}_${category.telecom}"
                    put(key, (get(key) ?: 0) + 1)
                }
            }
        }
    }

    override fun clearNewEntries(type: BadgeCategory) {
        val now = System.currentTimeMillis()
        val stateValue = typeStates.getValue(type).value
        // Expiry here is measured against the wall clock, unlike insertEntry, which measures from
        // createdAt.
        val expiredIds = stateValue.newEntries.filterValues { now - it >= 259_200_000L }.keys
        removeIds(type, expiredIds)
    }

    fun removeIds(type: BadgeCategory, ids: Set<Long>) {
        // An empty set returns without saving, which avoids an emission and four store writes.
        if (ids.isEmpty()) return
        val stateValue = typeStates.getValue(type).value
        saveState(
            type,
            stateValue.copy(
                newEntries = stateValue.newEntries - ids,
                readIds = stateValue.readIds - ids,
                categoryMappings = stateValue.categoryMappings - ids,
                guideMappings = stateValue.guideMappings - ids,
            ),
        )
    }

    private fun removeMatchingIds(
        type: BadgeCategory,
        ids: Set<Long>,
        tkType: String,
        telecom: String,
    ) {
        if (ids.isEmpty()) return
        val stateValue = typeStates.getValue(type).value
        val mapping = LibraryNetworkCategory(tkType, telecom)
        // Ids outside the set keep their lists; ids in the set lose only the matching pair.
        val updatedMappings = stateValue.categoryMappings.mapNotNull { (id, categories) ->
            if (id !in ids) return@mapNotNull id to categories
            val remaining = categories.filterNot { it == mapping }
            if (remaining.isNotEmpty()) id to remaining else null
        }.toMap()
        // Ids that still have pairs left keep their entries, read marks and guide mappings.
        val fullyRemovedIds = ids.filter { it !in updatedMappings }.toSet()
        saveState(
            type,
            stateValue.copy(
                newEntries = stateValue.newEntries - fullyRemovedIds,
                readIds = stateValue.readIds - fullyRemovedIds,
                categoryMappings = updatedMappings,
                guideMappings = stateValue.guideMappings - fullyRemovedIds,
            ),
        )
    }

    companion object
}

/**
 * For guide categories, a guide mapping survives only while its id has a new entry; other
 * categories pass through unchanged.
 */
private fun NewBadgeState.retainLoadedIds(type: BadgeCategory): NewBadgeState {
    return copy(
        guideMappings = if (type.isGuide()) {
            guideMappings.filterKeys { it in newEntries }
        } else {
            guideMappings
        },
    )
}

// The Java helpers of BadgeCategoryKt and NewBadgeState.copy, in the call forms used above.
private fun BadgeCategory.isLibrary(): Boolean = BadgeCategoryKt.isLibrary(this)

private fun BadgeCategory.isGuide(): Boolean = BadgeCategoryKt.isGuide(this)

private fun BadgeCategory.isLibraryLike(): Boolean = BadgeCategoryKt.isLibraryLike(this)

/**
 * The defaults let callers replace only the parts they name.
 */
private fun NewBadgeState.copy(
    newEntries: Map<Long, Long> = this.newEntries,
    readIds: Set<Long> = this.readIds,
    categoryMappings: Map<Long, List<LibraryNetworkCategory>> = this.categoryMappings,
    guideMappings: Map<Long, String> = this.guideMappings,
): NewBadgeState = NewBadgeState(newEntries, readIds, categoryMappings, guideMappings)

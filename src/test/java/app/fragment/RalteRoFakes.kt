package app.fragment

import app.api2.RemoteApi
import app.usage.BadgeCategory
import app.usage.BadgeStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import raltero.dto.RalteRoCategoryListResponse
import raltero.dto.RalteRoContentListResponse

/**
 * Test helpers for the data room (GuideViewModelTest, RalteRoDialogTest): the material API answering two
 * categories and two materials per category, and a badge store.
 */
class FakeRalteRoApi(private val imagePaths: List<String> = listOf("/a.png", "/b.png")) : RemoteApi {
    val lists = mutableListOf<Map<*, *>>()
    val details = mutableListOf<Map<*, *>>()

    override suspend fun fetchList(map: Map<Any?, Any?>): RalteRoCategoryListResponse {
        lists += map
        @Suppress("UNCHECKED_CAST")
        return Json.decodeFromString(
            RalteRoCategoryListResponse.RalteRoCategoryListResponseSerializer.INSTANCE as KSerializer<RalteRoCategoryListResponse>,
            """{"LIST":[{"PMC_idx":"10","PMC_category":"요금표"},{"PMC_idx":"11","PMC_category":"카드표"}]}"""
        )
    }

    override suspend fun fetchDetail(map: Map<Any?, Any?>): RalteRoContentListResponse {
        details += map
        val idx = map["pmc_idx"]
        @Suppress("UNCHECKED_CAST")
        return Json.decodeFromString(
            RalteRoContentListResponse.RalteRoContentListResponseSerializer.INSTANCE as KSerializer<RalteRoContentListResponse>,
            """{"LIST":[
                {"PM_idx":"${idx}1","PM_title":"5G 요금표","PM_content":"","PM_img_path":"${imagePaths[0]}","PM_regi_date":"2026-12-01","PM_isOneImg":"N","PM_printYN":"Y"},
                {"PM_idx":"${idx}2","PM_title":"LTE 요금표","PM_content":"","PM_img_path":"${imagePaths[1]}","PM_regi_date":"2026-12-01","PM_isOneImg":"N","PM_printYN":"Y"}]}"""
        )
    }
}

/** Remembers the ids the store holds as new per category; ids leave it through updateEntry. */
class FakeBadgeStore(newCategories: Set<Long>, newContents: Set<Long>) : BadgeStore {
    val entries = mapOf(
        BadgeCategory.LIBRARY to MutableStateFlow(newCategories),
        BadgeCategory.LIBRARY_CONTENT to MutableStateFlow(newContents)
    )
    val updates = mutableListOf<String>()

    override fun observeEntry(badgeCategory: BadgeCategory, str: String, str2: String): Flow<*> = entries.getValue(badgeCategory)
    override fun updateEntry(badgeCategory: BadgeCategory, j: Long, str: String, str2: String) {
        updates += "${badgeCategory.name} $j $str $str2"
        entries.getValue(badgeCategory).value -= j
    }
    override fun saveCategoryMappings(badgeCategory: BadgeCategory, str: String, str2: String, ids: Set<Long>) = Unit
    override fun clearAll() = Unit
    override fun clearNewEntries(badgeCategory: BadgeCategory) = Unit
    override fun getCategoryMappings(badgeCategory: BadgeCategory): Map<String, Int> = emptyMap()
    override fun getReadIds(badgeCategory: BadgeCategory): Set<Long> = emptySet()
    override fun insertEntry(badgeCategory: BadgeCategory, j: Long, j2: Long, str: String) = Unit
    override fun isNew(badgeCategory: BadgeCategory, j: Long, j2: Long) = false
    override fun observeCategory(str: String): Flow<*> = MutableStateFlow(emptySet<Long>())
    override fun observeNew(badgeCategory: BadgeCategory): Flow<*> = MutableStateFlow(emptySet<Long>())
    override fun observeRead(badgeCategory: BadgeCategory): Flow<*> = MutableStateFlow(emptySet<Long>())
    override fun saveEntry(badgeCategory: BadgeCategory, j: Long, str: String, str2: String) = Unit
    override fun saveGuideMappings(str: String, ids: Set<Long>) = Unit
    override fun deleteEntry(badgeCategory: BadgeCategory, j: Long) = Unit
    override fun markAsRead(badgeCategory: BadgeCategory, j: Long) = Unit
    override fun markRead(badgeCategory: BadgeCategory, set: Set<Long>) = Unit
}

/*
 * Adapts remote plan data to the app's display models. Each method awaits one fetch on the
 * injected PlanRepository and passes the raw response to a ModelMappers converter, so the methods
 * share no state and need no call order. Only getItemDetail adds logic: it builds a category menu
 * headed by a favorites entry and sets the selected flag from the role argument.
 */
package app.fake

import app.mapper8.ModelMappers.toAppPreviewList
import app.mapper8.ModelMappers.toCategoryList
import app.mapper8.ModelMappers.toPreviewImage
import app.mapper8.ModelMappers.toPreviewImageList
import app.mapper8.ModelMappers.toPreviewSectionList
import app.model.mapper.ModelMappersKt.toProductGroup as toModelList
import app.plan.PlanRepository
import dalmelin.DalmelinModel
import dalmelin.DalmelinPaymentSection as PreviewImage
import dalmelin.ItemLink
import dalmelin.Telecom as PreviewSectionList
import dalmelin.TelecomValdaroList as CategoryList
import dalmelin.ValdaroCategory
import dalmelin.ValdaroList as PreviewList

class RemoteRepository(private val remoteDataSource : PlanRepository) : RemoteDataSource {

    override suspend fun getHeaderInfo(targetTel: String): PreviewImage {
        return toPreviewImage(remoteDataSource.fetchByPath(targetTel))
    }

    override suspend fun getItemList(params: MutableMap<String, String>): PreviewList {
        return toAppPreviewList(remoteDataSource.fetchPlanList(params))
    }

    override suspend fun getItemDetail(params: MutableMap<String, String>, role: String): ItemLink {
        val menuList : MutableList<ValdaroCategory> = mutableListOf()
        //최우선 즐겨찾기 노출
        menuList.add(ValdaroCategory("", "즐겨찾기", false))

        // Fetched categories follow the favorites entry, so the first fetched category sits at
        // index 1.
        menuList.addAll(toPreviewImageList(remoteDataSource.fetchPlanSummary(params)).list)
        if (role.isEmpty()) {
            // With no role, the first fetched category is marked selected through the third copy
            // argument, not favorites.
            menuList[1] = menuList[1].copy(menuList[1].idx, menuList[1].name, true)
            return ItemLink(delegationList = menuList)
        } else {
            // Otherwise every entry whose idx or name equals role is marked selected. That may be
            // several entries or none, and favorites can match by its name.
            val modifiedList = menuList.map {
                if (role == it.idx || role == it.name) {
                    it.copy(it.idx, it.name, true)
                } else {
                    it
                }
            }
            return ItemLink(delegationList = modifiedList)
        }

    }

    override suspend fun getUserProfile(
        id: String,
        key: String,
    ): List<DalmelinModel> {
        // Null entries are dropped and each remaining one is cast, so an element of another type
        // throws ClassCastException instead of being skipped.
        return toModelList(remoteDataSource.fetchModeDetail(id,key)).dalmelinModels.filterNotNull()
            .map { it as DalmelinModel }
    }

    override suspend fun getOrderList(params: MutableMap<String, String>): PreviewSectionList {
        return toPreviewSectionList(remoteDataSource.fetchPlanOptions(params))
    }

    override suspend fun getProductList(params: MutableMap<String, String>): CategoryList {
        return toCategoryList(remoteDataSource.fetchPlanDetail(params))
    }


}

package app.fake

import app.mapper8.toAppPreviewList
import app.mapper8.toCategoryList
import app.mapper8.toPreviewImage
import app.mapper8.toPreviewImageList
import app.mapper8.toPreviewSectionList
import app.modelmapper.toModelList
import app.plan.PlanRepository
import dalmelin.ItemLink
import dalmelin.ValdaroCategory

class RemoteRepository(private val remoteDataSource : PlanRepository) : RemoteDataSource {

    override suspend fun getHeaderInfo(targetTel: String): PreviewImage {
        return toPreviewImage(remoteDataSource.fetchByPath(targetTel))
    }

    override suspend fun getItemList(params: MutableMap<String, String>): PreviewList {
        return toAppPreviewList(remoteDataSource.fetchPlanList(params))
    }

    override suspend fun getItemDetail(params: MutableMap<String, String>, role: String): ItemLink {
        // The favourites entry is always added first at index 0, so fetched categories start at
        // index 1.
        val menuList : MutableList<ValdaroCategory> = mutableListOf()
        //최우선 즐겨찾기 노출
        menuList.add(ValdaroCategory("" , "즐겨찾기"))

        menuList.addAll(toPreviewImageList(remoteDataSource.fetchPlanSummary(params)).list)
        if (role.isEmpty()) {
            // With no role, the first fetched category is selected; this throws if the summary
            // returned no categories.
            menuList[1] = menuList[1].copy(isSelected = true)
            return ItemLink(delegationList = menuList)
        } else {
            val modifiedList = menuList.map {
                // A role matches either a category's idx or its name, and every match is selected.
                if (role == it.idx || role == it.name) {
                    it.copy(isSelected = true)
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
    ): List<ValdaroCategory> {
        // Null entries from the mapped list are dropped, so the result may be shorter than the
        // response.
        return toModelList(remoteDataSource.fetchModeDetail(id,key)).list.filterNotNull()
    }

    override suspend fun getOrderList(params: MutableMap<String, String>): PreviewSectionList {
        return toPreviewSectionList(remoteDataSource.fetchPlanOptions(params))
    }

    override suspend fun getProductList(params: MutableMap<String, String>): CategoryList {
        return toCategoryList(remoteDataSource.fetchPlanDetail(params))
    }


}

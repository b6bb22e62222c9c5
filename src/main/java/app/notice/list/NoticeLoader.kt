/*
 * Loads, in two steps, categories and then a filtered item list for one carrier pair and service
 * type, each through a one-off CategoryListRequest whose onResult turns the response into a list.
 * The caller picks a category from the first result and passes it to loadItemList, which sends its
 * code as pmc_idx. Results and failures arrive only through the listener or onError, never as
 * return values.
 */
package app.notice.list

import android.content.Context
import app.plan4.ServiceInfo2
import app.plan4.UserProfile
import app.carrier.Carrier
import app.util3.isYes
import api.response.CategoryListRequest
import api.response.ResultData

class NoticeLoader {


    // 카테고리 및 항목 콜백 인터페이스
    interface CategoryCompleteListener {
        fun onCategoriesLoaded(list: List<ServiceInfo2>)
    }

    interface ItemListCompleteListener {
        fun onItemsLoaded(list: List<UserProfile>)
    }

    // 카테고리 불러오기
    fun loadCategories(
        context: Context,
        isPhone: Boolean,
        firstCarrier: Carrier?,
        secondCarrier: Carrier?,
        onError: (String) -> Unit,
        onFetchCategoryCompleteListener: CategoryCompleteListener
    ) {
        // isPhone picks the service type, which sets both the request's type and the pm_type
        // parameter, so the two always agree.
        val type = if (isPhone) {
            CategoryListRequest.ServiceType.PHONE
        } else {
            CategoryListRequest.ServiceType.CABLE
        }

        object : CategoryListRequest(context, CategoryListRequest.CategoryMode.CATEGORY, type) {
            override fun onResult(errorCode: Int, resultData: ResultData) {
                val list = mutableListOf<ServiceInfo2>()
                // Any response isYes rejects goes to onError with a fixed message; errorCode is
                // not consulted.
                if (isYes(resultData)) {
                    list.addAll(resultData.items as List<ServiceInfo2>)
                    onFetchCategoryCompleteListener.onCategoriesLoaded(list)
                } else {
                    onError("데이터를 불러올 수 없습니다.")
                }
            }
        }.apply {
            // Parameters are added in apply before request runs, so they go out with the call;
            // tk_idx is the code Carrier builds from both carriers, either of which may be null.
            addParam("tk_idx", Carrier.carrierCode(firstCarrier, secondCarrier))
            addParam("pm_type", type.name)
            addParam("isPrintYN", "Y")
        }.request(true, true)
    }

    // 항목 리스트 불러오기
    fun loadItemList(
        context: Context,
        isPhone: Boolean,
        firstCarrier: Carrier?,
        secondCarrier: Carrier?,
        categoryData: ServiceInfo2,
        onError: (String) -> Unit,
        onFetchItemListCompleteListener: ItemListCompleteListener
    ) {
        val type = if (isPhone) {
            CategoryListRequest.ServiceType.PHONE
        } else {
            CategoryListRequest.ServiceType.CABLE
        }

        object : CategoryListRequest(context, CategoryListRequest.CategoryMode.ALL, type) {
            override fun onResult(errorCode: Int, resultData: ResultData) {
                val profiles = mutableListOf<UserProfile>()
                if (isYes(resultData)) {
                    profiles.addAll(resultData.items as ArrayList<UserProfile>)
                    // Only profiles with a non-null address and grade exactly "Y" reach the
                    // listener; for example, three items where one lacks an address and one has
                    // grade "N" deliver a list of one.
                    val filteredProfiles = profiles.filter { profile ->
                        profile.address != null && profile.grade == "Y"
                    }
                    onFetchItemListCompleteListener.onItemsLoaded(filteredProfiles)
                } else {
                    onError("데이터를 불러올 수 없습니다.")
                }
            }
        }.apply {
            addParam("tk_idx", Carrier.carrierCode(firstCarrier, secondCarrier))
            addParam("pm_type", type.name)
            addParam("pmc_idx", categoryData.code)
        }.request(true, true)
    }
}

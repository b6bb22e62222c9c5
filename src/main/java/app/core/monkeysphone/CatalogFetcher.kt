/*
 * CatalogFetcher sends discount-API requests for item lists and category lists and reports the
 * outcome through the caller's callback. Each method builds an anonymous DiscountImpl subclass
 * whose onResult turns the ResultData into either a list for the success callback or a fixed
 * Korean error message for the failure callback. All parameters are added before request() is
 * called, so they must stay ahead of that call.
 */
package app.core.monkeysphone

import android.content.Context
import api.response.DiscountImpl
import api.response.ResultData
import app.carrier.Carrier
import app.plan4.ServiceType
import app.plan4.ServiceInfo2
import app.util3.isYes

class CatalogFetcher {
    fun fetchItemList(
        context: Context,
        mainTargetType: ServiceType,
        carrier: Carrier?,
        idx: String?,
        isSoho: Boolean,
        onFetchItemListCompleteListener: ListCallback // 여기에 콜백 인터페이스를 전달합니다.
    ) {
        // DUAL mode for item lists. Success only needs isYes(data), so an empty item list still
        // goes to onItemsLoaded rather than onResult.
        val apiClient = object : DiscountImpl(context, DiscountImpl.Mode.DUAL, mainTargetType) {
            override fun onResult(resultCode: Int, data: ResultData) {
                val items = ArrayList<Any>()
                if (isYes(data)) {
                    // The unchecked cast passes the items through as they are, with no filtering
                    // or copying of elements.
                    items.addAll(data.items as MutableList<Any>)
                    onFetchItemListCompleteListener.onItemsLoaded(items) // 성공 시 값을 콜백으로 반환
                } else {
                    onFetchItemListCompleteListener.onResult("데이터를 불러올 수 없습니다.") // 오류 시 콜백 호출
                }
            }
        }

        // cc_idx is sent only for NET. For other service types, idx is ignored even when it is
        // non-null.
        if(mainTargetType == ServiceType.NET) {
            apiClient.addParam("cc_idx", idx)
        }
        apiClient.addParam("tk_idx", Carrier.codeOf(carrier))
        apiClient.addParam("cd_model_type", mainTargetType.name)
        apiClient.addParam("cd_isSOHO", if (isSoho) "Y" else "N")
        apiClient.request(true, true) // 요청 수행
    }

    fun fetchCategories(context: Context, mainTargetType: ServiceType, carrier: Carrier?, isSoho: Boolean, onFetchCategoryCompleteListener: SelectionCallback) {
        val apiClient = object : DiscountImpl(context, DiscountImpl.Mode.CATEGORY, mainTargetType) {
            override fun onResult(resultCode: Int, data: ResultData) {
                val items = ArrayList<Any>()
                // Unlike fetchItemList, an empty category list counts as failure and goes to
                // onSelected with the error text. The server message is forwarded with the
                // categories.
                if (isYes(data) && data.items.size > 0) {
                    items.addAll(data.items as List<ServiceInfo2>)
                    onFetchCategoryCompleteListener.onMultiSelected(items, data.message) // 성공 시 카테고리 값을 콜백으로 반환
                } else {
                    onFetchCategoryCompleteListener.onSelected("데이터를 불러올 수 없습니다.") // 오류 시 콜백 호출
                }
            }
        }

        apiClient.addParam("tk_idx", Carrier.codeOf(carrier)) // 통신사 인덱스 추가
        apiClient.addParam("cc_type", mainTargetType.name) // 유형 추가
        apiClient.addParam("cc_isSOHO", if (isSoho) "Y" else "N") // SOHO 여부 추가
        // Same request call as fetchItemList, except the second flag is false here and true there.
        apiClient.request(true, false) // 요청 수행
    }
}

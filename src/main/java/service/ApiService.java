package service;

import kotlin.coroutines.Continuation;

import app.mapper.ImageSource;

/**
 * Suspend-style endpoints: each takes a trailing Continuation and returns Object, the result or a
 * suspension marker.
 */
public interface ApiService {
    Object checkStatus(String userKey, String termIdx, String appVer, Continuation continuation);

    /**
     * Paged calls take a page number and a page size named mappingCnt.
     */
    Object fetchOrderList(String userKey, String termIdx, int pageNo, int mappingCnt, Continuation continuation);

    Object fetchCategoryItems(String userKey, String termIdx, String tkIdx, String filterType, int pageNo, int mappingCnt, Continuation continuation);

    /**
     * pageNo and mappingCnt are boxed here, so callers may pass null, unlike the other paged
     * calls.
     */
    Object fetchSalesRecord(String userKey, String termIdx, String tkIdx, String searchDay, String startDate, String endDate, Integer pageNo, Integer mappingCnt, Continuation continuation);

    Object fetchHistoryRecords(String userKey, String termIdx, String type, String subType, String month, String mtype, int pageNo, int mappingCnt, Continuation continuation);

    Object submitFeedback(String userKey, String termIdx, String serviceDesc, String pvReturnKey, String termImgpath, Continuation continuation);

    Object updateProfile(String userKey, String termIdx, String userDesc, String fileName, Continuation continuation);

    Object deleteAccount(String userKey, String termIdx, String userPass, String repass, Continuation continuation);

    Object uploadImage(String userKey, String termIdx, ImageSource imageSource, Continuation continuation);

    Object fetchTicketPage(String userKey, String termIdx, String tkIdx, String itemCtg, int pageNo, int mappingCnt, Continuation continuation);

    Object fetchUsageStats(String userKey, String termIdx, String lastTkIdx, String yearStr, String searchMonth, String searchType, int pageNo, int mappingCnt, Continuation continuation);

    Object fetchStoreInfo(String userKey, String termIdx, String statusVal, Continuation continuation);
}

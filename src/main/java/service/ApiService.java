/*
 * Declares twelve remote calls, each taking a user key and a term index first, followed by
 * call-specific arguments. Every method has the Kotlin suspend-function shape: the trailing
 * Continuation receives the typed result, and the declared Object return is either that result or
 * the coroutine suspension marker. Callers therefore invoke these methods from coroutines rather
 * than reading the Object directly. Each call returns a different response type from the
 * app.commission package.
 */
package service;

import kotlin.coroutines.Continuation;

import app.mapper.ImageSource;
import app.commission.CheckApplyStore;
import app.commission.CommissionDetail;
import app.commission.CommissionMonths;
import app.commission.CommissionSummary;
import app.commission.CustomerInfo;
import app.commission.DeviceAvailability;
import app.commission.EnrollmentStatus;
import app.commission.McsAccount;
import app.commission.PerformanceDetail;
import app.commission.PerformanceSummary;
import app.commission.VerifyBankAccount;
import app.commission.VerifyStoreIdentity;

public interface ApiService {
    Object checkStatus(String userKey, String termIdx, String appVer, Continuation<? super CheckApplyStore> continuation);

    /**
     * pageNo and mappingCnt are primitive ints here, so every caller must supply paging values.
     */
    Object fetchOrderList(String userKey, String termIdx, int pageNo, int mappingCnt, Continuation<? super CommissionMonths> continuation);

    Object fetchCategoryItems(String userKey, String termIdx, String tkIdx, String filterType, int pageNo, int mappingCnt, Continuation<? super PerformanceSummary> continuation);

    /**
     * Unlike the other paged calls, pageNo and mappingCnt are boxed Integers here and may be
     * passed as null.
     */
    Object fetchSalesRecord(String userKey, String termIdx, String tkIdx, String searchDay, String startDate, String endDate, Integer pageNo, Integer mappingCnt, Continuation<? super EnrollmentStatus> continuation);

    Object fetchHistoryRecords(String userKey, String termIdx, String type, String subType, String month, String mtype, int pageNo, int mappingCnt, Continuation<? super CommissionDetail> continuation);

    Object submitFeedback(String userKey, String termIdx, String serviceDesc, String pvReturnKey, String termImgpath, Continuation<? super CustomerInfo> continuation);

    Object updateProfile(String userKey, String termIdx, String userDesc, String fileName, Continuation<? super McsAccount> continuation);

    /**
     * The result carries a success flag, a message and an optional error code that the caller
     * reads to learn the outcome.
     */
    Object deleteAccount(String userKey, String termIdx, String userPass, String repass, Continuation<? super VerifyStoreIdentity> continuation);

    /**
     * The only call that takes an ImageSource instead of plain strings; its result is a
     * VerifyBankAccount.
     */
    Object uploadImage(String userKey, String termIdx, ImageSource imageSource, Continuation<? super VerifyBankAccount> continuation);

    Object fetchTicketPage(String userKey, String termIdx, String tkIdx, String itemCtg, int pageNo, int mappingCnt, Continuation<? super CommissionSummary> continuation);

    Object fetchUsageStats(String userKey, String termIdx, String lastTkIdx, String yearStr, String searchMonth, String searchType, int pageNo, int mappingCnt, Continuation<? super PerformanceDetail> continuation);

    Object fetchStoreInfo(String userKey, String termIdx, String statusVal, Continuation<? super DeviceAvailability> continuation);
}

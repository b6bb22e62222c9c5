/*
 * Converts response objects from the assurant package into the app.commission models the rest of
 * the app uses, with one static method per response type. None of the methods keeps state or calls
 * another. Each method reads the response's nullable data payload, puts "" in place of absent
 * strings and 0 or 0L in place of absent numbers, and copies success, message and errorCode across
 * where the target model takes them. List responses map every element, in source order, into a new
 * ArrayList and turn the payload's PerformancePaging into a Paging or CertificatePaging, or null
 * when no paging block is present. A null payload yields empty strings, an empty list or null
 * paging rather than an exception, but the response argument itself is dereferenced at once.
 */
package app.mapper;

import kotlin.collections.CollectionsKt;

import assurant.CheckApplyStoreData;
import assurant.CheckApplyStoreResponse;
import assurant.CommissionDetailCertificateResponse;
import assurant.CommissionDetailData;
import assurant.CommissionDetailResponse;
import assurant.CommissionMonthResponse;
import assurant.CommissionMonthsData;
import assurant.CommissionMonthsResponse;
import assurant.CommissionSummaryCommissionResponse;
import assurant.CommissionSummaryData;
import assurant.CommissionSummaryResponse;
import assurant.CustomerInfoData;
import assurant.CustomerInfoResponse;
import assurant.DeviceAvailabilityData;
import assurant.DeviceAvailabilityResponse;
import assurant.EnrollmentStatusData;
import assurant.EnrollmentStatusItemResponse;
import assurant.EnrollmentStatusResponse;
import assurant.McsAccountData;
import assurant.McsAccountResponse;
import assurant.PerformanceCertificate;
import assurant.PerformanceDetailData;
import assurant.PerformanceDetailResponse;
import assurant.PerformancePaging;
import assurant.PerformanceSummaryData;
import assurant.PerformanceSummaryResponse2;
import assurant.PerformanceSummaryResponse;
import assurant.VerifyBankAccountData;
import assurant.VerifyBankAccountResponse;
import assurant.VerifyStoreIdentityResponse;

import app.assurant.request.VerifyBankAccountRequest;

import java.util.ArrayList;
import java.util.List;

import app.commission.CertificatePaging;
import app.commission.CertificateStatus;
import app.commission.CheckApplyStore;
import app.commission.CommissionDetail;
import app.commission.CommissionDetailCertificate;
import app.commission.CommissionMonth;
import app.commission.CommissionMonths;
import app.commission.CommissionStatus;
import app.commission.CommissionSummary;
import app.commission.CommissionSummaryCommission;
import app.commission.CustomerInfo;
import app.commission.DeviceAvailability;
import app.commission.EnrollmentStatus;
import app.commission.EnrollmentStatusItem;
import app.commission.McsAccount;
import app.commission.Paging;
import app.commission.PerformanceDetail;
import app.commission.PerformanceDetailCertificate;
import app.commission.PerformanceSummary;
import app.commission.PerformanceSummaryPerformance;
import app.commission.VerifyBankAccount;
import app.commission.VerifyStoreIdentity;

/**
 * Holds only static mapping functions and declares no fields or constructor, so callers use it
 * through its static methods and never create an instance.
 */
public abstract class ModelMappersKt {
    /**
     * Builds a DeviceAvailability from four payload strings: skuNumber, msrp, effectiveFromDate
     * and effectiveToDate. A response with no data yields four empty strings while success is
     * still copied from the response; for example, skuNumber "X1" with msrp null gives ("X1", "",
     * ...).
     */
    public static final DeviceAvailability toTriple(DeviceAvailabilityResponse deviceAvailabilityResponse) {
        // getData() is read again before each field and each read is null-checked on its own, so
        // no field access depends on an earlier check succeeding.
        DeviceAvailabilityData data = deviceAvailabilityResponse.getData();
        String skuNumber = data != null ? data.getSkuNumber() : null;
        String str = skuNumber == null ? "" : skuNumber;
        DeviceAvailabilityData data2 = deviceAvailabilityResponse.getData();
        String msrp = data2 != null ? data2.getMsrp() : null;
        String str2 = msrp == null ? "" : msrp;
        DeviceAvailabilityData data3 = deviceAvailabilityResponse.getData();
        String effectiveFromDate = data3 != null ? data3.getEffectiveFromDate() : null;
        String str3 = effectiveFromDate == null ? "" : effectiveFromDate;
        DeviceAvailabilityData data4 = deviceAvailabilityResponse.getData();
        String effectiveToDate = data4 != null ? data4.getEffectiveToDate() : null;
        // The effective-to date gets the same "" default inline; msrp stays a String and is copied
        // without parsing.
        return new DeviceAvailability(str, str2, str3, effectiveToDate == null ? "" : effectiveToDate, deviceAvailabilityResponse.getSuccess());
    }

    /**
     * Maps a bank-account check response into VerifyBankAccount. success and message are copied as
     * read, so message may be null. Bank code, account name and account number default to "" when
     * either the payload or the field is absent.
     */
    public static final VerifyBankAccount toQuadruple(VerifyBankAccountResponse verifyBankAccountResponse) {
        boolean success = verifyBankAccountResponse.getSuccess();
        String message = verifyBankAccountResponse.getMessage();
        VerifyBankAccountData data = verifyBankAccountResponse.getData();
        String accountBankCode = data != null ? data.getAccountBankCode() : null;
        if (accountBankCode == null) {
            accountBankCode = "";
        }
        VerifyBankAccountData data2 = verifyBankAccountResponse.getData();
        String accountName = data2 != null ? data2.getAccountName() : null;
        if (accountName == null) {
            accountName = "";
        }
        VerifyBankAccountData data3 = verifyBankAccountResponse.getData();
        String accountNo = data3 != null ? data3.getAccountNo() : null;
        // Constructor order is success, message, bank code, account name, account number; the last
        // default is applied inline.
        return new VerifyBankAccount(success, message, accountBankCode, accountName, accountNo == null ? "" : accountNo);
    }

    /**
     * Maps an enrollment-status page. Every EnrollmentStatusItemResponse becomes an
     * EnrollmentStatusItem in the same order, and the paging block and status fields are carried
     * onto the EnrollmentStatus.
     */
    public static final EnrollmentStatus toSummary(EnrollmentStatusResponse enrollmentStatusResponse) {
        EnrollmentStatusData data = enrollmentStatusResponse.getData();
        // A missing payload and a missing list are treated the same way: both fall back to an
        // empty list, so the loop below runs zero times and the result holds an empty item list.
        List<EnrollmentStatusItemResponse> listEmptyList = data != null ? data.getDataList() : null;
        if (listEmptyList == null) {
            listEmptyList = CollectionsKt.emptyList();
        }
        Iterable<EnrollmentStatusItemResponse> iterable = listEmptyList;
        // collectionSizeOrDefault returns the size when the iterable is a Collection and 10
        // otherwise. It only presizes the ArrayList, which still grows as items are added.
        List listMutableListOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EnrollmentStatusItemResponse enrollmentStatusItemResponse : iterable) {
            String tempCertNumber = enrollmentStatusItemResponse.getTempCertNumber();
            String str = tempCertNumber == null ? "" : tempCertNumber;
            String enrollStartAt = enrollmentStatusItemResponse.getEnrollStartAt();
            String str2 = enrollStartAt == null ? "" : enrollStartAt;
            String customerPhoneNumber = enrollmentStatusItemResponse.getCustomerPhoneNumber();
            String str3 = customerPhoneNumber == null ? "" : customerPhoneNumber;
            String customerName = enrollmentStatusItemResponse.getCustomerName();
            // customerName is the one string in this item passed on without a "" default, so a
            // null name from the response reaches EnrollmentStatusItem as null.
            String idVerificationStatus = enrollmentStatusItemResponse.getIdVerificationStatus();
            String str4 = idVerificationStatus == null ? "" : idVerificationStatus;
            String pgTokenStatus = enrollmentStatusItemResponse.getPgTokenStatus();
            String str5 = pgTokenStatus == null ? "" : pgTokenStatus;
            String pgPaymentStatus = enrollmentStatusItemResponse.getPgPaymentStatus();
            String str6 = pgPaymentStatus == null ? "" : pgPaymentStatus;
            String conStatus = enrollmentStatusItemResponse.getConStatus();
            String str7 = conStatus == null ? "" : conStatus;
            String completeStatus = enrollmentStatusItemResponse.getCompleteStatus();
            // Arguments follow the constructor order: tempCertNumber, enrollStartAt,
            // customerPhoneNumber, customerName, idVerificationStatus, pgTokenStatus,
            // pgPaymentStatus, conStatus, completeStatus, with the last one defaulted inline.
            listMutableListOf.add(new EnrollmentStatusItem(str, str2, str3, customerName, str4, str5, str6, str7, completeStatus == null ? "" : completeStatus));
        }
        // getData() is read a second time for paging; when it is null, paging ends up null and the
        // item list is already empty.
        EnrollmentStatusData data2 = enrollmentStatusResponse.getData();
        PerformancePaging performancePaging = data2 != null ? data2.getPaging() : null;
        Paging paging;
        // Paging is built only when the response carries a paging block. An absent block leaves
        // paging null rather than a zero-filled Paging, so consumers of EnrollmentStatus must
        // allow for null.
        if (performancePaging != null) {
            Integer totalRecord = performancePaging.getTotalRecord();
            Integer curPage = performancePaging.getCurPage();
            Integer numPerPage = performancePaging.getNumPerPage();
            Integer firstPage = performancePaging.getFirstPage();
            Integer lastPage = performancePaging.getLastPage();
            Integer totalPage = performancePaging.getTotalPage();
            // Each of the six counters falls back to 0 independently. For example, totalRecord 25
            // and curPage 1 with the rest null give Paging(25, 1, 0, 0, 0, 0); the values are not
            // checked against each other.
            paging = new Paging(totalRecord != null ? totalRecord.intValue() : 0, curPage != null ? curPage.intValue() : 0, numPerPage != null ? numPerPage.intValue() : 0, firstPage != null ? firstPage.intValue() : 0, lastPage != null ? lastPage.intValue() : 0, totalPage != null ? totalPage.intValue() : 0);
        } else {
            paging = null;
        }
        // success, message and errorCode are taken from the outer response, not from data, so they
        // are set even when the payload is null.
        return new EnrollmentStatus(listMutableListOf, paging, enrollmentStatusResponse.getSuccess(), enrollmentStatusResponse.getMessage(), enrollmentStatusResponse.getErrorCode());
    }

    /**
     * Maps a commission summary page. Each CommissionSummaryCommissionResponse row becomes a
     * CommissionSummaryCommission with seven strings, two int counts, seven long amounts and two
     * more strings, in source order, plus paging and status fields.
     */
    public static final CommissionSummary toTextList(CommissionSummaryResponse commissionSummaryResponse) {
        CommissionSummaryData data = commissionSummaryResponse.getData();
        // As in toSummary, a null payload or null commissions list becomes an empty list before
        // iteration.
        List<CommissionSummaryCommissionResponse> listEmptyList = data != null ? data.getCommissions() : null;
        if (listEmptyList == null) {
            listEmptyList = CollectionsKt.emptyList();
        }
        Iterable<CommissionSummaryCommissionResponse> iterable = listEmptyList;
        List listMutableListOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CommissionSummaryCommissionResponse commissionSummaryCommissionResponse : iterable) {
            String settlementYm = commissionSummaryCommissionResponse.getSettlementYm();
            String str = settlementYm == null ? "" : settlementYm;
            String performanceYm = commissionSummaryCommissionResponse.getPerformanceYm();
            String str2 = performanceYm == null ? "" : performanceYm;
            String bizNo = commissionSummaryCommissionResponse.getBizNo();
            String str3 = bizNo == null ? "" : bizNo;
            String branchName = commissionSummaryCommissionResponse.getBranchName();
            String str4 = branchName == null ? "" : branchName;
            String bankAccountName = commissionSummaryCommissionResponse.getBankAccountName();
            String str5 = bankAccountName == null ? "" : bankAccountName;
            String bankName = commissionSummaryCommissionResponse.getBankName();
            String str6 = bankName == null ? "" : bankName;
            String bankAccountNo = commissionSummaryCommissionResponse.getBankAccountNo();
            String str7 = bankAccountNo == null ? "" : bankAccountNo;
            // Counts are Integer in the response and are unboxed to int, with 0 for null.
            Integer salesCount = commissionSummaryCommissionResponse.getSalesCount();
            int intValue = salesCount != null ? salesCount.intValue() : 0;
            Integer cancelCount = commissionSummaryCommissionResponse.getCancelCount();
            int intValue2 = cancelCount != null ? cancelCount.intValue() : 0;
            // Money amounts are Long and become primitive long, with 0L for null, so after mapping
            // an absent amount cannot be told apart from a real zero. For example,
            // carryOverAmtPrior null and clawbackAmt 0 both reach the model as 0L. No amount is
            // derived from another here; each one is copied on its own.
            Long netCommissionAmt = commissionSummaryCommissionResponse.getNetCommissionAmt();
            long jLongValue = netCommissionAmt != null ? netCommissionAmt.longValue() : 0L;
            Long carryOverAmtPrior = commissionSummaryCommissionResponse.getCarryOverAmtPrior();
            long jLongValue2 = carryOverAmtPrior != null ? carryOverAmtPrior.longValue() : 0L;
            Long carryOverAmtNext = commissionSummaryCommissionResponse.getCarryOverAmtNext();
            long jLongValue3 = carryOverAmtNext != null ? carryOverAmtNext.longValue() : 0L;
            Long clawbackAmt = commissionSummaryCommissionResponse.getClawbackAmt();
            long jLongValue4 = clawbackAmt != null ? clawbackAmt.longValue() : 0L;
            Long settleAmt = commissionSummaryCommissionResponse.getSettleAmt();
            long jLongValue5 = settleAmt != null ? settleAmt.longValue() : 0L;
            Long vatAmt = commissionSummaryCommissionResponse.getVatAmt();
            long jLongValue6 = vatAmt != null ? vatAmt.longValue() : 0L;
            Long paymentAmt = commissionSummaryCommissionResponse.getPaymentAmt();
            long jLongValue7 = paymentAmt != null ? paymentAmt.longValue() : 0L;
            String invoiceStatus = commissionSummaryCommissionResponse.getInvoiceStatus();
            String str8 = invoiceStatus == null ? "" : invoiceStatus;
            String paymentEligibleYn = commissionSummaryCommissionResponse.getPaymentEligibleYn();
            // Arguments follow the constructor order. invoiceStatus and paymentEligibleYn stay
            // strings, with "" for null, and their values are not parsed.
            listMutableListOf.add(new CommissionSummaryCommission(str, str2, str3, str4, str5, str6, str7, intValue, intValue2, jLongValue, jLongValue2, jLongValue3, jLongValue4, jLongValue5, jLongValue6, jLongValue7, str8, paymentEligibleYn == null ? "" : paymentEligibleYn));
        }
        CommissionSummaryData data2 = commissionSummaryResponse.getData();
        PerformancePaging performancePaging = data2 != null ? data2.getPaging() : null;
        Paging paging;
        // Uses the same paging conversion as toSummary: a null block gives null Paging, and each
        // null counter gives 0.
        if (performancePaging != null) {
            Integer totalRecord = performancePaging.getTotalRecord();
            Integer curPage = performancePaging.getCurPage();
            Integer numPerPage = performancePaging.getNumPerPage();
            Integer firstPage = performancePaging.getFirstPage();
            Integer lastPage = performancePaging.getLastPage();
            Integer totalPage = performancePaging.getTotalPage();
            paging = new Paging(totalRecord != null ? totalRecord.intValue() : 0, curPage != null ? curPage.intValue() : 0, numPerPage != null ? numPerPage.intValue() : 0, firstPage != null ? firstPage.intValue() : 0, lastPage != null ? lastPage.intValue() : 0, totalPage != null ? totalPage.intValue() : 0);
        } else {
            paging = null;
        }
        // Status fields come from the outer response, so a call with no data still returns a
        // CommissionSummary with its message and errorCode and an empty commission list.
        return new CommissionSummary(listMutableListOf, paging, commissionSummaryResponse.getSuccess(), commissionSummaryResponse.getMessage(), commissionSummaryResponse.getErrorCode());
    }

    /**
     * Store identity verification has no payload to map; only success, message and errorCode are
     * copied, each as read.
     */
    public static final VerifyStoreIdentity toRanges(VerifyStoreIdentityResponse verifyStoreIdentityResponse) {
        return new VerifyStoreIdentity(verifyStoreIdentityResponse.getSuccess(), verifyStoreIdentityResponse.getMessage(), verifyStoreIdentityResponse.getErrorCode());
    }

    /**
     * Builds CustomerInfo from ten payload strings, each re-read from getData() and set to "" when
     * the payload or the field is null, then adds success, message and errorCode from the
     * response. Because it is static and takes an argument, it is an overload and not Object's
     * toString.
     */
    public static final CustomerInfo toString(CustomerInfoResponse customerInfoResponse) {
        CustomerInfoData data = customerInfoResponse.getData();
        String tempCertNumber = data != null ? data.getTempCertNumber() : null;
        String str = tempCertNumber == null ? "" : tempCertNumber;
        CustomerInfoData data2 = customerInfoResponse.getData();
        String ci = data2 != null ? data2.getCi() : null;
        String str2 = ci == null ? "" : ci;
        CustomerInfoData data3 = customerInfoResponse.getData();
        String firstName = data3 != null ? data3.getFirstName() : null;
        String str3 = firstName == null ? "" : firstName;
        CustomerInfoData data4 = customerInfoResponse.getData();
        String lastName = data4 != null ? data4.getLastName() : null;
        String str4 = lastName == null ? "" : lastName;
        CustomerInfoData data5 = customerInfoResponse.getData();
        String dateOfBirth = data5 != null ? data5.getDateOfBirth() : null;
        String str5 = dateOfBirth == null ? "" : dateOfBirth;
        CustomerInfoData data6 = customerInfoResponse.getData();
        String gender = data6 != null ? data6.getGender() : null;
        String str6 = gender == null ? "" : gender;
        CustomerInfoData data7 = customerInfoResponse.getData();
        String emailAddress = data7 != null ? data7.getEmailAddress() : null;
        String str7 = emailAddress == null ? "" : emailAddress;
        CustomerInfoData data8 = customerInfoResponse.getData();
        String sessionKey = data8 != null ? data8.getSessionKey() : null;
        String str8 = sessionKey == null ? "" : sessionKey;
        CustomerInfoData data9 = customerInfoResponse.getData();
        // duplicateYn is kept as a string, not converted to a boolean, so an absent value becomes
        // "" rather than either flag value.
        String duplicateYn = data9 != null ? data9.getDuplicateYn() : null;
        String str9 = duplicateYn == null ? "" : duplicateYn;
        CustomerInfoData data10 = customerInfoResponse.getData();
        String duplicateProductSalesDate = data10 != null ? data10.getDuplicateProductSalesDate() : null;
        // There are thirteen constructor arguments: the ten defaulted strings in read order, then
        // success, message and errorCode. message and errorCode may be null.
        return new CustomerInfo(str, str2, str3, str4, str5, str6, str7, str8, str9, duplicateProductSalesDate == null ? "" : duplicateProductSalesDate, customerInfoResponse.getSuccess(), customerInfoResponse.getMessage(), customerInfoResponse.getErrorCode());
    }

    /**
     * Maps the list of commission months. Each entry keeps settlementYm, performanceYm and status
     * as strings, with "" for null, in source order. Unlike the certificate mappers, status is not
     * passed through a fromName lookup here.
     */
    public static final CommissionMonths toTriples(CommissionMonthsResponse commissionMonthsResponse) {
        CommissionMonthsData data = commissionMonthsResponse.getData();
        List<CommissionMonthResponse> listEmptyList = data != null ? data.getMonths() : null;
        if (listEmptyList == null) {
            listEmptyList = CollectionsKt.emptyList();
        }
        Iterable<CommissionMonthResponse> iterable = listEmptyList;
        List listMutableListOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CommissionMonthResponse commissionMonthResponse : iterable) {
            String settlementYm = commissionMonthResponse.getSettlementYm();
            String str = settlementYm == null ? "" : settlementYm;
            String performanceYm = commissionMonthResponse.getPerformanceYm();
            String str2 = performanceYm == null ? "" : performanceYm;
            String status = commissionMonthResponse.getStatus();
            listMutableListOf.add(new CommissionMonth(str, str2, status == null ? "" : status));
        }
        CommissionMonthsData data2 = commissionMonthsResponse.getData();
        PerformancePaging performancePaging = data2 != null ? data2.getPaging() : null;
        Paging paging;
        if (performancePaging != null) {
            Integer totalRecord = performancePaging.getTotalRecord();
            Integer curPage = performancePaging.getCurPage();
            Integer numPerPage = performancePaging.getNumPerPage();
            Integer firstPage = performancePaging.getFirstPage();
            Integer lastPage = performancePaging.getLastPage();
            Integer totalPage = performancePaging.getTotalPage();
            paging = new Paging(totalRecord != null ? totalRecord.intValue() : 0, curPage != null ? curPage.intValue() : 0, numPerPage != null ? numPerPage.intValue() : 0, firstPage != null ? firstPage.intValue() : 0, lastPage != null ? lastPage.intValue() : 0, totalPage != null ? totalPage.intValue() : 0);
        } else {
            paging = null;
        }
        // As in the other list mappers, a null payload yields an empty month list with null
        // paging, while the status fields still come from the response.
        return new CommissionMonths(listMutableListOf, paging, commissionMonthsResponse.getSuccess(), commissionMonthsResponse.getMessage(), commissionMonthsResponse.getErrorCode());
    }

    /**
     * Builds McsAccount from five payload strings (bankAccountName, bankName, bankCode,
     * bankAccountNo, bizNo), each "" when missing, followed by success, message and errorCode from
     * the response.
     */
    public static final McsAccount toStatus(McsAccountResponse mcsAccountResponse) {
        McsAccountData data = mcsAccountResponse.getData();
        String bankAccountName = data != null ? data.getBankAccountName() : null;
        String str = bankAccountName == null ? "" : bankAccountName;
        McsAccountData data2 = mcsAccountResponse.getData();
        String bankName = data2 != null ? data2.getBankName() : null;
        String str2 = bankName == null ? "" : bankName;
        McsAccountData data3 = mcsAccountResponse.getData();
        String bankCode = data3 != null ? data3.getBankCode() : null;
        String str3 = bankCode == null ? "" : bankCode;
        McsAccountData data4 = mcsAccountResponse.getData();
        String bankAccountNo = data4 != null ? data4.getBankAccountNo() : null;
        String str4 = bankAccountNo == null ? "" : bankAccountNo;
        McsAccountData data5 = mcsAccountResponse.getData();
        String bizNo = data5 != null ? data5.getBizNo() : null;
        return new McsAccount(str, str2, str3, str4, bizNo == null ? "" : bizNo, mcsAccountResponse.getSuccess(), mcsAccountResponse.getMessage(), mcsAccountResponse.getErrorCode());
    }

    /**
     * Maps the store application check. bizNo, branchName, envelopId and status get "" defaults.
     */
    public static final CheckApplyStore toBasicInfo(CheckApplyStoreResponse checkApplyStoreResponse) {
        CheckApplyStoreData data = checkApplyStoreResponse.getData();
        String bizNo = data != null ? data.getBizNo() : null;
        String str = bizNo == null ? "" : bizNo;
        CheckApplyStoreData data2 = checkApplyStoreResponse.getData();
        String branchName = data2 != null ? data2.getBranchName() : null;
        String str2 = branchName == null ? "" : branchName;
        CheckApplyStoreData data3 = checkApplyStoreResponse.getData();
        String envelopId = data3 != null ? data3.getEnvelopId() : null;
        String str3 = envelopId == null ? "" : envelopId;
        CheckApplyStoreData data4 = checkApplyStoreResponse.getData();
        String status = data4 != null ? data4.getStatus() : null;
        String str4 = status == null ? "" : status;
        CheckApplyStoreData data5 = checkApplyStoreResponse.getData();
        // statusReason, onbdStartDate and onbdEndDate are passed on as read, so each is null
        // whenever the payload or that field is absent.
        String statusReason = data5 != null ? data5.getStatusReason() : null;
        CheckApplyStoreData data6 = checkApplyStoreResponse.getData();
        String onbdStartDate = data6 != null ? data6.getOnbdStartDate() : null;
        CheckApplyStoreData data7 = checkApplyStoreResponse.getData();
        String onbdEndDate = data7 != null ? data7.getOnbdEndDate() : null;
        // Only success is copied from the response, because this model's constructor takes no
        // message or errorCode.
        return new CheckApplyStore(str, str2, str3, str4, statusReason, onbdStartDate, onbdEndDate, checkApplyStoreResponse.getSuccess());
    }

    /**
     * Maps a performance summary page. Each PerformanceSummaryResponse2 row becomes a
     * PerformanceSummaryPerformance with four strings, two int counts and four long amounts, using
     * the defaults "", 0 and 0L.
     */
    public static final PerformanceSummary toRangeList(PerformanceSummaryResponse performanceSummaryResponse) {
        PerformanceSummaryData data = performanceSummaryResponse.getData();
        // A null payload or null performances list becomes an empty list, so the loop is skipped.
        List<PerformanceSummaryResponse2> listEmptyList = data != null ? data.getPerformances() : null;
        if (listEmptyList == null) {
            listEmptyList = CollectionsKt.emptyList();
        }
        Iterable<PerformanceSummaryResponse2> iterable = listEmptyList;
        List listMutableListOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PerformanceSummaryResponse2 performanceSummaryPerformanceResponse : iterable) {
            String settlementYm = performanceSummaryPerformanceResponse.getSettlementYm();
            String str = settlementYm == null ? "" : settlementYm;
            String performanceYm = performanceSummaryPerformanceResponse.getPerformanceYm();
            String str2 = performanceYm == null ? "" : performanceYm;
            String bizNo = performanceSummaryPerformanceResponse.getBizNo();
            String str3 = bizNo == null ? "" : bizNo;
            String branchName = performanceSummaryPerformanceResponse.getBranchName();
            String str4 = branchName == null ? "" : branchName;
            Integer salesCount = performanceSummaryPerformanceResponse.getSalesCount();
            int intValue = salesCount != null ? salesCount.intValue() : 0;
            Integer cancelCount = performanceSummaryPerformanceResponse.getCancelCount();
            int intValue2 = cancelCount != null ? cancelCount.intValue() : 0;
            Long settleAmt = performanceSummaryPerformanceResponse.getSettleAmt();
            long jLongValue = settleAmt != null ? settleAmt.longValue() : 0L;
            Long vatAmt = performanceSummaryPerformanceResponse.getVatAmt();
            long jLongValue2 = vatAmt != null ? vatAmt.longValue() : 0L;
            Long paymentAmt = performanceSummaryPerformanceResponse.getPaymentAmt();
            long jLongValue3 = paymentAmt != null ? paymentAmt.longValue() : 0L;
            Long clawbackAmt = performanceSummaryPerformanceResponse.getClawbackAmt();
            // clawbackAmt is unboxed inline as the last argument, so the amount order is
            // settleAmt, vatAmt, paymentAmt, clawbackAmt.
            listMutableListOf.add(new PerformanceSummaryPerformance(str, str2, str3, str4, intValue, intValue2, jLongValue, jLongValue2, jLongValue3, clawbackAmt != null ? clawbackAmt.longValue() : 0L));
        }
        PerformanceSummaryData data2 = performanceSummaryResponse.getData();
        PerformancePaging performancePaging = data2 != null ? data2.getPaging() : null;
        Paging paging;
        if (performancePaging != null) {
            Integer totalRecord = performancePaging.getTotalRecord();
            Integer curPage = performancePaging.getCurPage();
            Integer numPerPage = performancePaging.getNumPerPage();
            Integer firstPage = performancePaging.getFirstPage();
            Integer lastPage = performancePaging.getLastPage();
            Integer totalPage = performancePaging.getTotalPage();
            paging = new Paging(totalRecord != null ? totalRecord.intValue() : 0, curPage != null ? curPage.intValue() : 0, numPerPage != null ? numPerPage.intValue() : 0, firstPage != null ? firstPage.intValue() : 0, lastPage != null ? lastPage.intValue() : 0, totalPage != null ? totalPage.intValue() : 0);
        } else {
            paging = null;
        }
        // Paging and status fields are handled the same way as in toSummary.
        return new PerformanceSummary(listMutableListOf, paging, performanceSummaryResponse.getSuccess(), performanceSummaryResponse.getMessage(), performanceSummaryResponse.getErrorCode());
    }

    /**
     * Maps performance detail certificates. Unlike most list mappers, its paging is a
     * CertificatePaging, and each row carries both a status looked up by fromName and the status
     * text itself.
     */
    public static final PerformanceDetail toCollection(PerformanceDetailResponse performanceDetailResponse) {
        PerformanceDetailData data = performanceDetailResponse.getData();
        // A null payload or null certificates list becomes an empty list before iteration.
        List<PerformanceCertificate> listEmptyList = data != null ? data.getCertificates() : null;
        if (listEmptyList == null) {
            listEmptyList = CollectionsKt.emptyList();
        }
        Iterable<PerformanceCertificate> iterable = listEmptyList;
        List listMutableListOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PerformanceCertificate performanceCertificate : iterable) {
            String salesDate = performanceCertificate.getSalesDate();
            String str = salesDate == null ? "" : salesDate;
            String customerName = performanceCertificate.getCustomerName();
            String str2 = customerName == null ? "" : customerName;
            String customerPhoneNo = performanceCertificate.getCustomerPhoneNo();
            String str3 = customerPhoneNo == null ? "" : customerPhoneNo;
            // The defaulted str4 is stored as the certificate status text, while fromName below
            // receives the raw certificateStatus, which may still be null; commissionStatus is
            // split the same way.
            String certificateStatus = performanceCertificate.getCertificateStatus();
            String str4 = certificateStatus == null ? "" : certificateStatus;
            Long salesCommissionAmt = performanceCertificate.getSalesCommissionAmt();
            long jLongValue = salesCommissionAmt != null ? salesCommissionAmt.longValue() : 0L;
            String cancellationDate = performanceCertificate.getCancellationDate();
            String str5 = cancellationDate == null ? "" : cancellationDate;
            Long clawbackCommissionAmount = performanceCertificate.getClawbackCommissionAmount();
            long jLongValue2 = clawbackCommissionAmount != null ? clawbackCommissionAmount.longValue() : 0L;
            String commissionStatus = performanceCertificate.getCommissionStatus();
            // Constructor order: salesDate, customerName, customerPhoneNo, CertificateStatus from
            // fromName, certificate status text, sales commission, cancellation date, clawback
            // amount, CommissionStatus from fromName, then commission status text with "" for
            // null.
            listMutableListOf.add(new PerformanceDetailCertificate(str, str2, str3, CertificateStatus.Companion.fromName(certificateStatus), str4, jLongValue, str5, jLongValue2, CommissionStatus.Companion.fromName(commissionStatus), commissionStatus == null ? "" : commissionStatus));
        }
        PerformanceDetailData data2 = performanceDetailResponse.getData();
        PerformancePaging performancePaging = data2 != null ? data2.getPaging() : null;
        // CertificatePaging takes the same six counters in the same order as Paging, with 0 for a
        // null counter and null for an absent block.
        CertificatePaging certificatePagingPage;
        if (performancePaging != null) {
            Integer totalRecord = performancePaging.getTotalRecord();
            Integer curPage = performancePaging.getCurPage();
            Integer numPerPage = performancePaging.getNumPerPage();
            Integer firstPage = performancePaging.getFirstPage();
            Integer lastPage = performancePaging.getLastPage();
            Integer totalPage = performancePaging.getTotalPage();
            certificatePagingPage = new CertificatePaging(totalRecord != null ? totalRecord.intValue() : 0, curPage != null ? curPage.intValue() : 0, numPerPage != null ? numPerPage.intValue() : 0, firstPage != null ? firstPage.intValue() : 0, lastPage != null ? lastPage.intValue() : 0, totalPage != null ? totalPage.intValue() : 0);
        } else {
            certificatePagingPage = null;
        }
        // The result combines the certificate list, the certificate paging and the response's
        // success, message and errorCode.
        return new PerformanceDetail(listMutableListOf, certificatePagingPage, performanceDetailResponse.getSuccess(), performanceDetailResponse.getMessage(), performanceDetailResponse.getErrorCode());
    }

    /**
     * Works in the opposite direction to the other methods: it builds an outgoing
     * VerifyBankAccountRequest from an ImageSource's bank code, account name and account number,
     * passed as returned with no "" defaults. It shares the name toTriple with the
     * DeviceAvailability mapper, and Java picks between them by argument type.
     */
    public static final VerifyBankAccountRequest toTriple(ImageSource imageSource) {
        return new VerifyBankAccountRequest(imageSource.getAccountBankCode(), imageSource.getAccountName(), imageSource.getAccountNo());
    }

    /**
     * Maps commission detail certificates with the same per-row rules as toCollection, but into
     * CommissionDetailCertificate and with plain Paging instead of CertificatePaging.
     */
    public static final CommissionDetail toCatalog(CommissionDetailResponse commissionDetailResponse) {
        CommissionDetailData data = commissionDetailResponse.getData();
        // A null payload or null certificates list becomes an empty list, as in toCollection.
        List<CommissionDetailCertificateResponse> listEmptyList = data != null ? data.getCertificates() : null;
        if (listEmptyList == null) {
            listEmptyList = CollectionsKt.emptyList();
        }
        Iterable<CommissionDetailCertificateResponse> iterable = listEmptyList;
        List listMutableListOf = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CommissionDetailCertificateResponse commissionDetailCertificateResponse : iterable) {
            String salesDate = commissionDetailCertificateResponse.getSalesDate();
            String str = salesDate == null ? "" : salesDate;
            String customerName = commissionDetailCertificateResponse.getCustomerName();
            String str2 = customerName == null ? "" : customerName;
            String customerPhoneNo = commissionDetailCertificateResponse.getCustomerPhoneNo();
            String str3 = customerPhoneNo == null ? "" : customerPhoneNo;
            String certificateStatus = commissionDetailCertificateResponse.getCertificateStatus();
            String str4 = certificateStatus == null ? "" : certificateStatus;
            Long salesCommissionAmt = commissionDetailCertificateResponse.getSalesCommissionAmt();
            long jLongValue = salesCommissionAmt != null ? salesCommissionAmt.longValue() : 0L;
            String cancellationDate = commissionDetailCertificateResponse.getCancellationDate();
            String str5 = cancellationDate == null ? "" : cancellationDate;
            Long clawbackCommissionAmount = commissionDetailCertificateResponse.getClawbackCommissionAmount();
            long jLongValue2 = clawbackCommissionAmount != null ? clawbackCommissionAmount.longValue() : 0L;
            String commissionStatus = commissionDetailCertificateResponse.getCommissionStatus();
            // As in toCollection, fromName gets the raw, possibly null, status strings while the
            // text fields get "" defaults. The two mappers repeat this row logic separately, so a
            // change to one is not picked up by the other.
            listMutableListOf.add(new CommissionDetailCertificate(str, str2, str3, CertificateStatus.Companion.fromName(certificateStatus), str4, jLongValue, str5, jLongValue2, CommissionStatus.Companion.fromName(commissionStatus), commissionStatus == null ? "" : commissionStatus));
        }
        CommissionDetailData data2 = commissionDetailResponse.getData();
        PerformancePaging performancePaging = data2 != null ? data2.getPaging() : null;
        Paging paging;
        if (performancePaging != null) {
            Integer totalRecord = performancePaging.getTotalRecord();
            Integer curPage = performancePaging.getCurPage();
            Integer numPerPage = performancePaging.getNumPerPage();
            Integer firstPage = performancePaging.getFirstPage();
            Integer lastPage = performancePaging.getLastPage();
            Integer totalPage = performancePaging.getTotalPage();
            // Counters default to 0 one by one; a missing paging block leaves paging null.
            paging = new Paging(totalRecord != null ? totalRecord.intValue() : 0, curPage != null ? curPage.intValue() : 0, numPerPage != null ? numPerPage.intValue() : 0, firstPage != null ? firstPage.intValue() : 0, lastPage != null ? lastPage.intValue() : 0, totalPage != null ? totalPage.intValue() : 0);
        } else {
            paging = null;
        }
        // Status fields again come from the outer response, whether or not data was present.
        return new CommissionDetail(listMutableListOf, paging, commissionDetailResponse.getSuccess(), commissionDetailResponse.getMessage(), commissionDetailResponse.getErrorCode());
    }
}

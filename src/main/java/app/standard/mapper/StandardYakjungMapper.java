/*
 * Converts Nts businessman status and validation responses into the business-layer BusinessStatus
 * and BusinessValidate types, mapping each list element through private converters. Validation
 * items reuse the status-item converter for their nested status, and a separate converter for the
 * echoed request parameters. Missing counts become 0, missing lists become empty and missing
 * strings become "". Status codes and absent nested objects are passed on as null.
 */
package app.standard.mapper;

import business.BusinessStatusItem;
import business.BusinessValidateItem;
import business.BusinessStatus;
import business.BusinessValidate;
import business.BusinessValidateParam;

import app.pelbenex.NtsBusinessmanItem;
import app.pelbenex.NtsBusinessmanStatusResponse;
import app.pelbenex.NtsBusinessmanValidateItem;
import app.pelbenex.NtsBusinessmanValidateParamData;
import app.pelbenex.NtsBusinessmanValidateResponse;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class StandardYakjungMapper {

    /**
     * A missing match or request count becomes 0 and missing data becomes an empty item list, so
     * an empty response yields a BusinessStatus with no items, not an error. Status code is
     * passed through and may be null.
     */
    public static final BusinessStatus toStandardYakjung(NtsBusinessmanStatusResponse ntsBusinessmanStatusResponse) {
        // A null receiver throws at once instead of yielding an empty status.
        Intrinsics.checkNotNullParameter(ntsBusinessmanStatusResponse, "<this>");
        String statusCode = ntsBusinessmanStatusResponse.getStatusCode();
        Integer matchCount = ntsBusinessmanStatusResponse.getMatchCount();
        // Unboxed with a 0 fallback, so an absent count and a reported 0 look the same downstream.
        int matchCountValue = matchCount != null ? matchCount.intValue() : 0;
        Integer requestCount = ntsBusinessmanStatusResponse.getRequestCount();
        int requestCountValue = requestCount != null ? requestCount.intValue() : 0;
        List<NtsBusinessmanItem> data = ntsBusinessmanStatusResponse.getData();
        if (data == null) {
            // Substituting an empty list lets the loop below run without a null check; the result
            // still carries statusCode and both counts.
            data = CollectionsKt.emptyList();
        }
        List<NtsBusinessmanItem> list = data;
        // Sized from the list, since collectionSizeOrDefault falls back to 10 only for iterables
        // that are not collections; items keep the response order.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (NtsBusinessmanItem item : list) {
            items.add(toHalbuItem(item));
        }
        return new BusinessStatus(statusCode, matchCountValue, requestCountValue, (List) items);
    }

    /**
     * Each of the eleven string fields falls back to "" on null, so a BusinessStatusItem never holds a null
     * string. Reused for nested status entries in validation results.
     */
    private static final BusinessStatusItem toHalbuItem(NtsBusinessmanItem ntsBusinessmanItem) {
        String businessNumber = ntsBusinessmanItem.getBusinessNumber();
        if (businessNumber == null) {
            businessNumber = "";
        }
        String businessStatus = ntsBusinessmanItem.getBusinessStatus();
        if (businessStatus == null) {
            businessStatus = "";
        }
        String businessStatusCode = ntsBusinessmanItem.getBusinessStatusCode();
        if (businessStatusCode == null) {
            businessStatusCode = "";
        }
        String taxType = ntsBusinessmanItem.getTaxType();
        if (taxType == null) {
            taxType = "";
        }
        String taxTypeCode = ntsBusinessmanItem.getTaxTypeCode();
        if (taxTypeCode == null) {
            taxTypeCode = "";
        }
        String endDate = ntsBusinessmanItem.getEndDate();
        if (endDate == null) {
            endDate = "";
        }
        String utccYn = ntsBusinessmanItem.getUtccYn();
        if (utccYn == null) {
            utccYn = "";
        }
        String taxTypeChangeDate = ntsBusinessmanItem.getTaxTypeChangeDate();
        if (taxTypeChangeDate == null) {
            taxTypeChangeDate = "";
        }
        String invoiceApplyDate = ntsBusinessmanItem.getInvoiceApplyDate();
        if (invoiceApplyDate == null) {
            invoiceApplyDate = "";
        }
        String rbfTaxType = ntsBusinessmanItem.getRbfTaxType();
        if (rbfTaxType == null) {
            rbfTaxType = "";
        }
        String rbfTaxTypeCode = ntsBusinessmanItem.getRbfTaxTypeCode();
        return new BusinessStatusItem(businessNumber, businessStatus, businessStatusCode, taxType, taxTypeCode, endDate, utccYn, taxTypeChangeDate, invoiceApplyDate, rbfTaxType, rbfTaxTypeCode == null ? "" : rbfTaxTypeCode);
    }

    /**
     * Same shape as toStandardYakjung: null request and valid counts become 0, null data gives an
     * empty item list, and statusCode passes through unchanged, possibly null. A null response
     * throws at once.
     */
    public static final BusinessValidate toStandardYakjungList(NtsBusinessmanValidateResponse ntsBusinessmanValidateResponse) {
        Intrinsics.checkNotNullParameter(ntsBusinessmanValidateResponse, "<this>");
        String statusCode = ntsBusinessmanValidateResponse.getStatusCode();
        Integer requestCount = ntsBusinessmanValidateResponse.getRequestCount();
        int requestCountValue = requestCount != null ? requestCount.intValue() : 0;
        Integer validCount = ntsBusinessmanValidateResponse.getValidCount();
        int validCountValue = validCount != null ? validCount.intValue() : 0;
        List<NtsBusinessmanValidateItem> data = ntsBusinessmanValidateResponse.getData();
        if (data == null) {
            data = CollectionsKt.emptyList();
        }
        List<NtsBusinessmanValidateItem> list = data;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // Elements are mapped in order; a null element inside data throws in the converter when
        // its first getter is called.
        for (NtsBusinessmanValidateItem item : list) {
            items.add(toStandardItem(item));
        }
        return new BusinessValidate(statusCode, requestCountValue, validCountValue, (List) items);
    }

    /**
     * Maps one validation entry. businessNumber and validMessage fall back to "", but the nested
     * request parameters and status stay null when absent, so readers of the result must check
     * them. A present status goes through toHalbuItem and gets the same "" defaults as top-level
     * status items.
     */
    private static final BusinessValidateItem toStandardItem(NtsBusinessmanValidateItem ntsBusinessmanValidateItem) {
        String businessNumber = ntsBusinessmanValidateItem.getBusinessNumber();
        if (businessNumber == null) {
            businessNumber = "";
        }
        // Only the exact code "01" counts as valid; null or any other code gives false, and
        // areEqual accepts null on either side.
        boolean isValid = Intrinsics.areEqual(ntsBusinessmanValidateItem.getValid(), "01");
        String validMessage = ntsBusinessmanValidateItem.getValidMessage();
        NtsBusinessmanValidateParamData requestParam = ntsBusinessmanValidateItem.getRequestParam();
        NtsBusinessmanItem status = ntsBusinessmanValidateItem.getStatus();
        return new BusinessValidateItem(businessNumber, isValid, validMessage != null ? validMessage : "", requestParam != null ? toYakjungItem(requestParam) : null, status != null ? toHalbuItem(status) : null);
    }

    /**
     * Copies the three request fields, replacing each null with "", so a BusinessValidateParam
     * never holds a null string.
     */
    private static final BusinessValidateParam toYakjungItem(NtsBusinessmanValidateParamData ntsBusinessmanValidateParamData) {
        String businessNumber = ntsBusinessmanValidateParamData.getBusinessNumber();
        if (businessNumber == null) {
            businessNumber = "";
        }
        String startDate = ntsBusinessmanValidateParamData.getStartDate();
        if (startDate == null) {
            startDate = "";
        }
        String personName = ntsBusinessmanValidateParamData.getPersonName();
        return new BusinessValidateParam(businessNumber, startDate, personName != null ? personName : "");
    }

}

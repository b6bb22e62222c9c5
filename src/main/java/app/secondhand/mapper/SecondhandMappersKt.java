/*
 * Converts network responses into model objects and those models into CouponInfo items, in two
 * parallel families: the Od methods handle cable types and the Td methods handle mobile types.
 * Single-item mappers copy fields in constructor order. The group and list mappers map each
 * element with the matching single-item mapper and keep the element order, and the group mappers
 * also pass the response count through unchanged. The CouponInfo mappers copy each field into a
 * setter and turn the fourth data field into a carrier through Carrier.carriersForCode.
 */
package app.secondhand.mapper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.CouponInfo;

import java.util.ArrayList;
import java.util.Iterator;

import app.cable.model.CableAllDelete;
import app.cable.model.CableDelete;
import app.cable.model.CableGetList;
import app.cable.model.CableGetLists;
import app.cable.model.CableOverwriteData;
import app.cable.model.CableOverwriteList;

import app.carrier.Carrier;

import cable.response.CableDeleteAllResponse;
import cable.response.CableDeleteResponse;
import cable.response.CableGetListResponse;
import cable.response.CableGetListsResponse;
import cable.response.CableOverWriteListResponse;
import cable.response.CableOverWriteResponse;

import mobile.model.MobileAllDelete;
import mobile.model.MobileDelete;
import mobile.model.MobileGetList;
import mobile.model.MobileGetLists;
import mobile.model.MobileOverwriteData;
import mobile.model.MobileOverwriteList;

import mobile.response.MobileDeleteAllResponse;
import mobile.response.MobileDeleteResponse;
import mobile.response.MobileGetListResponse;
import mobile.response.MobileGetListsResponse;
import mobile.response.MobileOverWriteListResponse;
import mobile.response.MobileOverWriteResponse;

public abstract class SecondhandMappersKt {
    public static final CableAllDelete toOdSummary(CableDeleteAllResponse response) {
        // The "<this>" label marks the receiver of a Kotlin extension function; a null response
        // fails at this check.
        Intrinsics.checkNotNullParameter(response, "<this>");
        // Carries only result and message; single deletes use the same shape.
        return new CableAllDelete(response.getResult(), response.getMessage());
    }

    public static final CableDelete toOdReference(CableDeleteResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new CableDelete(response.getResult(), response.getMessage());
    }

    public static final CableGetList toOdItemDetail(CableGetListResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        // Argument order matters: idx, mIdx, then data1 to data4, then the image fields and
        // regdate, matching the model's constructor.
        return new CableGetList(response.getIdx(), response.getMIdx(), response.getData1(),
                response.getData2(), response.getData3(), response.getData4(), response.getDataImg(),
                response.getDataImgPath(), response.getRegdate());
    }

    public static final CableGetLists toOdGroup(CableGetListsResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");

        // The count is copied from the response, not recomputed from the list, so it can differ
        // from the list's size.
        int count = response.getCount();

        Iterable iterable = (Iterable) response.getList();
        // collectionSizeOrDefault uses the list's size as the initial capacity, or 10 when the
        // source is not a Collection.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            CableGetListResponse item = (CableGetListResponse) iterator.next();
            list.add(toOdItemDetail(item));
        }
        // An empty list gives an empty mapped list, with the response count unchanged.
        return new CableGetLists(count, list);
    }

    /**
     * Overwrite counterpart of toOdItemDetail, with the same argument order.
     */
    public static final CableOverwriteData toOdFullItem(CableOverWriteResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new CableOverwriteData(response.getIdx(), response.getMIdx(), response.getData1(),
                response.getData2(), response.getData3(), response.getData4(),
                response.getDataImg(), response.getDataImgPath(), response.getRegdate());
    }

    public static final CableOverwriteList toOdFullList(CableOverWriteListResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");

        Iterable iterable = (Iterable) response.getList();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            CableOverWriteResponse item = (CableOverWriteResponse) iterator.next();
            list.add(toOdFullItem(item));
        }
        // Unlike the group mappers, this carries no count.
        return new CableOverwriteList(list);
    }

    public static final CouponInfo toUiItem(CableOverwriteData item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        CouponInfo coupon = new CouponInfo();
        // Field mapping: idx goes to note, mIdx to brand, data1 to name, data2 to number, data3 to
        // type, the image to linkUrl, the image path to expiry, and regdate to guide.
        coupon.setNote(item.getCbIdx());
        coupon.setBrand(item.getCbmIdx());
        coupon.setName(item.getCbData1());
        coupon.setNumber(item.getCbData2());
        coupon.setType(item.getCbData3());
        // Takes the first carrier returned for the code; an empty array throws
        // ArrayIndexOutOfBoundsException.
        coupon.setStartPeriod(Carrier.carriersForCode(item.getCbData4())[0]);
        coupon.setLinkUrl(item.getCbDataImg());
        coupon.setExpiry(item.getCbDataImgPath());
        coupon.setGuide(item.getCbRegdate());
        return coupon;
    }

    public static final CouponInfo toUiItemFromDetail(CableGetList item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // Same field mapping as toUiItem, but it reads a list-detail model instead of an overwrite
        // model.
        CouponInfo cupon = new CouponInfo();
        cupon.setNote(item.getCbIdx());
        cupon.setBrand(item.getCbmIdx());
        cupon.setName(item.getCbData1());
        cupon.setNumber(item.getCbData2());
        cupon.setType(item.getCbData3());
        cupon.setStartPeriod(Carrier.carriersForCode(item.getCbData4())[0]);
        cupon.setLinkUrl(item.getCbDataImg());
        cupon.setExpiry(item.getCbDataImgPath());
        cupon.setGuide(item.getCbRegdate());
        return cupon;
    }

    /**
     * Mobile counterpart of toOdSummary, copying result and message.
     */
    public static final MobileAllDelete toTdSummary(MobileDeleteAllResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new MobileAllDelete(response.getResult(), response.getMessage());
    }

    public static final MobileDelete toTdReference(MobileDeleteResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new MobileDelete(response.getResult(), response.getMessage());
    }

    /**
     * Same argument order as toOdItemDetail.
     */
    public static final MobileGetList toTdItemDetail(MobileGetListResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new MobileGetList(response.getIdx(), response.getMIdx(), response.getData1(),
                response.getData2(), response.getData3(), response.getData4(),
                response.getDataImg(), response.getDataImgPath(), response.getRegdate());
    }

    public static final MobileGetLists toTdGroup(MobileGetListsResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");

        // The count passes through unchanged, as in toOdGroup. Each element is cast to
        // MobileGetListResponse, so an element of another type throws ClassCastException.
        int count = response.getCount();
        Iterable iterable = (Iterable)response.getList();

        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            list.add(toTdItemDetail((MobileGetListResponse)next));
        }

        return new MobileGetLists(count, list);
    }

    /**
     * Copies the mobile overwrite response field by field, in constructor order.
     */
    public static final MobileOverwriteData toTdFullItem(MobileOverWriteResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new MobileOverwriteData(response.getIdx(), response.getMIdx(), response.getData1(),
                response.getData2(), response.getData3(), response.getData4(),
                response.getDataImg(), response.getDataImgPath(), response.getRegdate());
    }

    /**
     * Maps each element in order with toTdFullItem and keeps no count.
     */
    public static final MobileOverwriteList toTdFullList(MobileOverWriteListResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");

        Iterable iterable = (Iterable)response.getList();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object next : iterable) {
            list.add(toTdFullItem((MobileOverWriteResponse)next));
        }

        return new MobileOverwriteList(list);
    }

    public static final CouponInfo toUiFullItem(MobileOverwriteData item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        CouponInfo cupon = new CouponInfo();
        // Reads the Ds getters with the same field-to-setter mapping as the cable converters.
        cupon.setNote(item.getDsIdx());
        cupon.setBrand(item.getDsmIdx());
        cupon.setName(item.getDsData1());
        cupon.setNumber(item.getDsData2());
        cupon.setType(item.getDsData3());
        // Takes the first carrier for the code; an empty result throws
        // ArrayIndexOutOfBoundsException.
        cupon.setStartPeriod(Carrier.carriersForCode(item.getDsData4())[0]);
        cupon.setLinkUrl(item.getDsDataImg());
        cupon.setExpiry(item.getDsDataImgPath());
        cupon.setGuide(item.getDsRegdate());
        return cupon;
    }

    /**
     * Mobile list-detail counterpart of toUiItemFromDetail, with the same mapping.
     */
    public static final CouponInfo toUiItemFromTd(MobileGetList item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        CouponInfo cupon = new CouponInfo();
        cupon.setNote(item.getDsIdx());
        cupon.setBrand(item.getDsmIdx());
        cupon.setName(item.getDsData1());
        cupon.setNumber(item.getDsData2());
        cupon.setType(item.getDsData3());
        cupon.setStartPeriod(Carrier.carriersForCode(item.getDsData4())[0]);
        cupon.setLinkUrl(item.getDsDataImg());
        cupon.setExpiry(item.getDsDataImgPath());
        cupon.setGuide(item.getDsRegdate());
        return cupon;
    }
}

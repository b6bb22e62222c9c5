/*
 * Converts cable-discount data between shapes. buildCdnRequest turns cached items into a JSON
 * string of four-key maps, and the three to-functions turn source groups, lists and items into app
 * models. toCableList hands each element to toCableItem, so tkIdx, mobileChange, cableDissolve and
 * cableChange keep the same order on both paths. Every method throws a NullPointerException for a
 * null receiver before reading it.
 */
package app.penalty.convert;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import source.CableDiscountSourceGroup;
import source.CableDiscountSourceItem;
import source.CableDiscountSourceList;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import model.BannerResult;

import app.cache.CableDiscountSource;
import app.cache.NoticeDataItem;
import app.cache.StandardNoticeScheduleList;
import app.model.CableDiscountItem;

import app.util3.StringKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class PenaltyMapper {

    // Serializes the items as a JSON array of CDN field maps.
    public static final String buildCdnRequest(CableDiscountSource $this$buildCdnRequest) {
        Intrinsics.checkNotNullParameter($this$buildCdnRequest, "<this>");
        Iterable iterable = (Iterable) $this$buildCdnRequest.getItems();
        // collectionSizeOrDefault gives the real size for a Collection and 10 otherwise, so in the
        // usual case the list is allocated once at full size.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (NoticeDataItem noticeDataItem : (Iterable<NoticeDataItem>) iterable) {
            // mapOf with several pairs keeps insertion order, so each JSON object lists its keys
            // as tk_idx, mobile_change, cable_dissolve, cable_change. An empty item list encodes
            // as "[]".
            collection.add(MapsKt.mapOf(TuplesKt.to("CDN_tk_idx", noticeDataItem.getTkIdx()), TuplesKt.to("CDN_mobile_change", noticeDataItem.getMobileChange()), TuplesKt.to("CDN_cable_dissolve", noticeDataItem.getCableDissolve()), TuplesKt.to("CDN_cable_change", noticeDataItem.getCableChange())));
        }
        Json.Default json = Json.Default;
        json.getSerializersModule();
        StringSerializer elementSerializer = StringSerializer.INSTANCE;
        // The serializer reads every key and value as a String, so any map value that is not a
        // String fails here at encode time rather than when the map is built.
        return json.encodeToString(new ArrayListSerializer(new LinkedHashMapSerializer(elementSerializer, elementSerializer)), collection);
    }

    public static final BannerResult toCableGroup(CableDiscountSourceGroup $this$toCableGroup) {
        Intrinsics.checkNotNullParameter($this$toCableGroup, "<this>");
        // The group's flag goes through StringKt.isYes, and its value is carried over as is.
        return new BannerResult(StringKt.isYes($this$toCableGroup.getFlag()), $this$toCableGroup.getValue());
    }

    public static final StandardNoticeScheduleList toCableList(CableDiscountSourceList $this$toCableList) {
        Intrinsics.checkNotNullParameter($this$toCableList, "<this>");
        List<CableDiscountSourceItem> items = $this$toCableList.getItems();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (CableDiscountSourceItem item : items) {
            arrayList.add(toCableItem(item));
        }
        // The result keeps source order, with one mapped item per source item, and is empty when
        // the source list is empty.
        return new StandardNoticeScheduleList(arrayList);
    }

    public static final CableDiscountItem toCableItem(CableDiscountSourceItem cableDiscountSourceItem) {
        Intrinsics.checkNotNullParameter(cableDiscountSourceItem, "<this>");
        return new CableDiscountItem(cableDiscountSourceItem.getTkIdx(), cableDiscountSourceItem.getMobileChange(), cableDiscountSourceItem.getCableDissolve(), cableDiscountSourceItem.getCableChange());
    }
}

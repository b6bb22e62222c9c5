/*
 * Converts response objects into model objects through static functions that share no state, so
 * they can be called in any order. Each group function copies the result string and maps every
 * element of its response list through the matching single-item function, keeping order and size.
 * The daily-change mapping takes the first and last carriers for the code and turns "Y" flags into
 * booleans. The detail mapping parses its index, order and total count as integers. A null
 * argument, a null carrier array or text that does not parse throws, and this aborts the whole
 * group being mapped.
 */
package app.promotion.mapper;

import app.carrier.Carrier;
import app.pricechange.ChangedDayResponse;
import app.pricechange.ChangedDaysResponse;
import app.pricechange.MidaNoDailyChangeResponse;
import app.pricechange.MidaNoDailyChangesResponse;
import app.pricechange.MidaNoDetailDalmelinChangeResponse;
import app.pricechange.MidaNoDetailDalmelinChangesResponse;
import app.fennevia.MidaNoNotificationResponse;
import app.support.price.MidaNoDailyChange;
import app.support.price.MidaNoDailyChanges;
import midano.MidaNoDetailDalmelinChange;
import midano.MidaNoDetailDalmelinChanges;
import notice.MidaNoNotification;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.changed.ChangedDay;
import app.changed.ChangedDays;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class PromotionMapperKt {
    /**
     * Keeps only the day value; nothing else from the response is carried over.
     */
    public static final ChangedDay mapOption(ChangedDayResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new ChangedDay(response.getDay());
    }

    public static final ChangedDays mapOptionGroup(ChangedDaysResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String result = response.getResult();
        List<ChangedDayResponse> days = response.getDays();
        Iterable dayList = days;
        // collectionSizeOrDefault returns the list's own size here because a List is a Collection,
        // so the new list is sized exactly; 10 is only the fallback for other iterables.
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayList, 10));
        Iterator iterator = dayList.iterator();
        while (iterator.hasNext()) {
            // Elements are mapped in iteration order, so the result lines up index for index with
            // the response list; an empty list gives an empty result.
            collection.add(PromotionMapperKt.mapOption((ChangedDayResponse)iterator.next()));
        }
        return new ChangedDays(result, (List)collection);
    }

    public static final MidaNoDailyChange mapPromotion(MidaNoDailyChangeResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        // The carrier array must be non-null and non-empty: null fails the check below, and an
        // empty array makes first() throw NoSuchElementException.
        Carrier[] carriers = Carrier.carriersForCode(response.getTkIdx());
        Intrinsics.checkNotNull(carriers);
        Carrier mainCarrier = ArraysKt.first(carriers);
        Intrinsics.checkNotNullExpressionValue(mainCarrier, "first(...)");
        // With a single carrier, the main and sub carrier are the same element; with three or
        // more, the middle ones are not used.
        Carrier subCarrier = ArraysKt.last(carriers);
        String psName = response.getPsName();
        String modelName = response.getModelName();
        String chulgoPrice = response.getChulgoPrice();
        String chulgoPrePrice = response.getChulgoPrePrice();
        String deviceChangePrice = response.getDeviceChangePrice();
        String deviceChangePrePrice = response.getDeviceChangePrePrice();
        String joinPrice = response.getJoinPrice();
        String joinPrePrice = response.getJoinPrePrice();
        String changeNumPrice = response.getChangeNumPrice();
        String changeNumPrePrice = response.getChangeNumPrePrice();
        String valdaro = response.getValdaro();
        String mdIdx = response.getMdIdx();
        String psIdx = response.getPsIdx();
        // Only the exact string "Y" yields true. "N", "y", an empty string or null all give false,
        // because areEqual compares with equals and accepts null.
        boolean newRelease = Intrinsics.areEqual(response.getNewRelease(), "Y");
        boolean preReservation = Intrinsics.areEqual(response.getPreReservation(), "Y");
        boolean chulgoDown = Intrinsics.areEqual(response.getChulgoDown(), "Y");
        boolean gongsiUp = Intrinsics.areEqual(response.getGongsiUp(), "Y");
        boolean gongsiDown = Intrinsics.areEqual(response.getGongsiDown(), "Y");
        boolean gongsiCheckable = Intrinsics.areEqual(response.getGongsiCheckable(), "Y");
        boolean gongsiNotCheckable = Intrinsics.areEqual(response.getGongsiNotCheckable(), "Y");
        String idx = response.getIdx();
        boolean isDelete = Intrinsics.areEqual(response.getIsDelete(), "Y");
        return new MidaNoDailyChange(mainCarrier, subCarrier, psName, modelName, chulgoPrice, chulgoPrePrice, deviceChangePrice, deviceChangePrePrice, joinPrice, joinPrePrice, changeNumPrice, changeNumPrePrice, valdaro, mdIdx, psIdx, newRelease, preReservation, chulgoDown, gongsiUp, gongsiDown, gongsiCheckable, gongsiNotCheckable, idx, isDelete);
    }

    public static final MidaNoDailyChanges mapPromotionGroup(MidaNoDailyChangesResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        String result = response.getResult();
        List<MidaNoDailyChangeResponse> changes = response.getChanges();
        Iterable changeList = changes;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(changeList, 10));
        Iterator iterator = changeList.iterator();
        while (iterator.hasNext()) {
            // If mapping any one element throws, the exception leaves this method, so no partial
            // list is returned.
            collection.add(PromotionMapperKt.mapPromotion((MidaNoDailyChangeResponse)iterator.next()));
        }
        return new MidaNoDailyChanges(result, (List)collection);
    }

    /**
     * valdaroIdx and valdaroOrder must be decimal integer strings; empty, null or non-numeric
     * values throw NumberFormatException and abort the enclosing group mapping.
     */
    public static final MidaNoDetailDalmelinChange mapDiscount(MidaNoDetailDalmelinChangeResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        return new MidaNoDetailDalmelinChange(Integer.parseInt(response.getValdaroIdx()), response.getValdaroName(), Integer.parseInt(response.getValdaroOrder()), response.getChangeGongsi(), response.getBeforeGongsi(), response.getChangeMnp(), response.getBeforeMnp(), response.getChangeNew(), response.getBeforeNew(), response.getFirstGongsiDate());
    }

    public static final MidaNoDetailDalmelinChanges mapDiscountGroup(MidaNoDetailDalmelinChangesResponse response) {
        int totalCount;
        Intrinsics.checkNotNullParameter(response, "<this>");
        String result = response.getResult();
        List<MidaNoDetailDalmelinChangeResponse> yogumjes = response.getYogumjes();
        Iterable valdaRoList = yogumjes;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(valdaRoList, 10));
        Iterator iterator = valdaRoList.iterator();
        while (iterator.hasNext()) {
            collection.add(PromotionMapperKt.mapDiscount((MidaNoDetailDalmelinChangeResponse)iterator.next()));
        }
        String chulgoPrice = response.getChulgoPrice();
        String chulgoPrePrice = response.getChulgoPrePrice();
        String chulgoDate = response.getChulgoDate();
        // An empty total count is read as zero: "" gives 0 and "12" gives 12. Any other
        // non-numeric text throws NumberFormatException.
        if (response.getTotalCount().length() == 0) {
            totalCount = 0;
        } else {
            totalCount = Integer.parseInt(response.getTotalCount());
        }
        // Under Kotlin's default-argument convention, mask 64 is bit 6, which marks the seventh
        // parameter as taking its declared default. The false passed in that position is therefore
        // ignored.
        return new MidaNoDetailDalmelinChanges(result, (List)collection, chulgoPrice, chulgoPrePrice, chulgoDate, totalCount, false, 64, null);
    }

    public static final MidaNoNotification mapCoupon(MidaNoNotificationResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        // Copies all eight fields across unchanged and in the same order; no flag or number is
        // converted here.
        return new MidaNoNotification(response.getResult(), response.getImportantNotice(), response.getNormalNotice(), response.getGuideNotice(), response.getGreetingNotice(), response.getMonkeyImageUrl(), response.getReplaceImageShow(), response.getReplaceImageUrl());
    }
}

/*
 * Converts network response objects into domain model objects, one static function per response
 * type, with no shared state between calls. Item mappers copy fields one to one and sometimes
 * normalise them: "Y" flags become booleans, missing plan prices become "0", and type codes become
 * DeviceType through the response's own getModelGroup2. Each list mapper walks its response list
 * in order, maps every element with the matching item mapper, and wraps the results in the domain
 * container. Some response types feed more than one domain shape; for example,
 * ValvoriaDataResponse yields both full ValvoriaData records and search-dropdown entries.
 */
package app.mapper5;

import app.valvoria.model.ValvoriaSearchDropdownData;
import app.valvoria.model.ValvoriaSearchDropdownDatas;
import app.valvoria.model.ValvoriaCategories;
import app.valvoria.model.ValvoriaCategory;
import app.valvoria.model.ValvoriaData;
import app.valvoria.model.ValvoriaDatas;
import app.valvoria.model.ValvoriaDeleteFavorite;
import app.valvoria.model.ValvoriaDetailData;
import app.valvoria.model.ValvoriaDetailDatas;
import app.valvoria.model.ValvoriaEvent;
import app.valvoria.model.ValvoriaEvents;
import app.valvoria.model.ValvoriaFavoriteData;
import app.valvoria.model.ValvoriaFavorites;
import app.valvoria.model.ValvoriaSeries;
import app.valvoria.model.ValvoriaSeriesList;
import app.valvoria.model.ValvoriaSpecData;
import app.valvoria.model.ValvoriaSpecs;
import app.valvoria.model.ValvoriaSavedFavorite;

import app.valvoria.response.ValvoriaCategoriesResponse;
import app.valvoria.response.ValvoriaCategoryResponse;
import app.valvoria.response.ValvoriaDataResponse;
import app.valvoria.response.ValvoriaDatasResponse;
import app.valvoria.response.ValvoriaDetailDataResponse;
import app.valvoria.response.ValvoriaDetailDatasResponse;
import app.valvoria.response.ValvoriaDetailEventResponse;
import app.valvoria.response.ValvoriaEventResponse;
import app.valvoria.response.ValvoriaEventsResponse;
import app.valvoria.response.ValvoriaSeriesListResponse;
import app.valvoria.response.ValvoriaSeriesResponse;
import app.valvoria.response.ValvoriaSpecDataResponse;
import app.valvoria.response.ValvoriaSpecDatasResponse;
import app.valvoria.response.ValvoriaSwitchFavoriteResponse;

import favorite.response.FavoriteDataResponse;
import favorite.response.FavoriteDatasResponse;

import app.plan4.DeviceType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static functions whose first parameter acts as a receiver, which is why the null
 * checks name it "<this>"; the class is never instantiated.
 */
public abstract class DomainMapperKt {
    public static final ValvoriaCategories toDomainGroup(ValvoriaCategoriesResponse valvoriaCategoriesResponse) {
        // Every function here starts with this check, so a null response fails immediately with an
        // exception before any field is read.
        Intrinsics.checkNotNullParameter(valvoriaCategoriesResponse, "<this>");
        Iterable iterable = (Iterable) valvoriaCategoriesResponse.getList();
        // The list is presized to the source size when the iterable is a Collection and to 10
        // otherwise; the capacity only avoids regrowth and never limits how many items are added.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        // Items are mapped in iteration order, so the domain list keeps the response's ordering,
        // and an empty response list yields an empty container.
        while (it.hasNext()) {
            arrayList.add(toDomainItem((ValvoriaCategoryResponse) it.next()));
        }
        return new ValvoriaCategories(arrayList, 0, 2, null);
    }

    public static final ValvoriaCategory toDomainItem(ValvoriaCategoryResponse valvoriaCategoryResponse) {
        Intrinsics.checkNotNullParameter(valvoriaCategoryResponse, "<this>");
        String idx = valvoriaCategoryResponse.getIdx();
        String order = valvoriaCategoryResponse.getOrder();
        String name = valvoriaCategoryResponse.getName();
        // Locale.ROOT keeps the upper-casing independent of the device language, so the flag means
        // the same thing on every locale.
        String upperCase = valvoriaCategoryResponse.getIsHidden().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // The hidden flag is true only when the upper-cased text is exactly "Y": "y" and "Y" give
        // true, while "N" or "YES" give false.
        return new ValvoriaCategory(idx, order, name, Intrinsics.areEqual(upperCase, "Y"), false, 16, null);
    }

    public static final ValvoriaEvent toDomainSummary(ValvoriaDetailEventResponse valvoriaDetailEventResponse) {
        Intrinsics.checkNotNullParameter(valvoriaDetailEventResponse, "<this>");
        return new ValvoriaEvent(valvoriaDetailEventResponse.getPeIdx(), valvoriaDetailEventResponse.getPeTitle(), valvoriaDetailEventResponse.getPeContent(), valvoriaDetailEventResponse.getPeIsCheck(), valvoriaDetailEventResponse.getPeIsShow(), valvoriaDetailEventResponse.getPeImgPath());
    }

    public static final ValvoriaDetailData toDomainDetail(ValvoriaDetailDataResponse valvoriaDetailDataResponse) {
        List mappedEvents;
        Intrinsics.checkNotNullParameter(valvoriaDetailDataResponse, "<this>");
        String mdIdx = valvoriaDetailDataResponse.getMdIdx();
        String mdModel = valvoriaDetailDataResponse.getMdModel();
        String mdReleasePrice = valvoriaDetailDataResponse.getMdReleasePrice();
        // getModelGroup2 serves as a general code-to-DeviceType converter: here it converts the
        // type label, and below it converts mdType2 and mdPriceType, so the three DeviceType
        // fields can differ for one model.
        DeviceType typeLabel = valvoriaDetailDataResponse.getModelGroup2(valvoriaDetailDataResponse.getTypeLabel());
        DeviceType modelGroup2 = valvoriaDetailDataResponse.getModelGroup2(valvoriaDetailDataResponse.getMdType2());
        String mkIdx = valvoriaDetailDataResponse.getMkIdx();
        String mkName = valvoriaDetailDataResponse.getMkName();
        String psIdx = valvoriaDetailDataResponse.getPsIdx();
        String psName = valvoriaDetailDataResponse.getPsName();
        String pDefaultPlanIdx = valvoriaDetailDataResponse.getPDefaultPlanIdx();
        // The 48-month flag is upper-cased with Locale.ROOT before the "Y" comparison, so "y" also
        // counts as true.
        String upperCase = valvoriaDetailDataResponse.getMdIsHalbuMonth48().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        boolean halbuMonth48 = Intrinsics.areEqual(upperCase, "Y");
        String mdReservat = valvoriaDetailDataResponse.getMdReservat();
        String chChulgoDate = valvoriaDetailDataResponse.getChChulgoDate();
        String icName = valvoriaDetailDataResponse.getIcName();
        // This flag is compared without upper-casing, so only an exact "Y" gives true and "y"
        // gives false.
        boolean obraZo = Intrinsics.areEqual(valvoriaDetailDataResponse.getPsObraZo(), "Y");
        DeviceType priceType = valvoriaDetailDataResponse.getModelGroup2(valvoriaDetailDataResponse.getMdPriceType());
        List events = valvoriaDetailDataResponse.getEvents();
        if (events != null) {
            Iterable iterable = (Iterable) events;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(toDomainEntry((ValvoriaEventResponse) it.next()));
            }
            mappedEvents = arrayList;
        } else {
            mappedEvents = CollectionsKt.emptyList();
        }
        // Arguments are positional and must follow the ValvoriaDetailData constructor order; the
        // special-situation text is passed through as the last argument without conversion.
        return new ValvoriaDetailData(mdIdx, mdModel, mdReleasePrice, typeLabel, modelGroup2, mkIdx, mkName, psIdx, psName, pDefaultPlanIdx, halbuMonth48, mdReservat, chChulgoDate, icName, obraZo, priceType, mappedEvents, valvoriaDetailDataResponse.getMdSpecialSituation());
    }

    public static final ValvoriaDetailDatas toDomainDetailList(ValvoriaDetailDatasResponse valvoriaDetailDatasResponse) {
        List details;
        Intrinsics.checkNotNullParameter(valvoriaDetailDatasResponse, "<this>");
        List<ValvoriaDetailDataResponse> list = valvoriaDetailDatasResponse.getList();
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                arrayList.add(toDomainDetail((ValvoriaDetailDataResponse) it.next()));
            }
            details = arrayList;
        } else {
            details = CollectionsKt.emptyList();
        }
        return new ValvoriaDetailDatas(details);
    }

    public static final ValvoriaEvent toDomainEntry(ValvoriaEventResponse valvoriaEventResponse) {
        Intrinsics.checkNotNullParameter(valvoriaEventResponse, "<this>");
        return new ValvoriaEvent(valvoriaEventResponse.getPeIdx(), valvoriaEventResponse.getPeTitle(), valvoriaEventResponse.getPeContent(), valvoriaEventResponse.getPeIsCheck(), valvoriaEventResponse.getPeIsShow(), valvoriaEventResponse.getPeImgPath());
    }

    public static final ValvoriaEvents toDomainEntryList(ValvoriaEventsResponse valvoriaEventsResponse) {
        Intrinsics.checkNotNullParameter(valvoriaEventsResponse, "<this>");
        Iterable iterable = (Iterable) valvoriaEventsResponse.getList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toDomainEntry((ValvoriaEventResponse) it.next()));
        }
        return new ValvoriaEvents(arrayList);
    }

    /**
     * Only the product index is carried over into the domain favorite.
     */
    public static final ValvoriaFavoriteData toDomainToken(FavoriteDataResponse favoriteDataResponse) {
        Intrinsics.checkNotNullParameter(favoriteDataResponse, "<this>");
        return new ValvoriaFavoriteData(favoriteDataResponse.getProductIdx());
    }

    public static final ValvoriaFavorites toDomainTokenList(FavoriteDatasResponse favoriteDatasResponse) {
        Intrinsics.checkNotNullParameter(favoriteDatasResponse, "<this>");
        Iterable iterable = (Iterable) favoriteDatasResponse.getList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toDomainToken((FavoriteDataResponse) it.next()));
        }
        return new ValvoriaFavorites(arrayList);
    }

    /**
     * Copies the row into ValvoriaData in constructor order, leaving the event flag, device tags,
     * special situation and the three subsidy strings exactly as received.
     */
    public static final ValvoriaData toDomainRecord(ValvoriaDataResponse valvoriaDataResponse) {
        Intrinsics.checkNotNullParameter(valvoriaDataResponse, "<this>");
        String eventYN = valvoriaDataResponse.getEventYN();
        String mdIdx = valvoriaDataResponse.getMdIdx();
        String mdModel = valvoriaDataResponse.getMdModel();
        String mdReleasePrice = valvoriaDataResponse.getMdReleasePrice();
        String psIdx = valvoriaDataResponse.getPsIdx();
        String psName = valvoriaDataResponse.getPsName();
        String pPlanName = valvoriaDataResponse.getPPlanName();
        List psDeviceTag = valvoriaDataResponse.getPsDeviceTag();
        String mdSpecialSituation = valvoriaDataResponse.getMdSpecialSituation();
        String tdOpenSubsidy = valvoriaDataResponse.getTdOpenSubsidy();
        String tdOpenSubsidySec = valvoriaDataResponse.getTdOpenSubsidySec();
        String tdOpenSubsidyNew = valvoriaDataResponse.getTdOpenSubsidyNew();
        String pPlanPriceChoice25 = valvoriaDataResponse.getPPlanPriceChoice25();
        // A missing price choice is replaced by "0" so the domain value is never null; for
        // example, null becomes "0", while "33000" stays "33000".
        if (pPlanPriceChoice25 == null) {
            pPlanPriceChoice25 = "0";
        }
        String pPlanPriceChoiceResult = valvoriaDataResponse.getPPlanPriceChoiceResult();
        // Same defaulting as above: a null choice result becomes "0", and any present value is
        // kept unchanged.
        if (pPlanPriceChoiceResult == null) {
            pPlanPriceChoiceResult = "0";
        }
        return new ValvoriaData(eventYN, mdIdx, mdModel, mdReleasePrice, psIdx, psName, pPlanName, psDeviceTag, mdSpecialSituation, tdOpenSubsidy, tdOpenSubsidySec, tdOpenSubsidyNew, pPlanPriceChoice25, pPlanPriceChoiceResult);
    }

    public static final ValvoriaDatas toDomainRecordList(ValvoriaDatasResponse valvoriaDatasResponse) {
        Intrinsics.checkNotNullParameter(valvoriaDatasResponse, "<this>");
        Iterable iterable = (Iterable) valvoriaDatasResponse.getList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toDomainRecord((ValvoriaDataResponse) it.next()));
        }
        return new ValvoriaDatas(arrayList);
    }

    public static final ValvoriaSearchDropdownData toDomainBrief(ValvoriaDataResponse valvoriaDataResponse) {
        Intrinsics.checkNotNullParameter(valvoriaDataResponse, "<this>");
        return new ValvoriaSearchDropdownData(valvoriaDataResponse.getMdModel(), valvoriaDataResponse.getPsName(), valvoriaDataResponse.getPsKeyword());
    }

    public static final ValvoriaSearchDropdownDatas toDomainBriefList(ValvoriaDatasResponse valvoriaDatasResponse) {
        Intrinsics.checkNotNullParameter(valvoriaDatasResponse, "<this>");
        Iterable iterable = (Iterable) valvoriaDatasResponse.getList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toDomainBrief((ValvoriaDataResponse) it.next()));
        }
        return new ValvoriaSearchDropdownDatas(arrayList);
    }

    /**
     * Copies index, order, maker index and title into a ValvoriaSeries without conversion.
     */
    public static final ValvoriaSeries toDomainLink(ValvoriaSeriesResponse valvoriaSeriesResponse) {
        Intrinsics.checkNotNullParameter(valvoriaSeriesResponse, "<this>");
        return new ValvoriaSeries(valvoriaSeriesResponse.getIdx(), valvoriaSeriesResponse.getOrder(), valvoriaSeriesResponse.getPsmMkIdx(), valvoriaSeriesResponse.getTitle());
    }

    public static final ValvoriaSeriesList toDomainLinkList(ValvoriaSeriesListResponse valvoriaSeriesListResponse) {
        Intrinsics.checkNotNullParameter(valvoriaSeriesListResponse, "<this>");
        Iterable iterable = (Iterable) valvoriaSeriesListResponse.getList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toDomainLink((ValvoriaSeriesResponse) it.next()));
        }
        return new ValvoriaSeriesList(arrayList);
    }

    /**
     * Builds a ValvoriaSpecData from the spec response's model, index, name, maker name, device
     * tags and event flag, all passed through unchanged.
     */
    public static final ValvoriaSpecData toDomainEvent(ValvoriaSpecDataResponse valvoriaSpecDataResponse) {
        Intrinsics.checkNotNullParameter(valvoriaSpecDataResponse, "<this>");
        return new ValvoriaSpecData(valvoriaSpecDataResponse.getPsModel(), valvoriaSpecDataResponse.getPsIdx(), valvoriaSpecDataResponse.getPsName(), valvoriaSpecDataResponse.getMakerName(), valvoriaSpecDataResponse.getPsDeviceTag(), valvoriaSpecDataResponse.getEventYN());
    }

    public static final ValvoriaSpecs toDomainEventList(ValvoriaSpecDatasResponse valvoriaSpecDatasResponse) {
        Intrinsics.checkNotNullParameter(valvoriaSpecDatasResponse, "<this>");
        Iterable iterable = (Iterable) valvoriaSpecDatasResponse.getList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toDomainEvent((ValvoriaSpecDataResponse) it.next()));
        }
        return new ValvoriaSpecs(arrayList);
    }

    public static final ValvoriaSearchDropdownData toDomainSimpleEvent(ValvoriaSpecDataResponse valvoriaSpecDataResponse) {
        Intrinsics.checkNotNullParameter(valvoriaSpecDataResponse, "<this>");
        return new ValvoriaSearchDropdownData(valvoriaSpecDataResponse.getPsModel(), valvoriaSpecDataResponse.getPsName(), valvoriaSpecDataResponse.getPsKeyword());
    }

    public static final ValvoriaSearchDropdownDatas toDomainSimpleEventList(ValvoriaSpecDatasResponse valvoriaSpecDatasResponse) {
        Intrinsics.checkNotNullParameter(valvoriaSpecDatasResponse, "<this>");
        Iterable iterable = (Iterable) valvoriaSpecDatasResponse.getList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(toDomainSimpleEvent((ValvoriaSpecDataResponse) it.next()));
        }
        return new ValvoriaSearchDropdownDatas(arrayList);
    }

    public static final ValvoriaDeleteFavorite toDomainPair(ValvoriaSwitchFavoriteResponse valvoriaSwitchFavoriteResponse) {
        Intrinsics.checkNotNullParameter(valvoriaSwitchFavoriteResponse, "<this>");
        return new ValvoriaDeleteFavorite(valvoriaSwitchFavoriteResponse.getResult(), valvoriaSwitchFavoriteResponse.getMessage());
    }

    public static final ValvoriaSavedFavorite toDomainPairAlt(ValvoriaSwitchFavoriteResponse valvoriaSwitchFavoriteResponse) {
        Intrinsics.checkNotNullParameter(valvoriaSwitchFavoriteResponse, "<this>");
        return new ValvoriaSavedFavorite(valvoriaSwitchFavoriteResponse.getResult(), valvoriaSwitchFavoriteResponse.getMessage());
    }
}

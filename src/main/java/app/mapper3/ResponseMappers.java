/*
 * Converts guidebook response objects into the app's guidebook models for five guide kinds, and
 * turns a status response into a set of slash-joined strings. Each group mapper walks its response
 * list and calls the matching section mapper. That section mapper walks the section's guides and
 * calls an item mapper, so every output list keeps the input's order and length. The app usage,
 * Buga service join and Etc sections rename two carrier codes and parse a numeric carrier index,
 * while the data transmission section keeps its own name, order, index and image. All methods are
 * static and share no state.
 */
package app.mapper3;

import app.guidebook.AppUsage;
import app.guidebook.AppUsageItem;
import app.guidebook.AppUsageSection;
import app.guidebook.AvailableGuideStatus;
import app.guidebook.BugaServiceJoin;
import app.guidebook.BugaServiceJoinItem;
import app.guidebook.BugaServiceJoinSection;
import app.guidebook.DataTransmission;
import app.guidebook.DataTransmissionItem;
import app.guidebook.DataTransmissionSection;
import app.guidebook.Etc;
import app.guidebook.EtcItem;
import app.guidebook.EtcSection;
import app.guidebook.MCare;
import app.guidebook.MCareItem;
import app.guidebook.MCareSection;

import app.guidebook2.GuideType;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import guidebook.response.GuidebookAppUsageItemResponse;
import guidebook.response.GuidebookAppUsageResponse;
import guidebook.response.GuidebookAppUsageSectionResponse;
import guidebook.response.GuidebookAvailableGuideStatusResponse;
import guidebook.response.GuidebookBugaServiceJoinItemResponse;
import guidebook.response.GuidebookBugaServiceJoinResponse;
import guidebook.response.GuidebookBugaServiceJoinSectionResponse;
import guidebook.response.GuidebookDataTransmissionItemResponse;
import guidebook.response.GuidebookDataTransmissionResponse;
import guidebook.response.GuidebookDataTransmissionSectionResponse;
import guidebook.response.GuidebookEtcItemResponse;
import guidebook.response.GuidebookEtcResponse;
import guidebook.response.GuidebookEtcSectionResponse;
import guidebook.response.GuidebookMCareItemResponse;
import guidebook.response.GuidebookMCareResponse;
import guidebook.response.GuidebookMCareSectionResponse;

/**
 * Being abstract, the class cannot be instantiated; callers use its static methods through the
 * class name.
 */
public abstract class ResponseMappers {

    public static final AppUsageSection mapSection(GuidebookAppUsageSectionResponse item) {
        // Rejects a null argument with an exception before any getter runs; every mapper here
        // starts with the same check.
        Intrinsics.checkNotNullParameter(item, "<this>");

        // Expands the abbreviated Hello carrier codes to their full names
        String telecom = "";
        // The match is exact and case-sensitive, so "HEL_LG" becomes "HELLO_LG" but "hel_lg" is
        // kept as is; any other name, null included, is copied unchanged.
        if (Intrinsics.areEqual(item.getTelecomName(), "HEL_KT")) {
            telecom = "HELLO_KT";
        } else if (Intrinsics.areEqual(item.getTelecomName(), "HEL_LG")) {
            telecom = "HELLO_LG";
        } else {
            telecom = item.getTelecomName();
        }

        // The carrier index arrives as text, and Integer.parseInt throws NumberFormatException for
        // null, blank or non-numeric values such as "1a". Nothing here catches it, so one bad
        // section aborts the whole group mapping.
        int order = Integer.parseInt(item.getTelecomIdx());

        Iterable<GuidebookAppUsageItemResponse> iterable = item.getGuides();
        // The list is presized to the guide count when the guides are a Collection, otherwise to
        // 10. An empty guide list yields a section with an empty item list.
        Collection<AppUsageItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (GuidebookAppUsageItemResponse res : iterable) {
            list.add(ResponseMappers.mapItem(res));
        }

        return new AppUsageSection(telecom, order, (List<AppUsageItem>) list);
    }

    public static final AppUsageItem mapItem(GuidebookAppUsageItemResponse appUsageItem) {
        Intrinsics.checkNotNullParameter(appUsageItem, "<this>");
        // The order is parsed as strictly as the carrier index, so "2" becomes 2 and non-numeric
        // text throws, unlike mapBanner, which falls back to 0.
        return new AppUsageItem(appUsageItem.getIdx(), appUsageItem.getTelecoms(), appUsageItem.getTitle(), appUsageItem.getImageUrl(), Integer.parseInt(appUsageItem.getOrder()));
    }

    /**
     * Entry point for the app usage tree: each section response goes through mapSection and keeps
     * its position in the list.
     */
    public static final AppUsage mapGroup(GuidebookAppUsageResponse appUsageGroup) {
        Intrinsics.checkNotNullParameter(appUsageGroup, "<this>");

        Iterable<GuidebookAppUsageSectionResponse> iterable = appUsageGroup.getList();
        Collection<AppUsageSection> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (GuidebookAppUsageSectionResponse response : iterable) {
            list.add(ResponseMappers.mapSection(response));
        }
        return new AppUsage((List<AppUsageSection>) list);
    }

    public static final AvailableGuideStatus mapServiceLinks(GuidebookAvailableGuideStatusResponse status) {
        Intrinsics.checkNotNullParameter(status, "<this>");
        // Each argument joins a GuideType title to the matching show value with a slash, so a
        // title T with a show value Y gives "T/Y". The arguments are passed by position in the
        // order transmission, Buga service, Etc, app usage, MCare, so reordering them changes
        // which field gets which string.
        return new AvailableGuideStatus(GuideType.TRANSMISSION.getTitle() + "/" + status.getShowTransmission(), GuideType.BUGASERVICE.getTitle() + "/" + status.getShowBugaService(), GuideType.ETC.getTitle() + "/" + status.getShowEtc(), GuideType.APPUSAGE.getTitle() + "/" + status.getShowAppUsage(), GuideType.MCARE.getTitle() + "/" + status.getShowMCare());
    }

    /**
     * Same carrier renaming and strict index parsing as mapSection, with items built by
     * mapCategoryItem.
     */
    public static final BugaServiceJoinSection mapCategory(GuidebookBugaServiceJoinSectionResponse item) {
        Intrinsics.checkNotNullParameter(item, "<this>");

        String telecom = "";
        if (Intrinsics.areEqual(item.getTelecomName(), "HEL_KT")) {
            telecom = "HELLO_KT";
        } else if (Intrinsics.areEqual(item.getTelecomName(), "HEL_LG")) {
            telecom = "HELLO_LG";
        } else {
            telecom = item.getTelecomName();
        }

        int order = Integer.parseInt(item.getTelecomIdx());

        Iterable<GuidebookBugaServiceJoinItemResponse> iterable = item.getGuides();
        Collection<BugaServiceJoinItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (GuidebookBugaServiceJoinItemResponse res : iterable) {
            list.add(ResponseMappers.mapCategoryItem(res));
        }

        return new BugaServiceJoinSection(telecom, order, (List<BugaServiceJoinItem>) list);
    }

    /**
     * Maps every Buga service join section through mapCategory, in list order.
     */
    public static final BugaServiceJoin mapCategories(GuidebookBugaServiceJoinResponse bugaServiceJoinGroup) {
        Intrinsics.checkNotNullParameter(bugaServiceJoinGroup, "<this>");

        Iterable<GuidebookBugaServiceJoinSectionResponse> iterable = bugaServiceJoinGroup.getList();
        Collection<BugaServiceJoinSection> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (GuidebookBugaServiceJoinSectionResponse response : iterable) {
            list.add(ResponseMappers.mapCategory(response));
        }
        return new BugaServiceJoin((List<BugaServiceJoinSection>) list);
    }

    public static final BugaServiceJoinItem mapCategoryItem(GuidebookBugaServiceJoinItemResponse category) {
        Intrinsics.checkNotNullParameter(category, "<this>");
        // Unlike the app usage item, the parsed order is negated, so "3" is stored as -3, and an
        // ascending sort on this value reverses the response order.
        return new BugaServiceJoinItem(category.getIdx(), category.getTelecoms(), category.getTitle(), category.getImageUrl(), -Integer.parseInt(category.getOrder()));
    }

    /**
     * Same carrier renaming and strict index parsing as mapSection, with entries built by
     * mapTabEntry.
     */
    public static final EtcSection mapTab(GuidebookEtcSectionResponse item) {
        Intrinsics.checkNotNullParameter(item, "<this>");

        String telecom = "";
        if (Intrinsics.areEqual(item.getTelecomName(), "HEL_KT")) {
            telecom = "HELLO_KT";
        } else if (Intrinsics.areEqual(item.getTelecomName(), "HEL_LG")) {
            telecom = "HELLO_LG";
        } else {
            telecom = item.getTelecomName();
        }

        int order = Integer.parseInt(item.getTelecomIdx());

        Iterable<GuidebookEtcItemResponse> iterable = item.getGuides();
        Collection<EtcItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (GuidebookEtcItemResponse res : iterable) {
            list.add(ResponseMappers.mapTabEntry(res));
        }

        return new EtcSection(telecom, order, (List<EtcItem>) list);
    }

    /**
     * Builds the data transmission tree, sending each section through mapTabSection.
     */
    public static final DataTransmission mapTabs(GuidebookDataTransmissionResponse dataTransmissionGroup) {
        Intrinsics.checkNotNullParameter(dataTransmissionGroup, "<this>");

        Iterable<GuidebookDataTransmissionSectionResponse> iterable = dataTransmissionGroup.getList();
        Collection<app.guidebook.DataTransmissionSection> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (GuidebookDataTransmissionSectionResponse response : iterable) {
            list.add(ResponseMappers.mapTabSection(response));
        }
        return new DataTransmission((List<app.guidebook.DataTransmissionSection>) list);
    }


    /**
     * These sections carry no carrier name, so no code renaming happens. The section's own order
     * text is parsed strictly, and its index and image URL pass through untouched.
     */
    public static final app.guidebook.DataTransmissionSection mapTabSection(GuidebookDataTransmissionSectionResponse item) {
        Intrinsics.checkNotNullParameter(item, "<this>");

        String sectionName = item.getSectionName();
        int order = Integer.parseInt(item.getOrder());
        String idx = item.getIdx();
        String imgUrl = item.getImageUrl();

        Iterable<GuidebookDataTransmissionItemResponse> iterable = item.getGuides();
        Collection<DataTransmissionItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (GuidebookDataTransmissionItemResponse res : iterable) {
            list.add(ResponseMappers.mapTabItem(res));
        }

        return new DataTransmissionSection(sectionName, order, idx, imgUrl, (List<DataTransmissionItem>) list);
    }

    public static final DataTransmissionItem mapTabItem(GuidebookDataTransmissionItemResponse dataTransmissionItem) {
        Intrinsics.checkNotNullParameter(dataTransmissionItem, "<this>");
        // Copies idx, type, content image URL, title and image URL in that order, then appends the
        // strictly parsed order.
        return new DataTransmissionItem(dataTransmissionItem.getIdx(), dataTransmissionItem.getType(), dataTransmissionItem.getContentImageUrl(), dataTransmissionItem.getTitle(), dataTransmissionItem.getImageUrl(), Integer.parseInt(dataTransmissionItem.getOrder()));
    }


    /**
     * Builds the Etc tree, sending each section through mapTab.
     */
    public static final Etc mapTabGroups(GuidebookEtcResponse etcGroup) {
        Intrinsics.checkNotNullParameter(etcGroup, "<this>");

        Iterable<GuidebookEtcSectionResponse> iterable = etcGroup.getList();
        Collection<EtcSection> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (GuidebookEtcSectionResponse response : iterable) {
            list.add(ResponseMappers.mapTab(response));
        }
        return new Etc((List<EtcSection>) list);
    }


    public static final EtcItem mapTabEntry(GuidebookEtcItemResponse entry) {
        Intrinsics.checkNotNullParameter(entry, "<this>");
        // As in mapCategoryItem, the order is negated, so "5" is stored as -5.
        return new EtcItem(entry.getIdx(), entry.getTelecoms(), entry.getTitle(), entry.getImageUrl(), -Integer.parseInt(entry.getOrder()));
    }

    /**
     * Builds the MCare tree; each section goes through mapBannerGroups and keeps its list
     * position.
     */
    public static final MCare mapBanners(GuidebookMCareResponse banners) {
        Intrinsics.checkNotNullParameter(banners, "<this>");

        Iterable<GuidebookMCareSectionResponse> iterable = banners.getList();
        Collection<MCareSection> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (GuidebookMCareSectionResponse response : iterable) {
            list.add(ResponseMappers.mapBannerGroups(response));
        }
        return new MCare((List<MCareSection>) list);
    }


    public static final MCareItem mapBanner(GuidebookMCareItemResponse banner) {
        Intrinsics.checkNotNullParameter(banner, "<this>");

        // A non-numeric order falls back to 0
        int order;
        // toIntOrNull returns null not only for text such as "x" but also for numbers outside int
        // range such as "3000000000", so those also end up as 0 instead of throwing.
        Integer order2 = StringsKt.toIntOrNull(banner.getOrder());
        if (order2 != null) {
            order = order2.intValue();
        } else {
            order = 0;
        }
        return new MCareItem(banner.getIdx(), banner.getName(), banner.getImageUrl(), order);
    }

    /**
     * Unlike the other section mappers, it keeps no carrier name, order or index, only the mapped
     * items.
     */
    public static final MCareSection mapBannerGroups(GuidebookMCareSectionResponse group) {
        Intrinsics.checkNotNullParameter(group, "<this>");

        Iterable<GuidebookMCareItemResponse> iterable = group.getGuides();
        Collection<MCareItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (GuidebookMCareItemResponse response : iterable) {
            list.add(mapBanner(response));
        }
        return new MCareSection((List<MCareItem>) list);
    }
}

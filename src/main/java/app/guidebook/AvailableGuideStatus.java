/*
 * Holds five status strings, one per guide kind, and turns them into the list of guide titles to
 * show. getStatusPrefixes reduces each string to its last slash-separated segment, in a fixed
 * order. getAvailableGuides walks the GuideType entries in their own order and pairs each with the
 * segment at the same position. It keeps the titles whose segment is exactly "Y", minus any types
 * the caller excludes.
 */
package app.guidebook;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import app.guidebook2.GuideType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

import java.util.ArrayList;
import java.util.List;

public final class AvailableGuideStatus {
    private final String showTransmission;

    private final String showBugaService;

    private final String showEtc;

    private final String showAppUsage;

    private final String showMCare;


    /**
     * All five strings are required; a null one throws here rather than later during splitting.
     */
    public AvailableGuideStatus(String showTransmission, String showBugaService, String showEtc, String showAppUsage, String showMCare) {
        Intrinsics.checkNotNullParameter(showTransmission, "showTransmission");
        Intrinsics.checkNotNullParameter(showBugaService, "showBugaService");
        Intrinsics.checkNotNullParameter(showEtc, "showEtc");
        Intrinsics.checkNotNullParameter(showAppUsage, "showAppUsage");
        Intrinsics.checkNotNullParameter(showMCare, "showMCare");
        this.showTransmission = showTransmission;
        this.showBugaService = showBugaService;
        this.showEtc = showEtc;
        this.showAppUsage = showAppUsage;
        this.showMCare = showMCare;
    }

    // Titles of the guide types whose status is "Y", leaving out the excepted types.
    public final List getAvailableGuides(GuideType... except) {
        // A null varargs array is rejected; calling with no arguments gives a zero-length array,
        // which excludes nothing.
        Intrinsics.checkNotNullParameter(except, "except");
        ArrayList arrayList = new ArrayList();
        int index = 0;
        // Pairing is purely by position, so the GuideType entry order must match the order of
        // getStatusPrefixes; an entry beyond the fifth makes get throw.
        for (GuideType guideType : GuideType.getEntries()) {
            int nextIndex = index + 1;
            // Guards against the counter wrapping negative after overflow, throwing instead of
            // reading a wrong position.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // The prefix list is rebuilt on every pass, with five regex splits each time, and the
            // comparison is exact, so "y" or " Y" does not count. Example: segments Y, N, Y, Y, N
            // with the third type excluded keep the first and fourth titles.
            if (Intrinsics.areEqual(getStatusPrefixes().get(index), "Y")) {
                if (except.length == 0) {
                    arrayList.add(guideType.getTitle());
                } else {
                    if (!ArraysKt.contains(except, guideType)) {
                        arrayList.add(guideType.getTitle());
                    }
                }
            }
            index = nextIndex;
        }
        return arrayList;
    }

    // The part before the first "/" of each status, in guide type order.
    public final List getStatusPrefixes() {
        ArrayList arrayList = new ArrayList();
        // Splitting "a/b/Y" gives [a, b, Y], and last picks "Y"; a string with no slash is kept
        // whole, and a trailing slash yields an empty final segment.
        arrayList.add(CollectionsKt.last(new Regex("/").split(this.showTransmission, 0)));
        arrayList.add(CollectionsKt.last(new Regex("/").split(this.showBugaService, 0)));
        arrayList.add(CollectionsKt.last(new Regex("/").split(this.showEtc, 0)));
        arrayList.add(CollectionsKt.last(new Regex("/").split(this.showAppUsage, 0)));
        arrayList.add(CollectionsKt.last(new Regex("/").split(this.showMCare, 0)));
        return arrayList;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof AvailableGuideStatus) && Intrinsics.areEqual(this.showTransmission, ((AvailableGuideStatus) obj).showTransmission) && Intrinsics.areEqual(this.showBugaService, ((AvailableGuideStatus) obj).showBugaService) && Intrinsics.areEqual(this.showEtc, ((AvailableGuideStatus) obj).showEtc) && Intrinsics.areEqual(this.showAppUsage, ((AvailableGuideStatus) obj).showAppUsage) && Intrinsics.areEqual(this.showMCare, ((AvailableGuideStatus) obj).showMCare));
    }

    public int hashCode() {
        return (((((((this.showTransmission.hashCode() * 31) + this.showBugaService.hashCode()) * 31) + this.showEtc.hashCode()) * 31) + this.showAppUsage.hashCode()) * 31) + this.showMCare.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GuidebookAvailableGuideStatus(showTransmission=");
        sb.append(this.showTransmission);
        sb.append(", showBugaService=");
        sb.append(this.showBugaService);
        sb.append(", showEtc=");
        sb.append(this.showEtc);
        sb.append(", showAppUsage=");
        sb.append(this.showAppUsage);
        sb.append(", showMCare=");
        sb.append(this.showMCare);
        sb.append(')');
        return sb.toString();
    }

}

package app.guidebook;

import S5.ArraysKt;

import S5.CollectionsKt;

import app.guidebook2.GuideType;

import e6.Intrinsics;

import n6.Regex;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one raw status string per guide type; only the text before the first slash decides whether
 * that type is shown.
 */
public final class AvailableGuideStatus {
    private final String showTransmission;

    private final String showBugaService;

    private final String showEtc;

    private final String showAppUsage;

    private final String showMCare;


    public AvailableGuideStatus(String showTransmission, String showBugaService, String showEtc, String showAppUsage, String showMCare) {
        Intrinsics.e(showTransmission, "showTransmission");
        Intrinsics.e(showBugaService, "showBugaService");
        Intrinsics.e(showEtc, "showEtc");
        Intrinsics.e(showAppUsage, "showAppUsage");
        Intrinsics.e(showMCare, "showMCare");
        this.showTransmission = showTransmission;
        this.showBugaService = showBugaService;
        this.showEtc = showEtc;
        this.showAppUsage = showAppUsage;
        this.showMCare = showMCare;
    }

    // Titles of the guide types whose status is "Y", leaving out the excepted types.
    public final List getAvailableGuides(GuideType... except) {
        Intrinsics.e(except, "except");
        ArrayList arrayList = new ArrayList();
        int index = 0;
        for (GuideType guideType : GuideType.getEntries()) {
            int nextIndex = index + 1;
            // Index starts at zero and only grows, so this overflow guard never fires in practice.
            if (index < 0) {
                CollectionsKt.u();
            }
            if (Intrinsics.a(getStatusPrefixes().get(index), "Y")) {
                // An empty except list skips the array search; every "Y" type is kept.
                if (except.length == 0) {
                    arrayList.add(guideType.getTitle());
                } else {
                    if (!ArraysKt.J(except, guideType)) {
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
        // The add order here defines which GuideType each status belongs to; reordering these
        // lines shifts every guide's visibility.
        arrayList.add(CollectionsKt.j0(new Regex("/").l(this.showTransmission, 0)));
        arrayList.add(CollectionsKt.j0(new Regex("/").l(this.showBugaService, 0)));
        arrayList.add(CollectionsKt.j0(new Regex("/").l(this.showEtc, 0)));
        arrayList.add(CollectionsKt.j0(new Regex("/").l(this.showAppUsage, 0)));
        arrayList.add(CollectionsKt.j0(new Regex("/").l(this.showMCare, 0)));
        return arrayList;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof AvailableGuideStatus) && Intrinsics.a(this.showTransmission, ((AvailableGuideStatus) obj).showTransmission) && Intrinsics.a(this.showBugaService, ((AvailableGuideStatus) obj).showBugaService) && Intrinsics.a(this.showEtc, ((AvailableGuideStatus) obj).showEtc) && Intrinsics.a(this.showAppUsage, ((AvailableGuideStatus) obj).showAppUsage) && Intrinsics.a(this.showMCare, ((AvailableGuideStatus) obj).showMCare));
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

/*
 * Holds one app-usage guide item: ordering numbers, section and title text, image URL, view type
 * and two image ids, exposed through the GuidebookItem getters plus three getters of its own.
 * Unlike BugaServiceJoinState it has no selection flag, guide count, setters or Parcelable
 * support. equals, hashCode and toString all cover the same eleven fields, and the mask
 * constructor fills left-out arguments with defaults before delegating to the checked constructor.
 */
package app.guidebook2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GuidebookAppUsageState implements GuidebookItem {
    private final int categoryOrder;
    private final int index;
    private final String imageUrl;
    private final int itemOrder;
    private final String sectionName;
    private final int sectionOrder;
    private int subTelecomImage;
    private final String telecoms;
    private int telecomImage;
    private final String title;
    private int viewType;

    /**
     * Compares all eleven fields, strings by value, so two items built from the same arguments are
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GuidebookAppUsageState)) {
            return false;
        }
        GuidebookAppUsageState guidebookAppUsageState = (GuidebookAppUsageState) other;
        return this.index == guidebookAppUsageState.index && Intrinsics.areEqual(this.telecoms, guidebookAppUsageState.telecoms) && this.categoryOrder == guidebookAppUsageState.categoryOrder && this.itemOrder == guidebookAppUsageState.itemOrder && this.sectionOrder == guidebookAppUsageState.sectionOrder && Intrinsics.areEqual(this.sectionName, guidebookAppUsageState.sectionName) && Intrinsics.areEqual(this.title, guidebookAppUsageState.title) && Intrinsics.areEqual(this.imageUrl, guidebookAppUsageState.imageUrl) && this.viewType == guidebookAppUsageState.viewType && this.telecomImage == guidebookAppUsageState.telecomImage && this.subTelecomImage == guidebookAppUsageState.subTelecomImage;
    }

    @Override
    public int getCategoryOrder() {
        return this.categoryOrder;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    @Override
    public int getItemOrder() {
        return this.itemOrder;
    }

    @Override
    public String getSectionName() {
        return this.sectionName;
    }

    @Override
    public int getSectionOrder() {
        return this.sectionOrder;
    }

    /**
     * telecoms, telecomImage and subTelecomImage are not part of GuidebookItem, so code that holds
     * only the interface type cannot read them.
     */
    public final int getSubTelecomImage() {
        return this.subTelecomImage;
    }

    public final int getTelecomImage() {
        return this.telecomImage;
    }

    public final String getTelecoms() {
        return this.telecoms;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }

    /**
     * Chains the eleven fields with multiplier 31 in constructor order, matching the fields equals
     * compares.
     */
    public int hashCode() {
        return (((((((((((((((((((this.index * 31) + this.telecoms.hashCode()) * 31) + this.categoryOrder) * 31) + this.itemOrder) * 31) + this.sectionOrder) * 31) + this.sectionName.hashCode()) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.viewType) * 31) + this.telecomImage) * 31) + this.subTelecomImage;
    }

    public String toString() {
        return "GuidebookAppUsageState(idx=" + this.index + ", telecoms=" + this.telecoms + ", categoryOrder=" + this.categoryOrder + ", itemOrder=" + this.itemOrder + ", sectionOrder=" + this.sectionOrder + ", sectionName=" + this.sectionName + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", viewType=" + this.viewType + ", telecomImage=" + this.telecomImage + ", subTelecomImage=" + this.subTelecomImage + ")";
    }

    /**
     * Rejects a null telecoms, sectionName, title or imageUrl before storing anything.
     */
    public GuidebookAppUsageState(int index, String telecoms, int categoryOrder, int itemOrder, int sectionOrder, String sectionName, String title, String imageUrl, int viewType, int telecomImage, int subTelecomImage) {
        Intrinsics.checkNotNullParameter(telecoms, "telecoms");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.index = index;
        this.telecoms = telecoms;
        this.categoryOrder = categoryOrder;
        this.itemOrder = itemOrder;
        this.sectionOrder = sectionOrder;
        this.sectionName = sectionName;
        this.title = title;
        this.imageUrl = imageUrl;
        this.viewType = viewType;
        this.telecomImage = telecomImage;
        this.subTelecomImage = subTelecomImage;
    }

    /**
     * Uses the same bit scheme as BugaServiceJoinState: mask value 1 is index, 4 is categoryOrder
     * and 1024 is subTelecomImage. Values 8 and 16 are never tested, so itemOrder and sectionOrder
     * are taken as given. Example: mask 4 | 64 = 68 gives categoryOrder 4 and an empty title. The
     * last test uses == 0 with its branches swapped, which has the same effect as the others.
     */
    public GuidebookAppUsageState(int index, String telecoms, int categoryOrder, int itemOrder, int sectionOrder, String sectionName, String title, String imageUrl, int viewType, int telecomImage, int subTelecomImage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : index, (mask & 2) != 0 ? "" : telecoms, (mask & 4) != 0 ? 4 : categoryOrder, itemOrder, sectionOrder, (mask & 32) != 0 ? "" : sectionName, (mask & 64) != 0 ? "" : title, (mask & 128) != 0 ? "" : imageUrl, (mask & 256) != 0 ? 0 : viewType, (mask & 512) != 0 ? 0 : telecomImage, (mask & 1024) == 0 ? subTelecomImage : 0);
    }
}

/*
 * Holds one guidebook entry's data (ordering numbers, section and title text, image URL, view
 * type, image ids, a selection flag and a guide count) and lets it travel through an Android
 * Parcel. The Creator rebuilds an instance by reading the thirteen values in exactly the order
 * writeToParcel writes them, so the two methods must change together. The mask-taking constructor
 * and copy$default fill in left-out arguments, from fixed defaults or from an existing instance,
 * and both end in the checked constructor, which rejects null strings. Only isSelected and
 * guideCount have setters, and both feed equals and hashCode.
 */
package app.guidebook2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BugaServiceJoinState implements GuidebookEntry, Parcelable {

    /**
     * Parcel readers look this field up by name, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<BugaServiceJoinState> CREATOR = new Creator();
    private final int index;
    private final String telecoms;
    private final int categoryOrder;
    private int itemOrder;
    private final int sectionOrder;
    private String sectionName;
    private String title;
    private final String imageUrl;
    private int viewType;
    private int telecomImage;
    private int subTelecomImage;
    private boolean isSelected;
    private int guideCount;

    public BugaServiceJoinState(int index, String telecoms, int categoryOrder, int itemOrder, int sectionOrder, String sectionName,
                            String title, String imageUrl, int viewType, int telecomImage, int subTelecomImage, boolean isSelected, int guideCount) {
        // Each string argument must be non-null; a null throws before any field is set, and a
        // Parcel that yields a null string fails the same way when read.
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
        this.isSelected = isSelected;
        this.guideCount = guideCount;
    }

    /**
     * Each mask bit picks the default for one parameter in order: mask value 1 is index, 4 is
     * categoryOrder, 4096 is guideCount. Mask values 8 and 16 are never tested, so itemOrder and
     * sectionOrder always come from the arguments. Example: mask 4 | 4096 = 4100 yields
     * categoryOrder 2 and guideCount 1, with the other values as passed.
     */
    public BugaServiceJoinState(int index, String telecoms, int categoryOrder, int itemOrder, int sectionOrder, String sectionName, String title, String imageUrl, int viewType, int telecomImage, int subTelecomImage, boolean isSelected, int guideCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : index, (mask & 2) != 0 ? "" : telecoms, (mask & 4) != 0 ? 2 : categoryOrder, itemOrder, sectionOrder, (mask & 32) != 0 ? "" : sectionName, (mask & 64) != 0 ? "" : title, (mask & 128) != 0 ? "" : imageUrl, (mask & 256) != 0 ? 0 : viewType, (mask & 512) != 0 ? 0 : telecomImage, (mask & 1024) != 0 ? 0 : subTelecomImage, (mask & 2048) != 0 ? false : isSelected, (mask & 4096) != 0 ? 1 : guideCount);
    }

    /**
     * Uses the same bit layout as the mask constructor, but a set bit keeps the original's value
     * instead of a fixed default. Example: mask 8191 - 8 = 8183 keeps every field of original and
     * takes only the itemOrder argument.
     */
    public static BugaServiceJoinState copy$default(BugaServiceJoinState original, int index, String telecoms, int categoryOrder, int itemOrder, int sectionOrder, String sectionName, String title, String imageUrl, int viewType, int telecomImage, int subTelecomImage, boolean isSelected, int guideCount, int mask, Object marker) {
        return original.copy((mask & 1) != 0 ? original.index : index, (mask & 2) != 0 ? original.telecoms : telecoms, (mask & 4) != 0 ? original.categoryOrder : categoryOrder, (mask & 8) != 0 ? original.itemOrder : itemOrder, (mask & 16) != 0 ? original.sectionOrder : sectionOrder, (mask & 32) != 0 ? original.sectionName : sectionName, (mask & 64) != 0 ? original.title : title, (mask & 128) != 0 ? original.imageUrl : imageUrl, (mask & 256) != 0 ? original.viewType : viewType, (mask & 512) != 0 ? original.telecomImage : telecomImage, (mask & 1024) != 0 ? original.subTelecomImage : subTelecomImage, (mask & 2048) != 0 ? original.isSelected : isSelected, (mask & 4096) != 0 ? original.guideCount : guideCount);
    }

    @Override
    public int getViewType() {
        return this.viewType;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public int getItemOrder() {
        return this.itemOrder;
    }

    @Override
    public String getSectionName() {
        return this.sectionName;
    }

    /**
     * Returns 0 because writeToParcel writes only ints and strings, with no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    /**
     * Compares all thirteen fields, strings by value; isSelected and guideCount are mutable, so
     * two equal instances stop being equal after setSelected or setGuideCount on one of them.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BugaServiceJoinState)) {
            return false;
        }
        BugaServiceJoinState bugaServiceJoinState = (BugaServiceJoinState) obj;
        return this.index == bugaServiceJoinState.index && Intrinsics.areEqual(this.telecoms, bugaServiceJoinState.telecoms) && this.categoryOrder == bugaServiceJoinState.categoryOrder && this.itemOrder == bugaServiceJoinState.itemOrder && this.sectionOrder == bugaServiceJoinState.sectionOrder && Intrinsics.areEqual(this.sectionName, bugaServiceJoinState.sectionName) && Intrinsics.areEqual(this.title, bugaServiceJoinState.title) && Intrinsics.areEqual(this.imageUrl, bugaServiceJoinState.imageUrl) && this.viewType == bugaServiceJoinState.viewType && this.telecomImage == bugaServiceJoinState.telecomImage && this.subTelecomImage == bugaServiceJoinState.subTelecomImage && this.isSelected == bugaServiceJoinState.isSelected && this.guideCount == bugaServiceJoinState.guideCount;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void setGuideCount(int guideCount) {
        this.guideCount = guideCount;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int getSectionOrder() {
        return this.sectionOrder;
    }

    /**
     * Chains the thirteen fields with multiplier 31 in constructor order, letting int overflow
     * wrap. The result depends on isSelected and guideCount, so an instance must not be mutated
     * while it is a key in a hash set or map.
     */
    public int hashCode() {
        return (((((((((((((((((((((((this.index * 31) + this.telecoms.hashCode()) * 31) + this.categoryOrder) * 31) + this.itemOrder) * 31) + this.sectionOrder) * 31) + this.sectionName.hashCode()) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.viewType) * 31) + this.telecomImage) * 31) + this.subTelecomImage) * 31) + Boolean.hashCode(this.isSelected)) * 31) + this.guideCount;
    }

    @Override
    public boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public int getGuideCount() {
        return this.guideCount;
    }

    @Override
    public int getCategoryOrder() {
        return this.categoryOrder;
    }

    /**
     * Builds a new instance and leaves this one untouched; copy$default calls this after
     * substituting this instance's values for masked-out arguments.
     */
    public final BugaServiceJoinState copy(int index, String telecoms, int categoryOrder, int itemOrder, int sectionOrder, String sectionName, String title, String imageUrl, int viewType, int telecomImage, int subTelecomImage, boolean isSelected, int guideCount) {
        Intrinsics.checkNotNullParameter(telecoms, "telecoms");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        return new BugaServiceJoinState(index, telecoms, categoryOrder, itemOrder, sectionOrder, sectionName, title, imageUrl, viewType, telecomImage, subTelecomImage, isSelected, guideCount);
    }

    public final int getSubTelecomImage() {
        return this.subTelecomImage;
    }

    public final int getTelecomImage() {
        return this.telecomImage;
    }

    public final String getTelecoms() {
        return this.telecoms;
    }

    /**
     * Lists all thirteen fields under the label GuidebookBugaServiceJoinState, with index printed
     * as idx.
     */
    public String toString() {
        return "GuidebookBugaServiceJoinState(idx=" + this.index + ", telecoms=" + this.telecoms + ", categoryOrder=" + this.categoryOrder + ", itemOrder=" + this.itemOrder + ", sectionOrder=" + this.sectionOrder + ", sectionName=" + this.sectionName + ", title=" + this.title + ", imageUrl=" + this.imageUrl + ", viewType=" + this.viewType + ", telecomImage=" + this.telecomImage + ", subTelecomImage=" + this.subTelecomImage + ", isSelected=" + this.isSelected + ", guideCount=" + this.guideCount + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes values in constructor-parameter order; createFromParcel reads by position, so any
        // added, removed or reordered write needs the same change there.
        dest.writeInt(this.index);
        dest.writeString(this.telecoms);
        dest.writeInt(this.categoryOrder);
        dest.writeInt(this.itemOrder);
        dest.writeInt(this.sectionOrder);
        dest.writeString(this.sectionName);
        dest.writeString(this.title);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.viewType);
        dest.writeInt(this.telecomImage);
        dest.writeInt(this.subTelecomImage);
        // The boolean is stored as int 1 or 0 and read back as true for any nonzero value.
        dest.writeInt(this.isSelected ? 1 : 0);
        dest.writeInt(this.guideCount);
    }

    public static final class Creator implements Parcelable.Creator<BugaServiceJoinState> {
        @Override
        public final BugaServiceJoinState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which keeps these positional reads in
            // step with the write order; a string read as null makes the constructor throw.
            BugaServiceJoinState s = new BugaServiceJoinState(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt());
            return s;
        }

        /**
         * Creates arrays for the framework when it reads typed arrays; every slot starts as null.
         */
        @Override
        public final BugaServiceJoinState[] newArray(int size) {
            return new BugaServiceJoinState[size];
        }
    }
}

/*
 * Immutable Parcelable record of fourteen non-null values: thirteen strings and one string list.
 * The constructor's parameter order is the canonical order, not the order in which the fields are
 * declared. writeToParcel writes in that order, Creator reads back in it, and equals, hashCode and
 * toString follow it too. Adding or moving a field means changing all of these places together;
 * otherwise the values read back land in the wrong fields.
 */
package app.valvoria.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ValvoriaData implements Parcelable {

    @NotNull
    private final String eventYN;

    @NotNull
    private final String mdIdx;

    @NotNull
    private final String mdModel;

    @NotNull
    private final String mdReleasePrice;

    @NotNull
    private final String psIdx;

    @NotNull
    private final String psName;

    @NotNull
    private final String mdSpecialSituation;

    @NotNull
    private final String tdOpenSubsidy;

    @NotNull
    private final String tdOpenSubsidySec;

    @NotNull
    private final String tdOpenSubsidyNew;

    /**
     * The only field that is not a string. It holds strings, as getPsDeviceTag's return type and
     * the string-list parcel encoding assume, but the raw List type does not enforce this.
     */
    @NotNull
    private final List psDeviceTag;

    @NotNull
    private final String pPlanPriceChoice25;

    @NotNull
    private final String pPlanPriceChoiceResult;

    /**
     * Declared last but passed seventh to the constructor, between psName and psDeviceTag; the
     * parcel layout and the hash use that constructor position.
     */
    @NotNull
    private final String pPlanName;

    public static final int FIELD_COUNT = 8;
    /**
     * Creator that Android calls to rebuild a ValvoriaData from a Parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<ValvoriaData> CREATOR = new ValvoriaData.Creator();

    /**
     * Every argument is null-checked before any field is assigned, so a failed check throws before
     * a partially filled object exists; the list is stored as passed, not copied.
     */
    public ValvoriaData(@NotNull String eventYN, @NotNull String mdIdx, @NotNull String mdModel, @NotNull String mdReleasePrice, @NotNull String psIdx, @NotNull String psName, @NotNull String pPlanName, @NotNull List psDeviceTag, @NotNull String mdSpecialSituation, @NotNull String tdOpenSubsidy, @NotNull String tdOpenSubsidySec, @NotNull String tdOpenSubsidyNew, @NotNull String pPlanPriceChoice25, @NotNull String pPlanPriceChoiceResult) {
        super();
        Intrinsics.checkNotNullParameter(eventYN, "eventYN");
        Intrinsics.checkNotNullParameter(mdIdx, "mdIdx");
        Intrinsics.checkNotNullParameter(mdModel, "mdModel");
        Intrinsics.checkNotNullParameter(mdReleasePrice, "mdReleasePrice");
        Intrinsics.checkNotNullParameter(psIdx, "psIdx");
        Intrinsics.checkNotNullParameter(psName, "psName");
        Intrinsics.checkNotNullParameter(pPlanName, "pPlanName");
        Intrinsics.checkNotNullParameter(psDeviceTag, "psDeviceTag");
        Intrinsics.checkNotNullParameter(mdSpecialSituation, "mdSpecialSituation");
        Intrinsics.checkNotNullParameter(tdOpenSubsidy, "tdOpenSubsidy");
        Intrinsics.checkNotNullParameter(tdOpenSubsidySec, "tdOpenSubsidySec");
        Intrinsics.checkNotNullParameter(tdOpenSubsidyNew, "tdOpenSubsidyNew");
        Intrinsics.checkNotNullParameter(pPlanPriceChoice25, "pPlanPriceChoice25");
        Intrinsics.checkNotNullParameter(pPlanPriceChoiceResult, "pPlanPriceChoiceResult");
        this.eventYN = eventYN;
        this.mdIdx = mdIdx;
        this.mdModel = mdModel;
        this.mdReleasePrice = mdReleasePrice;
        this.psIdx = psIdx;
        this.psName = psName;
        this.pPlanName = pPlanName;
        this.psDeviceTag = psDeviceTag;
        this.mdSpecialSituation = mdSpecialSituation;
        this.tdOpenSubsidy = tdOpenSubsidy;
        this.tdOpenSubsidySec = tdOpenSubsidySec;
        this.tdOpenSubsidyNew = tdOpenSubsidyNew;
        this.pPlanPriceChoice25 = pPlanPriceChoice25;
        this.pPlanPriceChoiceResult = pPlanPriceChoiceResult;
    }

    @NotNull
    public final String getEventYN() {
        return this.eventYN;
    }

    @NotNull
    public final String getMdIdx() {
        return this.mdIdx;
    }

    @NotNull
    public final String getMdModel() {
        return this.mdModel;
    }

    @NotNull
    public final String getMdReleasePrice() {
        return this.mdReleasePrice;
    }

    @NotNull
    public final String getMdSpecialSituation() {
        return this.mdSpecialSituation;
    }

    @NotNull
    public final String getPPlanName() {
        return this.pPlanName;
    }

    @NotNull
    public final String getPPlanPriceChoice25() {
        return this.pPlanPriceChoice25;
    }

    @NotNull
    public final String getPPlanPriceChoiceResult() {
        return this.pPlanPriceChoiceResult;
    }

    @NotNull
    public final List<String> getPsDeviceTag() {
        return this.psDeviceTag;
    }

    @NotNull
    public final String getPsIdx() {
        return this.psIdx;
    }

    @NotNull
    public final String getPsName() {
        return this.psName;
    }

    @NotNull
    public final String getTdOpenSubsidy() {
        return this.tdOpenSubsidy;
    }

    @NotNull
    public final String getTdOpenSubsidyNew() {
        return this.tdOpenSubsidyNew;
    }

    @NotNull
    public final String getTdOpenSubsidySec() {
        return this.tdOpenSubsidySec;
    }

    public String toString() {
        return "ValvoriaData(eventYN=" + this.eventYN + ", mdIdx=" + this.mdIdx + ", mdModel=" + this.mdModel + ", mdReleasePrice=" + this.mdReleasePrice + ", psIdx=" + this.psIdx + ", psName=" + this.psName + ", pPlanName=" + this.pPlanName + ", psDeviceTag=" + this.psDeviceTag + ", mdSpecialSituation=" + this.mdSpecialSituation + ", tdOpenSubsidy=" + this.tdOpenSubsidy + ", tdOpenSubsidySec=" + this.tdOpenSubsidySec + ", tdOpenSubsidyNew=" + this.tdOpenSubsidyNew + ", pPlanPriceChoice25=" + this.pPlanPriceChoice25 + ", pPlanPriceChoiceResult=" + this.pPlanPriceChoiceResult + ')';
    }

    public int hashCode() {
        // Folds all fourteen fields with multiplier 31 in constructor order, with eventYN
        // innermost; objects that equals treats as equal get equal hashes because both methods
        // cover the same fields.
        return 31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * this.eventYN.hashCode() + this.mdIdx.hashCode()) + this.mdModel.hashCode()) + this.mdReleasePrice.hashCode()) + this.psIdx.hashCode()) + this.psName.hashCode()) + this.pPlanName.hashCode()) + this.psDeviceTag.hashCode()) + this.mdSpecialSituation.hashCode()) + this.tdOpenSubsidy.hashCode()) + this.tdOpenSubsidySec.hashCode()) + this.tdOpenSubsidyNew.hashCode()) + this.pPlanPriceChoice25.hashCode()) + this.pPlanPriceChoiceResult.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        // Compares all fourteen fields with Intrinsics.areEqual, which delegates to equals, so
        // psDeviceTag lists are compared element by element.
        return this == other
                ? true
                : other instanceof ValvoriaData
                && Intrinsics.areEqual(this.eventYN, ((ValvoriaData) other).eventYN)
                && Intrinsics.areEqual(this.mdIdx, ((ValvoriaData) other).mdIdx)
                && Intrinsics.areEqual(this.mdModel, ((ValvoriaData) other).mdModel)
                && Intrinsics.areEqual(this.mdReleasePrice, ((ValvoriaData) other).mdReleasePrice)
                && Intrinsics.areEqual(this.psIdx, ((ValvoriaData) other).psIdx)
                && Intrinsics.areEqual(this.psName, ((ValvoriaData) other).psName)
                && Intrinsics.areEqual(this.pPlanName, ((ValvoriaData) other).pPlanName)
                && Intrinsics.areEqual(this.psDeviceTag, ((ValvoriaData) other).psDeviceTag)
                && Intrinsics.areEqual(this.mdSpecialSituation, ((ValvoriaData) other).mdSpecialSituation)
                && Intrinsics.areEqual(this.tdOpenSubsidy, ((ValvoriaData) other).tdOpenSubsidy)
                && Intrinsics.areEqual(this.tdOpenSubsidySec, ((ValvoriaData) other).tdOpenSubsidySec)
                && Intrinsics.areEqual(this.tdOpenSubsidyNew, ((ValvoriaData) other).tdOpenSubsidyNew)
                && Intrinsics.areEqual(this.pPlanPriceChoice25, ((ValvoriaData) other).pPlanPriceChoice25)
                && Intrinsics.areEqual(this.pPlanPriceChoiceResult, ((ValvoriaData) other).pPlanPriceChoiceResult);
    }

    public int describeContents() {
        // No file descriptors are written, so the contents mask is 0.
        return 0;
    }

    public void writeToParcel(@NotNull Parcel dest, int flags) {
        // Writes in constructor order, so pPlanName comes before psDeviceTag here even though it
        // is declared after it.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.eventYN);
        dest.writeString(this.mdIdx);
        dest.writeString(this.mdModel);
        dest.writeString(this.mdReleasePrice);
        dest.writeString(this.psIdx);
        dest.writeString(this.psName);
        dest.writeString(this.pPlanName);
        // Written as a string list so the reader can rebuild it at the same position with
        // createStringArrayList.
        dest.writeStringList(this.psDeviceTag);
        dest.writeString(this.mdSpecialSituation);
        dest.writeString(this.tdOpenSubsidy);
        dest.writeString(this.tdOpenSubsidySec);
        dest.writeString(this.tdOpenSubsidyNew);
        dest.writeString(this.pPlanPriceChoice25);
        dest.writeString(this.pPlanPriceChoiceResult);
    }

    public static final class Creator implements Parcelable.Creator<ValvoriaData> {
        @Override
        public final ValvoriaData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads fourteen values in the order they were written; because Java evaluates
            // arguments left to right, the eighth argument receives the string list. A null read
            // for any string fails the constructor's checks.
            return new ValvoriaData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString());
        }

        @Override
        public final ValvoriaData[] newArray(int size) {
            // Creates an array of nulls of the requested size for Parcelable.Creator.
            return new ValvoriaData[size];
        }
    }
}

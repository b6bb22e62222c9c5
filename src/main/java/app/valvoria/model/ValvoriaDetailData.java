/*
 * Immutable Parcelable device detail record of eighteen values: twelve strings, three DeviceType
 * fields, two booleans and a list of ValvoriaEvent. writeToParcel and Creator.createFromParcel
 * mirror each other field for field. Enums travel as their names, booleans as ints, and events as
 * a count followed by each event's own parcel form. equals, hashCode and toString cover all
 * eighteen fields in declaration order, and the two is-prefixed accessors at the end forward to
 * the get-prefixed ones.
 */
package app.valvoria.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.DeviceType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable device detail; only icName and mdDraraVia may be null, and the parcel layout must
 * match Creator field for field.
 */
public final class ValvoriaDetailData implements Parcelable {

    @NotNull
    private final String mdIdx;

    @NotNull
    private final String mdModel;

    @NotNull
    private final String mdReleasePrice;

    /**
     * mdType, mdType2 and mdPriceType all share the DeviceType type and all travel through the
     * parcel as name strings.
     */
    @NotNull
    private final DeviceType mdType;

    @NotNull
    private final DeviceType mdType2;

    @NotNull
    private final String mkIdx;

    @NotNull
    private final String mkName;

    @NotNull
    private final String psIdx;

    @NotNull
    private final String psName;

    @NotNull
    private final String pDefaultPlanIdx;

    private final boolean mdIsHalbuMonth48;

    @NotNull
    private final String mdreserVat;

    @NotNull
    private final String chChulgoData;

    /**
     * One of the two fields allowed to be null; a null value is written as a null string and read
     * back as null.
     */
    @Nullable
    private final String icName;

    private final boolean psObraZo;

    @NotNull
    private final DeviceType mdPriceType;

    /**
     * Holds ValvoriaEvent elements. writeToParcel casts each element to ValvoriaEvent, so the list
     * can contain only that type.
     */
    @NotNull
    private final List events;

    @Nullable
    private final String mdDraraVia;
    public static final int FIELD_COUNT = 8;
    /**
     * Creator that rebuilds instances in the exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ValvoriaDetailData> CREATOR = new ValvoriaDetailData.Creator();

    /**
     * Null-checks every non-nullable reference argument; icName, mdDraraVia and the two booleans
     * are stored unchecked, and the events list is kept as passed.
     */
    public ValvoriaDetailData(@NotNull String mdIdx, @NotNull String mdModel, @NotNull String mdReleasePrice, @NotNull DeviceType mdType, @NotNull DeviceType mdType2, @NotNull String mkIdx, @NotNull String mkName, @NotNull String psIdx, @NotNull String psName, @NotNull String pDefaultPlanIdx, boolean mdIsHalbuMonth48, @NotNull String mdreserVat, @NotNull String chChulgoData, @Nullable String icName, boolean psObraZo, @NotNull DeviceType mdPriceType, @NotNull List events, @Nullable String mdDraraVia) {
        super();
        Intrinsics.checkNotNullParameter(mdIdx, "mdIdx");
        Intrinsics.checkNotNullParameter(mdModel, "mdModel");
        Intrinsics.checkNotNullParameter(mdReleasePrice, "mdReleasePrice");
        Intrinsics.checkNotNullParameter(mdType, "mdType");
        Intrinsics.checkNotNullParameter(mdType2, "mdType2");
        Intrinsics.checkNotNullParameter(mkIdx, "mkIdx");
        Intrinsics.checkNotNullParameter(mkName, "mkName");
        Intrinsics.checkNotNullParameter(psIdx, "psIdx");
        Intrinsics.checkNotNullParameter(psName, "psName");
        Intrinsics.checkNotNullParameter(pDefaultPlanIdx, "pDefaultPlanIdx");
        Intrinsics.checkNotNullParameter(mdreserVat, "mdreserVat");
        Intrinsics.checkNotNullParameter(chChulgoData, "chChulgoData");
        Intrinsics.checkNotNullParameter(mdPriceType, "mdPriceType");
        Intrinsics.checkNotNullParameter(events, "events");
        this.mdIdx = mdIdx;
        this.mdModel = mdModel;
        this.mdReleasePrice = mdReleasePrice;
        this.mdType = mdType;
        this.mdType2 = mdType2;
        this.mkIdx = mkIdx;
        this.mkName = mkName;
        this.psIdx = psIdx;
        this.psName = psName;
        this.pDefaultPlanIdx = pDefaultPlanIdx;
        this.mdIsHalbuMonth48 = mdIsHalbuMonth48;
        this.mdreserVat = mdreserVat;
        this.chChulgoData = chChulgoData;
        this.icName = icName;
        this.psObraZo = psObraZo;
        this.mdPriceType = mdPriceType;
        this.events = events;
        this.mdDraraVia = mdDraraVia;
    }

    @NotNull
    public final String getChChulgoData() {
        return this.chChulgoData;
    }

    /**
     * Returns the stored events list itself, as a raw List of ValvoriaEvent elements, not a copy.
     */
    @NotNull
    public final List getEvents() {
        return this.events;
    }

    /**
     * May return null, like getMdDraraVia; every other reference getter returns a value checked in
     * the constructor.
     */
    @Nullable
    public final String getIcName() {
        return this.icName;
    }

    @NotNull
    public final String getMdIdx() {
        return this.mdIdx;
    }

    public final boolean getMdIsHalbuMonth48() {
        return this.mdIsHalbuMonth48;
    }

    @NotNull
    public final String getMdModel() {
        return this.mdModel;
    }

    @NotNull
    public final DeviceType getMdPriceType() {
        return this.mdPriceType;
    }

    @NotNull
    public final String getMdReleasePrice() {
        return this.mdReleasePrice;
    }

    @Nullable
    public final String getMdDraraVia() {
        return this.mdDraraVia;
    }

    @NotNull
    public final DeviceType getMdType() {
        return this.mdType;
    }

    @NotNull
    public final DeviceType getMdType2() {
        return this.mdType2;
    }

    @NotNull
    public final String getMdreserVat() {
        return this.mdreserVat;
    }

    @NotNull
    public final String getMkIdx() {
        return this.mkIdx;
    }

    @NotNull
    public final String getMkName() {
        return this.mkName;
    }

    @NotNull
    public final String getPDefaultPlanIdx() {
        return this.pDefaultPlanIdx;
    }

    public final boolean getPsObraZo() {
        return this.psObraZo;
    }

    @NotNull
    public final String getPsIdx() {
        return this.psIdx;
    }

    @NotNull
    public final String getPsName() {
        return this.psName;
    }

    public String toString() {
        return "ValvoriaDetailData(mdIdx=" + this.mdIdx + ", mdModel=" + this.mdModel + ", mdReleasePrice=" + this.mdReleasePrice + ", mdType=" + this.mdType + ", mdType2=" + this.mdType2 + ", mkIdx=" + this.mkIdx + ", mkName=" + this.mkName + ", psIdx=" + this.psIdx + ", psName=" + this.psName + ", pDefaultPlanIdx=" + this.pDefaultPlanIdx + ", mdIsHalbuMonth48=" + this.mdIsHalbuMonth48 + ", mdreserVat=" + this.mdreserVat + ", chChulgoData=" + this.chChulgoData + ", icName=" + this.icName + ", psObraZo=" + this.psObraZo + ", mdPriceType=" + this.mdPriceType + ", events=" + this.events + ", mdDraraVia=" + this.mdDraraVia + ')';
    }

    public int hashCode() {
        // Hashes fields in declaration order with 31 as the multiplier; nullable icName and
        // mdDraraVia contribute 0 when null, matching the null-tolerant areEqual in equals.
        int result = ((((((((((((this.mdIdx.hashCode() * 31 + this.mdModel.hashCode()) * 31 + this.mdReleasePrice.hashCode()) * 31
                + this.mdType.hashCode()) * 31 + this.mdType2.hashCode()) * 31 + this.mkIdx.hashCode()) * 31 + this.mkName.hashCode()) * 31
                + this.psIdx.hashCode()) * 31 + this.psName.hashCode()) * 31 + this.pDefaultPlanIdx.hashCode()) * 31
                + Boolean.hashCode(this.mdIsHalbuMonth48)) * 31 + this.mdreserVat.hashCode()) * 31 + this.chChulgoData.hashCode()) * 31;
        result = ((((result + (this.icName == null ? 0 : this.icName.hashCode())) * 31 + Boolean.hashCode(this.psObraZo)) * 31
                + this.mdPriceType.hashCode()) * 31 + this.events.hashCode()) * 31;
        return result + (this.mdDraraVia != null ? this.mdDraraVia.hashCode() : 0);
    }

    /**
     * Checks fields in declaration order and returns false at the first difference. DeviceType
     * fields compare by reference, because each enum constant is a single instance, and nullable
     * strings use the null-tolerant areEqual.
     */
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ValvoriaDetailData)) {
            return false;
        }
        ValvoriaDetailData that = (ValvoriaDetailData) other;
        if(!Intrinsics.areEqual(this.mdIdx, that.mdIdx)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mdModel, that.mdModel)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mdReleasePrice, that.mdReleasePrice)) {
            return false;
        }
        if(this.mdType != that.mdType) {
            return false;
        }
        if(this.mdType2 != that.mdType2) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mkIdx, that.mkIdx)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mkName, that.mkName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.psIdx, that.psIdx)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.psName, that.psName)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pDefaultPlanIdx, that.pDefaultPlanIdx)) {
            return false;
        }
        if(this.mdIsHalbuMonth48 != that.mdIsHalbuMonth48) {
            return false;
        }
        if(!Intrinsics.areEqual(this.mdreserVat, that.mdreserVat)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.chChulgoData, that.chChulgoData)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.icName, that.icName)) {
            return false;
        }
        if(this.psObraZo != that.psObraZo) {
            return false;
        }
        if(this.mdPriceType != that.mdPriceType) {
            return false;
        }
        if(!Intrinsics.areEqual(this.events, that.events)) {
            return false;
        }
        return Intrinsics.areEqual(this.mdDraraVia, that.mdDraraVia);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Parcel layout: ten strings and enum names, an int flag, two strings, the nullable icName, an
     * int flag, the mdPriceType name, the event count and the events, and finally mdDraraVia.
     */
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.mdIdx);
        dest.writeString(this.mdModel);
        dest.writeString(this.mdReleasePrice);
        // Enum values are written as their names, which the Creator turns back into constants with
        // DeviceType.valueOf.
        dest.writeString(this.mdType.name());
        dest.writeString(this.mdType2.name());
        dest.writeString(this.mkIdx);
        dest.writeString(this.mkName);
        dest.writeString(this.psIdx);
        dest.writeString(this.psName);
        dest.writeString(this.pDefaultPlanIdx);
        // Booleans are written as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(this.mdIsHalbuMonth48 ? 1 : 0);
        dest.writeString(this.mdreserVat);
        dest.writeString(this.chChulgoData);
        dest.writeString(this.icName);
        dest.writeInt(this.psObraZo ? 1 : 0);
        dest.writeString(this.mdPriceType.name());
        List events = this.events;
        // The count is written first so the reader knows how many ValvoriaEvent entries follow; the
        // list elements must be ValvoriaEvent or the cast fails.
        dest.writeInt(events.size());
        for(ValvoriaEvent event : (List<ValvoriaEvent>) events) {
            event.writeToParcel(dest, flags);
        }

        // Written after the events, so the reader has to consume every event before reaching it; a
        // mismatched count shifts this read and any that follow.
        dest.writeString(this.mdDraraVia);
    }

    public static final class Creator implements Parcelable.Creator<ValvoriaDetailData> {
        @Override
        public final ValvoriaDetailData createFromParcel(Parcel parcel) {
            // Each read consumes the next value in writer order, so the order of these local
            // variables is the parcel layout itself.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String mdIdx = parcel.readString();
            String mdModel = parcel.readString();
            String mdReleasePrice = parcel.readString();
            // valueOf throws for null or for a name that is not a DeviceType constant, so these
            // three entries must be strings produced by name().
            DeviceType mdType = DeviceType.valueOf(parcel.readString());
            DeviceType mdType2 = DeviceType.valueOf(parcel.readString());
            String mkIdx = parcel.readString();
            String mkName = parcel.readString();
            String psIdx = parcel.readString();
            String psName = parcel.readString();
            String pDefaultPlanIdx = parcel.readString();
            boolean mdIsHalbuMonth48 = parcel.readInt() != 0;
            String mdreserVat = parcel.readString();
            String chChulgoData = parcel.readString();
            String icName = parcel.readString();
            boolean psObraZo = parcel.readInt() != 0;
            DeviceType mdPriceType = DeviceType.valueOf(parcel.readString());
            // With 2 stored events, for example, the loop below reads exactly two ValvoriaEvent
            // records before it reads mdDraraVia.
            int eventCount = parcel.readInt();
            // Presized to the stored count; a count of 0 gives an empty list and no ValvoriaEvent
            // reads.
            ArrayList events = new ArrayList<>(eventCount);
            // Reads exactly eventCount items with ValvoriaEvent's own creator, mirroring the per-item
            // writeToParcel calls in the writer.
            for (int i = 0; i != eventCount; i++) {
                events.add(ValvoriaEvent.CREATOR.createFromParcel(parcel));
            }
            String mdDraraVia = parcel.readString();
            return new ValvoriaDetailData(mdIdx, mdModel, mdReleasePrice, mdType, mdType2, mkIdx, mkName, psIdx, psName,
                    pDefaultPlanIdx, mdIsHalbuMonth48, mdreserVat, chChulgoData, icName, psObraZo, mdPriceType, events,
                    mdDraraVia);
        }

        @Override
        public final ValvoriaDetailData[] newArray(int size) {
            // Creates an array of nulls of the requested size for Parcelable.Creator.
            return new ValvoriaDetailData[size];
        }
    }

    // The flags under the names MobileDetailActivity reads them by.

    /** The device takes a second number (PS_obraZo, the dual-number service). */
    public final boolean isPsObraZo() {
        // Forwards to getPsObraZo, so both accessors return the same value.
        return getPsObraZo();
    }

    /** The device may be paid over 48 months (MD_isHalbuMonth48). */
    public final boolean isMdIsHalbuMonth48() {
        // Forwards to getMdIsHalbuMonth48, so both accessors return the same value.
        return getMdIsHalbuMonth48();
    }
}

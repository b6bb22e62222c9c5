/*
 * Holds an immutable set of price-list settings made of a date, a telecom list, a handset choice,
 * a change setting and a tab, shaped like a Kotlin data class. telecom and change are required and
 * checked for null in the main constructor and in copy, while date, handset and tab may be null.
 * copy and copy$default build new instances instead of changing one, and equals, hashCode and
 * toString cover all five values. writeToParcel writes the values in a fixed order, with a
 * presence flag before each nullable one, and SettingCreator reads them back in that same order.
 */
package app.setting;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import normero.model.NormeRoSettingChange;
import normero.model.NormeRoSettingValvoria;
import normero.model.NormeRoSettingDate;
import normero.model.NormeRoSettingType;
import normero.model.TelecomSettingList;

public final class PriceSetting implements Parcelable {

    public static final int TAB_COUNT = 8;
    private final NormeRoSettingDate date;
    private final TelecomSettingList telecom;
    private final NormeRoSettingValvoria handset;
    private final NormeRoSettingChange change;

    @androidx.annotation.Nullable
    public final NormeRoSettingType getTab() {
        return tab;
    }

    /**
     * Stored as an enum constant and parcelled by its name after a 1/0 presence flag.
     */
    @androidx.annotation.Nullable
    private final NormeRoSettingType tab;
    public static final Parcelable.Creator<PriceSetting> CREATOR = new SettingCreator();

    @androidx.annotation.Nullable
    public final NormeRoSettingDate getDate() {
        return this.date;
    }

    public final TelecomSettingList getTelecom() {
        return this.telecom;
    }

    @androidx.annotation.Nullable
    public final NormeRoSettingValvoria getHandset() {
        return this.handset;
    }

    public final NormeRoSettingChange getChange() {
        return this.change;
    }

    /**
     * A null telecom or change makes checkNotNullParameter throw before any field is set; the
     * other three values are stored as given, null included.
     */
    public PriceSetting(@androidx.annotation.Nullable NormeRoSettingDate date, TelecomSettingList telecom, @androidx.annotation.Nullable NormeRoSettingValvoria handset, NormeRoSettingChange change, @androidx.annotation.Nullable NormeRoSettingType tab) {
        Intrinsics.checkNotNullParameter(telecom, "telecom");
        Intrinsics.checkNotNullParameter(change, "change");
        this.date = date;
        this.telecom = telecom;
        this.handset = handset;
        this.change = change;
        this.tab = tab;
    }

    // Constructor behind Kotlin default arguments; each set bit of mask selects the default value
    public PriceSetting(NormeRoSettingDate date, TelecomSettingList telecom, NormeRoSettingValvoria handset, NormeRoSettingChange change, NormeRoSettingType tab, int mask, DefaultConstructorMarker marker) {
        // For example mask 17 (1 | 16) sets date and tab to null and keeps the passed telecom,
        // handset and change, while bit 2 or bit 8 replaces telecom or change with a freshly built
        // default object.
        this((mask & 1) != 0 ? (NormeRoSettingDate) null : date, (mask & 2) != 0 ? new TelecomSettingList(null, 1, null) : telecom, (mask & 4) != 0 ? (NormeRoSettingValvoria)null : handset, (mask & 8) != 0 ? new NormeRoSettingChange(null, 1, null) : change, (mask & 16) != 0 ? (NormeRoSettingType)null : tab);
    }

    /**
     * Here a set bit keeps the current value of setting instead of the passed argument. For
     * example mask 10 (2 | 8) keeps telecom and change and takes date, handset and tab from the
     * arguments; the last parameter is not read.
     */
    public static PriceSetting copy$default(PriceSetting setting, NormeRoSettingDate date, TelecomSettingList telecom, NormeRoSettingValvoria handset, NormeRoSettingChange change, NormeRoSettingType tab, int mask, Object ignored) {
        return setting.copy((mask & 1) != 0 ? setting.date : date, (mask & 2) != 0 ? setting.telecom : telecom, (mask & 4) != 0 ? setting.handset : handset,
                (mask & 8) != 0 ? setting.change : change, (mask & 16) != 0 ? setting.tab : tab);
    }

    /**
     * Builds a new instance and leaves this one unchanged; the same null checks as the main
     * constructor apply.
     */
    public final PriceSetting copy(NormeRoSettingDate date, TelecomSettingList telecom, NormeRoSettingValvoria handset, NormeRoSettingChange change, NormeRoSettingType tab) {
        Intrinsics.checkNotNullParameter(telecom, "telecom");
        Intrinsics.checkNotNullParameter(change, "change");
        return new PriceSetting(date, telecom, handset, change, tab);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        // date, telecom, handset and change are compared with Intrinsics.areEqual, which treats
        // two nulls as equal; tab is compared by identity, which is enough for enum constants.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceSetting)) {
            return false;
        }
        PriceSetting setting = (PriceSetting) other;
        if (!Intrinsics.areEqual(this.date, setting.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telecom, setting.telecom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handset, setting.handset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.change, setting.change)) {
            return false;
        }
        return this.tab == setting.tab;
    }

    @Override
    public int hashCode() {
        // Combines the five hashes with the multiplier 31 in field order, using 0 for a null
        // nullable field, so settings that are equal by equals get the same hash.
        int result = (this.date == null ? 0 : this.date.hashCode()) * 31 + this.telecom.hashCode();
        result = result * 31 + (this.handset == null ? 0 : this.handset.hashCode());
        result = result * 31 + this.change.hashCode();
        return result * 31 + (this.tab != null ? this.tab.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text uses the names MidaNoGijunSetting and valvoria, not this class's or field's
        // names.
        return "MidaNoGijunSetting(date=" + this.date + ", telecom=" + this.telecom + ", valvoria=" + this.handset + ", change=" + this.change + ", tab="
                + this.tab + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        NormeRoSettingDate date = this.date;
        // A 1 before a value means it is present, and 0 means null with nothing following; telecom
        // and change carry no flag because they can never be null.
        if (date != null) {
            dest.writeInt(1);
            date.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }

        this.telecom.writeToParcel(dest, flags);
        NormeRoSettingValvoria handset = this.handset;
        if (handset != null) {
            dest.writeInt(1);
            handset.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
        }

        this.change.writeToParcel(dest, flags);
        NormeRoSettingType tab = this.tab;
        if (tab != null) {
            dest.writeInt(1);
            // The tab goes in by name and is read back with valueOf, so the name must still exist
            // in NormeRoSettingType when the parcel is read.
            dest.writeString(tab.name());
        } else {
            dest.writeInt(0);
        }

    }


    public static final class SettingCreator implements Parcelable.Creator {
        @Override
        public final PriceSetting createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the reads happen in the order
            // writeToParcel wrote them: date flag and date, telecom, handset flag and handset,
            // change, then tab flag and name. Reordering the arguments would misread the parcel.
            PriceSetting setting = new PriceSetting

                    ((NormeRoSettingDate) (parcel.readInt() == 0 ? null : NormeRoSettingDate.CREATOR.createFromParcel(parcel)), TelecomSettingList.CREATOR.createFromParcel(parcel), (NormeRoSettingValvoria) (parcel.readInt() == 0 ? null : NormeRoSettingValvoria.CREATOR.createFromParcel(parcel)), NormeRoSettingChange.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? (NormeRoSettingType)null : NormeRoSettingType.valueOf(parcel.readString()));
            return setting;
        }

        @Override
        public final PriceSetting[] newArray(int size) {
            return new PriceSetting[size];
        }
    }
}

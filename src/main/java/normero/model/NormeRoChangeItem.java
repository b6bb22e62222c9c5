/*
 * Holds one selectable change option: a display name, its NormeRoChangeType and a selection flag,
 * all fixed at construction. Changing the flag means building a new item through copy or
 * copy$default, which is how NormeRoSettingChange toggles entries. The item travels between
 * Android components as a Parcelable, writing the name, the type name and the flag in that order,
 * and ChangeItemCreator reads them back in the same order.
 */
package normero.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NormeRoChangeItem implements Parcelable {
    /**
     * Defaults constructor: when bit 4 of mask is set, isSelected is replaced by false, and other
     * bits and the marker are ignored. NormeRoSettingChange calls it with false and 4, which gives
     * an unselected item.
     */
    public NormeRoChangeItem(String name, NormeRoChangeType type, boolean isSelected, int mask, DefaultConstructorMarker defaultMarker) { this(name, type, (mask & 4) != 0 ? false : isSelected); }
    public static final Parcelable.Creator<NormeRoChangeItem> CREATOR = new ChangeItemCreator();
    public static final int STABILITY = 8;

    private final String name;
    private final NormeRoChangeType type;
    private final boolean selected;

    public NormeRoChangeItem(String name, NormeRoChangeType type, boolean selected) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");

        this.name = name;
        this.type = type;
        this.selected = selected;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Each set bit in i10 takes that field from the existing item instead of from the argument: 1
     * is name, 2 is type and 4 is selected. Mask 3 with a new flag, as toggleSelection passes,
     * keeps name and type and changes only the flag; mask 7 copies all three fields.
     */
    public static NormeRoChangeItem copy$default(NormeRoChangeItem normeRoChangeItem, String str, NormeRoChangeType normeRoChangeType, boolean z10, int i10, Object obj) {
        if ((i10 & 1) != 0) {
            str = normeRoChangeItem.name;
        }
        if ((i10 & 2) != 0) {
            normeRoChangeType = normeRoChangeItem.type;
        }
        if ((i10 & 4) != 0) {
            z10 = normeRoChangeItem.selected;
        }
        return normeRoChangeItem.copy(str, normeRoChangeType, z10);
    }

    public final NormeRoChangeType getType() {
        return this.type;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final NormeRoChangeItem copy(String name, NormeRoChangeType type, boolean isSelected) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        return new NormeRoChangeItem(name, type, isSelected);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NormeRoChangeItem)) return false;
        NormeRoChangeItem that = (NormeRoChangeItem) other;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        // The type is compared with != because enum constants are singletons.
        if (this.type != that.type) return false;
        if (this.selected != that.selected) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.type.hashCode();
        // Combines the same three fields that equals compares, so equal items hash alike.
        result = result * 31 + Boolean.hashCode(this.selected);
        return result;
    }

    @Override
    public String toString() {
        String name = this.name;
        NormeRoChangeType type = this.type;
        boolean isSelected = this.selected;
        return "MidaNoGijunChangeItem(name=" + name + ", type=" + type + ", isSelected=" + isSelected + ")";
    }

    public final String getSelectedMark() {
        return this.selected ? "Y" : "";
    }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        Intrinsics.checkNotNullParameter(destination, "dest");
        destination.writeString(this.name);
        // The type is written by name, so createFromParcel's valueOf must find that constant; an
        // unknown name makes valueOf throw IllegalArgumentException.
        destination.writeString(this.type.name());
        destination.writeInt(this.selected ? 1 : 0);
    }

    public static final class ChangeItemCreator implements Parcelable.Creator<NormeRoChangeItem> {
        @Override
        public final NormeRoChangeItem createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "parcel");
            String name = source.readString();
            NormeRoChangeType type = NormeRoChangeType.valueOf(source.readString());
            // Any nonzero int reads as selected, which matches the 1 or 0 that writeToParcel
            // writes.
            boolean isSelected = source.readInt() != 0;
            return new NormeRoChangeItem(name, type, isSelected);
        }
        @Override
        public final NormeRoChangeItem[] newArray(int size) { return new NormeRoChangeItem[size]; }
    }
}

/*
 * Immutable category entry with a string id, order and name plus hidden and selected flags, made
 * Parcelable. writeToParcel and Creator.createFromParcel have to agree on one layout: three
 * strings followed by two ints. equals, hashCode and toString cover all five fields. The copy
 * helpers build changed instances without mutating this one.
 */
package app.valvoria.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValvoriaCategory implements Parcelable {

    @NotNull
    private final String idx;

    @NotNull
    private final String order;

    @NotNull
    private final String name;

    public static final int FIELD_COUNT = 8;
    private final boolean isHidden;
    private final boolean isSelected;
    /**
     * Creator that Android calls to rebuild instances from a Parcel; it must read fields in the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ValvoriaCategory> CREATOR = new ValvoriaCategory.Creator();

    /**
     * Rejects a null idx, order or name; the two flags are taken as given.
     */
    public ValvoriaCategory(@NotNull String idx, @NotNull String order, @NotNull String name, boolean isHidden, boolean isSelected) {
        super();
        Intrinsics.checkNotNullParameter(idx, "idx");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(name, "name");
        this.idx = idx;
        this.order = order;
        this.name = name;
        this.isHidden = isHidden;
        this.isSelected = isSelected;
    }

    // Default-argument constructor: isSelected falls back to false when bit 16 of the mask is set.
    public ValvoriaCategory(String idx, String order, String name, boolean isHidden, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this(idx, order, name, isHidden, (mask & 16) != 0 ? false : isSelected);
    }

    @NotNull
    public final String getIdx() {
        return this.idx;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @NotNull
    public final ValvoriaCategory copy(@NotNull String idx, @NotNull String order, @NotNull String name, boolean isHidden, boolean isSelected) {
        Intrinsics.checkNotNullParameter(idx, "idx");
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(name, "name");
        return new ValvoriaCategory(idx, order, name, isHidden, isSelected);
    }

    /**
     * The same category with only its selection changed (what MakerRepository marks as the tab a list opens on).
     */
    public final ValvoriaCategory copy(boolean isSelected) {
        return copy(idx, order, name, isHidden, isSelected);
    }

    /**
     * Kotlin default-argument helper: mask bits 1, 2, 4, 8 and 16 keep the current idx, order,
     * name, isHidden and isSelected in that order; mask 15 with isSelected true keeps the first
     * four fields and changes only the selection.
     */
    public static ValvoriaCategory copy$default(ValvoriaCategory $this, String idx, String order, String name, boolean isHidden, boolean isSelected, int mask, Object object) {
        if((mask & 1) != 0) {
            idx = $this.idx;
        }
        if((mask & 2) != 0) {
            order = $this.order;
        }
        if((mask & 4) != 0) {
            name = $this.name;
        }
        if((mask & 8) != 0) {
            isHidden = $this.isHidden;
        }
        if((mask & 16) != 0) {
            isSelected = $this.isSelected;
        }
        return $this.copy(idx, order, name, isHidden, isSelected);
    }

    public String toString() {
        return "ValvoriaCategory(idx=" + this.idx + ", order=" + this.order + ", name=" + this.name + ", isHidden=" + this.isHidden + ", isSelected=" + this.isSelected + ')';
    }

    public int hashCode() {
        // Folds the five fields with multiplier 31 in declaration order, so changing only
        // isSelected changes both the hash and the result of equals.
        int n4 = 31 * (31 * (31 * this.idx.hashCode() + this.order.hashCode()) + this.name.hashCode()) + Boolean.hashCode(this.isHidden);
        return 31 * n4 + Boolean.hashCode(this.isSelected);
    }

    public boolean equals(@Nullable Object other) {
        return this == other
                ? true
                : other instanceof ValvoriaCategory
                && Intrinsics.areEqual(this.idx, ((ValvoriaCategory) other).idx)
                && Intrinsics.areEqual(this.order, ((ValvoriaCategory) other).order)
                && Intrinsics.areEqual(this.name, ((ValvoriaCategory) other).name)
                && this.isHidden == ((ValvoriaCategory) other).isHidden
                && this.isSelected == ((ValvoriaCategory) other).isSelected;
    }

    /**
     * Returns 0 because the parcel carries only strings and ints, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes idx, order and name, then the two flags as the ints 1 or 0; the Creator decodes any
     * non-zero int as true.
     */
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.idx);
        dest.writeString(this.order);
        dest.writeString(this.name);
        dest.writeInt(this.isHidden ? 1 : 0);
        dest.writeInt(this.isSelected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<ValvoriaCategory> {
        @Override
        public final ValvoriaCategory createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these reads follow the write order; a
            // null string read here fails the constructor's non-null check.
            return new ValvoriaCategory(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0,
                    parcel.readInt() != 0);
        }

        @Override
        public final ValvoriaCategory[] newArray(int size) {
            // Allocates an array of nulls of the requested size, as Parcelable.Creator requires
            // for typed arrays.
            return new ValvoriaCategory[size];
        }
    }
}

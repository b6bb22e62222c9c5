/*
 * Pairs a CyvoVik notice with per-item display state: two flags and a NoticeViewType. The flags
 * can be flipped through setNew and setOpened, while the notice and view type are only read back
 * through getters. Parceling nests the notice's own eight values ahead of the flags and the enum
 * name, and CyvoVikModelCreator reads them back in that order.
 */
package notice.model;

import cyvovik.ui.NoticeViewType;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an CyvoVik with mutable UI state; isNew and isOpened can change after creation, which
 * changes equals and hashCode.
 */
public final class CyvoVikModel implements Parcelable {
    public final static int FIELD_COUNT = 8;

    private final CyvoVik cyvoVik;
    private boolean isNew;
    private boolean isOpened;

    private NoticeViewType viewType;

    public CyvoVikModel(CyvoVik cyvoVik, boolean isNew, boolean isOpened, NoticeViewType viewType) {
        // Both the notice and the view type are required; a null for either throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(cyvoVik, "cyvoVik");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        this.cyvoVik = cyvoVik;
        this.isNew = isNew;
        this.isOpened = isOpened;
        this.viewType = viewType;
    }

    public final CyvoVik getCyvoVik() {
        return this.cyvoVik;
    }

    public final NoticeViewType getViewType() {
        return this.viewType;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final boolean isOpened() {
        return this.isOpened;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final void setNew(boolean z) {
        this.isNew = z;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyvoVikModel)) {
            return false;
        }
        CyvoVikModel cyvoVikModel = (CyvoVikModel) obj;
        // Two models are equal only when the wrapped notices are equal field by field and both
        // flags and the view type also match.
        if (!Intrinsics.areEqual(this.cyvoVik, cyvoVikModel.cyvoVik)) {
            return false;
        }
        if (this.isNew != cyvoVikModel.isNew) {
            return false;
        }
        if (this.isOpened != cyvoVikModel.isOpened) {
            return false;
        }
        return this.viewType == cyvoVikModel.viewType;
    }

    public final void setOpened(boolean z) {
        this.isOpened = z;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so toggling a flag changes the
        // hash even when the notice is the same.
        return (((((this.cyvoVik.hashCode() * 31) + Boolean.hashCode(this.isNew)) * 31) + Boolean.hashCode(this.isOpened)) * 31) + this.viewType.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        CyvoVik cyvoVik = this.cyvoVik;
        boolean z = this.isNew;
        boolean z2 = this.isOpened;
        NoticeViewType noticeViewType = this.viewType;
        return "CyvoVikModel(cyvoVik=" + cyvoVik + ", isNew=" + z + ", isOpened=" + z2 + ", viewType=" + noticeViewType + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The wrapped notice is written first, inline, so the creator can read it back with
        // CyvoVik.CREATOR before the flags.
        this.cyvoVik.writeToParcel(dest, flags);
        // Flags travel as ints, 1 for true and 0 for false; the reader treats any nonzero value as
        // true.
        dest.writeInt(this.isNew ? 1 : 0);
        dest.writeInt(this.isOpened ? 1 : 0);
        // The enum is stored by constant name, so renaming a NoticeViewType constant stops parcels
        // holding the old name from being read.
        dest.writeString(this.viewType.name());
    }

    // Defaults: isNew = true, isOpened = false, viewType = TITLE, chosen by the mask bits
    public CyvoVikModel(CyvoVik cyvoVik, boolean isNew, boolean isOpened, NoticeViewType viewType, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not tested because cyvoVik has no default; for example mask 6 keeps the
        // given viewType but forces isNew true and isOpened false.
        this(cyvoVik, (mask & 2) != 0 ? true : isNew, (mask & 4) != 0 ? false : isOpened, (mask & 8) != 0 ? NoticeViewType.TITLE : viewType);
    }

    public static final Parcelable.Creator<CyvoVikModel> CREATOR = new CyvoVikModelCreator();

    public static final class CyvoVikModelCreator implements Parcelable.Creator {
        @Override
        public final CyvoVikModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // CyvoVik.CREATOR consumes the notice's values first, leaving the two flag ints and
            // the view-type name; valueOf throws if that name is null or matches no constant.
            return new CyvoVikModel(CyvoVik.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, NoticeViewType.valueOf(parcel.readString()));
        }
        @Override
        public final CyvoVikModel[] newArray(int i) {
            // Returns an array of the requested size with every slot null.
            return new CyvoVikModel[i];
        }
    }
}

/*
 * Holds the life-service screen state as an immutable value. The carrier, the service type and the
 * page type are required, while the category list and the content group may be null. New states
 * come from the instance copy or from the static copy, which takes each argument whose mask bit is
 * set from the source. The extra constructor that takes a mask and a DefaultConstructorMarker sets
 * categories and contents to null when their bits are set, so a state can be built from the three
 * required values alone.
 */
package app.guide.model;

import app.carrier.Carrier;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// 라이프 서비스 상태 데이터
public final class GuideLifeServiceState {

    private final Carrier telecom;
    private final String lifeServiceType;
    private final String pageType;
    private final AddressModelList categories;
    private final AddressGroupModel contents;

    public GuideLifeServiceState(Carrier telecom, String lifeServiceType, String pageType, AddressModelList categories, AddressGroupModel contents) {
        Intrinsics.checkNotNullParameter(telecom, "telecom");
        Intrinsics.checkNotNullParameter(lifeServiceType, "lifeServiceType");
        Intrinsics.checkNotNullParameter(pageType, "pageType");

        this.telecom = telecom;
        this.lifeServiceType = lifeServiceType;
        this.pageType = pageType;
        this.categories = categories;
        this.contents = contents;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 take telecom, lifeServiceType, pageType, categories and contents from
     * the source, in that order. For example, mask 23 (1+2+4+16) keeps everything from the source
     * except categories, which takes the passed value, possibly null.
     */
    public static GuideLifeServiceState copy(GuideLifeServiceState source, Carrier telecom, String lifeServiceType, String pageType, AddressModelList categories, AddressGroupModel contents, int mask, Object marker) {
        if ((mask & 1) != 0) {
            telecom = source.telecom;
        }

        if ((mask & 2) != 0) {
            lifeServiceType = source.lifeServiceType;
        }

        if ((mask & 4) != 0) {
            pageType = source.pageType;
        }

        if ((mask & 8) != 0) {
            categories = source.categories;
        }

        if ((mask & 16) != 0) {
            contents = source.contents;
        }

        return source.copy(telecom, lifeServiceType, pageType, categories, contents);
    }

    public final GuideLifeServiceState copy(Carrier telecom, String lifeServiceType, String pageType, AddressModelList categories, AddressGroupModel contents) {
        Intrinsics.checkNotNullParameter(telecom, "telecom");
        Intrinsics.checkNotNullParameter(lifeServiceType, "lifeServiceType");
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        return new GuideLifeServiceState(telecom, lifeServiceType, pageType, categories, contents);
    }

    public final AddressModelList getCategories() {
        return this.categories;
    }

    public final AddressGroupModel getContents() {
        return this.contents;
    }

    public final String getLifeServiceType() {
        return this.lifeServiceType;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GuideLifeServiceState)) return false;
        GuideLifeServiceState that = (GuideLifeServiceState) other;
        // telecom is compared by reference with !=, while the other four fields go through
        // areEqual, which also treats two nulls as equal.
        if (this.telecom != that.telecom) return false;
        if (!Intrinsics.areEqual(this.lifeServiceType, that.lifeServiceType)) return false;
        if (!Intrinsics.areEqual(this.pageType, that.pageType)) return false;
        if (!Intrinsics.areEqual(this.categories, that.categories)) return false;
        if (!Intrinsics.areEqual(this.contents, that.contents)) return false;

        return true;
    }

    /**
     * Uses the same 31-multiplier fold in the field order that equals checks, and a null
     * categories or contents contributes 0 in its slot.
     */
    public int hashCode() {
        int telecomHash = this.telecom.hashCode();
        int typeHash = this.lifeServiceType.hashCode();
        int pageHash = this.pageType.hashCode();
        AddressModelList categories = this.categories;

        int contentsHash = 0;
        int categoriesHash;
        if (categories == null) {
            categoriesHash = 0;
        } else {
            categoriesHash = categories.hashCode();
        }

        AddressGroupModel contents = this.contents;
        if (contents != null) {
            contentsHash = contents.hashCode();
        }

        return ((((telecomHash * 31 + typeHash) * 31 + pageHash) * 31 + categoriesHash) * 31) + contentsHash;
    }

    public String toString() {
        Carrier telecom = this.telecom;
        String lifeServiceType = this.lifeServiceType;
        String pageType = this.pageType;
        AddressModelList categories = this.categories;
        AddressGroupModel contents = this.contents;

        // StringBuilder.append prints null for an absent categories or contents rather than
        // throwing.
        StringBuilder builder = new StringBuilder();
        builder.append("GuideLifeServiceState(telecom=");
        builder.append(telecom);
        builder.append(", lifeServiceType=");
        builder.append(lifeServiceType);
        builder.append(", pageType=");
        builder.append(pageType);
        builder.append(", categories=");
        builder.append(categories);
        builder.append(", contents=");
        builder.append(contents);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Bit 8 forces categories to null and bit 16 forces contents to null, whatever was passed;
     * other bits change nothing here. For example, mask 24 yields a state holding only telecom,
     * lifeServiceType and pageType, and the main constructor still runs its null checks.
     */
    public GuideLifeServiceState(Carrier telecom, String lifeServiceType, String pageType, AddressModelList categories, AddressGroupModel contents, int mask, DefaultConstructorMarker marker) {
        this(telecom, lifeServiceType, pageType, (mask & 8) != 0 ? null : categories, (mask & 16) != 0 ? null : contents);
    }
}

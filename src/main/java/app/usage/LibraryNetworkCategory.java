/*
 * Immutable pair of non-null tkType and telecom strings with value equality, so instances can be
 * compared and placed in collections such as NewBadgeState's categoryMappings.
 */
package app.usage;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryNetworkCategory {
    private final String tkType;
    private final String telecom;

    /**
     * Both arguments are checked for null up front, which is why hashCode can call hashCode on
     * each field without a null guard.
     */
    public LibraryNetworkCategory(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "tkType");
        Intrinsics.checkNotNullParameter(str2, "telecom");
        this.tkType = str;
        this.telecom = str2;
    }

    public final String getTelecom() {
        return this.telecom;
    }

    public final String getTkType() {
        return this.tkType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryNetworkCategory)) {
            return false;
        }
        LibraryNetworkCategory libraryNetworkCategory = (LibraryNetworkCategory) obj;
        if (!Intrinsics.areEqual(this.tkType, libraryNetworkCategory.tkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telecom, libraryNetworkCategory.telecom)) {
            return false;
        }
        return true;
    }

    /**
     * Combines tkType and telecom with multiplier 31, matching the two fields equals compares, so
     * swapping the two values generally changes the hash.
     */
    public int hashCode() {
        return (this.tkType.hashCode() * 31) + this.telecom.hashCode();
    }

    public String toString() {
        return "LibraryNetworkCategory(tkType=" + this.tkType + ", telecom=" + this.telecom + ")";
    }
}

/*
 * Static predicates that take a category as receiver; each rejects null through
 * checkNotNullParameter and then compares constants by identity.
 */
package app.usage;

import kotlin.jvm.internal.Intrinsics;

public abstract class BadgeCategoryKt {
    public static final boolean isLibrary(BadgeCategory badgeCategory) {
        Intrinsics.checkNotNullParameter(badgeCategory, "<this>");
        // True only for LIBRARY and LIBRARY_CONTENT; every other constant, GUIDE included, gives
        // false.
        if (badgeCategory == BadgeCategory.LIBRARY || badgeCategory == BadgeCategory.LIBRARY_CONTENT) {
            return true;
        }
        return false;
    }

    public static final boolean isGuide(BadgeCategory badgeCategory) {
        Intrinsics.checkNotNullParameter(badgeCategory, "<this>");
        if (badgeCategory == BadgeCategory.GUIDE) {
            return true;
        }
        return false;
    }

    public static final boolean isLibraryLike(BadgeCategory badgeCategory) {
        Intrinsics.checkNotNullParameter(badgeCategory, "<this>");
        // Tests the same two constants as isLibrary, so the two helpers return the same answer for
        // every category.
        if (badgeCategory == BadgeCategory.LIBRARY || badgeCategory == BadgeCategory.LIBRARY_CONTENT) {
            return true;
        }
        return false;
    }
}

/*
 * Immutable pair of non-null strings, a main title and a subtitle, compared by value: equals,
 * hashCode and toString all use both fields, so equal titles hash alike.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

public final class DiffNotificationTitle {

    private final String mainTitle;
    private final String subTitle;

    public DiffNotificationTitle(String mainTitle, String subTitle) {
        // Rejects null arguments up front, which lets hashCode call the fields' methods without
        // null checks.
        Intrinsics.checkNotNullParameter(mainTitle, "mainTitle");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.mainTitle = mainTitle;
        this.subTitle = subTitle;
    }

    public final String getMainTitle() {
        return this.mainTitle;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiffNotificationTitle)) return false;
        DiffNotificationTitle that = (DiffNotificationTitle) other;
        return Intrinsics.areEqual(this.mainTitle, that.mainTitle) && Intrinsics.areEqual(this.subTitle, that.subTitle);
    }

    @Override
    public int hashCode() {
        int result = this.mainTitle.hashCode();
        // Example: with a main-title hash h, the result is h * 31 plus the subtitle hash, wrapping
        // on int overflow.
        return (result * 31) + this.subTitle.hashCode();
    }

    @Override
    public String toString() {
        return "DiffNotificationTitle(mainTitle=" + this.mainTitle + ", subTitle=" + this.subTitle + ")";
    }
}

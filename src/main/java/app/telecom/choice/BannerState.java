/*
 * Immutable value holding six banner display strings: a title, a logo image, blue and pink titles,
 * and two animation markers kept as strings. All constructors and copy reject null arguments, and
 * equality and hashing cover all six fields. The masked constructor lets a caller leave any subset
 * of fields as empty strings.
 */
package app.telecom.choice;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BannerState {
    private final String title;
    private final String logoImage;
    private final String blueTitle;
    private final String pinkTitle;
    /**
     * The animation markers are plain strings, not booleans. Nothing here parses them, so their
     * format is set by whoever fills them.
     */
    private final String isBlueTitleHaveAnimation;
    private final String isPinkTitleHaveAnimation;

    /**
     * There are no defaults: every argument must be passed, so unchanged fields have to be read
     * back through the getters first.
     */
    public final BannerState copy(String title, String logoImage, String blueTitle, String pinkTitle, String isBlueTitleHaveAnimation, String isPinkTitleHaveAnimation) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(logoImage, "logoImage");
        Intrinsics.checkNotNullParameter(blueTitle, "blueTitle");
        Intrinsics.checkNotNullParameter(pinkTitle, "pinkTitle");
        Intrinsics.checkNotNullParameter(isBlueTitleHaveAnimation, "isBlueTitleHaveAnimation");
        Intrinsics.checkNotNullParameter(isPinkTitleHaveAnimation, "isPinkTitleHaveAnimation");
        return new BannerState(title, logoImage, blueTitle, pinkTitle, isBlueTitleHaveAnimation, isPinkTitleHaveAnimation);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerState)) {
            return false;
        }
        BannerState bannerState = (BannerState) other;
        // Compares field by field, so two states built from equal strings are equal even when
        // different String instances were passed.
        return Intrinsics.areEqual(this.title, bannerState.title) && Intrinsics.areEqual(this.logoImage, bannerState.logoImage) && Intrinsics.areEqual(this.blueTitle, bannerState.blueTitle) && Intrinsics.areEqual(this.pinkTitle, bannerState.pinkTitle) && Intrinsics.areEqual(this.isBlueTitleHaveAnimation, bannerState.isBlueTitleHaveAnimation) && Intrinsics.areEqual(this.isPinkTitleHaveAnimation, bannerState.isPinkTitleHaveAnimation);
    }

    public int hashCode() {
        // Folds the six hashes with multiplier 31 in declaration order. With hashes 1 to 6 the
        // result is ((((1*31+2)*31+3)*31+4)*31+5)*31+6 = 30569571, and overflow wraps silently.
        return (((((((((this.title.hashCode() * 31) + this.logoImage.hashCode()) * 31) + this.blueTitle.hashCode()) * 31) + this.pinkTitle.hashCode()) * 31) + this.isBlueTitleHaveAnimation.hashCode()) * 31) + this.isPinkTitleHaveAnimation.hashCode();
    }

    public String toString() {
        String str = this.title;
        String str2 = this.logoImage;
        String str3 = this.blueTitle;
        String str4 = this.pinkTitle;
        String str5 = this.isBlueTitleHaveAnimation;
        String str6 = this.isPinkTitleHaveAnimation;
        return "BannerState(title=" + str + ", logoImage=" + str2 + ", blueTitle=" + str3 + ", pinkTitle=" + str4 + ", isBlueTitleHaveAnimation=" + str5 + ", isPinkTitleHaveAnimation=" + str6 + ")";
    }

    public BannerState(String title, String logoImage, String blueTitle, String pinkTitle, String isBlueTitleHaveAnimation, String isPinkTitleHaveAnimation) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(logoImage, "logoImage");
        Intrinsics.checkNotNullParameter(blueTitle, "blueTitle");
        Intrinsics.checkNotNullParameter(pinkTitle, "pinkTitle");
        Intrinsics.checkNotNullParameter(isBlueTitleHaveAnimation, "isBlueTitleHaveAnimation");
        Intrinsics.checkNotNullParameter(isPinkTitleHaveAnimation, "isPinkTitleHaveAnimation");
        this.title = title;
        this.logoImage = logoImage;
        this.blueTitle = blueTitle;
        this.pinkTitle = pinkTitle;
        this.isBlueTitleHaveAnimation = isBlueTitleHaveAnimation;
        this.isPinkTitleHaveAnimation = isPinkTitleHaveAnimation;
    }

    public final String getBlueTitle() {
        return this.blueTitle;
    }

    public final String getLogoImage() {
        return this.logoImage;
    }

    public final String getPinkTitle() {
        return this.pinkTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String isBlueTitleHaveAnimation() {
        return this.isBlueTitleHaveAnimation;
    }

    public final String isPinkTitleHaveAnimation() {
        return this.isPinkTitleHaveAnimation;
    }

    // each set bit in the mask replaces the matching argument with an empty string
    public BannerState(String title, String logoImage, String blueTitle, String pinkTitle, String isBlueTitleHaveAnimation, String isPinkTitleHaveAnimation, int mask, DefaultConstructorMarker marker) {
        // The bits map as follows: 1 is title, 2 logoImage, 4 blueTitle, 8 pinkTitle, 16
        // isBlueTitleHaveAnimation and 32 isPinkTitleHaveAnimation. For example, mask 5 empties
        // title and blueTitle and keeps the other four as passed. Masked arguments may be null,
        // but unmasked ones must still pass the null checks, and the marker only distinguishes
        // this signature.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? "" : logoImage, (mask & 4) != 0 ? "" : blueTitle, (mask & 8) != 0 ? "" : pinkTitle, (mask & 16) != 0 ? "" : isBlueTitleHaveAnimation, (mask & 32) != 0 ? "" : isPinkTitleHaveAnimation);
    }
}

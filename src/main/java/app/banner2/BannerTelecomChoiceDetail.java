/*
 * Immutable value for a banner's detail made of six strings: a title, an image, a blue and a pink
 * title, and an animation flag for each of those two titles, held as text rather than as booleans.
 * The constructor rejects nulls and the getters return the fields unchanged. equals, hashCode and
 * toString all walk the six fields in the same order: title, image, blue title, pink title, blue
 * flag, pink flag.
 */
package app.banner2;

import kotlin.jvm.internal.Intrinsics;

public final class BannerTelecomChoiceDetail {

    private final String bannerImage;

    private final String blueTitle;

    /**
     * Kept as a string, so any text is accepted and comparison is textual; nothing here parses it
     * to a boolean.
     */
    private final String isBlueTitleHaveAnimation;

    private final String isPinkTitleHaveAnimation;

    private final String pinkTitle;

    private final String title;

    /**
     * Nulls are checked one parameter at a time in declaration order, so the exception names the
     * first null argument found.
     */
    public BannerTelecomChoiceDetail(String title, String bannerImage, String blueTitle, String pinkTitle, String isBlueTitleHaveAnimation, String isPinkTitleHaveAnimation) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bannerImage, "bannerImage");
        Intrinsics.checkNotNullParameter(blueTitle, "blueTitle");
        Intrinsics.checkNotNullParameter(pinkTitle, "pinkTitle");
        Intrinsics.checkNotNullParameter(isBlueTitleHaveAnimation, "isBlueTitleHaveAnimation");
        Intrinsics.checkNotNullParameter(isPinkTitleHaveAnimation, "isPinkTitleHaveAnimation");
        this.title = title;
        this.bannerImage = bannerImage;
        this.blueTitle = blueTitle;
        this.pinkTitle = pinkTitle;
        this.isBlueTitleHaveAnimation = isBlueTitleHaveAnimation;
        this.isPinkTitleHaveAnimation = isPinkTitleHaveAnimation;
    }

    public final String getBannerImage() {
        return this.bannerImage;
    }

    public final String getBlueTitle() {
        return this.blueTitle;
    }

    public final String getPinkTitle() {
        return this.pinkTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getIsBlueTitleHaveAnimation() {
        return this.isBlueTitleHaveAnimation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerTelecomChoiceDetail)) {
            return false;
        }
        BannerTelecomChoiceDetail bannerTelecomChoiceDetail = (BannerTelecomChoiceDetail) obj;
        // Checks stop at the first unequal field; since every field is non-null, areEqual here
        // behaves like String.equals.
        if (!Intrinsics.areEqual(this.title, bannerTelecomChoiceDetail.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerImage, bannerTelecomChoiceDetail.bannerImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blueTitle, bannerTelecomChoiceDetail.blueTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinkTitle, bannerTelecomChoiceDetail.pinkTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isBlueTitleHaveAnimation, bannerTelecomChoiceDetail.isBlueTitleHaveAnimation)) {
            return false;
        }
        return Intrinsics.areEqual(this.isPinkTitleHaveAnimation, bannerTelecomChoiceDetail.isPinkTitleHaveAnimation);
    }

    /**
     * Returns the raw pink-title flag string, just as the other getters return their fields
     * unchanged.
     */
    public final String getIsPinkTitleHaveAnimation() {
        return this.isPinkTitleHaveAnimation;
    }

    @Override
    public int hashCode() {
        // With field hashes h1 to h6, the result is ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6,
        // computed in int arithmetic that wraps silently on overflow.
        return (((((((((this.title.hashCode() * 31) + this.bannerImage.hashCode()) * 31) + this.blueTitle.hashCode()) * 31) + this.pinkTitle.hashCode()) * 31) + this.isBlueTitleHaveAnimation.hashCode()) * 31) + this.isPinkTitleHaveAnimation.hashCode();
    }

    @Override
    public String toString() {
        return "BannerTelecomChoiceDetail(title=" + this.title + ", bannerImage=" + this.bannerImage + ", blueTitle=" + this.blueTitle + ", pinkTitle=" + this.pinkTitle + ", isBlueTitleHaveAnimation=" + this.isBlueTitleHaveAnimation + ", isPinkTitleHaveAnimation=" + this.isPinkTitleHaveAnimation + ')';
    }
}

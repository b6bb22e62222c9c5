/*
 * Immutable pair of a title and an image string, with equality, hashing and text form all built
 * from both fields in that order.
 */
package app.banner2;

import kotlin.jvm.internal.Intrinsics;

public final class BannerMobileImage {

    private final String image;

    private final String title;

    /**
     * Both arguments must be non-null; a null throws before either field is set.
     */
    public BannerMobileImage(String title, String image) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        this.title = title;
        this.image = image;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerMobileImage)) {
            return false;
        }
        BannerMobileImage bannerMobileImage = (BannerMobileImage) obj;
        if (!Intrinsics.areEqual(this.title, bannerMobileImage.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, bannerMobileImage.image);
    }

    @Override
    public int hashCode() {
        // For example, title "a" and image "b" give 97 * 31 + 98 = 3105.
        return (this.title.hashCode() * 31) + this.image.hashCode();
    }

    @Override
    public String toString() {
        return "BannerMobileImage(title=" + this.title + ", image=" + this.image + ')';
    }
}

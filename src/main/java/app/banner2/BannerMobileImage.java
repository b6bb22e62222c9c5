package app.banner2;

import e6.t_2;

/**
 * Immutable title and image pair; equality and hash cover both fields.
 */
public final class BannerMobileImage {

    private final String image;

    private final String title;

    public BannerMobileImage(String title, String image) {
        t_2.e(title, "title");
        // Both arguments must be non-null; hashCode calls hashCode on each without checks.
        t_2.e(image, "image");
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
        if (!t_2.a(this.title, bannerMobileImage.title)) {
            return false;
        }
        return t_2.a(this.image, bannerMobileImage.image);
    }

    @Override
    public int hashCode() {
        // Title is weighted by 31 so swapping title and image gives a different hash.
        return (this.title.hashCode() * 31) + this.image.hashCode();
    }

    @Override
    public String toString() {
        return "BannerMobileImage(title=" + this.title + ", image=" + this.image + ')';
    }
}

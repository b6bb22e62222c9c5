/*
 * Immutable value for a banner image entry: a title, a type, a link and a list of detail images,
 * with getters and field-by-field equality, hashing and text form. The type is a plain string
 * here, so any text is accepted and compared textually.
 */
package app.banner2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannerTelecomChoiceImage {

    /**
     * Holds the caller's list reference as given; its elements are untyped.
     */
    private final List detailImages;

    private final String link;

    private final String title;

    private final String type;

    /**
     * Null checks run before assignment, so every stored field is non-null, which hashCode relies
     * on.
     */
    public BannerTelecomChoiceImage(String title, String type, String link, List detailImages) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(detailImages, "detailImages");
        this.title = title;
        this.type = type;
        this.link = link;
        this.detailImages = detailImages;
    }

    public final List getDetailImages() {
        return this.detailImages;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerTelecomChoiceImage)) {
            return false;
        }
        BannerTelecomChoiceImage bannerTelecomChoiceImage = (BannerTelecomChoiceImage) obj;
        if (!Intrinsics.areEqual(this.title, bannerTelecomChoiceImage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, bannerTelecomChoiceImage.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, bannerTelecomChoiceImage.link)) {
            return false;
        }
        // Compared last, through the list's own equals, so a mismatch in any string field returns
        // before the list is examined.
        return Intrinsics.areEqual(this.detailImages, bannerTelecomChoiceImage.detailImages);
    }

    @Override
    public int hashCode() {
        // For example, title "a", type "b", link "c" and an empty list (hash 1) give
        // ((97*31+98)*31+99)*31+1 = 2986975.
        return (((((this.title.hashCode() * 31) + this.type.hashCode()) * 31) + this.link.hashCode()) * 31) + this.detailImages.hashCode();
    }

    @Override
    public String toString() {
        return "BannerTelecomChoiceImage(title=" + this.title + ", type=" + this.type + ", link=" + this.link + ", detailImages=" + this.detailImages + ')';
    }
}

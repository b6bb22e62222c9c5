package model;

/** One image of a BannerDetail (mapping2.BannerMappers.toDetailImage). */
public final class DetailImage {
    private final String imageUrl;

    public DetailImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

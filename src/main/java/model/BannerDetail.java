package model;

import java.util.List;

/** A result flag, the images in the server's order and the server's message (mapping2.BannerMappers.toBannerDetail). */
public final class BannerDetail {
    private final boolean isSuccess;
    private final List<DetailImage> images;
    private final String message;

    public BannerDetail(boolean isSuccess, List<DetailImage> images, String message) {
        this.isSuccess = isSuccess;
        this.images = images;
        this.message = message;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public List<DetailImage> getImages() {
        return images;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Pairs an array of image URLs with one PDF URL; the constructor rejects a null for either through
 * Kotlin's parameter checks, which report them as imgList and pdfURL.
 */
package app.card4;

import kotlin.jvm.internal.Intrinsics;

public final class CardImages {

    private final String[] imageUrls;

    private final String pdfUrl;

    public CardImages(String[] imageUrls, String pdfUrl) {
        Intrinsics.checkNotNullParameter(imageUrls, "imgList");
        Intrinsics.checkNotNullParameter(pdfUrl, "pdfURL");
        this.imageUrls = imageUrls;
        this.pdfUrl = pdfUrl;
    }

    public final String[] getImageUrls() {
        return this.imageUrls;
    }

    public final String getPdfUrl() {
        return this.pdfUrl;
    }
}

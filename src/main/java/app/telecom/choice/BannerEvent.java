/*
 * Defines a closed set of banner outcomes as value objects. Two failure events each wrap a
 * non-null Throwable, and a detail event carries a title, a type, a link and a list of detail
 * image strings. Every event rejects null constructor arguments and compares by field content, so
 * consumers can compare events directly or use them as keys.
 */
package app.telecom.choice;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface BannerEvent {

    /**
     * Failure event that holds only a cause. It never equals an ImageError, even one wrapping the
     * same Throwable, because equals checks the exact class first.
     */
    public static final class BannerNoInfoError implements BannerEvent {
        private final Throwable error;

        public BannerNoInfoError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Throwable keeps Object's identity equality and hash unless the exception class
            // overrides them. So two events are equal only when they wrap the very same exception
            // instance, not just one with the same message.
            return (other instanceof BannerNoInfoError) && Intrinsics.areEqual(this.error, ((BannerNoInfoError) other).error);
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            return "BannerNoInfoError(error=" + this.error + ")";
        }
    }

    public static final class ImageError implements BannerEvent {
        private final Throwable error;

        public ImageError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof ImageError) && Intrinsics.areEqual(this.error, ((ImageError) other).error);
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        public String toString() {
            return "ImageError(error=" + this.error + ")";
        }
    }

    /**
     * Event carrying the content to show. All four fields are non-null, so hashCode can call them
     * without null guards.
     */
    public static final class ShowBannerDetail implements BannerEvent {
        private final List<String> detailImages;
        private final String link;
        private final String title;
        private final String type;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowBannerDetail)) {
                return false;
            }
            ShowBannerDetail showBannerDetail = (ShowBannerDetail) other;
            return Intrinsics.areEqual(this.title, showBannerDetail.title) && Intrinsics.areEqual(this.type, showBannerDetail.type) && Intrinsics.areEqual(this.link, showBannerDetail.link) && Intrinsics.areEqual(this.detailImages, showBannerDetail.detailImages);
        }

        public int hashCode() {
            // Folds the field hashes with multiplier 31 in the order title, type, link,
            // detailImages. For hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810, and
            // int overflow wraps silently.
            return (((((this.title.hashCode() * 31) + this.type.hashCode()) * 31) + this.link.hashCode()) * 31) + this.detailImages.hashCode();
        }

        public String toString() {
            String str = this.title;
            String str2 = this.type;
            String str3 = this.link;
            List<String> list = this.detailImages;
            return "ShowBannerDetail(title=" + str + ", type=" + str2 + ", link=" + str3 + ", detailImages=" + list + ")";
        }

        /**
         * Any null argument throws before a field is set. The list is stored as given, so later
         * changes the caller makes to it show through getDetailImages and alter equals and
         * hashCode.
         */
        public ShowBannerDetail(String title, String type, String link, List<String> detailImages) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(link, "link");
            Intrinsics.checkNotNullParameter(detailImages, "detailImages");
            this.title = title;
            this.type = type;
            this.link = link;
            this.detailImages = detailImages;
        }

        public final List<String> getDetailImages() {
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
    }
}

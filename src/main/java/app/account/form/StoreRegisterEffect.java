/*
 * Defines the one-off effects the store-registration flow can emit, each as a nested class
 * implementing the empty StoreRegisterEffect interface so a consumer can branch on the concrete
 * type. Effects without data are singletons reached through INSTANCE, with a private constructor,
 * type-based equals and a fixed hash constant. Effects with data are immutable holders whose
 * equals, hashCode and toString cover every field. Only ShowMessage accepts a null payload; every
 * other constructor with string parameters rejects null.
 */
package app.account.form;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no methods; it serves only as the common type of the nested effect classes.
 */
public interface StoreRegisterEffect {

    /**
     * Singleton: the private constructor leaves INSTANCE as the only object, and equals accepts
     * any ShowLoading, so comparing by == or by equals gives the same answer.
     */
    public static final class ShowLoading implements StoreRegisterEffect {
        public static final ShowLoading INSTANCE = new ShowLoading();
        private ShowLoading() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof ShowLoading; }
        /**
         * A fixed constant keeps the hash stable across runs, which fits a class whose instances
         * are all equal.
         */
        @Override public int hashCode() { return -792491603; }
        @Override public String toString() { return "ShowLoading"; }
    }

    /**
     * Same singleton pattern as ShowLoading, with its own hash constant and text.
     */
    public static final class HideLoading implements StoreRegisterEffect {
        public static final HideLoading INSTANCE = new HideLoading();
        private HideLoading() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof HideLoading; }
        @Override public int hashCode() { return -1301061688; }
        @Override public String toString() { return "HideLoading"; }
    }

    /**
     * Unlike the other message-carrying effects, this one skips the null check, so message may be
     * null.
     */
    public static final class ShowMessage implements StoreRegisterEffect {
        private final String message;

        public ShowMessage(String message) {
            this.message = message;
        }

        public final String getMessage() { return message; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowMessage)) return false;

            ShowMessage that = (ShowMessage) other;
            // Intrinsics.areEqual treats two null messages as equal, so ShowMessage(null) equals
            // another ShowMessage(null).
            return Intrinsics.areEqual(this.message, that.message);
        }

        /**
         * A null message hashes to 0, matching the null-tolerant equals above.
         */
        @Override
        public int hashCode() { return message == null ? 0 : message.hashCode(); }

        /**
         * A null message prints as "ShowMessage(message=null)".
         */
        @Override
        public String toString() { return "ShowMessage(message=" + message + ")"; }
    }

    /**
     * Carries a non-null message; the constructor throws on null.
     */
    public static final class ShowJoinDisabledDialog implements StoreRegisterEffect {
        private final String message;

        /**
         * The null check runs before the field is set, so no instance ever holds a null message.
         */
        public ShowJoinDisabledDialog(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() { return message; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowJoinDisabledDialog)) return false;

            ShowJoinDisabledDialog that = (ShowJoinDisabledDialog) other;
            return Intrinsics.areEqual(this.message, that.message);
        }

        @Override
        public int hashCode() { return message.hashCode(); }

        @Override
        public String toString() { return "ShowJoinDisabledDialog(message=" + message + ")"; }
    }

    /**
     * Data-free singleton like ShowLoading; equals is by type and the hash is a fixed constant.
     */
    public static final class ShowJoinTokenExpiredDialog implements StoreRegisterEffect {
        public static final ShowJoinTokenExpiredDialog INSTANCE = new ShowJoinTokenExpiredDialog();
        private ShowJoinTokenExpiredDialog() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof ShowJoinTokenExpiredDialog; }
        @Override public int hashCode() { return -2119123571; }
        @Override public String toString() { return "ShowJoinTokenExpiredDialog"; }
    }

    /**
     * Same data-free singleton pattern; a consumer can match it by type or compare it with
     * INSTANCE.
     */
    public static final class ShowTempCertNumberRequestNotice implements StoreRegisterEffect {
        public static final ShowTempCertNumberRequestNotice INSTANCE = new ShowTempCertNumberRequestNotice();
        private ShowTempCertNumberRequestNotice() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof ShowTempCertNumberRequestNotice; }
        @Override public int hashCode() { return 1640591415; }
        @Override public String toString() { return "ShowTempCertNumberRequestNotice"; }
    }

    /**
     * Holds three non-null strings; title, imageUrl and content are checked in that order, so a
     * null title fails before the others are looked at.
     */
    public static final class ShowMcareNotice implements StoreRegisterEffect {
        private final String title;
        private final String imageUrl;
        private final String content;

        public ShowMcareNotice(String title, String imageUrl, String content) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(content, "content");
            this.title = title;
            this.imageUrl = imageUrl;
            this.content = content;
        }

        public final String getContent() { return content; }
        public final String getImageUrl() { return imageUrl; }
        public final String getTitle() { return title; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowMcareNotice)) return false;

            ShowMcareNotice that = (ShowMcareNotice) other;
            // Returns false at the first differing field, checking title, then imageUrl, then
            // content.
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) return false;
            return Intrinsics.areEqual(this.content, that.content);
        }

        @Override
        public int hashCode() {
            // Folds the three hashes with multiplier 31 in the order equals compares them; for
            // hashes a, b, c the result is (31*a + b)*31 + c, with int overflow wrapping silently.
            int result = title.hashCode();
            result = 31 * result + imageUrl.hashCode();
            result = 31 * result + content.hashCode();
            return result;
        }

        @Override
        public String toString() { return "ShowMcareNotice(title=" + title + ", imageUrl=" + imageUrl + ", content=" + content + ")"; }
    }

    /**
     * Holds the single non-null duplicateProductSalesDate string, kept as given with no parsing or
     * format check.
     */
    public static final class ShowCustomerInfoDuplicateGuideDialog implements StoreRegisterEffect {
        private final String duplicateProductSalesDate;

        public ShowCustomerInfoDuplicateGuideDialog(String duplicateProductSalesDate) {
            Intrinsics.checkNotNullParameter(duplicateProductSalesDate, "duplicateProductSalesDate");
            this.duplicateProductSalesDate = duplicateProductSalesDate;
        }

        public final String getDuplicateProductSalesDate() { return duplicateProductSalesDate; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowCustomerInfoDuplicateGuideDialog)) return false;

            ShowCustomerInfoDuplicateGuideDialog that = (ShowCustomerInfoDuplicateGuideDialog) other;
            return Intrinsics.areEqual(duplicateProductSalesDate, that.duplicateProductSalesDate);
        }

        /**
         * Hash is the date string's own hash, matching equals on that single field.
         */
        @Override
        public int hashCode() { return duplicateProductSalesDate.hashCode(); }

        @Override
        public String toString() {
            return "ShowCustomerInfoDuplicateGuideDialog(duplicateProductSalesDate=" + duplicateProductSalesDate + ")";
        }
    }

    /**
     * Data-free singleton; its equals matches by type rather than identity, so any instance equals
     * INSTANCE.
     */
    public static final class ShowCustomerInfoRetryGuideDialog implements StoreRegisterEffect {
        public static final ShowCustomerInfoRetryGuideDialog INSTANCE = new ShowCustomerInfoRetryGuideDialog();
        private ShowCustomerInfoRetryGuideDialog() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof ShowCustomerInfoRetryGuideDialog; }
        @Override public int hashCode() { return -1909120617; }
        @Override public String toString() { return "ShowCustomerInfoRetryGuideDialog"; }
    }

    /**
     * Data-free singleton with the same type-based equals and constant hash.
     */
    public static final class ShowPaymentCardRegistrationDialog implements StoreRegisterEffect {
        public static final ShowPaymentCardRegistrationDialog INSTANCE = new ShowPaymentCardRegistrationDialog();
        private ShowPaymentCardRegistrationDialog() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof ShowPaymentCardRegistrationDialog; }
        @Override public int hashCode() { return -645170712; }
        @Override public String toString() { return "ShowPaymentCardRegistrationDialog"; }
    }

    /**
     * Holds a non-null display name and a non-null content URL; both must be present for the
     * constructor to succeed.
     */
    public static final class ShowJoinGuide implements StoreRegisterEffect {
        private final String contentName;
        private final String contentUrl;

        public ShowJoinGuide(String contentName, String contentUrl) {
            Intrinsics.checkNotNullParameter(contentName, "contentName");
            Intrinsics.checkNotNullParameter(contentUrl, "contentUrl");
            this.contentName = contentName;
            this.contentUrl = contentUrl;
        }

        public final String getContentName() { return contentName; }
        public final String getContentUrl() { return contentUrl; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowJoinGuide)) return false;

            ShowJoinGuide that = (ShowJoinGuide) other;
            // contentName is compared first; the URL is checked only when the names match.
            if (!Intrinsics.areEqual(this.contentName, that.contentName)) return false;
            return Intrinsics.areEqual(this.contentUrl, that.contentUrl);
        }

        @Override
        public int hashCode() {
            int result = contentName.hashCode();
            result = 31 * result + contentUrl.hashCode();
            return result;
        }

        @Override
        public String toString() { return "ShowJoinGuide(contentName=" + contentName + ", contentUrl=" + contentUrl + ")"; }
    }

    /**
     * Data-free singleton written out across several lines, but with the same type-based equals
     * and constant hash as the others.
     */
    public static final class PickAddress implements StoreRegisterEffect {
        public static final PickAddress INSTANCE = new PickAddress();
        private PickAddress() {}

        @Override public boolean equals(Object other) {
            return this == other || other instanceof PickAddress;
        }

        @Override
        public int hashCode() { return -601731391; }

        @Override
        public String toString() { return "PickAddress"; }
    }

    /**
     * Data-free singleton; together with OpenAttachmentDevicePhotoPicker it gives two distinct
     * types for the two picker requests, so a consumer tells them apart by class.
     */
    public static final class OpenAttachmentContractPicker implements StoreRegisterEffect {
        public static final OpenAttachmentContractPicker INSTANCE = new OpenAttachmentContractPicker();
        private OpenAttachmentContractPicker() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof OpenAttachmentContractPicker; }
        @Override public int hashCode() { return -462948289; }
        @Override public String toString() { return "OpenAttachmentContractPicker"; }
    }

    public static final class OpenAttachmentDevicePhotoPicker implements StoreRegisterEffect {
        public static final OpenAttachmentDevicePhotoPicker INSTANCE = new OpenAttachmentDevicePhotoPicker();
        private OpenAttachmentDevicePhotoPicker() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof OpenAttachmentDevicePhotoPicker; }
        @Override public int hashCode() { return -689135413; }
        @Override public String toString() { return "OpenAttachmentDevicePhotoPicker"; }
    }

    /**
     * Data-free singleton; it carries no target value, so the type alone is the whole message.
     */
    public static final class MoveToPage implements StoreRegisterEffect {
        public static final MoveToPage INSTANCE = new MoveToPage();
        private MoveToPage() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof MoveToPage; }
        @Override public int hashCode() { return 610313965; }
        @Override public String toString() { return "MoveToPage"; }
    }

}

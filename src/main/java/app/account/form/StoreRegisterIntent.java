/*
 * Defines the outcomes of the store-registration flow, each as a nested class of the empty
 * StoreRegisterIntent interface. Three data-free cases are singletons reached through INSTANCE.
 * The rest are immutable holders whose constructors reject null and whose equals, hashCode and
 * toString cover every field. DownloadContract is the one case carrying binary data, and its byte
 * array is stored and returned as the same reference rather than copied.
 */
package app.account.form;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Declares no methods; it only groups the nested intent classes under one type.
 */
public interface StoreRegisterIntent {

    /**
     * Holds one non-null message, checked in the constructor before assignment.
     */
    public static final class ShowMessageDialog implements StoreRegisterIntent {
        private final String message;

        public ShowMessageDialog(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() { return message; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowMessageDialog)) return false;

            ShowMessageDialog that = (ShowMessageDialog) other;
            return Intrinsics.areEqual(this.message, that.message);
        }

        /**
         * Hash is the message's own hash, matching equals on that one field.
         */
        @Override
        public int hashCode() { return message.hashCode(); }

        @Override
        public String toString() { return "ShowMessage(message=" + message + ")"; }
    }

    /**
     * Data-free singleton: private constructor, type-based equals and a fixed hash constant.
     */
    public static final class ShowGeneralTaxpayerOnlyDialog implements StoreRegisterIntent {
        public static final ShowGeneralTaxpayerOnlyDialog INSTANCE = new ShowGeneralTaxpayerOnlyDialog();
        private ShowGeneralTaxpayerOnlyDialog() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof ShowGeneralTaxpayerOnlyDialog; }
        @Override public int hashCode() { return -295988315; }
        @Override public String toString() { return "ShowGeneralTaxpayerOnlyDialog"; }
    }

    /**
     * Holds store and biz as non-null strings; an empty string still passes the checks.
     */
    public static final class RequestPasswordVerification implements StoreRegisterIntent {
        private final String store;
        private final String biz;

        public RequestPasswordVerification(String store, String biz) {
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(biz, "biz");
            this.store = store;
            this.biz = biz;
        }

        public final String getBiz() { return biz; }
        public final String getStore() { return store; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RequestPasswordVerification)) return false;

            RequestPasswordVerification that = (RequestPasswordVerification) other;
            // store is compared first, and biz only when store matches.
            if (!Intrinsics.areEqual(this.store, that.store)) return false;
            return Intrinsics.areEqual(this.biz, that.biz);
        }

        @Override
        public int hashCode() {
            int result = store.hashCode();
            result = 31 * result + biz.hashCode();
            return result;
        }

        @Override
        public String toString() { return "RequestPasswordVerification(store=" + store + ", biz=" + biz + ")"; }
    }

    /**
     * Adds mIdx to the store and biz pair; all three are checked for null in declaration order
     * before any is assigned.
     */
    public static final class Submit implements StoreRegisterIntent {
        private final String store;
        private final String biz;
        private final String mIdx;

        public Submit(String store, String biz, String mIdx) {
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(biz, "biz");
            Intrinsics.checkNotNullParameter(mIdx, "mIdx");
            this.store = store;
            this.biz = biz;
            this.mIdx = mIdx;
        }

        public final String getBiz() { return biz; }
        public final String getMIdx() { return mIdx; }
        public final String getStore() { return store; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Submit)) return false;

            Submit that = (Submit) other;
            if (!Intrinsics.areEqual(this.store, that.store)) return false;
            if (!Intrinsics.areEqual(this.biz, that.biz)) return false;
            return Intrinsics.areEqual(this.mIdx, that.mIdx);
        }

        @Override
        public int hashCode() {
            // Folds the strings' own hashes as (31*store + biz)*31 + mIdx, in the same order
            // equals compares them.
            int result = store.hashCode();
            result = 31 * result + biz.hashCode();
            result = 31 * result + mIdx.hashCode();
            return result;
        }

        @Override
        public String toString() { return "Submit(store=" + store + ", biz=" + biz + ", mIdx=" + mIdx + ")"; }
    }

    /**
     * Has the same two fields as RequestPasswordVerification but is a distinct type, so equals
     * never matches across the two, even with identical store and biz.
     */
    public static final class CompletedWithExistingInfo implements StoreRegisterIntent {
        private final String store;
        private final String biz;

        public CompletedWithExistingInfo(String store, String biz) {
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(biz, "biz");
            this.store = store;
            this.biz = biz;
        }

        public final String getBiz() { return biz; }
        public final String getStore() { return store; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CompletedWithExistingInfo)) return false;

            CompletedWithExistingInfo that = (CompletedWithExistingInfo) other;
            if (!Intrinsics.areEqual(this.store, that.store)) return false;
            return Intrinsics.areEqual(this.biz, that.biz);
        }

        @Override
        public int hashCode() {
            // Hash is 31 times store's hash plus biz's hash, the same formula as
            // RequestPasswordVerification, so equal field values give equal hashes across both
            // types.
            int result = store.hashCode();
            result = 31 * result + biz.hashCode();
            return result;
        }

        @Override
        public String toString() { return "CompletedWithExistingInfo(store=" + store + ", biz=" + biz + ")"; }
    }

    /**
     * Carries only biz; its equality and hash reduce to those of that string.
     */
    public static final class ShowDialog implements StoreRegisterIntent {
        private final String biz;

        public ShowDialog(String biz) {
            Intrinsics.checkNotNullParameter(biz, "biz");
            this.biz = biz;
        }

        public final String getBiz() { return biz; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ShowDialog)) return false;

            ShowDialog that = (ShowDialog) other;
            return Intrinsics.areEqual(this.biz, that.biz);
        }

        @Override
        public int hashCode() { return biz.hashCode(); }

        @Override
        public String toString() { return "ShowDialog(biz=" + biz + ")"; }
    }

    /**
     * Data-free singleton; every use refers to the one INSTANCE.
     */
    public static final class NotifyReset implements StoreRegisterIntent {
        public static final NotifyReset INSTANCE = new NotifyReset();
        private NotifyReset() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof NotifyReset; }
        @Override public int hashCode() { return -273321630; }
        @Override public String toString() { return "NotifyReset"; }
    }

    /**
     * Data-free singleton with the same pattern as NotifyReset.
     */
    public static final class RequestLogoutConfirm implements StoreRegisterIntent {
        public static final RequestLogoutConfirm INSTANCE = new RequestLogoutConfirm();
        private RequestLogoutConfirm() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof RequestLogoutConfirm; }
        @Override public int hashCode() { return 1507211563; }
        @Override public String toString() { return "RequestLogoutConfirm"; }
    }

    public static final class DownloadContract implements StoreRegisterIntent {
        private final byte[] bytes;
        private final String fileName;

        /**
         * Stores the caller's array itself, so later writes by the caller to that array show
         * through getBytes and change this object's hash.
         */
        public DownloadContract(byte[] bytes, String fileName) {
            Intrinsics.checkNotNullParameter(bytes, "bytes");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.bytes = bytes;
            this.fileName = fileName;
        }

        /**
         * Returns the held array, not a copy; writes through it alter the stored contents.
         */
        public final byte[] getBytes() { return bytes; }
        public final String getFileName() { return fileName; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DownloadContract)) return false;

            DownloadContract that = (DownloadContract) other;
            // Intrinsics.areEqual falls back to the array's own equals, which is identity, so two
            // contracts with equal bytes in separate arrays compare unequal. They still share a
            // hash, which the equals/hashCode contract allows.
            if (!Intrinsics.areEqual(this.bytes, that.bytes)) return false;
            return Intrinsics.areEqual(this.fileName, that.fileName);
        }

        @Override
        public int hashCode() {
            // Hash is content-based: arrays holding the same bytes give the same Arrays.hashCode.
            // For example, two separate copies of {1, 2} hash alike, which stays consistent with
            // the identity check in equals.
            int result = Arrays.hashCode(bytes);
            result = 31 * result + fileName.hashCode();
            return result;
        }

        /**
         * Arrays.toString prints every byte: bytes {1, -2} with the name a.pdf give
         * DownloadContract(bytes=[1, -2], fileName=a.pdf), and a large file yields a very long
         * string.
         */
        @Override
        public String toString() { return "DownloadContract(bytes=" + Arrays.toString(bytes) + ", fileName=" + fileName + ")"; }
    }

}

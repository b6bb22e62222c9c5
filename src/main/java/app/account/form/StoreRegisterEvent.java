/*
 * Defines the user-driven events of the store-registration screen as nested classes of the empty
 * StoreRegisterEvent interface. Five of the six are data-free singletons reached through INSTANCE,
 * compared by type and hashed to a fixed constant. UpdateStoreInfo carries the edited store name
 * and business number as non-null strings.
 */
package app.account.form;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no methods; a handler distinguishes events only by their concrete class.
 */
public interface StoreRegisterEvent {

    /**
     * Singleton: the private constructor means INSTANCE is the only object created, and equals
     * accepts any instance of the type.
     */
    public static final class RegisterStoreClicked implements StoreRegisterEvent {
        public static final RegisterStoreClicked INSTANCE = new RegisterStoreClicked();
        private RegisterStoreClicked() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof RegisterStoreClicked; }
        @Override public int hashCode() { return 1909221668; }
        @Override public String toString() { return "RegisterStoreClicked"; }
    }

    /**
     * Same data-free singleton pattern, with its own fixed hash constant.
     */
    public static final class FeePolicyClicked implements StoreRegisterEvent {
        public static final FeePolicyClicked INSTANCE = new FeePolicyClicked();
        private FeePolicyClicked() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof FeePolicyClicked; }
        @Override public int hashCode() { return -1673495286; }
        @Override public String toString() { return "FeePolicyClicked"; }
    }

    public static final class CheckSalesClicked implements StoreRegisterEvent {
        public static final CheckSalesClicked INSTANCE = new CheckSalesClicked();
        private CheckSalesClicked() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof CheckSalesClicked; }
        @Override public int hashCode() { return 1215760808; }
        @Override public String toString() { return "CheckSalesClicked"; }
    }

    /**
     * Carries no data; the same INSTANCE is used every time, so two resets are indistinguishable.
     */
    public static final class ResetStoreInfo implements StoreRegisterEvent {
        public static final ResetStoreInfo INSTANCE = new ResetStoreInfo();
        private ResetStoreInfo() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof ResetStoreInfo; }
        @Override public int hashCode() { return 1658595259; }
        @Override public String toString() { return "ResetStoreInfo"; }
    }

    public static final class InquiryClicked implements StoreRegisterEvent {
        public static final InquiryClicked INSTANCE = new InquiryClicked();
        private InquiryClicked() {}
        @Override public boolean equals(Object other) { return this == other || other instanceof InquiryClicked; }
        @Override public int hashCode() { return 1854899067; }
        @Override public String toString() { return "InquiryClicked"; }
    }

    /**
     * Both values are required to be non-null; an empty string still passes the check.
     */
    public static final class UpdateStoreInfo implements StoreRegisterEvent {
        private final String storeName;
        private final String bizNo;

        public UpdateStoreInfo(String storeName, String bizNo) {
            Intrinsics.checkNotNullParameter(storeName, "storeName");
            Intrinsics.checkNotNullParameter(bizNo, "bizNo");
            this.storeName = storeName;
            this.bizNo = bizNo;
        }

        public final String getBizNo() { return bizNo; }
        public final String getStoreName() { return storeName; }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UpdateStoreInfo)) return false;

            UpdateStoreInfo that = (UpdateStoreInfo) other;
            // storeName is compared first, and bizNo only when the names match.
            if (!Intrinsics.areEqual(this.storeName, that.storeName)) return false;
            return Intrinsics.areEqual(this.bizNo, that.bizNo);
        }

        @Override
        public int hashCode() {
            // For a storeName hash s and a bizNo hash b the result is 31*s + b, so swapping the
            // two strings generally gives a different hash.
            int result = storeName.hashCode();
            result = 31 * result + bizNo.hashCode();
            return result;
        }

        /**
         * Prints both fields; for storeName "A" and bizNo "1" the text is
         * UpdateStoreInfo(storeName=A, bizNo=1).
         */
        @Override
        public String toString() { return "UpdateStoreInfo(storeName=" + storeName + ", bizNo=" + bizNo + ")"; }
    }

}

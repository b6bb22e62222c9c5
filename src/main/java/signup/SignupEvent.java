/*
 * Groups the events the sign-up flow emits as immutable value classes under one interface, so a
 * receiver can branch on the concrete type. NavigateToPreview bundles every collected field, from
 * account and change types through contact, agent and bank details to paths for signatures and
 * documents. ShowCompanyFileTerm and ShowPrivateFileTerm each carry one term text. The three
 * nested classes reject null arguments at construction. Each implements equals, hashCode and
 * toString over all its fields, so two events holding the same values compare equal.
 */
package signup;

import app.signup.AccountType;
import app.signup.ChangeType;

import kotlin.jvm.internal.Intrinsics;

public interface SignupEvent {

    /**
     * Every field is required and none is defaulted, so callers must supply a non-null string even
     * for a value the user left blank.
     */
    public static final class NavigateToPreview implements SignupEvent {
        /**
         * These are the only two non-string fields. equals compares them by reference with !=,
         * while the strings go through areEqual.
         */
        private final AccountType serviceType;
        private final ChangeType signupType;
        private final String userPhoneNumber;
        private final String companyNumber;
        private final String storeName;
        private final String companyCeoName;
        private final String storePhoneNumber;
        private final String userEmail;
        private final String storeFaxNumber;
        private final String agentCompanyName;
        private final String agentPersonName;
        private final String agentPhoneNumber;
        private final String bankName;
        private final String bankAccount;
        private final String bankOwnerName;
        private final String bankOwnerBirthDate;
        /**
         * The four path fields are plain strings, and nothing in this class checks that they name
         * existing files.
         */
        private final String nameSignPath;
        private final String signPath;
        private final String companyFilePath;
        private final String ownerIdentificationFilePath;

        public NavigateToPreview(AccountType serviceType, ChangeType signupType, String userPhoneNumber, String companyNumber, String storeName, String companyCeoName, String storePhoneNumber, String userEmail, String storeFaxNumber, String agentCompanyName, String agentPersonName, String agentPhoneNumber, String bankName, String bankAccount, String bankOwnerName, String bankOwnerBirthDate, String nameSignPath, String signPath, String companyFilePath, String ownerIdentificationFilePath) {
            // Each checkNotNullParameter fails at once, naming the parameter, if a null is passed.
            // A bad caller therefore fails here rather than later in hashCode, which dereferences
            // every field without a guard.
            Intrinsics.checkNotNullParameter(serviceType, "serviceType");
            Intrinsics.checkNotNullParameter(signupType, "signupType");
            Intrinsics.checkNotNullParameter(userPhoneNumber, "userPhoneNumber");
            Intrinsics.checkNotNullParameter(companyNumber, "companyNumber");
            Intrinsics.checkNotNullParameter(storeName, "storeName");
            Intrinsics.checkNotNullParameter(companyCeoName, "companyCeoName");
            Intrinsics.checkNotNullParameter(storePhoneNumber, "storePhoneNumber");
            Intrinsics.checkNotNullParameter(userEmail, "userEmail");
            Intrinsics.checkNotNullParameter(storeFaxNumber, "storeFaxNumber");
            Intrinsics.checkNotNullParameter(agentCompanyName, "agentCompanyName");
            Intrinsics.checkNotNullParameter(agentPersonName, "agentPersonName");
            Intrinsics.checkNotNullParameter(agentPhoneNumber, "agentPhoneNumber");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            Intrinsics.checkNotNullParameter(bankAccount, "bankAccount");
            Intrinsics.checkNotNullParameter(bankOwnerName, "bankOwnerName");
            Intrinsics.checkNotNullParameter(bankOwnerBirthDate, "bankOwnerBirthDate");
            Intrinsics.checkNotNullParameter(nameSignPath, "nameSignPath");
            Intrinsics.checkNotNullParameter(signPath, "signPath");
            Intrinsics.checkNotNullParameter(companyFilePath, "companyFilePath");
            Intrinsics.checkNotNullParameter(ownerIdentificationFilePath, "ownerIdentificationFilePath");
            // Assignment follows declaration order, the same order that equals, hashCode and
            // toString walk.
            this.serviceType = serviceType;
            this.signupType = signupType;
            this.userPhoneNumber = userPhoneNumber;
            this.companyNumber = companyNumber;
            this.storeName = storeName;
            this.companyCeoName = companyCeoName;
            this.storePhoneNumber = storePhoneNumber;
            this.userEmail = userEmail;
            this.storeFaxNumber = storeFaxNumber;
            this.agentCompanyName = agentCompanyName;
            this.agentPersonName = agentPersonName;
            this.agentPhoneNumber = agentPhoneNumber;
            this.bankName = bankName;
            this.bankAccount = bankAccount;
            this.bankOwnerName = bankOwnerName;
            this.bankOwnerBirthDate = bankOwnerBirthDate;
            this.nameSignPath = nameSignPath;
            this.signPath = signPath;
            this.companyFilePath = companyFilePath;
            this.ownerIdentificationFilePath = ownerIdentificationFilePath;
        }

        public final AccountType getServiceType() {
            return this.serviceType;
        }

        public final ChangeType getSignupType() {
            return this.signupType;
        }

        public final String getUserPhoneNumber() {
            return this.userPhoneNumber;
        }

        public final String getCompanyNumber() {
            return this.companyNumber;
        }

        public final String getStoreName() {
            return this.storeName;
        }

        public final String getCompanyCeoName() {
            return this.companyCeoName;
        }

        public final String getStorePhoneNumber() {
            return this.storePhoneNumber;
        }

        public final String getUserEmail() {
            return this.userEmail;
        }

        public final String getStoreFaxNumber() {
            return this.storeFaxNumber;
        }

        public final String getAgentCompanyName() {
            return this.agentCompanyName;
        }

        public final String getAgentPersonName() {
            return this.agentPersonName;
        }

        public final String getAgentPhoneNumber() {
            return this.agentPhoneNumber;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getBankAccount() {
            return this.bankAccount;
        }

        public final String getBankOwnerName() {
            return this.bankOwnerName;
        }

        public final String getBankOwnerBirthDate() {
            return this.bankOwnerBirthDate;
        }

        public final String getNameSignPath() {
            return this.nameSignPath;
        }

        public final String getSignPath() {
            return this.signPath;
        }

        public final String getCompanyFilePath() {
            return this.companyFilePath;
        }

        public final String getOwnerIdentificationFilePath() {
            return this.ownerIdentificationFilePath;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateToPreview)) {
                return false;
            }
            NavigateToPreview that = (NavigateToPreview) other;
            // Fields are tested in declaration order and the method returns false at the first
            // difference. The last comparison's result is returned directly.
            if (this.serviceType != that.serviceType) {
                return false;
            }
            if (this.signupType != that.signupType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userPhoneNumber, that.userPhoneNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.companyNumber, that.companyNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.storeName, that.storeName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.companyCeoName, that.companyCeoName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.storePhoneNumber, that.storePhoneNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.userEmail, that.userEmail)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.storeFaxNumber, that.storeFaxNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.agentCompanyName, that.agentCompanyName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.agentPersonName, that.agentPersonName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.agentPhoneNumber, that.agentPhoneNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankAccount, that.bankAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankOwnerName, that.bankOwnerName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankOwnerBirthDate, that.bankOwnerBirthDate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nameSignPath, that.nameSignPath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signPath, that.signPath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.companyFilePath, that.companyFilePath)) {
                return false;
            }
            return Intrinsics.areEqual(this.ownerIdentificationFilePath, that.ownerIdentificationFilePath);
        }

        public int hashCode() {
            // A 31-multiplier fold over all twenty fields in declaration order; intermediate
            // values wrap on int overflow, which only changes the hash value. Example with just
            // the first two: hashes 3 and 5 give 3 * 31 + 5 = 98.
            int result = this.serviceType.hashCode();
            result = result * 31 + this.signupType.hashCode();
            result = result * 31 + this.userPhoneNumber.hashCode();
            result = result * 31 + this.companyNumber.hashCode();
            result = result * 31 + this.storeName.hashCode();
            result = result * 31 + this.companyCeoName.hashCode();
            result = result * 31 + this.storePhoneNumber.hashCode();
            result = result * 31 + this.userEmail.hashCode();
            result = result * 31 + this.storeFaxNumber.hashCode();
            result = result * 31 + this.agentCompanyName.hashCode();
            result = result * 31 + this.agentPersonName.hashCode();
            result = result * 31 + this.agentPhoneNumber.hashCode();
            result = result * 31 + this.bankName.hashCode();
            result = result * 31 + this.bankAccount.hashCode();
            result = result * 31 + this.bankOwnerName.hashCode();
            result = result * 31 + this.bankOwnerBirthDate.hashCode();
            result = result * 31 + this.nameSignPath.hashCode();
            result = result * 31 + this.signPath.hashCode();
            result = result * 31 + this.companyFilePath.hashCode();
            result = result * 31 + this.ownerIdentificationFilePath.hashCode();
            return result;
        }

        /**
         * Copies each field into a local, then builds one string listing all twenty as name=value
         * pairs in declaration order.
         */
        public String toString() {
            AccountType accountType = this.serviceType;
            ChangeType changeType = this.signupType;
            String userPhoneNumber = this.userPhoneNumber;
            String companyNumber = this.companyNumber;
            String storeName = this.storeName;
            String companyCeoName = this.companyCeoName;
            String storePhoneNumber = this.storePhoneNumber;
            String userEmail = this.userEmail;
            String storeFaxNumber = this.storeFaxNumber;
            String agentCompanyName = this.agentCompanyName;
            String agentPersonName = this.agentPersonName;
            String agentPhoneNumber = this.agentPhoneNumber;
            String bankName = this.bankName;
            String bankAccount = this.bankAccount;
            String bankOwnerName = this.bankOwnerName;
            String bankOwnerBirthDate = this.bankOwnerBirthDate;
            String nameSignPath = this.nameSignPath;
            String signPath = this.signPath;
            String companyFilePath = this.companyFilePath;
            String ownerIdentificationFilePath = this.ownerIdentificationFilePath;
            return "NavigateToPreview(serviceType=" + accountType + ", signupType=" + changeType + ", userPhoneNumber=" + userPhoneNumber + ", companyNumber=" + companyNumber + ", storeName=" + storeName + ", companyCeoName=" + companyCeoName + ", storePhoneNumber=" + storePhoneNumber + ", userEmail=" + userEmail + ", storeFaxNumber=" + storeFaxNumber + ", agentCompanyName=" + agentCompanyName + ", agentPersonName=" + agentPersonName + ", agentPhoneNumber=" + agentPhoneNumber + ", bankName=" + bankName + ", bankAccount=" + bankAccount + ", bankOwnerName=" + bankOwnerName + ", bankOwnerBirthDate=" + bankOwnerBirthDate + ", nameSignPath=" + nameSignPath + ", signPath=" + signPath + ", companyFilePath=" + companyFilePath + ", ownerIdentificationFilePath=" + ownerIdentificationFilePath + ")";
        }
    }

    /**
     * Wraps one non-null term text. Equality needs the same class and an equal term.
     */
    public static final class ShowCompanyFileTerm implements SignupEvent {

        private final String term;

        public ShowCompanyFileTerm(String term) {
            Intrinsics.checkNotNullParameter(term, "term");
            this.term = term;
        }

        public final String getTerm() {
            return this.term;
        }

        /**
         * The instanceof check names this class alone, so a ShowPrivateFileTerm with the same text
         * is never equal to this one.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowCompanyFileTerm)) {
                return false;
            }
            ShowCompanyFileTerm that = (ShowCompanyFileTerm) other;
            return Intrinsics.areEqual(this.term, that.term);
        }

        public int hashCode() {
            // No null check is needed, because the constructor already refused a null term.
            return this.term.hashCode();
        }

        public String toString() {
            return "ShowCompanyFileTerm(term=" + this.term + ')';
        }
    }

    /**
     * Same shape as ShowCompanyFileTerm, kept as a separate type so a receiver can tell the two
     * term requests apart by class.
     */
    public static final class ShowPrivateFileTerm implements SignupEvent {

        private final String term;

        public ShowPrivateFileTerm(String term) {
            Intrinsics.checkNotNullParameter(term, "term");
            this.term = term;
        }

        public final String getTerm() {
            return this.term;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowPrivateFileTerm)) {
                return false;
            }
            ShowPrivateFileTerm that = (ShowPrivateFileTerm) other;
            // Compares only the term. The instanceof check above already excludes
            // ShowCompanyFileTerm, even with identical text.
            return Intrinsics.areEqual(this.term, that.term);
        }

        public int hashCode() {
            return this.term.hashCode();
        }

        public String toString() {
            return "ShowPrivateFileTerm(term=" + this.term + ')';
        }
    }
}

package app.signup2;

import android.os.Parcel;
import android.os.Parcelable;

import e6.k_2;
import e6.t_2;

import app.signup.AccountType;
import app.signup.ChangeType;

/**
 * Immutable, parcelable snapshot of the sign-up values shown for preview. The parcel order and the
 * field order in equals and hashCode must stay in step.
 */
public final class ObvaviaPreviewState implements Parcelable {
    public static final Parcelable.Creator<ObvaviaPreviewState> CREATOR = new PreviewStateCreator();
    /**
     * This count is not checked anywhere here against the twenty-one fields that are parcelled.
     */
    public static final int FIELD_COUNT = 8;
    private final String agentCompanyName;
    private final String agentPersonName;
    private final String agentPhoneNumber;
    private final String bankAccount;
    private final String bankName;
    private final String bankOwnerBirthDate;
    private final String bankOwnerName;
    private final String companyCeoName;
    private final String companyNumber;
    private final String companyNumberPath;
    private final String nameSignPath;
    private final String ownerIdentificationPath;
    private final AccountType serviceType;
    private final String signPath;
    private final ChangeType signupType;
    private final String storeFaxNumber;
    private final String storeName;
    private final String storePhoneNumber;
    private final String userEmail;
    private final String userId;
    private final String userPhoneNumber;

    public static final class PreviewStateCreator implements Parcelable.Creator {
        @Override
        public final ObvaviaPreviewState createFromParcel(Parcel parcel) {
            t_2.e(parcel, "parcel");
            // Reads the fields in exactly the order writeToParcel writes them: the two enum names
            // first, then the nineteen strings. Any reordering on either side shifts every later
            // field. A name with no matching constant makes valueOf throw.
            return new ObvaviaPreviewState(AccountType.valueOf(parcel.readString()), ChangeType.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ObvaviaPreviewState[] newArray(int i) {
            return new ObvaviaPreviewState[i];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Every argument is checked for null by name before any field is assigned, so an instance
     * never holds a null field.
     */
    public ObvaviaPreviewState(AccountType serviceType, ChangeType signupType, String userId, String userPhoneNumber, String companyNumber, String storeName, String companyCeoName, String storePhoneNumber, String userEmail, String storeFaxNumber, String agentCompanyName, String agentPersonName, String agentPhoneNumber, String bankName, String bankAccount, String bankOwnerName, String bankOwnerBirthDate, String nameSignPath, String signPath, String companyNumberPath, String ownerIdentificationPath) {
        t_2.e(serviceType, "serviceType");
        t_2.e(signupType, "signupType");
        t_2.e(userId, "userId");
        t_2.e(userPhoneNumber, "userPhoneNumber");
        t_2.e(companyNumber, "companyNumber");
        t_2.e(storeName, "storeName");
        t_2.e(companyCeoName, "companyCeoName");
        t_2.e(storePhoneNumber, "storePhoneNumber");
        t_2.e(userEmail, "userEmail");
        t_2.e(storeFaxNumber, "storeFaxNumber");
        t_2.e(agentCompanyName, "agentCompanyName");
        t_2.e(agentPersonName, "agentPersonName");
        t_2.e(agentPhoneNumber, "agentPhoneNumber");
        t_2.e(bankName, "bankName");
        t_2.e(bankAccount, "bankAccount");
        t_2.e(bankOwnerName, "bankOwnerName");
        t_2.e(bankOwnerBirthDate, "bankOwnerBirthDate");
        t_2.e(nameSignPath, "nameSignPath");
        t_2.e(signPath, "signPath");
        t_2.e(companyNumberPath, "companyNumberPath");
        t_2.e(ownerIdentificationPath, "ownerIdentificationPath");
        this.serviceType = serviceType;
        this.signupType = signupType;
        this.userId = userId;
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
        this.companyNumberPath = companyNumberPath;
        this.ownerIdentificationPath = ownerIdentificationPath;
    }

    public final AccountType getServiceType() {
        return this.serviceType;
    }

    public final ChangeType getSignupType() {
        return this.signupType;
    }

    public final String getUserId() {
        return this.userId;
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

    public final String getCompanyNumberPath() {
        return this.companyNumberPath;
    }

    public final String getOwnerIdentificationPath() {
        return this.ownerIdentificationPath;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObvaviaPreviewState)) {
            return false;
        }
        ObvaviaPreviewState obvaviaPreviewState = (ObvaviaPreviewState) obj;
        // The enums are compared by identity and every string field by value, so two states are
        // equal only when all twenty-one fields match.
        return this.serviceType == obvaviaPreviewState.serviceType && this.signupType == obvaviaPreviewState.signupType && t_2.a(this.userId, obvaviaPreviewState.userId) && t_2.a(this.userPhoneNumber, obvaviaPreviewState.userPhoneNumber) && t_2.a(this.companyNumber, obvaviaPreviewState.companyNumber) && t_2.a(this.storeName, obvaviaPreviewState.storeName) && t_2.a(this.companyCeoName, obvaviaPreviewState.companyCeoName) && t_2.a(this.storePhoneNumber, obvaviaPreviewState.storePhoneNumber) && t_2.a(this.userEmail, obvaviaPreviewState.userEmail) && t_2.a(this.storeFaxNumber, obvaviaPreviewState.storeFaxNumber) && t_2.a(this.agentCompanyName, obvaviaPreviewState.agentCompanyName) && t_2.a(this.agentPersonName, obvaviaPreviewState.agentPersonName) && t_2.a(this.agentPhoneNumber, obvaviaPreviewState.agentPhoneNumber) && t_2.a(this.bankName, obvaviaPreviewState.bankName) && t_2.a(this.bankAccount, obvaviaPreviewState.bankAccount) && t_2.a(this.bankOwnerName, obvaviaPreviewState.bankOwnerName) && t_2.a(this.bankOwnerBirthDate, obvaviaPreviewState.bankOwnerBirthDate) && t_2.a(this.nameSignPath, obvaviaPreviewState.nameSignPath) && t_2.a(this.signPath, obvaviaPreviewState.signPath) && t_2.a(this.companyNumberPath, obvaviaPreviewState.companyNumberPath) && t_2.a(this.ownerIdentificationPath, obvaviaPreviewState.ownerIdentificationPath);
    }

    public int hashCode() {
        // Folds all twenty-one fields in equals order with the usual multiply-by-31 scheme, and
        // overflow wraps silently. No null guard is needed, because the constructor rejects null
        // for every field.
        return (((((((((((((((((((((((((((((((((((((((this.serviceType.hashCode() * 31) + this.signupType.hashCode()) * 31) + this.userId.hashCode()) * 31) + this.userPhoneNumber.hashCode()) * 31) + this.companyNumber.hashCode()) * 31) + this.storeName.hashCode()) * 31) + this.companyCeoName.hashCode()) * 31) + this.storePhoneNumber.hashCode()) * 31) + this.userEmail.hashCode()) * 31) + this.storeFaxNumber.hashCode()) * 31) + this.agentCompanyName.hashCode()) * 31) + this.agentPersonName.hashCode()) * 31) + this.agentPhoneNumber.hashCode()) * 31) + this.bankName.hashCode()) * 31) + this.bankAccount.hashCode()) * 31) + this.bankOwnerName.hashCode()) * 31) + this.bankOwnerBirthDate.hashCode()) * 31) + this.nameSignPath.hashCode()) * 31) + this.signPath.hashCode()) * 31) + this.companyNumberPath.hashCode()) * 31) + this.ownerIdentificationPath.hashCode();
    }

    public String toString() {
        // Prints every field, including the bank and identity values, so the result ends up
        // wherever it is logged.
        return "ObvaviaPreviewState(serviceType=" + this.serviceType + ", signupType=" + this.signupType + ", userId=" + this.userId + ", userPhoneNumber=" + this.userPhoneNumber + ", companyNumber=" + this.companyNumber + ", storeName=" + this.storeName + ", companyCeoName=" + this.companyCeoName + ", storePhoneNumber=" + this.storePhoneNumber + ", userEmail=" + this.userEmail + ", storeFaxNumber=" + this.storeFaxNumber + ", agentCompanyName=" + this.agentCompanyName + ", agentPersonName=" + this.agentPersonName + ", agentPhoneNumber=" + this.agentPhoneNumber + ", bankName=" + this.bankName + ", bankAccount=" + this.bankAccount + ", bankOwnerName=" + this.bankOwnerName + ", bankOwnerBirthDate=" + this.bankOwnerBirthDate + ", nameSignPath=" + this.nameSignPath + ", signPath=" + this.signPath + ", companyNumberPath=" + this.companyNumberPath + ", ownerIdentificationPath=" + this.ownerIdentificationPath + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        t_2.e(dest, "dest");
        // The enums travel as their name() strings, so renaming a constant breaks restoring state
        // that was saved under the old name.
        dest.writeString(this.serviceType.name());
        dest.writeString(this.signupType.name());
        // The nineteen strings go out in constructor parameter order after the enums, and
        // createFromParcel depends on that exact sequence.
        dest.writeString(this.userId);
        dest.writeString(this.userPhoneNumber);
        dest.writeString(this.companyNumber);
        dest.writeString(this.storeName);
        dest.writeString(this.companyCeoName);
        dest.writeString(this.storePhoneNumber);
        dest.writeString(this.userEmail);
        dest.writeString(this.storeFaxNumber);
        dest.writeString(this.agentCompanyName);
        dest.writeString(this.agentPersonName);
        dest.writeString(this.agentPhoneNumber);
        dest.writeString(this.bankName);
        dest.writeString(this.bankAccount);
        dest.writeString(this.bankOwnerName);
        dest.writeString(this.bankOwnerBirthDate);
        dest.writeString(this.nameSignPath);
        dest.writeString(this.signPath);
        dest.writeString(this.companyNumberPath);
        dest.writeString(this.ownerIdentificationPath);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public ObvaviaPreviewState(AccountType accountType, ChangeType changeType, String userId, String userPhoneNumber, String companyNumber, String storeName, String companyCeoName, String storePhoneNumber, String userEmail, String storeFaxNumber, String agentCompanyName, String agentPersonName, String agentPhoneNumber, String bankName, String bankAccount, String bankOwnerName, String bankOwnerBirthDate, String nameSignPath, String signPath, String companyNumberPath, String ownerIdentificationPath, int defaultsMask, k_2 defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? AccountType.PRIVATE : accountType, (defaultsMask & 2) != 0 ? ChangeType.NEW : changeType, (defaultsMask & 4) != 0 ? "" : userId, (defaultsMask & 8) != 0 ? "" : userPhoneNumber, (defaultsMask & 16) != 0 ? "" : companyNumber, (defaultsMask & 32) != 0 ? "" : storeName, (defaultsMask & 64) != 0 ? "" : companyCeoName, (defaultsMask & 128) != 0 ? "" : storePhoneNumber, (defaultsMask & 256) != 0 ? "" : userEmail, (defaultsMask & 512) != 0 ? "" : storeFaxNumber, (defaultsMask & 1024) != 0 ? "" : agentCompanyName, (defaultsMask & 2048) != 0 ? "" : agentPersonName, (defaultsMask & 4096) != 0 ? "" : agentPhoneNumber, (defaultsMask & 8192) != 0 ? "" : bankName, (defaultsMask & 16384) != 0 ? "" : bankAccount, (defaultsMask & 32768) != 0 ? "" : bankOwnerName, (defaultsMask & 65536) != 0 ? "" : bankOwnerBirthDate, (defaultsMask & 131072) != 0 ? "" : nameSignPath, (defaultsMask & 262144) != 0 ? "" : signPath, (defaultsMask & 524288) != 0 ? "" : companyNumberPath, (defaultsMask & 1048576) != 0 ? "" : ownerIdentificationPath);
    }
}

/*
 * Immutable Parcelable value for a signup preview, with two enum fields and nineteen string
 * fields. The main constructor rejects null for every field. writeToParcel therefore always writes
 * non-null values, and PreviewStateCreator reads them back in the same order. equals, hashCode and
 * toString cover all 21 fields. A masked constructor fills in defaults: PRIVATE, NEW, and an empty
 * string for each text field.
 */
package app.signup2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.signup.AccountType;
import app.signup.ChangeType;

public final class ObvaviaPreviewState implements Parcelable {
    /**
     * Android's Parcelable contract looks up this public static field by name to rebuild instances
     * from a parcel.
     */
    public static final Parcelable.Creator<ObvaviaPreviewState> CREATOR = new PreviewStateCreator();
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

    /**
     * Rebuilds a state by reading values in exactly the order writeToParcel writes them.
     */
    public static final class PreviewStateCreator implements Parcelable.Creator {
        @Override
        public final ObvaviaPreviewState createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two enums come back through valueOf on their written names. A renamed or missing
            // constant therefore throws instead of producing a state. The 19 strings then follow
            // in constructor order, so any change of order here must be mirrored in writeToParcel.
            return new ObvaviaPreviewState(AccountType.valueOf(parcel.readString()), ChangeType.valueOf(parcel.readString()),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ObvaviaPreviewState[] newArray(int i) {
            // Returns an array of the given size holding only nulls, as the Creator contract
            // expects.
            return new ObvaviaPreviewState[i];
        }
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public ObvaviaPreviewState(AccountType serviceType, ChangeType signupType, String userId, String userPhoneNumber, String companyNumber, String storeName, String companyCeoName, String storePhoneNumber, String userEmail, String storeFaxNumber, String agentCompanyName, String agentPersonName, String agentPhoneNumber, String bankName, String bankAccount, String bankOwnerName, String bankOwnerBirthDate, String nameSignPath, String signPath, String companyNumberPath, String ownerIdentificationPath) {
        // Each check throws, naming the parameter, when the argument is null. After construction
        // every field is therefore non-null, and hashCode and writeToParcel rely on that.
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        Intrinsics.checkNotNullParameter(signupType, "signupType");
        Intrinsics.checkNotNullParameter(userId, "userId");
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
        Intrinsics.checkNotNullParameter(companyNumberPath, "companyNumberPath");
        Intrinsics.checkNotNullParameter(ownerIdentificationPath, "ownerIdentificationPath");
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

    /**
     * Two states are equal only when all 21 fields match. The enums are compared by identity,
     * which is enough because each constant is a single instance, and the strings are compared
     * with areEqual.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObvaviaPreviewState)) {
            return false;
        }
        ObvaviaPreviewState obvaviaPreviewState = (ObvaviaPreviewState) obj;
        return this.serviceType == obvaviaPreviewState.serviceType && this.signupType == obvaviaPreviewState.signupType && Intrinsics.areEqual(this.userId, obvaviaPreviewState.userId) && Intrinsics.areEqual(this.userPhoneNumber, obvaviaPreviewState.userPhoneNumber) && Intrinsics.areEqual(this.companyNumber, obvaviaPreviewState.companyNumber) && Intrinsics.areEqual(this.storeName, obvaviaPreviewState.storeName) && Intrinsics.areEqual(this.companyCeoName, obvaviaPreviewState.companyCeoName) && Intrinsics.areEqual(this.storePhoneNumber, obvaviaPreviewState.storePhoneNumber) && Intrinsics.areEqual(this.userEmail, obvaviaPreviewState.userEmail) && Intrinsics.areEqual(this.storeFaxNumber, obvaviaPreviewState.storeFaxNumber) && Intrinsics.areEqual(this.agentCompanyName, obvaviaPreviewState.agentCompanyName) && Intrinsics.areEqual(this.agentPersonName, obvaviaPreviewState.agentPersonName) && Intrinsics.areEqual(this.agentPhoneNumber, obvaviaPreviewState.agentPhoneNumber) && Intrinsics.areEqual(this.bankName, obvaviaPreviewState.bankName) && Intrinsics.areEqual(this.bankAccount, obvaviaPreviewState.bankAccount) && Intrinsics.areEqual(this.bankOwnerName, obvaviaPreviewState.bankOwnerName) && Intrinsics.areEqual(this.bankOwnerBirthDate, obvaviaPreviewState.bankOwnerBirthDate) && Intrinsics.areEqual(this.nameSignPath, obvaviaPreviewState.nameSignPath) && Intrinsics.areEqual(this.signPath, obvaviaPreviewState.signPath) && Intrinsics.areEqual(this.companyNumberPath, obvaviaPreviewState.companyNumberPath) && Intrinsics.areEqual(this.ownerIdentificationPath, obvaviaPreviewState.ownerIdentificationPath);
    }

    public int hashCode() {
        // Uses the 31-multiplier scheme over all fields in declaration order: h = h*31 + next. For
        // example, a running value of 2 followed by a field hash of 5 gives 67. Overflow simply
        // wraps. No null guards are needed because the constructor forbids nulls, and the result
        // is consistent with equals.
        return (((((((((((((((((((((((((((((((((((((((this.serviceType.hashCode() * 31) + this.signupType.hashCode()) * 31) + this.userId.hashCode()) * 31) + this.userPhoneNumber.hashCode()) * 31) + this.companyNumber.hashCode()) * 31) + this.storeName.hashCode()) * 31) + this.companyCeoName.hashCode()) * 31) + this.storePhoneNumber.hashCode()) * 31) + this.userEmail.hashCode()) * 31) + this.storeFaxNumber.hashCode()) * 31) + this.agentCompanyName.hashCode()) * 31) + this.agentPersonName.hashCode()) * 31) + this.agentPhoneNumber.hashCode()) * 31) + this.bankName.hashCode()) * 31) + this.bankAccount.hashCode()) * 31) + this.bankOwnerName.hashCode()) * 31) + this.bankOwnerBirthDate.hashCode()) * 31) + this.nameSignPath.hashCode()) * 31) + this.signPath.hashCode()) * 31) + this.companyNumberPath.hashCode()) * 31) + this.ownerIdentificationPath.hashCode();
    }

    public String toString() {
        // Prints every field, including bank details and birth date, in declaration order.
        return "ObvaviaPreviewState(serviceType=" + this.serviceType + ", signupType=" + this.signupType + ", userId=" + this.userId + ", userPhoneNumber=" + this.userPhoneNumber + ", companyNumber=" + this.companyNumber + ", storeName=" + this.storeName + ", companyCeoName=" + this.companyCeoName + ", storePhoneNumber=" + this.storePhoneNumber + ", userEmail=" + this.userEmail + ", storeFaxNumber=" + this.storeFaxNumber + ", agentCompanyName=" + this.agentCompanyName + ", agentPersonName=" + this.agentPersonName + ", agentPhoneNumber=" + this.agentPhoneNumber + ", bankName=" + this.bankName + ", bankAccount=" + this.bankAccount + ", bankOwnerName=" + this.bankOwnerName + ", bankOwnerBirthDate=" + this.bankOwnerBirthDate + ", nameSignPath=" + this.nameSignPath + ", signPath=" + this.signPath + ", companyNumberPath=" + this.companyNumberPath + ", ownerIdentificationPath=" + this.ownerIdentificationPath + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        // The flags argument is ignored. The enums are written as their names and every string
        // follows in the order the creator reads them, so this order and the creator's must stay
        // in step.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.serviceType.name());
        dest.writeString(this.signupType.name());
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

    /** Every field at its default (what Kotlin gives a class whose parameters all have defaults). */
    public ObvaviaPreviewState() {
        // 0x1FFFFF has the 21 low bits set, one per field, so every argument is replaced. The null
        // arguments are therefore never reached.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x1FFFFF, null);
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public ObvaviaPreviewState(AccountType accountType, ChangeType changeType, String userId, String userPhoneNumber, String companyNumber, String storeName, String companyCeoName, String storePhoneNumber, String userEmail, String storeFaxNumber, String agentCompanyName, String agentPersonName, String agentPhoneNumber, String bankName, String bankAccount, String bankOwnerName, String bankOwnerBirthDate, String nameSignPath, String signPath, String companyNumberPath, String ownerIdentificationPath, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit value 1 maps to accountType (PRIVATE), 2 to changeType (NEW), and 4 through 1048576
        // to the 19 strings in parameter order (empty string). For example, mask 5 (1|4) swaps in
        // PRIVATE and an empty userId and keeps the other arguments as passed, which must then be
        // non-null. Bits above 1048576 and the marker have no effect.
        this((defaultsMask & 1) != 0 ? AccountType.PRIVATE : accountType, (defaultsMask & 2) != 0 ? ChangeType.NEW : changeType, (defaultsMask & 4) != 0 ? "" : userId, (defaultsMask & 8) != 0 ? "" : userPhoneNumber, (defaultsMask & 16) != 0 ? "" : companyNumber, (defaultsMask & 32) != 0 ? "" : storeName, (defaultsMask & 64) != 0 ? "" : companyCeoName, (defaultsMask & 128) != 0 ? "" : storePhoneNumber, (defaultsMask & 256) != 0 ? "" : userEmail, (defaultsMask & 512) != 0 ? "" : storeFaxNumber, (defaultsMask & 1024) != 0 ? "" : agentCompanyName, (defaultsMask & 2048) != 0 ? "" : agentPersonName, (defaultsMask & 4096) != 0 ? "" : agentPhoneNumber, (defaultsMask & 8192) != 0 ? "" : bankName, (defaultsMask & 16384) != 0 ? "" : bankAccount, (defaultsMask & 32768) != 0 ? "" : bankOwnerName, (defaultsMask & 65536) != 0 ? "" : bankOwnerBirthDate, (defaultsMask & 131072) != 0 ? "" : nameSignPath, (defaultsMask & 262144) != 0 ? "" : signPath, (defaultsMask & 524288) != 0 ? "" : companyNumberPath, (defaultsMask & 1048576) != 0 ? "" : ownerIdentificationPath);
    }
}

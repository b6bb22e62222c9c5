/*
 * Holds one immutable snapshot of the enrollment screen: store and business details, address
 * parts, contact data, bank account, verification flags, consent agreements with their image
 * files, certificate paths, a loading flag and the focused field. A change never edits an
 * instance; copy builds a new one from a full set of values, and copy$default picks each value
 * from either the current instance or an argument according to bitmasks. The mask constructor
 * fills default values the same way. Both constructors and copy reject null for every reference
 * field except the three consent files, the two certificate paths and focusField. equals, hashCode
 * and toString all cover every field in declaration order.
 */
package app.account.form;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;



import java.io.File;
import java.util.List;

public final class EnrollUiState {
    /**
     * The String fields from mIdx through email, plus niceConnInfo, are checked non-null when an
     * instance is built, and each defaults to an empty string in the mask constructor.
     */
    private final String mIdx;
    private final String storeName;
    private final String businessNumber;
    private final String openDate;
    private final String birthDate;
    /**
     * Never null; the mask constructor substitutes Gender.UNKNOWN when the gender bit (value 32)
     * is set.
     */
    private final Gender gender;
    private final String representativeName;
    private final String storeAddress;
    private final String postcode;
    private final String region;
    private final String city;
    private final String otherAddr;
    private final String buildingName;
    private final String streetAddress;
    private final String phoneNumber;
    private final String applyDate;
    private final String bankName;
    /**
     * Raw List stored by reference as passed and never null; later changes the owner makes to that
     * list show up through getBankNames, equals and hashCode.
     */
    private final List bankNames;
    private final String bankCode;
    private final String accountNumber;
    private final String accountHolder;
    private final String email;
    /**
     * Primitive flags like this one can't be null and default to false, so equals compares them
     * with != directly.
     */
    private final boolean isAccountVerified;
    private final boolean isIdentityVerified;
    private final String niceConnInfo;
    private final boolean agreePrivacy;
    private final boolean agreeThirdParty;
    private final boolean agreeOverseasTransfer;
    /**
     * The three consent image files may be null, which is also their default; hashCode counts a
     * null file as 0.
     */
    private final File privacyConsentImageFile;
    private final File thirdPartyConsentImageFile;
    private final File overseasTransferConsentImageFile;
    /**
     * Both certificate paths may be null; regCertificatePath is the 32nd field, so it takes the
     * sign bit of the first mask.
     */
    private final String regCertificatePath;
    private final String businessCertPath;
    /**
     * Carried in the second mask with value 2, beside businessCertPath (value 1) and focusField
     * (value 4).
     */
    private final boolean isLoading;
    /**
     * May be null, which is also its default.
     */
    private final FocusField focusField;

    // A set bit in mask/mask2 keeps the current value of the matching field.
    public static EnrollUiState copy$default(EnrollUiState enrollUiState
            , String mIdx, String storeName, String businessNumber, String openDate, String birthDate,
                                             Gender gender, String representativeName, String storeAddress, String postcode, String region, String city, String otherAddr, String buildingName, String streetAddress, String phoneNumber, String applyDate, String bankName, List bankNames, String bankCode, String accountNumber, String accountHolder,
                                             String email, boolean isAccountVerified, boolean isIdentityVerified, String niceConnInfo, boolean agreePrivacy, boolean agreeThirdParty, boolean agreeOverseasTransfer, File privacyConsentImageFile,
                                             File thirdPartyConsentImageFile, File overseasTransferConsentImageFile, String regCertificatePath, String businessCertPath, boolean isLoading, FocusField focusField, int mask, int mask2, Object marker) {
        // Each field's bit is 1 shifted left by its declaration index: mIdx 1, storeName 2,
        // businessNumber 4, up to regCertificatePath at Integer.MIN_VALUE; then businessCertPath,
        // isLoading and focusField use 1, 2 and 4 in mask2. To change only storeName, pass mask =
        // ~2 (-3) and mask2 = 7: storeName's bit is clear, so the argument is used, and every
        // other field comes from enrollUiState. The result goes through copy, so its null checks
        // still apply; the marker argument is never read.
        return enrollUiState.copy((mask & 1) != 0 ? enrollUiState.mIdx : mIdx, (mask & 2) != 0 ? enrollUiState.storeName : storeName, (mask & 4) != 0 ? enrollUiState.businessNumber : businessNumber,
                (mask & 8) != 0 ? enrollUiState.openDate : openDate, (mask & 16) != 0 ? enrollUiState.birthDate : birthDate, (mask & 32) != 0 ? enrollUiState.gender : gender,
                (mask & 64) != 0 ? enrollUiState.representativeName : representativeName, (mask & 128) != 0 ? enrollUiState.storeAddress : storeAddress, (mask & 256) != 0 ? enrollUiState.postcode : postcode,
                (mask & 512) != 0 ? enrollUiState.region : region, (mask & 1024) != 0 ? enrollUiState.city : city, (mask & 2048) != 0 ? enrollUiState.otherAddr : otherAddr,
                (mask & 4096) != 0 ? enrollUiState.buildingName : buildingName, (mask & 8192) != 0 ? enrollUiState.streetAddress : streetAddress, (mask & 16384) != 0 ? enrollUiState.phoneNumber : phoneNumber,
                (mask & 32768) != 0 ? enrollUiState.applyDate : applyDate, (mask & 65536) != 0 ? enrollUiState.bankName : bankName, (mask & 131072) != 0 ? enrollUiState.bankNames : bankNames,
                (mask & 262144) != 0 ? enrollUiState.bankCode : bankCode, (mask & 524288) != 0 ? enrollUiState.accountNumber : accountNumber, (mask & 1048576) != 0 ? enrollUiState.accountHolder : accountHolder,
                (mask & 2097152) != 0 ? enrollUiState.email : email, (mask & 4194304) != 0 ? enrollUiState.isAccountVerified : isAccountVerified, (mask & 8388608) != 0 ? enrollUiState.isIdentityVerified : isIdentityVerified,
                (mask & 16777216) != 0 ? enrollUiState.niceConnInfo : niceConnInfo, (mask & 33554432) != 0 ? enrollUiState.agreePrivacy : agreePrivacy, (mask & 67108864) != 0 ? enrollUiState.agreeThirdParty : agreeThirdParty,
                (mask & 134217728) != 0 ? enrollUiState.agreeOverseasTransfer : agreeOverseasTransfer, (mask & 268435456) != 0 ? enrollUiState.privacyConsentImageFile : privacyConsentImageFile, (mask & 536870912) != 0 ? enrollUiState.thirdPartyConsentImageFile : thirdPartyConsentImageFile,
                (mask & 1073741824) != 0 ? enrollUiState.overseasTransferConsentImageFile : overseasTransferConsentImageFile, (mask & Integer.MIN_VALUE) != 0 ? enrollUiState.regCertificatePath : regCertificatePath, (mask2 & 1) != 0 ? enrollUiState.businessCertPath : businessCertPath,
                (mask2 & 2) != 0 ? enrollUiState.isLoading : isLoading, (mask2 & 4) != 0 ? enrollUiState.focusField : focusField);
    }

    /**
     * The 23 checked reference parameters must be non-null, and a failed check throws before any
     * field is assigned. The six unchecked ones (three consent files, two certificate paths and
     * focusField) are stored even when null.
     */
    public EnrollUiState(String mIdx, String storeName, String businessNumber, String openDate, String birthDate, Gender gender, String representativeName, String storeAddress, String postcode, String region, String city, String otherAddr, String buildingName, String streetAddress, String phoneNumber, String applyDate, String bankName, List bankNames, String bankCode, String accountNumber, String accountHolder, String email, boolean isAccountVerified, boolean isIdentityVerified, String niceConnInfo, boolean agreePrivacy, boolean agreeThirdParty, boolean agreeOverseasTransfer, File privacyConsentImageFile, File thirdPartyConsentImageFile, File overseasTransferConsentImageFile
            , String regCertificatePath, String businessCertPath, boolean isLoading, FocusField focusField) {
        // Checks run in parameter order, so when several arguments are null the exception names
        // the first one, for example mIdx before storeName.
        Intrinsics.checkNotNullParameter(mIdx, "mIdx");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(businessNumber, "businessNumber");
        Intrinsics.checkNotNullParameter(openDate, "openDate");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(representativeName, "representativeName");
        Intrinsics.checkNotNullParameter(storeAddress, "storeAddress");
        Intrinsics.checkNotNullParameter(postcode, "postcode");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(otherAddr, "otherAddr");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(streetAddress, "streetAddress");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(applyDate, "applyDate");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankNames, "bankNames");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(accountHolder, "accountHolder");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(niceConnInfo, "niceConnInfo");
        // Assignment starts only after every check has passed; values are stored as given, so
        // bankNames and the File objects are the caller's own instances.
        this.mIdx = mIdx;
        this.storeName = storeName;
        this.businessNumber = businessNumber;
        this.openDate = openDate;
        this.birthDate = birthDate;
        this.gender = gender;
        this.representativeName = representativeName;
        this.storeAddress = storeAddress;
        this.postcode = postcode;
        this.region = region;
        this.city = city;
        this.otherAddr = otherAddr;
        this.buildingName = buildingName;
        this.streetAddress = streetAddress;
        this.phoneNumber = phoneNumber;
        this.applyDate = applyDate;
        this.bankName = bankName;
        this.bankNames = bankNames;
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.accountHolder = accountHolder;
        this.email = email;
        this.isAccountVerified = isAccountVerified;
        this.isIdentityVerified = isIdentityVerified;
        this.niceConnInfo = niceConnInfo;
        this.agreePrivacy = agreePrivacy;
        this.agreeThirdParty = agreeThirdParty;
        this.agreeOverseasTransfer = agreeOverseasTransfer;
        this.privacyConsentImageFile = privacyConsentImageFile;
        this.thirdPartyConsentImageFile = thirdPartyConsentImageFile;
        this.overseasTransferConsentImageFile = overseasTransferConsentImageFile;
        this.regCertificatePath = regCertificatePath;
        this.businessCertPath = businessCertPath;
        this.isLoading = isLoading;
        this.focusField = focusField;
    }

    /**
     * Returns null when no privacy consent image has been set.
     */
    public final File getPrivacyConsentImageFile() {
        return this.privacyConsentImageFile;
    }

    /**
     * May return null, the default for this path.
     */
    public final String getRegCertificatePath() {
        return this.regCertificatePath;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getRepresentativeName() {
        return this.representativeName;
    }

    public final String getStoreAddress() {
        return this.storeAddress;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    /**
     * May return null, the default for this file.
     */
    public final File getThirdPartyConsentImageFile() {
        return this.thirdPartyConsentImageFile;
    }

    public final boolean isAccountVerified() {
        return this.isAccountVerified;
    }

    public final boolean isIdentityVerified() {
        return this.isIdentityVerified;
    }

    /**
     * All fields are final, so this flag changes only by building a new state through copy.
     */
    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Every argument is required here; copy$default is the route that fills unchanged fields from
     * this instance before calling this method.
     */
    public final EnrollUiState copy(String mIdx, String storeName, String businessNumber, String openDate, String birthDate, Gender gender, String representativeName, String storeAddress, String postcode,
                                    String region, String city, String otherAddr, String buildingName,
                                    String streetAddress, String phoneNumber, String applyDate,
                                    String bankName, List bankNames, String bankCode, String accountNumber,
                                    String accountHolder, String
                                            email, boolean isAccountVerified, boolean isIdentityVerified, String
                                            niceConnInfo, boolean agreePrivacy, boolean agreeThirdParty,
                                    boolean agreeOverseasTransfer, File privacyConsentImageFile,
                                    File thirdPartyConsentImageFile, File overseasTransferConsentImageFile, String
                                            regCertificatePath, String
                                            businessCertPath, boolean isLoading, FocusField focusField) {
        // These checks duplicate the constructor's and fail first, naming the copy parameter, so a
        // call that gets past them also passes the constructor's identical checks.
        Intrinsics.checkNotNullParameter(mIdx, "mIdx");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(businessNumber, "businessNumber");
        Intrinsics.checkNotNullParameter(openDate, "openDate");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(representativeName, "representativeName");
        Intrinsics.checkNotNullParameter(storeAddress, "storeAddress");
        Intrinsics.checkNotNullParameter(postcode, "postcode");
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(otherAddr, "otherAddr");
        Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        Intrinsics.checkNotNullParameter(streetAddress, "streetAddress");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(applyDate, "applyDate");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankNames, "bankNames");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(accountHolder, "accountHolder");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(niceConnInfo, "niceConnInfo");
        // The current instance stays as it was because all its fields are final; callers must keep
        // the returned object to see the change.
        return new EnrollUiState(mIdx, storeName, businessNumber, openDate, birthDate, gender, representativeName, storeAddress, postcode, region, city, otherAddr, buildingName, streetAddress, phoneNumber, applyDate, bankName, bankNames, bankCode, accountNumber, accountHolder, email, isAccountVerified, isIdentityVerified, niceConnInfo, agreePrivacy, agreeThirdParty, agreeOverseasTransfer, privacyConsentImageFile, thirdPartyConsentImageFile, overseasTransferConsentImageFile, regCertificatePath, businessCertPath, isLoading, focusField);
    }


    public final String getAccountHolder() {
        return this.accountHolder;
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final boolean getAgreeOverseasTransfer() {
        return this.agreeOverseasTransfer;
    }


    @Override  // java.lang.Object
    public boolean equals(Object obj) {
        // Identity shortcut: a state always equals itself without any field comparison.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can make the comparison one-sided.
        if (!(obj instanceof EnrollUiState)) {
            return false;
        }
        EnrollUiState enrollUiState = (EnrollUiState) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so strings
        // match by content; comparison stops at the first differing field, in declaration order.
        if (!Intrinsics.areEqual(this.mIdx, enrollUiState.mIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeName, enrollUiState.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.businessNumber, enrollUiState.businessNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.openDate, enrollUiState.openDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, enrollUiState.birthDate)) {
            return false;
        }
        // Enum constants are single instances, so reference comparison decides equality.
        if (this.gender != enrollUiState.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.representativeName, enrollUiState.representativeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeAddress, enrollUiState.storeAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postcode, enrollUiState.postcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, enrollUiState.region)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, enrollUiState.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherAddr, enrollUiState.otherAddr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buildingName, enrollUiState.buildingName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streetAddress, enrollUiState.streetAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, enrollUiState.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applyDate, enrollUiState.applyDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, enrollUiState.bankName)) {
            return false;
        }
        // List.equals compares element by element in order, so the same bank names in a different
        // order make two states unequal.
        if (!Intrinsics.areEqual(this.bankNames, enrollUiState.bankNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankCode, enrollUiState.bankCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNumber, enrollUiState.accountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountHolder, enrollUiState.accountHolder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, enrollUiState.email)) {
            return false;
        }
        if (this.isAccountVerified != enrollUiState.isAccountVerified) {
            return false;
        }
        if (this.isIdentityVerified != enrollUiState.isIdentityVerified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.niceConnInfo, enrollUiState.niceConnInfo)) {
            return false;
        }
        if (this.agreePrivacy != enrollUiState.agreePrivacy) {
            return false;
        }
        if (this.agreeThirdParty != enrollUiState.agreeThirdParty) {
            return false;
        }
        if (this.agreeOverseasTransfer != enrollUiState.agreeOverseasTransfer) {
            return false;
        }
        // File.equals compares abstract pathnames, not file contents, so two File objects for the
        // same path are equal; null matches only null.
        if (!Intrinsics.areEqual(this.privacyConsentImageFile, enrollUiState.privacyConsentImageFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thirdPartyConsentImageFile, enrollUiState.thirdPartyConsentImageFile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overseasTransferConsentImageFile, enrollUiState.overseasTransferConsentImageFile)) {
            return false;
        }
        // Both certificate paths may be null; areEqual handles that without calling equals on
        // null.
        if (!Intrinsics.areEqual(this.regCertificatePath, enrollUiState.regCertificatePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.businessCertPath, enrollUiState.businessCertPath)) {
            return false;
        }
        if (this.isLoading != enrollUiState.isLoading) {
            return false;
        }
        // Last field compared; null on both sides counts as equal here too.
        return this.focusField == enrollUiState.focusField;
    }

    public final boolean getAgreePrivacy() {
        return this.agreePrivacy;
    }

    public final boolean getAgreeThirdParty() {
        return this.agreeThirdParty;
    }

    public final String getApplyDate() {
        return this.applyDate;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Folds fields in the same order equals checks them, multiplying the running value by 31
        // before each addition. For example, hashes 1 and 2 for mIdx and storeName give 1*31+2 =
        // 33, then 33*31 plus businessNumber's hash. Every field in this chain is guaranteed
        // non-null by the constructor checks, so hashCode is called directly; Boolean.hashCode
        // gives 1231 for true and 1237 for false. Int overflow wraps around silently.
        int result = (((((((((((((((((((((((((((this.mIdx.hashCode() * 31 + this.storeName.hashCode()) * 31
                + this.businessNumber.hashCode()) * 31 + this.openDate.hashCode()) * 31 + this.birthDate.hashCode()) * 31
                + this.gender.hashCode()) * 31 + this.representativeName.hashCode()) * 31 + this.storeAddress.hashCode()) * 31
                + this.postcode.hashCode()) * 31 + this.region.hashCode()) * 31 + this.city.hashCode()) * 31
                + this.otherAddr.hashCode()) * 31 + this.buildingName.hashCode()) * 31 + this.streetAddress.hashCode()) * 31
                + this.phoneNumber.hashCode()) * 31 + this.applyDate.hashCode()) * 31 + this.bankName.hashCode()) * 31
                + this.bankNames.hashCode()) * 31 + this.bankCode.hashCode()) * 31 + this.accountNumber.hashCode()) * 31
                + this.accountHolder.hashCode()) * 31 + this.email.hashCode()) * 31 + Boolean.hashCode(this.isAccountVerified)) * 31
                + Boolean.hashCode(this.isIdentityVerified)) * 31 + this.niceConnInfo.hashCode()) * 31
                + Boolean.hashCode(this.agreePrivacy)) * 31 + Boolean.hashCode(this.agreeThirdParty)) * 31
                + Boolean.hashCode(this.agreeOverseasTransfer)) * 31;
        // From here on, fields may be null, and a null one adds 0 instead of calling hashCode.
        File privacyFile = this.privacyConsentImageFile;
        int withPrivacyFile = (result + (privacyFile == null ? 0 : privacyFile.hashCode())) * 31;
        File thirdPartyFile = this.thirdPartyConsentImageFile;
        int withThirdPartyFile = (withPrivacyFile + (thirdPartyFile == null ? 0 : thirdPartyFile.hashCode())) * 31;
        File overseasFile = this.overseasTransferConsentImageFile;
        int withOverseasFile = (withThirdPartyFile + (overseasFile == null ? 0 : overseasFile.hashCode())) * 31;
        String regCertPath = this.regCertificatePath;
        int withRegCertPath = (withOverseasFile + (regCertPath == null ? 0 : regCertPath.hashCode())) * 31;
        String certPath = this.businessCertPath;
        // Adds businessCertPath and then isLoading, each followed by the 31 multiplier that the
        // next field needs.
        int withLoading = (((withRegCertPath + (certPath == null ? 0 : certPath.hashCode())) * 31) + Boolean.hashCode(this.isLoading)) * 31;
        FocusField focus = this.focusField;
        // focusField is added with no trailing multiply, ending the chain; because the same fields
        // feed equals and hashCode, equal states always produce the same value.
        return withLoading + (focus != null ? focus.hashCode() : 0);
    }

    public final String getBankCode() {
        return this.bankCode;
    }

    public final String getBankName() {
        return this.bankName;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getBankNames() {
        return this.bankNames;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final String getBusinessCertPath() {
        return this.businessCertPath;
    }

    public final String getBusinessNumber() {
        return this.businessNumber;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * May return null.
     */
    public final FocusField getFocusField() {
        return this.focusField;
    }

    public final Gender getGender() {
        return this.gender;
    }

    public final String getMIdx() {
        return this.mIdx;
    }

    public final String getNiceConnInfo() {
        return this.niceConnInfo;
    }

    public final String getOpenDate() {
        return this.openDate;
    }

    public final String getOtherAddr() {
        return this.otherAddr;
    }

    public final File getOverseasTransferConsentImageFile() {
        return this.overseasTransferConsentImageFile;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    @Override  // java.lang.Object
    public String toString() {
        // Copies each field into a local and then concatenates them in declaration order as
        // name=value pairs. Null files, paths and focus print as "null", each File prints its
        // path, and bankNames prints through the list's own toString.
        String mIdx = this.mIdx;
        String storeName = this.storeName;
        String businessNumber = this.businessNumber;
        String openDate = this.openDate;
        String birthDate = this.birthDate;
        Gender gender = this.gender;
        String representativeName = this.representativeName;
        String storeAddress = this.storeAddress;
        String postcode = this.postcode;
        String region = this.region;
        String city = this.city;
        String otherAddr = this.otherAddr;
        String buildingName = this.buildingName;
        String streetAddress = this.streetAddress;
        String phoneNumber = this.phoneNumber;
        String applyDate = this.applyDate;
        String bankName = this.bankName;
        List bankNames = this.bankNames;
        String bankCode = this.bankCode;
        String accountNumber = this.accountNumber;
        String accountHolder = this.accountHolder;
        String email = this.email;
        boolean isAccountVerified = this.isAccountVerified;
        boolean isIdentityVerified = this.isIdentityVerified;
        String niceConnInfo = this.niceConnInfo;
        boolean agreePrivacy = this.agreePrivacy;
        boolean agreeThirdParty = this.agreeThirdParty;
        boolean agreeOverseasTransfer = this.agreeOverseasTransfer;
        File privacyConsentImageFile = this.privacyConsentImageFile;
        File thirdPartyConsentImageFile = this.thirdPartyConsentImageFile;
        File overseasTransferConsentImageFile = this.overseasTransferConsentImageFile;
        String regCertificatePath = this.regCertificatePath;
        String businessCertPath = this.businessCertPath;
        boolean isLoading = this.isLoading;
        FocusField focusField = this.focusField;
        return "EnrollUiState(mIdx=" + mIdx + ", storeName=" + storeName + ", businessNumber=" + businessNumber + ", openDate=" + openDate + ", birthDate=" + birthDate + ", gender=" + gender + ", representativeName=" + representativeName + ", storeAddress=" + storeAddress + ", postcode=" + postcode + ", region=" + region + ", city=" + city + ", otherAddr=" + otherAddr + ", buildingName=" + buildingName + ", streetAddress=" + streetAddress + ", phoneNumber=" + phoneNumber + ", applyDate=" + applyDate + ", bankName=" + bankName + ", bankNames=" + bankNames + ", bankCode=" + bankCode + ", accountNumber=" + accountNumber + ", accountHolder=" + accountHolder + ", email=" + email + ", isAccountVerified=" + isAccountVerified + ", isIdentityVerified=" + isIdentityVerified + ", niceConnInfo=" + niceConnInfo + ", agreePrivacy=" + agreePrivacy + ", agreeThirdParty=" + agreeThirdParty + ", agreeOverseasTransfer=" + agreeOverseasTransfer + ", privacyConsentImageFile=" + privacyConsentImageFile + ", thirdPartyConsentImageFile=" + thirdPartyConsentImageFile + ", overseasTransferConsentImageFile=" + overseasTransferConsentImageFile + ", regCertificatePath=" + regCertificatePath + ", businessCertPath=" + businessCertPath + ", isLoading=" + isLoading + ", focusField=" + focusField + ")";
    }

    // A set bit in mask/mask2 replaces the matching argument with its default value.
    public EnrollUiState(String mIdx, String storeName, String businessNumber, String openDate, String birthDate, Gender gender, String representativeName, String storeAddress, String postcode, String region, String city, String otherAddr, String buildingName, String streetAddress, String phoneNumber, String applyDate, String bankName, List bankNames, String bankCode, String accountNumber, String accountHolder, String email, boolean isAccountVerified, boolean isIdentityVerified, String niceConnInfo, boolean agreePrivacy, boolean agreeThirdParty, boolean agreeOverseasTransfer, File privacyConsentImageFile, File thirdPartyConsentImageFile, File overseasTransferConsentImageFile, String regCertificatePath, String businessCertPath, boolean isLoading, FocusField focusField, int mask, int mask2, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaults are an empty string for the non-null text fields, Gender.UNKNOWN, an empty list
        // from CollectionsKt.emptyList() for bankNames, false for the flags, and null for the files, paths
        // and focus. The bit layout matches copy$default, with bits 1 to 4 of mask2 unused and bit
        // 4 applying to focusField.
        this((mask & 1) != 0 ? "" : mIdx, (mask & 2) != 0 ? "" : storeName, (mask & 4) != 0 ? "" : businessNumber, (mask & 8) != 0 ? "" : openDate, (mask & 16) != 0 ? "" : birthDate, (mask & 32) != 0 ? Gender.UNKNOWN : gender, (mask & 64) != 0 ? "" : representativeName, (mask & 128) != 0 ? "" : storeAddress, (mask & 256) != 0 ? "" : postcode, (mask & 512) != 0 ? "" : region, (mask & 1024) != 0 ? "" : city, (mask & 2048) != 0 ? "" : otherAddr, (mask & 4096) != 0 ? "" : buildingName, (mask & 8192) != 0 ? "" : streetAddress, (mask & 16384) != 0 ? "" : phoneNumber, (mask & 32768) != 0 ? "" : applyDate, (65536 & mask) != 0 ? "" : bankName, (mask & 131072) != 0 ? CollectionsKt.emptyList() : bankNames, (mask & 262144) != 0 ? "" : bankCode, (mask & 524288) != 0 ? "" : accountNumber, (mask & 1048576) != 0 ? "" : accountHolder, (mask & 2097152) != 0 ? "" : email, (mask & 4194304) != 0 ? false : isAccountVerified, (mask & 8388608) != 0 ? false : isIdentityVerified, (mask & 16777216) != 0 ? "" : niceConnInfo, (mask & 33554432) != 0 ? false : agreePrivacy, (mask & 67108864) != 0 ? false : agreeThirdParty, (mask & 134217728) != 0 ? false : agreeOverseasTransfer, (mask & 268435456) != 0 ? null : privacyConsentImageFile, (mask & 536870912) != 0 ? null : thirdPartyConsentImageFile, (mask & 1073741824) != 0 ? null : overseasTransferConsentImageFile, (mask & Integer.MIN_VALUE) != 0 ? null : regCertificatePath, (mask2 & 1) != 0 ? null : businessCertPath, (mask2 & 2) != 0 ? false : isLoading, (mask2 & 4) != 0 ? null : focusField);
    }
}

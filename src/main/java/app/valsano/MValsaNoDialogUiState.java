/*
 * Holds an immutable bundle of 38 values: store and product text, a notice date split into year,
 * month and day strings, two color name lists, personal and address details, an identity flag,
 * five consent flags, and two optional attachment paths plus an optional ValvoriaSpec. Every field
 * is final, so a change means building a new instance, either through copy, which takes every
 * value, or through copy$default, which takes two bit masks saying which values to keep from the
 * current instance. The primary constructor and copy reject null for all but the last three
 * reference values, and the defaults constructor fills omitted values before delegating to the
 * primary constructor. equals, hashCode and toString all walk the 38 values in the same parameter
 * order.
 */
package app.valsano;

import app.account.form.Gender;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import galsario.ValvoriaSpec;

/**
 * Equality is by value over all 38 fields rather than by identity, except that gender is compared
 * with ==; hashCode reads the same fields, so equal instances always produce equal hashes.
 */
public final class MValsaNoDialogUiState {
    /**
     * The constructor stores the very list object passed in and the getter returns that same
     * object; equals and hashCode compare it by contents through List.equals and List.hashCode.
     */
    private final List colorNames;
    /**
     * No rule in this class ties the length or order of this list to colorNames; each is checked
     * only for null.
     */
    private final List colorNamesEng;
    private final String storeName;
    private final String tempCertNumber;
    /**
     * Has no getter; it is read only by toString, hashCode, equals and copy$default.
     */
    private final String ci;
    private final String mCarePlusName;
    /**
     * monthlyPremium is plain text; the class does no numeric parsing or formatting of it, so
     * whatever string the caller formed is what the getter returns and toString prints.
     */
    private final String monthlyPremium;
    private final String valvoriaName;
    /**
     * The year, month and day strings are kept apart; the class neither parses nor joins them and
     * accepts any non-null text, including the empty strings the defaults constructor supplies.
     */
    private final String noticeBaseYear;
    private final String noticeBaseMonth;
    private final String noticeBaseDay;
    /**
     * psIdx and internalMemory are held as text, not numbers, and each defaults to an empty string
     * when omitted.
     */
    private final String psIdx;
    private final String internalMemory;
    private final String firstName; // 첫 번째 이름 (예: 길동)
    private final String lastName;  // 두 번째 이름 (예: 홍)
    private final String birthDate;    // 생년월일
    private final String phoneNumber;  // 휴대전화번호
    /**
     * Must not be null; the defaults constructor puts Gender.UNKNOWN here when omitted, and equals
     * compares it with == while hashCode calls its hashCode.
     */
    private final Gender gender;

    /**
     * The address is held as separate pieces plus fullAddress and newAddress; the class never
     * builds one from the others, so keeping them consistent is left to whoever builds the
     * instance.
     */
    private final String region;       // 지역 (예: 서울)
    private final String city;                // 시/구/군 (예: 강남구)
    private final String postcode;     // 우편번호
    /**
     * fullAddress and newAddress, like ci, have no getters and are read only by toString,
     * hashCode, equals and copy$default.
     */
    private final String fullAddress;  // 전체 주소

    private final String newAddress;
    private final String otherAddr;   // 상세주소, 추가 정보 (예: 502호)
    private final String buildingName;
    private final String streetAddress;// 도로명, 번지
    private final String email;        // 이메일 주소
    private final String serialNumber; // 휴대전화 시리얼 번호
    /**
     * Unlike the two attachment paths below, this path is checked for null, so an absent signature
     * has to be given as a non-null string, such as the empty string the defaults constructor
     * uses.
     */
    private final String signatureImagePath; // 서명 이미지의 파일 경로

    /**
     * Defaults to false when omitted; equals checks it right after gender and before any address
     * field.
     */
    private final boolean isIdentityVerified;
    private final boolean isPersonalInfoConsentChecked;         // 개인(신용)정보 수집·이용 동의
    private final boolean isOverseasTransferConsentChecked;     // 개인(신용)정보 해외이전 동의
    private final boolean isThirdPartyConsentChecked;           // 개인(신용)정보 제3자 제공/위탁 동의
    private final boolean isConsumerProtectionConsentChecked;   // 소비자 보호 설명 및 동의
    /**
     * The five consent flags are independent booleans; nothing in this class requires them to
     * agree or combines them into one answer.
     */
    private final boolean isApplicationFormConsentChecked;      // 가입신청서 신청자 정보
    /**
     * This path, attachmentContractPhoto and valvoriaSpec are the only reference fields allowed to
     * be null. The defaults constructor sets them to null, and hashCode and equals handle null for
     * them.
     */
    private final String attachmentDevicePhoto;  // 기기 사진의 파일 경로
    private final String attachmentContractPhoto;// 계약 사진의 파일 경로
    private final ValvoriaSpec valvoriaSpec; // 단말기 규격 정보


    /**
     * Primary constructor: runs a null check on each of the 29 non-nullable reference parameters
     * before assigning any field, so a null among them throws and no instance is built;
     * attachmentDevicePhoto, attachmentContractPhoto and valvoriaSpec skip the check.
     */
    public MValsaNoDialogUiState(
        String storeName,
        String tempCertNumber,
        String ci,
        String mCarePlusName,
        String monthlyPremium,
        String valvoriaName,
        String noticeBaseYear,
        String noticeBaseMonth,
        String noticeBaseDay,
        String psIdx,
        List colorNames,
        List colorNamesEng,
        String internalMemory,
        String firstName, // 첫 번째 이름 (예: 길동)
        String lastName,  // 두 번째 이름 (예: 홍)
        String birthDate,    // 생년월일
        String phoneNumber,  // 휴대전화번호
        Gender gender,
        boolean isIdentityVerified,
        String region,       // 지역 (예: 서울)
        String city,         // 시/구/군 (예: 강남구)
        String postcode,     // 우편번호
        String fullAddress,  // 전체 주소
        String newAddress,
        String otherAddr,
        String buildingName,
        String streetAddress,// 도로명, 번지
        String email,        // 이메일 주소
        String serialNumber, // 휴대전화 시리얼 번호
        String signatureImagePath, // 서명 이미지의 파일 경로
        boolean isPersonalInfoConsentChecked,         // 개인(신용)정보 수집·이용 동의
        boolean isOverseasTransferConsentChecked,     // 개인(신용)정보 해외이전 동의
        boolean isThirdPartyConsentChecked,           // 개인(신용)정보 제3자 제공/위탁 동의
        boolean isConsumerProtectionConsentChecked,   // 소비자 보호 설명 및 동의
        boolean isApplicationFormConsentChecked,      // 가입신청서 신청자 정보
        String attachmentDevicePhoto,  // 기기 사진의 파일 경로
        String attachmentContractPhoto, // 계약 사진의 파일 경로
        ValvoriaSpec valvoriaSpec
    ) {
        // Each call passes the parameter's own name as the label used when the check fails.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeName, "storeName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tempCertNumber, "tempCertNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ci, "ci");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mCarePlusName, "mCarePlusName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monthlyPremium, "monthlyPremium");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valvoriaName, "valvoriaName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeBaseYear, "noticeBaseYear");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeBaseMonth, "noticeBaseMonth");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeBaseDay, "noticeBaseDay");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(psIdx, "psIdx");
        // The two lists are checked for null only; empty lists pass, which is what the defaults
        // constructor supplies.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorNames, "colorNames");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorNamesEng, "colorNamesEng");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalMemory, "internalMemory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // gender is checked like the strings; only the defaults constructor substitutes
        // Gender.UNKNOWN, so a direct call with null throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gender, "gender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(region, "region");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(city, "city");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postcode, "postcode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullAddress, "fullAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newAddress, "newAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherAddr, "otherAddr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streetAddress, "streetAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        // The checks stop here, leaving the two photo paths and valvoriaSpec nullable.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signatureImagePath, "signatureImagePath");

        // Every final field must be assigned exactly once in this constructor, which the defaults
        // constructor also reaches through this(...); assignments follow the parameter order, not
        // the field declaration order.
        this.storeName = storeName;
        this.tempCertNumber = tempCertNumber;
        this.ci = ci;
        this.mCarePlusName = mCarePlusName;
        this.monthlyPremium = monthlyPremium;
        this.valvoriaName = valvoriaName;
        this.noticeBaseYear = noticeBaseYear;
        this.noticeBaseMonth = noticeBaseMonth;
        this.noticeBaseDay = noticeBaseDay;
        this.psIdx = psIdx;
        this.colorNames = colorNames;
        this.colorNamesEng = colorNamesEng;
        this.internalMemory = internalMemory;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.phoneNumber = phoneNumber;
        this.gender = gender;
        this.isIdentityVerified = isIdentityVerified;
        this.region = region;
        this.city = city;
        this.postcode = postcode;
        this.fullAddress = fullAddress;
        this.newAddress = newAddress;
        this.otherAddr = otherAddr;
        this.buildingName = buildingName;
        this.streetAddress = streetAddress;
        this.email = email;
        this.serialNumber = serialNumber;
        this.signatureImagePath = signatureImagePath;
        this.isPersonalInfoConsentChecked = isPersonalInfoConsentChecked;
        this.isOverseasTransferConsentChecked = isOverseasTransferConsentChecked;
        this.isThirdPartyConsentChecked = isThirdPartyConsentChecked;
        this.isConsumerProtectionConsentChecked = isConsumerProtectionConsentChecked;
        this.isApplicationFormConsentChecked = isApplicationFormConsentChecked;
        // These three are stored without a check, so their getters may return null.
        this.attachmentDevicePhoto = attachmentDevicePhoto;
        this.attachmentContractPhoto = attachmentContractPhoto;
        // After this assignment the instance never changes, since no method writes a field.
        this.valvoriaSpec = valvoriaSpec;
    }
    /**
     * Default-argument constructor. Bit n of i, counting from 0, stands for the n-th parameter.
     * For example, bit 13 (8192) stands for firstName and bit 31 (Integer.MIN_VALUE) for
     * isOverseasTransferConsentChecked. i2 continues from the 33rd parameter: bit 0 is
     * isThirdPartyConsentChecked and bit 5 (32) is valvoriaSpec. A set bit means the caller left
     * that parameter out.
     */
    public MValsaNoDialogUiState(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, List list, List list2, String str11, String str12, String str13, String str14, String str15, Gender gender, boolean z, String str16, String str17, String str18, String str19, String str20, String str21, String str22, String str23, String str24, String str25, String str26, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, String str27, String str28, ValvoriaSpec valvoriaSpec, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Omitted Strings become "", the lists become empty, gender becomes Gender.UNKNOWN,
        // booleans become false, and the two photo paths and valvoriaSpec become null. For example,
        // i = 6 (bits 1 and 2) gives an empty tempCertNumber and ci. Two checks are written as "==
        // 0 ? value : default", which gives the same result as the other checks.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? "" : str5, (i & 32) != 0 ? "" : str6, (i & 64) != 0 ? "" : str7, (i & 128) != 0 ? "" : str8, (i & 256) != 0 ? "" : str9, (i & 512) != 0 ? "" : str10, (i & 1024) != 0 ? CollectionsKt.emptyList() : list, (i & 2048) != 0 ? CollectionsKt.emptyList() : list2, (i & 4096) != 0 ? "" : str11, (i & 8192) != 0 ? "" : str12, (i & 16384) != 0 ? "" : str13, (i & 32768) != 0 ? "" : str14, (i & 65536) == 0 ? str15 : "", (i & 131072) != 0 ? Gender.UNKNOWN : gender, (i & 262144) != 0 ? false : z, (i & 524288) != 0 ? "" : str16, (i & 1048576) != 0 ? "" : str17, (i & 2097152) != 0 ? "" : str18, (i & 4194304) != 0 ? "" : str19, (i & 8388608) != 0 ? "" : str20, (i & 16777216) != 0 ? "" : str21, (i & 33554432) != 0 ? "" : str22, (i & 67108864) != 0 ? "" : str23, (i & 134217728) != 0 ? "" : str24, (i & 268435456) != 0 ? "" : str25, (i & 536870912) != 0 ? "" : str26, (i & 1073741824) != 0 ? false : z2, (i & Integer.MIN_VALUE) != 0 ? false : z3, (i2 & 1) != 0 ? false : z4, (i2 & 2) != 0 ? false : z5, (i2 & 4) == 0 ? z6 : false, (i2 & 8) != 0 ? null : str27, (i2 & 16) != 0 ? null : str28, (i2 & 32) == 0 ? valvoriaSpec : null);
    }

    /**
     * Getters return the stored references directly.
     */
    public final String getStoreName() {
        return this.storeName;
    }

    public final String getTempCertNumber() {
        return this.tempCertNumber;
    }

    public final String getMCarePlusName() {
        return this.mCarePlusName;
    }

    public final String getMonthlyPremium() {
        return this.monthlyPremium;
    }

    public final String getValvoriaName() {
        return this.valvoriaName;
    }

    public final String getNoticeBaseYear() {
        return this.noticeBaseYear;
    }

    public final String getNoticeBaseMonth() {
        return this.noticeBaseMonth;
    }

    public final String getNoticeBaseDay() {
        return this.noticeBaseDay;
    }

    public final String getPsIdx() {
        return this.psIdx;
    }

    /**
     * Returns the stored list typed as List<String>; the class itself never checks what its
     * elements are.
     */
    public final List<String> getColorNames() {
        return this.colorNames;
    }

    public final List<String> getColorNamesEng() {
        return this.colorNamesEng;
    }

    public final String getInternalMemory() {
        return this.internalMemory;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final Gender getGender() {
        return this.gender;
    }

    public final boolean isIdentityVerified() {
        return this.isIdentityVerified;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getPostcode() {
        return this.postcode;
    }

    public final String getOtherAddr() {
        return this.otherAddr;
    }

    public final String getBuildingName() {
        return this.buildingName;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final String getSignatureImagePath() {
        return this.signatureImagePath;
    }

    public final boolean isPersonalInfoConsentChecked() {
        return this.isPersonalInfoConsentChecked;
    }

    public final boolean isOverseasTransferConsentChecked() {
        return this.isOverseasTransferConsentChecked;
    }

    public final boolean isThirdPartyConsentChecked() {
        return this.isThirdPartyConsentChecked;
    }

    public final boolean isConsumerProtectionConsentChecked() {
        return this.isConsumerProtectionConsentChecked;
    }

    public final boolean isApplicationFormConsentChecked() {
        return this.isApplicationFormConsentChecked;
    }

    /**
     * May return null, as may getAttachmentContractPhoto and getValvoriaSpec, so callers have to
     * handle that case.
     */
    public final String getAttachmentDevicePhoto() {
        return this.attachmentDevicePhoto;
    }

    public final String getAttachmentContractPhoto() {
        return this.attachmentContractPhoto;
    }

    public final ValvoriaSpec getValvoriaSpec() {
        return this.valvoriaSpec;
    }

    /**
     * Builds a new instance from exactly the values given, with the same null rules as the primary
     * constructor: the 29 checks below run here first, so a null throws before any object is made,
     * and the constructor then checks the same values again.
     */
    public final MValsaNoDialogUiState copy(String storeName, String tempCertNumber, String ci, String mCarePlusName, String monthlyPremium, String valvoriaName, String noticeBaseYear, String noticeBaseMonth, String noticeBaseDay, String psIdx, List colorNames, List colorNamesEng, String internalMemory, String firstName, String lastName, String birthDate, String phoneNumber, Gender gender, boolean isIdentityVerified, String region, String city, String postcode, String fullAddress, String newAddress, String otherAddr, String buildingName, String streetAddress, String email, String serialNumber, String signatureImagePath, boolean isPersonalInfoConsentChecked, boolean isOverseasTransferConsentChecked, boolean isThirdPartyConsentChecked, boolean isConsumerProtectionConsentChecked, boolean isApplicationFormConsentChecked, String attachmentDevicePhoto, String attachmentContractPhoto, ValvoriaSpec valvoriaSpec) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeName, "storeName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tempCertNumber, "tempCertNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ci, "ci");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mCarePlusName, "mCarePlusName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(monthlyPremium, "monthlyPremium");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valvoriaName, "valvoriaName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeBaseYear, "noticeBaseYear");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeBaseMonth, "noticeBaseMonth");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeBaseDay, "noticeBaseDay");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(psIdx, "psIdx");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorNames, "colorNames");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorNamesEng, "colorNamesEng");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internalMemory, "internalMemory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(firstName, "firstName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastName, "lastName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gender, "gender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(region, "region");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(city, "city");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postcode, "postcode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullAddress, "fullAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newAddress, "newAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherAddr, "otherAddr");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildingName, "buildingName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(streetAddress, "streetAddress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signatureImagePath, "signatureImagePath");
        // Argument order must match the primary constructor's parameter list; since many
        // neighbouring parameters share the type String, swapping two would compile and store
        // values in the wrong fields.
        return new MValsaNoDialogUiState(storeName, tempCertNumber, ci, mCarePlusName, monthlyPremium, valvoriaName, noticeBaseYear, noticeBaseMonth, noticeBaseDay, psIdx, colorNames, colorNamesEng, internalMemory, firstName, lastName, birthDate, phoneNumber, gender, isIdentityVerified, region, city, postcode, fullAddress, newAddress, otherAddr, buildingName, streetAddress, email, serialNumber, signatureImagePath, isPersonalInfoConsentChecked, isOverseasTransferConsentChecked, isThirdPartyConsentChecked, isConsumerProtectionConsentChecked, isApplicationFormConsentChecked, attachmentDevicePhoto, attachmentContractPhoto, valvoriaSpec);
    }

    /**
     * Unlike the defaults constructor, a set bit here means keep the current instance's value and
     * a clear bit means use the passed argument; bit positions are the same. For example, to
     * change only email (bit 27 of i, 134217728), pass i = ~134217728 = -134217729 and i2 = 63 so
     * every other value is kept. The final Object argument is not read, and the instance argument
     * must not be null because copy is always called on it.
     */
    public static MValsaNoDialogUiState copy$default(MValsaNoDialogUiState mValsaNoDialogUiState, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, List list, List list2, String str11, String str12, String str13, String str14, String str15, Gender gender, boolean z, String str16, String str17, String str18, String str19, String str20, String str21, String str22, String str23, String str24, String str25, String str26, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, String str27, String str28, ValvoriaSpec valvoriaSpec, int i, int i2, Object obj) {
        // With i = 0 and i2 = 0 every argument is used as given and then goes through copy's null
        // checks; a null in a kept slot does no harm because the current value replaces it before
        // copy runs.
        return mValsaNoDialogUiState.copy((i & 1) != 0 ? mValsaNoDialogUiState.storeName : str, (i & 2) != 0 ? mValsaNoDialogUiState.tempCertNumber : str2, (i & 4) != 0 ? mValsaNoDialogUiState.ci : str3, (i & 8) != 0 ? mValsaNoDialogUiState.mCarePlusName : str4, (i & 16) != 0 ? mValsaNoDialogUiState.monthlyPremium : str5, (i & 32) != 0 ? mValsaNoDialogUiState.valvoriaName : str6, (i & 64) != 0 ? mValsaNoDialogUiState.noticeBaseYear : str7, (i & 128) != 0 ? mValsaNoDialogUiState.noticeBaseMonth : str8, (i & 256) != 0 ? mValsaNoDialogUiState.noticeBaseDay : str9, (i & 512) != 0 ? mValsaNoDialogUiState.psIdx : str10, (i & 1024) != 0 ? mValsaNoDialogUiState.colorNames : list, (i & 2048) != 0 ? mValsaNoDialogUiState.colorNamesEng : list2, (i & 4096) != 0 ? mValsaNoDialogUiState.internalMemory : str11, (i & 8192) != 0 ? mValsaNoDialogUiState.firstName : str12, (i & 16384) != 0 ? mValsaNoDialogUiState.lastName : str13, (i & 32768) != 0 ? mValsaNoDialogUiState.birthDate : str14, (i & 65536) != 0 ? mValsaNoDialogUiState.phoneNumber : str15, (i & 131072) != 0 ? mValsaNoDialogUiState.gender : gender, (i & 262144) != 0 ? mValsaNoDialogUiState.isIdentityVerified : z, (i & 524288) != 0 ? mValsaNoDialogUiState.region : str16, (i & 1048576) != 0 ? mValsaNoDialogUiState.city : str17, (i & 2097152) != 0 ? mValsaNoDialogUiState.postcode : str18, (i & 4194304) != 0 ? mValsaNoDialogUiState.fullAddress : str19, (i & 8388608) != 0 ? mValsaNoDialogUiState.newAddress : str20, (i & 16777216) != 0 ? mValsaNoDialogUiState.otherAddr : str21, (i & 33554432) != 0 ? mValsaNoDialogUiState.buildingName : str22, (i & 67108864) != 0 ? mValsaNoDialogUiState.streetAddress : str23, (i & 134217728) != 0 ? mValsaNoDialogUiState.email : str24, (i & 268435456) != 0 ? mValsaNoDialogUiState.serialNumber : str25, (i & 536870912) != 0 ? mValsaNoDialogUiState.signatureImagePath : str26, (i & 1073741824) != 0 ? mValsaNoDialogUiState.isPersonalInfoConsentChecked : z2, (i & Integer.MIN_VALUE) != 0 ? mValsaNoDialogUiState.isOverseasTransferConsentChecked : z3, (i2 & 1) != 0 ? mValsaNoDialogUiState.isThirdPartyConsentChecked : z4, (i2 & 2) != 0 ? mValsaNoDialogUiState.isConsumerProtectionConsentChecked : z5, (i2 & 4) != 0 ? mValsaNoDialogUiState.isApplicationFormConsentChecked : z6, (i2 & 8) != 0 ? mValsaNoDialogUiState.attachmentDevicePhoto : str27, (i2 & 16) != 0 ? mValsaNoDialogUiState.attachmentContractPhoto : str28, (i2 & 32) != 0 ? mValsaNoDialogUiState.valvoriaSpec : valvoriaSpec);
    }

    @Override
    public String toString() {
        // Lists all 38 values in parameter order, including ci, fullAddress and newAddress, which
        // have no getters; null photo paths or a null valvoriaSpec appear as the text null, and
        // the lists and valvoriaSpec use their own toString.
        return "MValsaNoDialogUiState(storeName=" + this.storeName + ", tempCertNumber=" + this.tempCertNumber + ", ci=" + this.ci + ", mCarePlusName=" + this.mCarePlusName + ", monthlyPremium=" + this.monthlyPremium + ", valvoriaName=" + this.valvoriaName + ", noticeBaseYear=" + this.noticeBaseYear + ", noticeBaseMonth=" + this.noticeBaseMonth + ", noticeBaseDay=" + this.noticeBaseDay + ", psIdx=" + this.psIdx + ", colorNames=" + this.colorNames + ", colorNamesEng=" + this.colorNamesEng + ", internalMemory=" + this.internalMemory + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", birthDate=" + this.birthDate + ", phoneNumber=" + this.phoneNumber + ", gender=" + this.gender + ", isIdentityVerified=" + this.isIdentityVerified + ", region=" + this.region + ", city=" + this.city + ", postcode=" + this.postcode + ", fullAddress=" + this.fullAddress + ", newAddress=" + this.newAddress + ", otherAddr=" + this.otherAddr + ", buildingName=" + this.buildingName + ", streetAddress=" + this.streetAddress + ", email=" + this.email + ", serialNumber=" + this.serialNumber + ", signatureImagePath=" + this.signatureImagePath + ", isPersonalInfoConsentChecked=" + this.isPersonalInfoConsentChecked + ", isOverseasTransferConsentChecked=" + this.isOverseasTransferConsentChecked + ", isThirdPartyConsentChecked=" + this.isThirdPartyConsentChecked + ", isConsumerProtectionConsentChecked=" + this.isConsumerProtectionConsentChecked + ", isApplicationFormConsentChecked=" + this.isApplicationFormConsentChecked + ", attachmentDevicePhoto=" + this.attachmentDevicePhoto + ", attachmentContractPhoto=" + this.attachmentContractPhoto + ", valvoriaSpec=" + this.valvoriaSpec + ")";
    }

    @Override
    public int hashCode() {
        // Folds the non-null fields in parameter order: start with storeName's hash, then for each
        // next field multiply by 31 and add its hash, so two fields hashing to 1 and 2 give 1 * 31
        // + 2 = 33. Boolean.hashCode gives 1231 for true and 1237 for false, int overflow simply
        // wraps, and the total is already multiplied by 31 ready for the next term.
        int hashCode = ((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((this.storeName.hashCode() * 31) + this.tempCertNumber.hashCode()) * 31) + this.ci.hashCode()) * 31) + this.mCarePlusName.hashCode()) * 31) + this.monthlyPremium.hashCode()) * 31) + this.valvoriaName.hashCode()) * 31) + this.noticeBaseYear.hashCode()) * 31) + this.noticeBaseMonth.hashCode()) * 31) + this.noticeBaseDay.hashCode()) * 31) + this.psIdx.hashCode()) * 31) + this.colorNames.hashCode()) * 31) + this.colorNamesEng.hashCode()) * 31) + this.internalMemory.hashCode()) * 31) + this.firstName.hashCode()) * 31) + this.lastName.hashCode()) * 31) + this.birthDate.hashCode()) * 31) + this.phoneNumber.hashCode()) * 31) + this.gender.hashCode()) * 31) + Boolean.hashCode(this.isIdentityVerified)) * 31) + this.region.hashCode()) * 31) + this.city.hashCode()) * 31) + this.postcode.hashCode()) * 31) + this.fullAddress.hashCode()) * 31) + this.newAddress.hashCode()) * 31) + this.otherAddr.hashCode()) * 31) + this.buildingName.hashCode()) * 31) + this.streetAddress.hashCode()) * 31) + this.email.hashCode()) * 31) + this.serialNumber.hashCode()) * 31) + this.signatureImagePath.hashCode()) * 31) + Boolean.hashCode(this.isPersonalInfoConsentChecked)) * 31) + Boolean.hashCode(this.isOverseasTransferConsentChecked)) * 31) + Boolean.hashCode(this.isThirdPartyConsentChecked)) * 31) + Boolean.hashCode(this.isConsumerProtectionConsentChecked)) * 31) + Boolean.hashCode(this.isApplicationFormConsentChecked)) * 31;
        String str = this.attachmentDevicePhoto;
        // The three nullable fields add 0 when null instead of calling hashCode, matching equals,
        // which treats two nulls as equal.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.attachmentContractPhoto;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        ValvoriaSpec valvoriaSpec = this.valvoriaSpec;
        // No multiply follows the last term, so valvoriaSpec's hash is added as it is.
        return hashCode3 + (valvoriaSpec != null ? valvoriaSpec.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Same reference returns at once, skipping all 38 comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; because the class is
        // final, no subclass can make equality lopsided.
        if (!(other instanceof MValsaNoDialogUiState)) {
            return false;
        }
        MValsaNoDialogUiState other0 = (MValsaNoDialogUiState) other;
        // Fields are compared in parameter order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.storeName, other0.storeName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tempCertNumber, other0.tempCertNumber)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ci, other0.ci)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.mCarePlusName, other0.mCarePlusName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.monthlyPremium, other0.monthlyPremium)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.valvoriaName, other0.valvoriaName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.noticeBaseYear, other0.noticeBaseYear)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.noticeBaseMonth, other0.noticeBaseMonth)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.noticeBaseDay, other0.noticeBaseDay)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.psIdx, other0.psIdx)) {
            return false;
        }
        // Lists compare by contents, so two distinct lists with the same color names in the same
        // order count as equal, while the same names in a different order do not.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.colorNames, other0.colorNames)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.colorNamesEng, other0.colorNamesEng)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.internalMemory, other0.internalMemory)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, other0.firstName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, other0.lastName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.birthDate, other0.birthDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, other0.phoneNumber)) {
            return false;
        }
        // gender is compared by reference with ==, unlike the other reference fields; the ternary
        // that follows compares isIdentityVerified next and only then the remaining fields from
        // region through valvoriaSpec, stopping at the first false.
        if (this.gender == other0.gender) {
            // This chain keeps the same field order as hashCode; any field added to the class has
            // to appear in both equals and hashCode so that equal instances keep equal hashes.
            return this.isIdentityVerified == other0.isIdentityVerified ? kotlin.jvm.internal.Intrinsics.areEqual(this.region, other0.region) && kotlin.jvm.internal.Intrinsics.areEqual(this.city, other0.city) && kotlin.jvm.internal.Intrinsics.areEqual(this.postcode, other0.postcode) && kotlin.jvm.internal.Intrinsics.areEqual(this.fullAddress, other0.fullAddress) && kotlin.jvm.internal.Intrinsics.areEqual(this.newAddress, other0.newAddress) && kotlin.jvm.internal.Intrinsics.areEqual(this.otherAddr, other0.otherAddr) && kotlin.jvm.internal.Intrinsics.areEqual(this.buildingName, other0.buildingName) && kotlin.jvm.internal.Intrinsics.areEqual(this.streetAddress, other0.streetAddress) && kotlin.jvm.internal.Intrinsics.areEqual(this.email, other0.email) && kotlin.jvm.internal.Intrinsics.areEqual(this.serialNumber, other0.serialNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.signatureImagePath, other0.signatureImagePath) && this.isPersonalInfoConsentChecked == other0.isPersonalInfoConsentChecked && this.isOverseasTransferConsentChecked == other0.isOverseasTransferConsentChecked && this.isThirdPartyConsentChecked == other0.isThirdPartyConsentChecked && this.isConsumerProtectionConsentChecked == other0.isConsumerProtectionConsentChecked && this.isApplicationFormConsentChecked == other0.isApplicationFormConsentChecked && kotlin.jvm.internal.Intrinsics.areEqual(this.attachmentDevicePhoto, other0.attachmentDevicePhoto) && kotlin.jvm.internal.Intrinsics.areEqual(this.attachmentContractPhoto, other0.attachmentContractPhoto) && kotlin.jvm.internal.Intrinsics.areEqual(this.valvoriaSpec, other0.valvoriaSpec) : false;
        } else {
            // Reached when the two gender values are different objects.
            return false;
        }
    }
}

/*
 * Carries, as one unchanging value, the strings and files describing a branch, its representative,
 * a contract date, a bank account and supporting documents, so callers can pass them as one
 * argument. The constructor is the only way values get in. It rejects a null for each of the
 * thirty String parameters, lets the two File parameters be null, and stores all thirty-two values
 * as given. The getters then hand back the stored references, while equals, hashCode and toString
 * each walk every field in declaration order. Because equals and hashCode cover the same fields,
 * instances work as hash keys, and no call order is needed beyond construction.
 */
package app.params;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Declared final, so no subclass can add state that would upset the field-by-field equality below.
 * Every field is final and holds a String or java.io.File, both immutable, so an instance never
 * changes after construction.
 */
public final class DocusignEnvelopeParams {
    /**
     * Like every String field here, these must be non-null, but no format or emptiness check is
     * applied, so a malformed value is stored as given.
     */
    private final String returnUrl;
    private final String email;
    private final String userName;
    private final String clientUserId;
    /**
     * The branch address is held both as one full-text string and as three lines plus region, city
     * and postcode; the class never relates the two forms to each other.
     */
    private final String branchName;
    private final String branchRegion;
    private final String branchCity;
    private final String branchAddressFullText;
    private final String branchAddress1;
    private final String branchAddress2;
    private final String branchAddress3;
    private final String branchPostcode;
    private final String representName;
    private final String representBirth;
    private final String representGender;
    /**
     * The contract date is split into year, month and day strings, while signDate and
     * branchEstablishDate are single strings; none is parsed, so a month of 13 passes unnoticed.
     */
    private final String contractDateYear;
    private final String contractDateMonth;
    private final String contractDateDay;
    private final String branchBizNo;
    private final String branchEstablishDate;
    private final String branchPhone;
    private final String branchEmail;
    private final String signDate;
    private final String businessRegCertificate;
    private final String bankbookCopy;
    /**
     * The only two fields that may be null, since the constructor skips the check for them. A File
     * holds a path, not contents, so storing one neither opens nor checks the file.
     */
    private final File personalDocument;
    private final File agreeThirdParty;
    private final String providingPersonal;
    /**
     * Bank details stay text, so leading zeros in an account number survive and no checksum is
     * applied.
     */
    private final String bankCode;
    private final String bankAccountNumber;
    private final String bankAccountHolderName;
    private final String niceConnInfo;

    /**
     * There are thirty-two positional arguments, mostly of one type, in field order. Swapping two
     * String arguments compiles and runs without error, so callers must match positions exactly.
     */
    public DocusignEnvelopeParams(String returnUrl, String email, String userName, String clientUserId, String branchName, String branchRegion, String branchCity, String branchAddressFullText, String branchAddress1, String branchAddress2, String branchAddress3, String branchPostcode, String representName, String representBirth, String representGender, String contractDateYear, String contractDateMonth, String contractDateDay, String branchBizNo, String branchEstablishDate, String branchPhone, String branchEmail, String signDate, String businessRegCertificate, String bankbookCopy, File personalDocument, File agreeThirdParty, String providingPersonal, String bankCode, String bankAccountNumber, String bankAccountHolderName, String niceConnInfo) {
        // Each check throws before any field is assigned, so a null String argument leaves no
        // half-built object, and the message names the parameter. personalDocument and
        // agreeThirdParty are absent from this list.
        Intrinsics.checkNotNullParameter(returnUrl, "returnUrl");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(clientUserId, "clientUserId");
        Intrinsics.checkNotNullParameter(branchName, "branchName");
        Intrinsics.checkNotNullParameter(branchRegion, "branchRegion");
        Intrinsics.checkNotNullParameter(branchCity, "branchCity");
        Intrinsics.checkNotNullParameter(branchAddressFullText, "branchAddressFullText");
        Intrinsics.checkNotNullParameter(branchAddress1, "branchAddress1");
        Intrinsics.checkNotNullParameter(branchAddress2, "branchAddress2");
        Intrinsics.checkNotNullParameter(branchAddress3, "branchAddress3");
        Intrinsics.checkNotNullParameter(branchPostcode, "branchPostcode");
        Intrinsics.checkNotNullParameter(representName, "representName");
        Intrinsics.checkNotNullParameter(representBirth, "representBirth");
        Intrinsics.checkNotNullParameter(representGender, "representGender");
        Intrinsics.checkNotNullParameter(contractDateYear, "contractDateYear");
        Intrinsics.checkNotNullParameter(contractDateMonth, "contractDateMonth");
        Intrinsics.checkNotNullParameter(contractDateDay, "contractDateDay");
        Intrinsics.checkNotNullParameter(branchBizNo, "branchBizNo");
        Intrinsics.checkNotNullParameter(branchEstablishDate, "branchEstablishDate");
        Intrinsics.checkNotNullParameter(branchPhone, "branchPhone");
        Intrinsics.checkNotNullParameter(branchEmail, "branchEmail");
        Intrinsics.checkNotNullParameter(signDate, "signDate");
        Intrinsics.checkNotNullParameter(businessRegCertificate, "businessRegCertificate");
        Intrinsics.checkNotNullParameter(bankbookCopy, "bankbookCopy");
        Intrinsics.checkNotNullParameter(providingPersonal, "providingPersonal");
        Intrinsics.checkNotNullParameter(bankCode, "bankCode");
        Intrinsics.checkNotNullParameter(bankAccountNumber, "bankAccountNumber");
        Intrinsics.checkNotNullParameter(bankAccountHolderName, "bankAccountHolderName");
        Intrinsics.checkNotNullParameter(niceConnInfo, "niceConnInfo");
        // References are stored unchanged, with no trimming or case folding, so strings differing
        // only in whitespace or case make unequal instances.
        this.returnUrl = returnUrl;
        this.email = email;
        this.userName = userName;
        this.clientUserId = clientUserId;
        this.branchName = branchName;
        this.branchRegion = branchRegion;
        this.branchCity = branchCity;
        this.branchAddressFullText = branchAddressFullText;
        this.branchAddress1 = branchAddress1;
        this.branchAddress2 = branchAddress2;
        this.branchAddress3 = branchAddress3;
        this.branchPostcode = branchPostcode;
        this.representName = representName;
        this.representBirth = representBirth;
        this.representGender = representGender;
        this.contractDateYear = contractDateYear;
        this.contractDateMonth = contractDateMonth;
        this.contractDateDay = contractDateDay;
        this.branchBizNo = branchBizNo;
        this.branchEstablishDate = branchEstablishDate;
        this.branchPhone = branchPhone;
        this.branchEmail = branchEmail;
        this.signDate = signDate;
        this.businessRegCertificate = businessRegCertificate;
        this.bankbookCopy = bankbookCopy;
        this.personalDocument = personalDocument;
        this.agreeThirdParty = agreeThirdParty;
        this.providingPersonal = providingPersonal;
        this.bankCode = bankCode;
        this.bankAccountNumber = bankAccountNumber;
        this.bankAccountHolderName = bankAccountHolderName;
        this.niceConnInfo = niceConnInfo;
    }

    /**
     * Two instances are equal when all thirty-two fields match pairwise: Strings by content, Files
     * by abstract pathname as java.io.File defines it.
     */
    @Override
    public boolean equals(Object obj) {
        // The same reference skips all field comparisons.
        if (this == obj) {
            return true;
        }
        // This also rejects a null argument, since null is never an instance of any type; the
        // class is final, so the cast below always sees exactly this class.
        if (!(obj instanceof DocusignEnvelopeParams)) {
            return false;
        }
        DocusignEnvelopeParams docusignEnvelopeParams = (DocusignEnvelopeParams) obj;
        // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal,
        // otherwise delegating to equals. The method returns false at the first differing field,
        // so its cost depends on how early a difference appears.
        if (!Intrinsics.areEqual(this.returnUrl, docusignEnvelopeParams.returnUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, docusignEnvelopeParams.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, docusignEnvelopeParams.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientUserId, docusignEnvelopeParams.clientUserId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchName, docusignEnvelopeParams.branchName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchRegion, docusignEnvelopeParams.branchRegion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchCity, docusignEnvelopeParams.branchCity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchAddressFullText, docusignEnvelopeParams.branchAddressFullText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchAddress1, docusignEnvelopeParams.branchAddress1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchAddress2, docusignEnvelopeParams.branchAddress2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchAddress3, docusignEnvelopeParams.branchAddress3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchPostcode, docusignEnvelopeParams.branchPostcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.representName, docusignEnvelopeParams.representName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.representBirth, docusignEnvelopeParams.representBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.representGender, docusignEnvelopeParams.representGender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractDateYear, docusignEnvelopeParams.contractDateYear)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractDateMonth, docusignEnvelopeParams.contractDateMonth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contractDateDay, docusignEnvelopeParams.contractDateDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchBizNo, docusignEnvelopeParams.branchBizNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchEstablishDate, docusignEnvelopeParams.branchEstablishDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchPhone, docusignEnvelopeParams.branchPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branchEmail, docusignEnvelopeParams.branchEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signDate, docusignEnvelopeParams.signDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.businessRegCertificate, docusignEnvelopeParams.businessRegCertificate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankbookCopy, docusignEnvelopeParams.bankbookCopy)) {
            return false;
        }
        // A null personalDocument equals only another null. Files compare by path, so a relative
        // and an absolute path to the same file count as different.
        if (!Intrinsics.areEqual(this.personalDocument, docusignEnvelopeParams.personalDocument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agreeThirdParty, docusignEnvelopeParams.agreeThirdParty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providingPersonal, docusignEnvelopeParams.providingPersonal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankCode, docusignEnvelopeParams.bankCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAccountNumber, docusignEnvelopeParams.bankAccountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAccountHolderName, docusignEnvelopeParams.bankAccountHolderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.niceConnInfo, docusignEnvelopeParams.niceConnInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Getters return stored references directly. String and File are immutable, so callers cannot
     * alter this object through them.
     */
    public final File getAgreeThirdParty() {
        return this.agreeThirdParty;
    }

    public final String getBankAccountHolderName() {
        return this.bankAccountHolderName;
    }

    public final String getBankAccountNumber() {
        return this.bankAccountNumber;
    }

    public final String getBankCode() {
        return this.bankCode;
    }

    public final String getBankbookCopy() {
        return this.bankbookCopy;
    }

    public final String getBranchAddress1() {
        return this.branchAddress1;
    }

    public final String getBranchAddress2() {
        return this.branchAddress2;
    }

    public final String getBranchAddress3() {
        return this.branchAddress3;
    }

    public final String getBranchAddressFullText() {
        return this.branchAddressFullText;
    }

    public final String getBranchBizNo() {
        return this.branchBizNo;
    }

    public final String getBranchCity() {
        return this.branchCity;
    }

    public final String getBranchEmail() {
        return this.branchEmail;
    }

    public final String getBranchEstablishDate() {
        return this.branchEstablishDate;
    }

    public final String getBranchName() {
        return this.branchName;
    }

    public final String getBranchPhone() {
        return this.branchPhone;
    }

    public final String getBranchPostcode() {
        return this.branchPostcode;
    }

    public final String getBranchRegion() {
        return this.branchRegion;
    }

    public final String getBusinessRegCertificate() {
        return this.businessRegCertificate;
    }

    public final String getClientUserId() {
        return this.clientUserId;
    }

    public final String getContractDateDay() {
        return this.contractDateDay;
    }

    public final String getContractDateMonth() {
        return this.contractDateMonth;
    }

    public final String getContractDateYear() {
        return this.contractDateYear;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getNiceConnInfo() {
        return this.niceConnInfo;
    }

    /**
     * May return null, as may getAgreeThirdParty; every String getter returns non-null.
     */
    public final File getPersonalDocument() {
        return this.personalDocument;
    }

    public final String getProvidingPersonal() {
        return this.providingPersonal;
    }

    public final String getRepresentBirth() {
        return this.representBirth;
    }

    public final String getRepresentGender() {
        return this.representGender;
    }

    public final String getRepresentName() {
        return this.representName;
    }

    public final String getReturnUrl() {
        return this.returnUrl;
    }

    public final String getSignDate() {
        return this.signDate;
    }

    public final String getUserName() {
        return this.userName;
    }

    /**
     * Folds field hashes as h = h * 31 + fieldHash in the same order equals uses, so equal
     * instances always share a hash. Order matters: hashes 1 then 2 fold to 1*31+2 = 33, while 2
     * then 1 give 2*31+1 = 63.
     */
    @Override
    public int hashCode() {
        // Folds the first twenty-five String fields, returnUrl through bankbookCopy, and ends with
        // a multiply by 31 to make room for personalDocument. Int arithmetic wraps silently, so
        // the result may be negative.
        int hash = ((((((((((((((((((((((((((((((((((((((((((((((((this.returnUrl.hashCode() * 31) + this.email.hashCode()) * 31) + this.userName.hashCode()) * 31) + this.clientUserId.hashCode()) * 31) + this.branchName.hashCode()) * 31) + this.branchRegion.hashCode()) * 31) + this.branchCity.hashCode()) * 31) + this.branchAddressFullText.hashCode()) * 31) + this.branchAddress1.hashCode()) * 31) + this.branchAddress2.hashCode()) * 31) + this.branchAddress3.hashCode()) * 31) + this.branchPostcode.hashCode()) * 31) + this.representName.hashCode()) * 31) + this.representBirth.hashCode()) * 31) + this.representGender.hashCode()) * 31) + this.contractDateYear.hashCode()) * 31) + this.contractDateMonth.hashCode()) * 31) + this.contractDateDay.hashCode()) * 31) + this.branchBizNo.hashCode()) * 31) + this.branchEstablishDate.hashCode()) * 31) + this.branchPhone.hashCode()) * 31) + this.branchEmail.hashCode()) * 31) + this.signDate.hashCode()) * 31) + this.businessRegCertificate.hashCode()) * 31) + this.bankbookCopy.hashCode()) * 31;
        File personalDocumentFile = this.personalDocument;
        // agreeThirdPartyHash stays 0 unless the File is present, which gives the same
        // null-as-zero rule as personalDocument.
        int agreeThirdPartyHash = 0;
        int personalDocumentHash;
        // A null File adds 0 instead of calling hashCode on null, which would throw; a present
        // File hashes from its path, consistent with equals.
        if (personalDocumentFile == null) {
            personalDocumentHash = 0;
        } else {
            personalDocumentHash = personalDocumentFile.hashCode();
        }
        // Adds the personalDocument term, then multiplies by 31 before the agreeThirdParty term,
        // so each File keeps its own position in the fold.
        int withPersonalDocument = (hash + personalDocumentHash) * 31;
        File agreeThirdPartyFile = this.agreeThirdParty;
        if (agreeThirdPartyFile != null) {
            agreeThirdPartyHash = agreeThirdPartyFile.hashCode();
        }
        // Folds the last five String fields, providingPersonal through niceConnInfo, with no
        // multiply after the final term.
        return ((((((((((withPersonalDocument + agreeThirdPartyHash) * 31) + this.providingPersonal.hashCode()) * 31) + this.bankCode.hashCode()) * 31) + this.bankAccountNumber.hashCode()) * 31) + this.bankAccountHolderName.hashCode()) * 31) + this.niceConnInfo.hashCode();
    }

    @Override
    public String toString() {
        // Produces ClassName(field=value, ...) over every field. A null File prints "null" and a
        // present one prints its path. Values are concatenated without quoting, so one containing
        // ", " or "=" makes the output ambiguous to split. The text carries the bank and contact
        // values wherever it is printed.
        return "DocusignEnvelopeParams(returnUrl=" + this.returnUrl + ", email=" + this.email + ", userName=" + this.userName + ", clientUserId=" + this.clientUserId + ", branchName=" + this.branchName + ", branchRegion=" + this.branchRegion + ", branchCity=" + this.branchCity + ", branchAddressFullText=" + this.branchAddressFullText + ", branchAddress1=" + this.branchAddress1 + ", branchAddress2=" + this.branchAddress2 + ", branchAddress3=" + this.branchAddress3 + ", branchPostcode=" + this.branchPostcode + ", representName=" + this.representName + ", representBirth=" + this.representBirth + ", representGender=" + this.representGender + ", contractDateYear=" + this.contractDateYear + ", contractDateMonth=" + this.contractDateMonth + ", contractDateDay=" + this.contractDateDay + ", branchBizNo=" + this.branchBizNo + ", branchEstablishDate=" + this.branchEstablishDate + ", branchPhone=" + this.branchPhone + ", branchEmail=" + this.branchEmail + ", signDate=" + this.signDate + ", businessRegCertificate=" + this.businessRegCertificate + ", bankbookCopy=" + this.bankbookCopy + ", personalDocument=" + this.personalDocument + ", agreeThirdParty=" + this.agreeThirdParty + ", providingPersonal=" + this.providingPersonal + ", bankCode=" + this.bankCode + ", bankAccountNumber=" + this.bankAccountNumber + ", bankAccountHolderName=" + this.bankAccountHolderName + ", niceConnInfo=" + this.niceConnInfo + ")";
    }
}

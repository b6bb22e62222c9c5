/*
 * Events for a form that gathers business, representative, address, bank account and certificate
 * details, plus three consent flags with their images and draft handling. Each event is a final
 * nested class implementing the method-less FormAction marker and carries at most one value.
 * Events without data are singletons reached through INSTANCE. Every event compares by value:
 * equals and hashCode use only the carried field, so two UpdateEmail objects with the same text
 * are equal. Most payloads must be non-null, while the two certificate path events accept null.
 */
package app.account.form;

import app.enroll.draft.DraftStore.EnrollDraftData;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public interface FormAction {
    /**
     * Carries the opening date as raw text; no format is checked, so any non-null string,
     * including an empty one, is accepted.
     */
    public static final class UpdateOpenDate implements FormAction {
        private final String value;

        @Override
        public boolean equals(Object other) {
            // Equality uses only the text, so two events with the same date string are equal;
            // areEqual tolerates null, but the constructor already forbids it.
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateOpenDate)) {
                return false;
            }
            UpdateOpenDate that = (UpdateOpenDate) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the string's own hash, consistent with equals; the missing null guard relies on
            // the constructor check.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateOpenDate(value=" + this.value + ")";
        }

        /**
         * Null input throws immediately, while an empty string passes.
         */
        public UpdateOpenDate(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Holds the representative's name exactly as typed; String.equals is exact, so extra
     * whitespace or different case makes two events unequal.
     */
    public static final class UpdateRepresentativeName implements FormAction {
        private final String value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateRepresentativeName)) {
                return false;
            }
            UpdateRepresentativeName that = (UpdateRepresentativeName) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateRepresentativeName(value=" + this.value + ")";
        }

        /**
         * Rejects null before storing.
         */
        public UpdateRepresentativeName(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Birth date as unparsed text; "1990-01-01" and "19900101" are different events because only
     * string equality applies.
     */
    public static final class UpdateBirthDate implements FormAction {
        private final String value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateBirthDate)) {
                return false;
            }
            UpdateBirthDate that = (UpdateBirthDate) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Mirrors the string's hash, so equal events hash alike.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateBirthDate(value=" + this.value + ")";
        }

        public UpdateBirthDate(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Phone number text kept verbatim with any separators, so "12-34" and "1234" are different
     * events.
     */
    public static final class UpdatePhoneNumber implements FormAction {
        private final String value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdatePhoneNumber)) {
                return false;
            }
            UpdatePhoneNumber that = (UpdatePhoneNumber) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdatePhoneNumber(value=" + this.value + ")";
        }

        /**
         * Null throws; no digit or length check happens here.
         */
        public UpdatePhoneNumber(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Email text with no format check; comparison is case-sensitive, so "A@x" and "a@x" differ.
     */
    public static final class UpdateEmail implements FormAction {
        private final String value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateEmail)) {
                return false;
            }
            UpdateEmail that = (UpdateEmail) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateEmail(value=" + this.value + ")";
        }

        public UpdateEmail(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Wraps a whole AddressSelection, so an address change arrives as one event rather than one
     * event per field.
     */
    public static final class UpdateAddress implements FormAction {
        private final AddressSelection value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateAddress)) {
                return false;
            }
            UpdateAddress that = (UpdateAddress) other;
            // Delegates to AddressSelection.equals, which compares all eight of its fields, so a
            // change to buildingName alone still gives an unequal event.
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Takes AddressSelection.hashCode, which folds every field, keeping the hash in step
            // with the equality above.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateAddress(value=" + this.value + ")";
        }

        /**
         * A null selection throws; the selection itself already guarantees its fields are
         * non-null.
         */
        public UpdateAddress(AddressSelection value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final AddressSelection getValue() {
            return this.value;
        }
    }

    /**
     * Store name text, required non-null but allowed to be empty.
     */
    public static final class UpdateStoreName implements FormAction {
        private final String value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateStoreName)) {
                return false;
            }
            UpdateStoreName that = (UpdateStoreName) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateStoreName(value=" + this.value + ")";
        }

        public UpdateStoreName(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Business number held as a string, so leading zeros and separators are kept exactly; no
     * checksum or length rule is applied here.
     */
    public static final class UpdateBusinessNumber implements FormAction {
        private final String value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateBusinessNumber)) {
                return false;
            }
            UpdateBusinessNumber that = (UpdateBusinessNumber) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateBusinessNumber(value=" + this.value + ")";
        }

        public UpdateBusinessNumber(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Bank name as text, whereas ClickSelectBank carries no value at all.
     */
    public static final class UpdateBankName implements FormAction {
        private final String value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateBankName)) {
                return false;
            }
            UpdateBankName that = (UpdateBankName) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateBankName(value=" + this.value + ")";
        }

        public UpdateBankName(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Account number kept as a string, so leading zeros survive where a numeric type would drop
     * them.
     */
    public static final class UpdateAccountNumber implements FormAction {
        private final String value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateAccountNumber)) {
                return false;
            }
            UpdateAccountNumber that = (UpdateAccountNumber) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateAccountNumber(value=" + this.value + ")";
        }

        public UpdateAccountNumber(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Account holder name text, compared by exact string equality.
     */
    public static final class UpdateAccountHolder implements FormAction {
        private final String value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateAccountHolder)) {
                return false;
            }
            UpdateAccountHolder that = (UpdateAccountHolder) other;
            if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateAccountHolder(value=" + this.value + ")";
        }

        public UpdateAccountHolder(String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Path to the registration certificate file; unlike the text events, null is a legal value
     * here.
     */
    public static final class UpdateRegCertificatePath implements FormAction {
        private final String path;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateRegCertificatePath)) {
                return false;
            }
            UpdateRegCertificatePath that = (UpdateRegCertificatePath) other;
            // areEqual treats two nulls as equal and null against a path as unequal, so two events
            // built with null are equal.
            if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null path hashes to 0, which matches the rule that two null paths are equal; a
            // non-null path uses String.hashCode.
            String str = this.path;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            // A null path prints as "path=null".
            return "UpdateRegCertificatePath(path=" + this.path + ")";
        }

        /**
         * Accepts null without throwing, unlike the required-text events.
         */
        public UpdateRegCertificatePath(String str) {
            this.path = str;
        }

        public final String getPath() {
            return this.path;
        }
    }

    /**
     * Same nullable-path rules as UpdateRegCertificatePath but a separate class, so the two never
     * compare equal even with the same path, because equals requires the exact class.
     */
    public static final class UpdateBusinessCertPath implements FormAction {
        private final String path;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateBusinessCertPath)) {
                return false;
            }
            UpdateBusinessCertPath that = (UpdateBusinessCertPath) other;
            if (!Intrinsics.areEqual(this.path, that.path)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null maps to hash 0, staying in step with equals above.
            String str = this.path;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateBusinessCertPath(path=" + this.path + ")";
        }

        public UpdateBusinessCertPath(String str) {
            this.path = str;
        }

        public final String getPath() {
            return this.path;
        }
    }

    /**
     * Carries an explicit boolean rather than being a data-less click, so two events with the same
     * flag are equal.
     */
    public static final class ToggleAgreeThirdParty implements FormAction {
        private final boolean value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToggleAgreeThirdParty)) {
                return false;
            }
            ToggleAgreeThirdParty that = (ToggleAgreeThirdParty) other;
            // Primitive comparison, so there is no null case.
            if (this.value != that.value) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events
            // always hash apart.
            return Boolean.hashCode(this.value);
        }

        @Override
        public String toString() {
            return "ToggleAgreeThirdParty(value=" + this.value + ")";
        }

        public ToggleAgreeThirdParty(boolean value) {
            this.value = value;
        }

        public final boolean getValue() {
            return this.value;
        }
    }

    /**
     * Separate class from the other consent toggles, so ToggleAgreePrivacy(true) never equals
     * ToggleAgreeThirdParty(true); equality needs both the same class and the same flag.
     */
    public static final class ToggleAgreePrivacy implements FormAction {
        private final boolean value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToggleAgreePrivacy)) {
                return false;
            }
            ToggleAgreePrivacy that = (ToggleAgreePrivacy) other;
            if (this.value != that.value) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.value);
        }

        @Override
        public String toString() {
            return "ToggleAgreePrivacy(value=" + this.value + ")";
        }

        public ToggleAgreePrivacy(boolean value) {
            this.value = value;
        }

        public final boolean getValue() {
            return this.value;
        }
    }

    /**
     * Third consent flag, with the same boolean value semantics as the other toggles.
     */
    public static final class ToggleAgreeOverseasTransfer implements FormAction {
        private final boolean value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ToggleAgreeOverseasTransfer)) {
                return false;
            }
            ToggleAgreeOverseasTransfer that = (ToggleAgreeOverseasTransfer) other;
            if (this.value != that.value) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.value);
        }

        @Override
        public String toString() {
            return "ToggleAgreeOverseasTransfer(value=" + this.value + ")";
        }

        public ToggleAgreeOverseasTransfer(boolean value) {
            this.value = value;
        }

        public final boolean getValue() {
            return this.value;
        }
    }

    /**
     * Hands over a File reference for the third-party consent image; nothing is read or written
     * here.
     */
    public static final class SaveThirdPartyConsentImage implements FormAction {
        private final File file;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveThirdPartyConsentImage)) {
                return false;
            }
            SaveThirdPartyConsentImage that = (SaveThirdPartyConsentImage) other;
            // File.equals compares abstract pathnames, so two events naming the same path are
            // equal even if the file's bytes changed in between.
            if (!Intrinsics.areEqual(this.file, that.file)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // File.hashCode is also path-based, consistent with equals.
            return this.file.hashCode();
        }

        @Override
        public String toString() {
            return "SaveThirdPartyConsentImage(file=" + this.file + ")";
        }

        /**
         * A null file throws; whether the file exists is not checked.
         */
        public SaveThirdPartyConsentImage(File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            this.file = file;
        }

        public final File getFile() {
            return this.file;
        }
    }

    /**
     * Privacy-consent counterpart of SaveThirdPartyConsentImage; the distinct class is what tells
     * the two images apart.
     */
    public static final class SavePrivacyConsentImage implements FormAction {
        private final File file;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SavePrivacyConsentImage)) {
                return false;
            }
            SavePrivacyConsentImage that = (SavePrivacyConsentImage) other;
            if (!Intrinsics.areEqual(this.file, that.file)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.file.hashCode();
        }

        @Override
        public String toString() {
            return "SavePrivacyConsentImage(file=" + this.file + ")";
        }

        public SavePrivacyConsentImage(File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            this.file = file;
        }

        public final File getFile() {
            return this.file;
        }
    }

    /**
     * Overseas-transfer consent image, following the same File rules: non-null, path-based
     * equality and no existence check.
     */
    public static final class SaveOverseasTransferConsentImage implements FormAction {
        private final File file;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveOverseasTransferConsentImage)) {
                return false;
            }
            SaveOverseasTransferConsentImage that = (SaveOverseasTransferConsentImage) other;
            if (!Intrinsics.areEqual(this.file, that.file)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.file.hashCode();
        }

        @Override
        public String toString() {
            return "SaveOverseasTransferConsentImage(file=" + this.file + ")";
        }

        public SaveOverseasTransferConsentImage(File file) {
            Intrinsics.checkNotNullParameter(file, "file");
            this.file = file;
        }

        public final File getFile() {
            return this.file;
        }
    }

    /**
     * Delivers the result of representative identity verification as one
     * RepresentativeIdVerificationPayload object.
     */
    public static final class OnIdentityVerified implements FormAction {
        private final RepresentativeIdVerificationPayload payload;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnIdentityVerified)) {
                return false;
            }
            OnIdentityVerified that = (OnIdentityVerified) other;
            // Equality and hash rest entirely on the payload's own equals and hashCode.
            if (!Intrinsics.areEqual(this.payload, that.payload)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.payload.hashCode();
        }

        @Override
        public String toString() {
            return "OnIdentityVerified(payload=" + this.payload + ")";
        }

        /**
         * A null payload throws.
         */
        public OnIdentityVerified(RepresentativeIdVerificationPayload payload) {
            Intrinsics.checkNotNullParameter(payload, "payload");
            this.payload = payload;
        }

        public final RepresentativeIdVerificationPayload getPayload() {
            return this.payload;
        }
    }

    /**
     * Sets a loading flag to an explicit value, so true and false are two distinct, unequal
     * events.
     */
    public static final class UpdateIsLoading implements FormAction {
        private final boolean isLoading;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateIsLoading)) {
                return false;
            }
            UpdateIsLoading that = (UpdateIsLoading) other;
            if (this.isLoading != that.isLoading) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.isLoading);
        }

        @Override
        public String toString() {
            return "UpdateIsLoading(boolean=" + this.isLoading + ")";
        }

        public UpdateIsLoading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        /**
         * The accessor is named isLoading rather than getIsLoading, and callers must use that
         * name.
         */
        public final boolean isLoading() {
            return this.isLoading;
        }
    }

    /**
     * Carries a previously stored EnrollDraftData snapshot as a single value.
     */
    public static final class RestoreDraft implements FormAction {
        private final EnrollDraftData draft;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RestoreDraft)) {
                return false;
            }
            RestoreDraft that = (RestoreDraft) other;
            // Compares drafts through EnrollDraftData.equals, so two events with equal drafts are
            // equal.
            if (!Intrinsics.areEqual(this.draft, that.draft)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.draft.hashCode();
        }

        @Override
        public String toString() {
            return "RestoreDraft(draft=" + this.draft + ")";
        }

        /**
         * A null draft throws.
         */
        public RestoreDraft(EnrollDraftData draft) {
            Intrinsics.checkNotNullParameter(draft, "draft");
            this.draft = draft;
        }

        public final EnrollDraftData getDraft() {
            return this.draft;
        }
    }

    /**
     * Data-less event exposed as one shared INSTANCE; the private constructor prevents other
     * instances from being made outside the class.
     */
    public static final class ClickSaveDraft implements FormAction {
        public static final ClickSaveDraft INSTANCE;

        static {
            // Built once during class initialization, so INSTANCE is non-null from the first use
            // of the class.
            ClickSaveDraft clickSaveDraft = new ClickSaveDraft();
            INSTANCE = clickSaveDraft;
        }

        private ClickSaveDraft() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any ClickSaveDraft counts as equal, and with only INSTANCE reachable this amounts to
            // identity.
            if (other instanceof ClickSaveDraft) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Fixed hash that is the same on every call, which satisfies the equals contract for a
            // singleton.
            return -1187719906;
        }

        @Override
        public String toString() {
            // Prints the bare name with no parentheses, since there is no field.
            return "ClickSaveDraft";
        }
    }

    /**
     * Singleton click with no payload; comparing with == INSTANCE and with equals give the same
     * answer.
     */
    public static final class ClickSubmit implements FormAction {
        public static final ClickSubmit INSTANCE;

        static {
            ClickSubmit clickSubmit = new ClickSubmit();
            INSTANCE = clickSubmit;
        }

        private ClickSubmit() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ClickSubmit) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Constant hash; the number carries no meaning beyond being fixed.
            return 352029534;
        }

        @Override
        public String toString() {
            return "ClickSubmit";
        }
    }

    /**
     * Singleton with no data, so no account details are attached to this event.
     */
    public static final class ClickVerifyAccount implements FormAction {
        public static final ClickVerifyAccount INSTANCE;

        static {
            ClickVerifyAccount clickVerifyAccount = new ClickVerifyAccount();
            INSTANCE = clickVerifyAccount;
        }

        private ClickVerifyAccount() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ClickVerifyAccount) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return 132737390;
        }

        @Override
        public String toString() {
            return "ClickVerifyAccount";
        }
    }

    /**
     * Singleton with no data, unlike OnIdentityVerified, which carries a payload.
     */
    public static final class ClickVerifyIdentity implements FormAction {
        public static final ClickVerifyIdentity INSTANCE;

        static {
            ClickVerifyIdentity clickVerifyIdentity = new ClickVerifyIdentity();
            INSTANCE = clickVerifyIdentity;
        }

        private ClickVerifyIdentity() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ClickVerifyIdentity) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return 1821276573;
        }

        @Override
        public String toString() {
            return "ClickVerifyIdentity";
        }
    }

    /**
     * Singleton bank click that carries no bank name, unlike UpdateBankName.
     */
    public static final class ClickSelectBank implements FormAction {
        public static final ClickSelectBank INSTANCE;

        static {
            ClickSelectBank clickSelectBank = new ClickSelectBank();
            INSTANCE = clickSelectBank;
        }

        private ClickSelectBank() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ClickSelectBank) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return -459273826;
        }

        @Override
        public String toString() {
            return "ClickSelectBank";
        }
    }

    /**
     * Singleton address click with no data, unlike UpdateAddress, which carries a full
     * AddressSelection.
     */
    public static final class ClickPickAddress implements FormAction {
        public static final ClickPickAddress INSTANCE;

        static {
            ClickPickAddress clickPickAddress = new ClickPickAddress();
            INSTANCE = clickPickAddress;
        }

        private ClickPickAddress() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ClickPickAddress) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            return -625128179;
        }

        @Override
        public String toString() {
            return "ClickPickAddress";
        }
    }

    /**
     * Unlike the other clicks, this one names which certificate kind is meant, so it is a regular
     * class rather than a singleton.
     */
    public static final class ClickPickAttachment implements FormAction {
        private final CertificateType type;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClickPickAttachment)) {
                return false;
            }
            ClickPickAttachment that = (ClickPickAttachment) other;
            // Enum constants are unique, so != is an exact comparison here.
            if (this.type != that.type) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Enum hashCode is identity-based and stays stable within one run, which is enough for
            // in-memory comparison.
            return this.type.hashCode();
        }

        @Override
        public String toString() {
            return "ClickPickAttachment(type=" + this.type + ")";
        }

        /**
         * A null type throws.
         */
        public ClickPickAttachment(CertificateType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public final CertificateType getType() {
            return this.type;
        }
    }

    /**
     * Singleton with no data, so nothing in the event identifies a particular draft.
     */
    public static final class DiscardDraft implements FormAction {
        public static final DiscardDraft INSTANCE;

        static {
            DiscardDraft discardDraft = new DiscardDraft();
            INSTANCE = discardDraft;
        }

        private DiscardDraft() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof DiscardDraft) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Fixed hash, like the other singletons.
            return -1731835963;
        }

        @Override
        public String toString() {
            return "DiscardDraft";
        }
    }
}

/*
 * Defines a family of immutable action values under one marker interface: fourteen nested types
 * each wrap a single final field (a string, a flag or an int), and four carry no data and expose
 * one shared INSTANCE. Every field-carrying type compares, hashes and prints by its field alone,
 * so two actions of the same type built from the same value are equal and hash alike. The
 * interface declares no methods, so code holding a ConsentAction can learn its case only by a type
 * test and then read the payload through that type's getter.
 */
package app.valsano;

import kotlin.jvm.internal.Intrinsics;

/**
 * Nested classes in an interface are implicitly public and static, so each action is built
 * directly, as in new ConsentAction.Next(2), with no outer instance.
 */
public interface ConsentAction {

	/**
	 * Carries one phone number string, stored exactly as passed with no format check.
	 */
	public final class RequestTempCertNumber implements ConsentAction {
		private final String cellPhone;

		public RequestTempCertNumber(String cellPhone) {
			// Null is refused here, at construction, which is what lets hashCode call
			// cellPhone.hashCode() with no null guard.
			Intrinsics.checkNotNullParameter(cellPhone, "cellPhone");
			this.cellPhone = cellPhone;
		}

		public final String getCellPhone() {
			return this.cellPhone;
		}

		/**
		 * Same reference returns true at once; any other type, null included, fails the instanceof
		 * test; otherwise the two strings decide by value, so two separately built "abc" numbers
		 * are equal.
		 */
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof RequestTempCertNumber)) {
				return false;
			} else {
				RequestTempCertNumber that = (RequestTempCertNumber)other;
				if (!Intrinsics.areEqual(this.cellPhone, that.cellPhone)) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			// Matches equals: equal strings always give equal hash codes.
			return this.cellPhone.hashCode();
		}

		public String toString() {
			return "RequestTempCertNumber(cellPhone=" + this.cellPhone + ")";
		}
	}

	/**
	 * Holds one flag, so new UpdateAllRequiredConsents(true) equals any other instance built with
	 * true and differs from one built with false.
	 */
	public final class UpdateAllRequiredConsents implements ConsentAction {
		private final boolean isChecked;

		public UpdateAllRequiredConsents(boolean isChecked) {
			this.isChecked = isChecked;
		}

		public final boolean isChecked() {
			return this.isChecked;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdateAllRequiredConsents)) {
				return false;
			} else {
				UpdateAllRequiredConsents that = (UpdateAllRequiredConsents)other;
				if (this.isChecked != that.isChecked) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			// Boolean.hashCode yields 1231 for true and 1237 for false, so the six flag-carrying
			// types share just those two hash values and rely on equals to tell types apart.
			return Boolean.hashCode(this.isChecked);
		}

		public String toString() {
			return "UpdateAllRequiredConsents(isChecked=" + this.isChecked + ")";
		}
	}

	/**
	 * Wraps a bare int with no range check; zero, negative and any other int are stored unchanged.
	 */
	public final class Next implements ConsentAction {
		private final int position;

		public Next(int position) {
			this.position = position;
		}

		public final int getPosition() {
			return this.position;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof Next)) {
				return false;
			} else {
				Next that = (Next)other;
				if (this.position != that.position) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			// The int is its own hash, so Next(3) hashes to 3, the same as
			// UpdateValvoriaColorIndex(3); equals still separates them by type.
			return this.position;
		}

		public String toString() {
			return "Next(position=" + this.position + ")";
		}
	}

	/**
	 * Same shape as Next: one int index, stored without bounds checking and hashed as itself.
	 */
	public final class UpdateValvoriaColorIndex implements ConsentAction {
		private final int index;

		public UpdateValvoriaColorIndex(int index) {
			this.index = index;
		}

		public final int getIndex() {
			return this.index;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdateValvoriaColorIndex)) {
				return false;
			} else {
				UpdateValvoriaColorIndex that = (UpdateValvoriaColorIndex)other;
				if (this.index != that.index) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			return this.index;
		}

		public String toString() {
			return "UpdateValvoriaColorIndex(index=" + this.index + ")";
		}
	}

	/**
	 * One of three path-carrying types with identical shape; being distinct types, a contract
	 * photo and a device photo built from the same path are not equal.
	 */
	public final class UpdateAttachmentContractPhoto implements ConsentAction {
		private final String path;

		public UpdateAttachmentContractPhoto(String path) {
			// Only null is refused; an empty string passes and is kept as is.
			Intrinsics.checkNotNullParameter(path, "path");
			this.path = path;
		}

		public final String getPath() {
			return this.path;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdateAttachmentContractPhoto)) {
				return false;
			} else {
				UpdateAttachmentContractPhoto that = (UpdateAttachmentContractPhoto)other;
				if (!Intrinsics.areEqual(this.path, that.path)) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			return this.path.hashCode();
		}

		public String toString() {
			return "UpdateAttachmentContractPhoto(path=" + this.path + ")";
		}
	}

	/**
	 * Same contract as the contract-photo action: non-null path, equality and hash by that path.
	 */
	public final class UpdateAttachmentDevicePhoto implements ConsentAction {
		private final String path;

		public UpdateAttachmentDevicePhoto(String path) {
			Intrinsics.checkNotNullParameter(path, "path");
			this.path = path;
		}

		public final String getPath() {
			return this.path;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdateAttachmentDevicePhoto)) {
				return false;
			} else {
				UpdateAttachmentDevicePhoto that = (UpdateAttachmentDevicePhoto)other;
				if (!Intrinsics.areEqual(this.path, that.path)) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			return this.path.hashCode();
		}

		public String toString() {
			return "UpdateAttachmentDevicePhoto(path=" + this.path + ")";
		}
	}

	/**
	 * Same contract again, for a signature image path.
	 */
	public final class UpdateSignatureImage implements ConsentAction {
		private final String path;

		public UpdateSignatureImage(String path) {
			Intrinsics.checkNotNullParameter(path, "path");
			this.path = path;
		}

		public final String getPath() {
			return this.path;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdateSignatureImage)) {
				return false;
			} else {
				UpdateSignatureImage that = (UpdateSignatureImage)other;
				if (!Intrinsics.areEqual(this.path, that.path)) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			return this.path.hashCode();
		}

		public String toString() {
			return "UpdateSignatureImage(path=" + this.path + ")";
		}
	}

	/**
	 * Keeps the serial exactly as given, with no trimming, so "A1" and " A1" make two unequal
	 * actions.
	 */
	public final class UpdateSerialNumber implements ConsentAction {
		private final String serial;

		public UpdateSerialNumber(String serial) {
			// A null serial throws here, before any object exists.
			Intrinsics.checkNotNullParameter(serial, "serial");
			this.serial = serial;
		}

		public final String getSerial() {
			return this.serial;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdateSerialNumber)) {
				return false;
			} else {
				UpdateSerialNumber that = (UpdateSerialNumber)other;
				if (!Intrinsics.areEqual(this.serial, that.serial)) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			return this.serial.hashCode();
		}

		public String toString() {
			return "UpdateSerialNumber(serial=" + this.serial + ")";
		}
	}

	/**
	 * Flag-only action, equal and hashed by isChecked alone, like the other five flag types.
	 */
	public final class UpdatePersonalInfoConsent implements ConsentAction {
		private final boolean isChecked;

		public UpdatePersonalInfoConsent(boolean isChecked) {
			this.isChecked = isChecked;
		}

		public final boolean isChecked() {
			return this.isChecked;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdatePersonalInfoConsent)) {
				return false;
			} else {
				UpdatePersonalInfoConsent that = (UpdatePersonalInfoConsent)other;
				if (this.isChecked != that.isChecked) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			return Boolean.hashCode(this.isChecked);
		}

		public String toString() {
			return "UpdatePersonalInfoConsent(isChecked=" + this.isChecked + ")";
		}
	}

	/**
	 * Flag-only action with the same equality and hash rules.
	 */
	public final class UpdateThirdPartyConsent implements ConsentAction {
		private final boolean isChecked;

		public UpdateThirdPartyConsent(boolean isChecked) {
			this.isChecked = isChecked;
		}

		public final boolean isChecked() {
			return this.isChecked;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdateThirdPartyConsent)) {
				return false;
			} else {
				UpdateThirdPartyConsent that = (UpdateThirdPartyConsent)other;
				if (this.isChecked != that.isChecked) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			return Boolean.hashCode(this.isChecked);
		}

		public String toString() {
			return "UpdateThirdPartyConsent(isChecked=" + this.isChecked + ")";
		}
	}

	/**
	 * Flag-only action with the same equality and hash rules.
	 */
	public final class UpdateConsumerProtectionConsent implements ConsentAction {
		private final boolean isChecked;

		public UpdateConsumerProtectionConsent(boolean isChecked) {
			this.isChecked = isChecked;
		}

		public final boolean isChecked() {
			return this.isChecked;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdateConsumerProtectionConsent)) {
				return false;
			} else {
				UpdateConsumerProtectionConsent that = (UpdateConsumerProtectionConsent)other;
				if (this.isChecked != that.isChecked) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			return Boolean.hashCode(this.isChecked);
		}

		public String toString() {
			return "UpdateConsumerProtectionConsent(isChecked=" + this.isChecked + ")";
		}
	}

	/**
	 * Flag-only action with the same equality and hash rules.
	 */
	public final class UpdateApplicationFormConsent implements ConsentAction {
		private final boolean isChecked;

		public UpdateApplicationFormConsent(boolean isChecked) {
			this.isChecked = isChecked;
		}

		public final boolean isChecked() {
			return this.isChecked;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdateApplicationFormConsent)) {
				return false;
			} else {
				UpdateApplicationFormConsent that = (UpdateApplicationFormConsent)other;
				if (this.isChecked != that.isChecked) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			return Boolean.hashCode(this.isChecked);
		}

		public String toString() {
			return "UpdateApplicationFormConsent(isChecked=" + this.isChecked + ")";
		}
	}

	/**
	 * Flag-only action with the same equality and hash rules.
	 */
	public final class UpdateOverseasTransferConsent implements ConsentAction {
		private final boolean isChecked;

		public UpdateOverseasTransferConsent(boolean isChecked) {
			this.isChecked = isChecked;
		}

		public final boolean isChecked() {
			return this.isChecked;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof UpdateOverseasTransferConsent)) {
				return false;
			} else {
				UpdateOverseasTransferConsent that = (UpdateOverseasTransferConsent)other;
				if (this.isChecked != that.isChecked) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			return Boolean.hashCode(this.isChecked);
		}

		public String toString() {
			return "UpdateOverseasTransferConsent(isChecked=" + this.isChecked + ")";
		}
	}

	/**
	 * Carries one type string; null is refused and any non-null value, empty included, is
	 * accepted.
	 */
	public final class FetchJoinGuide implements ConsentAction {
		private final String type;

		public FetchJoinGuide(String type) {
			Intrinsics.checkNotNullParameter(type, "type");
			this.type = type;
		}

		public final String getType() {
			return this.type;
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof FetchJoinGuide)) {
				return false;
			} else {
				FetchJoinGuide that = (FetchJoinGuide)other;
				if (!Intrinsics.areEqual(this.type, that.type)) {
					return false;
				} else {
					return true;
				}
			}
		}

		public int hashCode() {
			return this.type.hashCode();
		}

		public String toString() {
			return "FetchJoinGuide(type=" + this.type + ")";
		}
	}

	/**
	 * Has no payload; the private constructor leaves INSTANCE as the only object of this type.
	 */
	public final class SubmitJoin implements ConsentAction {
		public static final SubmitJoin INSTANCE = new SubmitJoin();

		private SubmitJoin() {
		}

		/**
		 * Any SubmitJoin equals any other, which with a single instance means it only ever meets
		 * itself.
		 */
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof SubmitJoin)) {
				return false;
			} else {
				return true;
			}
		}

		public int hashCode() {
			// A fixed constant, so every SubmitJoin hashes the same, as equals requires.
			return 584092153;
		}

		public String toString() {
			return "SubmitJoin";
		}
	}

	/**
	 * Data-free singleton with the same pattern: private constructor, shared INSTANCE, fixed hash.
	 */
	public final class ClickAttachmentContract implements ConsentAction {
		public static final ClickAttachmentContract INSTANCE = new ClickAttachmentContract();

		private ClickAttachmentContract() {
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ClickAttachmentContract)) {
				return false;
			} else {
				return true;
			}
		}

		public int hashCode() {
			return -1003433018;
		}

		public String toString() {
			return "ClickAttachmentContract";
		}
	}

	/**
	 * Data-free singleton with the same pattern as the other three.
	 */
	public final class ClickAttachmentDevicePhoto implements ConsentAction {
		public static final ClickAttachmentDevicePhoto INSTANCE = new ClickAttachmentDevicePhoto();

		private ClickAttachmentDevicePhoto() {
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ClickAttachmentDevicePhoto)) {
				return false;
			} else {
				return true;
			}
		}

		public int hashCode() {
			return 265782856;
		}

		public String toString() {
			return "ClickAttachmentDevicePhoto";
		}
	}

	/**
	 * Data-free singleton; equality holds for any instance of this type and hashing uses a fixed
	 * constant.
	 */
	public final class ConfirmDuplicateCustomerInfo implements ConsentAction {
		public static final ConfirmDuplicateCustomerInfo INSTANCE = new ConfirmDuplicateCustomerInfo();

		private ConfirmDuplicateCustomerInfo() {
		}

		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof ConfirmDuplicateCustomerInfo)) {
				return false;
			} else {
				return true;
			}
		}

		public int hashCode() {
			return -2126237618;
		}

		public String toString() {
			return "ConfirmDuplicateCustomerInfo";
		}
	}
}

/*
 * Defines the events the contact screen handles: a marker asking to show the bottom sheet, and a
 * value object carrying an inquiry to be saved. Both behave as values, with equals, hashCode and
 * toString written out, so two SaveInquiry events holding the same five strings compare equal.
 */
package sjw.core.monkeysphone.ui.screen.contact;

import kotlin.jvm.internal.Intrinsics;

public interface ContactEvent {

    /**
     * The private constructor leaves instance as the only object, so comparing by identity or by
     * equals gives the same answer.
     */
    public static final class ShowBottomSheetDialog implements ContactEvent {
        public static final ContactEvent.ShowBottomSheetDialog instance = new ContactEvent.ShowBottomSheetDialog();

        private ShowBottomSheetDialog() {
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactEvent.ShowBottomSheetDialog)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, since every instance of this
            // class is equal.
            return -1691490236;
        }

        public String toString() {
            return "ShowBottomSheetDialog";
        }
    }

    /**
     * Immutable inquiry payload: each field is set once in the constructor, and none may be null.
     */
    public static final class SaveInquiry implements ContactEvent {

        private final String content;
        private final String idx;

        private final String kind;

        private final String phoneInfo;
        private final String phoneNumber;

        public SaveInquiry(String mIdx, String phoneNumber, String content, String kind, String phoneInfo) {
            // A null argument is rejected here with an exception naming the parameter, before any
            // field is assigned.
            Intrinsics.checkNotNullParameter(mIdx, "mIdx");
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(kind, "kind");
            Intrinsics.checkNotNullParameter(phoneInfo, "phoneInfo");
            this.idx = mIdx;
            this.phoneNumber = phoneNumber;
            this.content = content;
            this.kind = kind;
            this.phoneInfo = phoneInfo;
        }

        public final String getContent() {
            return this.content;
        }

        public final String getKind() {
            return this.kind;
        }

        public final String getIdx() {
            return this.idx;
        }

        public final String getPhoneInfo() {
            return this.phoneInfo;
        }

        public final String getPhoneNumber() {
            return this.phoneNumber;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactEvent.SaveInquiry)) {
                return false;
            }
            ContactEvent.SaveInquiry saveInquiry = (ContactEvent.SaveInquiry) obj;
            // Fields are compared in the constructor's order, stopping at the first difference.
            if (!Intrinsics.areEqual(this.idx, saveInquiry.idx)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber, saveInquiry.phoneNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.content, saveInquiry.content)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kind, saveInquiry.kind)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneInfo, saveInquiry.phoneInfo)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the five field hashes as (((idx*31 + phoneNumber)*31 + content)*31 + kind)*31
            // + phoneInfo, wrapping on int overflow. It calls hashCode directly because the
            // constructor allows no null field.
            return (((((((this.idx.hashCode() * 31) + this.phoneNumber.hashCode()) * 31) + this.content.hashCode()) * 31) + this.kind.hashCode()) * 31) + this.phoneInfo.hashCode();
        }

        public String toString() {
            String str = this.idx;
            String str2 = this.phoneNumber;
            String str3 = this.content;
            String str4 = this.kind;
            String str5 = this.phoneInfo;
            // The idx field is printed under the label mIdx, matching the constructor parameter
            // name.
            return "SaveInquiry(mIdx=" + str + ", phoneNumber=" + str2 + ", content=" + str3 + ", kind=" + str4 + ", phoneInfo=" + str5 + ")";
        }
    }
}

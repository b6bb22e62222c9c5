/*
 * Defines the one-off effects a screen can be told to carry out. Five effect types carry no data
 * and each exposes one shared INSTANCE. ShowMessage carries a required text. The data-free types
 * equal any object of their own type and return a fixed per-type hash. ShowMessage compares and
 * hashes by its text, so consumers can match effects by type and, for messages, by content.
 */
package commission;

import kotlin.jvm.internal.Intrinsics;

public interface EnrollmentUiEffect {

    /**
     * The private constructor makes INSTANCE the only DismissLoading created here. equals checks
     * the type rather than identity, so any other instance would also compare equal.
     */
    public static final class DismissLoading implements EnrollmentUiEffect {

        public static final DismissLoading INSTANCE = new DismissLoading();

        private DismissLoading() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof DismissLoading;
        }

        public int hashCode() {
            // A fixed constant, consistent with an equals that depends only on the type.
            return 1920657083;
        }

        public String toString() {
            return "DismissLoading";
        }
    }

    /**
     * Same single-instance layout as DismissLoading.
     */
    public static final class OpenPerformanceDialog implements EnrollmentUiEffect {

        public static final OpenPerformanceDialog INSTANCE = new OpenPerformanceDialog();

        private OpenPerformanceDialog() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OpenPerformanceDialog;
        }

        public int hashCode() {
            return 2068227301;
        }

        public String toString() {
            return "OpenPerformanceDialog";
        }
    }

    /**
     * Same single-instance layout as DismissLoading, with its own fixed hash.
     */
    public static final class OpenSettlementDialog implements EnrollmentUiEffect {

        public static final OpenSettlementDialog INSTANCE = new OpenSettlementDialog();

        private OpenSettlementDialog() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OpenSettlementDialog;
        }

        public int hashCode() {
            return 1445921508;
        }

        public String toString() {
            return "OpenSettlementDialog";
        }
    }

    /**
     * Same single-instance layout as DismissLoading.
     */
    public static final class ShowLoading implements EnrollmentUiEffect {

        public static final ShowLoading INSTANCE = new ShowLoading();

        private ShowLoading() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ShowLoading;
        }

        public int hashCode() {
            return -1376524106;
        }

        public String toString() {
            return "ShowLoading";
        }
    }

    /**
     * The only effect that carries data: its text is required and immutable.
     */
    public static final class ShowMessage implements EnrollmentUiEffect {
        private final String message;

        public ShowMessage(String message) {
            // Null text fails here, so getMessage, equals and hashCode never see null.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowMessage)) {
                return false;
            }
            ShowMessage that = (ShowMessage) other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Two ShowMessage values with the same text hash and compare equal, so a consumer
            // cannot tell identical messages apart.
            return message.hashCode();
        }

        public String toString() {
            return "ShowMessage(message=" + message + ")";
        }
    }

    /**
     * Same single-instance layout as DismissLoading.
     */
    public static final class ShowNoSettlementDialog implements EnrollmentUiEffect {

        public static final ShowNoSettlementDialog INSTANCE = new ShowNoSettlementDialog();

        private ShowNoSettlementDialog() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof ShowNoSettlementDialog;
        }

        public int hashCode() {
            return -150976520;
        }

        public String toString() {
            return "ShowNoSettlementDialog";
        }
    }
}

/*
 * Lists the one-shot effects the commission screen can emit: show or dismiss loading, open the
 * policy or store-registration dialog, and dismiss. Each effect is a stateless singleton reached
 * through INSTANCE behind a private constructor. equals compares by type alone, and hashCode
 * returns a fixed constant, so any two values of one effect compare equal.
 */
package app.zaltanix;

public interface McareEffect {
    final class ShowLoading implements McareEffect {
        /**
         * The private constructor leaves INSTANCE as the only value, so callers pass INSTANCE and
         * may compare by reference.
         */
        public static final ShowLoading INSTANCE = new ShowLoading();
        private ShowLoading() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Type check only, since the class has no fields to compare.
            return other instanceof ShowLoading;
        }

        @Override
        public int hashCode() {
            // A fixed constant stays consistent with the type-only equals.
            return -52906166;
        }

        @Override
        public String toString() {
            return "ShowLoading";
        }
    }

    final class DismissLoading implements McareEffect {
        public static final DismissLoading INSTANCE = new DismissLoading();
        private DismissLoading() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof DismissLoading;
        }

        @Override
        public int hashCode() {
            return 1727963047;
        }

        @Override
        public String toString() {
            return "DismissLoading";
        }
    }

    /**
     * Opens the policy dialog; same singleton pattern as the loading effects.
     */
    final class OpenPolicyDialog implements McareEffect {
        public static final OpenPolicyDialog INSTANCE = new OpenPolicyDialog();
        private OpenPolicyDialog() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof OpenPolicyDialog;
        }

        @Override
        public int hashCode() {
            return 1186259865;
        }

        @Override
        public String toString() {
            return "OpenPolicyDialog";
        }
    }

    final class OpenRegisterStoreDialog implements McareEffect {
        public static final OpenRegisterStoreDialog INSTANCE = new OpenRegisterStoreDialog();
        private OpenRegisterStoreDialog() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof OpenRegisterStoreDialog;
        }

        @Override
        public int hashCode() {
            return 659127175;
        }

        @Override
        public String toString() {
            return "OpenRegisterStoreDialog";
        }
    }

    /**
     * Closes the screen; equal to itself only through the type check.
     */
    final class Dismiss implements McareEffect {
        public static final Dismiss INSTANCE = new Dismiss();
        private Dismiss() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof Dismiss;
        }

        @Override
        public int hashCode() {
            return 700338133;
        }

        @Override
        public String toString() {
            return "Dismiss";
        }
    }
}

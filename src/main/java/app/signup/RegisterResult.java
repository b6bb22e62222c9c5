/*
 * Result type for registration: RegisterFail and RegisterSuccess are stateless singletons, and the
 * Unknown class implements it too, carrying a message.
 */
package app.signup;

public interface RegisterResult {

    final class RegisterFail implements RegisterResult {
        /**
         * The private constructor keeps INSTANCE the only value, while equals still accepts any
         * RegisterFail by type.
         */
        public static final RegisterFail INSTANCE = new RegisterFail();

        private RegisterFail() {}

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RegisterFail)) return false;
            return true;
        }

        public int hashCode() {
            // Fixed hash, consistent with equals since all instances compare equal.
            return -486147634;
        }

        public String toString() {
            return "RegisterFail";
        }
    }

    final class RegisterSuccess implements RegisterResult {
        public static final RegisterSuccess INSTANCE = new RegisterSuccess();

        private RegisterSuccess() {}

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RegisterSuccess)) return false;
            return true;
        }

        public int hashCode() {
            return -974921901;
        }

        public String toString() {
            return "RegisterSuccess";
        }
    }
}

/*
 * Marker type for one-off events from the signup view model. This interface holds the two
 * message-free cases as singletons, while PopupEffect and ToastEffect carry text.
 * SignupDialogFragment.handleSideEffect matches these four types and throws on any other.
 */
package app.viewmodel.user;

public interface SignupSideEffect {

    final class SignupRequested implements SignupSideEffect {
        public static final SignupRequested INSTANCE = new SignupRequested();

        private SignupRequested() {
        }

        /**
         * Equality accepts any instance of the class, not only the singleton, and the fixed
         * hashCode keeps it consistent.
         */
        public boolean equals(Object other) {
            return this == other || other instanceof SignupRequested;
        }

        public int hashCode() {
            return 387680796;
        }

        public String toString() {
            return "Signup";
        }
    }

    final class AlreadySignedUp implements SignupSideEffect {
        public static final AlreadySignedUp INSTANCE = new AlreadySignedUp();

        private AlreadySignedUp() {
        }

        public boolean equals(Object other) {
            return this == other || other instanceof AlreadySignedUp;
        }

        public int hashCode() {
            return -990321140;
        }

        public String toString() {
            return "AlreadySignup";
        }
    }
}

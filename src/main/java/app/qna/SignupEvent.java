/*
 * Events for a signup flow. The five singleton signals declared here are Empty, ShowProgressbar,
 * DismissProgressbar, AlreadySignup and Signup; Popup and Toast2 also implement this interface and
 * carry a message. Each singleton has a private constructor, equals by type, a fixed hash and its
 * class name as toString, so a consumer can match events by type or with equals.
 */
package app.qna;

public interface SignupEvent {
    /**
     * Because the constructor is private, INSTANCE is the only Empty, and type-based equality
     * matches identity.
     */
    public static final class Empty implements SignupEvent {
        public static final SignupEvent.Empty INSTANCE = new SignupEvent.Empty();

        private Empty() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignupEvent.Empty)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps the hash consistent with equality that ignores everything but
            // the type.
            return 963281826;
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }

    /**
     * Showing and dismissing the progress bar are separate types rather than one type with a flag,
     * so consumers tell them apart with a type check.
     */
    public static final class ShowProgressbar implements SignupEvent {
        public static final SignupEvent.ShowProgressbar INSTANCE = new SignupEvent.ShowProgressbar();

        private ShowProgressbar() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignupEvent.ShowProgressbar)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 756794270;
        }

        @Override
        public String toString() {
            return "ShowProgressbar";
        }
    }

    /**
     * Uses the same singleton pattern as ShowProgressbar; only the class differs.
     */
    public static final class DismissProgressbar implements SignupEvent {
        public static final SignupEvent.DismissProgressbar INSTANCE = new SignupEvent.DismissProgressbar();

        private DismissProgressbar() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignupEvent.DismissProgressbar)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1702855257;
        }

        @Override
        public String toString() {
            return "DismissProgressbar";
        }
    }

    /**
     * AlreadySignup and Signup are distinct types, so one never equals the other even though
     * neither holds any data.
     */
    public static final class AlreadySignup implements SignupEvent {
        public static final SignupEvent.AlreadySignup INSTANCE = new SignupEvent.AlreadySignup();

        private AlreadySignup() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignupEvent.AlreadySignup)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1631274213;
        }

        @Override
        public String toString() {
            return "AlreadySignup";
        }
    }

    public static final class Signup implements SignupEvent {
        public static final SignupEvent.Signup INSTANCE = new SignupEvent.Signup();

        private Signup() {
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SignupEvent.Signup)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 193805667;
        }

        @Override
        public String toString() {
            // toString returns the bare name, which is what appears when events are logged or
            // printed.
            return "Signup";
        }
    }
}

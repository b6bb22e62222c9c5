/*
 * Closed set of one-off dialog events. The three parameterless events here are singletons whose
 * equals accepts any instance of the same class, so they compare by type alone. Popup and Toast2,
 * in their own files, implement the interface and carry a message.
 */
package app.diff;

public interface DialogEvent {

    final class DismissProgressBar implements DialogEvent {
        public static final DismissProgressBar INSTANCE = new DismissProgressBar();

        private DismissProgressBar() {
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof DismissProgressBar);
        }

        @Override
        public int hashCode() {
            // Fixed constants keep each hash consistent with equals, since all instances of one
            // class are equal.
            return -291513004;
        }

        @Override
        public String toString() {
            return "DismissProgressBar";
        }
    }

    final class OnClose implements DialogEvent {
        public static final OnClose INSTANCE = new OnClose();

        private OnClose() {
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof OnClose);
        }

        @Override
        public int hashCode() {
            return -1345947967;
        }

        @Override
        public String toString() {
            return "OnClose";
        }
    }

    final class ShowProgressBar implements DialogEvent {
        public static final ShowProgressBar INSTANCE = new ShowProgressBar();

        private ShowProgressBar() {
        }

        @Override
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof ShowProgressBar);
        }

        @Override
        public int hashCode() {
            return 664686289;
        }

        @Override
        public String toString() {
            return "ShowProgressBar";
        }
    }
}

/*
 * Marker type for one-off UI events. Four stateless singletons sit inside it, and ShowToast
 * implements it separately to carry a message. Each singleton has a private constructor and a
 * public INSTANCE. Its equals accepts any object of the same class, while hashCode and toString
 * return fixed values, so events compare cleanly when collected or logged.
 */
package app.cache;

public interface UiEvent {
    
    final class ShowProgressBar implements UiEvent {
        public static final ShowProgressBar INSTANCE = new ShowProgressBar();

        /**
         * Private, so INSTANCE is the only value; equals still matches by type.
         */
        private ShowProgressBar() {}

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof ShowProgressBar;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every instance hashes alike, consistent with type-based equals.
            return 108145849;
        }

        @Override
        public String toString() {
            return "ShowProgressBar";
        }
    }

    final class DismissProgressBar implements UiEvent {
        public static final DismissProgressBar INSTANCE = new DismissProgressBar();

        /**
         * Private constructor; DismissProgressBar.INSTANCE is the one value to emit.
         */
        private DismissProgressBar() {}

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof DismissProgressBar;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with equals treating all instances of this class as equal.
            return -1613998484;
        }

        @Override
        public String toString() {
            return "DismissProgressBar";
        }
    }

    final class ShowSaveSuccessToast implements UiEvent {
        public static final ShowSaveSuccessToast INSTANCE = new ShowSaveSuccessToast();

        /**
         * Private constructor; callers emit INSTANCE.
         */
        private ShowSaveSuccessToast() {}

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof ShowSaveSuccessToast;
        }

        @Override
        public int hashCode() {
            return 1213452238;
        }

        @Override
        public String toString() {
            return "ShowSaveSuccessToast";
        }
    }

    final class ShowResetToast implements UiEvent {
        public static final ShowResetToast INSTANCE = new ShowResetToast();

        /**
         * Private constructor; callers emit INSTANCE.
         */
        private ShowResetToast() {}

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof ShowResetToast;
        }

        @Override
        public int hashCode() {
            return -749912667;
        }

        @Override
        public String toString() {
            return "ShowResetToast";
        }
    }
}

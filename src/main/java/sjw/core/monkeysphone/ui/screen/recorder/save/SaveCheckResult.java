/*
 * Closed set of results from a save-name check. Each of the two variants is an immutable value
 * that carries only whether a file name is present. Equality, hashing and toString depend on the
 * variant type plus that flag, so results can be compared as values or matched by type.
 */
package sjw.core.monkeysphone.ui.screen.recorder.save;

public interface SaveCheckResult {

    /**
     * Variant that carries its own hasFileName flag, separate from CheckFileName.
     */
    final class CheckFileNameMoreThanR implements SaveCheckResult {

        private final boolean hasFileName;


        public CheckFileNameMoreThanR(boolean hasFileName) {
            this.hasFileName = hasFileName;
        }

        public final boolean getHasFileName() {
            return hasFileName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Type check keeps the two variants apart: CheckFileNameMoreThanR(true) never equals
            // CheckFileName(true), even with the same flag.
            if (!(other instanceof CheckFileNameMoreThanR)) return false;
            CheckFileNameMoreThanR that = (CheckFileNameMoreThanR) other;
            return hasFileName == that.hasFileName;
        }

        @Override
        public int hashCode() {
            // Matches equals: equal flags give equal hashes, for example true gives 1231 and false
            // gives 1237.
            return Boolean.hashCode(hasFileName);
        }


        @Override
        public String toString() {
            return "CheckFileNameMoreThanR(hasFileName=" + hasFileName + ')';
        }

    }

    /**
     * Second variant; it holds the same single boolean but is compared only with its own type.
     */
    final class CheckFileName implements SaveCheckResult {

        private final boolean hasFileName;


        public CheckFileName(boolean hasFileName) {
            this.hasFileName = hasFileName;
        }

        public final boolean getHasFileName() {
            return hasFileName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CheckFileName)) return false;
            // Two CheckFileName values are equal exactly when their hasFileName flags are equal.
            CheckFileName that = (CheckFileName) other;
            return hasFileName == that.hasFileName;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(hasFileName);
        }

        @Override
        public String toString() {
            // Output looks like CheckFileName(hasFileName=true).
            return "CheckFileName(hasFileName=" + hasFileName + ')';
        }
    }
}

/*
 * Two stateless list modes, Paging and AfterWriting. Each is a singleton with a private
 * constructor, equal to any instance of its own class and never equal to the other. Each fixed
 * hash constant keeps hashing consistent with that type-based equality. EaseQnAState defaults to
 * Paging.
 */
package app.qna;

public interface ListState {
    public static final class Paging implements ListState {
        public static final ListState.Paging INSTANCE = new ListState.Paging();

        private Paging() {
        }

        /**
         * Equality is decided by type. Because the constructor is private, INSTANCE is the only
         * Paging that exists.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListState.Paging)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1396730242;
        }

        @Override
        public String toString() {
            return "Paging";
        }
    }
    public static final class AfterWriting implements ListState {
        public static final ListState.AfterWriting INSTANCE = new ListState.AfterWriting();

        private AfterWriting() {
        }

        /**
         * Same type-based equality as Paging, so AfterWriting.INSTANCE never equals
         * Paging.INSTANCE.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListState.AfterWriting)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -740885290;
        }

        @Override
        public String toString() {
            return "AfterWriting";
        }
    }
}

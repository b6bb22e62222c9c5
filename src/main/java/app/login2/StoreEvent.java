/*
 * Events of one kind, modelled as three nested types of a shared interface: two stateless
 * singletons for closing and certifying, and one event carrying a position with a selected flag.
 * Singletons compare equal only to their own type, the position event by both fields, and hashCode
 * agrees with equals in each, so events can be compared or used as keys.
 */
package app.login2;

public interface StoreEvent {
    final class CloseEvent implements StoreEvent {
        /**
         * Created once in the static block; the constructor is private, so this is the only
         * instance.
         */
        public static final CloseEvent INSTANCE;
        private CloseEvent() {}

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CloseEvent)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash is consistent with equals, since every CloseEvent compares equal.
            return 818839124;
        }

        @Override
        public String toString() {
            return "OnClose";
        }

        static {
            CloseEvent closeActivity = new CloseEvent();
            INSTANCE = closeActivity;
        }
    }

    final class SelectStoreTypeEvent implements StoreEvent {
        private final int position;
        private final boolean selected;

        public SelectStoreTypeEvent(int position, boolean selected) {
            this.position = position;
            this.selected = selected;
        }

        public final int getPosition() {
            return position;
        }

        public final boolean isSelected() {
            return selected;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SelectStoreTypeEvent)) return false;

            SelectStoreTypeEvent other = (SelectStoreTypeEvent) obj;
            // Two events are equal only when both position and selected match.
            if (this.position != other.position) return false;
            return this.selected == other.selected;
        }

        @Override
        public int hashCode() {
            // For position 2 and selected true: 2, then 31 * 2 + 1231 = 1293.
            int result = Integer.hashCode(position);
            result = 31 * result + Boolean.hashCode(selected);
            return result;
        }

        @Override
        public String toString() {
            return "OnSelectStoreType(position=" + position + ", isSelected=" + selected + ")";
        }
    }

    final class CertifyEvent implements StoreEvent {
        public static final CertifyEvent INSTANCE;
        private CertifyEvent() {}

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CertifyEvent)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return 727786420;
        }

        @Override
        public String toString() {
            return "OnCertify";
        }

        static {
            CertifyEvent certify = new CertifyEvent();
            INSTANCE = certify;
        }
    }
}

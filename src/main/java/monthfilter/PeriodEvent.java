package monthfilter;

/**
 * One-off effects of the monthly policy screen, sent by PeriodFilterViewModel through its event channel: the
 * loading indicator around a load, and a load error's message.
 */
public interface PeriodEvent {
    final class ShowLoading implements PeriodEvent {
        public static final ShowLoading INSTANCE = new ShowLoading();

        private ShowLoading() {
        }

        @Override
        public String toString() {
            return "ShowLoading";
        }
    }

    final class HideLoading implements PeriodEvent {
        public static final HideLoading INSTANCE = new HideLoading();

        private HideLoading() {
        }

        @Override
        public String toString() {
            return "HideLoading";
        }
    }

    final class ShowError implements PeriodEvent {
        private final String message;

        public ShowError(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof ShowError && java.util.Objects.equals(message, ((ShowError) other).message));
        }

        @Override
        public int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "ShowError(message=" + message + ")";
        }
    }
}

package app.insurance2;

import java.util.Objects;

/**
 * The insurance lists could not be loaded (InsuranceViewModel.handleError, for errors other than a lost connection
 * or a missing field): the screen shows its empty/error line (InsuranceSelectFragment). Holds the message to show.
 */
public final class ErrorEvent implements InsuranceEvent {

    private final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorEvent && Objects.equals(message, ((ErrorEvent) other).message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "ErrorEvent(message=" + this.message + ")";
    }
}

/*
 * Event carrying one toast message and compared by value: equal messages, including both null,
 * give equal events and equal hash codes.
 */
package app.insurance2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class Toast Event
 *
 * @property  message 값
 */
public final class ToastEvent implements InsuranceEvent {

    private final String message;

    public  ToastEvent(String message) {

        super();
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // A null message prints as message=null.
        return "Toast(message=" + this.message + ")";
    }

    @Override
    public int hashCode() {
        String message = this.message;
        // A null message hashes to 0, consistent with areEqual treating two nulls as equal.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToastEvent)) {
            return false;
        } else {
            ToastEvent that = (ToastEvent)other;
            return Intrinsics.areEqual(this.message, that.message);
        }
    }
}

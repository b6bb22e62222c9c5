/*
 * Immutable ServiceState holding one message; there is no getter, so the message is visible only
 * through toString, and equality compares messages.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownState implements ServiceState  {

    private final String message;

    public UnknownState(String message) {
        this.message = message;
    }


    public String toString() {
        return "Unknown(message=" + this.message + ")";
    }


    public int hashCode() {
        String string = this.message;
        // Null messages hash to 0, consistent with the null-safe comparison in equals.
        return string != null ? string.hashCode() : 0;
    }


    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnknownState)) {
            return false;
        }
        UnknownState serviceState = (UnknownState) object;
        if (!Intrinsics.areEqual(this.message, serviceState.message)) {
            return false;
        }
        return true;
    }
}

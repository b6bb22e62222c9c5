/*
 * Immutable ServiceState holding one message string, with equality and hashing based only on that
 * message.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkState implements ServiceState  {

    private final String message;

    public NetworkState(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }


    public String toString() {
        return "Network(message=" + this.message + ")";
    }


    public int hashCode() {
        String string = this.message;
        // A null message hashes to 0, which matches equals, where two null messages count as
        // equal.
        return string != null ? string.hashCode() : 0;
    }


    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkState)) {
            return false;
        }
        NetworkState serviceState = (NetworkState) object;
        // areEqual is null-safe, so null messages compare without an exception.
        if (!Intrinsics.areEqual(this.message, serviceState.message)) {
            return false;
        }
        return true;
    }
}

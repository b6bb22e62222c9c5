/*
 * Carries a single message string as a PopupModel, equal to another PopupInfo only when the
 * strings match; a null message is allowed and hashes to 0. Its toString output has the same
 * Popup(message=...) form as PopupData's.
 */
package app.valdaro;

import kotlin.jvm.internal.Intrinsics;

public final class PopupInfo implements PopupModel {
    private final String message;

    public PopupInfo(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopupInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((PopupInfo) other).message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    public String toString() {
        return "Popup(message=" + this.message + ")";
    }
}

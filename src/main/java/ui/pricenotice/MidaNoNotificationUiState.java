/*
 * Immutable value pairing a notification with its daily changes for the dialog's UI; both must be
 * non-null at construction, and equality, hashing and the text form cover exactly those two
 * fields.
 */
package ui.pricenotice;

import kotlin.jvm.internal.Intrinsics;
import notice.MidaNoNotification;
import app.support.price.MidaNoDailyChanges;

public final class MidaNoNotificationUiState {
    private final MidaNoNotification info;
    private final MidaNoDailyChanges changes;

    public MidaNoNotificationUiState(MidaNoNotification info, MidaNoDailyChanges changes) {
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(changes, "changes");
        this.info = info;
        this.changes = changes;
    }

    public final MidaNoDailyChanges getChanges() {
        return this.changes;
    }

    public final MidaNoNotification getInfo() {
        return this.info;
    }

    /**
     * Two states are equal only when both info and changes are equal, so a new state built from
     * the same data compares equal to the old one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MidaNoNotificationUiState)) {
            return false;
        } else {
            MidaNoNotificationUiState state = (MidaNoNotificationUiState) other;
            if (!Intrinsics.areEqual(this.info, state.info)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.changes, state.changes)) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as info * 31 + changes, consistent with equals.
        return this.info.hashCode() * 31 + this.changes.hashCode();
    }

    @Override
    public String toString() {
        MidaNoNotification info = this.info;
        MidaNoDailyChanges changes = this.changes;
        return "MidaNoNotificationUiState(info=" + info + ", changes=" + changes + ")";
    }
}

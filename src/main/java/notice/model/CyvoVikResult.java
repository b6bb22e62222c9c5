/*
 * Bundles a raw list, a response flag and a message into one value with field-wise equality,
 * hashing and text form. Nothing is checked for null, so list and message may be absent; the
 * second constructor fills in defaults chosen by a bit mask.
 */
package notice.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CyvoVikResult {
    /**
     * Raw List: no element type is enforced here, and equality relies on the list's own equals.
     */
    private final List list;
    private final boolean response;

    private final String message;

    public CyvoVikResult(List list, boolean response, String message) {
        this.list = list;
        this.response = response;
        this.message = message;
    }

    public final List getList() {
        return this.list;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isResponse() {
        return this.response;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyvoVikResult)) {
            return false;
        }
        CyvoVikResult cyvoVikResult = (CyvoVikResult) obj;
        if (!Intrinsics.areEqual(this.list, cyvoVikResult.list)) {
            return false;
        }
        if (this.response != cyvoVikResult.response) {
            return false;
        }
        return Intrinsics.areEqual(this.message, cyvoVikResult.message);
    }

    @Override // java.lang.Object
    public int hashCode() {
        List list = this.list;
        // A null list or message adds 0, matching how equals treats nulls through areEqual.
        int iHashCode = ((((list == null ? 0 : list.hashCode()) * 31) + Boolean.hashCode(this.response)) * 31);
        String str = this.message;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        List list = this.list;
        boolean z = this.response;
        String str = this.message;
        return "CyvoVikResult(list=" + list + ", response=" + z + ", message=" + str + ")";
    }

    // Defaults: list = null, response = false, message = null, chosen by the mask bits
    public CyvoVikResult(List list, boolean response, String message, int mask, DefaultConstructorMarker marker) {
        // Each set bit replaces one argument: 1 for list, 2 for response, 4 for message; for
        // example mask 5 nulls both list and message but keeps the given response.
        this((mask & 1) != 0 ? null : list, (mask & 2) != 0 ? false : response, (mask & 4) != 0 ? null : message);
    }
}

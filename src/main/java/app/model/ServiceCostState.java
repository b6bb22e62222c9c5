/*
 * Immutable value holding one image URL, compared and hashed by that URL alone.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceCostState {
    private final String imageUrl;

    /**
     * Copy-style update: returns a new state with the given URL and leaves this instance
     * unchanged.
     */
    public final ServiceCostState withImageUrl(String str) {
        return new ServiceCostState(str);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public ServiceCostState(String str) {
        this.imageUrl = str;
    }

    public String toString() {
        return "ObvaviaServiceCostState(imageUrl=" + this.imageUrl + ')';
    }

    public int hashCode() {
        String str = this.imageUrl;
        // A null URL hashes to 0, so two states that both hold null, and are therefore equal,
        // share a hash.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceCostState)) {
            return false;
        }
        return Intrinsics.areEqual(this.imageUrl, ((ServiceCostState) obj).imageUrl);
    }
}

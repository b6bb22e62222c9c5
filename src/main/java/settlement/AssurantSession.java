/*
 * Immutable value holding a token and a base URL, with equality, hash and text form all built from
 * both fields.
 */
package settlement;

import kotlin.jvm.internal.Intrinsics;

final class AssurantSession {
    private final String baseUrl;
    private final String token;

    public AssurantSession(String token, String baseUrl) {
        // A null in either argument fails these checks before any field is set.
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.token = token;
        this.baseUrl = baseUrl;
    }

    public final String getBaseUrl() {
        return this.baseUrl;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssurantSession)) {
            return false;
        }
        AssurantSession assurantSession = (AssurantSession) obj;
        // The token is compared first, and a mismatch ends the check without looking at baseUrl.
        if (!Intrinsics.areEqual(this.token, assurantSession.token)) {
            return false;
        }
        return Intrinsics.areEqual(this.baseUrl, assurantSession.baseUrl);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal sessions hash alike; for example, a token hash
        // of 1 and a baseUrl hash of 2 give 1*31+2 = 33.
        return (this.token.hashCode() * 31) + this.baseUrl.hashCode();
    }

    @Override
    public String toString() {
        return "AssurantSession(token=" + this.token + ", baseUrl=" + this.baseUrl + ')';
    }
}

/*
 * Lookup contract for the CA that signed a given certificate, or null when none is found.
 */
package security.trust;

import java.security.cert.X509Certificate;

public interface IssuerFinder {
    X509Certificate findIssuer(X509Certificate cert);
}

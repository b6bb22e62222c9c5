/*
 * Indexes CA certificates by subject name so the issuer of a certificate can be found. The
 * constructor groups the given CAs under each subject principal. findIssuer looks up the group for
 * the certificate's issuer principal and picks the first member whose public key verifies the
 * certificate's signature. Equality and hash depend only on this index.
 */
package security.trust;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CaCertificateIndex implements IssuerFinder {

    /**
     * Maps each X500Principal subject to a LinkedHashSet of CA certificates. Both keep insertion
     * order, so candidates are tried in the order they were passed.
     */
    private final Map caIndex;

    /**
     * Several CAs may share a subject, for example after a key rollover, and all of them are kept
     * under one key. A repeated certificate that is equal to one already stored collapses in the
     * set.
     */
    public CaCertificateIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        Map linkedHashMap = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            Object certificates = linkedHashMap.get(subject);
            if (certificates == null) {
                certificates = new LinkedHashSet();
                linkedHashMap.put(subject, certificates);
            }
            ((Set) certificates).add(caCert);
        }
        this.caIndex = linkedHashMap;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        Object next;
        Intrinsics.checkNotNullParameter(cert, "cert");
        // If no CA has the certificate's issuer name as its subject, there is no candidate, and
        // null is returned without any signature check.
        Set issuers = (Set) this.caIndex.get(cert.getIssuerX500Principal());
        if (issuers == null) {
            return null;
        }
        // The issuer is the first CA with this subject whose key verifies the signature.
        Iterator it = issuers.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // verify throws on a bad signature or an unusable key. Such a failure only moves on to
            // the next candidate, and if none verify, next ends as null.
            try {
                cert.verify(((X509Certificate) next).getPublicKey());
                break;
            } catch (Exception ignored) {
            }
        }
        return (X509Certificate) next;
    }

    @Override
    public boolean equals(Object obj) {
        // Two indexes are equal when their subject-to-set maps are equal, whatever order the CAs
        // were passed in.
        return obj == this || ((obj instanceof CaCertificateIndex) && Intrinsics.areEqual(((CaCertificateIndex) obj).caIndex, this.caIndex));
    }

    @Override
    public int hashCode() {
        return this.caIndex.hashCode();
    }
}

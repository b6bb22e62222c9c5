package security.trust;

import S6.Platform;

import e6.DefaultConstructorMarker;
import e6.Intrinsics;

import java.util.List;

import javax.net.ssl.X509TrustManager;

/**
 * Removes or reorders entries in a certificate chain; the concrete behaviour comes from the
 * platform.
 */
public abstract class CertificateCleaner {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CertificateCleaner create(X509TrustManager trustManager) {
            Intrinsics.e(trustManager, "trustManager");
            // The platform chooses the implementation for the given trust manager.
            return Platform.a.g().c(trustManager);
        }

        private Companion() {
        }
    }

    public abstract List clean(List list, String str);
}

/*
 * Base type for cleaning a certificate chain: it declares clean over a certificate list and a
 * string. The companion's create does not build a subclass of this type; it returns OkHttp's own
 * CertificateChainCleaner built by the current Platform.
 */
package security.trust;

import okhttp3.internal.platform.Platform;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.net.ssl.X509TrustManager;

public abstract class CertificateCleaner {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The platform decides how the chain is cleaned for the given trust manager; this method
         * only checks for null and delegates.
         */
        public final okhttp3.internal.tls.CertificateChainCleaner create(X509TrustManager trustManager) {
            Intrinsics.checkNotNullParameter(trustManager, "trustManager");
            return Platform.Companion.get().buildCertificateChainCleaner(trustManager);
        }

        private Companion() {
        }
    }

    public abstract List clean(List list, String str);
}

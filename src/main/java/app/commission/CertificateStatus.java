/*
 * Defines the certificate states, each with a fixed display label, and turns free-form status text
 * into a constant through the nested Companion's fromName. Lookup uses the constant name, never
 * the label. Text that matches no name resolves to UNKNOWN.
 */
package app.commission;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public enum CertificateStatus {
    ACTIVE("유지"), CANCELLED("해지"), SUSPENDED("정지"), UNKNOWN("-");

    /**
     * Shared instance through which fromName is reached, as
     * CertificateStatus.Companion.fromName(...).
     */
    public static final Companion Companion = new Companion(null);
    private final String label;

    CertificateStatus(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Matches the trimmed, upper-cased name against the constants; falls back to UNKNOWN.
        public final CertificateStatus fromName(String name) {
            CertificateStatus certificateStatus = null;
            // Locale.ROOT keeps the upper-casing the same whatever the default locale, so "
            // cancelled " always becomes "CANCELLED" and resolves to CANCELLED.
            String upperCase = name != null ? StringsKt.trim(name).toString().toUpperCase(Locale.ROOT) : null;
            // A null name becomes an empty string so the loop can compare without null checks. No
            // constant has an empty name, so this case ends as UNKNOWN.
            if (upperCase == null) {
                upperCase = "";
            }
            CertificateStatus[] values = CertificateStatus.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                CertificateStatus candidate = values[index];
                // The match is exact against name(), so passing a label string instead of a
                // constant name yields UNKNOWN.
                if (candidate.name().equals(upperCase)) {
                    certificateStatus = candidate;
                    break;
                }
                index++;
            }
            return certificateStatus == null ? UNKNOWN : certificateStatus;
        }

        private Companion() {}
    }
}

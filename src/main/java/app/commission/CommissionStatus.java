/*
 * Defines the commission states, each with a fixed display label, and maps status text to a
 * constant by name through the Companion's fromName, with UNKNOWN as the default. It follows the
 * same lookup as CertificateStatus but has a different set of constants, including CWC, CWOC and
 * EXPIRED.
 */
package app.commission;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public enum CommissionStatus {
    ACTIVE("활성화"), CANCELLED("취소됨"), CWC("환수 취소"), CWOC("미환수 취소"), EXPIRED("6년 유지 후 만료"), UNKNOWN("-");

    /**
     * Shared instance through which fromName is called, as
     * CommissionStatus.Companion.fromName(...).
     */
    public static final Companion Companion = new Companion(null);
    private final String label;

    CommissionStatus(String str) {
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
        public final CommissionStatus fromName(String name) {
            CommissionStatus commissionStatus = null;
            // Trimming and Locale.ROOT upper-casing let input such as " cwoc" resolve to CWOC
            // whatever the default locale.
            String upperCase = name != null ? StringsKt.trim(name).toString().toUpperCase(Locale.ROOT) : null;
            if (upperCase == null) {
                upperCase = "";
            }
            CommissionStatus[] values = CommissionStatus.values();
            int length = values.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    break;
                }
                CommissionStatus candidate = values[index];
                // Names are matched whole, never as prefixes, so "CW" resolves to UNKNOWN rather
                // than to CWC or CWOC.
                if (candidate.name().equals(upperCase)) {
                    commissionStatus = candidate;
                    break;
                }
                index++;
            }
            return commissionStatus == null ? UNKNOWN : commissionStatus;
        }

        private Companion() {}
    }
}

/*
 * Two attachment kinds a certificate pick can name; entries lists them in declaration order.
 */
package app.account.form;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CertificateType {
    REG_CERT,
    BUSINESS_CERT;

    private static final EnumEntries<CertificateType> entries = EnumEntriesKt.enumEntries(values());
}

/*
 * Two account kinds, private and company, with a cached entries list.
 */
package app.signup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountType {

    PRIVATE,

    COMPANY;

    private static final EnumEntries<AccountType> ENTRIES = EnumEntriesKt.enumEntries(values());

}

/*
 * Filter choices for OS type, each pairing a display label with the OsType it matches. ALL has no
 * OsType, and fromOs maps null or any other value to ALL.
 */
package app.insurance2;

import app.insurance4.OsType;

public enum OsFilter {
    ALL("전체", null),
    ANDROID("Android", OsType.ANDROID),
    IOS("iOS", OsType.IOS);

    private final String label;
    private final OsType os;

    OsFilter(String label, OsType os) {
        this.label = label;
        this.os = os;
    }

    public static OsFilter fromOs(OsType value) {
        if (value == OsType.ANDROID)
            return ANDROID;
        else if (value == OsType.IOS)
            return IOS;
        else
            return ALL;
    }

    public OsType getOs() {
        return this.os;
    }

    public String getLabel() {
        return this.label;
    }
}

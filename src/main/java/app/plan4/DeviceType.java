/*
 * Device kinds, each paired with a text code. fromCode turns a code or a constant name back into a
 * constant, and isPhone and isTablet group the constants into phone and tablet families.
 */
package app.plan4;

public enum DeviceType {
    PHONE5G("5G"),
    PHONE4G("4G"),
    PHONE3G("3G"),
    GEAR("GEAR"),
    TABLET("TABLET"),
    TABLET_5G("TABLET_5G"),
    KIDSJOON("KIDS-JOON"),
    TPOCKETPIE("T-POCKET-PIE"),
    OLLEHDDOKDDOK("OLLEH-DDOKDDOK"),
    KIDSPHONE("KIDS-PHONE"),
    EGG("EGG"),
    ROUTER("ROUTER"),
    PREPAYMENT("PREPAYMENT"),
    USIM("USIM"),
    MINI("MINI"),
    KIDONLY("KIDONLY"),
    WIFIROUTER("WIFIROUTER"),
    UNKNOWN_4G("UNKNOWN_4G"),
    UNKNOWN_5G("UNKNOWN_5G"),
    NULL("");

    private final String code;

    DeviceType(String str) {
        this.code = str;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Accepts either the code or the constant name, so "KIDS-JOON" and "KIDSJOON" both give
     * KIDSJOON. Null, or text that matches neither, gives NULL. Matching is case-sensitive.
     */
    public static DeviceType fromCode(String code) {
        if (code == null) return NULL;
        for (DeviceType dt: values()) {
            if (dt.code.equals(code) || dt.name().equals(code)) {
                return dt;
            }
        }
        return NULL;
    }

    /**
     * MINI and both UNKNOWN kinds count as phones, alongside the 3G, 4G and 5G kinds.
     */
    public static boolean isPhone(DeviceType deviceType) {
        return deviceType == DeviceType.PHONE3G
                || deviceType == DeviceType.PHONE4G
                || deviceType == DeviceType.PHONE5G
                || deviceType == DeviceType.MINI
                || deviceType == DeviceType.UNKNOWN_4G
                || deviceType == DeviceType.UNKNOWN_5G;
    }

    public static boolean isTablet(DeviceType deviceType) {
        return deviceType == DeviceType.TABLET
                || deviceType == DeviceType.TABLET_5G;
    }


}

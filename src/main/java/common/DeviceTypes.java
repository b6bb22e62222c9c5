package common;

import app.plan4.DeviceType;

/**
 * Device groups the detail screen's installment-month choices depend on.
 */
public final class DeviceTypes {
    private DeviceTypes() {
    }

    /**
     * A special device is one that is neither a phone nor a tablet (wearables, kids phones,
     * routers, egg/pocket Wi-Fi and the like): KT offers it a month list of its own
     * (MobileDetailActivity picks the KT array by this). An unknown type (NULL or null) is not
     * special. GUESS: the grouping follows DeviceType.isPhone / isTablet.
     */
    public static boolean isSpecial(DeviceType deviceType) {
        return deviceType != null && deviceType != DeviceType.NULL
                && !DeviceType.isPhone(deviceType) && !DeviceType.isTablet(deviceType);
    }
}

/*
 * Maps a monthly amount to a stepped price by plan string, device type and two flags. The ktOlleh2
 * plan has its own table, which pays only for PHONE4G and PHONE5G; every other string, moosunPlan
 * included, uses a general table that excludes tablets and EGG. Thresholds are strict upper
 * bounds, so an amount equal to a threshold moves up a tier.
 */
package app.carrier;

import app.plan4.DeviceType;

public abstract class MobilePlanRates {
    public static String olleh2Plan = "ktOlleh2";
    public static String moosunPlan = "ktMoosun";

    public static int priceFor(String s, int amount, DeviceType d, boolean choice, boolean discount){
        if(s.equals(olleh2Plan)){
            if(d == DeviceType.PHONE4G || d == DeviceType.PHONE5G){
                if(choice){
                    // && binds tighter than ||, so the first cap is 27000 with discount and 21000
                    // without; e.g. choice, no discount and 25000 falls through to 3000.
                    if(discount && amount < 27000 ||
                    !discount && amount < 21000)
                        return 1500;
                    if(amount < 36000)
                        return 3000;
                    if(amount < 49900)
                        return 5000;
                    if(amount < 77000)
                        return 8000;
                    return 10000;
                }
                // Example without choice: PHONE5G at exactly 52000 fails the 52000 bound and gets
                // 5000.
                if(amount < 34000)
                    return 1500;
                if(amount < 52000)
                    return 3000;
                if(amount < 67000)
                    return 5000;
                if(amount < 97000)
                    return 8000;
                return 10000;
            }
            return 0;
        }
        // Under choice, PHONE3G gets the 1000 tier only below 21000, while other eligible devices
        // get it below 27000. Example: choice with 60000 gives 5000.
        if(!DeviceType.isTablet(d) && d != DeviceType.EGG) {
            if(choice){
                if (amount < 49900) {
                    if(d == DeviceType.PHONE3G){
                        if(amount < 21000)
                            return 1000;
                        return 3000;
                    }
                    if(amount < 27000)
                        return 1000;
                    return 3000;
                }
                if (amount < 67000) return 5000;
                if (amount < 77000) return 7000;
                return 10000;
            }
            if (amount < 34000) return 1000;
            if (amount < 67000) return 3000;
            if (amount < 87000) return 5000;
            if (amount < 97000) return 7000;
            return 10000;
        }
        return 0;
    }
}

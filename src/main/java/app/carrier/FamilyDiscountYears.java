/*
 * Reads year markers in a plan name to choose a discount-year figure, with separate tables for KT
 * and for other carriers.
 */
package app.carrier;

import app.plan4.DeviceType;

public abstract class FamilyDiscountYears {
    public static int discountYears(String name, DeviceType deviceType, boolean isKt, int current){
        // Names missing either keyword keep current. Phones and KIDSJOON go on, while other
        // devices get 0, and no matching year gives -1. Example: a non-KT name with 30년 and 미만
        // gives 30.
        if(!name.contains("온가족") || !name.contains("할인")) return current;
        if(!DeviceType.isPhone(deviceType) && deviceType != DeviceType.KIDSJOON) return 0;
        if(isKt){
            if(name.contains("10년") || name.contains("20년"))
                return 0;
            if(name.contains("30년")){
                if(name.contains("미만"))
                    return 10;
                return 30;
            }
            return -1;
        }
        if(name.contains("10년")) return 10;
        if(name.contains("20년")) return 20;
        if(name.contains("30년")){
            if(name.contains("미만"))
                return 30;
            return 50;
        }
        return -1;
    }
}

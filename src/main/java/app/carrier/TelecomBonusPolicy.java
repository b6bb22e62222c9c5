/*
 * Gives bonus amounts by service type (NET, WIFI, SETTOP) or by product, with the SETTOP and WIFI
 * amounts chosen by text in the plan name or product detail.
 */
package app.carrier;

import app.plan4.Product;
import app.plan4.ServiceType;

public class TelecomBonusPolicy implements BonusPolicy{

    @Override
    public int amountFor(ServiceType s, String plan) {
        if(s == ServiceType.NET)
            return 4000;
        if(s == ServiceType.WIFI)
            return 5000;
        if(s == ServiceType.SETTOP) {
            // plan must be non-null for SETTOP, since contains is called on it.
            if(plan.contains("기가지니"))
                return 4000;
            return 5000;
        }
        return 0;
    }

    @Override
    public int amountForPlan(Product p){
        if(p.getCategory() == ServiceType.NET){
            return 4000;
        }
        if(p.getCategory() == ServiceType.WIFI){
            // The checks run in order, so detail text holding both "100" and "프리미엄" gives 6000;
            // WIFI with no match gives 0, as other categories do.
            if(p.getDetailText().contains("100")){
                return 6000;
            }
            if(p.getDetailText().contains("웨이브2")) {
                return 9000;
            }
            if(p.getDetailText().contains("프리미엄")){
                return 15000;
            }
        }
        return 0;
    }
}

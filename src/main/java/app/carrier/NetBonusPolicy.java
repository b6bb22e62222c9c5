/*
 * Pays a 3000 bonus for NET, whether looked up by service type or by a product's category, and 0
 * otherwise.
 */
package app.carrier;

import app.plan4.Product;
import app.plan4.ServiceType;

public class NetBonusPolicy implements BonusPolicy {
    @Override
    public int amountFor(ServiceType s, String plan){
        if(s == ServiceType.NET) return 3000;
        return 0;
    }
    @Override
    public int amountForPlan(Product p){
        if(p.getCategory() == ServiceType.NET){
            return 3000;
        }
        return 0;
    }
}

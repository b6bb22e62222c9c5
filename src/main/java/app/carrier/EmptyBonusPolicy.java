/*
 * Bonus policy that returns 0 for every service type, plan name and product.
 */
package app.carrier;

import app.plan4.Product;
import app.plan4.ServiceType;

public class EmptyBonusPolicy implements BonusPolicy {
    @Override
    public int amountFor(ServiceType s, String plan){ return 0; }
    @Override
    public int amountForPlan(Product p){ return 0; }
}

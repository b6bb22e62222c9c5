/*
 * Gives a bonus amount for a service type and plan name, or a product.
 */
package app.carrier;

import app.plan4.Product;
import app.plan4.ServiceType;

public interface BonusPolicy {
    int amountFor(ServiceType serviceType, String planName);
    int amountForPlan(Product p);
}

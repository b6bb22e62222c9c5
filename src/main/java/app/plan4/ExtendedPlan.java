/*
 * Extends ServiceInfo2 with a ProductInfo passed in alongside the id and label.
 */
package app.plan4;

public class ExtendedPlan extends ServiceInfo2 {
    ProductInfo info;

    public ExtendedPlan(String id, String label, ProductInfo carrier){
        super(id, label);
        info = carrier;
    }
}

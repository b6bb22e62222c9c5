/*
 * Declares the injection call HiltFragment makes on a ServiceCostDialog.
 */
package app.model;

public interface ComponentInjector {
    void inject3(ServiceCostDialog dialog);
}

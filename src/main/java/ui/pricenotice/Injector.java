/*
 * Injection target that the dialog base class obtains by casting its generated component.
 */
package ui.pricenotice;

public interface Injector {
    void inject(MidaNoNotificationDialog dialog);
}

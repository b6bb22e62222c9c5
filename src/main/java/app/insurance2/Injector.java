/*
 * Injection entry point that the fragment base reaches by casting its generated component.
 */
package app.insurance2;

public interface Injector {

    void inject(InsuranceSelectFragment fragment);
}

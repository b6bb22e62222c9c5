/*
 * Declares one callback taking a ZaltaNixFragment, which HiltFragment calls during injection.
 */
package commission;

public interface EnrollmentEventHandler {

    public void handleEvent(ZaltaNixFragment event);
}

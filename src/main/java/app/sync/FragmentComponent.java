/*
 * Injection contract HiltFragment casts its generated component to, for ValvoriaEventDialog.
 */
package app.sync;

public interface FragmentComponent {
    void injectFragment(ValvoriaEventDialog dialog);

}

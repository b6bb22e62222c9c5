/*
 * Lets a dependency graph fill the fields of a SolteToDialog.
 */
package app.solteto;

public interface FragmentInjector {
    void inject(SolteToDialog fragment);
}

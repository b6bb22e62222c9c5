/*
 * Injection contract HiltFragmentInjected casts its generated component to, for
 * ValvoriaListFragment.
 */
package app.sync;

public interface FragmentInjector {
    void inject(ValvoriaListFragment fragment);
}

/*
 * Lets InjectableFragmentAlt's generated component fill in a ChangeScheduleDialog's dependencies.
 */
package app.cache;

public interface FragmentInjector {
    void inject(ChangeScheduleDialog dialog);
}

/*
 * Injection entry point: ComponentFragment casts its generated component to this type and passes
 * it a MidaNoDetailFragment.
 */
package app.support;

public interface ComponentInjector {
    void inject(MidaNoDetailFragment fragment);
}

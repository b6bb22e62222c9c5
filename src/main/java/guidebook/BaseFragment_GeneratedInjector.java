/*
 * Declares the single injection hook that HiltFragment.inject calls on its generated component.
 */
package guidebook;

public interface BaseFragment_GeneratedInjector {
    void injectBaseFragment(GuidebookSelectFragment fragment);
}

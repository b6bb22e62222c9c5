/*
 * Contract for a component that injects dependencies into a TelecomChoiceFragment.
 */
package app.telecom.choice;

public interface FragmentInjector {
    void injectFragment(TelecomChoiceFragment telecomChoiceFragment);
}

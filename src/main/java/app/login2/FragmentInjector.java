/*
 * Declares the hook HiltDialogFragmentBase uses to inject a LoginCodeReissueDialogFragment.
 */
package app.login2;

public interface FragmentInjector {

    void inject(LoginCodeReissueDialogFragment fragment);

}

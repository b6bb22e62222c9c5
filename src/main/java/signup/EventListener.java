/*
 * Receives the sign-up fragment to act on it; BaseFragment.inject calls it once.
 */
package signup;

public interface EventListener {
    void onEvent(ObvaviaSignupFragment obvaviaSignupFragment);
}

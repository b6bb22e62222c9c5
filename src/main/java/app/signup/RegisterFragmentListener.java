/*
 * Declares a single callback that receives a RegisterFragment instance.
 */
package app.signup;

public interface RegisterFragmentListener {
  void onFragmentReady(RegisterFragment fragment);
}

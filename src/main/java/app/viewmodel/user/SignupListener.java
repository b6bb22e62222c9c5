/*
 * One-method contract receiving a SignupDialogFragment; declares nothing else.
 */
package app.viewmodel.user;

public interface SignupListener {
    void bindTo(SignupDialogFragment fragment);
}

package app.base;

/**
 * The option state kept by the phone detail screen (MobileDetailActivity's {@code savedOption} field), dropped when a
 * new plan is started. Nothing in the tree reads or builds one, so the class has no members (written from its one
 * caller).
 */
public class SavedOption {
}

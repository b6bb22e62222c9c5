package app.signup2;

/**
 * Receives the dependencies for an ObvaviaPreviewFragment from the component returned by f().
 */
public interface ComponentInjector {
    void inject(ObvaviaPreviewFragment obvaviaPreviewFragment);
}

/*
 * Injection hook that BaseMonkeyApplication.injectOnce calls once with the running application.
 */
package app.core.monkeysphone;

public interface ApplicationInjector {
    void inject(MonkeyApplication application);
}

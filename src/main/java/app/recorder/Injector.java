/*
 * The generated component is cast to this type so InjectableFragment can inject a
 * RecorderDialogFragment.
 */
package app.recorder;

public interface Injector {
    void inject(RecorderDialogFragment recorderDialogFragment);
}

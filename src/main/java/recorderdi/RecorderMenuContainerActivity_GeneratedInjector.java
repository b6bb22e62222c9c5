package recorderdi;

import sjw.core.monkeysphone.ui.screen.recorder.RecorderMenuContainerActivity;

/**
 * Injector of the recorder menu screen, joined to the activity component; RecorderBaseActivity casts the component
 * to this type and calls it once a context is available.
 */
public interface RecorderMenuContainerActivity_GeneratedInjector {
    void injectRecorderMenuContainerActivity(RecorderMenuContainerActivity activity);
}

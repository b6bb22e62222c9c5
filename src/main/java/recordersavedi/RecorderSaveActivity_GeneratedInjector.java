package recordersavedi;

import sjw.core.monkeysphone.ui.screen.recorder.save.RecorderSaveActivity;

/**
 * Injector of the recording save screen, joined to the activity component; RecorderSaveBaseActivity casts the
 * component to this type and calls it once a context is available.
 */
public interface RecorderSaveActivity_GeneratedInjector {
    void injectRecorderSaveActivity(RecorderSaveActivity activity);
}

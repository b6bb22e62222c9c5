/*
 * One-method callback that receives a RecorderSaveActivity when onSaveFinished is called.
 */
package recorder.save;

import sjw.core.monkeysphone.ui.screen.recorder.save.RecorderSaveActivity;

public interface RecorderSaveListener {
  void onSaveFinished(RecorderSaveActivity activity);
}

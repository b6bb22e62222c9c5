/*
 * Single-method callback handed a RecorderMenuContainerActivity through onMenuAction.
 */
package app.recorder2;

import sjw.core.monkeysphone.ui.screen.recorder.RecorderMenuContainerActivity;

public interface RecorderMenuHandler {

    void onMenuAction(RecorderMenuContainerActivity menuContainerActivity);

}

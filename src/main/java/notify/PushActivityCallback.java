/*
 * A callback that passes a PushActivity instance to a listener.
 */
package notify;

import sjw.core.monkeysphone.firebase.PushActivity;

public interface PushActivityCallback {
    void onPushActivity(PushActivity activity);
}

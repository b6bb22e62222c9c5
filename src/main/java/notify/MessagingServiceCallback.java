/*
 * A callback that hands a listener a ready MyFirebaseMessagingService instance.
 */
package notify;

import sjw.core.monkeysphone.firebase.MyFirebaseMessagingService;

public interface MessagingServiceCallback {
    void onServiceReady(MyFirebaseMessagingService service);
}

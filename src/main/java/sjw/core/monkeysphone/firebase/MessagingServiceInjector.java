/*
 * Assigns the badge store a messaging service uses to record incoming push entries.
 */
package sjw.core.monkeysphone.firebase;

import app.usage.BadgeStore;

public abstract class MessagingServiceInjector {
    public static void setRecorder(MyFirebaseMessagingService service, BadgeStore recorder) {
        service.historyRecorder = recorder;
    }
}

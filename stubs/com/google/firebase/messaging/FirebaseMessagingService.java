// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not served by the
// registry): the service base the app's push receiver extends, with the callbacks it overrides. Nothing delivers
// messages here; a test (or a runner) calls onMessageReceived with a RemoteMessage it builds.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onDeletedMessages() {
    }

    public void onNewToken(String token) {
    }
}

// Stand-in for com.google.firebase:firebase-crashlytics (FirebaseCrashlytics), which the registry does not serve:
// the members the app calls (app/signup2: getInstance(), recordException). A recorded exception is written to the
// log only; nothing is sent anywhere.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recorded (stand-in)", throwable);
    }
}

// Stand-in for com.framgia.android.emulator.EmulatorDetector (framgia android-emulator-detector, served only by
// JitPack): the two members the app calls. detect() looks at the build properties the library also checks (generic or
// emulator fingerprints and models, the goldfish/ranchu hardware, sdk products) on a background thread and reports
// there, as the library does; the library's telephony, package and file checks are not reproduced.
package com.framgia.android.emulator;

import android.content.Context;
import android.os.Build;

public final class EmulatorDetector {
    public interface OnEmulatorDetectorListener {
        void onResult(boolean isEmulator);
    }

    private EmulatorDetector(Context context) {
    }

    public static EmulatorDetector with(Context context) {
        return new EmulatorDetector(context);
    }

    public void detect(final OnEmulatorDetectorListener listener) {
        new Thread(() -> {
            boolean isEmulator = detect();
            if (listener != null) {
                listener.onResult(isEmulator);
            }
        }, "EmulatorDetector").start();
    }

    public boolean detect() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String product = String.valueOf(Build.PRODUCT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") || fingerprint.contains("emulator")
                || model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for")
                || String.valueOf(Build.MANUFACTURER).contains("Genymotion")
                || (String.valueOf(Build.BRAND).startsWith("generic") && String.valueOf(Build.DEVICE).startsWith("generic"))
                || product.equals("google_sdk") || product.startsWith("sdk") || product.contains("vbox86p")
                || hardware.equals("goldfish") || hardware.equals("ranchu") || hardware.equals("vbox86");
    }
}

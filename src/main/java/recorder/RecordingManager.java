package recorder;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * The check the home screen's recorder button runs before it opens the recorder: it tells whether the app runs on a
 * virtual device (an emulator has no usable microphone, so the recorder is not offered there). The check runs on a
 * background thread, as the emulator detector the other screens use does, and the result goes to the listener from
 * that thread (callers post it to the main thread).
 */
public final class RecordingManager {

    public interface OnResultListener {
        void onResult(boolean isVirtual);
    }

    private final Context context;

    private RecordingManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static RecordingManager getInstance(Context context) {
        return new RecordingManager(context);
    }

    public Context getContext() {
        return context;
    }

    /** Starts the check; the listener gets true on a virtual device. */
    public void setOnResultListener(final OnResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean virtual = isVirtualDevice(Build.FINGERPRINT, Build.MODEL, Build.MANUFACTURER, Build.BRAND,
                        Build.DEVICE, Build.PRODUCT, Build.HARDWARE);
                if (listener != null) {
                    listener.onResult(virtual);
                }
            }
        }, "RecordingManager").start();
    }

    /** The build properties that emulator images (the SDK's, Genymotion's, goldfish/ranchu kernels) report. */
    public static boolean isVirtualDevice(String fingerprint, String model, String manufacturer, String brand,
                                          String device, String product, String hardware) {
        String fp = lower(fingerprint);
        String md = lower(model);
        String hw = lower(hardware);
        String pr = lower(product);
        return fp.startsWith("generic") || fp.startsWith("unknown") || fp.contains("emulator")
                || md.contains("google_sdk") || md.contains("emulator") || md.contains("android sdk built for")
                || lower(manufacturer).contains("genymotion")
                || (lower(brand).startsWith("generic") && lower(device).startsWith("generic"))
                || pr.equals("google_sdk") || pr.equals("sdk") || pr.startsWith("sdk_") || pr.equals("vbox86p")
                || pr.contains("emulator") || pr.contains("simulator")
                || hw.equals("goldfish") || hw.equals("ranchu") || hw.equals("vbox86");
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}

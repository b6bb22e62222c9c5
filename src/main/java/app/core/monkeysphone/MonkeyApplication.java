/*
 * Application subclass that publishes itself as a static instance and follows whole-process
 * foreground state through ProcessLifecycleOwner. onStateChanged keeps a resumed flag and drains
 * the queued OnResumeListener callbacks each time the process reaches ON_RESUME.
 * Companion.getAppContext gives the application context through the static instance.
 */
package app.core.monkeysphone;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;

public final class MonkeyApplication extends BaseMonkeyApplication implements LifecycleEventObserver {
    public static final Companion Companion = new Companion();

    /**
     * True only while the latest process lifecycle event is ON_RESUME; any other event, ON_START
     * included, sets it false.
     */
    private boolean resumed;
    private ArrayList<MonkeyApplication.OnResumeListener> pendingListeners = new ArrayList<>();
    private static MonkeyApplication instance;
    public static MonkeyApplication getInstance() { return instance; }

    public static final class Companion {
        public final Context getAppContext() {
            // Needs onCreate to have run, since the instance is assigned there.
            Context context = MonkeyApplication.getInstance();
            return context.getApplicationContext();
        }

        private Companion() {
        }

    }

    // Listeners queued while in the background run once on the next resume.
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        this.resumed = event == Lifecycle.Event.ON_RESUME;
        if (this.resumed) {
            Iterator iterator = this.pendingListeners.iterator();

            while (iterator.hasNext()) {
                MonkeyApplication.OnResumeListener listener = (MonkeyApplication.OnResumeListener) iterator.next();
                listener.onResume();
            }

            this.pendingListeners.clear();
        }
    }

    public final boolean isResumed() {
        return resumed;
    }

    /**
     * Always queues, even when already resumed, so the listener runs at the next ON_RESUME rather
     * than now.
     */
    public final void addOnResumeListener(OnResumeListener listener) {
        pendingListeners.add(listener);
    }

    public interface OnResumeListener {
        void onResume();
    }

    @Override
    public void onCreate() {
        // super.onCreate performs injection first, so injected fields are ready before the
        // instance is published and the observer registered.
        super.onCreate();
        instance = this;

        // Observing the process lifecycle means ON_RESUME arrives for the app as a whole, not once
        // per activity.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
    }
}

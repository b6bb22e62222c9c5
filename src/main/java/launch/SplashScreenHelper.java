package launch;

import android.app.Activity;

import app.core.monkeysphone.R;

/**
 * The splash activity starts under the launch theme (a plain window background, shown while the
 * process starts); install switches it to the app theme before super.onCreate inflates anything.
 */
public final class SplashScreenHelper {
    private SplashScreenHelper() {
    }

    public static void install(Activity activity) {
        activity.setTheme(R.style.AppTheme);
    }
}

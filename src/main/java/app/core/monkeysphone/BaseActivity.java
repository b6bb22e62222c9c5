package app.core.monkeysphone;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens (splash, home and the Hilt-style bases of the other activities).
 * A screen picks its window mode before super.onCreate, sets its content, then calls prepareScreen,
 * which applies the mode and runs the screen's initialize step.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** Normal window with the status bar. */
    public static final int SCREEN_MODE_NORMAL = 0;
    /** Full screen: no status bar, the content drawn edge to edge (the splash screen). */
    public static final int SCREEN_MODE_FULL = 1;

    private int screenMode = SCREEN_MODE_NORMAL;

    /** Always enabled: every back press (key, gesture, onBackPressed) goes to handleBackPress. */
    private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            handleBackPress();
        }
    };

    /**
     * The activity itself, typed as the AppCompatActivity that dialogs, requests and helpers take.
     */
    public AppCompatActivity getBaseActivity() {
        return this;
    }

    /**
     * Chooses the window mode; it takes effect in onCreate, so call it before super.onCreate.
     */
    protected void setScreenMode(int mode) {
        this.screenMode = mode;
    }

    public int getScreenMode() {
        return screenMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (screenMode == SCREEN_MODE_FULL) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    /**
     * The back press. By default the screen closes; a screen that holds entered data overrides it to
     * ask before leaving (the detail, search and compare screens) and calls finish() itself.
     */
    protected void handleBackPress() {
        finish();
    }

    /**
     * Called once the content view is set.
     *
     * @param keepScreenOn keeps the display on while this screen is shown
     * @param runInitialize runs initialize() now
     * @param focusView a view to take the focus first, or null
     */
    protected void prepareScreen(boolean keepScreenOn, boolean runInitialize, View focusView) {
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (focusView != null) {
            focusView.requestFocus();
        }
        if (runInitialize) {
            initialize();
        }
    }

    /**
     * The screen's first work after its views exist (requests, animations); run by prepareScreen.
     */
    public void initialize() {
    }
}

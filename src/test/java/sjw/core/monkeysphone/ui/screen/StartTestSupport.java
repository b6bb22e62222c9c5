package sjw.core.monkeysphone.ui.screen;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import androidx.compose.ui.node.RootForTest;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.compose.ComposeHarness;
import app.util2.MessageDialog;
import app.util2.PrefStore;

import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import sjw.core.monkeysphone.ui.screen.splash.SplashActivity;

/** What the start's tests share: running the main looper until the app has answered. */
public final class StartTestSupport {
    private StartTestSupport() {
    }

    /** The device is online: its active network has internet access (what the splash screen checks first). */
    public static void online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper (its clock too) until the value is there or 15 s of real time have passed. */
    public static <T> T until(Supplier<T> value) {
        long end = System.currentTimeMillis() + 15_000;
        T got;
        while ((got = value.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return got;
    }

    /** The texts of the Compose screen in the fragment once all of [expected] are shown, else null. */
    public static List<String> composeTexts(Fragment fragment, String... expected) {
        ComposeHarness harness = new ComposeHarness();
        return until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RootForTest root = ComposeHarness.Companion.findRoot(fragment.requireView());
            if (root == null) {
                return null;
            }
            harness.setRoot(root);
            List<String> now = harness.texts();
            return now.containsAll(List.of(expected)) ? now : null;
        });
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, read from the data folder of the first test that
     * shared a file; every test has a folder of its own, so a test that shares files forgets the cached roots first.
     */
    public static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits (running the main looper) until done holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier done) {
        assertNotNull("timed out", until(() -> done.getAsBoolean() ? Boolean.TRUE : null));
    }

    /** The next activity the given one started, waiting for it. */
    public static Intent nextStarted(Activity activity) {
        return until(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The home screen, logged in the way the app does it: auto-login of the seeded member from the splash screen. */
    public static ActivityController<MainActivity> loggedInHome(Context context) {
        return loggedInHome(context, false);
    }

    /**
     * The home as above; without {@code popupNotice} the seed's popup notice is ticked 오늘 하루 보지 않기, so it
     * stays off the home of the tests about other screens.
     */
    public static ActivityController<MainActivity> loggedInHome(Context context, boolean popupNotice) {
        PrefStore.putPref(context, "mLogin", "Y");
        PrefStore.putPref(context, "mMail", "shop@example.com");
        PrefStore.putPref(context, "mPass", "monkey1234");
        PrefStore.saveOpenPopup(context, "serverNoticePopup", popupNotice ? "" : "N");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent home = nextStarted(splash);
        assertNotNull(home);
        return Robolectric.buildActivity(MainActivity.class, home).setup();
    }

    /** The text of the app's message dialog once one is shown (not a progress dialog), waiting for it. */
    public static String dialogText() {
        Dialog dialog = until(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof MessageDialog && latest.isShowing() ? latest : null;
        });
        if (dialog == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), text);
            }
        }
    }

    /** The first text field at or under a view, in layout order. */
    public static EditText firstField(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstField(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

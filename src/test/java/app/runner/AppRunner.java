package app.runner;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import app.compose.ComposeHarness;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would: the launcher activity in Robolectric, against the back-end replacement on
 * 127.0.0.1 (stubs/), with the manifest's content providers started, its permissions and the drawing over other apps
 * granted, the services the app starts run and the phone's media store in place, then plays the steps given in -Dsteps,
 * separated by ';': {@code tap:<id name or text>}, {@code type:<id name, hint or label>=<text>}, {@code back},
 * {@code push:<key>=<value>,...} (a data message to the manifest's messaging service), {@code vip} (the back end counts
 * the seeded member as VIP-paid from then on). After the start and after each step it prints the toasts, notifications
 * and intents for other apps that the step gave, then what the screen (a service's window over other apps while it is
 * the newest, else the newest dialog still showing, else the top activity) shows, and writes target/screens/NN.png.
 * Not part of the test suite: README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp") // a tablet app
public class AppRunner {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<String> results = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final List<Notification> notifications = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private int shot;
    private int toasts;

    @Test
    public void run() throws Exception {
        StubServer server = StubBackend.startForApp(app);
        StartTestSupport.online(app);
        PackageInfo manifest = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS | PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA);
        if (manifest.requestedPermissions != null) shadowOf(app).grantPermissions(manifest.requestedPermissions);
        for (ProviderInfo p : manifest.providers != null ? manifest.providers : new ProviderInfo[0]) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
        Robolectric.setupContentProvider(MediaStoreAudio.class, MediaStore.AUTHORITY); // the phone's media store
        ShadowSettings.setCanDrawOverlays(true); // the user allows the app to draw over other apps
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(app, found.get(0).activityInfo.name);
        start(launch);
        System.out.println(); // JUnitCore has printed its progress dot: "== start" begins a line of its own
        show("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (step.equals("back")) {
                if (dialog() != null) dialog().onBackPressed();
                else top().getOnBackPressedDispatcher().onBackPressed();
            } else if (step.equals("vip")) {
                // The seeded member (shop@example.com, m_idx 1) has paid for 30 days: the app's VIP check still asks.
                server.setVipPaid("1", LocalDate.now().plusDays(30).toString());
            } else if (step.startsWith("push:")) {
                // The phone's push service hands a data message to the manifest's messaging service.
                RemoteMessage.Builder message = new RemoteMessage.Builder(app.getPackageName());
                for (String field : step.substring(5).split(",")) message.addData(field.split("=", 2)[0], field.split("=", 2)[1]);
                Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
                String name = app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
                ServiceController<? extends Service> s = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), event).create();
                ((FirebaseMessagingService) s.get()).onMessageReceived(message.build());
                s.destroy();
            } else if (step.startsWith("tap:")) {
                Runnable tap = tap(step.substring(4));
                if (tap == null) throw new AssertionError("nothing to tap: " + step.substring(4));
                tap.run();
            } else if (step.startsWith("draw:")) {
                // a finger's stroke across the shown view with that id name (a signature pad)
                View v = byId(root(), step.substring(5));
                if (v == null) throw new AssertionError("nothing to draw on: " + step.substring(5));
                long t = android.os.SystemClock.uptimeMillis();
                float w = v.getWidth(), h = v.getHeight();
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w / 4, h / 2, 0));
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, w / 2, h / 3, 0));
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 3 * w / 4, h / 2, 0));
            } else if (step.startsWith("scroll:")) {
                // as a finger does: the view's scrolling parents scroll until it is in sight
                String key = step.substring(7);
                View v = null;
                for (int round = 0; round < 50; round++) {
                    v = byId(root(), name(key), skip(key));
                    if (v == null) v = byText(root(), name(key), skip(key));
                    if (v != null) break;
                    // none shown yet (a list makes no row below its sight): the screen's scrolling views go on a page
                    List<View> scrolling = new ArrayList<>();
                    scrolling(root(), scrolling);
                    if (scrolling.isEmpty()) break;
                    for (View s : scrolling) s.scrollBy(0, s.getHeight());
                    shadowOf(Looper.getMainLooper()).idle();
                }
                if (v == null) throw new AssertionError("nothing to scroll to: " + key);
                v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                String key = name(kv[0]), text = kv.length > 1 ? kv[1] : "";
                View v = byId(root(), key, skip(kv[0]));
                if (v == null) v = field(root(), key, false, skip(kv[0]), new boolean[1]);
                if (v == null) v = field(root(), key, true, skip(kv[0]), new boolean[1]);
                Runnable compose = v == null ? typeCompose(root(), key, text, skip(kv[0])) : null;
                if (compose != null) compose.run();
                else if (!(v instanceof TextView)) throw new AssertionError("no field " + kv[0]);
                else ((TextView) v).setText(text);
            } else {
                throw new AssertionError("unknown step " + step);
            }
            show(step);
        }
    }

    private androidx.activity.ComponentActivity top() {
        return (androidx.activity.ComponentActivity) stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /**
     * Lets the main looper and the app's background requests run until the screen is still, following new activities;
     * notes the toasts shown and the intents that no activity of the app takes (another app, the system's chooser).
     */
    private void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
                continue;
            }
            if (next != null) results.add("intent: " + describe(next));
            // The phone runs the services the app starts, and ends those that stopped themselves.
            for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
                String type = s.getComponent().getClassName();
                if (!services.containsKey(type)) services.put(type, Robolectric.buildService(Class.forName(type).asSubclass(Service.class), s).create());
                services.get(type).withIntent(s).startCommand(0, 1);
            }
            services.values().removeIf(c -> shadowOf(c.get()).isStoppedBySelf() && c.destroy() != null);
            Thread.sleep(100);
        }
        for (Notification n : posted()) {
            if (notifications.contains(n)) continue;
            notifications.add(n);
            results.add("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        while (stack.size() > 1 && stack.get(stack.size() - 1).get().isFinishing()) stack.remove(stack.size() - 1);
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            Toast toast = shown.get(toasts);
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            results.add("toast: " + (text != null ? text : texts(toast.getView(), new StringBuilder())));
        }
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) app.getSystemService(Service.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** The texts of a custom toast's view. */
    private static StringBuilder texts(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static String describe(Intent intent) {
        StringBuilder s = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getComponent() != null) s.append(" component=").append(intent.getComponent().flattenToShortString());
        if (intent.getData() != null) s.append(" data=").append(intent.getData());
        if (intent.getType() != null) s.append(" type=").append(intent.getType());
        Bundle extras = intent.getExtras();
        if (extras != null) s.append(" extras=").append(new TreeSet<>(extras.keySet()));
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (inner != null) s.append(" {").append(describe(inner)).append('}');
        return s.toString();
    }

    /** The newest dialog still showing. */
    private static Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).getWindow() != null) return shown.get(i);
        }
        return null;
    }

    private View root() {
        Dialog d = dialog();
        return overlay() != null ? overlay() : d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** The newest window (popups over it aside), if a service added it over other apps (the floating calculator). */
    private static View overlay() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mParams");
        for (int i = views.size() - 1; i >= 0; i--) {
            int type = params.get(i).type;
            if (type < WindowManager.LayoutParams.FIRST_SUB_WINDOW || type > WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                return type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY ? views.get(i) : null;
            }
        }
        return null;
    }

    /** The newest window, if it is a popup window over the screen (a PopupWindow's confirmation, a drop-down list). */
    private static View popup() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mParams");
        int type = params.isEmpty() ? 0 : params.get(params.size() - 1).type;
        return type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? views.get(views.size() - 1) : null;
    }

    private static View byId(View root, String name) {
        return byId(root, name, new int[] {0});
    }

    /** The shown view with that id after skip[0] others (hidden views with the same id, as a list's hidden header, don't count). */
    private static View byId(View root, String name, int[] skip) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id != 0 ? shown(root, w -> w.getId() == id, skip) : null;
    }

    /** The shown text view with that text after skip[0] others. */
    private static View byText(View root, String text, int[] skip) {
        return shown(root, w -> w instanceof TextView && text.contentEquals(((TextView) w).getText()), skip);
    }

    /** The shown views that can still scroll down. */
    private static void scrolling(View v, List<View> found) {
        if (!v.isShown()) return;
        if (v.canScrollVertically(1)) found.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) scrolling(((ViewGroup) v).getChildAt(i), found);
    }

    /** The shown view that the test holds for, after skip[0] others. */
    private static View shown(View v, java.util.function.Predicate<View> test, int[] skip) {
        if (!v.isShown()) return null;
        if (test.test(v) && skip[0]-- == 0) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = shown(((ViewGroup) v).getChildAt(i), test, skip);
            if (f != null) return f;
        }
        return null;
    }

    /**
     * The shown field after skip[0] others with that hint (an input dialog's field has no id), or (label) the first
     * field at or after each shown text equal to key.
     */
    private static View field(View v, String key, boolean label, int[] skip, boolean[] seen) {
        if (!v.isShown()) return null;
        if (v instanceof EditText && (label ? seen[0] : key.equals(String.valueOf(((EditText) v).getHint())))) {
            seen[0] = false;
            if (skip[0]-- == 0) return v;
        } else if (label && v instanceof TextView && key.contentEquals(((TextView) v).getText())) {
            seen[0] = true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = field(((ViewGroup) v).getChildAt(i), key, label, skip, seen);
            if (f != null) return f;
        }
        return null;
    }

    /** key@N: the N-th shown one of that key (skips N - 1), else the first. */
    private static int[] skip(String key) {
        return new int[] {key.matches(".*@[1-9][0-9]*") ? Integer.parseInt(key.substring(key.lastIndexOf('@') + 1)) - 1 : 0};
    }

    private static String name(String key) {
        return key.matches(".*@[1-9][0-9]*") ? key.substring(0, key.lastIndexOf('@')) : key;
    }

    /** What tapping the view with that id name, or the view, list row, spinner option or Compose node with that text does. */
    private Runnable tap(String key) {
        // key@N: the N-th shown view with that id name or text (a second column's button of the same id).
        // A popup window over the screen (a confirmation) first, as a finger meets it first.
        Runnable text = null;
        View popup = popup();
        for (View at : popup != null ? List.of(popup, root()) : List.of(root())) {
            View v = byId(at, name(key), skip(key));
            text = v != null ? click(v) : tapText(at, name(key), skip(key));
            if (text != null) break;
        }
        for (Notification n : posted()) { // else a notification with that title, as the user taps it in the shade
            if (text == null && key.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                text = () -> ReflectionHelpers.callInstanceMethod(n.contentIntent, "send");
            }
        }
        return text;
    }

    private static Runnable tapText(View v, String text, int[] skip) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && skip[0]-- == 0) return click(v);
        if (v instanceof Spinner) {
            Spinner s = (Spinner) v;
            for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                int at = i;
                if (text.equals(String.valueOf(s.getAdapter().getItem(i)))) return () -> {
                    s.getAdapter().getDropDownView(at, null, s); // the open drop-down list draws its row, which is picked
                    s.setSelection(at);
                };
            }
        }
        if (v instanceof RootForTest) {
            ComposeHarness compose = new ComposeHarness();
            compose.setRoot((RootForTest) v);
            for (SemanticsNode node : compose.nodes()) {
                if ((text.equals(compose.text(node)) || description(node).contains(text)) && clickable(node)) return () -> compose.click(node);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                Runnable f = tapText(g.getChildAt(i), text, skip);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A Compose node that a tap clicks: it or a node above it takes a click (a title with the button's words does not). */
    private static boolean clickable(SemanticsNode node) {
        for (SemanticsNode at = node; at != null; at = at.getParent()) {
            if (SemanticsConfigurationKt.getOrNull(at.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) return true;
        }
        return false;
    }

    /** Typing into the first Compose text field at or after the node showing that text (its label or placeholder), after skip[0] others. */
    private static Runnable typeCompose(View v, String key, String text, int[] skip) {
        RootForTest root = ComposeHarness.Companion.findRoot(v);
        if (root == null) return null;
        ComposeHarness compose = new ComposeHarness();
        compose.setRoot(root);
        boolean seen = false;
        for (SemanticsNode node : compose.nodes()) {
            seen |= key.equals(compose.text(node));
            SemanticsConfiguration c = node.getConfig();
            if (seen && SemanticsConfigurationKt.getOrNull(c, SemanticsProperties.INSTANCE.getEditableText()) != null && skip[0]-- == 0) {
                return () -> c.get(SemanticsActions.INSTANCE.getSetText()).getAction()
                        .invoke(new androidx.compose.ui.text.AnnotatedString(text, List.of(), List.of()));
            }
        }
        return null;
    }

    /** A Compose node's content description (an icon's words), if any. */
    private static List<String> description(SemanticsNode node) {
        List<String> d = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        return d != null && !String.join("", d).isEmpty() ? d : List.of();
    }

    /** The click on the nearest clickable view at or above v, or the item click of the list row that holds v. */
    private static Runnable click(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isClickable()) return x::performClick;
            if (x.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) x.getParent();
                int position = list.getPositionForView(x);
                View row = x;
                return () -> list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
        }
        return v::performClick;
    }

    private void show(String step) throws Exception {
        settle();
        View root = root();
        StringBuilder out = new StringBuilder("== " + step + " -> " + top().getClass().getSimpleName()
                + (dialog() != null ? " (dialog " + dialog().getClass().getSimpleName() + ")" : "")
                + (overlay() != null ? " (window of " + overlay().getContext().getClass().getSimpleName() + ")" : "") + "\n");
        for (String r : results) out.append("  ").append(r).append('\n');
        results.clear();
        // The picture first: drawing lays out what waits for it (a Compose list's rows), which then prints too.
        File dir = new File("target/screens");
        dir.mkdirs();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, String.format("%02d.png", shot++));
        try (FileOutputStream f = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        describe(root, out, "  ");
        View popup = popup();
        if (popup != null) describe(popup, out.append("  popup:\n"), "    ");
        System.out.print(out);
        System.out.println("  [" + png.getPath() + "]");
    }

    private static void describe(View v, StringBuilder out, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (v.getId() > 0) {
            try {
                id = "#" + v.getResources().getResourceEntryName(v.getId()) + " ";
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (v.getWidth() == 0 || v.getHeight() == 0) id = "[0 px] " + id; // shown, yet nothing of it on screen
        CharSequence hintText = v instanceof TextView ? ((TextView) v).getHint() : null;
        if (v instanceof TextView && (((TextView) v).length() > 0 || hintText != null || v instanceof EditText)) {
            TextView t = (TextView) v;
            String hint = t.length() == 0 && hintText != null ? " (hint: " + hintText + ")" : "";
            out.append(indent).append(id).append(v.getClass().getSimpleName()).append(": ").append(t.getText()).append(hint).append('\n');
        } else if (id.contains("#") && v.isClickable()) {
            out.append(indent).append(id).append(v.getClass().getSimpleName()).append('\n');
        }
        if (v instanceof Spinner && ((Spinner) v).getAdapter() != null) {
            Spinner s = (Spinner) v;
            List<String> options = new ArrayList<>();
            for (int i = 0; i < s.getAdapter().getCount(); i++) options.add(String.valueOf(s.getAdapter().getItem(i)));
            out.append(indent).append(id).append("Spinner options: ").append(options).append('\n');
        }
        if (v instanceof RootForTest) {
            ComposeHarness compose = new ComposeHarness();
            compose.setRoot((RootForTest) v);
            for (SemanticsNode node : compose.nodes()) {
                String label = compose.text(node) != null ? compose.text(node) : description(node).isEmpty() ? null : description(node).toString();
                if (label != null) out.append(indent).append("Compose: ").append(label).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), out, indent);
        }
    }

    /**
     * The phone's media store as the app reads it: a row for each file in a folder of the shared Music folder, as the
     * phone lists what is saved there (oldest first), asked with the app's own selection and order; a file keeps its
     * row's id (the record's uri) while it stays. An update with a DISPLAY_NAME renames the row's file to it and a
     * delete removes the row's file, as the phone's store does (from Android 11 the app renames and deletes so).
     */
    public static final class MediaStoreAudio extends ContentProvider {
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            db.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, _display_name TEXT, relative_path TEXT,"
                    + " date_modified INTEGER, duration INTEGER, _size INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            List<File> files = new ArrayList<>();
            File[] folders = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles(File::isDirectory);
            for (File folder : folders != null ? folders : new File[0]) files.addAll(List.of(folder.listFiles()));
            files.sort(Comparator.comparingLong(File::lastModified));
            List<String> paths = new ArrayList<>();
            for (File f : files) {
                db.execSQL("INSERT OR IGNORE INTO audio (_data, _display_name, relative_path, date_modified, duration, _size) VALUES (?, ?, ?, ?, 0, ?)",
                        new Object[] {f.getPath(), f.getName(), Environment.DIRECTORY_MUSIC + "/" + f.getParentFile().getName() + "/", f.lastModified() / 1000, f.length()});
                paths.add(f.getPath());
            }
            db.delete("audio", "_data NOT IN (" + "?, ".repeat(paths.size()) + "'')", paths.toArray(new String[0]));
            return db.query("audio", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            File f = file(uri);
            String name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            File to = f != null && name != null ? new File(f.getParentFile(), name) : null;
            if (to == null || !f.renameTo(to)) return 0;
            db.execSQL("UPDATE audio SET _data = ?, _display_name = ? WHERE _id = ?", new Object[] {to.getPath(), to.getName(), uri.getLastPathSegment()});
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            File f = file(uri);
            return f != null && f.delete() ? db.delete("audio", "_id = ?", new String[] {uri.getLastPathSegment()}) : 0;
        }

        /** The file of the row that the uri (the collection's uri and the row's id) names. */
        private File file(Uri uri) {
            try (Cursor c = db.rawQuery("SELECT _data FROM audio WHERE _id = ?", new String[] {uri.getLastPathSegment()})) {
                return c.moveToFirst() ? new File(c.getString(0)) : null;
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}

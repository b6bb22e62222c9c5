package app.runner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would: the launcher activity in Robolectric, against the back-end replacement on
 * 127.0.0.1 (stubs/), then plays the steps given in -Dsteps, separated by ';':
 * {@code tap:<id name or text>}, {@code type:<id name or hint>=<text>}, {@code back}. After the start and after each step
 * it prints what the screen shows and writes target/screens/NN.png. Not part of the test suite: README's start
 * command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int shot;

    @Test
    public void run() throws Exception {
        StubBackend.startForApp(RuntimeEnvironment.getApplication());
        StartTestSupport.online(RuntimeEnvironment.getApplication());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        start(launch);
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            if (step.equals("back")) {
                if (dialog() != null) dialog().dismiss();
                else top().getOnBackPressedDispatcher().onBackPressed();
            } else if (step.startsWith("tap:")) {
                View v = find(step.substring(4));
                if (v == null) throw new AssertionError("no view " + step.substring(4));
                v.performClick();
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                View v = find(kv[0]);
                if (!(v instanceof TextView)) throw new AssertionError("no field " + kv[0]);
                ((TextView) v).setText(kv.length > 1 ? kv[1] : "");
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

    /** Lets the main looper and the app's background requests run until the screen is still, following new activities. */
    private void settle() throws Exception {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                start(next);
                continue;
            }
            Thread.sleep(100);
        }
        while (stack.size() > 1 && stack.get(stack.size() - 1).get().isFinishing()) stack.remove(stack.size() - 1);
    }

    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private View root() {
        Dialog d = dialog();
        return d != null && d.getWindow() != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String key) {
        View root = root();
        int id = root.getResources().getIdentifier(key, "id", root.getContext().getPackageName());
        if (id != 0 && root.findViewById(id) != null) return root.findViewById(id);
        return findText(root, key);
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // A field with no id (an input dialog's) is found by its hint.
        if (v instanceof TextView && (text.contentEquals(((TextView) v).getText())
                || v instanceof EditText && text.equals(String.valueOf(((TextView) v).getHint())))) return clickable(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View clickable(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isClickable()) return x;
        }
        return v;
    }

    private void show(String step) throws Exception {
        settle();
        View root = root();
        StringBuilder out = new StringBuilder("== " + step + " -> " + top().getClass().getSimpleName()
                + (dialog() != null ? " (dialog)" : "") + "\n");
        describe(root, out, "  ");
        System.out.print(out);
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
        CharSequence hintText = v instanceof TextView ? ((TextView) v).getHint() : null;
        if (v instanceof TextView && (((TextView) v).length() > 0 || hintText != null || v instanceof EditText)) {
            TextView t = (TextView) v;
            String hint = t.length() == 0 && hintText != null ? " (hint: " + hintText + ")" : "";
            out.append(indent).append(id).append(v.getClass().getSimpleName()).append(": ").append(t.getText()).append(hint).append('\n');
        } else if (!id.isEmpty() && v.isClickable()) {
            out.append(indent).append(id).append(v.getClass().getSimpleName()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) describe(g.getChildAt(i), out, indent);
        }
    }
}

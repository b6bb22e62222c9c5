package app.designsystem.button;

import org.junit.Rule;
import app.compose.ComposeMainClockRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.ComposeCalls;
import app.theme.AppTheme;
import app.theme.AppThemeKt;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The design system's Java composables on real Compose: the theme provides its colours, RoundedButton shows its
 * text and calls onClick once per click, the password field hides its placeholder once text is typed. A plain
 * Application: the design system needs none of the app's start-up.
 */
@Config(application = Application.class)
@SuppressWarnings({"unchecked", "rawtypes"})
@RunWith(RobolectricTestRunner.class)
public class DesignSystemComposeTest {
    @Rule
    public final ComposeMainClockRule mainClock = new ComposeMainClockRule();

    private final long[] seen = new long[2];
    private int clicks;

    @Test
    public void themeProvidesThePaletteAndOutsideItTheDefaultsApply() {
        show((composer, changed) -> {
            seen[0] = AppTheme.INSTANCE.getColors(composer, 6).getPrimary();
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambdaInstance(11, true,
                    (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        seen[1] = AppTheme.INSTANCE.getColors(c, 6).getPrimary();
                        return Unit.INSTANCE;
                    }), composer, 6);
            return Unit.INSTANCE;
        });
        assertEquals(ComposeCalls.colorUnspecified(), seen[0]);
        assertEquals(ColorKt.Color(0xFFEB4079L), seen[1]);
    }

    @Test
    public void roundedButtonShowsItsTextAndCallsOnClickOncePerClick() {
        Function0<Unit> onClick = () -> {
            clicks++;
            return Unit.INSTANCE;
        };
        RootForTest root = show((composer, changed) -> {
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambdaInstance(12, true,
                    (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        // Only text, textColor and onClick given: every other argument takes its default.
                        ButtonKt.RoundedButton("확인", ColorKt.Color(0xFF000000L), null, 0L, null, 0f, 0L, 0L, false,
                                onClick, c, 0, 4 | 8 | 16 | 32 | 64 | 128 | 256);
                        return Unit.INSTANCE;
                    }), composer, 6);
            return Unit.INSTANCE;
        });
        assertTrue(texts(root).toString(), texts(root).contains("확인"));
        SemanticsNode button = findClickable(root.getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertNotNull(button);
        click(button);
        assertEquals(1, clicks);
        click(button);
        assertEquals(2, clicks);
    }

    @Test
    public void passwordFieldShowsThePlaceholderOnlyWhileEmpty() {
        assertTrue(texts(passwordField("")).contains("비밀번호"));
        // A field that holds text (composed with it: a write after composition would wait for Compose's global
        // snapshot watcher, which starts once a process, on the looper of the first Compose test) hides it.
        assertFalse(texts(passwordField("secret")).contains("비밀번호"));
    }

    private RootForTest passwordField(String text) {
        TextFieldState state = ComposeCalls.TextFieldState(text, androidx.compose.ui.text.TextRangeKt.TextRange(text.length()));
        return show((composer, changed) -> {
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.composableLambdaInstance(13, true,
                    (Function2<Composer, Integer, Unit>) (c, ch) -> {
                        // modifier, state and placeholder given; colours, style, sizes and border defaulted.
                        TextFieldKt.OutlinedPasswordTextField(Modifier.Companion, state, "비밀번호", 0L, null, 0L, 0f, 0L,
                                null, c, 0, 8 | 16 | 32 | 64 | 128 | 256);
                        return Unit.INSTANCE;
                    }), composer, 6);
            return Unit.INSTANCE;
        });
    }

    private RootForTest show(Function2<Composer, Integer, Unit> content) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(10, true, content));
        activity.setContentView(view);
        idle();
        RootForTest root = findRoot(activity.getWindow().getDecorView());
        assertNotNull("no AndroidComposeView in the window", root);
        return root;
    }

    private static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static RootForTest findRoot(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest found = findRoot(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(RootForTest root) {
        List<String> out = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }

    private static SemanticsNode findClickable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findClickable(child);
            if (found != null) return found;
        }
        return null;
    }
}

package app.pricesum;

import org.junit.Rule;
import app.compose.ComposeMainClockRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The bundle-discount method dialog (a base line with a mobile line under 77,000 won). Each of its three
 * buttons runs its own listener (same amount, contribution, flat rate) and then closes the dialog.
 */
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class PriceSumChoiceDialogFragmentTest {
    @Rule
    public final ComposeMainClockRule mainClock = new ComposeMainClockRule();

    private final List<String> calls = new ArrayList<>();
    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void eachChoiceRunsItsOwnListenerAndCloses() {
        assertChoice("동일금액 할인", "same");
        assertChoice("기여도 할인", "contribution");
        assertChoice("정액 할인", "flat");
    }

    private void assertChoice(String label, String expected) {
        calls.clear();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        PriceSumChoiceDialogFragment dialog = PriceSumChoiceDialogFragment.newInstance();
        dialog.setFirstListener(record("same"));
        dialog.setSecondListener(record("contribution"));
        dialog.setThirdListener(record("flat"));
        dialog.show(activity.getSupportFragmentManager(), "price_sum");
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();

        RootForTest root = findRoot(dialog.getView());
        assertNotNull("no compose root in the dialog", root);
        List<String> texts = new ArrayList<>();
        collectTexts(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        assertTrue(texts.toString(), texts.contains("알림"));
        SemanticsNode button = findClickableWithText(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), label);
        assertNotNull("no button " + label + " in " + texts, button);

        AccessibilityAction<Function0<Boolean>> onClick = button.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();

        assertEquals(List.of(expected), calls);
        assertFalse(dialog.isAdded());
        controller.pause().stop().destroy();
        controller = null;
    }

    private Function0<Unit> record(String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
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

    private static void collectTexts(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : config.get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        for (SemanticsNode child : node.getChildren()) collectTexts(child, out);
    }

    /** The clickable node whose own subtree shows the label (the button around its text). */
    private static SemanticsNode findClickableWithText(SemanticsNode node, String label) {
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findClickableWithText(child, label);
            if (found != null) return found;
        }
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            List<String> texts = new ArrayList<>();
            collectTexts(node, texts);
            if (texts.contains(label)) return node;
        }
        return null;
    }
}

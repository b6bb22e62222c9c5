/*
 * Composable that resolves defaults for its optional parameters, decides whether the call can be
 * skipped, and otherwise forwards everything to BaseItem.drawScrollbar with a fixed true flag. It
 * tracks changes by packing three bits per parameter into $dirty, and a set bit in $default marks
 * a parameter as omitted. After its restart group closes, it registers a callback that runs
 * VerticalScrollbar again through verticalScrollbarChanged.
 */
package scrollbar.compose;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.compose.modifier.Modifier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function4;

import P5.ScrollbarAdapter;

import z.BaseActivity;
import z.LoadingDialog;

public abstract class VerticalScrollbarKt {

    public static final void VerticalScrollbar(ScrollbarAdapter adapter, DiscountImpl style,  Modifier modifier, boolean enabled,  LoadingDialog dialog, boolean visible,  Function4 content, Composer composer, int $changed, int $default) {
        // Each parameter owns a three-bit slot, shifting by 3 in declaration order from adapter at
        // bits 0-2. A slot value of 2 means unchanged, 4 means changed, and 6 is what an omitted
        // parameter gets.
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(style, "style");
        Composer $composer = composer.startRestartGroup(-1_266_493_254);
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if ((($changed & 6) == 0)) {
            // If the caller left the adapter slot empty, bit 8 of $changed chooses changedInstance
            // instead of changed for the comparison.
            $dirty |= (((($changed & 8) == 0) ? $composer.changed(adapter) : $composer.changedInstance(adapter)) ? 4 : 2);
        }

        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if ((($changed & 48) == 0)) {
            $dirty |= ($composer.changed(style) ? 32 : 16);
        }

        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if ((($changed & 384) == 0)) {
            $dirty |= ($composer.changed(modifier) ? 256 : 128);
        }

        if (($default & 8) != 0) {
            $dirty |= 3_072;
        } else if ((($changed & 3_072) == 0)) {
            $dirty |= ($composer.changed(enabled) ? 2_048 : 1_024);
        }

        if (($default & 16) != 0) {
            $dirty |= 24_576;
        } else if ((($changed & 24_576) == 0)) {
            $dirty |= ($composer.changed(dialog) ? 16_384 : 8_192);
        }

        if (($default & 32) != 0) {
            $dirty |= 196_608;
        } else if ((($changed & 196_608) == 0)) {
            $dirty |= ($composer.changed(visible) ? 131_072 : 65_536);
        }

        if (($default & 64) != 0) {
            $dirty |= 1_572_864;
        } else if ((($changed & 1_572_864) == 0)) {
            $dirty |= ($composer.changedInstance(content) ? 1_048_576 : 524_288);
        }

        // 599_186 is the unchanged bit of all seven slots. Skipping therefore needs every slot at
        // 2 or 6 and bit 0 clear; a changed adapter drops that slot to 4, the masked value becomes
        // 599_184, and the body runs.
        if ((($dirty & 599_187) != 599_186) || !$composer.skipping()) {
            if (($default & 4) != 0) {
                modifier = Modifier.Companion;
            }

            if (($default & 8) != 0) {
                enabled = false;
            }

            // The default dialog is created once by BaseActivity.create() and stored as a
            // remembered value, so later passes reuse that instance.
            if (($default & 16) != 0) {
                $composer.startReplaceableGroup(403_475_704);
                Object value$iv = $composer.rememberedValue();
                if (value$iv == Composer.Companion.getEmpty()) {
                    value$iv = BaseActivity.create();
                    $composer.updateRememberedValue(value$iv);
                }

                dialog = (LoadingDialog) value$iv;
                $composer.endReplaceableGroup();
            }

            if (($default & 32) != 0) {
                visible = true;
            }

            if (($default & 64) != 0) {
                content = ScrollbarSingletons.INSTANCE.getLambda1();
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1_266_493_254, $dirty, -1, "io.github.oikvpqya.compose.fastscroller.VerticalScrollbar (ScrollbarDsl.kt:69)");
            }

            // The last flags move each slot to the callee's parameter order. For example, enabled
            // moves from bits 10-11 down 6 to bits 4-5 and style moves up 3 to bits 7-8, and
            // 24_576 marks the literal true as 6.
            BaseItem.drawScrollbar(adapter,
                    enabled,
                    style,
                    dialog,
                    true,
                    visible,
                    content,
                    modifier,
                    $composer,
                    $dirty & 14 | 24_576 | $dirty >> 6 & 112 | $dirty << 3 & 896 | $dirty >> 3 & 7_168 | $dirty & 458_752 | $dirty & 3_670_016 | $dirty << 15 & 29_360_128, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }

        // A non-null scope gets a callback that reruns this function with the resolved values.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Copies the reassigned parameters into effectively final locals because the lambda
            // below has to capture them.
            Modifier finalModifier = modifier;
            boolean finalEnabled = enabled;
            LoadingDialog finalDialog = dialog;
            boolean finalVisible = visible;
            Function4 finalContent = content;
            scope.updateScope((nextComposer, force) -> verticalScrollbarChanged(adapter, style, finalModifier, finalEnabled,
                    finalDialog, finalVisible, finalContent, $changed, $default, (Composer) nextComposer, (Integer) force));
        }

    }

    private static final Unit verticalScrollbarChanged(
            ScrollbarAdapter adapter
            , DiscountImpl style
            , Modifier modifier
            , boolean enabled
            , LoadingDialog dialog
            , boolean visible
            , Function4 content
            , int changed
            , int defaults
            , Composer composer
            , int force
    ) {

        // OR-ing in bit 0 makes the skip test fail, so the rerun always executes the body.
        VerticalScrollbar(adapter, style, modifier, enabled, dialog, visible, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

}

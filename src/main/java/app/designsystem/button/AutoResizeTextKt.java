/*
 * Renders a line-limited text that shrinks its font one step at a time until the laid-out text
 * stops overflowing or a minimum size is reached, and keeps the text invisible until that search
 * ends. AutoResizeText remembers two pieces of state: the working TextStyle and a ready flag. Both
 * are recreated whenever the text or style argument changes. onTextLayout reads each layout result
 * and either writes a smaller style, which causes another layout, or sets ready.
 * drawContentIfReady paints the text only once ready is true. The restart scope re-enters
 * AutoResizeText through autoResizeTextWithChangedBits.
 */
package app.designsystem.button;

import app.compose.ComposeCalls;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public abstract class AutoResizeTextKt {
    /**
     * defaults has one bit per optional argument: 4 for maxLines (resolved to 1), 8 for
     * minFontSize (14sp), 0x10 for fontSizeStep (1sp), 0x20 for modifier (the empty Modifier) and
     * 0x40 for textColor (unspecified); changed carries the caller's 3-bit change field for each
     * parameter.
     */
    public static final void AutoResizeText(String text, TextStyle style, int maxLines, long minFontSize, long fontSizeStep, Modifier modifier, long textColor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Composer restartComposer = composer.startRestartGroup(1894066275);
        // Each parameter owns a 3-bit field in dirty: 0xe for text, 0x70 for style, 0x380 for
        // maxLines, and so on. A defaulted parameter is marked 6 in its field. When the caller
        // reported nothing, the composer is asked, and 4 (new value) or 2 (same value) is stored.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(style) ? 32 : 16;
        }
        int maxLinesDefault = defaults & 4;
        if (maxLinesDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(maxLines) ? 256 : 128;
        }
        int minFontSizeDefault = defaults & 8;
        if (minFontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(minFontSize) ? 2048 : 1024;
        }
        int stepDefault = defaults & 0x10;
        if (stepDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(fontSizeStep) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 0x30000) == 0) {
                dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
            }
        }
        int colorDefault = defaults & 0x40;
        if (colorDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(textColor) ? 1048576 : 524288;
        }
        // Skips only when bit 0 is clear and every field has its 2-bit set, meaning same or
        // defaulted. For example, with all seven arguments unchanged, dirty is
        // 2+16+128+1024+8192+65536+524288 = 599186, which equals the expected value, so the body
        // is not run again.
        if ((dirty & 0x92493) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this branch; when skipping, the raw arguments and the
            // same defaults mask go to the restart block, which resolves them again.
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            long currentMinFontSize = minFontSizeDefault != 0 ? TextUnitKt.getSp(14) : minFontSize;
            if (stepDefault != 0) {
                fontSizeStep = TextUnitKt.getSp(1);
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            textColor = colorDefault != 0 ? ComposeCalls.colorUnspecified() : textColor;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1894066275, dirty, -1,
                        "sjw.core.monkeysphone.designsystem.component.AutoResizeText (AutoResizeText.kt:69)");
            }
            // The working style is re-remembered when text or style is reported new (field value 4
            // or 32). The search then restarts from the caller's style instead of a size shrunk
            // for older text.
            restartComposer.startReplaceGroup(-1694332398);
            int textBits = dirty & 0xe;
            int styleBits = dirty & 0x70;
            int styleKeyChanged = (textBits == 4 ? 1 : 0) | (styleBits == 32 ? 1 : 0);
            Object styleSlot = restartComposer.rememberedValue();
            if (styleKeyChanged != 0 || styleSlot == Composer.Companion.getEmpty()) {
                styleSlot = ComposeCalls.mutableStateOfDefault(style, null, 2, null);
                restartComposer.updateRememberedValue(styleSlot);
            }
            MutableState styleState = (MutableState) styleSlot;
            restartComposer.endReplaceGroup();
            // The ready flag is recreated as false under the same keys. A new text or style is
            // therefore hidden again until its own size search finishes.
            restartComposer.startReplaceGroup(-1694330126);
            int readyKeyChanged = (styleBits == 32 ? 1 : 0) | (textBits == 4 ? 1 : 0);
            Object readySlot = restartComposer.rememberedValue();
            if (readyKeyChanged != 0 || readySlot == Composer.Companion.getEmpty()) {
                readySlot = ComposeCalls.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(readySlot);
            }
            MutableState readyState = (MutableState) readySlot;
            restartComposer.endReplaceGroup();
            int overflow = ComposeCalls.textOverflowEllipsis();
            // Reading the state here makes this composition depend on it, so each setStyle from
            // onTextLayout recomposes Text with the smaller font.
            TextStyle currentStyle = getStyle(styleState);
            // The draw lambda is rebuilt only when the ready state object changes, so it always
            // reads the flag that belongs to the current text and style.
            restartComposer.startReplaceGroup(-1694321319);
            boolean readyChanged = restartComposer.changed(readyState);
            Object drawSlot = restartComposer.rememberedValue();
            if (readyChanged || drawSlot == Composer.Companion.getEmpty()) {
                drawSlot = (Function1) drawScope -> drawContentIfReady(readyState, (ContentDrawScope) drawScope);
                restartComposer.updateRememberedValue(drawSlot);
            }
            Function1 onDraw = (Function1) drawSlot;
            restartComposer.endReplaceGroup();
            Modifier textModifier = DrawModifierKt.drawWithContent(currentModifier, onDraw);
            restartComposer.startReplaceGroup(-1694318272);
            // The layout callback is rebuilt when the step field reads 16384, the minimum-size
            // field reads 2048, or either state object was replaced, so it never shrinks with
            // stale limits.
            boolean layoutKeysChanged = ((0xe000 & dirty) == 16384)
                    | (restartComposer.changed(readyState) | restartComposer.changed(styleState) | (dirty & 0x1c00) == 2048);
            Object layoutSlot = restartComposer.rememberedValue();
            if (layoutKeysChanged || layoutSlot == Composer.Companion.getEmpty()) {
                long step = fontSizeStep;
                layoutSlot = (Function1) result -> onTextLayout(currentMinFontSize, step, readyState, styleState, (TextLayoutResult) result);
                restartComposer.updateRememberedValue(layoutSlot);
            }
            Function1 layoutCallback = (Function1) layoutSlot;
            restartComposer.endReplaceGroup();
            // Text's flags are rebuilt from dirty. The text bits pass through unchanged. The
            // colour field moves from 0x380000 down to 0x380. The maxLines field moves from 0x380
            // up to 0x1c00 of the second word. 0x1b0 marks the fixed overflow and wrap arguments
            // the same way defaulted ones are marked.
            ComposeCalls.Text4IGK_g(text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, overflow, true, maxLines, 0, layoutCallback, currentStyle, restartComposer,
                    textBits | dirty >> 12 & 0x380, dirty << 3 & 0x1c00 | 0x1b0, 18424);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeps the resolved minimum size in minFontSize so that the restart block below
            // captures it.
            minFontSize = currentMinFontSize;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When a scope is returned, it gets a block that calls this function again with the
        // captured arguments and the original changed and defaults masks.
        if (scope != null) {
            int finalMaxLines = maxLines;
            long finalMinFontSize = minFontSize;
            long finalStep = fontSizeStep;
            Modifier finalModifier = currentModifier;
            long finalColor = textColor;
            scope.updateScope((nextComposer, force) -> autoResizeTextWithChangedBits(text, style, finalMaxLines, finalMinFontSize, finalStep, finalModifier, finalColor, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    private static final TextStyle getStyle(MutableState state) {
        return (TextStyle) state.getValue();
    }

    private static final void setStyle(MutableState state, TextStyle value) {
        state.setValue(value);
    }

    /**
     * The state holds a Boolean created as FALSE, so this unboxing cannot meet a non-Boolean
     * value.
     */
    private static final boolean isReady(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setReady(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Calls drawContent only when ready, so the overflowing intermediate sizes are laid out but
     * never painted.
     */
    private static final Unit drawContentIfReady(MutableState readyState, ContentDrawScope $this$drawWithContent) {
        Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
        if (isReady(readyState)) {
            $this$drawWithContent.drawContent();
        }
        return Unit.INSTANCE;
    }

    // Shrinks the font by one step per overflowing layout until the text fits or the minimum size is reached.
    private static final Unit onTextLayout(long minFontSize, long fontSizeStep, MutableState readyState, MutableState styleState, TextLayoutResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Resizing happens only while not ready and only when the layout overflows. A layout that
        // fits, or any layout after ready, just sets ready to true.
        if (!isReady(readyState) && result.getHasVisualOverflow()) {
            long currentFontSize = ComposeCalls.getFontSizeXSAIIZE(getStyle(styleState));
            ComposeCalls.checkArithmeticNB67dxo(currentFontSize, minFontSize);
            // Example: a 20sp style, 14sp minimum and 1sp step shrink to 19sp, then 18sp, and so
            // on, one layout per step, until the text fits or 14sp is reached.
            if (Float.compare(ComposeCalls.textUnitValueimpl(currentFontSize), ComposeCalls.textUnitValueimpl(minFontSize)) > 0) {
                // coerceAtLeast clamps the next size to the minimum. For example, 14.5sp minus 1sp
                // becomes 14sp, not 13.5sp.
                long nextFontSize = TextUnitKt.getSp(RangesKt.coerceAtLeast(ComposeCalls.textUnitValueimpl(ComposeCalls.getFontSizeXSAIIZE(getStyle(styleState))) - ComposeCalls.textUnitValueimpl(fontSizeStep), ComposeCalls.textUnitValueimpl(minFontSize)));
                // An unchanged size, for example with a zero step, would relayout forever, so the
                // search stops here instead.
                if (ComposeCalls.textUnitEqualsimpl0(nextFontSize, ComposeCalls.getFontSizeXSAIIZE(getStyle(styleState)))) {
                    setReady(readyState, true);
                } else {
                    // The copy mask 16777213 has only bit 1 clear, so only fontSize is taken from
                    // the arguments and every other style property is kept.
                    setStyle(styleState, ComposeCalls.copyp1EtxEgDefault(getStyle(styleState), 0L, nextFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null));
                }
            } else {
                // Already at or below the minimum size: the text stays there and is shown with the
                // ellipsis overflow.
                setReady(readyState, true);
            }
        } else {
            setReady(readyState, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. changed | 1 sets bit 0, which the skip test requires to be clear, so a
     * restarted call always runs its body.
     */
    private static final Unit autoResizeTextWithChangedBits(String text, TextStyle style, int maxLines, long minFontSize, long fontSizeStep, Modifier modifier, long textColor,
            int changed, int defaults, Composer composer, int force) {
        AutoResizeText(text, style, maxLines, minFontSize, fontSizeStep, modifier, textColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

package app.designsystem.button;

import M0.TextLayoutResult;
import M0.TextStyle;
import R.TextKt;
import R5.Unit;
import U.Composer;
import U.ComposerKt;
import U.MutableState;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;
import U.SnapshotStateKt;
import X0.TextOverflow;
import Z0.TextUnit;
import Z0.TextUnitKt;
import androidx.compose.ui.draw.DrawModifierKt;
import functions.Function1;
import e6.Intrinsics;
import g0.Modifier;
import k6.RangesKt;
import n0.Color;
import p0.ContentDrawScope;

public abstract class AutoResizeTextKt {
    /**
     * The defaults mask has one bit per optional parameter from maxLines onward; a set bit means
     * the caller omitted it and the default is used.
     */
    public static final void AutoResizeText(String text, TextStyle style, int maxLines, long minFontSize, long fontSizeStep, Modifier modifier, long textColor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.e(text, "text");
        Intrinsics.e(style, "style");
        Composer restartComposer = composer.s(1894066275);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.R(style) ? 32 : 16;
        }
        int maxLinesDefault = defaults & 4;
        if (maxLinesDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.i(maxLines) ? 256 : 128;
        }
        int minFontSizeDefault = defaults & 8;
        if (minFontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.j(minFontSize) ? 2048 : 1024;
        }
        int stepDefault = defaults & 0x10;
        if (stepDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.j(fontSizeStep) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            if ((changed & 0x30000) == 0) {
                dirty |= restartComposer.R(modifier) ? 131072 : 65536;
            }
        }
        int colorDefault = defaults & 0x40;
        if (colorDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.j(textColor) ? 1048576 : 524288;
        }
        // Skips only when every parameter reports unchanged and the composer permits skipping.
        if ((dirty & 0x92493) == 599186 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            // Defaults: one line, a 14 sp floor, a 1 sp step, an empty modifier and an unspecified
            // colour.
            long currentMinFontSize = minFontSizeDefault != 0 ? TextUnitKt.f(14) : minFontSize;
            if (stepDefault != 0) {
                fontSizeStep = TextUnitKt.f(1);
            }
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            textColor = colorDefault != 0 ? Color.Companion.e() : textColor;
            if (ComposerKt.H()) {
                ComposerKt.Q(1894066275, dirty, -1,
                        "sjw.core.monkeysphone.designsystem.component.AutoResizeText (AutoResizeText.kt:69)");
            }
            restartComposer.S(-1694332398);
            int textBits = dirty & 0xe;
            int styleBits = dirty & 0x70;
            // A new text or style discards the remembered state, so shrinking restarts from the
            // caller's style.
            int styleKeyChanged = (textBits == 4 ? 1 : 0) | (styleBits == 32 ? 1 : 0);
            Object styleSlot = restartComposer.g();
            if (styleKeyChanged != 0 || styleSlot == Composer.Companion.a()) {
                styleSlot = SnapshotStateKt.h(style, null, 2, null);
                restartComposer.J(styleSlot);
            }
            MutableState styleState = (MutableState) styleSlot;
            restartComposer.I();
            restartComposer.S(-1694330126);
            // Ready resets together with the style, so a fresh measurement is drawn only after it
            // fits again.
            int readyKeyChanged = (styleBits == 32 ? 1 : 0) | (textBits == 4 ? 1 : 0);
            Object readySlot = restartComposer.g();
            if (readyKeyChanged != 0 || readySlot == Composer.Companion.a()) {
                readySlot = SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
                restartComposer.J(readySlot);
            }
            MutableState readyState = (MutableState) readySlot;
            restartComposer.I();
            int overflow = TextOverflow.Companion.b();
            TextStyle currentStyle = getStyle(styleState);
            restartComposer.S(-1694321319);
            boolean readyChanged = restartComposer.R(readyState);
            Object drawSlot = restartComposer.g();
            if (readyChanged || drawSlot == Composer.Companion.a()) {
                // Drawing is suppressed until ready, hiding the intermediate oversized frames.
                drawSlot = (Function1) drawScope -> drawContentIfReady(readyState, (ContentDrawScope) drawScope);
                restartComposer.J(drawSlot);
            }
            Function1 onDraw = (Function1) drawSlot;
            restartComposer.I();
            Modifier textModifier = DrawModifierKt.d(currentModifier, onDraw);
            restartComposer.S(-1694318272);
            // The layout callback captures step, min size and both states, so it is rebuilt when
            // any of them changes.
            boolean layoutKeysChanged = ((0xe000 & dirty) == 16384)
                    | (restartComposer.R(readyState) | restartComposer.R(styleState) | (dirty & 0x1c00) == 2048);
            Object layoutSlot = restartComposer.g();
            if (layoutKeysChanged || layoutSlot == Composer.Companion.a()) {
                long step = fontSizeStep;
                layoutSlot = (Function1) result -> onTextLayout(currentMinFontSize, step, readyState, styleState, (TextLayoutResult) result);
                restartComposer.J(layoutSlot);
            }
            Function1 layoutCallback = (Function1) layoutSlot;
            restartComposer.I();
            // Clipped overflow with soft wrap on; each layout pass reports back through the
            // callback.
            TextKt.a(text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, overflow, true, maxLines, 0, layoutCallback, currentStyle, restartComposer,
                    textBits | dirty >> 12 & 0x380, dirty << 3 & 0x1c00 | 0x1b0, 18424);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
            // Keeps the resolved minimum so the restart lambda receives the default, not the
            // omitted value.
            minFontSize = currentMinFontSize;
        }
        ScopeUpdateScope scope = restartComposer.A();
        if (scope != null) {
            int finalMaxLines = maxLines;
            long finalMinFontSize = minFontSize;
            long finalStep = fontSizeStep;
            Modifier finalModifier = currentModifier;
            long finalColor = textColor;
            scope.a((nextComposer, force) -> autoResizeTextWithChangedBits(text, style, finalMaxLines, finalMinFontSize, finalStep, finalModifier, finalColor, changed, defaults,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    private static final TextStyle getStyle(MutableState state) {
        return (TextStyle) state.getValue();
    }

    private static final void setStyle(MutableState state, TextStyle value) {
        state.setValue(value);
    }

    private static final boolean isReady(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setReady(MutableState state, boolean value) {
        state.setValue(value);
    }

    private static final Unit drawContentIfReady(MutableState readyState, ContentDrawScope $this$drawWithContent) {
        Intrinsics.e($this$drawWithContent, "$this$drawWithContent");
        if (isReady(readyState)) {
            $this$drawWithContent.r1();
        }
        return Unit.INSTANCE;
    }

    // Shrinks the font by one step per overflowing layout until the text fits or the minimum size is reached.
    private static final Unit onTextLayout(long minFontSize, long fontSizeStep, MutableState readyState, MutableState styleState, TextLayoutResult result) {
        Intrinsics.e(result, "result");
        // Only an unfinished pass that overflowed shrinks the font; any fitting layout marks the
        // text ready.
        if (!isReady(readyState) && result.i()) {
            long currentFontSize = getStyle(styleState).l();
            TextUnitKt.c(currentFontSize, minFontSize);
            if (Float.compare(TextUnit.h(currentFontSize), TextUnit.h(minFontSize)) > 0) {
                // Shrinks by one step but never below the minimum; for example 20 sp with a 4 sp
                // step and a 14 sp floor gives 16, then 14.
                long nextFontSize = TextUnitKt.e(RangesKt.d(TextUnit.h(getStyle(styleState).l()) - TextUnit.h(fontSizeStep), TextUnit.h(minFontSize)));
                // If the clamped size equals the current one, nothing is smaller left to try, so
                // the overflowing text is shown as is.
                if (TextUnit.e(nextFontSize, getStyle(styleState).l())) {
                    setReady(readyState, true);
                } else {
                    // Copies the style with only the font size replaced; the mask keeps every
                    // other field at its current value.
                    setStyle(styleState, TextStyle.c(getStyle(styleState), 0L, nextFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                            null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null));
                }
            } else {
                setReady(readyState, true);
            }
        } else {
            setReady(readyState, true);
        }
        return Unit.INSTANCE;
    }

    private static final Unit autoResizeTextWithChangedBits(String text, TextStyle style, int maxLines, long minFontSize, long fontSizeStep, Modifier modifier, long textColor,
            int changed, int defaults, Composer composer, int force) {
        AutoResizeText(text, style, maxLines, minFontSize, fontSizeStep, modifier, textColor, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

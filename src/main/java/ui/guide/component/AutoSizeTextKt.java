/*
 * Renders one piece of text whose font size starts at fontSize and drops by 1 sp on each layout
 * pass while the laid-out text overflows, stopping at minFontSize. Two remembered states drive it:
 * a float holding the current size and a boolean flag. The onTextLayout callback lowers the size
 * and clears the flag on overflow, which triggers another composition and layout. It sets the flag
 * once the text fits or the floor is reached, and a drawWithContent modifier checks the flag
 * before drawing. Omitted arguments default to one line without soft wrap and the Material 3
 * theme's body-large style.
 */
package ui.guide.component;

import app.compose.ComposeCalls;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public abstract class AutoSizeTextKt {
    /**
     * Each parameter has a 3-bit slot in changed and dirty, starting at bit 1: text uses mask 6,
     * modifier 48, color 384, and each later slot is eight times the one before. Within a slot, 2
     * means unchanged, 4 means changed, and 0 means the caller did not know, so the composer
     * compares against its stored value. In defaults, one bit per parameter from bit 0 marks an
     * argument the caller omitted.
     */
    public static final void AutoSizeText(final String text, final Modifier modifier, final long color, boolean softWrap, int maxLines, long minFontSize, long fontSize, final TextStyle textStyle, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startRestartGroup = composer.startRestartGroup(2034495674);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(color) ? 256 : 128;
        }
        int softWrapDefault = defaults & 8;
        if (softWrapDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(softWrap) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 16;
        if (maxLinesDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changed(maxLines) ? 16384 : 8192;
        }
        // minFontSize and textStyle get a slot entry even when omitted; an omitted one is recorded
        // as unchanged (65536 here) without being compared, and that entry is cleared again once
        // the default is applied.
        if ((changed & 196608) == 0) {
            dirty |= (defaults & 32) == 0 && startRestartGroup.changed(minFontSize) ? 131072 : 65536;
        }
        int fontSizeDefault = defaults & 64;
        if (fontSizeDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= startRestartGroup.changed(fontSize) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= (defaults & 128) == 0 && startRestartGroup.changed(textStyle) ? 8388608 : 4194304;
        }
        TextStyle textStyle2;
        // The low bits of all eight slots add up to 4793490, and the mask adds bit 0. Equality
        // therefore means every slot reads unchanged and no forced restart is pending, so the body
        // may be skipped if the composer allows it.
        if ((4793491 & dirty) == 4793490 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            textStyle2 = textStyle;
        } else {
            startRestartGroup.startDefaults();
            // Bit 0 comes from the restart lambda below. On such a restart the defaults are not
            // recomputed and the already resolved arguments are kept, unless the composer reports
            // the defaults as invalid.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    // -458753 clears bits 16 to 18, the minFontSize slot, so a defaulted value
                    // carries no change state into the later checks.
                    dirty &= -458753;
                }
                if ((defaults & 128) != 0) {
                    // -29360129 clears bits 22 to 24, the textStyle slot, for the same reason.
                    dirty &= -29360129;
                }
                textStyle2 = textStyle;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (softWrapDefault != 0) {
                    softWrap = false;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                if ((defaults & 32) != 0) {
                    minFontSize = TextUnitKt.getSp(Float.intBitsToFloat(1065582694));
                    dirty &= -458753;
                }
                if (fontSizeDefault != 0) {
                    // The resource's dp value is reused as a plain number of sp, so a 16 dp
                    // dimension would give 16 sp.
                    fontSize = TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165389, startRestartGroup, 0));
                }
                if ((defaults & 128) != 0) {
                    textStyle2 = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(startRestartGroup, androidx.compose.material3.MaterialTheme.$stable).getBodyLarge();
                    dirty &= -29360129;
                } else {
                    textStyle2 = textStyle;
                }
            }
            final long minFontSize2 = minFontSize;
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2034495674, dirty, -1, "sjw.core.monkeysphone.ui.screen.guide.component.AutoSizeText (AutoSizeText.kt:32)");
            }
            startRestartGroup.startReplaceGroup(1621506522);
            Object obj = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (obj == companion.getEmpty()) {
                // The state is seeded from fontSize only while the slot is empty, that is, on
                // first composition. Later recompositions keep whatever size the callback has
                // reached.
                obj = PrimitiveSnapshotStateKt.mutableFloatStateOf(ComposeCalls.textUnitValueimpl(fontSize));
                startRestartGroup.updateRememberedValue(obj);
            }
            final MutableFloatState fontSizeState = (MutableFloatState) obj;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(1621508905);
            Object obj2 = startRestartGroup.rememberedValue();
            if (obj2 == companion.getEmpty()) {
                // The flag starts false, so the first layout runs before anything is drawn.
                obj2 = ComposeCalls.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                startRestartGroup.updateRememberedValue(obj2);
            }
            final MutableState mutableState = (MutableState) obj2;
            startRestartGroup.endReplaceGroup();
            startRestartGroup.startReplaceGroup(1621514733);
            Object obj3 = startRestartGroup.rememberedValue();
            if (obj3 == companion.getEmpty()) {
                // Content is only drawn once the font size has been settled.
                obj3 = (Function1) scope -> {
                    ContentDrawScope drawWithContent = (ContentDrawScope) scope;
                    Intrinsics.checkNotNullParameter(drawWithContent, "$this$drawWithContent");
                    if (getNeedsDraw(mutableState)) {
                        drawWithContent.drawContent();
                    }
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(obj3);
            }
            Function1 drawLambda = (Function1) obj3;
            startRestartGroup.endReplaceGroup();
            Modifier modifierDrawWithContent = DrawModifierKt.drawWithContent(modifier2, drawLambda);
            // Reading the state during composition subscribes this call, so each size change made
            // by the callback leads to a new composition with the smaller size.
            long sp = TextUnitKt.getSp(currentFontSize(fontSizeState));
            int overflow = ComposeCalls.textOverflowEllipsis();
            startRestartGroup.startReplaceGroup(1621523338);
            // This decides whether the callback must be rebuilt. An unknown slot (0) gives 0 ^
            // 196608 = 196608 > 131072, so the composer compares minFontSize. A slot reading
            // changed (131072) satisfies the second test. A slot reading unchanged (65536) gives
            // 131072, which is not greater, so the cached callback is reused.
            boolean minFontSizeChanged = ((dirty & 458752) ^ 196608) > 131072 && startRestartGroup.changed(minFontSize2) || (dirty & 196608) == 131072;
            Object obj4 = startRestartGroup.rememberedValue();
            // The callback captures minFontSize2, so it is recreated only for a new floor. The two
            // states it writes are remembered objects and stay the same across compositions.
            if (minFontSizeChanged || obj4 == companion.getEmpty()) {
                // Shrinks the font size by one step per layout pass while the text overflows.
                obj4 = (Function1) result -> {
                    TextLayoutResult textLayoutResult = (TextLayoutResult) result;
                    Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
                    boolean overflowed = textLayoutResult.getHasVisualOverflow() || textLayoutResult.getDidOverflowHeight() || textLayoutResult.getDidOverflowWidth();
                    // Example: at 13.5 sp with a 12 sp floor, an overflow gives max(12.5, 12) =
                    // 12.5 and the next gives 12. Any further overflow falls to the last branch,
                    // because 12 is not above 12. Clearing the flag keeps each overflowing frame
                    // hidden.
                    if (overflowed && currentFontSize(fontSizeState) > ComposeCalls.textUnitValueimpl(minFontSize2)) {
                        setFontSize(fontSizeState, Math.max(currentFontSize(fontSizeState) - 1.0f, ComposeCalls.textUnitValueimpl(minFontSize2)));
                        setNeedsDraw(mutableState, false);
                    } else if (!overflowed) {
                        // Once the text fits, or still overflows at the floor, the flag is set and
                        // the text is shown. At the floor, overflowing text is ellipsized by the
                        // overflow mode chosen above.
                        setNeedsDraw(mutableState, true);
                    } else {
                        setNeedsDraw(mutableState, true);
                    }
                    return Unit.INSTANCE;
                };
                startRestartGroup.updateRememberedValue(obj4);
            }
            Function1 function1 = (Function1) obj4;
            startRestartGroup.endReplaceGroup();
            // The shift moves the softWrap (bits 10 to 12), maxLines (13 to 15) and textStyle (22
            // to 24) slots down by three bits for the second flags word. dirty & 910 keeps only
            // the text and color slots for the first word.
            int shifted = dirty >> 3;
            ComposeCalls.Text4IGK_g(text, modifierDrawWithContent, color, sp, null, null, null, 0L, null, null, 0L, overflow, softWrap, maxLines, 0, function1, textStyle2, startRestartGroup, dirty & 910, shifted & 896 | 48 | shifted & 7168 | shifted & 3670016, 18416);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope lets this group be recomposed by itself. The lambda calls AutoSizeText
        // again with the resolved arguments, bit 0 added to changed, and the original defaults
        // mask.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final boolean softWrap2 = softWrap;
            final int maxLines2 = maxLines;
            final long minFontSize3 = minFontSize;
            final long fontSize2 = fontSize;
            final TextStyle textStyle3 = textStyle2;
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, force) -> {
                AutoSizeText(text, modifier3, color, softWrap2, maxLines2, minFontSize3, fontSize2, textStyle3, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * These accessors wrap the two remembered states. A read inside composition, layout or drawing
     * subscribes that phase to later writes.
     */
    private static final float currentFontSize(MutableFloatState fontSizeState) {
        return fontSizeState.getFloatValue();
    }

    private static final void setFontSize(MutableFloatState fontSizeState, float value) {
        fontSizeState.setFloatValue(value);
    }

    /**
     * The flag is stored boxed in an untyped MutableState. The cast holds because setNeedsDraw and
     * the initial value only ever store Boolean.
     */
    private static final boolean getNeedsDraw(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    private static final void setNeedsDraw(MutableState mutableState, boolean value) {
        mutableState.setValue(Boolean.valueOf(value));
    }
}

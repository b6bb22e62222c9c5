/*
 * Draws a vertical scrollbar by stacking two layers in one Box sized by the caller's modifier. The
 * first layer is the library's VerticalScrollbar, which gets the adapter, style, reverse flag and
 * interaction source; the second is a Canvas that paints a custom thumb from the same adapter.
 * content resolves defaulted parameters, builds per-parameter change flags, converts sizes to
 * pixels and remembers the draw lambda, and drawScrollbarThumb does the thumb geometry on each
 * draw. When composition restarts, the scope calls back through invokeRecompose and recompose,
 * which re-enter content with the force bit set.
 */
package ui.guide.component;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import io.github.oikvpqya.compose.fastscroller.ScrollbarDslKt;
import io.github.oikvpqya.compose.fastscroller.ScrollbarStyle;

import io.github.oikvpqya.compose.fastscroller.ScrollbarAdapter;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;

public abstract class GuideVerticalScrollbar {

    /**
     * Public entry into recompose; every argument is forwarded as it is.
     */
    public static Unit invokeRecompose(ScrollbarAdapter adapter, Modifier modifier, ScrollbarStyle style, boolean reverseLayout,
            MutableInteractionSource interactionSource, boolean alwaysVisible, long thumbColor, long thumbBorderColor,
            float borderWidth, int $changed, int $default, Composer composer, int $force) {
        return recompose(adapter, modifier, style, reverseLayout, interactionSource, alwaysVisible, thumbColor,
                thumbBorderColor, borderWidth, $changed, $default, composer, $force);
    }

    /**
     * Bridge from the remembered onDraw lambda in content to the private drawScrollbarThumb, with
     * the arguments in the same order.
     */
    public static Unit invokeDrawScrollbarThumb(float trackWidthPx, ScrollbarStyle style, ScrollbarAdapter adapter,
            boolean reverseLayout, long thumbColor, long thumbBorderColor, float borderWidthPx, float linePaddingPx,
            DrawScope $this$Canvas) {
        return drawScrollbarThumb(trackWidthPx, style, adapter, reverseLayout, thumbColor, thumbBorderColor,
                borderWidthPx, linePaddingPx, $this$Canvas);
    }

    /**
     * adapter must be non-null. The $default bits select these defaults: Modifier.Companion,
     * GuideScrollbarStyle.create, reverseLayout false, a remembered MutableInteractionSource,
     * alwaysVisible true, two color resources and a 0.5 dp border. Each parameter owns a 3-bit
     * slot starting at bit 1, with bit 0 as the force flag. Within a slot, 2 means unchanged, 4
     * changed and 6 static, so adapter uses 2/4/6 and modifier uses 0x10/0x20/0x30.
     */
    public static final void content(ScrollbarAdapter adapter, Modifier modifier, ScrollbarStyle style, boolean reverseLayout,
            MutableInteractionSource interactionSource, boolean alwaysVisible, long thumbColor, long thumbBorderColor,
            float borderWidth, Composer composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Composer $composer2 = composer.startRestartGroup(-1925810933);
        // Change flags for each parameter, as the Compose compiler lays them out
        int $dirty;
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(adapter) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        ScrollbarStyle style2;
        // A defaulted style is marked unchanged (128) here; the defaults block later replaces the
        // style and clears its slot.
        if (($changed & 0x180) == 0) {
            int styleFlag;
            if (($default & 4) == 0) {
                style2 = style;
                if ($composer2.changed(style)) {
                    styleFlag = 256;
                } else {
                    styleFlag = 128;
                }
            } else {
                style2 = style;
                styleFlag = 128;
            }
            $dirty |= styleFlag;
        } else {
            style2 = style;
        }
        int reverseLayoutDefault = $default & 8;
        if (reverseLayoutDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(reverseLayout) ? 2048 : 1024;
        }
        int interactionSourceDefault = $default & 0x10;
        MutableInteractionSource interactionSource2;
        if (interactionSourceDefault != 0) {
            $dirty |= 0x6000;
            interactionSource2 = interactionSource;
        } else if (($changed & 0x6000) == 0) {
            interactionSource2 = interactionSource;
            $dirty |= $composer2.changed(interactionSource) ? 16384 : 8192;
        } else {
            interactionSource2 = interactionSource;
        }
        int alwaysVisibleDefault = $default & 0x20;
        if (alwaysVisibleDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.changed(alwaysVisible) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            // Colors are compared only when the caller passes them; a defaulted color is marked
            // unchanged until a resource color replaces it and its slot is cleared.
            $dirty |= ($default & 0x40) == 0 && $composer2.changed(thumbColor) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= ($default & 0x80) == 0 && $composer2.changed(thumbBorderColor) ? 8388608 : 4194304;
        }
        int borderWidthDefault = $default & 0x100;
        if (borderWidthDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer2.changed(borderWidth) ? 67108864 : 33554432;
        }
        // The mask 0x2492493 keeps bit 0 and the low bit of each of the nine slots. The result
        // equals 38347922 (0x2492492) only when the force bit is clear and every slot has its
        // unchanged bit set, and only then may the whole body be skipped.
        if ((0x2492493 & $dirty) == 38347922 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            boolean borderColorChanged = true;
            // On a forced restart with valid defaults, the defaults group is skipped and the
            // values passed in, which were resolved on the previous run, are used directly. The
            // slots of defaulted parameters are still cleared, as in the branch that resolves
            // them.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty &= ~0x380;
                }
                if (($default & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                $dirty = ($default & 0x80) != 0 ? $dirty & 0xfe3fffff : $dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    style2 = GuideScrollbarStyle.create($composer2, 0);
                    $dirty &= ~0x380;
                }
                if (reverseLayoutDefault != 0) {
                    reverseLayout = false;
                }
                if (interactionSourceDefault != 0) {
                    // The source is remembered in its own group, so the same instance survives
                    // recompositions instead of a new one reaching the scrollbar on each run.
                    $composer2.startReplaceGroup(412776485);
                    Object value = $composer2.rememberedValue();
                    if (value == Composer.Companion.getEmpty()) {
                        value = InteractionSourceKt.MutableInteractionSource();
                        $composer2.updateRememberedValue(value);
                    }
                    interactionSource2 = (MutableInteractionSource) value;
                    $composer2.endReplaceGroup();
                }
                if (alwaysVisibleDefault != 0) {
                    alwaysVisible = true;
                }
                if (($default & 0x40) != 0) {
                    thumbColor = ColorResources_androidKt.colorResource(2131099781, $composer2, 6);
                    $dirty &= ~0x380000;
                }
                if (($default & 0x80) != 0) {
                    thumbBorderColor = ColorResources_androidKt.colorResource(2131099777, $composer2, 6);
                    $dirty = 0xfe3fffff & $dirty;
                }
                if (borderWidthDefault != 0) {
                    borderWidth = ComposeCalls.dpConstructorimpl((float) 0.5);
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1925810933, $dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.guide.component.GuideVerticalScrollbar (GuideVerticalScrollbar.kt:35)");
            }
            // All pixel sizes go through LocalDensity; for example, a 10 dp thickness at density
            // 2.0 gives trackWidthPx 20.
            Density density = (Density) $composer2.consume(CompositionLocalsKt.getLocalDensity());
            float trackWidthPx = ComposeCalls.densityToPx0680j_4(density, style2.getThickness());
            float borderWidthPx = ComposeCalls.densityToPx0680j_4(density, borderWidth);
            // linePaddingPx insets the grip line from the thumb's left edge and from both of its
            // ends.
            $composer2.startReplaceGroup(412792513);
            float linePaddingPx = ComposeCalls.densityToPx0680j_4(density, PrimitiveResources_androidKt.dimensionResource(2131165377, $composer2, 6));
            $composer2.endReplaceGroup();
            // Shifting right by 3 moves every slot down one position, so style's slot (bits 7–9)
            // lands in bits 4–6, which is VerticalScrollbar's second slot.
            int shiftedDirty = $dirty >> 3;
            // The Box measures from the top start without propagating minimum constraints. The
            // lines below create or reuse its layout node and set its measure policy, composition
            // locals, key hash and modifier; endNode closes the node after the Canvas.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, modifier2);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl($composer2);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Both children take the Box's size; the Canvas is emitted second, so its thumb draws
            // over the library scrollbar.
            Modifier scrollbarModifier = boxScope.matchParentSize(companion);
            int reverseLayoutFlag = $dirty & 0x1c00;
            // These flags map this call's slots onto VerticalScrollbar's. Adapter (0xe),
            // reverseLayout (0x1c00), interactionSource (0xe000) and alwaysVisible (0x70000) keep
            // their positions, and style arrives shifted. The modifier gets no flags because it is
            // built here, and default mask 64 leaves the seventh argument defaulted.
            ScrollbarDslKt.VerticalScrollbar(adapter, style2, scrollbarModifier, reverseLayout, interactionSource2,
                    alwaysVisible, null, $composer2,
                    shiftedDirty & 0x70 | $dirty & 0xe | reverseLayoutFlag | 0xe000 & $dirty | 0x70000 & $dirty, 64);
            Modifier canvasModifier = boxScope.matchParentSize(companion);
            $composer2.startReplaceGroup(103347864);
            // The remembered onDraw lambda is rebuilt whenever any value it captures differs.
            // Pixel sizes are compared directly. For style, reverseLayout and thumbColor, a slot
            // already marked changed counts as changed, and an uncertain slot is checked with the
            // composer; adapter is always compared by instance.
            boolean invalid = $composer2.changed(trackWidthPx)
                    | (($dirty & 0x380 ^ 0x180) > 256 && $composer2.changed(style2) || ($dirty & 0x180) == 256)
                    | $composer2.changedInstance(adapter)
                    | reverseLayoutFlag == 2048
                    | ((0x380000 & $dirty ^ 0x180000) > 1048576 && $composer2.changed(thumbColor)
                            || ($dirty & 0x180000) == 1048576);
            // thumbBorderColor follows the same rule, written inverted: the flag stays true unless
            // neither its slot nor the composer reports a change.
            if (((0x1c00000 & $dirty ^ 0xc00000) <= 8388608 || !$composer2.changed(thumbBorderColor))
                    && ($dirty & 0xc00000) != 8388608) {
                borderColorChanged = false;
            }
            boolean invalid2 = invalid | borderColorChanged | $composer2.changed(borderWidthPx);
            boolean invalid3 = invalid2 | $composer2.changed(linePaddingPx);
            Object onDrawValue = $composer2.rememberedValue();
            // The parameters are copied into locals first because they are reassigned above, and a
            // Java lambda can only capture effectively final variables.
            if (invalid3 || onDrawValue == Composer.Companion.getEmpty()) {
                ScrollbarStyle drawStyle = style2;
                boolean drawReverseLayout = reverseLayout;
                long drawThumbColor = thumbColor;
                long drawThumbBorderColor = thumbBorderColor;
                onDrawValue = (Function1) drawScope -> invokeDrawScrollbarThumb(trackWidthPx, drawStyle, adapter,
                        drawReverseLayout, drawThumbColor, drawThumbBorderColor, borderWidthPx, linePaddingPx,
                        (DrawScope) drawScope);
                $composer2.updateRememberedValue(onDrawValue);
            }
            Function1 onDraw = (Function1) onDrawValue;
            $composer2.endReplaceGroup();
            CanvasKt.Canvas(canvasModifier, onDraw, $composer2, 0);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope comes back only when this group can be restarted. It receives an object carrying
        // the resolved values and the original flags, so content can run again with them.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GuideItemsLambda(adapter, modifier2, style2, reverseLayout,
                    interactionSource2, alwaysVisible, thumbColor, thumbBorderColor, borderWidth, $changed, $default));
        }
    }

    /**
     * Runs during the Canvas draw phase. The thumb sits against the right edge in a column
     * trackWidthPx wide. Its length is the viewport's share of the canvas height, never below the
     * style's minimal height, and its position is the clamped scroll fraction of the space that is
     * left.
     */
    private static final Unit drawScrollbarThumb(float trackWidthPx, ScrollbarStyle style, ScrollbarAdapter adapter,
            boolean reverseLayout, long thumbColor, long thumbBorderColor, float borderWidthPx, float linePaddingPx,
            DrawScope $this$Canvas) {
        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");

        float left = ComposeCalls.sizeWidthimpl(ComposeCalls.drawScopeSizeNHjbRc($this$Canvas)) - trackWidthPx;
        float heightPx = ComposeCalls.sizeHeightimpl(ComposeCalls.drawScopeSizeNHjbRc($this$Canvas));

        float minThumbPx = ComposeCalls.densityToPx0680j_4($this$Canvas, style.getMinimalHeight());
        // Viewport is raised to at least 1 so the ratio never divides by zero, and content is
        // raised to at least the viewport. When content fits, nothing is drawn, which also keeps
        // maxScroll above zero for the yOffset division.
        float viewport = RangesKt.coerceAtLeast((float) adapter.getViewportSize(), 1.0F);
        float contentSize = RangesKt.coerceAtLeast((float) adapter.getContentSize(), viewport);
        if (contentSize <= viewport) {
            return Unit.INSTANCE;
        }
        float scrollOffset = (float) adapter.getScrollOffset();
        float maxScroll = contentSize - viewport;
        float scroll = RangesKt.coerceIn(scrollOffset, 0.0F, maxScroll);
        // Example: viewport 500, content 2000, canvas 1000 px high and minimal height 20 px give
        // thumb max(20, 0.25 × 1000) = 250 and available 750. A scroll of 300 out of maxScroll
        // 1500 gives yOffset 150, so top is 150, or 600 with reverseLayout.
        float thumbSizePx = Math.max(minThumbPx, viewport / contentSize * heightPx);
        // Clamped at 0, so a minimal height taller than the canvas leaves the thumb at top 0.
        float availablePx = RangesKt.coerceAtLeast(heightPx - thumbSizePx, 0.0F);
        float yOffset = scroll / maxScroll * availablePx;
        float top = reverseLayout ? availablePx - yOffset : yOffset;
        // The fill is drawn first and the border stroke over the same rectangle, so the fill does
        // not cover the border.
        ComposeCalls.drawRectnJ9OG0Default($this$Canvas, thumbColor, OffsetKt.Offset(left, top), SizeKt.Size(trackWidthPx, thumbSizePx), 0.0F, null, null,
                0, 120, null);
        ComposeCalls.drawRectnJ9OG0Default($this$Canvas, thumbBorderColor, OffsetKt.Offset(left, top), SizeKt.Size(trackWidthPx, thumbSizePx), 0.0F,
                ComposeCalls.StrokeWidth(borderWidthPx), null, 0, 104, null);
        // The grip line is white at 0.6 alpha, drawn vertically at linePaddingPx from the thumb's
        // left edge and inset by the same amount from both ends.
        long lineColor = ComposeCalls.copywmQWz5cDefault(ComposeCalls.colorWhite(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null);
        float lineX = left + linePaddingPx;
        ComposeCalls.drawLineNGM6Ib0Default($this$Canvas, lineColor, OffsetKt.Offset(lineX, top + linePaddingPx),
                OffsetKt.Offset(lineX, top + thumbSizePx - linePaddingPx), 0.0F, 0, null, 0.0F, null, 0, 504, null);
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of $changed, which makes the skip test fail, so the restarted content always runs
     * its body; the other flags pass through updateChangedFlags.
     */
    private static final Unit recompose(ScrollbarAdapter adapter, Modifier modifier, ScrollbarStyle style, boolean reverseLayout,
            MutableInteractionSource interactionSource, boolean alwaysVisible, long thumbColor, long thumbBorderColor,
            float borderWidth, int $changed, int $default, Composer composer, int $force) {
        content(adapter, modifier, style, reverseLayout, interactionSource, alwaysVisible, thumbColor, thumbBorderColor,
                borderWidth, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}

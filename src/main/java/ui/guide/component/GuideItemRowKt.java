/*
 * Renders one tappable list row for a guide entry, made of a white full-width strip with thin
 * divider lines on its top and bottom edges, a weighted title area and a trailing status image.
 * GuideItemRow builds the row and its nested title row as layout nodes, adds the small NewBadge
 * circle only when isNew equals "Y", and picks one of two drawables from isExecuted. A tap calls
 * onContentItem with contentIdx through a remembered click lambda. The WithFlags helpers are
 * handed to the runtime so that it can re-run each composable on its own when that scope is
 * invalidated.
 */
package ui.guide.component;


import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.FocusableKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.ImageKt;

import app.util3.DimensionKt;

/**
 * Holds only static composables and their helpers, so it is never instantiated; it is abstract and
 * declares no state of its own.
 */
public abstract class GuideItemRowKt {
    // Draws a 1dp line along the top and the bottom edge.
    private static final Unit drawDividerLines(DrawScope $this$drawBehind) {
        Intrinsics.checkNotNullParameter($this$drawBehind, "$this$drawBehind");
        long color = ColorKt.Color(0xFFD7D7D7L);
        long start = OffsetKt.Offset(0.0f, 0.0f);
        long end = OffsetKt.Offset(ComposeCalls.sizeWidthimpl(ComposeCalls.drawScopeSizeNHjbRc($this$drawBehind)), 0.0f);
        // The 1dp stroke is turned into pixels with the draw scope's density, so at density 2.0
        // each line is 2px thick; the bottom line repeats the same conversion.
        float strokeWidth = ComposeCalls.densityToPx0680j_4($this$drawBehind, ComposeCalls.dpConstructorimpl((float) 1));
        ComposeCalls.drawLineNGM6Ib0Default($this$drawBehind, color, start, end, strokeWidth, 0, null, 0.0f, null, 0, 496, null);

        long color2 = ColorKt.Color(0xFFD7D7D7L);
        long start2 = OffsetKt.Offset(0.0f, ComposeCalls.sizeHeightimpl(ComposeCalls.drawScopeSizeNHjbRc($this$drawBehind)));
        long end2 = OffsetKt.Offset(ComposeCalls.sizeWidthimpl(ComposeCalls.drawScopeSizeNHjbRc($this$drawBehind)), ComposeCalls.sizeHeightimpl(ComposeCalls.drawScopeSizeNHjbRc($this$drawBehind)));
        float strokeWidth2 = ComposeCalls.densityToPx0680j_4($this$drawBehind, ComposeCalls.dpConstructorimpl((float) 1));
        ComposeCalls.drawLineNGM6Ib0Default($this$drawBehind, color2, start2, end2, strokeWidth2, 0, null, 0.0f, null, 0, 496, null);
        return Unit.INSTANCE;
    }

    /**
     * Adapts the one-argument callback into a Unit-returning body, so it can sit inside the
     * no-argument click lambda built in GuideItemRow.
     */
    private static final Unit invokeContentItem(Function1 function, String str) {
        function.invoke(str);
        return Unit.INSTANCE;
    }

    /**
     * Emits a Row node that wraps an inner title Row plus an Image. changedFlags carries three
     * bits per parameter, in declaration order starting at bit 1, and defaultFlags has one bit per
     * parameter that was left to its default.
     */
    public static final void GuideItemRow(String contentIdx, String contentTitle, boolean isExecuted, String isNew, Function1 onContentItem, Composer composer, int changedFlags, int defaultFlags) {
        int $changed = changedFlags;
        Intrinsics.checkNotNullParameter(contentIdx, "contentIdx");
        Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
        Intrinsics.checkNotNullParameter(onContentItem, "onContentItem");
        Composer composer2 = composer.startRestartGroup(-1828506630);
        // For each parameter, a set default bit marks it as static (bits 6 for the first slot),
        // and an unknown slot asks the composer whether the value differs. For example, an
        // unchanged contentIdx ORs in 2 and a new one ORs in 4.
        if ((defaultFlags & 1) != 0) {
            $changed = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            $changed = (composer2.changed(contentIdx) ? 4 : 2) | changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            $changed |= 48;
        } else if ((changedFlags & 48) == 0) {
            $changed |= composer2.changed(contentTitle) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            $changed |= 384;
        } else if ((changedFlags & 384) == 0) {
            $changed |= composer2.changed(isExecuted) ? 256 : 128;
        }
        // isNew is the only parameter with a default. The flag is kept so the default can be
        // applied later, after the skip check, on the same path that does the real work.
        int isNewDefault = defaultFlags & 8;
        String str;
        if (isNewDefault != 0) {
            $changed |= 3072;
            str = isNew;
        } else if ((changedFlags & 3072) == 0) {
            str = isNew;
            $changed |= composer2.changed(isNew) ? 2048 : 1024;
        } else {
            str = isNew;
        }
        if ((defaultFlags & 16) != 0) {
            $changed |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            // The callback is compared by instance rather than by equality. A fresh lambda on each
            // parent recomposition therefore reports a change here.
            $changed |= composer2.changedInstance(onContentItem) ? 16384 : 8192;
        }
        // 9363 selects the "same" bit of each of the five slots plus the lowest force bit. A
        // result of exactly 9362 means all five inputs are unchanged and recomposition was not
        // forced, so the whole body can be skipped if the composer allows it.
        if (($changed & 9363) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (isNewDefault != 0) {
                // A missing isNew becomes "N", so the badge stays hidden. Only the exact string
                // "Y" turns it on, and null or any other value hides it.
                str = "N";
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1828506630, $changed, -1, "sjw.core.monkeysphone.ui.screen.guide.component.GuideItemRow (GuideItemRow.kt:48)");
            }
            boolean isNewContent = Intrinsics.areEqual(str, "Y");
            Modifier.Companion companion = Modifier.Companion;
            // The full width and a fixed height from a dimension resource come before the white
            // background, so the background and the divider lines fill exactly that strip.
            Modifier backgroundModifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165289, composer2, 6)), ComposeCalls.colorWhite(), null, 2, null);
            composer2.startReplaceGroup(1347551962);
            Object it$iv = composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The divider lambda captures nothing, so it is built once and stored in the slot
            // table. Later passes reuse the same instance and drawBehind does not see a new
            // modifier.
            if (it$iv == composerCompanion.getEmpty()) {
                it$iv = (Function1) drawScope -> drawDividerLines((DrawScope) drawScope);
                composer2.updateRememberedValue(it$iv);
            }
            Function1 drawLines = (Function1) it$iv;
            composer2.endReplaceGroup();
            Modifier borderModifier = DrawModifierKt.drawBehind(backgroundModifier, drawLines);
            composer2.startReplaceGroup(1347569778);
            // 57344 masks the onContentItem slot, where 16384 means a new instance, and 14 masks
            // the contentIdx slot, where 4 means a new value. Either change rebuilds the click
            // lambda, so a tap never reports an old index or calls an old callback.
            boolean invalid = (($changed & 57344) == 16384) | (($changed & 14) == 4);
            Object it$iv2 = composer2.rememberedValue();
            if (invalid || it$iv2 == composerCompanion.getEmpty()) {
                it$iv2 = (Function0) () -> invokeContentItem(onContentItem, contentIdx);
                composer2.updateRememberedValue(it$iv2);
            }
            Function0 onClick = (Function0) it$iv2;
            composer2.endReplaceGroup();
            // Only the click handler is passed. The other arguments are left to their defaults, so
            // the ripple and enabled state come from the clickable modifier's own defaults.
            Modifier clickableModifier = ComposeCalls.clickableXHw0xAIDefault(borderModifier, false, null, null, onClick, 7, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical vertical = alignmentCompanion.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // Children are packed from the start edge and centered vertically, so the title area
            // and the image line up on the row's midline.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical, composer2, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer2, clickableModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // The node is created when the composer is inserting and reused otherwise. The updater
            // then writes the measure policy, the composition locals, the key hash and the
            // modifier. The key hash is written only when it differs from the remembered value.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl(composer2);
            ComposeCalls.updaterSetimpl(rowUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), compositeKeyHash)) {
                rowUpdater.updateRememberedValue(compositeKeyHash);
                rowUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, modifierMaterialize, nodeCompanion.getSetModifier());
            // A weight of 1 makes the title area take whatever width the trailing image leaves.
            // Start padding from a dimension resource insets the title from the row's left edge.
            Modifier titleRowModifier = ComposeCalls.paddingqDBjuR0Default(ComposeCalls.weightDefault(RowScopeInstance.INSTANCE, companion, 1.0f, false, 2, null), PrimitiveResources_androidKt.dimensionResource(2131165278, composer2, 6), 0.0f, 0.0f, 0.0f, 14, null);
            Alignment.Vertical vertical2 = alignmentCompanion.getCenterVertically();
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical2, composer2, 48);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composer2, titleRowModifier);
            Function0 constructor2 = nodeCompanion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor2);
            } else {
                composer2.useNode();
            }
            Composer titleRowUpdater = ComposeCalls.updaterConstructorimpl(composer2);
            ComposeCalls.updaterSetimpl(titleRowUpdater, measurePolicy2, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(titleRowUpdater, compositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), compositeKeyHash2)) {
                titleRowUpdater.updateRememberedValue(compositeKeyHash2);
                titleRowUpdater.apply(compositeKeyHash2, setCompositeKeyHash2);
            }
            ComposeCalls.updaterSetimpl(titleRowUpdater, modifierMaterialize2, nodeCompanion.getSetModifier());
            // The title modifier is made focusable, then given a marquee with default settings, so
            // a title too long for the weighted area scrolls horizontally instead of being cut
            // off.
            Modifier marqueeModifier = ComposeCalls.basicMarquee1Mj1MLwDefault(ComposeCalls.focusableDefault(companion, false, null, 3, null), 0, 0, 0, 0, null, 0.0f, 63, null);
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166497, composer2, 6), composer2, 0);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long color = ColorKt.Color(0xFF333333L);
            // Shifting $changed right by 3 and masking with 14 moves contentTitle's change bits
            // into the first slot that Text reads. Text can then skip when the title is unchanged.
            ComposeCalls.Text4IGK_g(contentTitle, marqueeModifier, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer2, $changed >> 3 & 14 | 197040, 3072, 122832);
            // The conditional badge sits in its own replace group, so adding or removing it only
            // replaces that group and leaves the slot positions of later content intact.
            composer2.startReplaceGroup(-56447864);
            if (isNewContent) {
                // A fixed-width spacer separates the badge from the title text, and both sit
                // inside the inner row's node.
                SpacerKt.Spacer(ComposeCalls.width3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165380, composer2, 6)), composer2, 0);
                NewBadge(composer2, 0);
            }
            composer2.endReplaceGroup();
            // Closes the inner title row. The image that follows is therefore a child of the outer
            // row and sits after the weighted area.
            composer2.endNode();
            // The executed flag selects one of two drawable resources. FillBounds stretches the
            // drawable to the image bounds without keeping its aspect ratio.
            Painter painter = PainterResources_androidKt.painterResource(isExecuted ? 2131231036 : 2131231035, composer2, 0);
            ContentScale contentScale = ContentScale.Companion.getFillBounds();
            ImageKt.Image(painter, null, ComposeCalls.paddingqDBjuR0Default(companion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165278, composer2, 6), 0.0f, 11, null), null, contentScale, 0.0f, null, composer2, 24624, 104);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart scope is null when nothing read inside this group can be invalidated.
        // Otherwise it is given a lambda that reruns this row with the original flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The final value of str is captured. Because defaultFlags is passed along unchanged,
            // the "N" default is applied again on restart anyway.
            String str2 = str;
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, restartChanged) -> GuideItemRowWithFlags(contentIdx, contentTitle, isExecuted, str2, onContentItem, changedFlags, defaultFlags, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Takes no inputs besides the composer, so any non-zero flag, which can only be the force bit,
     * blocks the skip.
     */
    private static final void NewBadge(Composer composer, int changedFlags) {
        Composer composerStartRestartGroup = composer.startRestartGroup(138407360);
        if (changedFlags == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(138407360, changedFlags, -1, "sjw.core.monkeysphone.ui.screen.guide.component.NewBadge (GuideItemRow.kt:108)");
            }
            float size = PrimitiveResources_androidKt.dimensionResource(2131165278, composerStartRestartGroup, 6);
            Modifier.Companion companion = Modifier.Companion;
            // The size is applied before the circle background, so the red disc is exactly that
            // square with its corners clipped round by CircleShape.
            Modifier modifierSize = ComposeCalls.size3ABfNKs(companion, size);
            Color.Companion colorCompanion = Color.Companion;
            Modifier modifierBackground = ComposeCalls.backgroundbw27NRU(modifierSize, ComposeCalls.colorRed(), RoundedCornerShapeKt.getCircleShape());
            // The box centers its single child, which places the letter in the middle of the disc.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierBackground);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(composerStartRestartGroup);
            ComposeCalls.updaterSetimpl(boxUpdater, measurePolicy, companion2.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), compositeKeyHash)) {
                boxUpdater.updateRememberedValue(compositeKeyHash);
                boxUpdater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, modifierMaterialize, companion2.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The text draws with 1dp horizontal and 0.5dp vertical padding, center alignment and
            // a style whose PlatformTextStyle turns off Android font padding. Without that, extra
            // ascent and descent space would push the letter off center in such a small circle.
            ComposeCalls.Text4IGK_g("N", ComposeCalls.paddingVpY3zN4(companion, ComposeCalls.dpConstructorimpl(1), ComposeCalls.dpConstructorimpl((float) 0.5)), ComposeCalls.colorWhite(),
                    DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165391, composerStartRestartGroup, 6), composerStartRestartGroup, 0),
                    null, FontWeight.Companion.getBold(), null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null,
                    ComposeCalls.TextStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, new PlatformTextStyle(false), null, 0, 0, null, 16252927, null), composerStartRestartGroup, 197046, 0, 64976);
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, restartChanged) -> NewBadgeWithFlags(changedFlags, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Restart entry for GuideItemRow. ORing 1 sets the force bit, so the check at the top of the
     * row fails and the body runs instead of skipping; the default mask is passed through
     * unchanged.
     */
    private static final Unit GuideItemRowWithFlags(String contentIdx, String contentTitle, boolean isExecuted, String isNew, Function1 onContentItem, int $changed, int $default, Composer $composer, int $changed1) {
        GuideItemRow(contentIdx, contentTitle, isExecuted, isNew, onContentItem, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for NewBadge. The forced bit makes changedFlags non-zero, so the badge
     * recomposes rather than skipping.
     */
    private static final Unit NewBadgeWithFlags(int $changed, Composer $composer, int $changed1) {
        NewBadge($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}

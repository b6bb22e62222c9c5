/*
 * Composes a full-width header strip: a text label, a thin vertical divider, then a column with
 * the primary carrier logo and, when a second carrier is given, a smaller second logo. showItems
 * first folds per-argument change information into one bit mask and skips all work when nothing
 * changed. Otherwise it resolves icon resources through WhenMappings, builds modifier chains and
 * emits a Row node containing the text, a spacer and nested Column nodes. drawBottomLine paints a
 * hairline along the row's bottom edge, the two empty actions stand in for omitted callbacks, and
 * showItemsChanged lets the composer re-run showItems with the same arguments.
 */
package ui.guide.component;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.AppTheme;
import app.theme.MonkeyColors;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.draw.DrawModifierKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.carrier.Carrier;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.util3.ModifierExtKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;

/**
 * Static-only holder with no instance state, so each call depends only on its arguments and the
 * composer.
 */
public abstract class GuideItems {
    /**
     * telecom and pageType must be non-null; secondaryTelecom may be null, which suppresses the
     * second logo. changed packs a force bit at bit 0 plus a two-bit slot per argument at bits
     * 1-2, 4-5, 7-8, 10-11 and 13-14. defaultsSet holds one bit per argument in the same order: 1
     * telecom, 2 secondaryTelecom, 4 pageType, 8 onPrimaryClick, 16 onSecondaryClick. Bits 8 and
     * 16 make the method ignore the passed callbacks and use remembered no-op lambdas instead.
     */
    public static final void showItems(final Carrier telecom, final Carrier secondaryTelecom, final String pageType, Function0 onPrimaryClick, Function0 onSecondaryClick, Composer composer, final int changed, final int defaultsSet) {
        int intVoid = changed;
        int b;
        boolean changed2;
        Intrinsics.checkNotNullParameter(telecom, "telecom");
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        Composer compositionLocalPro = composer.startRestartGroup(-1230122189);
        // Each argument's slot is filled once. A defaultsSet bit writes both slot bits (6 here).
        // An empty slot from the caller is filled by asking the composer (4 = changed, 2 = same).
        // A slot the caller already filled is kept as is.
        if ((defaultsSet & 1) != 0) {
            intVoid = changed | 6;
        } else if ((changed & 6) == 0) {
            changed2 = compositionLocalPro.changed(telecom);
            b = 4;
            intVoid = changed | (changed2 ? b : 2);
        }
        if ((defaultsSet & 2) != 0) {
            intVoid |= 48;
        } else if ((changed & 48) == 0) {
            changed2 = compositionLocalPro.changed(secondaryTelecom);
            b = 32;
            intVoid |= changed2 ? b : 16;
        }
        if ((defaultsSet & 4) != 0) {
            intVoid |= 384;
        } else if ((changed & 384) == 0) {
            changed2 = compositionLocalPro.changed(pageType);
            b = 256;
            intVoid |= changed2 ? b : 128;
        }
        if ((defaultsSet & 8) != 0) {
            intVoid |= 3072;
        } else if ((changed & 3072) == 0) {
            // Callbacks are checked with changedInstance, which compares by reference, so passing
            // a new lambda object on each call always counts as a change.
            changed2 = compositionLocalPro.changedInstance(onPrimaryClick);
            b = 2048;
            intVoid |= changed2 ? b : 1024;
        }
        if ((defaultsSet & 16) != 0) {
            intVoid |= 24576;
        } else if ((changed & 24576) == 0) {
            changed2 = compositionLocalPro.changedInstance(onSecondaryClick);
            b = 16384;
            intVoid |= changed2 ? b : 8192;
        }
        // Skipping needs bit 0 clear and the low bit of every slot set. With all five arguments
        // unchanged, intVoid holds 2 + 16 + 128 + 1024 + 8192 = 9362, which equals the masked
        // value, so the previous output is reused when the composer also allows skipping. A slot
        // holding 4 (changed) has its low bit clear and forces recomposition.
        if ((9363 & intVoid) == 9362 && compositionLocalPro.getSkipping()) {
            compositionLocalPro.skipToGroupEnd();
        } else {
            // Remembering the no-op lambda returns the same instance on later recompositions, so
            // onPrimaryClick keeps its identity for downstream change checks.
            if ((defaultsSet & 8) != 0) {
                compositionLocalPro.startReplaceableGroup(390436275);
                Object rememberedValue = compositionLocalPro.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new Function0() {
                        @Override
                        public final Object invoke() {
                            return GuideItems.emptyPressAction();
                        }
                    };
                    compositionLocalPro.updateRememberedValue(rememberedValue);
                }
                onPrimaryClick = (Function0) rememberedValue;
                compositionLocalPro.endReplaceableGroup();
            }
            if ((defaultsSet & 16) != 0) {
                compositionLocalPro.startReplaceableGroup(390437299);
                Object rememberedValue2 = compositionLocalPro.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new Function0() {
                        @Override
                        public final Object invoke() {
                            return GuideItems.emptyClickAction();
                        }
                    };
                    compositionLocalPro.updateRememberedValue(rememberedValue2);
                }
                onSecondaryClick = (Function0) rememberedValue2;
                compositionLocalPro.endReplaceableGroup();
            }
            boolean traceInProgress = ComposerKt.isTraceInProgress();
            int secondaryMapping = -1;
            if (traceInProgress) {
                ComposerKt.traceEventStart(-1230122189, intVoid, -1, "example.core.app.ui.screen.guide.component.GuideItemsMode (GuideItemsMode.kt:42)");
            }

            // Only SKT gets special handling: its ordinal maps to 1 and takes a fixed icon
            // resource. KT (2) and every other carrier (0) use the carrier's own getIconRes().
            final int i = WhenMappings.$EnumSwitchMapping$0[telecom.ordinal()];
            int iconRes;
            if (i != 1) {
                iconRes = telecom.getIconRes();
            } else {
                iconRes = 2131231214;
            }

            // The -1 set above stays in place for a null secondaryTelecom and matches neither 1
            // nor 2.
            if (secondaryTelecom != null) {
                secondaryMapping = WhenMappings.$EnumSwitchMapping$0[secondaryTelecom.ordinal()];
            }
            // The secondary icon is picked by mapping value: 1 (SKT) and 2 (KT) each select their
            // own resource, and anything else, including -1, selects a third. For example, KT
            // gives 2 and thus the middle resource. With a null secondary the resource is computed
            // but never drawn, because the image below is guarded by the same null check.
            int secondaryIconRes = secondaryMapping != 1 ? secondaryMapping != 2 ? 2131231477 : 2131231475 : 2131231479;

            Modifier.Companion companion = Modifier.Companion;
            // The row is full width, with a height taken from a dimension resource, and is painted
            // with the theme background before the bottom line is added.
            Modifier height = ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165289, compositionLocalPro, 6));
            MonkeyColors palette = AppTheme.INSTANCE.getColors(compositionLocalPro, 6);
            Modifier modifierB = ComposeCalls.backgroundbw27NRUDefault(height, palette.getBackground(), null, 2, null);
            // The draw lambda captures nothing, so it is created once and cached; drawBehind then
            // receives the same instance on every recomposition.
            compositionLocalPro.startReplaceableGroup(390454052);
            Object rememberedValue3 = compositionLocalPro.rememberedValue();
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new Function1() {
                    @Override
                    public final Object invoke(Object drawScope) {
                        return GuideItems.drawBottomLine((DrawScope) drawScope);
                    }
                };
                compositionLocalPro.updateRememberedValue(rememberedValue3);
            }
            Function1 drawBehind = (Function1) rememberedValue3;
            compositionLocalPro.endReplaceableGroup();
            // Padding comes after drawBehind in the chain, so the hairline is drawn across the
            // row's full bounds while the children are inset by the 1 dp passed as the fourth
            // padding value.
            Modifier modifierL = ComposeCalls.paddingqDBjuR0Default(DrawModifierKt.drawBehind(modifierB, drawBehind), 0.0f, 0.0f, 0.0f, ComposeCalls.dpConstructorimpl(1), 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal arrangementStart = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // Children are placed left to right from the start edge and aligned to the top of the
            // row.
            MeasurePolicy measureBlocks = RowKt.rowMeasurePolicy(arrangementStart, alignment.getTop(), compositionLocalPro, 0);
            int intArg = ComposablesKt.getCurrentCompositeKeyHash(compositionLocalPro, 0);
            CompositionLocalMap currentCompositionLocalMap = compositionLocalPro.getCurrentCompositionLocalMap();
            Modifier internal = ComposedModifierKt.materializeModifier(compositionLocalPro, modifierL);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // Each node emission follows the same sequence: check the applier, start the node,
            // create it on first composition or reuse the existing one, then push measure policy,
            // composition locals, key hash and modifier into it. Every startNode here needs a
            // matching endNode further down.
            if (!(compositionLocalPro.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            compositionLocalPro.startNode();
            if (compositionLocalPro.getInserting()) {
                compositionLocalPro.createNode(constructor);
            } else {
                compositionLocalPro.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(compositionLocalPro);
            ComposeCalls.updaterSetimpl(updater, measureBlocks, companion2.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 binaryFunction = companion2.getSetCompositeKeyHash();
            // The key hash is applied only when the node is new or the remembered hash differs, so
            // an unchanged node is not written again.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), intArg)) {
                updater.updateRememberedValue(intArg);
                updater.apply(intArg, binaryFunction);
            }
            ComposeCalls.updaterSetimpl(updater, internal, companion2.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;

            // Only the exact string "PHONE" selects the first label; any other pageType value
            // selects the second.
            String stringResource = Intrinsics.areEqual(pageType, "PHONE") ? "무선" : "유선";
            int intArg2 = ComposeCalls.textAlignCenter();
            long textColor = palette.getTextColor();
            long spUnits = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(2131166498, compositionLocalPro, 6));
            Modifier modifierFillMaxHeight = ComposeCalls.fillMaxHeightDefault(companion, 0.0f, 1, null);
            AppTheme appTheme = AppTheme.INSTANCE;
            // The label area fills the row's height and gets the background and pressed colors
            // together with onPrimaryClick. Horizontal padding from a dimension resource and a
            // rectangular clip follow, and the text is centered within its wrapped width.
            ComposeCalls.Text4IGK_g(stringResource, ComposeCalls.wrapContentWidthDefault(ClipKt.clip(ComposeCalls.paddingqDBjuR0Default(ModifierExtKt.modifybackground(modifierFillMaxHeight, appTheme.getColors(compositionLocalPro, 6).getBackground(), appTheme.getColors(compositionLocalPro, 6).getPressed(), onPrimaryClick), PrimitiveResources_androidKt.dimensionResource(2131165278, compositionLocalPro, 6), 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165278, compositionLocalPro, 6), 0.0f, 10, null), RectangleShapeKt.getRectangleShape()), alignment.getCenterHorizontally(), false, 2, null), textColor, spUnits, null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(intArg2), 0L, 0, false, 0, 0, null, null, compositionLocalPro, 384, 0, 130544);

            // vertical divider between the title and the carrier logos
            Modifier ctest = ComposeCalls.padding3ABfNKs(ComposeCalls.fillMaxHeightDefault(ComposeCalls.width3ABfNKs(ComposeCalls.backgroundbw27NRUDefault(companion, ColorKt.Color(4292335575L), null, 2, null), PrimitiveResources_androidKt.dimensionResource(2131166453, compositionLocalPro, 6)), 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165379, compositionLocalPro, 6));

            // The divider uses the same color literal as the line drawn by drawBottomLine.
            SpacerKt.Spacer(ctest, compositionLocalPro, 0);
            Modifier modifier = ComposeCalls.fillMaxHeightDefault(companion, 0.0f, 1, null);

            // The second area mirrors the label: full height, with the theme background and
            // pressed colors. It is wired to onSecondaryClick instead and padded by a single
            // dimension value.
            Modifier modifierH = ComposeCalls.padding3ABfNKs(ModifierExtKt.modifybackground(modifier, appTheme.getColors(compositionLocalPro, 6).getBackground(), appTheme.getColors(compositionLocalPro, 6).getPressed(), onSecondaryClick), PrimitiveResources_androidKt.dimensionResource(2131165379, compositionLocalPro, 6));
            MeasurePolicy measureBlocks2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), compositionLocalPro, 0);
            int intArg3 = ComposablesKt.getCurrentCompositeKeyHash(compositionLocalPro, 0);
            CompositionLocalMap currentCompositionLocalMap2 = compositionLocalPro.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(compositionLocalPro, modifierH);
            Function0 constructor2 = companion2.getConstructor();
            if (!(compositionLocalPro.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the Column that holds the logos; it stays open until the second-to-last
            // endNode of the method.
            compositionLocalPro.startNode();
            if (compositionLocalPro.getInserting()) {
                compositionLocalPro.createNode(constructor2);
            } else {
                compositionLocalPro.useNode();
            }
            Composer updater2 = ComposeCalls.updaterConstructorimpl(compositionLocalPro);
            ComposeCalls.updaterSetimpl(updater2, measureBlocks2, companion2.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater2, currentCompositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2 binaryFunction2 = companion2.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), intArg3)) {
                updater2.updateRememberedValue(intArg3);
                updater2.apply(intArg3, binaryFunction2);
            }
            ComposeCalls.updaterSetimpl(updater2, modifier2, companion2.getSetModifier());
            Arrangement.HorizontalOrVertical arrangementCenter = arrangement.getCenter();
            Alignment.Horizontal alignmentCenterHorizontally = alignment.getCenterHorizontally();
            // Weight 1 lets the inner column take the outer column's leftover height, shared with
            // the secondary logo when one exists.
            Modifier modifierFillMaxHeight2 = columnScope.align(ComposeCalls.fillMaxHeightDefault(ComposeCalls.weightDefault(columnScope, companion, 1.0f, false, 2, null), 0.0f, 1, null), alignment.getCenterHorizontally());

            MeasurePolicy measureBlocks3 = ColumnKt.columnMeasurePolicy(arrangementCenter, alignmentCenterHorizontally, compositionLocalPro, 54);
            int intArg4 = ComposablesKt.getCurrentCompositeKeyHash(compositionLocalPro, 0);
            CompositionLocalMap currentCompositionLocalMap3 = compositionLocalPro.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(compositionLocalPro, modifierFillMaxHeight2);
            Function0 constructor3 = companion2.getConstructor();
            if (!(compositionLocalPro.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the inner column, which centers the primary logo both vertically and
            // horizontally.
            compositionLocalPro.startNode();
            if (compositionLocalPro.getInserting()) {
                compositionLocalPro.createNode(constructor3);
            } else {
                compositionLocalPro.useNode();
            }
            Composer updater3 = ComposeCalls.updaterConstructorimpl(compositionLocalPro);
            ComposeCalls.updaterSetimpl(updater3, measureBlocks3, companion2.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater3, currentCompositionLocalMap3, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), intArg4)) {
                updater3.updateRememberedValue(intArg4);
                updater3.apply(intArg4, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater3, modifier3, companion2.getSetModifier());
            Modifier modifierFillMaxHeight3 = ComposeCalls.fillMaxHeightDefault(companion, 0.0f, 1, null);
            Painter painterResource = PainterResources_androidKt.painterResource(iconRes, compositionLocalPro, 0);
            ContentScale.Companion contentScale = ContentScale.Companion;
            // The image fills the available height and scales with Fit, keeping its aspect ratio
            // inside the box.
            ImageKt.Image(painterResource, "통신사", modifierFillMaxHeight3, null, contentScale.getFit(), 0.0f, null, compositionLocalPro, 25008, 104);
            // Closes the inner column; the secondary logo is then added to the outer column, below
            // it.
            compositionLocalPro.endNode();
            // The replaceable group brackets the conditional logo so the composer can add or drop
            // it when secondaryTelecom switches between null and a carrier.
            compositionLocalPro.startReplaceableGroup(1153838278);
            if (secondaryTelecom != null) {
                Painter secondaryPainter = PainterResources_androidKt.painterResource(secondaryIconRes, compositionLocalPro, 0);
                ContentScale fit = contentScale.getFit();
                // Weights of 1 for the inner column and 0.25 here split the leftover height 1 :
                // 0.25, i.e. 80% and 20%. For 100 dp of leftover height that is 80 dp and 20 dp.
                ImageKt.Image(secondaryPainter, "보조 통신사", ComposeCalls.weightDefault(columnScope, columnScope.align(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165278, compositionLocalPro, 6)), PrimitiveResources_androidKt.dimensionResource(2131165379, compositionLocalPro, 6), 0.0f, 0.0f, 0.0f, 14, null), alignment.getCenterHorizontally()), 0.25f, false, 2, null), null, fit, 0.0f, null, compositionLocalPro, 24624, 104);
            }
            compositionLocalPro.endReplaceableGroup();
            // Closes the outer column, then the row, matching the two earlier startNode calls that
            // are still open.
            compositionLocalPro.endNode();
            compositionLocalPro.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing read in this group can trigger a restart, so no callback is
        // registered.
        ScopeUpdateScope endRestartGroup = compositionLocalPro.endRestartGroup();
        if (endRestartGroup != null) {
            // Final copies are required for the lambda; they hold the callbacks after any default
            // substitution above, so a restart sees the same callbacks used in this pass.
            final Function0 primaryClick = onPrimaryClick;
            final Function0 secondaryClick = onSecondaryClick;
            endRestartGroup.updateScope((restartComposer, force) -> showItemsChanged(telecom, secondaryTelecom, pageType, primaryClick, secondaryClick, changed, defaultsSet, (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Invoked by drawBehind with the row's bounds. Draws a 0.5 px line across the full width and
     * returns Unit as the lambda's result.
     */
    private static final Unit drawBottomLine(DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        long colorOf = ColorKt.Color(4292335575L);
        float height = ComposeCalls.sizeHeightimpl(ComposeCalls.drawScopeSizeNHjbRc(drawScope));
        // half the stroke width, so the line is drawn fully inside the bottom edge
        float f = 0.5f / 2;
        // For a row 48 px tall, the line runs at y = 48 - 0.25 = 47.75, from x = 0 to the full
        // width.
        long of2 = OffsetKt.Offset(0.0f, height - f);
        long of3 = OffsetKt.Offset(ComposeCalls.sizeWidthimpl(ComposeCalls.drawScopeSizeNHjbRc(drawScope)), ComposeCalls.sizeHeightimpl(ComposeCalls.drawScopeSizeNHjbRc(drawScope)) - f);
        ComposeCalls.drawLineNGM6Ib0Default(drawScope, colorOf, of2, of3, 0.5f, 0, null, 0.0f, null, 0, 496, null);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. OR-ing 1 into changed sets the force bit so the skip test in showItems
     * fails, and updateChangedFlags adjusts the remaining slots before the call.
     */
    private static final Unit showItemsChanged(Carrier telecom, Carrier secondaryTelecom, String pageType, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed, int defaultsSet, Composer composer, int i) {
        showItems(telecom, secondaryTelecom, pageType, onPrimaryClick, onSecondaryClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsSet);
        return Unit.INSTANCE;
    }

    /**
     * Default for onPrimaryClick when bit 8 of defaultsSet is set; it does nothing.
     */
    private static final Unit emptyPressAction() {
        return Unit.INSTANCE;
    }

    /**
     * Default for onSecondaryClick when bit 16 of defaultsSet is set; it does nothing.
     */
    private static final Unit emptyClickAction() {
        return Unit.INSTANCE;
    }

    /**
     * Maps each Carrier ordinal to a small case number read by showItems: 1 for SKT, 2 for KT, 0
     * for every other constant.
     */
    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized from values(), so every ordinal has an entry; entries not set below stay 0.
            int[] mapping = new int[Carrier.values().length];
            // If the Carrier class seen at run time lacks the constant, the NoSuchFieldError is
            // swallowed and that entry stays 0 instead of class initialization failing.
            try {
                mapping[Carrier.SKT.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[Carrier.KT.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}

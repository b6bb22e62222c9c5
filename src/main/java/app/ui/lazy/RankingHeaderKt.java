/*
 * Draws the header above the ranking table as a column. The column holds a full-width row split
 * into three equal-weight cells, followed by a full-width divider. The cells are a bold title
 * text, a centred icon with the "랭킹" label, and an end-aligned print icon. Every layout node is
 * emitted by hand in the same sequence: start a reusable node, create or reuse it, then set the
 * measure policy, composition locals, composite key hash and modifier. Tapping the print icon
 * sends RankingEvent.OnClickPrintBtn.INSTANCE through onPrintClick. The function is restartable
 * and re-enters itself through rankingHeaderWithFlags.
 */
package app.ui.lazy;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.theme.AppTheme;
import app.util3.DimensionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

public abstract class RankingHeaderKt {
    /**
     * Both arguments feed the skip check; changed carries what the caller already knows about
     * them, and onPrintClick must be non-null.
     */
    public static final void rankingHeader(boolean hidePrintButton, Function1 onPrintClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onPrintClick, "onPrintClick");
        // The restart group lets this header recompose on its own; endRestartGroup below closes it
        // on both the skip path and the draw path.
        Composer restarted = composer.startRestartGroup(-993726096);
        int dirty = changed;
        // Bits 1-3 (mask 6) describe hidePrintButton. Only when the caller gave no answer does the
        // composer compare it, adding 4 if changed and 2 if not.
        if ((changed & 6) == 0) {
            dirty |= restarted.changed(hidePrintButton) ? 4 : 2;
        }
        // Bits 4-6 (mask 48) do the same for onPrintClick, compared by instance: 32 for a
        // different lambda object, 16 for the same one.
        if ((changed & 48) == 0) {
            dirty |= restarted.changedInstance(onPrintClick) ? 32 : 16;
        }
        // Worked case with changed = 0: an unchanged flag and the same callback give dirty = 2 |
        // 16 = 18, and 18 & 19 = 18, so the body is skipped. A new callback instance gives 2 | 32
        // = 34, and 34 & 19 = 2, so the body runs.
        if ((dirty & 19) == 18 && restarted.getSkipping()) {
            restarted.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-993726096, dirty, -1, "com.example.shop.ui.screen.ranking.components.RankingHeader (RankingHeader.kt:33)");
            }
            // All sizes are read here from dimension resources and reused by the nodes below, so
            // one resource change moves every part that shares it.
            float titleTextSize = PrimitiveResources_androidKt.dimensionResource(2131166535, restarted, 6);
            float rankingTextSize = PrimitiveResources_androidKt.dimensionResource(2131166499, restarted, 6);
            float rowHeight = PrimitiveResources_androidKt.dimensionResource(2131165269, restarted, 6);
            float bottomPadding = PrimitiveResources_androidKt.dimensionResource(2131165379, restarted, 6);
            float iconEndPadding = PrimitiveResources_androidKt.dimensionResource(2131165381, restarted, 6);
            float titleStartPadding = PrimitiveResources_androidKt.dimensionResource(2131165382, restarted, 6);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
            Modifier.Companion modifier = Modifier.Companion;

            // Outer column: title row followed by the divider
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, restarted, 54);
            // The composite key hash identifies this node's place in the composition; it is
            // written to the node below, and only when it differs from the remembered one.
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap columnLocals = restarted.getCurrentCompositionLocalMap();
            Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restarted, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            // Every node emission checks the applier type first, calling invalidApplier otherwise,
            // before any node is touched.
            if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            // While inserting, a new node is built from the factory; on recomposition the existing
            // node in this slot is reused. The updates below apply to it either way.
            if (restarted.getInserting()) {
                restarted.createNode(columnFactory);
            } else {
                restarted.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(restarted);
            ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setColumnHash = node.getSetCompositeKeyHash();
            // The hash is pushed to the node only on insert or when the remembered value differs,
            // so an unchanged node is not rewritten on every pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setColumnHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnModifier, node.getSetModifier());
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

            // Title row
            Arrangement.HorizontalOrVertical titleRowArrangement = arrangement.getSpaceBetween();
            Alignment.Vertical titleRowAlignment = alignment.getCenterVertically();
            // The chain is bottom padding (mask 7 defaults start, top and end), then full width,
            // then the fixed height. The padding is outermost, so the content is rowHeight tall
            // and bottomPadding is added beneath it.
            Modifier titleRowModifier = ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(ComposeCalls.paddingqDBjuR0Default(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7, null), 0.0f, 1, null), rowHeight);
            androidx.compose.ui.layout.MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(titleRowArrangement, titleRowAlignment, restarted, 54);
            int titleRowHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap titleRowLocals = restarted.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restarted, titleRowModifier);
            kotlin.jvm.functions.Function0 titleRowFactory = node.getConstructor();
            if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This row becomes a child of the column because the column node is still open;
            // nesting follows the order of start and end calls.
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(titleRowFactory);
            } else {
                restarted.useNode();
            }
            Composer titleRowUpdater = ComposeCalls.updaterConstructorimpl(restarted);
            ComposeCalls.updaterSetimpl(titleRowUpdater, titleRowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(titleRowUpdater, titleRowLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setTitleRowHash = node.getSetCompositeKeyHash();
            if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), titleRowHash)) {
                titleRowUpdater.updateRememberedValue(titleRowHash);
                titleRowUpdater.apply(titleRowHash, setTitleRowHash);
            }
            ComposeCalls.updaterSetimpl(titleRowUpdater, titleRowMaterialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
            androidx.compose.ui.text.font.FontWeight titleWeight = fontWeights.getBold();
            // toSp converts the dimension into a font size, so the text scales with the same
            // resource as other sizes.
            long titleFontSize = DimensionKt.toSp(titleTextSize, restarted, 0);
            // Weight 1 gives the title one third of the row, beside the two other weight-1 cells.
            // It is aligned to the row bottom and padded at the start only, since mask 14 keeps
            // top, end and bottom at their defaults.
            Modifier titleModifier = ComposeCalls.paddingqDBjuR0Default(ComposeCalls.weightDefault(rowScope, rowScope.align(modifier, alignment.getBottom()), 1.0f, false, 2, null), titleStartPadding, 0.0f, 0.0f, 0.0f, 14, null);
            ComposeCalls.Text4IGK_g("*가람테크 출력기준", titleModifier, 0L, titleFontSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, 196614, 0, 131028);

            // Centered "ranking" label with its icon
            Arrangement.HorizontalOrVertical labelRowArrangement = arrangement.getCenter();
            Alignment.Vertical labelRowAlignment = alignment.getCenterVertically();
            // The label cell also takes weight 1 and fills the row height, so its centred content
            // sits on the row's middle line.
            Modifier labelRowModifier = ComposeCalls.fillMaxHeightDefault(ComposeCalls.weightDefault(rowScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null);
            androidx.compose.ui.layout.MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(labelRowArrangement, labelRowAlignment, restarted, 54);
            int labelRowHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap labelRowLocals = restarted.getCurrentCompositionLocalMap();
            Modifier labelRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restarted, labelRowModifier);
            kotlin.jvm.functions.Function0 labelRowFactory = node.getConstructor();
            if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(labelRowFactory);
            } else {
                restarted.useNode();
            }
            Composer labelRowUpdater = ComposeCalls.updaterConstructorimpl(restarted);
            ComposeCalls.updaterSetimpl(labelRowUpdater, labelRowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(labelRowUpdater, labelRowLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setLabelRowHash = node.getSetCompositeKeyHash();
            if (labelRowUpdater.getInserting() || !Intrinsics.areEqual(labelRowUpdater.rememberedValue(), labelRowHash)) {
                labelRowUpdater.updateRememberedValue(labelRowHash);
                labelRowUpdater.apply(labelRowHash, setLabelRowHash);
            }
            ComposeCalls.updaterSetimpl(labelRowUpdater, labelRowMaterialized, node.getSetModifier());
            // Only the icon's height is set from a dimension resource, and the icon is centred
            // vertically within the label row.
            float labelIconSize = PrimitiveResources_androidKt.dimensionResource(2131165284, restarted, 6);
            ComposeCalls.IconPainterww6aTOc(PainterResources_androidKt.painterResource(2131231302, restarted, 6), "Print", rowScope.align(ComposeCalls.height3ABfNKs(modifier, labelIconSize), alignment.getCenterVertically()), 0L, restarted, 48, 8);
            androidx.compose.ui.text.font.FontWeight labelWeight = fontWeights.getBold();
            // The label has its own text size resource, separate from the title's, and is centred
            // with TextAlign.Center.
            ComposeCalls.Text4IGK_g("랭킹", null, 0L, DimensionKt.toSp(rankingTextSize, restarted, 0), null, labelWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null, null, restarted, 196614, 0, 130518);
            // Closes the label row, so the box that follows becomes the third cell of the title
            // row rather than a child of the label.
            restarted.endNode();

            // Print button box
            Alignment boxAlignment = alignment.getCenterEnd();
            // The third weight-1 cell. Its box aligns content to the centre end, so the print icon
            // sits at the end edge, vertically centred.
            Modifier boxModifier = ComposeCalls.weightDefault(rowScope, modifier, 1.0f, false, 2, null);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap boxLocals = restarted.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restarted, boxModifier);
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            if (!(restarted.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(boxFactory);
            } else {
                restarted.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(restarted);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setBoxHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, setBoxHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The conditional icon sits in its own replace group. Toggling hidePrintButton then
            // inserts or removes only this group's contents, leaving the slots that follow
            // undisturbed.
            restarted.startReplaceGroup(-500816042);
            // With the icon hidden, the box is still emitted with weight 1, so the title and label
            // keep their positions and widths.
            if (!hidePrintButton) {
                androidx.compose.ui.graphics.painter.Painter printPainter = PainterResources_androidKt.painterResource(2131231090, restarted, 6);
                long printTint = ComposeCalls.colorUnspecified();
                // Mask 9 defaults start and bottom, so the icon gets top padding equal to
                // bottomPadding and end padding equal to iconEndPadding.
                Modifier printModifier = ComposeCalls.paddingqDBjuR0Default(modifier, 0.0f, bottomPadding, iconEndPadding, 0.0f, 9, null);
                restarted.startReplaceGroup(-500799403);
                // The click lambda captures onPrintClick. It is rebuilt when the callback was
                // flagged as a new instance (32 in bits 4-6) and otherwise reused from the slot.
                boolean clickChanged = (dirty & 112) == 32;
                Object cached = restarted.rememberedValue();
                if (clickChanged || cached == Composer.Companion.getEmpty()) {
                    cached = (kotlin.jvm.functions.Function0) () -> emitPrintClick(onPrintClick);
                    restarted.updateRememberedValue(cached);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                restarted.endReplaceGroup();
                // The click handler is chained after the padding, so the padded margin lies
                // outside the tap area.
                ComposeCalls.IconPainterww6aTOc(printPainter, "Print", ComposeCalls.clickableO2vRcR0Default(printModifier, null, null, false, null, null, onClick, 28, null), printTint, restarted, 3120, 0);
            }
            restarted.endReplaceGroup();
            // Closes the print box.
            restarted.endNode();
            // Closes the title row, so the divider below becomes the column's second child instead
            // of a fourth cell.
            restarted.endNode();
            float dividerThickness = PrimitiveResources_androidKt.dimensionResource(2131166455, restarted, 6);
            long dividerColor = AppTheme.INSTANCE.getColors(restarted, 6).getDividerColor();
            // The divider fills the width; its thickness comes from a dimension resource and its
            // colour from the app theme.
            ComposeCalls.HorizontalDivider9IZ8Weo(ComposeCalls.fillMaxWidthDefault(modifier, 0.0f, 1, null), dividerThickness, dividerColor, restarted, 6, 0);
            // Closes the outer column; the start and end calls must stay paired in this order, or
            // the nodes attach to the wrong parents.
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed; it is given a lambda that reruns
        // the header with the same arguments.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            // The flag argument supplied by the scope is ignored; the stored changed value is used
            // instead.
            scope.updateScope((given0, given1) -> rankingHeaderWithFlags(hidePrintButton, onPrintClick, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Sends the singleton print event, so every tap reports the same object.
     */
    private static final kotlin.Unit emitPrintClick(Function1 onPrintClick) {
        onPrintClick.invoke(RankingEvent.OnClickPrintBtn.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    private static final kotlin.Unit rankingHeaderWithFlags(boolean hidePrintButton, Function1 onPrintClick, int changed, Composer composer, int force) {
        // ORing in 1 sets bit 0 so the rerun does not skip itself, and updateChangedFlags adapts
        // the stored argument flags for reuse.
        rankingHeader(hidePrintButton, onPrintClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

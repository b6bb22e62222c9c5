/*
 * Renders a notice card: a full-width padded Box holds a Column with a theme background and inner
 * padding. The Column stacks a bold main title above a smaller, non-bold subtitle, both
 * start-aligned. drawNotice compares both strings by equality and skips all output when neither
 * changed. Otherwise it emits the Box node, then the Column node and the two text calls. The
 * change bits collected for mainTitle and subTitle are forwarded into the flags of the matching
 * text calls. recompose re-enters drawNotice with the force bit set when the scope is invalidated.
 */
package ixtevex;


import app.compose.ComposeCalls;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.theme.AppTheme;

import app.util3.DimensionKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class DiffNoticeTab {
    /**
     * changed holds mainTitle's state in bits 1-3 (mask 0x6) and subTitle's in bits 4-6 (mask
     * 0x30). No defaults mask exists, so both strings are always required.
     */
    public static final void drawNotice(String mainTitle, String subTitle, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(mainTitle, "mainTitle");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Composer restartComposer = composer.startRestartGroup(-545810927);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(mainTitle) ? 4 : 2) | changed;
        }
        // The subtitle slot is probed only if the caller left it unknown; flags then carries 32
        // for a changed subTitle and 16 for an unchanged one.
        int flags = (changed & 0x30) == 0 ? dirty | (restartComposer.changed(subTitle) ? 32 : 16) : dirty;
        // Skip test: 18 means force bit clear and both slots same or static. Example: a changed
        // mainTitle (4) with an unchanged subTitle (16) gives 20, and 20 & 0x13 is 16, not 18, so
        // the body runs.
        if ((flags & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-545810927, flags, -1,
                        "sjw.core.monkeysphone.ui.screen.distributiondiff.component.DiffNoticeTab (DiffNoticeTab.kt:25)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Padding comes before the fill call in the outer chain, so the padding lies outside
            // the Box. The inner Column then adds the background, so the padded margin around the
            // card is left uncoloured.
            Modifier outerModifier = ComposeCalls.fillMaxWidthDefault(ComposeCalls.padding3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6)), 0.0F, 1, null);
            Alignment.Companion alignments = Alignment.Companion;
            // Top-start content alignment places the single full-width Column at the Box's top.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, outerModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 boxFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxModifier, uiNode.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier fillModifier = ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            // Background precedes padding in this chain, so the colour covers the padded area and
            // the texts sit inset inside it.
            Modifier contentModifier = ComposeCalls.padding3ABfNKs(ComposeCalls.backgroundbw27NRUDefault(fillModifier, theme.getColors(restartComposer, 6).getBackground(),
                    null, 2, null), PrimitiveResources_androidKt.dimensionResource(2131165381, restartComposer, 6));
            Alignment.Horizontal horizontalAlignment = alignments.getStart();
            // Top arrangement stacks the two texts from the top without spacing; the only gap
            // between them is the subtitle's top padding.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, contentModifier);
            Function0 columnFactory = uiNode.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            long mainSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, restartComposer, 6), restartComposer, 0);
            FontWeight mainWeight = FontWeight.Companion.getBold();
            long mainColor = theme.getColors(restartComposer, 6).getPrimaryText();
            TextAlign.Companion textAligns = TextAlign.Companion;
            TextAlign mainAlign = ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignStart());
            // flags & 0xe copies mainTitle's slot into the text call's first-parameter slot, so a
            // mainTitle recorded as same (2) reaches the text call as 2.
            ComposeCalls.Text4IGK_g(mainTitle, null, mainColor, mainSize, null, mainWeight, null, 0L, null, mainAlign, 0L, 0, false, 0, 0, null, null, restartComposer,
                    flags & 0xe | 0x30000, 0, 130514);
            // The subtitle uses a different size resource and the secondary text colour, and
            // passes null for weight, so it is not bold like the main title.
            long subSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165389, restartComposer, 6), restartComposer, 0);
            long subColor = theme.getColors(restartComposer, 6).getSecondaryText();
            int subAlign = ComposeCalls.textAlignStart();
            // Mask 13 (binary 1101) defaults start, end and bottom, leaving only the top padding
            // from the dimension resource. flags >> 3 & 0xe slides subTitle's slot from bits 4-6
            // down to bits 1-3, the text call's first-parameter slot. An unchanged subTitle (16)
            // therefore becomes 2.
            ComposeCalls.Text4IGK_g(subTitle,
                    ComposeCalls.paddingqDBjuR0Default(companion, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165379, restartComposer, 6), 0.0F, 0.0F, 13, null),
                    subColor, subSize, null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(subAlign), 0L, 0, false, 0, 0, null, null, restartComposer, flags >> 3 & 0xe,
                    0, 130544);
            // Closes the Column first and then the Box, matching the order the two nodes were
            // started in reverse.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda passes the original changed value, so only recompose sets the force bit.
            scope.updateScope((nextComposer, force) -> recompose(mainTitle, subTitle, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * OR-ing 1 sets the force bit and updateChangedFlags rewrites the flags before drawNotice is
     * re-entered, so the body runs again.
     */
    private static final Unit recompose(String mainTitle, String subTitle, int changed, Composer composer, int force) {
        drawNotice(mainTitle, subTitle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Draws one horizontal row that pairs a bold label built from title with a bold, end-aligned
 * amount built from price, both sized from the same dimension resource. drawRow folds each
 * argument's change state into a dirty mask and skips the whole body when nothing changed.
 * Otherwise it emits one Row layout node holding two weighted text calls. Its restart lambda goes
 * through recompose, which calls drawRow again with the force bit set, so recomposition re-enters
 * the same path with the same title, price and modifier.
 */
package ixtevex;


import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.BackgroundKt;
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
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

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

public abstract class DiffCompanyRow {
    /**
     * The last two ints follow Compose's packed-flag scheme. In changed, bit 0 forces
     * recomposition and each parameter owns three bits from bit 1: title at 0x6, price at 0x30,
     * modifier at 0x180. In title's slot 2 means same as last time, 4 means different and 6 means
     * static; other slots use the same values shifted left by three per parameter. In defaults,
     * bits 1 and 2 mark title and price as omitted.
     */
    public static final void drawRow(String title, String price, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(price, "price");
        Composer restartComposer = composer.startRestartGroup(711121666);
        // An omitted argument is recorded as static (6). Otherwise, when the caller left the slot
        // unknown, the composer compares title with its stored value and records 4 for different
        // or 2 for same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        }
        // Same scheme one slot higher: 0x30 marks static, 32 a changed price and 16 an unchanged
        // price.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(price) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller omitted modifier. It is kept in a variable because
        // the same test later picks Modifier.Companion as the value.
        int modifierDefault = defaults & 4;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            rowModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            rowModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        } else {
            rowModifier = modifier;
        }
        // 0x93 keeps the force bit and the low bit of each slot, and 146 (0x92) requires force
        // clear with every slot reading same or static. Example: title same (2), price same (16)
        // and modifier same (128) sum to 146, so with skipping allowed the previous output is
        // reused. A changed price (32) leaves bit 4 clear and the body runs.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The default is substituted only inside the branch that actually builds the row.
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(711121666, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.distributiondiff.component.DiffGongsiRowTab (DiffGongsiRowTab.kt:24)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The modifier chain is built outward from rowModifier: the fill call, then the theme
            // background colour, then padding taken from a dimension resource.
            Modifier fillModifier = ComposeCalls.fillMaxSizeDefault(rowModifier, 0.0F, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier paddedModifier = ComposeCalls.padding3ABfNKs(ComposeCalls.backgroundbw27NRUDefault(fillModifier, theme.getColors(restartComposer, 6).getBackground(),
                    null, 2, null), PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6));
            // Start arrangement with vertically centred children; the two weighted texts below
            // share the row's width.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = uiNode.getConstructor();
            // Fails fast through invalidApplier when the composer's applier is not an Applier,
            // before any node is touched.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A layout node is created only while the composer is inserting; on later passes the
            // existing node is reused and only its properties are refreshed through the updater.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written on first insertion or when it differs from the
            // remembered value, so an unchanged hash is not re-applied to the node.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materializedModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label is title plus a fixed Korean suffix, so a title of "A" renders as "A 차액금".
            // Weight 1.0 against the price's weight 1.0 gives each text half of the row.
            String label = title + " 차액금";
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight labelWeight = fontWeights.getBold();
            long labelSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, restartComposer, 6), restartComposer, 0);
            Modifier.Companion companion = Modifier.Companion;
            ComposeCalls.Text4IGK_g(label, ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), 0L, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, restartComposer, 196608, 0, 131028);
            // Price is shown verbatim with the currency suffix 원, so "12,000" becomes "12,000원".
            // No number formatting happens here; callers must pass a ready-formatted string.
            String priceText = price + "원";
            long priceSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, restartComposer, 6), restartComposer, 0);
            long priceColor = theme.getColors(restartComposer, 6).getPrimaryText();
            // End alignment pushes the amount to the right edge of its half of the row.
            int priceAlign = ComposeCalls.textAlignEnd();
            FontWeight priceWeight = fontWeights.getBold();
            ComposeCalls.Text4IGK_g(priceText, ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), priceColor, priceSize, null, priceWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(priceAlign), 0L, 0, false, 0,
                    0, null, null, restartComposer, 196608, 0, 130512);
            // Closes the Row node opened by startReusableNode; the two calls must stay paired or
            // the composer's node structure is left unbalanced.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved modifier, not the raw argument. A
        // default-filled call therefore recomposes with Modifier.Companion.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = rowModifier;
            scope.updateScope((nextComposer, force) -> recompose(title, price, finalModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart target: OR-ing 1 into changed sets the force bit and passes the result through
     * updateChangedFlags, then re-enters drawRow with the original defaults mask.
     */
    private static final Unit recompose(String title, String price, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        drawRow(title, price, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

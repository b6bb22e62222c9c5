/*
 * Draws a single-row bar with a fixed bold label on the left and the formatted total price on the
 * right, calling the Compose runtime directly. PointTotalPriceBar first builds a dirty bitmask
 * from changed and defaults. It skips all work when neither argument changed and the composer
 * allows skipping. Otherwise it emits three layout nodes: a row, a label box inside it, and a
 * weighted price box after that box. Each node goes through the same start, create-or-reuse,
 * update and end sequence, and at the end the restart scope is given a lambda that reruns the
 * function with the same arguments.
 */
package norvolor;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.compose.ComposeCalls;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextAlign;

import app.theme.AppTheme;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.util3.DimensionKt;

import app.util2.AppUtils;

public abstract class PointTotalPriceBarKt {
    /**
     * totalPrice must be non-null; modifier can be any value when bit 2 of defaults is set,
     * because it is then replaced by Modifier.Companion.
     */
    public static final void PointTotalPriceBar(final String totalPrice, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Modifier appliedModifier;
        Intrinsics.checkNotNullParameter(totalPrice, "totalPrice");
        Composer restarted = composer.startRestartGroup(1212734524);
        // Slot bits for totalPrice: if bit 1 of defaults is set, 6 is ORed in; if changed carries
        // no information (changed & 6 is 0) the composer compares the string, adding 4 when it
        // differs and 2 when equal; otherwise changed is kept. Example: changed 0 with an equal
        // string gives dirty 2.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? (restarted.changed(totalPrice) ? 4 : 2) | changed : changed;
        // The modifier uses the next slot with mask 48: a defaulted modifier is marked 48,
        // otherwise the composer adds 32 when it changed and 16 when equal.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            appliedModifier = modifier;
        } else {
            appliedModifier = modifier;
            if ((changed & 48) == 0) {
                dirty |= restarted.changed(appliedModifier) ? 32 : 16;
            }
        }
        // 19 masks bit 0 plus the "equal" bits of both slots, and 18 means both compared equal
        // with bit 0 clear. Example: both equal gives 2|16 = 18, so the body is skipped if
        // skipping is allowed; a new totalPrice gives 4|16 = 20, 20 & 19 = 16, and the body runs.
        // A set bit 0 in changed also forces the body.
        if ((dirty & 19) != 18 || !restarted.getSkipping()) {
            if ((defaults & 2) != 0) {
                // The default is applied only on this composing path; on the skip path
                // appliedModifier keeps the caller's value.
                appliedModifier = Modifier.Companion;
            }
            // Trace events are emitted only while a trace is running, and they are paired with
            // traceEventEnd near the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1212734524, dirty, -1, "com.example.app.ui.screen.norvolor.component.PointTotalPriceBar (PointTotalPriceBar.kt:25)");
            }
            // Row holding the label box and the weighted price box
            Modifier rowModifier = ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(appliedModifier, PrimitiveResources_androidKt.dimensionResource(2131165289, restarted, 6)), PrimitiveResources_androidKt.dimensionResource(2131165378, restarted, 6));
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            // The row places its children from the start edge and centers them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restarted, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap rowLocals = restarted.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restarted, rowModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 rowFactory = uiNode.getConstructor();
            // invalidApplier is called first when the composer's applier is not an Applier.
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            // On first insertion a new node is created from the factory; on later compositions the
            // existing node at this position is reused.
            if (restarted.getInserting()) {
                restarted.createNode(rowFactory);
            } else {
                restarted.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl(restarted);
            // Updates go in a fixed order: measure policy, composition locals, composite key hash,
            // then the materialized modifier.
            ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 rowKeySetter = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash is not reapplied on every recomposition.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowKeySetter);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Label box: full row height, horizontal padding from a dimension resource, the
            // theme's bar background, and content centered.
            Modifier labelPadded = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxHeightDefault(modifierCompanion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165381, restarted, 6), 0.0f, 2, null);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier labelModifier = ComposeCalls.backgroundbw27NRUDefault(labelPadded, theme.getColors(restarted, 6).getBarBackground(), null, 2, null);
            MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
            int labelKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap labelLocals = restarted.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposedModifierKt.materializeModifier(restarted, labelModifier);
            Function0 labelFactory = uiNode.getConstructor();
            // Same node sequence as the row; this node is nested inside the row because the row
            // node has not been ended yet.
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(labelFactory);
            } else {
                restarted.useNode();
            }
            Composer labelUpdater = ComposeCalls.updaterConstructorimpl(restarted);
            ComposeCalls.updaterSetimpl(labelUpdater, labelPolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(labelUpdater, labelLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 labelKeySetter = uiNode.getSetCompositeKeyHash();
            if (labelUpdater.getInserting() || !Intrinsics.areEqual(labelUpdater.rememberedValue(), Integer.valueOf(labelKeyHash))) {
                labelUpdater.updateRememberedValue(Integer.valueOf(labelKeyHash));
                labelUpdater.apply(Integer.valueOf(labelKeyHash), labelKeySetter);
            }
            ComposeCalls.updaterSetimpl(labelUpdater, labelMaterialized, uiNode.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            long labelFontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, restarted, 6), restarted, 0);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight labelWeight = fontWeights.getBold();
            TextAlign.Companion textAligns = TextAlign.Companion;
            int labelAlign = ComposeCalls.textAlignCenter();
            // The fixed label string is drawn in the theme text color, bold and centered, with its
            // size read from a dimension resource and converted to sp.
            ComposeCalls.Text4IGK_g("\ucd1d \ud560\uc778\uc561", null, theme.getColors(restarted, 6).getTextColor(), labelFontSize, null, labelWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(labelAlign), 0L, 0, false, 0, 0, null, null, restarted, 196614, 0, 130514);
            // Closes the label box, so the next node becomes the row's second child.
            restarted.endNode();
            Alignment priceAlignment = alignments.getCenterEnd();
            // Price box: weight 1 with fill false takes the row width left after the label box,
            // fills the height and gets a rounded background in the price color. Padding mask 14
            // marks top, end and bottom as defaulted, so only start padding is set, and content
            // sits at center-end.
            Modifier priceModifier = ComposeCalls.backgroundbw27NRU(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.fillMaxHeightDefault(ComposeCalls.weightDefault(rowScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165378, restarted, 6), 0.0f, 0.0f, 0.0f, 14, null), theme.getColors(restarted, 6).getPriceBackground(), ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165282, restarted, 6)));
            MeasurePolicy pricePolicy = BoxKt.maybeCachedBoxMeasurePolicy(priceAlignment, false);
            int priceKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restarted, 0);
            CompositionLocalMap priceLocals = restarted.getCurrentCompositionLocalMap();
            Modifier priceMaterialized = ComposedModifierKt.materializeModifier(restarted, priceModifier);
            Function0 priceFactory = uiNode.getConstructor();
            if (!(restarted.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restarted.startReusableNode();
            if (restarted.getInserting()) {
                restarted.createNode(priceFactory);
            } else {
                restarted.useNode();
            }
            Composer priceUpdater = ComposeCalls.updaterConstructorimpl(restarted);
            ComposeCalls.updaterSetimpl(priceUpdater, pricePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(priceUpdater, priceLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 priceKeySetter = uiNode.getSetCompositeKeyHash();
            if (priceUpdater.getInserting() || !Intrinsics.areEqual(priceUpdater.rememberedValue(), Integer.valueOf(priceKeyHash))) {
                priceUpdater.updateRememberedValue(Integer.valueOf(priceKeyHash));
                priceUpdater.apply(Integer.valueOf(priceKeyHash), priceKeySetter);
            }
            ComposeCalls.updaterSetimpl(priceUpdater, priceMaterialized, uiNode.getSetModifier());
            // Padding mask 11 marks start, top and bottom as defaulted, so only end padding is
            // applied to the price text.
            Modifier priceTextModifier = ComposeCalls.paddingqDBjuR0Default(modifierCompanion, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165378, restarted, 6), 0.0f, 11, null);
            // AppUtils formats totalPrice first and the suffix 원 is appended after the formatted
            // number.
            String priceText = AppUtils.formatNumberString(totalPrice) + "원";
            long priceFontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, restarted, 6), restarted, 0);
            FontWeight priceWeight = fontWeights.getBold();
            int priceAlign = ComposeCalls.textAlignCenter();
            ComposeCalls.Text4IGK_g(priceText, priceTextModifier, theme.getColors(restarted, 6).getTextColor(), priceFontSize, null, priceWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(priceAlign), 0L, 0, false, 0, 0, null, null, restarted, 196608, 0, 130512);
            // The first endNode closes the price box and the second closes the row, matching the
            // three startReusableNode calls.
            restarted.endNode();
            restarted.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the composer jumps past this group and keeps the nodes emitted
            // earlier.
            restarted.skipToGroupEnd();
        }
        // endRestartGroup can return null, and then no rerun is registered; otherwise the lambda
        // captures the resolved modifier and the original flags.
        ScopeUpdateScope updateScope = restarted.endRestartGroup();
        if (updateScope != null) {
            final Modifier scopeModifier = appliedModifier;
            updateScope.updateScope((obj, obj2) -> PointTotalPriceBar$lambda$0(totalPrice, scopeModifier, changed, defaults, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    private static final Unit PointTotalPriceBar$lambda$0(String str, Modifier modifier, int changed, int defaults, Composer composer, int i3) {
        // changed is ORed with 1 before updateChangedFlags adjusts it for the rerun, and defaults
        // is passed through unchanged.
        PointTotalPriceBar(str, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

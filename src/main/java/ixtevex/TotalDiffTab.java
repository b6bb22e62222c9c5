/*
 * Draws a fixed-height row for a period's total. On the left, a header-coloured box shows the
 * period with " 총 차액금"; on the right, a rounded box taking the rest of the width shows the
 * formatted total with "원". Content uses $changed, $default and the composer's comparisons to
 * decide whether to skip, then emits a row node and two box nodes in that order. modifier may be
 * left out through bit 2 of $default, in which case an empty Modifier is used. A restart lambda
 * through renderUpdated redraws the row with the same arguments.
 */
package ixtevex;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.AppTheme;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import app.util2.AppUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.util3.DimensionKt;

/**
 * 기간별 총 차액금 Tab 컴포넌트
 */
public abstract class TotalDiffTab {

    /**
     * period and totalAmount must be non-null. modifier is not checked, because a caller that sets
     * bit 2 of $default has it replaced before use. $default has one bit per parameter in order: 1
     * period, 2 totalAmount, 4 modifier.
     */
    public static final void Content(final String period, final String totalAmount, final Modifier modifier, Composer $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(totalAmount, "totalAmount");
        Composer $composer2 = $composer.startRestartGroup(147067106);
        // A defaulted argument counts as unchanged without asking the composer. Its slot is set to
        // 6 (or 48 and 384 below), which includes the "same" bit tested by mask 147.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(period) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(totalAmount) ? 32 : 16;
        }
        // modifierDefault is kept because it is used twice: here for the change bits, and again
        // inside the draw branch for the substitution.
        int modifierDefault = $default & 4;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }
        // Same skip test as GongsiDiffTab: 146 means every argument is the same and no force bit
        // is set. Example: modifier and totalAmount defaulted, period changed gives 4|48|384 =
        // 436, and 436 & 147 = 144, so the body runs.
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The empty Modifier is substituted only when drawing. On the skip path modifier2
            // stays as passed, and the restart lambda carries the same $default, so the
            // substitution happens again on the next pass.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(147067106, $dirty, -1, "sjw.core.monkeysphone.ui.screen.distributiondiff.component.TotalDiffTab (TotalDiffTab.kt:31)");
            }
            // Height is set first and padding on all sides second, so the padding is taken out of
            // the fixed height rather than added to it.
            Modifier modifierI = ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(modifier2, PrimitiveResources_androidKt.dimensionResource(2131165290, $composer2, 6)), PrimitiveResources_androidKt.dimensionResource(2131165378, $composer2, 6));
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Vertical vertical = companion.getCenterVertically();
            // Children are laid out from the start edge and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy measurePolicyB = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), vertical, $composer2, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer2, modifierI);
            androidx.compose.ui.node.ComposeUiNode.Companion constructors = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 rowFactory = constructors.getConstructor();
            // Same node sequence as the other nodes: check the applier, create or reuse, then set
            // measure policy, locals, key hash (only when new or changed) and modifier.
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(rowFactory);
            } else {
                $composer2.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl($composer2);
            ComposeCalls.updaterSetimpl(rowUpdater, measurePolicyB, constructors.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocalMap, constructors.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = constructors.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowModifier, constructors.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion aVar = Modifier.Companion;
            // Period box takes the full row height with horizontal padding before the header
            // background, so the background covers only the area inside that padding.
            Modifier modifierForward = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxHeightDefault(aVar, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165381, $composer2, 6), 0.0F, 2, null);
            AppTheme appTheme = AppTheme.INSTANCE;
            Modifier modifierForward2 = ComposeCalls.backgroundbw27NRUDefault(modifierForward, appTheme.getColors($composer2, 6).getHeaderBackground(), null, 2, null);
            androidx.compose.ui.layout.MeasurePolicy periodMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
            int periodKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap periodLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierForward3 = ComposedModifierKt.materializeModifier($composer2, modifierForward2);
            Function0 periodFactory = constructors.getConstructor();
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(periodFactory);
            } else {
                $composer2.useNode();
            }
            Composer periodUpdater = ComposeCalls.updaterConstructorimpl($composer2);
            ComposeCalls.updaterSetimpl(periodUpdater, periodMeasurePolicy, constructors.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(periodUpdater, periodLocalMap, constructors.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash2 = constructors.getSetCompositeKeyHash();
            if (periodUpdater.getInserting() || !Intrinsics.areEqual(periodUpdater.rememberedValue(), periodKeyHash)) {
                periodUpdater.updateRememberedValue(periodKeyHash);
                periodUpdater.apply(periodKeyHash, setCompositeKeyHash2);
            }
            ComposeCalls.updaterSetimpl(periodUpdater, modifierForward3, constructors.getSetModifier());
            BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
            // The label is the period followed by " 총 차액금", bold and centred in the amount colour;
            // the endNode after it closes this box.
            String periodText = period + " 총 차액금";
            long jA3 = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165392, $composer2, 6), $composer2, 0);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight fontWeight = fontWeights.getBold();
            
            int iA3 = ComposeCalls.textAlignCenter();
            ComposeCalls.Text4IGK_g(periodText, null, appTheme.getColors($composer2, 6).getAmountText(), jA3, null, fontWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(iA3), 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 130514);
            $composer2.endNode();
            Alignment verticalCenter = companion.getCenterEnd();
            // Amount box: weight 1 makes it take all the width left after the period box. Start
            // padding then separates it from the period box, and the rounded content background is
            // drawn inside that padding. Its child is aligned to the centre end.
            Modifier modifierForward4 = ComposeCalls.backgroundbw27NRU(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.fillMaxHeightDefault(ComposeCalls.weightDefault(rowScope, aVar, 1.0F, false, 2, null), 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165378, $composer2, 6), 0.0F, 0.0F, 0.0F, 14, null), appTheme.getColors($composer2, 6).getContentBackground(), ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165282, $composer2, 6)));
            androidx.compose.ui.layout.MeasurePolicy measurePolicyA = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(verticalCenter, false);
            int amountKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            androidx.compose.runtime.CompositionLocalMap amountLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierForward5 = ComposedModifierKt.materializeModifier($composer2, modifierForward4);
            Function0 amountFactory = constructors.getConstructor();
            if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(amountFactory);
            } else {
                $composer2.useNode();
            }
            Composer amountUpdater = ComposeCalls.updaterConstructorimpl($composer2);
            ComposeCalls.updaterSetimpl(amountUpdater, measurePolicyA, constructors.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(amountUpdater, amountLocalMap, constructors.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash3 = constructors.getSetCompositeKeyHash();
            if (amountUpdater.getInserting() || !Intrinsics.areEqual(amountUpdater.rememberedValue(), amountKeyHash)) {
                amountUpdater.updateRememberedValue(amountKeyHash);
                amountUpdater.apply(amountKeyHash, setCompositeKeyHash3);
            }
            ComposeCalls.updaterSetimpl(amountUpdater, modifierForward5, constructors.getSetModifier());
            // End padding keeps the amount text away from the box's rounded end edge.
            Modifier modifierForward6 = ComposeCalls.paddingqDBjuR0Default(aVar, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, $composer2, 6), 0.0F, 11, null);
            // Unlike the period, the total goes through AppUtils.formatNumberString before "원" is
            // appended; what an unparsable string yields depends on that helper.
            String amountText = AppUtils.formatNumberString(totalAmount) + "원";
            long jA5 = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165392, $composer2, 6), $composer2, 0);
            // Despite its name, normal holds the bold weight, so both texts are bold.
            FontWeight normal = fontWeights.getBold();
            int iA5 = ComposeCalls.textAlignCenter();
            // The last mask is 130512 rather than the 130514 used for the period text, clearing
            // bit 1, because this call passes its own modifier instead of leaving it defaulted.
            ComposeCalls.Text4IGK_g(amountText, modifierForward6, appTheme.getColors($composer2, 6).getAmountText(), jA5, null, normal, null, 0L, null, ComposeCalls.textAlignBoximpl(iA5), 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 130512);
            // The first endNode closes the amount box, the second the row.
            $composer2.endNode();
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // If a scope is returned, it gets a lambda that captures modifier2 through the final local
        // finalModifier, since the lambda can only capture a final value.
        ScopeUpdateScope scopeUpdateScopeA = $composer2.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            Modifier finalModifier = modifier2;
            scopeUpdateScopeA.updateScope((composer, force) -> renderUpdated(period, totalAmount, finalModifier, $changed, $default, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Forces a fresh pass by setting bit 0 of the change flags and passes $default unchanged, so
     * defaulted parameters stay defaulted; $force is not used.
     */
    private static final Unit renderUpdated(String $period, String $totalAmount, Modifier $modifier, final int $$changed, int $$default, Composer $composer, int $force) {
        Content($period, $totalAmount, $modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}

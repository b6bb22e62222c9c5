/*
 * Lays out the content of a choice dialog that asks the user to pick one of three discount
 * methods, and reports the pick through one of three callbacks. PriceSumPremiumChoiceDialog emits
 * nested layout nodes: a rounded column holds a title box, a divider, two centered Korean
 * explanation texts and a row of three equal-width buttons. Each button's click runs onAll,
 * onContribute or onFlatRate, and each button's inner content is a lambda taken from
 * PriceSumSingletons. Sizes come from dimension resources and colors from MonkeyTheme, both read
 * through the same composer. At the end a restart scope is registered so that Compose can re-run
 * the function through invokePriceSumPremiumDialog.
 */
package app.pricesum;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.compose.ComposeCalls;
import app.designsystem.button.ButtonKt;
import app.theme.MonkeyTheme;
import app.util3.DimensionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract holder of static composable functions, so it is never instantiated directly.
 */
public abstract class PriceSumPremiumDialogKt {
    /**
     * Restart entry used by the scope registered at the end of PriceSumPremiumChoiceDialog. It
     * replays the same three callbacks with the originally captured flags, setting bit 0 so that
     * the re-run is forced rather than skipped, and returns Unit to satisfy the lambda's
     * signature.
     */
    private static final Unit invokePriceSumPremiumDialog(Function0 onAll, Function0 onContribute, Function0 onFlatRate, int changed, Composer composer, int changed2) {
        PriceSumPremiumChoiceDialog(onAll, onContribute, onFlatRate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Composable entry point. The three callbacks must be non-null, and `changed` carries three
     * flag bits per parameter from the caller, with bit 0 reserved for forced recomposition.
     */
    public static final void PriceSumPremiumChoiceDialog(Function0 onAll, Function0 onContribute, Function0 onFlatRate, Composer composer, int changed) {
        // The dirty flags start as the caller's flags and gain a "same" or "different" bit for any
        // parameter whose slot the caller left blank.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onAll, "onAll");
        Intrinsics.checkNotNullParameter(onContribute, "onContribute");
        Intrinsics.checkNotNullParameter(onFlatRate, "onFlatRate");
        // The restart group key must stay equal to the one passed to traceEventStart, and the
        // group must be closed by endRestartGroup on both the skip path and the draw path.
        Composer restartComposer = composer.startRestartGroup(-2050759425);
        // Mask 6 covers onAll's slot (bits 1 to 2). If the caller gave no verdict, changedInstance
        // compares the lambda with the remembered one and records 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onAll) ? 4 : 2) | changed;
        }
        // Same test for onContribute, whose slot is shifted by 3 bits, so it records 32 or 16.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onContribute) ? 32 : 16;
        }
        // Same test for onFlatRate, shifted by 6 bits, so it records 256 or 128. The result dirty1
        // is the final set of flags for all three parameters.
        int dirty1 = (changed & 0x180) == 0 ? dirty | (restartComposer.changedInstance(onFlatRate) ? 256 : 128) : dirty;
        // Mask 0x93 checks bit 0 and the "same" bit of each parameter. It equals 146 (2+16+128)
        // only when all three callbacks are unchanged and no forced re-run was requested. Example:
        // changed=0 with identical lambdas gives 146, so drawing is skipped if the composer allows
        // it. A new onAll instance gives 4 in place of 2, so the body is redrawn.
        if ((dirty1 & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Tracing runs only while a composition trace is active, and the matching
            // traceEventEnd sits at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2050759425, dirty1, -1,
                        "sjw.core.monkeysphone.ui.screen.gulhab.pricesum.PriceSumPremiumChoiceDialog (PriceSumPremiumDialog.kt:33)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Outer column modifier: full width, clipped to rounded corners. The clip comes before
            // the background so that the dialog background color is painted only inside the
            // rounded shape.
            Modifier sizedModifier = ClipKt.clip(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null), ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165275, restartComposer, 6)));
            MonkeyTheme theme = MonkeyTheme.INSTANCE;
            // The default mask 7 leaves start, top and end padding at their defaults, so only
            // bottom padding is added below the buttons.
            Modifier paddedModifier = ComposeCalls.paddingqDBjuR0Default(ComposeCalls.backgroundbw27NRUDefault(sizedModifier, theme.getColors(restartComposer, 6).getDialogBackground(), null, 2, null), 0.0F,
                    0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6), 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The column stacks its children from the top and aligns them to the start. Each child
            // sets its own width through fillMaxWidth.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), restartComposer, 0);
            // Composite key hash, current composition locals and the materialized modifier are
            // captured before the node starts, so that they describe this column's position in the
            // tree.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructorLambda = nodeCompanion.getConstructor();
            // Layout nodes can only be emitted through a proper applier, and invalidApplier
            // reports the case where it is not one.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created with the constructor. On
            // recomposition the existing node is reused, and only the setters below push changed
            // values into it.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructorLambda);
            } else {
                restartComposer.useNode();
            }
            // Measure policy and composition locals are set first and the modifier last, matching
            // the order the node setters are applied in this file.
            Composer innerComposer = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(innerComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(innerComposer, compositionLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the
            // remembered value, which avoids a redundant update on every recomposition.
            if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), compositeKeyHash)) {
                innerComposer.updateRememberedValue(compositeKeyHash);
                innerComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(innerComposer, composedModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Title box: full width, a fixed height from resources, and uniform padding inside
            // that height.
            Modifier titleBoxModifier = ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165289, restartComposer, 6)), PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6));
            // Box policy aligned to the top start, with propagateMinConstraints false, so the
            // title text is not stretched to the box size.
            MeasurePolicy titleBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int compositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocals1 = restartComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier1 = ComposedModifierKt.materializeModifier(restartComposer, titleBoxModifier);
            Function0 constructorLambda1 = nodeCompanion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructorLambda1);
            } else {
                restartComposer.useNode();
            }
            Composer innerComposer1 = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(innerComposer1, titleBoxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(innerComposer1, compositionLocals1, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash1 = nodeCompanion.getSetCompositeKeyHash();
            if (innerComposer1.getInserting() || !Intrinsics.areEqual(innerComposer1.rememberedValue(), compositeKeyHash1)) {
                innerComposer1.updateRememberedValue(compositeKeyHash1);
                innerComposer1.apply(compositeKeyHash1, setCompositeKeyHash1);
            }
            ComposeCalls.updaterSetimpl(innerComposer1, composedModifier1, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Text sizes are stored as dimension resources and converted to sp here, so font size
            // follows the same resource system as the layout sizes.
            long titleFontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165401, restartComposer, 6), restartComposer, 0);
            long titleColor = theme.getColors(restartComposer, 6).getTextPrimary();
                        int textAlign = ComposeCalls.textAlignStart();
            // The title is placed at the vertical center and start edge of the box, drawn in the
            // primary text color.
            ComposeCalls.Text4IGK_g("\uc54c\ub9bc", boxScope.align(companion, alignmentCompanion.getCenterStart()), titleColor, titleFontSize, null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(textAlign),
                    0L, 0, false, 0, 0, null, null, restartComposer, 6, 0, 130544);
            // Closes the title box node. The divider and texts that follow become siblings inside
            // the column rather than children of the box.
            restartComposer.endNode();
            // Divider drawn across the full width, using the primary text color and a thickness
            // taken from resources.
            float dividerThickness = PrimitiveResources_androidKt.dimensionResource(2131166456, restartComposer, 6);
            long dividerColor = theme.getColors(restartComposer, 6).getTextPrimary();
            ComposeCalls.HorizontalDivider9IZ8Weo(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null), dividerThickness, dividerColor, restartComposer, 6, 0);
            // Body texts use the theme's body color and center alignment, with a smaller size
            // resource for each text.
            long bodyFontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166498, restartComposer, 6), restartComposer, 0);
            int bodyAlign = ComposeCalls.textAlignCenter();
            long bodyColor = theme.getColors(restartComposer, 6).getBody();
            // Prompt asking which discount method to apply when a line's mobile monthly fee is
            // below 77,000 won. The default mask 13 leaves only the top padding set, after the
            // horizontal padding applied through paddingVpY3zN4Default.
            ComposeCalls.Text4IGK_g("베이스 회선과 모바일 월정액 77,000원 미만 회선일 경우\n적용할 할인방식을 선택해주세요.",
                    ComposeCalls.paddingqDBjuR0Default(ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165275, restartComposer, 6), 0.0F, 2, null), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165278, restartComposer, 6), 0.0F, 0.0F, 13,
                    null), bodyColor, bodyFontSize, null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(bodyAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 6,
                    0, 130544);
            long benefitFontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166495, restartComposer, 6), restartComposer, 0);
            int benefitAlign = ComposeCalls.textAlignCenter();
            long benefitColor = theme.getColors(restartComposer, 6).getBody();
            // Explains the three methods: split by each member's share of monthly fees, split
            // evenly by member count, or a fixed discount per member's fee. Two padding calls add
            // top and bottom spacing to the horizontal padding.
            ComposeCalls.Text4IGK_g("기여도 할인 : 구성원 모바일 월정액 비중별로 나누어 할인 적용\n동일금액 할인 : 구성원 수대로 나누어 할인 적용\n정액 할인 : 각 구성원 월정액에 따라 정액 할인 적용",
                    ComposeCalls.paddingqDBjuR0Default(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165275, restartComposer, 6), 0.0F, 2, null), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6), 0.0F,
                    0.0F, 13, null), 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165278, restartComposer, 6), 7, null), benefitColor, benefitFontSize, null, null, null,
                    0L, null, ComposeCalls.textAlignBoximpl(benefitAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 6, 0, 130544);
            // Button row: full width with horizontal padding only (mask 2 keeps the default
            // vertical padding).
            Modifier rowModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165275, restartComposer, 6),
                    0.0F, 2, null);
            // Row children are spaced by a fixed gap from resources and aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165382, restartComposer, 6)), alignmentCompanion.getTop(), restartComposer, 0);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocals2 = restartComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier2 = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            Function0 constructorLambda2 = nodeCompanion.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructorLambda2);
            } else {
                restartComposer.useNode();
            }
            Composer innerComposer2 = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(innerComposer2, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(innerComposer2, compositionLocals2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (innerComposer2.getInserting() || !Intrinsics.areEqual(innerComposer2.rememberedValue(), compositeKeyHash2)) {
                innerComposer2.updateRememberedValue(compositeKeyHash2);
                innerComposer2.apply(compositeKeyHash2, setCompositeKeyHash2);
            }
            ComposeCalls.updaterSetimpl(innerComposer2, composedModifier2, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long containerColor = theme.getColors(restartComposer, 6).getDialogBackground();
            long contentColor = theme.getColors(restartComposer, 6).getPressedBackground();
            // Weight 1 on each of the three buttons splits the width left after the gaps into
            // equal thirds. Each button then gets a fixed height and a rounded clip.
            Modifier weightedModifier = ClipKt.clip(ComposeCalls.height3ABfNKs(ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), PrimitiveResources_androidKt.dimensionResource(2131165410, restartComposer, 6)),
                    ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165286, restartComposer, 6)));
            // Border width in dp. A value of 0.5 gives a hairline outline around each button.
            float half = (float) 0.5;
            // The border uses the same corner radius resource as the clip, so the outline follows
            // the clipped edge.
            Modifier roundedModifier = ComposeCalls.borderxT4_qwU(weightedModifier, ComposeCalls.dpConstructorimpl(half), theme.getColors(restartComposer, 6).getBorder(),
                    ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165286, restartComposer, 6)));
            // Button contents are shared lambdas from PriceSumSingletons rather than lambdas
            // created here, so they keep the same instance across recompositions.
            PriceSumSingletons singletons = PriceSumSingletons.INSTANCE;
            // dirty1 & 0xe passes onAll's change bits in the first slot of RoundedButton. 0x30000
            // fills the sixth slot, which belongs to the singleton content lambda.
            ButtonKt.RoundedButton(onAll, roundedModifier, containerColor, contentColor, false, singletons.getSameAmountButtonLambda(), restartComposer, dirty1 & 0xe | 0x30000, 16);
            long containerColor1 = theme.getColors(restartComposer, 6).getDialogBackground();
            long contentColor1 = theme.getColors(restartComposer, 6).getPressedBackground();
            // Shifting dirty1 right by 3 moves onContribute's bits into the first slot. Example:
            // 32 becomes 4, meaning "changed".
            ButtonKt.RoundedButton(onContribute,
                    ComposeCalls.borderxT4_qwU(ClipKt.clip(ComposeCalls.height3ABfNKs(ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), PrimitiveResources_androidKt.dimensionResource(2131165410, restartComposer, 6)),
                    ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165286, restartComposer, 6))), ComposeCalls.dpConstructorimpl(half), theme.getColors(restartComposer, 6).getBorder(),
                    ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165286, restartComposer, 6))), containerColor1, contentColor1, false, singletons.getHalfPriceButtonLambda(), restartComposer, dirty1 >> 3 & 0xe | 0x30000, 16);
            long containerColor2 = theme.getColors(restartComposer, 6).getDialogBackground();
            long contentColor2 = theme.getColors(restartComposer, 6).getPressedBackground();
            // Shifting right by 6 moves onFlatRate's bits into the first slot. Example: 128
            // becomes 16, and & 0xe keeps only its 3-bit slot.
            ButtonKt.RoundedButton(onFlatRate,
                    ComposeCalls.borderxT4_qwU(ClipKt.clip(ComposeCalls.height3ABfNKs(ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), PrimitiveResources_androidKt.dimensionResource(2131165410, restartComposer, 6)),
                    ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165286, restartComposer, 6))), ComposeCalls.dpConstructorimpl(half), theme.getColors(restartComposer, 6).getBorder(),
                    ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165286, restartComposer, 6))), containerColor2, contentColor2, false, singletons.getFixedAmountButtonLambda(), restartComposer, dirty1 >> 6 & 0xe | 0x30000, 16);
            // Closes the row node. The nodes must be ended in reverse of the order they were
            // started.
            restartComposer.endNode();
            // Closes the outer column node, balancing the first startReusableNode.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no re-run scope is needed. Otherwise the returned
        // scope is given the lambda below.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original `changed` rather than dirty1, so a re-run
            // recomputes the change flags itself.
            scope.updateScope((composer2, changed2) -> invokePriceSumPremiumDialog(onAll, onContribute, onFlatRate, changed, (Composer) composer2, (Integer) changed2));
        }
    }
}

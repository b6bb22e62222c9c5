/*
 * Draws a full-width row of equally weighted tabs: a fixed text tab at index 0, then one icon tab
 * per carrier from Carrier.mainCarriers(). Taps are forwarded to a RankingViewModel. TelecomTabs
 * keeps the selected index in remembered int state, and each tab's click lambda writes that index
 * before calling the view model, so the highlight moves on the next recomposition. TelecomTap
 * renders one tab as a rounded, bordered, clickable box. Its background and its hosted content
 * both follow a highlight flag that is true while the tab is selected or pressed.
 */
package app.ui.lazy;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.theme.MonkeyTheme;

import app.util3.DimensionKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.ranking.RankingViewModel;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.ColorFilter;

import app.carrier.Carrier;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class TelecomTabs {
    /**
     * Static forwarder given to TelecomTap's restart scope. It only delegates, so the scope lambda
     * can re-enter TelecomTap with its original arguments.
     */
    public static Unit lambda$made$0(boolean z, Function0 supplier, Function3 ternaryFunction, Modifier modifier, int i, int i2, Composer composer, int i3) {
        return TelecomTap$lambda$18(z, supplier, ternaryFunction, modifier, i, i2, composer, i3);
    }

    /**
     * Static forwarder given to TelecomTabs' restart scope; it delegates to the restart body
     * below.
     */
    public static Unit lambda$made$2(RankingViewModel rankingViewModel, int i, Composer composer, int i2) {
        return TelecomTabs$lambda$12(rankingViewModel, i, composer, i2);
    }

    /**
     * Emits the tab row. The int carries Compose change flags: bits 1–2 describe the view model (2
     * same, 4 different, 0 unknown), and bit 0 forces recomposition.
     */
    public static final void TelecomTabs(final RankingViewModel rankingViewModel, Composer composer, final int i) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(rankingViewModel, "viewModel");
        Composer composerStartRestartGroup = composer.startRestartGroup(2104790027);
        // Zero flags for the view model mean the caller did not know, so the composer is asked
        // directly. A new instance yields 4 and the same instance yields 2.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(rankingViewModel) ? 4 : 2) | i;
        }
        // The body is skipped only when the masked value is exactly 2 (view model unchanged, force
        // bit clear) and the composer allows skipping. For example, i = 3 has the force bit set
        // and always recomposes.
        if ((i2 & 3) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2104790027, i2, -1, "sjw.core.monkeysphone.ui.screen.ranking.components.TelecomTabs (TelecomTabs.kt:45)");
            }
            composerStartRestartGroup.startReplaceableGroup(454728168);
            // The carrier array is computed once per position in the composition and then reused,
            // so the loop below sees a stable array on later recompositions.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = Carrier.mainCarriers();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final Carrier[] carrierArr = (Carrier[]) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            // The first dimension sets the row height, and the third is the text tab's start
            // padding. The second and fourth pad the carrier icons. The fifth is converted to sp
            // for the label font size.
            float dimensionResource = PrimitiveResources_androidKt.dimensionResource(2131165286, composerStartRestartGroup, 6);
            final float dimensionResource2 = PrimitiveResources_androidKt.dimensionResource(2131165379, composerStartRestartGroup, 6);
            float dimensionResource3 = PrimitiveResources_androidKt.dimensionResource(2131165381, composerStartRestartGroup, 6);
            final float dimensionResource4 = PrimitiveResources_androidKt.dimensionResource(2131165382, composerStartRestartGroup, 6);
            final float dimensionResource5 = PrimitiveResources_androidKt.dimensionResource(2131166497, composerStartRestartGroup, 6);
            composerStartRestartGroup.startReplaceableGroup(454740605);
            // Selected tab index, remembered so it survives recomposition. It starts at 0 (the
            // text tab) whenever this composable enters composition and is not read back from the
            // view model.
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = SnapshotIntStateKt.mutableIntStateOf(0);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            final MutableIntState mutableIntState = (MutableIntState) objRememberedValue2;
            composerStartRestartGroup.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            // Row layout: children are placed from the start edge and centred vertically.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerStartRestartGroup, 6);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            // The row fills the available width and takes its height from the first dimension
            // resource.
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(companion, 0.0f, 1, null), dimensionResource));
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // Layout node emission. A node is created while inserting and reused otherwise. The
            // updater then pushes measure policy, composition locals, key hash and modifier into
            // it.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = ComposeCalls.updaterConstructorimpl(composerStartRestartGroup);
            ComposeCalls.updaterSetimpl(updaterComposer, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updaterComposer, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is re-applied only when inserting or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updaterComposer, modifierMaterialize, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Index 0 is the "all" tab; carrier tabs start at 1.
            boolean z = getSelectedIndex(mutableIntState) == 0;
            // Weight 1, the same as every carrier tab, so all tabs share the width evenly. Only
            // this tab adds start padding, using the same dimension as each tab's end padding, so
            // the row's two outer gaps match.
            Modifier modifierWeight = ComposeCalls.paddingqDBjuR0Default(ComposeCalls.weightDefault(rowScopeInstance, companion, 1.0f, false, 2, null), dimensionResource3, 0.0f, 0.0f, 0.0f, 14, null);
            composerStartRestartGroup.startReplaceableGroup(-661236131);
            // The click lambda is rebuilt only when the view model instance changes. Otherwise the
            // remembered one is passed, which keeps TelecomTap's onSelect argument stable for
            // skipping.
            boolean z2 = composerStartRestartGroup.changedInstance(rankingViewModel);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (z2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = (Function0) () -> TelecomTabs.TelecomTabs$lambda$9$lambda$8$lambda$2$lambda$1(rankingViewModel, mutableIntState);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // The content lambda is remembered under a fixed key and passed with flag 384 (6 in
            // the content's slot, meaning static), so TelecomTap never treats it as changed.
            TelecomTap(z, (Function0) objRememberedValue3, ComposableLambdaKt.rememberComposableLambda(725849246, true, new Function3() {
                public final void invoke(boolean selected, Composer composer2, int changed) {
                    // TelecomTap forwards only its content's flags, so the bits for selected
                    // arrive as 0. This branch therefore asks the composer whether selected
                    // changed.
                    if ((changed & 6) == 0) {
                        changed |= composer2.changed(selected) ? 4 : 2;
                    }
                    // Worked example: for static content TelecomTap passes (384 >> 3) & 112 = 48.
                    // Adding 2 for an unchanged selected gives 50, and 50 & 0x13 = 18, so the body
                    // skips when the composer allows it.
                    if ((changed & 0x13) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(725849246, changed, -1,
                                    "sjw.core.monkeysphone.ui.screen.ranking.components.TelecomTabs.<anonymous>.<anonymous> (TelecomTabs.kt:71)");
                        }
                        FontWeight bold = FontWeight.Companion.getBold();
                        long fontSize = DimensionKt.toSp(dimensionResource5, composer2, 0);
                        long color;
                        // Label colour is the inverse of TelecomTap's background: on-primary text
                        // over the primary highlight, primary text otherwise. Each branch opens
                        // its own keyed group, so the slot table stays aligned when selected
                        // flips.
                        if (selected) {
                            composer2.startReplaceableGroup(-2118979457);
                            color = MonkeyTheme.INSTANCE.getColors(composer2, 6).getOnPrimary();
                        } else {
                            composer2.startReplaceableGroup(-2118978497);
                            color = MonkeyTheme.INSTANCE.getColors(composer2, 6).getPrimary();
                        }
                        composer2.endReplaceableGroup();
                        // Bold fixed label. The flag 196614 = 6 + (6 << 15) marks the first
                        // argument (the text) and the sixth (the font weight) as static.
                        ComposeCalls.Text4IGK_g("전체", null, color, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer2, 196614, 0, 131026);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke(((Boolean) o).booleanValue(), (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), modifierWeight, composerStartRestartGroup, 384, 0);
            // Carrier tabs take selection index position + 1, keeping index 0 for the text tab.
            // For example, the second carrier (i3 = 1) is highlighted while the state holds 2.
            composerStartRestartGroup.startReplaceableGroup(-661217602);
            Intrinsics.checkNotNull(carrierArr);
            int i3 = 0;
            for (final Carrier carrier : carrierArr) {
                final int i4 = i3 + 1;
                boolean z3 = getSelectedIndex(mutableIntState) == i3 + 1;
                composerStartRestartGroup.startReplaceableGroup(-2118971544);
                // The click lambda depends on position, view model and carrier, so it is rebuilt
                // when any of them changes. Using | rather than || makes every changed() call run,
                // so the composer reads its slots in the same order each time.
                boolean z4 = composerStartRestartGroup.changed(i3) | composerStartRestartGroup.changedInstance(rankingViewModel) | composerStartRestartGroup.changed(carrier);
                Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
                if (z4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                    // Copied into effectively final locals for capture, because i3 is advanced at
                    // the end of each iteration.
                    final int i6 = i3;
                    final MutableIntState mutableIntState2 = mutableIntState;
                    objRememberedValue4 = (Function0) () -> {
                        return TelecomTabs.TelecomTabs$lambda$9$lambda$8$lambda$7$lambda$4$lambda$3(i6, rankingViewModel, carrier, mutableIntState2);
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
                }
                Function0 supplier = (Function0) objRememberedValue4;
                composerStartRestartGroup.endReplaceableGroup();
                // Icon content for a carrier tab. It is passed with the same static flag 384 as
                // the text tab, and weight 1 gives it an equal share of the row.
                TelecomTap(z3, supplier, ComposableLambdaKt.rememberComposableLambda(-1047042880, true, new Function3() {
                    public final void invoke(boolean selected, Composer composer2, int changed) {
                        if ((changed & 6) == 0) {
                            changed |= composer2.changed(selected) ? 4 : 2;
                        }
                        if ((changed & 0x13) == 18 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1047042880, changed, -1,
                                        "sjw.core.monkeysphone.ui.screen.ranking.components.TelecomTabs.<anonymous>.<anonymous>.<anonymous> (TelecomTabs.kt:89)");
                            }
                            // Draws the carrier's icon with carrier.name() as its content
                            // description.
                            Painter painterPainterResource = PainterResources_androidKt.painterResource(carrier.getIconRes(), composer2, 0);
                            String strName = carrier.name();
                            composer2.startReplaceableGroup(1497783931);
                            // Tinted on-primary while highlighted. A null filter otherwise leaves
                            // the icon's own colours.
                            ColorFilter colorFilterTint = selected ? ComposeCalls.colorFilterTint(MonkeyTheme.INSTANCE.getColors(composer2, 6).getOnPrimary()) : null;
                            composer2.endReplaceableGroup();
                            // In the final argument, 56 = 8 + 16 + 32 marks the fourth to sixth
                            // parameters (alignment, content scale, alpha) as defaulted, so the
                            // null and 0 values passed there are replaced by defaults.
                            ImageKt.Image(painterPainterResource, strName, ComposeCalls.paddingVpY3zN4(Modifier.Companion, dimensionResource4, dimensionResource2), null, null, 0.0f,
                                    colorFilterTint, composer2, 0, 56);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2) {
                        invoke(((Boolean) o).booleanValue(), (Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composerStartRestartGroup, 54), ComposeCalls.weightDefault(rowScopeInstance, Modifier.Companion, 1.0f, false, 2, null), composerStartRestartGroup, 384, 0);
                i3 = i4;
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Closes the row node opened with startReusableNode; the two calls must pair for the
            // applier's node tree to stay in step.
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A scope is returned when the body read observable state. The registered lambda re-runs
        // TelecomTabs with the same view model and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, changed) -> lambda$made$2(rankingViewModel, i, (Composer) nextComposer, (Integer) changed));
        }
    }

    private static final Unit TelecomTabs$lambda$12(RankingViewModel rankingViewModel, int i, Composer composer, int i2) {
        // OR-ing 1 sets the force bit, so the restarted call always runs its body instead of
        // skipping.
        TelecomTabs(rankingViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Reads the remembered selection; reading it during composition subscribes the row to later
     * writes.
     */
    private static final int getSelectedIndex(MutableIntState mutableIntState) {
        return mutableIntState.getIntValue();
    }

    private static final void setSelectedIndex(MutableIntState mutableIntState, int i) {
        mutableIntState.setIntValue(i);
    }

    /**
     * Text tab click: selects index 0 and calls refresh(true). Unlike the carrier tabs, it passes
     * no carrier to the view model.
     */
    private static final Unit TelecomTabs$lambda$9$lambda$8$lambda$2$lambda$1(RankingViewModel rankingViewModel, MutableIntState mutableIntState) {
        setSelectedIndex(mutableIntState, 0);
        rankingViewModel.refresh(true);
        return Unit.INSTANCE;
    }

    /**
     * Carrier tab click: records index i + 1, passes the carrier to updateTelecom, then calls
     * refresh(false). The carrier is handed over before refresh is called.
     */
    private static final Unit TelecomTabs$lambda$9$lambda$8$lambda$7$lambda$4$lambda$3(int i, RankingViewModel rankingViewModel, Carrier carrier, MutableIntState mutableIntState) {
        setSelectedIndex(mutableIntState, i + 1);
        Intrinsics.checkNotNull(carrier);
        rankingViewModel.updateTelecom(carrier);
        rankingViewModel.refresh(false);
        return Unit.INSTANCE;
    }

    /**
     * Draws one tab. Change flags for the four parameters sit in i in 3-bit slots (masks 6, 48,
     * 384, 3072). Bits in i2 mark parameters left at their default; only the modifier has a real
     * default (bit 8 gives Modifier.Companion).
     */
    public static final void TelecomTap(final boolean z, final Function0 supplier, final Function3 ternaryFunction, final Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(supplier, "onSelect");
        Intrinsics.checkNotNullParameter(ternaryFunction, "content");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1994981767);
        // A defaulted parameter is flagged static (all bits of its slot set) instead of being
        // compared.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composerStartRestartGroup.changed(z) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(supplier) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(ternaryFunction) ? 256 : 128;
        }
        Modifier modifier2 = modifier;
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        // 1171 keeps the force bit plus the low bit of each slot. The result 1170 = 2 + 16 + 128 +
        // 1024 only when every parameter is same or static and the force bit is clear. Only that
        // case may skip.
        if ((i3 & 1171) != 1170 || !composerStartRestartGroup.getSkipping()) {
            // The modifier default is applied here, after the change flags are settled.
            modifier2 = (i2 & 8) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1994981767, i3, -1, "sjw.core.monkeysphone.ui.screen.ranking.components.TelecomTap (TelecomTabs.kt:109)");
            }
            // Three dimensions: the end padding after each tab, the border width, and the corner
            // radius of the rounded shape. The first has the same id the row uses for the text
            // tab's start padding.
            float dimensionResource = PrimitiveResources_androidKt.dimensionResource(2131165381, composerStartRestartGroup, 6);
            float dimensionResource2 = PrimitiveResources_androidKt.dimensionResource(2131166453, composerStartRestartGroup, 6);
            float dimensionResource3 = PrimitiveResources_androidKt.dimensionResource(2131165379, composerStartRestartGroup, 6);
            MonkeyTheme monkeyTheme = MonkeyTheme.INSTANCE;
            long surface = monkeyTheme.getColors(composerStartRestartGroup, 6).getSurface();
            RoundedCornerShape shapeRounded = RoundedCornerShapeKt.RoundedCornerShape(dimensionResource3);
            composerStartRestartGroup.startReplaceableGroup(1954490028);
            // The interaction source is remembered per tab, so the clickable modifier and the
            // pressed-state collector below observe the same presses.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = InteractionSourceKt.MutableInteractionSource();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            // Highlighted while pressed or selected.
            boolean z2 = isSelected(PressInteractionKt.collectIsPressedAsState(mutableInteractionSource, composerStartRestartGroup, 6)) || z;
            // Background is primary while highlighted and on-primary otherwise. The content
            // colours chosen in TelecomTabs invert against these.
            long primary;
            if (z2) {
                composerStartRestartGroup.startReplaceableGroup(1954496682);
                primary = monkeyTheme.getColors(composerStartRestartGroup, 6).getPrimary();
            } else {
                composerStartRestartGroup.startReplaceableGroup(1954497642);
                primary = monkeyTheme.getColors(composerStartRestartGroup, 6).getOnPrimary();
            }
            composerStartRestartGroup.endReplaceableGroup();
            Alignment center = Alignment.Companion.getCenter();
            // Modifier order matters. Fill height comes first, then end padding outside the shape,
            // so the gap is neither drawn nor clickable. Next come clip and background in the
            // rounded shape and a surface-coloured border. Clickable is last; it shares the
            // interaction source and calls onSelect.
            Modifier modifierClickable = ComposeCalls.clickableO2vRcR0Default(BorderKt.border(ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.fillMaxHeightDefault(modifier2, 0.0f, 1, null), 0.0f, 0.0f, dimensionResource, 0.0f, 11, null), shapeRounded), primary, null, 2, null), ComposeCalls.BorderStrokecXLIe8U(dimensionResource2, surface), shapeRounded), mutableInteractionSource, null, false, null, null, supplier, 28, null);
            // Box layout centres the single content child; false means minimum constraints are not
            // propagated to it.
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierClickable);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = ComposeCalls.updaterConstructorimpl(composerStartRestartGroup);
            ComposeCalls.updaterSetimpl(updaterComposer, measurePolicyBoxMeasurePolicy, companion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updaterComposer, compositionLocalMapCurrentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updaterComposer, modifierMaterialize, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Content receives the highlight flag rather than the raw selected argument, so icons
            // and text also react to presses. Only the content's own flags are forwarded, shifted
            // from the third slot into the lambda's second slot (mask 112).
            ternaryFunction.invoke(z2, composerStartRestartGroup, Integer.valueOf((i3 >> 3) & 112));
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // The restart lambda captures the resolved modifier and the original flag ints, so a
        // re-run sees the same defaults as this call.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, changed) -> lambda$made$0(z, supplier, ternaryFunction, modifier4, i, i2, (Composer) nextComposer, (Integer) changed));
        }
    }

    /**
     * Unboxes the pressed-state value collected in TelecomTap; reading it here makes the tab
     * recompose when a press starts or ends.
     */
    private static final boolean isSelected(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Restart body for TelecomTap: re-invokes it with the same arguments and defaults mask, with
     * the force bit set so the body runs.
     */
    private static final Unit TelecomTap$lambda$18(boolean z, Function0 supplier, Function3 ternaryFunction, Modifier modifier, int i, int i2, Composer composer, int i3) {
        TelecomTap(z, supplier, ternaryFunction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}

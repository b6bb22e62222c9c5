package app.ui.lazy;

import row.Arrangement;
import row.RowKt;
import row.RowScope;
import row.RowScopeInstance;

import measure.MeasurePolicy;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;

import node.ComposeUiNode;

import resources.DimensionResources;
import resources.PainterResources;

import material.TextKt;

import text.FontWeight;

import base.Unit;

import composable.ComposableLambdaKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableIntState;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.SnapshotIntStateKt;
import runtime.State;
import runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.theme.MonkeyTheme;

import app.util3.DimensionKt;

import kotlin.jvm.internal.Intrinsics;

import functions.BinaryFunction;
import functions.Supplier;
import kotlin.jvm.functions.Function3;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import app.ranking.RankingViewModel;

import draw.ClipKt;

import graphics.ColorFilter;

import app.carrier.Carrier;

import painter.Painter;

import foundation.BorderKt;
import foundation.BorderStrokeKt;
import foundation.ImageKt;

import interaction.InteractionSourceKt;
import interaction.InteractionSourceStateKt;
import interaction.MutableInteractionSource;

/**
 * Compose UI for the carrier filter row: one "all" tab followed by one tab per main carrier. The
 * selected tab index is held in remembered composition state.
 */
public abstract class TelecomTabs {
    public static Unit lambda$made$0(boolean z, Supplier supplier, Function3 ternaryFunction, Modifier modifier, int i, int i2, Composer composer, int i3) {
        return TelecomTap$lambda$18(z, supplier, ternaryFunction, modifier, i, i2, composer, i3);
    }

    public static Unit lambda$made$2(RankingViewModel rankingViewModel, int i, Composer composer, int i2) {
        return TelecomTabs$lambda$12(rankingViewModel, i, composer, i2);
    }

    /**
     * Bits 1–2 of i record whether the view model argument changed. If it is unchanged and the
     * composer is skipping, the whole row is skipped and the previous output is reused.
     */
    public static final void TelecomTabs(final RankingViewModel rankingViewModel, Composer composer, final int i) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(rankingViewModel, "viewModel");
        Composer composerStartRestartGroup = composer.startRestartGroup(2104790027);
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changedInstance(rankingViewModel) ? 4 : 2) | i;
        }
        if ((i2 & 3) != 2 || !composerStartRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2104790027, i2, -1, "sjw.core.monkeysphone.ui.screen.ranking.components.TelecomTabs (TelecomTabs.kt:45)");
            }
            // The carrier list is computed once and remembered across recompositions, so tab order
            // and loop indices stay stable.
            composerStartRestartGroup.startReplaceableGroup(454728168);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = Carrier.mainCarriers();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            final Carrier[] carrierArr = (Carrier[]) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            float dimensionResource = DimensionResources.dimensionResource(2131165286, composerStartRestartGroup, 6);
            final float dimensionResource2 = DimensionResources.dimensionResource(2131165379, composerStartRestartGroup, 6);
            float dimensionResource3 = DimensionResources.dimensionResource(2131165381, composerStartRestartGroup, 6);
            final float dimensionResource4 = DimensionResources.dimensionResource(2131165382, composerStartRestartGroup, 6);
            final float dimensionResource5 = DimensionResources.dimensionResource(2131166497, composerStartRestartGroup, 6);
            // Selected tab index, starting at 0 (the "all" tab). It survives recomposition but not
            // removal from composition.
            composerStartRestartGroup.startReplaceableGroup(454740605);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = SnapshotIntStateKt.mutableIntStateOf(0);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            final MutableIntState mutableIntState = (MutableIntState) objRememberedValue2;
            composerStartRestartGroup.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerStartRestartGroup, 6);
            int iCurrentCompositeKeyHash = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.currentCompositionLocalMap();
            // The row fills the full width and takes its height from the first dimension resource.
            Modifier modifierMaterialize = ComposedModifierKt.materialize(composerStartRestartGroup, SizeKt.i(SizeKt.h(companion, 0.0f, 1, null), dimensionResource));
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Supplier constructor = companion2.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructorImpl(composerStartRestartGroup);
            Updater.setImpl(updaterComposer, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
            Updater.setImpl(updaterComposer, compositionLocalMapCurrentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
            BinaryFunction setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.setImpl(updaterComposer, modifierMaterialize, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Index 0 is the "all" tab; carrier tabs start at 1.
            boolean z = getSelectedIndex(mutableIntState) == 0;
            Modifier modifierWeight = PaddingKt.l(RowScope.weight$default(rowScopeInstance, companion, 1.0f, false, 2, null), dimensionResource3, 0.0f, 0.0f, 0.0f, 14, null);
            // The click handler is rebuilt only when the view model instance changes; otherwise
            // the remembered one is reused.
            composerStartRestartGroup.startReplaceableGroup(-661236131);
            boolean z2 = composerStartRestartGroup.changedInstance(rankingViewModel);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (z2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = (Supplier) () -> TelecomTabs.TelecomTabs$lambda$9$lambda$8$lambda$2$lambda$1(rankingViewModel, mutableIntState);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // The "all" tab label is bold, using the on-primary color when highlighted and the
            // primary color otherwise. This is the reverse of the tab background, so the text
            // keeps its contrast.
            TelecomTap(z, (Supplier) objRememberedValue3, ComposableLambdaKt.rememberComposableLambda(725849246, true, new Function3() {
                public final void invoke(boolean selected, Composer composer2, int changed) {
                    if ((changed & 6) == 0) {
                        changed |= composer2.changed(selected) ? 4 : 2;
                    }
                    // 0x13 masks the selected flag plus the force-recompose bit. A value of 18
                    // means nothing changed, so the label can be skipped.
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
                        if (selected) {
                            composer2.startReplaceableGroup(-2118979457);
                            color = MonkeyTheme.INSTANCE.getColors(composer2, 6).getOnPrimary();
                        } else {
                            composer2.startReplaceableGroup(-2118978497);
                            color = MonkeyTheme.INSTANCE.getColors(composer2, 6).getPrimary();
                        }
                        composer2.endReplaceableGroup();
                        TextKt.Text("전체", null, color, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer2, 196614, 0, 131026);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object apply(Object o, Object o1, Object o2) {
                    invoke((Boolean) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), modifierWeight, composerStartRestartGroup, 384, 0);
            // Carrier tab i3 has selection index i3 + 1. For example, the first carrier is tab 1
            // and the third is tab 3.
            composerStartRestartGroup.startReplaceableGroup(-661217602);
            Intrinsics.checkNotNull(carrierArr);
            int i3 = 0;
            for (final Carrier carrier : carrierArr) {
                final int i4 = i3 + 1;
                boolean z3 = getSelectedIndex(mutableIntState) == i3 + 1;
                composerStartRestartGroup.startReplaceableGroup(-2118971544);
                // The handler captures the index, the view model and the carrier. Any of these
                // changing forces a new lambda, so a click never acts on a stale carrier.
                boolean z4 = composerStartRestartGroup.changed(i3) | composerStartRestartGroup.changedInstance(rankingViewModel) | composerStartRestartGroup.changed(carrier);
                Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
                if (z4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                    final int i6 = i3;
                    final MutableIntState mutableIntState2 = mutableIntState;
                    objRememberedValue4 = (Supplier) () -> {
                        return TelecomTabs.TelecomTabs$lambda$9$lambda$8$lambda$7$lambda$4$lambda$3(i6, rankingViewModel, carrier, mutableIntState2);
                    };
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
                }
                Supplier supplier = (Supplier) objRememberedValue4;
                composerStartRestartGroup.endReplaceableGroup();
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
                            Painter painterPainterResource = PainterResources.painterResource(carrier.getLogoRes(), composer2, 0);
                            String strName = carrier.name();
                            composer2.startReplaceableGroup(1497783931);
                            // Logos are tinted only when highlighted; otherwise they keep their
                            // own colors. The carrier name serves as the content description.
                            ColorFilter colorFilterTint = selected ? ColorFilter.Companion.tint$default(ColorFilter.Companion, MonkeyTheme.INSTANCE.getColors(composer2, 6).getOnPrimary(), 0, 2, null) : null;
                            composer2.endReplaceableGroup();
                            ImageKt.Image(painterPainterResource, strName, PaddingKt.i(Modifier.Companion, dimensionResource4, dimensionResource2), null, null, 0.0f,
                                    colorFilterTint, composer2, 0, 56);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object apply(Object o, Object o1, Object o2) {
                        invoke((Boolean) o, (Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }
                }, composerStartRestartGroup, 54), RowScope.weight$default(rowScopeInstance, Modifier.Companion, 1.0f, false, 2, null), composerStartRestartGroup, 384, 0);
                i3 = i4;
            }
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Registers the recomposition entry point. Bit 1 is forced into the flags so the restart
        // always recomposes instead of skipping.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, changed) -> lambda$made$2(rankingViewModel, i, (Composer) nextComposer, (Integer) changed));
        }
    }

    private static final Unit TelecomTabs$lambda$12(RankingViewModel rankingViewModel, int i, Composer composer, int i2) {
        TelecomTabs(rankingViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    private static final int getSelectedIndex(MutableIntState mutableIntState) {
        return mutableIntState.getIntValue();
    }

    private static final void setSelectedIndex(MutableIntState mutableIntState, int i) {
        mutableIntState.setIntValue(i);
    }

    /**
     * Selecting "all" sets index 0 and calls refresh(true). No carrier update is made, so the view
     * model keeps whatever carrier it last had.
     */
    private static final Unit TelecomTabs$lambda$9$lambda$8$lambda$2$lambda$1(RankingViewModel rankingViewModel, MutableIntState mutableIntState) {
        setSelectedIndex(mutableIntState, 0);
        rankingViewModel.refresh(true);
        return Unit.INSTANCE;
    }

    /**
     * Selection is updated before the view model is told about the carrier. The carrier is set
     * before refresh(false), so the refresh runs with the new carrier.
     */
    private static final Unit TelecomTabs$lambda$9$lambda$8$lambda$7$lambda$4$lambda$3(int i, RankingViewModel rankingViewModel, Carrier carrier, MutableIntState mutableIntState) {
        setSelectedIndex(mutableIntState, i + 1);
        Intrinsics.checkNotNull(carrier);
        rankingViewModel.updateTelecom(carrier);
        rankingViewModel.refresh(false);
        return Unit.INSTANCE;
    }

    /**
     * A single tab: a rounded, bordered, clickable box whose content receives the effective
     * highlight flag. In i2, bits 1/2/4/8 mark arguments left at their defaults; only the modifier
     * actually has a default (Modifier.Companion).
     */
    public static final void TelecomTap(final boolean z, final Supplier supplier, final Function3 ternaryFunction, final Modifier modifier, Composer composer, final int i, final int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(supplier, "onSelect");
        Intrinsics.checkNotNullParameter(ternaryFunction, "content");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1994981767);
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
        // 1171 masks the four parameter change-bit pairs plus the force bit. A value of 1170 means
        // every argument is known unchanged, so the tab may be skipped.
        if ((i3 & 1171) != 1170 || !composerStartRestartGroup.getSkipping()) {
            modifier2 = (i2 & 8) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1994981767, i3, -1, "sjw.core.monkeysphone.ui.screen.ranking.components.TelecomTap (TelecomTabs.kt:109)");
            }
            float dimensionResource = DimensionResources.dimensionResource(2131165381, composerStartRestartGroup, 6);
            float dimensionResource2 = DimensionResources.dimensionResource(2131166453, composerStartRestartGroup, 6);
            float dimensionResource3 = DimensionResources.dimensionResource(2131165379, composerStartRestartGroup, 6);
            MonkeyTheme monkeyTheme = MonkeyTheme.INSTANCE;
            long surface = monkeyTheme.getColors(composerStartRestartGroup, 6).getSurface();
            RoundedCornerShape shapeRounded = RoundedCornerShapeKt.RoundedCornerShape(dimensionResource3);
            composerStartRestartGroup.startReplaceableGroup(1954490028);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = InteractionSourceKt.createInteractionSource();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            // Highlighted while pressed or selected.
            boolean z2 = isSelected(InteractionSourceStateKt.collectIsPressedAsState(mutableInteractionSource, composerStartRestartGroup, 6)) || z;
            long primary;
            // The background is the primary color when highlighted and on-primary otherwise. The
            // content colors are inverted to match.
            if (z2) {
                composerStartRestartGroup.startReplaceableGroup(1954496682);
                primary = monkeyTheme.getColors(composerStartRestartGroup, 6).getPrimary();
            } else {
                composerStartRestartGroup.startReplaceableGroup(1954497642);
                primary = monkeyTheme.getColors(composerStartRestartGroup, 6).getOnPrimary();
            }
            composerStartRestartGroup.endReplaceableGroup();
            Alignment center = Alignment.Companion.getCenter();
            // Modifier order matters. The end padding comes before clip, background and border, so
            // the gap between tabs stays outside the rounded shape. The click area is the clipped
            // shape, and it shares the interaction source used for the pressed state.
            Modifier modifierClickable = ClickableKt.b(BorderKt.border(BackgroundKt.b(ClipKt.clip(PaddingKt.l(SizeKt.d(modifier2, 0.0f, 1, null), 0.0f, 0.0f, dimensionResource, 0.0f, 11, null), shapeRounded), primary, null, 2, null), BorderStrokeKt.BorderStroke(dimensionResource2, surface), shapeRounded), mutableInteractionSource, null, false, null, null, supplier, 28, null);
            MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.h(center, false);
            int iCurrentCompositeKeyHash = ComposablesKt.currentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composerStartRestartGroup.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materialize(composerStartRestartGroup, modifierClickable);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Supplier constructor = companion.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterComposer = Updater.constructorImpl(composerStartRestartGroup);
            Updater.setImpl(updaterComposer, measurePolicyBoxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.setImpl(updaterComposer, compositionLocalMapCurrentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            BinaryFunction setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                updaterComposer.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                updaterComposer.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.setImpl(updaterComposer, modifierMaterialize, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Passes the highlight flag rather than z, so content tints follow the press state
            // too. The shift moves the content's change bits into its first parameter slot.
            ternaryFunction.apply(z2, composerStartRestartGroup, Integer.valueOf((i3 >> 3) & 112));
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, changed) -> lambda$made$0(z, supplier, ternaryFunction, modifier4, i, i2, (Composer) nextComposer, (Integer) changed));
        }
    }

    /**
     * Reads the pressed state; reading it here subscribes this tab to press changes.
     */
    private static final boolean isSelected(State state) {
        return (Boolean) state.getValue();
    }

    private static final Unit TelecomTap$lambda$18(boolean z, Supplier supplier, Function3 ternaryFunction, Modifier modifier, int i, int i2, Composer composer, int i3) {
        TelecomTap(z, supplier, ternaryFunction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}

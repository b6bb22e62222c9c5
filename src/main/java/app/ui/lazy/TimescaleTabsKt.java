package app.ui.lazy;

import A.Arrangement;
import A.ColumnKt;
import A.ColumnScopeInstance;
import A.IntrinsicSize;
import A.J_2;
import A.RowKt;
import A.RowScope;
import A.RowScopeInstance;

import D0.ContentScale;
import D0.MeasurePolicy;

import E.RoundedCornerShape;
import E.RoundedCornerShapeKt;

import F0.ComposeUiNode;

import I0.PainterResources_androidKt;
import I0.PrimitiveResources_androidKt;

import R.IconKt;
import R.TextKt;

import R0.FontWeight;

import R1.FlowExtKt;

import R5.Unit;

import S5.CollectionsKt;

import U.Applier;
import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.MutableIntState;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;
import U.SnapshotIntStateKt;
import U.State;
import U.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.util.ComposableLambdaKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import e6.Intrinsics;

import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;

import k0.AlphaKt;
import k0.ClipKt;

import app.ranking.RankingViewModel;

import s0.Painter;

import app.theme.MonkeyTheme;

import u.BorderKt;
import u.BorderStrokeKt;
import u.ImageKt;

import app.util3.DimensionKt;

import z.MutableInteractionSource;
import z.MutableInteractionSourceKt;
import z.PressInteractionKt;

import java.util.List;

/**
 * Composable builders for the ranking screen's period tabs: a row of four period tabs plus a
 * title, then an info row with an icon, formatted text and a clickable halbu button.
 */
public abstract class TimescaleTabsKt {
    /**
     * Reads the pressed state that the interaction source reports for a tab.
     */
    private static final boolean readSelected(State state) {
        return (Boolean) state.getValue_2();
    }

    /**
     * One tab: a clickable box whose background switches to the primary color while it is pressed
     * or selected. The content lambda receives that highlighted flag so the label can invert its
     * color. Bit 1 of defaults means no modifier was passed, so Modifier.n is used.
     */
    public static final void TimescaleTab(boolean selected, Function0 onSelect, Function3 content, Modifier modifier,
                                          Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.e(onSelect, "onSelect");
        Intrinsics.e(content, "content");
        Composer startedComposer = composer.s(-268818233);
        // Each parameter has a two-bit slot in the changed mask. 4 means changed, 2 means
        // unchanged and 6 means the caller marked it static. Slots sit at bits 0, 4, 7 and 10 for
        // selected, onSelect, content and modifier.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startedComposer.c(selected) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startedComposer.l(onSelect) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.l(content) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier tabModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            tabModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            tabModifier = modifier;
            dirty |= startedComposer.R(modifier) ? 2048 : 1024;
        } else {
            tabModifier = modifier;
        }
        // 0x493 picks the low "unchanged" bit of every slot. When all four report unchanged (1170
        // = 0x492) and the composer allows skipping, the whole tab body is skipped.
        if ((dirty & 0x493) == 1170 && startedComposer.v()) {
            startedComposer.B();
        } else {
            if (modifierDefault != 0) {
                tabModifier = Modifier.n;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(-268818233, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.ranking.components.TimescaleTab (TimescaleTabs.kt:174)");
            }
            float endPadding = PrimitiveResources_androidKt.a(2131165379, startedComposer, 6);
            float borderWidth = PrimitiveResources_androidKt.a(2131166453, startedComposer, 6);
            MonkeyTheme monkeyTheme = MonkeyTheme.INSTANCE;
            long outlineColor = monkeyTheme.getColors(startedComposer, 6).getOutline();
            RoundedCornerShape shape = RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165379, startedComposer, 6));
            // The interaction source is remembered in a group so the same instance survives
            // recomposition. A new one each pass would drop an in-progress press.
            startedComposer.S(2018142968);
            Object cachedSource = startedComposer.g();
            if (cachedSource == Composer.a.a()) {
                cachedSource = MutableInteractionSourceKt.a();
                startedComposer.J(cachedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
            startedComposer.I();
            // A tab is highlighted while it is pressed or selected
            boolean highlighted;
            // The pressed state must be read before the selected check. Otherwise the press state
            // subscription would be skipped whenever the tab is selected.
            if (!readSelected(PressInteractionKt.a(interactionSource, startedComposer, 6)) && !selected) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            long backgroundColor;
            if (highlighted) {
                startedComposer.S(2018149622);
                backgroundColor = monkeyTheme.getColors(startedComposer, 6).getPrimary();
            } else {
                startedComposer.S(2018150582);
                backgroundColor = monkeyTheme.getColors(startedComposer, 6).getSurface();
            }
            startedComposer.I();
            Alignment alignmentCenter = Alignment.a.e();
            // Modifier order matters. Fill height, then end padding only (mask 11 keeps just the
            // end value), then clip to the rounded shape, then background, border and click.
            // Because clipping comes before background, the fill stays inside the rounded corners.
            Modifier boxModifier = ClickableKt.b(BorderKt.e(BackgroundKt.b(ClipKt.a(PaddingKt.l(SizeKt.d(tabModifier,
                    0.0F, 1, null), 0.0F, 0.0F, endPadding, 0.0F, 11, null), shape), backgroundColor, null, 2, null),
                    BorderStrokeKt.a(borderWidth, outlineColor), shape), interactionSource,
                    null, false, null, null, onSelect, 28, null);
            MeasurePolicy measurePolicy = BoxKt.h(alignmentCenter, false);
            int keyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.F();
            Modifier materializedModifier = ComposedModifierKt.e(startedComposer, boxModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.g_4;
            Function0 constructor = uiNode.a();
            // A UI node can only be emitted under a UI applier. Anything else is reported by
            // ComposablesKt.c.
            if (!(startedComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.u();
            // On first composition the Box node is created. On later passes the existing node is
            // reused.
            if (startedComposer.p()) {
                startedComposer.T(constructor);
            } else {
                startedComposer.H();
            }
            Composer updater = Updater.a(startedComposer);
            Updater.c(updater, measurePolicy, uiNode.c());
            Updater.c(updater, localMap, uiNode.e());
            Function2 setKeyHash = uiNode.b();
            // The compound key hash is written only on insert or when it differs from the cached
            // value, which avoids resetting the node each pass.
            if (updater.p() || !Intrinsics.a(updater.g(), keyHash)) {
                updater.J(keyHash);
                updater.n(keyHash, setKeyHash);
            }
            Updater.c(updater, materializedModifier, uiNode.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // dirty >> 3 & 0x70 moves the content slot (bits 7-9) into the second-argument
            // position that the lambda expects for its own mask.
            content.e(highlighted, startedComposer, dirty >> 3 & 0x70);
            startedComposer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // Registers a restart lambda so the tab can recompose on its own with the same arguments.
        // Bit 1 is forced into changed to mark the call as a forced recomposition.
        ScopeUpdateScope updateScope = startedComposer.A();
        if (updateScope != null) {
            Modifier finalModifier = tabModifier;
            updateScope.a((nextComposer, changedFlags) -> updateTimescaleTab(selected, onSelect, content, finalModifier,
                    changed, defaults, (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    /**
     * Restart entry for TimescaleTab. It re-invokes the tab with the captured arguments.
     */
    private static final Unit updateTimescaleTab(boolean selected, Function0 onSelect, Function3 content, Modifier modifier,
                                                 int changed, int defaults, Composer composer, int changedFlags) {
        TimescaleTab(selected, onSelect, content, modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Full period-tab header. It reads the view model's filter state and title. Tab clicks update
     * the sort period and refresh the view model. A click on the halbu button sends
     * RankingEvent.HalbuClick to onhalbuClick.
     */
    public static final void TimescaleTabs(RankingViewModel viewModel, Function1 onhalbuClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.e(viewModel, "viewModel");
        Intrinsics.e(onhalbuClick, "onhalbuClick");
        Composer startedComposer = composer.s(1479154380);
        if ((changed & 6) == 0) {
            // Bit 8 of changed says the view model's stability is uncertain, so it is compared by
            // identity (l) instead of equality (R).
            dirty = (((changed & 8) == 0 ? startedComposer.R(viewModel) : startedComposer.l(viewModel)) ? 4 : 2) | changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (startedComposer.l(onhalbuClick) ? 32 : 16) : dirty;
        // 0x13 covers the "unchanged" bits of both parameter slots. 18 means both are unchanged,
        // so this pass can be skipped.
        if ((flags & 0x13) == 18 && startedComposer.v()) {
            startedComposer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1479154380, flags, -1,
                        "sjw.core.monkeysphone.ui.screen.ranking.components.TimescaleTabs (TimescaleTabs.kt:53)");
            }
            startedComposer.S(-1869491410);
            Object cachedPeriods = startedComposer.g();
            Composer.Companion composerCompanion = Composer.a;
            // The label list is built once per composition position and kept. Its order defines
            // the tab indices 0 to 3 that selectedIndex refers to.
            if (cachedPeriods == composerCompanion.a()) {
                // Period labels: real-time, daily, weekly, monthly
                cachedPeriods = CollectionsKt.o(new String[]{"실시간", "일간", "주간", "월간"});
                startedComposer.J(cachedPeriods);
            }
            List periods = (List) cachedPeriods;
            startedComposer.I();
            float labelTextSize = PrimitiveResources_androidKt.a(2131165389, startedComposer, 6);
            float titleStartPadding = PrimitiveResources_androidKt.a(2131165379, startedComposer, 6);
            float horizontalPadding = PrimitiveResources_androidKt.a(2131165381, startedComposer, 6);
            float halbuBorderWidth = PrimitiveResources_androidKt.a(2131166455, startedComposer, 6);
            float tabWidth = PrimitiveResources_androidKt.a(2131165284, startedComposer, 6);
            startedComposer.S(-1869478871);
            Object cachedSource = startedComposer.g();
            if (cachedSource == composerCompanion.a()) {
                cachedSource = MutableInteractionSourceKt.a();
                startedComposer.J(cachedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
            startedComposer.I();
            long spinnerTint;
            // This interaction source is shared with the halbu button, so the spinner tint follows
            // that button's press state.
            if (readPressed(PressInteractionKt.a(interactionSource, startedComposer, 6))) {
                startedComposer.S(-1869473977);
                spinnerTint = MonkeyTheme.INSTANCE.getColors(startedComposer, 6).getPrimary();
            } else {
                startedComposer.S(-1869473017);
                spinnerTint = MonkeyTheme.INSTANCE.getColors(startedComposer, 6).getSurface();
            }
            startedComposer.I();
            // The info row is hidden while all-telecom mode is active
            float infoAlpha;
            // Collecting the filter state here makes the header recompose whenever the filter
            // state flow emits. The info row keeps its space at alpha 0, so the layout does not
            // shift.
            if (!readFilterState(FlowExtKt.b(viewModel.getFilterState(), null, null, null, startedComposer, 0, 7)).isAllTelecomMode()) {
                infoAlpha = 1.0F;
            } else {
                infoAlpha = 0.0F;
            }
            startedComposer.S(-1869466525);
            Object cachedIndex = startedComposer.g();
            // The selected tab index starts at 0, the first label, and is held in composition
            // only. It is not restored from the view model's sort period, so leaving the
            // composition resets it to 0.
            if (cachedIndex == composerCompanion.a()) {
                cachedIndex = SnapshotIntStateKt.a(0);
                startedComposer.J(cachedIndex);
            }
            MutableIntState selectedIndex = (MutableIntState) cachedIndex;
            startedComposer.I();
            Modifier.Companion modifierCompanion = Modifier.n;
            Modifier columnModifier = PaddingKt.j(BackgroundKt.b(modifierCompanion,
                    MonkeyTheme.INSTANCE.getColors(startedComposer, 6).getBackground(), null, 2, null), horizontalPadding, 0.0F,
                    2, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.m_2 verticalArrangement = arrangement.f();
            Alignment.Companion alignmentCompanion = Alignment.a;
            MeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), startedComposer, 0);
            int columnKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap columnLocalMap = startedComposer.F();
            Modifier columnMaterialized = ComposedModifierKt.e(startedComposer, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.g_4;
            Function0 columnConstructor = uiNode.a();
            if (!(startedComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.u();
            if (startedComposer.p()) {
                startedComposer.T(columnConstructor);
            } else {
                startedComposer.H();
            }
            Composer columnUpdater = Updater.a(startedComposer);
            Updater.c(columnUpdater, columnPolicy, uiNode.c());
            Updater.c(columnUpdater, columnLocalMap, uiNode.e());
            Function2 columnSetKeyHash = uiNode.b();
            if (columnUpdater.p() || !Intrinsics.a(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.J(columnKeyHash);
                columnUpdater.n(columnKeyHash, columnSetKeyHash);
            }
            Updater.c(columnUpdater, columnMaterialized, uiNode.d());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            Modifier tabRowModifier = SizeKt.h(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy tabRowPolicy = RowKt.b(arrangement.e(), alignmentCompanion.l(), startedComposer, 0);
            int tabRowKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap tabRowLocalMap = startedComposer.F();
            Modifier tabRowMaterialized = ComposedModifierKt.e(startedComposer, tabRowModifier);
            Function0 tabRowConstructor = uiNode.a();
            if (!(startedComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.u();
            if (startedComposer.p()) {
                startedComposer.T(tabRowConstructor);
            } else {
                startedComposer.H();
            }
            Composer tabRowUpdater = Updater.a(startedComposer);
            Updater.c(tabRowUpdater, tabRowPolicy, uiNode.c());
            Updater.c(tabRowUpdater, tabRowLocalMap, uiNode.e());
            Function2 tabRowSetKeyHash = uiNode.b();
            if (tabRowUpdater.p() || !Intrinsics.a(tabRowUpdater.g(), tabRowKeyHash)) {
                tabRowUpdater.J(tabRowKeyHash);
                tabRowUpdater.n(tabRowKeyHash, tabRowSetKeyHash);
            }
            Updater.c(tabRowUpdater, tabRowMaterialized, uiNode.d());
            RowScope rowScope = RowScopeInstance.a;
            startedComposer.S(559134092);
            int index = 0;
            for (Object item : periods) {
                int nextIndex = index + 1;
                // This guards against index overflow. With four fixed labels the check is never
                // reached.
                if (index < 0) {
                    CollectionsKt.u();
                }
                String period = (String) item;
                boolean tabSelected = selectedIndexOf(selectedIndex) == index;
                startedComposer.S(-1040193916);
                // The select callback is rebuilt only when the index, view model or label changes.
                // Otherwise the cached lambda keeps each tab's onSelect stable across passes.
                boolean invalid = startedComposer.i(index) | ((flags & 0xe) == 4 || (flags & 8) != 0 && startedComposer.l(viewModel))
                        | startedComposer.R(period);
                Object cachedSelect = startedComposer.g();
                if (invalid || cachedSelect == Composer.a.a()) {
                    // The index and state are copied into locals because the lambda captures them,
                    // and the loop variable index is reassigned on every pass.
                    int tabIndex = index;
                    MutableIntState indexState = selectedIndex;
                    cachedSelect = (Function0) () -> onTabSelected(tabIndex, viewModel, period, indexState);
                    startedComposer.J(cachedSelect);
                }
                Function0 onSelect = (Function0) cachedSelect;
                startedComposer.I();
                float labelSize = labelTextSize;
                // The changed value 384 marks the content lambda as static. The lambda is created
                // with a remembered key, so recomposition does not replace it.
                TimescaleTab(tabSelected, onSelect, ComposableLambdaKt.e(-454193577, true, new Function3() {
                    public final void drawLabel(boolean tabHighlighted, Composer labelComposer, int labelChanged) {
                        if ((labelChanged & 6) == 0) {
                            labelChanged |= labelComposer.c(tabHighlighted) ? 4 : 2;
                        }
                        if ((labelChanged & 0x13) == 18 && labelComposer.v()) {
                            labelComposer.B();
                        } else {
                            if (ComposerKt.H()) {
                                ComposerKt.Q(-454193577, labelChanged, -1,
                                        "sjw.core.monkeysphone.ui.screen.ranking.components.TimescaleTabs.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TimescaleTabs.kt:88)");
                            }
                            FontWeight fontWeight = FontWeight.b.a();
                            long fontSize = DimensionKt.toSp(labelSize, labelComposer, 0);
                            long textColor;
                            // The label colors are the inverse of the tab background: surface text
                            // on a primary highlight, primary text on a surface background.
                            if (tabHighlighted) {
                                labelComposer.S(956711747);
                                textColor = MonkeyTheme.INSTANCE.getColors(labelComposer, 6).getSurface();
                            } else {
                                labelComposer.S(956712707);
                                textColor = MonkeyTheme.INSTANCE.getColors(labelComposer, 6).getPrimary();
                            }
                            labelComposer.I();
                            Modifier labelModifier = PaddingKt.i(Modifier.n, PrimitiveResources_androidKt.a(2131165378, labelComposer, 6),
                                    PrimitiveResources_androidKt.a(2131165377, labelComposer, 6));
                            TextKt.a(period, labelModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, labelComposer, 196608, 0, 131024);
                            if (ComposerKt.H()) {
                                ComposerKt.P();
                            }
                        }
                    }

                    @Override
                    public Object e(Object tabHighlighted, Object labelComposer, Object labelChanged) {
                        drawLabel((Boolean) tabHighlighted, (Composer) labelComposer, ((Number) labelChanged).intValue());
                        return Unit.a;
                    }
                }, startedComposer, 54), SizeKt.i(Modifier.n, tabWidth), startedComposer, 384, 0);
                index = nextIndex;
                // labelTextSize is reassigned to itself only because the inner class captured a
                // copy. Its value never changes inside the loop.
                labelTextSize = labelSize;
            }
            startedComposer.I();
            String title = viewModel.getTitle();
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165391, startedComposer, 6), startedComposer, 0);
            Modifier.Companion modifierCompanion2 = Modifier.n;
            Alignment.Companion alignmentCompanion2 = Alignment.a;
            // The title is still inside the tab row scope, aligned to the row's bottom, and padded
            // only at the start (mask 14 keeps just start).
            TextKt.a(title, PaddingKt.l(rowScope.c(modifierCompanion2, alignmentCompanion2.a()), titleStartPadding, 0.0F, 0.0F, 0.0F,
                    14, null), 0L, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 0, 0,
                    131060);
            startedComposer.P();
            // The info row fills the width and wraps its height. Alpha hides it without removing
            // it.
            Modifier infoRowModifier = AlphaKt.a(SizeKt.u(SizeKt.h(modifierCompanion2, 0.0F, 1, null), null, false, 3, null), infoAlpha);
            Arrangement arrangement2 = Arrangement.a;
            MeasurePolicy infoRowPolicy = RowKt.b(arrangement2.e(), alignmentCompanion2.l(), startedComposer, 0);
            int infoRowKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap infoRowLocalMap = startedComposer.F();
            Modifier infoRowMaterialized = ComposedModifierKt.e(startedComposer, infoRowModifier);
            ComposeUiNode.Companion uiNode2 = ComposeUiNode.g_4;
            Function0 infoRowConstructor = uiNode2.a();
            if (!(startedComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.u();
            if (startedComposer.p()) {
                startedComposer.T(infoRowConstructor);
            } else {
                startedComposer.H();
            }
            Composer infoRowUpdater = Updater.a(startedComposer);
            Updater.c(infoRowUpdater, infoRowPolicy, uiNode2.c());
            Updater.c(infoRowUpdater, infoRowLocalMap, uiNode2.e());
            Function2 infoRowSetKeyHash = uiNode2.b();
            if (infoRowUpdater.p() || !Intrinsics.a(infoRowUpdater.g(), infoRowKeyHash)) {
                infoRowUpdater.J(infoRowKeyHash);
                infoRowUpdater.n(infoRowKeyHash, infoRowSetKeyHash);
            }
            Updater.c(infoRowUpdater, infoRowMaterialized, uiNode2.d());
            RowScope infoRowScope = RowScopeInstance.a;
            Painter icon = PainterResources_androidKt.c(2131231402, startedComposer, 6);
            ContentScale contentScale = ContentScale.a.b();
            ImageKt.a(icon, "", infoRowScope.c(SizeKt.r(modifierCompanion2, PrimitiveResources_androidKt.a(2131165278, startedComposer, 6)),
                    alignmentCompanion2.i()), null, contentScale, 0.0F, null, startedComposer, 24624, 104);
            String info = viewModel.formatInfo(viewModel.getInfoValue());
            FontWeight infoWeight = FontWeight.b.a();
            MonkeyTheme monkeyTheme = MonkeyTheme.INSTANCE;
            long infoColor = monkeyTheme.getColors(startedComposer, 6).getTextColor();
            long infoSize = DimensionKt.toSp(labelTextSize, startedComposer, 0);
            // The info text takes weight 1 so it fills the space between the icon and the halbu
            // button.
            TextKt.a(info, J_2.a(infoRowScope, infoRowScope.c(modifierCompanion2, alignmentCompanion2.i()), 1.0F, false, 2, null),
                    infoColor, infoSize, null, infoWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, startedComposer, 196608, 0, 131024);
            Alignment.Vertical halbuAlignment = alignmentCompanion2.i();
            Arrangement.f_2 halbuArrangement = arrangement2.d();
            // Intrinsic minimum height lets the spinner's fill-height background match the label's
            // height instead of stretching.
            Modifier halbuModifier = BackgroundKt.b(BorderKt.g(IntrinsicKt.a(PaddingKt.h(modifierCompanion2,
                    titleStartPadding), IntrinsicSize.Min), halbuBorderWidth, monkeyTheme.getColors(startedComposer, 6).getBorderColor(), null,
                    4, null), monkeyTheme.getColors(startedComposer, 6).getSurface(), null, 2, null);
            startedComposer.S(559227343);
            // The click lambda is rebuilt only when onhalbuClick's slot reports changed (32).
            int clickChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object cachedClick = startedComposer.g();
            if (clickChanged != 0 || cachedClick == Composer.a.a()) {
                cachedClick = (Function0) () -> invokeOnHalbuClick(onhalbuClick);
                startedComposer.J(cachedClick);
            }
            Function0 onHalbuSelect = (Function0) cachedClick;
            startedComposer.I();
            Modifier clickableHalbu = ClickableKt.b(halbuModifier, interactionSource, null, false, null, null, onHalbuSelect, 28, null);
            MeasurePolicy halbuPolicy = RowKt.b(halbuArrangement, halbuAlignment, startedComposer, 54);
            int halbuKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap halbuLocalMap = startedComposer.F();
            Modifier halbuMaterialized = ComposedModifierKt.e(startedComposer, clickableHalbu);
            Function0 halbuConstructor = uiNode2.a();
            if (!(startedComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            startedComposer.u();
            if (startedComposer.p()) {
                startedComposer.T(halbuConstructor);
            } else {
                startedComposer.H();
            }
            Composer halbuUpdater = Updater.a(startedComposer);
            Updater.c(halbuUpdater, halbuPolicy, uiNode2.c());
            Updater.c(halbuUpdater, halbuLocalMap, uiNode2.e());
            Function2 halbuSetKeyHash = uiNode2.b();
            if (halbuUpdater.p() || !Intrinsics.a(halbuUpdater.g(), halbuKeyHash)) {
                halbuUpdater.J(halbuKeyHash);
                halbuUpdater.n(halbuKeyHash, halbuSetKeyHash);
            }
            Updater.c(halbuUpdater, halbuMaterialized, uiNode2.d());
            String halbuLabel = viewModel.getHalbuLabel();
            long halbuSize = DimensionKt.toSp(labelTextSize, startedComposer, 0);
            TextKt.a(halbuLabel, PaddingKt.h(modifierCompanion2, horizontalPadding), 0L, halbuSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, startedComposer, 0, 0, 131060);
            IconKt.b(P.a_2.a(O.a_2.a.a()), "spinner", BackgroundKt.b(SizeKt.d(modifierCompanion2, 0.0F, 1, null),
                    monkeyTheme.getColors(startedComposer, 6).getBorderColor(), null, 2, null),
                    spinnerTint, startedComposer, 48, 0);
            // These three end calls close the halbu row, the info row and the outer column, in
            // that order. They must match the earlier node starts.
            startedComposer.P();
            startedComposer.P();
            startedComposer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope updateScope = startedComposer.A();
        if (updateScope != null) {
            updateScope.a((nextComposer, changedFlags) -> updateTimescaleTabs(viewModel, onhalbuClick, changed,
                    (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    /**
     * The local index is updated before the view model call, so the highlight moves immediately.
     * Refresh reads the current all-telecom flag straight from the state flow value, not from the
     * value collected during composition.
     */
    private static final Unit onTabSelected(int index, RankingViewModel viewModel, String period, MutableIntState selectedIndex) {
        setSelectedIndex(selectedIndex, index);
        viewModel.updateSortPeriod(period);
        viewModel.refresh(((RankingUiState) viewModel.getFilterState().getValue()).isAllTelecomMode());
        return Unit.a;
    }

    /**
     * Sends the shared HalbuClick event instance to the caller.
     */
    private static final Unit invokeOnHalbuClick(Function1 onhalbuClick) {
        onhalbuClick.invoke(RankingEvent.HalbuClick.instance);
        return Unit.a;
    }

    /**
     * Restart entry for TimescaleTabs, forcing recomposition with the captured arguments.
     */
    private static final Unit updateTimescaleTabs(RankingViewModel viewModel, Function1 onhalbuClick, int changed,
                                                  Composer composer, int changedFlags) {
        TimescaleTabs(viewModel, onhalbuClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    private static final boolean readPressed(State state) {
        return (Boolean) state.getValue_2();
    }

    private static final RankingUiState readFilterState(State state) {
        return (RankingUiState) state.getValue_2();
    }

    private static final int selectedIndexOf(MutableIntState selectedIndex) {
        return selectedIndex.d();
    }

    private static final void setSelectedIndex(MutableIntState selectedIndex, int index) {
        selectedIndex.j(index);
    }
}

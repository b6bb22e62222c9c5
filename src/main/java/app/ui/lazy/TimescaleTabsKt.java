/*
 * Draws a ranking header made of a row of four period tabs with a title, and below it an info row
 * with an icon, a fee label and a clickable box that shows a value and an arrow icon.
 * TimescaleTabs keeps the selected tab index in remembered state that starts at 0. It emits one
 * TimescaleTab per period label and routes each click to onTabSelected, which stores the index,
 * passes the label to the view model as the sort period and asks it to refresh. TimescaleTab draws
 * one clickable box and hands its highlighted flag back to a content lambda that draws the label.
 * Both functions follow the Compose runtime protocol: restart groups, changed-flag bitmasks that
 * let unchanged calls skip, balanced start and end node calls, and an update lambda that
 * re-invokes the function on recomposition.
 */
package app.ui.lazy;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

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
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;

import app.ranking.RankingViewModel;

import androidx.compose.ui.graphics.painter.Painter;

import app.theme.MonkeyTheme;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;

import app.util3.DimensionKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.PressInteractionKt;

import java.util.List;

/**
 * Holds only static functions, and being abstract it is never instantiated itself.
 */
public abstract class TimescaleTabsKt {
    /**
     * Casts the State value to Boolean, so a State holding another type throws ClassCastException,
     * and a null value throws on unboxing.
     */
    private static final boolean readSelected(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * One tab: a clickable box whose background switches to the primary color while it is pressed
     * or selected. The content lambda receives that highlighted flag so the label can invert its
     * color. Bit 1 of defaults means no modifier was passed, so Modifier.Companion is used.
     */
    public static final void TimescaleTab(boolean selected, Function0 onSelect, Function3 content, Modifier modifier,
                                          Composer composer, int changed, int defaults) {
        // dirty collects one two-bit field per parameter: 2 means the composer saw the same value
        // as last time and 4 means it changed. Parameter 0 uses mask 6, parameter 1 uses 0x30,
        // parameter 2 uses 0x180 and parameter 3 uses 0xc00.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(-268818233);
        // When a defaults bit is set, or the caller already filled that parameter's field, the
        // composer is not asked again, which avoids an extra comparison slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(selected) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= startedComposer.changedInstance(onSelect) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 256 : 128;
        }
        // Bit 8 of defaults, not bit 1, is the one that switches the modifier to
        // Modifier.Companion further down. The parameter's field is marked 0xc00 so the default is
        // never compared.
        int modifierDefault = defaults & 8;
        Modifier tabModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            tabModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            tabModifier = modifier;
            dirty |= startedComposer.changed(modifier) ? 2048 : 1024;
        } else {
            tabModifier = modifier;
        }
        // Mask 0x493 keeps the force bit plus the low bit of each field. It equals 1170 (2 | 16 |
        // 128 | 1024) only when all four parameters report unchanged and no forced run was
        // requested. For example, a caller passing 384 for content contributes 0x80, which counts
        // as unchanged.
        if ((dirty & 0x493) == 1170 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                tabModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-268818233, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.ranking.components.TimescaleTab (TimescaleTabs.kt:174)");
            }
            // The same dimension resource supplies both the end padding and, two lines below, the
            // corner radius of the tab shape.
            float endPadding = PrimitiveResources_androidKt.dimensionResource(2131165379, startedComposer, 6);
            float borderWidth = PrimitiveResources_androidKt.dimensionResource(2131166453, startedComposer, 6);
            MonkeyTheme monkeyTheme = MonkeyTheme.INSTANCE;
            long outlineColor = monkeyTheme.getColors(startedComposer, 6).getOutline();
            RoundedCornerShape shape = ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165379, startedComposer, 6));
            startedComposer.startReplaceGroup(2018142968);
            // Remembered so that press tracking survives recomposition. A new source on each pass
            // would lose an in-progress press.
            Object cachedSource = startedComposer.rememberedValue();
            if (cachedSource == Composer.Companion.getEmpty()) {
                cachedSource = InteractionSourceKt.MutableInteractionSource();
                startedComposer.updateRememberedValue(cachedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
            startedComposer.endReplaceGroup();
            // A tab is highlighted while it is pressed or selected
            boolean highlighted;
            // Reads the pressed state on every pass, so this tab recomposes when a press starts or
            // ends even if selected is unchanged.
            if (!readSelected(PressInteractionKt.collectIsPressedAsState(interactionSource, startedComposer, 6)) && !selected) {
                highlighted = false;
            } else {
                highlighted = true;
            }
            long backgroundColor;
            // Each branch opens its own replace group, so the composer's slot layout stays
            // consistent when highlighted flips between passes.
            if (highlighted) {
                startedComposer.startReplaceGroup(2018149622);
                backgroundColor = monkeyTheme.getColors(startedComposer, 6).getPrimary();
            } else {
                startedComposer.startReplaceGroup(2018150582);
                backgroundColor = monkeyTheme.getColors(startedComposer, 6).getSurface();
            }
            startedComposer.endReplaceGroup();
            Alignment alignmentCenter = Alignment.Companion.getCenter();
            // Modifier order matters. The end padding comes before clip, so spacing between tabs
            // stays outside the rounded shape. Background and border use the same shape, and
            // clickable comes last with the remembered source so the press state above reflects
            // touches on this box.
            Modifier boxModifier = ComposeCalls.clickableO2vRcR0Default(BorderKt.border(ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.fillMaxHeightDefault(tabModifier,
                    0.0F, 1, null), 0.0F, 0.0F, endPadding, 0.0F, 11, null), shape), backgroundColor, null, 2, null),
                    ComposeCalls.BorderStrokecXLIe8U(borderWidth, outlineColor), shape), interactionSource,
                    null, false, null, null, onSelect, 28, null);
            // A centered, non-propagating box policy, so the label content is centered inside the
            // tab.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCenter, false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap localMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(startedComposer, boxModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            // Guards that nodes are only emitted into a composer with a valid applier before node
            // creation starts.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition the layout node is created; on later passes the existing
            // node is reused. The endNode call further down must pair with this start.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(constructor);
            } else {
                startedComposer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(startedComposer);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is only pushed to the node when it is new or differs from the
            // remembered one, so an unchanged node avoids a redundant update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materializedModifier, uiNode.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shifting by 3 moves content's own field from the 0x180 slot into the 0x70 slot that
            // a one-argument composable lambda expects for itself. The highlighted slot stays 0,
            // so the label compares that flag on its own.
            content.invoke(highlighted, startedComposer, dirty >> 3 & 0x70);
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the group was read from state. Only
        // otherwise does a restart lambda get registered, and it captures the resolved modifier
        // and the original changed value.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier finalModifier = tabModifier;
            updateScope.updateScope((nextComposer, changedFlags) -> updateTimescaleTab(selected, onSelect, content, finalModifier,
                    changed, defaults, (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    /**
     * Re-invokes TimescaleTab with bit 1 added through updateChangedFlags, so the restarted call
     * is not skipped by the unchanged check.
     */
    private static final Unit updateTimescaleTab(boolean selected, Function0 onSelect, Function3 content, Modifier modifier,
                                                 int changed, int defaults, Composer composer, int changedFlags) {
        TimescaleTab(selected, onSelect, content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * onhalbuClick receives RankingEvent.OnSelectHalbuBtn when the bordered box in the info row is
     * clicked.
     */
    public static final void TimescaleTabs(RankingViewModel viewModel, Function1 onhalbuClick, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onhalbuClick, "onhalbuClick");
        Composer startedComposer = composer.startRestartGroup(1479154380);
        // Bit 8 in the caller's flags chooses an instance comparison instead of changed() for the
        // view model; either way the result is encoded as 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? startedComposer.changed(viewModel) : startedComposer.changedInstance(viewModel)) ? 4 : 2) | changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (startedComposer.changedInstance(onhalbuClick) ? 32 : 16) : dirty;
        // Mask 0x13 covers the force bit and the low bits of both parameter fields. The value 18
        // (2 | 16) means both parameters are unchanged and there is no forced run, so the whole
        // body is skipped.
        if ((flags & 0x13) == 18 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1479154380, flags, -1,
                        "sjw.core.monkeysphone.ui.screen.ranking.components.TimescaleTabs (TimescaleTabs.kt:53)");
            }
            startedComposer.startReplaceGroup(-1869491410);
            // The label list is built once and kept in the slot table, so the same List instance
            // is iterated on every pass.
            Object cachedPeriods = startedComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (cachedPeriods == composerCompanion.getEmpty()) {
                // Period labels: real-time, daily, weekly, monthly
                cachedPeriods = CollectionsKt.listOf(new String[]{"실시간", "일간", "주간", "월간"});
                startedComposer.updateRememberedValue(cachedPeriods);
            }
            List periods = (List) cachedPeriods;
            startedComposer.endReplaceGroup();
            // labelTextSize sizes the tab labels, the fee text and the box text alike.
            // titleStartPadding is reused as the title's start padding and as the box's outer
            // padding on all sides.
            float labelTextSize = PrimitiveResources_androidKt.dimensionResource(2131165389, startedComposer, 6);
            float titleStartPadding = PrimitiveResources_androidKt.dimensionResource(2131165379, startedComposer, 6);
            float horizontalPadding = PrimitiveResources_androidKt.dimensionResource(2131165381, startedComposer, 6);
            float halbuBorderWidth = PrimitiveResources_androidKt.dimensionResource(2131166455, startedComposer, 6);
            float tabWidth = PrimitiveResources_androidKt.dimensionResource(2131165284, startedComposer, 6);
            startedComposer.startReplaceGroup(-1869478871);
            Object cachedSource = startedComposer.rememberedValue();
            if (cachedSource == composerCompanion.getEmpty()) {
                cachedSource = InteractionSourceKt.MutableInteractionSource();
                startedComposer.updateRememberedValue(cachedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) cachedSource;
            startedComposer.endReplaceGroup();
            long spinnerTint;
            // The interaction source read here is the one later attached to the clickable box, so
            // the arrow tint switches to primary only while that box is pressed.
            if (readPressed(PressInteractionKt.collectIsPressedAsState(interactionSource, startedComposer, 6))) {
                startedComposer.startReplaceGroup(-1869473977);
                spinnerTint = MonkeyTheme.INSTANCE.getColors(startedComposer, 6).getPrimary();
            } else {
                startedComposer.startReplaceGroup(-1869473017);
                spinnerTint = MonkeyTheme.INSTANCE.getColors(startedComposer, 6).getSurface();
            }
            startedComposer.endReplaceGroup();
            // The info row is hidden while all-telecom mode is active
            float infoAlpha;
            // The flow is collected with lifecycle awareness, so a change to the all-telecom flag
            // recomposes this function. An alpha of 0 hides the info row while keeping its space
            // in the layout.
            if (!readFilterState(FlowExtKt.collectAsStateWithLifecycle(viewModel.getRankingUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, startedComposer, 0, 7)).isAllTelecomMode()) {
                infoAlpha = 1.0F;
            } else {
                infoAlpha = 0.0F;
            }
            startedComposer.startReplaceGroup(-1869466525);
            // Remembered int state starting at 0, so the first period tab is selected on first
            // composition. Writing it through onTabSelected triggers recomposition of every tab.
            Object cachedIndex = startedComposer.rememberedValue();
            if (cachedIndex == composerCompanion.getEmpty()) {
                cachedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
                startedComposer.updateRememberedValue(cachedIndex);
            }
            MutableIntState selectedIndex = (MutableIntState) cachedIndex;
            startedComposer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background is applied before the horizontal padding, so the padded margin is
            // also filled with the background color.
            Modifier columnModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.backgroundbw27NRUDefault(modifierCompanion,
                    MonkeyTheme.INSTANCE.getColors(startedComposer, 6).getBackground(), null, 2, null), horizontalPadding, 0.0F,
                    2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), startedComposer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap columnLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(startedComposer, columnModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 columnConstructor = uiNode.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer column node, which is closed by the last of the three endNode calls
            // near the end. The tab row and the info row become its two children in that order.
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(columnConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(startedComposer);
            ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnMaterialized, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The tab row fills the width and lays out its children from the start with top
            // alignment, so the tabs come first and the title follows them.
            Modifier tabRowModifier = ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy tabRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), startedComposer, 0);
            int tabRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap tabRowLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier tabRowMaterialized = ComposedModifierKt.materializeModifier(startedComposer, tabRowModifier);
            Function0 tabRowConstructor = uiNode.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(tabRowConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer tabRowUpdater = ComposeCalls.updaterConstructorimpl(startedComposer);
            ComposeCalls.updaterSetimpl(tabRowUpdater, tabRowPolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(tabRowUpdater, tabRowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 tabRowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (tabRowUpdater.getInserting() || !Intrinsics.areEqual(tabRowUpdater.rememberedValue(), tabRowKeyHash)) {
                tabRowUpdater.updateRememberedValue(tabRowKeyHash);
                tabRowUpdater.apply(tabRowKeyHash, tabRowSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(tabRowUpdater, tabRowMaterialized, uiNode.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Wraps the loop in one replace group, so the number of emitted tabs may change
            // between passes without disturbing the slots around it.
            startedComposer.startReplaceGroup(559134092);
            int index = 0;
            for (Object item : periods) {
                int nextIndex = index + 1;
                // A negative index can only come from int overflow of the counter, and
                // throwIndexOverflow reports that case instead of continuing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                String period = (String) item;
                // A tab is selected when its position equals the remembered index. With the
                // initial value 0, the first label is the selected one.
                boolean tabSelected = selectedIndexOf(selectedIndex) == index;
                startedComposer.startReplaceGroup(-1040193916);
                // The click lambda is rebuilt when the index, the period or the view model
                // changes. The view model counts as changed when the caller passed field value 4,
                // or when bit 8 is set and the instance differs. The non-short-circuit | keeps
                // every changed() call running on each pass, which keeps the composer's slot reads
                // in the same order.
                boolean invalid = startedComposer.changed(index) | ((flags & 0xe) == 4 || (flags & 8) != 0 && startedComposer.changedInstance(viewModel))
                        | startedComposer.changed(period);
                Object cachedSelect = startedComposer.rememberedValue();
                // The lambda captures copies of the loop index and the state object, so each tab
                // reports its own position rather than the final loop value.
                if (invalid || cachedSelect == Composer.Companion.getEmpty()) {
                    int tabIndex = index;
                    MutableIntState indexState = selectedIndex;
                    cachedSelect = (Function0) () -> onTabSelected(tabIndex, viewModel, period, indexState);
                    startedComposer.updateRememberedValue(cachedSelect);
                }
                Function0 onSelect = (Function0) cachedSelect;
                startedComposer.endReplaceGroup();
                float labelSize = labelTextSize;
                // Passing 384 sets content's whole field, so TimescaleTab treats the lambda as
                // unchanged without comparing it. The tab height comes from the resource read into
                // tabWidth, and defaults is 0, so the given modifier is used.
                TimescaleTab(tabSelected, onSelect, ComposableLambdaKt.rememberComposableLambda(-454193577, true, new Function3() {
                    public final void drawLabel(boolean tabHighlighted, Composer labelComposer, int labelChanged) {
                        // The caller leaves this parameter's field at 0, so the label checks the
                        // highlighted flag itself and encodes the result as 4 or 2.
                        if ((labelChanged & 6) == 0) {
                            labelChanged |= labelComposer.changed(tabHighlighted) ? 4 : 2;
                        }
                        // Skips drawing only when the flag is unchanged and nothing forced a run.
                        if ((labelChanged & 0x13) == 18 && labelComposer.getSkipping()) {
                            labelComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-454193577, labelChanged, -1,
                                        "sjw.core.monkeysphone.ui.screen.ranking.components.TimescaleTabs.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TimescaleTabs.kt:88)");
                            }
                            FontWeight fontWeight = FontWeight.Companion.getBold();
                            // The size captured from the enclosing function's dimension is
                            // converted to sp here, so label text follows the same dimension
                            // resource as the info text.
                            long fontSize = DimensionKt.toSp(labelSize, labelComposer, 0);
                            long textColor;
                            // The label inverts the tab colors: surface text on a primary
                            // background when highlighted, and primary text on a surface
                            // background otherwise.
                            if (tabHighlighted) {
                                labelComposer.startReplaceGroup(956711747);
                                textColor = MonkeyTheme.INSTANCE.getColors(labelComposer, 6).getSurface();
                            } else {
                                labelComposer.startReplaceGroup(956712707);
                                textColor = MonkeyTheme.INSTANCE.getColors(labelComposer, 6).getPrimary();
                            }
                            labelComposer.endReplaceGroup();
                            Modifier labelModifier = ComposeCalls.paddingVpY3zN4(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165378, labelComposer, 6),
                                    PrimitiveResources_androidKt.dimensionResource(2131165377, labelComposer, 6));
                            ComposeCalls.Text4IGK_g(period, labelModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, null, labelComposer, 196608, 0, 131024);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object tabHighlighted, Object labelComposer, Object labelChanged) {
                        drawLabel((Boolean) tabHighlighted, (Composer) labelComposer, ((Number) labelChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }, startedComposer, 54), ComposeCalls.height3ABfNKs(Modifier.Companion, tabWidth), startedComposer, 384, 0);
                index = nextIndex;
                labelTextSize = labelSize;
            }
            startedComposer.endReplaceGroup();
            // The title text comes from the view model at composition time. It is re-read only
            // when this function recomposes.
            String title = viewModel.getLabelText();
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165391, startedComposer, 6), startedComposer, 0);
            Modifier.Companion modifierCompanion2 = Modifier.Companion;
            Alignment.Companion alignmentCompanion2 = Alignment.Companion;
            // Drawn inside the tab row after the tabs and aligned to the row's bottom, with only a
            // start padding separating it from the last tab.
            ComposeCalls.Text4IGK_g(title, ComposeCalls.paddingqDBjuR0Default(rowScope.align(modifierCompanion2, alignmentCompanion2.getBottom()), titleStartPadding, 0.0F, 0.0F, 0.0F,
                    14, null), 0L, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startedComposer, 0, 0,
                    131060);
            // Closes the tab row node, so the info row that follows is a sibling inside the
            // column.
            startedComposer.endNode();
            // Full width with wrapped height, and the alpha from the all-telecom check applied
            // last.
            Modifier infoRowModifier = AlphaKt.alpha(ComposeCalls.wrapContentHeightDefault(ComposeCalls.fillMaxWidthDefault(modifierCompanion2, 0.0F, 1, null), null, false, 3, null), infoAlpha);
            Arrangement arrangement2 = Arrangement.INSTANCE;
            MeasurePolicy infoRowPolicy = RowKt.rowMeasurePolicy(arrangement2.getStart(), alignmentCompanion2.getTop(), startedComposer, 0);
            int infoRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap infoRowLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier infoRowMaterialized = ComposedModifierKt.materializeModifier(startedComposer, infoRowModifier);
            ComposeUiNode.Companion uiNode2 = ComposeUiNode.Companion;
            Function0 infoRowConstructor = uiNode2.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(infoRowConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer infoRowUpdater = ComposeCalls.updaterConstructorimpl(startedComposer);
            ComposeCalls.updaterSetimpl(infoRowUpdater, infoRowPolicy, uiNode2.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(infoRowUpdater, infoRowLocalMap, uiNode2.getSetResolvedCompositionLocals());
            Function2 infoRowSetKeyHash = uiNode2.getSetCompositeKeyHash();
            if (infoRowUpdater.getInserting() || !Intrinsics.areEqual(infoRowUpdater.rememberedValue(), infoRowKeyHash)) {
                infoRowUpdater.updateRememberedValue(infoRowKeyHash);
                infoRowUpdater.apply(infoRowKeyHash, infoRowSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(infoRowUpdater, infoRowMaterialized, uiNode2.getSetModifier());
            RowScope infoRowScope = RowScopeInstance.INSTANCE;
            // The icon gets a fixed width from a dimension resource and is stretched to its bounds
            // with FillBounds, centered vertically in the row.
            Painter icon = PainterResources_androidKt.painterResource(2131231402, startedComposer, 6);
            ContentScale contentScale = ContentScale.Companion.getFillBounds();
            ImageKt.Image(icon, "", infoRowScope.align(ComposeCalls.width3ABfNKs(modifierCompanion2, PrimitiveResources_androidKt.dimensionResource(2131165278, startedComposer, 6)),
                    alignmentCompanion2.getCenterVertically()), null, contentScale, 0.0F, null, startedComposer, 24624, 104);
            // The fee label is looked up with the view model's current telecom value.
            String info = viewModel.getBaseFeeLabel(viewModel.getTelecom());
            FontWeight infoWeight = FontWeight.Companion.getBold();
            MonkeyTheme monkeyTheme = MonkeyTheme.INSTANCE;
            long infoColor = monkeyTheme.getColors(startedComposer, 6).getTextColor();
            long infoSize = DimensionKt.toSp(labelTextSize, startedComposer, 0);
            // Weight 1 gives this text all width left after the icon and the box, which pushes the
            // box to the row's end.
            ComposeCalls.Text4IGK_g(info, ComposeCalls.weightDefault(infoRowScope, infoRowScope.align(modifierCompanion2, alignmentCompanion2.getCenterVertically()), 1.0F, false, 2, null),
                    infoColor, infoSize, null, infoWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, startedComposer, 196608, 0, 131024);
            Alignment.Vertical halbuAlignment = alignmentCompanion2.getCenterVertically();
            Arrangement.HorizontalOrVertical halbuArrangement = arrangement2.getSpaceBetween();
            // Padding sits outside the border and background, so the border is inset from the row
            // edges. The intrinsic minimum height fixes the box to its content's height, which
            // lets the icon's fillMaxHeight match the text instead of growing unbounded.
            Modifier halbuModifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.borderxT4_qwUDefault(IntrinsicKt.height(ComposeCalls.padding3ABfNKs(modifierCompanion2,
                    titleStartPadding), IntrinsicSize.Min), halbuBorderWidth, monkeyTheme.getColors(startedComposer, 6).getBorderColor(), null,
                    4, null), monkeyTheme.getColors(startedComposer, 6).getSurface(), null, 2, null);
            startedComposer.startReplaceGroup(559227343);
            // The value 32 in the onhalbuClick field means the caller passed a different instance,
            // and only then is the remembered click lambda replaced.
            int clickChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object cachedClick = startedComposer.rememberedValue();
            if (clickChanged != 0 || cachedClick == Composer.Companion.getEmpty()) {
                cachedClick = (Function0) () -> invokeOnHalbuClick(onhalbuClick);
                startedComposer.updateRememberedValue(cachedClick);
            }
            Function0 onHalbuSelect = (Function0) cachedClick;
            startedComposer.endReplaceGroup();
            // Reuses the interaction source remembered earlier, which ties the arrow tint chosen
            // above to presses on this box.
            Modifier clickableHalbu = ComposeCalls.clickableO2vRcR0Default(halbuModifier, interactionSource, null, false, null, null, onHalbuSelect, 28, null);
            // Children are spread to the box's two ends and centered vertically.
            MeasurePolicy halbuPolicy = RowKt.rowMeasurePolicy(halbuArrangement, halbuAlignment, startedComposer, 54);
            int halbuKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
            CompositionLocalMap halbuLocalMap = startedComposer.getCurrentCompositionLocalMap();
            Modifier halbuMaterialized = ComposedModifierKt.materializeModifier(startedComposer, clickableHalbu);
            Function0 halbuConstructor = uiNode2.getConstructor();
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startedComposer.startReusableNode();
            if (startedComposer.getInserting()) {
                startedComposer.createNode(halbuConstructor);
            } else {
                startedComposer.useNode();
            }
            Composer halbuUpdater = ComposeCalls.updaterConstructorimpl(startedComposer);
            ComposeCalls.updaterSetimpl(halbuUpdater, halbuPolicy, uiNode2.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(halbuUpdater, halbuLocalMap, uiNode2.getSetResolvedCompositionLocals());
            Function2 halbuSetKeyHash = uiNode2.getSetCompositeKeyHash();
            if (halbuUpdater.getInserting() || !Intrinsics.areEqual(halbuUpdater.rememberedValue(), halbuKeyHash)) {
                halbuUpdater.updateRememberedValue(halbuKeyHash);
                halbuUpdater.apply(halbuKeyHash, halbuSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(halbuUpdater, halbuMaterialized, uiNode2.getSetModifier());
            // The box text comes from the view model and is padded on all sides by the horizontal
            // padding dimension.
            String halbuLabel = viewModel.getHalbuValue();
            long halbuSize = DimensionKt.toSp(labelTextSize, startedComposer, 0);
            ComposeCalls.Text4IGK_g(halbuLabel, ComposeCalls.padding3ABfNKs(modifierCompanion2, horizontalPadding), 0L, halbuSize, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, startedComposer, 0, 0, 131060);
            // The arrow fills the box's height on a border-colored background, and its tint
            // follows the pressed state of the box.
            ComposeCalls.Iconww6aTOc(androidx.compose.material.icons.filled.ArrowDropDownKt.getArrowDropDown(androidx.compose.material.icons.Icons.Filled.INSTANCE), "spinner", ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.fillMaxHeightDefault(modifierCompanion2, 0.0F, 1, null),
                    monkeyTheme.getColors(startedComposer, 6).getBorderColor(), null, 2, null),
                    spinnerTint, startedComposer, 48, 0);
            // These three calls close, in order, the clickable box, the info row and the outer
            // column. The order must mirror the node starts above.
            startedComposer.endNode();
            startedComposer.endNode();
            startedComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda only when the group read state. It captures the original
        // changed value, not the computed flags.
        ScopeUpdateScope updateScope = startedComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((nextComposer, changedFlags) -> updateTimescaleTabs(viewModel, onhalbuClick, changed,
                    (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    /**
     * Updates the local index first, then the view model's sort period using the tab's label
     * string, then calls refresh. The all-telecom flag is read directly from the flow's current
     * value rather than from the collected state.
     */
    private static final Unit onTabSelected(int index, RankingViewModel viewModel, String period, MutableIntState selectedIndex) {
        setSelectedIndex(selectedIndex, index);
        viewModel.updateSortPeriod(period);
        viewModel.refresh(((RankingUiState) viewModel.getRankingUiState().getValue()).isAllTelecomMode());
        return Unit.INSTANCE;
    }

    /**
     * Converts a box click into the single RankingEvent.OnSelectHalbuBtn event for the caller's
     * handler.
     */
    private static final Unit invokeOnHalbuClick(Function1 onhalbuClick) {
        onhalbuClick.invoke(RankingEvent.OnSelectHalbuBtn.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Recomposition entry for TimescaleTabs; updateChangedFlags with bit 1 forces the body to run
     * instead of skipping.
     */
    private static final Unit updateTimescaleTabs(RankingViewModel viewModel, Function1 onhalbuClick, int changed,
                                                  Composer composer, int changedFlags) {
        TimescaleTabs(viewModel, onhalbuClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Reads the pressed flag collected from the shared interaction source. A non-Boolean value
     * throws ClassCastException.
     */
    private static final boolean readPressed(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Casts the collected UI state, so the flow must emit RankingUiState values for the
     * all-telecom check to work.
     */
    private static final RankingUiState readFilterState(State state) {
        return (RankingUiState) state.getValue();
    }

    /**
     * Reading through getIntValue inside composition subscribes the caller, so a later write
     * recomposes the tabs.
     */
    private static final int selectedIndexOf(MutableIntState selectedIndex) {
        return selectedIndex.getIntValue();
    }

    /**
     * Writes the selected position, which invalidates every reader of this state, including each
     * tab's selected check.
     */
    private static final void setSelectedIndex(MutableIntState selectedIndex, int index) {
        selectedIndex.setIntValue(index);
    }
}

/*
 * Builds a side pane that is a quarter of the parent's width and full height, with bottom padding
 * taken from a dimension resource and a white background. A column stacks a header above a box.
 * The box holds the caller's category content and, at its top-end corner, a 16 dp vertical
 * scrollbar driven by scrollState. The scrollbar reads position only from scrollState, so it
 * follows the list only when categories scrolls with that same state. If header is omitted, a
 * prebuilt lambda from CategoriesSingletons is used instead.
 */
package ui.guide.component;

import io.github.oikvpqya.compose.fastscroller.ScrollbarAdapter_androidKt;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class CategoriesKt {
    /**
     * Slots: scrollState 6, header 48, categories 384. scrollState is compared with changed, and
     * the lambdas with changedInstance, which is a reference check. header is not null-checked,
     * since it may be omitted and replaced by a default.
     */
    public static final void Categories(final LazyListState scrollState, final Function2 header, final Function2 categories, Composer composer, final int changed, final int defaults) {
        int dirty;
        Function2 header2;
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Composer composerStartRestartGroup = composer.startRestartGroup(344763895);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changed(scrollState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted header is marked 48 and never compared, because the default lambda chosen
        // below is the same object each time.
        if ((defaults & 2) != 0) {
            dirty |= 48;
            header2 = header;
        } else {
            header2 = header;
            if ((changed & 48) == 0) {
                dirty |= composerStartRestartGroup.changedInstance(header2) ? 32 : 16;
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(categories) ? 256 : 128;
        }
        // 147 is bit 0 plus the unchanged bit of the three slots (2 + 16 + 128 = 146).
        if ((dirty & 147) == 146 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The default header is picked on every composition that is not skipped, directly from
            // bit 1 of defaults, rather than inside a defaults group.
            Function2 categoriesHeader = (defaults & 2) != 0 ? CategoriesSingletons.INSTANCE.getLambda1() : header2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(344763895, dirty, -1, "sjw.core.monkeysphone.ui.screen.guide.component.Categories (Categories.kt:27)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifiers apply from the outside in: width 25% of the parent (100 dp for a 400 dp
            // parent), full height, bottom padding, then background. Because padding comes before
            // background, the bottom padding strip stays outside the white area.
            Modifier modifierBackground = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.fillMaxHeightDefault(SizeKt.fillMaxWidth(modifierCompanion, 0.25f), 0.0f, 1, null), 0.0f, 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165381, composerStartRestartGroup, 6), 7, null), ComposeCalls.colorWhite(), null, 2, null);
            Arrangement.Vertical verticalF = Arrangement.INSTANCE.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicyMeasure = ColumnKt.columnMeasurePolicy(verticalF, alignmentCompanion.getStart(), composerStartRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierBackground);
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            Function0 constructor2 = constructor.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterCreateUpdater = ComposeCalls.updaterConstructorimpl(composerStartRestartGroup);
            ComposeCalls.updaterSetimpl(updaterCreateUpdater, measurePolicyMeasure, constructor.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updaterCreateUpdater, currentCompositionLocalMap, constructor.getSetResolvedCompositionLocals());
            Function2 setKeyHash = constructor.getSetCompositeKeyHash();
            if (updaterCreateUpdater.getInserting() || !Intrinsics.areEqual(updaterCreateUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterCreateUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterCreateUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
            }
            ComposeCalls.updaterSetimpl(updaterCreateUpdater, modifierMaterialize, constructor.getSetModifier());
            ColumnScopeInstance columnInstance = ColumnScopeInstance.INSTANCE;
            // Shifting by 3 and masking with 14 moves the header slot from bits 4 to 6 down to
            // bits 1 to 3, where the lambda expects its own change state.
            categoriesHeader.invoke(composerStartRestartGroup, (dirty >> 3) & 14);
            // The box aligns children to the top-start and uses its plain modifier, so it sizes to
            // its children within the column's constraints.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierCompanion);
            Function0 constructor3 = constructor.getConstructor();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterCreateUpdater2 = ComposeCalls.updaterConstructorimpl(composerStartRestartGroup);
            ComposeCalls.updaterSetimpl(updaterCreateUpdater2, boxPolicy, constructor.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updaterCreateUpdater2, currentCompositionLocalMap2, constructor.getSetResolvedCompositionLocals());
            Function2 setKeyHash2 = constructor.getSetCompositeKeyHash();
            if (updaterCreateUpdater2.getInserting() || !Intrinsics.areEqual(updaterCreateUpdater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updaterCreateUpdater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updaterCreateUpdater2.apply(Integer.valueOf(currentCompositeKeyHash2), setKeyHash2);
            }
            ComposeCalls.updaterSetimpl(updaterCreateUpdater2, modifierMaterialize2, constructor.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Categories are emitted before the scrollbar, and a box draws later children on top,
            // so the scrollbar sits above the list.
            categories.invoke(composerStartRestartGroup, (dirty >> 6) & 14);
            // Aligning to the top-end corner, then filling the height at a width of 16 dp, gives a
            // thin strip along the end edge of the box.
            Modifier modifierScrollbar = ComposeCalls.width3ABfNKs(ComposeCalls.fillMaxHeightDefault(boxScope.align(modifierCompanion, alignmentCompanion.getTopEnd()), 0.0f, 1, null), ComposeCalls.dpConstructorimpl(16));
            // dirty & 14 forwards the scrollState slot so the remembered adapter is rebuilt only
            // when the state object changes.
            GuideVerticalScrollbar.content(ScrollbarAdapter_androidKt.rememberScrollbarAdapter(scrollState, composerStartRestartGroup, dirty & 14), modifierScrollbar, null, false, null, false, 0L, 0L, 0.0f, composerStartRestartGroup, 196608, 476);
            // The first endNode closes the box and the second closes the column, in the reverse
            // order of their startNode calls.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda captures the resolved header. Since defaults still carries bit 1,
            // the default is chosen again on restart anyway.
            header2 = categoriesHeader;
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            final Function2 header3 = header2;
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, force) -> {
                // On restart, Categories is re-entered with bit 0 set and the original defaults
                // mask, so the omitted-header handling repeats unchanged.
                CategoriesKt.Categories(scrollState, header3, categories, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}

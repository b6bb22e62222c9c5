/*
 * Lays out a full-screen frame: a column filled with the theme's background colour holds the
 * header, and under it a row sized to fill the maximum space holds the categories pane and then
 * the contents pane. All three slot lambdas receive the same onAction callback, so actions raised
 * anywhere in the frame go to one handler. Layout nodes are emitted straight through the composer,
 * so each startNode is matched by an endNode, innermost first.
 */
package ui.guide.component;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import app.theme.MonkeyTheme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class BaseDialogKt {
    /**
     * Slots in changed and dirty: onAction 6, header 48, categories 384, contents 3072. Because
     * changedInstance compares references, a freshly created lambda counts as changed (4, 32, 256
     * or 2048), while the same instance counts as unchanged (2, 16, 128 or 1024).
     */
    public static final void BaseDialog(final Function1 onAction, final Function3 header, final Function3 categories, final Function3 contents, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(contents, "contents");
        Composer composerStartRestartGroup = composer.startRestartGroup(1832867187);
        if ((changed & 6) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(onAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(header) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(categories) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(contents) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the unchanged bit of all four slots (2 + 16 + 128 + 1024 = 1170).
        // Equality means nothing changed and no restart forced a run.
        if ((dirty & 1171) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1832867187, dirty, -1, "sjw.core.monkeysphone.ui.screen.guide.component.BaseDialog (BaseDialog.kt:18)");
            }
            // fillMaxSize comes before background in the chain, so the colour covers the whole
            // screen area the column takes.
            Modifier modifierBackground = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.fillMaxSizeDefault(Modifier.Companion, 0.0f, 1, null), MonkeyTheme.INSTANCE.getColors(composerStartRestartGroup, 6).getBackground(), null, 2, null);
            Arrangement.Vertical verticalF = Arrangement.INSTANCE.getTop();
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicyMeasure = ColumnKt.columnMeasurePolicy(verticalF, companion.getStart(), composerStartRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierBackground);
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            Function0 constructor2 = constructor.getConstructor();
            // This reports an error when the composition is not driven by a UI-node applier,
            // because the node calls below need one.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            // On first composition a node is created. On recomposition the node already at this
            // position is reused, and the updater writes only values that differ.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterCreateUpdater = ComposeCalls.updaterConstructorimpl(composerStartRestartGroup);
            ComposeCalls.updaterSetimpl(updaterCreateUpdater, measurePolicyMeasure, constructor.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updaterCreateUpdater, currentCompositionLocalMap, constructor.getSetResolvedCompositionLocals());
            Function2 setKeyHash = constructor.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids an apply call on every recomposition.
            if (updaterCreateUpdater.getInserting() || !Intrinsics.areEqual(updaterCreateUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterCreateUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterCreateUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
            }
            ComposeCalls.updaterSetimpl(updaterCreateUpdater, modifierMaterialize, constructor.getSetModifier());
            ColumnScopeInstance columnInstance = ColumnScopeInstance.INSTANCE;
            int onActionFlags = dirty & 14;
            // dirty & 126 passes the onAction slot in bits 1 to 3 and the header slot, which
            // already sits in bits 4 to 6.
            header.invoke(onAction, composerStartRestartGroup, dirty & 126);
            // A row with start arrangement and top alignment places categories and contents side
            // by side, in the order they are invoked.
            MeasurePolicy measurePolicyMeasure2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), companion.getTop(), composerStartRestartGroup, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, ComposeCalls.fillMaxSizeDefault(Modifier.Companion, 0.0f, 1, null));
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
            ComposeCalls.updaterSetimpl(updaterCreateUpdater2, measurePolicyMeasure2, constructor.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updaterCreateUpdater2, currentCompositionLocalMap2, constructor.getSetResolvedCompositionLocals());
            Function2 setKeyHash2 = constructor.getSetCompositeKeyHash();
            if (updaterCreateUpdater2.getInserting() || !Intrinsics.areEqual(updaterCreateUpdater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updaterCreateUpdater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updaterCreateUpdater2.apply(Integer.valueOf(currentCompositeKeyHash2), setKeyHash2);
            }
            ComposeCalls.updaterSetimpl(updaterCreateUpdater2, modifierMaterialize2, constructor.getSetModifier());
            RowScopeInstance rowInstance = RowScopeInstance.INSTANCE;
            // Shifting by 3 moves the categories slot from bits 7 to 9 into bits 4 to 6. Combined
            // with onActionFlags, this lambda gets the same flag layout the header received.
            categories.invoke(onAction, composerStartRestartGroup, ((dirty >> 3) & 112) | onActionFlags);
            // Shifting by 6 does the same for the contents slot, moving it from bits 10 to 12.
            contents.invoke(onAction, composerStartRestartGroup, ((dirty >> 6) & 112) | onActionFlags);
            // The first endNode closes the row and the second closes the column. Dropping or
            // reordering either would unbalance the node tree.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // On restart, BaseDialog is re-entered with the same four lambdas and bit 0 set, which
            // stops the skip check from bypassing the body.
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, force) -> {
                BaseDialogKt.BaseDialog(onAction, header, categories, contents, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

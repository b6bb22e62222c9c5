package ui.guide.component;

import A.Arrangement;
import A.ColumnKt;
import A.ColumnScopeInstance;
import A.RowKt;
import A.RowScopeInstance;

import D0.MeasurePolicy;

import F0.ComposeUiNode;

import R5.Unit;

import U.Applier;
import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;
import U.Updater;

import Ua.MonkeyTheme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;

import e6.Intrinsics;

import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;

/**
 * Full-size dialog frame on the theme background: the header sits on top, and below it categories
 * and contents share one row.
 */
public abstract class BaseDialogKt {
    /**
     * Every slot receives onAction, so actions from any part go to the same handler.
     */
    public static final void BaseDialog(final Function1 onAction, final Function3 header, final Function3 categories, final Function3 contents, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(contents, "contents");
        Composer composerStartRestartGroup = composer.startRestartGroup(1832867187);
        if ((changed & 6) == 0) {
            // Lambdas are compared by instance. A new lambda object on each call means the dialog
            // is never skipped.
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
        // 1170 means all four parameters are known to be unchanged.
        if ((dirty & 1171) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1832867187, dirty, -1, "sjw.core.monkeysphone.ui.screen.guide.component.BaseDialog (BaseDialog.kt:18)");
            }
            Modifier modifierBackground = BackgroundKt.b(SizeKt.f(Modifier.Companion, 0.0f, 1, null), MonkeyTheme.INSTANCE.getColors(composerStartRestartGroup, 6).getBackground(), null, 2, null);
            Arrangement.Vertical verticalF = Arrangement.INSTANCE.f();
            Alignment.Companion companion = Alignment.Companion;
            MeasurePolicy measurePolicyMeasure = ColumnKt.columnMeasurePolicy(verticalF, companion.k(), composerStartRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materialize(composerStartRestartGroup, modifierBackground);
            ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
            Function0 constructor2 = constructor.a();
            // Nodes can only be created through the expected applier type. Any other applier fails
            // at this point.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            // The node is created on the first composition and reused on later ones, so the child
            // state stays in place.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterCreateUpdater = Updater.a(composerStartRestartGroup);
            Updater.c(updaterCreateUpdater, measurePolicyMeasure, constructor.c());
            Updater.c(updaterCreateUpdater, currentCompositionLocalMap, constructor.e());
            Function2 setKeyHash = constructor.b();
            // The key hash is written again only when it differs from the one remembered, which
            // avoids a node update on every recomposition.
            if (updaterCreateUpdater.getInserting() || !Intrinsics.areEqual(updaterCreateUpdater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updaterCreateUpdater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updaterCreateUpdater.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
            }
            Updater.c(updaterCreateUpdater, modifierMaterialize, constructor.d());
            ColumnScopeInstance columnInstance = ColumnScopeInstance.INSTANCE;
            // onAction's change flags are reused for every slot because all of them receive the
            // same handler.
            int onActionFlags = dirty & 14;
            header.invoke(onAction, composerStartRestartGroup, dirty & 126);
            MeasurePolicy measurePolicyMeasure2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.e(), companion.l(), composerStartRestartGroup, 0);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposedModifierKt.materialize(composerStartRestartGroup, SizeKt.f(Modifier.Companion, 0.0f, 1, null));
            Function0 constructor3 = constructor.a();
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer updaterCreateUpdater2 = Updater.a(composerStartRestartGroup);
            Updater.c(updaterCreateUpdater2, measurePolicyMeasure2, constructor.c());
            Updater.c(updaterCreateUpdater2, currentCompositionLocalMap2, constructor.e());
            Function2 setKeyHash2 = constructor.b();
            if (updaterCreateUpdater2.getInserting() || !Intrinsics.areEqual(updaterCreateUpdater2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                updaterCreateUpdater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                updaterCreateUpdater2.apply(Integer.valueOf(currentCompositeKeyHash2), setKeyHash2);
            }
            Updater.c(updaterCreateUpdater2, modifierMaterialize2, constructor.d());
            RowScopeInstance rowInstance = RowScopeInstance.INSTANCE;
            // The flags of categories and contents are shifted into the second slot position,
            // which belongs to the invoked lambda itself.
            categories.invoke(onAction, composerStartRestartGroup, ((dirty >> 3) & 112) | onActionFlags);
            contents.invoke(onAction, composerStartRestartGroup, ((dirty >> 6) & 112) | onActionFlags);
            // The two endNode calls close the row first and then the column. Their order has to
            // match the startNode calls.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope((nextComposer, force) -> {
                BaseDialogKt.BaseDialog(onAction, header, categories, contents, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}

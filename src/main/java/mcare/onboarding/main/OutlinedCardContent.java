/*
 * Body of an outlined card, emitted as a Compose column that fills the available size and centers
 * its children horizontally. The column's layout node is built by hand: its measure policy,
 * composition locals, key hash and modifier are set on it. Children then go in order: spacer, bold
 * title, spacer, introduction banner, spacer, a features section weighted to take the leftover
 * height, and a final spacer. Spacer heights and the title size come from dimension resources.
 */
package mcare.onboarding.main;

import androidx.compose.ui.text.font.FontWeight;


import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.util3.DimensionKt;

final class OutlinedCardContent implements Function3 {
    public static final OutlinedCardContent INSTANCE = new OutlinedCardContent();

    OutlinedCardContent() {
    }

    public final void render(ColumnScope cardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(cardScope, "$this$OutlinedCard");
        // When the changed flags report no new input and the composer is skipping, the whole group
        // is skipped and no children are re-emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are recorded only while a trace is active, and the end call below is
        // guarded the same way.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(474262315, changed, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.main.ComposableSingletons$MainMCareScreenKt.lambda-1.<anonymous> (MainMCareScreen.kt:96)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifier = ComposeCalls.fillMaxSizeDefault(companion, 0.0f, 1, null);
        Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        androidx.compose.runtime.CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 factory = companion2.getConstructor();
        // A node can only be emitted under a real applier. Otherwise invalidApplier is called
        // before any node work.
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new layout node is created. On recomposition the existing node is
        // reused instead of rebuilt.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Composer updater = ComposeCalls.updaterConstructorimpl(composer);
        ComposeCalls.updaterSetimpl(updater, measurePolicy, companion2.getSetMeasurePolicy());
        ComposeCalls.updaterSetimpl(updater, map, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when the remembered value differs, so
        // unchanged recompositions skip the update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        ComposeCalls.updaterSetimpl(updater, materialized, companion2.getSetModifier());
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
        // All four spacers read the same dimension resource, so the gaps between sections are
        // equal.
        SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)), composer, 0);
        ComposeCalls.Text4IGK_g("M케어플러스란?", null, 0L, DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166151, composer, 6), composer, 0), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131030);
        SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)), composer, 0);
        MainMCareScreenKt.IntroductionBanner(null, composer, 0, 1);
        SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)), composer, 0);
        // Weight 1 inside the column scope gives the features section the height left after the
        // fixed-size children.
        MainMCareScreenKt.FeaturesSection(ComposeCalls.weightDefault(columnScope, companion, 1.0f, false, 2, null), composer, 0, 0);
        SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)), composer, 0);
        // Closes the node opened by startReusableNode. Everything emitted in between becomes a
        // child of this column.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // Unboxes the changed flags from the untyped Function3 call and returns Unit.
        render((ColumnScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Supplies the placeholder GlideImage shows while an image is loading. It fills the incoming space
 * with a Box and puts a full-width white bar, with a height from a dimension resource, inside it.
 * The Function4 bridge unboxes the scope, loading state, composer and flags. The typed invoke then
 * emits the Box by hand: it gathers the key hash, locals and modifier, creates or reuses the node,
 * writes them through the updater, composes the bar and ends the node.
 */
package ui.guide.component;


import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import com.skydoves.landscapist.glide.GlideImageState;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

/**
 * Holds no state; its single INSTANCE is the one ContentImageSingletons wraps.
 */
final class ContentImageLambda1 implements Function4 {
    public static final ContentImageLambda1 INSTANCE = new ContentImageLambda1();

    /**
     * The scope and loading state are null-checked but not read otherwise, so the placeholder
     * looks the same whatever the load progress.
     */
    public final void invoke(BoxScope $this$GlideImage, GlideImageState.Loading it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$GlideImage, "$this$GlideImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // It skips only when bit 0 (force) is clear, bit 7 is set and the composer allows
        // skipping; for example, changed = 128 skips and changed = 129 runs.
        if ((changed & 0x81) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(682303502, changed, -1,
                        "com.example.shopapp.ui.screen.guide.component.ComposableSingletons$ContentImageKt.lambda-1.<anonymous> (ContentImage.kt:43)");
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            // fillMaxSize makes the Box take the full incoming constraints, so the bar's width
            // matches the image area.
            Modifier fillModifier = ComposeCalls.fillMaxSizeDefault(emptyModifier, 0.0F, 1, null);
            // The box places its children at Alignment.Companion.getTopStart(), so the bar lies against that edge of
            // the image area.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, composition locals and materialized modifier are gathered before the
            // node exists, so they can be written right after it is created or reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode pairs with endNode below. The Spacer is composed between the two
            // calls, which makes it the Box's only child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Spacer that fills the width, takes its height from a dimension resource and is
            // painted white.
            SpacerKt.Spacer(ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(emptyModifier, 0.0F, 1, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165292, composer, 6)), ComposeCalls.colorWhite(), null, 2, null), composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Generic Function4 entry: it casts each boxed argument, unboxes the flags through Number and
     * returns Unit.
     */
    @Override
    public Object invoke(Object scope, Object state, Object composer, Object changed) {
        invoke((BoxScope) scope, (GlideImageState.Loading) state, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}

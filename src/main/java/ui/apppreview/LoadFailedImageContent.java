/*
 * Draws the failure slot of a Glide-loaded image: a box filling the available space with a single
 * line of text centered inside it. content builds the box node by hand through the composer. It
 * starts or reuses the node, sets its measure policy, composition locals, key hash and modifier,
 * then emits the text and closes the node. The text size comes from a dimension resource converted
 * to sp, and the color is the app theme's text color. invoke only unpacks the four generic
 * arguments for content.
 */
package ui.apppreview;

import com.skydoves.landscapist.glide.GlideImageState;
import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import app.theme.AppTheme;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.util3.DimensionKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.compose.ComposeCalls;

final class LoadFailedImageContent implements Function4 {
    public static final LoadFailedImageContent INSTANCE = new LoadFailedImageContent();

    LoadFailedImageContent() {
    }

    /**
     * scope and it must be non-null. The failure state it is checked but not read further.
     */
    public final void content(BoxScope scope, GlideImageState.Failure it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$GlideImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // The work is skipped only when (changed & 129) equals 128 and the composer allows
        // skipping. For example, changed = 128 with skipping on jumps straight to the group end.
        if ((changed & 129) != 128 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(118023610, changed, -1, "sjw.core.monkeysphone.ui.screen.apppreview.ComposableSingletons$AppPreviewDialogKt.lambda-2.<anonymous> (AppPreviewDialog.kt:360)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The box aligns children to the top start by default. The message overrides that with
            // its own center alignment.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            // The key hash and the locals are read before the node is started, so they describe
            // this position in the composition.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, ComposeCalls.fillMaxSizeDefault(modifierCompanion, 0.0f, 1, null));
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A composer whose applier is not an Applier cannot host layout nodes, so
            // invalidApplier is called before any node work.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created from the factory. On later ones the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored hash differs, so an
            // unchanged hash costs nothing.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The modifier is set last, after the measure policy, locals and key hash.
            ComposeCalls.updaterSetimpl(updater, modifier, ComposeUiNode.Companion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The dimension is read and converted to sp each time this body runs.
            long textSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166498, composer, 6), composer, 0);
            long color = AppTheme.INSTANCE.getColors(composer, 6).getText();
            // The message is the box's only child and is centered in it.
            ComposeCalls.Text4IGK_g("이미지를 불러올 수 없습니다.", boxScope.align(modifierCompanion, alignment.getCenter()), color, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131056);
            // Ends the node started by composer.startReusableNode() above.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Arguments of other types throw ClassCastException.
        content((BoxScope) p1, (GlideImageState.Failure) p2, (Composer) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Draws the inside of a rounded button: a full-width, padded, centred Box holding one text in the
 * theme's save-button text color. renderButton emits the Box node and its text, and invoke
 * forwards Compose's untyped three-argument call to it. ComposableSingletons wraps the shared
 * INSTANCE under key -310238503, which this body also uses for its trace event.
 */
package app.daltator;

import androidx.compose.foundation.layout.BoxScope;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.util3.DimensionKt;
import app.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ButtonTwoContent implements Function3 {
    public static final ButtonTwoContent INSTANCE = new ButtonTwoContent();

    ButtonTwoContent() {
    }

    public final void renderButton(BoxScope RoundedButton, Composer composerIn, int i) {
        Intrinsics.checkNotNullParameter(RoundedButton, "$this$RoundedButton");
        // Skipping needs both conditions: i masked by 17 must equal 16, and the composer must
        // report skipping. For example, i = 16 while skipping jumps to skipToGroupEnd; i = 17
        // composes.
        if ((i & 17) != 16 || !composerIn.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-310238503, i, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.defaultmakersetting.ComposableSingletons$DaltaTorSettingDialogKt.lambda-2.<anonymous> (DaltaTorSettingDialog.kt:191)");
            }
            Alignment alignmentE = Alignment.Companion.getCenter();
            // Width is filled first and the resource padding is applied inside it, so the text
            // area is the full width minus the padding.
            Modifier mModifierN$default = ComposeCalls.padding3ABfNKs(ComposeCalls.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165382, composerIn, 6));
            // Centres the single child; false leaves the child's minimum constraints free.
            MeasurePolicy measurePolicyH = BoxKt.maybeCachedBoxMeasurePolicy(alignmentE, false);
            // These three values are captured before the node is opened and are pushed into it by
            // the Updater calls that follow.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerIn, 0);
            CompositionLocalMap localMap = composerIn.getCurrentCompositionLocalMap();
            Modifier mModifierE = ComposedModifierKt.materializeModifier(composerIn, mModifierN$default);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 supplierA = companion.getConstructor();
            // invalidApplier throws, so a composer with the wrong kind of applier stops
            // composition before any node is touched.
            if (!(composerIn.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // createNode runs only while inserting, that is on first composition; later passes
            // call useNode and keep the same node.
            composerIn.startReusableNode();
            if (composerIn.getInserting()) {
                composerIn.createNode(supplierA);
            } else {
                composerIn.useNode();
            }
            Composer composerA = ComposeCalls.updaterConstructorimpl(composerIn);
            ComposeCalls.updaterSetimpl(composerA, measurePolicyH, companion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(composerA, localMap, companion.getSetResolvedCompositionLocals());
            Function2 binaryFunctionB = companion.getSetCompositeKeyHash();
            // Avoids re-applying an unchanged key hash. If the remembered value and the current
            // hash are equal and the composer is not inserting, the setter is not called.
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), currentCompositeKeyHash)) {
                composerA.updateRememberedValue(currentCompositeKeyHash);
                composerA.apply(currentCompositeKeyHash, binaryFunctionB);
            }
            ComposeCalls.updaterSetimpl(composerA, mModifierE, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The text size is read from a dimension resource and converted to sp.
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165436, composerIn, 6), composerIn, 0);
            // Uses the theme's save-button text color and the computed size; the other style
            // arguments stay null or zero.
            ComposeCalls.Text4IGK_g("\uc800\uc7a5", null, AppTheme.INSTANCE.getColors(composerIn, 6).getSaveButtonTextColor(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerIn, 6, 0, 131058);
            // Must pair with startReusableNode above, closing the Box that contains the text.
            composerIn.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // When skipping, the earlier output of this group is kept as is.
        composerIn.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed and is unboxed with intValue; mismatched argument types
        // raise ClassCastException.
        renderButton((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

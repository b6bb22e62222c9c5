/*
 * Draws the inside of a rounded button: a centred Box that fills the available width, is padded by
 * a dimension resource, and holds one text in the theme's cancel-button text color. renderButton
 * does the work. invoke adapts Compose's generic three-argument call to it. ComposableSingletons
 * wraps the shared INSTANCE under the key -1942290590, which is the same key this body passes to
 * its trace.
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

final class ButtonOneContent implements Function3 {
    public static final ButtonOneContent INSTANCE = new ButtonOneContent();

    ButtonOneContent() {
    }

    public final void renderButton(BoxScope RoundedButton, Composer composerIn, int i) {
        Intrinsics.checkNotNullParameter(RoundedButton, "$this$RoundedButton");
        // The body is skipped only when bits 16 and 1 of i read as 16 and the composer allows
        // skipping. For example, i = 16 with skipping goes to skipToGroupEnd, while i = 17 or i =
        // 0 always composes.
        if ((i & 17) != 16 || !composerIn.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1942290590, i, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.defaultmakersetting.ComposableSingletons$DaltaTorSettingDialogKt.lambda-1.<anonymous> (DaltaTorSettingDialog.kt:169)");
            }
            Alignment alignmentE = Alignment.Companion.getCenter();
            // fillMaxWidth is applied before padding, so the padding sits inside the full width
            // rather than widening it.
            Modifier mModifierN$default = ComposeCalls.padding3ABfNKs(ComposeCalls.fillMaxWidthDefault(Modifier.Companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165382, composerIn, 6));
            // Box policy with centre alignment; false means the child does not inherit the Box's
            // minimum constraints.
            MeasurePolicy measurePolicyH = BoxKt.maybeCachedBoxMeasurePolicy(alignmentE, false);
            // The key hash, composition locals and materialized modifier are read before the node
            // is opened and are written into it by the Updater calls below.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerIn, 0);
            CompositionLocalMap localMap = composerIn.getCurrentCompositionLocalMap();
            Modifier mModifierE = ComposedModifierKt.materializeModifier(composerIn, mModifierN$default);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 supplierA = companion.getConstructor();
            // Compose's invalidApplier throws, so composition stops here if the applier is not an
            // Applier.
            if (!(composerIn.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new UI node is built from the constructor supplier; on
            // recomposition the existing node is reused, and only its changed properties are
            // updated.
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
            // The key hash is written only on insertion or when it differs from the remembered
            // one. If both are 42, apply is not called again.
            if (composerA.getInserting() || !Intrinsics.areEqual(composerA.rememberedValue(), currentCompositeKeyHash)) {
                composerA.updateRememberedValue(currentCompositeKeyHash);
                composerA.apply(currentCompositeKeyHash, binaryFunctionB);
            }
            ComposeCalls.updaterSetimpl(composerA, mModifierE, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The font size comes from a dimension resource converted to sp, so it follows the
            // resource rather than a fixed number.
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165436, composerIn, 6), composerIn, 0);
            // The text uses the theme's cancel-button color and the computed size; the remaining
            // style arguments are left as null or zero.
            ComposeCalls.Text4IGK_g("\ucde8\uc18c", null, AppTheme.INSTANCE.getColors(composerIn, 6).getCancelButtonTextColor(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerIn, 6, 0, 131058);
            // Closes the node opened by startReusableNode; the text above becomes its child, and
            // the two calls must stay paired.
            composerIn.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skip path: the composer keeps the previously emitted content of this group untouched.
        composerIn.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the arguments and unboxes the third through Number.intValue; arguments of other
        // types throw ClassCastException.
        renderButton((BoxScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}

package app.daltator;

import A.e_2;

import R.D_2;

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

/**
 * Second rounded button, laid out identically to ButtonOneContent but using the save-button text
 * color.
 */
final class ButtonTwoContent implements Function3 {
    public static final ButtonTwoContent INSTANCE = new ButtonTwoContent();

    ButtonTwoContent() {
    }

    public final void renderButton(e_2 RoundedButton, Composer composerIn, int i) {
        Intrinsics.e(RoundedButton, "$this$RoundedButton");
        // Skips recomposition when the change bits (mask 17) show no change and skipping is
        // allowed.
        if ((i & 17) != 16 || !composerIn.v()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-310238503, i, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.defaultmakersetting.ComposableSingletons$DaltaTorSettingDialogKt.lambda-2.<anonymous> (DaltaTorSettingDialog.kt:191)");
            }
            Alignment alignmentE = Alignment.a.e();
            // Same size and padding resources as the first button, so both buttons line up.
            Modifier mModifierN$default = PaddingKt.h(SizeKt.h(Modifier.n, 0.0f, 1, null), PrimitiveResources_androidKt.a(2131165382, composerIn, 6));
            MeasurePolicy measurePolicyH = BoxKt.h(alignmentE, false);
            int currentCompositeKeyHash = ComposablesKt.a(composerIn, 0);
            CompositionLocalMap localMap = composerIn.F();
            Modifier mModifierE = ComposedModifierKt.e(composerIn, mModifierN$default);
            ComposeUiNode.Companion companion = ComposeUiNode.g_4;
            Function0 supplierA = companion.a();
            // Verifies that the current applier is of the expected type before a node is emitted.
            if (!(composerIn.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerIn.u();
            // Creates the node on first insertion and reuses it afterwards.
            if (composerIn.p()) {
                composerIn.T(supplierA);
            } else {
                composerIn.H();
            }
            Composer composerA = Updater.a(composerIn);
            Updater.c(composerA, measurePolicyH, companion.c());
            Updater.c(composerA, localMap, companion.e());
            Function2 binaryFunctionB = companion.b();
            // Updates the stored composite key hash only when inserting or when it differs.
            if (composerA.p() || !Intrinsics.a(composerA.g(), currentCompositeKeyHash)) {
                composerA.J(currentCompositeKeyHash);
                composerA.n(currentCompositeKeyHash, binaryFunctionB);
            }
            Updater.c(composerA, mModifierE, companion.d());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // Text size comes from a dimension resource and is converted to sp.
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165436, composerIn, 6), composerIn, 0);
            D_2.a("\uc800\uc7a5", null, AppTheme.INSTANCE.getColors(composerIn, 6).getSaveButtonTextColor(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerIn, 6, 0, 131058);
            // Ends the node started by u(). The calls must stay balanced.
            composerIn.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
                return;
            }
            return;
        }
        composerIn.B();
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderButton((e_2) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }
}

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
 * Body of the first rounded button: a full-width, padded box that centres one text label in the
 * cancel-button text color.
 */
final class ButtonOneContent implements Function3 {
    public static final ButtonOneContent INSTANCE = new ButtonOneContent();

    ButtonOneContent() {
    }

    public final void renderButton(e_2 RoundedButton, Composer composerIn, int i) {
        Intrinsics.e(RoundedButton, "$this$RoundedButton");
        // Bits 17 carry the change flags. When nothing changed and the composer allows skipping,
        // the body is skipped via B().
        if ((i & 17) != 16 || !composerIn.v()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1942290590, i, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.defaultmakersetting.ComposableSingletons$DaltaTorSettingDialogKt.lambda-1.<anonymous> (DaltaTorSettingDialog.kt:169)");
            }
            Alignment alignmentE = Alignment.a.e();
            // Fills the width and applies padding from a dimension resource. The same resource ids
            // are used by ButtonTwoContent, so the two buttons match.
            Modifier mModifierN$default = PaddingKt.h(SizeKt.h(Modifier.n, 0.0f, 1, null), PrimitiveResources_androidKt.a(2131165382, composerIn, 6));
            MeasurePolicy measurePolicyH = BoxKt.h(alignmentE, false);
            int currentCompositeKeyHash = ComposablesKt.a(composerIn, 0);
            CompositionLocalMap localMap = composerIn.F();
            Modifier mModifierE = ComposedModifierKt.e(composerIn, mModifierN$default);
            ComposeUiNode.Companion companion = ComposeUiNode.g_4;
            Function0 supplierA = companion.a();
            // A composable node needs the expected applier. If it is absent, c() reports the
            // mismatch.
            if (!(composerIn.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composerIn.u();
            // When inserting, the node is created through the factory; otherwise the existing node
            // is reused.
            if (composerIn.p()) {
                composerIn.T(supplierA);
            } else {
                composerIn.H();
            }
            Composer composerA = Updater.a(composerIn);
            Updater.c(composerA, measurePolicyH, companion.c());
            Updater.c(composerA, localMap, companion.e());
            Function2 binaryFunctionB = companion.b();
            // The composite key hash is written only on insert or when it has changed, which
            // avoids redundant updates.
            if (composerA.p() || !Intrinsics.a(composerA.g(), currentCompositeKeyHash)) {
                composerA.J(currentCompositeKeyHash);
                composerA.n(currentCompositeKeyHash, binaryFunctionB);
            }
            Updater.c(composerA, mModifierE, companion.d());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // The font size is read from a dimension resource and converted to sp.
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165436, composerIn, 6), composerIn, 0);
            D_2.a("\ucde8\uc18c", null, AppTheme.INSTANCE.getColors(composerIn, 6).getCancelButtonTextColor(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerIn, 6, 0, 131058);
            // Closes the node opened by u(). Every path that opens it must reach this call.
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

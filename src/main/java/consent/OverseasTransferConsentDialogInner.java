package consent;

import R5.Unit;

import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.Updater;
import U.MutableState;
import U.CompositionLocalMap;
import U.Applier;

import D0.MeasurePolicy;
import F0.ComposeUiNode;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.s_2;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;

import e6.Intrinsics;

/**
 * Composable body for the overseas transfer consent dialog; like the third-party version, it wraps
 * the body in a full-size Box.
 */
final class OverseasTransferConsentDialogInner implements Function2 {
    final boolean agreed;
    final s_2 scrollState;
    final long color;
    final Function0 onConfirm;
    final Function0 onCancel;
    final Function0 onDetails;
    final boolean isLoading;
    final MutableState checkedState;

    OverseasTransferConsentDialogInner(boolean z, s_2 s_2Var, long j, Function0 supplier, Function0 supplier2, Function0 supplier3, boolean isLoading, MutableState mutableState) {
        this.agreed = z;
        this.scrollState = s_2Var;
        this.color = j;
        this.onConfirm = supplier;
        this.onCancel = supplier2;
        this.onDetails = supplier3;
        this.isLoading = isLoading;
        this.checkedState = mutableState;
    }

    private static final Unit updateConsent(MutableState mutableState, boolean z) {
        OverseasTransferConsentDialogKt.setCheckedState(mutableState, z);
        return Unit.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void content(Composer composer, int i) {
        // Skips recomposition when the low two change bits report no change and the composer
        // allows skipping.
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1109644557, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.OverseasTransferConsentDialogContent.<anonymous>.<anonymous>.<anonymous> (OverseasTransferConsentDialog.kt:93)");
            }
            Modifier modifier2 = SizeKt.f(Modifier.n, 0.0f, 1, null);
            final boolean z2 = this.agreed;
            final s_2 s_2Var = this.scrollState;
            final long j = this.color;
            final Function0 supplier = this.onConfirm;
            final Function0 supplier2 = this.onCancel;
            final Function0 onDetails = this.onDetails;
            final boolean isLoading = this.isLoading;
            final MutableState mutableState = this.checkedState;
            MeasurePolicy measurePolicyH = BoxKt.h(Alignment.a.o(), false);
            int iA = ComposablesKt.a(composer, 0);
            CompositionLocalMap compositionLocalMapF = composer.F();
            Modifier modifierE = ComposedModifierKt.e(composer, modifier2);
            ComposeUiNode.Companion constructor = ComposeUiNode.g_4;
            Function0 supplierA = constructor.a();
            // Emitting a layout node requires an Applier-backed composer; any other composer takes
            // the error path.
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            // Creates the Box node only during insertion and reuses the existing node otherwise.
            if (composer.p()) {
                composer.T(supplierA);
            } else {
                composer.H();
            }
            Composer composerA = Updater.a(composer);
            Updater.c(composerA, measurePolicyH, constructor.c());
            Updater.c(composerA, compositionLocalMapF, constructor.e());
            Function2 functionB = constructor.b();
            // Store the composite key hash on a new node or when it changed
            if (composerA.p() || !Intrinsics.a(composerA.g(), iA)) {
                composerA.J(iA);
                composerA.n(iA, functionB);
            }
            Updater.c(composerA, modifierE, constructor.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // The body receives agreed together with its negation, so exactly one of the two flags
            // is true.
            boolean z3 = !z2;
            boolean zIsCheckedState = OverseasTransferConsentDialogKt.isCheckedState(mutableState);
            composer.S(-1327876173);
            // The remembered callback keeps the same instance across recompositions, so the body
            // does not see a changed lambda each time.
            Object objG = composer.g();
            if (objG == Composer.a.a()) {
                objG = (Function1) value -> updateConsent(mutableState, (Boolean) value);
                composer.J(objG);
            }
            composer.I();
            OverseasTransferConsentDialogKt.showDialogBody(z2, z3, s_2Var, j, zIsCheckedState, (Function1) objG, supplier, supplier2, onDetails, isLoading, composer, 196608);
            // Ends the Box node started above; it must stay paired with that node start.
            composer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }
}

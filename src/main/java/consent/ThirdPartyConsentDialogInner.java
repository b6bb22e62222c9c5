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
 * Composable body for the consent dialog that wraps the dialog content in a full-size Box; all
 * state and callbacks are captured at construction and read on each recomposition.
 */
final class ThirdPartyConsentDialogInner implements Function2 {
    final boolean agreed;
    final s_2 scrollState;
    final long color;
    final Function0 onConfirm;
    final Function0 onCancel;
    final Function0 onDetails;
    final boolean isLoading;
    final MutableState checkedState;

    ThirdPartyConsentDialogInner(boolean z, s_2 s_2Var, long j, Function0 supplier, Function0 supplier2, Function0 supplier3, boolean isLoading, MutableState mutableState) {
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
        ThirdPartyConsentDialog.setCheckedState(mutableState, z);
        return Unit.a;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void content(Composer composer, int i) {
        // Low two bits equal to 2 mean no parameter changed; when the composer also allows
        // skipping, the whole body is skipped and the previous output is kept.
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-404290355, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.ThirdPartyConsentDialogContent.<anonymous>.<anonymous>.<anonymous> (ThirdPartyConsentDialog.kt:96)");
            }
            // Fills the maximum size with fraction 1.0; the trailing 1 and null are
            // default-argument flags, so only the modifier is given.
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
            // The Box node can only be emitted into a composer backed by an Applier; otherwise the
            // composition is invalid and the error path runs.
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused so its state survives.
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
            // The second flag passed to the body is always the inverse of agreed, so the two can
            // never both be true here.
            boolean z3 = !z2;
            boolean zIsCheckedState = ThirdPartyConsentDialog.isCheckedState(mutableState);
            composer.S(-1758824817);
            // The checkbox callback is remembered once per call site so the body receives the same
            // lambda instance on each recomposition instead of a new one.
            Object objG = composer.g();
            if (objG == Composer.a.a()) {
                objG = (Function1) value -> updateConsent(mutableState, (Boolean) value);
                composer.J(objG);
            }
            composer.I();
            // 196608 is the changed-flags mask for the call; unlike the fallback, agreed and its
            // inverse are passed from state rather than as constants.
            ThirdPartyConsentDialog.displayDialogBody(z2, z3, s_2Var, j, zIsCheckedState, (Function1) objG, supplier, supplier2, onDetails, isLoading, composer, 196608);
            // Closes the Box node opened above; it must pair with the earlier node start or the
            // slot table is corrupted.
            composer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }
}

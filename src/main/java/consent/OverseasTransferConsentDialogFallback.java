/*
 * Composes the overseas-transfer consent dialog body directly, without a wrapping layout. All
 * inputs are captured at construction and forwarded to showDialogBody on each composition. The
 * checkbox value lives in a shared MutableState: it is read fresh every time, and a remembered
 * callback writes new values back through setCheckedState.
 */
package consent;

import static androidx.compose.runtime.Composer.Companion;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class OverseasTransferConsentDialogFallback implements Function2 {
    final ScrollState scrollState;
    final long color;
    final Function0 onConfirm;
    final Function0 onCancel;
    final Function0 onDetails;
    final boolean isLoading;
    /**
     * Shared with the dialog's helpers. Here it is read through isCheckedState and written only by
     * updateConsent.
     */
    final MutableState checkedState;

    OverseasTransferConsentDialogFallback(ScrollState s_2Var, long j, Function0 supplier, Function0 supplier2, Function0 supplier3, boolean isLoading, MutableState mutableState) {
        this.scrollState = s_2Var;
        this.color = j;
        this.onConfirm = supplier;
        this.onCancel = supplier2;
        this.onDetails = supplier3;
        this.isLoading = isLoading;
        this.checkedState = mutableState;
    }

    /**
     * Returns Unit so it can serve as the body of a Kotlin Function1.
     */
    private static final Unit updateConsent(MutableState mutableState, boolean z) {
        OverseasTransferConsentDialogKt.setCheckedState(mutableState, z);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int i) {
        // Skips only when (i & 3) == 2 and the composer permits it. For example, i=2 can skip,
        // while i=3 or i=0 always recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2089471022, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.OverseasTransferConsentDialogContent.<anonymous>.<anonymous>.<anonymous> (OverseasTransferConsentDialog.kt:76)");
            }
            ScrollState s_2Var = this.scrollState;
            long j = this.color;
            // Read on every composition so the body shows the latest checkbox value.
            boolean zIsCheckedState = OverseasTransferConsentDialogKt.isCheckedState(this.checkedState);
            composer.startReplaceGroup(-504655724);
            final MutableState mutableState = this.checkedState;
            // The callback is created only when this slot is empty, so later recompositions pass
            // showDialogBody the same instance. It captures the state holder, not its current
            // value.
            Object objG = composer.rememberedValue();
            if (objG == Companion.getEmpty()) {
                objG = (Function1) value -> updateConsent(mutableState, (Boolean) value);
                composer.updateRememberedValue(objG);
            }
            composer.endReplaceGroup();
            // Both leading flags are fixed to false here. The inner variant passes agreed and its
            // negation instead.
            OverseasTransferConsentDialogKt.showDialogBody(false, false, s_2Var, j, zIsCheckedState, (Function1) objG, this.onConfirm, this.onCancel, this.onDetails, this.isLoading, composer, 196662);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}

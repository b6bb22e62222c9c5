/*
 * Composes the third-party consent dialog body directly, without a wrapping layout. Inputs
 * captured at construction are forwarded to displayDialogBody on each composition. The checkbox
 * value comes from a shared MutableState, and a remembered callback writes changes back through
 * setCheckedState.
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

final class ThirdPartyConsentDialogFallback implements Function2 {
    final ScrollState scrollState;
    final long color;
    final Function0 onConfirm;
    final Function0 onCancel;
    final Function0 onDetails;
    final boolean isLoading;
    /**
     * Shared with ThirdPartyConsentDialog's helpers. Here it is read through isCheckedState and
     * written only by updateConsent.
     */
    final MutableState checkedState;

    ThirdPartyConsentDialogFallback(ScrollState s_2Var, long j, Function0 supplier, Function0 supplier2, Function0 supplier3, boolean isLoading, MutableState mutableState) {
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
        ThirdPartyConsentDialog.setCheckedState(mutableState, z);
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
                ComposerKt.traceEventStart(985064814, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.ThirdPartyConsentDialogContent.<anonymous>.<anonymous>.<anonymous> (ThirdPartyConsentDialog.kt:79)");
            }
            ScrollState s_2Var = this.scrollState;
            long j = this.color;
            // Read on every composition so the body reflects the latest checkbox value.
            boolean zIsCheckedState = ThirdPartyConsentDialog.isCheckedState(this.checkedState);
            composer.startReplaceGroup(-538232272);
            final MutableState mutableState = this.checkedState;
            // The callback is built only when this slot is empty, so recompositions reuse the same
            // instance. It captures the state holder rather than its value.
            Object objG = composer.rememberedValue();
            if (objG == Companion.getEmpty()) {
                objG = (Function1) value -> updateConsent(mutableState, (Boolean) value);
                composer.updateRememberedValue(objG);
            }
            composer.endReplaceGroup();
            // Both leading flags are fixed to false here, while the inner variant passes agreed
            // and its negation.
            ThirdPartyConsentDialog.displayDialogBody(false, false, s_2Var, j, zIsCheckedState, (Function1) objG, this.onConfirm, this.onCancel, this.onDetails, this.isLoading, composer, 196662);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}

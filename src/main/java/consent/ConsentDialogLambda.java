package consent;

import androidx.compose.runtime.MutableState;

import Z0.b_2;

import androidx.compose.foundation.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Layout lambda that forwards to the overseas dialog's measureLayout with the captured state.
 */
public final class ConsentDialogLambda implements Function2 {
    public final s_2 scrollState;
    public final long color;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onBlocked;
    public final boolean capturing;
    public final MutableState checkedState;

    public ConsentDialogLambda(s_2 scrollState, long color, Function0 onDismiss, Function0 onConfirm, Function0 onBlocked, boolean capturing, MutableState checkedState) {
        this.scrollState = scrollState;
        this.color = color;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onBlocked = onBlocked;
        this.capturing = capturing;
        this.checkedState = checkedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two arguments are the measure scope and incoming constraints.
        return OverseasTransferConsentDialogKt.measureLayout(this.scrollState, this.color, this.onDismiss, this.onConfirm, this.onBlocked, this.capturing, this.checkedState, (D0.k0_2) obj, (b_2) obj2);
    }
}

/*
 * Does the same replay as ConsentBarLambda, with the same seven stored arguments, but calls
 * OverseasTransferConsentDialogKt.measureLayout instead. invoke treats its first argument as a
 * SubcomposeMeasureScope and its second as Constraints, and returns the measure result unchanged.
 */
package consent;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Constraints;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentDialogLambda implements Function2 {
    public final ScrollState scrollState;
    public final long color;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onBlocked;
    public final boolean capturing;
    public final MutableState checkedState;

    public ConsentDialogLambda(ScrollState scrollState, long color, Function0 onDismiss, Function0 onConfirm, Function0 onBlocked, boolean capturing, MutableState checkedState) {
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
        // The casts are unchecked, so a caller passing other types gets a ClassCastException
        // rather than a measure result.
        return OverseasTransferConsentDialogKt.measureLayout(this.scrollState, this.color, this.onDismiss, this.onConfirm, this.onBlocked, this.capturing, this.checkedState, (androidx.compose.ui.layout.SubcomposeMeasureScope) obj, (Constraints) obj2);
    }
}

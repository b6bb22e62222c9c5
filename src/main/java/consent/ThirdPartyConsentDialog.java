package consent;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The third-party consent dialog's glue that its other classes call (ConsentBarLambda, ConsentPanelLambda,
 * ThirdPartyConsentDialogFallback / Inner): the checkbox state, the page's measuring and the page body with its
 * restart. Written from those callers; the page itself is ConsentDialogsKt.ConsentDialogBody.
 */
public final class ThirdPartyConsentDialog {
    private ThirdPartyConsentDialog() {
    }

    public static boolean isCheckedState(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static void setCheckedState(MutableState state, boolean checked) {
        state.setValue(checked);
    }

    public static MeasureResult measureLayout(ScrollState scrollState, long color, Function0 onDismiss, Function0 onConfirm, Function0 onBlocked,
            boolean capturing, MutableState checkedState, SubcomposeMeasureScope scope, Constraints constraints) {
        return ConsentDialogsKt.measureConsentLayout(ConsentDialogsKt.CONSENT_THIRD_PARTY, scope, constraints, scrollState, color, onDismiss,
                onConfirm, onBlocked, capturing, checkedState);
    }

    /** The page body: fits (measured to fit, no scrolling) and scrollable are never both true. */
    public static void displayDialogBody(boolean fits, boolean scrollable, ScrollState scrollState, long color, boolean checked,
            Function1 onCheckedChange, Function0 onDismiss, Function0 onConfirm, Function0 onBlocked, boolean capturing, Composer composer,
            int changed) {
        Composer restart = composer.startRestartGroup(-404290356);
        ConsentDialogsKt.ConsentDialogBody(ConsentDialogsKt.CONSENT_THIRD_PARTY, scrollable, scrollState, color, checked, onCheckedChange,
                onDismiss, onConfirm, onBlocked, capturing, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ConsentPanelLambda(fits, scrollable, scrollState, color, checked, onCheckedChange, onDismiss, onConfirm,
                    onBlocked, capturing, changed));
        }
    }

    /** The restart of displayDialogBody (ConsentPanelLambda). */
    public static Unit showDialog(boolean fits, boolean scrollable, ScrollState scrollState, long color, boolean checked,
            Function1 onCheckedChange, Function0 onDismiss, Function0 onConfirm, Function0 onBlocked, boolean capturing, int changed,
            Composer composer, Integer force) {
        displayDialogBody(fits, scrollable, scrollState, color, checked, onCheckedChange, onDismiss, onConfirm, onBlocked, capturing,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

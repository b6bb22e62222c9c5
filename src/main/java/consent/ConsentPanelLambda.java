/*
 * Stores all eleven arguments of ThirdPartyConsentDialog.showDialog and supplies them again when
 * invoked with a Composer and an Integer. That two-argument (Composer, Int) shape is how Compose
 * calls a composable lambda, so this object can stand in wherever such a lambda is expected.
 */
package consent;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConsentPanelLambda implements Function2 {
    public final boolean checked;
    public final boolean capturing;
    public final ScrollState scrollState;
    public final long color;
    public final boolean enabled;
    public final Function1 onCheckedChange;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onBlocked;
    public final boolean expanded;
    /**
     * The changed value is fixed when the object is built and is forwarded alongside the Integer
     * given at invoke.
     */
    public final int changed;

    public ConsentPanelLambda(boolean checked, boolean capturing, ScrollState scrollState, long color, boolean enabled, Function1 onCheckedChange, Function0 onDismiss, Function0 onConfirm, Function0 onBlocked, boolean expanded, int changed) {
        this.checked = checked;
        this.capturing = capturing;
        this.scrollState = scrollState;
        this.color = color;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onBlocked = onBlocked;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast to Integer, not unboxed, so a second argument of another type throws
        // ClassCastException; the target's result is returned unchanged.
        return ThirdPartyConsentDialog.showDialog(this.checked, this.capturing, this.scrollState, this.color, this.enabled, this.onCheckedChange, this.onDismiss, this.onConfirm, this.onBlocked, this.expanded, this.changed, (Composer) obj, (Integer) obj2);
    }
}

/*
 * Restart closure for the consent content composable: it stores every argument of one call, and
 * each invoke re-runs ConsentContentKt.invokeRestart with those same values plus the supplied
 * composer and changed int.
 */
package consent;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;

import app.account.form.EnrollUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ConsentContentLambda implements Function2 {
    public final EnrollUiState scope;
    public final Function1 onCapture;
    public final Function0 isEnabled;
    public final Function0 onSkip;
    public final Function0 onDecline;
    public final Function0 onAccept;
    public final Modifier modifier;
    public final LazyListState colors;
    public final int flags;
    public final int changedBits;

    public ConsentContentLambda(EnrollUiState scope, Function1 onCapture, Function0 isEnabled, Function0 onSkip, Function0 onDecline, Function0 onAccept, Modifier modifier, LazyListState colors, int flags, int changedBits) {
        this.scope = scope;
        this.onCapture = onCapture;
        this.isEnabled = isEnabled;
        this.onSkip = onSkip;
        this.onDecline = onDecline;
        this.onAccept = onAccept;
        this.modifier = modifier;
        this.colors = colors;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The untyped parameters are cast to Composer and Integer, so any other argument types
        // fail with ClassCastException. flags and changedBits are forwarded unchanged, not
        // recomputed.
        return ConsentContentKt.invokeRestart(this.scope, this.onCapture, this.isEnabled, this.onSkip, this.onDecline, this.onAccept, this.modifier, this.colors, this.flags, this.changedBits, (Composer) composer, ((Integer) changed).intValue());
    }
}

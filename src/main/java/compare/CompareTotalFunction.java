package compare;

import kotlin.jvm.functions.Function1;

import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareTotal;

/**
 * Single-argument function that ignores its result argument and delegates to ActCompareTotal.
 */
public final class CompareTotalFunction implements Function1 {

    @Override
    public final Object invoke(Object it) {
        // The argument is passed on here, but the returned value never depends on it.
        androidx.appcompat.app.E_2.a(it);
        return ActCompareTotal.applyLambda(null);
    }
}

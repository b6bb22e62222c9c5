package compare;

import kotlin.jvm.functions.Function1;

import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareTotal;

/**
 * Single-argument function that ignores its result argument and delegates to ActCompareTotal.
 */
public final class CompareTotalFunction implements Function1 {

    @Override
    public final Object invoke(Object it) {
        // The returned value never depends on the argument.
        return ActCompareTotal.applyLambda(null);
    }
}

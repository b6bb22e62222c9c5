/*
 * Holds two composable lambdas wrapped around the singleton bodies. Each is registered under the
 * same key its body passes to traceEventStart, and only lambda1 has a getter.
 */
package scrollbar.compose;

import app.util.ComposableLambdas;
import kotlin.jvm.functions.Function4;

public final class ScrollbarSingletons {
    public static final ScrollbarSingletons INSTANCE = new ScrollbarSingletons();

    public static Function4 lambda1 = ComposableLambdas.composableLambda(-2_091_097_191, false, ScrollbarDslLambda1.INSTANCE);
    public static Function4 lambda2 = ComposableLambdas.composableLambda(2_019_905_543, false, ScrollbarDslLambda2.INSTANCE);

    public final
    Function4 getLambda1() {
        return lambda1;
    }
}

/*
 * Holds three composable lambda instances, one for each of ButtonOneContent, ButtonTwoContent and
 * SheetContent, each under the same key its body traces with. Only the first two have getters.
 */
package app.daltator;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Created once at class load and untracked (second argument false), so every caller receives
     * this same instance.
     */
    private static Function3 l1$delegate = ComposableLambdaKt.composableLambdaInstance(-1942290590, false, ButtonOneContent.INSTANCE);

    private static Function3 l2$delegate = ComposableLambdaKt.composableLambdaInstance(-310238503, false, ButtonTwoContent.INSTANCE);

    private static Function2 l3$delegate = ComposableLambdaKt.composableLambdaInstance(-1943954204, false, SheetContent.INSTANCE);

    public final Function3 getLambda1() {
        return l1$delegate;
    }

    public final Function3 getLambda2() {
        return l2$delegate;
    }
}

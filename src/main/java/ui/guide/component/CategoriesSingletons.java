/*
 * Wraps the three Categories lambdas in composable lambda instances. Each is keyed by the same
 * number its own trace section uses, and only the first is handed out, through getLambda1.
 */
package ui.guide.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class CategoriesSingletons {
    public static final CategoriesSingletons INSTANCE = new CategoriesSingletons();

    private static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1266172194, false, CategoriesLambda1.INSTANCE);

    private static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(801383415, false, CategoriesLambda2.INSTANCE);

    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(2087865720, false, CategoriesLambda3.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}

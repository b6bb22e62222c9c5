/*
 * Holds one composable lambda, built once when the class loads, that renders the enrollment notice
 * banner inside a lazy list item.
 */
package consent;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class EnrollPartnerComposables {
    public static final EnrollPartnerComposables INSTANCE = new EnrollPartnerComposables();

    /**
     * The key -1344367888 is the same one EnrollPartnerItemLambda passes to its trace call, and
     * false marks the lambda as not tracked.
     */
    private static Function3 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1344367888, false, EnrollPartnerItemLambda.INSTANCE);

    public final Function3 lambda_1$app_release() {
        return lambda1;
    }
}

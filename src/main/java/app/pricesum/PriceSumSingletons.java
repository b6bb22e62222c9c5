/*
 * Holds four composable lambdas built once when the class loads. Each wraps one singleton body
 * from this package under the same key that body passes to traceEventStart. The three getters
 * return the same stored objects on every call.
 */
package app.pricesum;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PriceSumSingletons {
   public static final PriceSumSingletons INSTANCE = new PriceSumSingletons();
   /**
    * false marks the lambda as untracked. The wrapped body is a stateless singleton.
    */
   private static Function3 sameAmountButtonLambda = ComposableLambdaKt.composableLambdaInstance(1039301293, false, SameAmountButtonContent.INSTANCE);
   private static Function3 halfPriceButtonLambda = ComposableLambdaKt.composableLambdaInstance(1310635862, false, HalfPriceButtonContent.INSTANCE);
   private static Function3 fixedAmountButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1186880971, false, FixedAmountButtonContent.INSTANCE);
   private static Function2 dialogLambda = ComposableLambdaKt.composableLambdaInstance(1532201072, false, PremiumDialogPreview.INSTANCE);

   /**
    * Returns the lambda wrapping SameAmountButtonContent, a BoxScope body for a button.
    */
   public final Function3 getSameAmountButtonLambda() {
      return sameAmountButtonLambda;
   }

   public final Function3 getHalfPriceButtonLambda() {
      return halfPriceButtonLambda;
   }

   public final Function3 getFixedAmountButtonLambda() {
      return fixedAmountButtonLambda;
   }
}

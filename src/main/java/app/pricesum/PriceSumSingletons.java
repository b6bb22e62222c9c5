package app.pricesum;

import app.util.c_2;

import functions.p_2;
import functions.q_2;

public final class PriceSumSingletons {
   public static final PriceSumSingletons INSTANCE = new PriceSumSingletons();
   /**
    * Each content lambda is created once, when the class loads, under the same key number its own
    * trace call uses. The three button lambdas share one shape and differ only in their label.
    */
   private static q_2 sameAmountButtonLambda = c_2.c(1039301293, false, SameAmountButtonContent.INSTANCE);
   private static q_2 halfPriceButtonLambda = c_2.c(1310635862, false, HalfPriceButtonContent.INSTANCE);
   private static q_2 fixedAmountButtonLambda = c_2.c(-1186880971, false, FixedAmountButtonContent.INSTANCE);
   /**
    * dialogLambda has no getter here.
    */
   private static p_2 dialogLambda = c_2.c(1532201072, false, PremiumDialogPreview.INSTANCE);

   public final q_2 getSameAmountButtonLambda() {
      return sameAmountButtonLambda;
   }

   public final q_2 getHalfPriceButtonLambda() {
      return halfPriceButtonLambda;
   }

   public final q_2 getFixedAmountButtonLambda() {
      return fixedAmountButtonLambda;
   }
}

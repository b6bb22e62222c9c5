/*
 * Holds one wrapped instance of each composable body in this package. Each is created by
 * ComposableLambdaKt.composableLambdaInstance in the static initializer, using the key that body
 * passes to traceEventStart and false as the second argument. The getters return these shared
 * wrappers, for example to the content bodies that fetch their bullet slots here.
 */
package app.ui.danmalsetting;

import app.util.ComposableLambdaKt;

import functions.Function2;
import functions.Function5;

public final class ValvoriaSettingDialogLambdas {
   /**
    * The getters are instance methods but read only static fields, which the static block sets
    * once during class initialization.
    */
   public static final ValvoriaSettingDialogLambdas INSTANCE = new ValvoriaSettingDialogLambdas();
   /**
    * These fields are not final, but nothing shown assigns them outside the static block.
    */
   private static Function5 bulletTextLambda1;
   private static Function2 contentLambda2;
   private static Function5 bulletTextLambda3;
   private static Function2 contentLambda4;
   private static Function5 bulletTextLambda5;
   private static Function2 contentLambda6;
   private static Function2 choiceLambda7;

   static {
      // Each key equals the traceEventStart key in the matching body class, for example 659916789
      // for BulletTextLambda1. Changing one without the other makes the two disagree.
      bulletTextLambda1 = ComposableLambdaKt.composableLambdaInstance(659916789, false, BulletTextLambda1.INSTANCE);
      contentLambda2 = ComposableLambdaKt.composableLambdaInstance(-1021716010, false, ContentLambda2.INSTANCE);
      bulletTextLambda3 = ComposableLambdaKt.composableLambdaInstance(-854341012, false, BulletTextLambda3.INSTANCE);
      contentLambda4 = ComposableLambdaKt.composableLambdaInstance(-1995757555, false, ContentLambda4.INSTANCE);
      bulletTextLambda5 = ComposableLambdaKt.composableLambdaInstance(-590643987, false, BulletTextLambda5.INSTANCE);
      contentLambda6 = ComposableLambdaKt.composableLambdaInstance(-1732060530, false, ContentLambda6.INSTANCE);
      choiceLambda7 = ComposableLambdaKt.composableLambdaInstance(-1486506355, false, ChoiceLambda7.INSTANCE);
   }

   /**
    * Every call returns the same object, so each pass of ContentLambda2 gives bulletTextBox one
    * shared bullet slot.
    */
   public final Function5 getBulletTextLambda1() {
      return bulletTextLambda1;
   }

   public final Function2 getContentLambda2() {
      return contentLambda2;
   }

   public final Function5 getBulletTextLambda3() {
      return bulletTextLambda3;
   }

   public final Function2 getContentLambda4() {
      return contentLambda4;
   }

   public final Function5 getBulletTextLambda5() {
      return bulletTextLambda5;
   }

   public final Function2 getContentLambda6() {
      return contentLambda6;
   }

}

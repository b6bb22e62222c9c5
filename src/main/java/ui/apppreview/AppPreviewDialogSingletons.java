/*
 * Keeps three composable lambda singletons for the preview dialog, wrapping LoadingImageContent,
 * LoadFailedImageContent and DialogContent. Each uses a fixed key that matches the key its class
 * passes to traceEventStart. The first two are exposed through getters.
 */
package ui.apppreview;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class AppPreviewDialogSingletons {
    public static final AppPreviewDialogSingletons INSTANCE = new AppPreviewDialogSingletons();
    /**
     * Created once when the class is loaded, so every caller gets the same instance.
     */
    private static Function4 lambda1 = ComposableLambdaKt.composableLambdaInstance(20987658, false, LoadingImageContent.INSTANCE);
    private static Function4 lambda2 = ComposableLambdaKt.composableLambdaInstance(118023610, false, LoadFailedImageContent.INSTANCE);
    private static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-1584229937, false, DialogContent.INSTANCE);

    public final Function4 getLambda1() {
        return lambda1;
    }

    public final Function4 getLambda2() {
        return lambda2;
    }
}

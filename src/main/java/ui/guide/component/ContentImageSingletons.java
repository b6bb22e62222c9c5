/*
 * Wraps ContentImageLambda1 in one composable lambda instance, keyed 682303502 like its trace
 * section, and hands it out through getLambda1.
 */
package ui.guide.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function4;

public final class ContentImageSingletons {
    public static final ContentImageSingletons INSTANCE = new ContentImageSingletons();

    private static Function4 lambda1 = ComposableLambdaKt.composableLambdaInstance(682303502, false, ContentImageLambda1.INSTANCE);

    public final Function4 getLambda1() {
        return lambda1;
    }
}

/*
 * Holds singleton composable lambdas for the onboarding screen, the outlined-card body and a
 * preview. Each is wrapped once with composableLambdaInstance under the same key its render method
 * passes to tracing.
 */
package mcare.onboarding.main;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MainMcareComposables {
    public static final MainMcareComposables INSTANCE = new MainMcareComposables();
    /**
     * Wrapped with the card body's render, which takes a column scope, a composer and changed
     * flags.
     */
    private static Function3 outlinedCardContent = ComposableLambdaKt.composableLambdaInstance(474262315, false, OutlinedCardContent.INSTANCE);
    private static Function2 previewContent = ComposableLambdaKt.composableLambdaInstance(1090459456, false, PreviewContent.INSTANCE);

    /**
     * The only accessor. previewContent has no getter here.
     */
    public final Function3 getOutlinedCardContent() {
        return outlinedCardContent;
    }
}

/*
 * Holds the banner's composable lambda singletons, each wrapping a stateless lambda object under a
 * fixed key with tracking off. Only the card content is exposed through a getter.
 */
package app.banner;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * McareBannerScreen의 컴포저블 람다 싱글턴.
 */
public final class BannerComposables {

    public static final BannerComposables INSTANCE = new BannerComposables();

    /**
     * This key is the same one BannerCardContent passes to its trace start.
     */
    private static Function3 bannerContent =
        ComposableLambdaKt.composableLambdaInstance(-1738125755, /* tracked = */ false, BannerCardContent.INSTANCE);

    private static Function2 previewContent =
        ComposableLambdaKt.composableLambdaInstance(-1287060375, /* tracked = */ false, BannerPreviewContent.INSTANCE);

    public final Function3 getBannerContent() { return bannerContent; }
}

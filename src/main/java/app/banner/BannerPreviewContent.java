/*
 * Renders the banner screen composable with all default arguments, using the same skip check and
 * trace bracketing as the card lambda. The Function2 invoke entry unboxes the composer and flags
 * and delegates to renderPreview.
 */
package app.banner;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * ComposableSingletons$McareBannerScreenKt.lambda-2
 *
 * McareBannerScreen을 기본 인자로 호출하는 람다.
 */
final class BannerPreviewContent implements Function2 {

    public static final BannerPreviewContent INSTANCE = new BannerPreviewContent();

    public final void renderPreview(Composer $composer, int $changed) {
        // Skips the whole group when the flags report no change and the composer allows skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1287060375, $changed, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.banner.ComposableSingletons$McareBannerScreenKt.lambda-2.<anonymous> (McareBannerScreen.kt:183)");
        }
        // Passes null for all three parameters so the screen applies its own defaults.
        McareBannerScreenKt.McareBannerScreen(null, null, null, $composer, 0, 7);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderPreview((Composer) p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * Renders the enrollment notice banner as the body of a lazy list item. The generic Function3
 * entry unboxes the item scope, the composer and the change flags, then calls content. Trace start
 * and end calls wrap the banner only while a trace is running.
 */
package consent;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.ui.components.EnrollNoticeBanner;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

final class EnrollPartnerItemLambda implements Function3 {
    public static final EnrollPartnerItemLambda INSTANCE = new EnrollPartnerItemLambda();

    EnrollPartnerItemLambda() {
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument arrives boxed, so it is unwrapped through Number before use.
        content((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The previous output is reused only when the flags equal 16 and the composer allows
        // skipping. For example, i=16 gives 16&17=16 and can skip, while i=17 or i=0 always
        // composes.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1344367888, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.ComposableSingletons$EnrollPartnerScreenKt.lambda-1.<anonymous> (EnrollPartnerScreen.kt:76)");
        }
        // The banner takes nothing from this item; its first argument is null.
        EnrollNoticeBanner.enrollNoticeBanner(null, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

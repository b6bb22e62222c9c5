/*
 * Renders the attachments section as one lazy-list item. The constructor captures the form state,
 * the action callback and a modifier, and each call hands all three to EnrollAttachmentsSection
 * under the supplied composer.
 */
package consent;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.account.form.EnrollUiState;

import dateinput.EnrollAttachmentsSectionKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

final class AttachmentsItem implements Function3 {
    final EnrollUiState uiState;
    final Function1 onAction;
    /**
     * ConsentContentKt passes the screen's resolved modifier here, the same one it applies to the
     * outer column.
     */
    final Modifier modifier;

    AttachmentsItem(EnrollUiState enrollUiState, Function1 actionHandler, Modifier modifier) {
        this.uiState = enrollUiState;
        this.onAction = actionHandler;
        this.modifier = modifier;
    }

    /**
     * Compose body of the item; the int carries the caller's change flags.
     */
    public final void renderItem(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when bit 0 is clear, bit 4 is set and the composer allows it. For example, i
        // = 16 may skip, while i = 17 renders.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key matches the lambda key ConsentContentKt uses for the attachments item.
            ComposerKt.traceEventStart(-1012727894, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.EnrollPartnerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EnrollPartnerScreen.kt:89)");
        }
        // Both masks are 0: all three arguments, the modifier included, are passed explicitly and
        // none is defaulted.
        EnrollAttachmentsSectionKt.EnrollAttachmentsSection(this.uiState, this.onAction, this.modifier, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Unboxes the flags and delegates; a non-Number third argument throws ClassCastException.
        renderItem((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}

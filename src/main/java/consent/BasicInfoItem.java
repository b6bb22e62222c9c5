/*
 * Renders the basic-info section as one lazy-list item. It captures the form state and the action
 * callback at construction and forwards them to enrollBasicInfoSection on each call.
 */
package consent;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.account.form.EnrollUiState;

import dateinput.EnrollBasicInfoSectionKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class BasicInfoItem implements Function3 {
    /**
     * Final, so a new state needs a new instance; the list builder in ConsentContentKt makes one
     * each time it runs.
     */
    final EnrollUiState uiState;
    final Function1 onAction;

    BasicInfoItem(EnrollUiState enrollUiState, Function1 actionHandler) {
        this.uiState = enrollUiState;
        this.onAction = actionHandler;
    }

    /**
     * Compose body of the item; the int carries the caller's change flags.
     */
    public final void renderItem(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when bit 0 is clear, bit 4 is set and the composer allows it. For example, i
        // = 16 may skip, while i = 0 renders.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key matches the lambda key ConsentContentKt uses for the basic_info item.
            ComposerKt.traceEventStart(-1107406745, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.EnrollPartnerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EnrollPartnerScreen.kt:77)");
        }
        // Mask 4 (bit 2) marks the null third argument as defaulted.
        EnrollBasicInfoSectionKt.enrollBasicInfoSection(this.uiState, this.onAction, null, composer, 0, 4);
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

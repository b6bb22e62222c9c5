/*
 * Renders the agreements section as one lazy-list item. The constructor captures the form state,
 * the action callback and three dialog callbacks, and each call passes them unchanged to
 * EnrollAgreementsSection under the supplied composer.
 */
package consent;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.account.form.EnrollUiState;

import dateinput.EnrollAgreementsSectionKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

final class AgreementsItem implements Function3 {
    /**
     * Captured once and final, so a new form state reaches this section only through a new
     * instance; the list builder in ConsentContentKt creates one each time it runs.
     */
    final EnrollUiState uiState;
    final Function1 onAction;
    /**
     * The three dialog callbacks are only forwarded to the section; this class never calls them.
     */
    final Function0 onShowPrivacyDialog;
    final Function0 onShowThirdPartyDialog;
    final Function0 onShowOverseasTransferDialog;

    AgreementsItem(EnrollUiState enrollUiState, Function1 actionHandler, Function0 privacyDialog, Function0 thirdPartyDialog, Function0 overseasDialog) {
        this.uiState = enrollUiState;
        this.onAction = actionHandler;
        this.onShowPrivacyDialog = privacyDialog;
        this.onShowThirdPartyDialog = thirdPartyDialog;
        this.onShowOverseasTransferDialog = overseasDialog;
    }

    /**
     * Compose body of the item; the int carries the caller's change flags.
     */
    public final void renderItem(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skips only when bit 0 is clear, bit 4 is set and the composer allows skipping. For
        // example, i = 16 gives 16 & 17 = 16 and may skip, while i = 0 or i = 17 always renders.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // This key equals the one ConsentContentKt passes to composableLambdaInstance for the
            // agreements item, so the trace event lines up with that lambda.
            ComposerKt.traceEventStart(-1044287511, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.EnrollPartnerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EnrollPartnerScreen.kt:80)");
        }
        // The null sixth argument is marked as defaulted by mask 32 (bit 5). Changed flags of 0
        // leave every comparison to the callee.
        EnrollAgreementsSectionKt.EnrollAgreementsSection(this.uiState, this.onAction, this.onShowPrivacyDialog, this.onShowThirdPartyDialog, this.onShowOverseasTransferDialog, null, composer, 0, 32);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Lazy-list entry point: it unboxes the flags and delegates. A third argument that is not
        // a Number throws ClassCastException.
        renderItem((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}

/*
 * The composable body that the fragment wraps in its theme. It reads the fragment's consent
 * MutableState as the capturing flag and builds three callbacks: dismiss, start the capture, and
 * warn by toast. It then hands them to consentDialogContent. Each callback is remembered in its
 * own replace group and rebuilt only when the fragment instance changes, so recompositions reuse
 * the same lambda objects. Because the state value is read during composition, changing it
 * recomposes this block.
 */
package consent;

import static androidx.compose.runtime.Composer.Companion;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.util2.ToastUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ConsentButtons implements Function2 {
    /**
     * This fragment owns the state and receives every callback. It is reached only through its
     * static accessors.
     */
    final OverseasTransferConsentDialogFragment fragment;

    ConsentButtons(OverseasTransferConsentDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The dismiss callback simply closes the dialog fragment.
     */
    private static final Unit renderContent$lambda$1$lambda$0(OverseasTransferConsentDialogFragment overseasTransferConsentDialogFragment) {
        overseasTransferConsentDialogFragment.dismiss();
        return Unit.INSTANCE;
    }

    /**
     * The confirm callback calls showContent, which switches capturing on and schedules the
     * delayed screenshot.
     */
    private static final Unit renderContent$lambda$3$lambda$2(OverseasTransferConsentDialogFragment overseasTransferConsentDialogFragment) {
        OverseasTransferConsentDialogFragment.showContent(overseasTransferConsentDialogFragment);
        return Unit.INSTANCE;
    }

    /**
     * The blocked callback shows a toast asking the user to tick the overseas personal (credit)
     * information transfer consent first.
     */
    private static final Unit renderContent$lambda$5$lambda$4(OverseasTransferConsentDialogFragment overseasTransferConsentDialogFragment) {
        ToastUtil.showToast(overseasTransferConsentDialogFragment.requireContext(), "개인(신용)정보 국외 이전 동의를 먼저 체크해주세요.");
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int i) {
        // If the low two bits of i equal 2 and the composer allows skipping, the earlier output is
        // kept and the body does not run.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing happens only while a composition trace is active, and the start here must
            // stay paired with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1036144921, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.OverseasTransferConsentDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (OverseasTransferConsentDialogFragment.kt:39)");
            }
            final OverseasTransferConsentDialogFragment overseasTransferConsentDialogFragment = this.fragment;
            MutableState mutableState = OverseasTransferConsentDialogFragment.getConsentState(overseasTransferConsentDialogFragment);
            // A null state is treated as not capturing.
            boolean capturing = mutableState != null ? ((Boolean) mutableState.getValue()).booleanValue() : false;
            composer.startReplaceGroup(1547661781);
            boolean dismissChanged = composer.changedInstance(overseasTransferConsentDialogFragment);
            Object rememberedDismiss = composer.rememberedValue();
            // The cached lambda is reused unless the fragment instance changed or nothing was
            // stored yet, which is the Empty marker on first composition.
            if (dismissChanged || rememberedDismiss == Companion.getEmpty()) {
                rememberedDismiss = (Function0) () -> renderContent$lambda$1$lambda$0(overseasTransferConsentDialogFragment);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composer.endReplaceGroup();
            // The second group caches the confirm callback under the same rule, keyed by the same
            // fragment.
            composer.startReplaceGroup(1547663420);
            boolean confirmChanged = composer.changedInstance(overseasTransferConsentDialogFragment);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmChanged || rememberedConfirm == Companion.getEmpty()) {
                rememberedConfirm = (Function0) () -> renderContent$lambda$3$lambda$2(overseasTransferConsentDialogFragment);
                composer.updateRememberedValue(rememberedConfirm);
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            composer.endReplaceGroup();
            // The third group caches the toast callback. All three groups must keep this order,
            // because remembered slots are matched by position.
            composer.startReplaceGroup(1547665761);
            boolean blockedChanged = composer.changedInstance(overseasTransferConsentDialogFragment);
            Object rememberedBlocked = composer.rememberedValue();
            if (blockedChanged || rememberedBlocked == Companion.getEmpty()) {
                rememberedBlocked = (Function0) () -> renderContent$lambda$5$lambda$4(overseasTransferConsentDialogFragment);
                composer.updateRememberedValue(rememberedBlocked);
            }
            Function0 onBlocked = (Function0) rememberedBlocked;
            composer.endReplaceGroup();
            // The dialog gets the three cached callbacks and the capturing flag read above.
            OverseasTransferConsentDialogKt.consentDialogContent(onDismiss, onConfirm, onBlocked, capturing, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}

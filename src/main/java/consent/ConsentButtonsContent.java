/*
 * Composable body of the privacy consent dialog: on each composition it reads the fragment's busy
 * flag and hands three remembered click actions plus that flag to
 * ConsentButtonsKt.PrivacyConsentDialog. The actions close the dialog, start the fragment's screen
 * capture, or show a toast asking the user to tick the personal-information consent first. Each
 * action sits in its own replace group and is rebuilt only when the fragment instance changes, so
 * recompositions reuse the same lambda objects.
 */
package consent;

import static androidx.compose.runtime.Composer.Companion;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.util2.ToastUtil;

final class ConsentButtonsContent implements Function2<Composer, Integer, Unit> {
    final PrivacyConsentDialogFragment fragment;

    ConsentButtonsContent(PrivacyConsentDialogFragment fragment) {
        this.fragment = fragment;
    }

    private static final Unit close(PrivacyConsentDialogFragment fragment) {
        fragment.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit capture(PrivacyConsentDialogFragment fragment) {
        PrivacyConsentDialogFragment.startCapture(fragment);
        return Unit.INSTANCE;
    }

    private static final Unit showConsentRequired(PrivacyConsentDialogFragment fragment) {
        ToastUtil.showToast(fragment.requireContext(), "개인(신용)정보 수집 동의를 먼저 체크해주세요.");
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        renderContent(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Compose skip check: when the low two bits of $changed are 2 and the composer reports
        // skipping, the earlier output is kept and nothing below runs.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2127071171, $changed, -1, "com.example.shop.ui.screen.care.onboarding.enroll.PrivacyConsentDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (PrivacyConsentDialogFragment.kt:37)");
        }
        MutableState on = PrivacyConsentDialogFragment.getBusyState(this.fragment);
        // A busy state that is still null, because onViewCreated has not created it yet, counts as
        // not busy. Reading the state's value during composition makes later setActive calls
        // recompose this body.
        boolean z = on != null ? ((Boolean) on.getValue()).booleanValue() : false;
        $composer.startReplaceGroup(416970114);
        boolean changed = $composer.changedInstance(this.fragment);
        PrivacyConsentDialogFragment owner = this.fragment;
        Object remembered = $composer.rememberedValue();
        // A new close lambda is stored when the fragment instance differs from the remembered one
        // or the slot is still empty; otherwise the stored lambda is reused. The capture and toast
        // slots below follow the same rule.
        if (changed || remembered == Companion.getEmpty()) {
            remembered = (Function0) () -> close(owner);
            $composer.updateRememberedValue(remembered);
        }
        Function0 supplier = (Function0) remembered;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(416971805);
        boolean changed2 = $composer.changedInstance(this.fragment);
        PrivacyConsentDialogFragment owner2 = this.fragment;
        Object remembered2 = $composer.rememberedValue();
        if (changed2 || remembered2 == Companion.getEmpty()) {
            remembered2 = (Function0) () -> capture(owner2);
            $composer.updateRememberedValue(remembered2);
        }
        Function0 supplier2 = (Function0) remembered2;
        $composer.endReplaceGroup();
        $composer.startReplaceGroup(416975660);
        boolean changed3 = $composer.changedInstance(this.fragment);
        PrivacyConsentDialogFragment owner3 = this.fragment;
        Object remembered3 = $composer.rememberedValue();
        if (changed3 || remembered3 == Companion.getEmpty()) {
            remembered3 = (Function0) () -> showConsentRequired(owner3);
            $composer.updateRememberedValue(remembered3);
        }
        Function0 supplier3 = (Function0) remembered3;
        $composer.endReplaceGroup();
        // Argument order is close, capture, consent-required toast, busy flag.
        ConsentButtonsKt.PrivacyConsentDialog(supplier, supplier2, supplier3, z, $composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

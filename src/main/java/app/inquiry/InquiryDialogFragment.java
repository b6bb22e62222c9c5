/*
 * Shows a full-window Compose dialog with two contact routes, a phone dial screen and an external
 * channel page, plus a close action. onCreateContent remembers three click callbacks and hands
 * them to InquiryDialogKt.InquiryDialog. Each callback goes through a static lambda helper into
 * dismiss, the channel opener or dialPhone. Both launch methods wrap startActivity in a Result,
 * show a toast if launching threw, and dismiss the dialog either way.
 */
package app.inquiry;

import app.sheet.BaseComposeDialogFragment;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import android.content.Intent;
import android.net.Uri;

import app.util2.ToastUtil;

import kotlin.jvm.functions.Function0;

/**
 * 1:1 문의하기 다이얼로그
 * - 카카오톡 문의
 * - 전화 문의
 */
public final class InquiryDialogFragment extends BaseComposeDialogFragment {
    /**
     * Companion holder; callers obtain the dialog through Companion.newInstance().
     */
    public static final InquiryDialogCompanion Companion = new InquiryDialogCompanion(null);

    public static final class InquiryDialogCompanion {
        private InquiryDialogCompanion() {
        }

        /**
         * Constructor used for the static Companion field; the marker argument is ignored.
         */
        public InquiryDialogCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates an instance without an arguments bundle, so the dialog carries no setup state.
         */
        public final InquiryDialogFragment newInstance() {
            return new InquiryDialogFragment();
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    private final void dialPhone() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // startActivity can throw when no app handles the intent; the throwable is captured as a failed
            // result instead of propagating.
            startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:02-0000-0000")));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        // The toast appears only when launching threw. In both cases the dialog is dismissed
        // afterwards.
        if (result instanceof Result.Failure) {
            ToastUtil.showToast(requireContext(), "\uc804\ud654 \uc571\uc744 \uc2e4\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.");
        }
        dismiss();
    }

    /**
     * Same launch, toast and dismiss pattern as dialPhone, but with a VIEW intent on a web URL.
     */
    private final void openKakaoChannel() {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://pf.kakao.com/_example")));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            ToastUtil.showToast(requireContext(), "\uce74\uce74\uc624\ud1a1 \ucc44\ub110\uc744 \uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.");
        }
        dismiss();
    }

    @Override // app.sheet.BaseComposeDialogFragment
    public void onCreateContent(Composer composer, int changed) {
        // Each remember block gets its own fixed group key, so the three cached callbacks keep
        // separate slots.
        composer.startReplaceGroup(266106986);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(266106986, changed, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.InquiryDialogFragment.Content (InquiryDialogFragment.kt:20)");
        }
        composer.startReplaceGroup(1457732564);
        // Decides whether to rebuild the callback for this fragment. If (changed & 6) == 4, the
        // instance is known to be different. If (changed & 14) is 0 or at least 8, the composer is
        // asked through changedInstance. Values 2 and 6 reuse the cache. For example, changed=0
        // asks the composer, and changed=4 forces a new lambda.
        boolean dismissInvalid = (((changed & 14) ^ 6) > 4 && composer.changedInstance(this)) || (changed & 6) == 4;
        Object cached = composer.rememberedValue();
        // An empty remembered value means nothing has been stored yet, as on first composition.
        if (dismissInvalid || cached == Composer.Companion.getEmpty()) {
            cached = (Function0) () -> onDismissClick$lambda$1(this);
            composer.updateRememberedValue(cached);
        }
        Function0 onDismissClick = (Function0) cached;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1457734109);
        // Same invalidation rule as the dismiss callback, keyed to this fragment instance.
        boolean kakaoInvalid = (((changed & 14) ^ 6) > 4 && composer.changedInstance(this)) || (changed & 6) == 4;
        Object cached2 = composer.rememberedValue();
        if (kakaoInvalid || cached2 == Composer.Companion.getEmpty()) {
            cached2 = (Function0) () -> onKakaoChannelClick$lambda$3(this);
            composer.updateRememberedValue(cached2);
        }
        Function0 onKakaoChannelClick = (Function0) cached2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1457735717);
        boolean dialInvalid = (((changed & 14) ^ 6) > 4 && composer.changedInstance(this)) || (changed & 6) == 4;
        Object cached3 = composer.rememberedValue();
        if (dialInvalid || cached3 == Composer.Companion.getEmpty()) {
            cached3 = (Function0) () -> onDialClick$lambda$5(this);
            composer.updateRememberedValue(cached3);
        }
        Function0 onDialClick = (Function0) cached3;
        composer.endReplaceGroup();
        // Callbacks are passed in the order dismiss, channel, dial, with 0 as the changed mask.
        InquiryDialogKt.InquiryDialog(onDismissClick, onKakaoChannelClick, onDialClick, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }

    @Override // app.sheet.BaseComposeDialogFragment
    protected int getDefaultWindowHeight() {
        // Returns -1, the value Android layout params use for MATCH_PARENT. The width override
        // returns the same value.
        return -1;
    }

    @Override // app.sheet.BaseComposeDialogFragment
    protected int getDefaultWindowWidth() {
        return -1;
    }

    /**
     * Each helper returns Unit so it fits Function0's return type.
     */
    private static final Unit onDialClick$lambda$5(InquiryDialogFragment this$0) {
        this$0.dialPhone();
        return Unit.INSTANCE;
    }

    private static final Unit onDismissClick$lambda$1(InquiryDialogFragment this$0) {
        this$0.dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit onKakaoChannelClick$lambda$3(InquiryDialogFragment this$0) {
        this$0.openKakaoChannel();
        return Unit.INSTANCE;
    }
}

/*
 * Shows the login code reissue dialog as Compose content and passes the entered code to a
 * listener. onCreateContent wraps the dialog root in the app theme and hands it two remembered
 * callbacks. One callback dismisses the fragment. The other forwards the code to the listener, if
 * one is set, and then dismisses. Taps outside the dialog do not cancel it, because
 * initFragmentObservers turns that off.
 */
package app.login2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.os.BundleKt;

import app.theme.MonkeyComposeThemeKt;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 로그인 > 인증번호 재발행 모달
 */
public final class LoginCodeReissueDialogFragment extends HiltDialogFragmentBase {
    public static final Companion Companion = new Companion(null);
    public static final int stable = 8;

    /**
     * Null until setListener is called; in that case submitCode skips the callback but still
     * dismisses.
     */
    private OnCodeSubmitListener listener;

    /**
     * Static accessor that the submit lambda inside the composable uses to read the private
     * listener.
     */
    public static final OnCodeSubmitListener getListener(LoginCodeReissueDialogFragment fragment) {
        return fragment.listener;
    }

    public final void setListener(LoginCodeReissueDialogFragment.OnCodeSubmitListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    protected int getDefaultWindowWidth() {
        // -1 is the value of MATCH_PARENT in Android layout params.
        return -1;
    }

    @Override
    public void initFragmentObservers() {
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onCreateContent(Composer $composer, int $changed) {
        // The group opened here is closed by endReplaceGroup at the end of the method. The trace
        // calls run only while a Compose trace is active.
        $composer.startReplaceGroup(-763915052);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-763915052, $changed, -1, "sjw.core.monkeysphone.ui.screen.login.codereissue.LoginCodeReissueDialogFragment.Content (LoginCodeReissueDialogFragment.kt:30)");
        }

        MonkeyComposeThemeKt.MonkeyComposeTheme(ComposableLambdaKt.rememberComposableLambda(-298699093, true, new Function2() {

            private static final Unit invoke$dismissFragment(LoginCodeReissueDialogFragment fragment) {
                fragment.dismiss();
                return Unit.INSTANCE;
            }

            // Forwards the code before dismissing, so the listener runs while the fragment is
            // still shown.
            private static final Unit invoke$submitCode(LoginCodeReissueDialogFragment fragment, String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                OnCodeSubmitListener codeSubmitListener = LoginCodeReissueDialogFragment.getListener(fragment);
                if (codeSubmitListener != null) {
                    codeSubmitListener.onCodeEntered(it);
                }

                fragment.dismiss();
                return Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
                // The body is skipped when the low two bits of changed equal 2 and the composer
                // allows skipping, so an unchanged recomposition keeps its earlier output.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-298699093, $changed, -1, "sjw.core.monkeysphone.ui.screen.login.codereissue.LoginCodeReissueDialogFragment.Content.<anonymous> (LoginCodeReissueDialogFragment.kt:32)");
                    }

                    $composer.startReplaceGroup(-929676572);
                    // The dismiss lambda is remembered and rebuilt only when this fragment
                    // instance changes or nothing is stored yet, so recompositions reuse one
                    // Function0.
                    boolean dismissChanged = $composer.changedInstance(LoginCodeReissueDialogFragment.this);
                    LoginCodeReissueDialogFragment dismissTarget = LoginCodeReissueDialogFragment.this;
                    Object dismissAction = $composer.rememberedValue();
                    if (dismissChanged || dismissAction == Composer.Companion.getEmpty()) {
                        dismissAction = (Function0) () -> invoke$dismissFragment(dismissTarget);
                        $composer.updateRememberedValue(dismissAction);
                    }
                    Function0 onDismiss = (Function0) dismissAction;
                    $composer.endReplaceGroup();

                    $composer.startReplaceGroup(-929673987);
                    boolean submitChanged = $composer.changedInstance(LoginCodeReissueDialogFragment.this);
                    LoginCodeReissueDialogFragment submitTarget = LoginCodeReissueDialogFragment.this;
                    Object submitAction = $composer.rememberedValue();
                    // Uses the same remember pattern as the dismiss action, keyed on this fragment
                    // instance.
                    if (submitChanged || submitAction == Composer.Companion.getEmpty()) {
                        submitAction = (Function1) code -> invoke$submitCode(submitTarget, (String) code);
                        $composer.updateRememberedValue(submitAction);
                    }
                    Function1 onSubmit = (Function1) submitAction;
                    $composer.endReplaceGroup();

                    LoginCodeReissueDialogKt.loginCodeReissueDialogRoot(onDismiss, onSubmit, null, $composer, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }
            }
        }, $composer, 54), $composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened at the top; leaving it open would unbalance the composer's group
        // stack.
        $composer.endReplaceGroup();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LoginCodeReissueDialogFragment newInstance(String email) {
            Intrinsics.checkNotNullParameter(email, "email");
            LoginCodeReissueDialogFragment fragment = new LoginCodeReissueDialogFragment();
            // The email is stored under the key from LoginViewModel.Companion.getEMAIL_KEY().
            // Fragment arguments are restored when the system recreates the fragment, but plain
            // fields are not.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(LoginViewModel.Companion.getEMAIL_KEY(), email)));
            return fragment;
        }

    }

    /**
     * Receives the code the user entered; it is called before the dialog is dismissed.
     */
    public interface OnCodeSubmitListener {
        void onCodeEntered(String code);
    }
}

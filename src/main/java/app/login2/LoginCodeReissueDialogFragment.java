package app.login2;

import R5.I_2;
import R5.y_2;

import U.m_2;

import app.theme.MonkeyComposeThemeKt;

import functions.a_2;
import functions.l_2;

import e6.k_2;
import e6.t_2;

/**
 * 로그인 > 인증번호 재발행 모달
 */
public final class LoginCodeReissueDialogFragment extends HiltDialogFragmentBase {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the value 8; it is not read in the shown code.
     */
    public static final int stable = 8;

    private OnCodeSubmitListener listener;

    /**
     * Static accessor so the composable lambdas can read the private listener field.
     */
    public static final OnCodeSubmitListener getListener(LoginCodeReissueDialogFragment fragment) {
        return fragment.listener;
    }

    public final void setListener(LoginCodeReissueDialogFragment.OnCodeSubmitListener listener) {
        t_2.e(listener, "listener");
        this.listener = listener;
    }

    @Override
    protected int getDefaultWindowWidth() {
        // A width of -1 requests the default window width.
        return -1;
    }

    @Override
    public void initFragmentObservers() {
        // The dialog must be closed explicitly, by submitting or dismissing, not by tapping
        // outside it.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void Content(m_2 $composer, int $changed) {
        $composer.S(-763915052);
        if (U.p_2.H()) {
            U.p_2.Q(-763915052, $changed, -1, "sjw.core.monkeysphone.ui.screen.login.codereissue.LoginCodeReissueDialogFragment.Content (LoginCodeReissueDialogFragment.kt:30)");
        }

        MonkeyComposeThemeKt.MonkeyComposeTheme(c0.c_2.e(-298699093, true, new d6.p_2() {

            private static final I_2 invoke$dismissFragment(LoginCodeReissueDialogFragment fragment) {
                fragment.Z1();
                return I_2.a;
            }

            // Passes the code to the listener if one is set, then always closes the dialog, so a
            // missing listener drops the code without an error.
            private static final I_2 invoke$submitCode(LoginCodeReissueDialogFragment fragment, String it) {
                t_2.e(it, "it");
                OnCodeSubmitListener codeSubmitListener = LoginCodeReissueDialogFragment.getListener(fragment);
                if (codeSubmitListener != null) {
                    codeSubmitListener.onCodeEntered(it);
                }

                fragment.Z1();
                return I_2.a;
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((m_2) composer, ((Number) changed).intValue());
                return I_2.a;
            }

            public final void invoke(m_2 $composer, int $changed) {
                // Skips recomposition when the changed bits report no change and the composer
                // allows skipping.
                if (($changed & 3) == 2 && $composer.v()) {
                    $composer.B();
                } else {
                    if (U.p_2.H()) {
                        U.p_2.Q(-298699093, $changed, -1, "sjw.core.monkeysphone.ui.screen.login.codereissue.LoginCodeReissueDialogFragment.Content.<anonymous> (LoginCodeReissueDialogFragment.kt:32)");
                    }

                    $composer.S(-929676572);
                    // The dismiss lambda is cached in composition and rebuilt only when the
                    // fragment instance changes, which keeps the lambda stable across
                    // recompositions.
                    boolean dismissChanged = $composer.l(LoginCodeReissueDialogFragment.this);
                    LoginCodeReissueDialogFragment dismissTarget = LoginCodeReissueDialogFragment.this;
                    Object dismissAction = $composer.g();
                    if (dismissChanged || dismissAction == m_2.a.a()) {
                        dismissAction = (a_2) () -> invoke$dismissFragment(dismissTarget);
                        $composer.J(dismissAction);
                    }
                    a_2 onDismiss = (a_2) dismissAction;
                    $composer.I();

                    $composer.S(-929673987);
                    // The same caching applies to the submit lambda, under its own group key.
                    boolean submitChanged = $composer.l(LoginCodeReissueDialogFragment.this);
                    LoginCodeReissueDialogFragment submitTarget = LoginCodeReissueDialogFragment.this;
                    Object submitAction = $composer.g();
                    if (submitChanged || submitAction == m_2.a.a()) {
                        submitAction = (l_2) code -> invoke$submitCode(submitTarget, (String) code);
                        $composer.J(submitAction);
                    }
                    l_2 onSubmit = (l_2) submitAction;
                    $composer.I();

                    LoginCodeReissueDialogKt.LoginCodeReissueDialogRoot(onDismiss, onSubmit, null, $composer, 0, 4);
                    if (U.p_2.H()) {
                        U.p_2.P();
                    }

                }
            }
        }, $composer, 54), $composer, 6);
        if (U.p_2.H()) {
            U.p_2.P();
        }
        $composer.I();
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(k_2 marker) {
            this();
        }

        /**
         * The email is stored in the arguments under the view model's email key so it survives
         * recreation; it must not be null.
         */
        public final LoginCodeReissueDialogFragment newInstance(String email) {
            t_2.e(email, "email");
            LoginCodeReissueDialogFragment fragment = new LoginCodeReissueDialogFragment();
            fragment.M1(androidx.core.os.c_2.b(y_2.a(LoginViewModel.Companion.getEmailKey(), email)));
            return fragment;
        }

    }

    public interface OnCodeSubmitListener {
        void onCodeEntered(String code);
    }
}

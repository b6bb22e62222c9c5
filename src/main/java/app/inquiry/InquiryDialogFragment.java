package app.inquiry;

import app.sheet.BaseComposeDialogFragment;

import R5.I_2;
import R5.t_2;
import R5.u_2;

import U.m_2;
import U.p_2;

import android.content.Intent;
import android.net.Uri;

import app.util2.o_2;

import functions.a_2;

/**
 * 1:1 문의하기 다이얼로그
 * - 카카오톡 문의
 * - 전화 문의
 */
public final class InquiryDialogFragment extends BaseComposeDialogFragment {
    /**
     * Shared factory; newInstance takes no arguments, so the fragment needs no bundle.
     */
    public static final InquiryDialogCompanion Companion = new InquiryDialogCompanion(null);

    public static final class InquiryDialogCompanion {
        private InquiryDialogCompanion() {
        }

        public InquiryDialogCompanion(e6.k_2 marker) {
            this();
        }

        public final InquiryDialogFragment newInstance() {
            return new InquiryDialogFragment();
        }
    }

    /**
     * Opens the dialer prefilled with the number; DIAL needs no call permission because the user
     * places the call.
     */
    private final void dialPhone() {
        Object result;
        try {
            t_2.a_2 companion = t_2.b;
            // S1 can throw when no app handles the intent; the throwable is captured as a failed
            // result instead of propagating.
            S1(new Intent("android.intent.action.DIAL", Uri.parse("tel:02-0000-0000")));
            result = t_2.b(I_2.a);
        } catch (Throwable th) {
            t_2.a_2 companion2 = t_2.b;
            result = t_2.b(u_2.a(th));
        }
        // A non-null failure shows a message to the user; the dialog is dismissed whether the
        // launch worked or not.
        if (t_2.e(result) != null) {
            o_2.c(G1(), "\uc804\ud654 \uc571\uc744 \uc2e4\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.");
        }
        Z1();
    }

    /**
     * Same pattern as dialPhone: failure to start the viewer shows a message, then the dialog
     * closes either way.
     */
    private final void openKakaoChannel() {
        Object result;
        try {
            t_2.a_2 companion = t_2.b;
            S1(new Intent("android.intent.action.VIEW", Uri.parse("http://pf.kakao.com/_example")));
            result = t_2.b(I_2.a);
        } catch (Throwable th) {
            t_2.a_2 companion2 = t_2.b;
            result = t_2.b(u_2.a(th));
        }
        if (t_2.e(result) != null) {
            o_2.c(G1(), "\uce74\uce74\uc624\ud1a1 \ucc44\ub110\uc744 \uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ud6c4 \ub2e4\uc2dc \uc2dc\ub3c4\ud574\uc8fc\uc138\uc694.");
        }
        Z1();
    }

    @Override // app.sheet.BaseComposeDialogFragment
    protected void onCreateContent(m_2 composer, int changed) {
        composer.S(266106986);
        if (p_2.H()) {
            p_2.Q(266106986, changed, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.InquiryDialogFragment.Content (InquiryDialogFragment.kt:20)");
        }
        composer.S(1457732564);
        // The cached callback is rebuilt only when this fragment instance changes or nothing is
        // cached yet, so recomposition reuses it.
        boolean dismissInvalid = (((changed & 14) ^ 6) > 4 && composer.R(this)) || (changed & 6) == 4;
        Object cached = composer.g();
        if (dismissInvalid || cached == m_2.a.a()) {
            cached = (a_2) () -> onDismissClick$lambda$1(this);
            composer.J(cached);
        }
        a_2 onDismissClick = (a_2) cached;
        composer.I();
        composer.S(1457734109);
        // Each click callback has its own group and cache slot; reordering these blocks would
        // change which slot each reads.
        boolean kakaoInvalid = (((changed & 14) ^ 6) > 4 && composer.R(this)) || (changed & 6) == 4;
        Object cached2 = composer.g();
        if (kakaoInvalid || cached2 == m_2.a.a()) {
            cached2 = (a_2) () -> onKakaoChannelClick$lambda$3(this);
            composer.J(cached2);
        }
        a_2 onKakaoChannelClick = (a_2) cached2;
        composer.I();
        composer.S(1457735717);
        boolean dialInvalid = (((changed & 14) ^ 6) > 4 && composer.R(this)) || (changed & 6) == 4;
        Object cached3 = composer.g();
        if (dialInvalid || cached3 == m_2.a.a()) {
            cached3 = (a_2) () -> onDialClick$lambda$5(this);
            composer.J(cached3);
        }
        a_2 onDialClick = (a_2) cached3;
        composer.I();
        InquiryDialogKt.InquiryDialog(onDismissClick, onKakaoChannelClick, onDialClick, composer, 0);
        if (p_2.H()) {
            p_2.P();
        }
        composer.I();
    }

    @Override // app.sheet.BaseComposeDialogFragment
    protected int getDefaultWindowHeight() {
        // -1 requests a full-height window.
        return -1;
    }

    @Override // app.sheet.BaseComposeDialogFragment
    protected int getDefaultWindowWidth() {
        // -1 requests a full-width window.
        return -1;
    }

    private static final I_2 onDialClick$lambda$5(InquiryDialogFragment this$0) {
        this$0.dialPhone();
        return I_2.a;
    }

    private static final I_2 onDismissClick$lambda$1(InquiryDialogFragment this$0) {
        this$0.Z1();
        return I_2.a;
    }

    private static final I_2 onKakaoChannelClick$lambda$3(InquiryDialogFragment this$0) {
        this$0.openKakaoChannel();
        return I_2.a;
    }
}

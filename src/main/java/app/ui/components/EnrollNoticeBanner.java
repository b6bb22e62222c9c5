package app.ui.components;

import R.D_2;

import R5.I_2;

import U.L1_2;
import U.R0_2;
import U.d1_2;
import U.p_2;
import U.y_2;

import app.theme.AppTheme;
import app.util3.DimensionKt;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.x_2;

import functions.a_2;

import g0.c_2;
import g0.h_2;
import g0.j_2;

public abstract class EnrollNoticeBanner {
    /**
     * A full-width column on the surface colour. It shows three fixed notice lines about
     * enrolment.
     */
    public static final void enrollNoticeBanner(j_2 modifier, U.m_2 composer, int changed, int defaults) {
        int realParams = changed;
        U.m_2 startRestartGroup = composer.s(744743983);
        if ((defaults & 1) != 0) {
            realParams |= 6;
        } else if ((changed & 6) == 0) {
            realParams |= startRestartGroup.R(modifier) ? 4 : 2;
        }
        j_2 modifier2 = modifier;
        // The modifier is the only parameter, so mask 3 with a value of 2 means nothing changed
        // and the body can be skipped.
        if ((realParams & 3) != 2 || !startRestartGroup.v()) {
            modifier2 = (defaults & 1) != 0 ? j_2.n : modifier;
            if (p_2.H()) {
                p_2.Q(744743983, realParams, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.EnrollNoticeBanner (EnrollNoticeBanner.kt:18)");
            }
            // The full width is applied before the background. Padding is applied after it, so the
            // colour fills the whole padded area.
            j_2 background = b_2.b(x_2.h(modifier2, 0.0F, 1, null), AppTheme.INSTANCE.getColors(startRestartGroup, 6).getSurface(), null, 2, null);
            j_2 padding = t_2.h(background, I0.g_2.a(2131165378, startRestartGroup, 6));
            D0.I_2 measurePolicy = A.i_2.a(A.b_2.a.f(), c_2.a.k(), startRestartGroup, 0);
            int currentCompositeKeyHash = U.k_2.a(startRestartGroup, 0);
            y_2 currentCompositionLocalScope = startRestartGroup.F();
            j_2 materialize = h_2.e(startRestartGroup, padding);
            F0.g_2.a_2 companion = F0.g_2.g_4;
            a_2 constructor = companion.a();
            if (!(startRestartGroup.y() instanceof U.g_2)) {
                U.k_2.c();
            }
            startRestartGroup.u();
            if (startRestartGroup.p()) {
                startRestartGroup.T(constructor);
            } else {
                startRestartGroup.H();
            }
            U.m_2 updater = L1_2.a(startRestartGroup);
            L1_2.c(updater, measurePolicy, companion.c());
            L1_2.c(updater, currentCompositionLocalScope, companion.e());
            d6.p_2 setCompositeKeyHash = companion.b();
            if (updater.p() || !e6.t_2.a(updater.g(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.J(Integer.valueOf(currentCompositeKeyHash));
                updater.n(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            L1_2.c(updater, materialize, companion.d());
            A.m_2 columnScopeInstance = A.m_2.a;
            // This is an alias of the same composer. Both names open and close the same groups.
            U.m_2 startRestartGroup2 = startRestartGroup;
            long x = AppTheme.INSTANCE.getColors(startRestartGroup2, 6).getSecondaryText();
            R0.q_2 fontWeight = R0.q_2.b.a();
            // Only the first line uses the secondary text colour and a set font weight. The other
            // two lines use the onSurface colour and the default weight.
            D_2.a("• 가온서비스와 파트너 등록된 매장에서만 M케어플러스 상품을 가입할 수 있습니다.", null, x, DimensionKt.toSp(I0.g_2.a(2131165387, startRestartGroup2, 6), startRestartGroup2, 0), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup2, 196614, 0, 131026);
            D_2.a("• 신청시 사업자등록증 사본, 통장 사본을 준비해주세요. (촬영본 가능)", null, AppTheme.INSTANCE.getColors(startRestartGroup2, 6).getOnSurface(), DimensionKt.toSp(I0.g_2.a(2131165387, startRestartGroup2, 6), startRestartGroup2, 0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup2, 6, 0, 131058);
            D_2.a("• 파트너 등록심사 완료 후 대표자 휴대폰 번호로 카카오톡 메시지가 발송됩니다.", null, AppTheme.INSTANCE.getColors(startRestartGroup2, 6).getOnSurface(), DimensionKt.toSp(I0.g_2.a(2131165387, startRestartGroup2, 6), startRestartGroup2, 0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup2, 6, 0, 131058);
            startRestartGroup2.P();
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            startRestartGroup.B();
        }
        d1_2 endRestartGroup = startRestartGroup.A();
        // No restart is registered when no state was read. The restart reuses the resolved
        // modifier.
        if (endRestartGroup != null) {
            j_2 finalModifier = modifier2;
            endRestartGroup.a((given0, given1) -> enrollNoticeBannerUpdate(finalModifier, changed, defaults, (U.m_2) given0, ((Integer) given1).intValue()));
        }
    }

    private static final I_2 enrollNoticeBannerUpdate(j_2 modifier, int changed, int defaults, U.m_2 composer, int flags) {
        enrollNoticeBanner(modifier, composer, R0_2.a(changed | 1), defaults);
        return I_2.a;
    }
}

package ixtevex;

import A.H_2;
import A.J_2;
import A.L_2;

import I0.g_2;

import R.D_2;

import R0.q_2;

import R5.I_2;

import U.L1_2;
import U.R0_2;
import U.d1_2;
import U.k_2;
import U.m_2;
import U.p_2;

import Ua.AppTheme;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.x_2;

import app.util2.AppUtils;

import functions.a_2;

import e6.t_2;

import g0.c_2;
import g0.h_2;
import g0.j_2;

import app.util3.DimenUtils;

/**
 * 기간별 총 차액금 Tab 컴포넌트
 */
public abstract class TotalDiffTab {

    /**
     * Draws a row pairing a header cell "<period> 총 차액금" with a rounded amount cell that fills the
     * remaining width. $default bit 0, 1 and 2 mark period, totalAmount and modifier as defaulted.
     */
    public static final void Content(final String period, final String totalAmount, final j_2 modifier, m_2 $composer, final int $changed, final int $default) {
        int $dirty = $changed;
        t_2.e(period, "period");
        t_2.e(totalAmount, "totalAmount");
        m_2 $composer2 = $composer.s(147067106);
        // A defaulted slot is recorded as "same" (6, 48 or 384), so it never invalidates the skip
        // check below.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.R(period) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.R(totalAmount) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        j_2 modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.R(modifier) ? 256 : 128;
        }
        if (($dirty & 147) == 146 && $composer2.v()) {
            $composer2.B();
        } else {
            // The default empty modifier is substituted only when the body actually runs. A
            // skipped pass keeps the caller's value, which is then forwarded to the restart
            // lambda.
            if (modifierDefault != 0) {
                modifier2 = j_2.n;
            }
            if (p_2.H()) {
                p_2.Q(147067106, $dirty, -1, "sjw.core.monkeysphone.ui.screen.distributiondiff.component.TotalDiffTab (TotalDiffTab.kt:31)");
            }
            // Fixed height and padding are applied on top of the caller's modifier, so callers
            // cannot shrink the row below these dimensions.
            j_2 modifierI = androidx.compose.foundation.layout.t_2.h(x_2.i(modifier2, g_2.a(2131165290, $composer2, 6)), g_2.a(2131165378, $composer2, 6));
            c_2.a_2 companion = c_2.a;
            c_2.c_3 vertical = companion.i();
            D0.I_2 measurePolicyB = H_2.b(A.b_2.a.e(), vertical, $composer2, 48);
            int rowKeyHash = k_2.a($composer2, 0);
            U.y_2 rowLocalMap = $composer2.F();
            j_2 rowModifier = h_2.e($composer2, modifierI);
            F0.g_2.a_2 constructors = F0.g_2.g_4;
            a_2 rowFactory = constructors.a();
            if (!($composer2.y() instanceof U.g_2)) {
                k_2.c();
            }
            $composer2.u();
            if ($composer2.p()) {
                $composer2.T(rowFactory);
            } else {
                $composer2.H();
            }
            m_2 rowUpdater = L1_2.a($composer2);
            L1_2.c(rowUpdater, measurePolicyB, constructors.c());
            L1_2.c(rowUpdater, rowLocalMap, constructors.e());
            d6.p_2 setCompositeKeyHash = constructors.b();
            if (rowUpdater.p() || !t_2.a(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.J(rowKeyHash);
                rowUpdater.n(rowKeyHash, setCompositeKeyHash);
            }
            L1_2.c(rowUpdater, rowModifier, constructors.d());
            L_2 rowScope = L_2.a;
            j_2.a_2 aVar = j_2.n;
            j_2 modifierForward = androidx.compose.foundation.layout.t_2.j(x_2.d(aVar, 0.0F, 1, null), g_2.a(2131165381, $composer2, 6), 0.0F, 2, null);
            AppTheme appTheme = AppTheme.INSTANCE;
            j_2 modifierForward2 = androidx.compose.foundation.b_2.b(modifierForward, appTheme.getColors($composer2, 6).getHeaderBackground(), null, 2, null);
            D0.I_2 periodMeasurePolicy = androidx.compose.foundation.layout.g_2.h(companion.e(), false);
            int periodKeyHash = k_2.a($composer2, 0);
            U.y_2 periodLocalMap = $composer2.F();
            j_2 modifierForward3 = h_2.e($composer2, modifierForward2);
            a_2 periodFactory = constructors.a();
            if (!($composer2.y() instanceof U.g_2)) {
                k_2.c();
            }
            $composer2.u();
            if ($composer2.p()) {
                $composer2.T(periodFactory);
            } else {
                $composer2.H();
            }
            m_2 periodUpdater = L1_2.a($composer2);
            L1_2.c(periodUpdater, periodMeasurePolicy, constructors.c());
            L1_2.c(periodUpdater, periodLocalMap, constructors.e());
            d6.p_2 setCompositeKeyHash2 = constructors.b();
            if (periodUpdater.p() || !t_2.a(periodUpdater.g(), periodKeyHash)) {
                periodUpdater.J(periodKeyHash);
                periodUpdater.n(periodKeyHash, setCompositeKeyHash2);
            }
            L1_2.c(periodUpdater, modifierForward3, constructors.d());
            i_2 scope = i_2.a;
            String periodText = period + " 총 차액금";
            long jA3 = DimenUtils.toSp(g_2.a(2131165392, $composer2, 6), $composer2, 0);
            q_2.a_2 fontWeights = q_2.b;
            q_2 fontWeight = fontWeights.a();
            X0.i_2.a_2 textAligns = X0.i_2.b;
            int iA3 = textAligns.a();
            D_2.a(periodText, null, appTheme.getColors($composer2, 6).getAmountText(), jA3, null, fontWeight, null, 0L, null, X0.i_2.h(iA3), 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 130514);
            $composer2.P();
            c_2 verticalCenter = companion.f();
            // Weight 1 inside the row makes the amount cell take whatever width the header cell
            // leaves, and it is filled to full height. Start padding separates it from the header,
            // and the background is clipped to a rounded shape.
            j_2 modifierForward4 = androidx.compose.foundation.b_2.a(androidx.compose.foundation.layout.t_2.l(x_2.d(J_2.a(rowScope, aVar, 1.0F, false, 2, null), 0.0F, 1, null), g_2.a(2131165378, $composer2, 6), 0.0F, 0.0F, 0.0F, 14, null), appTheme.getColors($composer2, 6).getContentBackground(), E.g_2.c(g_2.a(2131165282, $composer2, 6)));
            D0.I_2 measurePolicyA = androidx.compose.foundation.layout.g_2.h(verticalCenter, false);
            int amountKeyHash = k_2.a($composer2, 0);
            U.y_2 amountLocalMap = $composer2.F();
            j_2 modifierForward5 = h_2.e($composer2, modifierForward4);
            a_2 amountFactory = constructors.a();
            if (!($composer2.y() instanceof U.g_2)) {
                k_2.c();
            }
            $composer2.u();
            if ($composer2.p()) {
                $composer2.T(amountFactory);
            } else {
                $composer2.H();
            }
            m_2 amountUpdater = L1_2.a($composer2);
            L1_2.c(amountUpdater, measurePolicyA, constructors.c());
            L1_2.c(amountUpdater, amountLocalMap, constructors.e());
            d6.p_2 setCompositeKeyHash3 = constructors.b();
            if (amountUpdater.p() || !t_2.a(amountUpdater.g(), amountKeyHash)) {
                amountUpdater.J(amountKeyHash);
                amountUpdater.n(amountKeyHash, setCompositeKeyHash3);
            }
            L1_2.c(amountUpdater, modifierForward5, constructors.d());
            // End padding only, which keeps the text off the rounded edge.
            j_2 modifierForward6 = androidx.compose.foundation.layout.t_2.l(aVar, 0.0F, 0.0F, g_2.a(2131165378, $composer2, 6), 0.0F, 11, null);
            // Unlike GongsiDiffTab, the amount is passed through formatNumberString before "원" is
            // appended, so raw digits are expected here.
            String amountText = AppUtils.formatNumberString(totalAmount) + "원";
            long jA5 = DimenUtils.toSp(g_2.a(2131165392, $composer2, 6), $composer2, 0);
            q_2 normal = fontWeights.a();
            int iA5 = textAligns.a();
            // The last mask, 130512, differs from 130514 because this call supplies a modifier
            // argument instead of using the default.
            D_2.a(amountText, modifierForward6, appTheme.getColors($composer2, 6).getAmountText(), jA5, null, normal, null, 0L, null, X0.i_2.h(iA5), 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 130512);
            $composer2.P();
            $composer2.P();
            if (p_2.H()) {
                p_2.P();
            }
        }
        d1_2 scopeUpdateScopeA = $composer2.A();
        if (scopeUpdateScopeA != null) {
            // The modifier is captured as resolved, and $default is forwarded unchanged so the
            // restart applies the same defaults again.
            j_2 finalModifier = modifier2;
            scopeUpdateScopeA.a((composer, force) -> renderUpdated(period, totalAmount, finalModifier, $changed, $default, (m_2) composer, (Integer) force));
        }
    }

    private static final I_2 renderUpdated(String $period, String $totalAmount, j_2 $modifier, final int $$changed, int $$default, m_2 $composer, int $force) {
        Content($period, $totalAmount, $modifier, $composer, R0_2.a($$changed | 1), $$default);
        return I_2.a;
    }
}

package ixtevex;

import A.i_2;

import F0.g_2;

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

import androidx.compose.foundation.layout.x_2;

import functions.a_2;

import e6.t_2;

import g0.c_2;
import g0.h_2;
import g0.j_2;

import app.util3.DimenUtils;

/**
 * 공시 차액 Tab 컴포넌트
 * 
 * @param title       탭 타이틀
 * @param price      차액
 * @param modifier    레이아웃 Modifier
 */
public abstract class GongsiDiffTab {

    /**
     * Draws one tab as a full-width column: a title line reading "<title> 차액금", a 1dp divider,
     * then "<price>원" in a box below. All three parameters are required and are checked for null
     * before any composition work starts.
     */
    public static final void Content(final String title, final String price, final j_2 modifier, m_2 $composer, final int $changed) {
        int $dirty = $changed;
        t_2.e(title, "title");
        t_2.e(price, "price");
        t_2.e(modifier, "modifier");
        m_2 $composer2 = $composer.s(-345208682);
        // Each parameter owns a 3-bit slot in $changed (title at 0..2, price at 3..5, modifier at
        // 6..8). The composer is asked only when the caller left the slot undecided; the result is
        // 4 or 2 for title, shifted by 3 bits per later slot.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.R(title) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.R(price) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.R(modifier) ? 256 : 128;
        }
        // 147 masks the force bit plus the "different" bit of each slot. A result of 146 means
        // every argument was reported unchanged and nothing is forced, so the whole body may be
        // skipped when the composer allows it.
        if (($dirty & 147) == 146 && $composer2.v()) {
            $composer2.B();
        } else {
            if (p_2.H()) {
                p_2.Q(-345208682, $dirty, -1, "sjw.core.monkeysphone.ui.screen.distributiondiff.component.GongsiDiffTab (GongsiDiffTab.kt:28)");
            }
            // The caller's modifier is widened to full width before the background is applied, so
            // the content background always spans the whole tab.
            j_2 fillModifier = x_2.d(modifier, 0.0F, 1, null);
            AppTheme appTheme = AppTheme.INSTANCE;
            j_2 modifier2 = androidx.compose.foundation.b_2.b(fillModifier, appTheme.getColors($composer2, 6).getContentBackground(), null, 2, null);
            c_2.a_2 companion = c_2.a;
            c_2.b_2 horizontal = companion.g();
            D0.I_2 columnMeasurePolicy = i_2.a(A.b_2.a.f(), horizontal, $composer2, 48);
            int columnKeyHash = k_2.a($composer2, 0);
            U.y_2 columnLocalMap = $composer2.F();
            j_2 columnModifier = h_2.e($composer2, modifier2);
            g_2.a_2 constructors = g_2.g_4;
            a_2 columnFactory = constructors.a();
            // This guard runs before each child node is opened. The node factory is used only
            // while inserting; otherwise the existing node is reused and only its measure policy,
            // locals, key hash and modifier are reapplied.
            if (!($composer2.y() instanceof U.g_2)) {
                k_2.c();
            }
            $composer2.u();
            if ($composer2.p()) {
                $composer2.T(columnFactory);
            } else {
                $composer2.H();
            }
            m_2 columnUpdater = L1_2.a($composer2);
            L1_2.c(columnUpdater, columnMeasurePolicy, constructors.c());
            L1_2.c(columnUpdater, columnLocalMap, constructors.e());
            d6.p_2 setCompositeKeyHash = constructors.b();
            // The key hash is written only on insert or when it differs from the stored one, which
            // avoids redundant updates on recomposition.
            if (columnUpdater.p() || !t_2.a(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.J(columnKeyHash);
                columnUpdater.n(columnKeyHash, setCompositeKeyHash);
            }
            L1_2.c(columnUpdater, columnModifier, constructors.d());
            A.m_2 columnScope = A.m_2.a;
            j_2.a_2 aVar = j_2.n;
            j_2 titlePadding = androidx.compose.foundation.layout.t_2.j(aVar, 0.0F, I0.g_2.a(2131165381, $composer2, 6), 1, null);
            D0.I_2 titleMeasurePolicy = androidx.compose.foundation.layout.g_2.h(companion.o(), false);
            int titleKeyHash = k_2.a($composer2, 0);
            U.y_2 titleLocalMap = $composer2.F();
            j_2 titleModifier = h_2.e($composer2, titlePadding);
            a_2 titleFactory = constructors.a();
            if (!($composer2.y() instanceof U.g_2)) {
                k_2.c();
            }
            $composer2.u();
            if ($composer2.p()) {
                $composer2.T(titleFactory);
            } else {
                $composer2.H();
            }
            m_2 titleUpdater = L1_2.a($composer2);
            L1_2.c(titleUpdater, titleMeasurePolicy, constructors.c());
            L1_2.c(titleUpdater, titleLocalMap, constructors.e());
            d6.p_2 setCompositeKeyHash2 = constructors.b();
            if (titleUpdater.p() || !t_2.a(titleUpdater.g(), titleKeyHash)) {
                titleUpdater.J(titleKeyHash);
                titleUpdater.n(titleKeyHash, setCompositeKeyHash2);
            }
            L1_2.c(titleUpdater, titleModifier, constructors.d());
            androidx.compose.foundation.layout.i_2 scope = androidx.compose.foundation.layout.i_2.a;
            // The amount text receives the suffix "원" unformatted, so the caller must pass the
            // price already formatted.
            String titleText = title + " 차액금";
            long jA = DimenUtils.toSp(I0.g_2.a(2131165387, $composer2, 6), $composer2, 0);
            q_2.a_2 fontWeights = q_2.b;
            q_2 fontWeight = fontWeights.a();
            long titleColor = appTheme.getColors($composer2, 6).getTitleText();
            X0.i_2.a_2 textAligns = X0.i_2.b;
            D_2.a(titleText, null, titleColor, jA, null, fontWeight, null, 0L, null, X0.i_2.h(textAligns.a()), 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 130514);
            // Closes the title box. Every open call has a matching P(); the final two calls below
            // close the price box and then the column, in that order.
            $composer2.P();
            float fA = Z0.i_2.k(1);
            long jR = appTheme.getColors($composer2, 6).getDivider();
            R.n_2.a(androidx.compose.foundation.layout.t_2.j(aVar, I0.g_2.a(2131165378, $composer2, 6), 0.0F, 2, null), fA, jR, $composer2, 48, 0);
            c_2 priceAlignment = companion.e();
            j_2 fillWidth = x_2.f(aVar, 0.0F, 1, null);
            D0.I_2 priceMeasurePolicy = androidx.compose.foundation.layout.g_2.h(priceAlignment, false);
            int priceKeyHash = k_2.a($composer2, 0);
            U.y_2 priceLocalMap = $composer2.F();
            j_2 priceModifier = h_2.e($composer2, fillWidth);
            a_2 priceFactory = constructors.a();
            if (!($composer2.y() instanceof U.g_2)) {
                k_2.c();
            }
            $composer2.u();
            if ($composer2.p()) {
                $composer2.T(priceFactory);
            } else {
                $composer2.H();
            }
            m_2 priceUpdater = L1_2.a($composer2);
            L1_2.c(priceUpdater, priceMeasurePolicy, constructors.c());
            L1_2.c(priceUpdater, priceLocalMap, constructors.e());
            d6.p_2 setCompositeKeyHash3 = constructors.b();
            if (priceUpdater.p() || !t_2.a(priceUpdater.g(), priceKeyHash)) {
                priceUpdater.J(priceKeyHash);
                priceUpdater.n(priceKeyHash, setCompositeKeyHash3);
            }
            L1_2.c(priceUpdater, priceModifier, constructors.d());
            // Same raw concatenation as the title, so an empty price renders as just "원".
            String priceText = price + "원";
            long jA2 = DimenUtils.toSp(I0.g_2.a(2131165387, $composer2, 6), $composer2, 0);
            long jV = appTheme.getColors($composer2, 6).getAmountText();
            int iA3 = textAligns.b();
            D_2.a(priceText, null, jV, jA2, null, fontWeights.a(), null, 0L, null, X0.i_2.h(iA3), 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 130514);
            $composer2.P();
            $composer2.P();
            if (p_2.H()) {
                p_2.P();
            }
        }
        d1_2 scopeUpdateScopeA = $composer2.A();
        if (scopeUpdateScopeA != null) {
            // The restart lambda passes the original $changed with bit 0 set, so the re-entry is
            // forced.
            scopeUpdateScopeA.a((composer, force) -> renderUpdated(title, price, modifier, $changed, (m_2) composer, (Integer) force));
        }
    }

    private static final I_2 renderUpdated(String $title, String $price, j_2 $modifier, final int $$changed, m_2 $composer, int $force) {
        Content($title, $price, $modifier, $composer, R0_2.a($$changed | 1));
        return I_2.a;
    }
}

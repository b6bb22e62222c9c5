package app.ui.lazy;

import A.J_2;
import A.K_2;
import A.L_2;
import A.b_2;
import A.i_2;

import I0.g_2;

import R.D_2;
import R.r_2;

import U.L1_2;
import U.R0_2;
import U.d1_2;
import U.k_2;
import U.m_2;
import U.p_2;
import U.y_2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.theme.AppTheme;
import app.util3.DimensionKt;

import functions.l_2;

import e6.t_2;

import g0.c_2;
import g0.j_2;

import n0.w0_2;

public abstract class RankingHeaderKt {
    /**
     * Title bar with title, centered label and icon, optional print button, then a full-width
     * divider. onPrintClick receives the print event.
     */
    public static final void rankingHeader(boolean hidePrintButton, l_2 onPrintClick, m_2 composer, int changed) {
        t_2.e(onPrintClick, "onPrintClick");
        m_2 restarted = composer.s(-993726096);
        int dirty = changed;
        // Bit pairs per parameter: 4 or 32 mean changed, 2 or 16 unchanged; they are only filled
        // in when the caller left them unset.
        if ((changed & 6) == 0) {
            dirty |= restarted.c(hidePrintButton) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= restarted.l(onPrintClick) ? 32 : 16;
        }
        // Skips the whole body when neither parameter changed and skipping is allowed; the restart
        // scope below is still registered.
        if ((dirty & 19) == 18 && restarted.v()) {
            restarted.B();
        } else {
            if (p_2.H()) {
                p_2.Q(-993726096, dirty, -1, "com.example.shop.ui.screen.ranking.components.RankingHeader (RankingHeader.kt:33)");
            }
            float titleTextSize = g_2.a(2131166535, restarted, 6);
            float rankingTextSize = g_2.a(2131166499, restarted, 6);
            float rowHeight = g_2.a(2131165269, restarted, 6);
            float bottomPadding = g_2.a(2131165379, restarted, 6);
            float iconEndPadding = g_2.a(2131165381, restarted, 6);
            float titleStartPadding = g_2.a(2131165382, restarted, 6);
            b_2 arrangement = b_2.a;
            b_2.f_2 columnArrangement = arrangement.b();
            c_2.a_2 alignment = c_2.a;
            c_2.b_2 columnAlignment = alignment.g();
            j_2.a_2 modifier = j_2.n;

            // Outer column: title row followed by the divider
            D0.I_2 columnPolicy = i_2.a(columnArrangement, columnAlignment, restarted, 54);
            int columnHash = k_2.a(restarted, 0);
            y_2 columnLocals = restarted.F();
            j_2 columnModifier = g0.h_2.e(restarted, modifier);
            F0.g_2.a_2 node = F0.g_2.g_4;
            d6.a_2 columnFactory = node.a();
            // The node must be created under the expected applier, otherwise composition fails
            // here.
            if (!(restarted.y() instanceof U.g_2)) {
                k_2.c();
            }
            restarted.u();
            // A fresh node is inserted when composing for the first time, otherwise the existing
            // one is reused.
            if (restarted.p()) {
                restarted.T(columnFactory);
            } else {
                restarted.H();
            }
            m_2 columnUpdater = L1_2.a(restarted);
            L1_2.c(columnUpdater, columnPolicy, node.c());
            L1_2.c(columnUpdater, columnLocals, node.e());
            d6.p_2 setColumnHash = node.b();
            // The composite hash is written only when new or changed, avoiding needless node
            // updates.
            if (columnUpdater.p() || !t_2.a(columnUpdater.g(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.n(columnHash, setColumnHash);
            }
            L1_2.c(columnUpdater, columnModifier, node.d());
            A.m_2 columnScope = A.m_2.a;

            // Title row
            b_2.f_2 titleRowArrangement = arrangement.d();
            c_2.c_3 titleRowAlignment = alignment.i();
            // Full width at a fixed row height, with the bottom padding applied before sizing.
            j_2 titleRowModifier = SizeKt.i(SizeKt.h(PaddingKt.l(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7, null), 0.0f, 1, null), rowHeight);
            D0.I_2 titleRowPolicy = A.H_2.b(titleRowArrangement, titleRowAlignment, restarted, 54);
            int titleRowHash = k_2.a(restarted, 0);
            y_2 titleRowLocals = restarted.F();
            j_2 titleRowMaterialized = g0.h_2.e(restarted, titleRowModifier);
            d6.a_2 titleRowFactory = node.a();
            if (!(restarted.y() instanceof U.g_2)) {
                k_2.c();
            }
            restarted.u();
            if (restarted.p()) {
                restarted.T(titleRowFactory);
            } else {
                restarted.H();
            }
            m_2 titleRowUpdater = L1_2.a(restarted);
            L1_2.c(titleRowUpdater, titleRowPolicy, node.c());
            L1_2.c(titleRowUpdater, titleRowLocals, node.e());
            d6.p_2 setTitleRowHash = node.b();
            if (titleRowUpdater.p() || !t_2.a(titleRowUpdater.g(), titleRowHash)) {
                titleRowUpdater.J(titleRowHash);
                titleRowUpdater.n(titleRowHash, setTitleRowHash);
            }
            L1_2.c(titleRowUpdater, titleRowMaterialized, node.d());
            K_2 rowScope = L_2.a;
            R0.q_2.a_2 fontWeights = R0.q_2.b;
            R0.q_2 titleWeight = fontWeights.a();
            long titleFontSize = DimensionKt.dpToSp(titleTextSize, restarted, 0);
            // Weight 1 of the three equal-weight children, so the title, label and print box each
            // get a third of the row.
            j_2 titleModifier = PaddingKt.l(J_2.a(rowScope, rowScope.c(modifier, alignment.a()), 1.0f, false, 2, null), titleStartPadding, 0.0f, 0.0f, 0.0f, 14, null);
            D_2.a("*가람테크 출력기준", titleModifier, 0L, titleFontSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restarted, 196614, 0, 131028);

            // Centered "ranking" label with its icon
            b_2.f_2 labelRowArrangement = arrangement.b();
            c_2.c_3 labelRowAlignment = alignment.i();
            j_2 labelRowModifier = SizeKt.d(J_2.a(rowScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null);
            D0.I_2 labelRowPolicy = A.H_2.b(labelRowArrangement, labelRowAlignment, restarted, 54);
            int labelRowHash = k_2.a(restarted, 0);
            y_2 labelRowLocals = restarted.F();
            j_2 labelRowMaterialized = g0.h_2.e(restarted, labelRowModifier);
            d6.a_2 labelRowFactory = node.a();
            if (!(restarted.y() instanceof U.g_2)) {
                k_2.c();
            }
            restarted.u();
            if (restarted.p()) {
                restarted.T(labelRowFactory);
            } else {
                restarted.H();
            }
            m_2 labelRowUpdater = L1_2.a(restarted);
            L1_2.c(labelRowUpdater, labelRowPolicy, node.c());
            L1_2.c(labelRowUpdater, labelRowLocals, node.e());
            d6.p_2 setLabelRowHash = node.b();
            if (labelRowUpdater.p() || !t_2.a(labelRowUpdater.g(), labelRowHash)) {
                labelRowUpdater.J(labelRowHash);
                labelRowUpdater.n(labelRowHash, setLabelRowHash);
            }
            L1_2.c(labelRowUpdater, labelRowMaterialized, node.d());
            float labelIconSize = g_2.a(2131165284, restarted, 6);
            r_2.a(I0.f_2.c(2131231302, restarted, 6), "Print", rowScope.c(SizeKt.i(modifier, labelIconSize), alignment.i()), 0L, restarted, 48, 8);
            R0.q_2 labelWeight = fontWeights.a();
            D_2.a("랭킹", null, 0L, DimensionKt.dpToSp(rankingTextSize, restarted, 0), null, labelWeight, null, 0L, null, X0.i_2.h(X0.i_2.b.a()), 0L, 0, false, 0, 0, null, null, restarted, 196614, 0, 130518);
            // Closes the label row; each node start needs exactly one matching end, and the two
            // ends below close the box and title row.
            restarted.P();

            // Print button box
            c_2 boxAlignment = alignment.f();
            j_2 boxModifier = J_2.a(rowScope, modifier, 1.0f, false, 2, null);
            D0.I_2 boxPolicy = BoxKt.h(boxAlignment, false);
            int boxHash = k_2.a(restarted, 0);
            y_2 boxLocals = restarted.F();
            j_2 boxMaterialized = g0.h_2.e(restarted, boxModifier);
            d6.a_2 boxFactory = node.a();
            if (!(restarted.y() instanceof U.g_2)) {
                k_2.c();
            }
            restarted.u();
            if (restarted.p()) {
                restarted.T(boxFactory);
            } else {
                restarted.H();
            }
            m_2 boxUpdater = L1_2.a(restarted);
            L1_2.c(boxUpdater, boxPolicy, node.c());
            L1_2.c(boxUpdater, boxLocals, node.e());
            d6.p_2 setBoxHash = node.b();
            if (boxUpdater.p() || !t_2.a(boxUpdater.g(), boxHash)) {
                boxUpdater.J(boxHash);
                boxUpdater.n(boxHash, setBoxHash);
            }
            L1_2.c(boxUpdater, boxMaterialized, node.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            restarted.S(-500816042);
            // When hidden the box stays, keeping the label centered, only the icon is omitted.
            if (!hidePrintButton) {
                s0.c_2 printPainter = I0.f_2.c(2131231090, restarted, 6);
                long printTint = w0_2.b.e();
                j_2 printModifier = PaddingKt.l(modifier, 0.0f, bottomPadding, iconEndPadding, 0.0f, 9, null);
                restarted.S(-500799403);
                // The click lambda is rebuilt only when onPrintClick changed, per the 32 bit
                // above.
                boolean clickChanged = (dirty & 112) == 32;
                Object cached = restarted.g();
                if (clickChanged || cached == m_2.a.a()) {
                    cached = (d6.a_2) () -> emitPrintClick(onPrintClick);
                    restarted.J(cached);
                }
                d6.a_2 onClick = (d6.a_2) cached;
                restarted.I();
                r_2.a(printPainter, "Print", ClickableKt.b(printModifier, null, null, false, null, null, onClick, 28, null), printTint, restarted, 3120, 0);
            }
            restarted.I();
            restarted.P();
            restarted.P();
            float dividerThickness = g_2.a(2131166455, restarted, 6);
            long dividerColor = AppTheme.INSTANCE.getColors(restarted, 6).getDividerColor();
            R.n_2.a(SizeKt.h(modifier, 0.0f, 1, null), dividerThickness, dividerColor, restarted, 6, 0);
            restarted.P();
            if (p_2.H()) {
                p_2.P();
            }
        }
        // Registers a restart so this header alone can recompose with the same arguments.
        d1_2 scope = restarted.A();
        if (scope != null) {
            scope.a((given0, given1) -> rankingHeaderWithFlags(hidePrintButton, onPrintClick, changed, (m_2) given0, (Integer) given1));
        }
    }

    private static final R5.I_2 emitPrintClick(l_2 onPrintClick) {
        onPrintClick.invoke(RankingEvent.OnClickPrintBtn.INSTANCE);
        return R5.I_2.a;
    }

    private static final R5.I_2 rankingHeaderWithFlags(boolean hidePrintButton, l_2 onPrintClick, int changed, m_2 composer, int force) {
        // The low bit set in the flags forces the restarted call to recompose instead of skipping.
        rankingHeader(hidePrintButton, onPrintClick, composer, R0_2.a(changed | 1));
        return R5.I_2.a;
    }
}

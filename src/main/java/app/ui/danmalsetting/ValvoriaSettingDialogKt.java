/*
 * Builds the settings dialog body. ValvoriaSettingDialog lays out a full-width clipped column
 * holding Header (title and close icon), a divider and Contents (the row of three buttons), and
 * forwards each callback to the part that uses it. All three functions follow one shape: s(...)
 * opens, per-parameter bits are folded into i2, and the body is skipped when those bits match the
 * false values and v() returns true. Otherwise a layout node and its children are emitted.
 * Finally, a lambda that calls the function again with the same arguments is registered on the
 * object returned by A().
 */
package app.ui.danmalsetting;

import A.H_2;
import A.J_2;
import A.L_2;
import A.b_2;
import A.i_2;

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
import U.y_2;

import app.designsystem.button.ButtonKt;

import app.theme.AppTheme;

import app.ui.unit.DimensionsKt;

import androidx.compose.foundation.layout.x_2;

import g0.c_2;
import g0.h_2;
import g0.j_2;

import t0.d_2;

import u.E_2;

import z.l_2;

public abstract class ValvoriaSettingDialogKt {
    // Row of three equally weighted selection buttons.
    private static final void Contents(d6.a_2 onValvoriaSelect, d6.a_2 onDalmelinSelect, d6.a_2 onHalbuYakjungSelect, m_2 composer, int i) {
        int i2;
        j_2 modifierWeight;
        // Each parameter has a three-bit slot in i: onValvoriaSelect under mask 6,
        // onDalmelinSelect under 48, onHalbuYakjungSelect under 384. Where the caller left a slot
        // at zero, l() decides it: 4, 32 or 256 when l() returns true for that parameter, and 2,
        // 16 or 128 when it returns false.
        m_2 composerStartRestartGroup = composer.s(1851620887);
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.l(onValvoriaSelect) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.l(onDalmelinSelect) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.l(onHalbuYakjungSelect) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the low bit of each slot, and the body is skipped only when the
        // result is 146 and v() returns true. For example, all false gives 2 | 16 | 128 = 146,
        // which skips. A true result for onValvoriaSelect gives 4 | 16 | 128 = 148, and 148 & 147
        // = 144, so the row is rebuilt. Any i2 with bit 0 set gives an odd result that never
        // equals 146.
        if ((i2 & 147) != 146 || !composerStartRestartGroup.v()) {
            if (p_2.H()) {
                p_2.Q(1851620887, i2, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.Contents (ValvoriaSettingDialog.kt:107)");
            }
            // The same dimension resource is read again on the next line for the row's padding, so
            // the outer spacing equals the spacing given to the arrangement.
            b_2.f_2 horizontalArrangement = b_2.a.m(g_2.a(2131165382, composerStartRestartGroup, 6));
            j_2.a_2 companion = j_2.n;
            j_2 modifierPadding = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.b_2.b(x_2.h(companion, 0.0f, 1, null), AppTheme.INSTANCE.getColors(composerStartRestartGroup, 6).getContentBackground(), null, 2, null), g_2.a(2131165382, composerStartRestartGroup, 6));
            c_2.a_2 alignment = c_2.a;
            D0.I_2 measurePolicy = H_2.b(horizontalArrangement, alignment.l(), composerStartRestartGroup, 0);
            int compositeKeyHash = k_2.a(composerStartRestartGroup, 0);
            y_2 currentCompositionLocalMap = composerStartRestartGroup.F();
            j_2 modifierMaterializeModifier = h_2.e(composerStartRestartGroup, modifierPadding);
            F0.g_2.a_2 nodeCompanion = F0.g_2.g_4;
            d6.a_2 constructor = nodeCompanion.a();
            // The object from y() is tested against U.g_2 first, with k_2.c() called if the test
            // fails. u() and P() bracket the node. T(constructor) runs when p() is true and H()
            // otherwise, then the measure policy, locals and modifier are written through L1_2.c.
            // The key hash is written only when p() is true or g() differs from it. The same
            // sequence appears in ValvoriaSettingDialog and Header.
            if (!(composerStartRestartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            composerStartRestartGroup.u();
            if (composerStartRestartGroup.p()) {
                composerStartRestartGroup.T(constructor);
            } else {
                composerStartRestartGroup.H();
            }
            m_2 nodeComposer = L1_2.a(composerStartRestartGroup);
            L1_2.c(nodeComposer, measurePolicy, nodeCompanion.c());
            L1_2.c(nodeComposer, currentCompositionLocalMap, nodeCompanion.e());
            d6.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (nodeComposer.p() || !e6.t_2.a(nodeComposer.g(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.J(Integer.valueOf(compositeKeyHash));
                nodeComposer.n(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            L1_2.c(nodeComposer, modifierMaterializeModifier, nodeCompanion.d());
            L_2 rowScope = L_2.a;
            float fDimensionResource = g_2.a(2131165275, composerStartRestartGroup, 6);
            // Every button gets the same 1.0f argument to J_2.a and the same x_2.d wrapper, so the
            // three are built alike.
            modifierWeight = J_2.a(rowScope, companion, 1.0f, false, 2, null);
            j_2 modifierFillMaxHeight$default = x_2.d(modifierWeight, 0.0f, 1, null);
            ValvoriaSettingDialogSingletons singletons = ValvoriaSettingDialogSingletons.INSTANCE;
            // The flag argument hands each button its own callback slot: i2 & 14 for the first,
            // while shifts of 3 and 6 move the second and third slots to the same position. For
            // example, a true result for onDalmelinSelect is 32, and 32 >> 3 = 4. All three read
            // dimension 2131165275 and pass 120 last.
            ButtonKt.pressableRoundedBoxButtonWithDefaults(onValvoriaSelect, modifierFillMaxHeight$default, fDimensionResource, 0L, 0L, 0.0f, 0L, singletons.valvoriaButtonContent(), composerStartRestartGroup, (i2 & 14) | 12582912, 120);
            float fDimensionResource2 = g_2.a(2131165275, composerStartRestartGroup, 6);
            modifierWeight = J_2.a(rowScope, companion, 1.0f, false, 2, null);
            ButtonKt.pressableRoundedBoxButtonWithDefaults(onDalmelinSelect, x_2.d(modifierWeight, 0.0f, 1, null), fDimensionResource2, 0L, 0L, 0.0f, 0L, singletons.dalmelinButtonContent(), composerStartRestartGroup, ((i2 >> 3) & 14) | 12582912, 120);
            float fDimensionResource3 = g_2.a(2131165275, composerStartRestartGroup, 6);
            modifierWeight = J_2.a(rowScope, companion, 1.0f, false, 2, null);
            ButtonKt.pressableRoundedBoxButtonWithDefaults(onHalbuYakjungSelect, x_2.d(modifierWeight, 0.0f, 1, null), fDimensionResource3, 0L, 0L, 0.0f, 0L, singletons.halbuYakjungButtonContent(), composerStartRestartGroup, ((i2 >> 6) & 14) | 12582912, 120);
            composerStartRestartGroup.P();
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            composerStartRestartGroup.B();
        }
        // When A() returns a scope, the registered lambda calls Contents with the original i, not
        // i2, so the slot bits are worked out afresh on each restart.
        d1_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.A();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((obj, obj2) -> updateContents(onValvoriaSelect, onDalmelinSelect, onHalbuYakjungSelect, i, (m_2) obj, (Integer) obj2));
        }
    }

    private static final I_2 updateContents(d6.a_2 onValvoriaSelect, d6.a_2 onDalmelinSelect, d6.a_2 onHalbuYakjungSelect, int i, m_2 composer, int i2) {
        // The caller's flags get bit 0 set by i | 1 before going through R0_2.a.
        Contents(onValvoriaSelect, onDalmelinSelect, onHalbuYakjungSelect, composer, R0_2.a(i | 1));
        return I_2.a;
    }

    public static final void ValvoriaSettingDialog(final d6.a_2 onClose, final d6.a_2 onValvoriaSelect, final d6.a_2 onDalmelinSelect, final d6.a_2 onHalbuYakjungSelect, m_2 composer, final int i) {
        int i2;
        e6.t_2.e(onClose, "onClose");
        e6.t_2.e(onValvoriaSelect, "onValvoriaSelect");
        e6.t_2.e(onDalmelinSelect, "onDalmelinSelect");
        e6.t_2.e(onHalbuYakjungSelect, "onHalbuYakjungSelect");
        m_2 composerStartRestartGroup = composer.s(2102458256);
        // Four slots here: onClose under mask 6, then 48, 384 and 3072 for the three selections.
        // Each takes 4, 32, 256 or 2048 when l() returns true, and 2, 16, 128 or 1024 when it
        // returns false.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.l(onClose) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.l(onValvoriaSelect) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerStartRestartGroup.l(onDalmelinSelect) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerStartRestartGroup.l(onHalbuYakjungSelect) ? 2048 : 1024;
        }
        // Mask 1171 = 1024 + 128 + 16 + 2 + 1, so the body is skipped only when all four slots
        // hold their false values (sum 1170) and v() returns true.
        if ((i2 & 1171) != 1170 || !composerStartRestartGroup.v()) {
            if (p_2.H()) {
                p_2.Q(2102458256, i2, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.ValvoriaSettingDialog (ValvoriaSettingDialog.kt:44)");
            }
            j_2.a_2 companion = j_2.n;
            j_2 modifierFillMaxWidth$default = x_2.h(companion, 0.0f, 1, null);
            // The clip reads the same dimension resource as each button in Contents.
            j_2 modifierClip = k0.e_2.a(modifierFillMaxWidth$default, E.g_2.c(g_2.a(2131165275, composerStartRestartGroup, 6)));
            D0.I_2 measurePolicy = i_2.a(b_2.a.f(), c_2.a.k(), composerStartRestartGroup, 0);
            int compositeKeyHash = k_2.a(composerStartRestartGroup, 0);
            y_2 currentCompositionLocalMap = composerStartRestartGroup.F();
            j_2 modifierMaterializeModifier = h_2.e(composerStartRestartGroup, modifierClip);
            F0.g_2.a_2 nodeCompanion = F0.g_2.g_4;
            d6.a_2 constructor = nodeCompanion.a();
            if (!(composerStartRestartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            composerStartRestartGroup.u();
            if (composerStartRestartGroup.p()) {
                composerStartRestartGroup.T(constructor);
            } else {
                composerStartRestartGroup.H();
            }
            m_2 nodeComposer = L1_2.a(composerStartRestartGroup);
            L1_2.c(nodeComposer, measurePolicy, nodeCompanion.c());
            L1_2.c(nodeComposer, currentCompositionLocalMap, nodeCompanion.e());
            d6.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (nodeComposer.p() || !e6.t_2.a(nodeComposer.g(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.J(Integer.valueOf(compositeKeyHash));
                nodeComposer.n(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            L1_2.c(nodeComposer, modifierMaterializeModifier, nodeCompanion.d());
            A.m_2 columnScope = A.m_2.a;
            composerStartRestartGroup.S(1351340005);
            // The close wrapper is rebuilt when the onClose slot reads 4, that is (i2 & 14) == 4,
            // or when g() returns the empty marker; otherwise the wrapper from g() is reused.
            boolean changed = (i2 & 14) == 4;
            Object objRememberedValue = composerStartRestartGroup.g();
            if (changed || objRememberedValue == m_2.a.a()) {
                objRememberedValue = (d6.a_2) () -> {
                    return invokeOnClose(onClose);
                };
                composerStartRestartGroup.J(objRememberedValue);
            }
            composerStartRestartGroup.I();
            Header((d6.a_2) objRememberedValue, composerStartRestartGroup, 0);
            final long dividerColor = AppTheme.INSTANCE.getColors(composerStartRestartGroup, 6).getDividerColor();
            j_2 modifierFillMaxWidth$default2 = x_2.h(companion, 0.0f, 1, null);
            // The divider spans the full width at a fixed height of 1 from Z0.i_2.k, drawn in the
            // theme's divider color.
            final float dividerHeight = Z0.i_2.k(1);
            R.n_2.a(x_2.i(modifierFillMaxWidth$default2, dividerHeight), 0.0f, dividerColor, composerStartRestartGroup, 6, 2);
            // The shift by 3 drops the onClose slot so the three selections land in Contents'
            // slots, and & 1022 clears bit 0. Example: all four true gives 4 | 32 | 256 | 2048 =
            // 2340; 2340 >> 3 = 292, and 292 & 1022 = 292 = 4 | 32 | 256, so Contents sees all
            // three as true.
            Contents(onValvoriaSelect, onDalmelinSelect, onHalbuYakjungSelect, composerStartRestartGroup, (i2 >> 3) & 1022);
            composerStartRestartGroup.P();
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            composerStartRestartGroup.B();
        }
        d1_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.A();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures the original i; updateValvoriaSettingDialog passes i | 1 through R0_2.a on
            // the call back.
            scopeUpdateScopeEndRestartGroup.a((obj, obj2) -> updateValvoriaSettingDialog(onClose, onValvoriaSelect, onDalmelinSelect, onHalbuYakjungSelect, i, (m_2) obj, (Integer) obj2));
        }
    }

    private static final I_2 invokeOnClose(d6.a_2 supplier) {
        supplier.c();
        return I_2.a;
    }

    private static final I_2 updateValvoriaSettingDialog(d6.a_2 supplier, d6.a_2 supplier2, d6.a_2 supplier3, d6.a_2 supplier4, int i, m_2 composer, int i2) {
        ValvoriaSettingDialog(supplier, supplier2, supplier3, supplier4, composer, R0_2.a(i | 1));
        return I_2.a;
    }

    // Title bar with a close icon aligned to the end.
    private static final void Header(final d6.a_2 onClose, m_2 composer, final int i) {
        int i2;
        m_2 composerStartRestartGroup = composer.s(371417372);
        if ((i & 6) == 0) {
            i2 = i | (composerStartRestartGroup.l(onClose) ? 4 : 2);
        } else {
            i2 = i;
        }
        // With one parameter, only the low two bits are tested: i2 = 2 skips when v() returns
        // true, while i2 = 4 gives 4 & 3 = 0 and rebuilds.
        if ((i2 & 3) != 2 || !composerStartRestartGroup.v()) {
            if (p_2.H()) {
                p_2.Q(371417372, i2, -1, "sjw.core.monkeysphone.ui.screen.danmalsetting.Header (ValvoriaSettingDialog.kt:70)");
            }
            j_2.a_2 companion = j_2.n;
            j_2 modifierBackground = androidx.compose.foundation.b_2.b(x_2.i(x_2.h(companion, 0.0f, 1, null), g_2.a(2131165406, composerStartRestartGroup, 6)), AppTheme.INSTANCE.getColors(composerStartRestartGroup, 6).getHeaderBackground(), null, 2, null);
            c_2.a_2 alignment = c_2.a;
            D0.I_2 measurePolicy = androidx.compose.foundation.layout.g_2.h(alignment.o(), false);
            int compositeKeyHash = k_2.a(composerStartRestartGroup, 0);
            y_2 currentCompositionLocalMap = composerStartRestartGroup.F();
            j_2 modifierMaterializeModifier = h_2.e(composerStartRestartGroup, modifierBackground);
            F0.g_2.a_2 nodeCompanion = F0.g_2.g_4;
            d6.a_2 constructor = nodeCompanion.a();
            if (!(composerStartRestartGroup.y() instanceof U.g_2)) {
                k_2.c();
            }
            composerStartRestartGroup.u();
            if (composerStartRestartGroup.p()) {
                composerStartRestartGroup.T(constructor);
            } else {
                composerStartRestartGroup.H();
            }
            m_2 nodeComposer = L1_2.a(composerStartRestartGroup);
            L1_2.c(nodeComposer, measurePolicy, nodeCompanion.c());
            L1_2.c(nodeComposer, currentCompositionLocalMap, nodeCompanion.e());
            d6.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (nodeComposer.p() || !e6.t_2.a(nodeComposer.g(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.J(Integer.valueOf(compositeKeyHash));
                nodeComposer.n(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            L1_2.c(nodeComposer, modifierMaterializeModifier, nodeCompanion.d());
            A.e_2 boxScope = androidx.compose.foundation.layout.i_2.a;
            q_2 textStyle = q_2.b.a();
            long fontSize = DimensionsKt.dimensionToSp(g_2.a(2131165438, composerStartRestartGroup, 6), composerStartRestartGroup, 0);
            j_2 titleModifier = boxScope.b(companion, alignment.e());
            // The title string is fixed in code, and its size comes from a dimension resource
            // converted by DimensionsKt.dimensionToSp.
            D_2.a("기준 설정", titleModifier, 0L, fontSize, null, textStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 196614, 0, 131028);
            d_2 closeIcon = I0.k_2.b(d_2.k, 2131231159, composerStartRestartGroup, 54);
            j_2 modifierSize = x_2.i(x_2.r(androidx.compose.foundation.layout.t_2.l(companion, 0.0f, 0.0f, g_2.a(2131165272, composerStartRestartGroup, 6), 0.0f, 11, null), g_2.a(2131165286, composerStartRestartGroup, 6)), g_2.a(2131165289, composerStartRestartGroup, 6));
            j_2 modifierPadding = androidx.compose.foundation.layout.t_2.h(modifierSize, g_2.a(2131165270, composerStartRestartGroup, 6));
            j_2 closeModifier = boxScope.b(modifierPadding, alignment.f());
            composerStartRestartGroup.S(178706111);
            Object objRememberedValue = composerStartRestartGroup.g();
            m_2.a_2 composerCompanion = m_2.a;
            // The interaction source is created only when g() returns the empty marker and has no
            // l() check, so one instance is kept across later passes of this Header.
            if (objRememberedValue == composerCompanion.a()) {
                objRememberedValue = l_2.a();
                composerStartRestartGroup.J(objRememberedValue);
            }
            z.m_2 mutableInteractionSource = (z.m_2) objRememberedValue;
            composerStartRestartGroup.I();
            composerStartRestartGroup.S(178709257);
            // The click handler wrapping onClose is rebuilt when the onClose slot reads 4 or when
            // g() returns the empty marker.
            boolean changed = (i2 & 14) == 4;
            Object objRememberedValue2 = composerStartRestartGroup.g();
            if (changed || objRememberedValue2 == composerCompanion.a()) {
                objRememberedValue2 = (d6.a_2) () -> {
                    return invokeOnCloseClick(onClose);
                };
                composerStartRestartGroup.J(objRememberedValue2);
            }
            composerStartRestartGroup.I();
            // e_2.b takes the remembered source and handler. Running the handler calls
            // invokeOnCloseClick and then the onClose given to Header, which is the wrapper
            // ValvoriaSettingDialog built around its own onClose.
            E_2.b(closeIcon, "", androidx.compose.foundation.e_2.b(closeModifier, mutableInteractionSource, null, false, null, null, (d6.a_2) objRememberedValue2, 28, null), null, null, 0.0f, null, composerStartRestartGroup, 48, 120);
            composerStartRestartGroup.P();
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            composerStartRestartGroup.B();
        }
        d1_2 scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.A();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.a((obj, obj2) -> updateHeader(onClose, i, (m_2) obj, (Integer) obj2));
        }
    }

    private static final I_2 invokeOnCloseClick(d6.a_2 supplier) {
        supplier.c();
        return I_2.a;
    }

    private static final I_2 updateHeader(d6.a_2 supplier, int i, m_2 composer, int i2) {
        // Like the other restart helpers, passes i | 1 through R0_2.a.
        Header(supplier, composer, R0_2.a(i | 1));
        return I_2.a;
    }
}

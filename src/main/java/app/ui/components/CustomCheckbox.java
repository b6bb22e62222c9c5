package app.ui.components;

import R.r_2;

import R5.I_2;

import U.L1_2;
import U.R0_2;
import U.d1_2;
import U.p_2;
import U.y_2;

import app.theme.AppTheme;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.ui.platform.s0_2;
import androidx.compose.ui.platform.v1_2;

import functions.a_2;

import e6.t_2;

import g0.c_2;
import g0.h_2;
import g0.j_2;

import l0.e_2;

public abstract class CustomCheckbox {
    /**
     * A square checkbox. It is filled with the primary colour when checked and with the surface
     * colour when not, and it has a primary border. Clicking it reports the inverted state.
     */
    public static final void customCheckbox(boolean checked, d6.l_2 onCheckedChange, j_2 modifier, U.m_2 composer, int changed, int defaults) {
        int realParams = changed;
        // onCheckedChange must not be null.
        t_2.e(onCheckedChange, "onCheckedChange");
        U.m_2 startRestartGroup = composer.s(-420380142);
        if ((defaults & 1) != 0) {
            realParams |= 6;
        } else if ((changed & 6) == 0) {
            realParams |= startRestartGroup.c(checked) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            realParams |= 48;
        } else if ((changed & 48) == 0) {
            realParams |= startRestartGroup.l(onCheckedChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            realParams |= 384;
        } else if ((changed & 384) == 0) {
            realParams |= startRestartGroup.R(modifier) ? 256 : 128;
        }
        j_2 modifier2 = modifier;
        // The mask 147 covers three fields and the force bit. 146 means all three are unchanged.
        if ((realParams & 147) == 146 && startRestartGroup.v()) {
            startRestartGroup.B();
        } else {
            modifier2 = (defaults & 4) != 0 ? j_2.n : modifier;
            if (p_2.H()) {
                p_2.Q(-420380142, realParams, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.CustomCheckbox (CustomCheckbox.kt:28)");
            }
            e_2 focusManager = (e_2) startRestartGroup.x(s0_2.f());
            v1_2 keyboardController = (v1_2) startRestartGroup.x(s0_2.o());
            j_2 size = x_2.n(modifier2, I0.g_2.a(2131165278, startRestartGroup, 6));
            long backgroundColor;
            if (checked) {
                startRestartGroup.S(511663585);
                backgroundColor = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getPrimary();
            } else {
                startRestartGroup.S(511664545);
                backgroundColor = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getOnSurface();
            }
            startRestartGroup.I();
            j_2 background = b_2.b(size, backgroundColor, null, 2, null);
            float borderWidth = Z0.i_2.k((float) 1.5);
            AppTheme theme = AppTheme.INSTANCE;
            j_2 border = u.e_2.g(background, borderWidth, theme.getColors(startRestartGroup, 6).getPrimary(), null, 4, null);
            startRestartGroup.S(511669929);
            // Re-create the click handler when the state, callback, focus manager or keyboard controller changes
            boolean invalid = (realParams & 14) == 4 | ((realParams & 112) == 32 | (startRestartGroup.l(focusManager) | startRestartGroup.R(keyboardController)));
            Object rememberedValue = startRestartGroup.g();
            if (invalid || rememberedValue == U.m_2.a.a()) {
                // The lambda captures checked, so it has to be rebuilt when checked changes.
                // Otherwise it would keep reporting the old inverted value.
                rememberedValue = (a_2) () -> toggle(focusManager, keyboardController, onCheckedChange, checked);
                startRestartGroup.J(rememberedValue);
            }
            a_2 onClick = (a_2) rememberedValue;
            startRestartGroup.I();
            // The click handler is added after the border and background. The tappable area
            // therefore matches the drawn square.
            j_2 clickable = androidx.compose.foundation.e_2.d(border, false, null, null, onClick, 7, null);
            D0.I_2 rememberBoxMeasurePolicy = androidx.compose.foundation.layout.g_2.h(c_2.a.e(), false);
            int currentCompositeKeyHash = U.k_2.a(startRestartGroup, 0);
            y_2 currentCompositionLocalScope = startRestartGroup.F();
            j_2 materialize = h_2.e(startRestartGroup, clickable);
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
            L1_2.c(updater, rememberBoxMeasurePolicy, companion.c());
            L1_2.c(updater, currentCompositionLocalScope, companion.e());
            d6.p_2 setCompositeKeyHash = companion.b();
            if (updater.p() || !t_2.a(updater.g(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.J(Integer.valueOf(currentCompositeKeyHash));
                updater.n(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            L1_2.c(updater, materialize, companion.d());
            androidx.compose.foundation.layout.i_2 boxScopeInstance = androidx.compose.foundation.layout.i_2.a;
            // The check icon has its own group. Toggling checked adds or removes the icon without
            // shifting the slots that come after it.
            startRestartGroup.S(-89357262);
            if (checked) {
                t0.d_2 checkIcon = P.b_2.a(O.a_2.a.a());
                long tint = theme.getColors(startRestartGroup, 6).getOnSurface();
                r_2.b(checkIcon, "checked", x_2.n(j_2.n, I0.g_2.a(2131165278, startRestartGroup, 6)), tint, startRestartGroup, 48, 0);
            }
            startRestartGroup.I();
            startRestartGroup.P();
            if (p_2.H()) {
                p_2.P();
            }
        }
        d1_2 endRestartGroup = startRestartGroup.A();
        if (endRestartGroup != null) {
            j_2 finalModifier = modifier2;
            endRestartGroup.a((given0, given1) -> customCheckboxUpdate(checked, onCheckedChange, finalModifier, changed, defaults, (U.m_2) given0, ((Integer) given1).intValue()));
        }
    }

    /**
     * Focus is cleared and the soft keyboard is hidden before the new state is reported. The
     * keyboard controller may be absent, so it is null-checked. The new value is always !checked.
     */
    private static final I_2 toggle(e_2 focusManager, v1_2 keyboardController, d6.l_2 onCheckedChange, boolean checked) {
        focusManager.o(true);
        if (keyboardController != null) {
            keyboardController.c();
        }
        onCheckedChange.invoke(Boolean.valueOf(!checked));
        return I_2.a;
    }

    private static final I_2 customCheckboxUpdate(boolean checked, d6.l_2 onCheckedChange, j_2 modifier, int changed, int defaults, U.m_2 composer, int flags) {
        customCheckbox(checked, onCheckedChange, modifier, composer, R0_2.a(changed | 1), defaults);
        return I_2.a;
    }
}

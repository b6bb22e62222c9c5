package app.designsystem.button;

import A.H_2;
import A.L_2;
import A.M_2;

import M0.O_2;
import M0.P_2;
import M0.U_2;

import R.D_2;

import R5.I_2;

import S5.v_2;

import U.L1_2;
import U.R0_2;
import U.d1_2;
import U.m_2;
import U.v0_2;
import U.v1_2;

import Z0.e_2;
import Z0.x_2;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.ui.platform.s0_2;

import d0.b_2;

import functions.a_2;
import functions.l_2;
import functions.s_2;

import g0.j_2;

import java.util.List;

import s0.c_2;

import app.theme.MonkeyTheme;

import u.E_2;

import app.util3.DelegateRect;
import app.util3.ModifierExtKt;

public abstract class TextComponentsKt {

    public static I_2 checkableTextRestart(j_2 $modifier, c_2 $selectedIcon, c_2 $unselectedIcon, float $iconSize, String $text, long $textColor, long $backgroundColor, R0.q_2 $textStyle, float $horizontalPadding, DelegateRect $shape, boolean $checked, l_2 $onCheck, int $$changed, int $$changed1, int $$default, m_2 $composer, int i) {
        return checkableTextInternal($modifier, $selectedIcon, $unselectedIcon, $iconSize, $text, $textColor, $backgroundColor, $textStyle, $horizontalPadding, $shape, $checked, $onCheck, $$changed, $$changed1, $$default, $composer, i);
    }

    /**
     * Bit i of default means the i-th argument (bullet, text, textColor, content) was omitted;
     * only textColor's default is filled in here.
     */
    public static final void bulletTextBox(String bullet, String text, long textColor, s_2 content, m_2 $composer, int $changed, int $default) {
        int $dirty = $changed;
        e6.t_2.e(bullet, "bullet");
        e6.t_2.e(text, "text");
        e6.t_2.e(content, "content");
        m_2 restartComposer = $composer.s(1682033981);
        // For each argument the dirty mask gets a two-bit slot: 4 means changed, 2 means
        // unchanged, 6 means defaulted. Bits already set by the caller are kept and not
        // re-compared.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = (restartComposer.R(bullet) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= restartComposer.R(text) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= restartComposer.j(textColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= restartComposer.l(content) ? 2048 : 1024;
        }
        // 1171 covers the lowest bit plus the four "changed" bits; 1170 means all four are
        // unchanged, so the body can be skipped if the composer allows it.
        if (($dirty & 1171) == 1170 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (($default & 4) != 0) {
                textColor = x_2.b.a();
            }
            if (U.p_2.H()) {
                U.p_2.Q(1682033981, $dirty, -1, "sjw.core.monkeysphone.designsystem.component.BulletTextBox (Text.kt:177)");
            }
            // Measure the bullet so wrapped lines can be indented by its width.
            float bulletTextWidth = Z0.t_2.g(O_2.d(P_2.a(0, restartComposer, 0, 1), new M0.d_2(bullet, null, null, 6, null),
                    new U_2(0L, textColor, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777213, null), 0, false, 0, null, 0L, null, null, null, false, 2044,
                    null).B());
            // Converts the measured pixel width into a text unit via the current density, so the
            // indent lines up with the bullet at any screen density.
            long bulletWidth = ((e_2) restartComposer.x(s0_2.e())).r0(bulletTextWidth);
            restartComposer.S(1967619846);
            Object cachedLines = restartComposer.g();
            // The split is cached once per composition slot and is not recomputed when text
            // changes, because the remember key does not include text.
            if (cachedLines == m_2.a.a()) {
                cachedLines = n6.p_2.K0(text, new String[]{"\n"}, false, 0, 6, null);
                restartComposer.J(cachedLines);
            }
            List lines = (List) cachedLines;
            restartComposer.I();
            M0.d_2.a_2 bulletText = new M0.d_2.a_2(0, 1, null);
            // The first paragraph has no first-line indent and a rest-line indent of the bullet
            // width, so wrapped lines align under the text rather than under the bullet.
            bulletText.f(M0.e_2.a(bullet + v_2.a0(lines),
                    new M0.w_2(0, 0, 0L, new X0.p_2(Z0.y_2.f(0), bulletWidth, null), null, null, 0, 0, null, 503, null)));
            int lineCount = lines.size();
            // Starts at 1 because the first line already went out with the bullet; later lines are
            // indented on both first and rest lines by the bullet width.
            for (int lineIndex = 1; lineIndex < lineCount; lineIndex++) {
                bulletText.f(M0.e_2.a((String) lines.get(lineIndex),
                        new M0.w_2(0, 0, 0L, new X0.p_2(bulletWidth, bulletWidth, null), null, null, 0, 0, null, 503, null)));
            }
            M0.d_2 annotatedText = bulletText.n();
            j_2.a_2 modifierCompanion = j_2.n;
            D0.I_2 measurePolicy = androidx.compose.foundation.layout.g_2.h(g0.c_2.a.o(), false);
            int compositeKeyHash = U.k_2.a(restartComposer, 0);
            U.y_2 localMap = restartComposer.F();
            j_2 materializedModifier = g0.h_2.e(restartComposer, modifierCompanion);
            F0.g_2.a_2 nodeCompanion = F0.g_2.g_4;
            a_2 nodeFactory = nodeCompanion.a();
            // Throws unless the applier is the expected node applier; emitting a layout node into
            // any other tree is invalid.
            if (!(restartComposer.y() instanceof U.g_2)) {
                U.k_2.c();
            }
            restartComposer.u();
            if (restartComposer.p()) {
                restartComposer.T(nodeFactory);
            } else {
                restartComposer.H();
            }
            m_2 updater = L1_2.a(restartComposer);
            L1_2.c(updater, measurePolicy, nodeCompanion.c());
            L1_2.c(updater, localMap, nodeCompanion.e());
            d6.p_2 setCompositeKeyHash = nodeCompanion.b();
            // The composite key hash is written only when the node is new or the stored hash
            // differs, which avoids redundant updates.
            if (updater.p() || !e6.t_2.a(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.n(compositeKeyHash, setCompositeKeyHash);
            }
            L1_2.c(updater, materializedModifier, nodeCompanion.d());
            // Passes the textColor and content change bits through (masks 896 and 7168); 6 marks
            // the scope argument as static.
            content.n(i_2.a, annotatedText, x_2.b(textColor), restartComposer, $dirty & 896 | 6 | $dirty & 7168);
            restartComposer.P();
            if (U.p_2.H()) {
                U.p_2.P();
            }
        }

        // Registers a restart lambda only if the scope is restartable; it captures the local
        // textColor copy so the lambda sees the value in effect after defaulting.
        d1_2 scope = restartComposer.A();
        if (scope != null) {
            long textColor2 = textColor;
            scope.a((composer, changed) -> bulletTextBoxInternal(bullet, text, textColor2, content, $changed, $default, (m_2) composer, (Integer) changed));
        }
    }

    private static final I_2 bulletTextBoxInternal(String $bullet, String $text, long $textColor, s_2 $content, int $$changed, int $$default, m_2 $composer, int i) {
        bulletTextBox($bullet, $text, $textColor, $content, $composer, R0_2.a($$changed | 1), $$default);
        return I_2.a;
    }

    /**
     * changed covers the first ten arguments and changed1 covers checked and onCheck, two bits
     * each; default has one bit per argument, from modifier at 1 to onCheck at 2048.
     */
    public static final void checkableText(j_2 modifier, c_2 selectedIcon, c_2 unselectedIcon, float iconSize, String text, long textColor, long backgroundColor, R0.q_2 textStyle, float horizontalPadding, DelegateRect shape, boolean checked, l_2 onCheck, m_2 $composer, int $changed, int $changed1, int $default) {
        e6.t_2.e(selectedIcon, "selectedIcon");
        e6.t_2.e(unselectedIcon, "unselectedIcon");
        e6.t_2.e(text, "text");
        e6.t_2.e(onCheck, "onCheck");
        m_2 restartComposer = $composer.s(1987819158);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= restartComposer.R(modifier) ? 4 : 2;
        }

        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= restartComposer.l(selectedIcon) ? 32 : 16;
        }

        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= restartComposer.l(unselectedIcon) ? 256 : 128;
        }

        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= restartComposer.h(iconSize) ? 2048 : 1024;
        }

        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            $dirty |= restartComposer.R(text) ? 16384 : 8192;
        }

        // textColor and shape are compared only when they are not defaulted; their theme or
        // companion default may change, so they are never marked static.
        if (($changed & 196608) == 0) {
            $dirty |= ($default & 32) == 0 && restartComposer.j(textColor) ? 131072 : 65536;
        }

        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= restartComposer.j(backgroundColor) ? 1048576 : 524288;
        }

        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= restartComposer.R(textStyle) ? 8388608 : 4194304;
        }

        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 100663296) == 0) {
            $dirty |= restartComposer.h(horizontalPadding) ? 67108864 : 33554432;
        }

        if (($changed & 805306368) == 0) {
            $dirty |= ($default & 512) == 0 && restartComposer.R(shape) ? 536870912 : 268435456;
        }

        int $dirty1 = $changed1;
        if (($default & 1024) != 0) {
            $dirty1 |= 6;
        } else if (($changed1 & 6) == 0) {
            $dirty1 |= restartComposer.c(checked) ? 4 : 2;
        }

        if (($default & 2048) != 0) {
            $dirty1 |= 48;
        } else if (($changed1 & 48) == 0) {
            $dirty1 |= restartComposer.l(onCheck) ? 32 : 16;
        }

        // Skips only when every slot reports unchanged: 306783378 is the "all unchanged" pattern
        // for ten slots, and 18 is that pattern for the two slots in dirty1.
        if (($dirty & 306783379) != 306783378 || ($dirty1 & 19) != 18 || !restartComposer.v()) {
            restartComposer.r();
            // Defaults are applied on the first call or when the composer reports a default-values
            // recomposition; otherwise the previously applied values stand.
            if (($changed & 1) == 0 || restartComposer.G()) {
                if (($default & 1) != 0) {
                    modifier = j_2.n;
                }

                if (($default & 8) != 0) {
                    iconSize = Z0.i_2.k(18);
                }

                if (($default & 32) != 0) {
                    textColor = MonkeyTheme.INSTANCE.getColors(restartComposer, 6).getTextColor();
                    // Clears textColor's slot (bits 17–18) so the theme-derived value is treated
                    // as uncertain rather than static.
                    $dirty &= -458753;
                }

                if (($default & 64) != 0) {
                    backgroundColor = Z0.y_2.f(14);
                }

                if (($default & 128) != 0) {
                    textStyle = R0.q_2.b.d();
                }

                if (($default & 256) != 0) {
                    horizontalPadding = Z0.i_2.k(2);
                }

                if (($default & 512) != 0) {
                    shape = DelegateRect.Companion.getDefault();
                    // Clears shape's slot (bits 28–29) for the same reason as textColor.
                    $dirty &= 0x8fffffff;
                }

                if (($default & 1024) != 0) {
                    checked = false;
                }
            } else {
                restartComposer.B();
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }

                if (($default & 512) != 0) {
                    $dirty &= 0x8fffffff;
                }
            }

            restartComposer.Q();
            if (U.p_2.H()) {
                U.p_2.Q(1987819158, $dirty, $dirty1, "sjw.core.monkeysphone.designsystem.component.CheckableText (Text.kt:57)");
            }

            Object[] saveableInputs = new Object[0];
            restartComposer.S(-1189564390);
            // The state factory is rebuilt only when checked changed (slot value 4). Even then,
            // rememberSaveable keeps the stored state, so the checked argument only sets the
            // initial value.
            boolean checkedChanged = ($dirty1 & 14) == 4;
            Object cachedFactory = restartComposer.g();
            if (checkedChanged || cachedFactory == m_2.a.a()) {
                boolean initialChecked = checked;
                cachedFactory = (a_2) () -> createCheckedState(initialChecked);
                restartComposer.J(cachedFactory);
            }
            a_2 stateFactory = (a_2) cachedFactory;
            restartComposer.I();
            v0_2 checkedState = (v0_2) b_2.c(saveableInputs, null, null, stateFactory, restartComposer, 0, 6);

            j_2.a_2 modifierCompanion = j_2.n;
            restartComposer.S(-1189561085);
            Object cachedSource = restartComposer.g();
            m_2.a_2 composerCompanion = m_2.a;
            if (cachedSource == composerCompanion.a()) {
                cachedSource = z.l_2.a();
                restartComposer.J(cachedSource);
            }
            z.m_2 interactionSource = (z.m_2) cachedSource;
            restartComposer.I();

            restartComposer.S(-1189558694);
            // The click lambda is recreated when either the state object or onCheck changes (slot
            // value 32), so it never calls a stale callback.
            boolean onClickInvalid = restartComposer.R(checkedState) | (($dirty1 & 112) == 32);
            Object cachedOnClick = restartComposer.g();
            if (onClickInvalid || cachedOnClick == composerCompanion.a()) {
                cachedOnClick = (a_2) () -> toggleChecked(onCheck, checkedState);
                restartComposer.J(cachedOnClick);
            }
            a_2 onClick = (a_2) cachedOnClick;
            restartComposer.I();

            // The touch delegate wraps the clickable modifier, so the enlarged hit area triggers
            // the same toggle.
            j_2 rowModifier = ModifierExtKt.touchDelegate(modifier, shape,
                    androidx.compose.foundation.e_2.b(modifierCompanion, interactionSource, null, false, null, null, onClick, 28, null));
            g0.c_2.c_3 verticalAlignment = g0.c_2.a.i();
            D0.I_2 measurePolicy = H_2.b(A.b_2.a.e(), verticalAlignment, restartComposer, 48);
            int compositeKeyHash = U.k_2.a(restartComposer, 0);
            U.y_2 localMap = restartComposer.F();
            j_2 materializedModifier = g0.h_2.e(restartComposer, rowModifier);
            F0.g_2.a_2 nodeCompanion = F0.g_2.g_4;
            a_2 nodeFactory = nodeCompanion.a();
            if (!(restartComposer.y() instanceof U.g_2)) {
                U.k_2.c();
            }

            restartComposer.u();
            if (restartComposer.p()) {
                restartComposer.T(nodeFactory);
            } else {
                restartComposer.H();
            }

            m_2 updater = L1_2.a(restartComposer);
            L1_2.c(updater, measurePolicy, nodeCompanion.c());
            L1_2.c(updater, localMap, nodeCompanion.e());
            d6.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.p() || !e6.t_2.a(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.n(compositeKeyHash, setCompositeKeyHash);
            }

            L1_2.c(updater, materializedModifier, nodeCompanion.d());
            L_2 rowScope = L_2.a;
            if (isChecked(checkedState)) {
                restartComposer.S(1669627761);
                // Shifting dirty right by 3 moves selectedIcon's slot to the low bits; 48 marks
                // the description constant as static.
                E_2.a(selectedIcon, "선택 아이콘", androidx.compose.foundation.layout.x_2.n(modifierCompanion, iconSize), null, null, 0.0F, null, restartComposer, $dirty >> 3 & 14 | 48, 120);
                restartComposer.I();
            } else {
                restartComposer.S(1669814350);
                E_2.a(unselectedIcon, "미선택 아이콘", androidx.compose.foundation.layout.x_2.n(modifierCompanion, iconSize), null, null, 0.0F, null, restartComposer, $dirty >> 6 & 14 | 48, 120);
                restartComposer.I();
            }

            M_2.a(androidx.compose.foundation.layout.t_2.l(modifierCompanion, horizontalPadding, 0.0F, 0.0F, 0.0F, 14, null), restartComposer, 0);
            int shiftedDirty = $dirty >> 9;
            // Remaps this function's dirty slots for text, textColor, backgroundColor and
            // textStyle onto the text composable's own parameter positions.
            D_2.a(text, null, textColor, backgroundColor, null, textStyle, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, $dirty >> 12 & 14 | shiftedDirty & 896 | shiftedDirty & 7168 | 458752 & $dirty >> 6, 0, 131026);
            restartComposer.P();
            if (U.p_2.H()) {
                U.p_2.P();
            }
        } else {
            restartComposer.B();
        }

        d1_2 scope = restartComposer.A();
        if (scope != null) {
            // The restart callback keeps the original change and default masks so the defaults are
            // reapplied on recompose.
            scope.a(new CheckableTextLambda(modifier, selectedIcon, unselectedIcon, iconSize, text, textColor, backgroundColor, textStyle, horizontalPadding, shape, checked, onCheck, $changed, $changed1, $default));
        }
    }

    private static final v0_2 createCheckedState(boolean checked) {
        return v1_2.h(checked, null, 2, null);
    }

    private static final boolean isChecked(v0_2 checkedState) {
        return (Boolean) checkedState.getValue_2();
    }

    private static final void setChecked(v0_2 checkedState, boolean value) {
        checkedState.setValue(value);
    }

    /**
     * The state is flipped first and then read back, so onCheck always receives the new value.
     */
    private static final I_2 toggleChecked(l_2 onCheck, v0_2 checkedState) {
        setChecked(checkedState, !isChecked(checkedState));
        boolean checked = isChecked(checkedState);
        onCheck.invoke(checked);
        return I_2.a;
    }

    private static final I_2 checkableTextInternal(j_2 $modifier, c_2 $selectedIcon, c_2 $unselectedIcon, float $iconSize, String $text, long $textColor, long $backgroundColor, R0.q_2 $textStyle, float $horizontalPadding, DelegateRect $shape, boolean $checked, l_2 $onCheck, int $$changed, int $$changed1, int $$default, m_2 $composer, int i) {
        checkableText($modifier, $selectedIcon, $unselectedIcon, $iconSize, $text, $textColor, $backgroundColor, $textStyle, $horizontalPadding, $shape, $checked, $onCheck, $composer, R0_2.a($$changed | 1), R0_2.a($$changed1), $$default);
        return I_2.a;
    }
}

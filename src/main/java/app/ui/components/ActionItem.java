package app.ui.components;

import A.M_2;

import R.D_2;

import R5.I_2;

import U.L1_2;
import U.R0_2;
import U.d1_2;
import U.p_2;
import U.y_2;

import app.theme.AppTheme;
import app.util3.DimensionKt;

import androidx.compose.foundation.layout.x_2;

import functions.a_2;

import e6.t_2;

import g0.c_2;
import g0.j_2;

import n0.w0_2;

import u.E_2;

public abstract class ActionItem {
    /**
     * Draws a clickable outlined card that holds the icon, the label and, when showBadge is set, a
     * small badge. Every bit of defaults marks a parameter the caller left out. Bit 1 covers
     * iconRes, 2 text, 4 modifier, 8 showBadge and 16 onClick.
     */
    public static final void actionItem(int iconRes, String text, j_2 modifier, boolean showBadge, a_2 onClick, U.m_2 composer, int changed, int defaults) {
        int realParams = changed;
        // text must not be null, and this check throws before any composition group is opened.
        t_2.e(text, "text");
        U.m_2 startRestartGroup = composer.s(-593368363);
        // Each parameter owns a two-bit field in realParams. Odd fields sit at the 1, 8, 64, 512
        // and 4096 positions. If the caller already filled in the field, the parameter is not
        // compared again. Otherwise the high bit of the field says the value changed and the low
        // bit says it stayed the same.
        if ((defaults & 1) != 0) {
            realParams |= 6;
        } else if ((changed & 6) == 0) {
            realParams |= startRestartGroup.i(iconRes) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            realParams |= 48;
        } else if ((changed & 48) == 0) {
            realParams |= startRestartGroup.R(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            realParams |= 384;
        } else if ((changed & 384) == 0) {
            realParams |= startRestartGroup.R(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            realParams |= 3072;
        } else if ((changed & 3072) == 0) {
            realParams |= startRestartGroup.c(showBadge) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            realParams |= 24576;
        } else if ((changed & 24576) == 0) {
            realParams |= startRestartGroup.l(onClick) ? 16384 : 8192;
        }
        j_2 modifier2 = modifier;
        boolean showBadge2 = showBadge;
        a_2 supplier = onClick;
        // The mask 9363 takes the low bit and each parameter's "same" bit. 9362 means no parameter
        // changed and no forced bit is set. The body is skipped only in that case, and only if the
        // composer allows skipping.
        if ((realParams & 9363) != 9362 || !startRestartGroup.v()) {
            modifier2 = (defaults & 4) != 0 ? j_2.n : modifier;
            showBadge2 = (defaults & 8) == 0 ? showBadge : false;
            // The default onClick is stored once in the slot table, so recompositions get the same
            // instance. Making a new lambda each time would count as a changed argument on every
            // pass.
            if ((defaults & 16) != 0) {
                startRestartGroup.S(2113056659);
                Object rememberedOnClick = startRestartGroup.g();
                if (rememberedOnClick == U.m_2.a.a()) {
                    rememberedOnClick = (a_2) () -> doNothing();
                    startRestartGroup.J(rememberedOnClick);
                }
                supplier = (a_2) rememberedOnClick;
                startRestartGroup.I();
            }
            if (p_2.H()) {
                p_2.Q(-593368363, realParams, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.ActionItem (ActionItem.kt:47)");
            }
            E.f_2 roundedCornerShape = E.g_2.c(I0.g_2.a(2131165278, startRestartGroup, 6));
            startRestartGroup.S(2113060216);
            // The interaction source is remembered for the same reason. Both the clickable
            // modifier and the pressed-state query must share one source, or the press colour
            // would never show.
            Object rememberedValue = startRestartGroup.g();
            if (rememberedValue == U.m_2.a.a()) {
                rememberedValue = z.l_2.a();
                startRestartGroup.J(rememberedValue);
            }
            z.m_2 interactionSource = (z.m_2) rememberedValue;
            startRestartGroup.I();
            // The card background changes while it is pressed
            long containerColor;
            if ((Boolean) z.p_2.a(interactionSource, startRestartGroup, 6).getValue_2()) {
                startRestartGroup.S(2113065623);
                containerColor = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getPressedBackground();
            } else {
                startRestartGroup.S(2113066614);
                containerColor = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getOnSurface();
            }
            startRestartGroup.I();
            u.g_2 borderStroke2 = u.h_2.a(Z0.i_2.k(1), AppTheme.INSTANCE.getColors(startRestartGroup, 6).getBorder());
            R.e_2 cardColors2 = R.f_2.a.i(containerColor, 0L, 0L, 0L, startRestartGroup, R.f_2.b << 12, 14);
            // The modifier is clipped to the same rounded shape as the card before the clickable
            // modifier is added, so the press ripple stays inside the corners.
            j_2 clip = k0.e_2.a(modifier2, roundedCornerShape);
            c0.a_2 rememberComposableLambda = c0.c_2.e(2006972641, true, new CardContent(text, iconRes, showBadge2), startRestartGroup, 54);
            // The clickable chain goes around the card itself, so the whole card takes clicks
            // through supplier.
            R.h_2.b(androidx.compose.foundation.e_2.b(clip, interactionSource, null, false, null, null, supplier, 28, null), roundedCornerShape, cardColors2, null, borderStroke2, rememberComposableLambda, startRestartGroup, 196608, 8);
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            startRestartGroup.B();
        }
        // A null scope means nothing read inside this call can trigger a restart. In that case no
        // restart lambda is registered.
        d1_2 endRestartGroup = startRestartGroup.A();
        if (endRestartGroup != null) {
            j_2 finalModifier = modifier2;
            boolean finalShowBadge = showBadge2;
            a_2 finalOnClick = supplier;
            // On restart the original changed and defaults are passed back, not realParams. The
            // values used are the ones resolved on this pass.
            endRestartGroup.a((given0, given1) -> actionItemUpdate(iconRes, text, finalModifier, finalShowBadge, finalOnClick, changed, defaults, (U.m_2) given0, ((Integer) given1).intValue()));
        }
    }

    private static final I_2 doNothing() {
        return I_2.a;
    }

    /**
     * This is the restart entry. The force bit is ORed into changed, so the restarted call never
     * takes the skip branch.
     */
    private static final I_2 actionItemUpdate(int iconRes, String text, j_2 modifier, boolean showBadge, a_2 onClick, int changed, int defaults, U.m_2 composer, int flags) {
        actionItem(iconRes, text, modifier, showBadge, onClick, composer, R0_2.a(changed | 1), defaults);
        return I_2.a;
    }

    /**
     * Draws the round badge with a single letter on it. It is shown at the card's top-right
     * corner.
     */
    public static final void newBadge(j_2 modifier, U.m_2 composer, int changed, int defaults) {
        int realParams = changed;
        U.m_2 startRestartGroup = composer.s(-2111246985);
        if ((defaults & 1) != 0) {
            realParams |= 6;
        } else if ((changed & 6) == 0) {
            realParams |= startRestartGroup.R(modifier) ? 4 : 2;
        }
        j_2 modifier2 = modifier;
        // The mask 3 reads the one parameter field together with the force bit. A value of 2 means
        // the modifier is unchanged, so the body can be skipped.
        if ((realParams & 3) != 2 || !startRestartGroup.v()) {
            modifier2 = (defaults & 1) != 0 ? j_2.n : modifier;
            if (p_2.H()) {
                p_2.Q(-2111246985, realParams, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.NewBadge (ActionItem.kt:106)");
            }
            w0_2.a_2 colors = w0_2.b;
            // The badge reuses the card corner dimension as its square size, then gets a circular
            // background.
            j_2 background = androidx.compose.foundation.b_2.a(x_2.n(modifier2, I0.g_2.a(2131165278, startRestartGroup, 6)), colors.c(), E.g_2.e());
            D0.I_2 rememberBoxMeasurePolicy = androidx.compose.foundation.layout.g_2.h(c_2.a.e(), false);
            int currentCompositeKeyHash = U.k_2.a(startRestartGroup, 0);
            y_2 currentCompositionLocalScope = startRestartGroup.F();
            j_2 materialize = g0.h_2.e(startRestartGroup, background);
            F0.g_2.a_2 companion = F0.g_2.g_4;
            a_2 constructor = companion.a();
            // This layout node can only be emitted into the composer's expected applier type.
            // Otherwise the helper call signals an error.
            if (!(startRestartGroup.y() instanceof U.g_2)) {
                U.k_2.c();
            }
            startRestartGroup.u();
            // When inserting, a new node is built from the constructor. When recomposing, the node
            // that already exists is reused.
            if (startRestartGroup.p()) {
                startRestartGroup.T(constructor);
            } else {
                startRestartGroup.H();
            }
            U.m_2 updater = L1_2.a(startRestartGroup);
            L1_2.c(updater, rememberBoxMeasurePolicy, companion.c());
            L1_2.c(updater, currentCompositionLocalScope, companion.e());
            d6.p_2 setCompositeKeyHash = companion.b();
            // The composite key hash is written only on insert or when it has changed, so an
            // unchanged node is not updated again.
            if (updater.p() || !t_2.a(updater.g(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.J(Integer.valueOf(currentCompositeKeyHash));
                updater.n(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            L1_2.c(updater, materialize, companion.d());
            androidx.compose.foundation.layout.i_2 boxScopeInstance = androidx.compose.foundation.layout.i_2.a;
            M0.U_2 textStyle2 = new M0.U_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, new M0.B_2(false), null, 0, 0, null, 16252927, null);
            D_2.a("N", null, colors.f(), DimensionKt.toSp(I0.g_2.a(2131165390, startRestartGroup, 6), startRestartGroup, 0), null, R0.q_2.b.a(), null, 0L, null, X0.i_2.h(X0.i_2.b.a()), 0L, 0, false, 0, 0, null, textStyle2, startRestartGroup, 196998, 0, 64978);
            // This closes the node opened by u() above. Every open must be matched here before the
            // restart group ends.
            startRestartGroup.P();
            if (p_2.H()) {
                p_2.P();
            }
        } else {
            startRestartGroup.B();
        }
        d1_2 endRestartGroup = startRestartGroup.A();
        if (endRestartGroup != null) {
            j_2 finalModifier = modifier2;
            endRestartGroup.a((given0, given1) -> newBadgeUpdate(finalModifier, changed, defaults, (U.m_2) given0, ((Integer) given1).intValue()));
        }
    }

    private static final I_2 newBadgeUpdate(j_2 modifier, int changed, int defaults, U.m_2 composer, int flags) {
        newBadge(modifier, composer, R0_2.a(changed | 1), defaults);
        return I_2.a;
    }

    /**
     * Body of the outlined card. It stacks a column holding a boxed icon (with an optional badge),
     * the label and a spacer under it.
     */
    public static final class CardContent implements d6.q_2 {
        public final String text;
        public final boolean showBadge;
        public final int iconRes;

        public CardContent(String text, int iconRes, boolean showBadge) {
            this.text = text;
            this.iconRes = iconRes;
            this.showBadge = showBadge;
        }

        public final void content(A.l_2 OutlinedCard, U.m_2 composer, int i) {
            t_2.e(OutlinedCard, "$this$OutlinedCard");
            // The i field is read with mask 17. A value of 16 means the scope is unchanged and the
            // card body can be skipped.
            if ((i & 17) != 16 || !composer.v()) {
                if (p_2.H()) {
                    p_2.Q(2006972641, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.ActionItem.<anonymous> (ActionItem.kt:65)");
                }
                j_2.a_2 modifier = j_2.n;
                j_2 fillMaxWidth = x_2.f(modifier, 0.0F, 1, null);
                c_2.a_2 companion = c_2.a;
                c_2.b_2 horizontalAlignment = companion.g();
                A.b_2.f_2 verticalArrangement = A.b_2.a.b();
                D0.I_2 measurePolicy = A.i_2.a(verticalArrangement, horizontalAlignment, composer, 54);
                int currentCompositeKeyHash = U.k_2.a(composer, 0);
                y_2 currentCompositionLocalScope = composer.F();
                j_2 materialize = g0.h_2.e(composer, fillMaxWidth);
                F0.g_2.a_2 companion2 = F0.g_2.g_4;
                a_2 constructor = companion2.a();
                if (!(composer.y() instanceof U.g_2)) {
                    U.k_2.c();
                }
                composer.u();
                if (composer.p()) {
                    composer.T(constructor);
                } else {
                    composer.H();
                }
                U.m_2 updater = L1_2.a(composer);
                L1_2.c(updater, measurePolicy, companion2.c());
                L1_2.c(updater, currentCompositionLocalScope, companion2.e());
                d6.p_2 setCompositeKeyHash = companion2.b();
                if (updater.p() || !t_2.a(updater.g(), Integer.valueOf(currentCompositeKeyHash))) {
                    updater.J(Integer.valueOf(currentCompositeKeyHash));
                    updater.n(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
                }
                L1_2.c(updater, materialize, companion2.d());
                A.m_2 columnScopeInstance = A.m_2.a;
                // The icon box has a fixed height, which is a resource dimension, plus uniform
                // padding.
                j_2 padding = androidx.compose.foundation.layout.t_2.h(x_2.i(modifier, I0.g_2.a(2131166150, composer, 6)), I0.g_2.a(2131165378, composer, 6));
                D0.I_2 rememberBoxMeasurePolicy = androidx.compose.foundation.layout.g_2.h(companion.o(), false);
                int currentCompositeKeyHash2 = U.k_2.a(composer, 0);
                y_2 currentCompositionLocalScope2 = composer.F();
                j_2 materialize2 = g0.h_2.e(composer, padding);
                a_2 constructor2 = companion2.a();
                if (!(composer.y() instanceof U.g_2)) {
                    U.k_2.c();
                }
                composer.u();
                if (composer.p()) {
                    composer.T(constructor2);
                } else {
                    composer.H();
                }
                U.m_2 updater2 = L1_2.a(composer);
                L1_2.c(updater2, rememberBoxMeasurePolicy, companion2.c());
                L1_2.c(updater2, currentCompositionLocalScope2, companion2.e());
                d6.p_2 setCompositeKeyHash2 = companion2.b();
                if (updater2.p() || !t_2.a(updater2.g(), Integer.valueOf(currentCompositeKeyHash2))) {
                    updater2.J(Integer.valueOf(currentCompositeKeyHash2));
                    updater2.n(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
                }
                L1_2.c(updater2, materialize2, companion2.d());
                A.e_2 boxScopeInstance = androidx.compose.foundation.layout.i_2.a;
                E_2.a(I0.f_2.c(this.iconRes, composer, 0), this.text, x_2.f(modifier, 0.0F, 1, null), null, D0.h_2.a.b(), 0.0F, null, composer, 24960, 104);
                // The badge is wrapped in its own replaceable group. This lets showBadge flip
                // without breaking the slot positions of the content that follows.
                composer.S(1805697781);
                if (this.showBadge) {
                    // The badge is aligned to the box's corner, then moved by the negative of two
                    // resource offsets. A positive dimension therefore pushes it up and to the
                    // right, outside the corner.
                    ActionItem.newBadge(androidx.compose.foundation.layout.q_2.b(boxScopeInstance.b(modifier, companion.n()), Z0.i_2.k(-I0.g_2.a(2131165274, composer, 6)), Z0.i_2.k(-I0.g_2.a(2131165275, composer, 6))), composer, 0, 0);
                }
                composer.I();
                // This closes the icon box. The column itself is closed further down, after the
                // label and spacer.
                composer.P();
                D_2.a(this.text, null, 0L, DimensionKt.toSp(I0.g_2.a(2131165387, composer, 6), composer, 0), null, null, null, 0L, null, X0.i_2.h(X0.i_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130550);
                M_2.a(x_2.i(modifier, I0.g_2.a(2131165381, composer, 6)), composer, 0);
                composer.P();
                if (p_2.H()) {
                    p_2.P();
                }
            } else {
                composer.B();
            }
        }

        @Override
        public Object e(Object obj, Object obj2, Object obj3) {
            content((A.l_2) obj, (U.m_2) obj2, ((Number) obj3).intValue());
            return I_2.a;
        }
    }
}

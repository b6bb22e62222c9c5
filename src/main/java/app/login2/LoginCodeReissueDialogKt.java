package app.login2;

import A.H_2;
import A.L_2;
import A.M_2;

import I0.g_2;

import K0.v_2;

import M0.U_2;

import R.D_2;
import R.n_2;

import R5.I_2;

import U.L1_2;
import U.R0_2;
import U.d1_2;
import U.k_2;
import U.m_2;
import U.v0_2;
import U.v1_2;

import android.content.Context;

import androidx.compose.foundation.layout.x_2;
import androidx.compose.ui.platform.V_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.n0_2;

import c1.f_2;
import c1.i_2;
import c1.w_2;
import c1.y_2;

import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import app.designsystem.button.ButtonKt;
import components.CheckBoxKt;
import components.IconButtonKt;
import app.designsystem.button.TextFieldKt;

import functions.l_2;

import g0.c_2;
import g0.h_2;
import g0.j_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import n0.w0_2;

import resources.ResourcePainterKt;

import theme.AppTheme;

import app.util3.CoroutineExtensionsKt;
import app.util3.DimensionKt;
import util.ItemPadding;

public abstract class LoginCodeReissueDialogKt {

    public static final void content(SignupFormState state, List storeTypes, d6.p_2 onStoreSelect, m_2 composer, int changed) {
        int dirty = changed;
        e6.t_2.e(state, "state");
        e6.t_2.e(storeTypes, "storeTypes");
        e6.t_2.e(onStoreSelect, "onStoreSelect");
        m_2 restartComposer = composer.s(1758176039);
        // Slot layout: state uses bits 1-2 (mask 6), storeTypes bits 4-5 (0x30), onStoreSelect
        // bits 7-8 (0x180). A check is made only when the caller left the slot empty. It then
        // writes 4, 32 or 256 for a changed argument and 2, 16 or 128 for an unchanged one.
        if ((changed & 6) == 0) {
            // This assigns rather than ORs, but it still keeps the caller's bits by ORing in
            // changed.
            dirty = (restartComposer.R(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(storeTypes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.l(onStoreSelect) ? 256 : 128;
        }
        // Each parameter owns three bits of the flags. Masking 0x93 keeps the low two bits of all
        // three slots, and 146 (0x92) means every slot reads "unchanged". The body is skipped only
        // when that holds and the second condition is also true.
        if ((dirty & 0x93) == 146 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (U.p_2.H()) {
                U.p_2.Q(1758176039, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.login.codereissue.Content (LoginCodeReissueDialog.kt:179)");
            }
            j_2 modifier = androidx.compose.foundation.b_2.b(androidx.compose.foundation.layout.t_2.j(x_2.u(x_2.h(j_2.n, 0.0F,
                    1, null), null, false, 3, null), g_2.a(2131165382, restartComposer, 6), 0.0F, 2, null), w0_2.b.f(), null, 2,
                    null);
            // Remembered measurer, layout scope and remeasure flag of the constraint layout
            restartComposer.e(-270267587);
            restartComposer.e(-3687241);
            Object rememberedMeasurer = restartComposer.g();
            m_2.a_2 composerCompanion = m_2.a;
            if (rememberedMeasurer == composerCompanion.a()) {
                rememberedMeasurer = new w_2();
                restartComposer.J(rememberedMeasurer);
            }
            restartComposer.O();
            w_2 measurer = (w_2) rememberedMeasurer;
            restartComposer.e(-3687241);
            Object rememberedScope = restartComposer.g();
            if (rememberedScope == composerCompanion.a()) {
                rememberedScope = new c1.l_2();
                restartComposer.J(rememberedScope);
            }
            restartComposer.O();
            c1.l_2 scope = (c1.l_2) rememberedScope;
            restartComposer.e(-3687241);
            Object rememberedRemeasure = restartComposer.g();
            if (rememberedRemeasure == composerCompanion.a()) {
                rememberedRemeasure = v1_2.h(Boolean.FALSE, null, 2, null);
                restartComposer.J(rememberedRemeasure);
            }
            restartComposer.O();
            R5.r_2 measurePolicyPair = c1.j_2.f(257, scope, (v0_2) rememberedRemeasure, measurer, restartComposer, 4544);
            D0.I_2 measurePolicy = (D0.I_2) measurePolicyPair.a();
            d6.a_2 onHelpersChanged = (d6.a_2) measurePolicyPair.b();
            final class DesignInfoSemantics extends e6.u_2 implements l_2 {
                public DesignInfoSemantics() {
                    super(1);
                }

                public final void apply(v_2 semantics) {
                    e6.t_2.e(semantics, "$this$semantics");
                    y_2.a(semantics, measurer);
                }

                @Override
                public Object invoke(Object receiver) {
                    apply((v_2) receiver);
                    return I_2.a;
                }
            }
            final class ConstraintContent extends e6.u_2 implements d6.p_2 {
                public ConstraintContent() {
                    super(2);
                }

                public final void compose(m_2 contentComposer, int contentChanged) {
                    // In Java, & binds tighter than ^, so this tests (contentChanged & 0xb) == 2.
                    // The content is skipped only when the caller reports nothing changed.
                    if ((contentChanged & 0xb ^ 2) == 0 && contentComposer.v()) {
                        contentComposer.B();
                    } else {
                        // The helper hash is read before any constraints are declared. If
                        // declaring them changes the hash, the check at the end of this block
                        // triggers the helpers callback.
                        int previousHelpersHashCode = scope.f();
                        scope.g();
                        contentComposer.S(1572706891);
                        c1.l_2.b_2 firstRefs = scope.k();
                        f_2 accountLabelRef = firstRefs.a();
                        f_2 accountNameRef = firstRefs.c();
                        f_2 passwordLabelRef = firstRefs.d();
                        f_2 passwordFieldRef = firstRefs.e();
                        f_2 passwordErrorRef = firstRefs.f();
                        f_2 dividerRef = scope.j();
                        c1.l_2.b_2 secondRefs = scope.k();
                        f_2 storeNameLabelRef = secondRefs.a();
                        f_2 storeNameFieldRef = secondRefs.c();
                        f_2 storeNameErrorRef = secondRefs.d();
                        f_2 storeContactLabelRef = secondRefs.e();
                        f_2 storeContactFieldRef = secondRefs.f();
                        f_2 storeContactErrorRef = secondRefs.g();
                        f_2 storeTypeLabelRef = secondRefs.h();
                        f_2 storeTypeRowRef = secondRefs.i();
                        f_2 storeTypeHintRef = secondRefs.j();
                        f_2 storeTypeErrorRef = secondRefs.b();
                        // Barrier at the end of all field labels
                        i_2.c_2 labelBarrier = i_2.c(scope, new f_2[]{accountLabelRef, passwordLabelRef, storeNameLabelRef,
                                storeContactLabelRef, storeTypeLabelRef}, 0.0F, 2, null);
                        float smallMargin = g_2.a(2131165378, contentComposer, 6);
                        float margin = g_2.a(2131165382, contentComposer, 6);
                        AppTheme theme = AppTheme.INSTANCE;
                        long accountLabelColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        long accountLabelSize = DimensionKt.spForResolution(g_2.a(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        j_2.a_2 modifierCompanion = j_2.n;
                        contentComposer.S(-226338851);
                        // Each constraint block is cached and rebuilt only when one of its inputs
                        // reports changed. An input it reads but does not check here would leave a
                        // stale block in place.
                        boolean accountLabelChanged = contentComposer.h(margin) | contentComposer.R(accountNameRef);
                        Object accountLabelConstraints = contentComposer.g();
                        if (accountLabelChanged || accountLabelConstraints == m_2.a.a()) {
                            accountLabelConstraints = new ConstrainStartToEndWithMargin(margin, accountNameRef);
                            contentComposer.J(accountLabelConstraints);
                        }
                        l_2 accountLabelConstrain = (l_2) accountLabelConstraints;
                        contentComposer.I();
                        D_2.a("\uacc4\uc815\uc774\ub984", scope.i(modifierCompanion, accountLabelRef, accountLabelConstrain),
                                accountLabelColor, accountLabelSize, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, contentComposer, 6, 0, 131056);
                        String accountName = state.getAccountName();
                        long accountNameColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        long accountNameSize = DimensionKt.spForResolution(g_2.a(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        contentComposer.S(-226324959);
                        boolean accountNameChanged = contentComposer.R(labelBarrier) | contentComposer.h(margin)
                                | contentComposer.R(passwordFieldRef);
                        Object accountNameConstraints = contentComposer.g();
                        if (accountNameChanged || accountNameConstraints == m_2.a.a()) {
                            accountNameConstraints = new ConstrainEndWithMargin(labelBarrier, margin, passwordFieldRef);
                            contentComposer.J(accountNameConstraints);
                        }
                        l_2 accountNameConstrain = (l_2) accountNameConstraints;
                        contentComposer.I();
                        D_2.a(accountName, scope.i(modifierCompanion, accountNameRef, accountNameConstrain), accountNameColor,
                                accountNameSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 0, 0, 131056);
                        long passwordLabelColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        long passwordLabelSize = DimensionKt.spForResolution(g_2.a(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        contentComposer.S(-226312121);
                        boolean passwordLabelChanged = contentComposer.R(accountLabelRef) | contentComposer.R(passwordFieldRef);
                        Object passwordLabelConstraints = contentComposer.g();
                        if (passwordLabelChanged || passwordLabelConstraints == m_2.a.a()) {
                            passwordLabelConstraints = new ConstrainStartToEndPairPlain(accountLabelRef, passwordFieldRef);
                            contentComposer.J(passwordLabelConstraints);
                        }
                        l_2 passwordLabelConstrain = (l_2) passwordLabelConstraints;
                        contentComposer.I();
                        D_2.a("\ube44\ubc00\ubc88\ud638", scope.i(modifierCompanion, passwordLabelRef, passwordLabelConstrain),
                                passwordLabelColor, passwordLabelSize, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, contentComposer, 6, 0, 131056);
                        H.l_2 passwordState = state.getPasswordState();
                        U_2 passwordTextStyle = new U_2(theme.getColors(contentComposer, 6).getTextPrimary(), 0L, null, null,
                                null, null, null, 0L, null, null,
                                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        long passwordPlaceholderSize = DimensionKt.spForResolution(g_2.a(2131166504, contentComposer, 6),
                                contentComposer, 0);
                        float passwordFieldHeight = g_2.a(2131165286, contentComposer, 6);
                        long passwordOutlineColor = theme.getColors(contentComposer, 6).getOutline();
                        j_2 passwordFieldModifier = x_2.i(x_2.r(modifierCompanion, g_2.a(2131165283, contentComposer, 6)),
                                g_2.a(2131165286, contentComposer, 6));
                        contentComposer.S(-226287097);
                        boolean passwordFieldChanged = contentComposer.R(accountNameRef) | contentComposer.h(smallMargin);
                        Object passwordFieldConstraints = contentComposer.g();
                        if (passwordFieldChanged || passwordFieldConstraints == m_2.a.a()) {
                            passwordFieldConstraints = new ConstrainStartToEndOffset(accountNameRef, smallMargin);
                            contentComposer.J(passwordFieldConstraints);
                        }
                        l_2 passwordFieldConstrain = (l_2) passwordFieldConstraints;
                        contentComposer.I();
                        TextFieldKt.SecureTextField(scope.i(passwordFieldModifier, passwordFieldRef, passwordFieldConstrain),
                                passwordState, "\ud55c\ubc88 \ub354 \uc785\ub825\ud574\uc8fc\uc138\uc694.",
                                0L, passwordTextStyle, passwordPlaceholderSize, passwordFieldHeight, passwordOutlineColor, null,
                                contentComposer, 384, 264);
                        String passwordError = state.getPasswordError();
                        // An empty error message falls back to a fixed default text, so the error
                        // line always has something to show.
                        if (passwordError.length() == 0) {
                            passwordError = "* \ube44\ubc00\ubc88\ud638\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.";
                        }
                        long passwordErrorColor = theme.getColors(contentComposer, 6).getError();
                        long passwordErrorSize = DimensionKt.spForResolution(g_2.a(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        // The visibility flag picks a 1.0F or 0.0F factor. The error text is
                        // composed either way, so its reference always exists for the constraints
                        // that point at it.
                        j_2 passwordErrorModifier = k0.a_2.a(androidx.compose.foundation.layout.t_2.l(modifierCompanion, 0.0F,
                                0.0F, g_2.a(2131165378, contentComposer, 6), 0.0F, 11, null),
                                state.isPasswordErrorVisible() ? 1.0F : 0.0F);
                        contentComposer.S(-226267192);
                        boolean passwordErrorChanged = contentComposer.R(passwordFieldRef) | contentComposer.h(margin);
                        Object passwordErrorConstraints = contentComposer.g();
                        if (passwordErrorChanged || passwordErrorConstraints == m_2.a.a()) {
                            passwordErrorConstraints = new ConstrainEndToStartOffset(passwordFieldRef, margin);
                            contentComposer.J(passwordErrorConstraints);
                        }
                        l_2 passwordErrorConstrain = (l_2) passwordErrorConstraints;
                        contentComposer.I();
                        D_2.a(passwordError, scope.i(passwordErrorModifier, passwordErrorRef, passwordErrorConstrain),
                                passwordErrorColor, passwordErrorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 0, 0, 131056);
                        j_2 dividerModifier = androidx.compose.foundation.b_2.b(x_2.i(modifierCompanion,
                                g_2.a(2131165382, contentComposer, 6)),
                                theme.getColors(contentComposer, 6).getBackground(), null, 2, null);
                        contentComposer.S(-226253180);
                        boolean dividerChanged = contentComposer.R(passwordFieldRef) | contentComposer.h(margin);
                        Object dividerConstraints = contentComposer.g();
                        if (dividerChanged || dividerConstraints == m_2.a.a()) {
                            dividerConstraints = new ConstrainChainCentered(passwordFieldRef, margin);
                            contentComposer.J(dividerConstraints);
                        }
                        l_2 dividerConstrain = (l_2) dividerConstraints;
                        contentComposer.I();
                        M_2.a(scope.i(dividerModifier, dividerRef, dividerConstrain), contentComposer, 0);
                        long storeNameLabelColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        long storeNameLabelSize = DimensionKt.spForResolution(g_2.a(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        contentComposer.S(-226238260);
                        boolean storeNameLabelChanged = contentComposer.R(passwordLabelRef)
                                | contentComposer.R(storeNameFieldRef);
                        Object storeNameLabelConstraints = contentComposer.g();
                        if (storeNameLabelChanged || storeNameLabelConstraints == m_2.a.a()) {
                            storeNameLabelConstraints = new ConstrainStartToEndPairAnchored(passwordLabelRef, storeNameFieldRef);
                            contentComposer.J(storeNameLabelConstraints);
                        }
                        l_2 storeNameLabelConstrain = (l_2) storeNameLabelConstraints;
                        contentComposer.I();
                        D_2.a("\ub9e4\uc7a5\uba85", scope.i(modifierCompanion, storeNameLabelRef, storeNameLabelConstrain),
                                storeNameLabelColor, storeNameLabelSize, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, contentComposer, 6, 0, 131056);
                        H.l_2 storeNameState = state.getStoreNameState();
                        U_2 storeNameTextStyle = new U_2(theme.getColors(contentComposer, 6).getTextPrimary(), 0L, null, null,
                                null, null, null, 0L, null, null,
                                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        long storeNamePlaceholderSize = DimensionKt.spForResolution(g_2.a(2131166504, contentComposer, 6),
                                contentComposer, 0);
                        float storeNameFieldHeight = g_2.a(2131165286, contentComposer, 6);
                        long storeNameRequiredSize = DimensionKt.spForResolution(g_2.a(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        long storeNameOutlineColor = theme.getColors(contentComposer, 6).getOutline();
                        j_2 storeNameFieldModifier = x_2.i(modifierCompanion, g_2.a(2131165286, contentComposer, 6));
                        contentComposer.S(-226211062);
                        boolean storeNameFieldChanged = contentComposer.R(dividerRef) | contentComposer.h(margin)
                                | contentComposer.R(labelBarrier);
                        Object storeNameFieldConstraints = contentComposer.g();
                        if (storeNameFieldChanged || storeNameFieldConstraints == m_2.a.a()) {
                            storeNameFieldConstraints = new ConstrainStartToBarrier(dividerRef, margin, labelBarrier);
                            contentComposer.J(storeNameFieldConstraints);
                        }
                        l_2 storeNameFieldConstrain = (l_2) storeNameFieldConstraints;
                        contentComposer.I();
                        TextFieldKt.LabeledTextField(scope.i(storeNameFieldModifier, storeNameFieldRef, storeNameFieldConstrain),
                                storeNameState,
                                "\ud68c\uc6d0\uc815\ubcf4\uc5d0 \ub4f1\ub85d\ub41c \ub9e4\uc7a5\uba85\uc744 \uc785\ub825\ud574\uc8fc\uc138\uc694.",
                                0L, storeNameTextStyle, storeNamePlaceholderSize, storeNameFieldHeight, "*\ud544\uc218",
                                storeNameRequiredSize, 0L, storeNameOutlineColor, null, 0, 0, contentComposer, 12583296, 0, 14856);
                        String storeNameError = state.getStoreNameError();
                        if (storeNameError.length() == 0) {
                            storeNameError = "* \ub9e4\uc7a5\uba85\uc744 \uc785\ub825\ud574\uc8fc\uc138\uc694.";
                        }
                        long storeNameErrorColor = theme.getColors(contentComposer, 6).getError();
                        long storeNameErrorSize = DimensionKt.spForResolution(g_2.a(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        j_2 storeNameErrorModifier = k0.a_2.a(androidx.compose.foundation.layout.t_2.l(modifierCompanion, 0.0F,
                                0.0F, g_2.a(2131165378, contentComposer, 6), 0.0F, 11, null),
                                state.isStoreNameErrorVisible() ? 1.0F : 0.0F);
                        contentComposer.S(-226188528);
                        boolean storeNameErrorChanged = contentComposer.R(storeNameFieldRef) | contentComposer.h(margin);
                        Object storeNameErrorConstraints = contentComposer.g();
                        if (storeNameErrorChanged || storeNameErrorConstraints == m_2.a.a()) {
                            storeNameErrorConstraints = new ConstrainStartWithMargin(storeNameFieldRef, margin);
                            contentComposer.J(storeNameErrorConstraints);
                        }
                        l_2 storeNameErrorConstrain = (l_2) storeNameErrorConstraints;
                        contentComposer.I();
                        D_2.a(storeNameError, scope.i(storeNameErrorModifier, storeNameErrorRef, storeNameErrorConstrain),
                                storeNameErrorColor, storeNameErrorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 0, 0, 131056);
                        long storeContactLabelColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        long storeContactLabelSize = DimensionKt.spForResolution(g_2.a(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        j_2 storeContactLabelModifier = x_2.u(modifierCompanion, null, false, 3, null);
                        contentComposer.S(-226174337);
                        boolean storeContactLabelChanged = contentComposer.R(storeNameLabelRef)
                                | contentComposer.R(storeContactFieldRef);
                        Object storeContactLabelConstraints = contentComposer.g();
                        if (storeContactLabelChanged || storeContactLabelConstraints == m_2.a.a()) {
                            storeContactLabelConstraints = new ConstrainStartToEndPair(storeNameLabelRef, storeContactFieldRef);
                            contentComposer.J(storeContactLabelConstraints);
                        }
                        l_2 storeContactLabelConstrain = (l_2) storeContactLabelConstraints;
                        contentComposer.I();
                        D_2.a("\ub9e4\uc7a5 \uc5f0\ub77d\ucc98", scope.i(storeContactLabelModifier, storeContactLabelRef,
                                storeContactLabelConstrain), storeContactLabelColor, storeContactLabelSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 6, 0, 131056);
                        H.l_2 storeContactState = state.getStoreContactState();
                        U_2 storeContactTextStyle = new U_2(theme.getColors(contentComposer, 6).getTextPrimary(), 0L, null,
                                null, null, null, null, 0L, null, null,
                                null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                        long storeContactPlaceholderSize = DimensionKt.spForResolution(g_2.a(2131166504, contentComposer, 6),
                                contentComposer, 0);
                        float storeContactFieldHeight = g_2.a(2131165286, contentComposer, 6);
                        long storeContactRequiredSize = DimensionKt.spForResolution(g_2.a(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        long storeContactOutlineColor = theme.getColors(contentComposer, 6).getOutline();
                        int keyboardType = S0.y_2.b.g();
                        int imeAction = S0.r_2.b.b();
                        j_2 storeContactFieldModifier = x_2.i(modifierCompanion, g_2.a(2131165286, contentComposer, 6));
                        contentComposer.S(-226143267);
                        // The contact field is placed against both the store name field and its
                        // error line. This works because that error line is always composed, even
                        // when hidden.
                        boolean storeContactFieldChanged = contentComposer.R(storeNameFieldRef)
                                | contentComposer.R(storeNameErrorRef) | contentComposer.h(margin);
                        Object storeContactFieldConstraints = contentComposer.g();
                        if (storeContactFieldChanged || storeContactFieldConstraints == m_2.a.a()) {
                            storeContactFieldConstraints = new ConstrainStartToEndCentered(storeNameFieldRef, storeNameErrorRef,
                                    margin);
                            contentComposer.J(storeContactFieldConstraints);
                        }
                        l_2 storeContactFieldConstrain = (l_2) storeContactFieldConstraints;
                        contentComposer.I();
                        TextFieldKt.LabeledTextField(scope.i(storeContactFieldModifier, storeContactFieldRef,
                                storeContactFieldConstrain), storeContactState,
                                "\ud68c\uc6d0\uc815\ubcf4\uc5d0 \ub4f1\ub85d\ub41c \ub9e4\uc7a5 \uc5f0\ub77d\ucc98 \ub610\ub294 \ud734\ub300\ud3f0 \ubc88\ud638\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.",
                                0L, storeContactTextStyle, storeContactPlaceholderSize, storeContactFieldHeight, "*\ud544\uc218",
                                storeContactRequiredSize, 0L, storeContactOutlineColor, null, keyboardType, imeAction,
                                contentComposer, 12583296, 3456, 2568);
                        String storeContactError = state.getStoreContactError();
                        if (storeContactError.length() == 0) {
                            storeContactError = "* \ub9e4\uc7a5 \uc5f0\ub77d\ucc98\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.";
                        }
                        long storeContactErrorColor = theme.getColors(contentComposer, 6).getError();
                        long storeContactErrorSize = DimensionKt.spForResolution(g_2.a(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        j_2 storeContactErrorModifier = k0.a_2.a(androidx.compose.foundation.layout.t_2.l(modifierCompanion,
                                0.0F, 0.0F, g_2.a(2131165378, contentComposer, 6), 0.0F, 11, null),
                                state.isStoreContactErrorVisible() ? 1.0F : 0.0F);
                        contentComposer.S(-226119950);
                        boolean storeContactErrorChanged = contentComposer.R(storeContactFieldRef) | contentComposer.h(margin);
                        Object storeContactErrorConstraints = contentComposer.g();
                        if (storeContactErrorChanged || storeContactErrorConstraints == m_2.a.a()) {
                            storeContactErrorConstraints = new ConstrainStartWithMarginAlt(storeContactFieldRef, margin);
                            contentComposer.J(storeContactErrorConstraints);
                        }
                        l_2 storeContactErrorConstrain = (l_2) storeContactErrorConstraints;
                        contentComposer.I();
                        D_2.a(storeContactError, scope.i(storeContactErrorModifier, storeContactErrorRef,
                                storeContactErrorConstrain), storeContactErrorColor, storeContactErrorSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131056);
                        long storeTypeLabelColor = theme.getColors(contentComposer, 6).getTextPrimary();
                        long storeTypeLabelSize = DimensionKt.spForResolution(g_2.a(2131166498, contentComposer, 6),
                                contentComposer, 0);
                        j_2 storeTypeLabelModifier = x_2.u(modifierCompanion, null, false, 3, null);
                        contentComposer.S(-226105774);
                        boolean storeTypeLabelChanged = contentComposer.R(storeContactLabelRef)
                                | contentComposer.R(storeTypeRowRef);
                        Object storeTypeLabelConstraints = contentComposer.g();
                        if (storeTypeLabelChanged || storeTypeLabelConstraints == m_2.a.a()) {
                            storeTypeLabelConstraints = new ConstrainStartToEndPairAlt(storeContactLabelRef, storeTypeRowRef);
                            contentComposer.J(storeTypeLabelConstraints);
                        }
                        l_2 storeTypeLabelConstrain = (l_2) storeTypeLabelConstraints;
                        contentComposer.I();
                        D_2.a("\ub9e4\uc7a5 \ud615\ud0dc", scope.i(storeTypeLabelModifier, storeTypeLabelRef,
                                storeTypeLabelConstrain), storeTypeLabelColor, storeTypeLabelSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, contentComposer, 6, 0, 131056);
                        c_2.c_3 rowVerticalAlignment = c_2.a.i();
                        A.b_2.f_2 rowArrangement = A.b_2.a.d();
                        contentComposer.S(-226092481);
                        // The store type row is likewise anchored to the contact field and the
                        // contact error line.
                        boolean storeTypeRowChanged = contentComposer.R(storeContactFieldRef)
                                | contentComposer.R(storeContactErrorRef) | contentComposer.h(margin);
                        Object storeTypeRowConstraints = contentComposer.g();
                        if (storeTypeRowChanged || storeTypeRowConstraints == m_2.a.a()) {
                            storeTypeRowConstraints = new ConstrainStartToEndCenteredAlt(storeContactFieldRef,
                                    storeContactErrorRef, margin);
                            contentComposer.J(storeTypeRowConstraints);
                        }
                        l_2 storeTypeRowConstrain = (l_2) storeTypeRowConstraints;
                        contentComposer.I();
                        j_2 rowModifier = scope.i(modifierCompanion, storeTypeRowRef, storeTypeRowConstrain);
                        // Row of store type check items
                        D0.I_2 rowMeasurePolicy = H_2.b(rowArrangement, rowVerticalAlignment, contentComposer, 54);
                        int compositeKeyHash = k_2.a(contentComposer, 0);
                        U.y_2 localMap = contentComposer.F();
                        j_2 materializedModifier = h_2.e(contentComposer, rowModifier);
                        F0.g_2.a_2 nodeCompanion = F0.g_2.g_4;
                        d6.a_2 nodeConstructor = nodeCompanion.a();
                        // The row node is built by hand. The check on the composer's applier must
                        // run before the node is created or reused.
                        if (!(contentComposer.y() instanceof U.g_2)) {
                            k_2.c();
                        }
                        contentComposer.u();
                        // On the first composition a new node is inserted. On later passes the
                        // existing node is reused.
                        if (contentComposer.p()) {
                            contentComposer.T(nodeConstructor);
                        } else {
                            contentComposer.H();
                        }
                        m_2 updater = L1_2.a(contentComposer);
                        L1_2.c(updater, rowMeasurePolicy, nodeCompanion.c());
                        L1_2.c(updater, localMap, nodeCompanion.e());
                        d6.p_2 setCompositeKeyHash = nodeCompanion.b();
                        // The composite key hash is written only for a new node or when it differs
                        // from the stored one. This avoids a write on every recomposition.
                        if (updater.p() || !e6.t_2.a(updater.g(), compositeKeyHash)) {
                            updater.J(compositeKeyHash);
                            updater.n(compositeKeyHash, setCompositeKeyHash);
                        }
                        L1_2.c(updater, materializedModifier, nodeCompanion.d());
                        L_2 rowScope = L_2.a;
                        int iconPixelSize = ((Context) contentComposer.x(V_2.g())).getResources()
                                .getDimensionPixelSize(2131165280);
                        contentComposer.S(688773878);
                        int index = 0;
                        // One checkbox is emitted per store type, in list order. An empty list
                        // yields a row holding only the required marker.
                        for (Object item : storeTypes) {
                            int nextIndex = index + 1;
                            // index starts at 0 and grows by one, so it can only turn negative
                            // after int overflow. Only then does the call below run.
                            if (index < 0) {
                                S5.v_2.u();
                            }
                            String label = ((StoreType) item).getLabel();
                            s0.c_2 checkedIcon = ResourcePainterKt.resizedPainterResource(2131231099, iconPixelSize,
                                    contentComposer, 6, 0);
                            s0.c_2 uncheckedIcon = ResourcePainterKt.resizedPainterResource(2131231097, iconPixelSize,
                                    contentComposer, 6, 0);
                            long itemColor = AppTheme.INSTANCE.getColors(contentComposer, 6).getTextPrimary();
                            long itemFontSize = DimensionKt.spForResolution(g_2.a(2131166498, contentComposer, 6),
                                    contentComposer, 0);
                            float iconSize = g_2.a(2131166498, contentComposer, 6);
                            float itemSpacing = g_2.a(2131165381, contentComposer, 6);
                            ItemPadding itemPadding = new ItemPadding(g_2.a(2131165275, contentComposer, 6), 0.0F,
                                    g_2.a(2131165275, contentComposer, 6), 0.0F, 10, null);
                            j_2 itemModifier = x_2.i(j_2.n, g_2.a(2131165286, contentComposer, 6));
                            contentComposer.S(948143667);
                            // The callback is remembered per item and rebuilt when onStoreSelect
                            // or the item's index changes. It reports the item's position in
                            // storeTypes, not the label text.
                            boolean itemChanged = contentComposer.R(onStoreSelect) | contentComposer.i(index);
                            Object rememberedCallback = contentComposer.g();
                            if (itemChanged || rememberedCallback == m_2.a.a()) {
                                rememberedCallback = new BooleanCallbackAdapter(onStoreSelect, index);
                                contentComposer.J(rememberedCallback);
                            }
                            l_2 onCheckedChange = (l_2) rememberedCallback;
                            contentComposer.I();
                            // The literal false is passed for every item, and no per-item checked
                            // state from state is passed to it.
                            CheckBoxKt.CheckBoxItem(itemModifier, checkedIcon, uncheckedIcon, iconSize, label, itemColor,
                                    itemFontSize, null, itemSpacing, itemPadding, false, onCheckedChange, contentComposer, 0, 0,
                                    1152);
                            index = nextIndex;
                        }
                        contentComposer.I();
                        AppTheme rowTheme = AppTheme.INSTANCE;
                        long requiredColor = rowTheme.getColors(contentComposer, 6).getError();
                        long requiredSize = DimensionKt.spForResolution(g_2.a(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        j_2.a_2 rowModifierCompanion = j_2.n;
                        D_2.a("*\ud544\uc218",
                                androidx.compose.foundation.layout.t_2.l(rowModifierCompanion, 0.0F, 0.0F,
                                        g_2.a(2131165378, contentComposer, 6),
                                0.0F, 11, null), requiredColor, requiredSize, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, contentComposer, 6, 0, 131056);
                        // This closes the row node opened above. Everything after it is placed in
                        // the constraint layout again.
                        contentComposer.P();
                        long hintSize = DimensionKt.spForResolution(g_2.a(2131165390, contentComposer, 6), contentComposer, 0);
                        long hintColor = rowTheme.getColors(contentComposer, 6).getTextSecondary();
                        contentComposer.S(-226023687);
                        boolean hintChanged = contentComposer.R(storeTypeRowRef);
                        Object hintConstraints = contentComposer.g();
                        if (hintChanged || hintConstraints == m_2.a.a()) {
                            hintConstraints = new ConstrainStartToParent(storeTypeRowRef);
                            contentComposer.J(hintConstraints);
                        }
                        l_2 hintConstrain = (l_2) hintConstraints;
                        contentComposer.I();
                        D_2.a("* \ud68c\uc6d0\uc815\ubcf4\uc5d0 \ub4f1\ub85d\ub41c \ub9e4\uc7a5 \ud615\ud0dc\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694.(\uc911\ubcf5\uc120\ud0dd \uac00\ub2a5)",
                                scope.i(rowModifierCompanion, storeTypeHintRef, hintConstrain), hintColor, hintSize, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 6, 0, 131056);
                        String storeTypeError = state.getStoreTypeError();
                        if (storeTypeError.length() == 0) {
                            storeTypeError = "* \ub9e4\uc7a5 \ud615\ud0dc\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694.";
                        }
                        long storeTypeErrorColor = rowTheme.getColors(contentComposer, 6).getError();
                        long storeTypeErrorSize = DimensionKt.spForResolution(g_2.a(2131165390, contentComposer, 6),
                                contentComposer, 0);
                        j_2 storeTypeErrorModifier = k0.a_2.a(androidx.compose.foundation.layout.t_2.l(rowModifierCompanion,
                                0.0F, 0.0F, g_2.a(2131165378, contentComposer, 6), 0.0F, 11, null),
                                state.isStoreTypeErrorVisible() ? 1.0F : 0.0F);
                        contentComposer.S(-226004485);
                        boolean storeTypeErrorChanged = contentComposer.R(storeTypeHintRef) | contentComposer.h(margin);
                        Object storeTypeErrorConstraints = contentComposer.g();
                        if (storeTypeErrorChanged || storeTypeErrorConstraints == m_2.a.a()) {
                            storeTypeErrorConstraints = new ConstrainTopWithMargin(storeTypeHintRef, margin);
                            contentComposer.J(storeTypeErrorConstraints);
                        }
                        l_2 storeTypeErrorConstrain = (l_2) storeTypeErrorConstraints;
                        contentComposer.I();
                        D_2.a(storeTypeError, scope.i(storeTypeErrorModifier, storeTypeErrorRef, storeTypeErrorConstrain),
                                storeTypeErrorColor, storeTypeErrorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, contentComposer, 0, 0, 131056);
                        contentComposer.I();
                        // Fires onHelpersChanged only when this pass changed the helper hash, so
                        // an unchanged layout does not ask for another measurement.
                        if (scope.f() != previousHelpersHashCode) {
                            onHelpersChanged.c();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    compose((m_2) composerArg, ((Number) changedArg).intValue());
                    return I_2.a;
                }
            }
            D0.y_2.a(K0.m_2.c(modifier, false, new DesignInfoSemantics(), 1, null),
                    c0.c_2.b(restartComposer, -819894182, true, new ConstraintContent()), measurePolicy, restartComposer, 48,
                    0);
            restartComposer.O();
            if (U.p_2.H()) {
                U.p_2.P();
            }
        }
        d1_2 scopeUpdate = restartComposer.A();
        if (scopeUpdate != null) {
            // The restart lambda captures the original changed value, not dirty. The recomputed
            // flags therefore come only from fresh comparisons.
            scopeUpdate.a((nextComposer, force) -> contentWithChangedFlags(state, storeTypes, onStoreSelect, changed,
                    (m_2) nextComposer, (Integer) force));
        }
    }

    private static final I_2 contentWithChangedFlags(SignupFormState state, List storeTypes, d6.p_2 onStoreSelect,
            int changed, m_2 composer, int force) {
        // ORing 1 into changed sets the force bit, so a restarted call recomposes even if every
        // argument looks unchanged.
        content(state, storeTypes, onStoreSelect, composer, R0_2.a(changed | 1));
        return I_2.a;
    }

    private static final void header(d6.a_2 onClose, m_2 composer, int changed) {
        int dirty = changed;
        m_2 restartComposer = composer.s(-1678446274);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.l(onClose) ? 4 : 2) | changed;
        }
        // This version has a single parameter: mask 3 with result 2 means onClose is unchanged.
        if ((dirty & 3) == 2 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (U.p_2.H()) {
                U.p_2.Q(-1678446274, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.login.codereissue.Header (LoginCodeReissueDialog.kt:140)");
            }
            j_2.a_2 modifierCompanion = j_2.n;
            j_2 modifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.b_2.b(x_2.i(x_2.h(
                    modifierCompanion, 0.0F, 1, null), g_2.a(2131165269, restartComposer, 6)), w0_2.b.f(), null, 2, null),
                    g_2.a(2131165272, restartComposer, 6));
            c_2.a_2 alignment = c_2.a;
            D0.I_2 boxMeasurePolicy = androidx.compose.foundation.layout.g_2.h(alignment.o(), false);
            int compositeKeyHash = k_2.a(restartComposer, 0);
            U.y_2 localMap = restartComposer.F();
            j_2 materializedModifier = h_2.e(restartComposer, modifier);
            F0.g_2.a_2 nodeCompanion = F0.g_2.g_4;
            d6.a_2 nodeConstructor = nodeCompanion.a();
            if (!(restartComposer.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartComposer.u();
            if (restartComposer.p()) {
                restartComposer.T(nodeConstructor);
            } else {
                restartComposer.H();
            }
            m_2 updater = L1_2.a(restartComposer);
            L1_2.c(updater, boxMeasurePolicy, nodeCompanion.c());
            L1_2.c(updater, localMap, nodeCompanion.e());
            d6.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.p() || !e6.t_2.a(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.n(compositeKeyHash, setCompositeKeyHash);
            }
            L1_2.c(updater, materializedModifier, nodeCompanion.d());
            A.e_2 boxScope = androidx.compose.foundation.layout.i_2.a;
            R0.q_2 fontWeight = R0.q_2.b.a();
            long titleSize = DimensionKt.spForResolution(g_2.a(2131165401, restartComposer, 6), restartComposer, 0);
            AppTheme theme = AppTheme.INSTANCE;
            long titleColor = theme.getColors(restartComposer, 6).getTextPrimary();
            int textAlign = X0.i_2.b.a();
            D_2.a("\uc778\uc99d\ucf54\ub4dc \uc7ac\ubc1c\uae09", boxScope.b(modifierCompanion, alignment.e()), titleColor,
                    titleSize, null, fontWeight, null, 0L, null,
                    X0.i_2.h(textAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 196614, 0, 130512);
            s0.c_2 closeIcon = I0.f_2.c(2131231159, restartComposer, 6);
            // The shift dirty << 21 moves onClose's flag bits into the slot the button uses for
            // its onClose argument. The mask 0x1c00000 keeps only those bits.
            IconButtonKt.ImageButton(boxScope.b(x_2.d(androidx.compose.foundation.layout.t_2.h(x_2.i(x_2.r(modifierCompanion,
                    g_2.a(2131165286, restartComposer, 6)), g_2.a(2131165289, restartComposer, 6)),
                    g_2.a(2131165270, restartComposer, 6)), 0.0F, 1, null), alignment.f()), closeIcon, "\ub2eb\uae30",
                    null, null, 0.0F, null, onClose, restartComposer, dirty << 21 & 0x1c00000 | 0x180, 120);
            restartComposer.P();
            n_2.a(x_2.i(modifierCompanion, g_2.a(2131166453, restartComposer, 6)), 0.0F,
                    theme.getColors(restartComposer, 6).getDivider(), restartComposer, 0, 2);
            if (U.p_2.H()) {
                U.p_2.P();
            }
        }
        d1_2 scopeUpdate = restartComposer.A();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> headerWithChangedFlags(onClose, changed, (m_2) nextComposer,
                    (Integer) force));
        }
    }

    private static final I_2 headerWithChangedFlags(d6.a_2 onClose, int changed, m_2 composer, int force) {
        header(onClose, composer, R0_2.a(changed | 1));
        return I_2.a;
    }

    public static final void loginCodeReissueDialog(SignupFormState state, l_2 onEvent, m_2 composer, int changed) {
        int dirty = changed;
        e6.t_2.e(state, "state");
        e6.t_2.e(onEvent, "onEvent");
        m_2 restartComposer = composer.s(-1737968897);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.R(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(onEvent) ? 32 : 16;
        }
        // Two slots here: 0x13 keeps the low bits of state and onEvent, and 18 (0x12) means both
        // are unchanged.
        if ((dirty & 0x13) == 18 && restartComposer.v()) {
            restartComposer.B();
        } else {
            if (U.p_2.H()) {
                U.p_2.Q(-1737968897, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.login.codereissue.LoginCodeReissueDialog (LoginCodeReissueDialog.kt:100)");
            }
            j_2.a_2 modifierCompanion = j_2.n;
            j_2 modifier = androidx.compose.foundation.b_2.b(x_2.w(x_2.f(modifierCompanion, 0.0F, 1, null), null, false, 3,
                    null), AppTheme.INSTANCE.getColors(restartComposer, 6).getBackground(), null, 2, null);
            A.b_2.m_2 verticalArrangement = A.b_2.a.f();
            c_2.a_2 alignment = c_2.a;
            D0.I_2 columnMeasurePolicy = A.i_2.a(verticalArrangement, alignment.k(), restartComposer, 0);
            int compositeKeyHash = k_2.a(restartComposer, 0);
            U.y_2 localMap = restartComposer.F();
            j_2 materializedModifier = h_2.e(restartComposer, modifier);
            F0.g_2.a_2 nodeCompanion = F0.g_2.g_4;
            d6.a_2 nodeConstructor = nodeCompanion.a();
            if (!(restartComposer.y() instanceof U.g_2)) {
                k_2.c();
            }
            restartComposer.u();
            if (restartComposer.p()) {
                restartComposer.T(nodeConstructor);
            } else {
                restartComposer.H();
            }
            m_2 updater = L1_2.a(restartComposer);
            L1_2.c(updater, columnMeasurePolicy, nodeCompanion.c());
            L1_2.c(updater, localMap, nodeCompanion.e());
            d6.p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.p() || !e6.t_2.a(updater.g(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.n(compositeKeyHash, setCompositeKeyHash);
            }
            L1_2.c(updater, materializedModifier, nodeCompanion.d());
            A.l_2 columnScope = A.m_2.a;
            restartComposer.S(1112453858);
            // 32 in the onEvent slot means onEvent changed. The close, select and certify lambdas
            // are all rebuilt only in that case, or when nothing is cached yet.
            int onEventDirty = dirty & 0x70;
            boolean closeChanged = onEventDirty == 32;
            Object rememberedClose = restartComposer.g();
            if (closeChanged || rememberedClose == m_2.a.a()) {
                rememberedClose = (d6.a_2) () -> emitCloseEvent(onEvent);
                restartComposer.J(rememberedClose);
            }
            d6.a_2 onClose = (d6.a_2) rememberedClose;
            restartComposer.I();
            header(onClose, restartComposer, 0);
            M_2.a(x_2.i(modifierCompanion, g_2.a(2131165378, restartComposer, 6)), restartComposer, 0);
            List storeTypes = state.getStoreTypes();
            restartComposer.S(1112462070);
            boolean selectChanged = onEventDirty == 32;
            Object rememberedSelect = restartComposer.g();
            if (selectChanged || rememberedSelect == m_2.a.a()) {
                // The checkbox index and checked flag are wrapped into a SelectStoreTypeEvent for
                // onEvent.
                rememberedSelect = (d6.p_2) (index, checked) -> emitSelectEvent(onEvent, (Integer) index, (Boolean) checked);
                restartComposer.J(rememberedSelect);
            }
            d6.p_2 onStoreSelect = (d6.p_2) rememberedSelect;
            restartComposer.I();
            // Only state's slot bits (dirty & 0xe) are passed on. The storeTypes and onStoreSelect
            // slots are left at zero, so content compares them itself.
            content(state, storeTypes, onStoreSelect, restartComposer, dirty & 0xe);
            M_2.a(x_2.i(modifierCompanion, g_2.a(2131165382, restartComposer, 6)), restartComposer, 0);
            long buttonTextColor = w0_2.b.f();
            long buttonTextSize = DimensionKt.spForResolution(g_2.a(2131166497, restartComposer, 6), restartComposer, 0);
            float buttonHeight = g_2.a(2131165286, restartComposer, 6);
            j_2 buttonModifier = columnScope.b(x_2.g(modifierCompanion, 0.8F), alignment.g());
            restartComposer.S(1112475108);
            boolean certifyChanged = onEventDirty == 32;
            Object rememberedCertify = restartComposer.g();
            if (certifyChanged || rememberedCertify == m_2.a.a()) {
                rememberedCertify = (d6.a_2) () -> emitCertifyEvent(onEvent);
                restartComposer.J(rememberedCertify);
            }
            d6.a_2 onCertify = (d6.a_2) rememberedCertify;
            restartComposer.I();
            ButtonKt.RoundedButton("\uc778\uc99d\ud558\uae30", buttonTextColor, buttonModifier, buttonTextSize, null,
                    buttonHeight, 0L, 0L, false, onCertify, restartComposer, 54, 464);
            M_2.a(x_2.i(modifierCompanion, g_2.a(2131165382, restartComposer, 6)), restartComposer, 0);
            restartComposer.P();
            if (U.p_2.H()) {
                U.p_2.P();
            }
        }
        d1_2 scopeUpdate = restartComposer.A();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> loginCodeReissueDialogWithChangedFlags(state, onEvent, changed,
                    (m_2) nextComposer, (Integer) force));
        }
    }

    private static final I_2 emitCertifyEvent(l_2 onEvent) {
        onEvent.invoke(StoreEvent.CertifyEvent.INSTANCE);
        return I_2.a;
    }

    private static final I_2 emitCloseEvent(l_2 onEvent) {
        onEvent.invoke(StoreEvent.CloseEvent.INSTANCE);
        return I_2.a;
    }

    private static final I_2 emitSelectEvent(l_2 onEvent, int index, boolean checked) {
        onEvent.invoke(new StoreEvent.SelectStoreTypeEvent(index, checked));
        return I_2.a;
    }

    private static final I_2 loginCodeReissueDialogWithChangedFlags(SignupFormState state, l_2 onEvent, int changed,
            m_2 composer, int force) {
        loginCodeReissueDialog(state, onEvent, composer, R0_2.a(changed | 1));
        return I_2.a;
    }

    public static final void loginCodeReissueDialogRoot(d6.a_2 onClose, l_2 onCertify, LoginViewModel viewModel, m_2 composer,
            int changed, int defaults) {
        LoginViewModel currentViewModel = viewModel;
        int dirty = changed;
        e6.t_2.e(onClose, "onClose");
        e6.t_2.e(onCertify, "onCertify");
        m_2 restartComposer = composer.s(-991124416);
        // A defaults bit set for a slot fills that slot with 6, so the argument is not compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.l(onClose) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(onCertify) ? 32 : 16;
        }
        // The viewModel slot is bits 7-9. When bit 0x200 is clear one comparison is used, and when
        // it is set another is used. A defaulted viewModel (defaults & 4) always records 128,
        // meaning unchanged.
        int fullDirty = (changed & 0x180) == 0
                ? dirty | ((defaults & 4) == 0
                        && ((changed & 0x200) == 0 ? restartComposer.R(viewModel) : restartComposer.l(viewModel)) ? 256 : 128)
                : dirty;
        if ((fullDirty & 0x93) == 146 && restartComposer.v()) {
            restartComposer.B();
        } else {
            restartComposer.r();
            // On a forced restart that the second condition does not allow, defaults are not
            // recomputed. The viewModel flags are cleared, because the captured view model is
            // reused.
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.B();
                if ((defaults & 4) != 0) {
                    fullDirty &= ~0x380;
                }
            } else if ((defaults & 4) != 0) {
                // Default view model from the current ViewModelStoreOwner
                restartComposer.e(1890788296);
                // Without a ViewModelStoreOwner in composition, no view model can be obtained, so
                // this fails fast.
                n0_2 storeOwner = U1.a_2.a_5.a(restartComposer, U1.a_2.c);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                k0_2.c_2 factory = O1.a_2.a(storeOwner, restartComposer, 0);
                restartComposer.e(1729797275);
                // Creation extras come from the owner when it is the q_2 type. Otherwise the fixed
                // fallback extras are used.
                T1.a_2 creationExtras = storeOwner instanceof androidx.lifecycle.q_2
                        ? ((androidx.lifecycle.q_2) storeOwner).l() : T1.a_2.a_3.b;
                h0_2 createdViewModel = U1.c_2.b(LoginViewModel.class, storeOwner, null, factory, creationExtras,
                        restartComposer, 36936, 0);
                restartComposer.O();
                restartComposer.O();
                currentViewModel = (LoginViewModel) createdViewModel;
                // The default view model was not supplied by the caller, so its change flags are
                // cleared and do not drive the checks below.
                fullDirty &= ~0x380;
            }
            restartComposer.Q();
            if (U.p_2.H()) {
                U.p_2.Q(-991124416, fullDirty, -1,
                        "sjw.core.monkeysphone.ui.screen.login.codereissue.LoginCodeReissueDialogRoot (LoginCodeReissueDialog.kt:57)");
            }
            // A new ProgressDialog is created on every pass through this branch. Both it and the
            // application context come from the composition's Context.
            ProgressDialog progressDialog = new ProgressDialog((Context) restartComposer.x(V_2.g()));
            Context applicationContext = ((Context) restartComposer.x(V_2.g())).getApplicationContext();
            s6.f_2 eventFlow = currentViewModel.getEventFlow();
            restartComposer.S(-207315472);
            boolean dialogChanged = restartComposer.l(progressDialog);
            // The side-effect handler is rebuilt when the dialog, onCertify (slot value 32) or the
            // application context reports changed. Each rebuild captures that pass's dialog
            // instance.
            boolean effectChanged = dialogChanged | (fullDirty & 0x70) == 32 | restartComposer.l(applicationContext);
            Object rememberedEffect = restartComposer.g();
            if (effectChanged || rememberedEffect == m_2.a.a()) {
                rememberedEffect = (l_2) sideEffect -> handleSideEffect(progressDialog, onCertify, applicationContext,
                        (BaseItem) sideEffect);
                restartComposer.J(rememberedEffect);
            }
            l_2 onSideEffect = (l_2) rememberedEffect;
            restartComposer.I();
            CoroutineExtensionsKt.CollectEffect(eventFlow, null, null, onSideEffect, restartComposer, 0, 6);
            SignupFormState uiState = (SignupFormState) R1.a_2.b(currentViewModel.getUiState(), null, null, null,
                    restartComposer, 0, 7).getValue_2();
            restartComposer.S(-207292935);
            // The event handler is rebuilt when onClose is marked changed (slot value 4) or when
            // the viewModel slot indicates a change. It captures the view model resolved in this
            // pass.
            int eventChanged = ((fullDirty & 0xe) == 4 ? 1 : 0)
                    | (((fullDirty & 0x380 ^ 0x180) <= 256 || !restartComposer.l(currentViewModel))
                            && (fullDirty & 0x180) != 256 ? 0 : 1);
            Object rememberedEvent = restartComposer.g();
            if (eventChanged != 0 || rememberedEvent == m_2.a.a()) {
                LoginViewModel eventViewModel = currentViewModel;
                rememberedEvent = (l_2) event -> handleEvent(onClose, eventViewModel, (StoreEvent) event);
                restartComposer.J(rememberedEvent);
            }
            l_2 onEvent = (l_2) rememberedEvent;
            restartComposer.I();
            loginCodeReissueDialog(uiState, onEvent, restartComposer, 0);
            if (U.p_2.H()) {
                U.p_2.P();
            }
        }
        // The restart lambda receives the resolved view model. A restart therefore keeps the same
        // instance even when the default path was taken.
        LoginViewModel finalViewModel = currentViewModel;
        d1_2 scopeUpdate = restartComposer.A();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, force) -> rootWithChangedFlags(onClose, onCertify, finalViewModel, changed, defaults,
                    (m_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Navigate, Dismiss and ShowError all dismiss the progress dialog first, and Show displays it.
     * Any other side effect throws NoWhenBranchMatchedException, so a new BaseItem subtype needs a
     * branch here.
     */
    private static final I_2 handleSideEffect(ProgressDialog progressDialog, l_2 onCertify, Context context,
            BaseItem sideEffect) {
        e6.t_2.e(sideEffect, "sideEffect");
        if (sideEffect instanceof BaseItem.Navigate) {
            progressDialog.dismiss();
            // The dialog is dismissed before onCertify runs, so the caller's navigation does not
            // start with the dialog still showing.
            onCertify.invoke(((BaseItem.Navigate) sideEffect).getResult());
        } else if (e6.t_2.a(sideEffect, BaseItem.Dismiss.INSTANCE)) {
            progressDialog.dismiss();
        } else if (sideEffect instanceof BaseItem.ShowError) {
            progressDialog.dismiss();
            ToastUtil.showToast(context, ((BaseItem.ShowError) sideEffect).getError().getMessage());
        } else {
            if (!e6.t_2.a(sideEffect, BaseItem.Show.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            progressDialog.show();
        }
        return I_2.a;
    }

    private static final I_2 handleEvent(d6.a_2 onClose, LoginViewModel viewModel, StoreEvent event) {
        e6.t_2.e(event, "event");
        // A close event calls onClose and is then still forwarded to the view model. Every event,
        // close included, reaches onAction.
        if (event instanceof StoreEvent.CloseEvent) {
            onClose.c();
        }
        viewModel.onAction(event);
        return I_2.a;
    }

    private static final I_2 rootWithChangedFlags(d6.a_2 onClose, l_2 onCertify, LoginViewModel viewModel, int changed,
            int defaults, m_2 composer, int force) {
        // Sets the force bit and passes defaults unchanged, so a restart resolves the same default
        // slots again.
        loginCodeReissueDialogRoot(onClose, onCertify, viewModel, composer, R0_2.a(changed | 1), defaults);
        return I_2.a;
    }
}

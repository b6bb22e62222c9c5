package app.inquiry;

import A.Arrangement;
import A.BoxScope;
import A.ColumnKt;
import A.ColumnScopeInstance;
import A.J_2;
import A.RowKt;
import A.RowScopeInstance;
import A.SpacerKt;

import D0.ContentScale;
import D0.MeasurePolicy;

import E.RoundedCornerShape;
import E.RoundedCornerShapeKt;

import F0.ComposeUiNode;

import I0.PainterResources_androidKt;
import I0.PrimitiveResources_androidKt;

import M0.AnnotatedString;
import M0.SpanStyle;
import M0.TextStyle;

import R.DividerKt;
import R.SurfaceKt;
import R.TextKt;

import R0.FontWeight;

import R5.Unit;

import U.Applier;
import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;
import U.State;
import U.Updater;

import X0.TextAlign;

import Z0.Dp;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.util.ComposableLambdaKt;

import functions.Function0;
import functions.Function2;

import app.designsystem.button.AutoResizeTextKt;
import designsystem.NoneRippleImageKt;

import e6.Intrinsics;

import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;

import k0.ClipKt;

import n0.Color;

import s0.Painter;

import theme.AppTheme;

import u.BorderKt;
import u.ImageKt;

import app.util3.DimensionKt;

import z.InteractionSourceKt;
import z.MutableInteractionSource;
import z.PressInteractionKt;

/**
 * 고객센터 안내 다이얼로그.
 */
public abstract class InquiryDialogKt {

    /** 채널 카드 — 눌림 상태에 따라 배경색이 바뀌는 클릭 피드백 포함. */
    private static final void CustomerCenterActionCardContent(Modifier modifier, final CustomerCenterActionCardInfo info, Composer composer, final int changed, final int defaults) {
        // Compose change bitmask: each parameter has a 3-bit slot (modifier bits 0–7, info bits
        // 8–63), and bit 0 forces recomposition. A slot value of 4 means the argument changed, 2
        // means it is the same, and 0 means unknown, so it must be compared here.
        int i;
        Composer composer2 = composer.s(-1434305922);
        Modifier modifier2 = modifier;
        // Bit 1 of defaults means the caller left modifier out. The slot is then marked as static
        // (6) and no comparison is made, because the default is substituted later.
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            // The modifier slot is unknown, so it is compared against the remembered value: 4 if
            // it changed, 2 if it is the same.
            i = changed | (composer2.R(modifier) ? 4 : 2);
        } else {
            i = changed;
        }
        // The same rules apply to info in the second slot: 48 means static, 32 means changed, 16
        // means the same.
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= composer2.R(info) ? 32 : 16;
        }
        // The 19 mask covers the force bit and the "changed" bit of both slots. The result equals
        // 18 only when both arguments are the same and no recomposition is forced. The body is
        // skipped only if the composer also allows skipping.
        if ((i & 19) == 18 && composer2.v()) {
            composer2.B();
        } else {
            if ((defaults & 1) != 0) {
                // The default modifier is substituted only after the skip check. The check must
                // therefore see the static mark rather than a real value.
                modifier2 = Modifier.n;
            }
            // Trace markers run only while composition tracing is enabled. Each start needs the
            // matching end further down.
            if (ComposerKt.H()) {
                ComposerKt.Q(-1434305922, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.CustomerCenterActionCardContent (InquiryDialog.kt:344)");
            }
            // This is a group for the remembered interaction source. It must be closed by the I()
            // call that follows on every path, or the slot table gets out of step.
            composer2.S(1665533540);
            Object g = composer2.g();
            // An empty slot means this is the first composition. The interaction source is created
            // once and stored, so press state survives recompositions and is not reset on each
            // pass.
            if (g == Composer.a.a()) {
                g = InteractionSourceKt.a();
                composer2.J(g);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) g;
            composer2.I();
            float dp = PrimitiveResources_androidKt.a(2131165378, composer2, 6);
            float dp2 = PrimitiveResources_androidKt.a(2131166150, composer2, 6);
            float dp3 = PrimitiveResources_androidKt.a(2131165381, composer2, 6);
            // The pressed state is read as Compose state. A press therefore recomposes this card
            // and switches its background between the pressed color and the fallback color.
            State pressedState = PressInteractionKt.a(interactionSource, composer2, 6);
            composer2.S(1665544284);
            long x = ((Boolean) pressedState.getValue()).booleanValue() ? AppTheme.INSTANCE.getColors(composer2, 6).getPressedBackground() : Color.b.f();
            composer2.I();
            RoundedCornerShape actionCardShape = RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165278, composer2, 6));
            // Modifier order matters here. Clipping before the background makes the fill follow
            // the rounded shape. Clickable wraps the padded area, so the whole card reacts to
            // taps. Padding goes innermost, so it only insets the content.
            Modifier h = PaddingKt.h(ClickableKt.b(BackgroundKt.b(ClipKt.a(SizeKt.f(modifier2, 0.0F, 1, null), actionCardShape), x, null, 2, null), interactionSource, null, false, null, null, info.getOnClick(), 28, null), PrimitiveResources_androidKt.a(2131165378, composer2, 6));
            Alignment.Companion companion = Alignment.a;
            Alignment.Horizontal g2 = companion.g();
            // This is a column with a fixed gap between children. It is the outer node of the
            // card, emitted by the block that follows.
            MeasurePolicy a = ColumnKt.a(Arrangement.a.o(dp, companion.i()), g2, composer2, 48);
            int a2 = ComposablesKt.a(composer2, 0);
            CompositionLocalMap F = composer2.F();
            Modifier e = ComposedModifierKt.e(composer2, h);
            ComposeUiNode.Companion companion3 = ComposeUiNode.g_4;
            Function0 a3 = companion3.a();
            // A node can only be emitted under a UI-tree applier. Anything else is reported as an
            // error before the node starts.
            if (!(composer2.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            // A node starts here. While inserting, a new layout node is created from the factory.
            // Otherwise the existing node is reused.
            composer2.u();
            if (composer2.p()) {
                composer2.T(a3);
            } else {
                composer2.H();
            }
            Composer a4 = Updater.a(composer2);
            // The measure policy and composition locals are pushed into the node on every pass.
            // The Updater only writes when a value differs.
            Updater.c(a4, a, companion3.c());
            Updater.c(a4, F, companion3.e());
            Function2 function2 = companion3.b();
            // The composite key hash is written only when inserting or when it has changed. This
            // avoids rewriting an identical key on each recomposition.
            if (a4.p() || !Intrinsics.a(a4.g(), a2)) {
                crypto.cmac.J(a2);
                a4.n(a2, function2);
            }
            // The materialized modifier is applied last, after the policy and locals are in place.
            Updater.c(a4, e, companion3.d());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            Modifier.Companion n = Modifier.n;
            // This is a fixed-height, full-width box that centers the icon. It keeps icons of
            // different sizes aligned across cards.
            Modifier h2 = SizeKt.h(SizeKt.i(n, dp2), 0.0F, 1, null);
            MeasurePolicy h3 = BoxKt.h(companion.e(), false);
            int a5 = ComposablesKt.a(composer2, 0);
            CompositionLocalMap F2 = composer2.F();
            Modifier e2 = ComposedModifierKt.e(composer2, h2);
            Function0 a6 = companion3.a();
            if (!(composer2.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.u();
            if (composer2.p()) {
                composer2.T(a6);
            } else {
                composer2.H();
            }
            Composer a7 = Updater.a(composer2);
            Updater.c(a7, h3, companion3.c());
            Updater.c(a7, F2, companion3.e());
            Function2 function22 = companion3.b();
            if (a7.p() || !Intrinsics.a(a7.g(), a5)) {
                net.talvora.J(a5);
                a7.n(a5, function22);
            }
            Updater.c(a7, e2, companion3.d());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // The icon uses the card title as its accessibility description. Padding inside the
            // fixed size shrinks the drawn icon without moving the box.
            ImageKt.a(PainterResources_androidKt.c(info.getIconRes(), composer2, 0), info.getTitle(), PaddingKt.h(SizeKt.n(n, dp2), dp3), null, ContentScale.a.b(), 0.0F, null, composer2, 24576, 104);
            // This closes the icon box node. Every u() start needs exactly one P().
            composer2.P();
            String e3 = info.getTitle();
            FontWeight.Companion companion5 = FontWeight.b;
            FontWeight bold = companion5.a();
            long titleSize = DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131166149, composer2, 6), composer2, 0);
            long titleColor = info.getTitleColor();
            TextAlign.Companion textAligns = TextAlign.b;
            // The title uses the per-card color from info, while the description below always uses
            // the theme's primary text color.
            TextKt.a(e3, null, titleColor, titleSize, null, bold, null, 0L, null, TextAlign.h(textAligns.a()), 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130514);
            String b = info.getHeadline();
            AppTheme theme = AppTheme.INSTANCE;
            // The body style is copied with only the font size, weight and alignment overridden.
            // The large bitmask tells the copy which arguments were left at their defaults.
            TextStyle c = TextStyle.c(theme.getTypography(composer2, 6).getBody(), 0L, DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131166152, composer2, 6), composer2, 0), companion5.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, textAligns.a(), 0, 0L, null, null, null, 0, 0, null, 16744441, null);
            long w = theme.getColors(composer2, 6).getTextPrimary();
            // The headline auto-resizes down to the minimum size passed here, so a long value such
            // as a phone number can still fit in a half-width card.
            AutoResizeTextKt.AutoResizeText(b, c, 0, DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131165389, composer2, 6), composer2, 0), 0L, SizeKt.h(n, 0.0F, 1, null), w, composer2, 196608, 20);
            String description = info.getDescription();
            long descriptionSize = DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131166149, composer2, 6), composer2, 0);
            TextKt.a(description, null, theme.getColors(composer2, 6).getTextPrimary(), descriptionSize, null, null, null, 0L, null, TextAlign.h(textAligns.a()), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 130546);
            // This closes the outer column node opened above.
            composer2.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // A restart scope exists only if this composition read state. The scope re-invokes the
        // function with the same arguments when that state changes.
        ScopeUpdateScope C = composer2.A();
        if (C != null) {
            // The resolved modifier is captured, not the raw argument. A restart therefore does
            // not apply the default again.
            final Modifier modifier3 = modifier2;
            C.a((nextComposer, force) -> updateActionCardContent(modifier3, info, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * This is the restart entry. OR-ing 1 sets the force bit so the body is not skipped, and the
     * call rebuilds the flags for the new pass. The defaults mask passes through unchanged.
     */
    private static final Unit updateActionCardContent(Modifier modifier, CustomerCenterActionCardInfo info, int changed, int changed1, Composer composer, int force) {
        CustomerCenterActionCardContent(modifier, info, composer, RecomposeScopeImplKt.a(changed | 1), changed1);
        return Unit.a;
    }

    /** 채널 카드 2장을 50:50으로 나란히 묶는 컨테이너. 가운데는 1dp 세로 구분선. */
    private static final void CustomerCenterActionSplitCard(Modifier modifier, final CustomerCenterActionCardInfo left, final CustomerCenterActionCardInfo right, Composer composer, final int changed, final int defaults) {
        int i;
        Composer composer2 = composer.s(-1449142972);
        Modifier modifier2 = modifier;
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (composer2.R(modifier) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= composer2.R(left) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= composer2.R(right) ? 256 : 128;
        }
        // 147 masks the force bit plus each slot's "changed" bit. 146 means all three arguments
        // are the same and recomposition is not forced.
        if ((i & 147) == 146 && composer2.v()) {
            composer2.B();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.n;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(-1449142972, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.CustomerCenterActionSplitCard (InquiryDialog.kt:315)");
            }
            Alignment.Vertical vertical = Alignment.a.i();
            // The row spaces its children by arrangement and centers them vertically. The weights
            // below decide the widths.
            MeasurePolicy b = RowKt.b(Arrangement.a.e(), vertical, composer2, 48);
            int a = ComposablesKt.a(composer2, 0);
            CompositionLocalMap F = composer2.F();
            Modifier e = ComposedModifierKt.e(composer2, modifier2);
            ComposeUiNode.Companion companion2 = ComposeUiNode.g_4;
            Function0 a2 = companion2.a();
            if (!(composer2.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.u();
            if (composer2.p()) {
                composer2.T(a2);
            } else {
                composer2.H();
            }
            Composer a3 = Updater.a(composer2);
            Updater.c(a3, b, companion2.c());
            Updater.c(a3, F, companion2.e());
            Function2 function2 = companion2.b();
            if (a3.p() || !Intrinsics.a(a3.g(), a)) {
                a3.J(a);
                a3.n(a, function2);
            }
            Updater.c(a3, e, companion2.d());
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            Modifier.Companion n = Modifier.n;
            // Weight 1 on both cards gives each half the remaining width after the divider. The
            // mask 112 passes the left card's slot straight into the child's info slot.
            CustomerCenterActionCardContent(J_2.a(rowScopeInstance, n, 1.0F, false, 2, null), left, composer2, i & 112, 0);
            // The divider is 1 dp wide, with vertical padding so it does not touch the top and
            // bottom edges of the container.
            DividerKt.b(PaddingKt.j(n, 0.0F, PrimitiveResources_androidKt.a(2131165378, composer2, 6), 1, null), Dp.k(1), AppTheme.INSTANCE.getColors(composer2, 6).getDivider(), composer2, 48, 0);
            // Shifting by 3 moves right's slot (384) down into the child's info slot (48).
            // Example: a "changed" flag of 256 becomes 32.
            CustomerCenterActionCardContent(J_2.a(rowScopeInstance, n, 1.0F, false, 2, null), right, composer2, (i >> 3) & 112, 0);
            composer2.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope C = composer2.A();
        if (C != null) {
            final Modifier modifier3 = modifier2;
            C.a((nextComposer, force) -> updateActionSplitCard(modifier3, left, right, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * This is the restart entry for the split card. The force bit is set and defaults are kept.
     */
    private static final Unit updateActionSplitCard(Modifier modifier, CustomerCenterActionCardInfo left, CustomerCenterActionCardInfo right, int changed, int changed1, Composer composer, int force) {
        CustomerCenterActionSplitCard(modifier, left, right, composer, RecomposeScopeImplKt.a(changed | 1), changed1);
        return Unit.a;
    }

    /** 아이콘 + 제목 + 본문 + 하단 문구로 구성된 안내 카드. */
    private static final void CustomerCenterInfoCard(Modifier modifier, final int iconRes, final String iconTint, final String topText, final String bottomText, Composer composer, final int changed, final int changed1) {
        int changed2;
        Composer composer2 = composer.s(1328560658);
        Modifier modifier2 = modifier;
        if ((changed1 & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 6) == 0) {
            changed2 = changed | (composer2.R(modifier) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((changed1 & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 48) == 0) {
            // iconRes is a primitive int, so it is compared with the int overload and not as an
            // object.
            changed2 |= composer2.i(iconRes) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 384) == 0) {
            changed2 |= composer2.R(iconTint) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed2 |= composer2.R(topText) ? 2048 : 1024;
        }
        if ((changed1 & 16) != 0) {
            changed2 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed2 |= composer2.R(bottomText) ? 16384 : 8192;
        }
        // 9363 is the force bit plus the "changed" bit of all five slots. 9362 means none changed
        // and recomposition is not forced.
        if ((changed2 & 9363) == 9362 && composer2.v()) {
            composer2.B();
        } else {
            if ((changed1 & 1) != 0) {
                modifier2 = Modifier.n;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(1328560658, changed2, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.CustomerCenterInfoCard (InquiryDialog.kt:253)");
            }
            float dp = PrimitiveResources_androidKt.a(2131165378, composer2, 6);
            float dp2 = PrimitiveResources_androidKt.a(2131166150, composer2, 6);
            float dp3 = PrimitiveResources_androidKt.a(2131165381, composer2, 6);
            AppTheme theme = AppTheme.INSTANCE;
            // The background is drawn before the padding, so the card color fills the padded area.
            // This card is neither clipped nor clickable.
            Modifier h = PaddingKt.h(BackgroundKt.b(modifier2, theme.getColors(composer2, 6).getCardBackground(), null, 2, null), PrimitiveResources_androidKt.a(2131165378, composer2, 6));
            Alignment.Companion companion = Alignment.a;
            Alignment.Horizontal g = companion.g();
            // The column is spaced by a fixed gap and aligned to the vertical option passed here.
            MeasurePolicy a = ColumnKt.a(Arrangement.a.o(dp, companion.l()), g, composer2, 48);
            int a2 = ComposablesKt.a(composer2, 0);
            CompositionLocalMap F = composer2.F();
            Modifier e2 = ComposedModifierKt.e(composer2, h);
            ComposeUiNode.Companion companion3 = ComposeUiNode.g_4;
            Function0 a3 = companion3.a();
            if (!(composer2.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.u();
            if (composer2.p()) {
                composer2.T(a3);
            } else {
                composer2.H();
            }
            Composer a4 = Updater.a(composer2);
            Updater.c(a4, a, companion3.c());
            Updater.c(a4, F, companion3.e());
            Function2 function2 = companion3.b();
            if (a4.p() || !Intrinsics.a(a4.g(), a2)) {
                crypto.cmac.J(a2);
                a4.n(a2, function2);
            }
            Updater.c(a4, e2, companion3.d());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            Modifier.Companion n = Modifier.n;
            Modifier h2 = SizeKt.h(SizeKt.i(n, dp2), 0.0F, 1, null);
            MeasurePolicy h3 = BoxKt.h(companion.e(), false);
            int a5 = ComposablesKt.a(composer2, 0);
            CompositionLocalMap F2 = composer2.F();
            Modifier e3 = ComposedModifierKt.e(composer2, h2);
            Function0 a6 = companion3.a();
            if (!(composer2.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer2.u();
            if (composer2.p()) {
                composer2.T(a6);
            } else {
                composer2.H();
            }
            Composer a7 = Updater.a(composer2);
            Updater.c(a7, h3, companion3.c());
            Updater.c(a7, F2, companion3.e());
            Function2 function22 = companion3.b();
            if (a7.p() || !Intrinsics.a(a7.g(), a5)) {
                net.talvora.J(a5);
                a7.n(a5, function22);
            }
            Updater.c(a7, e3, companion3.d());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            // The flags are shifted so that the iconRes slot lands in slot 0 and the iconTint slot
            // lands in slot 1. These are the positions of the painter and image parameters.
            int shifted = changed2 >> 3;
            // The image gets iconTint's flags in its content description slot, plus the constant
            // 24576 for the content scale.
            ImageKt.a(PainterResources_androidKt.c(iconRes, composer2, shifted & 14), iconTint, PaddingKt.h(SizeKt.n(n, dp2), dp3), null, ContentScale.a.b(), 0.0F, null, composer2, (shifted & 112) | 24576, 104);
            composer2.P();
            FontWeight.Companion companion5 = FontWeight.b;
            FontWeight bold = companion5.a();
            long titleSize = DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131166149, composer2, 6), composer2, 0);
            long titleColor = theme.getColors(composer2, 6).getTextPrimary();
            TextAlign.Companion textAligns = TextAlign.b;
            // Shifting by 6 moves iconTint's slot (384) to slot 0 of the text call, because it is
            // passed as the text here. 196608 marks the font weight as static.
            TextKt.a(iconTint, null, titleColor, titleSize, null, bold, null, 0L, null, TextAlign.h(textAligns.a()), 0L, 0, false, 0, 0, null, null, composer2, ((changed2 >> 6) & 14) | 196608, 0, 130514);
            TextStyle c = TextStyle.c(theme.getTypography(composer2, 6).getBody(), 0L, DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131166152, composer2, 6), composer2, 0), companion5.a(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, textAligns.a(), 0, 0L, null, null, null, 0, 0, null, 16744441, null);
            long e4 = theme.getColors(composer2, 6).getTextSecondary();
            // topText's slot (3072) is shifted by 9 into slot 0. It uses the secondary text color,
            // unlike the title and bottom line.
            AutoResizeTextKt.AutoResizeText(topText, c, 0, DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131165389, composer2, 6), composer2, 0), 0L, SizeKt.h(n, 0.0F, 1, null), e4, composer2, ((changed2 >> 9) & 14) | 196608, 20);
            long bottomSize = DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131166149, composer2, 6), composer2, 0);
            // bottomText's slot (24576) is shifted by 12 into slot 0.
            TextKt.a(bottomText, null, theme.getColors(composer2, 6).getTextPrimary(), bottomSize, null, null, null, 0L, null, TextAlign.h(textAligns.a()), 0L, 0, false, 0, 0, null, null, composer2, (changed2 >> 12) & 14, 0, 130546);
            composer2.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The restart scope re-runs the card with the resolved modifier and the original flags.
        ScopeUpdateScope C = composer2.A();
        if (C != null) {
            final Modifier modifier3 = modifier2;
            C.a((nextComposer, force) -> updateInfoCard(modifier3, iconRes, iconTint, topText, bottomText, changed, changed1, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * This is the restart entry for the info card. The force bit is set and the defaults mask is
     * kept.
     */
    private static final Unit updateInfoCard(Modifier modifier, int iconRes, String iconTint, String topText, String bottomText, int changed, int changed1, Composer composer, int force) {
        CustomerCenterInfoCard(modifier, iconRes, iconTint, topText, bottomText, composer, RecomposeScopeImplKt.a(changed | 1), changed1);
        return Unit.a;
    }

    /** 고객센터 안내 전체 화면: 헤더(제목·닫기), 소개 문구와 일러스트, 운영시간 카드, 채널 카드. */
    public static final void InquiryDialog(final Function0 onDismiss, final Function0 onOpenKakaoChannel, final Function0 onDialPhone, Composer composer, final int changed) {
        int i = changed;
        Intrinsics.e(onDismiss, "onDismiss");
        Intrinsics.e(onOpenKakaoChannel, "onOpenKakaoChannel");
        Intrinsics.e(onDialPhone, "onDialPhone");
        Composer composer2 = composer.s(1286586817);
        // Callbacks are compared by instance. A new lambda on each parent recomposition counts as
        // changed and defeats skipping of this screen.
        if ((changed & 6) == 0) {
            i = (composer2.l(onDismiss) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            i |= composer2.l(onOpenKakaoChannel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer2.l(onDialPhone) ? 256 : 128;
        }
        // The body is skipped only when all three callbacks are the same instances and
        // recomposition is not forced.
        if ((i & 147) == 146 && composer2.v()) {
            composer2.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1286586817, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.InquiryDialog (InquiryDialog.kt:67)");
            }
            // A full-size surface with zero elevation paints the theme background. The content
            // lambda is keyed so Compose can restart it on its own.
            SurfaceKt.a(SizeKt.d(SizeKt.h(Modifier.n, 0.0F, 1, null), 0.0F, 1, null), null, AppTheme.INSTANCE.getColors(composer2, 6).getBackground(), 0L, Dp.k(0),
                    0.0F, null, ComposableLambdaKt.e(-2089692260, true, new Function2() {
                public final void content(Composer composer3, int changed3) {
                    // The content lambda has its own skip check. Mask 3 is the force bit plus its
                    // single composer-change slot.
                    if ((changed3 & 3) == 2 && composer3.v()) {
                        composer3.B();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(-2089692260, changed3, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.InquiryDialog.<anonymous> (InquiryDialog.kt:75)");
                        }
                        Modifier.Companion n = Modifier.n;
                        Modifier rootModifier = SizeKt.f(n, 0.0F, 1, null);
                        // Callbacks are copied into locals so the nested card infos below capture
                        // the current values.
                        Function0 dismissAction = onDismiss;
                        Function0 kakaoAction = onOpenKakaoChannel;
                        Function0 phoneAction = onDialPhone;
                        Arrangement arrangement = Arrangement.a;
                        Arrangement.Vertical top = arrangement.f();
                        Alignment.Companion alignment = Alignment.a;
                        MeasurePolicy rootPolicy = ColumnKt.a(top, alignment.k(), composer3, 0);
                        int rootHash = ComposablesKt.a(composer3, 0);
                        CompositionLocalMap rootLocals = composer3.F();
                        Modifier rootMaterialized = ComposedModifierKt.e(composer3, rootModifier);
                        ComposeUiNode.Companion uiNode = ComposeUiNode.g_4;
                        Function0 rootFactory = uiNode.a();
                        if (!(composer3.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer3.u();
                        if (composer3.p()) {
                            composer3.T(rootFactory);
                        } else {
                            composer3.H();
                        }
                        Composer rootUpdater = Updater.a(composer3);
                        Updater.c(rootUpdater, rootPolicy, uiNode.c());
                        Updater.c(rootUpdater, rootLocals, uiNode.e());
                        Function2 rootSetHash = uiNode.b();
                        if (rootUpdater.p() || !Intrinsics.a(rootUpdater.g(), rootHash)) {
                            rootUpdater.J(rootHash);
                            rootUpdater.n(rootHash, rootSetHash);
                        }
                        Updater.c(rootUpdater, rootMaterialized, uiNode.d());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // The header has a fixed height and full width, with a card background so
                        // it stands apart from the body.
                        Modifier headerSize = SizeKt.i(SizeKt.h(n, 0.0F, 1, null), PrimitiveResources_androidKt.a(2131165269, composer3, 6));
                        AppTheme theme = AppTheme.INSTANCE;
                        Modifier headerModifier = BackgroundKt.b(headerSize, theme.getColors(composer3, 6).getCardBackground(), null, 2, null);
                        MeasurePolicy headerPolicy = BoxKt.h(alignment.o(), false);
                        int headerHash = ComposablesKt.a(composer3, 0);
                        CompositionLocalMap headerLocals = composer3.F();
                        Modifier headerMaterialized = ComposedModifierKt.e(composer3, headerModifier);
                        Function0 headerFactory = uiNode.a();
                        if (!(composer3.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer3.u();
                        if (composer3.p()) {
                            composer3.T(headerFactory);
                        } else {
                            composer3.H();
                        }
                        Composer headerUpdater = Updater.a(composer3);
                        Updater.c(headerUpdater, headerPolicy, uiNode.c());
                        Updater.c(headerUpdater, headerLocals, uiNode.e());
                        Function2 headerSetHash = uiNode.b();
                        if (headerUpdater.p() || !Intrinsics.a(headerUpdater.g(), headerHash)) {
                            headerUpdater.J(headerHash);
                            headerUpdater.n(headerHash, headerSetHash);
                        }
                        Updater.c(headerUpdater, headerMaterialized, uiNode.d());
                        BoxScope boxScope = BoxScopeInstance.a;
                        long headerTitleSize = DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131165401, composer3, 6), composer3, 0);
                        FontWeight.Companion fontWeights = FontWeight.b;
                        FontWeight headerWeight = fontWeights.a();
                        long headerColor = theme.getColors(composer3, 6).getTextPrimary();
                        // The title is centered in the header box, independent of the close
                        // button.
                        Modifier headerTitleModifier = boxScope.b(n, alignment.e());
                        TextAlign.Companion textAligns = TextAlign.b;
                        TextKt.a("\uace0\uac1d\uc13c\ud130", headerTitleModifier, headerColor, headerTitleSize, null, headerWeight, null, 0L, null, TextAlign.h(textAligns.a()), 0L, 0,
                                false, 0, 0, null, null, composer3, 196614, 0, 130512);
                        Painter closeIcon = PainterResources_androidKt.c(2131231159, composer3, 6);
                        // The close button sits on the end edge with end padding. Its tap target
                        // is sized explicitly, and its inner padding shrinks the drawn icon. It
                        // has no ripple and calls onDismiss.
                        NoneRippleImageKt.NoneRippleImage(PaddingKt.h(SizeKt.i(SizeKt.r(PaddingKt.l(boxScope.b(n, alignment.f()), 0.0F, 0.0F, PrimitiveResources_androidKt.a(2131165272, composer3, 6), 0.0F, 11,
                                null), PrimitiveResources_androidKt.a(2131165286, composer3, 6)), PrimitiveResources_androidKt.a(2131165289, composer3, 6)),
                                PrimitiveResources_androidKt.a(2131165270, composer3, 6)), closeIcon, "\ub2eb\uae30", null, null, 0.0F, null, dismissAction, composer3, 384,
                                120);
                        composer3.P();
                        float f1 = 1;
                        // A 1 dp divider separates the header from the body. f1 is reused for the
                        // card borders below to keep every line 1 dp.
                        DividerKt.a(null, Dp.k(f1), theme.getColors(composer3, 6).getDivider(), composer3, 48, 1);
                        // The body row has horizontal padding only, so the intro text and the
                        // illustration share one inset.
                        Modifier bodyModifier = PaddingKt.j(BackgroundKt.b(SizeKt.h(n, 0.0F, 1, null), theme.getColors(composer3, 6).getBackground(), null, 2, null),
                                PrimitiveResources_androidKt.a(2131165378, composer3, 6), 0.0F, 2, null);
                        Alignment.Vertical bodyVertical = alignment.i();
                        MeasurePolicy bodyPolicy = RowKt.b(arrangement.e(), bodyVertical, composer3, 48);
                        int bodyHash = ComposablesKt.a(composer3, 0);
                        CompositionLocalMap bodyLocals = composer3.F();
                        Modifier bodyMaterialized = ComposedModifierKt.e(composer3, bodyModifier);
                        Function0 bodyFactory = uiNode.a();
                        if (!(composer3.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer3.u();
                        if (composer3.p()) {
                            composer3.T(bodyFactory);
                        } else {
                            composer3.H();
                        }
                        Composer bodyUpdater = Updater.a(composer3);
                        Updater.c(bodyUpdater, bodyPolicy, uiNode.c());
                        Updater.c(bodyUpdater, bodyLocals, uiNode.e());
                        Function2 bodySetHash = uiNode.b();
                        if (bodyUpdater.p() || !Intrinsics.a(bodyUpdater.g(), bodyHash)) {
                            bodyUpdater.J(bodyHash);
                            bodyUpdater.n(bodyHash, bodySetHash);
                        }
                        Updater.c(bodyUpdater, bodyMaterialized, uiNode.d());
                        RowScopeInstance rowScope = RowScopeInstance.a;
                        // The intro column takes only the width its content needs. The
                        // illustration then takes the rest through weight.
                        MeasurePolicy introPolicy = ColumnKt.a(arrangement.f(), alignment.k(), composer3, 0);
                        int introHash = ComposablesKt.a(composer3, 0);
                        CompositionLocalMap introLocals = composer3.F();
                        Modifier introMaterialized = ComposedModifierKt.e(composer3, n);
                        Function0 introFactory = uiNode.a();
                        if (!(composer3.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer3.u();
                        if (composer3.p()) {
                            composer3.T(introFactory);
                        } else {
                            composer3.H();
                        }
                        Composer introUpdater = Updater.a(composer3);
                        Updater.c(introUpdater, introPolicy, uiNode.c());
                        Updater.c(introUpdater, introLocals, uiNode.e());
                        Function2 introSetHash = uiNode.b();
                        if (introUpdater.p() || !Intrinsics.a(introUpdater.g(), introHash)) {
                            introUpdater.J(introHash);
                            introUpdater.n(introHash, introSetHash);
                        }
                        Updater.c(introUpdater, introMaterialized, uiNode.d());
                        // This group wraps the annotated string build. The string is rebuilt on
                        // every pass and not remembered.
                        composer3.S(-858230741);
                        AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
                        builder.h("\uc608\uc2dc\uc11c\ube44\uc2a4 ");
                        // push returns an index. pop must close that same span, which ends the
                        // highlight color after the middle phrase.
                        int styleIndex = builder.m(new SpanStyle(theme.getColors(composer3, 6).getHighlight(), 0L, null, null, null, null, null, 0L, null, null,
                                null, 0L, null, null, null, null, 65534, null));
                        // try/finally guarantees the span is popped even if appending throws, so
                        // the builder is never left with an open style.
                        try {
                            builder.h("\ud310\ub9e4\uc790 \uc804\uc6a9 \uace0\uac1d\uc13c\ud130");
                            Unit unit = Unit.a;
                        } finally {
                            builder.j(styleIndex);
                        }
                        builder.h("\uc785\ub2c8\ub2e4.");
                        AnnotatedString introTitle = builder.n();
                        // This closes the group started before the build. It must pair with S()
                        // regardless of the text content.
                        composer3.I();
                        long introTitleSize = DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131166146, composer3, 6), composer3, 0);
                        FontWeight introTitleWeight = fontWeights.a();
                        TextKt.b(introTitle, null, theme.getColors(composer3, 6).getTextPrimary(), introTitleSize, null, introTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, null, composer3, 196608, 0, 262098);
                        SpacerKt.a(SizeKt.i(n, PrimitiveResources_androidKt.a(2131165381, composer3, 6)), composer3, 0);
                        long questionSize = DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131166147, composer3, 6), composer3, 0);
                        FontWeight questionWeight = fontWeights.a();
                        TextKt.a("\uc815\ucc45 \ubc0f \uc218\uc218\ub8cc, \ud30c\ud2b8\ub108 \uacc4\uc57d \ub4f1 \ub3c4\uc6c0\uc774 \ud544\uc694\ud558\uc2e0\uac00\uc694?",
                                null, theme.getColors(composer3, 6).getTextPrimary(), questionSize, null, questionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer3, 196614, 0, 131026);
                        SpacerKt.a(SizeKt.i(n, PrimitiveResources_androidKt.a(2131165378, composer3, 6)), composer3, 0);
                        long guideSize = DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131166147, composer3, 6), composer3, 0);
                        TextKt.a("\ud310\ub9e4\uc0ac\ub2d8\ub4e4\uc744 \uc704\ud55c \uc804\ubb38 \uc0c1\ub2f4\uc0ac\uac00 \uae30\ub2e4\ub9ac\uace0 \uc788\uc2b5\ub2c8\ub2e4.",
                                null, theme.getColors(composer3, 6).getTextPrimary(), guideSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer3, 6, 0, 131058);
                        composer3.P();
                        // Weight 1 gives the illustration box all the width left beside the intro
                        // column. The start padding keeps it off the text.
                        Modifier illustrationModifier = PaddingKt.l(J_2.a(rowScope, n, 1.0F, false, 2, null), PrimitiveResources_androidKt.a(2131165378, composer3, 6), 0.0F, 0.0F,
                                0.0F, 14, null);
                        MeasurePolicy illustrationPolicy = BoxKt.h(alignment.e(), false);
                        int illustrationHash = ComposablesKt.a(composer3, 0);
                        CompositionLocalMap illustrationLocals = composer3.F();
                        Modifier illustrationMaterialized = ComposedModifierKt.e(composer3, illustrationModifier);
                        Function0 illustrationFactory = uiNode.a();
                        if (!(composer3.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer3.u();
                        if (composer3.p()) {
                            composer3.T(illustrationFactory);
                        } else {
                            composer3.H();
                        }
                        Composer illustrationUpdater = Updater.a(composer3);
                        Updater.c(illustrationUpdater, illustrationPolicy, uiNode.c());
                        Updater.c(illustrationUpdater, illustrationLocals, uiNode.e());
                        Function2 illustrationSetHash = uiNode.b();
                        if (illustrationUpdater.p() || !Intrinsics.a(illustrationUpdater.g(), illustrationHash)) {
                            illustrationUpdater.J(illustrationHash);
                            illustrationUpdater.n(illustrationHash, illustrationSetHash);
                        }
                        Updater.c(illustrationUpdater, illustrationMaterialized, uiNode.d());
                        Painter illustration = PainterResources_androidKt.c(2131231397, composer3, 6);
                        ContentScale contentScale = ContentScale.a.b();
                        ImageKt.a(illustration, "\uace0\uac1d\uc13c\ud130 \uc548\ub0b4 \uc77c\ub7ec\uc2a4\ud2b8",
                                SizeKt.n(n, PrimitiveResources_androidKt.a(2131166145, composer3, 6)), null, contentScale, 0.0F, null, composer3, 24624, 104);
                        // Two ends: the first closes the illustration box, the second closes the
                        // body row.
                        composer3.P();
                        composer3.P();
                        SpacerKt.a(SizeKt.i(n, PrimitiveResources_androidKt.a(2131165381, composer3, 6)), composer3, 0);
                        // The cards row spaces its children by a fixed gap. Its padding leaves the
                        // top at zero, because a spacer above already provides it.
                        Arrangement.HorizontalOrVertical cardsArrangement = arrangement.m(PrimitiveResources_androidKt.a(2131165378, composer3, 6));
                        Alignment.Vertical cardsVertical = alignment.i();
                        Modifier cardsModifier = PaddingKt.l(SizeKt.h(n, 0.0F, 1, null), PrimitiveResources_androidKt.a(2131165378, composer3, 6), 0.0F,
                                PrimitiveResources_androidKt.a(2131165378, composer3, 6), PrimitiveResources_androidKt.a(2131165378, composer3, 6), 2, null);
                        MeasurePolicy cardsPolicy = RowKt.b(cardsArrangement, cardsVertical, composer3, 48);
                        int cardsHash = ComposablesKt.a(composer3, 0);
                        CompositionLocalMap cardsLocals = composer3.F();
                        Modifier cardsMaterialized = ComposedModifierKt.e(composer3, cardsModifier);
                        Function0 cardsFactory = uiNode.a();
                        if (!(composer3.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer3.u();
                        if (composer3.p()) {
                            composer3.T(cardsFactory);
                        } else {
                            composer3.H();
                        }
                        Composer cardsUpdater = Updater.a(composer3);
                        Updater.c(cardsUpdater, cardsPolicy, uiNode.c());
                        Updater.c(cardsUpdater, cardsLocals, uiNode.e());
                        Function2 cardsSetHash = uiNode.b();
                        if (cardsUpdater.p() || !Intrinsics.a(cardsUpdater.g(), cardsHash)) {
                            cardsUpdater.J(cardsHash);
                            cardsUpdater.n(cardsHash, cardsSetHash);
                        }
                        Updater.c(cardsUpdater, cardsMaterialized, uiNode.d());
                        RoundedCornerShape cardShape = RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165278, composer3, 6));
                        // Weight 1 here against weight 2 on the channel container gives the hours
                        // card one third and the channels two thirds of the width. Example: 300 dp
                        // left gives 100 and 200, before the gap. fillMaxHeight makes both match
                        // the taller one.
                        Modifier hoursModifier = SizeKt.d(BorderKt.g(BackgroundKt.b(J_2.a(rowScope, n, 1.0F, false, 2, null), theme.getColors(composer3, 6).getCardBackground(), null,
                                2, null), Dp.k(f1), theme.getColors(composer3, 6).getDivider(), null, 4, null), 0.0F, 1, null);
                        MeasurePolicy hoursPolicy = BoxKt.h(alignment.e(), false);
                        int hoursHash = ComposablesKt.a(composer3, 0);
                        CompositionLocalMap hoursLocals = composer3.F();
                        Modifier hoursMaterialized = ComposedModifierKt.e(composer3, hoursModifier);
                        Function0 hoursFactory = uiNode.a();
                        if (!(composer3.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer3.u();
                        if (composer3.p()) {
                            composer3.T(hoursFactory);
                        } else {
                            composer3.H();
                        }
                        Composer hoursUpdater = Updater.a(composer3);
                        Updater.c(hoursUpdater, hoursPolicy, uiNode.c());
                        Updater.c(hoursUpdater, hoursLocals, uiNode.e());
                        Function2 hoursSetHash = uiNode.b();
                        if (hoursUpdater.p() || !Intrinsics.a(hoursUpdater.g(), hoursHash)) {
                            hoursUpdater.J(hoursHash);
                            hoursUpdater.n(hoursHash, hoursSetHash);
                        }
                        Updater.c(hoursUpdater, hoursMaterialized, uiNode.d());
                        // 28080 marks iconRes, the tint, the top text and the bottom text as
                        // static literals and the modifier as compared, so this card can skip
                        // whenever the screen recomposes.
                        InquiryDialogKt.showInfoCard(boxScope.b(n, alignment.e()), 2131231162,
                                "\u00b7 \uace0\uac1d\uc13c\ud130 \uc6b4\uc601\uc2dc\uac04 \u00b7",
                                "\ud3c9\uc77c AM 09:00 ~ PM 06:00",
                                "\uc8fc\ub9d0\u00b7\uacf5\ud734\uc77c \ud734\ubb34\n", composer3, 28080, 0);
                        long noticeSize = DimensionKt.dpToSp(PrimitiveResources_androidKt.a(2131165388, composer3, 6), composer3, 0);
                        long noticeColor = theme.getColors(composer3, 6).getHighlight();
                        // The notice is pinned to the bottom of the hours box and spans its full
                        // width, so it overlays the card's lower area. Its position does not
                        // follow the card content.
                        TextKt.a("\u203b \uace0\uac1d\uc0c1\ud488 \ud574\uc9c0, \uc2e4\uc2dc\uac04 \uc2e4\uc801 \ubc0f \uc815\uc0b0\uae08 \ud655\uc778 \uc0c1\ub2f4 \ubd88\uac00",
                                SizeKt.h(PaddingKt.h(boxScope.b(n, alignment.b()), PrimitiveResources_androidKt.a(2131165378, composer3, 6)), 0.0F, 1, null), noticeColor, noticeSize, null,
                                null, null, 0L, null, TextAlign.h(textAligns.a()), 0L, 0, false, 0, 0, null, null, composer3, 6, 0,
                                130544);
                        // This closes the hours box.
                        composer3.P();
                        // The channel container is clipped, then filled, then bordered with the
                        // same rounded shape. This keeps the border, the fill and the card press
                        // backgrounds inside the corners.
                        Modifier channelsModifier = SizeKt.d(BorderKt.f(BackgroundKt.b(ClipKt.a(J_2.a(rowScope, n, 2.0F, false, 2, null), cardShape),
                                theme.getColors(composer3, 6).getCardBackground(), null, 2, null), Dp.k(f1), theme.getColors(composer3, 6).getDivider(), cardShape), 0.0F, 1, null);
                        MeasurePolicy channelsPolicy = BoxKt.h(alignment.o(), false);
                        int channelsHash = ComposablesKt.a(composer3, 0);
                        CompositionLocalMap channelsLocals = composer3.F();
                        Modifier channelsMaterialized = ComposedModifierKt.e(composer3, channelsModifier);
                        Function0 channelsFactory = uiNode.a();
                        if (!(composer3.y() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        composer3.u();
                        if (composer3.p()) {
                            composer3.T(channelsFactory);
                        } else {
                            composer3.H();
                        }
                        Composer channelsUpdater = Updater.a(composer3);
                        Updater.c(channelsUpdater, channelsPolicy, uiNode.c());
                        Updater.c(channelsUpdater, channelsLocals, uiNode.e());
                        Function2 channelsSetHash = uiNode.b();
                        if (channelsUpdater.p() || !Intrinsics.a(channelsUpdater.g(), channelsHash)) {
                            channelsUpdater.J(channelsHash);
                            channelsUpdater.n(channelsHash, channelsSetHash);
                        }
                        Updater.c(channelsUpdater, channelsMaterialized, uiNode.d());
                        // The card infos are created anew on every pass. They are compared as
                        // objects, so the split card only skips if the info type defines equality.
                        // The flags passed are 0, which means "compare".
                        InquiryDialogKt.showActionSplitCard(boxScope.b(n, alignment.e()),
                                new CustomerCenterActionCardInfo(2131231187, "\u00b7 \uce74\uce74\uc624\ud1a1 \ucc44\ub110 \ubb38\uc758 \u00b7",
                                theme.getColors(composer3, 6).getAccent(), "\uc608\uc2dc\uc11c\ube44\uc2a4 \ud310\ub9e4\uc810 X \uc608\uc2dc\ud30c\ud2b8\ub108",
                                "\uce74\uce74\uc624\ud1a1\uc5d0\uc11c '\uc608\uc2dc\ud30c\ud2b8\ub108 \ud310\ub9e4\uc810'\uc744 \uac80\uc0c9\ud558\uace0, \ucc44\ud305\uc73c\ub85c \uc0c1\ub2f4\ud574 \ubcf4\uc138\uc694.",
                                kakaoAction, null),
                                new CustomerCenterActionCardInfo(2131231152, "\u00b7 \uc804\ud654 \ubb38\uc758 \u00b7", theme.getColors(composer3, 6).getAccent(),
                                "02-0000-0000",
                                "\uc720\uc120\uc744 \ud1b5\ud574 \uc0c1\ub2f4\uc774 \uac00\ub2a5\ud569\ub2c8\ub2e4.\n* \ud1b5\ud654\ub7c9\uc5d0 \ub530\ub77c \uc5f0\uacb0\uc774 \uc9c0\uc5f0\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                                phoneAction, null), composer3, 0, 0);
                        // Three ends close the channel box, the cards row and the root column, in
                        // that order.
                        composer3.P();
                        composer3.P();
                        composer3.P();
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                // This is the bridge from the generic two-argument function to the typed content
                // call. It always returns Unit.
                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.a;
                }
            }, composer2, 54), composer2, 12607494, 106);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // The restart scope re-invokes the whole screen with the same callbacks and the original
        // flags.
        ScopeUpdateScope C = composer2.A();
        if (C != null) {
            C.a((nextComposer, force) -> updateInquiryDialog(onDismiss, onOpenKakaoChannel, onDialPhone, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * This is the restart entry for the screen. It sets the force bit so the body runs again.
     */
    private static final Unit updateInquiryDialog(Function0 onDismiss, Function0 onOpenKakaoChannel, Function0 onDialPhone, int changed, Composer composer, int force) {
        InquiryDialog(onDismiss, onOpenKakaoChannel, onDialPhone, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * This is the public forwarder for the split card. The flags pass through unchanged, so the
     * caller must build them in the same slot layout.
     */
    public static final void showActionSplitCard(Modifier modifier, CustomerCenterActionCardInfo left, CustomerCenterActionCardInfo right, Composer composer, int changed, int changed1) {
        CustomerCenterActionSplitCard(modifier, left, right, composer, changed, changed1);
    }

    /**
     * This is the public forwarder for the info card. The caller supplies both flag words in the
     * info card's slot layout.
     */
    public static final void showInfoCard(Modifier modifier, int iconRes, String iconTint, String topText, String bottomText, Composer composer, int changed, int changed1) {
        CustomerCenterInfoCard(modifier, iconRes, iconTint, topText, bottomText, composer, changed, changed1);
    }
}

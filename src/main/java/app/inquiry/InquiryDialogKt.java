/*
 * Draws a full-screen support sheet as direct Composer calls: restart groups, change-flag bitmasks
 * and explicit layout-node emission. InquiryDialog builds a Surface holding a header (centered
 * title and a close image wired to onDismiss), a row of intro text beside an illustration, and a
 * bottom row with an hours panel and a panel twice as wide holding two tappable channel cards. The
 * hours panel goes through showInfoCard to CustomerCenterInfoCard. The channel panel goes through
 * showActionSplitCard to CustomerCenterActionSplitCard, which places two
 * CustomerCenterActionCardContent cards around a divider. Each composable packs per-parameter
 * change flags into ints, skips its body when every argument is reported unchanged, and registers
 * a restart lambda that reruns it with the force bit set.
 */
package app.inquiry;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;


import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import androidx.compose.ui.text.style.TextAlign;


import androidx.compose.foundation.layout.BoxKt;
import app.compose.ComposeCalls;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.designsystem.button.AutoResizeTextKt;
import app.designsystem.button.MonkeyNoneRippleImageKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;


import androidx.compose.ui.graphics.painter.Painter;

import app.theme.AppTheme;

import androidx.compose.foundation.ImageKt;

import app.util3.DimensionKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;

/**
 * 고객센터 안내 다이얼로그.
 */
public abstract class InquiryDialogKt {

    /** 채널 카드 — 눌림 상태에 따라 배경색이 바뀌는 클릭 피드백 포함. */
    private static final void CustomerCenterActionCardContent(Modifier modifier, final CustomerCenterActionCardInfo info, Composer composer, final int changed, final int defaults) {
        // i collects the change flags. Bit 0 is the force bit, bits 1-3 describe modifier and bits
        // 4-6 describe info. Within a slot, 2 means "same as last composition", 4 means "changed"
        // and 6 means static, so no comparison is ever needed.
        int i;
        // The key ties this call to its own recompose scope. endRestartGroup at the bottom must be
        // reached on both the skip path and the full path, or the group stack is left unbalanced.
        Composer composer2 = composer.startRestartGroup(-1434305922);
        Modifier modifier2 = modifier;
        // Bit 1 of defaults means the caller omitted modifier. Its slot is forced to 6 (static),
        // so the composer never compares it, and the real default is substituted further down.
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            // A slot of 0 means the caller could not vouch for the value. The composer then
            // compares it with what it stored last time and records 4 (changed) or 2 (same).
            i = changed | (composer2.changed(modifier) ? 4 : 2);
        } else {
            i = changed;
        }
        // info uses the next 3-bit slot, so its masks are 48 for "known" and 32/16 for
        // changed/same.
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= composer2.changed(info) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the "same" bit of each slot (2 and 16). Example: changed=0 and
        // both values are equal, so i=2|16=18, and 18&19=18 allows skipping. If info differs,
        // i=2|32=34, 34&19=2, and the body runs. Skipping also requires the composer to report
        // that skipping is allowed.
        if ((i & 19) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body actually runs. modifier2 is also captured by
            // the restart lambda below.
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            // traceEventStart/End are emitted only while a composition tracer is active, and each
            // pair must match.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1434305922, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.CustomerCenterActionCardContent (InquiryDialog.kt:344)");
            }
            // The replace group gives the remembered slot a stable position, so the same
            // MutableInteractionSource is found on every recomposition.
            composer2.startReplaceGroup(1665533540);
            Object g = composer2.rememberedValue();
            // Empty is the composer's marker for a slot that has never been written. The
            // interaction source is therefore created once, on first composition, and reused
            // afterwards. A new one on each pass would lose an in-progress press and reset the
            // pressed state.
            if (g == Composer.Companion.getEmpty()) {
                g = InteractionSourceKt.MutableInteractionSource();
                composer2.updateRememberedValue(g);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) g;
            composer2.endReplaceGroup();
            // dp spaces the column's children, dp2 is the icon box's height and the icon's size,
            // and dp3 insets the icon inside that size.
            float dp = PrimitiveResources_androidKt.dimensionResource(2131165378, composer2, 6);
            float dp2 = PrimitiveResources_androidKt.dimensionResource(2131166150, composer2, 6);
            float dp3 = PrimitiveResources_androidKt.dimensionResource(2131165381, composer2, 6);
            // Reading pressedState.getValue() below subscribes this scope. A press or release
            // recomposes the card and swaps its background color.
            State pressedState = PressInteractionKt.collectIsPressedAsState(interactionSource, composer2, 6);
            composer2.startReplaceGroup(1665544284);
            // The pressed branch uses the theme's pressed background, and the idle branch uses
            // plain white. The replace group keeps the theme read in a stable slot.
            long x = ((Boolean) pressedState.getValue()).booleanValue() ? AppTheme.INSTANCE.getColors(composer2, 6).getPressedBackground() : ComposeCalls.colorWhite();
            composer2.endReplaceGroup();
            // The same rounded shape is used to clip the card, so the background and the press
            // highlight both follow the rounded corners.
            RoundedCornerShape actionCardShape = ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165278, composer2, 6));
            Modifier h = ComposeCalls.padding3ABfNKs(ComposeCalls.clickableO2vRcR0Default(ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(ComposeCalls.fillMaxSizeDefault(modifier2, 0.0F, 1, null), actionCardShape), x, null, 2, null), interactionSource, null, false, null, null, info.getOnClick(), 28, null), PrimitiveResources_androidKt.dimensionResource(2131165378, composer2, 6));
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Horizontal g2 = companion.getCenterHorizontally();
            // Children are stacked with dp between them, grouped at the vertical center when the
            // card is taller than its content, and each centered horizontally.
            MeasurePolicy a = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedByD5KLDUw(dp, companion.getCenterVertically()), g2, composer2, 48);
            // The composite key hash, the current composition locals and the materialized modifier
            // are read before the node starts, because they are written into the node right after
            // it is created or reused.
            int a2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap F = composer2.getCurrentCompositionLocalMap();
            Modifier e = ComposedModifierKt.materializeModifier(composer2, h);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 a3 = companion3.getConstructor();
            // This guard reports an invalid applier before any node is emitted into a tree it
            // cannot handle.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new layout node is built with the ComposeUiNode constructor. On
            // later passes the existing node is reused. This column node stays open until endNode
            // near the end of the body, so every child below becomes its child.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(a3);
            } else {
                composer2.useNode();
            }
            // The updater writes the measure policy, the locals, the key hash and the modifier
            // into the node, in that order.
            Composer a4 = ComposeCalls.updaterConstructorimpl(composer2);
            ComposeCalls.updaterSetimpl(a4, a, companion3.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(a4, F, companion3.getSetResolvedCompositionLocals());
            Function2 function2 = companion3.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored hash differs, which
            // avoids redundant writes on ordinary recompositions.
            if (a4.getInserting() || !Intrinsics.areEqual(a4.rememberedValue(), a2)) {
                a4.updateRememberedValue(a2);
                a4.apply(a2, function2);
            }
            ComposeCalls.updaterSetimpl(a4, e, companion3.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier.Companion n = Modifier.Companion;
            // The icon row is a full-width box of fixed height dp2 that centers its single child.
            Modifier h2 = ComposeCalls.fillMaxWidthDefault(ComposeCalls.height3ABfNKs(n, dp2), 0.0F, 1, null);
            MeasurePolicy h3 = BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
            int a5 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap F2 = composer2.getCurrentCompositionLocalMap();
            Modifier e2 = ComposedModifierKt.materializeModifier(composer2, h2);
            Function0 a6 = companion3.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // This second node is nested inside the column and closed right after the image, so
            // only the image belongs to the box.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(a6);
            } else {
                composer2.useNode();
            }
            Composer a7 = ComposeCalls.updaterConstructorimpl(composer2);
            ComposeCalls.updaterSetimpl(a7, h3, companion3.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(a7, F2, companion3.getSetResolvedCompositionLocals());
            Function2 function22 = companion3.getSetCompositeKeyHash();
            if (a7.getInserting() || !Intrinsics.areEqual(a7.rememberedValue(), a5)) {
                a7.updateRememberedValue(a5);
                a7.apply(a5, function22);
            }
            ComposeCalls.updaterSetimpl(a7, e2, companion3.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The icon painter comes from info.getIconRes(), and the title doubles as its content
            // description. The image is dp2 square with dp3 padding on each side, and Fit keeps
            // the aspect ratio. Example: dp2=24 and dp3=4 leave a 16×16 drawing area.
            ImageKt.Image(PainterResources_androidKt.painterResource(info.getIconRes(), composer2, 0), info.getTitle(), ComposeCalls.padding3ABfNKs(ComposeCalls.size3ABfNKs(n, dp2), dp3), null, ContentScale.Companion.getFit(), 0.0F, null, composer2, 24576, 104);
            composer2.endNode();
            // The title is bold, centered, colored by info.getTitleColor(), and sized from a
            // dimension converted to sp.
            String e3 = info.getTitle();
            FontWeight.Companion companion5 = FontWeight.Companion;
            FontWeight bold = companion5.getBold();
            // toSp turns a dimension resource into a text size in sp. The title and the bottom
            // text read the same resource, so they match.
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166149, composer2, 6), composer2, 0);
            long titleColor = info.getTitleColor();
            TextAlign.Companion textAligns = TextAlign.Companion;
            ComposeCalls.Text4IGK_g(e3, null, titleColor, titleSize, null, bold, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130514);
            String b = info.getDescriptionPrimary();
            AppTheme theme = AppTheme.INSTANCE;
            // The primary description starts from the theme's text style and gets a
            // dimension-based size, bold weight and centered alignment. The remaining fields keep
            // the theme's values.
            TextStyle c = ComposeCalls.copyp1EtxEgDefault(theme.getTypography(composer2, 6).getTextStyle(), 0L, DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166152, composer2, 6), composer2, 0), companion5.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, ComposeCalls.textAlignCenter(), 0, 0L, null, null, null, 0, 0, null, 16744441, null);
            long w = theme.getColors(composer2, 6).getTextPrimary();
            // AutoResizeText receives that style, a second dimension-based sp value and a
            // full-width modifier, and draws in the theme's primary text color.
            AutoResizeTextKt.AutoResizeText(b, c, 0, DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165389, composer2, 6), composer2, 0), 0L, ComposeCalls.fillMaxWidthDefault(n, 0.0F, 1, null), w, composer2, 196608, 20);
            // The bottom text uses the title's size but no bold weight, the primary text color and
            // centered alignment.
            String description = info.getBottomText();
            long descriptionSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166149, composer2, 6), composer2, 0);
            ComposeCalls.Text4IGK_g(description, null, theme.getColors(composer2, 6).getTextPrimary(), descriptionSize, null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 130546);
            // This closes the column node opened at the top of the body. Every startReusableNode
            // must be matched, or later siblings attach to the wrong parent.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the returned scope
        // receives a lambda that reruns this composable with the same arguments.
        ScopeUpdateScope C = composer2.endRestartGroup();
        if (C != null) {
            // The lambda captures the already-defaulted modifier2 but also the original defaults
            // mask, so the defaulting step simply repeats on restart.
            final Modifier modifier3 = modifier2;
            // The second lambda argument is cast and passed through, but updateActionCardContent
            // never reads it.
            C.updateScope((nextComposer, force) -> updateActionCardContent(modifier3, info, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit updateActionCardContent(Modifier modifier, CustomerCenterActionCardInfo info, int changed, int changed1, Composer composer, int force) {
        // changed|1 sets the force bit. Example: changed=18 becomes 19, and 19&19=19≠18, so a
        // restarted card always runs its body rather than skipping.
        CustomerCenterActionCardContent(modifier, info, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        // Unit is returned so the method fits the Function2 shape expected by updateScope.
        return Unit.INSTANCE;
    }

    /** 채널 카드 2장을 50:50으로 나란히 묶는 컨테이너. 가운데는 1dp 세로 구분선. */
    private static final void CustomerCenterActionSplitCard(Modifier modifier, final CustomerCenterActionCardInfo left, final CustomerCenterActionCardInfo right, Composer composer, final int changed, final int defaults) {
        // Three slots are used here: modifier in bits 1-3, left in bits 4-6 and right in bits 7-9,
        // with the same 2/4/6 meanings as in the card content.
        int i;
        Composer composer2 = composer.startRestartGroup(-1449142972);
        Modifier modifier2 = modifier;
        if ((defaults & 1) != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (composer2.changed(modifier) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((defaults & 2) != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= composer2.changed(left) ? 32 : 16;
        }
        // right's slot is masked with 384, and 256/128 record changed/same.
        if ((defaults & 4) != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= composer2.changed(right) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the bits 1, 4 and 7. The value 146 (2+16+128) means that all
        // three arguments are the same and the call is not forced.
        if ((i & 147) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1449142972, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.CustomerCenterActionSplitCard (InquiryDialog.kt:315)");
            }
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            // The row packs children from the start and centers them vertically.
            MeasurePolicy b = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer2, 48);
            int a = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap F = composer2.getCurrentCompositionLocalMap();
            // The caller's (or the default) modifier is materialized directly onto the row, with
            // no extra styling.
            Modifier e = ComposedModifierKt.materializeModifier(composer2, modifier2);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 a2 = companion2.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The row node is opened here and closed after the right card, so both cards and the
            // divider are its children.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(a2);
            } else {
                composer2.useNode();
            }
            Composer a3 = ComposeCalls.updaterConstructorimpl(composer2);
            ComposeCalls.updaterSetimpl(a3, b, companion2.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(a3, F, companion2.getSetResolvedCompositionLocals());
            Function2 function2 = companion2.getSetCompositeKeyHash();
            if (a3.getInserting() || !Intrinsics.areEqual(a3.rememberedValue(), a)) {
                a3.updateRememberedValue(a);
                a3.apply(a, function2);
            }
            ComposeCalls.updaterSetimpl(a3, e, companion2.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier.Companion n = Modifier.Companion;
            // The left card gets weight 1. i & 112 passes left's slot bits 4-6 through unchanged,
            // because info is also the second parameter of CustomerCenterActionCardContent. The
            // modifier slot is left at 0, so the new weighted modifier is compared, and defaults 0
            // means nothing is defaulted.
            CustomerCenterActionCardContent(ComposeCalls.weightDefault(rowScopeInstance, n, 1.0F, false, 2, null), left, composer2, i & 112, 0);
            // A 1dp vertical divider with top and bottom padding from a dimension sits between the
            // two weighted cards. They share what is left equally. Example: a 201dp row gives 1dp
            // to the divider and 100dp to each card.
            ComposeCalls.VerticalDivider9IZ8Weo(ComposeCalls.paddingVpY3zN4Default(n, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, composer2, 6), 1, null), ComposeCalls.dpConstructorimpl(1), AppTheme.INSTANCE.getColors(composer2, 6).getDivider(), composer2, 48, 0);
            // right's flags live in bits 7-9. Shifting them right by 3 moves them to bits 4-6, the
            // info slot of the card content.
            CustomerCenterActionCardContent(ComposeCalls.weightDefault(rowScopeInstance, n, 1.0F, false, 2, null), right, composer2, (i >> 3) & 112, 0);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The same restart pattern as the card content: a non-null scope gets a lambda that
        // replays all three arguments.
        ScopeUpdateScope C = composer2.endRestartGroup();
        if (C != null) {
            final Modifier modifier3 = modifier2;
            C.updateScope((nextComposer, force) -> updateActionSplitCard(modifier3, left, right, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit updateActionSplitCard(Modifier modifier, CustomerCenterActionCardInfo left, CustomerCenterActionCardInfo right, int changed, int changed1, Composer composer, int force) {
        // The force bit set here makes the restarted split card run its body even if its flags
        // would otherwise allow a skip.
        CustomerCenterActionSplitCard(modifier, left, right, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /** 아이콘 + 제목 + 본문 + 하단 문구로 구성된 안내 카드. */
    private static final void CustomerCenterInfoCard(Modifier modifier, final int iconRes, final String iconTint, final String topText, final String bottomText, Composer composer, final int changed, final int changed1) {
        // Five slots are used: modifier (bits 1-3), iconRes (4-6), iconTint (7-9), topText (10-12)
        // and bottomText (13-15).
        int changed2;
        Composer composer2 = composer.startRestartGroup(1328560658);
        Modifier modifier2 = modifier;
        if ((changed1 & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 6) == 0) {
            changed2 = changed | (composer2.changed(modifier) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((changed1 & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 48) == 0) {
            // The int overload of changed compares the primitive resource id without boxing.
            changed2 |= composer2.changed(iconRes) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 384) == 0) {
            changed2 |= composer2.changed(iconTint) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed2 |= composer2.changed(topText) ? 2048 : 1024;
        }
        if ((changed1 & 16) != 0) {
            changed2 |= 24576;
        } else if ((changed & 24576) == 0) {
            changed2 |= composer2.changed(bottomText) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the "same" bit of each of the five slots. 9362 =
        // 2+16+128+1024+8192, so the body is skipped only when every argument is reported
        // unchanged and the call is not forced.
        if ((changed2 & 9363) == 9362 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if ((changed1 & 1) != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1328560658, changed2, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.CustomerCenterInfoCard (InquiryDialog.kt:253)");
            }
            float dp = PrimitiveResources_androidKt.dimensionResource(2131165378, composer2, 6);
            float dp2 = PrimitiveResources_androidKt.dimensionResource(2131166150, composer2, 6);
            float dp3 = PrimitiveResources_androidKt.dimensionResource(2131165381, composer2, 6);
            AppTheme theme = AppTheme.INSTANCE;
            // The card gets the theme's card background and then inner padding. There is no clip
            // here, so the fill follows whatever shape the caller's modifier gives.
            Modifier h = ComposeCalls.padding3ABfNKs(ComposeCalls.backgroundbw27NRUDefault(modifier2, theme.getColors(composer2, 6).getCardBackground(), null, 2, null), PrimitiveResources_androidKt.dimensionResource(2131165378, composer2, 6));
            Alignment.Companion companion = Alignment.Companion;
            Alignment.Horizontal g = companion.getCenterHorizontally();
            // Unlike the action card, children are stacked from the top, with dp spacing, and
            // centered horizontally.
            MeasurePolicy a = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedByD5KLDUw(dp, companion.getTop()), g, composer2, 48);
            int a2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap F = composer2.getCurrentCompositionLocalMap();
            Modifier e2 = ComposedModifierKt.materializeModifier(composer2, h);
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 a3 = companion3.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(a3);
            } else {
                composer2.useNode();
            }
            Composer a4 = ComposeCalls.updaterConstructorimpl(composer2);
            ComposeCalls.updaterSetimpl(a4, a, companion3.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(a4, F, companion3.getSetResolvedCompositionLocals());
            Function2 function2 = companion3.getSetCompositeKeyHash();
            if (a4.getInserting() || !Intrinsics.areEqual(a4.rememberedValue(), a2)) {
                a4.updateRememberedValue(a2);
                a4.apply(a2, function2);
            }
            ComposeCalls.updaterSetimpl(a4, e2, companion3.getSetModifier());
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier.Companion n = Modifier.Companion;
            // The icon area is a full-width box of height dp2 that centers the image, sized as in
            // the action card.
            Modifier h2 = ComposeCalls.fillMaxWidthDefault(ComposeCalls.height3ABfNKs(n, dp2), 0.0F, 1, null);
            MeasurePolicy h3 = BoxKt.maybeCachedBoxMeasurePolicy(companion.getCenter(), false);
            int a5 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap F2 = composer2.getCurrentCompositionLocalMap();
            Modifier e3 = ComposedModifierKt.materializeModifier(composer2, h2);
            Function0 a6 = companion3.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(a6);
            } else {
                composer2.useNode();
            }
            Composer a7 = ComposeCalls.updaterConstructorimpl(composer2);
            ComposeCalls.updaterSetimpl(a7, h3, companion3.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(a7, F2, companion3.getSetResolvedCompositionLocals());
            Function2 function22 = companion3.getSetCompositeKeyHash();
            if (a7.getInserting() || !Intrinsics.areEqual(a7.rememberedValue(), a5)) {
                a7.updateRememberedValue(a5);
                a7.apply(a5, function22);
            }
            ComposeCalls.updaterSetimpl(a7, e3, companion3.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // shifted realigns this method's flags with the callees' slots. iconRes bits 4-6 drop
            // to 1-3 (kept by &14 for painterResource's first parameter), and iconTint bits 7-9
            // drop to 4-6 (kept by &112 for Image's second parameter). This lets callees skip
            // their own comparisons.
            int shifted = changed2 >> 3;
            // The string parameter iconTint is used as the image's content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, composer2, shifted & 14), iconTint, ComposeCalls.padding3ABfNKs(ComposeCalls.size3ABfNKs(n, dp2), dp3), null, ContentScale.Companion.getFit(), 0.0F, null, composer2, (shifted & 112) | 24576, 104);
            composer2.endNode();
            FontWeight.Companion companion5 = FontWeight.Companion;
            FontWeight bold = companion5.getBold();
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166149, composer2, 6), composer2, 0);
            long titleColor = theme.getColors(composer2, 6).getTextPrimary();
            TextAlign.Companion textAligns = TextAlign.Companion;
            // iconTint is also drawn as the bold, centered title. Its change bits move from 7-9
            // down to 1-3 through >>6, so Text sees them in its first slot.
            ComposeCalls.Text4IGK_g(iconTint, null, titleColor, titleSize, null, bold, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer2, ((changed2 >> 6) & 14) | 196608, 0, 130514);
            TextStyle c = ComposeCalls.copyp1EtxEgDefault(theme.getTypography(composer2, 6).getTextStyle(), 0L, DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166152, composer2, 6), composer2, 0), companion5.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, ComposeCalls.textAlignCenter(), 0, 0L, null, null, null, 0, 0, null, 16744441, null);
            // topText is drawn in the theme's secondary text color, while the action card's
            // primary description uses the primary color.
            long e4 = theme.getColors(composer2, 6).getTextSecondary();
            // topText's bits 10-12 move to 1-3 through >>9 before being handed to AutoResizeText.
            AutoResizeTextKt.AutoResizeText(topText, c, 0, DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165389, composer2, 6), composer2, 0), 0L, ComposeCalls.fillMaxWidthDefault(n, 0.0F, 1, null), e4, composer2, ((changed2 >> 9) & 14) | 196608, 20);
            long bottomSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166149, composer2, 6), composer2, 0);
            // bottomText's bits 13-15 move to 1-3 through >>12. It is drawn at the title's size in
            // the primary color without bold weight.
            ComposeCalls.Text4IGK_g(bottomText, null, theme.getColors(composer2, 6).getTextPrimary(), bottomSize, null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer2, (changed2 >> 12) & 14, 0, 130546);
            // This closes the outer column. The icon box was already closed after the image.
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda replays all five arguments together with the original defaults mask.
        ScopeUpdateScope C = composer2.endRestartGroup();
        if (C != null) {
            final Modifier modifier3 = modifier2;
            C.updateScope((nextComposer, force) -> updateInfoCard(modifier3, iconRes, iconTint, topText, bottomText, changed, changed1, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit updateInfoCard(Modifier modifier, int iconRes, String iconTint, String topText, String bottomText, int changed, int changed1, Composer composer, int force) {
        // The force bit makes a restarted info card always run its body.
        CustomerCenterInfoCard(modifier, iconRes, iconTint, topText, bottomText, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /** 고객센터 안내 전체 화면: 헤더(제목·닫기), 소개 문구와 일러스트, 운영시간 카드, 채널 카드. */
    public static final void InquiryDialog(final Function0 onDismiss, final Function0 onOpenKakaoChannel, final Function0 onDialPhone, Composer composer, final int changed) {
        // InquiryDialog has no defaults mask, so all three callbacks are required, and i starts as
        // the caller's flags.
        int i = changed;
        // Each callback is null-checked up front, so a null from Java code throws before any
        // composition work starts.
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onOpenKakaoChannel, "onOpenKakaoChannel");
        Intrinsics.checkNotNullParameter(onDialPhone, "onDialPhone");
        Composer composer2 = composer.startRestartGroup(1286586817);
        if ((changed & 6) == 0) {
            // changedInstance compares the stored object by identity. A new lambda instance each
            // time the caller recomposes counts as a change even if its behavior is the same.
            i = (composer2.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            i |= composer2.changedInstance(onOpenKakaoChannel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer2.changedInstance(onDialPhone) ? 256 : 128;
        }
        // Mask 147 again. The whole sheet is skipped only when all three callbacks are the same
        // instances and the call is not forced.
        if ((i & 147) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1286586817, i, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.InquiryDialog (InquiryDialog.kt:67)");
            }
            // A Surface fills the full width and then the full height, painted with the theme
            // background. Its content is the lambda below, which is kept in the composition and
            // captures the three callbacks.
            ComposeCalls.SurfaceT9BRK9s(ComposeCalls.fillMaxHeightDefault(ComposeCalls.fillMaxWidthDefault(Modifier.Companion, 0.0F, 1, null), 0.0F, 1, null), null, AppTheme.INSTANCE.getColors(composer2, 6).getBackground(), 0L, ComposeCalls.dpConstructorimpl(0),
                    0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2089692260, true, new Function2() {
                public final void content(Composer composer3, int changed3) {
                    // The lambda's own flags use bit 0 as force and bit 1 as "same". The value 2
                    // with skipping allowed means nothing the lambda depends on has changed.
                    if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2089692260, changed3, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.inquiry.InquiryDialog.<anonymous> (InquiryDialog.kt:75)");
                        }
                        Modifier.Companion n = Modifier.Companion;
                        // The root column fills the Surface, stacks from the top, and start-aligns
                        // children that do not align themselves.
                        Modifier rootModifier = ComposeCalls.fillMaxSizeDefault(n, 0.0F, 1, null);
                        // These local aliases are read further down: the close image calls
                        // onDismiss, and the two channel cards receive the other two callbacks.
                        Function0 dismissAction = onDismiss;
                        Function0 kakaoAction = onOpenKakaoChannel;
                        Function0 phoneAction = onDialPhone;
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Vertical top = arrangement.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer3, 0);
                        int rootHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap rootLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer3, rootModifier);
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0 rootFactory = uiNode.getConstructor();
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        // The root column node stays open until the last of three consecutive
                        // endNode calls at the end of the lambda. The header, divider, body row,
                        // spacer and card row are all its children.
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(rootFactory);
                        } else {
                            composer3.useNode();
                        }
                        Composer rootUpdater = ComposeCalls.updaterConstructorimpl(composer3);
                        ComposeCalls.updaterSetimpl(rootUpdater, rootPolicy, uiNode.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(rootUpdater, rootLocals, uiNode.getSetResolvedCompositionLocals());
                        Function2 rootSetHash = uiNode.getSetCompositeKeyHash();
                        if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootHash)) {
                            rootUpdater.updateRememberedValue(rootHash);
                            rootUpdater.apply(rootHash, rootSetHash);
                        }
                        ComposeCalls.updaterSetimpl(rootUpdater, rootMaterialized, uiNode.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The header is a full-width bar of fixed height from a dimension, painted
                        // with the card background.
                        Modifier headerSize = ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(n, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165269, composer3, 6));
                        AppTheme theme = AppTheme.INSTANCE;
                        Modifier headerModifier = ComposeCalls.backgroundbw27NRUDefault(headerSize, theme.getColors(composer3, 6).getCardBackground(), null, 2, null);
                        // The header box's own alignment is top-start, but both children override
                        // it with boxScope.align.
                        MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                        int headerHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap headerLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer3, headerModifier);
                        Function0 headerFactory = uiNode.getConstructor();
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(headerFactory);
                        } else {
                            composer3.useNode();
                        }
                        Composer headerUpdater = ComposeCalls.updaterConstructorimpl(composer3);
                        ComposeCalls.updaterSetimpl(headerUpdater, headerPolicy, uiNode.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(headerUpdater, headerLocals, uiNode.getSetResolvedCompositionLocals());
                        Function2 headerSetHash = uiNode.getSetCompositeKeyHash();
                        if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                            headerUpdater.updateRememberedValue(headerHash);
                            headerUpdater.apply(headerHash, headerSetHash);
                        }
                        ComposeCalls.updaterSetimpl(headerUpdater, headerMaterialized, uiNode.getSetModifier());
                        BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        long headerTitleSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165401, composer3, 6), composer3, 0);
                        FontWeight.Companion fontWeights = FontWeight.Companion;
                        FontWeight headerWeight = fontWeights.getBold();
                        long headerColor = theme.getColors(composer3, 6).getTextPrimary();
                        // align(center) pins the title to the middle of the header regardless of
                        // the close button's position.
                        Modifier headerTitleModifier = boxScope.align(n, alignment.getCenter());
                        TextAlign.Companion textAligns = TextAlign.Companion;
                        // The title is bold, centered and primary-colored, and its size comes from
                        // a dimension resource.
                        ComposeCalls.Text4IGK_g("\uace0\uac1d\uc13c\ud130", headerTitleModifier, headerColor, headerTitleSize, null, headerWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0,
                                false, 0, 0, null, null, composer3, 196614, 0, 130512);
                        Painter closeIcon = PainterResources_androidKt.painterResource(2131231159, composer3, 6);
                        // The close image is aligned center-end, given an end margin, fixed width
                        // and height, then inset by padding. Example: 40×40 with 8 padding draws a
                        // 24×24 icon. Tapping it calls onDismiss, and the second string is its
                        // content description.
                        MonkeyNoneRippleImageKt.MonkeyNoneRippleImage(ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(ComposeCalls.paddingqDBjuR0Default(boxScope.align(n, alignment.getCenterEnd()), 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165272, composer3, 6), 0.0F, 11,
                                null), PrimitiveResources_androidKt.dimensionResource(2131165286, composer3, 6)), PrimitiveResources_androidKt.dimensionResource(2131165289, composer3, 6)),
                                PrimitiveResources_androidKt.dimensionResource(2131165270, composer3, 6)), closeIcon, "\ub2eb\uae30", null, null, 0.0F, null, dismissAction, composer3, 384,
                                120);
                        // This closes the header box before the divider, so the divider becomes
                        // the next child of the root column.
                        composer3.endNode();
                        float f1 = 1;
                        // A 1dp full-width line in the theme divider color separates the header
                        // from the body. f1 is reused for the card borders below.
                        ComposeCalls.HorizontalDivider9IZ8Weo(null, ComposeCalls.dpConstructorimpl(f1), theme.getColors(composer3, 6).getDivider(), composer3, 48, 1);
                        // The body row is full width with the theme background and horizontal
                        // padding only. The vertical padding argument is left at 0.
                        Modifier bodyModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.fillMaxWidthDefault(n, 0.0F, 1, null), theme.getColors(composer3, 6).getBackground(), null, 2, null),
                                PrimitiveResources_androidKt.dimensionResource(2131165378, composer3, 6), 0.0F, 2, null);
                        Alignment.Vertical bodyVertical = alignment.getCenterVertically();
                        // The intro column and the illustration are vertically centered against
                        // each other.
                        MeasurePolicy bodyPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), bodyVertical, composer3, 48);
                        int bodyHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap bodyLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer3, bodyModifier);
                        Function0 bodyFactory = uiNode.getConstructor();
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(bodyFactory);
                        } else {
                            composer3.useNode();
                        }
                        Composer bodyUpdater = ComposeCalls.updaterConstructorimpl(composer3);
                        ComposeCalls.updaterSetimpl(bodyUpdater, bodyPolicy, uiNode.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(bodyUpdater, bodyLocals, uiNode.getSetResolvedCompositionLocals());
                        Function2 bodySetHash = uiNode.getSetCompositeKeyHash();
                        if (bodyUpdater.getInserting() || !Intrinsics.areEqual(bodyUpdater.rememberedValue(), bodyHash)) {
                            bodyUpdater.updateRememberedValue(bodyHash);
                            bodyUpdater.apply(bodyHash, bodySetHash);
                        }
                        ComposeCalls.updaterSetimpl(bodyUpdater, bodyMaterialized, uiNode.getSetModifier());
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The intro column has no weight, so the row measures it first at its
                        // natural width. The weighted illustration box then takes what remains.
                        // Example: with 360dp available and 220dp of intro text, the illustration
                        // box gets 140dp, minus its start padding.
                        MeasurePolicy introPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer3, 0);
                        int introHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap introLocals = composer3.getCurrentCompositionLocalMap();
                        // The intro column gets a plain Modifier, so its size comes only from its
                        // text children.
                        Modifier introMaterialized = ComposedModifierKt.materializeModifier(composer3, n);
                        Function0 introFactory = uiNode.getConstructor();
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(introFactory);
                        } else {
                            composer3.useNode();
                        }
                        Composer introUpdater = ComposeCalls.updaterConstructorimpl(composer3);
                        ComposeCalls.updaterSetimpl(introUpdater, introPolicy, uiNode.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(introUpdater, introLocals, uiNode.getSetResolvedCompositionLocals());
                        Function2 introSetHash = uiNode.getSetCompositeKeyHash();
                        if (introUpdater.getInserting() || !Intrinsics.areEqual(introUpdater.rememberedValue(), introHash)) {
                            introUpdater.updateRememberedValue(introHash);
                            introUpdater.apply(introHash, introSetHash);
                        }
                        ComposeCalls.updaterSetimpl(introUpdater, introMaterialized, uiNode.getSetModifier());
                        // The replace group wraps the string builder. The AnnotatedString is
                        // rebuilt on every run of this lambda rather than remembered.
                        composer3.startReplaceGroup(-858230741);
                        AnnotatedString.Builder builder = new AnnotatedString.Builder();
                        builder.append("\uc608\uc2dc\uc11c\ube44\uc2a4 ");
                        // pushStyle opens a span colored with the theme highlight and returns its
                        // index. Only text appended before the matching pop carries that color.
                        int styleIndex = builder.pushStyle(ComposeCalls.SpanStyleColor(theme.getColors(composer3, 6).getHighlight()));
                        try {
                            builder.append("\ud310\ub9e4\uc790 \uc804\uc6a9 \uace0\uac1d\uc13c\ud130");
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            // Popping in finally closes exactly the span opened above, even if an
                            // append throws. The trailing text appended next therefore stays
                            // unstyled.
                            builder.pop(styleIndex);
                        }
                        builder.append("\uc785\ub2c8\ub2e4.");
                        AnnotatedString introTitle = builder.toAnnotatedString();
                        composer3.endReplaceGroup();
                        long introTitleSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166146, composer3, 6), composer3, 0);
                        FontWeight introTitleWeight = fontWeights.getBold();
                        // The AnnotatedString overload of Text keeps the highlighted middle
                        // segment, and the bold weight and primary color apply to the whole line.
                        ComposeCalls.TextIbK3jfQ(introTitle, null, theme.getColors(composer3, 6).getTextPrimary(), introTitleSize, null, introTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, null, composer3, 196608, 0, 262098);
                        // Fixed-height spacers separate the three intro lines. The first and the
                        // later gaps use different dimension resources.
                        SpacerKt.Spacer(ComposeCalls.height3ABfNKs(n, PrimitiveResources_androidKt.dimensionResource(2131165381, composer3, 6)), composer3, 0);
                        long questionSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166147, composer3, 6), composer3, 0);
                        FontWeight questionWeight = fontWeights.getBold();
                        ComposeCalls.Text4IGK_g("\uc815\ucc45 \ubc0f \uc218\uc218\ub8cc, \ud30c\ud2b8\ub108 \uacc4\uc57d \ub4f1 \ub3c4\uc6c0\uc774 \ud544\uc694\ud558\uc2e0\uac00\uc694?",
                                null, theme.getColors(composer3, 6).getTextPrimary(), questionSize, null, questionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer3, 196614, 0, 131026);
                        SpacerKt.Spacer(ComposeCalls.height3ABfNKs(n, PrimitiveResources_androidKt.dimensionResource(2131165378, composer3, 6)), composer3, 0);
                        long guideSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166147, composer3, 6), composer3, 0);
                        // The last intro line uses the same size as the question line but no bold
                        // weight.
                        ComposeCalls.Text4IGK_g("\ud310\ub9e4\uc0ac\ub2d8\ub4e4\uc744 \uc704\ud55c \uc804\ubb38 \uc0c1\ub2f4\uc0ac\uac00 \uae30\ub2e4\ub9ac\uace0 \uc788\uc2b5\ub2c8\ub2e4.",
                                null, theme.getColors(composer3, 6).getTextPrimary(), guideSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer3, 6, 0, 131058);
                        // This closes the intro column so that the illustration box becomes the
                        // row's second child.
                        composer3.endNode();
                        // The illustration box takes weight 1 of the row and gets a start padding
                        // from a dimension. Its other padding sides keep their defaults.
                        Modifier illustrationModifier = ComposeCalls.paddingqDBjuR0Default(ComposeCalls.weightDefault(rowScope, n, 1.0F, false, 2, null), PrimitiveResources_androidKt.dimensionResource(2131165378, composer3, 6), 0.0F, 0.0F,
                                0.0F, 14, null);
                        MeasurePolicy illustrationPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                        int illustrationHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap illustrationLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier illustrationMaterialized = ComposedModifierKt.materializeModifier(composer3, illustrationModifier);
                        Function0 illustrationFactory = uiNode.getConstructor();
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(illustrationFactory);
                        } else {
                            composer3.useNode();
                        }
                        Composer illustrationUpdater = ComposeCalls.updaterConstructorimpl(composer3);
                        ComposeCalls.updaterSetimpl(illustrationUpdater, illustrationPolicy, uiNode.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(illustrationUpdater, illustrationLocals, uiNode.getSetResolvedCompositionLocals());
                        Function2 illustrationSetHash = uiNode.getSetCompositeKeyHash();
                        if (illustrationUpdater.getInserting() || !Intrinsics.areEqual(illustrationUpdater.rememberedValue(), illustrationHash)) {
                            illustrationUpdater.updateRememberedValue(illustrationHash);
                            illustrationUpdater.apply(illustrationHash, illustrationSetHash);
                        }
                        ComposeCalls.updaterSetimpl(illustrationUpdater, illustrationMaterialized, uiNode.getSetModifier());
                        Painter illustration = PainterResources_androidKt.painterResource(2131231397, composer3, 6);
                        ContentScale contentScale = ContentScale.Companion.getFit();
                        // The illustration has a fixed square size from a dimension and uses Fit,
                        // so it keeps its aspect ratio within that square. The string is its
                        // content description.
                        ImageKt.Image(illustration, "\uace0\uac1d\uc13c\ud130 \uc548\ub0b4 \uc77c\ub7ec\uc2a4\ud2b8",
                                ComposeCalls.size3ABfNKs(n, PrimitiveResources_androidKt.dimensionResource(2131166145, composer3, 6)), null, contentScale, 0.0F, null, composer3, 24624, 104);
                        // The first endNode closes the illustration box and the second closes the
                        // body row.
                        composer3.endNode();
                        composer3.endNode();
                        SpacerKt.Spacer(ComposeCalls.height3ABfNKs(n, PrimitiveResources_androidKt.dimensionResource(2131165381, composer3, 6)), composer3, 0);
                        // The card row spaces its two panels by a dimension gap and pads start,
                        // end and bottom with the same dimension. The top is left at 0 because the
                        // spacer above already separates it.
                        Arrangement.HorizontalOrVertical cardsArrangement = ComposeCalls.spacedBy0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165378, composer3, 6));
                        Alignment.Vertical cardsVertical = alignment.getCenterVertically();
                        Modifier cardsModifier = ComposeCalls.paddingqDBjuR0Default(ComposeCalls.fillMaxWidthDefault(n, 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165378, composer3, 6), 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(2131165378, composer3, 6), PrimitiveResources_androidKt.dimensionResource(2131165378, composer3, 6), 2, null);
                        MeasurePolicy cardsPolicy = RowKt.rowMeasurePolicy(cardsArrangement, cardsVertical, composer3, 48);
                        int cardsHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap cardsLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier cardsMaterialized = ComposedModifierKt.materializeModifier(composer3, cardsModifier);
                        Function0 cardsFactory = uiNode.getConstructor();
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(cardsFactory);
                        } else {
                            composer3.useNode();
                        }
                        Composer cardsUpdater = ComposeCalls.updaterConstructorimpl(composer3);
                        ComposeCalls.updaterSetimpl(cardsUpdater, cardsPolicy, uiNode.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(cardsUpdater, cardsLocals, uiNode.getSetResolvedCompositionLocals());
                        Function2 cardsSetHash = uiNode.getSetCompositeKeyHash();
                        if (cardsUpdater.getInserting() || !Intrinsics.areEqual(cardsUpdater.rememberedValue(), cardsHash)) {
                            cardsUpdater.updateRememberedValue(cardsHash);
                            cardsUpdater.apply(cardsHash, cardsSetHash);
                        }
                        ComposeCalls.updaterSetimpl(cardsUpdater, cardsMaterialized, uiNode.getSetModifier());
                        RoundedCornerShape cardShape = ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165278, composer3, 6));
                        // The hours panel takes weight 1, against 2 for the channel panel, so it
                        // gets a third of the width left after the gap. Example: 330dp with a 10dp
                        // gap leaves 320dp, giving about 106.7dp and 213.3dp. It has the card
                        // background, a 1dp border in the divider color and fillMaxHeight.
                        Modifier hoursModifier = ComposeCalls.fillMaxHeightDefault(ComposeCalls.borderxT4_qwUDefault(ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.weightDefault(rowScope, n, 1.0F, false, 2, null), theme.getColors(composer3, 6).getCardBackground(), null,
                                2, null), ComposeCalls.dpConstructorimpl(f1), theme.getColors(composer3, 6).getDivider(), null, 4, null), 0.0F, 1, null);
                        MeasurePolicy hoursPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
                        int hoursHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap hoursLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier hoursMaterialized = ComposedModifierKt.materializeModifier(composer3, hoursModifier);
                        Function0 hoursFactory = uiNode.getConstructor();
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(hoursFactory);
                        } else {
                            composer3.useNode();
                        }
                        Composer hoursUpdater = ComposeCalls.updaterConstructorimpl(composer3);
                        ComposeCalls.updaterSetimpl(hoursUpdater, hoursPolicy, uiNode.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(hoursUpdater, hoursLocals, uiNode.getSetResolvedCompositionLocals());
                        Function2 hoursSetHash = uiNode.getSetCompositeKeyHash();
                        if (hoursUpdater.getInserting() || !Intrinsics.areEqual(hoursUpdater.rememberedValue(), hoursHash)) {
                            hoursUpdater.updateRememberedValue(hoursHash);
                            hoursUpdater.apply(hoursHash, hoursSetHash);
                        }
                        ComposeCalls.updaterSetimpl(hoursUpdater, hoursMaterialized, uiNode.getSetModifier());
                        // The info card is centered in the hours panel. Following
                        // CustomerCenterInfoCard, the first string is both the icon description
                        // and the bold title, the second is drawn by AutoResizeText, and the third
                        // is the bottom line.
                        InquiryDialogKt.showInfoCard(boxScope.align(n, alignment.getCenter()), 2131231162,
                                "\u00b7 \uace0\uac1d\uc13c\ud130 \uc6b4\uc601\uc2dc\uac04 \u00b7",
                                "\ud3c9\uc77c AM 09:00 ~ PM 06:00",
                                "\uc8fc\ub9d0\u00b7\uacf5\ud734\uc77c \ud734\ubb34\n", composer3, 28080, 0);
                        long noticeSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165388, composer3, 6), composer3, 0);
                        long noticeColor = theme.getColors(composer3, 6).getHighlight();
                        // The notice shares the hours box with the info card but is aligned
                        // bottom-center, padded, full width, centered and drawn in the highlight
                        // color.
                        ComposeCalls.Text4IGK_g("\u203b \uace0\uac1d\uc0c1\ud488 \ud574\uc9c0, \uc2e4\uc2dc\uac04 \uc2e4\uc801 \ubc0f \uc815\uc0b0\uae08 \ud655\uc778 \uc0c1\ub2f4 \ubd88\uac00",
                                ComposeCalls.fillMaxWidthDefault(ComposeCalls.padding3ABfNKs(boxScope.align(n, alignment.getBottomCenter()), PrimitiveResources_androidKt.dimensionResource(2131165378, composer3, 6)), 0.0F, 1, null), noticeColor, noticeSize, null,
                                null, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer3, 6, 0,
                                130544);
                        // This closes the hours box, so the channel panel becomes the card row's
                        // second child.
                        composer3.endNode();
                        // The channel panel takes weight 2 and is clipped to cardShape before the
                        // background is painted, so the fill has rounded corners. Its 1dp border
                        // uses the same shape.
                        Modifier channelsModifier = ComposeCalls.fillMaxHeightDefault(ComposeCalls.borderxT4_qwU(ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(ComposeCalls.weightDefault(rowScope, n, 2.0F, false, 2, null), cardShape),
                                theme.getColors(composer3, 6).getCardBackground(), null, 2, null), ComposeCalls.dpConstructorimpl(f1), theme.getColors(composer3, 6).getDivider(), cardShape), 0.0F, 1, null);
                        // The channel box aligns children top-start by default, but the split card
                        // below overrides this with align(center).
                        MeasurePolicy channelsPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                        int channelsHash = ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                        CompositionLocalMap channelsLocals = composer3.getCurrentCompositionLocalMap();
                        Modifier channelsMaterialized = ComposedModifierKt.materializeModifier(composer3, channelsModifier);
                        Function0 channelsFactory = uiNode.getConstructor();
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(channelsFactory);
                        } else {
                            composer3.useNode();
                        }
                        Composer channelsUpdater = ComposeCalls.updaterConstructorimpl(composer3);
                        ComposeCalls.updaterSetimpl(channelsUpdater, channelsPolicy, uiNode.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(channelsUpdater, channelsLocals, uiNode.getSetResolvedCompositionLocals());
                        Function2 channelsSetHash = uiNode.getSetCompositeKeyHash();
                        if (channelsUpdater.getInserting() || !Intrinsics.areEqual(channelsUpdater.rememberedValue(), channelsHash)) {
                            channelsUpdater.updateRememberedValue(channelsHash);
                            channelsUpdater.apply(channelsHash, channelsSetHash);
                        }
                        ComposeCalls.updaterSetimpl(channelsUpdater, channelsMaterialized, uiNode.getSetModifier());
                        // Two card descriptors are built inline on every run: the left one
                        // receives the second InquiryDialog callback and the right one receives
                        // onDialPhone, and both use the theme accent color. Flags 0 and 0 ask the
                        // split card to compare every argument itself.
                        InquiryDialogKt.showActionSplitCard(boxScope.align(n, alignment.getCenter()),
                                new CustomerCenterActionCardInfo(2131231187, "\u00b7 \uce74\uce74\uc624\ud1a1 \ucc44\ub110 \ubb38\uc758 \u00b7",
                                theme.getColors(composer3, 6).getAccent(), "\uc608\uc2dc\uc11c\ube44\uc2a4 \ud310\ub9e4\uc810 X \uc608\uc2dc\ud30c\ud2b8\ub108",
                                "\uce74\uce74\uc624\ud1a1\uc5d0\uc11c '\uc608\uc2dc\ud30c\ud2b8\ub108 \ud310\ub9e4\uc810'\uc744 \uac80\uc0c9\ud558\uace0, \ucc44\ud305\uc73c\ub85c \uc0c1\ub2f4\ud574 \ubcf4\uc138\uc694.",
                                kakaoAction, null),
                                new CustomerCenterActionCardInfo(2131231152, "\u00b7 \uc804\ud654 \ubb38\uc758 \u00b7", theme.getColors(composer3, 6).getAccent(),
                                "02-0000-0000",
                                "\uc720\uc120\uc744 \ud1b5\ud574 \uc0c1\ub2f4\uc774 \uac00\ub2a5\ud569\ub2c8\ub2e4.\n* \ud1b5\ud654\ub7c9\uc5d0 \ub530\ub77c \uc5f0\uacb0\uc774 \uc9c0\uc5f0\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                                phoneAction, null), composer3, 0, 0);
                        // The three endNode calls close, in order, the channel box, the card row
                        // and the root column.
                        composer3.endNode();
                        composer3.endNode();
                        composer3.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                // invoke adapts the Function2 contract: it unboxes the flags argument, runs the
                // content, and returns Unit.
                @Override
                public Object invoke(Object o, Object o1) {
                    content((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, 12607494, 106);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda replays the three callbacks with the caller's original flags.
        ScopeUpdateScope C = composer2.endRestartGroup();
        if (C != null) {
            C.updateScope((nextComposer, force) -> updateInquiryDialog(onDismiss, onOpenKakaoChannel, onDialPhone, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit updateInquiryDialog(Function0 onDismiss, Function0 onOpenKakaoChannel, Function0 onDialPhone, int changed, Composer composer, int force) {
        // With the force bit set, a restarted sheet always runs its body even when the callbacks
        // are the same instances.
        InquiryDialog(onDismiss, onOpenKakaoChannel, onDialPhone, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * This public entry point forwards to the private split-card composable with the flags
     * unchanged. Callers pass Compose-style changed and defaults ints, and 0 for both means
     * "compare every argument and default nothing".
     */
    public static final void showActionSplitCard(Modifier modifier, CustomerCenterActionCardInfo left, CustomerCenterActionCardInfo right, Composer composer, int changed, int changed1) {
        CustomerCenterActionSplitCard(modifier, left, right, composer, changed, changed1);
    }

    /**
     * This public entry point forwards to the private info-card composable with both flag ints
     * unchanged. A nonzero defaults bit would make the callee substitute Modifier for the modifier
     * argument.
     */
    public static final void showInfoCard(Modifier modifier, int iconRes, String iconTint, String topText, String bottomText, Composer composer, int changed, int changed1) {
        CustomerCenterInfoCard(modifier, iconRes, iconTint, topText, bottomText, composer, changed, changed1);
    }
}

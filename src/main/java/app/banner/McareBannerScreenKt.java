package app.banner;

import A.Arrangement;
import A.ColumnKt;
import A.ColumnScopeInstance;
import A.J_2;
import A.RowKt;
import A.RowScopeInstance;
import A.SpacerKt;
import A.k_2;

import D0.MeasurePolicy;

import E.RoundedCornerShape;
import E.RoundedCornerShapeKt;

import F0.ComposeUiNode;

import I0.PainterResources_androidKt;
import I0.PrimitiveResources_androidKt;

import M0.TextStyle;

import R.CardDefaults;
import R.CardKt;

import R5.Unit;

import U.Applier;
import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;
import U.Updater;

import X0.TextAlign;

import app.designsystem.button.AutoResizeTextKt;
import app.theme.AppTheme;
import app.ui.components.ActionItem;
import app.ui.components.McareTopAppBarKt;
import app.util3.DimensionKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import functions.Function0;
import functions.Function2;

import e6.Intrinsics;

import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;

import n0.Color;

import u.BorderStroke;
import u.BorderStrokeKt;
import u.ImageKt;

/**
 * MCare Banner 화면 구현
 *
 * 상단 앱바와 배너 콘텐츠를 표시하는 화면
 */

public abstract class McareBannerScreenKt {
    /**
     * MCare Banner 화면의 메인 Composable 함수
     *
     * 상단 앱바와 배너 콘텐츠를 세로로 배치한다.
     *
     * @param title 화면 제목
     * @param navigateToNoticeDetail 상단 앱바에 전달되는 콜백
     * @param navigateToPurchaseEdge '판매점 등록' 버튼 클릭 시 실행될 콜백 (상단 앱바에도 전달됨)
     */
    public static final void McareBannerScreen(
            String title,
            Function0<Unit> navigateToNoticeDetail,
            Function0<Unit> navigateToPurchaseEdge,
            Composer $composer,
            int $changed,
            int $default
    ) {
        // Opens a restart group; its key must stay unique and stable so recomposition can find
        // this call's slot data.
        Composer localComposer = $composer.s(-125895777);
        int localChanged = $changed;

        // Each parameter uses a three-bit slot in $changed. A defaulted parameter is marked 6
        // (static). Otherwise, if the caller left the slot blank, it becomes 4 when the value
        // differs from the stored one and 2 when it is unchanged.
        if (($default & 1) != 0) {
            localChanged |= 6;
        } else if (($changed & 6) == 0) {
            localChanged |= (localComposer.R(title) ? 4 : 2);
        }

        if (($default & 2) != 0) {
            localChanged |= 48;
        } else if (($changed & 48) == 0) {
            localChanged |= (localComposer.l(navigateToNoticeDetail) ? 32 : 16);
        }

        if (($default & 4) != 0) {
            localChanged |= 384;
        } else if (($changed & 384) == 0) {
            localChanged |= (localComposer.l(navigateToPurchaseEdge) ? 256 : 128);
        }

        // 147 is 0b10010011, the low bit of each of the three slots plus the force bit. A result
        // of 146 means every slot reads 2 (unchanged) and nothing forces a rerun, so the body is
        // skipped when the composer allows it.
        if ((localChanged & 147) == 146 && localComposer.v()) {
            localComposer.B();
        } else {
            if (($default & 1) != 0) {
                // Defaults are applied only when the body runs. If it is skipped, the restart
                // lambda still captures the raw arguments, and $default reapplies them on the next
                // run.
                title = "";
            }
            if (($default & 2) != 0) {
                // Default callbacks are remembered inside a keyed group, so the same lambda
                // instance is reused across recompositions and never shows up as a changed
                // argument.
                localComposer.S(-814938254);
                Object value = localComposer.g();
                if (value == Composer.Companion.a()) {
                    Function0<Unit> defaultNavigate = () -> ignoreFirstAction();
                    localComposer.J(defaultNavigate);
                    value = defaultNavigate;
                }
                localComposer.I();
                navigateToNoticeDetail = (Function0<Unit>) value;
            }
            if (($default & 4) != 0) {
                localComposer.S(-814937038);
                Object value = localComposer.g();
                if (value == Composer.Companion.a()) {
                    Function0<Unit> defaultPurchase = () -> ignoreSecondAction();
                    localComposer.J(defaultPurchase);
                    value = defaultPurchase;
                }
                localComposer.I();
                navigateToPurchaseEdge = (Function0<Unit>) value;
            }

            if (ComposerKt.H()) {
                ComposerKt.Q(-125895777, localChanged, -1,
                        "com.example.shop.ui.screen.mcare.onboarding.banner.McareBannerScreen (McareBannerScreen.kt:45)");
            }

            // Fills the whole screen and paints the theme background behind the app bar and
            // content.
            Modifier modifier = SizeKt.f(Modifier.Companion, 0.0f, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier fullSize = BackgroundKt.b(modifier, theme.getColors(localComposer, 6).getBackground(), null, 2, null);

            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.f();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), localComposer, 0);
            int compositeKeyHash = ComposablesKt.a(localComposer, 0);
            CompositionLocalMap localMap = localComposer.F();
            Modifier composedModifier = ComposedModifierKt.e(localComposer, fullSize);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = composeUiNode.a();
            // A node can only be emitted under a compatible applier; the call on the next line
            // handles the case where this composer has none.
            if (!(localComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            localComposer.u();
            // While inserting, a new layout node is created from the factory; on recomposition the
            // existing node is reused.
            if (localComposer.p()) {
                localComposer.T(nodeFactory);
            } else {
                localComposer.H();
            }
            Composer executionComposer = Updater.a(localComposer);
            Updater.c(executionComposer, measurePolicy, composeUiNode.c());
            Updater.c(executionComposer, localMap, composeUiNode.e());
            Function2 setCompositeKeyHash = composeUiNode.b();
            // The key hash is written only on first insertion or when it differs from the stored
            // one, which avoids a node update on every pass.
            if (executionComposer.p() || !Intrinsics.a(executionComposer.g(), compositeKeyHash)) {
                executionComposer.J(compositeKeyHash);
                executionComposer.n(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(executionComposer, composedModifier, composeUiNode.d());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Slots are remapped to the callee's parameter order (notice, title, purchase).
            // Example: the notice slot in bits 4-6 is shifted right by 3 into slot 1, the title
            // slot is shifted left by 3 into slot 2, and purchase stays in slot 3.
            McareTopAppBarKt.topAppBar(navigateToNoticeDetail, title, navigateToPurchaseEdge, localComposer,
                    ((localChanged >> 3) & 0x0E) | ((localChanged << 3) & 0x70) | (localChanged & 0x380), 0);
            // The purchase callback's slot (bits 7-9) is shifted right by 6 so it becomes the
            // callee's first slot.
            McareBannerContent(navigateToPurchaseEdge, localComposer, (localChanged >> 6) & 0x0E, 0);

            // Closes the column node opened above; begin and end calls must stay paired.
            localComposer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

        // A restart scope exists only if something read here can invalidate it. The lambda reruns
        // this function with the same arguments.
        ScopeUpdateScope updateScope = localComposer.A();
        if (updateScope != null) {
            String finalTitle = title;
            Function0<Unit> finalNoticeDetail = navigateToNoticeDetail;
            Function0<Unit> finalPurchaseEdge = navigateToPurchaseEdge;
            // $changed | 1 sets the force bit so the rerun does not skip itself.
            updateScope.a((given0, given1) -> updateMcareBannerScreen(
                    finalTitle, finalNoticeDetail, finalPurchaseEdge, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    private static Unit ignoreFirstAction() {
        return Unit.INSTANCE;
    }

    private static Unit ignoreSecondAction() {
        return Unit.INSTANCE;
    }

    private static Unit updateMcareBannerScreen(
            String title,
            Function0<Unit> navigateToNoticeDetail,
            Function0<Unit> navigateToPurchaseEdge,
            int $changed,
            int $default,
            Composer $composer,
            int $changed1
    ) {
        McareBannerScreen(title, navigateToNoticeDetail, navigateToPurchaseEdge, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * 배너 카드와 '판매점 등록' 버튼을 배치하는 본문
     */
    public static final void McareBannerContent(Function0<Unit> onClickPurchaseManagement,
                                                Composer $composer,
                                                int $changed,
                                                int $default) {
        Composer localComposer = $composer.s(1519835611);
        int localChanged = $changed;

        if (($default & 1) != 0) {
            localChanged |= 6;
        } else if (($changed & 6) == 0) {
            localChanged |= (localComposer.l(onClickPurchaseManagement) ? 4 : 2);
        }

        // With one parameter the mask is 3. A value of 2 means unchanged and not forced.
        if ((localChanged & 3) == 2 && localComposer.v()) {
            localComposer.B();
        } else {
            if (($default & 1) != 0) {
                localComposer.S(-27342697);
                Object value = localComposer.g();
                if (value == Composer.Companion.a()) {
                    Object defaultClick = (Function0<Unit>) () -> doNothing();
                    localComposer.J(defaultClick);
                    value = defaultClick;
                }
                localComposer.I();
                onClickPurchaseManagement = (Function0<Unit>) value;
            }

            if (ComposerKt.H()) {
                ComposerKt.Q(1519835611, localChanged, -1,
                        "com.example.shop.ui.screen.mcare.onboarding.banner.McareBannerContent (McareBannerScreen.kt:65)");
            }

            // Full size with uniform padding. The same dimension resource is reused as the
            // button's top gap.
            Modifier m = PaddingKt.h(SizeKt.f(Modifier.Companion, 0.0f, 1, null), PrimitiveResources_androidKt.a(2131165378, localComposer, 6));

            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.f();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, alignmentCompanion.k(), localComposer, 0);
            int compositeKeyHash = ComposablesKt.a(localComposer, 0);
            CompositionLocalMap localMap = localComposer.F();
            Modifier composedModifier = ComposedModifierKt.e(localComposer, m);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = composeUiNode.a();
            if (!(localComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            localComposer.u();
            if (localComposer.p()) {
                localComposer.T(nodeFactory);
            } else {
                localComposer.H();
            }
            Composer executionComposer = Updater.a(localComposer);
            Updater.c(executionComposer, measurePolicy, composeUiNode.c());
            Updater.c(executionComposer, localMap, composeUiNode.e());
            Function2 setCompositeKeyHash = composeUiNode.b();
            if (executionComposer.p() || !Intrinsics.a(executionComposer.g(), compositeKeyHash)) {
                executionComposer.J(compositeKeyHash);
                executionComposer.n(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(executionComposer, composedModifier, composeUiNode.d());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ColumnScopeInstance columnScope2 = columnScope;

            // Weight 1 in the column lets the card take all height not used by the button row.
            Modifier cardModifier = k_2.a(columnScope, Modifier.Companion, 1.0f, false, 2, null);
            RoundedCornerShape mediumShape = RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165278, localComposer, 6));
            BorderStroke cardBorder = BorderStrokeKt.a(Z0.i_2.k(1), AppTheme.INSTANCE.getColors(localComposer, 6).getBorder());
            // A transparent container color, so only the border and shape outline the card; the
            // banner content is supplied as a composable lambda.
            CardKt.b(
                    cardModifier,
                    mediumShape,
                    CardDefaults.INSTANCE.i(
                            Color.Companion.f(),
                            0L,
                            0L,
                            0L,
                            localComposer,
                            CardDefaults.$stable << 12 | 6,
                            14
                    ),
                    null,
                    cardBorder,
                    BannerComposables.INSTANCE.getBannerContent(),
                    localComposer,
                    196608,
                    8
            );

            // The button row has a fixed top padding, takes 0.35 weight against the card's 1 and
            // fills the width.
            Modifier buttonContainer = SizeKt.h(
                    k_2.a(
                            columnScope2,
                            PaddingKt.l(
                                    Modifier.Companion,
                                    0.0f,
                                    PrimitiveResources_androidKt.a(2131165378, localComposer, 6),
                                    0.0f,
                                    0.0f,
                                    13,
                                    null
                            ),
                            0.35f,
                            false,
                            2,
                            null
                    ),
                    0.0f,
                    1,
                    null
            );
            // Row children are centered horizontally and aligned top to bottom by the second
            // argument.
            MeasurePolicy buttonLayout = RowKt.b(arrangement.b(), alignmentCompanion.l(), localComposer, 6);
            int buttonKey = ComposablesKt.a(localComposer, 0);
            CompositionLocalMap buttonLocal = localComposer.F();
            Modifier buttonContainerModifier = ComposedModifierKt.e(localComposer, buttonContainer);
            Function0 buttonFactory = composeUiNode.a();
            if (!(localComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            localComposer.u();
            if (localComposer.p()) {
                localComposer.T(buttonFactory);
            } else {
                localComposer.H();
            }
            Composer buttonComposer = Updater.a(localComposer);
            Updater.c(buttonComposer, buttonLayout, composeUiNode.c());
            Updater.c(buttonComposer, buttonLocal, composeUiNode.e());
            Function2 buttonKeyUpdate = composeUiNode.b();
            if (buttonComposer.p() || !Intrinsics.a(buttonComposer.g(), buttonKey)) {
                buttonComposer.J(buttonKey);
                buttonComposer.n(buttonKey, buttonKeyUpdate);
            }
            Updater.c(buttonComposer, buttonContainerModifier, composeUiNode.d());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // 0x1B6 marks the first three arguments as static (6 in each slot). The click
            // callback's slot 1 is shifted left by 12 into slot 5 (bits 13-15), matching its fifth
            // position.
            ActionItem.actionItem(
                    2131231249,
                    "판매점 등록",
                    SizeKt.g(Modifier.Companion, 0.25f),
                    false,
                    onClickPurchaseManagement,
                    localComposer,
                    0x1B6 | ((localChanged << 12) & 0xE000),
                    8
            );

            // Two closes: the first ends the button row, the second ends the outer column.
            localComposer.P();
            localComposer.P();

            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

        ScopeUpdateScope updateScope = localComposer.A();
        if (updateScope != null) {
            Function0<Unit> finalClick = onClickPurchaseManagement;
            updateScope.a((given0, given1) -> updateMcareBannerContent(finalClick, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    private static Unit doNothing() {
        return Unit.INSTANCE;
    }

    private static Unit updateMcareBannerContent(
            Function0<Unit> onClickPurchaseManagement,
            int $changed,
            int $default,
            Composer $composer,
            int $changed1
    ) {
        McareBannerContent(onClickPurchaseManagement, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * 판매점 등록 안내 문구를 표시하는 섹션
     */
    public static final void BannerNoticeSection(
            Modifier modifier,
            Composer $composer,
            int $changed,
            int $default
    ) {
        Composer localComposer = $composer.s(-194626564);
        int localChanged = $changed;

        // The default bit is read once and reused, so the modifier falls back to
        // Modifier.Companion only when it was omitted.
        int defaultBits = $default & 1;
        if (defaultBits != 0) {
            localChanged |= 6;
        } else if (($changed & 6) == 0) {
            localChanged |= (localComposer.R(modifier) ? 4 : 2);
        }

        if ((localChanged & 3) == 2 && localComposer.v()) {
            localComposer.B();
        } else {
            if (defaultBits != 0) {
                modifier = Modifier.Companion;
            }

            if (ComposerKt.H()) {
                ComposerKt.Q(-194626564, localChanged, -1,
                        "com.example.shop.ui.screen.mcare.onboarding.banner.BannerNoticeSection (McareBannerScreen.kt:114)");
            }

            // Fills the width, adds horizontal padding and paints the notice background on the
            // padded area.
            Modifier base = SizeKt.h(modifier, 0.0f, 1, null);
            Modifier padded = PaddingKt.j(base, PrimitiveResources_androidKt.a(2131165378, localComposer, 6), 0.0f, 2, null);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier background = BackgroundKt.b(padded, (theme.getColors(localComposer, 6)).getNoticeBackground(), null, 2, null);

            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignmentCompanion.i();
            MeasurePolicy rowPolicy = RowKt.b(Arrangement.INSTANCE.e(), verticalAlignment, localComposer, 48);
            int compositeKeyHash = ComposablesKt.a(localComposer, 0);
            CompositionLocalMap localMap = localComposer.F();
            Modifier composedModifier = ComposedModifierKt.e(localComposer, background);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = composeUiNode.a();
            if (!(localComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            localComposer.u();
            if (localComposer.p()) {
                localComposer.T(nodeFactory);
            } else {
                localComposer.H();
            }
            Composer executionComposer = Updater.a(localComposer);
            Updater.c(executionComposer, rowPolicy, composeUiNode.c());
            Updater.c(executionComposer, localMap, composeUiNode.e());
            Function2 setCompositeKeyHash = composeUiNode.b();
            if (executionComposer.p() || !Intrinsics.a(executionComposer.g(), compositeKeyHash)) {
                executionComposer.J(compositeKeyHash);
                executionComposer.n(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(executionComposer, composedModifier, composeUiNode.d());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Two 0.1-weight spacers frame a 1.0-weight text box. With a width of 1.2 units, about
            // 83% goes to the text and about 8% to each side.
            SpacerKt.a(J_2.a(rowScope, modifierCompanion, 0.1f, false, 2, null), localComposer, 0);

            Modifier innerSection = J_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null);
            MeasurePolicy innerPolicy = BoxKt.h(alignmentCompanion.o(), false);
            int innerCompositeKeyHash = ComposablesKt.a(localComposer, 0);
            CompositionLocalMap innerLocalMap = localComposer.F();
            Modifier innerComposedModifier = ComposedModifierKt.e(localComposer, innerSection);
            Function0 innerNodeFactory = composeUiNode.a();
            if (!(localComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            localComposer.u();
            if (localComposer.p()) {
                localComposer.T(innerNodeFactory);
            } else {
                localComposer.H();
            }
            Composer innerExecutionComposer = Updater.a(localComposer);
            Updater.c(innerExecutionComposer, innerPolicy, composeUiNode.c());
            Updater.c(innerExecutionComposer, innerLocalMap, composeUiNode.e());
            Function2 innerSetCompositeKeyHash = composeUiNode.b();
            if (innerExecutionComposer.p() || !Intrinsics.a(innerExecutionComposer.g(), innerCompositeKeyHash)) {
                innerExecutionComposer.J(innerCompositeKeyHash);
                innerExecutionComposer.n(innerCompositeKeyHash, innerSetCompositeKeyHash);
            }
            Updater.c(innerExecutionComposer, innerComposedModifier, composeUiNode.d());

            BoxScopeInstance box = BoxScopeInstance.INSTANCE;
            TextStyle titleStyle = TextStyle.c(
                    (theme.getTypography(localComposer, 6)).getBody(),
                    0L,
                    DimensionKt.toSp(PrimitiveResources_androidKt.a(2131166151, localComposer, 6), localComposer, 0),
                    null,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    TextAlign.Companion.a(),
                    0,
                    0L,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    16744445,
                    null
            );

            long textColor = (theme.getColors(localComposer, 6)).getNoticeText();
            // The text is limited to 2 lines. AutoResizeText is given a second sp size taken from
            // a separate dimension resource.
            AutoResizeTextKt.AutoResizeText(
                    "M\uCF00어플러스 판매 및 정산을 위해 판매점 등록 및 계약이 필요합니다.\n선착순으로 사전 등록하신 총 900개 판매점 대상으로 이벤트를 진행합니다",
                    titleStyle,
                    2,
                    DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165387, localComposer, 6), localComposer, 0),
                    0L,
                    PaddingKt.j(
                            SizeKt.h(modifierCompanion, 0.0f, 1, null),
                            0.0f,
                            PrimitiveResources_androidKt.a(2131165378, localComposer, 6),
                            1,
                            null
                    ),
                    textColor,
                    localComposer,
                    390,
                    16
            );

            // Ends the inner box before the trailing spacer, so that spacer is a sibling in the
            // row.
            localComposer.P();
            SpacerKt.a(J_2.a(rowScope, modifierCompanion, 0.1f, false, 2, null), localComposer, 0);

            localComposer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

        ScopeUpdateScope updateScope = localComposer.A();
        if (updateScope != null) {
            Modifier finalModifier = modifier;
            updateScope.a((given0, given1) -> updateBannerNoticeSection(finalModifier, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    private static Unit updateBannerNoticeSection(
            Modifier modifier,
            int $changed,
            int $default,
            Composer $composer,
            int $changed1
    ) {
        BannerNoticeSection(modifier, $composer, RecomposeScopeImplKt.a($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * 이벤트 라벨 이미지와 이벤트 문구를 가로로 배치하는 본문
     */
    public static final void BannerBody(Composer $composer, int $changed) {
        Composer localComposer = $composer.s(-13438660);

        // With no parameters, $changed == 0 means nothing changed and no rerun is forced, so the
        // body can be skipped.
        if ($changed == 0 && localComposer.v()) {
            localComposer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-13438660, $changed, -1,
                        "com.example.shop.ui.screen.mcare.onboarding.banner.BannerBody (McareBannerScreen.kt:146)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier baseModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
            Modifier padded = PaddingKt.j(
                    baseModifier,
                    0.0f,
                    PrimitiveResources_androidKt.a(2131165381, localComposer, 6),
                    1,
                    null
            );

            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignmentCompanion.i();
            MeasurePolicy rowLayout = RowKt.b(
                    Arrangement.INSTANCE.b(),
                    verticalAlignment,
                    localComposer,
                    54
            );

            int compositeKeyHash = ComposablesKt.a(localComposer, 0);
            CompositionLocalMap localMap = localComposer.F();
            Modifier composedModifier = ComposedModifierKt.e(localComposer, padded);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = composeUiNode.a();
            if (!(localComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            localComposer.u();
            if (localComposer.p()) {
                localComposer.T(nodeFactory);
            } else {
                localComposer.H();
            }

            Composer executionComposer = Updater.a(localComposer);
            Updater.c(executionComposer, rowLayout, composeUiNode.c());
            Updater.c(executionComposer, localMap, composeUiNode.e());
            Function2 setCompositeKeyHash = composeUiNode.b();
            if (executionComposer.p() || !Intrinsics.a(executionComposer.g(), compositeKeyHash)) {
                executionComposer.J(compositeKeyHash);
                executionComposer.n(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.c(executionComposer, composedModifier, composeUiNode.d());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            RowScopeInstance rowScope2 = rowScope;

            // Both boxes use weight 1, so the label image and the event text split the row width
            // equally.
            Modifier topBoxModifier = J_2.a(rowScope, modifierCompanion, 1.0f, false, 2, null);
            MeasurePolicy topBoxPolicy = BoxKt.h(alignmentCompanion.e(), false);
            int topCompositeKeyHash = ComposablesKt.a(localComposer, 0);
            CompositionLocalMap topLocalMap = localComposer.F();
            Modifier topComposedModifier = ComposedModifierKt.e(localComposer, topBoxModifier);
            Function0 topNodeFactory = composeUiNode.a();
            if (!(localComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            localComposer.u();
            if (localComposer.p()) {
                localComposer.T(topNodeFactory);
            } else {
                localComposer.H();
            }
            Composer topExecutionComposer = Updater.a(localComposer);
            Updater.c(topExecutionComposer, topBoxPolicy, composeUiNode.c());
            Updater.c(topExecutionComposer, topLocalMap, composeUiNode.e());
            Function2 topSetCompositeKeyHash = composeUiNode.b();
            if (topExecutionComposer.p() || !Intrinsics.a(topExecutionComposer.g(), topCompositeKeyHash)) {
                topExecutionComposer.J(topCompositeKeyHash);
                topExecutionComposer.n(topCompositeKeyHash, topSetCompositeKeyHash);
            }
            Updater.c(topExecutionComposer, topComposedModifier, composeUiNode.d());

            BoxScopeInstance topScopeInstance = BoxScopeInstance.INSTANCE;
            // A null content description is passed, so the image exposes no text to accessibility
            // services.
            ImageKt.a(
                    PainterResources_androidKt.c(
                            2131231224,
                            localComposer,
                            6
                    ),
                    null,
                    PaddingKt.j(
                            SizeKt.n(modifierCompanion, PrimitiveResources_androidKt.a(2131166148, localComposer, 6)),
                            0.0f,
                            PrimitiveResources_androidKt.a(2131165378, localComposer, 6),
                            1,
                            null
                    ),
                    null,
                    null,
                    0.0f,
                    null,
                    localComposer,
                    48,
                    120
            );
            localComposer.P();

            Modifier contentBoxModifier = J_2.a(rowScope2, modifierCompanion, 1.0f, false, 2, null);
            MeasurePolicy contentBoxPolicy = BoxKt.h(alignmentCompanion.e(), false);
            int contentCompositeKeyHash = ComposablesKt.a(localComposer, 0);
            CompositionLocalMap contentLocalMap = localComposer.F();
            Modifier contentComposedModifier = ComposedModifierKt.e(localComposer, contentBoxModifier);
            Function0 contentNodeFactory = composeUiNode.a();
            if (!(localComposer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            localComposer.u();
            if (localComposer.p()) {
                localComposer.T(contentNodeFactory);
            } else {
                localComposer.H();
            }
            Composer contentExecutionComposer = Updater.a(localComposer);
            Updater.c(contentExecutionComposer, contentBoxPolicy, composeUiNode.c());
            Updater.c(contentExecutionComposer, contentLocalMap, composeUiNode.e());
            Function2 contentSetCompositeKeyHash = composeUiNode.b();
            if (contentExecutionComposer.p() || !Intrinsics.a(contentExecutionComposer.g(), contentCompositeKeyHash)) {
                contentExecutionComposer.J(contentCompositeKeyHash);
                contentExecutionComposer.n(contentCompositeKeyHash, contentSetCompositeKeyHash);
            }
            Updater.c(contentExecutionComposer, contentComposedModifier, composeUiNode.d());

            // The text size comes from a dimension resource converted to sp. The default bit 2
            // lets the callee supply its own modifier.
            Composables.eventContentSection(
                    DimensionKt.toSp(PrimitiveResources_androidKt.a(2131166144, localComposer, 6), localComposer, 0),
                    null,
                    localComposer,
                    0,
                    2
            );
            localComposer.P();

            localComposer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

        ScopeUpdateScope updateScope = localComposer.A();
        if (updateScope != null) {
            updateScope.a((given0, given1) -> updateBannerBody($changed, (Composer) given0, (Integer) given1));
        }
    }

    private static Unit updateBannerBody(int $changed, Composer $composer, int $changed1) {
        BannerBody($composer, RecomposeScopeImplKt.a($changed | 1));
        return Unit.INSTANCE;
    }
}

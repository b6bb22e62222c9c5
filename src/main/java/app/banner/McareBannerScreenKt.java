/*
 * Builds the banner onboarding screen as Compose UI. McareBannerScreen lays out a full-size column
 * holding the top app bar and McareBannerContent, which stacks an outlined card over a centred row
 * with the single registration action. BannerNoticeSection and BannerBody build a padded notice
 * row with auto-resizing text, and a two-column row with an image beside the event content. Every
 * function follows one shape: open a restart group, fold argument comparisons into a changed
 * bitmask, and skip when nothing changed. Otherwise it emits layout nodes, then registers a lambda
 * that re-invokes the function with its original flags on recomposition.
 */
package app.banner;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.compose.ComposeCalls;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;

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
        // The group key must stay stable and match the key given to traceEventStart below, since
        // the runtime uses it to pair this group with its stored slot data across recompositions.
        // endRestartGroup at the end closes it.
        Composer localComposer = $composer.startRestartGroup(-125895777);
        int localChanged = $changed;

        // Each parameter owns three bits of the changed mask: title uses bits 1–3,
        // navigateToNoticeDetail bits 4–6 and navigateToPurchaseEdge bits 7–9. A defaulted
        // parameter is marked 6 (static) in its slot. If the caller left the slot empty, the
        // composer compares the argument and writes 4 when it differs from last time, or 2 when it
        // is the same.
        if (($default & 1) != 0) {
            localChanged |= 6;
        } else if (($changed & 6) == 0) {
            localChanged |= (localComposer.changed(title) ? 4 : 2);
        }

        if (($default & 2) != 0) {
            localChanged |= 48;
        } else if (($changed & 48) == 0) {
            // changedInstance compares lambdas by identity, so a caller that builds a new lambda
            // on each composition reports a change here every time.
            localChanged |= (localComposer.changedInstance(navigateToNoticeDetail) ? 32 : 16);
        }

        if (($default & 4) != 0) {
            localChanged |= 384;
        } else if (($changed & 384) == 0) {
            localChanged |= (localComposer.changedInstance(navigateToPurchaseEdge) ? 256 : 128);
        }

        // 147 selects the force bit 0 and the unchanged bits 1, 4 and 7, so a result of 146 means
        // no forced pass and every argument unchanged or static. Example: a changed title with
        // both callbacks unchanged gives 4|16|128 = 148, and 148 & 147 = 144, so the body
        // recomposes. All unchanged gives 2|16|128 = 146, which skips when the composer allows it.
        if ((localChanged & 147) == 146 && localComposer.getSkipping()) {
            localComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip test, so a skipped pass leaves the previous
            // UI untouched. An omitted title becomes the empty string.
            if (($default & 1) != 0) {
                title = "";
            }
            if (($default & 2) != 0) {
                // The no-op default is remembered in its own replace group, so the same lambda
                // instance survives recompositions. A fresh lambda on each pass would make
                // changedInstance in the children report a change and defeat their skipping.
                localComposer.startReplaceGroup(-814938254);
                Object value = localComposer.rememberedValue();
                // getEmpty marks a slot with nothing stored yet, so the lambda is created only on
                // the first composition of this group and read back afterwards.
                if (value == Composer.Companion.getEmpty()) {
                    Function0<Unit> defaultNavigate = () -> ignoreFirstAction();
                    localComposer.updateRememberedValue(defaultNavigate);
                    value = defaultNavigate;
                }
                localComposer.endReplaceGroup();
                navigateToNoticeDetail = (Function0<Unit>) value;
            }
            if (($default & 4) != 0) {
                localComposer.startReplaceGroup(-814937038);
                Object value = localComposer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    Function0<Unit> defaultPurchase = () -> ignoreSecondAction();
                    localComposer.updateRememberedValue(defaultPurchase);
                    value = defaultPurchase;
                }
                localComposer.endReplaceGroup();
                navigateToPurchaseEdge = (Function0<Unit>) value;
            }

            // Tracing runs only while a composition trace is active. The start and the
            // traceEventEnd below are paired inside this branch, so a skipped pass records
            // nothing.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-125895777, localChanged, -1,
                        "com.example.shop.ui.screen.mcare.onboarding.banner.McareBannerScreen (McareBannerScreen.kt:45)");
            }

            Modifier modifier = ComposeCalls.fillMaxSizeDefault(Modifier.Companion, 0.0f, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            // The column fills the screen and paints the theme's background colour behind both the
            // app bar and the content.
            Modifier fullSize = ComposeCalls.backgroundbw27NRUDefault(modifier, theme.getColors(localComposer, 6).getBackground(), null, 2, null);

            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Top arrangement and start alignment stack the children from the top in call order:
            // the app bar first, then the content.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), localComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(localComposer, 0);
            CompositionLocalMap localMap = localComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(localComposer, fullSize);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = composeUiNode.getConstructor();
            // The nodes built here are layout nodes. invalidApplier throws when the composer's
            // applier cannot take them.
            if (!(localComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition createNode builds a new layout node; afterwards useNode
            // reuses the existing one. In both cases the measure policy, composition locals and
            // modifier are pushed onto it, and the endNode below must close exactly this node.
            localComposer.startReusableNode();
            if (localComposer.getInserting()) {
                localComposer.createNode(nodeFactory);
            } else {
                localComposer.useNode();
            }
            Composer executionComposer = ComposeCalls.updaterConstructorimpl(localComposer);
            ComposeCalls.updaterSetimpl(executionComposer, measurePolicy, composeUiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(executionComposer, localMap, composeUiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the stored hash
            // differs, so an unchanged node is not updated on every pass.
            if (executionComposer.getInserting() || !Intrinsics.areEqual(executionComposer.rememberedValue(), compositeKeyHash)) {
                executionComposer.updateRememberedValue(compositeKeyHash);
                executionComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(executionComposer, composedModifier, composeUiNode.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // topAppBar takes its arguments in a different order, so the flag slots are
            // rearranged: the notice-detail bits 4–6 move down to 1–3, the title bits 1–3 move up
            // to 4–6, and the purchase bits 7–9 stay put. Example: a mask of 148 yields 2 | 32 |
            // 128 = 162, telling topAppBar that its first argument is unchanged and its second
            // changed.
            McareTopAppBarKt.topAppBar(navigateToNoticeDetail, title, navigateToPurchaseEdge, localComposer,
                    ((localChanged >> 3) & 0x0E) | ((localChanged << 3) & 0x70) | (localChanged & 0x380), 0);
            // Only the purchase callback is passed on. Shifting its slot right by six moves it
            // into the callee's first slot, so 128 (unchanged) becomes 2 and 256 (changed) becomes
            // 4.
            McareBannerContent(navigateToPurchaseEdge, localComposer, (localChanged >> 6) & 0x0E, 0);

            localComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns a scope only when this pass read state that can invalidate it.
        // The lambda registered on that scope reruns the whole function.
        ScopeUpdateScope updateScope = localComposer.endRestartGroup();
        if (updateScope != null) {
            // Fresh locals are needed because the parameters may have been reassigned to defaults
            // above, and a Java lambda can capture only effectively final variables.
            String finalTitle = title;
            Function0<Unit> finalNoticeDetail = navigateToNoticeDetail;
            Function0<Unit> finalPurchaseEdge = navigateToPurchaseEdge;
            // The original $changed and $default are passed rather than the local mask, so the
            // rerun resolves defaults and repeats the argument comparisons itself.
            updateScope.updateScope((given0, given1) -> updateMcareBannerScreen(
                    finalTitle, finalNoticeDetail, finalPurchaseEdge, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Default for navigateToNoticeDetail; it does nothing and returns Unit.
     */
    private static Unit ignoreFirstAction() {
        return Unit.INSTANCE;
    }

    /**
     * Default for navigateToPurchaseEdge; it does nothing and returns Unit.
     */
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
        // Setting bit 0 forces the rerun to recompose rather than skip. updateChangedFlags adjusts
        // the slot bits before they are reused.
        McareBannerScreen(title, navigateToNoticeDetail, navigateToPurchaseEdge, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * 배너 카드와 '판매점 등록' 버튼을 배치하는 본문
     */
    public static final void McareBannerContent(Function0<Unit> onClickPurchaseManagement,
                                                Composer $composer,
                                                int $changed,
                                                int $default) {
        // Uses the same restart-group pattern as McareBannerScreen, with the single callback's
        // flags in bits 1–3.
        Composer localComposer = $composer.startRestartGroup(1519835611);
        int localChanged = $changed;

        if (($default & 1) != 0) {
            localChanged |= 6;
        } else if (($changed & 6) == 0) {
            localChanged |= (localComposer.changedInstance(onClickPurchaseManagement) ? 4 : 2);
        }

        // With one parameter the test reduces to mask & 3 == 2: force bit clear and the callback
        // unchanged (2) or static (6, since 6 & 3 = 2). A changed callback gives 4 & 3 = 0, so the
        // body recomposes.
        if ((localChanged & 3) == 2 && localComposer.getSkipping()) {
            localComposer.skipToGroupEnd();
        } else {
            if (($default & 1) != 0) {
                // A remembered no-op, so a caller that omits the callback still hands the same
                // instance to actionItem on every pass.
                localComposer.startReplaceGroup(-27342697);
                Object value = localComposer.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    Object defaultClick = (Function0<Unit>) () -> doNothing();
                    localComposer.updateRememberedValue(defaultClick);
                    value = defaultClick;
                }
                localComposer.endReplaceGroup();
                onClickPurchaseManagement = (Function0<Unit>) value;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1519835611, localChanged, -1,
                        "com.example.shop.ui.screen.mcare.onboarding.banner.McareBannerContent (McareBannerScreen.kt:65)");
            }

            // The outer column fills the screen and is padded on every side by a dimension
            // resource. The same resource also sets the top padding of the button row and the
            // padding in the sections below.
            Modifier m = ComposeCalls.padding3ABfNKs(ComposeCalls.fillMaxSizeDefault(Modifier.Companion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165378, localComposer, 6));

            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), localComposer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(localComposer, 0);
            CompositionLocalMap localMap = localComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(localComposer, m);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = composeUiNode.getConstructor();
            if (!(localComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            localComposer.startReusableNode();
            if (localComposer.getInserting()) {
                localComposer.createNode(nodeFactory);
            } else {
                localComposer.useNode();
            }
            Composer executionComposer = ComposeCalls.updaterConstructorimpl(localComposer);
            ComposeCalls.updaterSetimpl(executionComposer, measurePolicy, composeUiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(executionComposer, localMap, composeUiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
            if (executionComposer.getInserting() || !Intrinsics.areEqual(executionComposer.rememberedValue(), compositeKeyHash)) {
                executionComposer.updateRememberedValue(compositeKeyHash);
                executionComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(executionComposer, composedModifier, composeUiNode.getSetModifier());

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ColumnScopeInstance columnScope2 = columnScope;

            // Weight 1 here and 0.35 on the button row split the column height between them. The
            // card gets 1 / 1.35 ≈ 74 % and the button row ≈ 26 %.
            Modifier cardModifier = ComposeCalls.weightDefault(columnScope, Modifier.Companion, 1.0f, false, 2, null);
            // The corner radius comes from a dimension resource. The 1 dp border takes the theme's
            // border colour.
            RoundedCornerShape mediumShape = ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165278, localComposer, 6));
            BorderStroke cardBorder = ComposeCalls.BorderStrokecXLIe8U(ComposeCalls.dpConstructorimpl(1), AppTheme.INSTANCE.getColors(localComposer, 6).getBorder());
            // A white container colour (Color.Companion.f: after getUnspecified in R8 order) in the border; the
            // banner content is supplied as a composable lambda.
            CardKt.OutlinedCard(
                    cardModifier,
                    mediumShape,
                    ComposeCalls.outlinedCardColorsro_MJ88(
                            ComposeCalls.colorWhite(),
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

            // The dimension sits in the top padding slot and separates the button row from the
            // card. Weight 0.35 and full width then size the row.
            Modifier buttonContainer = ComposeCalls.fillMaxWidthDefault(
                    ComposeCalls.weightDefault(
                            columnScope2,
                            ComposeCalls.paddingqDBjuR0Default(
                                    Modifier.Companion,
                                    0.0f,
                                    PrimitiveResources_androidKt.dimensionResource(2131165378, localComposer, 6),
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
            // The row centres its child horizontally and aligns it to the top.
            MeasurePolicy buttonLayout = RowKt.rowMeasurePolicy(arrangement.getCenter(), alignmentCompanion.getTop(), localComposer, 6);
            int buttonKey = ComposablesKt.getCurrentCompositeKeyHash(localComposer, 0);
            CompositionLocalMap buttonLocal = localComposer.getCurrentCompositionLocalMap();
            Modifier buttonContainerModifier = ComposedModifierKt.materializeModifier(localComposer, buttonContainer);
            Function0 buttonFactory = composeUiNode.getConstructor();
            if (!(localComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The row node opens inside the still-open column node. The two endNode calls below
            // close the row first and then the column; dropping or reordering one would misnest
            // the layout tree.
            localComposer.startReusableNode();
            if (localComposer.getInserting()) {
                localComposer.createNode(buttonFactory);
            } else {
                localComposer.useNode();
            }
            Composer buttonComposer = ComposeCalls.updaterConstructorimpl(localComposer);
            ComposeCalls.updaterSetimpl(buttonComposer, buttonLayout, composeUiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(buttonComposer, buttonLocal, composeUiNode.getSetResolvedCompositionLocals());
            Function2 buttonKeyUpdate = composeUiNode.getSetCompositeKeyHash();
            if (buttonComposer.getInserting() || !Intrinsics.areEqual(buttonComposer.rememberedValue(), buttonKey)) {
                buttonComposer.updateRememberedValue(buttonKey);
                buttonComposer.apply(buttonKey, buttonKeyUpdate);
            }
            ComposeCalls.updaterSetimpl(buttonComposer, buttonContainerModifier, composeUiNode.getSetModifier());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The action item spans a quarter of the row width and runs onClickPurchaseManagement
            // on click. Its flags mark the first three arguments static (0x1B6 = 6 | 48 | 384).
            // They also move this function's callback bits 1–3 into bits 13–15, the fifth
            // argument's slot, so an unchanged 2 becomes 0x2000.
            ActionItem.actionItem(
                    2131231249,
                    "판매점 등록",
                    SizeKt.fillMaxWidth(Modifier.Companion, 0.25f),
                    false,
                    onClickPurchaseManagement,
                    localComposer,
                    0x1B6 | ((localChanged << 12) & 0xE000),
                    8
            );

            localComposer.endNode();
            localComposer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope updateScope = localComposer.endRestartGroup();
        if (updateScope != null) {
            Function0<Unit> finalClick = onClickPurchaseManagement;
            // finalClick is needed because onClickPurchaseManagement may have been reassigned to
            // the remembered default above.
            updateScope.updateScope((given0, given1) -> updateMcareBannerContent(finalClick, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Default click action; it does nothing and returns Unit.
     */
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
        // Bit 0 is added so that the rerun triggered by the update scope recomposes instead of
        // skipping.
        McareBannerContent(onClickPurchaseManagement, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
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
        Composer localComposer = $composer.startRestartGroup(-194626564);
        int localChanged = $changed;

        // Bit 0 of $default means the caller omitted modifier. It is kept in defaultBits because
        // it is tested again after the skip check.
        int defaultBits = $default & 1;
        if (defaultBits != 0) {
            localChanged |= 6;
        } else if (($changed & 6) == 0) {
            localChanged |= (localComposer.changed(modifier) ? 4 : 2);
        }

        if ((localChanged & 3) == 2 && localComposer.getSkipping()) {
            localComposer.skipToGroupEnd();
        } else {
            if (defaultBits != 0) {
                // An omitted modifier falls back to the empty Modifier.Companion, so only the
                // section's own sizing, padding and background apply.
                modifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-194626564, localChanged, -1,
                        "com.example.shop.ui.screen.mcare.onboarding.banner.BannerNoticeSection (McareBannerScreen.kt:114)");
            }

            // The caller's modifier comes first, then full width, horizontal padding from the
            // shared dimension and the theme's notice background. Because the background follows
            // the padding, it is drawn inside the padded area.
            Modifier base = ComposeCalls.fillMaxWidthDefault(modifier, 0.0f, 1, null);
            Modifier padded = ComposeCalls.paddingVpY3zN4Default(base, PrimitiveResources_androidKt.dimensionResource(2131165378, localComposer, 6), 0.0f, 2, null);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier background = ComposeCalls.backgroundbw27NRUDefault(padded, (theme.getColors(localComposer, 6)).getNoticeBackground(), null, 2, null);

            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
            // The row places children from the start edge and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, localComposer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(localComposer, 0);
            CompositionLocalMap localMap = localComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(localComposer, background);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = composeUiNode.getConstructor();
            if (!(localComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            localComposer.startReusableNode();
            if (localComposer.getInserting()) {
                localComposer.createNode(nodeFactory);
            } else {
                localComposer.useNode();
            }
            Composer executionComposer = ComposeCalls.updaterConstructorimpl(localComposer);
            ComposeCalls.updaterSetimpl(executionComposer, rowPolicy, composeUiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(executionComposer, localMap, composeUiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
            if (executionComposer.getInserting() || !Intrinsics.areEqual(executionComposer.rememberedValue(), compositeKeyHash)) {
                executionComposer.updateRememberedValue(compositeKeyHash);
                executionComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(executionComposer, composedModifier, composeUiNode.getSetModifier());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Two 0.1-weight spacers flank a 1.0-weight box, so the text box gets 1 / 1.2 ≈ 83 %
            // of the row width and each margin ≈ 8 %.
            SpacerKt.Spacer(ComposeCalls.weightDefault(rowScope, modifierCompanion, 0.1f, false, 2, null), localComposer, 0);

            Modifier innerSection = ComposeCalls.weightDefault(rowScope, modifierCompanion, 1.0f, false, 2, null);
            // The box aligns its child to the top start. The text inside fills the width, so its
            // horizontal placement follows the centred text alignment.
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            int innerCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(localComposer, 0);
            CompositionLocalMap innerLocalMap = localComposer.getCurrentCompositionLocalMap();
            Modifier innerComposedModifier = ComposedModifierKt.materializeModifier(localComposer, innerSection);
            Function0 innerNodeFactory = composeUiNode.getConstructor();
            if (!(localComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            localComposer.startReusableNode();
            if (localComposer.getInserting()) {
                localComposer.createNode(innerNodeFactory);
            } else {
                localComposer.useNode();
            }
            Composer innerExecutionComposer = ComposeCalls.updaterConstructorimpl(localComposer);
            ComposeCalls.updaterSetimpl(innerExecutionComposer, innerPolicy, composeUiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(innerExecutionComposer, innerLocalMap, composeUiNode.getSetResolvedCompositionLocals());
            Function2 innerSetCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
            if (innerExecutionComposer.getInserting() || !Intrinsics.areEqual(innerExecutionComposer.rememberedValue(), innerCompositeKeyHash)) {
                innerExecutionComposer.updateRememberedValue(innerCompositeKeyHash);
                innerExecutionComposer.apply(innerCompositeKeyHash, innerSetCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(innerExecutionComposer, innerComposedModifier, composeUiNode.getSetModifier());

            BoxScopeInstance box = BoxScopeInstance.INSTANCE;
            // Copies the theme's body style, replacing the font size with a dimension resource
            // converted to sp and setting centred text alignment.
            TextStyle titleStyle = ComposeCalls.copyp1EtxEgDefault(
                    (theme.getTypography(localComposer, 6)).getBody(),
                    0L,
                    DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166151, localComposer, 6), localComposer, 0),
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
                    ComposeCalls.textAlignCenter(),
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

            // The text colour comes from the theme's notice colours, matching the notice
            // background painted on the row.
            long textColor = (theme.getColors(localComposer, 6)).getNoticeText();
            // Renders the fixed Korean notice, two sentences split by an explicit line break. It
            // uses the style above, a second size converted from another dimension resource,
            // vertical padding from the shared dimension and the notice text colour.
            AutoResizeTextKt.AutoResizeText(
                    "M\uCF00어플러스 판매 및 정산을 위해 판매점 등록 및 계약이 필요합니다.\n선착순으로 사전 등록하신 총 900개 판매점 대상으로 이벤트를 진행합니다",
                    titleStyle,
                    2,
                    DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, localComposer, 6), localComposer, 0),
                    0L,
                    ComposeCalls.paddingVpY3zN4Default(
                            ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null),
                            0.0f,
                            PrimitiveResources_androidKt.dimensionResource(2131165378, localComposer, 6),
                            1,
                            null
                    ),
                    textColor,
                    localComposer,
                    390,
                    16
            );

            // Closes the text box before the trailing spacer, so that the spacer becomes a child
            // of the row and not of the box.
            localComposer.endNode();
            SpacerKt.Spacer(ComposeCalls.weightDefault(rowScope, modifierCompanion, 0.1f, false, 2, null), localComposer, 0);

            // Closes the row node opened at the start of this branch.
            localComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope updateScope = localComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier finalModifier = modifier;
            updateScope.updateScope((given0, given1) -> updateBannerNoticeSection(finalModifier, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    private static Unit updateBannerNoticeSection(
            Modifier modifier,
            int $changed,
            int $default,
            Composer $composer,
            int $changed1
    ) {
        BannerNoticeSection(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * 이벤트 라벨 이미지와 이벤트 문구를 가로로 배치하는 본문
     */
    public static final void BannerBody(Composer $composer, int $changed) {
        Composer localComposer = $composer.startRestartGroup(-13438660);

        // With no parameters, the only flag that matters is bit 0, so a pass skips when nothing
        // forces it and the composer allows skipping.
        if ($changed == 0 && localComposer.getSkipping()) {
            localComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-13438660, $changed, -1,
                        "com.example.shop.ui.screen.mcare.onboarding.banner.BannerBody (McareBannerScreen.kt:146)");
            }

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier baseModifier = ComposeCalls.fillMaxSizeDefault(modifierCompanion, 0.0f, 1, null);
            // Fills the available space, with vertical padding from its own dimension resource.
            Modifier padded = ComposeCalls.paddingVpY3zN4Default(
                    baseModifier,
                    0.0f,
                    PrimitiveResources_androidKt.dimensionResource(2131165381, localComposer, 6),
                    1,
                    null
            );

            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
            // A centred row with vertically centred children; the flags 54 (6 | 48) mark both
            // arguments static.
            MeasurePolicy rowLayout = RowKt.rowMeasurePolicy(
                    Arrangement.INSTANCE.getCenter(),
                    verticalAlignment,
                    localComposer,
                    54
            );

            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(localComposer, 0);
            CompositionLocalMap localMap = localComposer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(localComposer, padded);
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0 nodeFactory = composeUiNode.getConstructor();
            if (!(localComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            localComposer.startReusableNode();
            if (localComposer.getInserting()) {
                localComposer.createNode(nodeFactory);
            } else {
                localComposer.useNode();
            }

            Composer executionComposer = ComposeCalls.updaterConstructorimpl(localComposer);
            ComposeCalls.updaterSetimpl(executionComposer, rowLayout, composeUiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(executionComposer, localMap, composeUiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
            if (executionComposer.getInserting() || !Intrinsics.areEqual(executionComposer.rememberedValue(), compositeKeyHash)) {
                executionComposer.updateRememberedValue(compositeKeyHash);
                executionComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(executionComposer, composedModifier, composeUiNode.getSetModifier());

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            RowScopeInstance rowScope2 = rowScope;

            // Two boxes of weight 1 split the row width in half: the image on the left and the
            // event content on the right, each centred in its box.
            Modifier topBoxModifier = ComposeCalls.weightDefault(rowScope, modifierCompanion, 1.0f, false, 2, null);
            MeasurePolicy topBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int topCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(localComposer, 0);
            CompositionLocalMap topLocalMap = localComposer.getCurrentCompositionLocalMap();
            Modifier topComposedModifier = ComposedModifierKt.materializeModifier(localComposer, topBoxModifier);
            Function0 topNodeFactory = composeUiNode.getConstructor();
            if (!(localComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            localComposer.startReusableNode();
            if (localComposer.getInserting()) {
                localComposer.createNode(topNodeFactory);
            } else {
                localComposer.useNode();
            }
            Composer topExecutionComposer = ComposeCalls.updaterConstructorimpl(localComposer);
            ComposeCalls.updaterSetimpl(topExecutionComposer, topBoxPolicy, composeUiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(topExecutionComposer, topLocalMap, composeUiNode.getSetResolvedCompositionLocals());
            Function2 topSetCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
            if (topExecutionComposer.getInserting() || !Intrinsics.areEqual(topExecutionComposer.rememberedValue(), topCompositeKeyHash)) {
                topExecutionComposer.updateRememberedValue(topCompositeKeyHash);
                topExecutionComposer.apply(topCompositeKeyHash, topSetCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(topExecutionComposer, topComposedModifier, composeUiNode.getSetModifier());

            BoxScopeInstance topScopeInstance = BoxScopeInstance.INSTANCE;
            // The image has no content description. It is sized from a dimension resource and
            // padded vertically by the shared dimension.
            ImageKt.Image(
                    PainterResources_androidKt.painterResource(
                            2131231224,
                            localComposer,
                            6
                    ),
                    null,
                    ComposeCalls.paddingVpY3zN4Default(
                            ComposeCalls.size3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131166148, localComposer, 6)),
                            0.0f,
                            PrimitiveResources_androidKt.dimensionResource(2131165378, localComposer, 6),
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
            // Closes the image box, so the content box below becomes its sibling inside the row.
            localComposer.endNode();

            Modifier contentBoxModifier = ComposeCalls.weightDefault(rowScope2, modifierCompanion, 1.0f, false, 2, null);
            MeasurePolicy contentBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getCenter(), false);
            int contentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(localComposer, 0);
            CompositionLocalMap contentLocalMap = localComposer.getCurrentCompositionLocalMap();
            Modifier contentComposedModifier = ComposedModifierKt.materializeModifier(localComposer, contentBoxModifier);
            Function0 contentNodeFactory = composeUiNode.getConstructor();
            if (!(localComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            localComposer.startReusableNode();
            if (localComposer.getInserting()) {
                localComposer.createNode(contentNodeFactory);
            } else {
                localComposer.useNode();
            }
            Composer contentExecutionComposer = ComposeCalls.updaterConstructorimpl(localComposer);
            ComposeCalls.updaterSetimpl(contentExecutionComposer, contentBoxPolicy, composeUiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(contentExecutionComposer, contentLocalMap, composeUiNode.getSetResolvedCompositionLocals());
            Function2 contentSetCompositeKeyHash = composeUiNode.getSetCompositeKeyHash();
            if (contentExecutionComposer.getInserting() || !Intrinsics.areEqual(contentExecutionComposer.rememberedValue(), contentCompositeKeyHash)) {
                contentExecutionComposer.updateRememberedValue(contentCompositeKeyHash);
                contentExecutionComposer.apply(contentCompositeKeyHash, contentSetCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(contentExecutionComposer, contentComposedModifier, composeUiNode.getSetModifier());

            // The event content gets a text size converted to sp from a dimension resource; its
            // second parameter is left to its default.
            EventBannerKt.eventContentSection(
                    DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166144, localComposer, 6), localComposer, 0),
                    null,
                    localComposer,
                    0,
                    2
            );
            localComposer.endNode();

            // Closes the row node that holds both boxes.
            localComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope updateScope = localComposer.endRestartGroup();
        if (updateScope != null) {
            // There are no arguments to capture, so the rerun needs only the original $changed.
            updateScope.updateScope((given0, given1) -> updateBannerBody($changed, (Composer) given0, (Integer) given1));
        }
    }

    private static Unit updateBannerBody(int $changed, Composer $composer, int $changed1) {
        // Bit 0 is added so the rerun recomposes instead of skipping.
        BannerBody($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}

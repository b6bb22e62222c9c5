/*
 * Draws the event banner's text block as one ConstraintLayout holding a column of Text elements
 * and one Spacer. Each element is placed by a constraint object that points at the element above
 * or beside it. eventContentSection checks whether textSize or modifier changed and skips the
 * whole body when neither did and the composer allows skipping; otherwise it runs ContentBlock
 * inside constraintLayout. ContentBlock creates ten references, remembers one constraint object
 * per element keyed on the reference that element depends on, and passes textSize to every line. A
 * restart lambda registered at the end lets the composer rerun the section with the same
 * arguments.
 */
package app.banner;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import app.compose.ComposeCalls;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import app.theme.AppTheme;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;

import androidx.compose.ui.Modifier;

public abstract class EventBannerKt {

    /**
     * Restart entry point used by the recompose scope. It reruns eventContentSection with the
     * original textSize, resolved modifier and defaults, passes the first changed value with its
     * lowest bit set through updateChangedFlags, and returns Unit so it fits Function2.
     */
    private static final Unit renderEventContentSection(long textSize,
                                                        Modifier modifier,
                                                        int flags,
                                                        int defaultsFlags,
                                                        Composer composer,
                                                        int changeFlags) {
        eventContentSection(textSize, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaultsFlags);
        return Unit.INSTANCE;
    }

    /**
     * Composable entry point that must run inside a composition. changed carries what the caller
     * already knows about each argument. In defaults, bit value 1 marks textSize as left at its
     * default and bit value 2 marks modifier. One restart group is opened and closed on every
     * path.
     */
    public static final void eventContentSection(long textSize,
                                                 Modifier modifier,
                                                 Composer composer,
                                                 int changed,
                                                 int defaults) {
        // Opens the restart group that endRestartGroup closes at the bottom; the same key also
        // tags the trace event.
        Composer composer2 = composer.startRestartGroup(600461462);

        // changedMask holds two bits per argument: textSize in the 6 bits and modifier in the 0x30
        // bits. A slot the caller already filled is not asked of the composer again.
        int changedMask = changed;
        if ((defaults & 1) != 0) {
            changedMask |= 6;
        } else if ((changed & 6) == 0) {
            // Asks the composer whether textSize differs from the last composition: 4 means
            // changed, 2 means unchanged.
            changedMask |= composer2.changed(textSize) ? 4 : 2;
        }

        Modifier resolvedModifier = modifier;
        // A defaulted modifier fills both modifier bits, the same way a defaulted textSize fills
        // both textSize bits.
        if ((defaults & 2) != 0) {
            changedMask |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // 32 marks a changed modifier and 16 an unchanged one.
            changedMask |= composer2.changed(modifier) ? 32 : 16;
        }

        // Skips only when bit 0 is clear and both arguments read as unchanged. Example: textSize
        // same (2) and modifier same (16) give 18, and 18 & 0x13 is 18, so the body is skipped if
        // the composer is skipping. A changed textSize gives 4 | 16 = 20, and 20 & 0x13 is 16, so
        // the body runs. Any changed value with bit 0 set always runs the body.
        if ((changedMask & 0x13) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The default modifier is substituted only when the body runs. On the skip path,
            // resolvedModifier keeps the value that was passed in, and the restart lambda captures
            // that value.
            if ((defaults & 2) != 0) {
                resolvedModifier = Modifier.Companion;
            }

            // Trace hooks run only while a trace is recording; the end call below is guarded the
            // same way, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        600461462,
                        changedMask,
                        -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.banner.EventContentSection (EventContentSection.kt:24)"
                );
            }

            // Read once in the outer composable and captured by ContentBlock for the bold amounts
            // in the three ranked lines.
            long captionColor = AppTheme.INSTANCE.getColors(composer2, 6).getCaption();
            Modifier flexModifier = ComposeCalls.fillMaxWidthDefault(resolvedModifier, 0.0f, 1, null);

            // Content lambda of the ConstraintLayout. It takes the layout scope, a composer and a
            // changed value, and it lays out every line of the banner in one pass.
            final class ContentBlock extends Lambda implements Function3 {
                public ContentBlock() {
                    super(3);
                }

                public final void applyContent(ConstraintLayoutScope layoutScheme, Composer composer, int ignored) {
                    // Java reads this as ((ignored & 0xb) ^ 2) == 0, so the content is skipped
                    // only when those bits equal exactly 2 and the composer is skipping. For
                    // example, 2 skips, while 3 gives 3 ^ 2 = 1 and runs. The return comes before
                    // any group is opened, so no group is left open.
                    if ((ignored & 0xb ^ 2) == 0 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }

                    // The hash is captured before reset so a change in helpers during this pass
                    // could be detected; ConstraintLayout (1.1.1) makes that check itself around this content.
                    int layoutHash = layoutScheme.getHelpersHashCode();
                    // reset runs before any reference is created or constrained, so each pass
                    // declares its references and constraints afresh.
                    layoutScheme.reset();
                    // Opens the group that the last line of this method closes; every replace
                    // group in between opens and closes within one step.
                    composer.startReplaceGroup(-1475617488);

                    // References are bound in order down the column. top100Anchor holds the
                    // spacer, while top400Anchor, top900Anchor and bottomAnchor hold the TOP 100,
                    // TOP 400 and TOP 900 lines, so follow the constrainAs calls rather than the
                    // names.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScheme.createRefs();
                    final ConstrainedLayoutReference periodAnchor = refs.component1();
                    final ConstrainedLayoutReference contentAnchor = refs.component2();
                    final ConstrainedLayoutReference bodyAnchor = refs.component3();
                    final ConstrainedLayoutReference noticeAnchor = refs.component4();
                    final ConstrainedLayoutReference applyAnchor = refs.component5();
                    final ConstrainedLayoutReference benefitAnchor = refs.component6();
                    final ConstrainedLayoutReference top100Anchor = refs.component7();
                    final ConstrainedLayoutReference top400Anchor = refs.component8();
                    final ConstrainedLayoutReference top900Anchor = refs.component9();
                    final ConstrainedLayoutReference bottomAnchor = refs.component10();

                    long primaryTextColor = AppTheme.INSTANCE.getColors(composer, 6).getBody();
                    Modifier constrainedModifier = Modifier.Companion;

                    // The header block refers to no other element, so its single shared instance
                    // is remembered with no key and stored only on the first composition, when the
                    // slot is empty.
                    composer.startReplaceGroup(-878877029);
                    Object constraintBlock = composer.rememberedValue();
                    if (constraintBlock == Composer.Companion.getEmpty()) {
                        constraintBlock = HeaderConstraints.instance;
                        composer.updateRememberedValue(constraintBlock);
                    }
                    Function1 periodConstraints = (Function1) constraintBlock;
                    composer.endReplaceGroup();

                    // Period line, full width at the top of the layout; every line takes its text
                    // size from the outer textSize argument.
                    ComposeCalls.Text4IGK_g(
                            "· 이벤트 기간 : 2025년 12월 22일 ~ 2026년 01월 31일",
                            layoutScheme.constrainAs(constrainedModifier, periodAnchor, periodConstraints),
                            primaryTextColor,
                            textSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131056
                    );

                    long contentColor = AppTheme.INSTANCE.getColors(composer, 6).getBody();

                    // Keyed on periodAnchor, a new DescriptionConstraints is built only on first
                    // composition or when that reference changes; otherwise constrainAs gets the
                    // same instance on each recomposition. Every keyed block below follows this
                    // pattern.
                    composer.startReplaceGroup(-878864750);
                    boolean periodAnchorChanged = composer.changed(periodAnchor);
                    Object anchorBlock = composer.rememberedValue();
                    if (periodAnchorChanged || anchorBlock == Composer.Companion.getEmpty()) {
                        anchorBlock = new DescriptionConstraints(periodAnchor);
                        composer.updateRememberedValue(anchorBlock);
                    }
                    Function1 contentConstraints = (Function1) anchorBlock;
                    composer.endReplaceGroup();

                    // Label line, 2 dp under the period line at the parent's start and keeping its
                    // own width, so the body text can sit to its right.
                    ComposeCalls.Text4IGK_g(
                            "· 이벤트 내용 :",
                            layoutScheme.constrainAs(constrainedModifier, contentAnchor, contentConstraints),
                            contentColor,
                            textSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131056
                    );

                    // Builds the body text: a plain lead-in followed by a bold span in the theme's
                    // title color.
                    composer.startReplaceGroup(-878859393);
                    AnnotatedString.Builder annotationBuilder = new AnnotatedString.Builder(16);
                    annotationBuilder.append("이벤트 기간 내 ");

                    long accentColor = AppTheme.INSTANCE.getColors(composer, 6).getTitle();
                    SpanStyle spanStyle = ComposeCalls.SpanStyleDefault(
                            accentColor,
                            0L,
                            FontWeight.Companion.getBold(),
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
                            null,
                            65530,
                            null
                    );

                    // pushStyle returns the index that pop closes. The finally keeps the builder's
                    // style stack balanced even if append throws, so toAnnotatedString sees only
                    // closed spans.
                    int spanIndex = annotationBuilder.pushStyle(spanStyle);
                    try {
                        annotationBuilder.append("판매점 등록 완료 시 상품권 지급");
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        annotationBuilder.pop(spanIndex);
                    }

                    AnnotatedString annotatedLabel = annotationBuilder.toAnnotatedString();
                    composer.endReplaceGroup();

                    long bodyColor = AppTheme.INSTANCE.getColors(composer, 6).getBody();

                    // Body text is anchored to contentAnchor, so it shares the label's top, starts
                    // 6 dp after the label and wraps within the remaining width.
                    composer.startReplaceGroup(-878843788);
                    boolean contentAnchorChanged = composer.changed(contentAnchor);
                    Object bodyBlock = composer.rememberedValue();
                    if (contentAnchorChanged || bodyBlock == Composer.Companion.getEmpty()) {
                        bodyBlock = new BodyConstraints(contentAnchor);
                        composer.updateRememberedValue(bodyBlock);
                    }
                    Function1 bodyConstraints = (Function1) bodyBlock;
                    composer.endReplaceGroup();

                    // This call takes the AnnotatedString built above, so the bold span survives;
                    // the plain lines use the String-taking call instead.
                    ComposeCalls.TextIbK3jfQ(
                            annotatedLabel,
                            layoutScheme.constrainAs(constrainedModifier, bodyAnchor, bodyConstraints),
                            bodyColor,
                            textSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            262128
                    );

                    long noticeColor = AppTheme.INSTANCE.getColors(composer, 6).getBody();

                    // The notice line goes 2 dp under the body and shares the body's start, so it
                    // lines up with the body rather than with the label.
                    composer.startReplaceGroup(-878830441);
                    boolean bodyAnchorChanged = composer.changed(bodyAnchor);
                    Object noticeBlock = composer.rememberedValue();
                    if (bodyAnchorChanged || noticeBlock == Composer.Companion.getEmpty()) {
                        noticeBlock = new ButtonConstraints(bodyAnchor);
                        composer.updateRememberedValue(noticeBlock);
                    }
                    Function1 noticeConstraints = (Function1) noticeBlock;
                    composer.endReplaceGroup();

                    ComposeCalls.Text4IGK_g(
                            "- 한 사업자당 한 매장으로 인정",
                            layoutScheme.constrainAs(constrainedModifier, noticeAnchor, noticeConstraints),
                            noticeColor,
                            textSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131056
                    );

                    long applyColor = AppTheme.INSTANCE.getColors(composer, 6).getBody();

                    // The application line returns to the parent's start, with a wider 6 dp gap
                    // above it and the full width.
                    composer.startReplaceGroup(-878816399);
                    boolean noticeAnchorChanged = composer.changed(noticeAnchor);
                    Object applyBlock = composer.rememberedValue();
                    if (noticeAnchorChanged || applyBlock == Composer.Companion.getEmpty()) {
                        applyBlock = new FooterConstraints(noticeAnchor);
                        composer.updateRememberedValue(applyBlock);
                    }
                    Function1 footerConstraints = (Function1) applyBlock;
                    composer.endReplaceGroup();

                    ComposeCalls.Text4IGK_g(
                            "· 신청 방법 : 아래 ‘판매점 등록’을 통해 파트너 계약 후 판매점 등록",
                            layoutScheme.constrainAs(constrainedModifier, applyAnchor, footerConstraints),
                            applyColor,
                            textSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131056
                    );

                    long benefitColor = AppTheme.INSTANCE.getColors(composer, 6).getBody();

                    // The benefit line follows 2 dp below the application line and spans the full
                    // width.
                    composer.startReplaceGroup(-878802899);
                    boolean applyAnchorChanged = composer.changed(applyAnchor);
                    Object benefitBlock = composer.rememberedValue();
                    if (applyAnchorChanged || benefitBlock == Composer.Companion.getEmpty()) {
                        benefitBlock = new SummaryConstraints(applyAnchor);
                        composer.updateRememberedValue(benefitBlock);
                    }
                    Function1 summaryConstraints = (Function1) benefitBlock;
                    composer.endReplaceGroup();

                    ComposeCalls.Text4IGK_g(
                            "· 혜택 : 판매점 등록 완료순으로 상품권 차등 지급",
                            layoutScheme.constrainAs(constrainedModifier, benefitAnchor, summaryConstraints),
                            benefitColor,
                            textSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131056
                    );

                    // iconSize, read from a dimension resource, sizes the spacer that separates
                    // the benefit line from the ranked lines.
                    float iconSize = PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6);
                    Modifier sizedModifier = ComposeCalls.size3ABfNKs(constrainedModifier, iconSize);

                    composer.startReplaceGroup(-878791088);
                    boolean benefitAnchorChanged = composer.changed(benefitAnchor);
                    Object iconBlock = composer.rememberedValue();
                    if (benefitAnchorChanged || iconBlock == Composer.Companion.getEmpty()) {
                        iconBlock = new IconConstraints(benefitAnchor);
                        composer.updateRememberedValue(iconBlock);
                    }
                    Function1 iconConstraints = (Function1) iconBlock;
                    composer.endReplaceGroup();

                    // The spacer sits directly under the benefit line at the parent's start, and
                    // the TOP 100 line hangs from its bottom.
                    SpacerKt.Spacer(
                            layoutScheme.constrainAs(sizedModifier, top100Anchor, iconConstraints),
                            composer,
                            0
                    );

                    // Each ranked line follows one pattern: a plain prefix, then the amount in
                    // bold caption color, with the style closed in a finally block.
                    AnnotatedString.Builder top100Builder = new AnnotatedString.Builder(16);
                    top100Builder.append("~TOP 100등 – 신세계 상품권 ");

                    long captionColorLocal = captionColor;
                    SpanStyle spanStyle100 = ComposeCalls.SpanStyleDefault(
                            captionColorLocal,
                            0L,
                            FontWeight.Companion.getBold(),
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
                            null,
                            65530,
                            null
                    );

                    int spanIndex100 = top100Builder.pushStyle(spanStyle100);
                    try {
                        top100Builder.append("5만원");
                    } finally {
                        top100Builder.pop(spanIndex100);
                    }

                    AnnotatedString top100Annotated = top100Builder.toAnnotatedString();

                    long top100Color = AppTheme.INSTANCE.getColors(composer, 6).getBody();

                    // TitleConstraints puts the TOP 100 line right at the spacer's bottom with no
                    // extra margin.
                    composer.startReplaceGroup(-878775933);
                    boolean top100AnchorChanged = composer.changed(top100Anchor);
                    Object title100Block = composer.rememberedValue();
                    if (top100AnchorChanged || title100Block == Composer.Companion.getEmpty()) {
                        title100Block = new TitleConstraints(top100Anchor);
                        composer.updateRememberedValue(title100Block);
                    }
                    Function1 title100Constraints = (Function1) title100Block;
                    composer.endReplaceGroup();

                    ComposeCalls.TextIbK3jfQ(
                            top100Annotated,
                            layoutScheme.constrainAs(constrainedModifier, top400Anchor, title100Constraints),
                            top100Color,
                            textSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            262128
                    );

                    AnnotatedString.Builder top400Builder = new AnnotatedString.Builder(16);
                    top400Builder.append("~TOP 400등 – 신세계 상품권 ");

                    SpanStyle spanStyle400 = ComposeCalls.SpanStyleDefault(
                            captionColorLocal,
                            0L,
                            FontWeight.Companion.getBold(),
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
                            null,
                            65530,
                            null
                    );

                    int spanIndex400 = top400Builder.pushStyle(spanStyle400);
                    try {
                        top400Builder.append("3만원");
                    } finally {
                        top400Builder.pop(spanIndex400);
                    }

                    AnnotatedString top400Annotated = top400Builder.toAnnotatedString();

                    long top400Color = AppTheme.INSTANCE.getColors(composer, 6).getBody();

                    // Keyed on top400Anchor, which holds the TOP 100 line, so the TOP 400 line is
                    // placed 2 dp below it.
                    composer.startReplaceGroup(-878761166);
                    boolean top400AnchorChanged = composer.changed(top400Anchor);
                    Object title400Block = composer.rememberedValue();
                    if (top400AnchorChanged || title400Block == Composer.Companion.getEmpty()) {
                        title400Block = new SubtitleConstraints(top400Anchor);
                        composer.updateRememberedValue(title400Block);
                    }
                    Function1 subtitleConstraints = (Function1) title400Block;
                    composer.endReplaceGroup();

                    ComposeCalls.TextIbK3jfQ(
                            top400Annotated,
                            layoutScheme.constrainAs(constrainedModifier, top900Anchor, subtitleConstraints),
                            top400Color,
                            textSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            262128
                    );

                    AnnotatedString.Builder top900Builder = new AnnotatedString.Builder(16);
                    top900Builder.append("~TOP 900등 – CU 상품권 ");

                    SpanStyle spanStyle900 = ComposeCalls.SpanStyleDefault(
                            captionColorLocal,
                            0L,
                            FontWeight.Companion.getBold(),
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
                            null,
                            65530,
                            null
                    );

                    int spanIndex900 = top900Builder.pushStyle(spanStyle900);
                    try {
                        top900Builder.append("1만원");
                    } finally {
                        top900Builder.pop(spanIndex900);
                    }

                    AnnotatedString top900Annotated = top900Builder.toAnnotatedString();

                    long top900Color = AppTheme.INSTANCE.getColors(composer, 6).getBody();

                    // Last row: the constraint points at top900Anchor (the TOP 400 line) and is
                    // applied to bottomAnchor, and nothing is constrained below it.
                    composer.startReplaceGroup(-878745966);
                    boolean top900AnchorChanged = composer.changed(top900Anchor);
                    Object price900Block = composer.rememberedValue();
                    if (top900AnchorChanged || price900Block == Composer.Companion.getEmpty()) {
                        price900Block = new PriceConstraints(top900Anchor);
                        composer.updateRememberedValue(price900Block);
                    }
                    Function1 priceConstraints = (Function1) price900Block;
                    composer.endReplaceGroup();

                    ComposeCalls.TextIbK3jfQ(
                            top900Annotated,
                            layoutScheme.constrainAs(constrainedModifier, bottomAnchor, priceConstraints),
                            top900Color,
                            textSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            262128
                    );

                    // Closes the group opened right after reset; it must pair with that start
                    // call.
                    composer.endReplaceGroup();
                }

                @Override
                public Object invoke(Object scope, Object first, Object second) {
                    applyContent((ConstraintLayoutScope) scope, (Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }

            // A new ContentBlock is passed on each run of the outer body, and the layout invokes
            // it with its own scope and composer.
            ComposeCalls.constraintLayout(flexModifier, 257, new ContentBlock(), composer2, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // endRestartGroup returns null when no recompose scope is needed. Otherwise the lambda
        // reruns this section with the same textSize, modifier, changed and defaults.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Effectively final copy, so the lambda captures the modifier that was actually used.
            Modifier updatedModifier = resolvedModifier;
            scope.updateScope(
                    (Function2<Composer, Integer, Unit>)
                            (nestedComposer, flags) ->
                                    renderEventContentSection(
                                            textSize,
                                            updatedModifier,
                                            changed,
                                            defaults,
                                            nestedComposer,
                                            flags
                                    )
            );
        }
    }
}

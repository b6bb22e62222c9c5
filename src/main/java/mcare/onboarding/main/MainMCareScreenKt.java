/*
 * Builds an onboarding screen in Jetpack Compose, written out as plain static methods that drive
 * the Composer directly. MainMCareScreen stacks a top app bar above MCareContent, and MCareContent
 * places an outlined card above ActionsSection. The card body comes from a shared lambda.
 * FeaturesSection lays four FeatureItem cells side by side, and IntroductionBanner renders one
 * sentence with a highlighted phrase. Each public composable follows the same protocol: it opens a
 * restart group, folds per-argument change bits into a dirty mask, and skips when every argument
 * is unchanged. Otherwise it emits its layout nodes and registers a restart lambda that calls it
 * again with the same arguments. The callbacks pass unchanged from MainMCareScreen down to the
 * four action items, and their change bits are shifted at each call to fit the callee's parameter
 * slots.
 */
package mcare.onboarding.main;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import androidx.constraintlayout.compose.ToolingUtilsKt;

import app.ui.components.ActionItem;
import app.ui.components.McareTopAppBarKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.theme.AppTheme;

import app.util3.DimensionKt;

// Kotlin: MainMCareScreen.kt
public abstract class MainMCareScreenKt {
    /**
     * Does nothing and returns Unit. MainMCareScreen wraps it in a remembered lambda as the
     * fallback onFeePolicy when bit 32 of defaults marks that argument as omitted.
     */
    private static final Unit noopPolicyExtra() {
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit. MainMCareScreen uses it as the remembered fallback for
     * onCheckSales when bit 64 of defaults is set.
     */
    private static final Unit noopSalesExtra() {
        return Unit.INSTANCE;
    }

    /**
     * Draws one full-width row of four equally weighted action items, each bound to one callback.
     * changed carries three bits per argument, with argument i in bits 3i+1 to 3i+3, plus a force
     * bit 0. defaults has bit i set when argument i was omitted, but only modifier (bit 1) gets a
     * fallback value in the body.
     */
    public static final void ActionsSection(Modifier modifier, boolean salesEnabled, Function0 onRegisterStore,
            Function0 onInquiry, Function0 onFeePolicy, Function0 onCheckSales, Composer parentComposer, int changed,
            int defaults) {
        // Each non-null callback parameter throws a NullPointerException here if null is passed.
        // This happens before startRestartGroup, so a failure never leaves a group open.
        Intrinsics.checkNotNullParameter(onRegisterStore, "onRegisterStore");
        Intrinsics.checkNotNullParameter(onInquiry, "onInquiry");
        Intrinsics.checkNotNullParameter(onFeePolicy, "onFeePolicy");
        Intrinsics.checkNotNullParameter(onCheckSales, "onCheckSales");
        // The integer key identifies this call site's group. The same key is passed to
        // traceEventStart, and endRestartGroup must close this group on both the skip path and the
        // full path.
        Composer composer = parentComposer.startRestartGroup(-1631877531);
        // dirty starts from the caller's bits. Each block below fills only a slot the caller left
        // Uncertain (all three bits zero), asking the composer and writing 0b10 for Different or
        // 0b01 for Same, shifted into the slot. An omitted argument is marked 0b11 (Static).
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            // Worked values for slot 0: a changed modifier adds 4, an equal one adds 2, and an
            // omitted one has already added 6.
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(salesEnabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            // changedInstance compares by identity. A caller that builds a new lambda on every
            // pass therefore reports Different here, even when the lambda does the same thing.
            dirty |= composer.changedInstance(onRegisterStore) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onInquiry) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onFeePolicy) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onCheckSales) ? 131072 : 65536;
        }
        // 74899 keeps bit 0 plus the low bit of each of the six slots. The body is skipped only
        // when all six slots are Same or Static and force is clear. Example: all unchanged gives
        // 2+16+128+1024+8192+65536 = 74898, so a skipping composer leaves the row as it was.
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fallback is applied only after the skip test, so a skipped call never needs it.
            // The restart lambda gets this resolved value together with the original defaults, so
            // the fallback is applied again there.
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            // Tracing is optional. A traceEventStart here must be paired with the traceEventEnd at
            // the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1631877531, dirty, -1,
                        "example.core.storeapp.ui.screen.mcare.onboarding.main.ActionsSection (MainMCareScreen.kt:304)");
            }
            // Fills the width, then adds top padding only. Mask 13 (0b1101) leaves start, end and
            // bottom at their defaults, so only the second value, a dimension resource, is
            // applied.
            Modifier rowBaseModifier = ComposeCalls.paddingqDBjuR0Default(ComposeCalls.fillMaxWidthDefault(modifier, 0.0F, 1, null), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 0.0F, 0.0F, 13, null);
            // The row spaces its items by a dimension resource and aligns them to the top. The
            // resulting policy is installed on the node below.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(
                    ComposeCalls.spacedBy0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6)),
                    Alignment.Companion.getTop(), composer, 0);
            // This block emits a layout node the way Layout does. It reads the current key hash
            // and composition locals, materializes the modifier against the composer, and then
            // opens a node and pushes these values into it.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBaseModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            // This guard is required before creating a node. If the current applier is not an
            // Applier, invalidApplier reports the misuse instead of a node being emitted.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On the first composition (inserting) a node is built from the constructor factory;
            // later passes reuse the existing node through useNode. endNode below closes this
            // node, and everything emitted in between becomes its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The updater writes to the node only when a value differs from the one it remembered.
            // A recomposition with the same policy, locals and modifier therefore leaves the node
            // untouched.
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The same compare-then-apply rule, written out for the key hash. The hash is stored
            // and applied when the node is new or the hash differs from the remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, rowModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Each item gets weight 1 with fill left at its default. The four items therefore
            // split the width left after the three spacedBy gaps evenly, a quarter each.
            Modifier registerModifier = ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null);
            // dirty << 6 moves onRegisterStore from slot 2 (bits 7-9) to bits 13-15, the
            // fifth-argument slot of actionItem that mask 57344 (0xE000) keeps. The constant 54 is
            // 6 + 48, marking the drawable id and the literal label as Static.
            int dirtyShifted = dirty << 6;
            ActionItem.actionItem(2131231249, "판매점 등록", registerModifier, false, onRegisterStore, composer,
                    dirtyShifted & 57344 | 54, 8);
            // onInquiry sits in slot 3 (bits 10-12). Shifting it left by 3 lands it in bits 13-15,
            // the same fifth-argument slot.
            ActionItem.actionItem(2131231161, "문의하기", ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), false,
                    onInquiry, composer, dirty << 3 & 57344 | 54, 8);
            // Only this item passes salesEnabled as its fourth argument. Its slot 1 bits, shifted
            // left by 6, land in slot 3 (mask 7168, 0x1C00). onFeePolicy is already in slot 4, so
            // it is kept unshifted. This call passes 0 as defaults, while the other three pass 8,
            // which under this file's defaults convention flags their fourth argument as omitted.
            ActionItem.actionItem(2131231160, "수수료 정책", ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null),
                    salesEnabled, onFeePolicy, composer, dirtyShifted & 7168 | 54 | dirty & 57344, 0);
            // onCheckSales sits in slot 5 (bits 16-18). Shifting it right by 3 moves it down to
            // slot 4.
            ActionItem.actionItem(2131231250, "판매 실적 확인", ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), false,
                    onCheckSales, composer, dirty >> 3 & 57344 | 54, 8);
            // Closes the row node opened by startReusableNode. The four items are its children
            // because they were emitted between the two calls.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda registered
        // here lets the runtime re-run only this function with the arguments it last saw.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The parameter is copied to an effectively final local so that the lambda captures
            // the modifier resolved above.
            Modifier restartModifier = modifier;
            endRestartGroup.updateScope((nextComposer, force) -> restartActionsSection(restartModifier, salesEnabled,
                    onRegisterStore, onInquiry, onFeePolicy, onCheckSales, changed, defaults, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Invoked by the runtime with a fresh composer. changed | 1 sets the force bit and is passed
     * through updateChangedFlags. Because every skip test here requires bit 0 to be clear, a
     * restart always runs the body. force is not read.
     */
    private static final Unit restartActionsSection(Modifier modifier, boolean salesEnabled, Function0 onRegisterStore,
            Function0 onInquiry, Function0 onFeePolicy, Function0 onCheckSales, int changed, int defaults,
            Composer composer, int force) {
        ActionsSection(modifier, salesEnabled, onRegisterStore, onInquiry, onFeePolicy, onCheckSales, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws one feature cell inside a ConstraintLayout. A column holds a bold centred title and a
     * bold benefit line, a 1 dp divider follows, and a centred description column sits below. Only
     * modifier (defaults bit 8) has a fallback. When called from FeaturesSection, the three
     * strings arrive already marked Static.
     */
    public static final void FeatureItem(String title, String benefit, String description, Modifier modifier,
            Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(benefit, "benefit");
        Intrinsics.checkNotNullParameter(description, "description");
        Composer composer = parentComposer.startRestartGroup(388914613);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            // Strings use changed, which compares by equality, so an equal string rebuilt on each
            // pass still counts as Same.
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(benefit) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // This uses the ActionsSection skip protocol with four slots. 1170 is 2 + 16 + 128 + 1024:
        // all four arguments are Same or Static and force is clear.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 8) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(388914613, dirty, -1,
                        "example.core.storeapp.ui.screen.mcare.onboarding.main.FeatureItem (MainMCareScreen.kt:224)");
            }
            // Fills the height the parent row gives it and adds horizontal padding from a
            // dimension resource. Mask 2 leaves the vertical value at its default.
            Modifier itemModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxHeightDefault(modifier, 0.0F, 1, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6), 0.0F, 2, null);
            // ComposeCalls.constraintLayout is constraintlayout-compose's ConstraintLayout(modifier, optimizationLevel,
            // content): it makes and remembers the measurer, the scope and the measure policy that this inline code
            // held, resets the scope before each pass and re-measures when the helpers change.
            ComposeCalls.constraintLayout(itemModifier, 257,
                            (Function3<ConstraintLayoutScope, Composer, Integer, Unit>) (scope, content, contentChanged) -> {
                                // Java reads this as ((contentChanged & 0xB) ^ 2) == 0, which is
                                // true only when bits 0, 1 and 3 read exactly 2. Example:
                                // contentChanged 2 skips if the composer is skipping; 3, which has
                                // the force bit set, gives 1 and runs the body.
                                if ((contentChanged & 0xb ^ 2) == 0 && content.getSkipping()) {
                                    content.skipToGroupEnd();
                                } else {
                                    ConstraintLayoutScope layoutScope = scope;
                                    // Opens a replace group around the whole body. It is closed at
                                    // the end of this branch, so the skip path leaves no group
                                    // open.
                                    content.startReplaceGroup(-2025858994);
                                    // createRefs returns a holder whose component1 to component3
                                    // give three distinct references in order, one for each child
                                    // constrained below.
                                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                                    ConstrainedLayoutReference headerRef = refs.component1();
                                    ConstrainedLayoutReference dividerRef = refs.component2();
                                    ConstrainedLayoutReference descriptionRef = refs.component3();
                                    // This horizontal guideline sits at half the height, measured
                                    // from the top edge. The divider's top is constrained to it.
                                    ConstraintLayoutBaseScope.HorizontalAnchor centerGuideline =
                                            layoutScope.createGuidelineFromTop(0.5F);
                                    Modifier.Companion companion = Modifier.Companion;
                                    // The header's constraint block is remembered in its own
                                    // replace group. It is rebuilt only on the first composition,
                                    // when rememberedValue is Empty, or when dividerRef differs
                                    // from the last pass. Otherwise constrainAs receives the same
                                    // block instance each time.
                                    content.startReplaceGroup(-896628642);
                                    boolean dividerRefChanged = content.changed(dividerRef);
                                    Object headerConstraints = content.rememberedValue();
                                    if (dividerRefChanged || headerConstraints == Composer.Companion.getEmpty()) {
                                        headerConstraints = new ConstrainToAnchor(dividerRef);
                                        content.updateRememberedValue(headerConstraints);
                                    }
                                    Function1 headerBlock = (Function1) headerConstraints;
                                    content.endReplaceGroup();
                                    // constrainAs ties headerRef and its block to a plain
                                    // modifier, and the header column node below receives that
                                    // modifier.
                                    Modifier headerModifier = layoutScope.constrainAs(companion, headerRef, headerBlock);
                                    Alignment.Companion alignment = Alignment.Companion;
                                    Alignment.Horizontal headerAlignment = alignment.getCenterHorizontally();
                                    Arrangement arrangement = Arrangement.INSTANCE;
                                    // The header column centres its children on both axes. The
                                    // value 54 marks arrangement and alignment as Static.
                                    MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(),
                                            headerAlignment, content, 54);
                                    // The header column is emitted with the same node sequence as
                                    // the ActionsSection row: key hash, locals, materialized
                                    // modifier, then create or reuse.
                                    int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                                    CompositionLocalMap headerLocals = content.getCurrentCompositionLocalMap();
                                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(content,
                                            headerModifier);
                                    ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                                    Function0 headerFactory = uiNode.getConstructor();
                                    if (!(content.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    content.startReusableNode();
                                    if (content.getInserting()) {
                                        content.createNode(headerFactory);
                                    } else {
                                        content.useNode();
                                    }
                                    Composer headerUpdater = ComposeCalls.updaterConstructorimpl(content);
                                    ComposeCalls.updaterSetimpl(headerUpdater, headerPolicy, uiNode.getSetMeasurePolicy());
                                    ComposeCalls.updaterSetimpl(headerUpdater, headerLocals, uiNode.getSetResolvedCompositionLocals());
                                    Function2 headerSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(),
                                            Integer.valueOf(headerKeyHash))) {
                                        headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                                        headerUpdater.apply(Integer.valueOf(headerKeyHash), headerSetKeyHash);
                                    }
                                    ComposeCalls.updaterSetimpl(headerUpdater, headerMaterialized, uiNode.getSetModifier());
                                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                                    TextAlign.Companion textAlign = TextAlign.Companion;
                                    int titleAlign = ComposeCalls.textAlignCenter();
                                    // The text size comes from a dimension resource converted to
                                    // sp by DimensionKt.toSp. In the Text call, 196608 marks slot
                                    // 5, the font weight, as Static.
                                    long titleSize = DimensionKt.toSp(
                                            PrimitiveResources_androidKt.dimensionResource(2131166153, content, 6),
                                            content, 0);
                                    FontWeight.Companion fontWeight = FontWeight.Companion;
                                    FontWeight titleWeight = fontWeight.getBold();
                                    ComposeCalls.Text4IGK_g(title, null, 0L, titleSize, null, titleWeight, null, 0L, null,
                                            ComposeCalls.textAlignBoximpl(titleAlign), 0L, 0, false, 0, 0, null, null, content, 196608, 0,
                                            130518);
                                    // The gap between title and benefit uses the same dimension
                                    // resource as this cell's horizontal padding.
                                    SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion,
                                            PrimitiveResources_androidKt.dimensionResource(2131165381, content, 6)),
                                            content, 0);
                                    long benefitSize = DimensionKt.toSp(
                                            PrimitiveResources_androidKt.dimensionResource(2131166152, content, 6),
                                            content, 0);
                                    FontWeight benefitWeight = fontWeight.getBold();
                                    AppTheme theme = AppTheme.INSTANCE;
                                    // The benefit line is bold and uses the theme's sub-label
                                    // color. Unlike the title, it is given no text alignment and
                                    // relies on the column's horizontal centring.
                                    long benefitColor = theme.getColors(content, 6).getSubLabel();
                                    ComposeCalls.Text4IGK_g(benefit, null, benefitColor, benefitSize, null, benefitWeight, null, 0L,
                                            null, null, 0L, 0, false, 0, 0, null, null, content, 196608, 0, 131026);
                                    // Closes the header column. The divider and description that
                                    // follow are siblings inside the ConstraintLayout, not
                                    // children of this column.
                                    content.endNode();
                                    float thickness = ComposeCalls.dpConstructorimpl(1);
                                    long dividerColor = theme.getColors(content, 6).getDivider();
                                    // The divider's block is remembered like the header's block,
                                    // but keyed on the guideline anchor, so a different guideline
                                    // value rebuilds it.
                                    content.startReplaceGroup(-896590402);
                                    boolean guidelineChanged = content.changed(centerGuideline);
                                    Object dividerConstraints = content.rememberedValue();
                                    if (guidelineChanged || dividerConstraints == Composer.Companion.getEmpty()) {
                                        dividerConstraints = new ConstrainToGuideline(centerGuideline);
                                        content.updateRememberedValue(dividerConstraints);
                                    }
                                    Function1 dividerBlock = (Function1) dividerConstraints;
                                    content.endReplaceGroup();
                                    Modifier dividerModifier = layoutScope.constrainAs(companion, dividerRef, dividerBlock);
                                    // The divider gets vertical padding from one dimension
                                    // resource and horizontal padding from another. Both are
                                    // applied on top of the constrained modifier.
                                    float dividerVerticalPadding = PrimitiveResources_androidKt.dimensionResource(
                                            2131165378, content, 6);
                                    ComposeCalls.HorizontalDivider9IZ8Weo(ComposeCalls.paddingVpY3zN4(dividerModifier,
                                            PrimitiveResources_androidKt.dimensionResource(2131165278, content, 6),
                                            dividerVerticalPadding), thickness, dividerColor, content, 48, 0);
                                    // A third remembered block, again keyed on dividerRef, for the
                                    // description. Its group key differs from the header block's
                                    // key, so the two blocks with the same key object keep
                                    // separate slots.
                                    content.startReplaceGroup(-896574818);
                                    boolean dividerRefChangedAgain = content.changed(dividerRef);
                                    Object descriptionConstraints = content.rememberedValue();
                                    if (dividerRefChangedAgain || descriptionConstraints == Composer.Companion.getEmpty()) {
                                        descriptionConstraints = new ConstrainToAnchorPair(dividerRef);
                                        content.updateRememberedValue(descriptionConstraints);
                                    }
                                    Function1 descriptionBlock = (Function1) descriptionConstraints;
                                    content.endReplaceGroup();
                                    Modifier descriptionModifier = layoutScope.constrainAs(companion, descriptionRef,
                                            descriptionBlock);
                                    Alignment.Horizontal descriptionAlignment = alignment.getCenterHorizontally();
                                    // The description column uses the same centred arrangement and
                                    // alignment as the header, with 54 again marking both as
                                    // Static.
                                    MeasurePolicy descriptionPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(),
                                            descriptionAlignment, content, 54);
                                    // The description column node is emitted exactly as the header
                                    // column was.
                                    int descriptionKeyHash = ComposablesKt.getCurrentCompositeKeyHash(content, 0);
                                    CompositionLocalMap descriptionLocals = content.getCurrentCompositionLocalMap();
                                    Modifier descriptionMaterialized = ComposedModifierKt.materializeModifier(content,
                                            descriptionModifier);
                                    Function0 descriptionFactory = uiNode.getConstructor();
                                    if (!(content.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    content.startReusableNode();
                                    if (content.getInserting()) {
                                        content.createNode(descriptionFactory);
                                    } else {
                                        content.useNode();
                                    }
                                    Composer descriptionUpdater = ComposeCalls.updaterConstructorimpl(content);
                                    ComposeCalls.updaterSetimpl(descriptionUpdater, descriptionPolicy, uiNode.getSetMeasurePolicy());
                                    ComposeCalls.updaterSetimpl(descriptionUpdater, descriptionLocals, uiNode.getSetResolvedCompositionLocals());
                                    Function2 descriptionSetKeyHash = uiNode.getSetCompositeKeyHash();
                                    if (descriptionUpdater.getInserting() || !Intrinsics.areEqual(
                                            descriptionUpdater.rememberedValue(), Integer.valueOf(descriptionKeyHash))) {
                                        descriptionUpdater.updateRememberedValue(Integer.valueOf(descriptionKeyHash));
                                        descriptionUpdater.apply(Integer.valueOf(descriptionKeyHash), descriptionSetKeyHash);
                                    }
                                    ComposeCalls.updaterSetimpl(descriptionUpdater, descriptionMaterialized, uiNode.getSetModifier());
                                    // The description uses the theme's label color, centred, with
                                    // no weight set. Its changed value of 0 leaves every slot
                                    // Uncertain, so Text compares each argument itself.
                                    long descriptionSize = DimensionKt.toSp(
                                            PrimitiveResources_androidKt.dimensionResource(2131166149, content, 6),
                                            content, 0);
                                    long descriptionColor = theme.getColors(content, 6).getLabel();
                                    int descriptionAlign = ComposeCalls.textAlignCenter();
                                    ComposeCalls.Text4IGK_g(description, null, descriptionColor, descriptionSize, null, null, null, 0L,
                                            null, ComposeCalls.textAlignBoximpl(descriptionAlign), 0L, 0, false, 0, 0, null, null, content,
                                            0, 0, 130546);
                                    // endNode closes the description column, and then
                                    // endReplaceGroup closes the group opened at the top of this
                                    // branch. The nesting requires this order.
                                    content.endNode();
                                    content.endReplaceGroup();
                                }
                                return Unit.INSTANCE;
                            }, composer, 0);
            // The trace end comes after the ConstraintLayout call, so the trace brackets its whole
            // composition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier is captured for the restart; the unchanged defaults make the
            // restart apply the fallback again.
            Modifier restartModifier = modifier;
            endRestartGroup.updateScope((nextComposer, force) -> restartFeatureItem(title, benefit, description,
                    restartModifier, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Re-enters FeatureItem with the force bit set in changed, so the restarted call runs its body
     * instead of skipping.
     */
    private static final Unit restartFeatureItem(String title, String benefit, String description, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        FeatureItem(title, benefit, description, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Lays out four fixed feature cells in a full-width row, separated by three 1 dp vertical
     * dividers. modifier is the only parameter, and all the text comes from literals.
     */
    public static final void FeaturesSection(Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(434903701);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        // Single-slot skip test. dirty & 3 keeps bit 0 and slot 0's low bit, giving 2 when
        // modifier is Same (2) or Static (6) and force is clear. Different (4) gives 0 and the
        // body runs.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(434903701, dirty, -1,
                        "example.core.storeapp.ui.screen.mcare.onboarding.main.FeaturesSection (MainMCareScreen.kt:174)");
            }
            Modifier rowBaseModifier = ComposeCalls.fillMaxWidthDefault(modifier, 0.0F, 1, null);
            // The value 54 marks arrangement and alignment as Static. Each cell has weight 1 and
            // the dividers have none, so the cells share equally what the dividers leave.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                    Alignment.Companion.getTop(), composer, 54);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBaseModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, rowModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // 438 is 6 + 48 + 384: the three literal strings are Static. The weighted modifier's
            // slot is left Uncertain, so FeatureItem compares it.
            FeatureItem("'필요한 서비스만'", "합리적인 선택", "불필요한 옵션을 줄이고\n꼭 필요한 서비스만 제공",
                    ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), composer, 438, 0);
            // The divider gets vertical padding only, from a dimension resource. Mask 1 leaves the
            // horizontal value at its default.
            Modifier dividerModifier = ComposeCalls.paddingVpY3zN4Default(companion, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 1, null);
            // This one value sets the thickness of all three dividers, so they always match.
            float thicknessValue = 1;
            float thickness = ComposeCalls.dpConstructorimpl(thicknessValue);
            AppTheme theme = AppTheme.INSTANCE;
            // The value 48 marks the thickness argument as Static. The divider itself compares the
            // modifier and the theme color.
            ComposeCalls.VerticalDivider9IZ8Weo(dividerModifier, thickness, theme.getColors(composer, 6).getDivider(), composer, 48, 0);
            FeatureItem("'파손 수리'", "무제한", "보상 한도 내에서\n단말기 수리 무제한 제공",
                    ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), composer, 438, 0);
            ComposeCalls.VerticalDivider9IZ8Weo(ComposeCalls.paddingVpY3zN4Default(companion, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 1, null),
                    ComposeCalls.dpConstructorimpl(thicknessValue), theme.getColors(composer, 6).getDivider(), composer, 48, 0);
            // These strings contain explicit newlines, so the title and description break at those
            // points whatever the cell width.
            FeatureItem("'완전 파손', '분실' \n '단순변심'", "단말기 교체", "보상 한도 내에서\n단말기 교체 제공 \n (최대 5회)",
                    ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), composer, 438, 0);
            ComposeCalls.VerticalDivider9IZ8Weo(ComposeCalls.paddingVpY3zN4Default(companion, 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 1, null),
                    ComposeCalls.dpConstructorimpl(thicknessValue), theme.getColors(composer, 6).getDivider(), composer, 48, 0);
            // The last cell has no divider after it, so the row starts and ends with a cell.
            FeatureItem("'배터리 성능 저하 시'", "배터리 교체", "가입기간 동안 1회",
                    ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null), composer, 438, 0);
            // Closes the row node; the four cells and three dividers emitted above are its
            // children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier;
            endRestartGroup.updateScope((nextComposer, force) -> restartFeaturesSection(restartModifier, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit restartFeaturesSection(Modifier modifier, int changed, int defaults, Composer composer,
            int force) {
        // Re-enters FeaturesSection with the force bit set, so a restart redraws the row.
        FeaturesSection(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows one sentence centred in white on the theme's elevated background, with the first
     * occurrence of the product phrase drawn in the accent color. The row centres its children
     * vertically and holds a box between two narrow spacers.
     */
    public static final void IntroductionBanner(Modifier modifier, Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-650119633);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-650119633, dirty, -1,
                        "example.core.storeapp.ui.screen.mcare.onboarding.main.IntroductionBanner (MainMCareScreen.kt:129)");
            }
            // Padding comes before background in the chain, so the elevated background is drawn
            // inside the horizontal padding, not under it.
            Modifier paddedModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxWidthDefault(modifier, 0.0F, 1, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 0.0F, 2, null);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier backgroundModifier = ComposeCalls.backgroundbw27NRUDefault(paddedModifier, theme.getColors(composer, 6).getBgElevated(),
                    null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // The value 48 marks the vertical alignment argument as Static.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically,
                    composer, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, rowModifier, uiNode.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The text box is placed between two spacers. Each spacer is given factor 0.1 through
            // RowScope, and the box is given 1.0.
            SpacerKt.Spacer(ComposeCalls.weightDefault(rowScope, companion, 0.1F, false, 2, null), composer, 0);
            // Worked split: the weights 0.1 + 1.0 + 0.1 sum to 1.2. With 360 dp to share, the box
            // takes 300 dp and each spacer 30 dp.
            Modifier boxBaseModifier = ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null);
            // The box aligns its content top-start and does not propagate minimum constraints. A
            // cached policy is used for this common case.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, boxBaseModifier);
            Function0 factory2 = uiNode.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, localMap2, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                boxUpdater.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxModifier, uiNode.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // This outer replace group brackets the building of the annotated text. The inner
            // group opened next wraps the if/else, so whichever branch runs occupies the same
            // group position.
            composer.startReplaceGroup(650678609);
            // 16 is the builder's initial capacity, not a limit; the builder grows as the sentence
            // is appended.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            // The product name inside the sentence is drawn in the accent color.
            int highlightStart = StringsKt.indexOf(
                    "예시보험·샘플보증·데모상사가 함께하는 'Total 폰 안심 케어' 상품으로 안정적인 보장과 차별화된 혜택으로 더 든든하고 안전한 폰 안심 케어 서비스",
                    "Total 폰 안심 케어", 0, false);
            composer.startReplaceGroup(650681323);
            // indexOf returns -1 when the phrase is absent. In that case the else branch appends
            // the whole sentence with no style.
            if (highlightStart >= 0) {
                builder.append(StringsKt.take(
                        "예시보험·샘플보증·데모상사가 함께하는 'Total 폰 안심 케어' 상품으로 안정적인 보장과 차별화된 혜택으로 더 든든하고 안전한 폰 안심 케어 서비스",
                        highlightStart));
                // pushStyle returns an index, and popping to that index in finally closes the
                // accent span even if append throws. Without the pop, the remaining text would
                // inherit the accent.
                int styleIndex = builder.pushStyle(ComposeCalls.SpanStyleColor(theme.getColors(composer, 6).getAccent()));
                try {
                    builder.append("Total 폰 안심 케어");
                    Unit styled = Unit.INSTANCE;
                } finally {
                    builder.pop(styleIndex);
                }
                // 13 is the phrase's length in chars: five Latin letters, three spaces and five
                // more characters. Example: if the phrase starts at index k, chars 0 to k-1 are
                // plain, k to k+12 are accented, and k+13 onward are plain again.
                highlightStart += 13;
                String rest = "예시보험·샘플보증·데모상사가 함께하는 'Total 폰 안심 케어' 상품으로 안정적인 보장과 차별화된 혜택으로 더 든든하고 안전한 폰 안심 케어 서비스"
                        .substring(highlightStart);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                builder.append(rest);
            } else {
                builder.append(
                        "예시보험·샘플보증·데모상사가 함께하는 'Total 폰 안심 케어' 상품으로 안정적인 보장과 차별화된 혜택으로 더 든든하고 안전한 폰 안심 케어 서비스");
            }
            composer.endReplaceGroup();
            // The result holds the whole sentence and carries one span style when the phrase was
            // found.
            AnnotatedString bannerText = builder.toAnnotatedString();
            composer.endReplaceGroup();
            // White is passed as the base text color. The span's accent color takes precedence
            // over it for the highlighted phrase.
            long textColor = ComposeCalls.colorWhite();
            long textSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166151, composer, 6),
                    composer, 0);
            int textAlign = ComposeCalls.textAlignCenter();
            // 384 marks the color argument as Static. The text fills the box width with vertical
            // padding only, since mask 1 leaves the horizontal value at its default.
            ComposeCalls.TextIbK3jfQ(bannerText,
                    ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null), 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 1, null),
                    textColor, textSize, null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(textAlign), 0L, 0, false, 0, 0, null,
                    null, null, composer, 384, 0, 261616);
            // This endNode closes the box. The trailing spacer is then emitted as a row child, and
            // the next endNode closes the row.
            composer.endNode();
            SpacerKt.Spacer(ComposeCalls.weightDefault(rowScope, companion, 0.1F, false, 2, null), composer, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier restartModifier = modifier;
            endRestartGroup.updateScope((nextComposer, force) -> restartIntroductionBanner(restartModifier, changed,
                    defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit restartIntroductionBanner(Modifier modifier, int changed, int defaults, Composer composer,
            int force) {
        // Re-enters IntroductionBanner with the force bit set, so a restart rebuilds the annotated
        // text.
        IntroductionBanner(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Fills its space with a padded column: an outlined card above ActionsSection, passing the
     * four callbacks and salesEnabled through unchanged. There is no defaults parameter, so every
     * argument is required and the slots are filled from changed alone.
     */
    public static final void MCareContent(Function0 onRegisterStore, boolean salesEnabled, Function0 onInquiry,
            Function0 onFeePolicy, Function0 onCheckSales, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(onRegisterStore, "onRegisterStore");
        Intrinsics.checkNotNullParameter(onInquiry, "onInquiry");
        Intrinsics.checkNotNullParameter(onFeePolicy, "onFeePolicy");
        Intrinsics.checkNotNullParameter(onCheckSales, "onCheckSales");
        Composer composer = parentComposer.startRestartGroup(1280743873);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onRegisterStore) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(salesEnabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onInquiry) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onFeePolicy) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onCheckSales) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning all five arguments are Same and force is
        // clear.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1280743873, dirty, -1,
                        "example.core.storeapp.ui.screen.mcare.onboarding.main.MCareContent (MainMCareScreen.kt:81)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // fillMaxSize is followed by two all-sides paddings from the same dimension resource.
            // Chained paddings add, so each edge is inset by twice that value.
            Modifier contentModifier = ComposeCalls.padding3ABfNKs(ComposeCalls.padding3ABfNKs(ComposeCalls.fillMaxSizeDefault(companion, 0.0F, 1, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6));
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, columnModifier, uiNode.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The card takes weight 1 in the column. The actions row below is sized through ColumnScope
            // with 0.35, so the card gets the space left over.
            Modifier cardModifier = columnScope.weight(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null), 1.0F, false);
            RoundedCornerShape cardShape = ComposeCalls.RoundedCornerShape0680j_4(
                    PrimitiveResources_androidKt.dimensionResource(2131165278, composer, 6));
            // The card border is 1 dp wide in the theme divider color.
            BorderStroke cardBorder = ComposeCalls.BorderStrokecXLIe8U(ComposeCalls.dpConstructorimpl(1), AppTheme.INSTANCE.getColors(composer, 6).getDivider());
            // The container is white, and mask 14 leaves the other three color arguments at their
            // defaults. 196608 marks the sixth argument, the content lambda, as Static, and
            // defaults 8 leaves the fourth, elevation, at its default.
            CardKt.OutlinedCard(cardModifier, cardShape, ComposeCalls.outlinedCardColorsro_MJ88(ComposeCalls.colorWhite(), 0L, 0L, 0L, composer,
                    CardDefaults.$stable << 12 | 6, 14), null, cardBorder, MainMcareComposables.INSTANCE.getOutlinedCardContent(),
                    composer, 196608, 8);
            // Weights 1 and 0.35 split the height left after unweighted children. With 540 dp
            // free, the card gets 400 dp and the actions row 140 dp.
            Modifier actionsModifier = ComposeCalls.weightDefault(columnScope, companion, 0.35F, false, 2, null);
            // Re-slots dirty for ActionsSection, whose slot 0 is modifier. salesEnabled stays in
            // slot 1 (0x70), and onRegisterStore moves from slot 0 to slot 2 (<< 6, 0x380).
            // onInquiry, onFeePolicy and onCheckSales each move up one slot (<< 3, masks 0x1C00,
            // 0xE000, 0x70000). The modifier slot stays 0, so ActionsSection compares the modifier
            // itself.
            int dirtyShifted = dirty << 3;
            ActionsSection(actionsModifier, salesEnabled, onRegisterStore, onInquiry, onFeePolicy, onCheckSales, composer,
                    dirty & 0x70 | dirty << 6 & 0x380 | dirtyShifted & 0x1c00 | 0xe000 & dirtyShifted
                            | dirtyShifted & 0x70000, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The parameters are never reassigned in this method, so the lambda captures them
            // directly without local copies.
            endRestartGroup.updateScope((nextComposer, force) -> restartMCareContent(onRegisterStore, salesEnabled,
                    onInquiry, onFeePolicy, onCheckSales, changed, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit restartMCareContent(Function0 onRegisterStore, boolean salesEnabled, Function0 onInquiry,
            Function0 onFeePolicy, Function0 onCheckSales, int changed, Composer composer, int force) {
        // Re-enters MCareContent with the force bit set, so a restart always recomposes the card
        // and the actions row.
        MCareContent(onRegisterStore, salesEnabled, onInquiry, onFeePolicy, onCheckSales, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Root screen: a full-size column on the theme's neutral background, with the top app bar
     * above MCareContent. state supplies the store name. Each callback that defaults marks as
     * omitted is replaced by a remembered no-op before use.
     */
    public static final void MainMCareScreen(MainMcareUiState state, boolean salesEnabled, Function0 onClose,
            Function0 onRegisterStore, Function0 onInquiry, Function0 onFeePolicy, Function0 onCheckSales,
            Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(state, "state");
        Composer composer = parentComposer.startRestartGroup(-70029211);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(state) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(salesEnabled) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onRegisterStore) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onInquiry) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onFeePolicy) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(onCheckSales) ? 1048576 : 524288;
        }
        // 599186 is 74898 + 524288, the Same bits for all seven slots. Any changed argument, or
        // the force bit, makes the body run.
        if ((dirty & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Omitted callbacks fall back to remembered no-op lambdas.
            if ((defaults & 4) != 0) {
                // Each fallback has its own replace group with a distinct key, so whichever subset
                // of callbacks is omitted, each remembered lambda keeps its own slot.
                // rememberedValue is Empty only on the first pass, so one instance is created and
                // reused. The children's changedInstance checks therefore keep reporting Same.
                composer.startReplaceGroup(-217056966);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noopClose();
                    composer.updateRememberedValue(remembered);
                }
                onClose = (Function0) remembered;
                composer.endReplaceGroup();
            }
            if ((defaults & 8) != 0) {
                composer.startReplaceGroup(-217055750);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noopRegisterStore();
                    composer.updateRememberedValue(remembered);
                }
                onRegisterStore = (Function0) remembered;
                composer.endReplaceGroup();
            }
            if ((defaults & 16) != 0) {
                composer.startReplaceGroup(-217054726);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> noopInquiry();
                    composer.updateRememberedValue(remembered);
                }
                onInquiry = (Function0) remembered;
                composer.endReplaceGroup();
            }
            if ((defaults & 32) != 0) {
                composer.startReplaceGroup(-217053638);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // The fee-policy fallback calls noopPolicyExtra.
                    remembered = (Function0) () -> noopPolicyExtra();
                    composer.updateRememberedValue(remembered);
                }
                onFeePolicy = (Function0) remembered;
                composer.endReplaceGroup();
            }
            if ((defaults & 64) != 0) {
                composer.startReplaceGroup(-217052518);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // The check-sales fallback calls noopSalesExtra.
                    remembered = (Function0) () -> noopSalesExtra();
                    composer.updateRememberedValue(remembered);
                }
                onCheckSales = (Function0) remembered;
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-70029211, dirty, -1,
                        "example.core.storeapp.ui.screen.mcare.onboarding.main.MainMCareScreen (MainMCareScreen.kt:52)");
            }
            // Full-size background in the theme's neutral color. Mask 2 leaves the shape at its
            // default.
            Modifier screenModifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.fillMaxSizeDefault(Modifier.Companion, 0.0F, 1, null),
                    AppTheme.INSTANCE.getColors(composer, 6).getBgNeutral(), null, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 factory = uiNode.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, columnModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // state is read only for its store name. The name goes to topAppBar as the second
            // argument with its slot left Uncertain, so the bar compares it itself.
            String storeName = state.getStoreName();
            // dirty >> 6 moves onClose from slot 2 (bits 7-9) to slot 0 (0xE) for topAppBar. dirty
            // >> 3 moves onRegisterStore from slot 3 to slot 2 (0x380). onRegisterStore is handed
            // to both the bar and MCareContent.
            int dirtyShifted = dirty >> 6;
            McareTopAppBarKt.topAppBar(onClose, storeName, onRegisterStore, composer,
                    dirtyShifted & 0xe | dirty >> 3 & 0x380, 0);
            // Re-slots dirty for MCareContent. onRegisterStore goes from slot 3 to slot 0 (>> 9),
            // and salesEnabled stays in slot 1. onInquiry, onFeePolicy and onCheckSales drop from
            // slots 4-6 to slots 2-4 through dirty >> 6.
            MCareContent(onRegisterStore, salesEnabled, onInquiry, onFeePolicy, onCheckSales, composer,
                    dirty >> 9 & 0xe | dirty & 0x70 | dirtyShifted & 0x380 | dirtyShifted & 0x1c00
                            | dirtyShifted & 0xe000);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved callbacks, possibly the remembered no-ops, are copied into final
            // locals. defaults is passed back as well, so a restart takes the remember branches
            // again and gets the same instances.
            Function0 restartOnClose = onClose;
            Function0 restartOnRegisterStore = onRegisterStore;
            Function0 restartOnInquiry = onInquiry;
            Function0 restartOnFeePolicy = onFeePolicy;
            Function0 restartOnCheckSales = onCheckSales;
            endRestartGroup.updateScope((nextComposer, force) -> restartMainMCareScreen(state, salesEnabled,
                    restartOnClose, restartOnRegisterStore, restartOnInquiry, restartOnFeePolicy, restartOnCheckSales,
                    changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Does nothing and returns Unit. It is the remembered fallback for onClose when bit 4 of
     * defaults is set.
     */
    private static final Unit noopClose() {
        return Unit.INSTANCE;
    }

    private static final Unit restartMainMCareScreen(MainMcareUiState state, boolean salesEnabled, Function0 onClose,
            Function0 onRegisterStore, Function0 onInquiry, Function0 onFeePolicy, Function0 onCheckSales, int changed,
            int defaults, Composer composer, int force) {
        // Re-enters MainMCareScreen with the force bit set. The original defaults are passed again
        // so the omitted callbacks resolve the same way.
        MainMCareScreen(state, salesEnabled, onClose, onRegisterStore, onInquiry, onFeePolicy, onCheckSales, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit. It is the remembered fallback for onRegisterStore when bit 8
     * of defaults is set.
     */
    private static final Unit noopRegisterStore() {
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit. It is the remembered fallback for onInquiry when bit 16 of
     * defaults is set.
     */
    private static final Unit noopInquiry() {
        return Unit.INSTANCE;
    }
}

/*
 * Composes the partner enrollment screen: a full-width column with the theme background, holding a
 * top bar and a box in which a vertical scrollbar overlays a lazy list of five keyed items.
 * EnrollPartnerScreen first computes change flags for each argument and skips when nothing
 * changed. Otherwise it resolves the default modifier and list state and emits the column and box
 * nodes by hand. The list builder is remembered and rebuilt only when a captured input changes; it
 * adds the banner and the four section items. Re-entry from the recompose scope goes through
 * invokeRestart and restartEnrollPartnerScreen with bit 0 of the change flags set.
 */
package consent;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.account.form.EnrollUiState;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.designsystem.ScrollbarDefaults;
import app.theme.AppTheme;
import app.ui.components.EnrollTopBarKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import io.github.oikvpqya.compose.fastscroller.ScrollbarAdapter_androidKt;
import io.github.oikvpqya.compose.fastscroller.ScrollbarDslKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.OverscrollConfiguration_androidKt;

public abstract class ConsentContentKt {
    // Entry point handed to the recompose scope; forwards to the restart body.
    public static Unit invokeRestart(EnrollUiState state, Function1 onAction, Function0 onDismiss, Function0 onShowPrivacyDialog, Function0 onShowThirdPartyDialog, Function0 onShowOverseasTransferDialog, Modifier modifier, LazyListState listState, int changed, int defaults,
            Composer composer, int force) {
        return restartEnrollPartnerScreen(state, onAction, onDismiss, onShowPrivacyDialog, onShowThirdPartyDialog, onShowOverseasTransferDialog, modifier, listState, changed, defaults, composer, force);
    }

    /**
     * The changed int packs three bits per argument, in argument order from bit 1, with bit 0 as a
     * force flag. defaults holds one bit per argument index, for example 0x40 for modifier and
     * 0x80 for listState. onDismiss goes to the top bar and the other callbacks reach the list
     * items; none is invoked here.
     */
    public static final void EnrollPartnerScreen(EnrollUiState state, Function1 onAction, Function0 onDismiss, Function0 onShowPrivacyDialog, Function0 onShowThirdPartyDialog, Function0 onShowOverseasTransferDialog, Modifier modifier, LazyListState listState, Composer composer, int changed,
            int defaults) {
        // These checks run before the restart group opens, so a null argument fails before any
        // composition state is touched.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onShowPrivacyDialog, "onShowPrivacyDialog");
        Intrinsics.checkNotNullParameter(onShowThirdPartyDialog, "onShowThirdPartyDialog");
        Intrinsics.checkNotNullParameter(onShowOverseasTransferDialog, "onShowOverseasTransferDialog");
        // Opens the restart group. Its end below is reached on both the skip path and the render
        // path, which lets it register the restart lambda either way.
        Composer restartComposer = composer.startRestartGroup(849711136);
        int dirty;
        // Each argument gets the same treatment. A defaults bit sets its slot to 6. A slot the
        // caller left at 0 becomes 4 if the value differs from the last pass and 2 if it is the
        // same. A slot the caller already filled is kept. For example, a new onAction sets 32,
        // which is 4 shifted by 3.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((2 & defaults) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(onAction) ? 32 : 16;
        }
        if ((4 & defaults) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onShowPrivacyDialog) ? 2048 : 1024;
        }
        if ((0x10 & defaults) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onShowThirdPartyDialog) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(onShowOverseasTransferDialog) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        Modifier restartModifier;
        // A defaulted modifier keeps the passed value at this point; it is swapped for
        // Modifier.Companion only inside the defaults block.
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            restartModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            restartModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 1048576 : 524288;
        } else {
            restartModifier = modifier;
        }
        LazyListState restartListState;
        if ((0xc00000 & changed) == 0) {
            restartListState = listState;
            // A defaulted list state is marked unchanged (0x400000) without calling changed.
            // Otherwise a different state sets 0x800000 and an equal one sets 0x400000.
            dirty |= (defaults & 0x80) == 0 && restartComposer.changed(listState) ? 8388608 : 4194304;
        } else {
            restartListState = listState;
        }
        // Mask 0x492493 selects bit 0 and the value-2 bit of all eight slots, and the result must
        // equal 0x492492. Skipping therefore needs a clear force bit and no slot reading 4 alone,
        // so any changed argument blocks the skip.
        if ((0x492493 & dirty) == 4793490 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Default resolution sits in its own group so that a forced restart can skip it and
            // keep the values remembered on an earlier pass.
            restartComposer.startDefaults();
            Modifier actualModifier;
            // Restart path: the force bit is set and the defaults are still valid, so the passed
            // modifier and list state are reused as given. Clearing bits 22 to 24 drops the
            // list-state slot flags.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                actualModifier = modifier;
            } else {
                // First or invalidated pass: an omitted modifier becomes the empty
                // Modifier.Companion. An omitted list state is remembered starting at item 0,
                // offset 0, and its slot flags are cleared because the value now comes from the
                // remember slot.
                actualModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                if ((0x80 & defaults) != 0) {
                    restartListState = LazyListStateKt.rememberLazyListState(0, 0, restartComposer, 0, 3);
                    dirty &= 0xfe3fffff;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(849711136, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.EnrollPartnerScreen (EnrollPartnerScreen.kt:49)");
            }
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            // The outer column fills the width on top of the given modifier and paints the theme
            // background color.
            Modifier columnModifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.fillMaxWidthDefault(actualModifier, 0.0F, 1, null), AppTheme.INSTANCE.getColors(restartComposer, 6).getBackground(), null,
                    2, null);
            // Children stack from the top and are centered horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, restartComposer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeFactory.getConstructor();
            // Emitting a node is valid only when the composer's applier is an Applier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The first composition creates the layout node; later passes reuse the existing one.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(columnUpdater, columnMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered hash, which avoids redundant updates.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnMaterialized, nodeFactory.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            LazyListState screenListState = restartListState;
            // The title is a fixed string. The flags shift onDismiss's slot (bits 7 to 9) down by
            // 3 into the callee's second slot and add 6 for the static title. For example, a
            // changed onDismiss with 256 set yields 32 | 6 = 38.
            EnrollTopBarKt.EnrollTopBar("\ud30c\ud2b8\ub108 \ub4f1\ub85d", onDismiss, null, restartComposer, dirty >> 3 & 0x70 | 6, 4);
            Modifier.Companion companion = Modifier.Companion;
            // The box fills the remaining height and stacks the list and the scrollbar from the
            // top-start corner.
            Modifier boxModifier = ComposeCalls.fillMaxHeightDefault(companion, 0.0F, 1, null);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            Function0 boxConstructor = nodeFactory.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(boxUpdater, boxMeasurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxMaterialized, nodeFactory.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Turns off the overscroll effect for the list below.
            ProvidedValue overscrollValue = OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration().provides(null);
            Modifier contentModifier;
            // The resolved modifier is kept both for the attachments item and for the restart
            // lambda, so a later restart reuses it rather than the raw argument.
            restartModifier = contentModifier = actualModifier;
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{overscrollValue}, (Function2) ComposableLambdaKt.rememberComposableLambda(340532572, true, new Function2() {
                public static Unit buildList(EnrollUiState enrollUiState, Function1 actionHandler, Function0 privacyDialog, Function0 thirdPartyDialog, Function0 overseasDialog, Modifier itemModifier, LazyListScope scope) {
                    return addListItems(enrollUiState, actionHandler, privacyDialog, thirdPartyDialog, overseasDialog, itemModifier, scope);
                }

                // Adds five items in a fixed order, each with a stable string key. The four
                // section items get lambda keys that match the trace keys in their item classes,
                // and only the attachments item receives the screen modifier.
                private static final Unit addListItems(EnrollUiState enrollUiState, Function1 actionHandler, Function0 privacyDialog, Function0 thirdPartyDialog, Function0 overseasDialog, Modifier itemModifier,
                        LazyListScope LazyColumn) {
                    Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                    ComposeCalls.lazyListScopeItemDefault(LazyColumn, "banner", null, EnrollPartnerComposables.INSTANCE.lambda_1$app_release(), 2, null);
                    ComposeCalls.lazyListScopeItemDefault(LazyColumn, "basic_info", null, ComposableLambdaKt.composableLambdaInstance(-1107406745, true, new BasicInfoItem(enrollUiState, actionHandler)), 2,
                            null);
                    ComposeCalls.lazyListScopeItemDefault(LazyColumn, "settlement_info", null, ComposableLambdaKt.composableLambdaInstance(-1075847128, true, new SettlementInfoItem(enrollUiState, actionHandler)),
                            2, null);
                    ComposeCalls.lazyListScopeItemDefault(LazyColumn, "agreements", null,
                            ComposableLambdaKt.composableLambdaInstance(-1044287511, true, new AgreementsItem(enrollUiState, actionHandler, privacyDialog, thirdPartyDialog, overseasDialog)), 2, null);
                    ComposeCalls.lazyListScopeItemDefault(LazyColumn, "attachments", null, ComposableLambdaKt.composableLambdaInstance(-1012727894, true, new AttachmentsItem(enrollUiState, actionHandler, itemModifier)),
                            2, null);
                    return Unit.INSTANCE;
                }

                // Skips when bit 1 is set, bit 0 is clear and the composer allows it; otherwise it
                // lays out the list.
                public final void renderBody(Composer bodyComposer, int bodyChanged) {
                    if ((bodyChanged & 3) == 2 && bodyComposer.getSkipping()) {
                        bodyComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(340532572, bodyChanged, -1,
                                    "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.EnrollPartnerScreen.<anonymous>.<anonymous>.<anonymous> (EnrollPartnerScreen.kt:64)");
                        }
                        Modifier fillWidth = ComposeCalls.fillMaxWidthDefault(Modifier.Companion, 0.0F, 1, null);
                        // One dimension resource supplies the start, top and end padding and the
                        // spacing between items; the bottom argument does not come from it.
                        float topPadding = PrimitiveResources_androidKt.dimensionResource(2131165378, bodyComposer, 6);
                        Modifier listModifier = ComposeCalls.paddingqDBjuR0Default(fillWidth, PrimitiveResources_androidKt.dimensionResource(2131165378, bodyComposer, 6), topPadding,
                                PrimitiveResources_androidKt.dimensionResource(2131165378, bodyComposer, 6), 0.0F, 8, null);
                        Arrangement.HorizontalOrVertical itemSpacing = ComposeCalls.spacedBy0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165378, bodyComposer, 6));
                        LazyListState lazyListState = screenListState;
                        bodyComposer.startReplaceGroup(2001643530);
                        // The non-short-circuit | makes every changed() call run on each pass,
                        // which keeps the recorded comparisons in the same order.
                        boolean invalid = bodyComposer.changed(state) | bodyComposer.changed(onAction) | bodyComposer.changed(onShowPrivacyDialog) | bodyComposer.changed(onShowThirdPartyDialog) | bodyComposer.changed(onShowOverseasTransferDialog) | bodyComposer.changed(contentModifier);
                        EnrollUiState capturedState = state;
                        Function1 capturedAction = onAction;
                        Function0 capturedPrivacy = onShowPrivacyDialog;
                        Function0 capturedThirdParty = onShowThirdPartyDialog;
                        Function0 capturedOverseas = onShowOverseasTransferDialog;
                        Modifier capturedModifier = contentModifier;
                        Object remembered = bodyComposer.rememberedValue();
                        // The builder is recreated on the first pass, when nothing is remembered,
                        // or when any captured input changed. Otherwise LazyColumn gets the same
                        // instance, so a new state reaches the items only through a rebuilt
                        // builder.
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            remembered = (Function1) scope -> buildList(capturedState, capturedAction, capturedPrivacy, capturedThirdParty, capturedOverseas, capturedModifier, (LazyListScope) scope);
                            bodyComposer.updateRememberedValue(remembered);
                        }
                        Function1 listContent = (Function1) remembered;
                        bodyComposer.endReplaceGroup();
                        // The list uses the screen's list state, which the scrollbar below also
                        // reads, so both follow the same scroll position.
                        LazyDslKt.LazyColumn(listModifier, lazyListState, null, false, itemSpacing, null, null, false, listContent, bodyComposer, 0, 236);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderBody((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, ProvidedValue.$stable | 0x30);
            // The scrollbar is aligned to the box's top-end corner and fills its height,
            // overlaying the list's end edge.
            Modifier scrollbarModifier = ComposeCalls.fillMaxHeightDefault(boxScope.align(companion, alignment.getTopEnd()), 0.0F, 1, null);
            restartListState = screenListState;
            // The flags shift the list-state slot (bits 22 to 24) down by 21 into the first slot.
            // For example, 0x800000 becomes 4, which marks the state as changed for the adapter.
            ScrollbarDslKt.VerticalScrollbar(ScrollbarAdapter_androidKt.rememberScrollbarAdapter(restartListState, restartComposer, dirty >> 21 & 0xe), ScrollbarDefaults.style(), scrollbarModifier, false, null, false, null, restartComposer, 196608, 88);
            // Closes the box node and then the column node, in reverse order of opening.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This is null when nothing read during the pass can invalidate it. Otherwise the scope
        // gets a lambda carrying the arguments together with the original changed and defaults
        // values.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ConsentContentLambda(state, onAction, onDismiss, onShowPrivacyDialog, onShowThirdPartyDialog, onShowOverseasTransferDialog, restartModifier, restartListState, changed, defaults));
        }
    }

    /**
     * Re-runs the screen with bit 0 ORed into the change flags, so the defaults block takes the
     * restart path; defaults is passed unchanged.
     */
    private static final Unit restartEnrollPartnerScreen(EnrollUiState state, Function1 onAction, Function0 onDismiss, Function0 onShowPrivacyDialog, Function0 onShowThirdPartyDialog, Function0 onShowOverseasTransferDialog, Modifier modifier, LazyListState listState, int changed,
            int defaults, Composer composer, int force) {
        EnrollPartnerScreen(state, onAction, onDismiss, onShowPrivacyDialog, onShowThirdPartyDialog, onShowOverseasTransferDialog, modifier, listState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

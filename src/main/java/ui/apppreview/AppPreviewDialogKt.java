/*
 * Draws a preview dialog in Jetpack Compose that fills its available space: a header with a title
 * and close button, a side list of preview categories with selectable items, and a pane showing
 * the selected preview image above a button whose icon, label and action depend on membership.
 * AppPreviewDialogRoot binds it to PreviewViewModel, collecting its UI state into AppPreviewDialog
 * and sending its one-shot events either to an image callback or to a toast. User input travels
 * upward as AppPreviewAction values through one onAction function, which the root hands to the
 * matching host callback, when there is one, and then to the view model. Each composable follows
 * the Compose restart-group protocol: it folds its arguments into a dirty bit mask, skips its body
 * when nothing changed, and registers a recompose helper that re-enters it with the force bit set.
 */
package ui.apppreview;

import com.skydoves.landscapist.glide.GlideImageState;
import app.compose.ComposeCalls;

import com.skydoves.landscapist.glide.GlideImageKt;

import android.content.Context;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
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
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.skydoves.landscapist.ImageOptions;

import app.util3.CoroutineExtensionsKt;
import app.util3.DimensionKt;
import app.util3.ModifierExtKt;

import app.designsystem.button.MonkeyNoneRippleImageKt;
import io.github.oikvpqya.compose.fastscroller.ScrollbarDslKt;

import io.github.oikvpqya.compose.fastscroller.ScrollbarAdapter_androidKt;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.preview2.AppPreviewCategory;
import app.preview2.FavoriteDatas;
import app.preview2.AppPreviewItem;

import app.theme.AppTheme;

import app.util2.ToastUtil;

/**
 * Holds only static composables and the small helpers their remembered lambdas call; the class
 * keeps no fields, so all UI state lives either in the Compose slot table or in the view model.
 */
public abstract class AppPreviewDialogKt {
    /**
     * Restart entry for AppPreviewDialog. It re-enters the composable with the caller's original
     * flags plus bit 0, and that bit forces the body to run, because the skip test masks bit 0 and
     * only matches when it is clear. The scopeChanged argument is ignored.
     */
    private static final Unit recomposeAppPreviewDialog(AppPreviewState state, Function1 onAction, int changed, Composer composer, int scopeChanged) {
        AppPreviewDialog(state, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Composes the dialog bound to a view model. In defaultFlags, bits 1, 2, 4 and 8 mark the four
     * callbacks as left at their defaults, and 0x10 marks the view model, which is then created
     * through Hilt. Each parameter owns three bits of changed, starting at bit 1, where 2 means
     * same, 4 means different and 6 means static. For the fifth parameter those values are 8192,
     * 16384 and the mask 0x6000.
     */
    public static final void AppPreviewDialogRoot(Function0 onClose, Function0 onVipClick, Function0 onJoinClick, Function1 onShowImage, PreviewViewModel viewModel, Composer parentComposer, int changed, int defaultFlags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onVipClick, "onVipClick");
        Intrinsics.checkNotNullParameter(onJoinClick, "onJoinClick");
        Intrinsics.checkNotNullParameter(onShowImage, "onShowImage");
        Composer composer = parentComposer.startRestartGroup(-1877310096);
        // A defaulted callback is recorded as static (6 in its slot), so it never causes a
        // remembered lambda to be rebuilt. Otherwise, when the caller left the slot uncertain (0),
        // changedInstance compares by reference and records 4 or 2.
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClose) ? 4 : 2) | changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onVipClick) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onJoinClick) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onShowImage) ? 2048 : 1024;
        }
        // The view model slot is only compared when the caller left it uncertain. A defaulted view
        // model is marked same here, and its bits are cleared again once the instance is resolved
        // below.
        PreviewViewModel currentViewModel;
        if ((changed & 0x6000) == 0) {
            if ((defaultFlags & 0x10) == 0) {
                currentViewModel = viewModel;
                dirty |= composer.changedInstance(viewModel) ? 16384 : 8192;
            } else {
                currentViewModel = viewModel;
                dirty |= 8192;
            }
        } else {
            currentViewModel = viewModel;
        }
        // 0x2493 keeps bit 0 and the same bit of all five parameters. The body is skipped only
        // when all five were reported same or static, no restart forced it, and the composer
        // allows skipping. Example: all same gives 2 + 16 + 128 + 1024 + 8192 = 9362.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            composer.startDefaults();
            // On a forced restart whose defaults are still valid, the defaults group is skipped
            // and the view model passed in is used. The restart lambda below captures the already
            // resolved instance, so that same view model comes back here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultFlags & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else if ((defaultFlags & 0x10) != 0) {
                // No view model was passed: obtain one from the current ViewModelStoreOwner.
                composer.startReplaceableGroup(1890788296);
                // Throws when composed outside any ViewModelStoreOwner, since there is then no
                // store to scope the view model to.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it supplies defaults; otherwise an
                // empty set is used. With a null key, the provider returns the instance stored in
                // the owner under this class, so later compositions under the same owner receive
                // the same view model.
                CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel created = ViewModelKt.viewModel(PreviewViewModel.class, storeOwner, null, factory, extras, composer, 36936, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                currentViewModel = (PreviewViewModel) created;
                // Clearing bits 13 to 15 leaves the view model's change state uncertain, which is
                // why the remembered action handler below calls changedInstance on it directly
                // instead of reading dirty.
                dirty &= ~0xe000;
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1877310096, dirty, -1, "example.core.sampleapp.ui.screen.apppreview.AppPreviewDialogRoot (AppPreviewDialog.kt:74)");
            }
            // Collects the UI state flow with the lifecycle-aware collector, passing null for
            // owner, minimum state and context together with default mask 7. Each new state value
            // recomposes this function and reaches AppPreviewDialog through the cast below.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(currentViewModel.getUiState(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7);
            // The event handler captures this application context rather than the local one, and
            // the context instance is also one of the keys of that remembered handler.
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            AppPreviewState state = (AppPreviewState) uiState.getValue();
            composer.startReplaceGroup(1620589253);
            // The action handler is rebuilt when any of the three action callbacks was reported
            // different (4, 32 or 256 in their slots) or the view model instance changed. The
            // non-short-circuit | makes changedInstance run on every composition, which keeps the
            // slot-table reads in the same order each time.
            boolean actionChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256 | composer.changedInstance(currentViewModel);
            Object actionHandler = composer.rememberedValue();
            if (actionChanged || actionHandler == Composer.Companion.getEmpty()) {
                PreviewViewModel rememberedViewModel = currentViewModel;
                actionHandler = (Function1) action -> handleAction(onClose, onVipClick, onJoinClick, rememberedViewModel, (AppPreviewAction) action);
                composer.updateRememberedValue(actionHandler);
            }
            Function1 onAction = (Function1) actionHandler;
            composer.endReplaceGroup();
            // Passing 0 as flags leaves AppPreviewDialog to compare state and onAction itself.
            AppPreviewDialog(state, onAction, composer, 0);
            Flow events = currentViewModel.getEventFlow();
            composer.startReplaceGroup(1620601060);
            // The event handler is rebuilt when the application context instance changed or
            // onShowImage was reported different (2048 in slot 3).
            boolean eventChanged = composer.changedInstance(applicationContext) | (dirty & 0x1c00) == 2048;
            Object eventHandler = composer.rememberedValue();
            if (eventChanged || eventHandler == Composer.Companion.getEmpty()) {
                eventHandler = (Function1) event -> handleEvent(onShowImage, applicationContext, (AppPreviewEvent) event);
                composer.updateRememberedValue(eventHandler);
            }
            Function1 onEvent = (Function1) eventHandler;
            composer.endReplaceGroup();
            // Events come from a separate flow, not from the UI state, and go to the remembered
            // onEvent; mask 6 leaves the two middle arguments of collectEvents at their defaults.
            CoroutineExtensionsKt.collectEvents(events, null, null, onEvent, composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise
        // the scope is told how to run this call again, using the resolved view model and the
        // caller's original flags.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            PreviewViewModel scopeViewModel = currentViewModel;
            updateScope.updateScope((scopeComposer, force) -> recomposeAppPreviewDialogRoot(onClose, onVipClick, onJoinClick, onShowImage, scopeViewModel, changed, defaultFlags, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Routes one dialog action. Close, VipClick and JoinClick first invoke the matching host
     * callback. Every action, those three included, is then passed to viewModel.onAction. Example:
     * SelectPreview reaches only the view model. Matching uses equality against the singleton
     * instances.
     */
    private static final Unit handleAction(Function0 onClose, Function0 onVipClick, Function0 onJoinClick, PreviewViewModel viewModel, AppPreviewAction action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (Intrinsics.areEqual(action, AppPreviewAction.Close.INSTANCE)) {
            onClose.invoke();
        } else if (Intrinsics.areEqual(action, AppPreviewAction.VipClick.INSTANCE)) {
            onVipClick.invoke();
        } else if (Intrinsics.areEqual(action, AppPreviewAction.JoinClick.INSTANCE)) {
            onJoinClick.invoke();
        }
        // Runs after the host callback, so for Close the host's onClose has already run by the
        // time the view model sees the action.
        viewModel.onAction(action);
        return Unit.INSTANCE;
    }

    /**
     * Handles one view-model event. ShowImage hands its image to onShowImage, and NoPreview shows
     * a fixed toast message through the captured context. Any other subtype throws
     * NoWhenBranchMatchedException, so a new event type has to be handled here.
     */
    private static final Unit handleEvent(Function1 onShowImage, Context context, AppPreviewEvent events) {
        Intrinsics.checkNotNullParameter(events, "events");
        if (events instanceof AppPreviewEvent.ShowImage) {
            onShowImage.invoke(((AppPreviewEvent.ShowImage) events).getImage());
        } else {
            if (!(events instanceof AppPreviewEvent.NoPreview)) {
                throw new NoWhenBranchMatchedException();
            }
            ToastUtil.showToast(context, "등록된 미리보기가 없습니다.");
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the root. defaultFlags is passed unchanged, so a defaulted view model
     * stays marked as defaulted, while the force bit lets the defaults group be skipped and the
     * captured instance reused.
     */
    private static final Unit recomposeAppPreviewDialogRoot(Function0 onClose, Function0 onVipClick, Function0 onJoinClick, Function1 onShowImage, PreviewViewModel viewModel, int changed, int defaultFlags, Composer composer, int scopeChanged) {
        AppPreviewDialogRoot(onClose, onVipClick, onJoinClick, onShowImage, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Draws the top bar: a box of fixed height with a white background, holding a centered bold
     * title and a close image at the end edge, followed by a divider. onClose is its only
     * parameter, so the skip test checks bits 0 and 1 only, and (dirty & 3) == 2 means same and
     * not forced.
     */
    private static final void Header(Function0 onClose, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1097797290);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClose) ? 4 : 2) | changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1097797290, dirty, -1, "example.core.sampleapp.ui.screen.apppreview.Header (AppPreviewDialog.kt:152)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Modifier order matters here. Width and height are applied before the background, so
            // the white fill covers the whole bar. Horizontal padding comes last, so it only
            // narrows the area in which the title and close image are placed.
            Modifier headerModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165289, composer, 6)), ComposeCalls.colorWhite(), null, 2, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165272, composer, 6), 0.0f, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            // Emitting a layout node follows one sequence: resolve the top-start box measure
            // policy, the current composition locals and the materialized modifier; create a node
            // when inserting or reuse the existing one; then apply policy, locals, key hash and
            // modifier to it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, so an unchanged node gets no redundant update on recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165401, composer, 6), composer, 0);
            AppTheme theme = AppTheme.INSTANCE;
            long titleColor = theme.getColors(composer, 6).getPrimary();
            int textAlign = ComposeCalls.textAlignCenter();
            // Flags 196614 mark the title string (6 in slot 0) and the font weight (0x30000 in
            // slot 5) as static. 130512 is the default mask for the arguments passed as null or
            // zero.
            ComposeCalls.Text4IGK_g("샘플앱 미리보기", boxScope.align(modifierCompanion, alignment.getCenter()), titleColor, titleSize, null, fontWeight, null,
                    0L, null, ComposeCalls.textAlignBoximpl(textAlign), 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130512);
            Painter closeIcon = PainterResources_androidKt.painterResource(2131231159, composer, 6);
            // The close image gets its width, height and inner padding from dimension resources
            // and is aligned to the end center. Its flags move onClose's bits from slot 0 to slot
            // 7: dirty << 21 carries bits 1 to 3 to bits 22 to 24, kept by 0x1c00000. The 0x180
            // marks the content description in slot 2 as static.
            MonkeyNoneRippleImageKt.MonkeyNoneRippleImage(boxScope.align(ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165286, composer, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165289, composer, 6)), PrimitiveResources_androidKt.dimensionResource(2131165270, composer, 6)), alignment.getCenterEnd()), closeIcon, "닫기", null,
                    null, 0.0f, null, onClose, composer, dirty << 21 & 0x1c00000 | 0x180, 120);
            // The divider follows endNode, so it is emitted after the box closes, as a sibling in
            // the caller's column rather than inside the bar.
            composer.endNode();
            ComposeCalls.HorizontalDivider9IZ8Weo(ComposeCalls.height3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131166453, composer, 6)), 0.0f, theme.getColors(composer, 6).getDivider(), composer, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, force) -> recomposeHeader(onClose, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Restart entry for Header; the force bit makes the body run again with the captured onClose.
     */
    private static final Unit recomposeHeader(Function0 onClose, int changed, Composer composer, int scopeChanged) {
        Header(onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the side list at a fixed width and full height: a LazyColumn of category headers and
     * their items, with a vertical scrollbar laid over it at the top end. The remembered list
     * state is shared by the LazyColumn and the scrollbar adapter, so the scrollbar follows the
     * list's position. The body is skipped when both arguments are reported same (0x13 masked to
     * 18).
     */
    private static final void PreviewCategories(List categories, Function1 onPreviewSelected, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(678159576);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(categories) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPreviewSelected) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(678159576, dirty, -1, "example.core.sampleapp.ui.screen.apppreview.PreviewCategories (AppPreviewDialog.kt:189)");
            }
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = ComposeCalls.fillMaxHeightDefault(ComposeCalls.width3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131166585, composer, 6)), 0.0f, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier listModifier = ComposeCalls.fillMaxSizeDefault(modifierCompanion, 0.0f, 1, null);
            composer.startReplaceGroup(-1664476333);
            // The content lambda is rebuilt when onPreviewSelected was reported different (32) or
            // the categories list instance changed. Again | is used so changedInstance runs on
            // every pass.
            boolean contentChanged = (dirty & 0x70) == 32 | composer.changedInstance(categories);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == Composer.Companion.getEmpty()) {
                contentValue = (Function1) scope -> previewCategoriesContent(categories, onPreviewSelected, (LazyListScope) scope);
                composer.updateRememberedValue(contentValue);
            }
            Function1 listContent = (Function1) contentValue;
            composer.endReplaceGroup();
            // Flag 6 marks the modifier as static. 252 sets the default bits 2 through 7 for the
            // list parameters passed as null or false.
            LazyDslKt.LazyColumn(listModifier, listState, null, false, null, null, null, false, listContent, composer, 6, 252);
            Modifier indicatorModifier = ComposeCalls.fillMaxHeightDefault(boxScope.align(modifierCompanion, alignment.getTopEnd()), 0.0f, 1, null);
            // The scrollbar and the list are both children of one box, so the scrollbar is drawn
            // over the list's end edge rather than beside it.
            ScrollbarDslKt.VerticalScrollbar(ScrollbarAdapter_androidKt.rememberScrollbarAdapter(listState, composer, 0), PreviewDefaults.indicatorStyle(), indicatorModifier, false, null, false, null, composer, 196608, 88);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, force) -> recomposePreviewCategories(categories, onPreviewSelected, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Builds the lazy list. For each category, in order, it adds one header entry without key or
     * content type, then one row per item. Example: categories with 2 and 3 items give 7 entries:
     * header, 2 rows, header, 3 rows. A category without items still shows its header, and an
     * empty list shows nothing.
     */
    private static final Unit previewCategoriesContent(List categories, Function1 onPreviewSelected, LazyListScope $this$LazyColumn) {
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        for (AppPreviewCategory category : (List<AppPreviewCategory>) categories) {
            // The header entry's content comes from PreviewItemContent bound to this category.
            // Mask 3 leaves both key and content type at their defaults.
            ComposeCalls.lazyListScopeItemDefault($this$LazyColumn, null, null, ComposableLambdaKt.composableLambdaInstance(1097623892, true, new PreviewItemContent(category)), 3, null);
            List items = category.getItems();
            // The key function maps an item to its id and is passed along with the item list to
            // the key slot of items. LazyColumn keys must be unique across the whole list, so ids
            // must not repeat, even in different categories.
            Function1 keyFactory = item -> previewItemKey((AppPreviewItem) item);
            NullItemProvider contentType = NullItemProvider.INSTANCE;
            // The key lambda, the content-type lambda and the row content all receive the same
            // item list; the row content also carries onPreviewSelected.
            $this$LazyColumn.items(items.size(), new PreviewIndexLambda(keyFactory, items), new PreviewIndexLambdaAlt(contentType, items),
                    (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new PreviewListItemContent(items, onPreviewSelected)));
        }
        return Unit.INSTANCE;
    }

    private static final Object previewItemKey(AppPreviewItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }

    /**
     * Restart entry for PreviewCategories; the force bit makes the list content run again with the
     * captured arguments.
     */
    private static final Unit recomposePreviewCategories(List categories, Function1 onPreviewSelected, int changed, Composer composer, int scopeChanged) {
        PreviewCategories(categories, onPreviewSelected, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one category header row: icon, spacer and bold name on the category background color.
     * The category is compared with changed, which uses equals, so a new object that is equal to
     * the last one counts as same and the row can skip.
     */
    public static final void PreviewCategory(AppPreviewCategory category, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(category, "category");
        Composer composer = parentComposer.startRestartGroup(-476648288);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(category) ? 4 : 2) | changed;
        }
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-476648288, dirty, -1, "example.core.sampleapp.ui.screen.apppreview.PreviewCategory (AppPreviewDialog.kt:236)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowSizeModifier = ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165269, composer, 6));
            AppTheme theme = AppTheme.INSTANCE;
            Modifier rowModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.backgroundbw27NRUDefault(rowSizeModifier, theme.getColors(composer, 6).getCategoryBackground(), null, 2, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6), 0.0f, 2, null);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceGroup(-346266503);
            // Only a report of different (4) rebuilds the icon model lambda. A same or static
            // report keeps the remembered lambda, which still reads the earlier, equal category.
            boolean categoryChanged = (dirty & 0xe) == 4;
            Object iconValue = composer.rememberedValue();
            if (categoryChanged || iconValue == Composer.Companion.getEmpty()) {
                iconValue = (Function0) () -> categoryIconModel(category);
                composer.updateRememberedValue(iconValue);
            }
            Function0 iconModel = (Function0) iconValue;
            composer.endReplaceGroup();
            Modifier iconModifier = ComposeCalls.size3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165284, composer, 6));
            // GlideImage takes the model as a lambda that returns the category's icon URL. Mask
            // 16380 leaves all the later parameters at their defaults.
            GlideImageKt.GlideImage(iconModel, iconModifier, null, null, null, null, null, null, false, null, null, null, null, null, composer, 0, 0,
                    16380);
            SpacerKt.Spacer(ComposeCalls.width3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6)), composer, 0);
            ComposeCalls.Text4IGK_g(category.getName(), null, theme.getColors(composer, 6).getCategoryText(), DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, composer, 6), composer, 0), null, FontWeight.Companion.getBold(),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, force) -> recomposePreviewCategory(category, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    private static final Object categoryIconModel(AppPreviewCategory category) {
        return category.getIconUrl();
    }

    /**
     * Restart entry for PreviewCategory; the force bit makes the row run again for the captured
     * category.
     */
    private static final Unit recomposePreviewCategory(AppPreviewCategory category, int changed, Composer composer, int scopeChanged) {
        PreviewCategory(category, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the pane beside the category list: a weighted box holding the scrollable, clickable
     * preview image and its scrollbar, then a button row of fixed height below it. isMember picks
     * the button's icon, label and action, imageUrl drives the image, and onPreviewClick runs when
     * the image is tapped. The body is skipped only when all four slots are same and no restart
     * forced it: 0x493 masked to 1170, which is 2 + 16 + 128 + 1024.
     */
    private static final void PreviewContent(boolean isMember, String imageUrl, Function1 onAction, Function0 onPreviewClick, Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1866251138);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(isMember) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(imageUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPreviewClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1866251138, dirty, -1, "example.core.sampleapp.ui.screen.apppreview.PreviewContent (AppPreviewDialog.kt:328)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposeCalls.fillMaxSizeDefault(modifierCompanion, 0.0f, 1, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The scroll state is remembered without a key, so switching to a new imageUrl keeps
            // the current scroll offset.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            composer.startReplaceGroup(-607476531);
            // imageUrl was compared with changed, so only a URL that is not equal to the last one
            // yields 32 in slot 1. Passing the same string again keeps the stored image state.
            int imageUrlFlags = dirty & 0x70;
            boolean imageUrlChanged = imageUrlFlags == 32;
            Object stateValue = composer.rememberedValue();
            // The image loading state starts over whenever the preview URL changes.
            if (imageUrlChanged || stateValue == Composer.Companion.getEmpty()) {
                MutableState newState = ComposeCalls.mutableStateOfDefault(null, null, 2, null);
                composer.updateRememberedValue(newState);
                stateValue = newState;
            }
            MutableState imageState = (MutableState) stateValue;
            composer.endReplaceGroup();
            // Weight 1 lets the image box take all the height left over after the button row,
            // which the column measures first at its fixed height.
            Modifier boxModifier = ComposeCalls.weightDefault(columnScope, modifierCompanion, 1.0f, false, 2, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 boxFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            ContentScale contentScale = ContentScale.Companion.getFit();
            Alignment imageAlignment = alignment.getCenter();
            // The image is centered and scaled with Fit. Mask 122 leaves every other image option
            // at its default.
            ImageOptions imageOptions = new ImageOptions(imageAlignment, null, contentScale, null, 0.0f, 0L, null, 122, null);
            // The image modifier chain is: align to the center, scroll vertically with the
            // remembered state, then pad horizontally. The scrollbar shown below reads the same
            // scroll state.
            Modifier imageModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.verticalScrollDefault(boxScope.align(modifierCompanion, alignment.getCenter()), scrollState,
                    false, null, false, 14, null), PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6), 0.0f, 2, null);
            composer.startReplaceGroup(973833526);
            Object interactionValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The interaction source is remembered without a key, so one instance serves every
            // composition of this call site.
            if (interactionValue == composerCompanion.getEmpty()) {
                interactionValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(973836940);
            // The image click lambda is rebuilt only when onPreviewClick was reported different
            // (2048 in slot 3).
            boolean clickChanged = (dirty & 0x1c00) == 2048;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == composerCompanion.getEmpty()) {
                clickValue = (Function0) () -> runOnClick(onPreviewClick);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onImageClick = (Function0) clickValue;
            composer.endReplaceGroup();
            Modifier clickableImageModifier = ComposeCalls.clickableO2vRcR0Default(imageModifier, interactionSource, null, false, null, null, onImageClick, 28, null);
            composer.startReplaceGroup(973783807);
            Object modelValue = composer.rememberedValue();
            // The model lambda reuses imageUrlChanged as its key, so it is replaced at the same
            // moment the image state is reset.
            if (imageUrlChanged || modelValue == composerCompanion.getEmpty()) {
                modelValue = (Function0) () -> previewImageModel(imageUrl);
                composer.updateRememberedValue(modelValue);
            }
            Function0 imageModel = (Function0) modelValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(973792089);
            // Keyed on the state object itself. When a new URL creates a new MutableState, the
            // listener is rebuilt too, so reports always land in the state that belongs to the
            // current URL.
            boolean stateChanged = composer.changed(imageState);
            Object listenerValue = composer.rememberedValue();
            if (stateChanged || listenerValue == composerCompanion.getEmpty()) {
                listenerValue = (Function1) newState -> onImageStateChanged(imageState, (GlideImageState) newState);
                composer.updateRememberedValue(listenerValue);
            }
            Function1 imageStateListener = (Function1) listenerValue;
            composer.endReplaceGroup();
            AppPreviewDialogSingletons singletons = AppPreviewDialogSingletons.INSTANCE;
            // GlideImage receives the model lambda, the clickable modifier, the image options, the
            // state listener and, in later slots, two shared lambdas from
            // AppPreviewDialogSingletons.
            GlideImageKt.GlideImage(imageModel, clickableImageModifier, null, null, null, null, null, imageOptions, false, imageStateListener, null, singletons.getLambda1(), null, singletons.getLambda2(), composer, 0,
                    3120, 5500);
            composer.startReplaceGroup(973840167);
            // The scroll indicator is shown only while the image state listener has last reported
            // the GlideImageState.Success state; any other state, including null before the first report, hides
            // it.
            if (getImageState(imageState) instanceof GlideImageState.Success) {
                Modifier indicatorModifier = ComposeCalls.fillMaxHeightDefault(boxScope.align(modifierCompanion, alignment.getTopEnd()), 0.0f, 1, null);
                ScrollbarDslKt.VerticalScrollbar(ScrollbarAdapter_androidKt.rememberScrollbarAdapter(scrollState, composer, 0), PreviewDefaults.indicatorStyle(), indicatorModifier, false, null, false, null, composer, 196608, 88);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Button layout: full width, then horizontal padding, then bottom padding only (mask 7
            // leaves start, top and end at their defaults), then a fixed height. Background and a
            // 0.1 dp border come after these, so they cover only the padded area and not the outer
            // margins.
            Modifier buttonModifier = ComposeCalls.height3ABfNKs(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxWidthDefault(modifierCompanion,
                    0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165272, composer, 6), 0.0f, 2, null), 0.0f, 0.0f, 0.0f,
                    PrimitiveResources_androidKt.dimensionResource(2131165272, composer, 6), 7, null), PrimitiveResources_androidKt.dimensionResource(2131165286, composer, 6));
            AppTheme theme = AppTheme.INSTANCE;
            Modifier borderedModifier = ComposeCalls.borderxT4_qwUDefault(ComposeCalls.backgroundbw27NRUDefault(buttonModifier, theme.getColors(composer, 6).getSurface(), null, 2, null), ComposeCalls.dpConstructorimpl(0.1f), theme.getColors(composer, 6).getBorder(),
                    null, 4, null);
            long normalColor = theme.getColors(composer, 6).getSurface();
            long pressedColor = theme.getColors(composer, 6).getPressed();
            composer.startReplaceGroup(-607381002);
            // The button lambda is rebuilt when onAction was reported different (256 in slot 2) or
            // isMember was (4 in slot 0), since the click picks its action from isMember.
            boolean buttonChanged = (dirty & 0x380) == 256 | (dirty & 0xe) == 4;
            Object buttonValue = composer.rememberedValue();
            if (buttonChanged || buttonValue == composerCompanion.getEmpty()) {
                buttonValue = (Function0) () -> onJoinButtonClick(onAction, isMember);
                composer.updateRememberedValue(buttonValue);
            }
            Function0 onButtonClick = (Function0) buttonValue;
            composer.endReplaceGroup();
            // clickableColor receives the surface color, the pressed color and the click lambda;
            // the row's background and border come from borderedModifier under it.
            Modifier clickableButtonModifier = ModifierExtKt.clickableColor(borderedModifier, normalColor, pressedColor, onButtonClick);
            Alignment.Vertical centerVertical = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), centerVertical, composer, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, clickableButtonModifier);
            Function0 rowFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter buttonIcon;
            // Each painter branch has its own replace group key, so when isMember flips, one group
            // is swapped for the other instead of reusing the other branch's slots.
            if (isMember) {
                composer.startReplaceGroup(973884611);
                buttonIcon = PainterResources_androidKt.painterResource(2131231445, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(973886848);
                buttonIcon = PainterResources_androidKt.painterResource(2131231444, composer, 6);
                composer.endReplaceGroup();
            }
            String buttonText = isMember ? "종사자 인증하기" : "회원가입하기";
            // The icon fills 60% of the row height and is twice as wide as it is tall (aspect
            // ratio 2). Flags 432 mark the content description and the modifier as static.
            ImageKt.Image(buttonIcon, null, ComposeCalls.aspectRatioDefault(SizeKt.fillMaxHeight(modifierCompanion, 0.6f), 2.0f, false, 2, null), null, null, 0.0f, null, composer, 432, 120);
            SpacerKt.Spacer(ComposeCalls.width3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6)), composer, 0);
            long textSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166517, composer, 6), composer, 0);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            ComposeCalls.Text4IGK_g(buttonText, null, theme.getColors(composer, 6).getPrimary(), textSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196608, 0, 131026);
            // The first endNode closes the button row and the second closes the column.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, force) -> recomposePreviewContent(isMember, imageUrl, onAction, onPreviewClick, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Returns the last Glide state stored by the listener; it is null until the first report after
     * a reset.
     */
    private static final GlideImageState getImageState(MutableState imageState) {
        return (GlideImageState) imageState.getValue();
    }

    private static final void setImageState(MutableState imageState, GlideImageState state) {
        imageState.setValue(state);
    }

    private static final Unit runOnClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Object previewImageModel(String imageUrl) {
        return imageUrl;
    }

    /**
     * Stores each reported Glide state in the remembered MutableState, which recomposes
     * PreviewContent and shows or hides the scrollbar. A null report fails the non-null parameter
     * check.
     */
    private static final Unit onImageStateChanged(MutableState imageState, GlideImageState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        setImageState(imageState, state);
        return Unit.INSTANCE;
    }

    /**
     * Members send VipClick and non-members send JoinClick. The root's handleAction then calls
     * onVipClick or onJoinClick accordingly before the view model sees the action.
     */
    private static final Unit onJoinButtonClick(Function1 onAction, boolean isMember) {
        onAction.invoke(isMember ? AppPreviewAction.VipClick.INSTANCE : AppPreviewAction.JoinClick.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for PreviewContent; the force bit makes the pane run again with all four
     * captured arguments.
     */
    private static final Unit recomposePreviewContent(boolean isMember, String imageUrl, Function1 onAction, Function0 onPreviewClick, int changed, Composer composer, int scopeChanged) {
        PreviewContent(isMember, imageUrl, onAction, onPreviewClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one selectable preview row: the title at the start and a crossfading icon at the end,
     * on a background whose color animates. Selection swaps the primary and surface colors between
     * background and text, each over a 350 ms tween. Tapping the row hands this preview to
     * onItemClick. The preview is compared with equals.
     */
    public static final void PreviewItem(AppPreviewItem preview, Function1 onItemClick, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Composer composer = parentComposer.startRestartGroup(885825939);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(preview) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(885825939, dirty, -1, "example.core.sampleapp.ui.screen.apppreview.PreviewItem (AppPreviewDialog.kt:266)");
            }
            long backgroundTarget;
            // Each branch opens its own replace group key, so selected and unselected theme reads
            // occupy separate slots.
            if (preview.isSelected()) {
                composer.startReplaceGroup(1363549889);
                backgroundTarget = AppTheme.INSTANCE.getColors(composer, 6).getPrimary();
            } else {
                composer.startReplaceGroup(1363550880);
                backgroundTarget = AppTheme.INSTANCE.getColors(composer, 6).getSurface();
            }
            composer.endReplaceGroup();
            // The background moves toward the target color over the tween instead of jumping.
            // Flags 432 mark the animation spec and the label as static, and mask 8 leaves the
            // finished listener at its default.
            State backgroundColor = ComposeCalls.animateColorAsStateeuL9pac(backgroundTarget, ComposeCalls.tweenDefault(350, 0, null, 6, null), "백그라운드 컬러", null, composer, 432, 8);
            long textTarget;
            if (preview.isSelected()) {
                composer.startReplaceGroup(1363556768);
                textTarget = AppTheme.INSTANCE.getColors(composer, 6).getSurface();
            } else {
                composer.startReplaceGroup(1363557729);
                textTarget = AppTheme.INSTANCE.getColors(composer, 6).getPrimary();
            }
            composer.endReplaceGroup();
            State textColor = ComposeCalls.animateColorAsStateeuL9pac(textTarget, ComposeCalls.tweenDefault(350, 0, null, 6, null), "텍스트 컬러", null, composer, 432, 8);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The animated color is read while the modifier is built, so every animation frame
            // recomposes this row.
            Modifier itemModifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0f, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165269, composer, 6)), getBackgroundColor(backgroundColor), null, 2, null);
            composer.startReplaceGroup(1363571298);
            Object interactionValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (interactionValue == composerCompanion.getEmpty()) {
                interactionValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1363574191);
            // The click lambda is rebuilt when the preview (4) or onItemClick (32) was reported
            // different, so the click always passes the current preview.
            boolean clickChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == composerCompanion.getEmpty()) {
                clickValue = (Function0) () -> onItemClicked(onItemClick, preview);
                composer.updateRememberedValue(clickValue);
            }
            Function0 onClick = (Function0) clickValue;
            composer.endReplaceGroup();
            // Clickable is applied after the background and before the horizontal padding, so the
            // tap area covers the full row, padding included.
            Modifier rowModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.clickableO2vRcR0Default(itemModifier, interactionSource, null, false,
                    null, null, onClick, 28, null), PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6), 0.0f, 2, null);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String title = preview.getTitle();
            long titleColor = getTextColor(textColor);
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165389, composer, 6), composer, 0);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            ComposeCalls.Text4IGK_g(title, null, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                    131026);
            boolean selected = preview.isSelected();
            TweenSpec crossfadeSpec = ComposeCalls.tweenDefault(350, 0, null, 6, null);
            Modifier iconModifier = ComposeCalls.size3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165284, composer, 6));
            // Crossfade keys its content on the selected flag; when the flag changes, the old and
            // new content fade across each other over 350 ms. Flags 28032 mark the spec, the label
            // and the content as static: 384 + 3072 + 24576.
            CrossfadeKt.Crossfade(selected, iconModifier, crossfadeSpec, "이미지 상태 전환",
                    (Function3) ComposableLambdaKt.rememberComposableLambda(20391542, true, new Function3() {
                private static Object iconModel(AppPreviewItem item) {
                    return item.getIconUrl();
                }

                // Content for one crossfade state. Both states draw the same icon, tinted white
                // when isSelected is true and left untinted otherwise. The skip test covers only
                // isSelected; the captured preview is checked separately with changed when the
                // model lambda is built.
                public final void content(boolean isSelected, Composer iconComposer, int iconChanged) {
                    if ((iconChanged & 6) == 0) {
                        iconChanged |= iconComposer.changed(isSelected) ? 4 : 2;
                    }
                    if ((iconChanged & 0x13) == 18 && iconComposer.getSkipping()) {
                        iconComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(20391542, iconChanged, -1,
                                    "example.core.sampleapp.ui.screen.apppreview.PreviewItem.<anonymous>.<anonymous> (AppPreviewDialog.kt:308)");
                        }
                        ContentScale contentScale = ContentScale.Companion.getFit();
                        Alignment iconAlignment = Alignment.Companion.getCenter();
                        // ColorFilter.tint uses the SrcIn blend mode by default, so a selected
                        // icon is drawn as a white shape over the primary background. Mask 114
                        // leaves the other image options at their defaults.
                        ColorFilter colorFilter = isSelected ? ComposeCalls.colorFilterTint(ComposeCalls.colorWhite()) : null;
                        ImageOptions iconOptions = new ImageOptions(iconAlignment, null, contentScale, colorFilter, 0.0f, 0L, null, 114, null);
                        Modifier imageModifier = ComposeCalls.size3ABfNKs(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(2131165284, iconComposer, 6));
                        iconComposer.startReplaceGroup(1365838924);
                        // Keyed on the captured preview by equals, so a new but equal preview
                        // keeps the model lambda that reads the earlier instance.
                        boolean previewChanged = iconComposer.changed(preview);
                        AppPreviewItem rememberedPreview = preview;
                        Object modelValue = iconComposer.rememberedValue();
                        if (previewChanged || modelValue == Composer.Companion.getEmpty()) {
                            modelValue = (Function0) () -> iconModel(rememberedPreview);
                            iconComposer.updateRememberedValue(modelValue);
                        }
                        Function0 iconModelProvider = (Function0) modelValue;
                        iconComposer.endReplaceGroup();
                        GlideImageKt.GlideImage(iconModelProvider, imageModifier, null, null, null, null, null, iconOptions, false, null, null, null, null, null, iconComposer,
                                0, 0, 16252);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object selectedState, Object contentComposer, Object contentChanged) {
                    content((Boolean) selectedState, (Composer) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 28032, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, force) -> recomposePreviewItem(preview, onItemClick, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Unboxes the animated Color to its packed long form; because it reads State.value during
     * composition, the caller is subscribed to the animation.
     */
    private static final long getBackgroundColor(State backgroundColor) {
        return ComposeCalls.colorUnboximpl((Color) backgroundColor.getValue());
    }

    private static final long getTextColor(State textColor) {
        return ComposeCalls.colorUnboximpl((Color) textColor.getValue());
    }

    private static final Unit onItemClicked(Function1 onItemClick, AppPreviewItem preview) {
        onItemClick.invoke(preview);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for PreviewItem; the force bit makes the row run again with the captured
     * preview and click callback.
     */
    private static final Unit recomposePreviewItem(AppPreviewItem preview, Function1 onItemClick, int changed, Composer composer, int scopeChanged) {
        PreviewItem(preview, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out the whole dialog from one state snapshot: a column filling the space, with the
     * header first and then a row holding the category list and the content pane. When
     * state.getPreview() is null, only the header is drawn. All user input leaves as
     * AppPreviewAction values through onAction.
     */
    public static final void AppPreviewDialog(AppPreviewState state, Function1 onAction, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Composer composer = parentComposer.startRestartGroup(1642212137);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1642212137, dirty, -1, "example.core.sampleapp.ui.screen.apppreview.AppPreviewDialog (AppPreviewDialog.kt:112)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.fillMaxSizeDefault(modifierCompanion, 0.0f, 1, null), AppTheme.INSTANCE.getColors(composer, 6).getBackground(), null, 2, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            composer.startReplaceGroup(-746097772);
            // onActionChanged is computed once and reused as the key for the close, select and
            // preview-click lambdas. Of the values those lambdas capture, onAction is the only one
            // that can change, since selectedImageUrl is remembered without a key.
            boolean onActionChanged = (dirty & 0x70) == 32;
            Object closeValue = composer.rememberedValue();
            if (onActionChanged || closeValue == Composer.Companion.getEmpty()) {
                closeValue = (Function0) () -> sendClose(onAction);
                composer.updateRememberedValue(closeValue);
            }
            Function0 onClose = (Function0) closeValue;
            composer.endReplaceGroup();
            // Passing 0 makes Header compare the close lambda itself; it stays the same instance
            // until onAction changes.
            Header(onClose, composer, 0);
            Modifier rowModifier = ComposeCalls.fillMaxSizeDefault(modifierCompanion, 0.0f, 1, null);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 rowFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The selected URL is remembered without a key. It is seeded from
            // state.getSelectedImageUrl() on the first composition only, and after that only
            // selectPreview changes it, even when a later state carries a different value.
            composer.startReplaceGroup(1359463231);
            Object selectedValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (selectedValue == composerCompanion.getEmpty()) {
                selectedValue = ComposeCalls.mutableStateOfDefault(state.getSelectedImageUrl(), null, 2, null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedImageUrl = (MutableState) selectedValue;
            composer.endReplaceGroup();
            FavoriteDatas previewData = state.getPreview();
            // This group around the optional content keeps slot positions aligned whether or not
            // preview data is present.
            composer.startReplaceGroup(1359467362);
            if (previewData != null) {
                List categories = previewData.getCategories();
                composer.startReplaceGroup(-661546711);
                Object selectValue = composer.rememberedValue();
                if (onActionChanged || selectValue == composerCompanion.getEmpty()) {
                    selectValue = (Function1) item -> selectPreview(onAction, selectedImageUrl, (AppPreviewItem) item);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelect = (Function1) selectValue;
                composer.endReplaceGroup();
                // Passing 0 makes PreviewCategories compare the categories list and the select
                // lambda itself.
                PreviewCategories(categories, onSelect, composer, 0);
                boolean isMember = state.isMember();
                // Reading the MutableState here makes this function recompose when selectPreview
                // writes a new URL, and the new URL then flows into PreviewContent.
                String imageUrl = readSelectedImageUrl(selectedImageUrl);
                composer.startReplaceGroup(-661533853);
                Object previewClickValue = composer.rememberedValue();
                if (onActionChanged || previewClickValue == composerCompanion.getEmpty()) {
                    previewClickValue = (Function0) () -> sendPreviewClick(onAction);
                    composer.updateRememberedValue(previewClickValue);
                }
                Function0 onPreviewClick = (Function0) previewClickValue;
                composer.endReplaceGroup();
                // dirty << 3 & 0x380 moves onAction's bits from slot 1 (bits 4 to 6) to slot 2
                // (bits 7 to 9). Example: different, 32, becomes 256. The other three slots are
                // left 0, so PreviewContent compares them itself.
                PreviewContent(isMember, imageUrl, onAction, onPreviewClick, composer, dirty << 3 & 0x380);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((scopeComposer, force) -> recomposeAppPreviewDialog(state, onAction, changed, (Composer) scopeComposer, (Integer) force));
        }
    }

    /**
     * Writes the item's content image URL into the local state, then sends SelectPreview. The
     * local write is what changes the displayed image, and the action informs the view model of
     * the choice.
     */
    private static final Unit selectPreview(Function1 onAction, MutableState selectedImageUrl, AppPreviewItem selectedPreview) {
        Intrinsics.checkNotNullParameter(selectedPreview, "selectedPreview");
        writeSelectedImageUrl(selectedImageUrl, selectedPreview.getContentImageUrl());
        onAction.invoke(new AppPreviewAction.SelectPreview(selectedPreview));
        return Unit.INSTANCE;
    }

    /**
     * Reports a tap on the preview image; the root passes it straight to the view model, since it
     * matches none of the host callbacks.
     */
    private static final Unit sendPreviewClick(Function1 onAction) {
        onAction.invoke(AppPreviewAction.PreviewClick.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final String readSelectedImageUrl(MutableState selectedImageUrl) {
        return (String) selectedImageUrl.getValue();
    }

    private static final void writeSelectedImageUrl(MutableState selectedImageUrl, String imageUrl) {
        selectedImageUrl.setValue(imageUrl);
    }

    /**
     * Sends Close, which the root forwards to onClose and then to the view model.
     */
    private static final Unit sendClose(Function1 onAction) {
        onAction.invoke(AppPreviewAction.Close.INSTANCE);
        return Unit.INSTANCE;
    }
}

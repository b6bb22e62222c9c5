/*
 * Hosts the guide dialog. It takes the given VelsaTiaViewModel or resolves one through Hilt,
 * collects the view model's state with lifecycle awareness, and builds BaseDialog from three
 * slots: a header with the state's title and a close button, a category list, and a content list.
 * User actions go through handleAction, which runs the close or image callbacks itself and then
 * always dispatches the event to the view model. One-shot effects from the view model's event flow
 * go through handleSideEffect, which closes the dialog, shows or hides a progress dialog, shows a
 * toast, or calls onContentImage. The collected state holder is shared by reference with
 * VelsaTiaListContent and PrintDialogContent, which read it through getUiState.
 */
package app.guide.print;

import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.velsatia.VelsaTiaViewModel;

import app.ui.contract2.ScreenEvent;
import app.ui.contract2.UiEffect;

import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import app.util3.CoroutineExtensionsKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.prideto.GuideUiState;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import ui.guide.component.BaseDialogKt;
import ui.guide.component.CategoriesKt;
import ui.guide.component.ContentKt;
import ui.guide.component.Header;

public abstract class VelsaTiaDialog {
    /**
     * $default bits 1, 2, 4 and 8 mark isVisible, onClose, onContentImage and viewModel as not
     * supplied. $changed and $dirty give each parameter a 3-bit slot (masks 14, 112, 896, 7168).
     * In a slot, the low value means the argument is unchanged and the next value means it
     * changed. Example: onClose gets 16 when it is the same instance as before and 32 when it is
     * new.
     */
    public static final void VelsaTiaDialogContent(
            boolean isVisible,
            Function0 onClose,
            Function2 onContentImage,
            VelsaTiaViewModel viewModel,
            Composer $composer,
            int $changed,
            int $default
    ) {
        int $dirty;
        int i = $default;
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onContentImage, "onContentImage");
        Composer $composer2 = $composer.startRestartGroup(257672876);
        int $dirty2 = $changed;
        // An omitted isVisible has its whole slot set (6), so it is never compared.
        if ((i & 1) != 0) {
            $dirty = $dirty2 | 6;
        } else if (($changed & 6) == 0) {
            $dirty = $dirty2 | ($composer2.changed(isVisible) ? 4 : 2);
        } else {
            $dirty = $dirty2;
        }
        if ((i & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClose) ? 32 : 16;
        }
        if ((i & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onContentImage) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            // A viewModel left at its default is always recorded as unchanged (1024), since the
            // instance is resolved below.
            $dirty |= (i & 8) == 0 && $composer2.changedInstance(viewModel) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024. A result of 1170 means every parameter reported
        // unchanged and no forced recomposition, so the previous output is kept.
        if (($dirty & 1171) == 1170 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // When bit 1 of $changed is set and the stored defaults are still valid, the default
            // expressions are not evaluated again. The viewModel slot is cleared (~7168) so it is
            // not used as a comparison result.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((i & 8) != 0) {
                    $dirty &= -7169;
                }
            } else if ((i & 8) != 0) {
                // resolve the default view model from the current ViewModelStoreOwner
                $composer2.startReplaceableGroup(1890788296);
                // There is no fallback: without an owner in the composition, resolving the default
                // view model throws.
                ViewModelStoreOwner current2 = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, LocalViewModelStoreOwner.$stable);
                if (current2 == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelStoreOwner viewModel$iv = current2;
                // The Hilt factory is built for this owner and handed to the generic viewModel
                // lookup below.
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModel$iv, $composer2, 0);
                $composer2.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them on; all other owners get
                // the empty extras.
                CreationExtras extras = current2 instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModel$iv).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                // With a null key, the lookup returns the instance already stored for this class
                // in the owner, or creates one with the factory. Repeated compositions therefore
                // share one view model.
                ViewModel resolved = ViewModelKt.viewModel(VelsaTiaViewModel.class, viewModel$iv, null, factory, extras, $composer2, 36936, 0);
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                viewModel = (VelsaTiaViewModel) resolved;
                $dirty &= -7169;
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(257672876, $dirty, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog (VelsaTiaDialog.kt:37)");
            }
            // Lifecycle-aware state holder; the three slots below read it lazily, so state changes
            // recompose those readers.
            final State state$delegate = FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), (LifecycleOwner) null, null, null, $composer2, 0, 7);
            Context current3 = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The progress dialog is built with the current Android Context taken from the
            // composition.
            final ProgressDialog progressDialog = new ProgressDialog(current3);
            VelsaTiaViewModel velsaTiaViewModel = viewModel;
            Flow dialogBuilder2 = viewModel.getEventFlow();
            Composer $this$cache$iv = $composer2;
            $composer2.startReplaceGroup(978973820);
            // The effect handler is rebuilt when onClose (slot value 32), onContentImage (slot
            // value 256), the progress dialog or the context changed, because the lambda captures
            // all four.
            boolean invalid$iv = (($dirty & 112) == 32) | $this$cache$iv.changedInstance(progressDialog) | $this$cache$iv.changedInstance(current3) | (($dirty & 896) == 256);
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = (Function1) sideEffect -> handleSideEffect(onClose, progressDialog, current3, onContentImage, (UiEffect) sideEffect);
                $composer2.updateRememberedValue(it$iv);
            }
            Function1 onSideEffect = (Function1) it$iv;
            $composer2.endReplaceGroup();
            // The view model's event flow and the effect handler are handed to collectEffect.
            CoroutineExtensionsKt.collectEffect(dialogBuilder2, null, null, onSideEffect, $composer2, 0, 6);
            VelsaTiaViewModel viewModel2 = velsaTiaViewModel;
            Composer $this$cache$iv2 = $composer2;
            $composer2.startReplaceGroup(978990954);
            // The action handler captures onClose, onContentImage and the resolved view model, so
            // a change to any of the three rebuilds it.
            boolean invalid$iv2 = (($dirty & 112) == 32) | (($dirty & 896) == 256) | $this$cache$iv2.changedInstance(viewModel2);
            Object it$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || it$iv2 == Composer.Companion.getEmpty()) {
                it$iv2 = (Function1) action -> handleAction(onClose, onContentImage, viewModel2, (ScreenEvent) action);
                $composer2.updateRememberedValue(it$iv2);
            }
            Function1 onAction = (Function1) it$iv2;
            $composer2.endReplaceGroup();
            // BaseDialog receives the shared action handler and three composable slots; each slot
            // is called with an action function to report user input.
            BaseDialogKt.BaseDialog(onAction, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(407798896, true, new Function3() {
                // Sends OnClose through the action function this slot was given.
                private static final Unit closeDialog(Function1 action) {
                    action.invoke(ScreenEvent.OnClose.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void invoke(Function1 action, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    // When the caller supplied no change info for action, it is computed here: 4
                    // if the instance is new, 2 if it is the same.
                    if (($changed & 6) == 0) {
                        $changed |= $composer.changedInstance(action) ? 4 : 2;
                    }
                    // 19 is 16 + 2 + 1; 18 means action is unchanged and recomposition is not
                    // forced, so the header is skipped.
                    if (($changed & 19) == 18 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(407798896, $changed, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog.<anonymous> (VelsaTiaDialog.kt:64)");
                        }
                        String title = VelsaTiaDialog.getUiState(state$delegate).getTitle();
                        boolean visible = isVisible;
                        $composer.startReplaceGroup(-2083680061);
                        // The close lambda is rebuilt only when the action's slot reports a new
                        // instance (value 4).
                        boolean invalid = ($changed & 14) == 4;
                        Object cached = $composer.rememberedValue();
                        if (invalid || cached == Composer.Companion.getEmpty()) {
                            cached = (Function0) () -> closeDialog(action);
                            $composer.updateRememberedValue(cached);
                        }
                        Function0 onHeaderClose = (Function0) cached;
                        $composer.endReplaceGroup();
                        // Mask 28 (4 + 8 + 16) marks the third to fifth parameters as defaulted,
                        // so the 0, 0 and null placeholders are ignored.
                        Header.Header(visible, title, 0, 0, null, onHeaderClose, $composer, 0, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((Function1) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-553826319, true, new Function3() {
                public final void invoke(Function1 action, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    if (($changed & 6) == 0) {
                        $changed |= $composer.changedInstance(action) ? 4 : 2;
                    }
                    if (($changed & 19) == 18 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-553826319, $changed, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog.<anonymous> (VelsaTiaDialog.kt:71)");
                        }
                        // One remembered list state is shared between Categories and the
                        // VelsaTiaListContent item builder.
                        LazyListState sharedState = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
                        CategoriesKt.Categories(sharedState, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1435100762, true, new VelsaTiaListContent(sharedState, state$delegate, action), $composer, 54), $composer, 384, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((Function1) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1515451534, true, new Function3() {
                public final void invoke(Function1 action, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    if (($changed & 6) == 0) {
                        $changed |= $composer.changedInstance(action) ? 4 : 2;
                    }
                    if (($changed & 19) == 18 && $composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1515451534, $changed, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.VelsaTiaDialog.<anonymous> (VelsaTiaDialog.kt:98)");
                        }
                        // A separate list state from the category slot, so scrolling one list does
                        // not move the other.
                        LazyListState sharedState = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
                        ContentKt.Content(sharedState, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1949524773, true, new PrintDialogContent(sharedState, state$delegate, onContentImage, action), $composer, 54), $composer, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((Function1) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }, $composer2, 54), $composer2, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the composition has nothing to restart; otherwise the
        // same arguments and default mask are registered for replay.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the view model as resolved by this call, so a replay reuses that instance.
            VelsaTiaViewModel viewModel3 = viewModel;
            endRestartGroup.updateScope((composer, changed) -> recompose(isVisible, onClose, onContentImage, viewModel3, $changed, i, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Reading the value inside composition subscribes the reading scope to later state changes.
     */
    private static final GuideUiState unwrapState(State state$delegate) {
        return (GuideUiState) state$delegate.getValue();
    }

    /**
     * Effects of any other type do nothing. The Error effect shows one fixed toast message
     * whatever the error.
     */
    private static final Unit handleSideEffect(Function0 onClose, ProgressDialog progressDialog, Context context, Function2 onContentImage, UiEffect sideEffect) {
        Intrinsics.checkNotNullParameter(sideEffect, "sideEffect");
        if (sideEffect instanceof UiEffect.Close) {
            onClose.invoke();
        } else if (sideEffect instanceof UiEffect.ShowProgressBar) {
            progressDialog.show();
        } else if (sideEffect instanceof UiEffect.DismissProgressBar) {
            progressDialog.dismiss();
        } else if (sideEffect instanceof UiEffect.Error) {
            ToastUtil.showToast(context, "등록된 내용이 없습니다.");
        } else if (sideEffect instanceof UiEffect.ShowContentZoomDialog) {
            UiEffect.ShowContentZoomDialog zoomDialog = (UiEffect.ShowContentZoomDialog) sideEffect;
            onContentImage.invoke(zoomDialog.getTitle(), zoomDialog.getContentImg());
        }
        return Unit.INSTANCE;
    }

    /**
     * Only OnClose and OnContentImage get local handling. Every action, these two included, is
     * then dispatched to the view model.
     */
    private static final Unit handleAction(Function0 onClose, Function2 onContentImage, VelsaTiaViewModel viewModel, ScreenEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof ScreenEvent.OnClose) {
            onClose.invoke();
        } else if (action instanceof ScreenEvent.OnContentImage) {
            ScreenEvent.OnContentImage contentImage = (ScreenEvent.OnContentImage) action;
            onContentImage.invoke(contentImage.getContentTitle(), contentImage.getContentImg());
        }
        viewModel.dispatch(action);
        return Unit.INSTANCE;
    }

    private static final Unit recompose(boolean isVisible, Function0 onClose, Function2 onContentImage, VelsaTiaViewModel viewModel, int $changed, int $default, Composer $composer, int changed) {
        // ORs bit 1 into the original flags before replaying; VelsaTiaDialogContent reads that bit
        // to keep the view model resolved earlier instead of resolving it again.
        VelsaTiaDialogContent(isVisible, onClose, onContentImage, viewModel, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public accessor that the content classes in this package use to read the shared state.
     */
    public static final GuideUiState getUiState(State state$delegate) {
        return unwrapState(state$delegate);
    }
}

/*
 * Shows the penalty guide dialog in Compose. It obtains a GuidePenaltyViewModel, through Hilt when
 * the caller passes none, and collects its UI state with lifecycle awareness. It then fills the
 * header, body and footer slots of BaseDialog, and all three read that one state. User actions
 * from the slots go through a single handler that first calls the caller's callbacks and then
 * dispatches the event to the view model. One-shot effects from the view model's event flow drive
 * closing, a progress dialog, a toast and the image zoom callback.
 */
package app.guide.print;

import ui.guide.component.BaseDialogKt;
import ui.guide.component.CategoriesKt;
import ui.guide.component.ContentKt;
import ui.guide.component.Header;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.Unit;

import app.util3.CoroutineExtensionsKt;
import app.guide.GuidePenaltyViewModel;
import app.penalty.guide.GuidePenaltyState;
import app.ui.contract2.ScreenEvent;
import app.ui.contract2.UiEffect;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and holding only static members, so callers use its functions without creating an
 * instance.
 */
public abstract class GuidePenaltyDialogKt {
    /**
     * $changed holds the caller's change bits: bit 0 forces recomposition, and each parameter has
     * a three-bit slot from bit 1 upward (masks 6, 48, 384 and 3072). $default has one bit per
     * parameter the caller left to its default (1 isMobile, 2 onClose, 4 onContentImage, 8
     * viewModel).
     */
    public static final void showPenaltyDialog(
            boolean isMobile,
            Function0 onClose,
            Function2 onContentImage,
            GuidePenaltyViewModel viewModel,
            Composer $composer,
            final int $changed,
            final int $default
    ) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onContentImage, "onContentImage");
        Composer $composer2;
        // The restart group lets Compose re-run this function on its own; the scope is registered
        // with endRestartGroup at the end.
        $composer2 = $composer.startRestartGroup(640927504);

        int $dirty = $changed;
        // A defaulted isMobile is marked static (6) so it never counts as changed. Otherwise,
        // unless the caller already filled the slot, the composer compares it with the last value
        // and sets 4 for changed or 2 for same.
        if (($default & 1) != 0) {
            $dirty |= 6;

        } else if (($changed & 6) == 0) {
            $dirty |= $composer2.changed(isMobile) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;

        } else if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClose) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;

        } else if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onContentImage) ? 256 : 128;
        }
        GuidePenaltyViewModel viewModel2 = viewModel;
        // A defaulted viewModel is not compared and is recorded as same (1024), because the real
        // instance is only known after the defaults block below.
        if (($changed & 3072) == 0) {

            $dirty |= ($default & 8) == 0 && $composer2.changedInstance(viewModel2) ? 2048 : 1024;
        }
        // 1171 keeps the force bit and the low bit of each slot, so the result is 1170 only when
        // every parameter is same or static and nothing is forced. For example, all same gives
        // 2|16|128|1024 = 1170 and the body may be skipped. A changed onClose (32) drops the 16
        // bit, giving 1154, and the body runs.
        if (($dirty & 1171) != 1170 || !$composer2.getSkipping()) {
            $composer2.startDefaults();
            // On a forced restart with still-valid defaults, the default evaluation is skipped and
            // the view model handed back by the restart lambda is kept. -7169 is ~7168, which
            // clears bits 10 to 12, the viewModel slot.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {

                $composer2.skipToGroupEnd();
                if (($default & 8) != 0) {

                    $dirty &= -7169;
                }
            } else if (($default & 8) != 0) {
                // No view model passed in: resolve the default one through Hilt.
                $composer2.startReplaceableGroup(1890788296);

                // Resolving the default requires a ViewModelStoreOwner in the composition; without
                // one this fails immediately instead of building an unowned view model.
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        $composer2,
                        LocalViewModelStoreOwner.$stable);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The Hilt factory is paired with the owner's default creation extras when the
                // owner offers them, and with empty extras otherwise.
                ViewModelProvider.Factory extras = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner,
                        $composer2,
                        0
                );
                $composer2.startReplaceableGroup(1729797275);
                CreationExtras extras2 = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                // With a null key, the owner's store returns the same GuidePenaltyViewModel on
                // every composition under that owner rather than creating a new one.
                ViewModel hiltViewModel = ViewModelKt.viewModel(GuidePenaltyViewModel.class,
                        viewModelStoreOwner,
                        null,
                        extras,
                        extras2,
                        $composer2,
                        36936,
                        0
                );
                $composer2.endReplaceableGroup();
                $composer2.endReplaceableGroup();
                GuidePenaltyViewModel castedViewModel = (GuidePenaltyViewModel) hiltViewModel;
                viewModel2 = castedViewModel;
                // The view model now comes from here rather than from the caller, so its
                // caller-supplied change bits are cleared in the same way.
                $dirty &= -7169;

            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(640927504, $dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.guide.screen.GuidePenaltyDialog (GuidePenaltyDialog.kt:37)");
            }
            GuidePenaltyViewModel viewModel3 = viewModel2;

            // The collected State is captured by the header, body and footer lambdas. Each reads
            // it inside its own scope, so a new UI state recomposes the slots that read it.
            State state$delegate = FlowExtKt.collectAsStateWithLifecycle(viewModel3.getUiState(),
                    (LifecycleOwner) null,
                    null,
                    null,
                    $composer2,
                    0,
                    7
            );
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            // The effect handler remembered below shows and dismisses this instance for
            // ShowProgressBar and DismissProgressBar.
            ProgressDialog progressDialog = new ProgressDialog(context);
            Flow dialogBuilder = viewModel3.getEventFlow();
            $composer2.startReplaceGroup(-997840744);
            // 112 and 896 are the onClose and onContentImage slots, and a value of 32 or 256 means
            // the caller reported that callback as changed. The handler is rebuilt when either
            // callback changes, when a different dialog or context instance is seen, or when
            // nothing has been remembered yet.
            boolean changed$iv$iv = ($dirty & 112) == 32 |
                    $composer2.changedInstance(progressDialog) |
                    $composer2.changedInstance(context) |
                    ($dirty & 896) == 256;
            Object it$iv$iv = $composer2.rememberedValue();
            if (changed$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                Function1 $this$handleEffects_u24lambda_u240 = (Function1) new Function1() {
                    public final Object invoke(Object sideEffect) {
                        return GuidePenaltyDialogKt.handleSideEffect$lambda$0$0(onClose,
                                progressDialog,
                                context,
                                onContentImage,
                                (UiEffect) sideEffect
                        );
                    }
                };
                $composer2.updateRememberedValue($this$handleEffects_u24lambda_u240);
                it$iv$iv = $this$handleEffects_u24lambda_u240;
            }
            $composer2.endReplaceGroup();

            GuidePenaltyViewModel pendingEvent = viewModel3;
            // Collects the view model's event flow and passes each emitted effect to the
            // remembered handler.
            CoroutineExtensionsKt.handleEffects(dialogBuilder,
                    null,
                    null,
                    (Function1) it$iv$iv,
                    $composer2,
                    0,
                    6
            );
            $composer2.startReplaceGroup(-997823610);
            // The action handler captures the view model and both callbacks, so it is rebuilt when
            // any of them changes.
            boolean changed$iv$iv2 = $composer2.changedInstance(pendingEvent) | ($dirty & 896) == 256 | ($dirty & 112) == 32;
            Object it$iv$iv2 = $composer2.rememberedValue();
            if (changed$iv$iv2 || it$iv$iv2 == Composer.Companion.getEmpty()) {
                Function1 actionHandler = (Function1) new Function1() {
                    public final Object invoke(Object action) {
                        return GuidePenaltyDialogKt.handleAction$lambda$1(onClose,
                                onContentImage,
                                pendingEvent,
                                (ScreenEvent) action
                        );
                    }
                };
                $composer2.updateRememberedValue(actionHandler);
                it$iv$iv2 = actionHandler;
            }
            $composer2.endReplaceGroup();
            // BaseDialog receives the action handler and three slot lambdas. Each slot takes an
            // action callback as its first argument and sends its events through it.
            BaseDialogKt.BaseDialog((Function1) it$iv$iv2,
                    ComposableLambdaKt.rememberComposableLambda(-1414913580,
                            true,
                            new Function3() {
                                // The header's close control sends OnClose. Through handleAction
                                // this calls onClose and then dispatches OnClose to the view
                                // model.
                                private static final Unit drawHeader$lambda$0$0(Function1 action) {
                                    action.invoke(ScreenEvent.OnClose.INSTANCE);
                                    return Unit.INSTANCE;
                                }

                                public final void drawHeader(Function1 action, Composer $composer, int $changed) {
                                    Intrinsics.checkNotNullParameter(action, "action");
                                    if (($changed & 6) == 0) {
                                        $changed |= $composer.changedInstance(action) ? 4 : 2;
                                    }
                                    if (($changed & 19) == 18 && $composer.getSkipping()) {
                                        $composer.skipToGroupEnd();
                                        return;
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-1414913580,
                                                $changed,
                                                -1,
                                                "sjw.core.monkeysphone.ui.screen.guide.screen.GuidePenaltyDialog.<anonymous> (GuidePenaltyDialog.kt:64)"
                                        );
                                    }
                                    // Reading the title here subscribes the header to state
                                    // changes, so a new title recomposes only this slot.
                                    String title = GuidePenaltyDialogKt.getState(state$delegate).getTitle();
                                    boolean isMobile2 = isMobile;
                                    $composer.startReplaceGroup(454474463);
                                    // 14 masks the action slot, and 4 means changed. In that case
                                    // the click lambda is rebuilt so it sends to the new callback.
                                    boolean changed$iv$iv = ($changed & 14) == 4;
                                    Object it$iv$iv = $composer.rememberedValue();
                                    if (changed$iv$iv || it$iv$iv == Composer.Companion.getEmpty()) {
                                        Function0 $this$Header_u24lambda_u240 = (Function0) (new Function0() {
                                            public final Object invoke() {
                                                return drawHeader$lambda$0$0(
                                                        action
                                                );
                                            }
                                        });
                                        $composer.updateRememberedValue($this$Header_u24lambda_u240);
                                        it$iv$iv = $this$Header_u24lambda_u240;
                                    }
                                    $composer.endReplaceGroup();
                                    // Mask 28 (4|8|16) leaves the third to fifth parameters,
                                    // passed here as 0, 0 and null, at their defaults.
                                    Header.Header(isMobile2,
                                            title,
                                            0,
                                            0,
                                            null,
                                            (Function0) it$iv$iv,
                                            $composer,
                                            0,
                                            28
                                    );
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }

                                @Override
                                public Object invoke(Object action, Object composer, Object changed) {
                                    this.drawHeader((Function1) action,
                                            (Composer) composer,
                                            ((Number) changed).intValue()
                                    );
                                    return Unit.INSTANCE;
                                }
                            },
                            $composer2,
                            54
                    ),
                    ComposableLambdaKt.rememberComposableLambda(1056866453,
                            true,
                            new Function3() {
                                public final void drawBody(Function1 action, Composer $composer, int $changed) {
                                    Intrinsics.checkNotNullParameter(action, "action");
                                    if (($changed & 6) == 0) {
                                        $changed |= $composer.changedInstance(action) ? 4 : 2;
                                    }
                                    if (($changed & 19) == 18 && $composer.getSkipping()) {
                                        $composer.skipToGroupEnd();
                                        return;
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(1056866453,
                                                $changed,
                                                -1,
                                                "sjw.core.monkeysphone.ui.screen.guide.screen.GuidePenaltyDialog.<anonymous> (GuidePenaltyDialog.kt:71)"
                                        );
                                    }
                                    // The body remembers its own list state starting at item 0,
                                    // offset 0, and hands the same state to both Categories and
                                    // the inner list, so both see one scroll position.
                                    LazyListState scrollableState = LazyListStateKt.rememberLazyListState(0,
                                            0,
                                            $composer,
                                            0,
                                            3
                                    );
                                    CategoriesKt.Categories(scrollableState,
                                            null,
                                            ComposableLambdaKt.rememberComposableLambda(-308382070,
                                                    true,
                                                    new PenaltyListContent(scrollableState, state$delegate, action),
                                                    $composer,
                                                    54
                                            ),
                                            $composer,
                                            384,
                                            2
                                    );
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }

                                @Override
                                public Object invoke(Object action, Object composer, Object changed) {
                                    this.drawBody((Function1) action,
                                            (Composer) composer,
                                            ((Number) changed).intValue()
                                    );
                                    return Unit.INSTANCE;
                                }
                            },
                            $composer2,
                            54
                    ),
                    ComposableLambdaKt.rememberComposableLambda(-766320810,
                            true,
                            new Function3() {
                                public final void drawFooter(Function1 action, Composer $composer, int $changed) {
                                    Intrinsics.checkNotNullParameter(action, "action");
                                    if (($changed & 6) == 0) {
                                        $changed |= $composer.changedInstance(action) ? 4 : 2;
                                    }
                                    if (($changed & 19) == 18 && $composer.getSkipping()) {
                                        $composer.skipToGroupEnd();
                                        return;
                                    }
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(-766320810,
                                                $changed,
                                                -1,
                                                "sjw.core.monkeysphone.ui.screen.guide.screen.GuidePenaltyDialog.<anonymous> (GuidePenaltyDialog.kt:98)"
                                        );
                                    }
                                    // The footer keeps a separate list state, so its list scrolls
                                    // independently of the category list in the body.
                                    LazyListState scrollableState = LazyListStateKt.rememberLazyListState(0,
                                            0,
                                            $composer,
                                            0,
                                            3
                                    );
                                    // The footer content receives its list state, the shared UI
                                    // state, the image callback and the action callback.
                                    ContentKt.Content(scrollableState,
                                            ComposableLambdaKt.rememberComposableLambda(-1699191607,
                                                    true,
                                                    new PenaltyDialogContent(scrollableState,
                                                            state$delegate,
                                                            onContentImage,
                                                            action
                                                    ),
                                                    $composer,
                                                    54
                                            ),
                                            $composer,
                                            48
                                    );
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }
                                }

                                @Override
                                public Object invoke(Object action, Object composer, Object changed) {
                                    this.drawFooter((Function1) action,
                                            (Composer) composer,
                                            ((Number) changed).intValue()
                                    );
                                    return Unit.INSTANCE;
                                }
                            },
                            $composer2,
                            54
                    ),
                    $composer2,
                    3504
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // A non-null scope means something read during composition can invalidate this call. The
        // lambda then re-runs it with the same arguments and the view model resolved in this pass.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            GuidePenaltyViewModel resolvedViewModel = viewModel2;
            endRestartGroup.updateScope((new Function2() {
                public final Object invoke(Object composer, Object force) {
                    return GuidePenaltyDialogKt.renderDialog(isMobile,
                            onClose,
                            onContentImage,
                            resolvedViewModel,
                            $changed,
                            $default,
                            (Composer) composer,
                            (Integer) force
                    );
                }
            }));
        }
    }

    /**
     * Unchecked cast: the State comes from the view model's UI state flow, whose values are
     * GuidePenaltyState.
     */
    private static final GuidePenaltyState readState(State state$delegate) {
        return (GuidePenaltyState) state$delegate.getValue();
    }

    /**
     * Turns each view-model effect into a UI action; effect kinds not listed here are ignored.
     * Close calls onClose without dispatching anything back. Error shows one fixed toast text
     * whatever the error holds. ShowContentZoomDialog passes the effect's title and image to
     * onContentImage.
     */
    private static final Unit handleSideEffect$lambda$0$0(Function0 onClose,
                                                         ProgressDialog progressDialog,
                                                         Context context,
                                                         Function2 onContentImage,
                                                         UiEffect sideEffect) {
        Intrinsics.checkNotNullParameter(sideEffect, "sideEffect");
        if (sideEffect instanceof UiEffect.Close) {
            onClose.invoke();
        } else if (sideEffect instanceof UiEffect.ShowProgressBar) {
            progressDialog.show();
        } else if (sideEffect instanceof UiEffect.DismissProgressBar) {
            progressDialog.dismiss();
        } else if (sideEffect instanceof UiEffect.Error) {
            ToastUtil.showToast(context, "\ub4f1\ub85d\ub41c \ub0b4\uc6a9\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.");
        } else if (sideEffect instanceof UiEffect.ShowContentZoomDialog) {
            UiEffect.ShowContentZoomDialog showContentImage = (UiEffect.ShowContentZoomDialog) sideEffect;
            onContentImage.invoke(showContentImage.getTitle(), showContentImage.getContentImg());
        }
        return Unit.INSTANCE;
    }

    /**
     * OnClose and OnContentImage are first handled through the caller's callbacks, and then every
     * action, including those two, is dispatched to the view model. For example, tapping close
     * calls onClose and then dispatch(OnClose).
     */
    private static final Unit handleAction$lambda$1(Function0 onClose,
                                                    Function2 onContentImage,
                                                    GuidePenaltyViewModel viewModel,
                                                    ScreenEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof ScreenEvent.OnClose) {
            onClose.invoke();
        } else if (action instanceof ScreenEvent.OnContentImage) {
            ScreenEvent.OnContentImage onContentImageEvent = (ScreenEvent.OnContentImage) action;
            onContentImage.invoke(onContentImageEvent.getContentTitle(), onContentImageEvent.getContentImg());
        }
        viewModel.dispatch(action);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point. OR-ing 1 sets the force bit, so the restarted call does not skip, and
     * updateChangedFlags adjusts the original bits for the new call.
     */
    private static final Unit renderDialog(boolean isMobile,
                                           Function0 onClose,
                                           Function2 onContentImage,
                                           GuidePenaltyViewModel viewModel,
                                           int $changed,
                                           int $default,
                                           Composer $composer,
                                           int $force) {
        showPenaltyDialog(isMobile, onClose, onContentImage, viewModel, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Public accessor that the list and content item classes in this package use to read the
     * shared UI state.
     */
    public static final GuidePenaltyState getState(State state$delegate) {
        return readState(state$delegate);
    }
}

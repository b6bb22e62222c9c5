/*
 * Composes the life-service guide dialog and wires it to a LifeServiceViewModel. The view model's
 * state flow is collected into one State that every dialog part reads, and its event flow is
 * routed to handleSideEffect. GuideLifeServiceDialog gives BaseDialog the view model's onAction
 * plus three slot lambdas for the header, the category list and the content list; each slot
 * receives an action function and builds its part from the shared state. User input leaves as
 * ScreenEvent values through that action. Results return as UiEffect values that close the dialog,
 * show or hide a progress dialog, show a toast, or hand an image and title to onContentImage. On a
 * restart, recompose calls the composable again with the force bit set and the view model it
 * resolved before.
 */
package app.guide.print;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import ui.guide.component.BaseDialogKt;
import ui.guide.component.CategoriesKt;
import ui.guide.component.ContentKt;
import ui.guide.component.Header;

import app.ui.contract2.ScreenEvent;
import app.ui.contract2.UiEffect;

import kotlinx.coroutines.flow.Flow;

import app.util3.CoroutineExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.guide.lifeservice.LifeServiceViewModel;

import app.guide.model.GuideLifeServiceState;

import app.util2.ProgressDialog;
import app.util2.ToastUtil;

/**
 * Holds the dialog composable and getGuideState, the accessor the item classes in this package use
 * to read the shared guide state.
 */
public abstract class GuideLifeServiceDialogKt {

    /**
     * 생활 서비스 가이드 다이얼로그: 헤더, 카테고리 목록, 콘텐츠 목록을 BaseDialog 안에 배치한다.
     */
    public static final void GuideLifeServiceDialog(boolean headerEnabled, Function0 onClose, Function2 onContentImage, LifeServiceViewModel lifeServiceViewModel, Composer composer, int changed, int defaultMask) {
        // dirty holds Compose change bits in 3-bit slots per parameter: headerEnabled uses 2/4,
        // onClose 16/32, onContentImage 128/256 and the view model 1024/2048. The lower value
        // means same and the higher means different.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onContentImage, "onContentImage");
        Composer composerStartRestartGroup = composer.startRestartGroup(1840233984);
        // A set defaultMask bit means the caller left that parameter at its default. Its slot is
        // then marked static (6 here, 48 and 384 below) without any comparison.
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(headerEnabled) ? 4 : 2);
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onClose) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(onContentImage) ? 256 : 128;
        }
        LifeServiceViewModel lifeServiceViewModel2 = lifeServiceViewModel;
        // The view model slot is compared only when a view model was passed explicitly. When it is
        // defaulted, the slot is marked same (1024) here and the instance is resolved in the
        // defaults block.
        if ((changed & 3072) == 0) {
            int viewModelDirty;
            if ((defaultMask & 8) == 0) {
                viewModelDirty = composerStartRestartGroup.changedInstance(lifeServiceViewModel) ? 2048 : 1024;
            } else {
                viewModelDirty = 1024;
            }
            dirty |= viewModelDirty;
        }
        // 1171 masks the force bit plus the low bit of each slot, and equals 1170 only when all
        // four parameters are same and force is clear. Example: a new onClose instance sets 32
        // instead of 16, the masked value lacks 16, so the body runs.
        if ((dirty & 1171) == 1170 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are computed between startDefaults and endDefaults so that Compose can skip
            // that work on a forced restart.
            composerStartRestartGroup.startDefaults();
            // On a restart (force bit 1) with valid defaults, the default block is skipped and the
            // view model passed in by the restart lambda is used. If that parameter was defaulted,
            // its slot bits are still cleared.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaultMask & 8) != 0) {
                    dirty &= -7169;
                }
            } else if ((defaultMask & 8) != 0) {
                composerStartRestartGroup.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerStartRestartGroup, LocalViewModelStoreOwner.$stable);
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, composerStartRestartGroup, 0);
                composerStartRestartGroup.startReplaceableGroup(1729797275);
                // Owners that supply default creation extras pass them to the factory; any other
                // owner gets empty extras.
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                ViewModel viewModel = ViewModelKt.viewModel(LifeServiceViewModel.class, viewModelStoreOwner, null, factory, defaultViewModelCreationExtras, composerStartRestartGroup, 36936, 0);
                composerStartRestartGroup.endReplaceableGroup();
                composerStartRestartGroup.endReplaceableGroup();
                lifeServiceViewModel2 = (LifeServiceViewModel) viewModel;
                // -7169 is ~7168, which clears all three view model bits (1024, 2048, 4096) so a
                // default-resolved instance counts as uncertain.
                dirty &= -7169;
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1840233984, dirty, -1, "com.example.guideapp.ui.screen.guide.screen.GuideLifeServiceDialog (GuideLifeServiceDialog.kt:37)");
            }
            // Collects the view model's state flow only while the lifecycle is at least started,
            // the function's default. The resulting State is captured by every slot lambda and
            // read through getGuideState.
            final State guideStateHolderCollectAsState = FlowExtKt.collectAsStateWithLifecycle(lifeServiceViewModel2.getState(), (LifecycleOwner) null, null, null, composerStartRestartGroup, 0, 7);
            final Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Built from the composition's Context; handleSideEffect shows and dismisses this
            // dialog in response to view model effects.
            final ProgressDialog progressDialog = new ProgressDialog(context);
            Flow dialogBuilder = lifeServiceViewModel2.getEventFlow();
            composerStartRestartGroup.startReplaceGroup(-1818787672);
            // The side-effect handler is rebuilt when onClose (32) or onContentImage (256) is
            // marked different, when the dialog or context instance differs from the stored one,
            // or when nothing was stored yet.
            boolean zChanged = (dirty & 112) == 32 | composerStartRestartGroup.changedInstance(progressDialog) | composerStartRestartGroup.changedInstance(context) | (dirty & 896) == 256;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1) sideEffect -> handleSideEffect(onClose, progressDialog, context, onContentImage, (UiEffect) sideEffect);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function1 onSideEffect = (Function1) objRememberedValue;
            composerStartRestartGroup.endReplaceGroup();
            // Passes the view model's event flow and the remembered handler to observeEffects.
            CoroutineExtensionsKt.observeEffects(dialogBuilder, null, null, onSideEffect, composerStartRestartGroup, 0, 6);
            composerStartRestartGroup.startReplaceGroup(-1818770783);
            // The onAction reference is remembered per view model instance. BaseDialog therefore
            // receives the same function object across recompositions until the view model
            // changes.
            boolean zChangedViewModel = composerStartRestartGroup.changedInstance(lifeServiceViewModel2);
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (zChangedViewModel || objRememberedValue2 == Composer.Companion.getEmpty()) {
                // 뷰모델의 onAction 함수 참조
                final class OnActionReference extends AdaptedFunctionReference implements Function1 {
                    /**
                     * Binds LifeServiceViewModel.onAction, arity 1, to the receiver given at
                     * construction.
                     */
                    OnActionReference(Object receiver) {
                        super(1, receiver, LifeServiceViewModel.class, "onAction",
                                "onAction(Lcom/example/guideapp/ui/screen/guide/ScreenEvent;)Lkotlinx/coroutines/Job;",
                                8);
                    }

                    /**
                     * Calls the view model's onAction and drops the Job it returns, so callers
                     * cannot wait on or cancel the work it starts.
                     */
                    public final void invoke(ScreenEvent p0) {
                        Intrinsics.checkNotNullParameter(p0, "p0");
                        ((LifeServiceViewModel) this.receiver).onAction(p0);
                    }

                    @Override
                    public Object invoke(Object o1) {
                        invoke((ScreenEvent) o1);
                        return Unit.INSTANCE;
                    }
                }
                objRememberedValue2 = new OnActionReference(lifeServiceViewModel2);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function1 onAction = (Function1) objRememberedValue2;
            composerStartRestartGroup.endReplaceGroup();
            // BaseDialog receives the action function plus three remembered composable slots, in
            // the order header, categories, content. Each slot is handed an action function by
            // BaseDialog.
            BaseDialogKt.BaseDialog(onAction, ComposableLambdaKt.rememberComposableLambda(515904196, true, new Function3() {
                // The header's close button does not call onClose directly. It sends
                // ScreenEvent.OnClose, and onClose runs only when a UiEffect.Close reaches
                // handleSideEffect.
                private static final Unit onCloseClicked(Function1 action) {
                    action.invoke(ScreenEvent.OnClose.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void invoke(final Function1 action, Composer composer2, int changedFlags) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    // When the caller left action's bits uncertain, this adds 4 if its instance
                    // changed and 2 if it did not.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer2.changedInstance(action) ? 4 : 2;
                    }
                    // Skips the header when action is reported unchanged, force is clear and the
                    // composer may skip.
                    if ((changedFlags & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(515904196, changedFlags, -1, "com.example.guideapp.ui.screen.guide.screen.GuideLifeServiceDialog.<anonymous> (GuideLifeServiceDialog.kt:58)");
                        }
                        // Reading the collected state here makes the header recompose when the
                        // life-service type changes.
                        String lifeServiceType = GuideLifeServiceDialogKt.getGuideState(guideStateHolderCollectAsState).getLifeServiceType();
                        boolean enabled = headerEnabled;
                        composer2.startReplaceGroup(1107352655);
                        // The close lambda is rebuilt only when action's slot says different
                        // ((changedFlags & 14) == 4) or no value was stored yet.
                        boolean zChanged2 = (changedFlags & 14) == 4;
                        Object objRememberedValue4 = composer2.rememberedValue();
                        if (zChanged2 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                            objRememberedValue4 = (Function0) () -> onCloseClicked(action);
                            composer2.updateRememberedValue(objRememberedValue4);
                        }
                        Function0 onCloseClick = (Function0) objRememberedValue4;
                        composer2.endReplaceGroup();
                        Header.Header(enabled, lifeServiceType, 0, 0, null, onCloseClick, composer2, 0, 28);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((Function1) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(1094670341, true, new Function3() {
                public final void invoke(Function1 action, Composer composer2, int changedFlags) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer2.changedInstance(action) ? 4 : 2;
                    }
                    if ((changedFlags & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1094670341, changedFlags, -1, "com.example.guideapp.ui.screen.guide.screen.GuideLifeServiceDialog.<anonymous> (GuideLifeServiceDialog.kt:65)");
                        }
                        // Each list slot remembers its own LazyListState starting at the top, so
                        // the category list and the content list scroll independently.
                        LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
                        // LifeServiceListContent builds the category LazyColumn from the shared
                        // state and sends category clicks through this slot's action.
                        CategoriesKt.Categories(lazyListState, null, ComposableLambdaKt.rememberComposableLambda(-1577253254, true, new LifeServiceListContent(lazyListState, guideStateHolderCollectAsState, action), composer2, 54), composer2, 384, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((Function1) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(1673436486, true, new Function3() {
                public final void invoke(Function1 action, Composer composer2, int changedFlags) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer2.changedInstance(action) ? 4 : 2;
                    }
                    if ((changedFlags & 19) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1673436486, changedFlags, -1, "com.example.guideapp.ui.screen.guide.screen.GuideLifeServiceDialog.<anonymous> (GuideLifeServiceDialog.kt:92)");
                        }
                        LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
                        // GuideActionButtons receives this slot's list state, the shared guide
                        // state, action and onContentImage.
                        ContentKt.Content(lazyListState, ComposableLambdaKt.rememberComposableLambda(-203387335, true, new GuideActionButtons(lazyListState, guideStateHolderCollectAsState, action, onContentImage), composer2, 54), composer2, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((Function1) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerStartRestartGroup, 54), composerStartRestartGroup, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is no scope to restart; otherwise a restart
        // lambda is registered below.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart lambda captures the resolved view model, so a restart reuses it instead
            // of fetching a new one.
            final LifeServiceViewModel restartViewModel = lifeServiceViewModel2;
            scopeUpdateScopeEndRestartGroup.updateScope((composer3, force) -> recompose(headerEnabled, onClose, onContentImage, restartViewModel, changed, defaultMask, composer3, force));
        }
    }

    /**
     * The State is expected to hold GuideLifeServiceState values; the cast throws if it holds
     * another type.
     */
    private static final GuideLifeServiceState unwrapState(State state) {
        return (GuideLifeServiceState) state.getValue();
    }

    /**
     * Maps each known UiEffect type to one UI action; any other type is ignored. Error always
     * shows the same fixed toast text, whatever the error carries.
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
            UiEffect.ShowContentZoomDialog showContentZoomDialog = (UiEffect.ShowContentZoomDialog) sideEffect;
            // onContentImage receives the image first and the title second.
            onContentImage.invoke(showContentZoomDialog.getContentImg(), showContentZoomDialog.getTitle());
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: the force bit (changed | 1) sends the call down the skip-defaults path,
     * and the original defaultMask is kept.
     */
    private static final Unit recompose(boolean headerEnabled, Function0 onClose, Function2 onContentImage, LifeServiceViewModel lifeServiceViewModel, int changed, int defaultMask, Composer composer, int force) {
        GuideLifeServiceDialog(headerEnabled, onClose, onContentImage, lifeServiceViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Public so the item classes in this package can read the current GuideLifeServiceState.
     * Reading it during composition subscribes the caller to later state changes.
     */
    public static final GuideLifeServiceState getGuideState(State state) {
        return unwrapState(state);
    }
}

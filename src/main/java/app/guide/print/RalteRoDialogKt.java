/*
 * Builds the guide dialog from a view model: it collects the model's UI state into a Compose
 * State, wires the model's event flow to the host callbacks, and lays out a BaseDialog with a
 * header, a category panel and a content panel. User actions from the panels go through one
 * remembered callback into GuideViewModel.dispatchAction. Effects are routed by handleSideEffect
 * to close, print, progress, toast or image-zoom handling. The state holder is handed down to each
 * slot, which reads it through getUiState.
 */
package app.guide.print;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.fragment.GuideViewModel;
import app.guide.model2.RalteRoState;
import app.ui.contract2.ScreenEvent;
import app.ui.contract2.UiEffect;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;
import app.util3.CoroutineExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import ui.guide.component.BaseDialogKt;
import ui.guide.component.CategoriesKt;
import ui.guide.component.ContentKt;
import ui.guide.component.Header;

public abstract class RalteRoDialogKt {

    /**
     * Besides its own arguments it takes Compose's changed mask i and default mask i2. Bit k of i2
     * set means argument k was omitted; only the view model (bit 64) gets a real default, resolved
     * from the current ViewModelStoreOwner through a Hilt factory. Null callbacks are rejected
     * before the composer is touched.
     */
    public static final void ralteRoDialog(boolean mobileMode, Function0 onClose, Function0 onPrint, Function0 onNetworkMode, Function0 onTelecom, Function2 onContentImage, GuideViewModel viewModel, Composer composer, final int i, final int i2) {
        int i3;
        GuideViewModel guideViewModel;
        Function0 onClose2 = onClose;
        Function0 onPrint2 = onPrint;
        Function0 onNetworkMode2 = onNetworkMode;
        Function0 onTelecom2 = onTelecom;
        Function2 onContentImage2 = onContentImage;
        Intrinsics.checkNotNullParameter(onClose2, "onClose");
        Intrinsics.checkNotNullParameter(onPrint2, "onPrint");
        Intrinsics.checkNotNullParameter(onNetworkMode2, "onNetworkMode");
        Intrinsics.checkNotNullParameter(onTelecom2, "onTelecom");
        Intrinsics.checkNotNullParameter(onContentImage2, "onContentImage");
        Composer startRestartGroup = composer.startRestartGroup(-183435480);
        // Each argument owns three bits of the changed mask, starting at bit 1: 2 means unchanged,
        // 4 changed, 6 static. An omitted argument is marked static; an uncertain one is compared
        // through the composer, for example a changed onClose adds 32 and an unchanged one adds
        // 16.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(mobileMode) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= startRestartGroup.changedInstance(onClose2) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changedInstance(onPrint2) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= startRestartGroup.changedInstance(onNetworkMode2) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= startRestartGroup.changedInstance(onTelecom2) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= startRestartGroup.changedInstance(onContentImage2) ? 131072 : 65536;
        }
        // The view model's slot is mask 1572864 (6 << 18). A defaulted view model is recorded as
        // unchanged (524288) because the real instance is only chosen further down.
        if ((1572864 & i) == 0) {
            if ((i2 & 64) == 0) {
                guideViewModel = viewModel;
                if (startRestartGroup.changedInstance(guideViewModel)) {
                    i3 |= 1048576;
                } else {
                    i3 |= 524288;
                }
            } else {
                guideViewModel = viewModel;
                i3 |= 524288;
            }
        } else {
            guideViewModel = viewModel;
        }
        // 599187 keeps bit 0 and the unchanged bit of all seven slots; 599186 means every argument
        // is unchanged or static and no rerun is forced. Example: a changed onClose gives 32
        // instead of 16, the masked value becomes 599170, and the body runs.
        int i4 = i3 & 599187;
        if (i4 != 599186 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // Bit 0 of i marks a restart of this scope. In that case the defaults group is skipped
            // and the view model passed back by the restart lambda is kept, unless the composer
            // reports the defaults as invalid.
            if ((i & 1) == 0 || startRestartGroup.getDefaultsInvalid()) {
                if ((i2 & 64) != 0) {
                    startRestartGroup.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(startRestartGroup, LocalViewModelStoreOwner.$stable);
                    // Without a store owner no view model can be obtained, so composition stops
                    // here with an IllegalStateException.
                    if (current == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(current, startRestartGroup, 0);
                    startRestartGroup.startReplaceableGroup(1729797275);
                    // Owners that supply default creation extras pass them on to the factory; any
                    // other owner gets empty extras.
                    CreationExtras extras = current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel createdViewModel = ViewModelKt.viewModel(GuideViewModel.class, current, null, factory, extras, startRestartGroup, 36936, 0);
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.endReplaceableGroup();
                    guideViewModel = (GuideViewModel) createdViewModel;
                    // -3670017 is the complement of 14 << 18 and clears the view model's three
                    // status bits, since the freshly obtained instance has no known change status.
                    i3 &= -3670017;
                }
            } else {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 64) != 0) {
                    // On a restart the defaulted view model loses its status bits too, matching
                    // the first pass.
                    i3 &= -3670017;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-183435480, i3, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.RalteRoDialog (RalteRoDialog.kt:41)");
            }
            // The library defaults apply, so the holder updates only while the lifecycle is at
            // least started; this one holder is shared by every slot below.
            State collectUiState = FlowExtKt.collectAsStateWithLifecycle(guideViewModel.getUiState(), (LifecycleOwner) null, null, null, startRestartGroup, 0, 7);
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A new ProgressDialog is built on the current context each time the body runs, and
            // the effect handler captures it for show and dismiss.
            final ProgressDialog progressDialog = new ProgressDialog(context);
            Flow dialogBuilder = guideViewModel.getEventFlow();
            startRestartGroup.startReplaceGroup(-875148553);
            // The handler is rebuilt if onClose, onPrint or onContentImage were reported changed
            // (32, 256 and 131072 in their slots), or if the dialog or context instance differs
            // from the stored one; otherwise the remembered handler is reused.
            boolean changedInstance = (i3 & 112) == 32 | (i3 & 896) == 256 | startRestartGroup.changedInstance(progressDialog) | startRestartGroup.changedInstance(context) | (i3 & 458752) == 131072;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) sideEffect -> handleSideEffect(onClose2, onPrint2, progressDialog, context, onContentImage2, (UiEffect) sideEffect);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceGroup();
            CoroutineExtensionsKt.observeDialog(dialogBuilder, null, null, (Function1) rememberedValue, startRestartGroup, 0, 6);
            startRestartGroup.startReplaceGroup(-875130827);
            boolean changedInstance2 = startRestartGroup.changedInstance(guideViewModel);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // The action callback is cached per view model instance. Every slot therefore receives
            // the same object until the model changes, and the slots' own remembered lambdas stay
            // valid.
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Adapts GuideViewModel.onAction, which returns a Job, to an action callback.
                final class ActionHandler extends kotlin.jvm.internal.AdaptedFunctionReference implements Function1 {
                    ActionHandler(Object receiver) {
                        super(1, receiver, GuideViewModel.class, "onAction",
                                "onAction(Lsjw/core/monkeysphone/ui/screen/guide/ScreenEvent;)Lkotlinx/coroutines/Job;",
                                8);
                    }

                    /**
                     * Rejects a null action before forwarding it; the Object overload below
                     * returns Unit so the adapter fits Function1.
                     */
                    public final void invoke(ScreenEvent p0) {
                        Intrinsics.checkNotNullParameter(p0, "p0");
                        ((GuideViewModel) this.receiver).dispatchAction(p0);
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((ScreenEvent) o);
                        return Unit.INSTANCE;
                    }
                }
                ActionHandler onAction = new ActionHandler(guideViewModel);
                startRestartGroup.updateRememberedValue(onAction);
                rememberedValue2 = onAction;
            }
            startRestartGroup.endReplaceGroup();
            // BaseDialog gets the action callback followed by three slot lambdas in order: header,
            // category panel, content panel. Each slot takes the action callback as its first
            // argument.
            BaseDialogKt.BaseDialog((Function1) rememberedValue2, ComposableLambdaKt.rememberComposableLambda(-1837364764, true, new Function3() {
                private static final Unit invoke$lambda$1$0(Function1 onAction) {
                    onAction.invoke(ScreenEvent.OnPrint.INSTANCE);
                    return Unit.INSTANCE;
                }

                private static final Unit invoke$lambda$3$0(Function1 onAction) {
                    onAction.invoke(ScreenEvent.OnClose.INSTANCE);
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((Function1) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Function1 action, Composer composer2, int i) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    // Works out the action's change status when the caller left it uncertain: 4 if
                    // a different instance arrived, 2 otherwise.
                    if ((i & 6) == 0) {
                        i |= composer2.changedInstance(action) ? 4 : 2;
                    }
                    // 18 means the action is unchanged and no rerun is forced; with skipping
                    // allowed, the header keeps its last output.
                    if ((i & 19) != 18 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1837364764, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.RalteRoDialog.<anonymous> (RalteRoDialog.kt:62)");
                        }
                        // Reading the title inside this slot ties the header to the state holder,
                        // so a title change redraws the header.
                        String title = RalteRoDialogKt.getUiState(collectUiState).getTitle();
                        boolean z = mobileMode;
                        composer2.startReplaceGroup(-998632381);
                        // (i & 14) == 4 holds only when the action was reported changed; then the
                        // print and close lambdas are rebuilt around the new callback.
                        boolean z2 = (i & 14) == 4;
                        Object rememberedValue = composer2.rememberedValue();
                        if (z2 || rememberedValue == Composer.Companion.getEmpty()) {
                            // The header buttons never call onPrint or onClose directly. They send
                            // OnPrint or OnClose through the action callback, and those host
                            // callbacks run only from handleSideEffect.
                            rememberedValue = (Function0) () -> invoke$lambda$1$0(action);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        Function0 onPrint = (Function0) rememberedValue;
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-998634525);
                        boolean z3 = (i & 14) == 4;
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (z3 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = (Function0) () -> invoke$lambda$3$0(action);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onClose2 = (Function0) rememberedValue2;
                        composer2.endReplaceGroup();
                        // 12 marks the third and fourth Header arguments, both passed as 0, as
                        // defaulted.
                        Header.Header(z, title, 0, 0, onPrint, onClose2, composer2, 0, 12);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }, startRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(-655132029, true, new Function3() {
                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((Function1) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Function1 action, Composer composer2, int i) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    if ((i & 6) == 0) {
                        i |= composer2.changedInstance(action) ? 4 : 2;
                    }
                    if ((i & 19) != 18 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-655132029, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.RalteRoDialog.<anonymous> (RalteRoDialog.kt:70)");
                        }
                        // This panel remembers its own list state, starting at the first item with
                        // no offset. The content panel remembers a separate one, so the two lists
                        // scroll independently.
                        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
                        // Categories gets this list state, a header slot showing guide items and a
                        // list slot showing category rows. Both slots read the same state holder,
                        // but only the list slot receives the action callback.
                        CategoriesKt.Categories(listState, ComposableLambdaKt.rememberComposableLambda(-290701651, true, new GuideBodyContent(onNetworkMode, onTelecom, collectUiState), composer2, 54), ComposableLambdaKt.rememberComposableLambda(-2096204946, true, new RalteRoListContent(listState, collectUiState, action), composer2, 54), composer2, 432, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }, startRestartGroup, 54), ComposableLambdaKt.rememberComposableLambda(527100706, true, new Function3() {
                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    invoke((Function1) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Function1 action, Composer composer2, int i) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    if ((i & 6) == 0) {
                        i |= composer2.changedInstance(action) ? 4 : 2;
                    }
                    if ((i & 19) != 18 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(527100706, i, -1, "sjw.core.monkeysphone.ui.screen.guide.screen.RalteRoDialog.<anonymous> (RalteRoDialog.kt:110)");
                        }
                        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
                        // The content slot gets its own scroll state, plus the state holder and
                        // the action callback, through GuideItemList.
                        ContentKt.Content(listState, ComposableLambdaKt.rememberComposableLambda(111187407, true, new GuideItemList(listState, collectUiState, action), composer2, 54), composer2, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }, startRestartGroup, 54), startRestartGroup, 3504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Every argument was unchanged and skipping is allowed, so the previous output stands.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A restart lambda is registered only when the composer returns a scope. It reruns this
        // function with the view model resolved above in place of the original argument, so a
        // restart can keep the model chosen before.
        if (endRestartGroup != null) {
            final GuideViewModel guideViewModel3 = guideViewModel;
            endRestartGroup.updateScope((composer2, changed) -> invoke$lambda$6(mobileMode, onClose2, onPrint2, onNetworkMode2, onTelecom2, onContentImage2, guideViewModel3, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * The cast assumes the holder's value is a RalteRoState and fails if it holds any other type.
     */
    private static final RalteRoState unwrapState(State holder) {
        return (RalteRoState) holder.getValue();
    }

    /**
     * Maps each effect to one host action. Close and Print run the host callbacks; the two
     * progress effects show or dismiss the captured dialog; Error shows a fixed toast text;
     * ShowContentZoomDialog passes its title and image to onContentImage. A null effect is
     * rejected, and any other subtype throws NoWhenBranchMatchedException.
     */
    private static final Unit handleSideEffect(Function0 onClose, Function0 onPrint, ProgressDialog progressDialog, Context context, Function2 onContentImage, UiEffect sideEffect) {
        Intrinsics.checkNotNullParameter(sideEffect, "sideEffect");
        if (sideEffect instanceof UiEffect.Close) {
            onClose.invoke();
        } else if (sideEffect instanceof UiEffect.Print) {
            onPrint.invoke();
        } else if (sideEffect instanceof UiEffect.ShowProgressBar) {
            progressDialog.show();
        } else if (sideEffect instanceof UiEffect.DismissProgressBar) {
            progressDialog.dismiss();
        } else if (sideEffect instanceof UiEffect.Error) {
            ToastUtil.showToast(context, "등록된 내용이 없습니다.");
        } else if (sideEffect instanceof UiEffect.ShowContentZoomDialog) {
            UiEffect.ShowContentZoomDialog effect = (UiEffect.ShowContentZoomDialog) sideEffect;
            onContentImage.invoke(effect.getTitle(), effect.getContentImg());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$6(boolean $mobileMode, Function0 $onClose, Function0 $onPrint, Function0 $onNetworkMode, Function0 $onTelecom, Function2 $onContentImage, GuideViewModel $viewModel, int $$changed, int $$default, Composer composer, int i) {
        // Setting bit 0 of the saved changed mask marks the call as a restart, so the defaults
        // block is skipped; the default mask is passed on unchanged.
        ralteRoDialog($mobileMode, $onClose, $onPrint, $onNetworkMode, $onTelecom, $onContentImage, $viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    // Reads the current guide state from the collected state holder.
    public static final RalteRoState getUiState(State holder) {
        // Callers read through this on demand rather than caching the value, so each call sees the
        // holder's latest state.
        return unwrapState(holder);
    }
}

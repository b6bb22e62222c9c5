/*
 * Builds the eSIM guide dialog as a composable function that wires a GuideEsimViewModel to a
 * three-slot BaseDialog. GuideEsimDialog uses the view model it is given, or obtains one through a
 * Hilt factory from the current ViewModelStoreOwner. It collects that view model's state flow into
 * a lifecycle-aware State and passes its event flow, with a remembered handler, to
 * collectSideEffect. handleSideEffect turns each UiEffect into a close call, a progress dialog
 * show or dismiss, a toast, or an onContentImage call. The header, category and content slots all
 * read that one State through getState and send user actions back through a bound reference to the
 * view model. After each pass, a restart lambda is registered so Compose can re-run this function
 * on its own with the same arguments.
 */
package app.guide.print;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;

import ui.guide.component.BaseDialogKt;
import ui.guide.component.CategoriesKt;
import ui.guide.component.ContentKt;
import ui.guide.component.Header;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util3.CoroutineExtensionsKt;

import app.ui.contract2.ScreenEvent;
import app.ui.contract2.UiEffect;

import app.guide.esim.GuideEsimState;

import kotlinx.coroutines.flow.Flow;

import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import guide.esim.GuideEsimViewModel;

public abstract class GuideEsimDialogKt {

    /**
     * i carries per-parameter change flags from the caller; i2 is a mask of parameters left at
     * their defaults, and only its bit 8, for viewModel, triggers a lookup below.
     */
    public static final void GuideEsimDialog(
        final boolean isVisible,
        final Function0 onClose,
        final Function2 onContentImage,
        GuideEsimViewModel viewModel,
        Composer composer,
        final int i,
        final int i2) {
        int i3;
        int i4;
        GuideEsimViewModel guideEsimViewModel;
        GuideEsimViewModel guideEsimViewModel2;
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onContentImage, "onContentImage");
        Composer composerS = composer.startRestartGroup(1023224363);
        // Each parameter owns a 3-bit slot of the flags (masks 6, 48, 384 and 3072); a slot left
        // empty by the caller is filled from composer.changed, where 4, 32, 256 or 2048 means
        // changed and 2, 16, 128 or 1024 means unchanged.
        int i5 = i2 & 1;
        // A set bit in i2 stamps the slot as static (both bits, here 6), so that argument is never
        // compared.
        if (i5 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerS.changed(isVisible) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i6 = i3;
        if ((i2 & 2) != 0) {
            i6 |= 48;
        } else if ((i & 48) == 0) {
            i6 |= composerS.changedInstance(onClose) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i6 |= 384;
        } else if ((i & 384) == 0) {
            i6 |= composerS.changedInstance(onContentImage) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // A defaulted viewModel is stamped unchanged (1024) because the real instance is only
            // looked up further down.
            i6 = (i2 & 8) == 0 ? i6 | (composerS.changedInstance(viewModel) ? 2048 : 1024) : i6 | 1024;
            int i7 = i6;
            guideEsimViewModel2 = viewModel;
            i4 = i7;
        } else {
            i4 = i6;
            guideEsimViewModel2 = viewModel;
        }
        // 1171 keeps the force bit plus the low bit of all four slots; 1170 means every slot
        // reported unchanged and no force, so only then may the body be skipped. Example: a
        // changed isVisible puts 4 in the first slot, the masked value becomes 1168, and the body
        // runs.
        if ((i4 & 1171) != 1170 || !composerS.getSkipping()) {
            // startDefaults and endDefaults bracket the default-value work so Compose can keep or
            // redo it as one unit.
            composerS.startDefaults();
            // Defaults are computed on a normal call or when the composer marks them invalid; on a
            // forced restart the else branch skips that work and reuses the view model the restart
            // lambda carried.
            if ((i & 1) == 0 || composerS.getDefaultsInvalid()) {
                if ((i2 & 8) != 0) {
                    // No view model passed in: obtain one from the current ViewModelStoreOwner.
                    composerS.startReplaceableGroup(1890788296);
                    ViewModelStoreOwner viewModelStoreOwnerA = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerS, LocalViewModelStoreOwner.$stable);
                    if (viewModelStoreOwnerA == null) {
                        // Without an owner there is nowhere to scope the view model, so the call
                        // fails here.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // The Hilt factory, plus the owner's default creation extras when it provides
                    // them, lets viewModel create or return the GuideEsimViewModel stored in that
                    // owner.
                    ViewModelProvider.Factory factoryA = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwnerA, composerS, 0);
                    composerS.startReplaceableGroup(1729797275);
                    CreationExtras creationExtrasL = viewModelStoreOwnerA instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerA).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel viewModelB = ViewModelKt.viewModel(GuideEsimViewModel.class, viewModelStoreOwnerA, null, factoryA, creationExtrasL, composerS, 36936, 0);
                    composerS.endReplaceableGroup();
                    composerS.endReplaceableGroup();
                    guideEsimViewModel = (GuideEsimViewModel) viewModelB;
                    // -7169 is the bitwise complement of 7168, clearing all three bits of the view
                    // model's slot so the looked-up instance is not treated as the unchanged
                    // default stamped earlier.
                    i4 &= -7169;
                } else {
                    guideEsimViewModel = guideEsimViewModel2;
                }
            } else {
                composerS.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // Applies the same clearing on a restart, so the flags match those of the
                    // first pass.
                    i4 &= -7169;
                }
                guideEsimViewModel = guideEsimViewModel2;
            }
            composerS.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(1023224363, i4, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog (GuideEsimDialog.kt:37)");
            }
            // Lifecycle-aware collection of the view model's state flow; every slot below reads
            // this one holder.
            final State guideStateHolderB = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(guideEsimViewModel.getStateFlow(), (LifecycleOwner) null, null, null, composerS, 0, 7);
            final Context context = (Context) composerS.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final ProgressDialog progressDialog = new ProgressDialog(context);
            final Flow sideEffects = guideEsimViewModel.getEventFlow();
            composerS.startReplaceGroup(-181475993);
            // The handler is rebuilt when onClose or onContentImage reported a change in its slot
            // (32 and 256), or when the progress dialog or context instance differs from the one
            // cached.
            boolean zL = (i4 & 112) == 32 | composerS.changedInstance(progressDialog) | composerS.changedInstance(context) | (i4 & 896) == 256;
            Object objG = composerS.rememberedValue();
            if (zL || objG == Composer.Companion.getEmpty()) {
                // The handler captures the callbacks, the dialog and the context, so effects reach
                // them without going back through the view model.
                objG = (Function1) sideEffect -> handleSideEffect(onClose, progressDialog, context, onContentImage, (UiEffect) sideEffect);
                composerS.updateRememberedValue(objG);
            }
            final GuideEsimViewModel guideEsimViewModel3 = guideEsimViewModel;
            composerS.endReplaceGroup();
            CoroutineExtensionsKt.collectSideEffect(sideEffects, null, null, (Function1) objG, composerS, 0, 6);
            composerS.startReplaceGroup(-181459104);
            // The action reference is rebuilt only when a different view model instance arrives,
            // so the dialog slots receive a stable callback across passes.
            boolean zL3 = composerS.changedInstance(guideEsimViewModel3);
            Object objG2 = composerS.rememberedValue();
            if (zL3 || objG2 == Composer.Companion.getEmpty()) {
                // Bound reference to the view model's onAction, handed to the dialog as its action callback.
                final class OnActionReference extends kotlin.jvm.internal.AdaptedFunctionReference implements Function1 {
                    OnActionReference(Object receiver) {
                        super(1, receiver, GuideEsimViewModel.class, "onAction",
                                "onAction(Lcom/example/mobileapp/ui/screen/guide/ScreenEvent;)Lkotlinx/coroutines/Job;",
                                8);
                    }

                    /**
                     * Rejects a null event before handing it to the view model's dispatch.
                     */
                    public final void onAction(ScreenEvent appGuideAction) {
                        Intrinsics.checkNotNullParameter(appGuideAction, "p0");
                        ((GuideEsimViewModel) this.receiver).dispatch(appGuideAction);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        // Casts the untyped argument to ScreenEvent, so any other type throws
                        // ClassCastException.
                        onAction((ScreenEvent) obj);
                        return Unit.INSTANCE;
                    }
                }
                objG2 = new OnActionReference(guideEsimViewModel3);
                composerS.updateRememberedValue(objG2);
            }
            composerS.endReplaceGroup();
            // BaseDialog receives the action reference, then the header, categories and content
            // slots; each slot lambda takes an action callback as its first argument.
            BaseDialogKt.BaseDialog((Function1) objG2, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1386537703, true, new kotlin.jvm.functions.Function3() {
                private static final Unit closeGuide(Function1 action) {
                    // Closing is sent to the view model as OnClose; the caller's onClose runs only
                    // from handleSideEffect, when a Close effect arrives.
                    action.invoke(ScreenEvent.OnClose.INSTANCE);
                    return Unit.INSTANCE;
                }

                public final void header(final Function1 action, Composer composer2, int i8) {
                    Intrinsics.checkNotNullParameter(action, "action");
                    if ((i8 & 6) == 0) {
                        i8 |= composer2.changedInstance(action) ? 4 : 2;
                    }
                    if ((i8 & 19) != 18 || !composer2.getSkipping()) {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1386537703, i8, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous> (GuideEsimDialog.kt:58)");
                        }
                        String title = GuideEsimDialogKt.getState(guideStateHolderB).getTitle();
                        boolean z = isVisible;
                        composer2.startReplaceGroup(1262893710);
                        // 14 masks the action's slot, and 4 means it changed, which forces a new
                        // close lambda to be remembered.
                        boolean zR = (i8 & 14) == 4;
                        Object objG3 = composer2.rememberedValue();
                        if (zR || objG3 == Composer.Companion.getEmpty()) {
                            objG3 = (Function0) () -> closeGuide(action);
                            composer2.updateRememberedValue(objG3);
                        }
                        composer2.endReplaceGroup();
                        // The header shows the state's current title and the caller's isVisible
                        // flag.
                        Header.Header(z, title, 0, 0, null, (Function0) objG3, composer2, 0, 28);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    header((Function1) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerS, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1671673606, true, new kotlin.jvm.functions.Function3() {
                public final void categories(Function1 unaryFunction, Composer composer2, int i8) {
                    Intrinsics.checkNotNullParameter(unaryFunction, "action");
                    if ((i8 & 6) == 0) {
                        i8 |= composer2.changedInstance(unaryFunction) ? 4 : 2;
                    }
                    if ((i8 & 19) != 18 || !composer2.getSkipping()) {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1671673606, i8, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous> (GuideEsimDialog.kt:65)");
                        }
                        // Each list slot remembers its own list state, starting at item 0 with
                        // offset 0, so the categories and content lists scroll independently.
                        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
                        // GuideSearchList draws the category column from the shared state and
                        // sends selections through this slot's action.
                        CategoriesKt.Categories(listState, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1829090959, true, new GuideSearchList(listState, guideStateHolderB, unaryFunction), composer2, 54), composer2, 384, 2);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    categories((Function1) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerS, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1956809509, true, new kotlin.jvm.functions.Function3() {
                public final void content(final Function1 unaryFunction, Composer composer2, int i8) {
                    Intrinsics.checkNotNullParameter(unaryFunction, "action");
                    if ((i8 & 6) == 0) {
                        i8 |= composer2.changedInstance(unaryFunction) ? 4 : 2;
                    }
                    if ((i8 & 19) != 18 || !composer2.getSkipping()) {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1956809509, i8, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous> (GuideEsimDialog.kt:92)");
                        }
                        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
                        // EsimGuideContent receives the same list state, state holder and action,
                        // plus onContentImage.
                        ContentKt.Content(listState, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(919767122, true, new EsimGuideContent(listState, guideStateHolderB, onContentImage, unaryFunction), composer2, 54), composer2, 48);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((Function1) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerS, 54), composerS, 3504);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            // Stored back so that the restart lambda re-runs with the resolved instance rather
            // than looking it up again.
            guideEsimViewModel2 = guideEsimViewModel3;
        } else {
            composerS.skipToGroupEnd();
        }
        final GuideEsimViewModel guideEsimViewModel4 = guideEsimViewModel2;
        // endRestartGroup returns null when this pass needs no restart scope, and then no lambda
        // is registered.
        ScopeUpdateScope scopeUpdateScopeA = composerS.endRestartGroup();
        if (scopeUpdateScopeA != null) {
            // The lambda re-enters through renderGuideEsimDialog with the original arguments and
            // the caller's flags.
            scopeUpdateScopeA.updateScope((composer2, changed) -> renderGuideEsimDialog(isVisible, onClose, onContentImage, guideEsimViewModel4, i, i2, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Unchecked cast: the holder comes from the view model's state flow, so its value is expected
     * to be a GuideEsimState.
     */
    private static final GuideEsimState unwrapState(State guideStateHolder) {
        return (GuideEsimState) guideStateHolder.getValue();
    }

    /**
     * The effect types are exclusive; any effect that matches no branch is ignored, and Unit is
     * returned either way.
     */
    private static final Unit handleSideEffect(Function0 supplier, ProgressDialog progressDialog, Context context, Function2 binaryFunction, UiEffect uiEffect) {
        Intrinsics.checkNotNullParameter(uiEffect, "sideEffect");
        if (uiEffect instanceof UiEffect.Close) {
            supplier.invoke();
        } else if (uiEffect instanceof UiEffect.ShowProgressBar) {
            progressDialog.show();
        } else if (uiEffect instanceof UiEffect.DismissProgressBar) {
            progressDialog.dismiss();
        } else if (uiEffect instanceof UiEffect.Error) {
            // The Error's own contents are not read; every error shows the same fixed message.
            ToastUtil.showToast(context, "등록된 내용이 없습니다.");
        } else if (uiEffect instanceof UiEffect.ShowContentZoomDialog) {
            UiEffect.ShowContentZoomDialog showContentZoomDialog = (UiEffect.ShowContentZoomDialog) uiEffect;
            // The effect's title and image are passed on to the caller's onContentImage callback.
            binaryFunction.invoke(showContentZoomDialog.getTitle(), showContentZoomDialog.getContentImg());
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderGuideEsimDialog(boolean z, Function0 supplier, Function2 binaryFunction, GuideEsimViewModel guideEsimViewModel, int i, int i2, Composer composer, int i3) {
        // RecomposeScopeImplKt.updateChangedFlags(i | 1) sets the force bit so the restarted call does not skip itself.
        GuideEsimDialog(z, supplier, binaryFunction, guideEsimViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Package entry point used by the list and content classes to read the current state; because
     * it reads State.getValue, a caller inside composition is recomposed when the state changes.
     */
    public static final GuideEsimState getState(State guideStateHolder) {
        return unwrapState(guideStateHolder);
    }
}

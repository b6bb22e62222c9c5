package app.guide.print;

import B.D_2;
import B.E_2;

import R5.I_2;

import U.G1_2;
import U.R0_2;
import U.d1_2;
import U.m_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import ui.guide.component.BaseDialogKt;
import ui.guide.component.CategoriesKt;
import ui.guide.component.ContentKt;
import ui.guide.component.Header;

import functions.a_2;
import functions.l_2;
import functions.p_2;

import e6.t_2;

import app.util3.CoroutineExtensionsKt;

import guide.AppGuideAction;
import app.ui.contract2.UiEffect;

import app.guide.esim.GuideEsimState;

import s6.f_2;

import app.util2.ProgressDialog;
import app.util2.ToastUtil;

import guide.esim.GuideEsimViewModel;

/**
 * Entry point for the eSIM guide dialog, which wires the view model's state and side effects into
 * BaseDialog's header, category and content slots.
 */
public abstract class GuideEsimDialogKt {

    public static final void GuideEsimDialog(
        final boolean isVisible,
        final a_2 onClose,
        final p_2 onContentImage,
        GuideEsimViewModel viewModel,
        m_2 composer,
        final int i,
        final int i2) {
        int i3;
        int i4;
        GuideEsimViewModel guideEsimViewModel;
        GuideEsimViewModel guideEsimViewModel2;
        t_2.e(onClose, "onClose");
        t_2.e(onContentImage, "onContentImage");
        m_2 composerS = composer.s(1023224363);
        // Each parameter gets a two-bit slot in the changed mask, starting at bit 1. Parameter 0
        // uses 6, 1 uses 48, 2 uses 384 and 3 uses 3072. Slot value 4/32/256/2048 means "changed"
        // and 2/16/128/1024 means "unchanged". A set bit in i2 marks a defaulted parameter, which
        // is treated as static.
        int i5 = i2 & 1;
        if (i5 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerS.c(isVisible) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i6 = i3;
        if ((i2 & 2) != 0) {
            i6 |= 48;
        } else if ((i & 48) == 0) {
            i6 |= composerS.l(onClose) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i6 |= 384;
        } else if ((i & 384) == 0) {
            i6 |= composerS.l(onContentImage) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // When viewModel is defaulted, it is marked as unchanged (1024) here. Its slot is
            // cleared later with -7169 once the default has actually been resolved.
            i6 = (i2 & 8) == 0 ? i6 | (composerS.l(viewModel) ? 2048 : 1024) : i6 | 1024;
            int i7 = i6;
            guideEsimViewModel2 = viewModel;
            i4 = i7;
        } else {
            i4 = i6;
            guideEsimViewModel2 = viewModel;
        }
        // 1171 covers the low "force" bit plus the "unchanged" bit of each of the four slots. 1170
        // means every argument is unchanged, so the body is skipped only when the composer also
        // allows skipping.
        if ((i4 & 1171) != 1170 || !composerS.v()) {
            composerS.r();
            // Defaults are evaluated on first composition, or when the caller forces it through
            // bit 0. On a skipped default pass the previously resolved view model is kept.
            if ((i & 1) == 0 || composerS.G()) {
                if ((i2 & 8) != 0) {
                    // No view model passed in: obtain one from the current ViewModelStoreOwner.
                    composerS.e(1890788296);
                    ViewModelStoreOwner viewModelStoreOwnerA = U1.a_2.a_5.a(composerS, U1.a_2.c);
                    if (viewModelStoreOwnerA == null) {
                        // The dialog cannot build its default view model without an owner, so the
                        // call fails fast rather than continuing with a null view model.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    ViewModelProvider.Factory factoryA = O1.a_2.a(viewModelStoreOwnerA, composerS, 0);
                    composerS.e(1729797275);
                    T1.a_2 creationExtrasL = viewModelStoreOwnerA instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerA).l() : T1.a_2.a_3.b;
                    ViewModel viewModelB = U1.c_2.b(GuideEsimViewModel.class, viewModelStoreOwnerA, null, factoryA, creationExtrasL, composerS, 36936, 0);
                    composerS.O();
                    composerS.O();
                    guideEsimViewModel = (GuideEsimViewModel) viewModelB;
                    // -7169 clears bits 10 to 12, which is the viewModel slot. The resolved
                    // instance then counts as uncertain, so the body's change checks compare it
                    // properly.
                    i4 &= -7169;
                } else {
                    guideEsimViewModel = guideEsimViewModel2;
                }
            } else {
                composerS.B();
                if ((i2 & 8) != 0) {
                    i4 &= -7169;
                }
                guideEsimViewModel = guideEsimViewModel2;
            }
            composerS.Q();
            if (U.p_2.H()) {
                U.p_2.Q(1023224363, i4, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog (GuideEsimDialog.kt:37)");
            }
            final G1_2 guideStateHolderB = R1.a_2.b(guideEsimViewModel.getUiState(), null, null, null, composerS, 0, 7);
            final Context context = (Context) composerS.x(AndroidCompositionLocals_androidKt.g());
            final ProgressDialog progressDialog = new ProgressDialog(context);
            final f_2 sideEffects = guideEsimViewModel.getSideEffect();
            composerS.S(-181475993);
            // (i4 & 112) == 32 and (i4 & 896) == 256 mean onClose and onContentImage were reported
            // as changed. Together with the identity checks on progressDialog and context, they
            // decide when the cached side-effect handler is rebuilt. A new ProgressDialog is
            // created on every recomposition, so this lambda is recreated on every pass.
            boolean zL = (i4 & 112) == 32 | composerS.l(progressDialog) | composerS.l(context) | (i4 & 896) == 256;
            Object objG = composerS.g();
            if (zL || objG == m_2.a.a()) {
                objG = (l_2) sideEffect -> handleSideEffect(onClose, progressDialog, context, onContentImage, (UiEffect) sideEffect);
                composerS.J(objG);
            }
            final GuideEsimViewModel guideEsimViewModel3 = guideEsimViewModel;
            composerS.I();
            // Side effects are collected for as long as this composition is active. Each effect is
            // routed through the remembered handler.
            CoroutineExtensionsKt.collectSideEffect(sideEffects, null, null, (l_2) objG, composerS, 0, 6);
            composerS.S(-181459104);
            // The action callback is rebuilt only when the view model instance changes, so
            // BaseDialog receives a stable reference across recompositions.
            boolean zL3 = composerS.l(guideEsimViewModel3);
            Object objG2 = composerS.g();
            if (zL3 || objG2 == m_2.a.a()) {
                // Bound reference to the view model's onAction, handed to the dialog as its action callback.
                final class OnActionReference extends e6.a_2 implements l_2 {
                    OnActionReference(Object receiver) {
                        super(1, receiver, GuideEsimViewModel.class, "onAction",
                                "onAction(Lcom/example/mobileapp/ui/screen/guide/AppGuideAction;)Lkotlinx/coroutines/Job;",
                                8);
                    }

                    public final void onAction(AppGuideAction appGuideAction) {
                        t_2.e(appGuideAction, "p0");
                        ((GuideEsimViewModel) this.a).onAction(appGuideAction);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onAction((AppGuideAction) obj);
                        return I_2.a;
                    }
                }
                objG2 = new OnActionReference(guideEsimViewModel3);
                composerS.J(objG2);
            }
            composerS.I();
            BaseDialogKt.BaseDialog((l_2) objG2, c0.c_2.e(1386537703, true, new d6.q_2() {
                private static final I_2 closeGuide(l_2 action) {
                    action.invoke(AppGuideAction.OnClose.INSTANCE);
                    return I_2.a;
                }

                public final void header(final l_2 action, m_2 composer2, int i8) {
                    t_2.e(action, "action");
                    if ((i8 & 6) == 0) {
                        i8 |= composer2.l(action) ? 4 : 2;
                    }
                    if ((i8 & 19) != 18 || !composer2.v()) {
                        if (U.p_2.H()) {
                            U.p_2.Q(1386537703, i8, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous> (GuideEsimDialog.kt:58)");
                        }
                        String title = GuideEsimDialogKt.getState(guideStateHolderB).getTitle();
                        boolean z = isVisible;
                        composer2.S(1262893710);
                        // (i8 & 14) == 4 means the action argument changed, so the close lambda
                        // must be recreated to capture the new action.
                        boolean zR = (i8 & 14) == 4;
                        Object objG3 = composer2.g();
                        if (zR || objG3 == m_2.a.a()) {
                            objG3 = (a_2) () -> closeGuide(action);
                            composer2.J(objG3);
                        }
                        composer2.I();
                        Header.headerContent(z, title, 0, 0, null, (a_2) objG3, composer2, 0, 28);
                        if (U.p_2.H()) {
                            U.p_2.P();
                            return;
                        }
                        return;
                    }
                    composer2.B();
                }

                @Override
                public Object e(Object obj, Object obj2, Object obj3) {
                    header((l_2) obj, (m_2) obj2, ((Number) obj3).intValue());
                    return I_2.a;
                }
            }, composerS, 54), c0.c_2.e(1671673606, true, new d6.q_2() {
                public final void categories(l_2 unaryFunction, m_2 composer2, int i8) {
                    t_2.e(unaryFunction, "action");
                    if ((i8 & 6) == 0) {
                        i8 |= composer2.l(unaryFunction) ? 4 : 2;
                    }
                    if ((i8 & 19) != 18 || !composer2.v()) {
                        if (U.p_2.H()) {
                            U.p_2.Q(1671673606, i8, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous> (GuideEsimDialog.kt:65)");
                        }
                        // Each slot creates and remembers its own list state, so scrolling the
                        // categories and scrolling the content are independent.
                        D_2 listState = E_2.c(0, 0, composer2, 0, 3);
                        CategoriesKt.Categories(listState, null, c0.c_2.e(-1829090959, true, new GuideSearchList(listState, guideStateHolderB, unaryFunction), composer2, 54), composer2, 384, 2);
                        if (U.p_2.H()) {
                            U.p_2.P();
                            return;
                        }
                        return;
                    }
                    composer2.B();
                }

                @Override
                public Object e(Object obj, Object obj2, Object obj3) {
                    categories((l_2) obj, (m_2) obj2, ((Number) obj3).intValue());
                    return I_2.a;
                }
            }, composerS, 54), c0.c_2.e(1956809509, true, new d6.q_2() {
                public final void content(final l_2 unaryFunction, m_2 composer2, int i8) {
                    t_2.e(unaryFunction, "action");
                    if ((i8 & 6) == 0) {
                        i8 |= composer2.l(unaryFunction) ? 4 : 2;
                    }
                    if ((i8 & 19) != 18 || !composer2.v()) {
                        if (U.p_2.H()) {
                            U.p_2.Q(1956809509, i8, -1, "com.example.mobileapp.ui.screen.guide.screen.GuideEsimDialog.<anonymous> (GuideEsimDialog.kt:92)");
                        }
                        D_2 listState = E_2.c(0, 0, composer2, 0, 3);
                        ContentKt.Content(listState, c0.c_2.e(919767122, true, new EsimGuideContent(listState, guideStateHolderB, onContentImage, unaryFunction), composer2, 54), composer2, 48);
                        if (U.p_2.H()) {
                            U.p_2.P();
                            return;
                        }
                        return;
                    }
                    composer2.B();
                }

                @Override
                public Object e(Object obj, Object obj2, Object obj3) {
                    content((l_2) obj, (m_2) obj2, ((Number) obj3).intValue());
                    return I_2.a;
                }
            }, composerS, 54), composerS, 3504);
            if (U.p_2.H()) {
                U.p_2.P();
            }
            guideEsimViewModel2 = guideEsimViewModel3;
        } else {
            composerS.B();
        }
        final GuideEsimViewModel guideEsimViewModel4 = guideEsimViewModel2;
        // The scope is null when nothing was read that could invalidate it. Otherwise the restart
        // lambda re-enters with i | 1, which forces recomposition of this call with the same
        // arguments.
        d1_2 scopeUpdateScopeA = composerS.A();
        if (scopeUpdateScopeA != null) {
            scopeUpdateScopeA.a((composer2, changed) -> renderGuideEsimDialog(isVisible, onClose, onContentImage, guideEsimViewModel4, i, i2, (m_2) composer2, (Integer) changed));
        }
    }

    private static final GuideEsimState unwrapState(G1_2 guideStateHolder) {
        return (GuideEsimState) guideStateHolder.getValue_2();
    }

    /**
     * Maps view model effects onto UI work. Close invokes onClose, the two progress effects show
     * or dismiss the dialog, Error shows a fixed toast, and content zoom forwards the title and
     * image to onContentImage. Any other effect type is ignored.
     */
    private static final I_2 handleSideEffect(a_2 supplier, ProgressDialog progressDialog, Context context, p_2 binaryFunction, UiEffect uiEffect) {
        t_2.e(uiEffect, "sideEffect");
        if (uiEffect instanceof UiEffect.Close) {
            supplier.c();
        } else if (uiEffect instanceof UiEffect.ShowProgressBar) {
            progressDialog.show();
        } else if (uiEffect instanceof UiEffect.DismissProgressBar) {
            progressDialog.dismiss();
        } else if (uiEffect instanceof UiEffect.Error) {
            ToastUtil.showToast(context, "등록된 내용이 없습니다.");
        } else if (uiEffect instanceof UiEffect.ShowContentZoomDialog) {
            UiEffect.ShowContentZoomDialog showContentZoomDialog = (UiEffect.ShowContentZoomDialog) uiEffect;
            binaryFunction.invoke(showContentZoomDialog.getTitle(), showContentZoomDialog.getContentImg());
        }
        return I_2.a;
    }

    private static final I_2 renderGuideEsimDialog(boolean z, a_2 supplier, p_2 binaryFunction, GuideEsimViewModel guideEsimViewModel, int i, int i2, m_2 composer, int i3) {
        // R0_2.a(i | 1) sets the force bit so the restarted call does not skip itself.
        GuideEsimDialog(z, supplier, binaryFunction, guideEsimViewModel, composer, R0_2.a(i | 1), i2);
        return I_2.a;
    }

    public static final GuideEsimState getState(G1_2 guideStateHolder) {
        return unwrapState(guideStateHolder);
    }
}

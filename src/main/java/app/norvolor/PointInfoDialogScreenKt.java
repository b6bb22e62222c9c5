package app.norvolor;

import A.L_2;
import A.i_2;

import F0.g_2;

import U.G1_2;
import U.L1_2;
import U.R0_2;
import U.d1_2;
import U.y_2;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import norvolor.PointContentKt;
import norvolor.PointTotalPriceBarKt;
import app.designsystem.button.TopAppBarKt;
import app.theme.AppTheme;
import app.util2.ProgressDialog;
import app.util2.ToastUtil;
import app.util3.CoroutineExtensionsKt;
import app.util3.DimensionKt;

import functions.l_2;
import functions.p_2;
import functions.q_2;
import functions.r_2;

import e6.t_2;

import g0.h_2;
import g0.j_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.flow.d_2;

import s6.f_2;

public abstract class PointInfoDialogScreenKt {
   private static final R5.I_2 cancelPoints(l_2 onAction) {
      onAction.invoke(PointInfoAction.CancelClicked.INSTANCE);
      return R5.I_2.a;
   }

   private static final R5.I_2 applyPoints(l_2 onAction) {
      onAction.invoke(PointInfoAction.ApplyClicked.INSTANCE);
      return R5.I_2.a;
   }

   private static final R5.I_2 restartDialog(PointInfoUiState uiState, l_2 onAction, d6.a_2 onClose, int $changed, U.m_2 $composer, int force) {
      PointInfoDialog(uiState, onAction, onClose, $composer, R0_2.a($changed | 1));
      return R5.I_2.a;
   }

   public static final void PointInfoDialogRoot(q_2 showCouponInputDialog, q_2 showPhotoZoomDialog, l_2 linkWebUrl, p_2 showNumberInputDialog, r_2 onApplyBtn, d6.a_2 onCancelBtn, d6.a_2 onClose, PointInfoViewModel model, U.m_2 $composer, int $changed, int $default) {
      PointInfoViewModel currentModel = model;
      int $dirty = $changed;
      t_2.e(showCouponInputDialog, "showCouponInputDialog");
      t_2.e(showPhotoZoomDialog, "showPhotoZoomDialog");
      t_2.e(linkWebUrl, "linkWebUrl");
      t_2.e(showNumberInputDialog, "showNumberInputDialog");
      t_2.e(onApplyBtn, "onApplyBtn");
      t_2.e(onCancelBtn, "onCancelBtn");
      t_2.e(onClose, "onClose");
      // Each group of two bits in $dirty records one parameter: bits 0-1 for
      // showCouponInputDialog, 2-3 for showPhotoZoomDialog, and so on up to bits 22-23 for model.
      // Within a group, value 1 means the argument compared equal to the previous composition and
      // value 2 means it changed. When a $default bit is set, the group is forced to 3 (for
      // example 6 or 0x30), so that slot is never compared.
      U.m_2 composer = $composer.s(1322001590);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = (composer.l(showCouponInputDialog) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= composer.l(showPhotoZoomDialog) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         $dirty |= composer.l(linkWebUrl) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         $dirty |= composer.l(showNumberInputDialog) ? 2048 : 1024;
      }

      if (($default & 0x10) != 0) {
         $dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         $dirty |= composer.l(onApplyBtn) ? 16384 : 8192;
      }

      if (($default & 0x20) != 0) {
         $dirty |= 0x30000;
      } else if (($changed & 0x30000) == 0) {
         $dirty |= composer.l(onCancelBtn) ? 131072 : 65536;
      }

      if (($default & 0x40) != 0) {
         $dirty |= 0x180000;
      } else if (($changed & 0x180000) == 0) {
         $dirty |= composer.l(onClose) ? 1048576 : 524288;
      }

      // When no model is passed ($default bit 0x80), the group is left as 1 (4194304), so the
      // model never counts as changed. Bit 0x1000000 of $changed chooses a reference comparison
      // (l) over an equality comparison (R).
      if (($changed & 0xc00000) == 0) {
         $dirty |= ($default & 0x80) == 0 && ((0x1000000 & $changed) == 0 ? composer.R(model) : composer.l(model)) ? 8388608 : 4194304;
      }

      // 0x492493 keeps the low "changed" bit of every group plus bit 0, and 4793490 is the pattern
      // where every group reads "unchanged". Composition can be skipped only when nothing changed
      // and the composer permits skipping.
      if ((0x492493 & $dirty) == 4793490 && composer.v()) {
         composer.B();
      } else {
         composer.r();
         // When the call is a forced recomposition that cannot be skipped, the model obtained
         // earlier is reused. Its dirty group is cleared (0xfe3fffff removes bits 22-24) so later
         // checks do not depend on a default value.
         if (($changed & 1) != 0 && !composer.G()) {
            composer.B();
            if (($default & 0x80) != 0) {
               $dirty &= 0xfe3fffff;
            }
         } else if (($default & 0x80) != 0) {
            // No view model passed in: obtain one from the current ViewModelStoreOwner
            composer.e(1890788296);
            // This throws when the composition has no ViewModelStoreOwner. A screen that does not
            // provide one must pass model explicitly.
            ViewModelStoreOwner owner = U1.a_2.a_5.a(composer, U1.a_2.c);
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            ViewModelProvider.Factory factory = O1.a_2.a(owner, composer, 0);
            composer.e(1729797275);
            // When the owner provides default creation extras, those are used. Otherwise the empty
            // extras are used.
            T1.a_2 extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).l() : T1.a_2.a_3.b;
            ViewModel created = U1.c_2.b(PointInfoViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.O();
            composer.O();
            currentModel = (PointInfoViewModel) created;
            // The model was not supplied by the caller, so its dirty group is dropped. The
            // onAction cache below then treats it as stable.
            $dirty &= 0xfe3fffff;
         }

         composer.Q();
         if (U.p_2.H()) {
            U.p_2.Q(1322001590, $dirty, -1, "sjw.core.monkeysphone.ui.screen.norvolor.PointInfoDialogRoot (PointInfoDialogScreen.kt:52)");
         }

         G1_2 uiState = R1.a_2.b(currentModel.getUiState(), null, null, null, composer, 0, 7);
         Context context = (Context) composer.x(AndroidCompositionLocals_androidKt.g());
         ProgressDialog progressDialog = new ProgressDialog(context);
         f_2 sideEffects = currentModel.getSideEffect();
         composer.S(1887361064);
         // The side-effect handler captures every callback plus the context and the progress
         // dialog. If any of them changed, a new handler is built so that no stale callback is
         // kept. Note that progressDialog is constructed again on every recomposition, so it is
         // always compared as a new object.
         boolean handlerChanged = composer.l(context) | ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256
               | ($dirty & 0x1c00) == 2048 | composer.l(progressDialog) | (0xe000 & $dirty) == 16384 | (0x70000 & $dirty) == 131072
               | (0x380000 & $dirty) == 1048576;
         Object cachedHandler = composer.g();
         // The handler is rebuilt when an input changed or on the first composition, when the slot
         // is still empty.
         if (handlerChanged || cachedHandler == U.m_2.a.a()) {
            // Routes view model side effects to the caller's callbacks
            l_2 handler = sideEffect -> handleSideEffect(context, showCouponInputDialog, showPhotoZoomDialog, linkWebUrl, showNumberInputDialog, progressDialog, onApplyBtn, onCancelBtn, onClose, (PointInfoEvent) sideEffect);
            composer.J(handler);
            cachedHandler = handler;
         }

         l_2 onSideEffect = (l_2) cachedHandler;
         composer.I();
         // The handler receives every PointInfoEvent that the view model sends through its
         // side-effect flow.
         CoroutineExtensionsKt.collectSideEffect(sideEffects, null, null, onSideEffect, composer, 0, 6);
         PointInfoUiState state = uiStateValue(uiState);
         composer.S(1887408210);
         // The onAction reference is rebuilt only when the view model instance changed. With the
         // model group at 1 (unchanged or defaulted) the cached reference is kept.
         int modelChanged = ($dirty & 0x1c00000 ^ 0xc00000) > 8388608 && composer.l(currentModel) || ($dirty & 0xc00000) == 8388608 ? 1 : 0;
         Object cachedOnAction = composer.g();
         if (modelChanged != 0 || cachedOnAction == U.m_2.a.a()) {
            // Bound reference to the view model's onAction
            final class OnActionReference extends e6.q_2 implements l_2 {
               OnActionReference(Object receiver) {
                  super(1, receiver, PointInfoViewModel.class, "onAction", "onAction(Lsjw/core/monkeysphone/ui/screen/norvolor/PointInfoAction;)V", 0);
               }

               @Override
               public Object invoke(Object action) {
                  onAction((PointInfoAction) action);
                  return R5.I_2.a;
               }

               public final void onAction(PointInfoAction p0) {
                  t_2.e(p0, "p0");
                  ((PointInfoViewModel) b_4).onAction(p0);
               }
            }
            cachedOnAction = new OnActionReference(currentModel);
            composer.J(cachedOnAction);
         }

         d_2 onAction = (d_2) cachedOnAction;
         composer.I();
         // $dirty >> 12 & 0x380 moves onClose's group (bits 18-20) to slot 2 (bits 6-8), because
         // onClose is the third parameter of PointInfoDialog.
         PointInfoDialog(state, (l_2) onAction, onClose, composer, PointInfoUiState.$stable | $dirty >> 12 & 0x380);
         if (U.p_2.H()) {
            U.p_2.P();
         }
      }

      d1_2 scope = composer.A();
      if (scope != null) {
         PointInfoViewModel restartModel = currentModel;
         // The restart lambda captures the resolved model, so a recomposition reuses the same
         // instance instead of looking it up again. Bit 1 is added to $changed on restart to force
         // evaluation.
         scope.a((nextComposer, force) -> restartRoot(showCouponInputDialog, showPhotoZoomDialog, linkWebUrl, showNumberInputDialog, onApplyBtn, onCancelBtn, onClose, restartModel, $changed, $default, (U.m_2) nextComposer, (Integer) force));
      }
   }

   private static final PointInfoUiState uiStateValue(G1_2 state) {
      return (PointInfoUiState) state.getValue_2();
   }

   /**
    * Each PointInfoEvent is mapped to exactly one caller callback or progress-dialog call. OnClose
    * must be the only remaining case; any other subtype throws NoWhenBranchMatchedException. A new
    * event subtype therefore needs its own branch here.
    */
   private static final R5.I_2 handleSideEffect(Context context, q_2 showCouponInputDialog, q_2 showPhotoZoomDialog, l_2 linkWebUrl, p_2 showNumberInputDialog, ProgressDialog progressDialog, r_2 onApplyBtn, d6.a_2 onCancelBtn, d6.a_2 onClose, PointInfoEvent sideEffect) {
      t_2.e(sideEffect, "sideEffect");
      // Toast2 and Popup are both shown as a toast with the event's message.
      if (sideEffect instanceof Toast2) {
         ToastUtil.showToast(context, ((Toast2) sideEffect).getMessage());
      } else if (sideEffect instanceof Popup) {
         ToastUtil.showToast(context, ((Popup) sideEffect).getMessage());
      } else if (sideEffect instanceof PointInfoEvent.ShowCouponInputDialog) {
         PointInfoEvent.ShowCouponInputDialog couponDialog = (PointInfoEvent.ShowCouponInputDialog) sideEffect;
         showCouponInputDialog.e(couponDialog.getTelecom(), couponDialog.getCouponList(), couponDialog.isNorvoLor());
      } else if (sideEffect instanceof PointInfoEvent.ShowPhotoZoomDialog) {
         PointInfoEvent.ShowPhotoZoomDialog photoDialog = (PointInfoEvent.ShowPhotoZoomDialog) sideEffect;
         showPhotoZoomDialog.e(photoDialog.getTelecom(), photoDialog.getImgList(), photoDialog.isNorvoLor());
      } else if (sideEffect instanceof PointInfoEvent.LinkWebUrl) {
         linkWebUrl.invoke(((PointInfoEvent.LinkWebUrl) sideEffect).getUrl());
      } else if (sideEffect instanceof PointInfoEvent.ShowNumberInputDialog) {
         PointInfoEvent.ShowNumberInputDialog numberDialog = (PointInfoEvent.ShowNumberInputDialog) sideEffect;
         showNumberInputDialog.invoke(numberDialog.getMaxPoint(), numberDialog.isNorvoLor());
      } else if (sideEffect instanceof PointInfoEvent.DismissProgressBar) {
         // Show and dismiss act on the ProgressDialog created in the composition that built this
         // handler. A handler rebuilt later holds a different dialog instance.
         progressDialog.dismiss();
      } else if (sideEffect instanceof PointInfoEvent.ShowProgressBar) {
         progressDialog.show();
      } else if (sideEffect instanceof PointInfoEvent.OnApplyBtn) {
         PointInfoEvent.OnApplyBtn apply = (PointInfoEvent.OnApplyBtn) sideEffect;
         onApplyBtn.i(apply.getJalraRa(), apply.getJalraRaCouponList(), apply.getNorvoLor(), apply.getFamilyCouponList());
      } else if (sideEffect instanceof PointInfoEvent.OnCancelBtn) {
         onCancelBtn.c();
      } else {
         if (!t_2.a(sideEffect, PointInfoEvent.OnClose.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         onClose.c();
      }

      return R5.I_2.a;
   }

   private static final R5.I_2 restartRoot(q_2 showCouponInputDialog, q_2 showPhotoZoomDialog, l_2 linkWebUrl, p_2 showNumberInputDialog, r_2 onApplyBtn, d6.a_2 onCancelBtn, d6.a_2 onClose, PointInfoViewModel model, int $changed, int $default, U.m_2 $composer, int force) {
      PointInfoDialogRoot(showCouponInputDialog, showPhotoZoomDialog, linkWebUrl, showNumberInputDialog, onApplyBtn, onCancelBtn, onClose, model, $composer, R0_2.a($changed | 1), $default);
      return R5.I_2.a;
   }

   /**
    * This renders the dialog body: a top bar, then two point panels (point park and family point)
    * side by side with equal weight, then the total price bar, a divider, and the cancel and apply
    * buttons. Every user action is reported through onAction. Only the top bar's back action calls
    * onClose directly.
    */
   public static final void PointInfoDialog(PointInfoUiState uiState, l_2 onAction, d6.a_2 onClose, U.m_2 $composer, int $changed) {
      int partialDirty = $changed;
      t_2.e(uiState, "uiState");
      t_2.e(onAction, "onAction");
      t_2.e(onClose, "onClose");
      U.m_2 composer = $composer.s(1689429857);
      if (($changed & 6) == 0) {
         // Bit 8 of $changed selects a reference comparison over an equality comparison for
         // uiState, matching how Root computes the model group.
         partialDirty = ((($changed & 8) == 0 ? composer.R(uiState) : composer.l(uiState)) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         partialDirty |= composer.l(onAction) ? 32 : 16;
      }

      int $dirty = ($changed & 0x180) == 0 ? partialDirty | (composer.l(onClose) ? 256 : 128) : partialDirty;
      // 0x93 keeps the "changed" bit of the three parameter groups plus bit 0, and 146 means all
      // three are unchanged. In that case the body is skipped when the composer allows it.
      if (($dirty & 0x93) == 146 && composer.v()) {
         composer.B();
      } else {
         if (U.p_2.H()) {
            U.p_2.Q(1689429857, $dirty, -1, "sjw.core.monkeysphone.ui.screen.norvolor.PointInfoDialog (PointInfoDialogScreen.kt:110)");
         }

         j_2.a_2 modifier = j_2.n;
         j_2 fillModifier = SizeKt.f(modifier, 0.0F, 1, null);
         AppTheme theme = AppTheme.INSTANCE;
         j_2 backgroundModifier = BackgroundKt.b(fillModifier, theme.getColors(composer, 6).getBackground(), null, 2, null);
         A.b_2 arrangement = A.b_2.a;
         A.b_2.m_2 topArrangement = arrangement.f();
         g0.c_2.a_2 alignment = g0.c_2.a;
         D0.I_2 columnPolicy = i_2.a(topArrangement, alignment.k(), composer, 0);
         int columnKeyHash = U.k_2.a(composer, 0);
         y_2 columnLocals = composer.F();
         j_2 columnModifier = h_2.e(composer, backgroundModifier);
         g_2.a_2 node = g_2.g_4;
         d6.a_2 columnFactory = node.a();
         // Each layout node below must be emitted into an applier of type U.g_2. Otherwise
         // U.k_2.c() is called before insertion.
         if (!(composer.y() instanceof U.g_2)) {
            U.k_2.c();
         }

         composer.u();
         // When inserting, a new node is created with the factory. When recomposing, the existing
         // node is reused.
         if (composer.p()) {
            composer.T(columnFactory);
         } else {
            composer.H();
         }

         U.m_2 columnUpdater = L1_2.a(composer);
         L1_2.c(columnUpdater, columnPolicy, node.c());
         L1_2.c(columnUpdater, columnLocals, node.e());
         p_2 columnSetHash = node.b();
         // The composite key hash is written only on insertion or when it differs from the stored
         // value, which avoids redundant node updates.
         if (columnUpdater.p() || !t_2.a(columnUpdater.g(), columnKeyHash)) {
            columnUpdater.J(columnKeyHash);
            columnUpdater.n(columnKeyHash, columnSetHash);
         }

         L1_2.c(columnUpdater, columnModifier, node.d());
         A.l_2 columnScope = A.m_2.a;
         // $dirty >> 3 & 0x70 moves onClose's group (bits 7-9) into the top bar's second-parameter
         // slot.
         TopAppBarKt.TopAppBar("\ud3ec\uc778\ud2b8 \ud560\uc778", onClose, composer, $dirty >> 3 & 0x70 | 6);
         j_2 rowWeight = A.k_2.a(columnScope, SizeKt.h(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
         D0.I_2 rowPolicy = A.H_2.b(arrangement.e(), alignment.l(), composer, 0);
         int rowKeyHash = U.k_2.a(composer, 0);
         y_2 rowLocals = composer.F();
         j_2 rowModifier = h_2.e(composer, rowWeight);
         d6.a_2 rowFactory = node.a();
         if (!(composer.y() instanceof U.g_2)) {
            U.k_2.c();
         }

         composer.u();
         if (composer.p()) {
            composer.T(rowFactory);
         } else {
            composer.H();
         }

         U.m_2 rowUpdater = L1_2.a(composer);
         L1_2.c(rowUpdater, rowPolicy, node.c());
         L1_2.c(rowUpdater, rowLocals, node.e());
         p_2 rowSetHash = node.b();
         if (rowUpdater.p() || !t_2.a(rowUpdater.g(), rowKeyHash)) {
            rowUpdater.J(rowKeyHash);
            rowUpdater.n(rowKeyHash, rowSetHash);
         }

         L1_2.c(rowUpdater, rowModifier, node.d());
         L_2 rowScope = L_2.a;
         int jalraRaDiscount = uiState.getJalraRaDiscount();
         List jalraRaCoupons = uiState.getJalraRaCoupons();
         // The inner padding uses mask 10, so only start and end are applied; top and bottom stay
         // at their defaults.
         j_2 jalraRaInnerModifier = PaddingKt.l(modifier, I0.g_2.a(2131165378, composer, 6), 0.0F,
               I0.g_2.a(2131165381, composer, 6), 0.0F, 10, null);
         j_2 jalraRaWeight = A.J_2.a(rowScope, modifier, 1.0F, false, 2, null);
         float jalraRaTop = I0.g_2.a(2131165381, composer, 6);
         // The point park panel sits on the left and takes half of the row through weight 1. The
         // family point panel has the same weight, with its start and end dimensions mirrored.
         j_2 jalraRaModifier = PaddingKt.l(jalraRaWeight, I0.g_2.a(2131165378, composer, 6), jalraRaTop,
               I0.g_2.a(2131165381, composer, 6), 0.0F, 8, null);
         composer.S(139990183);
         int actionBits = $dirty & 0x70;
         // Callbacks that capture only onAction are rebuilt when onAction changed (its group
         // equals 32).
         int jalraRaInputChanged = actionBits == 32 ? 1 : 0;
         Object cachedJalraRaInput = composer.g();
         if (jalraRaInputChanged != 0 || cachedJalraRaInput == U.m_2.a.a()) {
            cachedJalraRaInput = (d6.a_2) () -> inputJalraRaCoupon(onAction);
            composer.J(cachedJalraRaInput);
         }

         d6.a_2 onJalraRaInput = (d6.a_2) cachedJalraRaInput;
         composer.I();
         composer.S(139995248);
         int jalraRaInfoChanged = actionBits == 32 ? 1 : 0;
         Object cachedJalraRaInfo = composer.g();
         if (jalraRaInfoChanged != 0 || cachedJalraRaInfo == U.m_2.a.a()) {
            cachedJalraRaInfo = (d6.a_2) () -> openJalraRaInfo(onAction);
            composer.J(cachedJalraRaInfo);
         }

         d6.a_2 onJalraRaInfo = (d6.a_2) cachedJalraRaInfo;
         composer.I();
         composer.S(140000208);
         int stateBits = $dirty & 0xe;
         // The check callback also captures uiState, so it is rebuilt when either onAction or
         // uiState changed. uiState counts as changed when its group equals 4, or when the
         // reference-comparison bit is set and l reports a difference.
         int jalraRaCheckChanged = (actionBits == 32 ? 1 : 0) | (stateBits != 4 && (($dirty & 8) == 0 || !composer.l(uiState)) ? 0 : 1);
         Object cachedJalraRaCheck = composer.g();
         if (jalraRaCheckChanged != 0 || cachedJalraRaCheck == U.m_2.a.a()) {
            // This reads the coupon list from the uiState captured at creation. That is why
            // uiState is part of the rebuild condition.
            cachedJalraRaCheck = (d6.a_2) () -> checkJalraRaCoupon(onAction, uiState);
            composer.J(cachedJalraRaCheck);
         }

         d6.a_2 onJalraRaCheck = (d6.a_2) cachedJalraRaCheck;
         composer.I();
         composer.S(140014630);
         int jalraRaFieldChanged = actionBits == 32 ? 1 : 0;
         Object cachedJalraRaField = composer.g();
         if (jalraRaFieldChanged != 0 || cachedJalraRaField == U.m_2.a.a()) {
            cachedJalraRaField = (d6.a_2) () -> clickJalraRaField(onAction);
            composer.J(cachedJalraRaField);
         }

         d6.a_2 onJalraRaField = (d6.a_2) cachedJalraRaField;
         composer.I();
         composer.S(140019206);
         int jalraRaResetChanged = actionBits == 32 ? 1 : 0;
         Object cachedJalraRaReset = composer.g();
         if (jalraRaResetChanged != 0 || cachedJalraRaReset == U.m_2.a.a()) {
            cachedJalraRaReset = (d6.a_2) () -> resetJalraRa(onAction);
            composer.J(cachedJalraRaReset);
         }

         d6.a_2 onJalraRaReset = (d6.a_2) cachedJalraRaReset;
         composer.I();
         // Flag 3126 marks the constant title, icon id and label parameters as static for
         // PointContent.
         PointContentKt.PointContent("\ud3ec\uc778\ud2b8 \ud30c\ud06c\ub780?", 2131231578, jalraRaCoupons,
               "\ud3ec\uc778\ud2b8 \ud30c\ud06c \ud560\uc778\uc561", jalraRaDiscount, onJalraRaInput, onJalraRaInfo, onJalraRaCheck, onJalraRaField, onJalraRaReset, jalraRaInnerModifier, jalraRaModifier, composer,
               3126, 0, 0);
         int norvoLorDiscount = uiState.getNorvoLorDiscount();
         List norvoLorCoupons = uiState.getNorvoLorCoupons();
         j_2 norvoLorInnerModifier = PaddingKt.l(modifier, I0.g_2.a(2131165378, composer, 6), 0.0F,
               I0.g_2.a(2131165381, composer, 6), 0.0F, 10, null);
         j_2 norvoLorWeight = A.J_2.a(rowScope, modifier, 1.0F, false, 2, null);
         float norvoLorTop = I0.g_2.a(2131165381, composer, 6);
         j_2 norvoLorModifier = PaddingKt.l(norvoLorWeight, I0.g_2.a(2131165381, composer, 6), norvoLorTop,
               I0.g_2.a(2131165378, composer, 6), 0.0F, 8, null);
         composer.S(140042985);
         int norvoLorInputChanged = actionBits == 32 ? 1 : 0;
         Object cachedNorvoLorInput = composer.g();
         if (norvoLorInputChanged != 0 || cachedNorvoLorInput == U.m_2.a.a()) {
            cachedNorvoLorInput = (d6.a_2) () -> inputNorvoLorCoupon(onAction);
            composer.J(cachedNorvoLorInput);
         }

         d6.a_2 onNorvoLorInput = (d6.a_2) cachedNorvoLorInput;
         composer.I();
         composer.S(140048114);
         int norvoLorInfoChanged = actionBits == 32 ? 1 : 0;
         Object cachedNorvoLorInfo = composer.g();
         if (norvoLorInfoChanged != 0 || cachedNorvoLorInfo == U.m_2.a.a()) {
            cachedNorvoLorInfo = (d6.a_2) () -> openNorvoLorInfo(onAction);
            composer.J(cachedNorvoLorInfo);
         }

         d6.a_2 onNorvoLorInfo = (d6.a_2) cachedNorvoLorInfo;
         composer.I();
         composer.S(140053265);
         int familyCheckActionChanged = actionBits == 32 ? 1 : 0;
         // The family check callback uses the same rule as the point park check callback: it is
         // rebuilt when uiState or onAction changed.
         int norvoLorCheckChanged = (stateBits != 4 && (($dirty & 8) == 0 || !composer.l(uiState)) ? 0 : 1) | familyCheckActionChanged;
         Object cachedNorvoLorCheck = composer.g();
         if (norvoLorCheckChanged != 0 || cachedNorvoLorCheck == U.m_2.a.a()) {
            cachedNorvoLorCheck = (d6.a_2) () -> checkNorvoLorCoupon(onAction, uiState);
            composer.J(cachedNorvoLorCheck);
         }

         d6.a_2 onNorvoLorCheck = (d6.a_2) cachedNorvoLorCheck;
         composer.I();
         composer.S(140063141);
         int norvoLorFieldChanged = actionBits == 32 ? 1 : 0;
         Object cachedNorvoLorField = composer.g();
         if (norvoLorFieldChanged != 0 || cachedNorvoLorField == U.m_2.a.a()) {
            cachedNorvoLorField = (d6.a_2) () -> clickNorvoLorField(onAction);
            composer.J(cachedNorvoLorField);
         }

         d6.a_2 onNorvoLorField = (d6.a_2) cachedNorvoLorField;
         composer.I();
         composer.S(140076293);
         int norvoLorResetChanged = actionBits == 32 ? 1 : 0;
         Object cachedNorvoLorReset = composer.g();
         if (norvoLorResetChanged != 0 || cachedNorvoLorReset == U.m_2.a.a()) {
            cachedNorvoLorReset = (d6.a_2) () -> resetNorvoLor(onAction);
            composer.J(cachedNorvoLorReset);
         }

         d6.a_2 onNorvoLorReset = (d6.a_2) cachedNorvoLorReset;
         composer.I();
         PointContentKt.PointContent("\ud328\ubc00\ub9ac \ud3ec\uc778\ud2b8\ub780?", 2131231128, norvoLorCoupons,
               "\ud328\ubc00\ub9ac \ud3ec\uc778\ud2b8 \ud560\uc778\uc561", norvoLorDiscount, onNorvoLorInput, onNorvoLorInfo, onNorvoLorCheck, onNorvoLorField, onNorvoLorReset, norvoLorInnerModifier,
               norvoLorModifier, composer, 3126, 0, 0);
         composer.P();
         // The total price is passed to the bar as its String.valueOf form, so any formatting is
         // left to PointTotalPriceBar.
         PointTotalPriceBarKt.PointTotalPriceBar(String.valueOf(uiState.getTotalPrice()), SizeKt.h(modifier, 0.0F, 1, null), composer, 48, 0);
         float lineWidth = 1;
         // With lineWidth 1, this gives a 1 dp divider. The same width is used for the cancel
         // button border.
         float dividerThickness = Z0.i_2.k(lineWidth);
         long dividerColor = theme.getColors(composer, 6).getOutline();
         R.n_2.a(PaddingKt.j(modifier, I0.g_2.a(2131165378, composer, 6), 0.0F, 2, null), dividerThickness, dividerColor, composer,
               48, 0);
         // The button row spans 40% of the width (fraction 0.4) and is centred horizontally in the
         // column.
         j_2 buttonRowModifier = PaddingKt.h(SizeKt.i(columnScope.b(SizeKt.g(modifier, 0.4F), alignment.g()),
               I0.g_2.a(2131165290, composer, 6)), I0.g_2.a(2131165378, composer, 6));
         D0.I_2 buttonRowPolicy = A.H_2.b(arrangement.n(I0.g_2.a(2131165286, composer, 6), alignment.g()), alignment.i(), composer, 48);
         int buttonRowKeyHash = U.k_2.a(composer, 0);
         y_2 buttonRowLocals = composer.F();
         j_2 buttonRowComposed = h_2.e(composer, buttonRowModifier);
         d6.a_2 buttonRowFactory = node.a();
         if (!(composer.y() instanceof U.g_2)) {
            U.k_2.c();
         }

         composer.u();
         if (composer.p()) {
            composer.T(buttonRowFactory);
         } else {
            composer.H();
         }

         U.m_2 buttonRowUpdater = L1_2.a(composer);
         L1_2.c(buttonRowUpdater, buttonRowPolicy, node.c());
         L1_2.c(buttonRowUpdater, buttonRowLocals, node.e());
         p_2 buttonRowSetHash = node.b();
         if (buttonRowUpdater.p() || !t_2.a(buttonRowUpdater.g(), buttonRowKeyHash)) {
            buttonRowUpdater.J(buttonRowKeyHash);
            buttonRowUpdater.n(buttonRowKeyHash, buttonRowSetHash);
         }

         L1_2.c(buttonRowUpdater, buttonRowComposed, node.d());
         composer.S(140120738);
         Object cachedCancelInteraction = composer.g();
         U.m_2.a_2 composerCompanion = U.m_2.a;
         // Interaction sources are created once, on the first composition, and are never rebuilt,
         // so ripple state survives recomposition.
         if (cachedCancelInteraction == composerCompanion.a()) {
            cachedCancelInteraction = z.l_2.a();
            composer.J(cachedCancelInteraction);
         }

         z.m_2 cancelInteraction = (z.m_2) cachedCancelInteraction;
         composer.I();
         composer.S(140123138);
         Object cachedApplyInteraction = composer.g();
         if (cachedApplyInteraction == composerCompanion.a()) {
            cachedApplyInteraction = z.l_2.a();
            composer.J(cachedApplyInteraction);
         }

         z.m_2 applyInteraction = (z.m_2) cachedApplyInteraction;
         composer.I();
         E.f_2 buttonShape = E.g_2.c(I0.g_2.a(2131165282, composer, 6));
         // The cancel button uses its shape three times: to clip, to fill with onPrimary, and to
         // draw an outline-colored border. The border is applied after the background so it is
         // drawn on top.
         j_2 cancelBorder = u.e_2.f(BackgroundKt.b(k0.e_2.a(SizeKt.d(A.J_2.a(rowScope, modifier, 1.0F, false, 2, null),
               0.0F, 1, null), buttonShape), theme.getColors(composer, 6).getOnPrimary(), null, 2, null), Z0.i_2.k(lineWidth), theme.getColors(composer, 6).getOutline(), buttonShape);
         u.I_2 cancelRipple = R.x_2.c(true, 0.0F, theme.getColors(composer, 6).getPrimary(), 2, null);
         composer.S(140146054);
         int cancelChanged = actionBits == 32 ? 1 : 0;
         Object cachedCancel = composer.g();
         if (cancelChanged != 0 || cachedCancel == composerCompanion.a()) {
            cachedCancel = (d6.a_2) () -> cancelPoints(onAction);
            composer.J(cachedCancel);
         }

         d6.a_2 onCancel = (d6.a_2) cachedCancel;
         composer.I();
         // Mask 28 leaves enabled, role and label at their defaults. Only the interaction, the
         // indication and onClick are set.
         j_2 cancelModifier = PaddingKt.h(ClickableKt.b(cancelBorder, cancelInteraction, cancelRipple, false,
               null, null, onCancel, 28, null), I0.g_2.a(2131165381, composer, 6));
         D0.I_2 cancelBoxPolicy = BoxKt.h(alignment.e(), false);
         int cancelKeyHash = U.k_2.a(composer, 0);
         y_2 cancelLocals = composer.F();
         j_2 cancelComposed = h_2.e(composer, cancelModifier);
         d6.a_2 cancelFactory = node.a();
         if (!(composer.y() instanceof U.g_2)) {
            U.k_2.c();
         }

         composer.u();
         if (composer.p()) {
            composer.T(cancelFactory);
         } else {
            composer.H();
         }

         U.m_2 cancelUpdater = L1_2.a(composer);
         L1_2.c(cancelUpdater, cancelBoxPolicy, node.c());
         L1_2.c(cancelUpdater, cancelLocals, node.e());
         p_2 cancelSetHash = node.b();
         if (cancelUpdater.p() || !t_2.a(cancelUpdater.g(), cancelKeyHash)) {
            cancelUpdater.J(cancelKeyHash);
            cancelUpdater.n(cancelKeyHash, cancelSetHash);
         }

         L1_2.c(cancelUpdater, cancelComposed, node.d());
         BoxScopeInstance boxScope = BoxScopeInstance.a;
         long cancelTextSize = DimensionKt.dpToSp(I0.g_2.a(2131165389, composer, 6), composer, 0);
         R0.q_2.a_2 fontWeights = R0.q_2.b;
         R0.q_2 cancelFontWeight = fontWeights.a();
         R.D_2.a("\ubbf8\uc801\uc6a9", null, theme.getColors(composer, 6).getPrimary(), cancelTextSize, null, cancelFontWeight, null, 0L, null, null, 0L, 0, false, 0,
               0, null, null, composer, 196614, 0, 131026);
         composer.P();
         j_2 applyBackground = BackgroundKt.b(k0.e_2.a(SizeKt.d(A.J_2.a(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1,
               null), E.g_2.c(I0.g_2.a(2131165282, composer, 6))), theme.getColors(composer, 6).getPrimary(), null, 2, null);
         u.I_2 applyRipple = R.x_2.c(false, 0.0F, theme.getColors(composer, 6).getOnPrimary(), 3, null);
         composer.S(140175589);
         int applyChanged = actionBits == 32 ? 1 : 0;
         Object cachedApply = composer.g();
         if (applyChanged != 0 || cachedApply == composerCompanion.a()) {
            cachedApply = (d6.a_2) () -> applyPoints(onAction);
            composer.J(cachedApply);
         }

         d6.a_2 onApply = (d6.a_2) cachedApply;
         composer.I();
         j_2 applyModifier = PaddingKt.h(ClickableKt.b(applyBackground, applyInteraction, applyRipple, false,
               null, null, onApply, 28, null), I0.g_2.a(2131165381, composer, 6));
         D0.I_2 applyBoxPolicy = BoxKt.h(alignment.e(), false);
         int applyKeyHash = U.k_2.a(composer, 0);
         y_2 applyLocals = composer.F();
         j_2 applyComposed = h_2.e(composer, applyModifier);
         d6.a_2 applyFactory = node.a();
         if (!(composer.y() instanceof U.g_2)) {
            U.k_2.c();
         }

         composer.u();
         if (composer.p()) {
            composer.T(applyFactory);
         } else {
            composer.H();
         }

         U.m_2 applyUpdater = L1_2.a(composer);
         L1_2.c(applyUpdater, applyBoxPolicy, node.c());
         L1_2.c(applyUpdater, applyLocals, node.e());
         p_2 applySetHash = node.b();
         if (applyUpdater.p() || !t_2.a(applyUpdater.g(), applyKeyHash)) {
            applyUpdater.J(applyKeyHash);
            applyUpdater.n(applyKeyHash, applySetHash);
         }

         L1_2.c(applyUpdater, applyComposed, node.d());
         long applyTextSize = DimensionKt.dpToSp(I0.g_2.a(2131165389, composer, 6), composer, 0);
         R0.q_2 applyFontWeight = fontWeights.a();
         R.D_2.a("\uc801\uc6a9", null, theme.getColors(composer, 6).getOnPrimary(), applyTextSize, null, applyFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 196614, 0, 131026);
         // These three closing calls end the apply box, the button row and the column, in reverse
         // order of opening.
         composer.P();
         composer.P();
         composer.P();
         if (U.p_2.H()) {
            U.p_2.P();
         }
      }

      d1_2 scope = composer.A();
      if (scope != null) {
         // Bit 1 is added to $changed when the dialog restarts, so the restarted call is not
         // skipped.
         scope.a((nextComposer, force) -> restartDialog(uiState, onAction, onClose, $changed, (U.m_2) nextComposer, (Integer) force));
      }
   }

   private static final R5.I_2 checkJalraRaCoupon(l_2 onAction, PointInfoUiState uiState) {
      // false marks point park. The family panel sends true with its own coupon list.
      onAction.invoke(new PointInfoAction.ClickCheckOrGenerateCouponBtn(uiState.getJalraRaCoupons(), false));
      return R5.I_2.a;
   }

   private static final R5.I_2 clickJalraRaField(l_2 onAction) {
      onAction.invoke(new PointInfoAction.ClickPointFieldBtn(false));
      return R5.I_2.a;
   }

   private static final R5.I_2 resetJalraRa(l_2 onAction) {
      onAction.invoke(new PointInfoAction.ClickResetPointBtn(false));
      return R5.I_2.a;
   }

   private static final R5.I_2 inputNorvoLorCoupon(l_2 onAction) {
      onAction.invoke(new PointInfoAction.ClickInputPointCouponBtn(PointType.FAMILY_POINT));
      return R5.I_2.a;
   }

   private static final R5.I_2 openNorvoLorInfo(l_2 onAction) {
      onAction.invoke(new PointInfoAction.ClickPointInfoHeader(PointType.FAMILY_POINT));
      return R5.I_2.a;
   }

   private static final R5.I_2 checkNorvoLorCoupon(l_2 onAction, PointInfoUiState uiState) {
      onAction.invoke(new PointInfoAction.ClickCheckOrGenerateCouponBtn(uiState.getNorvoLorCoupons(), true));
      return R5.I_2.a;
   }

   private static final R5.I_2 clickNorvoLorField(l_2 onAction) {
      onAction.invoke(new PointInfoAction.ClickPointFieldBtn(true));
      return R5.I_2.a;
   }

   private static final R5.I_2 resetNorvoLor(l_2 onAction) {
      onAction.invoke(new PointInfoAction.ClickResetPointBtn(true));
      return R5.I_2.a;
   }

   private static final R5.I_2 inputJalraRaCoupon(l_2 onAction) {
      onAction.invoke(new PointInfoAction.ClickInputPointCouponBtn(PointType.POINT_PARK));
      return R5.I_2.a;
   }

   private static final R5.I_2 openJalraRaInfo(l_2 onAction) {
      onAction.invoke(new PointInfoAction.ClickPointInfoHeader(PointType.POINT_PARK));
      return R5.I_2.a;
   }
}

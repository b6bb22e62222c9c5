/*
 * Builds a full-screen point-discount dialog in Jetpack Compose and wires it to a
 * JalraRaViewModel, which is resolved through Hilt when the caller passes none.
 * PointInfoDialogRoot collects the view model's UI state and routes each item of its event flow
 * through handleSideEffect to the caller's callbacks: sub-dialogs, URL links, a progress dialog,
 * and apply, cancel and close. PointInfoDialog is the stateless layout: an app bar, a row of two
 * PointContent panels, a total-price bar, a divider and cancel/apply buttons. Small private
 * helpers turn each gesture into a PointInfoAction and send it back through onAction. Click
 * lambdas and interaction sources are cached in the Composer's slot table, so recomposition reuses
 * them until a parameter they capture is marked changed.
 */
package app.norvolor;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.compose.ComposeCalls;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;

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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.reflect.KFunction;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds only static composables and helpers and declares no fields, so all state lives in the
 * Composer's slot table and in the view model.
 */
public abstract class PointInfoDialogScreenKt {
   /**
    * Called from the cancel button's remembered click lambda; it only forwards CancelClicked to
    * onAction, and the view model decides what follows.
    */
   private static final Unit cancelPoints(Function1 onAction) {
      onAction.invoke(PointInfoAction.CancelClicked.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Called from the apply button's remembered click lambda; it forwards ApplyClicked, so any
    * apply work is triggered through the view model's event flow rather than here.
    */
   private static final Unit applyPoints(Function1 onAction) {
      onAction.invoke(PointInfoAction.ApplyClicked.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Re-runs PointInfoDialog when its recompose scope is invalidated. OR-ing 1 into the original
    * $changed sets the force bit, so the skip check cannot bypass the body, and updateChangedFlags
    * adjusts the per-parameter slots for the restart.
    */
   private static final Unit restartDialog(PointInfoUiState uiState, Function1 onAction, Function0 onClose, int $changed, Composer $composer, int force) {
      PointInfoDialog(uiState, onAction, onClose, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Entry composable. $changed packs a force bit at bit 0 and then three bits per parameter in
    * declaration order: showCouponInputDialog at mask 0xe, showPhotoZoomDialog at 0x70, and so on,
    * up to model at 0x1c00000. In $default, bit 0x80 means model was omitted and must be obtained
    * from the ViewModelStoreOwner. The seven callbacks are null-checked, and a null callback
    * throws before any group is started.
    */
   public static final void PointInfoDialogRoot(Function3 showCouponInputDialog, Function3 showPhotoZoomDialog, Function1 linkWebUrl, Function2 showNumberInputDialog, Function4 onApplyBtn, Function0 onCancelBtn, Function0 onClose, JalraRaViewModel model, Composer $composer, int $changed, int $default) {
      // May be replaced by a view model resolved below. The final value is also captured for
      // restarts, so later recompositions reuse the same instance.
      JalraRaViewModel currentModel = model;
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(showCouponInputDialog, "showCouponInputDialog");
      Intrinsics.checkNotNullParameter(showPhotoZoomDialog, "showPhotoZoomDialog");
      Intrinsics.checkNotNullParameter(linkWebUrl, "linkWebUrl");
      Intrinsics.checkNotNullParameter(showNumberInputDialog, "showNumberInputDialog");
      Intrinsics.checkNotNullParameter(onApplyBtn, "onApplyBtn");
      Intrinsics.checkNotNullParameter(onCancelBtn, "onCancelBtn");
      Intrinsics.checkNotNullParameter(onClose, "onClose");
      Composer composer = $composer.startRestartGroup(1322001590);
      // For each callback, a set $default bit marks the slot as 6 without comparing. Otherwise,
      // when the caller left the slot at 0 (uncertain), changedInstance decides: 4 means a new
      // instance and 2 means the same one. The next six blocks repeat this with the slot shifted
      // three bits, for example 32/16, then 256/128.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 6) == 0) {
         $dirty = (composer.changedInstance(showCouponInputDialog) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInstance(showPhotoZoomDialog) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 0x180;
      } else if (($changed & 0x180) == 0) {
         $dirty |= composer.changedInstance(linkWebUrl) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         $dirty |= composer.changedInstance(showNumberInputDialog) ? 2048 : 1024;
      }

      if (($default & 0x10) != 0) {
         $dirty |= 0x6000;
      } else if (($changed & 0x6000) == 0) {
         $dirty |= composer.changedInstance(onApplyBtn) ? 16384 : 8192;
      }

      if (($default & 0x20) != 0) {
         $dirty |= 0x30000;
      } else if (($changed & 0x30000) == 0) {
         $dirty |= composer.changedInstance(onCancelBtn) ? 131072 : 65536;
      }

      if (($default & 0x40) != 0) {
         $dirty |= 0x180000;
      } else if (($changed & 0x180000) == 0) {
         $dirty |= composer.changedInstance(onClose) ? 1048576 : 524288;
      }

      if (($changed & 0xc00000) == 0) {
         // Model slot: if model was omitted it counts as unchanged (0x400000). Otherwise bit
         // 0x1000000 of $changed selects an identity comparison (changedInstance) over an equality
         // comparison (changed), giving 0x800000 when different and 0x400000 when the same.
         $dirty |= ($default & 0x80) == 0 && ((0x1000000 & $changed) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 8388608 : 4194304;
      }

      // 0x492493 keeps the force bit and the low bit of all eight slots. Equality with 0x492492
      // means the force bit is clear and every slot reads 2, 6 or another value with that bit set;
      // a slot of 4 (changed) fails. For example, all unchanged gives
      // 2+16+128+1024+8192+65536+524288+4194304 = 0x492492, so the whole body is skipped if the
      // composer allows skipping.
      if ((0x492493 & $dirty) == 4793490 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Parameter defaults are resolved inside their own group so that a forced restart can
         // skip recomputing them.
         composer.startDefaults();
         // On a forced restart with valid defaults, the defaults group is skipped and the model
         // passed back by restartRoot, which is the one resolved earlier, is used as is.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 0x80) != 0) {
               // Clears bits 22–24 (0x1c00000) so the model slot reads as uncertain. The
               // remembered onAction reference below then checks the instance itself instead of
               // trusting a stale flag.
               $dirty &= 0xfe3fffff;
            }
         } else if (($default & 0x80) != 0) {
            // No view model passed in: obtain one from the current ViewModelStoreOwner
            composer.startReplaceableGroup(1890788296);
            // LocalViewModelStoreOwner normally supplies the nearest activity, fragment or
            // navigation entry. Without one no view model can be scoped, so composition fails with
            // this exception.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            // The Hilt factory lets the view model receive injected dependencies; the plain
            // default factory would not know how to construct it.
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
            composer.startReplaceableGroup(1729797275);
            // Owners that expose default creation extras, such as navigation arguments, pass them
            // on; any other owner gets empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Returns the instance already stored for this owner and class, or creates one with
            // the Hilt factory. Because the owner's store keeps it, the same view model survives
            // recomposition and configuration changes.
            ViewModel created = ViewModelKt.viewModel(JalraRaViewModel.class, owner, null, factory, extras, composer, 36936, 0);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            currentModel = (JalraRaViewModel) created;
            // The resolved model was not compared against the previous one, so its slot is reset
            // to uncertain for the same reason as in the skipped-defaults branch.
            $dirty &= 0xfe3fffff;
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1322001590, $dirty, -1, "sjw.core.monkeysphone.ui.screen.norvolor.PointInfoDialogRoot (PointInfoDialogScreen.kt:52)");
         }

         // Turns the view model's UI state stream into a Compose State that is collected only
         // while the lifecycle is active. Reading its value later subscribes this scope to
         // recomposition.
         State uiState = FlowExtKt.collectAsStateWithLifecycle(currentModel.getUiState(), (LifecycleOwner) null, null, null, composer, 0, 7);
         // The Android context from the composition is needed for toasts and for constructing the
         // progress dialog.
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // The progress dialog is built here and captured by the side-effect handler, which shows
         // or dismisses it on ShowProgressBar and DismissProgressBar events.
         ProgressDialog progressDialog = new ProgressDialog(context);
         Flow sideEffects = currentModel.getEventFlow();
         composer.startReplaceGroup(1887361064);
         // The handler must be rebuilt if anything it captures differs: the context or progress
         // dialog by identity, or any callback slot holding its changed value. Those values are 4,
         // 32, 256, 2048, 16384, 131072 and 1048576 for the seven callbacks in order.
         boolean handlerChanged = composer.changedInstance(context) | ($dirty & 0xe) == 4 | ($dirty & 0x70) == 32 | ($dirty & 0x380) == 256
               | ($dirty & 0x1c00) == 2048 | composer.changedInstance(progressDialog) | (0xe000 & $dirty) == 16384 | (0x70000 & $dirty) == 131072
               | (0x380000 & $dirty) == 1048576;
         Object cachedHandler = composer.rememberedValue();
         // Composer.Companion.getEmpty() is the sentinel for an unwritten slot, so the handler is
         // always created on first composition and then reused until a captured value changes.
         if (handlerChanged || cachedHandler == Composer.Companion.getEmpty()) {
            // Routes view model side effects to the caller's callbacks
            Function1 handler = sideEffect -> handleSideEffect(context, showCouponInputDialog, showPhotoZoomDialog, linkWebUrl, showNumberInputDialog, progressDialog, onApplyBtn, onCancelBtn, onClose, (PointInfoEvent) sideEffect);
            composer.updateRememberedValue(handler);
            cachedHandler = handler;
         }

         // Casting back from the slot table is sound only because this group always stores a
         // Function1 at this position; reordering the remember groups would break that.
         Function1 onSideEffect = (Function1) cachedHandler;
         composer.endReplaceGroup();
         // Hands the event flow and the cached handler to collectSideEffect, so each event the
         // view model emits ends up in handleSideEffect.
         CoroutineExtensionsKt.collectSideEffect(sideEffects, null, null, onSideEffect, composer, 0, 6);
         // Reading the State here, inside the restart group, is what makes a new UI state trigger
         // recomposition of this function.
         PointInfoUiState state = uiStateValue(uiState);
         composer.startReplaceGroup(1887408210);
         // The expression (slot & 0x1c00000) ^ 0xc00000 is greater than 0x800000 only for slots 0
         // and 0x400000; it then asks changedInstance. A slot of exactly 0x800000 forces a rebuild
         // without asking. For example, after the slot is cleared to 0, the XOR gives 0xc00000,
         // which is larger, so the current model is compared by identity.
         int modelChanged = ($dirty & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changedInstance(currentModel) || ($dirty & 0xc00000) == 8388608 ? 1 : 0;
         Object cachedOnAction = composer.rememberedValue();
         if (modelChanged != 0 || cachedOnAction == Composer.Companion.getEmpty()) {
            // Bound reference to the view model's onAction
            final class OnActionReference extends FunctionReferenceImpl implements Function1 {
               OnActionReference(Object receiver) {
                  // Arity 1 and the bound receiver are what invoke relies on. The class, name and
                  // signature arguments describe the referenced member for reflection.
                  super(1, receiver, JalraRaViewModel.class, "onAction", "onAction(Lsjw/core/monkeysphone/ui/screen/norvolor/PointInfoAction;)V", 0);
               }

               @Override
               public Object invoke(Object action) {
                  onAction((PointInfoAction) action);
                  return Unit.INSTANCE;
               }

               /**
                * Rejects a null action before delegating, so handleAction is never called with
                * null.
                */
               public final void onAction(PointInfoAction p0) {
                  Intrinsics.checkNotNullParameter(p0, "p0");
                  ((JalraRaViewModel) receiver).handleAction(p0);
               }
            }
            // The reference is rebuilt only when the model changed, so PointInfoDialog keeps
            // receiving the same onAction instance and its onAction-keyed lambdas are not
            // recreated needlessly.
            cachedOnAction = new OnActionReference(currentModel);
            composer.updateRememberedValue(cachedOnAction);
         }

         KFunction onAction = (KFunction) cachedOnAction;
         composer.endReplaceGroup();
         // onClose occupies bits 19–21 (0x380000) of $dirty; shifting right by 12 moves it to
         // 0x380, the third slot of PointInfoDialog. The other two slots stay uncertain, and the
         // stability flag of PointInfoUiState is added.
         PointInfoDialog(state, (Function1) onAction, onClose, composer, PointInfoUiState.$stable | $dirty >> 12 & 0x380);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // A null scope means nothing read in this group can invalidate it, so no restart lambda is
      // registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Capturing the resolved model lets a restart reuse it. restartRoot passes it back with
         // the original $default and the force bit set, and the defaults block is then skipped
         // unless defaults were invalidated.
         JalraRaViewModel restartModel = currentModel;
         scope.updateScope((nextComposer, force) -> restartRoot(showCouponInputDialog, showPhotoZoomDialog, linkWebUrl, showNumberInputDialog, onApplyBtn, onCancelBtn, onClose, restartModel, $changed, $default, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Unwraps the collected state. The cast holds because the State comes from the view model's UI
    * state flow.
    */
   private static final PointInfoUiState uiStateValue(State state) {
      return (PointInfoUiState) state.getValue();
   }

   /**
    * Dispatches one view-model event to the matching callback or Android helper, using instanceof
    * checks in order. Events carrying data are unpacked so callers receive plain arguments rather
    * than the event object.
    */
   static final Unit handleSideEffect(Context context, Function3 showCouponInputDialog, Function3 showPhotoZoomDialog, Function1 linkWebUrl, Function2 showNumberInputDialog, ProgressDialog progressDialog, Function4 onApplyBtn, Function0 onCancelBtn, Function0 onClose, PointInfoEvent sideEffect) {
      Intrinsics.checkNotNullParameter(sideEffect, "sideEffect");
      // Toast2 and Popup are handled alike: both only show their message as a toast.
      if (sideEffect instanceof Toast2) {
         ToastUtil.showToast(context, ((Toast2) sideEffect).getMessage());
      } else if (sideEffect instanceof Popup) {
         ToastUtil.showToast(context, ((Popup) sideEffect).getMessage());
      } else if (sideEffect instanceof PointInfoEvent.ShowCouponInputDialog) {
         // Passes the telecom value, the coupon list and the isNorvoLor flag, in that order, to
         // the caller's coupon-input dialog.
         PointInfoEvent.ShowCouponInputDialog couponDialog = (PointInfoEvent.ShowCouponInputDialog) sideEffect;
         showCouponInputDialog.invoke(couponDialog.getTelecom(), couponDialog.getCouponList(), couponDialog.isNorvoLor());
      } else if (sideEffect instanceof PointInfoEvent.ShowPhotoZoomDialog) {
         // Same argument order as the coupon dialog, but with the image list instead of the coupon
         // list.
         PointInfoEvent.ShowPhotoZoomDialog photoDialog = (PointInfoEvent.ShowPhotoZoomDialog) sideEffect;
         showPhotoZoomDialog.invoke(photoDialog.getTelecom(), photoDialog.getImgList(), photoDialog.isNorvoLor());
      } else if (sideEffect instanceof PointInfoEvent.LinkWebUrl) {
         linkWebUrl.invoke(((PointInfoEvent.LinkWebUrl) sideEffect).getUrl());
      } else if (sideEffect instanceof PointInfoEvent.ShowNumberInputDialog) {
         // The number-input dialog receives the maximum point value, which presumably bounds what
         // the user may enter, plus the same isNorvoLor flag.
         PointInfoEvent.ShowNumberInputDialog numberDialog = (PointInfoEvent.ShowNumberInputDialog) sideEffect;
         showNumberInputDialog.invoke(numberDialog.getMaxPoint(), numberDialog.isNorvoLor());
      } else if (sideEffect instanceof PointInfoEvent.DismissProgressBar) {
         progressDialog.dismiss();
      } else if (sideEffect instanceof PointInfoEvent.ShowProgressBar) {
         progressDialog.show();
      } else if (sideEffect instanceof PointInfoEvent.OnApplyBtn) {
         // The four lists and values travel together in one event and are handed to onApplyBtn in
         // one call.
         PointInfoEvent.OnApplyBtn apply = (PointInfoEvent.OnApplyBtn) sideEffect;
         onApplyBtn.invoke(apply.getJalraRa(), apply.getJalraRaCouponList(), apply.getNorvoLor(), apply.getFamilyCouponList());
      } else if (sideEffect instanceof PointInfoEvent.OnCancelBtn) {
         onCancelBtn.invoke();
      } else {
         // OnClose is a singleton and is matched by equality. Any other event type that reaches
         // this point throws NoWhenBranchMatchedException rather than being ignored.
         if (!Intrinsics.areEqual(sideEffect, PointInfoEvent.OnClose.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         onClose.invoke();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry for PointInfoDialogRoot. It keeps the original $default bits and adds the force
    * bit, so the body runs again with the captured callbacks and the previously resolved model.
    */
   private static final Unit restartRoot(Function3 showCouponInputDialog, Function3 showPhotoZoomDialog, Function1 linkWebUrl, Function2 showNumberInputDialog, Function4 onApplyBtn, Function0 onCancelBtn, Function0 onClose, JalraRaViewModel model, int $changed, int $default, Composer $composer, int force) {
      PointInfoDialogRoot(showCouponInputDialog, showPhotoZoomDialog, linkWebUrl, showNumberInputDialog, onApplyBtn, onCancelBtn, onClose, model, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Stateless layout: renders uiState and reports gestures only through onAction, except the app
    * bar's close, which goes directly to onClose. Its $changed uses three slots: uiState at 0xe,
    * onAction at 0x70 and onClose at 0x380.
    */
   public static final void PointInfoDialog(PointInfoUiState uiState, Function1 onAction, Function0 onClose, Composer $composer, int $changed) {
      int partialDirty = $changed;
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      Intrinsics.checkNotNullParameter(onAction, "onAction");
      Intrinsics.checkNotNullParameter(onClose, "onClose");
      Composer composer = $composer.startRestartGroup(1689429857);
      if (($changed & 6) == 0) {
         // Bit 8 is the top bit of the uiState slot and selects identity comparison; without it,
         // equality is used. The result is 4 for changed and 2 for same.
         partialDirty = ((($changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         partialDirty |= composer.changedInstance(onAction) ? 32 : 16;
      }

      // The onClose slot is filled the same way: 256 if the instance changed, 128 if not.
      int $dirty = ($changed & 0x180) == 0 ? partialDirty | (composer.changedInstance(onClose) ? 256 : 128) : partialDirty;
      // 0x93 keeps the force bit and the low bit of the three slots. For example, all three
      // unchanged gives 2|16|128 = 146, so the body is skipped when the composer allows it.
      if (($dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1689429857, $dirty, -1, "sjw.core.monkeysphone.ui.screen.norvolor.PointInfoDialog (PointInfoDialogScreen.kt:110)");
         }

         Modifier.Companion modifier = Modifier.Companion;
         // The outer column fills the screen and paints the theme's background color behind every
         // child.
         Modifier fillModifier = ComposeCalls.fillMaxSizeDefault(modifier, 0.0F, 1, null);
         AppTheme theme = AppTheme.INSTANCE;
         Modifier backgroundModifier = ComposeCalls.backgroundbw27NRUDefault(fillModifier, theme.getColors(composer, 6).getBackground(), null, 2, null);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical topArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         // Children stack from the top, aligned to the start edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), composer, 0);
         // The composite key hash, composition locals and materialized modifier are gathered
         // before the node is emitted, because the updater below writes them into it.
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 columnFactory = node.getConstructor();
         // Each layout node below must be emitted into an applier of type Applier. Otherwise
         // ComposablesKt.invalidApplier() is called before insertion.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // When inserting, a new layout node is created from the factory. On recomposition the
         // existing node at this position is reused instead.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         // The updater writes the measure policy, locals and modifier on every pass. The key hash
         // is only reapplied when inserting or when it differs from the remembered one, which
         // avoids redundant node updates.
         Composer columnUpdater = ComposeCalls.updaterConstructorimpl(composer);
         ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         Function2 columnSetHash = node.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetHash);
         }

         ComposeCalls.updaterSetimpl(columnUpdater, columnModifier, node.getSetModifier());
         // ColumnScope supplies weight and align for the children below; they are only valid
         // inside this column.
         ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
         // TopAppBar takes onClose as its second parameter, so the onClose slot (0x380) shifted
         // right by 3 lands at 0x70. The 6 marks the constant title string as static.
         TopAppBarKt.TopAppBar("\ud3ec\uc778\ud2b8 \ud560\uc778", onClose, composer, $dirty >> 3 & 0x70 | 6);
         // Weight 1 gives the panel row all height left after the app bar, price bar, divider and
         // buttons are measured.
         Modifier rowWeight = ComposeCalls.weightDefault(columnScope, ComposeCalls.fillMaxWidthDefault(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWeight);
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
         Function2 rowSetHash = node.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetHash);
         }

         ComposeCalls.updaterSetimpl(rowUpdater, rowModifier, node.getSetModifier());
         RowScope rowScope = RowScopeInstance.INSTANCE;
         // The first panel is fed from the JalraRa fields of the state.
         int jalraRaDiscount = uiState.getJalraRaDiscount();
         List jalraRaCoupons = uiState.getJalraRaCoupons();
         // The inner modifier passes zero for the second and fourth padding values, keeping only
         // the two horizontal dimension resources.
         Modifier jalraRaInnerModifier = ComposeCalls.paddingqDBjuR0Default(modifier, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 0.0F,
               PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6), 0.0F, 10, null);
         // Both panels use weight 1 in the row, so they split its width equally.
         Modifier jalraRaWeight = ComposeCalls.weightDefault(rowScope, modifier, 1.0F, false, 2, null);
         float jalraRaTop = PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6);
         // The outer modifier adds a top padding taken from the same resource as one of the
         // horizontal paddings.
         Modifier jalraRaModifier = ComposeCalls.paddingqDBjuR0Default(jalraRaWeight, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), jalraRaTop,
               PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6), 0.0F, 8, null);
         composer.startReplaceGroup(139990183);
         // The onAction slot. Every click lambda below captures onAction, so each is rebuilt only
         // when this slot equals 32 (changed) or its slot is still empty.
         int actionBits = $dirty & 0x70;
         int jalraRaInputChanged = actionBits == 32 ? 1 : 0;
         Object cachedJalraRaInput = composer.rememberedValue();
         // Each remember group has its own key, so the ten panel callbacks are stored
         // independently and cannot be confused if one group is skipped.
         if (jalraRaInputChanged != 0 || cachedJalraRaInput == Composer.Companion.getEmpty()) {
            cachedJalraRaInput = (Function0) () -> inputJalraRaCoupon(onAction);
            composer.updateRememberedValue(cachedJalraRaInput);
         }

         Function0 onJalraRaInput = (Function0) cachedJalraRaInput;
         composer.endReplaceGroup();
         composer.startReplaceGroup(139995248);
         int jalraRaInfoChanged = actionBits == 32 ? 1 : 0;
         Object cachedJalraRaInfo = composer.rememberedValue();
         if (jalraRaInfoChanged != 0 || cachedJalraRaInfo == Composer.Companion.getEmpty()) {
            cachedJalraRaInfo = (Function0) () -> openJalraRaInfo(onAction);
            composer.updateRememberedValue(cachedJalraRaInfo);
         }

         Function0 onJalraRaInfo = (Function0) cachedJalraRaInfo;
         composer.endReplaceGroup();
         composer.startReplaceGroup(140000208);
         int stateBits = $dirty & 0xe;
         // This lambda also captures uiState and reads its coupon list on click. It is therefore
         // rebuilt when uiState changed: slot value 4, or bit 8 set with a different instance.
         // Otherwise a click would send an outdated list.
         int jalraRaCheckChanged = (actionBits == 32 ? 1 : 0) | (stateBits != 4 && (($dirty & 8) == 0 || !composer.changedInstance(uiState)) ? 0 : 1);
         Object cachedJalraRaCheck = composer.rememberedValue();
         if (jalraRaCheckChanged != 0 || cachedJalraRaCheck == Composer.Companion.getEmpty()) {
            cachedJalraRaCheck = (Function0) () -> checkJalraRaCoupon(onAction, uiState);
            composer.updateRememberedValue(cachedJalraRaCheck);
         }

         Function0 onJalraRaCheck = (Function0) cachedJalraRaCheck;
         composer.endReplaceGroup();
         composer.startReplaceGroup(140014630);
         int jalraRaFieldChanged = actionBits == 32 ? 1 : 0;
         Object cachedJalraRaField = composer.rememberedValue();
         if (jalraRaFieldChanged != 0 || cachedJalraRaField == Composer.Companion.getEmpty()) {
            cachedJalraRaField = (Function0) () -> clickJalraRaField(onAction);
            composer.updateRememberedValue(cachedJalraRaField);
         }

         Function0 onJalraRaField = (Function0) cachedJalraRaField;
         composer.endReplaceGroup();
         composer.startReplaceGroup(140019206);
         int jalraRaResetChanged = actionBits == 32 ? 1 : 0;
         Object cachedJalraRaReset = composer.rememberedValue();
         if (jalraRaResetChanged != 0 || cachedJalraRaReset == Composer.Companion.getEmpty()) {
            cachedJalraRaReset = (Function0) () -> resetJalraRa(onAction);
            composer.updateRememberedValue(cachedJalraRaReset);
         }

         Function0 onJalraRaReset = (Function0) cachedJalraRaReset;
         composer.endReplaceGroup();
         // The first panel receives a string, a drawable resource, its coupon list, a second
         // string, its discount and five callbacks, in that order; the two modifiers come last.
         PointContentKt.PointContent("\ud3ec\uc778\ud2b8 \ud30c\ud06c\ub780?", 2131231578, jalraRaCoupons,
               "\ud3ec\uc778\ud2b8 \ud30c\ud06c \ud560\uc778\uc561", jalraRaDiscount, onJalraRaInput, onJalraRaInfo, onJalraRaCheck, onJalraRaField, onJalraRaReset, jalraRaInnerModifier, jalraRaModifier, composer,
               3126, 0, 0);
         // The second panel mirrors the first but reads the NorvoLor fields and sends FAMILY_POINT
         // or true-flagged actions.
         int norvoLorDiscount = uiState.getNorvoLorDiscount();
         List norvoLorCoupons = uiState.getNorvoLorCoupons();
         Modifier norvoLorInnerModifier = ComposeCalls.paddingqDBjuR0Default(modifier, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 0.0F,
               PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6), 0.0F, 10, null);
         Modifier norvoLorWeight = ComposeCalls.weightDefault(rowScope, modifier, 1.0F, false, 2, null);
         float norvoLorTop = PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6);
         // Here the two horizontal dimension resources are swapped compared with the first panel's
         // outer modifier, so the two panels' paddings mirror each other around the gap between
         // them.
         Modifier norvoLorModifier = ComposeCalls.paddingqDBjuR0Default(norvoLorWeight, PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6), norvoLorTop,
               PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 0.0F, 8, null);
         composer.startReplaceGroup(140042985);
         int norvoLorInputChanged = actionBits == 32 ? 1 : 0;
         Object cachedNorvoLorInput = composer.rememberedValue();
         if (norvoLorInputChanged != 0 || cachedNorvoLorInput == Composer.Companion.getEmpty()) {
            cachedNorvoLorInput = (Function0) () -> inputNorvoLorCoupon(onAction);
            composer.updateRememberedValue(cachedNorvoLorInput);
         }

         Function0 onNorvoLorInput = (Function0) cachedNorvoLorInput;
         composer.endReplaceGroup();
         composer.startReplaceGroup(140048114);
         int norvoLorInfoChanged = actionBits == 32 ? 1 : 0;
         Object cachedNorvoLorInfo = composer.rememberedValue();
         if (norvoLorInfoChanged != 0 || cachedNorvoLorInfo == Composer.Companion.getEmpty()) {
            cachedNorvoLorInfo = (Function0) () -> openNorvoLorInfo(onAction);
            composer.updateRememberedValue(cachedNorvoLorInfo);
         }

         Function0 onNorvoLorInfo = (Function0) cachedNorvoLorInfo;
         composer.endReplaceGroup();
         composer.startReplaceGroup(140053265);
         int familyCheckActionChanged = actionBits == 32 ? 1 : 0;
         // Like the first panel's check lambda, it captures uiState, so a changed state also
         // forces a rebuild.
         int norvoLorCheckChanged = (stateBits != 4 && (($dirty & 8) == 0 || !composer.changedInstance(uiState)) ? 0 : 1) | familyCheckActionChanged;
         Object cachedNorvoLorCheck = composer.rememberedValue();
         if (norvoLorCheckChanged != 0 || cachedNorvoLorCheck == Composer.Companion.getEmpty()) {
            cachedNorvoLorCheck = (Function0) () -> checkNorvoLorCoupon(onAction, uiState);
            composer.updateRememberedValue(cachedNorvoLorCheck);
         }

         Function0 onNorvoLorCheck = (Function0) cachedNorvoLorCheck;
         composer.endReplaceGroup();
         composer.startReplaceGroup(140063141);
         int norvoLorFieldChanged = actionBits == 32 ? 1 : 0;
         Object cachedNorvoLorField = composer.rememberedValue();
         if (norvoLorFieldChanged != 0 || cachedNorvoLorField == Composer.Companion.getEmpty()) {
            cachedNorvoLorField = (Function0) () -> clickNorvoLorField(onAction);
            composer.updateRememberedValue(cachedNorvoLorField);
         }

         Function0 onNorvoLorField = (Function0) cachedNorvoLorField;
         composer.endReplaceGroup();
         composer.startReplaceGroup(140076293);
         int norvoLorResetChanged = actionBits == 32 ? 1 : 0;
         Object cachedNorvoLorReset = composer.rememberedValue();
         if (norvoLorResetChanged != 0 || cachedNorvoLorReset == Composer.Companion.getEmpty()) {
            cachedNorvoLorReset = (Function0) () -> resetNorvoLor(onAction);
            composer.updateRememberedValue(cachedNorvoLorReset);
         }

         Function0 onNorvoLorReset = (Function0) cachedNorvoLorReset;
         composer.endReplaceGroup();
         PointContentKt.PointContent("\ud328\ubc00\ub9ac \ud3ec\uc778\ud2b8\ub780?", 2131231128, norvoLorCoupons,
               "\ud328\ubc00\ub9ac \ud3ec\uc778\ud2b8 \ud560\uc778\uc561", norvoLorDiscount, onNorvoLorInput, onNorvoLorInfo, onNorvoLorCheck, onNorvoLorField, onNorvoLorReset, norvoLorInnerModifier,
               norvoLorModifier, composer, 3126, 0, 0);
         // Closes the panel row. Every startReusableNode must be matched by endNode in order, or
         // later children would attach to the wrong parent.
         composer.endNode();
         // The total price is converted with String.valueOf and shown at full width. No formatting
         // is applied here.
         PointTotalPriceBarKt.PointTotalPriceBar(String.valueOf(uiState.getTotalPrice()), ComposeCalls.fillMaxWidthDefault(modifier, 0.0F, 1, null), composer, 48, 0);
         // One unit, converted to dp, is used both as the divider thickness and as the cancel
         // button's border width.
         float lineWidth = 1;
         float dividerThickness = ComposeCalls.dpConstructorimpl(lineWidth);
         long dividerColor = theme.getColors(composer, 6).getOutline();
         // The divider is inset horizontally by the same dimension resource used for panel
         // padding, and it takes the theme's outline color.
         ComposeCalls.HorizontalDivider9IZ8Weo(ComposeCalls.paddingVpY3zN4Default(modifier, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 0.0F, 2, null), dividerThickness, dividerColor, composer,
               48, 0);
         // The button row takes 40% of the width and is centered horizontally in the column. Its
         // height and padding come from dimension resources.
         Modifier buttonRowModifier = ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(columnScope.align(SizeKt.fillMaxWidth(modifier, 0.4F), alignment.getCenterHorizontally()),
               PrimitiveResources_androidKt.dimensionResource(2131165290, composer, 6)), PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6));
         // Buttons are spaced by a fixed dimension, the group is centered horizontally, and the
         // buttons are centered vertically.
         MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedByD5KLDUw(PrimitiveResources_androidKt.dimensionResource(2131165286, composer, 6), alignment.getCenterHorizontally()), alignment.getCenterVertically(), composer, 48);
         int buttonRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
         Modifier buttonRowComposed = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
         Function0 buttonRowFactory = node.getConstructor();
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(buttonRowFactory);
         } else {
            composer.useNode();
         }

         Composer buttonRowUpdater = ComposeCalls.updaterConstructorimpl(composer);
         ComposeCalls.updaterSetimpl(buttonRowUpdater, buttonRowPolicy, node.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(buttonRowUpdater, buttonRowLocals, node.getSetResolvedCompositionLocals());
         Function2 buttonRowSetHash = node.getSetCompositeKeyHash();
         if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), buttonRowKeyHash)) {
            buttonRowUpdater.updateRememberedValue(buttonRowKeyHash);
            buttonRowUpdater.apply(buttonRowKeyHash, buttonRowSetHash);
         }

         ComposeCalls.updaterSetimpl(buttonRowUpdater, buttonRowComposed, node.getSetModifier());
         composer.startReplaceGroup(140120738);
         // These remember groups use no key, so each button keeps one MutableInteractionSource for
         // the lifetime of this composition and its press state is not lost on recomposition.
         Object cachedCancelInteraction = composer.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (cachedCancelInteraction == composerCompanion.getEmpty()) {
            cachedCancelInteraction = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(cachedCancelInteraction);
         }

         MutableInteractionSource cancelInteraction = (MutableInteractionSource) cachedCancelInteraction;
         composer.endReplaceGroup();
         composer.startReplaceGroup(140123138);
         Object cachedApplyInteraction = composer.rememberedValue();
         if (cachedApplyInteraction == composerCompanion.getEmpty()) {
            cachedApplyInteraction = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(cachedApplyInteraction);
         }

         MutableInteractionSource applyInteraction = (MutableInteractionSource) cachedApplyInteraction;
         composer.endReplaceGroup();
         // One rounded shape is shared by the cancel button's clip and its border, so the outline
         // follows the clipped corners.
         RoundedCornerShape buttonShape = ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165282, composer, 6));
         // The cancel button takes weight 1 and full height, is clipped to the shape, is filled
         // with onPrimary and gets a one-dp outline border.
         Modifier cancelBorder = ComposeCalls.borderxT4_qwU(ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(ComposeCalls.fillMaxHeightDefault(ComposeCalls.weightDefault(rowScope, modifier, 1.0F, false, 2, null),
               0.0F, 1, null), buttonShape), theme.getColors(composer, 6).getOnPrimary(), null, 2, null), ComposeCalls.dpConstructorimpl(lineWidth), theme.getColors(composer, 6).getOutline(), buttonShape);
         // The ripple uses the primary color, which stands out against the onPrimary fill of the
         // cancel button.
         Indication cancelRipple = ComposeCalls.rippleH2RKhpsDefault(true, 0.0F, theme.getColors(composer, 6).getPrimary(), 2, null);
         composer.startReplaceGroup(140146054);
         // Rebuilt only when onAction changes, like the panel lambdas.
         int cancelChanged = actionBits == 32 ? 1 : 0;
         Object cachedCancel = composer.rememberedValue();
         if (cancelChanged != 0 || cachedCancel == composerCompanion.getEmpty()) {
            cachedCancel = (Function0) () -> cancelPoints(onAction);
            composer.updateRememberedValue(cachedCancel);
         }

         Function0 onCancel = (Function0) cachedCancel;
         composer.endReplaceGroup();
         // Padding is applied after clickable, so the whole button area, padding included,
         // responds to taps while the text sits inset.
         Modifier cancelModifier = ComposeCalls.padding3ABfNKs(ComposeCalls.clickableO2vRcR0Default(cancelBorder, cancelInteraction, cancelRipple, false,
               null, null, onCancel, 28, null), PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6));
         // Centers the single text child inside each button box.
         MeasurePolicy cancelBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
         int cancelKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap cancelLocals = composer.getCurrentCompositionLocalMap();
         Modifier cancelComposed = ComposedModifierKt.materializeModifier(composer, cancelModifier);
         Function0 cancelFactory = node.getConstructor();
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(cancelFactory);
         } else {
            composer.useNode();
         }

         Composer cancelUpdater = ComposeCalls.updaterConstructorimpl(composer);
         ComposeCalls.updaterSetimpl(cancelUpdater, cancelBoxPolicy, node.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(cancelUpdater, cancelLocals, node.getSetResolvedCompositionLocals());
         Function2 cancelSetHash = node.getSetCompositeKeyHash();
         if (cancelUpdater.getInserting() || !Intrinsics.areEqual(cancelUpdater.rememberedValue(), cancelKeyHash)) {
            cancelUpdater.updateRememberedValue(cancelKeyHash);
            cancelUpdater.apply(cancelKeyHash, cancelSetHash);
         }

         ComposeCalls.updaterSetimpl(cancelUpdater, cancelComposed, node.getSetModifier());
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The text size is read as a dimension resource and converted to sp through the app's
         // DimensionKt helper.
         long cancelTextSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165389, composer, 6), composer, 0);
         FontWeight.Companion fontWeights = FontWeight.Companion;
         FontWeight cancelFontWeight = fontWeights.getBold();
         ComposeCalls.Text4IGK_g("\ubbf8\uc801\uc6a9", null, theme.getColors(composer, 6).getPrimary(), cancelTextSize, null, cancelFontWeight, null, 0L, null, null, 0L, 0, false, 0,
               0, null, null, composer, 196614, 0, 131026);
         // Closes the cancel box, so the apply box becomes the next sibling in the button row.
         composer.endNode();
         // The apply button has the same weight and shape but a primary fill and no border,
         // inverting the cancel button's colors.
         Modifier applyBackground = ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(ComposeCalls.fillMaxHeightDefault(ComposeCalls.weightDefault(rowScope, modifier, 1.0F, false, 2, null), 0.0F, 1,
               null), ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165282, composer, 6))), theme.getColors(composer, 6).getPrimary(), null, 2, null);
         // The ripple uses onPrimary, matching the apply button's text color against its primary
         // fill.
         Indication applyRipple = ComposeCalls.rippleH2RKhpsDefault(false, 0.0F, theme.getColors(composer, 6).getOnPrimary(), 3, null);
         composer.startReplaceGroup(140175589);
         int applyChanged = actionBits == 32 ? 1 : 0;
         Object cachedApply = composer.rememberedValue();
         if (applyChanged != 0 || cachedApply == composerCompanion.getEmpty()) {
            cachedApply = (Function0) () -> applyPoints(onAction);
            composer.updateRememberedValue(cachedApply);
         }

         Function0 onApply = (Function0) cachedApply;
         composer.endReplaceGroup();
         // Built like the cancel modifier: the clickable applies to the padded box, using the
         // remembered apply interaction source.
         Modifier applyModifier = ComposeCalls.padding3ABfNKs(ComposeCalls.clickableO2vRcR0Default(applyBackground, applyInteraction, applyRipple, false,
               null, null, onApply, 28, null), PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6));
         MeasurePolicy applyBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
         int applyKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap applyLocals = composer.getCurrentCompositionLocalMap();
         Modifier applyComposed = ComposedModifierKt.materializeModifier(composer, applyModifier);
         Function0 applyFactory = node.getConstructor();
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(applyFactory);
         } else {
            composer.useNode();
         }

         Composer applyUpdater = ComposeCalls.updaterConstructorimpl(composer);
         ComposeCalls.updaterSetimpl(applyUpdater, applyBoxPolicy, node.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(applyUpdater, applyLocals, node.getSetResolvedCompositionLocals());
         Function2 applySetHash = node.getSetCompositeKeyHash();
         if (applyUpdater.getInserting() || !Intrinsics.areEqual(applyUpdater.rememberedValue(), applyKeyHash)) {
            applyUpdater.updateRememberedValue(applyKeyHash);
            applyUpdater.apply(applyKeyHash, applySetHash);
         }

         ComposeCalls.updaterSetimpl(applyUpdater, applyComposed, node.getSetModifier());
         long applyTextSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165389, composer, 6), composer, 0);
         FontWeight applyFontWeight = fontWeights.getBold();
         ComposeCalls.Text4IGK_g("\uc801\uc6a9", null, theme.getColors(composer, 6).getOnPrimary(), applyTextSize, null, applyFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 196614, 0, 131026);
         // These three calls close the apply box, the button row and the outer column. The order
         // must mirror the startReusableNode calls.
         composer.endNode();
         composer.endNode();
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // Registers a restart that re-invokes PointInfoDialog with the same arguments when state
      // read in this group changes.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((nextComposer, force) -> restartDialog(uiState, onAction, onClose, $changed, (Composer) nextComposer, (Integer) force));
      }
   }

   /**
    * Sends the current first-panel coupon list with false. It reads uiState when clicked, which is
    * why its cached lambda is also keyed on uiState.
    */
   private static final Unit checkJalraRaCoupon(Function1 onAction, PointInfoUiState uiState) {
      onAction.invoke(new PointInfoAction.ClickInputPointCouponBtn(uiState.getJalraRaCoupons(), false));
      return Unit.INSTANCE;
   }

   /**
    * false marks the first panel; the NorvoLor counterpart sends true.
    */
   private static final Unit clickJalraRaField(Function1 onAction) {
      onAction.invoke(new PointInfoAction.ClickPointFieldBtn(false));
      return Unit.INSTANCE;
   }

   /**
    * Reset for the first panel: ClickResetPointBtn with false.
    */
   private static final Unit resetJalraRa(Function1 onAction) {
      onAction.invoke(new PointInfoAction.ClickResetPointBtn(false));
      return Unit.INSTANCE;
   }

   /**
    * Sends ClickPointInfoHeader for FAMILY_POINT; it is wired as the second panel's first
    * callback.
    */
   private static final Unit inputNorvoLorCoupon(Function1 onAction) {
      onAction.invoke(new PointInfoAction.ClickPointInfoHeader(PointType.FAMILY_POINT));
      return Unit.INSTANCE;
   }

   /**
    * Sends ClickCheckOrGenerateCouponBtn with FAMILY_POINT for the second panel.
    */
   private static final Unit openNorvoLorInfo(Function1 onAction) {
      onAction.invoke(new PointInfoAction.ClickCheckOrGenerateCouponBtn(PointType.FAMILY_POINT));
      return Unit.INSTANCE;
   }

   /**
    * Sends the second panel's coupon list from the current uiState with true, mirroring the first
    * panel's check helper.
    */
   private static final Unit checkNorvoLorCoupon(Function1 onAction, PointInfoUiState uiState) {
      onAction.invoke(new PointInfoAction.ClickInputPointCouponBtn(uiState.getNorvoLorCoupons(), true));
      return Unit.INSTANCE;
   }

   /**
    * Field click for the second panel, flagged true.
    */
   private static final Unit clickNorvoLorField(Function1 onAction) {
      onAction.invoke(new PointInfoAction.ClickPointFieldBtn(true));
      return Unit.INSTANCE;
   }

   /**
    * Reset for the second panel, flagged true.
    */
   private static final Unit resetNorvoLor(Function1 onAction) {
      onAction.invoke(new PointInfoAction.ClickResetPointBtn(true));
      return Unit.INSTANCE;
   }

   /**
    * Sends ClickPointInfoHeader with POINT_PARK; it is wired as the first panel's first callback.
    */
   private static final Unit inputJalraRaCoupon(Function1 onAction) {
      onAction.invoke(new PointInfoAction.ClickPointInfoHeader(PointType.POINT_PARK));
      return Unit.INSTANCE;
   }

   /**
    * Sends ClickCheckOrGenerateCouponBtn with POINT_PARK for the first panel.
    */
   private static final Unit openJalraRaInfo(Function1 onAction) {
      onAction.invoke(new PointInfoAction.ClickCheckOrGenerateCouponBtn(PointType.POINT_PARK));
      return Unit.INSTANCE;
   }
}

/*
 * Shows the distribution difference dialog. DistributionDiffDialogRoot gets a
 * DistributionViewModel (built through Hilt from the current ViewModelStoreOwner when none is
 * passed) and collects its UI state with lifecycle awareness. It routes the view model's event
 * flow to a progress dialog, toasts or the onClose callback. The state goes to
 * DistributionDiffDialog, which lays out a header, an optional notice, a fixed-height row of price
 * tabs and a total, and turns taps into SelectionState actions sent back to the view model's
 * onAction. Both composables use Compose change bitmasks to decide skipping, and they use
 * remembered lambdas that are rebuilt only when their inputs change.
 */
package ixtevex;

import androidx.compose.runtime.Composer.Companion;

import androidx.lifecycle.LifecycleOwner;
import app.compose.ComposeCalls;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.State;

import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.hilt.navigation.compose.HiltViewModelKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.diff.DiffNotificationUiState;

import app.diff.DialogEvent;

import app.diff.DistributionViewModel;

import app.diff.Popup;

import app.diff.SelectionState;

import app.diff.Toast2;

import app.media.SubsidyLabels;

import app.notification.DiffNotificationTitle;

import app.theme.MonkeyTheme;

import app.util2.ProgressDialog;

import app.util2.ToastUtil;

import app.util3.CoroutineExtensionsKt;

import app.util3.StringKt;

import java.util.Collection;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.Flow;

/**
 * Abstract holder for static composable functions and the small helpers their remembered lambdas
 * call into.
 */
public abstract class DistributionDiffDialogRootKt {

   /**
    * Entry composable for the dialog. In $changed, bit 0 forces recomposition and each parameter
    * owns a three-bit slot: onClose uses bits 1–3 and viewModel uses bits 4–6. In $default, bit 1
    * marks onClose as omitted and bit 2 marks viewModel as omitted.
    */
   public static final void DistributionDiffDialogRoot(Function0 onClose, DistributionViewModel viewModel, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(onClose, "onClose");
      // Opens a restart group so this function can later be re-invoked on its own through the
      // scope registered at the end.
      $composer = $composer.startRestartGroup(127983515);
      int $changed1 = $changed;
      // An omitted onClose is marked static (6), so it counts as unchanged in the skip test below.
      if (($default & 1) != 0) {
         $changed1 = $changed | 6;
      } else if (($changed & 6) == 0) {
         // 4 means the onClose instance differs from the one stored in the slot table and 2 means
         // it is the same; the caller's flags are kept alongside.
         $changed1 = ($composer.changedInstance(onClose) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         // Same encoding one slot higher: 32 for a changed view model, 16 for an unchanged or
         // omitted one.
         $changed1 |= ($default & 2) == 0 && $composer.changedInstance(viewModel) ? 32 : 16;
      }

      // Masking with 19 keeps the force bit and the "same" bit of both slots, so 18 means both are
      // unchanged and no recomposition is forced. For example, flags 2|16 pass and the body is
      // skipped, while 2|16|1 (forced) gives 19 and recomposes.
      if (($changed1 & 19) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         $composer.startDefaults();
         // On a forced restart whose defaults are still valid, the default expressions are skipped
         // and the previously resolved viewModel argument stands.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            if (($default & 2) != 0) {
               // -113 is ~112, which clears bits 4–6 so the resolved default view model carries no
               // stale change information for its slot.
               $changed1 &= -113;
            }
         } else if (($default & 2) != 0) {
            // Default view model resolved from the current ViewModelStoreOwner
            $composer.startReplaceableGroup(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
               // The dialog cannot build its default view model without an owner, so composing it
               // outside any ViewModelStoreOwner fails immediately.
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }

            // The Hilt factory lets the ViewModelProvider construct DistributionViewModel with its
            // injected dependencies.
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer, 0);
            $composer.startReplaceableGroup(1729797275);
            // Owners that expose default creation extras pass them to the factory; any other owner
            // gets the empty extras.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            // Returns the DistributionViewModel stored in the owner's ViewModelStore, creating it
            // with the factory on first access, so the same owner yields the same instance across
            // recompositions.
            ViewModel createdViewModel = ViewModelKt.viewModel(DistributionViewModel.class, owner, null, factory, extras, $composer, 36936, 0);
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            viewModel = (DistributionViewModel) createdViewModel;
            // The slot is cleared again because the value now comes from the default expression
            // rather than the caller.
            $changed1 &= -113;
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(127983515, $changed1, -1, "sjw.core.monkeysphone.ui.screen.distributiondiff.component.DistributionDiffDialogRoot (DistributionDiffDialogRoot.kt:45)");
         }

         // Reads the Android Context from the composition local; it feeds both the progress dialog
         // and toast display.
         Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // A ProgressDialog object is constructed on each pass through this body, and the
         // side-effect handler below captures the one from the current pass.
         ProgressDialog progressDialog = new ProgressDialog(context);
         StateFlow stateFlow = viewModel.getUiStateFlow();
         // Turns the view model's StateFlow into Compose State. Reading it later through toUiState
         // makes this composable recompose when a new state is emitted.
         State uiState = FlowExtKt.collectAsStateWithLifecycle(stateFlow, (LifecycleOwner) null, null, null, $composer, 0, 7);
         Flow errorFlow = viewModel.getEventFlow();
         $composer.startReplaceGroup(-285348984);
         // The handler is rebuilt when the progress dialog or context instance changes, or when
         // onClose's slot reports 4 (changed).
         boolean invalidHandler = $composer.changedInstance(progressDialog) | $composer.changedInstance(context) | ($changed1 & 14) == 4;
         Object sideEffectHandler = $composer.rememberedValue();
         if (invalidHandler || sideEffectHandler == Composer.Companion.getEmpty()) {
            // Each DialogEvent from the event flow is dispatched to handleSideEffect together with
            // the captured dialog, context and close callback.
            sideEffectHandler = (Function1) sideEffect -> handleSideEffect(progressDialog, context, onClose, (DialogEvent) sideEffect);
            $composer.updateRememberedValue(sideEffectHandler);
         }

         Function1 onSideEffect = (Function1) sideEffectHandler;
         $composer.endReplaceGroup();
         // Hands the event flow and the remembered handler to observeEvents, which is the only
         // link between view model events and the dialog's UI reactions here.
         CoroutineExtensionsKt.observeEvents(errorFlow, null, null, onSideEffect, $composer, 0, 6);
         DiffNotificationUiState currentState = toUiState(uiState);
         $composer.startReplaceGroup(-285326466);
         // The action lambda depends only on the view model, so it is recreated just when a
         // different view model instance arrives.
         boolean invalidAction = $composer.changedInstance(viewModel);
         Object actionHandler = $composer.rememberedValue();
         if (invalidAction || actionHandler == Composer.Companion.getEmpty()) {
            DistributionViewModel boundViewModel = viewModel;
            // The lambda captures a local copy of the view model so it binds the instance resolved
            // in this pass.
            actionHandler = (Function1) action -> dispatchAction(boundViewModel, (SelectionState) action);
            $composer.updateRememberedValue(actionHandler);
         }

         Function1 onAction = (Function1) actionHandler;
         $composer.endReplaceGroup();
         // Only the current state snapshot and the action callback cross into the layout
         // composable; it never sees the view model directly.
         DistributionDiffDialog(currentState, onAction, $composer, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // endRestartGroup returns a scope only if something read during this pass can invalidate it;
      // otherwise there is nothing to register.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         DistributionViewModel boundViewModel = viewModel;
         // The restart lambda reuses the caller's original $changed and $default, so a restart
         // goes through the same default resolution as the first call.
         scope.updateScope((nextComposer, force) -> restartDialogRoot(onClose, boundViewModel, $changed, $default, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * Reads the collected State's current value. Calling it during composition subscribes the
    * caller to state changes.
    */
   private static final DiffNotificationUiState toUiState(State uiState$delegate) {
      return (DiffNotificationUiState) uiState$delegate.getValue();
   }

   /**
    * Lays out the dialog from a state snapshot. onAction receives SelectionState values: Empty
    * from the header, and SelectItem from a tab.
    */
   public static final void DistributionDiffDialog(DiffNotificationUiState uiState, Function1 onAction, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      Intrinsics.checkNotNullParameter(onAction, "onAction");
      $composer = $composer.startRestartGroup(-661982129);
      int $dirty = $changed;
      if (($changed & 6) == 0) {
         // Slot encoding matches the root: 4 or 2 for uiState, and 32 or 16 for onAction.
         $dirty = ($composer.changedInstance(uiState) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changedInstance(onAction) ? 32 : 16;
      }

      if (($dirty & 19) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-661982129, $dirty, -1, "sjw.core.monkeysphone.ui.screen.distributiondiff.component.DistributionDiffDialog (DistributionDiffDialogRoot.kt:87)");
         }

         float dialogHeight;
         // The row height comes from dimension resources. The all-diff view and the plain view use
         // the same resource, and only the company-diff view without the all-diff flag uses the
         // other one.
         if (uiState.isShowAllDiff()) {
            // Each branch opens its own replace group with a distinct key so the slot table keeps
            // the resource reads of different branches apart.
            $composer.startReplaceGroup(-262930932);
            dialogHeight = PrimitiveResources_androidKt.dimensionResource(2131165279, $composer, 6);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-262867692);
            float fixedDialogHeight;
            if (uiState.isShowGongsiDiff()) {
               $composer.startReplaceGroup(-262832507);
               fixedDialogHeight = PrimitiveResources_androidKt.dimensionResource(2131165289, $composer, 6);
               $composer.endReplaceGroup();
            } else {
               $composer.startReplaceGroup(-262766012);
               fixedDialogHeight = PrimitiveResources_androidKt.dimensionResource(2131165279, $composer, 6);
               $composer.endReplaceGroup();
            }

            $composer.endReplaceGroup();
            dialogHeight = fixedDialogHeight;
         }

         Modifier.Companion companion = Modifier.Companion;
         // The dialog spans the full width and takes its content height, is clipped to rounded
         // corners from a dimension resource, and is filled with the theme's dialog background;
         // clipping comes before the background so the fill follows the rounded shape.
         Modifier dialogModifier = ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(ComposeCalls.wrapContentHeightDefault(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, (Object) null), null, false, 3, (Object) null), ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165378, $composer, 6))), MonkeyTheme.INSTANCE.getColors($composer, 6).getDialogBackground(), null, 2, (Object) null);
         Arrangement arrangement = Arrangement.INSTANCE;
         Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         // The column stacks children from the top, aligned to the start edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer, 0);
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, dialogModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 columnFactory = node.getConstructor();
         // Layout nodes can only be emitted into a UI applier, so any other applier is reported as
         // invalid before a node is created.
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         // While inserting, a new layout node is created; on recomposition, the node already at
         // this position is reused.
         if ($composer.getInserting()) {
            $composer.createNode(columnFactory);
         } else {
            $composer.useNode();
         }

         Composer columnUpdater = ComposeCalls.updaterConstructorimpl($composer);
         ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
         Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
         // The composite key hash is pushed to the node only on insertion or when it differs from
         // the remembered value, which avoids redundant node updates.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
         }

         ComposeCalls.updaterSetimpl(columnUpdater, columnModifier, node.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // The header label depends on the telecom, sub-telecom and both view flags, so switching
         // modes relabels the header.
         String subsidyLabel = SubsidyLabels.buildSubsidyLabel(uiState.getTelecom(), uiState.getSubTelecom(), uiState.isShowAllDiff(), uiState.isShowGongsiDiff());
         $composer.startReplaceGroup(-1556782038);
         // Keeps only onAction's slot; 32 means a new callback instance arrived, which invalidates
         // each remembered lambda that forwards to onAction.
         int onActionFlags = $dirty & 112;
         boolean invalid$iv = onActionFlags == 32;
         Object headerCallback = $composer.rememberedValue();
         if (invalid$iv || headerCallback == Composer.Companion.getEmpty()) {
            // A header tap sends SelectionState.Empty through onAction.
            headerCallback = (Function0) () -> sendEmptyAction(onAction);
            $composer.updateRememberedValue(headerCallback);
         }

         Function0 onHeaderClick = (Function0) headerCallback;
         $composer.endReplaceGroup();
         DiffHeader.drawHeader(subsidyLabel, onHeaderClick, $composer, 0);
         $composer.startReplaceGroup(-1556779863);
         // The notice is drawn only when notificationInfo is non-empty, and it always uses the
         // first entry's main title and subtitle; any further entries are not shown.
         if (!((Collection) uiState.getNotificationInfo()).isEmpty()) {
            DiffNoticeTab.drawNotice(((DiffNotificationTitle) CollectionsKt.first(uiState.getNotificationInfo())).getMainTitle(), ((DiffNotificationTitle) CollectionsKt.first(uiState.getNotificationInfo())).getSubTitle(), $composer, 0);
         }

         $composer.endReplaceGroup();
         // The content row has the fixed height chosen above and horizontal padding from a
         // dimension resource, with no vertical padding.
         Modifier rowModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.height3ABfNKs(companion, dialogHeight), PrimitiveResources_androidKt.dimensionResource(2131165378, $composer, 6), 0.0F, 2, (Object) null);
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
         int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier materializedRowModifier = ComposedModifierKt.materializeModifier($composer, rowModifier);
         Function0 rowFactory = node.getConstructor();
         if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(rowFactory);
         } else {
            $composer.useNode();
         }

         Composer rowUpdater = ComposeCalls.updaterConstructorimpl($composer);
         ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
         Function2 setRowKeyHash = node.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }

         ComposeCalls.updaterSetimpl(rowUpdater, materializedRowModifier, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         $composer.startReplaceGroup(-1560439536);
         // In the all-diff view, the carrier-support tab and the difference tab share the row with
         // weights 1 and 2. For example, in a 300-unit-wide row with no spacer they would get 100
         // and 200.
         if (uiState.isShowAllDiff()) {
            GongsiDiffTab.Content(SubsidyLabels.getCarrierSupportLabel(uiState.getTelecom(), uiState.getSubTelecom()), uiState.getGongsiPrice(), ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, (Object) null), $composer, 0);
            SpacerKt.Spacer(ComposeCalls.width3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165381, $composer, 6)), $composer, 0);
            String tabTitle = SubsidyLabels.getAdditionalSupportLabel(uiState.getTelecom(), uiState.getSubTelecom());
            List diffList = uiState.getDiffList();
            int selectedIndex = uiState.getSelectedIndex();
            $composer.startReplaceGroup(-1560418602);
            boolean invalidSelect = onActionFlags == 32;
            Object selectCallback = $composer.rememberedValue();
            if (invalidSelect || selectCallback == Composer.Companion.getEmpty()) {
               // The Integer index is unboxed into selectAllDiffItem's int parameter before a
               // SelectItem action is built.
               selectCallback = (Function3) (period, price, index) -> selectAllDiffItem(onAction, (String) period, (String) price, (Integer) index);
               $composer.updateRememberedValue(selectCallback);
            }

            Function3 onSelect = (Function3) selectCallback;
            $composer.endReplaceGroup();
            DistributionDiffTabKt.DistributionDiffTab(tabTitle, diffList, selectedIndex, onSelect, ComposeCalls.weightDefault(rowScope, companion, 2.0F, false, 2, (Object) null), $composer, 0, 0);
         }

         $composer.endReplaceGroup();
         // The flags are checked independently of the block above. When the company-diff flag is
         // set, a company row with weight 1 is added after whatever that block drew.
         if (uiState.isShowGongsiDiff()) {
            $composer.startReplaceGroup(-1128056629);
            DiffCompanyRow.drawRow(SubsidyLabels.getCarrierSupportLabel(uiState.getTelecom(), uiState.getSubTelecom()), uiState.getGongsiPrice(), ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, (Object) null), $composer, 0, 0);
            $composer.endReplaceGroup();
         } else if (uiState.isShowAllDiff()) {
            // An empty group, because the all-diff children were already drawn above; its distinct
            // key still separates this branch from the other two.
            $composer.startReplaceGroup(-1127228092);
            $composer.endReplaceGroup();
         } else {
            // In the default view, only the difference tab is present. As the sole weighted child,
            // its weight 2 lets it take the whole row width.
            $composer.startReplaceGroup(-1127739344);
            String tabTitle = SubsidyLabels.getAdditionalSupportLabel(uiState.getTelecom(), uiState.getSubTelecom());
            List diffList = uiState.getDiffList();
            int selectedIndex = uiState.getSelectedIndex();
            $composer.startReplaceGroup(-1560390250);
            boolean invalidSelect = onActionFlags == 32;
            Object selectCallback = $composer.rememberedValue();
            if (invalidSelect || selectCallback == Composer.Companion.getEmpty()) {
               selectCallback = (Function3) (period, price, index) -> selectDiffItem(onAction, (String) period, (String) price, (Integer) index);
               $composer.updateRememberedValue(selectCallback);
            }

            Function3 onSelect = (Function3) selectCallback;
            $composer.endReplaceGroup();
            DistributionDiffTabKt.DistributionDiffTab(tabTitle, diffList, selectedIndex, onSelect, ComposeCalls.weightDefault(rowScope, companion, 2.0F, false, 2, (Object) null), $composer, 0, 0);
            $composer.endReplaceGroup();
         }

         // Closes the row node so that the total is placed as the column's next child below the
         // row.
         $composer.endNode();
         // Total shown at the bottom: selected price plus carrier support price
         int totalDiff = StringKt.parseWon(uiState.getSelectedPrice()) + StringKt.parseWon(uiState.getGongsiPrice());
         // Each price string is converted with parseWon before adding; for example, 50000 and
         // 120000 give "170000". TotalDiffTab gets a null modifier with default mask 4, so it
         // falls back to its own default modifier.
         TotalDiffTab.Content(uiState.getSelectedPeriod(), String.valueOf(totalDiff), (Modifier) null, $composer, 0, 4);
         // Closes the dialog column opened at the start of the body.
         $composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // The restart reuses the captured snapshot and callback, forcing recomposition with bit
         // 0.
         scope.updateScope((nextComposer, force) -> restartDialog(uiState, onAction, $changed, (Composer) nextComposer, (Integer) force));
      }

   }

   /**
    * Wraps a tab selection from the all-diff view into SelectionState.SelectItem carrying the
    * period, the price and the item's index in the list.
    */
   private static final Unit selectAllDiffItem(Function1 onAction, String period, String price, int index) {
      Intrinsics.checkNotNullParameter(period, "period");
      Intrinsics.checkNotNullParameter(price, "price");
      onAction.invoke(new SelectionState.SelectItem(period, price, index));
      return Unit.INSTANCE;
   }

   /**
    * Used by the default view's tab, and builds the same SelectItem action as selectAllDiffItem.
    */
   private static final Unit selectDiffItem(Function1 onAction, String period, String price, int index) {
      Intrinsics.checkNotNullParameter(period, "period");
      Intrinsics.checkNotNullParameter(price, "price");
      onAction.invoke(new SelectionState.SelectItem(period, price, index));
      return Unit.INSTANCE;
   }

   /**
    * Sends SelectionState.Empty; the header click uses it.
    */
   private static final Unit sendEmptyAction(Function1 onAction) {
      onAction.invoke(SelectionState.Empty.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry: updateChangedFlags(changed | 1) sets the force bit, so the skip test fails and
    * the body runs again with the same arguments.
    */
   private static final Unit restartDialog(DiffNotificationUiState uiState, Function1 onAction, int changed, Composer composer, int force) {
      DistributionDiffDialog(uiState, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Maps each DialogEvent to a UI reaction using the dialog, context and close callback captured
    * when the handler was remembered.
    */
   private static final Unit handleSideEffect(ProgressDialog progressDialog, Context context, Function0 onClose, DialogEvent sideEffect) {
      Intrinsics.checkNotNullParameter(sideEffect, "sideEffect");
      // The progress events are compared by equality, since they are single instances rather than
      // types carrying data.
      if (Intrinsics.areEqual(sideEffect, DialogEvent.DismissProgressBar.INSTANCE)) {
         progressDialog.dismiss();
      } else if (sideEffect instanceof Popup) {
         ((Popup) sideEffect).getMessage();
      } else if (sideEffect instanceof Toast2) {
         // Toast events carry their own message text, which is shown with the composition's
         // Context.
         ToastUtil.showToast(context, ((Toast2) sideEffect).getMessage());
      } else if (Intrinsics.areEqual(sideEffect, DialogEvent.OnClose.INSTANCE)) {
         // OnClose leaves it to the caller to dismiss the dialog; this composable does not remove
         // itself.
         onClose.invoke();
      } else {
         // ShowProgressBar is the only remaining accepted event; any other DialogEvent throws
         // NoWhenBranchMatchedException.
         if (!Intrinsics.areEqual(sideEffect, DialogEvent.ShowProgressBar.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }

         progressDialog.show();
      }

      return Unit.INSTANCE;
   }

   /**
    * Forwards a UI action to the view model; the non-null check means a null action fails here
    * rather than inside onAction.
    */
   private static final Unit dispatchAction(DistributionViewModel viewModel, SelectionState action) {
      Intrinsics.checkNotNullParameter(action, "action");
      viewModel.onAction(action);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for the root. It passes the original defaults mask so an omitted view model is
    * resolved again through the defaults group.
    */
   private static final Unit restartDialogRoot(Function0 onClose, DistributionViewModel viewModel, int changed, int defaults, Composer composer, int force) {
      DistributionDiffDialogRoot(onClose, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}

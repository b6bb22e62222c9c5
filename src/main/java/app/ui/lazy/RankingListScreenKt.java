/*
 * Builds a ranking screen as a centred column holding a full-width header surface, a thin
 * background-coloured spacer, a full-size body surface and a trailing spacer. The body stacks
 * TelecomTabs, a spacer, TimescaleTabs and the ranking table. RankingListScreenRoot wraps the
 * caller's handler in a remembered lambda and passes it to RankingListScreen. RankingListScreen
 * hands that handler on to the header, the timescale tabs and the table through further remembered
 * forwarding lambdas. Both composables pack per-parameter change flags into an int to decide
 * whether to skip. They also register a restart lambda that calls them again with the same
 * arguments.
 */
package app.ui.lazy;

import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.material3.SurfaceKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ranking.RankingViewModel;
import app.theme.AppTheme;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only static composables and their private helpers, so no instance is ever needed.
 */
public abstract class RankingListScreenKt {

   /**
    * $changed carries the caller's change flags in three-bit slots, with viewModel in bits 1–2,
    * sortOpen in bits 4–5 and onAction in bits 7–8. $default marks the parameters to be replaced
    * by defaults, with bit value 1 for viewModel, 2 for sortOpen and 4 for onAction.
    */
   public static final void RankingListScreen(
      final RankingViewModel viewModel, boolean sortOpen, Function1 onAction, Composer $composer, final int $changed, final int $default
   ) {
      // Starts from the caller's flags and fills in any slot the caller left at zero, either by
      // asking the composer whether the argument changed or by marking a defaulted argument as
      // fixed.
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Composer composer = $composer.startRestartGroup(1640490782);
      // A defaulted viewModel gets slot value 6. Otherwise, when the caller gave no flag,
      // changedInstance compares it with the stored instance and gives 4 if it differs and 2 if it
      // is the same.
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.changedInstance(viewModel) ? 4 : 2;
      }

      // Same scheme for sortOpen, shifted by three bits: 48 for defaulted, 32 for changed, 16 for
      // unchanged.
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.changed(sortOpen) ? 32 : 16;
      }

      Function1 currentOnAction;
      // onAction uses slot values 384, 256 and 128. It is copied into currentOnAction in every
      // branch so that a later default can replace it without touching the parameter.
      if (($default & 4) != 0) {
         $dirty |= 384;
         currentOnAction = onAction;
      } else if (($changed & 384) == 0) {
         currentOnAction = onAction;
         $dirty |= composer.changedInstance(onAction) ? 256 : 128;
      } else {
         currentOnAction = onAction;
      }

      // Bits 0, 1, 4 and 7 are masked. The result equals 146 only when each slot is 2 or 6 and the
      // lowest bit is clear. For example, 2 + 16 + 128 = 146 skips if the composer allows it,
      // while a changed sortOpen gives 2 + 32 + 128 = 162 and runs the body.
      if (($dirty & 147) != 146 || !composer.getSkipping()) {
         if (($default & 2) != 0) {
            sortOpen = false;
         }

         // A missing onAction becomes ignoreAction. It is stored in the composer on first
         // composition and read back afterwards, so the same instance is reused across
         // recompositions.
         if (($default & 4) != 0) {
            composer.startReplaceGroup(-98381111);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function1) it -> ignoreAction((RankingEvent) it);
               composer.updateRememberedValue(remembered);
            }

            currentOnAction = (Function1) remembered;
            composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1640490782, $dirty, -1, "sjw.core.monkeysphone.ui.screen.ranking.components.RankingListScreen (RankingListScreen.kt:45)");
         }

         // Two dimensions are read from resources. spacerSize sets the thin spacer under the
         // header and the trailing spacer, and verticalSpacing sets the gap between the two tab
         // rows.
         float spacerSize = PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6);
         final float verticalSpacing = PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6);
         Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getCenter();
         Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
         Modifier.Companion modifier = Modifier.Companion;
         // The outer column centres its children both vertically and horizontally.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 54);
         int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0 factory = uiNode.getConstructor();
         // Emitting a layout node needs a UI node applier, so any other applier is reported before
         // a node is created.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // On first composition a new layout node is built from the factory. On recomposition the
         // existing node is reused. Children emitted until endNode become its children.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Measure policy, composition locals and modifier are written into the node through the
         // updater, which only applies a value when it differs from the one already stored.
         Composer updater = ComposeCalls.updaterConstructorimpl(composer);
         ComposeCalls.updaterSetimpl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
         Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
         // The composite key hash is remembered separately and applied only on insertion or when
         // the hash differs from the remembered one.
         if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         ComposeCalls.updaterSetimpl(updater, materialized, uiNode.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         AppTheme theme = AppTheme.INSTANCE;
         long headerColor = theme.getColors(composer, 6).getHeaderBackground();
         Modifier headerModifier = ComposeCalls.fillMaxWidthDefault(modifier, 0.0F, 1, null);
         // Final copies are captured by the surface content lambdas, which run in their own
         // composition scopes.
         final boolean screenSortOpen = sortOpen;
         final Function1 screenAction = currentOnAction;
         // Header surface
         ComposeCalls.SurfaceT9BRK9s(headerModifier, null, headerColor, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1646830765, true, new Function2() {

            // Forwards the header's event to the screen handler unchanged.
            private static final Unit forwardPrintAction(Function1 $onAction, RankingEvent actionPrintBtn) {
               Intrinsics.checkNotNullParameter(actionPrintBtn, "actionPrintBtn");
               $onAction.invoke(actionPrintBtn);
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $changed) {
               // Bit 1 set and bit 0 clear (value 2) means nothing forces a rerun, so the header
               // content is skipped when the composer allows skipping.
               if (($changed & 3) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(
                        1646830765, $changed, -1, "sjw.core.monkeysphone.ui.screen.ranking.components.RankingListScreen.<anonymous>.<anonymous> (RankingListScreen.kt:58)"
                     );
                  }

                  boolean sortOpenState = screenSortOpen;
                  $composer.startReplaceGroup(1869408783);
                  // The forwarding lambda is rebuilt when screenAction differs from the one seen
                  // last time, so the header never holds an outdated handler.
                  boolean actionChanged = $composer.changed(screenAction);
                  Function1 action = screenAction;
                  Object remembered = $composer.rememberedValue();
                  if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                     remembered = (Function1) it -> forwardPrintAction(action, (RankingEvent) it);
                     $composer.updateRememberedValue(remembered);
                  }

                  Function1 headerAction = (Function1) remembered;
                  $composer.endReplaceGroup();
                  // The header receives the sort state and the forwarding lambda, not the handler
                  // itself.
                  RankingHeaderKt.rankingHeader(sortOpenState, headerAction, $composer, 0);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               } else {
                  $composer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.INSTANCE;
            }
         }, composer, 54), composer, 12582918, 122);
         // A thin full-width spacer, spacerSize tall and painted in the background colour,
         // separates the header from the body.
         SpacerKt.Spacer(
            ComposeCalls.height3ABfNKs(
               ComposeCalls.fillMaxWidthDefault(ComposeCalls.backgroundbw27NRUDefault(modifier, theme.getColors(composer, 6).getBackground(), null, 2, null), 0.0F, 1, null), spacerSize
            ),
            composer,
            0
         );
         long bodyColor = theme.getColors(composer, 6).getBackground();
         // Body surface with the tabs and the ranking table
         ComposeCalls.SurfaceT9BRK9s(
            ComposeCalls.fillMaxSizeDefault(modifier, 0.0F, 1, null),
            null,
            bodyColor,
            0L,
            0.0F,
            0.0F,
            null,
            (Function2) ComposableLambdaKt.rememberComposableLambda(1498679446, true, new Function2() {

               // Forwards a TimescaleTabs event to the screen handler.
               private static final Unit forwardHalbuAction(Function1 $onAction, RankingEvent actionHalbu) {
                  Intrinsics.checkNotNullParameter(actionHalbu, "actionHalbu");
                  $onAction.invoke(actionHalbu);
                  return Unit.INSTANCE;
               }

               // Forwards a ranking table event to the screen handler.
               private static final Unit forwardDetailAction(Function1 $onAction, RankingEvent actionDetailBtn) {
                  Intrinsics.checkNotNullParameter(actionDetailBtn, "actionDetailBtn");
                  $onAction.invoke(actionDetailBtn);
                  return Unit.INSTANCE;
               }

               public final void invoke(Composer $composer, int $changed) {
                  if (($changed & 3) != 2 || !$composer.getSkipping()) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                           1498679446,
                           $changed,
                           -1,
                           "sjw.core.monkeysphone.ui.screen.ranking.components.RankingListScreen.<anonymous>.<anonymous> (RankingListScreen.kt:74)"
                        );
                     }

                     // Local copies of the captured values used while building the body column.
                     RankingViewModel model = viewModel;
                     float spacing = verticalSpacing;
                     Function1 action = screenAction;
                     boolean sortOpenState = screenSortOpen;
                     Modifier.Companion innerModifier = Modifier.Companion;
                     // The inner column stacks its children from the top, aligned to the start
                     // edge.
                     MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                     int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                     CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
                     Modifier innerMaterialized = ComposedModifierKt.materializeModifier($composer, innerModifier);
                     ComposeUiNode.Companion innerNode = ComposeUiNode.Companion;
                     Function0 innerFactory = innerNode.getConstructor();
                     if (!($composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                     }

                     $composer.startReusableNode();
                     if ($composer.getInserting()) {
                        $composer.createNode(innerFactory);
                     } else {
                        $composer.useNode();
                     }

                     Composer innerUpdater = ComposeCalls.updaterConstructorimpl($composer);
                     ComposeCalls.updaterSetimpl(innerUpdater, innerPolicy, innerNode.getSetMeasurePolicy());
                     ComposeCalls.updaterSetimpl(innerUpdater, innerLocalMap, innerNode.getSetResolvedCompositionLocals());
                     Function2 setInnerKeyHash = innerNode.getSetCompositeKeyHash();
                     if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                        innerUpdater.updateRememberedValue(innerKeyHash);
                        innerUpdater.apply(innerKeyHash, setInnerKeyHash);
                     }

                     ComposeCalls.updaterSetimpl(innerUpdater, innerMaterialized, innerNode.getSetModifier());
                     ColumnScopeInstance innerScope = ColumnScopeInstance.INSTANCE;
                     // TelecomTabs gets only the view model, so it raises no events through
                     // onAction.
                     TelecomTabs.TelecomTabs(model, $composer, 0);
                     SpacerKt.Spacer(ComposeCalls.size3ABfNKs(innerModifier, spacing), $composer, 0);
                     $composer.startReplaceGroup(1029337328);
                     // Each forwarding lambda sits in its own replace group, so the remembered
                     // slot for TimescaleTabs and the one for the table stay apart.
                     boolean halbuChanged = $composer.changed(action);
                     Object rememberedHalbu = $composer.rememberedValue();
                     if (halbuChanged || rememberedHalbu == Composer.Companion.getEmpty()) {
                        rememberedHalbu = (Function1) it -> forwardHalbuAction(action, (RankingEvent) it);
                        $composer.updateRememberedValue(rememberedHalbu);
                     }

                     Function1 halbuAction = (Function1) rememberedHalbu;
                     $composer.endReplaceGroup();
                     // TimescaleTabs reads the view model and reports selections through
                     // halbuAction.
                     TimescaleTabsKt.TimescaleTabs(model, halbuAction, $composer, 0);
                     $composer.startReplaceGroup(1029345088);
                     boolean detailChanged = $composer.changed(action);
                     Object rememberedDetail = $composer.rememberedValue();
                     if (detailChanged || rememberedDetail == Composer.Companion.getEmpty()) {
                        rememberedDetail = (Function1) it -> forwardDetailAction(action, (RankingEvent) it);
                        $composer.updateRememberedValue(rememberedDetail);
                     }

                     Function1 detailAction = (Function1) rememberedDetail;
                     $composer.endReplaceGroup();
                     // The table receives the sort state and reports clicks through detailAction.
                     RankingMobileTableKt.RankingMobileTableRoot(model, sortOpenState, detailAction, $composer, 0, 0);
                     // Closes the inner column node, so everything since startReusableNode belongs
                     // to it.
                     $composer.endNode();
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                     }
                  } else {
                     $composer.skipToGroupEnd();
                  }
               }

               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  invoke((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.INSTANCE;
               }
            }, composer, 54),
            composer,
            12582918,
            122
         );
         // Trailing spacer of spacerSize, drawn after the body inside the outer column.
         SpacerKt.Spacer(ComposeCalls.size3ABfNKs(modifier, spacerSize), composer, 0);
         // Closes the outer column node that holds the header, spacers and body.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When skipping, the composer keeps the previous output of this whole group.
         composer.skipToGroupEnd();
      }

      // The scope is returned only when the runtime may need to rerun this function. The
      // registered lambda then calls it again with the same viewModel and defaults.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Captures sortOpen and the handler after defaults were applied. Because $default is
         // passed again, the rerun applies the same defaults.
         boolean restartSortOpen = sortOpen;
         Function1 restartAction = currentOnAction;
         scope.updateScope(
            (restartComposer, restartChanged) -> RankingListScreenKt.recomposeRankingListScreen(
               viewModel, restartSortOpen, restartAction, $changed, $default, (Composer) restartComposer, (Integer) restartChanged
            )
         );
      }
   }

   // Default action: ignores every event
   private static final Unit ignoreAction(RankingEvent it) {
      // The event is only null-checked and then dropped.
      Intrinsics.checkNotNullParameter(it, "it");
      return Unit.INSTANCE;
   }

   /**
    * Restart entry point for RankingListScreen. The flags supplied by the runtime are not used,
    * and the captured original ones are passed instead.
    */
   private static final Unit recomposeRankingListScreen(
      RankingViewModel viewModel, boolean sortOpen, Function1 onAction, int changed, int defaults, Composer composer, int ignoredChanged
   ) {
      // ORing in bit 0 puts a set bit under the 147 mask, so the skip test fails and the rerun
      // recomposes the body.
      RankingListScreen(viewModel, sortOpen, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Entry composable. It turns the caller's handler into a remembered forwarding lambda and
    * delegates the layout to RankingListScreen.
    */
   public static final void RankingListScreenRoot(
      final RankingViewModel viewModel, boolean sortOpen, final Function1 onAction, Composer $composer, final int $changed, final int $default
   ) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      // Both viewModel and onAction must be non-null. Even with bit 4 in $default, onAction is
      // checked and used as given.
      Intrinsics.checkNotNullParameter(onAction, "onAction");
      Composer composer = $composer.startRestartGroup(2141931868);
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.changedInstance(viewModel) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.changed(sortOpen) ? 32 : 16;
      }

      // Same three-bit flag scheme as RankingListScreen.
      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= composer.changedInstance(onAction) ? 256 : 128;
      }

      if (($dirty & 147) != 146 || !composer.getSkipping()) {
         if (($default & 2) != 0) {
            sortOpen = false;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2141931868, $dirty, -1, "sjw.core.monkeysphone.ui.screen.ranking.components.RankingListScreenRoot (RankingListScreen.kt:25)");
         }

         boolean actionChanged = false;
         composer.startReplaceGroup(537188475);
         // Masking 896 picks out the onAction slot. Only the value 256, meaning changed, forces a
         // new forwarding lambda. For example, an unchanged handler (128) keeps the stored lambda.
         if (($dirty & 896) == 256) {
            actionChanged = true;
         }

         Object remembered = composer.rememberedValue();
         if (actionChanged || remembered == Composer.Companion.getEmpty()) {
            // The wrapper routes each event through forwardAction before reaching the caller's
            // handler.
            remembered = (Function1) it -> forwardAction(onAction, (RankingEvent) it);
            composer.updateRememberedValue(remembered);
         }

         Function1 screenAction = (Function1) remembered;
         composer.endReplaceGroup();
         // Masking with 126 passes on the flags for viewModel and sortOpen only. The onAction slot
         // is zero, so RankingListScreen compares the remembered wrapper itself. A default mask of
         // 0 means no parameter is replaced there.
         RankingListScreen(viewModel, sortOpen, screenAction, composer, $dirty & 126, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // Captures sortOpen after the default was applied, for use by the restart lambda.
      boolean restartSortOpen = sortOpen;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(
            (restartComposer, restartChanged) -> RankingListScreenKt.recomposeRankingListScreenRoot(
               viewModel, restartSortOpen, onAction, $changed, $default, (Composer) restartComposer, (Integer) restartChanged
            )
         );
      }
   }

   // Passes every known ranking event on to the caller's handler
   private static final Unit forwardAction(Function1 onAction, RankingEvent it) {
      // The event must be non-null before it is dispatched.
      Intrinsics.checkNotNullParameter(it, "it");
      // Each of the five listed event types reaches onAction as the same object.
      if (it instanceof RankingEvent.OnClickDetailBtn) {
         onAction.invoke(it);
      } else if (it instanceof RankingEvent.OnClickPrintBtn) {
         onAction.invoke(it);
      } else if (it instanceof RankingEvent.OnClickSangdamBtn) {
         onAction.invoke(it);
      } else if (it instanceof RankingEvent.OnSelectHalbuBtn) {
         onAction.invoke(it);
      } else {
         // An event that matches none of the five types throws instead of being dropped silently.
         if (!(it instanceof RankingEvent.OnSubsidyBtn)) {
            throw new NoWhenBranchMatchedException();
         }

         onAction.invoke(it);
      }

      return Unit.INSTANCE;
   }

   private static final Unit recomposeRankingListScreenRoot(
      RankingViewModel viewModel, boolean sortOpen, Function1 onAction, int changed, int defaults, Composer composer, int ignoredChanged
   ) {
      // Reruns RankingListScreenRoot with bit 0 set so it does not skip, reusing the captured
      // arguments and default mask.
      RankingListScreenRoot(viewModel, sortOpen, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }
}

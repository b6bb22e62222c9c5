package app.ui.lazy;

import A.Arrangement;
import A.ColumnKt;
import A.ColumnScopeInstance;
import A.SpacerKt;

import I0.PrimitiveResources_androidKt;

import R.SurfaceKt;

import U.Applier;
import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.RecomposeScopeImplKt;
import U.ScopeUpdateScope;
import U.Updater;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;

import app.util.ComposableLambdaKt;

import app.ranking.RankingViewModel;
import app.theme.AppTheme;

import D0.MeasurePolicy;

import F0.ComposeUiNode;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import e6.Intrinsics;

import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;

import R5.Unit;

import kotlin.NoWhenBranchMatchedException;

public abstract class RankingListScreenKt {

   public static final void RankingListScreen(
      final RankingViewModel viewModel, boolean sortOpen, Function1 onAction, Composer $composer, final int $changed, final int $default
   ) {
      int $dirty = $changed;
      Intrinsics.e(viewModel, "viewModel");
      Composer composer = $composer.s(1640490782);
      // For each parameter, a set bit in $default means the caller omitted it; the matching $dirty
      // bits are then forced to "static" so the default value is not compared for changes.
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.l(viewModel) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.c(sortOpen) ? 32 : 16;
      }

      Function1 currentOnAction;
      if (($default & 4) != 0) {
         $dirty |= 384;
         currentOnAction = onAction;
      } else if (($changed & 384) == 0) {
         currentOnAction = onAction;
         $dirty |= composer.l(onAction) ? 256 : 128;
      } else {
         currentOnAction = onAction;
      }

      // Rendering is skipped only when no argument is marked changed (the masked value 146 means
      // all three are known unchanged) and the composer allows skipping; otherwise the whole tree
      // is emitted again.
      if (($dirty & 147) != 146 || !composer.v()) {
         if (($default & 2) != 0) {
            sortOpen = false;
         }

         // When onAction is omitted, a no-op handler is remembered once per call site, so the
         // default keeps one identity across recompositions.
         if (($default & 4) != 0) {
            composer.S(-98381111);
            Object remembered = composer.g();
            if (remembered == Composer.a.a()) {
               remembered = (Function1) it -> ignoreAction((RankingEvent) it);
               composer.J(remembered);
            }

            currentOnAction = (Function1) remembered;
            composer.I();
         }

         if (ComposerKt.H()) {
            ComposerKt.Q(1640490782, $dirty, -1, "sjw.core.monkeysphone.ui.screen.ranking.components.RankingListScreen (RankingListScreen.kt:45)");
         }

         // Both sizes come from dimension resources; spacerSize is used for the gaps above and
         // below the body surface, verticalSpacing only between the telecom tabs and the time
         // scale tabs.
         float spacerSize = PrimitiveResources_androidKt.a(2131165378, composer, 6);
         final float verticalSpacing = PrimitiveResources_androidKt.a(2131165381, composer, 6);
         Arrangement.f_2 arrangement = Arrangement.a.b();
         Alignment.Horizontal alignment = Alignment.a.g();
         Modifier.Companion modifier = Modifier.n;
         MeasurePolicy measurePolicy = ColumnKt.a(arrangement, alignment, composer, 54);
         int compositeKeyHash = ComposablesKt.a(composer, 0);
         CompositionLocalMap localMap = composer.F();
         Modifier materialized = ComposedModifierKt.e(composer, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.g_4;
         Function0 factory = uiNode.a();
         // Emitting a layout node needs a UI applier; any other applier is rejected before the
         // node is created.
         if (!(composer.y() instanceof Applier)) {
            ComposablesKt.c();
         }

         composer.u();
         // A new Column node is created only while inserting; on later passes the existing node is
         // reused and only its properties are updated below.
         if (composer.p()) {
            composer.T(factory);
         } else {
            composer.H();
         }

         Composer updater = Updater.a(composer);
         Updater.c(updater, measurePolicy, uiNode.c());
         Updater.c(updater, localMap, uiNode.e());
         Function2 setCompositeKeyHash = uiNode.b();
         // The key hash is written only on insertion or when it differs from the stored value,
         // which avoids redundant node updates on every recomposition.
         if (updater.p() || !Intrinsics.a(updater.g(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.n(compositeKeyHash, setCompositeKeyHash);
         }

         Updater.c(updater, materialized, uiNode.d());
         ColumnScopeInstance columnScope = ColumnScopeInstance.a;
         AppTheme theme = AppTheme.INSTANCE;
         long headerColor = theme.getColors(composer, 6).getHeaderBackground();
         Modifier headerModifier = SizeKt.h(modifier, 0.0F, 1, null);
         // The parameters are copied into final locals because the anonymous content lambdas
         // capture them; sortOpen itself is reassigned above when defaulted.
         final boolean screenSortOpen = sortOpen;
         final Function1 screenAction = currentOnAction;
         // Header surface
         SurfaceKt.a(headerModifier, null, headerColor, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.e(1646830765, true, new Function2() {

            private static final Unit forwardPrintAction(Function1 $onAction, RankingEvent actionPrintBtn) {
               Intrinsics.e(actionPrintBtn, "actionPrintBtn");
               $onAction.invoke(actionPrintBtn);
               return Unit.a;
            }

            public final void invoke(Composer $composer, int $changed) {
               if (($changed & 3) != 2 || !$composer.v()) {
                  if (ComposerKt.H()) {
                     ComposerKt.Q(
                        1646830765, $changed, -1, "sjw.core.monkeysphone.ui.screen.ranking.components.RankingListScreen.<anonymous>.<anonymous> (RankingListScreen.kt:58)"
                     );
                  }

                  boolean sortOpenState = screenSortOpen;
                  $composer.S(1869408783);
                  // The header's print forwarder is rebuilt only when screenAction changes,
                  // keeping the lambda passed to rankingHeader stable otherwise.
                  boolean actionChanged = $composer.R(screenAction);
                  Function1 action = screenAction;
                  Object remembered = $composer.g();
                  if (actionChanged || remembered == Composer.a.a()) {
                     remembered = (Function1) it -> forwardPrintAction(action, (RankingEvent) it);
                     $composer.J(remembered);
                  }

                  Function1 headerAction = (Function1) remembered;
                  $composer.I();
                  RankingHeaderKt.rankingHeader(sortOpenState, headerAction, $composer, 0);
                  if (ComposerKt.H()) {
                     ComposerKt.P();
                  }
               } else {
                  $composer.B();
               }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((Composer) composerArg, ((Number) changedArg).intValue());
               return Unit.a;
            }
         }, composer, 54), composer, 12582918, 122);
         SpacerKt.a(
            SizeKt.i(
               SizeKt.h(BackgroundKt.b(modifier, theme.getColors(composer, 6).getBackground(), null, 2, null), 0.0F, 1, null), spacerSize
            ),
            composer,
            0
         );
         long bodyColor = theme.getColors(composer, 6).getBackground();
         // Body surface with the tabs and the ranking table
         SurfaceKt.a(
            SizeKt.f(modifier, 0.0F, 1, null),
            null,
            bodyColor,
            0L,
            0.0F,
            0.0F,
            null,
            ComposableLambdaKt.e(1498679446, true, new Function2() {

               private static final Unit forwardHalbuAction(Function1 $onAction, RankingEvent actionHalbu) {
                  Intrinsics.e(actionHalbu, "actionHalbu");
                  $onAction.invoke(actionHalbu);
                  return Unit.a;
               }

               private static final Unit forwardDetailAction(Function1 $onAction, RankingEvent actionDetailBtn) {
                  Intrinsics.e(actionDetailBtn, "actionDetailBtn");
                  $onAction.invoke(actionDetailBtn);
                  return Unit.a;
               }

               public final void invoke(Composer $composer, int $changed) {
                  if (($changed & 3) != 2 || !$composer.v()) {
                     if (ComposerKt.H()) {
                        ComposerKt.Q(
                           1498679446,
                           $changed,
                           -1,
                           "sjw.core.monkeysphone.ui.screen.ranking.components.RankingListScreen.<anonymous>.<anonymous> (RankingListScreen.kt:74)"
                        );
                     }

                     RankingViewModel model = viewModel;
                     float spacing = verticalSpacing;
                     Function1 action = screenAction;
                     boolean sortOpenState = screenSortOpen;
                     Modifier.Companion innerModifier = Modifier.n;
                     MeasurePolicy innerPolicy = ColumnKt.a(Arrangement.a.f(), Alignment.a.k(), $composer, 0);
                     int innerKeyHash = ComposablesKt.a($composer, 0);
                     CompositionLocalMap innerLocalMap = $composer.F();
                     Modifier innerMaterialized = ComposedModifierKt.e($composer, innerModifier);
                     ComposeUiNode.Companion innerNode = ComposeUiNode.g_4;
                     Function0 innerFactory = innerNode.a();
                     if (!($composer.y() instanceof Applier)) {
                        ComposablesKt.c();
                     }

                     $composer.u();
                     if ($composer.p()) {
                        $composer.T(innerFactory);
                     } else {
                        $composer.H();
                     }

                     Composer innerUpdater = Updater.a($composer);
                     Updater.c(innerUpdater, innerPolicy, innerNode.c());
                     Updater.c(innerUpdater, innerLocalMap, innerNode.e());
                     Function2 setInnerKeyHash = innerNode.b();
                     if (innerUpdater.p() || !Intrinsics.a(innerUpdater.g(), innerKeyHash)) {
                        innerUpdater.J(innerKeyHash);
                        innerUpdater.n(innerKeyHash, setInnerKeyHash);
                     }

                     Updater.c(innerUpdater, innerMaterialized, innerNode.d());
                     ColumnScopeInstance innerScope = ColumnScopeInstance.a;
                     TelecomTabs.TelecomTabs(model, $composer, 0);
                     SpacerKt.a(SizeKt.n(innerModifier, spacing), $composer, 0);
                     $composer.S(1029337328);
                     // The time scale and detail forwarders are remembered in separate groups so
                     // each keeps its own cached instance keyed on the same action.
                     boolean halbuChanged = $composer.R(action);
                     Object rememberedHalbu = $composer.g();
                     if (halbuChanged || rememberedHalbu == Composer.a.a()) {
                        rememberedHalbu = (Function1) it -> forwardHalbuAction(action, (RankingEvent) it);
                        $composer.J(rememberedHalbu);
                     }

                     Function1 halbuAction = (Function1) rememberedHalbu;
                     $composer.I();
                     TimescaleTabsKt.TimescaleTabs(model, halbuAction, $composer, 0);
                     $composer.S(1029345088);
                     boolean detailChanged = $composer.R(action);
                     Object rememberedDetail = $composer.g();
                     if (detailChanged || rememberedDetail == Composer.a.a()) {
                        rememberedDetail = (Function1) it -> forwardDetailAction(action, (RankingEvent) it);
                        $composer.J(rememberedDetail);
                     }

                     Function1 detailAction = (Function1) rememberedDetail;
                     $composer.I();
                     RankingMobileTableKt.RankingMobileTableRoot(model, sortOpenState, detailAction, $composer, 0, 0);
                     // Closes the inner Column node opened above; it must pair with the u() call
                     // so the node tree stays balanced.
                     $composer.P();
                     if (ComposerKt.H()) {
                        ComposerKt.P();
                     }
                  } else {
                     $composer.B();
                  }
               }

               @Override
               public Object invoke(Object composerArg, Object changedArg) {
                  invoke((Composer) composerArg, ((Number) changedArg).intValue());
                  return Unit.a;
               }
            }, composer, 54),
            composer,
            12582918,
            122
         );
         SpacerKt.a(SizeKt.n(modifier, spacerSize), composer, 0);
         // Closes the outer Column node; header, spacer, body and bottom spacer are all its
         // children in that order.
         composer.P();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.B();
      }

      // The restart scope re-invokes this function with the values actually used, including a
      // substituted default handler, so a recomposition restarted here sees the same inputs.
      ScopeUpdateScope scope = composer.A();
      if (scope != null) {
         boolean restartSortOpen = sortOpen;
         Function1 restartAction = currentOnAction;
         scope.a(
            (restartComposer, restartChanged) -> RankingListScreenKt.recomposeRankingListScreen(
               viewModel, restartSortOpen, restartAction, $changed, $default, (Composer) restartComposer, (Integer) restartChanged
            )
         );
      }
   }

   // Default action: ignores every event
   private static final Unit ignoreAction(RankingEvent it) {
      Intrinsics.e(it, "it");
      return Unit.a;
   }

   private static final Unit recomposeRankingListScreen(
      RankingViewModel viewModel, boolean sortOpen, Function1 onAction, int changed, int defaults, Composer composer, int ignoredChanged
   ) {
      // Setting bit 1 on the saved change mask forces this restarted call to recompose rather than
      // skip.
      RankingListScreen(viewModel, sortOpen, onAction, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.a;
   }

   public static final void RankingListScreenRoot(
      final RankingViewModel viewModel, boolean sortOpen, final Function1 onAction, Composer $composer, final int $changed, final int $default
   ) {
      int $dirty = $changed;
      Intrinsics.e(viewModel, "viewModel");
      Intrinsics.e(onAction, "onAction");
      Composer composer = $composer.s(2141931868);
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= composer.l(viewModel) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= composer.c(sortOpen) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= composer.l(onAction) ? 256 : 128;
      }

      if (($dirty & 147) != 146 || !composer.v()) {
         if (($default & 2) != 0) {
            sortOpen = false;
         }

         if (ComposerKt.H()) {
            ComposerKt.Q(2141931868, $dirty, -1, "sjw.core.monkeysphone.ui.screen.ranking.components.RankingListScreenRoot (RankingListScreen.kt:25)");
         }

         boolean actionChanged = false;
         composer.S(537188475);
         // The $dirty bits 256/128 for onAction are set only when the caller did not already
         // supply change state; a value of exactly 256 means the handler changed, so the
         // remembered forwarder must be rebuilt rather than reused.
         if (($dirty & 896) == 256) {
            actionChanged = true;
         }

         Object remembered = composer.g();
         if (actionChanged || remembered == Composer.a.a()) {
            // The forwarder is cached in composition and recreated only when onAction changes or
            // on first composition, so RankingListScreen receives a stable lambda and can skip
            // recomposition when nothing else changed.
            remembered = (Function1) it -> forwardAction(onAction, (RankingEvent) it);
            composer.J(remembered);
         }

         Function1 screenAction = (Function1) remembered;
         composer.I();
         // Masking $dirty with 126 passes on the change bits for viewModel and sortOpen only; the
         // third parameter is a fresh remembered lambda, so its bits are left for the callee to
         // compute.
         RankingListScreen(viewModel, sortOpen, screenAction, composer, $dirty & 126, 0);
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      } else {
         composer.B();
      }

      boolean restartSortOpen = sortOpen;
      ScopeUpdateScope scope = composer.A();
      if (scope != null) {
         scope.a(
            (restartComposer, restartChanged) -> RankingListScreenKt.recomposeRankingListScreenRoot(
               viewModel, restartSortOpen, onAction, $changed, $default, (Composer) restartComposer, (Integer) restartChanged
            )
         );
      }
   }

   // Passes every known ranking event on to the caller's handler
   private static final Unit forwardAction(Function1 onAction, RankingEvent it) {
      Intrinsics.e(it, "it");
      // Each subtype is forwarded unchanged; the branches exist so that an event outside the five
      // known subtypes fails loudly with NoWhenBranchMatchedException instead of being passed on
      // silently.
      if (it instanceof RankingEvent.Refresh) {
         onAction.invoke(it);
      } else if (it instanceof RankingEvent.Print) {
         onAction.invoke(it);
      } else if (it instanceof RankingEvent.ItemSelect) {
         onAction.invoke(it);
      } else if (it instanceof RankingEvent.ItemChange) {
         onAction.invoke(it);
      } else {
         if (!(it instanceof RankingEvent.JoinTypeChange)) {
            throw new NoWhenBranchMatchedException();
         }

         onAction.invoke(it);
      }

      return Unit.a;
   }

   private static final Unit recomposeRankingListScreenRoot(
      RankingViewModel viewModel, boolean sortOpen, Function1 onAction, int changed, int defaults, Composer composer, int ignoredChanged
   ) {
      RankingListScreenRoot(viewModel, sortOpen, onAction, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
      return Unit.a;
   }
}

/*
 * Draws the enrollment form's agreements section: a title above a bordered card holding three
 * clickable rows. Each row has a checkbox, a spacer and a label for one required agreement, for
 * privacy, third-party and overseas transfer. Every row and checkbox follows one rule. Turning an
 * agreement on only invokes that agreement's dialog callback, while turning it off dispatches the
 * matching FormAction toggle with false through onAction; no path in this file sends true.
 * EnrollAgreementsSection records change flags per parameter and skips when nothing changed.
 * Otherwise it emits nested layout nodes and remembered callbacks, then registers
 * restartEnrollAgreementsSection so the Composer can run it again.
 */
package dateinput;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import app.ui.components.SectionTitleKt;
import app.ui.components.CustomCheckbox;

import app.account.form.FormAction;
import app.account.form.EnrollUiState;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;

import app.theme.AppTheme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Declared abstract with only static members, so it cannot be instantiated.
 */
public abstract class EnrollAgreementsSectionKt {
   /**
    * Checkbox handler for the overseas row. A tick (true) asks for the dialog instead of setting
    * the agreement, and an untick clears it at once. It returns Unit so it can back a Function1.
    */
   private static final Unit onOverseasCheckedChange(Function0 onShowOverseasTransferDialog, Function1 onAction, boolean isChecked) {
      if (isChecked) {
         onShowOverseasTransferDialog.invoke();
      } else {
         onAction.invoke(new FormAction.ToggleAgreeOverseasTransfer(false));
      }

      return Unit.INSTANCE;
   }

   /**
    * Row tap for the overseas agreement, which reads the state instead of a checkbox value. If not
    * yet agreed, it opens the dialog; if agreed, it sends a toggle with false.
    */
   private static final Unit onOverseasRowClick(EnrollUiState state, Function0 onShowOverseasTransferDialog, Function1 onAction) {
      if (!state.getAgreeOverseasTransfer()) {
         onShowOverseasTransferDialog.invoke();
      } else {
         onAction.invoke(new FormAction.ToggleAgreeOverseasTransfer(false));
      }

      return Unit.INSTANCE;
   }

   /**
    * Same rule as the overseas checkbox handler, applied to the third-party agreement.
    */
   private static final Unit onThirdPartyCheckedChange(Function0 onShowThirdPartyDialog, Function1 onAction, boolean isChecked) {
      if (isChecked) {
         onShowThirdPartyDialog.invoke();
      } else {
         onAction.invoke(new FormAction.ToggleAgreeThirdParty(false));
      }

      return Unit.INSTANCE;
   }

   /**
    * Same rule as the overseas row tap, applied to privacy. The state is captured when the lambda
    * is built, so the lambda's remember key must include the state flag.
    */
   private static final Unit onPrivacyRowClick(EnrollUiState state, Function0 onShowPrivacyDialog, Function1 onAction) {
      if (!state.getAgreePrivacy()) {
         onShowPrivacyDialog.invoke();
      } else {
         onAction.invoke(new FormAction.ToggleAgreePrivacy(false));
      }

      return Unit.INSTANCE;
   }

   /**
    * Same rule as the overseas checkbox handler, applied to privacy.
    */
   private static final Unit onPrivacyCheckedChange(Function0 onShowPrivacyDialog, Function1 onAction, boolean isChecked) {
      if (isChecked) {
         onShowPrivacyDialog.invoke();
      } else {
         onAction.invoke(new FormAction.ToggleAgreePrivacy(false));
      }

      return Unit.INSTANCE;
   }

   /**
    * Same rule as the overseas row tap, applied to the third-party agreement.
    */
   private static final Unit onThirdPartyRowClick(EnrollUiState state, Function0 onShowThirdPartyDialog, Function1 onAction) {
      if (!state.getAgreeThirdParty()) {
         onShowThirdPartyDialog.invoke();
      } else {
         onAction.invoke(new FormAction.ToggleAgreeThirdParty(false));
      }

      return Unit.INSTANCE;
   }

   /**
    * $changed carries change flags the caller already knows, $default marks parameters left to
    * their defaults (32 for modifier), and $composer is the active Composer. Each parameter i uses
    * the mask 6 shifted left by 3*i: 6 for state, 48 for onAction, 384, 3072 and 24576 for the
    * three dialog callbacks, and 196608 for modifier. Within a mask, the low value (2, 16, ...)
    * means same, the high value (4, 32, ...) means different, and both values together mean
    * static.
    */
   public static final void EnrollAgreementsSection(EnrollUiState state, Function1 onAction, Function0 onShowPrivacyDialog, Function0 onShowThirdPartyDialog, Function0 onShowOverseasTransferDialog, Modifier modifier, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(state, "state");
      Intrinsics.checkNotNullParameter(onAction, "onAction");
      Intrinsics.checkNotNullParameter(onShowPrivacyDialog, "onShowPrivacyDialog");
      Intrinsics.checkNotNullParameter(onShowThirdPartyDialog, "onShowThirdPartyDialog");
      Intrinsics.checkNotNullParameter(onShowOverseasTransferDialog, "onShowOverseasTransferDialog");
      // This key opens the restart group that endRestartGroup closes at the end, so everything
      // emitted in between belongs to this call.
      Composer $composer1 = $composer.startRestartGroup(-747368930);
      // change flags for each parameter
      if (($default & 1) != 0) {
         // A defaulted parameter is marked static (6) without any comparison.
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         // When the caller left this pair empty, the state is compared with its stored value,
         // giving 4 if different and 2 if same. Each parameter below repeats this with its own
         // shifted values.
         $dirty |= $composer1.changed(state) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         // The callbacks use changedInstance instead of changed but set their bits by the same
         // same-or-different rule.
         $dirty |= $composer1.changedInstance(onAction) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer1.changedInstance(onShowPrivacyDialog) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer1.changedInstance(onShowThirdPartyDialog) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= $composer1.changedInstance(onShowOverseasTransferDialog) ? 16384 : 8192;
      }

      Modifier resolvedModifier;
      // The modifier is taken as passed in both branches. Modifier.Companion is only swapped in
      // after the skip test, so a skipped call hands the passed value to the restart lambda, and
      // the restart applies the default again because $default is kept.
      if (($default & 32) != 0) {
         $dirty |= 196608;
         resolvedModifier = modifier;
      } else {
         resolvedModifier = modifier;
         if (($changed & 196608) == 0) {
            $dirty |= $composer1.changed(modifier) ? 131072 : 65536;
         }
      }

      // 74899 selects the force bit (1) plus the low bit of each pair (2, 16, 128, 1024, 8192,
      // 65536), and 74898 is their sum without 1. The call therefore skips only when it is not
      // forced, every pair reads same or static, and the composer allows skipping. Example: a new
      // state puts 4 in its pair, bit 2 is then clear, the masked value is 74896, and the section
      // is drawn again.
      if (($dirty & 74899) == 74898 && $composer1.getSkipping()) {
         // The nodes from the previous run stay as they are.
         $composer1.skipToGroupEnd();
      } else {
         if (($default & 32) != 0) {
            resolvedModifier = Modifier.Companion;
         }

         // Trace events run only while a trace is in progress, and the matching traceEventEnd
         // closes this branch.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-747368930, $dirty, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.section.EnrollAgreementsSection (EnrollAgreementsSection.kt:40)");
         }

         Modifier.Companion companion = Modifier.Companion;
         AppTheme theme = AppTheme.INSTANCE;
         // The outer column does not use the caller's modifier and only paints the theme
         // background; the caller's modifier goes to the card below.
         Modifier columnModifier = ComposeCalls.backgroundbw27NRUDefault(companion, theme.getColors($composer1, 6).getBackground(), null, 2, null);
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.getTop();
         Alignment.Companion alignment = Alignment.Companion;
         // Top arrangement with start alignment stacks the children from the top, aligned to the
         // start edge.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer1, 0);
         // The key hash, composition locals and materialized modifier are read before the node
         // starts, then written into it through the updater.
         int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
         CompositionLocalMap columnLocals = $composer1.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer1, columnModifier);
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0 columnFactory = node.getConstructor();
         if (!($composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // On first composition (inserting), a new layout node is built from the constructor
         // factory; on later runs the existing node is reused. Updater writes then apply only
         // values that differ from the ones stored for that node.
         $composer1.startReusableNode();
         if ($composer1.getInserting()) {
            $composer1.createNode(columnFactory);
         } else {
            $composer1.useNode();
         }

         Composer columnUpdater = ComposeCalls.updaterConstructorimpl($composer1);
         ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
         // The key hash is written only on insert or when it differs from the stored one, the same
         // rule the updater's set calls follow.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
         }

         ComposeCalls.updaterSetimpl(columnUpdater, columnMaterialized, node.getSetModifier());
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         // The title text is the outer column's first child, above the card.
         SectionTitleKt.sectionTitle("서비스 이용 약관 동의", $composer1, 6);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical cardArrangement = arrangement.getCenter();
         // The card takes the caller's modifier and stretches it to full width. It is filled with
         // the theme's card background, given a 1 dp border in the card border color, and padded
         // vertically by a dimension resource. Its centered arrangement places the rows in the
         // vertical middle, aligned to the start edge.
         Modifier cardModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.borderxT4_qwUDefault(ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.fillMaxWidthDefault(resolvedModifier, 0.0F, 1, null), theme.getColors($composer1, 6).getCardBackground(), null, 2, null), ComposeCalls.dpConstructorimpl(1), theme.getColors($composer1, 6).getCardBorder(), null, 4, null), 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165381, $composer1, 6), 1, null);
         MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(cardArrangement, alignment.getStart(), $composer1, 6);
         int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
         CompositionLocalMap cardLocals = $composer1.getCurrentCompositionLocalMap();
         Modifier cardMaterialized = ComposedModifierKt.materializeModifier($composer1, cardModifier);
         Function0 cardFactory = node.getConstructor();
         if (!($composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer1.startReusableNode();
         if ($composer1.getInserting()) {
            $composer1.createNode(cardFactory);
         } else {
            $composer1.useNode();
         }

         Composer cardUpdater = ComposeCalls.updaterConstructorimpl($composer1);
         ComposeCalls.updaterSetimpl(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
         Function2 cardSetKeyHash = node.getSetCompositeKeyHash();
         if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
            cardUpdater.updateRememberedValue(cardKeyHash);
            cardUpdater.apply(cardKeyHash, cardSetKeyHash);
         }

         ComposeCalls.updaterSetimpl(cardUpdater, cardMaterialized, node.getSetModifier());
         // Each row's MutableInteractionSource is remembered in its own replace group. It is
         // created once when the slot is empty, then the same object is returned on every later
         // run.
         $composer1.startReplaceGroup(619234086);
         Object privacyInteraction = $composer1.rememberedValue();
         Composer.Companion composerCompanion = Composer.Companion;
         if (privacyInteraction == composerCompanion.getEmpty()) {
            privacyInteraction = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            $composer1.updateRememberedValue(privacyInteraction);
         }

         androidx.compose.foundation.interaction.MutableInteractionSource privacyInteractionSource = (androidx.compose.foundation.interaction.MutableInteractionSource)privacyInteraction;
         $composer1.endReplaceGroup();
         $composer1.startReplaceGroup(619236316);
         // These masks pull single pairs out of $dirty; a value of 4, 32 or 256 means that
         // parameter changed.
         int stateBits = $dirty & 14;
         int privacyDialogBits = $dirty & 896;
         int actionBits = $dirty & 112;
         // The row click lambda captures state, onAction and the privacy callback, so a change in
         // any of them rebuilds it; otherwise the stored lambda is reused. Example: a new state
         // with the same callbacks gives stateBits 4 and a fresh lambda that reads the new
         // agreement flag.
         boolean privacyClickChanged = actionBits == 32 | (stateBits == 4 | privacyDialogBits == 256);
         Object privacyClick = $composer1.rememberedValue();
         if (privacyClickChanged || privacyClick == composerCompanion.getEmpty()) {
            privacyClick = (Function0)() -> onPrivacyRowClick(state, onShowPrivacyDialog, onAction);
            $composer1.updateRememberedValue(privacyClick);
         }

         Function0 onPrivacyClick = (Function0)privacyClick;
         $composer1.endReplaceGroup();
         // Clickable is applied before padding, so the padded area, set horizontally and
         // vertically by two dimension resources, is part of the tap target.
         Modifier privacyRowModifier = ComposeCalls.paddingVpY3zN4(ComposeCalls.clickableO2vRcR0Default(companion, privacyInteractionSource, null, false, null, null, onPrivacyClick, 28, null), PrimitiveResources_androidKt.dimensionResource(2131165378, $composer1, 6), PrimitiveResources_androidKt.dimensionResource(2131165381, $composer1, 6));
         Alignment.Vertical privacyRowAlignment = alignment.getCenterVertically();
         // The row's children are laid out from the start edge and centered vertically.
         MeasurePolicy privacyRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), privacyRowAlignment, $composer1, 48);
         int privacyRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
         CompositionLocalMap privacyRowLocals = $composer1.getCurrentCompositionLocalMap();
         Modifier privacyRowMaterialized = ComposedModifierKt.materializeModifier($composer1, privacyRowModifier);
         Function0 privacyRowFactory = node.getConstructor();
         if (!($composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer1.startReusableNode();
         if ($composer1.getInserting()) {
            $composer1.createNode(privacyRowFactory);
         } else {
            $composer1.useNode();
         }

         Composer privacyRowUpdater = ComposeCalls.updaterConstructorimpl($composer1);
         ComposeCalls.updaterSetimpl(privacyRowUpdater, privacyRowPolicy, node.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(privacyRowUpdater, privacyRowLocals, node.getSetResolvedCompositionLocals());
         Function2 privacyRowSetKeyHash = node.getSetCompositeKeyHash();
         if (privacyRowUpdater.getInserting() || !Intrinsics.areEqual(privacyRowUpdater.rememberedValue(), privacyRowKeyHash)) {
            privacyRowUpdater.updateRememberedValue(privacyRowKeyHash);
            privacyRowUpdater.apply(privacyRowKeyHash, privacyRowSetKeyHash);
         }

         ComposeCalls.updaterSetimpl(privacyRowUpdater, privacyRowMaterialized, node.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         boolean agreePrivacy = state.getAgreePrivacy();
         $composer1.startReplaceGroup(1663272394);
         // The checkbox handler does not read state, so only onAction and the privacy callback key
         // it.
         boolean privacyCheckChanged = privacyDialogBits == 256 | actionBits == 32;
         Object privacyCheck = $composer1.rememberedValue();
         if (privacyCheckChanged || privacyCheck == composerCompanion.getEmpty()) {
            privacyCheck = (Function1)checked -> onPrivacyCheckedChange(onShowPrivacyDialog, onAction, (Boolean)checked);
            $composer1.updateRememberedValue(privacyCheck);
         }

         Function1 onPrivacyChecked = (Function1)privacyCheck;
         $composer1.endReplaceGroup();
         // The checkbox gets the current agreement flag and the remembered handler; its third
         // argument is left to its default.
         CustomCheckbox.customCheckbox(agreePrivacy, onPrivacyChecked, null, $composer1, 0, 4);
         SpacerKt.Spacer(ComposeCalls.size3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, $composer1, 6)), $composer1, 0);
         // The label uses the theme's label color, and all other text settings keep their
         // defaults.
         ComposeCalls.Text4IGK_g("[필수] 개인정보 수집 및 이용 동의", null, theme.getColors($composer1, 6).getLabel(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, 6, 0, 131066);
         // This closes the privacy row node. The next two rows repeat the same pattern with their
         // own flags, callbacks and remember keys.
         $composer1.endNode();
         $composer1.startReplaceGroup(619278278);
         Object thirdPartyInteraction = $composer1.rememberedValue();
         if (thirdPartyInteraction == composerCompanion.getEmpty()) {
            thirdPartyInteraction = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            $composer1.updateRememberedValue(thirdPartyInteraction);
         }

         androidx.compose.foundation.interaction.MutableInteractionSource thirdPartyInteractionSource = (androidx.compose.foundation.interaction.MutableInteractionSource)thirdPartyInteraction;
         $composer1.endReplaceGroup();
         $composer1.startReplaceGroup(619280494);
         // Equals 2048 when onShowThirdPartyDialog changed.
         int thirdPartyDialogBits = $dirty & 7168;
         // Keyed like the privacy row click, on state, onAction and the third-party callback.
         boolean thirdPartyClickChanged = thirdPartyDialogBits == 2048 | stateBits == 4 | actionBits == 32;
         Object thirdPartyClick = $composer1.rememberedValue();
         if (thirdPartyClickChanged || thirdPartyClick == composerCompanion.getEmpty()) {
            thirdPartyClick = (Function0)() -> onThirdPartyRowClick(state, onShowThirdPartyDialog, onAction);
            $composer1.updateRememberedValue(thirdPartyClick);
         }

         Function0 onThirdPartyClick = (Function0)thirdPartyClick;
         $composer1.endReplaceGroup();
         // Same clickable-then-padding order as the privacy row, so padding counts toward the tap
         // area.
         Modifier thirdPartyRowModifier = ComposeCalls.paddingVpY3zN4(ComposeCalls.clickableO2vRcR0Default(companion, thirdPartyInteractionSource, null, false, null, null, onThirdPartyClick, 28, null), PrimitiveResources_androidKt.dimensionResource(2131165378, $composer1, 6), PrimitiveResources_androidKt.dimensionResource(2131165381, $composer1, 6));
         Alignment.Vertical thirdPartyRowAlignment = alignment.getCenterVertically();
         MeasurePolicy thirdPartyRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), thirdPartyRowAlignment, $composer1, 48);
         int thirdPartyRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
         CompositionLocalMap thirdPartyRowLocals = $composer1.getCurrentCompositionLocalMap();
         Modifier thirdPartyRowMaterialized = ComposedModifierKt.materializeModifier($composer1, thirdPartyRowModifier);
         Function0 thirdPartyRowFactory = node.getConstructor();
         if (!($composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer1.startReusableNode();
         if ($composer1.getInserting()) {
            $composer1.createNode(thirdPartyRowFactory);
         } else {
            $composer1.useNode();
         }

         Composer thirdPartyRowUpdater = ComposeCalls.updaterConstructorimpl($composer1);
         ComposeCalls.updaterSetimpl(thirdPartyRowUpdater, thirdPartyRowPolicy, node.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(thirdPartyRowUpdater, thirdPartyRowLocals, node.getSetResolvedCompositionLocals());
         Function2 thirdPartyRowSetKeyHash = node.getSetCompositeKeyHash();
         if (thirdPartyRowUpdater.getInserting() || !Intrinsics.areEqual(thirdPartyRowUpdater.rememberedValue(), thirdPartyRowKeyHash)) {
            thirdPartyRowUpdater.updateRememberedValue(thirdPartyRowKeyHash);
            thirdPartyRowUpdater.apply(thirdPartyRowKeyHash, thirdPartyRowSetKeyHash);
         }

         ComposeCalls.updaterSetimpl(thirdPartyRowUpdater, thirdPartyRowMaterialized, node.getSetModifier());
         boolean agreeThirdParty = state.getAgreeThirdParty();
         $composer1.startReplaceGroup(1663316233);
         // The third-party checkbox handler does not read state, so it is keyed only on onAction
         // and its dialog callback.
         boolean thirdPartyCheckChanged = actionBits == 32 | thirdPartyDialogBits == 2048;
         Object thirdPartyCheck = $composer1.rememberedValue();
         if (thirdPartyCheckChanged || thirdPartyCheck == composerCompanion.getEmpty()) {
            thirdPartyCheck = (Function1)checked -> onThirdPartyCheckedChange(onShowThirdPartyDialog, onAction, (Boolean)checked);
            $composer1.updateRememberedValue(thirdPartyCheck);
         }

         Function1 onThirdPartyChecked = (Function1)thirdPartyCheck;
         $composer1.endReplaceGroup();
         CustomCheckbox.customCheckbox(agreeThirdParty, onThirdPartyChecked, null, $composer1, 0, 4);
         SpacerKt.Spacer(ComposeCalls.size3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, $composer1, 6)), $composer1, 0);
         ComposeCalls.Text4IGK_g("[필수] 개인정보 제3자 제공 동의", null, theme.getColors($composer1, 6).getLabel(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, 6, 0, 131066);
         $composer1.endNode();
         $composer1.startReplaceGroup(619322022);
         Object overseasInteraction = $composer1.rememberedValue();
         if (overseasInteraction == composerCompanion.getEmpty()) {
            overseasInteraction = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
            $composer1.updateRememberedValue(overseasInteraction);
         }

         androidx.compose.foundation.interaction.MutableInteractionSource overseasInteractionSource = (androidx.compose.foundation.interaction.MutableInteractionSource)overseasInteraction;
         $composer1.endReplaceGroup();
         $composer1.startReplaceGroup(619324256);
         // Equals 16384 when onShowOverseasTransferDialog changed.
         int overseasDialogBits = 57344 & $dirty;
         // Keyed on state, onAction and the overseas callback, because the lambda reads
         // getAgreeOverseasTransfer when tapped.
         boolean overseasClickChanged = overseasDialogBits == 16384 | stateBits == 4 | actionBits == 32;
         Object overseasClick = $composer1.rememberedValue();
         if (overseasClickChanged || overseasClick == composerCompanion.getEmpty()) {
            overseasClick = (Function0)() -> onOverseasRowClick(state, onShowOverseasTransferDialog, onAction);
            $composer1.updateRememberedValue(overseasClick);
         }

         Function0 onOverseasClick = (Function0)overseasClick;
         $composer1.endReplaceGroup();
         Modifier overseasRowModifier = ComposeCalls.paddingVpY3zN4(ComposeCalls.clickableO2vRcR0Default(companion, overseasInteractionSource, null, false, null, null, onOverseasClick, 28, null), PrimitiveResources_androidKt.dimensionResource(2131165378, $composer1, 6), PrimitiveResources_androidKt.dimensionResource(2131165381, $composer1, 6));
         Alignment.Vertical overseasRowAlignment = alignment.getCenterVertically();
         MeasurePolicy overseasRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), overseasRowAlignment, $composer1, 48);
         int overseasRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer1, 0);
         CompositionLocalMap overseasRowLocals = $composer1.getCurrentCompositionLocalMap();
         Modifier overseasRowMaterialized = ComposedModifierKt.materializeModifier($composer1, overseasRowModifier);
         Function0 overseasRowFactory = node.getConstructor();
         if (!($composer1.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         $composer1.startReusableNode();
         if ($composer1.getInserting()) {
            $composer1.createNode(overseasRowFactory);
         } else {
            $composer1.useNode();
         }

         Composer overseasRowUpdater = ComposeCalls.updaterConstructorimpl($composer1);
         ComposeCalls.updaterSetimpl(overseasRowUpdater, overseasRowPolicy, node.getSetMeasurePolicy());
         ComposeCalls.updaterSetimpl(overseasRowUpdater, overseasRowLocals, node.getSetResolvedCompositionLocals());
         Function2 overseasRowSetKeyHash = node.getSetCompositeKeyHash();
         if (overseasRowUpdater.getInserting() || !Intrinsics.areEqual(overseasRowUpdater.rememberedValue(), overseasRowKeyHash)) {
            overseasRowUpdater.updateRememberedValue(overseasRowKeyHash);
            overseasRowUpdater.apply(overseasRowKeyHash, overseasRowSetKeyHash);
         }

         ComposeCalls.updaterSetimpl(overseasRowUpdater, overseasRowMaterialized, node.getSetModifier());
         boolean agreeOverseasTransfer = state.getAgreeOverseasTransfer();
         $composer1.startReplaceGroup(1663360757);
         // The overseas checkbox handler ignores state, so only onAction and its dialog callback
         // key it.
         boolean overseasCheckChanged = actionBits == 32 | overseasDialogBits == 16384;
         Object overseasCheck = $composer1.rememberedValue();
         if (overseasCheckChanged || overseasCheck == composerCompanion.getEmpty()) {
            overseasCheck = (Function1)checked -> onOverseasCheckedChange(onShowOverseasTransferDialog, onAction, (Boolean)checked);
            $composer1.updateRememberedValue(overseasCheck);
         }

         Function1 onOverseasChecked = (Function1)overseasCheck;
         $composer1.endReplaceGroup();
         CustomCheckbox.customCheckbox(agreeOverseasTransfer, onOverseasChecked, null, $composer1, 0, 4);
         SpacerKt.Spacer(ComposeCalls.size3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, $composer1, 6)), $composer1, 0);
         ComposeCalls.Text4IGK_g("[필수] 개인정보 국외 이전 동의", null, theme.getColors($composer1, 6).getLabel(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, 6, 0, 131066);
         // The last three endNode calls close the overseas row, the card and the outer column, in
         // that order. They balance the five startReusableNode calls made for the column, the card
         // and the three rows.
         $composer1.endNode();
         $composer1.endNode();
         $composer1.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      // re-run this section when its scope is invalidated
      ScopeUpdateScope scope = $composer1.endRestartGroup();
      // When a scope comes back, it stores a lambda that reruns this section with the same
      // arguments, the flags from this call and the restart composer.
      if (scope != null) {
         // resolvedModifier is reassigned above, so it is copied into a local that the lambda can
         // capture.
         Modifier finalModifier = resolvedModifier;
         scope.updateScope((restartComposer, restartFlags) -> restartEnrollAgreementsSection(state, onAction, onShowPrivacyDialog, onShowThirdPartyDialog, onShowOverseasTransferDialog, finalModifier, $changed, $default, (Composer)restartComposer, (Integer)restartFlags));
      }

   }

   /**
    * Re-enters EnrollAgreementsSection with the saved arguments. $changed gets its lowest bit set
    * before updateChangedFlags adjusts it. $default passes through unchanged, so a defaulted
    * modifier becomes Modifier.Companion again.
    */
   private static final Unit restartEnrollAgreementsSection(EnrollUiState state, Function1 onAction, Function0 onShowPrivacyDialog, Function0 onShowThirdPartyDialog, Function0 onShowOverseasTransferDialog, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      EnrollAgreementsSection(state, onAction, onShowPrivacyDialog, onShowThirdPartyDialog, onShowOverseasTransferDialog, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}

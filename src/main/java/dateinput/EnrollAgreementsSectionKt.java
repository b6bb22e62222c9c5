package dateinput;

import A.H_2;
import A.L_2;
import A.SpacerKt;

import D0.MeasurePolicy;

import F0.ComposeUiNode;

import app.ui.components.SectionTitleKt;
import app.ui.components.CustomCheckbox;

import app.account.form.FormAction;
import app.account.form.EnrollUiState;

import R.TextKt;

import U.L1_2;
import U.R0_2;
import U.ScopeUpdateScope;
import U.ComposablesKt;
import U.Composer;
import U.ComposerKt;
import U.CompositionLocalMap;
import U.Applier;

import app.theme.AppTheme;

import androidx.compose.foundation.b_2;
import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.SizeKt;

import functions.a_2;
import functions.l_2;
import functions.p_2;

import e6.Intrinsics;

import g0.Alignment;
import g0.ComposedModifierKt;
import g0.Modifier;

import R5.Unit;

public abstract class EnrollAgreementsSectionKt {
   /**
    * Ticking never sets the agreement directly. It opens the overseas-transfer dialog, and consent
    * is recorded elsewhere. Unticking withdraws at once with a false toggle.
    */
   private static final Unit onOverseasCheckedChange(a_2 onShowOverseasTransferDialog, l_2 onAction, boolean isChecked) {
      if (isChecked) {
         onShowOverseasTransferDialog.c();
      } else {
         onAction.invoke(new FormAction.ToggleAgreeOverseasTransfer(false));
      }

      return Unit.a;
   }

   /**
    * A row tap follows the current state rather than a checkbox value. It opens the dialog when
    * not yet agreed and withdraws when already agreed. The other two rows repeat this rule.
    */
   private static final Unit onOverseasRowClick(EnrollUiState state, a_2 onShowOverseasTransferDialog, l_2 onAction) {
      if (!state.isAgreeOverseasTransfer()) {
         onShowOverseasTransferDialog.c();
      } else {
         onAction.invoke(new FormAction.ToggleAgreeOverseasTransfer(false));
      }

      return Unit.a;
   }

   /**
    * Same rule as the overseas checkbox. A tick opens the third-party dialog, and an untick
    * dispatches false.
    */
   private static final Unit onThirdPartyCheckedChange(a_2 onShowThirdPartyDialog, l_2 onAction, boolean isChecked) {
      if (isChecked) {
         onShowThirdPartyDialog.c();
      } else {
         onAction.invoke(new FormAction.ToggleAgreeThirdParty(false));
      }

      return Unit.a;
   }

   private static final Unit onPrivacyRowClick(EnrollUiState state, a_2 onShowPrivacyDialog, l_2 onAction) {
      if (!state.isAgreePrivacy()) {
         onShowPrivacyDialog.c();
      } else {
         onAction.invoke(new FormAction.ToggleAgreePrivacy(false));
      }

      return Unit.a;
   }

   /**
    * Same rule for privacy. The checkbox alone never sends a true toggle.
    */
   private static final Unit onPrivacyCheckedChange(a_2 onShowPrivacyDialog, l_2 onAction, boolean isChecked) {
      if (isChecked) {
         onShowPrivacyDialog.c();
      } else {
         onAction.invoke(new FormAction.ToggleAgreePrivacy(false));
      }

      return Unit.a;
   }

   private static final Unit onThirdPartyRowClick(EnrollUiState state, a_2 onShowThirdPartyDialog, l_2 onAction) {
      if (!state.isAgreeThirdParty()) {
         onShowThirdPartyDialog.c();
      } else {
         onAction.invoke(new FormAction.ToggleAgreeThirdParty(false));
      }

      return Unit.a;
   }

   /**
    * Shows three required agreements, each as a tappable row with a checkbox and label. All
    * changes go through onAction or the dialog callbacks. Parameter order matters for the
    * change-bit layout below.
    */
   public static final void EnrollAgreementsSection(EnrollUiState state, l_2 onAction, a_2 onShowPrivacyDialog, a_2 onShowThirdPartyDialog, a_2 onShowOverseasTransferDialog, Modifier modifier, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.e(state, "state");
      Intrinsics.e(onAction, "onAction");
      Intrinsics.e(onShowPrivacyDialog, "onShowPrivacyDialog");
      Intrinsics.e(onShowThirdPartyDialog, "onShowThirdPartyDialog");
      Intrinsics.e(onShowOverseasTransferDialog, "onShowOverseasTransferDialog");
      Composer $composer1 = $composer.s(-747368930);
      // change flags for each parameter
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 6) == 0) {
         $dirty |= $composer1.R(state) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer1.l(onAction) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= $composer1.l(onShowPrivacyDialog) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= $composer1.l(onShowThirdPartyDialog) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= $composer1.l(onShowOverseasTransferDialog) ? 16384 : 8192;
      }

      Modifier resolvedModifier;
      if (($default & 32) != 0) {
         $dirty |= 196608;
         resolvedModifier = modifier;
      } else {
         resolvedModifier = modifier;
         if (($changed & 196608) == 0) {
            $dirty |= $composer1.R(modifier) ? 131072 : 65536;
         }
      }

      // When every group reads "unchanged" and the composer allows skipping, the whole body is
      // skipped. Adding a parameter means widening both the mask and the expected value.
      if (($dirty & 74899) == 74898 && $composer1.v()) {
         $composer1.B();
      } else {
         // The default modifier is applied only here, after the skip check, so a skipped pass
         // keeps the caller's value.
         if (($default & 32) != 0) {
            resolvedModifier = Modifier.n;
         }

         if (ComposerKt.H()) {
            ComposerKt.Q(-747368930, $dirty, -1, "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.section.EnrollAgreementsSection (EnrollAgreementsSection.kt:40)");
         }

         Modifier.a_2 companion = Modifier.n;
         AppTheme theme = AppTheme.INSTANCE;
         // The outer column carries the screen background. The caller's modifier goes on the inner
         // card, not on this column.
         Modifier columnModifier = b_2.b(companion, theme.getColors($composer1, 6).getBackground(), null, 2, null);
         A.b_2 arrangement = A.b_2.a;
         A.b_2.m_2 verticalArrangement = arrangement.f();
         Alignment.a_2 alignment = Alignment.a;
         MeasurePolicy columnPolicy = A.i_2.a(verticalArrangement, alignment.k(), $composer1, 0);
         int columnKeyHash = ComposablesKt.a($composer1, 0);
         CompositionLocalMap columnLocals = $composer1.F();
         Modifier columnMaterialized = ComposedModifierKt.e($composer1, columnModifier);
         ComposeUiNode.a_2 node = ComposeUiNode.g_4;
         a_2 columnFactory = node.a();
         // Layout nodes can only be emitted under the expected applier. Anything else is reported
         // through ComposablesKt.c before emitting.
         if (!($composer1.y() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer1.u();
         // A new node is created only while inserting. Otherwise the existing node is reused and
         // updated below.
         if ($composer1.p()) {
            $composer1.T(columnFactory);
         } else {
            $composer1.H();
         }

         Composer columnUpdater = L1_2.a($composer1);
         L1_2.c(columnUpdater, columnPolicy, node.c());
         L1_2.c(columnUpdater, columnLocals, node.e());
         p_2 columnSetKeyHash = node.b();
         // The composite key hash is written only for new nodes or when it changed, which avoids
         // redundant updates on recomposition.
         if (columnUpdater.p() || !Intrinsics.a(columnUpdater.g(), columnKeyHash)) {
            columnUpdater.J(columnKeyHash);
            columnUpdater.n(columnKeyHash, columnSetKeyHash);
         }

         L1_2.c(columnUpdater, columnMaterialized, node.d());
         A.m_2 columnScope = A.m_2.a;
         SectionTitleKt.sectionTitle("서비스 이용 약관 동의", $composer1, 6);
         A.b_2.f_2 cardArrangement = arrangement.b();
         // The card fills the width, has a 1-unit border and uses card colors. The caller's
         // modifier comes first, so its constraints apply before these.
         Modifier cardModifier = t_2.j(u.e_2.g(b_2.b(SizeKt.h(resolvedModifier, 0.0F, 1, null), theme.getColors($composer1, 6).getCardBackground(), null, 2, null), Z0.i_2.k(1), theme.getColors($composer1, 6).getCardBorder(), null, 4, null), 0.0F, I0.g_2.a(2131165381, $composer1, 6), 1, null);
         MeasurePolicy cardPolicy = A.i_2.a(cardArrangement, alignment.k(), $composer1, 6);
         int cardKeyHash = ComposablesKt.a($composer1, 0);
         CompositionLocalMap cardLocals = $composer1.F();
         Modifier cardMaterialized = ComposedModifierKt.e($composer1, cardModifier);
         a_2 cardFactory = node.a();
         if (!($composer1.y() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer1.u();
         if ($composer1.p()) {
            $composer1.T(cardFactory);
         } else {
            $composer1.H();
         }

         Composer cardUpdater = L1_2.a($composer1);
         L1_2.c(cardUpdater, cardPolicy, node.c());
         L1_2.c(cardUpdater, cardLocals, node.e());
         p_2 cardSetKeyHash = node.b();
         if (cardUpdater.p() || !Intrinsics.a(cardUpdater.g(), cardKeyHash)) {
            cardUpdater.J(cardKeyHash);
            cardUpdater.n(cardKeyHash, cardSetKeyHash);
         }

         L1_2.c(cardUpdater, cardMaterialized, node.d());
         $composer1.S(619234086);
         // The interaction source is created once and then remembered. A fresh one each pass would
         // drop pressed state mid-gesture.
         Object privacyInteraction = $composer1.g();
         Composer.a_2 composerCompanion = Composer.a;
         if (privacyInteraction == composerCompanion.a()) {
            privacyInteraction = z.l_2.a();
            $composer1.J(privacyInteraction);
         }

         z.m_2 privacyInteractionSource = (z.m_2)privacyInteraction;
         $composer1.I();
         $composer1.S(619236316);
         int stateBits = $dirty & 14;
         int privacyDialogBits = $dirty & 896;
         int actionBits = $dirty & 112;
         // The row-click lambda reads state, onAction and the privacy dialog, so it is rebuilt
         // when any of their change bits report "changed".
         boolean privacyClickChanged = actionBits == 32 | (stateBits == 4 | privacyDialogBits == 256);
         Object privacyClick = $composer1.g();
         if (privacyClickChanged || privacyClick == composerCompanion.a()) {
            privacyClick = (a_2)() -> onPrivacyRowClick(state, onShowPrivacyDialog, onAction);
            $composer1.J(privacyClick);
         }

         a_2 onPrivacyClick = (a_2)privacyClick;
         $composer1.I();
         Modifier privacyRowModifier = t_2.i(e_2.b(companion, privacyInteractionSource, null, false, null, null, onPrivacyClick, 28, null), I0.g_2.a(2131165378, $composer1, 6), I0.g_2.a(2131165381, $composer1, 6));
         Alignment.c_3 privacyRowAlignment = alignment.i();
         MeasurePolicy privacyRowPolicy = H_2.b(arrangement.e(), privacyRowAlignment, $composer1, 48);
         int privacyRowKeyHash = ComposablesKt.a($composer1, 0);
         CompositionLocalMap privacyRowLocals = $composer1.F();
         Modifier privacyRowMaterialized = ComposedModifierKt.e($composer1, privacyRowModifier);
         a_2 privacyRowFactory = node.a();
         if (!($composer1.y() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer1.u();
         if ($composer1.p()) {
            $composer1.T(privacyRowFactory);
         } else {
            $composer1.H();
         }

         Composer privacyRowUpdater = L1_2.a($composer1);
         L1_2.c(privacyRowUpdater, privacyRowPolicy, node.c());
         L1_2.c(privacyRowUpdater, privacyRowLocals, node.e());
         p_2 privacyRowSetKeyHash = node.b();
         if (privacyRowUpdater.p() || !Intrinsics.a(privacyRowUpdater.g(), privacyRowKeyHash)) {
            privacyRowUpdater.J(privacyRowKeyHash);
            privacyRowUpdater.n(privacyRowKeyHash, privacyRowSetKeyHash);
         }

         L1_2.c(privacyRowUpdater, privacyRowMaterialized, node.d());
         L_2 rowScope = L_2.a;
         boolean agreePrivacy = state.isAgreePrivacy();
         $composer1.S(1663272394);
         // The checkbox lambda does not read state, so only the dialog and onAction bits decide
         // whether it is rebuilt.
         boolean privacyCheckChanged = privacyDialogBits == 256 | actionBits == 32;
         Object privacyCheck = $composer1.g();
         if (privacyCheckChanged || privacyCheck == composerCompanion.a()) {
            privacyCheck = (l_2)checked -> onPrivacyCheckedChange(onShowPrivacyDialog, onAction, (Boolean)checked);
            $composer1.J(privacyCheck);
         }

         l_2 onPrivacyChecked = (l_2)privacyCheck;
         $composer1.I();
         // The checkbox shows the stored agreement. A tick only opens the dialog, so the box stays
         // unticked until the state changes.
         CustomCheckbox.customCheckbox(agreePrivacy, onPrivacyChecked, null, $composer1, 0, 4);
         SpacerKt.a(SizeKt.n(companion, I0.g_2.a(2131165378, $composer1, 6)), $composer1, 0);
         TextKt.a("[필수] 개인정보 수집 및 이용 동의", null, theme.getColors($composer1, 6).getLabel(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, 6, 0, 131066);
         // Closes the privacy row. Each row must be closed before the next one starts, or the
         // groups nest incorrectly.
         $composer1.P();
         $composer1.S(619278278);
         Object thirdPartyInteraction = $composer1.g();
         if (thirdPartyInteraction == composerCompanion.a()) {
            thirdPartyInteraction = z.l_2.a();
            $composer1.J(thirdPartyInteraction);
         }

         z.m_2 thirdPartyInteractionSource = (z.m_2)thirdPartyInteraction;
         $composer1.I();
         $composer1.S(619280494);
         int thirdPartyDialogBits = $dirty & 7168;
         // Same key rule as the privacy row, using the third-party dialog's bit group (mask 7168,
         // changed value 2048).
         boolean thirdPartyClickChanged = thirdPartyDialogBits == 2048 | stateBits == 4 | actionBits == 32;
         Object thirdPartyClick = $composer1.g();
         if (thirdPartyClickChanged || thirdPartyClick == composerCompanion.a()) {
            thirdPartyClick = (a_2)() -> onThirdPartyRowClick(state, onShowThirdPartyDialog, onAction);
            $composer1.J(thirdPartyClick);
         }

         a_2 onThirdPartyClick = (a_2)thirdPartyClick;
         $composer1.I();
         Modifier thirdPartyRowModifier = t_2.i(e_2.b(companion, thirdPartyInteractionSource, null, false, null, null, onThirdPartyClick, 28, null), I0.g_2.a(2131165378, $composer1, 6), I0.g_2.a(2131165381, $composer1, 6));
         Alignment.c_3 thirdPartyRowAlignment = alignment.i();
         MeasurePolicy thirdPartyRowPolicy = H_2.b(arrangement.e(), thirdPartyRowAlignment, $composer1, 48);
         int thirdPartyRowKeyHash = ComposablesKt.a($composer1, 0);
         CompositionLocalMap thirdPartyRowLocals = $composer1.F();
         Modifier thirdPartyRowMaterialized = ComposedModifierKt.e($composer1, thirdPartyRowModifier);
         a_2 thirdPartyRowFactory = node.a();
         if (!($composer1.y() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer1.u();
         if ($composer1.p()) {
            $composer1.T(thirdPartyRowFactory);
         } else {
            $composer1.H();
         }

         Composer thirdPartyRowUpdater = L1_2.a($composer1);
         L1_2.c(thirdPartyRowUpdater, thirdPartyRowPolicy, node.c());
         L1_2.c(thirdPartyRowUpdater, thirdPartyRowLocals, node.e());
         p_2 thirdPartyRowSetKeyHash = node.b();
         if (thirdPartyRowUpdater.p() || !Intrinsics.a(thirdPartyRowUpdater.g(), thirdPartyRowKeyHash)) {
            thirdPartyRowUpdater.J(thirdPartyRowKeyHash);
            thirdPartyRowUpdater.n(thirdPartyRowKeyHash, thirdPartyRowSetKeyHash);
         }

         L1_2.c(thirdPartyRowUpdater, thirdPartyRowMaterialized, node.d());
         boolean agreeThirdParty = state.isAgreeThirdParty();
         $composer1.S(1663316233);
         // The third-party checkbox lambda is keyed on onAction and its dialog only.
         boolean thirdPartyCheckChanged = actionBits == 32 | thirdPartyDialogBits == 2048;
         Object thirdPartyCheck = $composer1.g();
         if (thirdPartyCheckChanged || thirdPartyCheck == composerCompanion.a()) {
            thirdPartyCheck = (l_2)checked -> onThirdPartyCheckedChange(onShowThirdPartyDialog, onAction, (Boolean)checked);
            $composer1.J(thirdPartyCheck);
         }

         l_2 onThirdPartyChecked = (l_2)thirdPartyCheck;
         $composer1.I();
         CustomCheckbox.customCheckbox(agreeThirdParty, onThirdPartyChecked, null, $composer1, 0, 4);
         SpacerKt.a(SizeKt.n(companion, I0.g_2.a(2131165378, $composer1, 6)), $composer1, 0);
         TextKt.a("[필수] 개인정보 제3자 제공 동의", null, theme.getColors($composer1, 6).getLabel(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, 6, 0, 131066);
         $composer1.P();
         $composer1.S(619322022);
         Object overseasInteraction = $composer1.g();
         if (overseasInteraction == composerCompanion.a()) {
            overseasInteraction = z.l_2.a();
            $composer1.J(overseasInteraction);
         }

         z.m_2 overseasInteractionSource = (z.m_2)overseasInteraction;
         $composer1.I();
         $composer1.S(619324256);
         int overseasDialogBits = 57344 & $dirty;
         // The overseas dialog occupies bits 12-14 (mask 57344, changed value 16384).
         boolean overseasClickChanged = overseasDialogBits == 16384 | stateBits == 4 | actionBits == 32;
         Object overseasClick = $composer1.g();
         if (overseasClickChanged || overseasClick == composerCompanion.a()) {
            overseasClick = (a_2)() -> onOverseasRowClick(state, onShowOverseasTransferDialog, onAction);
            $composer1.J(overseasClick);
         }

         a_2 onOverseasClick = (a_2)overseasClick;
         $composer1.I();
         Modifier overseasRowModifier = t_2.i(e_2.b(companion, overseasInteractionSource, null, false, null, null, onOverseasClick, 28, null), I0.g_2.a(2131165378, $composer1, 6), I0.g_2.a(2131165381, $composer1, 6));
         Alignment.c_3 overseasRowAlignment = alignment.i();
         MeasurePolicy overseasRowPolicy = H_2.b(arrangement.e(), overseasRowAlignment, $composer1, 48);
         int overseasRowKeyHash = ComposablesKt.a($composer1, 0);
         CompositionLocalMap overseasRowLocals = $composer1.F();
         Modifier overseasRowMaterialized = ComposedModifierKt.e($composer1, overseasRowModifier);
         a_2 overseasRowFactory = node.a();
         if (!($composer1.y() instanceof Applier)) {
            ComposablesKt.c();
         }

         $composer1.u();
         if ($composer1.p()) {
            $composer1.T(overseasRowFactory);
         } else {
            $composer1.H();
         }

         Composer overseasRowUpdater = L1_2.a($composer1);
         L1_2.c(overseasRowUpdater, overseasRowPolicy, node.c());
         L1_2.c(overseasRowUpdater, overseasRowLocals, node.e());
         p_2 overseasRowSetKeyHash = node.b();
         if (overseasRowUpdater.p() || !Intrinsics.a(overseasRowUpdater.g(), overseasRowKeyHash)) {
            overseasRowUpdater.J(overseasRowKeyHash);
            overseasRowUpdater.n(overseasRowKeyHash, overseasRowSetKeyHash);
         }

         L1_2.c(overseasRowUpdater, overseasRowMaterialized, node.d());
         boolean agreeOverseasTransfer = state.isAgreeOverseasTransfer();
         $composer1.S(1663360757);
         // The overseas checkbox lambda is keyed on onAction and its dialog only.
         boolean overseasCheckChanged = actionBits == 32 | overseasDialogBits == 16384;
         Object overseasCheck = $composer1.g();
         if (overseasCheckChanged || overseasCheck == composerCompanion.a()) {
            overseasCheck = (l_2)checked -> onOverseasCheckedChange(onShowOverseasTransferDialog, onAction, (Boolean)checked);
            $composer1.J(overseasCheck);
         }

         l_2 onOverseasChecked = (l_2)overseasCheck;
         $composer1.I();
         CustomCheckbox.customCheckbox(agreeOverseasTransfer, onOverseasChecked, null, $composer1, 0, 4);
         SpacerKt.a(SizeKt.n(companion, I0.g_2.a(2131165378, $composer1, 6)), $composer1, 0);
         TextKt.a("[필수] 개인정보 국외 이전 동의", null, theme.getColors($composer1, 6).getLabel(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer1, 6, 0, 131066);
         // The three closes end, in order, the overseas row, the card and the outer column.
         $composer1.P();
         $composer1.P();
         $composer1.P();
         if (ComposerKt.H()) {
            ComposerKt.P();
         }
      }

      // re-run this section when its scope is invalidated
      ScopeUpdateScope scope = $composer1.A();
      // The scope is null when nothing can invalidate this call, and then no restart is
      // registered.
      if (scope != null) {
         // The modifier is captured as resolved at entry, so a restart still sees the caller's
         // value and re-applies the default itself.
         Modifier finalModifier = resolvedModifier;
         scope.a((restartComposer, restartFlags) -> restartEnrollAgreementsSection(state, onAction, onShowPrivacyDialog, onShowThirdPartyDialog, onShowOverseasTransferDialog, finalModifier, $changed, $default, (Composer)restartComposer, (Integer)restartFlags));
      }

   }

   private static final Unit restartEnrollAgreementsSection(EnrollUiState state, l_2 onAction, a_2 onShowPrivacyDialog, a_2 onShowThirdPartyDialog, a_2 onShowOverseasTransferDialog, Modifier modifier, int $changed, int $default, Composer $composer, int $force) {
      // The original $changed is passed with bit 0 set, which forces the restarted call to run its
      // body instead of skipping.
      EnrollAgreementsSection(state, onAction, onShowPrivacyDialog, onShowThirdPartyDialog, onShowOverseasTransferDialog, modifier, $composer, R0_2.a($changed | 1), $default);
      return Unit.a;
   }
}

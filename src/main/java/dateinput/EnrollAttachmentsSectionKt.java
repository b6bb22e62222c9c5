/*
 * Renders the attachment step of an enrollment form with Jetpack Compose. EnrollAttachmentsSection
 * lays out a header row, a row of two equal-width AttachmentCard tiles fed by the two file paths
 * in EnrollUiState, and an end-aligned submit button. Each tap goes through one of three click
 * handlers that clear focus, hide the soft keyboard if one is available, then send a FormAction to
 * the caller's onAction callback. Both composables follow the Compose restart protocol: they fold
 * the changed bit flags into a dirty mask to decide whether they can skip, and they register a
 * restart lambda that reruns them with the same arguments.
 */
package dateinput;

import app.compose.ComposeCalls;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.account.form.CertificateType;
import app.account.form.EnrollUiState;
import app.account.form.FormAction;

import app.theme.MonkeyTheme;

import app.util3.DimensionKt;

import kotlin.Unit;

import app.ui.components.SectionTitleKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.text.StringsKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class EnrollAttachmentsSectionKt {

    /**
     * Draws one tappable tile: a rounded, bordered column whose top box shows the completion label
     * when attachmentName is non-blank and the upload image otherwise, followed by the title.
     * defaultMask bits 1, 2, 4 and 8 mark title, attachmentName, onClick and modifier as
     * defaulted, but only the modifier default is substituted, with Modifier.Companion.
     */
    private static final void AttachmentCard(String title, String attachmentName, Function0 onClick, Modifier modifier,
            Composer parentComposer, int changed, int defaultMask) {
        // dirty gives each parameter a three-bit slot starting at bit 1, holding same (2),
        // different (4) or static (6) after shifting; bit 0 of changed forces the body to run.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1748561610);
        if ((defaultMask & 1) != 0) {
            // A defaulted parameter is marked static, so it never prevents skipping.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(attachmentName) ? 32 : 16;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // changedInstance compares by identity, so a new lambda object counts as different
            // even if it behaves the same; callers keep the same instance by remembering it.
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            cardModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            cardModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            cardModifier = modifier;
        }
        // Skips only if bit 0 is clear and every slot's low bit is set (same or static). Example:
        // called with changed 6 and defaultMask 0, with nothing changed, dirty is 6|16|128|1024 =
        // 1174, and 1174 & 0x493 = 1170, so the body is skipped.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only on the non-skipping path; the restart lambda still
            // passes defaultMask, so a rerun reapplies it.
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            // Trace begin and end must pair, so the end call below checks the same flag.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1748561610, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.section.AttachmentCard (EnrollAttachmentsSection.kt:160)");
            }
            // The same dimension resource sets the corner radius used for both clipping and the
            // border, and the vertical padding inside the border.
            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6));
            composer.startReplaceGroup(-1503577105);
            // On first composition rememberedValue returns the Empty sentinel, so a source is
            // created once and kept for the card's lifetime; later passes reuse it and the press
            // state survives recomposition.
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == Composer.Companion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            composer.endReplaceGroup();
            // Reading this State during composition subscribes the card, so pressing or releasing
            // recomposes it with the other background.
            State pressedState = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
            composer.startReplaceGroup(-1503572921);
            // The card is highlighted only while it is pressed.
            long backgroundColor = ((Boolean) pressedState.getValue()).booleanValue()
                    ? MonkeyTheme.INSTANCE.getColors(composer, 6).getPressedBackground()
                    : ComposeCalls.colorTransparent();
            composer.endReplaceGroup();
            // Clipping first keeps the background inside the rounded corners. The indication is
            // null, so the only press feedback is the background colour; mask 28 leaves enabled,
            // onClickLabel and role at their defaults, so the card is always clickable.
            Modifier clickableModifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.clickableO2vRcR0Default(ClipKt.clip(cardModifier, shape), interactionSource,
                    null, false, null, null, onClick, 28, null), backgroundColor, null, 2, null);
            float borderWidth = ComposeCalls.dpConstructorimpl(1);
            MonkeyTheme theme = MonkeyTheme.INSTANCE;
            // Mask 1 leaves the horizontal padding at its default, so only vertical padding is
            // added, and because it comes after the border it insets the content rather than the
            // outline.
            Modifier borderedModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.borderxT4_qwU(clickableModifier, borderWidth,
                    theme.getColors(composer, 6).getBorder(), shape), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer column centres its children horizontally; the inner column below does the
            // same within it.
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
            int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, borderedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 outerFactory = node.getConstructor();
            // Node emission below needs a UI applier; invalidApplier fails otherwise.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new layout node is created only while this group is being inserted; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(outerFactory);
            } else {
                composer.useNode();
            }
            Composer outerUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
            Function2 outerKeySetter = node.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the
            // remembered one, which avoids a setter call on every pass.
            if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerKeyHash)) {
                outerUpdater.updateRememberedValue(outerKeyHash);
                outerUpdater.apply(outerKeyHash, outerKeySetter);
            }
            // The modifier is set after measure policy, locals and key hash, in the same order for
            // every node in this file.
            ComposeCalls.updaterSetimpl(outerUpdater, outerMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Horizontal innerHorizontal = alignment.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), innerHorizontal, composer, 48);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 innerFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerFactory);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(innerUpdater, innerLocals, node.getSetResolvedCompositionLocals());
            Function2 innerKeySetter = node.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerKeySetter);
            }
            ComposeCalls.updaterSetimpl(innerUpdater, innerMaterialized, node.getSetModifier());
            // The status box spans the full width and centres whichever branch it holds.
            Modifier statusBoxModifier = ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
            MeasurePolicy statusBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int statusBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap statusBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier statusBoxMaterialized = ComposedModifierKt.materializeModifier(composer, statusBoxModifier);
            Function0 statusBoxFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(statusBoxFactory);
            } else {
                composer.useNode();
            }
            Composer statusBoxUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(statusBoxUpdater, statusBoxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(statusBoxUpdater, statusBoxLocals, node.getSetResolvedCompositionLocals());
            Function2 statusBoxKeySetter = node.getSetCompositeKeyHash();
            if (statusBoxUpdater.getInserting()
                    || !Intrinsics.areEqual(statusBoxUpdater.rememberedValue(), statusBoxKeyHash)) {
                statusBoxUpdater.updateRememberedValue(statusBoxKeyHash);
                statusBoxUpdater.apply(statusBoxKeyHash, statusBoxKeySetter);
            }
            ComposeCalls.updaterSetimpl(statusBoxUpdater, statusBoxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // An attached file shows a completion label, otherwise the upload icon.
            if (attachmentName != null && !StringsKt.isBlank(attachmentName)) {
                // Each branch has its own replace group key, so switching between label and image
                // replaces the slots instead of reusing mismatched ones.
                composer.startReplaceGroup(600073532);
                // Mask 131066 has every Text default bit set except bits 0 and 2, so only the text
                // and colour are supplied.
                ComposeCalls.Text4IGK_g("* \ucca8\ubd80\uc644\ub8cc", null, theme.getColors(composer, 6).getAccent(), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(599740716);
                // A null content description makes the image decorative; mask 104 leaves
                // alignment, alpha and colour filter at their defaults, with ContentScale.Fit
                // keeping the icon inside the given size.
                ImageKt.Image(PainterResources_androidKt.painterResource(2131231068, composer, 6), null,
                        ComposeCalls.size3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165282, composer, 6)), null,
                        ContentScale.Companion.getFit(), 0.0F, null, composer, 24624, 104);
                composer.endReplaceGroup();
            }
            // Closes the status box, so the spacer and title go into the inner column below it.
            composer.endNode();
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6)),
                    composer, 0);
            // dirty & 0xe forwards title's change bits to Text, letting it skip when the title is
            // unchanged.
            ComposeCalls.Text4IGK_g(title, null, theme.getColors(composer, 6).getPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, dirty & 0xe, 0, 131066);
            // Closes the inner column and then the outer one; each startReusableNode needs a
            // matching endNode in reverse order.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be invalidated, so it receives a lambda that
        // recomposes the card alone.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = cardModifier;
            // The lambda captures the original changed and defaultMask, not dirty, so a rerun
            // recomputes the flags itself.
            scope.updateScope((nestedComposer, force) -> restartAttachmentCard(title, attachmentName, onClick,
                    finalModifier, changed, defaultMask, (Composer) nestedComposer, (Integer) force));
        }
    }

    /**
     * changed | 1 sets bit 0, which makes the skip test fail, so a restart always runs the card
     * body; updateChangedFlags then adjusts the other slots for the rerun.
     */
    private static final Unit restartAttachmentCard(String title, String attachmentName, Function0 onClick,
            Modifier modifier, int changed, int defaultMask, Composer composer, int force) {
        AttachmentCard(title, attachmentName, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Lays out the whole attachment section from state, sending user actions to onAction. Slots
     * are state (bits 1 to 3), onAction (4 to 6) and modifier (7 to 9), and defaultMask bit 4
     * replaces the modifier with Modifier.Companion.
     */
    public static final void EnrollAttachmentsSection(EnrollUiState state, Function1 onAction, Modifier modifier,
            Composer parentComposer, int changed, int defaultMask) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-500472382);
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(state) ? 4 : 2) | changed;
        }
        if ((defaultMask & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAction) ? 32 : 16;
        }
        int modifierDefault = defaultMask & 4;
        Modifier sectionModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            sectionModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            sectionModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            sectionModifier = modifier;
        }
        // Skips when bit 0 is clear and all three slots are same or static: for example 2|16|128 =
        // 146.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                sectionModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-500472382, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.enroll.section.EnrollAttachmentsSection (EnrollAttachmentsSection.kt:51)");
            }
            // Both locals are read once per composition and captured by the click lambdas; the
            // keyboard controller may be null, which the handlers check.
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composer
                    .consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The background is applied before the padding, so the surface colour fills the padded
            // margin too.
            Modifier filledModifier = ComposeCalls.fillMaxSizeDefault(sectionModifier, 0.0F, 1, null);
            MonkeyTheme theme = MonkeyTheme.INSTANCE;
            Modifier paddedModifier = ComposeCalls.padding3ABfNKs(ComposeCalls.backgroundbw27NRUDefault(filledModifier, theme.getColors(composer, 6).getSurface(),
                    null, 2, null), PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical topArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The main column stacks its children from the top, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnKeySetter = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeySetter);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier headerModifier = ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // SpaceBetween places the section title at the start edge and the accent note at the
            // end edge of the full-width header row.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getSpaceBetween(), centerVertically, composer,
                    54);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 headerFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            Composer headerUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerKeySetter = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerKeyHash)) {
                headerUpdater.updateRememberedValue(headerKeyHash);
                headerUpdater.apply(headerKeyHash, headerKeySetter);
            }
            ComposeCalls.updaterSetimpl(headerUpdater, headerMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The title goes through the shared section title composable, and the note uses the
            // accent colour with default styling.
            SectionTitleKt.sectionTitle("\ucca8\ubd80 \uc11c\ub958 \uc5c5\ub85c\ub4dc", composer, 6);
            ComposeCalls.Text4IGK_g("* \uc0ac\uc9c4 \ucd2c\uc601\ubcf8 \ucca8\ubd80 \uc2dc \ubb38\uc790 \uc2dd\ubcc4\uc774 \uac00\ub2a5\ud574\uc57c \ud569\ub2c8\ub2e4.",
                    null, theme.getColors(composer, 6).getAccent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 6, 0, 131066);
            composer.endNode();
            // The same dimension is used for the section padding, the vertical gaps and the space
            // between the cards.
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)),
                    composer, 0);
            Modifier cardsModifier = ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
            // spacedBy puts a fixed gap between the cards; each card has weight 1, so the two
            // split the remaining width equally.
            MeasurePolicy cardsPolicy = RowKt.rowMeasurePolicy(
                    ComposeCalls.spacedBy0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)),
                    alignment.getCenterVertically(), composer, 48);
            int cardsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap cardsLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardsMaterialized = ComposedModifierKt.materializeModifier(composer, cardsModifier);
            Function0 cardsFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardsFactory);
            } else {
                composer.useNode();
            }
            Composer cardsUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(cardsUpdater, cardsPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(cardsUpdater, cardsLocals, node.getSetResolvedCompositionLocals());
            Function2 cardsKeySetter = node.getSetCompositeKeyHash();
            if (cardsUpdater.getInserting() || !Intrinsics.areEqual(cardsUpdater.rememberedValue(), cardsKeyHash)) {
                cardsUpdater.updateRememberedValue(cardsKeyHash);
                cardsUpdater.apply(cardsKeyHash, cardsKeySetter);
            }
            ComposeCalls.updaterSetimpl(cardsUpdater, cardsMaterialized, node.getSetModifier());
            // The first card shows the registration certificate path and its click asks for a
            // CertificateType.REG_CERT attachment.
            String bankBookAttachment = state.getRegCertificatePath();
            composer.startReplaceGroup(-1396182338);
            // The click lambda is rebuilt only when the focus manager or keyboard controller
            // differs, or when onAction's slot is exactly 32 (different). Reusing the remembered
            // instance keeps AttachmentCard's changedInstance check false so the card can skip.
            boolean dependenciesChanged = composer.changedInstance(focusManager) | composer.changed(keyboardController);
            int onActionBits = dirty & 0x70;
            // A static onAction (48) or one known to be the same (16) does not force a rebuild,
            // since neither equals 32.
            boolean bankBookInvalid = dependenciesChanged | onActionBits == 32;
            Object bankBookRemembered = composer.rememberedValue();
            if (bankBookInvalid || bankBookRemembered == Composer.Companion.getEmpty()) {
                bankBookRemembered = (Function0) () -> onBankBookClick(focusManager, keyboardController, onAction);
                composer.updateRememberedValue(bankBookRemembered);
            }
            Function0 bankBookClick = (Function0) bankBookRemembered;
            composer.endReplaceGroup();
            // changed 6 marks the literal title as static; the other arguments are left unknown
            // for AttachmentCard to compare.
            AttachmentCard("\ud1b5\uc7a5 \uc0ac\ubcf8", bankBookAttachment, bankBookClick,
                    ComposeCalls.weightDefault(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 6, 0);
            String businessCertAttachment = state.getBusinessCertPath();
            // The second card follows the same rules, showing the business certificate path and
            // requesting a CertificateType.BUSINESS_CERT attachment.
            composer.startReplaceGroup(-1396166013);
            boolean businessCertInvalid = composer.changedInstance(focusManager) | composer.changed(keyboardController)
                    | onActionBits == 32;
            Object businessCertRemembered = composer.rememberedValue();
            if (businessCertInvalid || businessCertRemembered == Composer.Companion.getEmpty()) {
                businessCertRemembered = (Function0) () -> onBusinessCertClick(focusManager, keyboardController, onAction);
                composer.updateRememberedValue(businessCertRemembered);
            }
            Function0 businessCertClick = (Function0) businessCertRemembered;
            composer.endReplaceGroup();
            AttachmentCard("\uc0ac\uc5c5\uc790\ub4f1\ub85d\uc99d \uc0ac\ubcf8", businessCertAttachment, businessCertClick,
                    ComposeCalls.weightDefault(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 6, 0);
            // Closes the card row before the gap and the button row.
            composer.endNode();
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)),
                    composer, 0);
            boolean alwaysTrue = true;
            Modifier buttonRowModifier = ComposeCalls.fillMaxWidthDefault(modifierCompanion, 0.0F, 1, null);
            // End arrangement pushes the single button to the trailing edge of the full-width row.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getTop(), composer, 6);
            int buttonRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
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
            Function2 buttonRowKeySetter = node.getSetCompositeKeyHash();
            if (buttonRowUpdater.getInserting()
                    || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), buttonRowKeyHash)) {
                buttonRowUpdater.updateRememberedValue(buttonRowKeyHash);
                buttonRowUpdater.apply(buttonRowKeyHash, buttonRowKeySetter);
            }
            ComposeCalls.updaterSetimpl(buttonRowUpdater, buttonRowMaterialized, node.getSetModifier());
            composer.startReplaceGroup(-1396145931);
            // The button has its own remembered interaction source, separate from those inside the
            // cards.
            Object rememberedSource = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedSource == composerCompanion.getEmpty()) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource buttonInteractionSource = (MutableInteractionSource) rememberedSource;
            composer.endReplaceGroup();
            long buttonColor;
            // The pressed branch uses the pressed primary colour; each branch gets its own replace
            // group because each makes a composable theme call.
            if (isSelected(PressInteractionKt.collectIsPressedAsState(buttonInteractionSource, composer, 6))) {
                composer.startReplaceGroup(-330688676);
                buttonColor = theme.getColors(composer, 6).getPrimaryPressed();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-330627141);
                buttonColor = theme.getColors(composer, 6).getPrimary();
                composer.endReplaceGroup();
            }
            // The button is clipped to a rounded shape and given a fixed height from dimension
            // resources before its background is drawn.
            Modifier buttonBackground = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.height3ABfNKs(ClipKt.clip(modifierCompanion,
                    RoundedCornerShapeKt.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(2131165290, composer, 6))),
                    PrimitiveResources_androidKt.dimensionResource(2131165465, composer, 6)), buttonColor, null, 2, null);
            composer.startReplaceGroup(-1396123189);
            // Uses the same invalidation rule as the card lambdas: the result is true only when
            // onAction's slot is 32.
            boolean contractInvalid = composer.changedInstance(focusManager) | composer.changed(keyboardController)
                    | (onActionBits != 32 ? false : alwaysTrue);
            Object contractRemembered = composer.rememberedValue();
            if (contractInvalid || contractRemembered == composerCompanion.getEmpty()) {
                contractRemembered = (Function0) () -> onWriteContractClick(focusManager, keyboardController, onAction);
                composer.updateRememberedValue(contractRemembered);
            }
            Function0 contractClick = (Function0) contractRemembered;
            composer.endReplaceGroup();
            // Padding comes after clickable, so it insets the label while the whole padded area
            // stays tappable; indication is null, so the pressed colour is the only feedback.
            Modifier buttonModifier = ComposeCalls.paddingVpY3zN4(ComposeCalls.clickableO2vRcR0Default(buttonBackground, buttonInteractionSource, null, false,
                    null, null, contractClick, 28, null), PrimitiveResources_androidKt.dimensionResource(2131165285, composer, 6),
                    PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6));
            // The box centres the label within the button's padded area.
            MeasurePolicy buttonBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int buttonBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap buttonBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonBoxMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0 buttonBoxFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonBoxFactory);
            } else {
                composer.useNode();
            }
            Composer buttonBoxUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(buttonBoxUpdater, buttonBoxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(buttonBoxUpdater, buttonBoxLocals, node.getSetResolvedCompositionLocals());
            Function2 buttonBoxKeySetter = node.getSetCompositeKeyHash();
            if (buttonBoxUpdater.getInserting()
                    || !Intrinsics.areEqual(buttonBoxUpdater.rememberedValue(), buttonBoxKeyHash)) {
                buttonBoxUpdater.updateRememberedValue(buttonBoxKeyHash);
                buttonBoxUpdater.apply(buttonBoxKeyHash, buttonBoxKeySetter);
            }
            ComposeCalls.updaterSetimpl(buttonBoxUpdater, buttonBoxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The label size comes from a dimension resource converted to sp through
            // DimensionKt.toSp.
            long buttonTextSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131166504, composer, 6), composer, 0);
            // Mask 131058 supplies text, colour and font size and leaves every other Text
            // parameter at its default; the surface colour sets the label against the primary
            // background.
            ComposeCalls.Text4IGK_g("\ud30c\ud2b8\ub108 \uacc4\uc57d\uc11c \uc791\uc131\ud558\uae30", null,
                    theme.getColors(composer, 6).getSurface(), buttonTextSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 131058);
            // Closes the button box, the button row and the main column, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = sectionModifier;
            scope.updateScope((nestedComposer, force) -> restartEnrollAttachmentsSection(state, onAction, finalModifier,
                    changed, defaultMask, (Composer) nestedComposer, (Integer) force));
        }
    }

    /**
     * Unboxes the pressed State's value; calling it during composition subscribes the caller to
     * press changes.
     */
    private static final boolean isSelected(State isSelectedState) {
        return (Boolean) isSelectedState.getValue();
    }

    /**
     * Clears focus with force set to true, so a focused field gives it up. It hides the keyboard
     * when a controller exists, then sends the single ClickSubmit action.
     */
    private static final Unit onWriteContractClick(FocusManager focusManager,
            SoftwareKeyboardController keyboardController, Function1 onAction) {
        focusManager.clearFocus(true);
        if (keyboardController != null) {
            keyboardController.hide();
        }
        onAction.invoke(FormAction.ClickSubmit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Dismisses focus and keyboard the same way, then asks onAction to pick a file for the
     * registration certificate slot.
     */
    private static final Unit onBankBookClick(FocusManager focusManager, SoftwareKeyboardController keyboardController,
            Function1 onAction) {
        focusManager.clearFocus(true);
        if (keyboardController != null) {
            keyboardController.hide();
        }
        onAction.invoke(new FormAction.ClickPickAttachment(CertificateType.REG_CERT));
        return Unit.INSTANCE;
    }

    /**
     * Same steps as the bank book handler, but requests a CertificateType.BUSINESS_CERT
     * attachment.
     */
    private static final Unit onBusinessCertClick(FocusManager focusManager,
            SoftwareKeyboardController keyboardController, Function1 onAction) {
        focusManager.clearFocus(true);
        if (keyboardController != null) {
            keyboardController.hide();
        }
        onAction.invoke(new FormAction.ClickPickAttachment(CertificateType.BUSINESS_CERT));
        return Unit.INSTANCE;
    }

    /**
     * Reruns the section with bit 0 forced, so the skip check fails and the body runs again with
     * the captured arguments.
     */
    private static final Unit restartEnrollAttachmentsSection(EnrollUiState state, Function1 onAction,
            Modifier modifier, int changed, int defaultMask, Composer composer, int force) {
        EnrollAttachmentsSection(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaultMask);
        return Unit.INSTANCE;
    }
}

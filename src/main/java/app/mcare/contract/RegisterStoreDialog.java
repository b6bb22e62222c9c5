/*
 * Builds a store-registration screen with the Compose runtime and sends user actions back through
 * callback lambdas. registerStoreScreen is the entry point. It nests a root box, a column, the top
 * bar, a divider and a weighted scrolling column holding the header icon, the titles, an optional
 * read-only store-name field, the business-number field, the submit button and an optional
 * unregister link. Every composable method follows the same cycle: open a restart group, fold each
 * argument's change state into a dirty bit mask, then either skip or emit nodes, and finally
 * register a restart lambda that calls the method again. isRegistered drives most choices: it
 * disables the number field, swaps its background, replaces its change handler with a no-op, and
 * picks the button text and the action behind it. While the store is unregistered, typed numbers
 * are reduced to digits before onBusinessNumberChange sees them.
 */
package app.mcare.contract;


import app.compose.ComposeCalls;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.BorderKt;

import app.designsystem.button.MonkeyNoneRippleImageKt;

import kotlin.Unit;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;

import app.theme.AppTheme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;

import app.util3.DimensionKt;

/**
 * Every member is static, so the class only groups functions; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class RegisterStoreDialog {
    // Registered stores open the contract; otherwise the registration is submitted.
    private static final Unit submitClick(boolean registered, Function0 onDownloadContract, Function0 onSubmit) {
        // registered is captured when registerStoreScreen builds the click lambda, so that lambda
        // must be rebuilt whenever isRegistered changes. The clickChanged test there includes the
        // isRegistered bit for this reason.
        if (registered) {
            onDownloadContract.invoke();
        } else {
            onSubmit.invoke();
        }
        // Returning Unit.INSTANCE lets this method be the body of a Function0 lambda, which must
        // produce a value.
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for registerStoreScreen. The last int is the flag value the recompose scope
     * supplies, and it is not used. The method passes the original changed flags with the low bit
     * set, plus the original defaults mask. Any argument that was omitted is therefore resolved
     * again on every rerun; for example, defaults 0x10 makes isRegistered false again.
     */
    private static final Unit screenWithDefaults(Function0 onDismiss, Function0 onSubmit, String storeName,
            String businessNumber, boolean isRegistered, Function0 onDownloadContract,
            Function1 onBusinessNumberChange, int changed, int defaults, Composer composer, int ignored) {
        registerStoreScreen(onDismiss, onSubmit, storeName, businessNumber, isRegistered, onDownloadContract,
                onBusinessNumberChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a rounded button with centered bold text and calls onClick when tapped. Its background
     * uses the theme's primary color while pressed and the content color otherwise. text uses the
     * 3-bit change slot in bits 1-3 and onClick the slot in bits 4-6; bit 0 is the force bit.
     */
    private static final void submitButton(String text, Function0 onClick, Composer parent, int changed) {
        int dirty = changed;
        Composer composer = parent.startRestartGroup(-1626620284);
        // If the caller reports nothing for the text slot (bits 1 and 2 clear), the text is
        // compared against the remembered value here. A result of 4 marks it different and 2 marks
        // it same. The value 6, used elsewhere for omitted arguments, marks a slot static.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        // onClick is checked with changedInstance, so a new lambda instance counts as different
        // (32) even if it would behave the same, and the same instance counts as same (16).
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty;
        // Example: text same (2) and onClick same (16) give 18, and 18 & 0x13 is 18, so the body
        // is skipped while the composer is skipping. A changed argument sets 4 or 32 instead, and
        // a set force bit 0 also breaks the match, so the body then runs.
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1626620284, flags, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.RegisterStoreSubmitButton (RegisterStoreDialog.kt:390)");
            }
            // The replace group gives the remembered interaction source a stable slot. On first
            // composition rememberedValue returns the Empty sentinel, so one
            // MutableInteractionSource is created and stored; later passes reuse it.
            composer.startReplaceGroup(365765856);
            Object remembered = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (remembered == composerCompanion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.endReplaceGroup();
            long background;
            // The same interaction source is passed to the clickable modifier below. Presses on
            // the button therefore feed this pressed state, and reading it during composition
            // makes the color follow the press.
            if (isSubmitPressed(PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6))) {
                // Each color branch opens its own replace group with a distinct key, so switching
                // between pressed and not pressed never mixes the two branches' slot contents.
                composer.startReplaceGroup(365771550);
                background = AppTheme.INSTANCE.getColors(composer, 6).getPrimary();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(365773631);
                background = AppTheme.INSTANCE.getColors(composer, 6).getContent();
                composer.endReplaceGroup();
            }
            Modifier.Companion companion = Modifier.Companion;
            // The clip with the rounded shape comes before the background, so the background color
            // is painted only inside the rounded corners. The corner radius comes from a dimension
            // resource.
            Modifier shaped = ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(companion,
                    ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165282, composer, 6))), background, null, 2,
                    null);
            composer.startReplaceGroup(365783718);
            // Bits 4-6 equal to 32 mean the caller reported onClick as different, so the wrapping
            // lambda is rebuilt. Otherwise the remembered lambda is reused, which keeps the
            // clickable modifier's handler instance stable across recompositions.
            int onClickChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = composer.rememberedValue();
            if (onClickChanged != 0 || rememberedClick == composerCompanion.getEmpty()) {
                rememberedClick = (Function0) () -> submitButtonClick(onClick);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickHandler = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // The clickable wrapper sits outside the padding, so the padded area around the text
            // is also part of the tap target. The shared interaction source ties taps to the
            // pressed color chosen above.
            Modifier buttonModifier = ComposeCalls.padding3ABfNKs(ComposeCalls.clickableO2vRcR0Default(shaped, interactionSource, null, false, null, null,
                    clickHandler, 28, null), PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6));
            // The following steps expand a Box by hand: a centered measure policy, the composite
            // key hash, the current composition locals and the materialized modifier are collected
            // and then written into the node.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            // Node emission checks the composer's applier before starting a node; the check fails
            // through ComposablesKt.invalidApplier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the factory; on later passes
            // the node already in the tree is reused and only its properties are updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored hash differs, so an
            // unchanged node does not get a redundant apply.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165389, composer, 6), composer, 0);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long textColor = AppTheme.INSTANCE.getColors(composer, 6).getSurface();
            // flags & 0xe forwards the button text's own change state into Text's first slot, so
            // Text can skip when the string is unchanged. The text gets horizontal padding from a
            // dimension resource, bold weight and the surface color.
            ComposeCalls.Text4IGK_g(text, ComposeCalls.paddingVpY3zN4Default(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 0.0F, 2, null),
                    textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    flags & 0xe | 0x30000, 0, 131024);
            // Closes the Box node opened by startReusableNode; starts and ends must pair exactly
            // or the node tree goes out of step.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed on its own. The registered lambda
        // calls submitButtonRestart with the same text, onClick and original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> submitButtonRestart(text, onClick, changed, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Unboxes the Boolean held by the pressed State. Reading it during composition is what
     * subscribes the caller to press changes.
     */
    private static final boolean isSubmitPressed(State pressed) {
        return (Boolean) pressed.getValue();
    }

    /**
     * Adapts onClick to a Unit-returning lambda body so it can be remembered as a Function0.
     */
    private static final Unit submitButtonClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Re-runs submitButton from a recompose scope, setting the low bit of the original flags
     * before updateChangedFlags adjusts them; the scope's own int is ignored.
     */
    private static final Unit submitButtonRestart(String text, Function0 onClick, int changed, Composer composer,
            int ignored) {
        submitButton(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a spacer followed by two centered, full-width lines of fixed text. The first line uses
     * the primary color and one size resource; the second uses the textSub color and another size
     * resource. With no parameters, changed == 0 on a skipping composer means nothing can differ,
     * so the whole group is skipped.
     */
    private static final void titles(Composer parent, int changed) {
        Composer composer = parent.startRestartGroup(-1608915630);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1608915630, changed, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.RegisterStoreTitles (RegisterStoreDialog.kt:207)");
            }
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)), composer, 0);
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165386, composer, 6), composer, 0);
            AppTheme theme = AppTheme.INSTANCE;
            long titleColor = theme.getColors(composer, 6).getPrimary();
            TextAlign.Companion alignCompanion = TextAlign.Companion;
            int titleAlignValue = ComposeCalls.textAlignCenter();
            Modifier fullWidth = ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null);
            TextAlign titleAlign = ComposeCalls.textAlignBoximpl(titleAlignValue);
            // The flag 54 (0x36) marks Text's first two slots, the literal string and the
            // modifier, as static, so neither is compared on recomposition.
            ComposeCalls.Text4IGK_g("\ud310\ub9e4\uc810 \uc815\ubcf4\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.", fullWidth,
                    titleColor, titleSize, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null,
                    composer, 54, 0, 130544);
            long noteSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, composer, 6), composer, 0);
            long noteColor = theme.getColors(composer, 6).getTextSub();
            int noteAlignValue = ComposeCalls.textAlignCenter();
            ComposeCalls.Text4IGK_g("* \uc0ac\uc5c5\uc790 \ub4f1\ub85d\uc99d\uc5d0 \ud45c\uae30\ub41c \uc815\ubcf4\ub97c \uc815\ud655\ud788 \uc785\ub825 \ud544\uc218",
                    ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null), noteColor, noteSize, null, null, null, 0L, null,
                    ComposeCalls.textAlignBoximpl(noteAlignValue), 0L, 0, false, 0, 0, null, null, composer, 54, 0, 130544);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures only the original changed value, since titles has no
            // other inputs.
            scope.updateScope((nextComposer, nextChanged) -> titlesRestart(changed, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * The low bit is set on the original flags, so a restart is never mistaken for a skippable
     * call; the scope's own int is not used.
     */
    private static final Unit titlesRestart(int changed, Composer composer, int ignored) {
        titles(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a full-width bar, with its height from a dimension resource and the surface color
     * behind it. Inside, a bold title is centered and a close image sits at the center end;
     * tapping the image calls onDismiss. onDismiss is the only argument and uses slot bits 1-3.
     */
    private static final void topBar(Function0 onDismiss, Composer parent, int changed) {
        int dirty = changed;
        Composer composer = parent.startRestartGroup(1856461873);
        if ((changed & 6) == 0) {
            // changedInstance compares onDismiss by identity: a new lambda is marked different
            // (4), and the same instance is marked same (2).
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        // (dirty & 3) == 2 means onDismiss is the same and the force bit is clear; only then, on a
        // skipping composer, is the bar left as it was.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1856461873, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.RegisterStoreTopBar (RegisterStoreDialog.kt:157)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier barSize = ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165269, composer, 6));
            AppTheme theme = AppTheme.INSTANCE;
            Modifier barModifier = ComposeCalls.backgroundbw27NRUDefault(barSize, theme.getColors(composer, 6).getSurface(), null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            // TopStart is the box's default alignment; the title and the close image override it
            // per child through boxScope.align.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materialized, node.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165401, composer, 6), composer, 0);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            long textColor = theme.getColors(composer, 6).getContent();
            // The title is aligned to the center of the bar through the box scope, independent of
            // the close image, so the two can overlap on very narrow widths.
            ComposeCalls.Text4IGK_g("\ud310\ub9e4\uc810 \ub4f1\ub85d", boxScope.align(companion, alignment.getCenter()), textColor, fontSize, null,
                    fontWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(ComposeCalls.textAlignCenter()), 0L, 0, false, 0, 0, null, null, composer,
                    196614, 0, 130512);
            Painter closeIcon = PainterResources_androidKt.painterResource(2131231159, composer, 6);
            // The modifier chain applies, in order, center-end alignment, end padding, a fixed
            // width, a fixed height and then inner padding, all from dimension resources. dirty <<
            // 21 & 0x1c00000 moves onDismiss's slot from bits 1-3 to bits 22-24, the slot of
            // argument index 7, which is where onDismiss sits in this call. 0x180 marks index 2,
            // the literal description string, as static.
            MonkeyNoneRippleImageKt.MonkeyNoneRippleImage(ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(ComposeCalls.paddingqDBjuR0Default(boxScope.align(companion, alignment.getCenterEnd()),
                    0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165272, composer, 6), 0.0F, 11, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165286, composer, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165289, composer, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165270, composer, 6)), closeIcon, "\ub2eb\uae30", null, null,
                    0.0F, null, onDismiss, composer, dirty << 21 & 0x1c00000 | 0x180, 120);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> topBarRestart(onDismiss, changed, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Restart helper for topBar that reuses the captured onDismiss and the original flags with the
     * low bit set.
     */
    private static final Unit topBarRestart(Function0 onDismiss, int changed, Composer composer, int ignored) {
        topBar(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the private labeledPillTextField restart helper, so code outside this
     * class can trigger the same re-run with the same argument list.
     */
    public static Unit restartLabeledPillTextField(Modifier modifier, String label, String value, String placeholder,
            Function1 onValueChange, KeyboardOptions keyboardOptions, boolean enabled, long backgroundColor,
            float labelWeight, float fieldWeight, VisualTransformation visualTransformation, int changed,
            int changed1, int defaults, Composer composer, int ignored) {
        return labeledPillTextFieldRestart(modifier, label, value, placeholder, onValueChange, keyboardOptions, enabled,
                backgroundColor, labelWeight, fieldWeight, visualTransformation, changed, changed1, defaults, composer,
                ignored);
    }

    /**
     * Lays out a single-line text field with its own placeholder. A Row holds a Box sized to 60%
     * of the width, which gets a 1dp outline border, rounded clipping, a background and inner
     * padding. Inside the Box, placeholder text appears under a BasicTextField. The defaults bits
     * 0-8 map in order to value, onValueChange, placeholder, modifier, keyboardOptions, enabled,
     * backgroundColor, fieldHeight and visualTransformation.
     */
    private static final void compactOutlinedTextField(String value, Function1 onValueChange, String placeholder,
            Modifier modifier, KeyboardOptions keyboardOptions, boolean enabled, long backgroundColor,
            float fieldHeight, VisualTransformation visualTransformation, Composer parent, int changed,
            int defaults) {
        int dirty = changed;
        Composer composer = parent.startRestartGroup(520556190);
        // A set defaults bit means the caller omitted that argument. Its slot is then marked
        // static (6 for slot 0, 0x30 for slot 1, and so on) instead of being compared.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        }
        if ((2 & defaults) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((4 & defaults) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        // The modifier and options are held in separate local variables because they are replaced
        // only on the non-skipping path. The skip path and the restart lambda keep the values
        // passed in.
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int optionsDefault = 0x10 & defaults;
        KeyboardOptions actualOptions;
        if (optionsDefault != 0) {
            dirty |= 0x6000;
            actualOptions = keyboardOptions;
        } else if ((changed & 0x6000) == 0) {
            actualOptions = keyboardOptions;
            dirty |= composer.changed(keyboardOptions) ? 16384 : 8192;
        } else {
            actualOptions = keyboardOptions;
        }
        int enabledDefault = 0x20 & defaults;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int colorDefault = defaults & 0x40;
        if (colorDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(backgroundColor) ? 1048576 : 524288;
        }
        int heightDefault = 0x80 & defaults;
        if (heightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(fieldHeight) ? 8388608 : 4194304;
        }
        int transformationDefault = 0x100 & defaults;
        if (transformationDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(visualTransformation) ? 67108864 : 33554432;
        }
        VisualTransformation actualTransformation;
        // 0x2492493 keeps the force bit and the low bit of each of the nine slots; 38347922
        // (0x2492492) is every slot marked same with force clear. A single changed or uncertain
        // argument makes the values differ and the body runs.
        if ((dirty & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualTransformation = visualTransformation;
        } else {
            // Defaults are resolved here, only when the body runs: an empty Modifier, default
            // keyboard options, enabled true, white background, 44dp height and no visual
            // transformation.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (optionsDefault != 0) {
                actualOptions = KeyboardOptions.Companion.getDefault();
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (colorDefault != 0) {
                backgroundColor = ComposeCalls.colorWhite();
            }
            if (heightDefault != 0) {
                fieldHeight = ComposeCalls.dpConstructorimpl(44);
            }
            if (transformationDefault != 0) {
                actualTransformation = VisualTransformation.Companion.getNone();
            } else {
                actualTransformation = visualTransformation;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(520556190, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.CompactOutlinedTextField (RegisterStoreDialog.kt:284)");
            }
            // The same rounded shape is used for the border and for the clip, so the border and
            // the background follow the same corners.
            RoundedCornerShape shape = ComposeCalls.RoundedCornerShape0680j_4(PrimitiveResources_androidKt.dimensionResource(2131165290, composer, 6));
            // Only the font size is set here; the text color is added later with
            // copyp1EtxEgDefault, which keeps this base style shared between size and color steps.
            TextStyle textStyle = ComposeCalls.TextStyleDefault(0L,
                    DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, composer, 6), composer, 0), null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777213, null);
            Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontal, alignment.getTop(), composer, 0);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, actualModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, rowPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // Example: in a row 300px wide, fillMaxWidth(0.6F) gives a box of 180px. Its minimum
            // height is fieldHeight, which is 44dp when omitted, so taller content can still grow
            // the box.
            Modifier sized = ComposeCalls.defaultMinSizeVpY3zN4Default(SizeKt.fillMaxWidth(companion, 0.6F), 0.0F, fieldHeight, 1, null);
            float borderWidth = ComposeCalls.dpConstructorimpl(1);
            AppTheme theme = AppTheme.INSTANCE;
            // The order is border on the sized box, then clip to the shape, then background, then
            // padding. The background is therefore confined to the rounded outline, and the
            // padding insets only the text content.
            Modifier boxModifier = ComposeCalls.paddingVpY3zN4(ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(ComposeCalls.borderxT4_qwU(sized, borderWidth,
                    theme.getColors(composer, 6).getOutline(), shape), shape), backgroundColor, null, 2, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6),
                    PrimitiveResources_androidKt.dimensionResource(2131165381, composer, 6));
            // The box aligns its children to CenterStart, so the placeholder and the text field
            // both sit at the left, vertically centered, and stack on top of each other.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenterStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 boxFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(boxUpdater, boxMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The replace group around the conditional placeholder keeps the slot layout stable
            // whether or not the placeholder is emitted in a given pass.
            composer.startReplaceGroup(-2092331078);
            // The placeholder is drawn behind the field while it is empty.
            if (value.length() == 0) {
                // dirty >> 6 & 0xe moves the placeholder's slot from bits 7-9 down to Text's first
                // slot. With an empty placeholder string, an empty Text is still emitted whenever
                // value is empty.
                ComposeCalls.Text4IGK_g(placeholder, null, theme.getColors(composer, 6).getTextHint(),
                        DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, composer, 6), composer, 0), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 6 & 0xe, 0,
                        131058);
            }
            composer.endReplaceGroup();
            Modifier fieldModifier = ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null);
            SolidColor cursorBrush = ComposeCalls.SolidColor(theme.getColors(composer, 6).getCursor());
            // Flags map this method's slots onto BasicTextField's: value and onValueChange keep
            // bits 1-6. dirty >> 6 & 0x1c00 moves enabled from slot 5 to slot 3, and dirty << 6 &
            // 0x380000 moves keyboardOptions from slot 4 to slot 6. In 0x36000180, 0x180 marks the
            // full-width modifier static and the upper bits mark slots 8 and 9 static. In the
            // second word, dirty >> 21 & 0x70 moves visualTransformation from slot 8 to argument
            // index 11.
            BasicTextFieldKt.BasicTextField(value, onValueChange, fieldModifier, enabled, false,
                    ComposeCalls.copyp1EtxEgDefault(textStyle, theme.getColors(composer, 6).getContent(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    actualOptions, null, true, 1, 0, actualTransformation, null, null, cursorBrush, null, composer,
                    dirty & 0xe | 0x36000180 | dirty & 0x70 | dirty >> 6 & 0x1c00 | dirty << 6 & 0x380000,
                    dirty >> 21 & 0x70, 46224);
            // Two endNode calls close the inner Box first and then the Row, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the values as resolved on this pass, together with the
            // original changed and defaults. Because the defaults mask still marks omitted
            // arguments, those arguments are resolved again on a rerun rather than taken from the
            // captured values.
            Modifier finalModifier = actualModifier;
            KeyboardOptions finalOptions = actualOptions;
            boolean finalEnabled = enabled;
            long finalColor = backgroundColor;
            float finalHeight = fieldHeight;
            VisualTransformation finalTransformation = actualTransformation;
            scope.updateScope((nextComposer, nextChanged) -> compactOutlinedTextFieldRestart(value, onValueChange, placeholder,
                    finalModifier, finalOptions, finalEnabled, finalColor, finalHeight, finalTransformation, changed,
                    defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart helper for compactOutlinedTextField: it passes every captured argument back with the
     * low flag bit set and the original defaults mask.
     */
    private static final Unit compactOutlinedTextFieldRestart(String value, Function1 onValueChange,
            String placeholder, Modifier modifier, KeyboardOptions keyboardOptions, boolean enabled,
            long backgroundColor, float fieldHeight, VisualTransformation visualTransformation, int changed,
            int defaults, Composer composer, int ignored) {
        compactOutlinedTextField(value, onValueChange, placeholder, modifier, keyboardOptions, enabled, backgroundColor,
                fieldHeight, visualTransformation, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws a labeled field as a full-width Box. Inside is a horizontally padded Row, centered
     * both ways, holding an end-aligned label and a compactOutlinedTextField, each weighted. Slots
     * 0-9 of changed cover modifier, label, value, placeholder, onValueChange, keyboardOptions,
     * enabled, backgroundColor, labelWeight and fieldWeight. visualTransformation overflows into
     * slot 0 of changed1, and the defaults bits follow the same order up to 0x400.
     */
    private static final void labeledPillTextField(Modifier modifier, String label, String value, String placeholder,
            Function1 onValueChange, KeyboardOptions keyboardOptions, boolean enabled, long backgroundColor,
            float labelWeight, float fieldWeight, VisualTransformation visualTransformation, Composer parent,
            int changed, int changed1, int defaults) {
        Composer composer = parent.startRestartGroup(1868998098);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(placeholder) ? 2048 : 1024;
        }
        if ((0x10 & defaults) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        int optionsDefault = 0x20 & defaults;
        KeyboardOptions actualOptions;
        if (optionsDefault != 0) {
            dirty |= 0x30000;
            actualOptions = keyboardOptions;
        } else {
            actualOptions = keyboardOptions;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changed(keyboardOptions) ? 131072 : 65536;
            }
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        int colorDefault = 0x80 & defaults;
        if (colorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(backgroundColor) ? 8388608 : 4194304;
        }
        int labelWeightDefault = 0x100 & defaults;
        if (labelWeightDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(labelWeight) ? 67108864 : 33554432;
        }
        int fieldWeightDefault = defaults & 0x200;
        // 805306368 is 0x30000000, the static marking for slot 9 in bits 28-30. It is applied only
        // when fieldWeight is omitted; otherwise the slot gets 0x20000000 for different or
        // 0x10000000 for same.
        int fieldWeightFlags = 805306368;
        if (fieldWeightDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                fieldWeightFlags = composer.changed(fieldWeight) ? 536870912 : 268435456;
                dirty |= fieldWeightFlags;
            }
        } else {
            dirty |= fieldWeightFlags;
        }
        int transformationDefault = 0x400 & defaults;
        int dirty1;
        // visualTransformation is the eleventh argument, so its slot is in the second flag word; 6
        // marks it static when it is omitted.
        if (transformationDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(visualTransformation) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier actualModifier;
        VisualTransformation actualTransformation;
        // The body is skipped only when all ten slots in dirty are same with force clear
        // (306783378 is 0x12492492) and dirty1's slot is also same.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualTransformation = visualTransformation;
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (optionsDefault != 0) {
                actualOptions = KeyboardOptions.Companion.getDefault();
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (colorDefault != 0) {
                backgroundColor = ComposeCalls.colorWhite();
            }
            // Omitted weights default to 0.34 and 0.66. They add up to 1, so the label and the
            // field split the row's width about one third to two thirds.
            if (labelWeightDefault != 0) {
                labelWeight = 0.34F;
            }
            if (fieldWeightDefault != 0) {
                fieldWeight = 0.66F;
            }
            if (transformationDefault != 0) {
                actualTransformation = VisualTransformation.Companion.getNone();
            } else {
                actualTransformation = visualTransformation;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1868998098, dirty, dirty1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.LabeledPillTextField (RegisterStoreDialog.kt:238)");
            }
            // fillMaxWidth is applied on top of the caller's modifier, so the outer box always
            // spans the available width whatever the caller passes.
            Modifier fullWidth = ComposeCalls.fillMaxWidthDefault(actualModifier, 0.0F, 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, boxPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ComposeCalls.paddingVpY3zN4Default(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 0.0F,
                    2, null);
            Alignment.Vertical vertical = alignment.getCenterVertically();
            // The flag 54 marks both measure-policy arguments static, since the arrangement and
            // the vertical alignment are fixed objects.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), vertical, composer, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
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
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long labelColor = AppTheme.INSTANCE.getColors(composer, 6).getContent();
            int labelAlignValue = ComposeCalls.textAlignEnd();
            long labelSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165387, composer, 6), composer, 0);
            // Example: with weights 0.34 and 0.66 in a row with 300px left after padding, the
            // label gets about 102px and the field about 198px. The label's end padding is taken
            // from inside its weighted share.
            Modifier labelModifier = ComposeCalls.paddingqDBjuR0Default(ComposeCalls.weightDefault(rowScope, companion, labelWeight, false, 2, null), 0.0F,
                    0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6), 0.0F, 11, null);
            TextAlign labelAlign = ComposeCalls.textAlignBoximpl(labelAlignValue);
            // dirty >> 3 lines up most of this method's slots with those of the callees, which sit
            // one position earlier. label moves from bits 4-6 to Text's first slot, bits 1-3.
            int shifted = dirty >> 3;
            ComposeCalls.Text4IGK_g(label, labelModifier, labelColor, labelSize, null, null, null, 0L, null, labelAlign, 0L, 0, false, 0,
                    0, null, null, composer, shifted & 0xe, 0, 130544);
            // Flag mapping: value goes from slot 2 to slot 0 (>> 6), onValueChange from slot 4 to
            // slot 1 (>> 9), and placeholder, keyboardOptions, enabled and backgroundColor each
            // move down one slot through shifted. visualTransformation moves from dirty1 slot 0 to
            // slot 8 (<< 24). The weighted modifier and the resource height get no bits, so the
            // callee compares them itself. Defaults 0 means every argument is passed explicitly.
            compactOutlinedTextField(value, onValueChange, placeholder,
                    ComposeCalls.weightDefault(rowScope, companion, fieldWeight, false, 2, null), actualOptions, enabled,
                    backgroundColor, PrimitiveResources_androidKt.dimensionResource(2131165465, composer, 6), actualTransformation,
                    composer, dirty >> 6 & 0xe | dirty >> 9 & 0x70 | shifted & 0x380 | 0xe000 & shifted
                    | 0x70000 & shifted | 0x380000 & shifted | dirty1 << 24 & 0xe000000, 0);
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object is built from the resolved modifier, options and transformation
            // plus the original three flag words, so a rerun starts from the same inputs.
            scope.updateScope(new RegisterStoreContent(actualModifier, label, value, placeholder, onValueChange, actualOptions,
                    enabled, backgroundColor, labelWeight, fieldWeight, actualTransformation, changed, changed1,
                    defaults));
        }
    }

    /**
     * Both flag words pass through updateChangedFlags, but only the first gets the low force bit,
     * because the force bit lives in the first word.
     */
    private static final Unit labeledPillTextFieldRestart(Modifier modifier, String label, String value,
            String placeholder, Function1 onValueChange, KeyboardOptions keyboardOptions, boolean enabled,
            long backgroundColor, float labelWeight, float fieldWeight, VisualTransformation visualTransformation,
            int changed, int changed1, int defaults, Composer composer, int ignored) {
        labeledPillTextField(modifier, label, value, placeholder, onValueChange, keyboardOptions, enabled,
                backgroundColor, labelWeight, fieldWeight, visualTransformation, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows an underlined, centered text that calls onSubmit when tapped. Its color is link, or
     * linkPressed while the press lasts. onSubmit goes straight into the clickable modifier with
     * no remembered wrapper, so a new onSubmit instance replaces the click handler directly.
     */
    public static final void unregisterStoreText(Function0 onSubmit, Composer parent, int changed) {
        int dirty = changed;
        Composer composer = parent.startRestartGroup(1552327782);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onSubmit) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1552327782, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.MCareUnregisterText (RegisterStoreDialog.kt:423)");
            }
            // The interaction source is remembered once per position and shared between the
            // clickable modifier and the pressed-state reader, which links taps to the color
            // change.
            composer.startReplaceGroup(-1557887905);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.endReplaceGroup();
            State pressed = PressInteractionKt.collectIsPressedAsState(interactionSource, composer, 6);
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165389, composer, 6), composer, 0);
            long textColor;
            if (isUnregisterPressed(pressed)) {
                composer.startReplaceGroup(-1049638099);
                textColor = AppTheme.INSTANCE.getColors(composer, 6).getLinkPressed();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1049571046);
                textColor = AppTheme.INSTANCE.getColors(composer, 6).getLink();
                composer.endReplaceGroup();
            }
            int textAlign = ComposeCalls.textAlignCenter();
            // Only the underline decoration is set in this style; the size, color and alignment
            // come from Text's own arguments.
            TextStyle textStyle = ComposeCalls.TextStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    TextDecoration.Companion.getUnderline(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
            // The flag 6 marks the literal string static. In the second word, 1572864 (0x180000)
            // marks slot 6, argument index 16, the style, as static.
            ComposeCalls.Text4IGK_g("\ud310\ub9e4\uc810 \ud574\uc81c",
                    ComposeCalls.clickableO2vRcR0Default(Modifier.Companion, interactionSource, null, false, null, null, onSubmit, 28, null), textColor,
                    fontSize, null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(textAlign), 0L, 0, false, 0, 0, null, textStyle,
                    composer, 6, 1572864, 65008);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // onSubmit is captured directly, so a rerun invokes the same callback instance passed
            // on this pass.
            scope.updateScope((nextComposer, nextChanged) -> unregisterStoreTextRestart(onSubmit, changed,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Unboxes the pressed flag; reading it during composition subscribes this text to press
     * changes.
     */
    private static final boolean isUnregisterPressed(State pressed) {
        return (Boolean) pressed.getValue();
    }

    /**
     * Restart helper for unregisterStoreText with the low bit set on the original flags.
     */
    private static final Unit unregisterStoreTextRestart(Function0 onSubmit, int changed, Composer composer,
            int ignored) {
        unregisterStoreText(onSubmit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits a spacer and then a square box whose side comes from a dimension resource, filled with
     * the surface color. Inside, an icon fills the box, tinted with the content color. modifier is
     * the only argument; defaults bit 0 replaces it with an empty Modifier when omitted.
     */
    private static final void headerIcon(Modifier modifier, Composer parent, int changed, int defaults) {
        Composer composer = parent.startRestartGroup(-1534064378);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An omitted modifier is resolved here; on the skip path the previous node keeps its
            // modifier, so no resolution is needed.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1534064378, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.RegisterStoreHeaderIcon (RegisterStoreDialog.kt:188)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The spacer is emitted into the caller's layout before the box, so it sits above the
            // icon in a column and is not affected by the passed modifier.
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)), composer, 0);
            Modifier sized = ComposeCalls.size3ABfNKs(modifier, PrimitiveResources_androidKt.dimensionResource(2131165291, composer, 6));
            AppTheme theme = AppTheme.INSTANCE;
            Modifier backgroundModifier = ComposeCalls.backgroundbw27NRUDefault(sized, theme.getColors(composer, 6).getSurface(), null, 2,
                    null);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Painter painter = PainterResources_androidKt.painterResource(2131231236, composer, 6);
            long tint = theme.getColors(composer, 6).getContent();
            // 432 is 0x1b0, which marks slot 1 (the null content description) and slot 2 (the fill
            // modifier) as static.
            ComposeCalls.IconPainterww6aTOc(painter, null, ComposeCalls.fillMaxSizeDefault(companion, 0.0F, 1, null), tint, composer, 432, 0);
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved modifier, but also the original defaults,
            // so an omitted modifier becomes an empty Modifier again on a rerun.
            Modifier finalModifier = modifier;
            scope.updateScope((nextComposer, nextChanged) -> headerIconRestart(finalModifier, changed, defaults,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart helper for headerIcon; the scope's int is ignored and the defaults mask is passed
     * through unchanged.
     */
    private static final Unit headerIconRestart(Modifier modifier, int changed, int defaults, Composer composer,
            int ignored) {
        headerIcon(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Top-level registration screen. Slots 0-6 of changed cover onDismiss, onSubmit, storeName,
     * businessNumber, isRegistered, onDownloadContract and onBusinessNumberChange. Only
     * isRegistered has a default value, false; other set defaults bits just mark their slots
     * static. The layout nests four nodes: a root Box, a Column, a weighted content Box and a
     * scrolling Column. They are closed in reverse order at the end.
     */
    public static final void registerStoreScreen(Function0 onDismiss, Function0 onSubmit, String storeName,
            String businessNumber, boolean isRegistered, Function0 onDownloadContract,
            Function1 onBusinessNumberChange, Composer parent, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parent.startRestartGroup(-662191486);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onDismiss) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(storeName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(businessNumber) ? 2048 : 1024;
        }
        int registeredDefault = defaults & 0x10;
        if (registeredDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isRegistered) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onDownloadContract) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onBusinessNumberChange) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, all seven slots marked same with force clear. Example: if only
        // businessNumber changed, its slot holds 4 instead of 2, the masked value differs, and the
        // screen recomposes.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // isRegistered is reset only on the running path; the skip path and the restart lambda
            // keep the incoming value.
            if (registeredDefault != 0) {
                isRegistered = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-662191486, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.RegisterStoreScreen (RegisterStoreDialog.kt:66)");
            }
            // The scroll state is remembered, so the scroll position survives recomposition; it is
            // used by the inner scrolling Column.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullSize = ComposeCalls.fillMaxSizeDefault(companion, 0.0F, 1, null);
            Color.Companion colorCompanion = Color.Companion;
            // imePadding is applied after the full-size white background, so the keyboard inset
            // shrinks the content area while the white fills the whole screen.
            Modifier rootModifier = WindowInsetsPadding_androidKt.imePadding(ComposeCalls.backgroundbw27NRUDefault(fullSize, ComposeCalls.colorWhite(), null,
                    2, null));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int rootKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rootFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Composer rootUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(rootUpdater, rootPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rootUpdater, rootLocalMap, node.getSetResolvedCompositionLocals());
            Function2 rootSetKeyHash = node.getSetCompositeKeyHash();
            if (rootUpdater.getInserting() || !Intrinsics.areEqual(rootUpdater.rememberedValue(), rootKeyHash)) {
                rootUpdater.updateRememberedValue(rootKeyHash);
                rootUpdater.apply(rootKeyHash, rootSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(rootUpdater, rootMaterialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer Column stacks the top bar, the divider and the weighted content from the
            // top, centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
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
            ComposeCalls.updaterSetimpl(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // dirty & 0xe passes onDismiss's change state unchanged, since onDismiss is slot 0 in
            // both methods.
            topBar(onDismiss, composer, dirty & 0xe);
            float dividerThickness = ComposeCalls.dpConstructorimpl(1);
            AppTheme theme = AppTheme.INSTANCE;
            // A 1dp horizontal divider in the outline color separates the top bar from the
            // content.
            ComposeCalls.HorizontalDivider9IZ8Weo(null, dividerThickness, theme.getColors(composer, 6).getOutline(), composer, 48, 1);
            // Weight 1 makes the content box take all the height left below the bar and the
            // divider, which gives the scrolling Column a bounded height to scroll within.
            Modifier weighted = ComposeCalls.weightDefault(columnScope, companion, 1.0F, false, 2, null);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
            Function0 contentFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentFactory);
            } else {
                composer.useNode();
            }
            Composer contentUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(contentUpdater, contentLocalMap, node.getSetResolvedCompositionLocals());
            Function2 contentSetKeyHash = node.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                contentUpdater.updateRememberedValue(contentKeyHash);
                contentUpdater.apply(contentKeyHash, contentSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(contentUpdater, contentMaterialized, node.getSetModifier());
            // The scroll column fills the weighted box and centers its children vertically. On
            // tall screens the form sits in the middle, and on short screens or with the keyboard
            // up it scrolls.
            Modifier scrollModifier = ComposeCalls.verticalScrollDefault(ComposeCalls.fillMaxSizeDefault(companion, 0.0F, 1, null), scrollState, false, null, false, 14,
                    null);
            MeasurePolicy scrollPolicy = ColumnKt.columnMeasurePolicy(arrangement.getCenter(), alignment.getCenterHorizontally(), composer, 54);
            int scrollKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
            Function0 scrollFactory = node.getConstructor();
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(scrollFactory);
            } else {
                composer.useNode();
            }
            Composer scrollUpdater = ComposeCalls.updaterConstructorimpl(composer);
            ComposeCalls.updaterSetimpl(scrollUpdater, scrollPolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(scrollUpdater, scrollLocalMap, node.getSetResolvedCompositionLocals());
            Function2 scrollSetKeyHash = node.getSetCompositeKeyHash();
            if (scrollUpdater.getInserting() || !Intrinsics.areEqual(scrollUpdater.rememberedValue(), scrollKeyHash)) {
                scrollUpdater.updateRememberedValue(scrollKeyHash);
                scrollUpdater.apply(scrollKeyHash, scrollSetKeyHash);
            }
            ComposeCalls.updaterSetimpl(scrollUpdater, scrollMaterialized, node.getSetModifier());
            // Flags and defaults of 0 make headerIcon compare its modifier each time rather than
            // treat it as omitted.
            headerIcon(columnScope.align(companion, alignment.getCenterHorizontally()), composer, 0, 0);
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)), composer, 0);
            titles(composer, 0);
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165282, composer, 6)), composer, 0);
            // The replace group keeps slots stable whether or not the read-only name row is
            // emitted.
            composer.startReplaceGroup(-464611880);
            // The store name is only shown, read-only, once the store is registered.
            if (storeName.length() > 0 && isRegistered) {
                composer.startReplaceGroup(-464603623);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    // The handler ignores input; it is remembered once with no keys because it
                    // captures nothing.
                    remembered = (Function1) newName -> ignoreStoreNameChange((String) newName);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onStoreNameChange = (Function1) remembered;
                composer.endReplaceGroup();
                // Defaults 1825 (0x721) leave modifier, keyboardOptions, both weights and
                // visualTransformation to labeledPillTextField, giving an empty modifier, default
                // options, weights 0.34 and 0.66 and no transformation. enabled is passed as false
                // and the background as the outline color. dirty & 0x380 passes storeName's slot 2
                // straight into value's slot 2.
                labeledPillTextField(null, "\ub9e4\uc7a5\uba85(\uc0c1\ud638\uba85)", storeName, "", onStoreNameChange,
                        null, false, theme.getColors(composer, 6).getOutline(), 0.0F, 0.0F, null, composer,
                        dirty & 0x380 | 0x186c30, 0, 1825);
                SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)), composer, 0);
            }
            composer.endReplaceGroup();
            Function1 onNumberChange;
            // Each branch opens its own outer replace group with a distinct key. Switching
            // isRegistered therefore discards the other branch's remembered lambda instead of
            // reusing it with the wrong behavior.
            if (isRegistered) {
                composer.startReplaceGroup(-1517259119);
                composer.startReplaceGroup(-464584935);
                Object remembered = composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) newNumber -> ignoreBusinessNumberChange((String) newNumber);
                    composer.updateRememberedValue(remembered);
                }
                onNumberChange = (Function1) remembered;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1517188036);
                composer.startReplaceGroup(-464582642);
                // 1048576 is 0x100000, onBusinessNumberChange's slot 6 marked different. Only
                // then, or on first composition, is the filtering wrapper rebuilt around the new
                // callback.
                int callbackChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (callbackChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) newNumber -> digitsOnlyCallback(onBusinessNumberChange,
                            (String) newNumber);
                    composer.updateRememberedValue(remembered);
                }
                onNumberChange = (Function1) remembered;
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // PhoneTextTransformation is passed as the field's visual transformation, so it
            // affects only what is displayed; the stored businessNumber stays digits only.
            PhoneTextTransformation transformation = PhoneTextTransformation.INSTANCE;
            // The number keyboard type is requested, but digitsOnlyCallback still filters the
            // value, since other characters can arrive through paste or other inputs.
            KeyboardOptions numberOptions = ComposeCalls.KeyboardOptionsDefault(0, null, ComposeCalls.keyboardTypeNumber(), 0, null, null, null, 123,
                    null);
            // Registered stores can no longer edit their business number.
            boolean fieldEnabled = !isRegistered;
            composer.startReplaceGroup(-464565454);
            // A registered store shows the outline color behind the disabled number field; an
            // unregistered one shows white, the same as the field's own default.
            long fieldBackground = isRegistered ? theme.getColors(composer, 6).getOutline() : ComposeCalls.colorWhite();
            composer.endReplaceGroup();
            boolean registered = isRegistered;
            int shiftedDirty = dirty >> 3;
            // Defaults 769 (0x301) leave only modifier and the two weights to their defaults.
            // changed1 = 6 marks the transformation object static. shiftedDirty & 0x380 moves
            // businessNumber's slot 3 down to value's slot 2; the fixed label and placeholder and
            // the options get static flags from 0x30c30.
            labeledPillTextField(null, "\uc0ac\uc5c5\uc790\ub4f1\ub85d\ubc88\ud638", businessNumber,
                    "\uacf5\ubc31/\ud2b9\uc218\ubb38\uc790\ub97c \uc81c\uc678\ud55c \uc22b\uc790\ub9cc \uc785\ub825",
                    onNumberChange, numberOptions, fieldEnabled, fieldBackground, 0.0F, 0.0F, transformation, composer,
                    shiftedDirty & 0x380 | 0x30c30, 6, 769);
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165282, composer, 6)), composer, 0);
            // The button text is chosen from the same captured registered flag as the click
            // action, so the label and the action always match.
            String buttonText = registered ? "\ud310\ub9e4\uc810 \uacc4\uc57d\uc11c \ud655\uc778"
                    : "\ud310\ub9e4\uc810 \ub4f1\ub85d";
            composer.startReplaceGroup(-464554592);
            // The click lambda is rebuilt if onDownloadContract (131072, slot 5), isRegistered
            // (16384, slot 4) or onSubmit (32, slot 1) is reported different, because all three
            // are captured by submitClick.
            int clickChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                rememberedClick = (Function0) () -> submitClick(registered, onDownloadContract, onSubmit);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 onButtonClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            // Flags 0 leave both submitButton slots uncertain, so it compares the text and the
            // lambda instance itself.
            submitButton(buttonText, onButtonClick, composer, 0);
            SpacerKt.Spacer(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131165378, composer, 6)), composer, 0);
            composer.startReplaceGroup(-464542513);
            // The unregister link appears only for a registered store with a non-empty name.
            // shiftedDirty & 0xe moves onSubmit's slot 1 down to slot 0, and tapping the link
            // calls onSubmit.
            if (storeName.length() > 0 && registered) {
                unregisterStoreText(onSubmit, composer, shiftedDirty & 0xe);
            }
            composer.endReplaceGroup();
            // These four endNode calls close the scroll Column, the content Box, the outer Column
            // and the root Box, in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            isRegistered = registered;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The rerun receives the resolved isRegistered, but defaults still carries bit 0x10
            // when it was omitted, so it is reset to false again in that case.
            boolean finalRegistered = isRegistered;
            scope.updateScope((nextComposer, nextChanged) -> screenWithDefaults(onDismiss, onSubmit, storeName, businessNumber,
                    finalRegistered, onDownloadContract, onBusinessNumberChange, changed, defaults,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * No-op change handler for the read-only store-name field; the input is dropped.
     */
    private static final Unit ignoreStoreNameChange(String it) {
        return Unit.INSTANCE;
    }

    /**
     * No-op change handler used while registered, so business-number edits are dropped even if the
     * disabled field reports any.
     */
    private static final Unit ignoreBusinessNumberChange(String it) {
        return Unit.INSTANCE;
    }

    // Passes on only the digits of the typed value.
    private static final Unit digitsOnlyCallback(Function1 onChange, String value) {
        // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0-9, so full-width
        // and other script digits are kept as well.
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        // Example: "123-45-678901" keeps "12345678901", eleven digits, and the take below reduces
        // it to "1234567890". An input with no digits yields an empty string, which is still
        // passed to onChange.
        for (int index = 0; index < length; index++) {
            char ch = value.charAt(index);
            if (Character.isDigit(ch)) {
                builder.append(ch);
            }
        }
        // The digits are cut to the first 10 (StringsKt.take) before the caller sees them. onChange
        // receives only that result, never the raw input.
        onChange.invoke(StringsKt.take(builder.toString(), 10));
        return Unit.INSTANCE;
    }
}

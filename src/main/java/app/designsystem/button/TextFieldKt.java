/*
 * Draws two outlined single-field text inputs on Compose foundation's basic text fields: a
 * password field with a show/hide icon button, and a plain field with optional supporting text.
 * Each composable first builds changed flags for its parameters and, when nothing changed, skips
 * its body. Otherwise it resolves every parameter marked in the defaults bitmask and emits a box
 * holding the field. The field gets a white rounded background, a border and a decorator row:
 * leading spacer, a weighted box with the placeholder and the inner field, then a trailing
 * element. A restart callback re-enters each composable through a private helper that sets the
 * force bit.
 */
package app.designsystem.button;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicTextFieldKt;

import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;

import kotlin.Unit;

import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.AppTheme;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.ComposeCalls;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

/**
 * Holds only static members; the composables and their helpers share no fields, and all per-call
 * state lives in the composer's slot table.
 */
public abstract class TextFieldKt {
    /**
     * Public entry that passes every argument through unchanged to the private restart helper, so
     * callers outside the class can reach the same force-bit path.
     */
    public static Unit outlinedPasswordTextFieldWithDefaults(Modifier modifier, TextFieldState state, String placeholder,
            long placeholderColor, TextStyle textStyle, long fontSize, float cornerRadius, long cursorColor,
            BorderStroke borderStroke, int changed, int defaults, Composer composer, int force) {
        return outlinedPasswordTextFieldDefaults(modifier, state, placeholder, placeholderColor, textStyle, fontSize,
                cornerRadius, cursorColor, borderStroke, changed, defaults, composer, force);
    }

    /**
     * Defaults bits select which arguments to replace: 1 modifier, 2 state, 4 placeholder, 8
     * placeholder color, 0x10 text style, 0x20 font size, 0x40 corner radius, 0x80 cursor color,
     * 0x100 border stroke. The changed word packs three bits per argument starting at bit 1, in
     * the same order; bit 0 is the force flag.
     */
    public static final void OutlinedPasswordTextField(Modifier modifier, TextFieldState state, String placeholder,
            long placeholderColor, TextStyle textStyle, long fontSize, float cornerRadius, long cursorColor,
            BorderStroke borderStroke, Composer composer, int changed, int defaults) {
        // The restart group key must be closed by the endRestartGroup call at the end of this
        // method on every path, including the skip path, or the slot table goes out of step.
        Composer restartComposer = composer.startRestartGroup(-1228948753);
        // Collect the changed flags of every parameter, honouring the defaults mask
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // A defaulted modifier gets slot value 6, which Compose treats as static, so it is never
        // compared against the previous composition.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        TextFieldState currentState;
        // A defaulted state is always reported as "same" (16), because its real value comes from
        // remember and is compared nowhere else.
        if ((changed & 0x30) == 0) {
            int stateFlag;
            if ((defaults & 2) == 0) {
                currentState = state;
                if (restartComposer.changed(state)) {
                    stateFlag = 32;
                } else {
                    stateFlag = 16;
                }
            } else {
                currentState = state;
                stateFlag = 16;
            }
            dirty |= stateFlag;
        } else {
            currentState = state;
        }
        // Placeholder occupies bits 7 to 9; 0x180 marks it static when defaulted, 256 means
        // different and 128 means same.
        int placeholderDefault = defaults & 4;
        if (placeholderDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(placeholder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The placeholder color follows the same pattern as the state: a default is reported
            // as "same" (1024) rather than static, since the theme color is read from a
            // composition local.
            dirty |= (defaults & 8) == 0 && restartComposer.changed(placeholderColor) ? 2048 : 1024;
        }
        int textStyleDefault = 0x10 & defaults;
        TextStyle currentTextStyle;
        if (textStyleDefault != 0) {
            dirty |= 0x6000;
            currentTextStyle = textStyle;
        } else if ((changed & 0x6000) == 0) {
            currentTextStyle = textStyle;
            dirty |= restartComposer.changed(textStyle) ? 16384 : 8192;
        } else {
            currentTextStyle = textStyle;
        }
        // Font size is a packed text-unit long, so the long overload of changed compares it by
        // value.
        int fontSizeDefault = 0x20 & defaults;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 131072 : 65536;
        }
        int cornerRadiusDefault = defaults & 0x40;
        if (cornerRadiusDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(cornerRadius) ? 1048576 : 524288;
        }
        int cursorColorDefault = 0x80 & defaults;
        if (cursorColorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(cursorColor) ? 8388608 : 4194304;
        }
        BorderStroke currentBorderStroke;
        // The border stroke slot starts at bit 25, the ninth and last argument of this composable.
        if ((changed & 0x6000000) == 0) {
            int borderFlag;
            if ((defaults & 0x100) == 0) {
                currentBorderStroke = borderStroke;
                if (restartComposer.changed(borderStroke)) {
                    borderFlag = 67108864;
                } else {
                    borderFlag = 33554432;
                }
            } else {
                currentBorderStroke = borderStroke;
                borderFlag = 33554432;
            }
            dirty |= borderFlag;
        } else {
            currentBorderStroke = borderStroke;
        }
        String currentPlaceholder;
        // The mask picks bit 0 and the low bit of all nine slots; the expected value 0x2492492
        // needs the force bit clear and every low bit set. So the body is skipped only when each
        // argument is "same" or static, no recomposition is forced, and the composer allows
        // skipping.
        if ((dirty & 0x2492493) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // On the skip path the caller's placeholder is kept as is, so the restart callback
            // below sees the values this call received.
            currentPlaceholder = placeholder;
        } else {
            // Defaults are resolved inside their own group so that a forced restart can skip
            // straight over them and keep the values from the last full run.
            restartComposer.startDefaults();
            // When the force bit is set and the defaults are still valid, the arguments already
            // carry the resolved defaults from the restart callback. Only the dirty bits are
            // adjusted, and nothing is recomputed.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                // Slots for defaults that are not static (state, placeholder color) are cleared to
                // "uncertain" so later consumers compare them instead of trusting a stale verdict.
                int skippedDirty = (defaults & 2) != 0 ? dirty & ~0x70 : dirty;
                if ((defaults & 8) != 0) {
                    skippedDirty &= ~0x1c00;
                }
                currentPlaceholder = placeholder;
                // 0xf1ffffff clears bits 25 to 27, the border stroke slot, for the same reason
                // when that argument was defaulted.
                dirty = (0x100 & defaults) != 0 ? skippedDirty & 0xf1ffffff : skippedDirty;
            } else {
                if (modifierDefault != 0) {
                    // A defaulted modifier becomes the empty companion modifier, which adds no
                    // behaviour to the box.
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // Mask 3 leaves both the initial text and the selection at their defaults, so
                    // a remembered, empty state is created once and then kept across
                    // recompositions.
                    currentState = ComposeCalls.rememberTextFieldStateLepunE(null, 0L, restartComposer, 0, 3);
                    dirty &= ~0x70;
                }
                if (placeholderDefault != 0) {
                    // With no placeholder the field shows an empty hint text while it is empty,
                    // rather than omitting the hint.
                    currentPlaceholder = "";
                } else {
                    currentPlaceholder = placeholder;
                }
                if ((defaults & 8) != 0) {
                    // The placeholder color comes from the app theme's palette; the 6 passed here
                    // is the changed value handed to the theme getter.
                    placeholderColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getPlaceholder();
                    dirty &= ~0x1c00;
                }
                if (textStyleDefault != 0) {
                    // Mask 0xFFFFFF leaves every argument defaulted, which gives a plain default
                    // text style.
                    currentTextStyle = ComposeCalls.TextStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777215, null);
                }
                if (fontSizeDefault != 0) {
                    // Default text size is 12 sp; it later overrides the size of the chosen text
                    // style.
                    fontSize = TextUnitKt.getSp(12);
                }
                if (cornerRadiusDefault != 0) {
                    // Default corner radius is 4 dp, used for both the background and the border
                    // shape.
                    cornerRadius = ComposeCalls.dpConstructorimpl(4);
                }
                if (cursorColorDefault != 0) {
                    // Default cursor color is black; it is drawn at reduced alpha further down.
                    cursorColor = ComposeCalls.colorBlack();
                }
                if ((0x100 & defaults) != 0) {
                    // The default border width comes from a dimension resource, and its color
                    // comes from the theme's outline color.
                    currentBorderStroke = ComposeCalls.BorderStrokecXLIe8U(
                            PrimitiveResources_androidKt.dimensionResource(2131166453, restartComposer, 6),
                            AppTheme.INSTANCE.getColors(restartComposer, 6).getOutline());
                    // The border slot is cleared because the default depends on resources and the
                    // theme, not on a constant.
                    dirty &= 0xf1ffffff;
                } else {
                    currentBorderStroke = borderStroke;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1228948753, dirty, -1,
                        "com.example.app.designsystem.component.OutlinedPasswordTextField (TextField.kt:141)");
            }
            // Visibility is remembered in its own replace group and starts as false, so the
            // password is masked on first display and keeps its state across recompositions.
            restartComposer.startReplaceGroup(-1147710689);
            Object rememberedState = restartComposer.rememberedValue();
            if (rememberedState == Composer.Companion.getEmpty()) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedState);
            }
            MutableState passwordVisible = (MutableState) rememberedState;
            restartComposer.endReplaceGroup();
            // The outer box is laid out inline: a top-start measure policy, a node created or
            // reused, then the policy, composition locals, key hash and modifier written to the
            // node.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            long hintColor = placeholderColor;
            // Emitting a UI node needs the composer's applier to handle such nodes; otherwise
            // Compose's invalid-applier error is raised.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created while inserting; during recomposition the existing node at
            // this position is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(updater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setHash);
            }
            ComposeCalls.updaterSetimpl(updater, boxModifier, nodeFactory.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The masking mode is picked from the remembered visibility, so each toggle recomposes
            // the field with plain or hidden characters.
            int obfuscationMode = getPasswordVisible(passwordVisible) ? ComposeCalls.textObfuscationModeVisible()
                    : ComposeCalls.textObfuscationModeHidden();
            // Mask 16777213 is 0xFFFFFF with bit 1 cleared, so only the font size is replaced. For
            // example, a 20 sp style with the default 12 sp renders at 12 sp.
            TextStyle fieldTextStyle = ComposeCalls.copyp1EtxEgDefault(currentTextStyle, 0L, fontSize, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            // Mask 115 (binary 1110011) leaves every option at its default except keyboard type
            // and IME action, set here to password and done.
            KeyboardOptions keyboardOptions = ComposeCalls.KeyboardOptionsDefault(0, null, ComposeCalls.keyboardTypePassword(),
                    ComposeCalls.imeActionDone(), null, null, null, 115, null);
            // Mask 14 supplies only the alpha, so the cursor brush is the cursor color at 70
            // percent opacity.
            SolidColor cursorBrush = ComposeCalls.SolidColor(
                    ComposeCalls.copywmQWz5cDefault(cursorColor, 0.7F, 0.0F, 0.0F, 0.0F, 14, null));
            // The resolved values are copied into effectively final locals so the anonymous
            // decorator below can capture them.
            TextFieldState fieldState = currentState;
            String hint = currentPlaceholder;
            long hintFontSize = fontSize;
            // The decorator wraps the inner field in a full-width row of leading spacer, weighted
            // box with placeholder and field, and the visibility icon button.
            TextFieldDecorator decorator = new TextFieldDecorator() {
                // Flips the password visibility when the trailing icon is clicked
                private static final Unit togglePasswordVisible(MutableState visibleState) {
                    TextFieldKt.updatePasswordVisible(visibleState, !TextFieldKt.isPasswordVisible(visibleState));
                    return Unit.INSTANCE;
                }

                // Runs on each composition of the text field with the field's own composer; the
                // inner field is drawn exactly once, inside the weighted box.
                @Override
                public final void Decoration(Function2 innerTextField, Composer decorationComposer,
                        int decorationChanged) {
                    // The inner field lambda must not be null; a null argument fails here with a
                    // Kotlin null-parameter exception.
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    decorationComposer.startReplaceGroup(-2063661509);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2063661509, decorationChanged, -1,
                                "com.example.app.designsystem.component.OutlinedPasswordTextField.<anonymous>.<no name provided>.Decoration (TextField.kt:160)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Mask 1 leaves the fraction at its default, so the row takes the full
                    // available width.
                    Modifier rowModifier = ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                    TextFieldState textFieldState = fieldState;
                    String hintText = hint;
                    long hintTextColor = hintColor;
                    long hintTextSize = hintFontSize;
                    MutableState visibleState = passwordVisible;
                    // Children are packed at the start and centred vertically, so the icon lines
                    // up with the text.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                            verticalAlignment, decorationComposer, 48);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(decorationComposer, 0);
                    CompositionLocalMap rowLocalMap = decorationComposer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(decorationComposer, rowModifier);
                    ComposeUiNode.Companion rowFactory = ComposeUiNode.Companion;
                    Function0 rowConstructor = rowFactory.getConstructor();
                    if (!(decorationComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    decorationComposer.startReusableNode();
                    if (decorationComposer.getInserting()) {
                        decorationComposer.createNode(rowConstructor);
                    } else {
                        decorationComposer.useNode();
                    }
                    Composer rowUpdater = ComposeCalls.updaterConstructorimpl(decorationComposer);
                    ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, rowFactory.getSetMeasurePolicy());
                    ComposeCalls.updaterSetimpl(rowUpdater, rowLocalMap, rowFactory.getSetResolvedCompositionLocals());
                    Function2 rowSetHash = rowFactory.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                        rowUpdater.updateRememberedValue(rowHash);
                        rowUpdater.apply(rowHash, rowSetHash);
                    }
                    ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, rowFactory.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // A fixed-width leading spacer from a dimension resource keeps the text off
                    // the left border.
                    SpacerKt.Spacer(ComposeCalls.width3ABfNKs(companion,
                            PrimitiveResources_androidKt.dimensionResource(2131165378, decorationComposer, 6)),
                            decorationComposer, 0);
                    // Mask 2 keeps fill at its default; weight 1 lets the text box take all width
                    // left after the spacer and icon.
                    Modifier weightModifier = ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null);
                    MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int innerBoxHash = ComposablesKt.getCurrentCompositeKeyHash(decorationComposer, 0);
                    CompositionLocalMap innerBoxLocalMap = decorationComposer.getCurrentCompositionLocalMap();
                    Modifier innerBoxModifier = ComposedModifierKt.materializeModifier(decorationComposer,
                            weightModifier);
                    Function0 innerBoxConstructor = rowFactory.getConstructor();
                    if (!(decorationComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    decorationComposer.startReusableNode();
                    if (decorationComposer.getInserting()) {
                        decorationComposer.createNode(innerBoxConstructor);
                    } else {
                        decorationComposer.useNode();
                    }
                    Composer innerBoxUpdater = ComposeCalls.updaterConstructorimpl(decorationComposer);
                    ComposeCalls.updaterSetimpl(innerBoxUpdater, innerBoxPolicy, rowFactory.getSetMeasurePolicy());
                    ComposeCalls.updaterSetimpl(innerBoxUpdater, innerBoxLocalMap, rowFactory.getSetResolvedCompositionLocals());
                    Function2 innerBoxSetHash = rowFactory.getSetCompositeKeyHash();
                    if (innerBoxUpdater.getInserting()
                            || !Intrinsics.areEqual(innerBoxUpdater.rememberedValue(), innerBoxHash)) {
                        innerBoxUpdater.updateRememberedValue(innerBoxHash);
                        innerBoxUpdater.apply(innerBoxHash, innerBoxSetHash);
                    }
                    ComposeCalls.updaterSetimpl(innerBoxUpdater, innerBoxModifier, rowFactory.getSetModifier());
                    BoxScopeInstance innerBoxScope = BoxScopeInstance.INSTANCE;
                    decorationComposer.startReplaceGroup(-1830969352);
                    // The placeholder is only shown while the field is empty
                    if (textFieldState.getText().length() == 0) {
                        ComposeCalls.Text4IGK_g(hintText, ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null), hintTextColor, hintTextSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, decorationComposer, 48, 0,
                                131056);
                    }
                    decorationComposer.endReplaceGroup();
                    // The inner field is invoked after the hint, so it draws over it in the same
                    // top-start box; only the first changed slot is forwarded.
                    innerTextField.invoke(decorationComposer, decorationChanged & 0xe);
                    // Closes the weighted box; the icon button that follows becomes the row's last
                    // child.
                    decorationComposer.endNode();
                    decorationComposer.startReplaceGroup(1171426080);
                    // The click lambda is remembered once and captures the same visibility state
                    // as the outer composable, so it is not rebuilt on each recomposition.
                    Object rememberedToggle = decorationComposer.rememberedValue();
                    if (rememberedToggle == Composer.Companion.getEmpty()) {
                        MutableState toggledState = visibleState;
                        rememberedToggle = (Function0) () -> togglePasswordVisible(toggledState);
                        decorationComposer.updateRememberedValue(rememberedToggle);
                    }
                    Function0 onToggle = (Function0) rememberedToggle;
                    decorationComposer.endReplaceGroup();
                    // Mask 28 leaves enabled, colors and interaction source at their defaults; the
                    // icon content is a remembered composable lambda built from the visibility
                    // state, padded by a dimension resource.
                    IconButtonKt.IconButton(onToggle,
                            ComposeCalls.padding3ABfNKs(companion,
                                    PrimitiveResources_androidKt.dimensionResource(2131165379, decorationComposer, 6)),
                            false, null, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1886860868, true,
                                    new PasswordIconSlot(visibleState), decorationComposer, 54),
                            decorationComposer, 196614, 28);
                    // Closes the row node, matching the startReusableNode call made for it.
                    decorationComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    decorationComposer.endReplaceGroup();
                }
            };
            // The field's modifier chain starts from the empty modifier, so the caller's modifier
            // reaches only the outer box. The state's slot is shifted from bits 4 to 6 down to
            // bits 1 to 3, because the state is the field's first argument.
            ComposeCalls.BasicSecureTextFieldJb9bMDk(currentState,
                    BorderKt.border(ComposeCalls.backgroundbw27NRU(Modifier.Companion,
                            ComposeCalls.colorWhite(), ComposeCalls.RoundedCornerShape0680j_4(cornerRadius)),
                            currentBorderStroke, ComposeCalls.RoundedCornerShape0680j_4(cornerRadius)),
                    false, null, fieldTextStyle, keyboardOptions, null, null, null, cursorBrush, decorator,
                    obfuscationMode, '\0', restartComposer, dirty >> 3 & 0xe | 0x30000, 0, 4556);
            // Closes the outer box, after which the restart group can end.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Keeps the resolved color in the parameter that the restart callback receives.
            placeholderColor = hintColor;
        }
        // A scope comes back only when this group can be recomposed by itself; the callback then
        // receives the resolved values with the original changed and defaults words.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new OutlinedTextFieldLambda(currentModifier, currentState,
                    currentPlaceholder, placeholderColor, currentTextStyle, fontSize, cornerRadius, cursorColor,
                    currentBorderStroke, changed, defaults));
        }
    }

    /**
     * The state always holds a Boolean, created from false and set only through the setter below,
     * so unboxing here cannot hit a null.
     */
    private static final boolean getPasswordVisible(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Writing the state invalidates the readers that saw its old value, which recomposes the
     * password field with the new masking mode.
     */
    private static final void setPasswordVisible(MutableState mutableState, boolean visible) {
        mutableState.setValue(visible);
    }

    /**
     * Restart helper: ORs the force bit into changed before updating the flags, so the next run
     * takes the forced branch and keeps the previously resolved defaults.
     */
    private static final Unit outlinedPasswordTextFieldDefaults(Modifier modifier, TextFieldState state,
            String placeholder, long placeholderColor, TextStyle textStyle, long fontSize, float cornerRadius,
            long cursorColor, BorderStroke borderStroke, int changed, int defaults, Composer composer, int force) {
        OutlinedPasswordTextField(modifier, state, placeholder, placeholderColor, textStyle, fontSize, cornerRadius,
                cursorColor, borderStroke, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Defaults bits run from 1 (modifier) to 0x2000 (IME action) in argument order. The changed
     * word holds the first ten arguments, up to supporting color, and changed1 holds cursor color,
     * border stroke, keyboard type and IME action, each packed three bits per argument from bit 1.
     */
    public static final void OutlinedTextField(Modifier modifier, TextFieldState state, String placeholder,
            long placeholderColor, TextStyle textStyle, long fontSize, float cornerRadius, String supportingText,
            long supportingFontSize, long supportingColor, long cursorColor, BorderStroke borderStroke,
            int keyboardType, int imeAction, Composer composer, int changed, int changed1, int defaults) {
        int dirtyStart = changed;
        int dirty1 = changed1;
        Composer restartComposer = composer.startRestartGroup(-1651220327);
        // Collect the changed flags of every parameter, honouring the defaults mask
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirtyStart = changed | 6;
        } else if ((changed & 6) == 0) {
            dirtyStart = changed | (restartComposer.changed(modifier) ? 4 : 2);
        }
        // A defaulted state counts as "same" (16), as in the password field, because the default
        // is remembered.
        int dirty = (changed & 0x30) == 0
                ? dirtyStart | ((defaults & 2) == 0 && restartComposer.changed(state) ? 32 : 16)
                : dirtyStart;
        int placeholderDefault = defaults & 4;
        String currentPlaceholder;
        if (placeholderDefault != 0) {
            dirty |= 0x180;
            currentPlaceholder = placeholder;
        } else if ((changed & 0x180) == 0) {
            currentPlaceholder = placeholder;
            dirty |= restartComposer.changed(placeholder) ? 256 : 128;
        } else {
            currentPlaceholder = placeholder;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && restartComposer.changed(placeholderColor) ? 2048 : 1024;
        }
        int textStyleDefault = defaults & 0x10;
        if (textStyleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(textStyle) ? 16384 : 8192;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 131072 : 65536;
        }
        int cornerRadiusDefault = defaults & 0x40;
        if (cornerRadiusDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(cornerRadius) ? 1048576 : 524288;
        }
        // Supporting text starts as the empty string, so a defaulted value stays empty and the
        // decorator then shows no supporting line.
        String currentSupportingText = "";
        int supportingTextDefault = defaults & 0x80;
        if (supportingTextDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changed(supportingText) ? 8388608 : 4194304;
        }
        int supportingFontSizeDefault = defaults & 0x100;
        if (supportingFontSizeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(supportingFontSize) ? 67108864 : 33554432;
        }
        // Supporting color is the tenth slot, bits 28 to 30, the last one that fits in the first
        // changed word.
        if ((changed & 0x30000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && restartComposer.changed(supportingColor) ? 536870912 : 268435456;
        }
        // Slots restart at bit 1 in the second word; for example, a defaulted cursor color sets
        // dirty1 to changed1 with 6 OR-ed in, marking it static.
        int cursorColorDefault = defaults & 0x400;
        if (cursorColorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = (restartComposer.changed(cursorColor) ? 4 : 2) | changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (defaults & 0x800) == 0 && restartComposer.changed(borderStroke) ? 32 : 16;
        }
        int keyboardTypeDefault = defaults & 0x1000;
        if (keyboardTypeDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changed(keyboardType) ? 256 : 128;
        }
        int imeActionDefault = 0x2000 & defaults;
        if (imeActionDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.changed(imeAction) ? 2048 : 1024;
        }
        Modifier currentModifier;
        TextFieldState currentState;
        TextStyle currentTextStyle;
        BorderStroke currentBorderStroke;
        // The first check needs the low bit of all ten slots set and bit 0 clear (0x12492492); the
        // second does the same for four slots in the second word (0x492). Both must hold before
        // the body is skipped.
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentState = state;
            currentTextStyle = textStyle;
            currentSupportingText = supportingText;
            currentBorderStroke = borderStroke;
        } else {
            restartComposer.startDefaults();
            // Forced restart with valid defaults: the arguments already hold resolved values, so
            // only the slots of non-static defaults are cleared.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((8 & defaults) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x200) != 0) {
                    // 0x8fffffff clears bits 28 to 30, the supporting color slot.
                    dirty &= 0x8fffffff;
                }
                currentModifier = modifier;
                currentState = state;
                currentTextStyle = textStyle;
                currentSupportingText = supportingText;
                // In the second word, bits 4 to 6 hold the border stroke slot, cleared when that
                // argument was defaulted.
                dirty1 = (0x800 & defaults) != 0 ? dirty1 & ~0x70 : dirty1;
                currentBorderStroke = borderStroke;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                } else {
                    currentModifier = modifier;
                }
                if ((defaults & 2) != 0) {
                    // Mask 3 again yields a remembered, empty state when the caller gave none.
                    currentState = ComposeCalls.rememberTextFieldStateLepunE(null, 0L, restartComposer, 0, 3);
                    dirty &= ~0x70;
                } else {
                    currentState = state;
                }
                if (placeholderDefault != 0) {
                    // A defaulted placeholder becomes the empty string; otherwise the caller's
                    // value, set above, is kept.
                    currentPlaceholder = "";
                }
                if ((defaults & 8) != 0) {
                    placeholderColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getPlaceholder();
                    dirty &= ~0x1c00;
                }
                if (textStyleDefault != 0) {
                    currentTextStyle = ComposeCalls.TextStyleDefault(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777215, null);
                } else {
                    currentTextStyle = textStyle;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnitKt.getSp(12);
                }
                if (cornerRadiusDefault != 0) {
                    cornerRadius = ComposeCalls.dpConstructorimpl(4);
                }
                if (supportingTextDefault == 0) {
                    currentSupportingText = supportingText;
                }
                if (supportingFontSizeDefault != 0) {
                    // Default supporting text size is 8 sp, smaller than the 12 sp default for the
                    // main text.
                    supportingFontSize = TextUnitKt.getSp(8);
                }
                if ((defaults & 0x200) != 0) {
                    // Supporting color defaults to the theme's supporting-text color and loses its
                    // dirty slot, like the other theme-based defaults.
                    supportingColor = AppTheme.INSTANCE.getColors(restartComposer, 6).getSupportingText();
                    dirty = 0x8fffffff & dirty;
                }
                // Cursor color falls back to black, as in the password field.
                cursorColor = cursorColorDefault != 0 ? ComposeCalls.colorBlack() : cursorColor;
                if ((0x800 & defaults) != 0) {
                    currentBorderStroke = ComposeCalls.BorderStrokecXLIe8U(
                            PrimitiveResources_androidKt.dimensionResource(2131166453, restartComposer, 6),
                            AppTheme.INSTANCE.getColors(restartComposer, 6).getOutline());
                    dirty1 &= ~0x70;
                } else {
                    currentBorderStroke = borderStroke;
                }
                if (keyboardTypeDefault != 0) {
                    // Keyboard type and IME action default to text and done; both go into the
                    // keyboard options built below.
                    keyboardType = ComposeCalls.keyboardTypeText();
                }
                if (imeActionDefault != 0) {
                    imeAction = ComposeCalls.imeActionDone();
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1651220327, dirty, dirty1,
                        "com.example.app.designsystem.component.OutlinedTextField (TextField.kt:70)");
            }
            // Same inline box emission as in the password field: policy, node, locals, key hash,
            // then the caller's modifier.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(updater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setHash = nodeFactory.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, setHash);
            }
            ComposeCalls.updaterSetimpl(updater, boxModifier, nodeFactory.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            TextStyle fieldTextStyle = ComposeCalls.copyp1EtxEgDefault(currentTextStyle, 0L, fontSize, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
            // Mask 115 again supplies only keyboard type and IME action, here taken from the
            // arguments instead of fixed values.
            KeyboardOptions keyboardOptions = ComposeCalls.KeyboardOptionsDefault(0, null, keyboardType, imeAction, null, null,
                    null, 115, null);
            // The plain field is limited to one line; done and other IME actions do not insert
            // line breaks.
            TextFieldLineLimits.SingleLine lineLimits = TextFieldLineLimits.SingleLine.INSTANCE;
            SolidColor cursorBrush = ComposeCalls.SolidColor(
                    ComposeCalls.copywmQWz5cDefault(cursorColor, 0.7F, 0.0F, 0.0F, 0.0F, 14, null));
            // Resolved values are copied into locals captured by the decorator below.
            String supportText = currentSupportingText;
            long supportColor = supportingColor;
            long supportSize = supportingFontSize;
            TextFieldState fieldState = currentState;
            String hint = currentPlaceholder;
            long hintColor = placeholderColor;
            long hintFontSize = fontSize;
            // The decorator builds a row of leading spacer, weighted box with placeholder and
            // field, optional supporting text and a trailing spacer.
            TextFieldDecorator decorator = new TextFieldDecorator() {
                @Override
                public final void Decoration(Function2 innerTextField, Composer decorationComposer,
                        int decorationChanged) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    decorationComposer.startReplaceGroup(857633997);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(857633997, decorationChanged, -1,
                                "com.example.app.designsystem.component.OutlinedTextField.<anonymous>.<no name provided>.Decoration (TextField.kt:85)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Mask 1 defaults the fraction, so the row fills the field's width.
                    Modifier rowModifier = ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null);
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                    String supportTextValue = supportText;
                    long supportTextColor = supportColor;
                    long supportTextSize = supportSize;
                    TextFieldState textFieldState = fieldState;
                    String hintText = hint;
                    long hintTextColor = hintColor;
                    long hintTextSize = hintFontSize;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                            verticalAlignment, decorationComposer, 48);
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(decorationComposer, 0);
                    CompositionLocalMap rowLocalMap = decorationComposer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(decorationComposer, rowModifier);
                    ComposeUiNode.Companion rowFactory = ComposeUiNode.Companion;
                    Function0 rowConstructor = rowFactory.getConstructor();
                    if (!(decorationComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    decorationComposer.startReusableNode();
                    if (decorationComposer.getInserting()) {
                        decorationComposer.createNode(rowConstructor);
                    } else {
                        decorationComposer.useNode();
                    }
                    Composer rowUpdater = ComposeCalls.updaterConstructorimpl(decorationComposer);
                    ComposeCalls.updaterSetimpl(rowUpdater, rowPolicy, rowFactory.getSetMeasurePolicy());
                    ComposeCalls.updaterSetimpl(rowUpdater, rowLocalMap, rowFactory.getSetResolvedCompositionLocals());
                    Function2 rowSetHash = rowFactory.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                        rowUpdater.updateRememberedValue(rowHash);
                        rowUpdater.apply(rowHash, rowSetHash);
                    }
                    ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, rowFactory.getSetModifier());
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    SpacerKt.Spacer(ComposeCalls.width3ABfNKs(companion,
                            PrimitiveResources_androidKt.dimensionResource(2131165378, decorationComposer, 6)),
                            decorationComposer, 0);
                    // The weighted box takes all row width left after the spacers and any
                    // supporting text.
                    Modifier weightModifier = ComposeCalls.weightDefault(rowScope, companion, 1.0F, false, 2, null);
                    MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                    int innerBoxHash = ComposablesKt.getCurrentCompositeKeyHash(decorationComposer, 0);
                    CompositionLocalMap innerBoxLocalMap = decorationComposer.getCurrentCompositionLocalMap();
                    Modifier innerBoxModifier = ComposedModifierKt.materializeModifier(decorationComposer,
                            weightModifier);
                    Function0 innerBoxConstructor = rowFactory.getConstructor();
                    if (!(decorationComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    decorationComposer.startReusableNode();
                    if (decorationComposer.getInserting()) {
                        decorationComposer.createNode(innerBoxConstructor);
                    } else {
                        decorationComposer.useNode();
                    }
                    Composer innerBoxUpdater = ComposeCalls.updaterConstructorimpl(decorationComposer);
                    ComposeCalls.updaterSetimpl(innerBoxUpdater, innerBoxPolicy, rowFactory.getSetMeasurePolicy());
                    ComposeCalls.updaterSetimpl(innerBoxUpdater, innerBoxLocalMap, rowFactory.getSetResolvedCompositionLocals());
                    Function2 innerBoxSetHash = rowFactory.getSetCompositeKeyHash();
                    if (innerBoxUpdater.getInserting()
                            || !Intrinsics.areEqual(innerBoxUpdater.rememberedValue(), innerBoxHash)) {
                        innerBoxUpdater.updateRememberedValue(innerBoxHash);
                        innerBoxUpdater.apply(innerBoxHash, innerBoxSetHash);
                    }
                    ComposeCalls.updaterSetimpl(innerBoxUpdater, innerBoxModifier, rowFactory.getSetModifier());
                    BoxScopeInstance innerBoxScope = BoxScopeInstance.INSTANCE;
                    decorationComposer.startReplaceGroup(-1342249393);
                    // The placeholder is only shown while the field is empty
                    if (textFieldState.getText().length() == 0) {
                        ComposeCalls.Text4IGK_g(hintText, null, hintTextColor, hintTextSize, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, decorationComposer, 0, 0, 131058);
                    }
                    decorationComposer.endReplaceGroup();
                    // The inner field draws over the hint in the same box; its composer and first
                    // changed slot are forwarded.
                    innerTextField.invoke(decorationComposer, decorationChanged & 0xe);
                    decorationComposer.endNode();
                    decorationComposer.startReplaceGroup(-813730525);
                    // Supporting text and its own spacer, sized by a second dimension resource,
                    // appear only for a non-empty string, so the default empty value removes both.
                    if (supportTextValue.length() > 0) {
                        SpacerKt.Spacer(ComposeCalls.width3ABfNKs(companion,
                                PrimitiveResources_androidKt.dimensionResource(2131165382, decorationComposer, 6)),
                                decorationComposer, 0);
                        ComposeCalls.Text4IGK_g(supportTextValue, null, supportTextColor, supportTextSize, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, decorationComposer, 0, 0, 131058);
                    }
                    decorationComposer.endReplaceGroup();
                    // The trailing spacer reuses the leading spacer's resource, giving equal
                    // insets on both sides.
                    SpacerKt.Spacer(ComposeCalls.width3ABfNKs(companion,
                            PrimitiveResources_androidKt.dimensionResource(2131165378, decorationComposer, 6)),
                            decorationComposer, 0);
                    // Closes the row node; the weighted box was closed earlier, before the
                    // supporting text.
                    decorationComposer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    decorationComposer.endReplaceGroup();
                }
            };
            // Here the chain starts from the caller's modifier, so it applies to both the outer
            // box and the field. The state's slot is shifted down to the first slot, and the fixed
            // 0x6000000 sets another argument's slot to static.
            BasicTextFieldKt.BasicTextField(currentState,
                    BorderKt.border(ComposeCalls.backgroundbw27NRU(currentModifier, ComposeCalls.colorWhite(),
                            ComposeCalls.RoundedCornerShape0680j_4(cornerRadius)), currentBorderStroke,
                            ComposeCalls.RoundedCornerShape0680j_4(cornerRadius)),
                    false, false, null, fieldTextStyle, keyboardOptions, null, lineLimits, null, null, cursorBrush,
                    null, decorator, null, restartComposer, dirty >> 3 & 0xe | 0x6000000, 0, 22172);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Each resolved value is copied to a final local so the restart lambda reproduces this
        // call; the caller's changed, changed1 and defaults words are passed as they came.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            Modifier finalModifier = currentModifier;
            TextFieldState finalState = currentState;
            String finalPlaceholder = currentPlaceholder;
            long finalPlaceholderColor = placeholderColor;
            TextStyle finalTextStyle = currentTextStyle;
            long finalFontSize = fontSize;
            float finalCornerRadius = cornerRadius;
            String finalSupportingText = currentSupportingText;
            long finalSupportingFontSize = supportingFontSize;
            long finalSupportingColor = supportingColor;
            long finalCursorColor = cursorColor;
            BorderStroke finalBorderStroke = currentBorderStroke;
            int finalKeyboardType = keyboardType;
            int finalImeAction = imeAction;
            updateScope.updateScope((nextComposer, nextForce) -> outlinedTextFieldDefaults(finalModifier, finalState,
                    finalPlaceholder, finalPlaceholderColor, finalTextStyle, finalFontSize, finalCornerRadius,
                    finalSupportingText, finalSupportingFontSize, finalSupportingColor, finalCursorColor,
                    finalBorderStroke, finalKeyboardType, finalImeAction, changed, changed1, defaults,
                    (Composer) nextComposer, (Integer) nextForce));
        }
    }

    /**
     * Restart helper for the plain field; the force parameter does not reach the recomposed call.
     */
    private static final Unit outlinedTextFieldDefaults(Modifier modifier, TextFieldState state, String placeholder,
            long placeholderColor, TextStyle textStyle, long fontSize, float cornerRadius, String supportingText,
            long supportingFontSize, long supportingColor, long cursorColor, BorderStroke borderStroke,
            int keyboardType, int imeAction, int changed, int changed1, int defaults, Composer composer, int force) {
        // Only the first word gets the force bit, because bit 0 of that word is the force flag for
        // the whole call; changed1 is just normalised by updateChangedFlags.
        OutlinedTextField(modifier, state, placeholder, placeholderColor, textStyle, fontSize, cornerRadius,
                supportingText, supportingFontSize, supportingColor, cursorColor, borderStroke, keyboardType,
                imeAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public read access to the visibility flag, used by the decorator's toggle.
     */
    public static final boolean isPasswordVisible(MutableState mutableState) {
        return getPasswordVisible(mutableState);
    }

    /**
     * Public write access used by the toggle; setting the opposite value recomposes the field with
     * the other masking mode.
     */
    public static final void updatePasswordVisible(MutableState mutableState, boolean visible) {
        setPasswordVisible(mutableState, visible);
    }
}

/*
 * Renders one form row: a label, then either an end-aligned value text or a bordered text input
 * box, then an optional trailing composable. LabeledField packs the change state of its seventeen
 * parameters into two bit words, dirty and dirty1, and skips the body when every slot reports no
 * change. Otherwise it resolves omitted arguments inside a defaults group and emits a Row node,
 * plus a nested Box node for the input variant. The resolved values are stored in a
 * LabeledFieldLambda, whose invoke goes through recompose and LabeledField$lambda$0 back into
 * LabeledField on restart.
 */
package app.ui.components;

import app.compose.ComposeCalls;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;

import app.theme.MonkeyTheme;

import androidx.compose.foundation.BorderKt;

import app.util3.DimensionKt;

public abstract class LabeledFieldKt {
    // Entry point used by the restart scope to recompose the field.
    public static Unit recompose(Modifier modifier, String label, String value, Function1 onValueChange,
            String placeholder, Color placeholderColor, KeyboardOptions keyboardOptions,
            VisualTransformation visualTransformation, float labelWeight, float valueWeight, boolean readOnly,
            int textAlign, Dp labelWidth, boolean displayOnly, Color textColor, Function2 trailing,
            FocusRequester focusRequester, int changed, int changed1, int defaults, Composer composer,
            int changedArg) {
        // The composer is passed on, but the helper builds the new changed words from the captured
        // ones rather than from changedArg.
        return LabeledField$lambda$0(modifier, label, value, onValueChange, placeholder, placeholderColor,
                keyboardOptions, visualTransformation, labelWeight, valueWeight, readOnly, textAlign, labelWidth,
                displayOnly, textColor, trailing, focusRequester, changed, changed1, defaults, composer, changedArg);
    }

    /**
     * Bit n of defaults, from 0 for modifier up to 16 for focusRequester, marks the n-th parameter
     * as omitted; label, value and onValueChange must be non-null. dirty holds the first ten
     * parameters and dirty1 the last seven, each in three-bit slots starting at bit 1. In each
     * slot, 4 means changed, 2 unchanged and 6 omitted.
     */
    public static final void LabeledField(Modifier modifier, String label, String value, Function1 onValueChange,
            String placeholder, Color placeholderColor, KeyboardOptions keyboardOptions,
            VisualTransformation visualTransformation, float labelWeight, float valueWeight, boolean readOnly,
            int textAlign, Dp labelWidth, boolean displayOnly, Color textColor, Function2 trailing,
            FocusRequester focusRequester, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer restartComposer = composer.startRestartGroup(805224678);
        // The default flags are kept in locals because the defaults are substituted only after the
        // skip test.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(value) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        int placeholderDefault = defaults & 0x10;
        if (placeholderDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(placeholder) ? 16384 : 8192;
        }
        int placeholderColorDefault = defaults & 0x20;
        if (placeholderColorDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(placeholderColor) ? 131072 : 65536;
        }
        int keyboardOptionsDefault = defaults & 0x40;
        if (keyboardOptionsDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(keyboardOptions) ? 1048576 : 524288;
        }
        int visualTransformationDefault = defaults & 0x80;
        if (visualTransformationDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changed(visualTransformation) ? 8388608 : 4194304;
        }
        int labelWeightDefault = defaults & 0x100;
        if (labelWeightDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changed(labelWeight) ? 67108864 : 33554432;
        }
        int valueWeightDefault = defaults & 0x200;
        // valueWeight is the tenth slot, starting at bit 28. 805306368 is 0x30000000, the omitted
        // value 6 in that slot, while 536870912 and 268435456 are the changed and unchanged values
        // 4 and 2.
        int valueWeightFlags = 805306368;
        if (valueWeightDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                valueWeightFlags = restartComposer.changed(valueWeight) ? 536870912 : 268435456;
                dirty |= valueWeightFlags;
            }
        } else {
            dirty |= valueWeightFlags;
        }
        int readOnlyDefault = defaults & 0x400;
        int dirty1;
        if (readOnlyDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!restartComposer.changed(readOnly) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        // textAlign has no omitted value 6. When its default bit is set, the slot reads 16
        // (unchanged) here, and both paths below clear the slot with ~0x70 once the default is in
        // use.
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (defaults & 0x800) == 0 && restartComposer.changed(textAlign) ? 32 : 16;
        }
        int labelWidthDefault = defaults & 0x1000;
        if (labelWidthDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changed(labelWidth) ? 256 : 128;
        }
        int displayOnlyDefault = defaults & 0x2000;
        if (displayOnlyDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.changed(displayOnly) ? 2048 : 1024;
        }
        int textColorDefault = defaults & 0x4000;
        if (textColorDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= restartComposer.changed(textColor) ? 16384 : 8192;
        }
        int trailingDefault = defaults & 0x8000;
        if (trailingDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= restartComposer.changedInstance(trailing) ? 131072 : 65536;
        }
        int focusRequesterDefault = defaults & 0x10000;
        if (focusRequesterDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= restartComposer.changed(focusRequester) ? 1048576 : 524288;
        }
        Modifier resolvedModifier;
        String resolvedPlaceholder;
        Color resolvedPlaceholderColor;
        KeyboardOptions resolvedKeyboardOptions;
        VisualTransformation resolvedVisualTransformation;
        Dp resolvedLabelWidth;
        Color resolvedTextColor;
        Function2 resolvedTrailing;
        FocusRequester resolvedFocusRequester;
        // Both words must have bit 0 clear and every slot's low bit set (unchanged or omitted).
        // All ten dirty slots at 2 give 0x12492492 = 306783378 and the body skips. If value
        // changed, its slot holds 4, bit 7 is clear, and the body runs.
        if ((dirty & 0x12492493) == 306783378 && (0x92493 & dirty1) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedPlaceholder = placeholder;
            resolvedPlaceholderColor = placeholderColor;
            resolvedKeyboardOptions = keyboardOptions;
            resolvedVisualTransformation = visualTransformation;
            resolvedLabelWidth = labelWidth;
            resolvedTextColor = textColor;
            resolvedTrailing = trailing;
            resolvedFocusRequester = focusRequester;
        } else {
            // Defaults are resolved between startDefaults and endDefaults, which lets the composer
            // report whether they must be recomputed.
            restartComposer.startDefaults();
            // A restart sets bit 0 of changed. Unless the composer reports the defaults as
            // invalid, the values captured from the previous pass are reused as passed, and only
            // the textAlign slot is cleared again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((0x800 & defaults) != 0) {
                    dirty1 &= ~0x70;
                }
                resolvedModifier = modifier;
                resolvedPlaceholder = placeholder;
                resolvedPlaceholderColor = placeholderColor;
                resolvedKeyboardOptions = keyboardOptions;
                resolvedVisualTransformation = visualTransformation;
                resolvedLabelWidth = labelWidth;
                resolvedTextColor = textColor;
                resolvedTrailing = trailing;
                resolvedFocusRequester = focusRequester;
            } else {
                // On a first or invalidated pass each omitted argument gets its default. With both
                // weights omitted, for example, label and value split the Row's space left for
                // weighted children 0.3 to 0.7.
                resolvedModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                resolvedPlaceholder = placeholderDefault != 0 ? "" : placeholder;
                // A null color, width, trailing or focus requester means "not given" and is
                // handled by null checks below rather than by a concrete default.
                resolvedPlaceholderColor = placeholderColorDefault != 0 ? null : placeholderColor;
                resolvedKeyboardOptions = keyboardOptionsDefault != 0 ? KeyboardOptions.Companion.getDefault() : keyboardOptions;
                resolvedVisualTransformation = visualTransformationDefault != 0
                        ? VisualTransformation.Companion.getNone() : visualTransformation;
                // The weight, readOnly, textAlign and displayOnly parameters are overwritten in
                // place, so the restart lambda captures the resolved values.
                labelWeight = labelWeightDefault != 0 ? 0.3F : labelWeight;
                valueWeight = valueWeightDefault != 0 ? 0.7F : valueWeight;
                readOnly = readOnlyDefault != 0 ? false : readOnly;
                if ((0x800 & defaults) != 0) {
                    textAlign = ComposeCalls.textAlignStart();
                    dirty1 &= ~0x70;
                }
                resolvedTrailing = trailingDefault != 0 ? null : trailing;
                resolvedLabelWidth = labelWidthDefault != 0 ? null : labelWidth;
                displayOnly = displayOnlyDefault != 0 ? false : displayOnly;
                resolvedTextColor = textColorDefault != 0 ? null : textColor;
                if (focusRequesterDefault != 0) {
                    resolvedFocusRequester = null;
                } else {
                    resolvedFocusRequester = focusRequester;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(805224678, dirty, dirty1,
                        "sjw.core.monkeysphone.ui.screen.mcare.component.LabeledField (LabeledField.kt:57)");
            }
            // One rounded shape is shared by the input box border and background, so both follow
            // the same corners.
            RoundedCornerShape shape = ComposeCalls.RoundedCornerShape0680j_4(
                    PrimitiveResources_androidKt.dimensionResource(2131165290, restartComposer, 6));
            // The base style sets only the font size; the color is added later by copy, depending
            // on readOnly.
            TextStyle baseStyle = ComposeCalls.TextStyleDefault(0L, DimensionKt.toSp(
                    PrimitiveResources_androidKt.dimensionResource(2131166504, restartComposer, 6), restartComposer, 0),
                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                    null, 0, 0, null, 16777213, null);
            Color.Companion colorCompanion = Color.Companion;
            // The Row takes the caller's modifier, a white background, full width and horizontal
            // padding from a dimension resource, in that order.
            Modifier rowModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxWidthDefault(ComposeCalls.backgroundbw27NRUDefault(resolvedModifier, ComposeCalls.colorWhite(), null, 2,
                    null), 0.0F, 1, null), PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6),
                    0.0F, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // Children are placed from the start and centered vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowConstructor = node.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
            ComposeCalls.updaterSetimpl(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            ComposeCalls.updaterSetimpl(rowUpdater, rowMaterialized, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label either takes a weighted share of the row or a fixed width.
            if (resolvedLabelWidth == null) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // between the weighted and fixed-width label replaces the label slot instead of
                // reusing mismatched state.
                restartComposer.startReplaceGroup(-640064747);
                long labelColor = MonkeyTheme.INSTANCE.getColors(restartComposer, 6).getOnBackground();
                long labelFontSize = DimensionKt.toSp(
                        PrimitiveResources_androidKt.dimensionResource(2131166504, restartComposer, 6), restartComposer, 0);
                // The weighted label takes labelWeight of the leftover width, end padding and the
                // caller's textAlign. dirty >> 3 & 0xe moves label's slot to Text's slot 0. dirty1
                // << 24 & 0x70000000 moves textAlign's slot (bits 4-6) to bits 28-30, the slot of
                // the tenth argument.
                ComposeCalls.Text4IGK_g(label, ComposeCalls.paddingqDBjuR0Default(ComposeCalls.weightDefault(rowScope, Modifier.Companion, labelWeight, false, 2, null), 0.0F,
                        0.0F, PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6), 0.0F, 11,
                        null), labelColor, labelFontSize, null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(textAlign), 0L, 0,
                        false, 1, 0, null, null, restartComposer, dirty >> 3 & 0xe | dirty1 << 24 & 0x70000000, 3072,
                        122352);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-639613852);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                long labelColor = MonkeyTheme.INSTANCE.getColors(restartComposer, 6).getOnBackground();
                long labelFontSize = DimensionKt.toSp(
                        PrimitiveResources_androidKt.dimensionResource(2131166504, restartComposer, 6), restartComposer, 0);
                // With a fixed labelWidth the label is bold and exactly that wide, and the value
                // below gets weight 1.0 to fill the rest; 0x30000 marks the fontWeight argument as
                // static.
                ComposeCalls.Text4IGK_g(label, ComposeCalls.paddingqDBjuR0Default(ComposeCalls.width3ABfNKs(Modifier.Companion, ComposeCalls.dpUnboximpl(resolvedLabelWidth)), 0.0F, 0.0F,
                        PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6), 0.0F, 11, null),
                        labelColor, labelFontSize, null, fontWeight, null, 0L, null, ComposeCalls.textAlignBoximpl(textAlign), 0L, 0,
                        false, 1, 0, null, null, restartComposer,
                        dirty >> 3 & 0xe | 0x30000 | dirty1 << 24 & 0x70000000, 3072, 122320);
                restartComposer.endReplaceGroup();
            }
            // This path shows value as plain Text; onValueChange, placeholder, readOnly, keyboard
            // options and the focus requester are not used here.
            if (displayOnly) {
                restartComposer.startReplaceGroup(-639093610);
                restartComposer.startReplaceGroup(-1128992679);
                // A null textColor falls back to the theme's onBackground color.
                long displayColor = resolvedTextColor == null
                        ? MonkeyTheme.INSTANCE.getColors(restartComposer, 6).getOnBackground() : ComposeCalls.colorUnboximpl(resolvedTextColor);
                restartComposer.endReplaceGroup();
                long fontSize = DimensionKt.toSp(
                        PrimitiveResources_androidKt.dimensionResource(2131166504, restartComposer, 6), restartComposer, 0);
                int valueAlign = ComposeCalls.textAlignEnd();
                Modifier valueModifier = ComposeCalls.weightDefault(rowScope, Modifier.Companion,
                        resolvedLabelWidth == null ? valueWeight : 1.0F, false, 2, null);
                restartComposer.startReplaceGroup(-1128982267);
                // The value gets end padding only when a trailing composable follows it; otherwise
                // the padding is 0 dp.
                float endPadding = resolvedTrailing != null
                        ? PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6) : ComposeCalls.dpConstructorimpl(0);
                restartComposer.endReplaceGroup();
                // dirty >> 6 & 0xe moves value's slot into Text's slot 0.
                ComposeCalls.Text4IGK_g(value, ComposeCalls.paddingqDBjuR0Default(valueModifier, 0.0F, 0.0F, endPadding, 0.0F, 11, null), displayColor,
                        fontSize, null, null, null, 0L, null, ComposeCalls.textAlignBoximpl(valueAlign), 0L, 0, false, 0, 0, null, null,
                        restartComposer, dirty >> 6 & 0xe, 0, 130544);
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-638532758);
                Modifier.Companion companion = Modifier.Companion;
                // The input box is weighted like the display text, given a fixed height from a
                // dimension resource, then a 1 dp themed border and a background in the same
                // shape.
                Modifier fieldModifier = ComposeCalls.height3ABfNKs(ComposeCalls.weightDefault(rowScope, companion,
                        resolvedLabelWidth == null ? valueWeight : 1.0F, false, 2, null),
                        PrimitiveResources_androidKt.dimensionResource(2131165465, restartComposer, 6));
                float borderWidth = ComposeCalls.dpConstructorimpl(1);
                MonkeyTheme theme = MonkeyTheme.INSTANCE;
                Modifier borderedModifier = ComposeCalls.borderxT4_qwU(fieldModifier, borderWidth,
                        theme.getColors(restartComposer, 6).getBorder(), shape);
                restartComposer.startReplaceGroup(-1128968410);
                // Read-only fields use the theme's read-only background; editable ones are white.
                long backgroundColor = readOnly
                        ? theme.getColors(restartComposer, 6).getReadOnlyBackground() : ComposeCalls.colorWhite();
                restartComposer.endReplaceGroup();
                Modifier backgroundModifier = ComposeCalls.backgroundbw27NRU(borderedModifier, backgroundColor, shape);
                restartComposer.startReplaceGroup(-1128964587);
                // The padding comes after the background, so with a trailing composable it insets
                // the box's content from its end edge.
                Modifier trailingPadding = resolvedTrailing != null
                        ? ComposeCalls.paddingqDBjuR0Default(companion, 0.0F, 0.0F,
                        PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6), 0.0F, 11, null)
                        : companion;
                restartComposer.endReplaceGroup();
                Modifier boxModifier = backgroundModifier.then(trailingPadding);
                // Children are aligned center-start, so the placeholder and the field overlap at
                // the same spot.
                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenterStart(), false);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
                Function0 boxConstructor = node.getConstructor();
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(boxConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer boxUpdater = ComposeCalls.updaterConstructorimpl(restartComposer);
                ComposeCalls.updaterSetimpl(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
                ComposeCalls.updaterSetimpl(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
                Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                    boxUpdater.updateRememberedValue(boxKeyHash);
                    boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                }
                ComposeCalls.updaterSetimpl(boxUpdater, boxMaterialized, node.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The placeholder check has its own group, so its Text can be inserted or dropped
                // as the value empties or fills.
                restartComposer.startReplaceGroup(-475783381);
                // The placeholder is drawn behind the field only while the value is empty.
                if (value.length() == 0 && resolvedPlaceholder.length() > 0) {
                    restartComposer.startReplaceGroup(-475778886);
                    // A null placeholderColor falls back to the theme's placeholder color.
                    long placeholderTint = resolvedPlaceholderColor == null
                            ? theme.getColors(restartComposer, 6).getPlaceholder() : ComposeCalls.colorUnboximpl(resolvedPlaceholderColor);
                    restartComposer.endReplaceGroup();
                    // The placeholder reads its font size from a different dimension resource than
                    // the field text, but uses the same horizontal padding, so the two start at
                    // the same x.
                    long placeholderFontSize = DimensionKt.toSp(
                            PrimitiveResources_androidKt.dimensionResource(2131165389, restartComposer, 6),
                            restartComposer, 0);
                    ComposeCalls.Text4IGK_g(resolvedPlaceholder, ComposeCalls.paddingVpY3zN4Default(companion,
                            PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6), 0.0F, 2,
                            null), placeholderTint, placeholderFontSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, restartComposer, dirty >> 12 & 0xe, 0, 131056);
                }
                restartComposer.endReplaceGroup();
                // The cursor is drawn with a solid brush in the theme's cursor color.
                SolidColor cursorBrush = ComposeCalls.SolidColor(theme.getColors(restartComposer, 6).getCursor());
                long textTint;
                // Read-only text is drawn in the placeholder color and editable text in
                // onBackground; each branch opens a group with its own key.
                if (readOnly) {
                    restartComposer.startReplaceGroup(-475760589);
                    textTint = theme.getColors(restartComposer, 6).getPlaceholder();
                } else {
                    restartComposer.startReplaceGroup(-475759597);
                    textTint = theme.getColors(restartComposer, 6).getOnBackground();
                }
                restartComposer.endReplaceGroup();
                // copy keeps the base font size and replaces only the color.
                TextStyle textStyle = ComposeCalls.copyp1EtxEgDefault(baseStyle, textTint, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                // The field fills the box width with the same horizontal padding as the
                // placeholder; focusRequester is attached only when one was given.
                Modifier textFieldModifier = ComposeCalls.paddingVpY3zN4Default(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null),
                        PrimitiveResources_androidKt.dimensionResource(2131165378, restartComposer, 6), 0.0F, 2, null)
                        .then(resolvedFocusRequester != null
                                ? FocusRequesterModifierKt.focusRequester(companion, resolvedFocusRequester) : companion);
                // The flags follow this call's argument order. Shifting dirty by 6 puts value and
                // onValueChange in slots 0 and 1, and dirty1 << 12 puts readOnly in slot 4.
                // keyboardOptions (bits 19-21) already sits in slot 6, and 0x6000000 marks the
                // literal true in slot 8 as static. dirty >> 18 & 0x70 moves visualTransformation
                // into slot 1 of the second word.
                int shiftedDirty = dirty >> 6;
                BasicTextFieldKt.BasicTextField(value, onValueChange, textFieldModifier, false, readOnly, textStyle,
                        resolvedKeyboardOptions, null, true, 0, 0, resolvedVisualTransformation, null, null,
                        cursorBrush, null, restartComposer,
                        shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x6000000) | dirty1 << 12 & 0xe000
                                | dirty & 0x380000, dirty >> 18 & 0x70, 46728);
                // Closes the Box node; the replace group after it closes the input-box branch.
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            }
            // The trailing group is opened on every pass, and the composable is invoked last so it
            // becomes the Row's final child. dirty1 >> 15 & 0xe hands it its own change slot.
            restartComposer.startReplaceGroup(-1128911340);
            if (resolvedTrailing != null) {
                resolvedTrailing.invoke(restartComposer, dirty1 >> 15 & 0xe);
            }
            restartComposer.endReplaceGroup();
            // Closes the Row node opened before the label.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The lambda stores the resolved values with the original changed, changed1 and defaults.
        // A restart therefore sees the same default bits but, with bit 0 forced, reuses the stored
        // values instead of recomputing them.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledFieldLambda(resolvedModifier, label, value, onValueChange, resolvedPlaceholder,
                    resolvedPlaceholderColor, resolvedKeyboardOptions, resolvedVisualTransformation, labelWeight,
                    valueWeight, readOnly, textAlign, resolvedLabelWidth, displayOnly, resolvedTextColor,
                    resolvedTrailing, resolvedFocusRequester, changed, changed1, defaults));
        }
    }

    /**
     * changed gets bit 0, so the restart fails the skip test and takes the defaults-reuse path;
     * changed1 is refreshed without that bit.
     */
    private static final Unit LabeledField$lambda$0(Modifier modifier, String label, String value,
            Function1 onValueChange, String placeholder, Color placeholderColor, KeyboardOptions keyboardOptions,
            VisualTransformation visualTransformation, float labelWeight, float valueWeight, boolean readOnly,
            int textAlign, Dp labelWidth, boolean displayOnly, Color textColor, Function2 trailing,
            FocusRequester focusRequester, int changed, int changed1, int defaults, Composer composer,
            int changedArg) {
        LabeledField(modifier, label, value, onValueChange, placeholder, placeholderColor, keyboardOptions,
                visualTransformation, labelWeight, valueWeight, readOnly, textAlign, labelWidth, displayOnly,
                textColor, trailing, focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}

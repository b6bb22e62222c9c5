package app.mcare.contract;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import border.BorderKt;

import components.ClickableIcons;

import core.Unit;

import draw.ClipKt;

import font.FontWeight;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.Color;
import graphics.SolidColor;

import input.KeyboardType;
import input.VisualTransformation;

import interaction.InteractionSourceKt;
import interaction.MutableInteractionSource;
import interaction.PressInteractionKt;

import intrinsics.Intrinsics;

import layout.Arrangement;
import layout.BoxScope;
import layout.CardDiscountBinding;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.ColumnScopeInstance;
import layout.ColumnWeightKt;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.SpacerKt;
import layout.WeightKt;

import material.DividerKt;
import material.IconKt;
import material.TextKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;

import painter.Painter;

import resources.PainterResources_androidKt;
import resources.PrimitiveResources_androidKt;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScopeImplKt;
import runtime.ScopeUpdateScope;
import runtime.State;
import runtime.Updater;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;

import strings.StringsKt;

import style.TextAlign;
import style.TextDecoration;

import text.BasicTextFieldKt;
import text.KeyboardOptions;

import theme.AppTheme;

import typography.TextStyle;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import unit.DensityUtils;

import app.util3.DimensionKt;

public abstract class RegisterStoreDialog {
    // Registered stores open the contract; otherwise the registration is submitted.
    private static final Unit submitClick(boolean registered, Function0 onDownloadContract, Function0 onSubmit) {
        if (registered) {
            onDownloadContract.c();
        } else {
            onSubmit.c();
        }
        return Unit.a;
    }

    /**
     * Restart adapter. It forwards the original masks, with changed | 1 marking the call as a
     * forced recomposition, so the scope can re-run the screen with the same defaults.
     */
    private static final Unit screenWithDefaults(Function0 onDismiss, Function0 onSubmit, String storeName,
            String businessNumber, boolean isRegistered, Function0 onDownloadContract,
            Function1 onBusinessNumberChange, int changed, int defaults, Composer composer, int ignored) {
        registerStoreScreen(onDismiss, onSubmit, storeName, businessNumber, isRegistered, onDownloadContract,
                onBusinessNumberChange, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Filled, rounded button whose background switches while pressed. The text group is forwarded
     * unchanged to the label (flags & 0xe).
     */
    private static final void submitButton(String text, Function0 onClick, Composer parent, int changed) {
        int dirty = changed;
        Composer composer = parent.s(-1626620284);
        if ((changed & 6) == 0) {
            dirty = (composer.R(text) ? 4 : 2) | changed;
        }
        int flags = (changed & 0x30) == 0 ? dirty | (composer.l(onClick) ? 32 : 16) : dirty;
        // The value 18 (0x12) means both text and onClick are unchanged. Only then may the button
        // skip.
        if ((flags & 0x13) == 18 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1626620284, flags, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.RegisterStoreSubmitButton (RegisterStoreDialog.kt:390)");
            }
            // The interaction source is remembered once. A fresh instance every pass would lose
            // the pressed state and break the color switch.
            composer.S(365765856);
            Object remembered = composer.g();
            Composer.Companion composerCompanion = Composer.a;
            if (remembered == composerCompanion.a()) {
                remembered = InteractionSourceKt.a();
                composer.J(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.I();
            long background;
            if (isSubmitPressed(PressInteractionKt.a(interactionSource, composer, 6))) {
                composer.S(365771550);
                background = AppTheme.INSTANCE.getColors(composer, 6).getPrimary();
                composer.I();
            } else {
                composer.S(365773631);
                background = AppTheme.INSTANCE.getColors(composer, 6).getContent();
                composer.I();
            }
            Modifier.Companion companion = Modifier.n;
            Modifier shaped = BackgroundKt.b(ClipKt.a(companion,
                    RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165282, composer, 6))), background, null, 2,
                    null);
            composer.S(365783718);
            // The click wrapper is rebuilt only when onClick is flagged changed (group value 32)
            // or nothing is cached yet.
            int onClickChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object rememberedClick = composer.g();
            if (onClickChanged != 0 || rememberedClick == composerCompanion.a()) {
                rememberedClick = (Function0) () -> submitButtonClick(onClick);
                composer.J(rememberedClick);
            }
            Function0 clickHandler = (Function0) rememberedClick;
            composer.I();
            // The clickable modifier is applied after clip and background, so the ripple and hit
            // area follow the rounded shape. Padding comes last, making the padded area part of
            // the click target.
            Modifier buttonModifier = PaddingKt.h(ClickableKt.b(shaped, interactionSource, null, false, null, null,
                    clickHandler, 28, null), PrimitiveResources_androidKt.a(2131165378, composer, 6));
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.a.e(), false);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            Modifier materialized = ComposedModifierKt.e(composer, buttonModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            if (updater.p() || !Intrinsics.a(updater.g(), keyHash)) {
                updater.J(keyHash);
                updater.n(keyHash, setKeyHash);
            }
            Updater.c(updater, materialized, node.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165389, composer, 6), composer, 0);
            FontWeight fontWeight = FontWeight.b.a();
            long textColor = AppTheme.INSTANCE.getColors(composer, 6).getSurface();
            TextKt.a(text, PaddingKt.j(companion, PrimitiveResources_androidKt.a(2131165378, composer, 6), 0.0F, 2, null),
                    textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    flags & 0xe | 0x30000, 0, 131024);
            composer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = composer.A();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> submitButtonRestart(text, onClick, changed, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    private static final boolean isSubmitPressed(State pressed) {
        return (Boolean) pressed.getValue();
    }

    private static final Unit submitButtonClick(Function0 onClick) {
        onClick.c();
        return Unit.a;
    }

    private static final Unit submitButtonRestart(String text, Function0 onClick, int changed, Composer composer,
            int ignored) {
        submitButton(text, onClick, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Static block with no parameters. It can skip only when changed is 0 and the composer allows
     * it.
     */
    private static final void titles(Composer parent, int changed) {
        Composer composer = parent.s(-1608915630);
        if (changed == 0 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1608915630, changed, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.RegisterStoreTitles (RegisterStoreDialog.kt:207)");
            }
            Modifier.Companion companion = Modifier.n;
            SpacerKt.a(SizeKt.i(companion, PrimitiveResources_androidKt.a(2131165378, composer, 6)), composer, 0);
            long titleSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165386, composer, 6), composer, 0);
            AppTheme theme = AppTheme.INSTANCE;
            long titleColor = theme.getColors(composer, 6).getPrimary();
            TextAlign.Companion alignCompanion = TextAlign.b;
            int titleAlignValue = alignCompanion.a();
            Modifier fullWidth = SizeKt.h(companion, 0.0F, 1, null);
            TextAlign titleAlign = TextAlign.h(titleAlignValue);
            TextKt.a("\ud310\ub9e4\uc810 \uc815\ubcf4\ub97c \uc785\ub825\ud574\uc8fc\uc138\uc694.", fullWidth,
                    titleColor, titleSize, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null,
                    composer, 54, 0, 130544);
            long noteSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165387, composer, 6), composer, 0);
            long noteColor = theme.getColors(composer, 6).getTextSub();
            int noteAlignValue = alignCompanion.a();
            TextKt.a("* \uc0ac\uc5c5\uc790 \ub4f1\ub85d\uc99d\uc5d0 \ud45c\uae30\ub41c \uc815\ubcf4\ub97c \uc815\ud655\ud788 \uc785\ub825 \ud544\uc218",
                    SizeKt.h(companion, 0.0F, 1, null), noteColor, noteSize, null, null, null, 0L, null,
                    TextAlign.h(noteAlignValue), 0L, 0, false, 0, 0, null, null, composer, 54, 0, 130544);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = composer.A();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> titlesRestart(changed, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    private static final Unit titlesRestart(int changed, Composer composer, int ignored) {
        titles(composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Bar with a centered title and a close icon at the end. The close icon calls onDismiss
     * directly.
     */
    private static final void topBar(Function0 onDismiss, Composer parent, int changed) {
        int dirty = changed;
        Composer composer = parent.s(1856461873);
        if ((changed & 6) == 0) {
            dirty = (composer.l(onDismiss) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1856461873, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.RegisterStoreTopBar (RegisterStoreDialog.kt:157)");
            }
            Modifier.Companion companion = Modifier.n;
            Modifier barSize = SizeKt.i(SizeKt.h(companion, 0.0F, 1, null),
                    PrimitiveResources_androidKt.a(2131165269, composer, 6));
            AppTheme theme = AppTheme.INSTANCE;
            Modifier barModifier = BackgroundKt.b(barSize, theme.getColors(composer, 6).getSurface(), null, 2, null);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy measurePolicy = BoxKt.h(alignment.o(), false);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            Modifier materialized = ComposedModifierKt.e(composer, barModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            if (updater.p() || !Intrinsics.a(updater.g(), keyHash)) {
                updater.J(keyHash);
                updater.n(keyHash, setKeyHash);
            }
            Updater.c(updater, materialized, node.d());
            BoxScope boxScope = BoxScopeInstance.a;
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165401, composer, 6), composer, 0);
            FontWeight fontWeight = FontWeight.b.a();
            long textColor = theme.getColors(composer, 6).getContent();
            TextKt.a("\ud310\ub9e4\uc810 \ub4f1\ub85d", boxScope.b(companion, alignment.e()), textColor, fontSize, null,
                    fontWeight, null, 0L, null, TextAlign.h(TextAlign.b.a()), 0L, 0, false, 0, 0, null, null, composer,
                    196614, 0, 130512);
            Painter closeIcon = PainterResources_androidKt.c(2131231159, composer, 6);
            ClickableIcons.clickableIcon(PaddingKt.h(SizeKt.i(SizeKt.r(PaddingKt.l(boxScope.b(companion, alignment.f()),
                    0.0F, 0.0F, PrimitiveResources_androidKt.a(2131165272, composer, 6), 0.0F, 11, null),
                    PrimitiveResources_androidKt.a(2131165286, composer, 6)),
                    PrimitiveResources_androidKt.a(2131165289, composer, 6)),
                    PrimitiveResources_androidKt.a(2131165270, composer, 6)), closeIcon, "\ub2eb\uae30", null, null,
                    0.0F, null, onDismiss, composer, dirty << 21 & 0x1c00000 | 0x180, 120);
            composer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = composer.A();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> topBarRestart(onDismiss, changed, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    private static final Unit topBarRestart(Function0 onDismiss, int changed, Composer composer, int ignored) {
        topBar(onDismiss, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * Public bridge to the private restart function, for callers outside the class such as
     * RegisterStoreContent.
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
     * The default bits follow parameter order: 1 value, 2 onValueChange, 4 placeholder, 8
     * modifier, 16 keyboardOptions, 32 enabled, 64 backgroundColor, 128 fieldHeight, 256
     * visualTransformation.
     */
    private static final void compactOutlinedTextField(String value, Function1 onValueChange, String placeholder,
            Modifier modifier, KeyboardOptions keyboardOptions, boolean enabled, long backgroundColor,
            float fieldHeight, VisualTransformation visualTransformation, Composer parent, int changed,
            int defaults) {
        int dirty = changed;
        Composer composer = parent.s(520556190);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.R(value) ? 4 : 2) | changed;
        }
        if ((2 & defaults) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onValueChange) ? 32 : 16;
        }
        if ((4 & defaults) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.R(placeholder) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.R(modifier) ? 2048 : 1024;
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
            dirty |= composer.R(keyboardOptions) ? 16384 : 8192;
        } else {
            actualOptions = keyboardOptions;
        }
        int enabledDefault = 0x20 & defaults;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.c(enabled) ? 131072 : 65536;
        }
        int colorDefault = defaults & 0x40;
        if (colorDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.j(backgroundColor) ? 1048576 : 524288;
        }
        int heightDefault = 0x80 & defaults;
        if (heightDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(fieldHeight) ? 8388608 : 4194304;
        }
        int transformationDefault = 0x100 & defaults;
        if (transformationDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= composer.R(visualTransformation) ? 67108864 : 33554432;
        }
        VisualTransformation actualTransformation;
        // The value 38347922 (0x2492492) means all nine groups are "unchanged". Defaults are
        // resolved only on the non-skip path, so a skipped pass keeps the values it received.
        if ((dirty & 0x2492493) == 38347922 && composer.v()) {
            composer.B();
            actualTransformation = visualTransformation;
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.n;
            }
            if (optionsDefault != 0) {
                actualOptions = KeyboardOptions.g.a();
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (colorDefault != 0) {
                backgroundColor = Color.b.f();
            }
            if (heightDefault != 0) {
                // The default height is 44 dp. labeledPillTextField always passes a dimension
                // resource instead.
                fieldHeight = DensityUtils.dp(44);
            }
            if (transformationDefault != 0) {
                actualTransformation = VisualTransformation.a.c();
            } else {
                actualTransformation = visualTransformation;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(520556190, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.CompactOutlinedTextField (RegisterStoreDialog.kt:284)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(PrimitiveResources_androidKt.a(2131165290, composer, 6));
            TextStyle textStyle = new TextStyle(0L,
                    DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165387, composer, 6), composer, 0), null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                    16777213, null);
            Arrangement.Horizontal horizontal = Arrangement.a.e();
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy rowPolicy = RowKt.b(horizontal, alignment.l(), composer, 0);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            Modifier materialized = ComposedModifierKt.e(composer, actualModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, rowPolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            if (updater.p() || !Intrinsics.a(updater.g(), keyHash)) {
                updater.J(keyHash);
                updater.n(keyHash, setKeyHash);
            }
            Updater.c(updater, materialized, node.d());
            RowScopeInstance rowScope = RowScopeInstance.a;
            Modifier.Companion companion = Modifier.n;
            // The field box takes 60% of the width it is given and at least fieldHeight. The outer
            // caller also applies a row weight.
            Modifier sized = SizeKt.b(SizeKt.g(companion, 0.6F), 0.0F, fieldHeight, 1, null);
            float borderWidth = DensityUtils.dp(1);
            AppTheme theme = AppTheme.INSTANCE;
            // Order matters: the border is drawn, then the content is clipped to the same shape,
            // then filled, so the background never bleeds past the rounded border.
            Modifier boxModifier = PaddingKt.i(BackgroundKt.b(ClipKt.a(BorderKt.f(sized, borderWidth,
                    theme.getColors(composer, 6).getOutline(), shape), shape), backgroundColor, null, 2, null),
                    PrimitiveResources_androidKt.a(2131165378, composer, 6),
                    PrimitiveResources_androidKt.a(2131165381, composer, 6));
            MeasurePolicy boxPolicy = BoxKt.h(alignment.h(), false);
            int boxKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap boxLocalMap = composer.F();
            Modifier boxMaterialized = ComposedModifierKt.e(composer, boxModifier);
            Function0 boxFactory = node.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(boxFactory);
            } else {
                composer.H();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.c(boxUpdater, boxPolicy, node.c());
            Updater.c(boxUpdater, boxLocalMap, node.e());
            Function2 boxSetKeyHash = node.b();
            if (boxUpdater.p() || !Intrinsics.a(boxUpdater.g(), boxKeyHash)) {
                boxUpdater.J(boxKeyHash);
                boxUpdater.n(boxKeyHash, boxSetKeyHash);
            }
            Updater.c(boxUpdater, boxMaterialized, node.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            composer.S(-2092331078);
            // The placeholder is drawn behind the field while it is empty.
            if (value.length() == 0) {
                TextKt.a(placeholder, null, theme.getColors(composer, 6).getTextHint(),
                        DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165387, composer, 6), composer, 0), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 6 & 0xe, 0,
                        131058);
            }
            composer.I();
            Modifier fieldModifier = SizeKt.h(companion, 0.0F, 1, null);
            SolidColor cursorBrush = new SolidColor(theme.getColors(composer, 6).getCursor(), null);
            // The field runs single line with maxLines 1 and minLines 1. Text color comes from
            // copying the base style with the theme content color. The value and onValueChange
            // groups are passed through unchanged.
            BasicTextFieldKt.c(value, onValueChange, fieldModifier, enabled, false,
                    TextStyle.c(textStyle, theme.getColors(composer, 6).getContent(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
                    actualOptions, null, true, 1, 0, actualTransformation, null, null, cursorBrush, null, composer,
                    dirty & 0xe | 0x36000180 | dirty & 0x70 | dirty >> 6 & 0x1c00 | dirty << 6 & 0x380000,
                    dirty >> 21 & 0x70, 46224);
            composer.P();
            composer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = composer.A();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            KeyboardOptions finalOptions = actualOptions;
            boolean finalEnabled = enabled;
            long finalColor = backgroundColor;
            float finalHeight = fieldHeight;
            VisualTransformation finalTransformation = actualTransformation;
            // The restart lambda captures the resolved values, so it does not re-apply defaults
            // from different arguments.
            scope.a((nextComposer, nextChanged) -> compactOutlinedTextFieldRestart(value, onValueChange, placeholder,
                    finalModifier, finalOptions, finalEnabled, finalColor, finalHeight, finalTransformation, changed,
                    defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit compactOutlinedTextFieldRestart(String value, Function1 onValueChange,
            String placeholder, Modifier modifier, KeyboardOptions keyboardOptions, boolean enabled,
            long backgroundColor, float fieldHeight, VisualTransformation visualTransformation, int changed,
            int defaults, Composer composer, int ignored) {
        compactOutlinedTextField(value, onValueChange, placeholder, modifier, keyboardOptions, enabled, backgroundColor,
                fieldHeight, visualTransformation, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Label and field sit side by side in one row. The default weights are 0.34 and 0.66, summing
     * to 1. There are eleven parameters, so visualTransformation's flags spill into the second
     * mask changed1.
     */
    private static final void labeledPillTextField(Modifier modifier, String label, String value, String placeholder,
            Function1 onValueChange, KeyboardOptions keyboardOptions, boolean enabled, long backgroundColor,
            float labelWeight, float fieldWeight, VisualTransformation visualTransformation, Composer parent,
            int changed, int changed1, int defaults) {
        Composer composer = parent.s(1868998098);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.R(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.R(label) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.R(value) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.R(placeholder) ? 2048 : 1024;
        }
        if ((0x10 & defaults) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.l(onValueChange) ? 16384 : 8192;
        }
        int optionsDefault = 0x20 & defaults;
        KeyboardOptions actualOptions;
        if (optionsDefault != 0) {
            dirty |= 0x30000;
            actualOptions = keyboardOptions;
        } else {
            actualOptions = keyboardOptions;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.R(keyboardOptions) ? 131072 : 65536;
            }
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.c(enabled) ? 1048576 : 524288;
        }
        int colorDefault = 0x80 & defaults;
        if (colorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.j(backgroundColor) ? 8388608 : 4194304;
        }
        int labelWeightDefault = 0x100 & defaults;
        if (labelWeightDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(labelWeight) ? 67108864 : 33554432;
        }
        // The value 805306368 (0x30000000) is the "static" group for fieldWeight. It is the tenth
        // parameter, so its group starts at bit 28.
        int fieldWeightDefault = defaults & 0x200;
        int fieldWeightFlags = 805306368;
        if (fieldWeightDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                fieldWeightFlags = composer.h(fieldWeight) ? 536870912 : 268435456;
                dirty |= fieldWeightFlags;
            }
        } else {
            dirty |= fieldWeightFlags;
        }
        int transformationDefault = 0x400 & defaults;
        int dirty1;
        if (transformationDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.R(visualTransformation) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Modifier actualModifier;
        VisualTransformation actualTransformation;
        // The value 306783378 (0x12492492) means all ten groups in the first mask are unchanged;
        // the second mask must also equal 2. Both are required to skip.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.v()) {
            composer.B();
            actualModifier = modifier;
            actualTransformation = visualTransformation;
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.n;
            } else {
                actualModifier = modifier;
            }
            if (optionsDefault != 0) {
                actualOptions = KeyboardOptions.g.a();
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (colorDefault != 0) {
                backgroundColor = Color.b.f();
            }
            if (labelWeightDefault != 0) {
                labelWeight = 0.34F;
            }
            if (fieldWeightDefault != 0) {
                fieldWeight = 0.66F;
            }
            if (transformationDefault != 0) {
                actualTransformation = VisualTransformation.a.c();
            } else {
                actualTransformation = visualTransformation;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(1868998098, dirty, dirty1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.LabeledPillTextField (RegisterStoreDialog.kt:238)");
            }
            Modifier fullWidth = SizeKt.h(actualModifier, 0.0F, 1, null);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy boxPolicy = BoxKt.h(alignment.e(), false);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            Modifier materialized = ComposedModifierKt.e(composer, fullWidth);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, boxPolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            if (updater.p() || !Intrinsics.a(updater.g(), keyHash)) {
                updater.J(keyHash);
                updater.n(keyHash, setKeyHash);
            }
            Updater.c(updater, materialized, node.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Modifier.Companion companion = Modifier.n;
            Modifier rowModifier = PaddingKt.j(companion, PrimitiveResources_androidKt.a(2131165378, composer, 6), 0.0F,
                    2, null);
            Alignment.Vertical vertical = alignment.i();
            MeasurePolicy rowPolicy = RowKt.b(Arrangement.a.b(), vertical, composer, 54);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocalMap = composer.F();
            Modifier rowMaterialized = ComposedModifierKt.e(composer, rowModifier);
            Function0 rowFactory = node.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(rowFactory);
            } else {
                composer.H();
            }
            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowPolicy, node.c());
            Updater.c(rowUpdater, rowLocalMap, node.e());
            Function2 rowSetKeyHash = node.b();
            if (rowUpdater.p() || !Intrinsics.a(rowUpdater.g(), rowKeyHash)) {
                rowUpdater.J(rowKeyHash);
                rowUpdater.n(rowKeyHash, rowSetKeyHash);
            }
            Updater.c(rowUpdater, rowMaterialized, node.d());
            RowScopeInstance rowScope = RowScopeInstance.a;
            long labelColor = AppTheme.INSTANCE.getColors(composer, 6).getContent();
            int labelAlignValue = TextAlign.b.b();
            long labelSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165387, composer, 6), composer, 0);
            Modifier labelModifier = PaddingKt.l(WeightKt.weight(rowScope, companion, labelWeight, false, 2, null), 0.0F,
                    0.0F, PrimitiveResources_androidKt.a(2131165378, composer, 6), 0.0F, 11, null);
            TextAlign labelAlign = TextAlign.h(labelAlignValue);
            // The value dirty >> 3 aligns the label's group (bits 3–5) with the first slot of
            // TextKt.a. The same shift is reused below to move groups into
            // compactOutlinedTextField's slots.
            int shifted = dirty >> 3;
            TextKt.a(label, labelModifier, labelColor, labelSize, null, null, null, 0L, null, labelAlign, 0L, 0, false, 0,
                    0, null, null, composer, shifted & 0xe, 0, 130544);
            // The height comes from a resource rather than the 44 dp default. The defaults mask 0
            // means every argument here is taken as given.
            compactOutlinedTextField(value, onValueChange, placeholder,
                    WeightKt.weight(rowScope, companion, fieldWeight, false, 2, null), actualOptions, enabled,
                    backgroundColor, PrimitiveResources_androidKt.a(2131165465, composer, 6), actualTransformation,
                    composer, dirty >> 6 & 0xe | dirty >> 9 & 0x70 | shifted & 0x380 | 0xe000 & shifted
                    | 0x70000 & shifted | 0x380000 & shifted | dirty1 << 24 & 0xe000000, 0);
            composer.P();
            composer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = composer.A();
        if (scope != null) {
            // Restart goes through RegisterStoreContent with the resolved modifier, options and
            // transformation but the original masks.
            scope.a(new RegisterStoreContent(actualModifier, label, value, placeholder, onValueChange, actualOptions,
                    enabled, backgroundColor, labelWeight, fieldWeight, actualTransformation, changed, changed1,
                    defaults));
        }
    }

    private static final Unit labeledPillTextFieldRestart(Modifier modifier, String label, String value,
            String placeholder, Function1 onValueChange, KeyboardOptions keyboardOptions, boolean enabled,
            long backgroundColor, float labelWeight, float fieldWeight, VisualTransformation visualTransformation,
            int changed, int changed1, int defaults, Composer composer, int ignored) {
        // changed1 is not OR'd with 1. Only the first mask carries the force bit.
        labeledPillTextField(modifier, label, value, placeholder, onValueChange, keyboardOptions, enabled,
                backgroundColor, labelWeight, fieldWeight, visualTransformation, composer,
                RecomposeScopeImplKt.a(changed | 1), RecomposeScopeImplKt.a(changed1), defaults);
        return Unit.a;
    }

    /**
     * The text is clickable and underlined, and its color follows the pressed state. Its click
     * calls onSubmit.
     */
    public static final void unregisterStoreText(Function0 onSubmit, Composer parent, int changed) {
        int dirty = changed;
        Composer composer = parent.s(1552327782);
        if ((changed & 6) == 0) {
            dirty = (composer.l(onSubmit) ? 4 : 2) | changed;
        }
        if ((dirty & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1552327782, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.MCareUnregisterText (RegisterStoreDialog.kt:423)");
            }
            composer.S(-1557887905);
            Object remembered = composer.g();
            if (remembered == Composer.a.a()) {
                remembered = InteractionSourceKt.a();
                composer.J(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.I();
            State pressed = PressInteractionKt.a(interactionSource, composer, 6);
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.a(2131165389, composer, 6), composer, 0);
            long textColor;
            if (isUnregisterPressed(pressed)) {
                composer.S(-1049638099);
                textColor = AppTheme.INSTANCE.getColors(composer, 6).getLinkPressed();
                composer.I();
            } else {
                composer.S(-1049571046);
                textColor = AppTheme.INSTANCE.getColors(composer, 6).getLink();
                composer.I();
            }
            int textAlign = TextAlign.b.a();
            // The value 16773119 masks out a single bit, so only the text decoration from this
            // style differs from the defaults.
            TextStyle textStyle = new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    TextDecoration.b.d(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
            TextKt.a("\ud310\ub9e4\uc810 \ud574\uc81c",
                    ClickableKt.b(Modifier.n, interactionSource, null, false, null, null, onSubmit, 28, null), textColor,
                    fontSize, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, textStyle,
                    composer, 6, 1572864, 65008);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = composer.A();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> unregisterStoreTextRestart(onSubmit, changed,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final boolean isUnregisterPressed(State pressed) {
        return (Boolean) pressed.getValue();
    }

    private static final Unit unregisterStoreTextRestart(Function0 onSubmit, int changed, Composer composer,
            int ignored) {
        unregisterStoreText(onSubmit, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.a;
    }

    /**
     * The icon is sized by the caller's modifier, then filled with the surface color. The spacer
     * is emitted before the box, above the icon, not inside it.
     */
    private static final void headerIcon(Modifier modifier, Composer parent, int changed, int defaults) {
        Composer composer = parent.s(-1534064378);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.R(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.n;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(-1534064378, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.RegisterStoreHeaderIcon (RegisterStoreDialog.kt:188)");
            }
            Modifier.Companion companion = Modifier.n;
            SpacerKt.a(SizeKt.i(companion, PrimitiveResources_androidKt.a(2131165378, composer, 6)), composer, 0);
            Modifier sized = SizeKt.n(modifier, PrimitiveResources_androidKt.a(2131165291, composer, 6));
            AppTheme theme = AppTheme.INSTANCE;
            Modifier backgroundModifier = BackgroundKt.b(sized, theme.getColors(composer, 6).getSurface(), null, 2,
                    null);
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.a.e(), false);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            Modifier materialized = ComposedModifierKt.e(composer, backgroundModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(factory);
            } else {
                composer.H();
            }
            Composer updater = Updater.a(composer);
            Updater.c(updater, measurePolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            if (updater.p() || !Intrinsics.a(updater.g(), keyHash)) {
                updater.J(keyHash);
                updater.n(keyHash, setKeyHash);
            }
            Updater.c(updater, materialized, node.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Painter painter = PainterResources_androidKt.c(2131231236, composer, 6);
            long tint = theme.getColors(composer, 6).getContent();
            // A null content description marks the icon as decorative for accessibility.
            IconKt.a(painter, null, SizeKt.f(companion, 0.0F, 1, null), tint, composer, 432, 0);
            composer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope scope = composer.A();
        if (scope != null) {
            Modifier finalModifier = modifier;
            scope.a((nextComposer, nextChanged) -> headerIconRestart(finalModifier, changed, defaults,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    private static final Unit headerIconRestart(Modifier modifier, int changed, int defaults, Composer composer,
            int ignored) {
        headerIcon(modifier, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    public static final void registerStoreScreen(Function0 onDismiss, Function0 onSubmit, String storeName,
            String businessNumber, boolean isRegistered, Function0 onDownloadContract,
            Function1 onBusinessNumberChange, Composer parent, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parent.s(-662191486);
        // In the defaults mask, bit i means parameter i takes its default. Such parameters are
        // marked static (group value 0b11 << 3i) instead of being compared against the slot table.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.l(onDismiss) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.l(onSubmit) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.R(storeName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.R(businessNumber) ? 2048 : 1024;
        }
        int registeredDefault = defaults & 0x10;
        if (registeredDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(isRegistered) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.l(onDownloadContract) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.l(onBusinessNumberChange) ? 1048576 : 524288;
        }
        // The value 599186 (0x92492) means every one of the seven parameter groups reports
        // "unchanged". Only then, and only if the composer allows skipping, is the whole screen
        // skipped.
        if ((dirty & 0x92493) == 599186 && composer.v()) {
            composer.B();
        } else {
            // isRegistered is the only parameter with a real default. When bit 0x10 is set it
            // becomes false; the other default bits only mark static parameters.
            if (registeredDefault != 0) {
                isRegistered = false;
            }
            if (ComposerKt.H()) {
                ComposerKt.Q(-662191486, dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.mcare.onboarding.register.RegisterStoreScreen (RegisterStoreDialog.kt:66)");
            }
            // The scroll state is remembered by the composer, so the position survives
            // recomposition. It is applied to the inner column below, not to the top bar.
            ScrollState scrollState = ScrollKt.a(0, composer, 0, 1);
            Modifier.Companion companion = Modifier.n;
            Modifier fullSize = SizeKt.f(companion, 0.0F, 1, null);
            Color.Companion colorCompanion = Color.b;
            Modifier rootModifier = CardDiscountBinding.insetsPadding(BackgroundKt.b(fullSize, colorCompanion.f(), null,
                    2, null));
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy rootPolicy = BoxKt.h(alignment.o(), false);
            int rootKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rootLocalMap = composer.F();
            Modifier rootMaterialized = ComposedModifierKt.e(composer, rootModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rootFactory = node.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(rootFactory);
            } else {
                composer.H();
            }
            Composer rootUpdater = Updater.a(composer);
            Updater.c(rootUpdater, rootPolicy, node.c());
            Updater.c(rootUpdater, rootLocalMap, node.e());
            Function2 rootSetKeyHash = node.b();
            if (rootUpdater.p() || !Intrinsics.a(rootUpdater.g(), rootKeyHash)) {
                rootUpdater.J(rootKeyHash);
                rootUpdater.n(rootKeyHash, rootSetKeyHash);
            }
            Updater.c(rootUpdater, rootMaterialized, node.d());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Alignment.Horizontal centerHorizontally = alignment.g();
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.f(), centerHorizontally, composer, 48);
            int columnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocalMap = composer.F();
            Modifier columnMaterialized = ComposedModifierKt.e(composer, companion);
            Function0 columnFactory = node.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(columnFactory);
            } else {
                composer.H();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, columnPolicy, node.c());
            Updater.c(columnUpdater, columnLocalMap, node.e());
            Function2 columnSetKeyHash = node.b();
            if (columnUpdater.p() || !Intrinsics.a(columnUpdater.g(), columnKeyHash)) {
                columnUpdater.J(columnKeyHash);
                columnUpdater.n(columnKeyHash, columnSetKeyHash);
            }
            Updater.c(columnUpdater, columnMaterialized, node.d());
            ColumnScope columnScope = ColumnScopeInstance.a;
            topBar(onDismiss, composer, dirty & 0xe);
            float dividerThickness = DensityUtils.dp(1);
            AppTheme theme = AppTheme.INSTANCE;
            DividerKt.a(null, dividerThickness, theme.getColors(composer, 6).getOutline(), composer, 48, 1);
            // Weight 1 lets the scrolling content take all height left after the top bar and
            // divider, so the bar stays fixed while the body scrolls.
            Modifier weighted = ColumnWeightKt.weight(columnScope, companion, 1.0F, false, 2, null);
            MeasurePolicy contentPolicy = BoxKt.h(alignment.e(), false);
            int contentKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap contentLocalMap = composer.F();
            Modifier contentMaterialized = ComposedModifierKt.e(composer, weighted);
            Function0 contentFactory = node.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(contentFactory);
            } else {
                composer.H();
            }
            Composer contentUpdater = Updater.a(composer);
            Updater.c(contentUpdater, contentPolicy, node.c());
            Updater.c(contentUpdater, contentLocalMap, node.e());
            Function2 contentSetKeyHash = node.b();
            if (contentUpdater.p() || !Intrinsics.a(contentUpdater.g(), contentKeyHash)) {
                contentUpdater.J(contentKeyHash);
                contentUpdater.n(contentKeyHash, contentSetKeyHash);
            }
            Updater.c(contentUpdater, contentMaterialized, node.d());
            Modifier scrollModifier = ScrollKt.d(SizeKt.f(companion, 0.0F, 1, null), scrollState, false, null, false, 14,
                    null);
            MeasurePolicy scrollPolicy = ColumnKt.a(arrangement.b(), alignment.g(), composer, 54);
            int scrollKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap scrollLocalMap = composer.F();
            Modifier scrollMaterialized = ComposedModifierKt.e(composer, scrollModifier);
            Function0 scrollFactory = node.a();
            if (!(composer.y() instanceof Applier)) {
                ComposablesKt.c();
            }
            composer.u();
            if (composer.p()) {
                composer.T(scrollFactory);
            } else {
                composer.H();
            }
            Composer scrollUpdater = Updater.a(composer);
            Updater.c(scrollUpdater, scrollPolicy, node.c());
            Updater.c(scrollUpdater, scrollLocalMap, node.e());
            Function2 scrollSetKeyHash = node.b();
            if (scrollUpdater.p() || !Intrinsics.a(scrollUpdater.g(), scrollKeyHash)) {
                scrollUpdater.J(scrollKeyHash);
                scrollUpdater.n(scrollKeyHash, scrollSetKeyHash);
            }
            Updater.c(scrollUpdater, scrollMaterialized, node.d());
            headerIcon(columnScope.b(companion, alignment.g()), composer, 0, 0);
            SpacerKt.a(SizeKt.i(companion, PrimitiveResources_androidKt.a(2131165378, composer, 6)), composer, 0);
            titles(composer, 0);
            SpacerKt.a(SizeKt.i(companion, PrimitiveResources_androidKt.a(2131165282, composer, 6)), composer, 0);
            composer.S(-464611880);
            // The store name is only shown, read-only, once the store is registered.
            if (storeName.length() > 0 && isRegistered) {
                composer.S(-464603623);
                Object remembered = composer.g();
                if (remembered == Composer.a.a()) {
                    remembered = (Function1) newName -> ignoreStoreNameChange((String) newName);
                    composer.J(remembered);
                }
                Function1 onStoreNameChange = (Function1) remembered;
                composer.I();
                // The defaults mask 1825 is 1 + 32 + 256 + 512 + 1024. It defaults modifier,
                // keyboardOptions, labelWeight, fieldWeight and visualTransformation, so the 0.0F
                // and null arguments here are ignored. enabled is passed as false, and changes go
                // to the no-op listener.
                labeledPillTextField(null, "\ub9e4\uc7a5\uba85(\uc0c1\ud638\uba85)", storeName, "", onStoreNameChange,
                        null, false, theme.getColors(composer, 6).getOutline(), 0.0F, 0.0F, null, composer,
                        dirty & 0x380 | 0x186c30, 0, 1825);
                SpacerKt.a(SizeKt.i(companion, PrimitiveResources_androidKt.a(2131165378, composer, 6)), composer, 0);
            }
            composer.I();
            Function1 onNumberChange;
            // A registered store gets a remembered no-op listener, so typing cannot reach
            // onBusinessNumberChange even if the field were enabled.
            if (isRegistered) {
                composer.S(-1517259119);
                composer.S(-464584935);
                Object remembered = composer.g();
                if (remembered == Composer.a.a()) {
                    remembered = (Function1) newNumber -> ignoreBusinessNumberChange((String) newNumber);
                    composer.J(remembered);
                }
                onNumberChange = (Function1) remembered;
                composer.I();
                composer.I();
            } else {
                composer.S(-1517188036);
                composer.S(-464582642);
                // This is true only when the caller flagged onBusinessNumberChange as changed. In
                // that case the filtering lambda is rebuilt so it never calls a stale callback.
                int callbackChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object remembered = composer.g();
                if (callbackChanged != 0 || remembered == Composer.a.a()) {
                    remembered = (Function1) newNumber -> digitsOnlyCallback(onBusinessNumberChange,
                            (String) newNumber);
                    composer.J(remembered);
                }
                onNumberChange = (Function1) remembered;
                composer.I();
                composer.I();
            }
            PhoneTextTransformation transformation = PhoneTextTransformation.INSTANCE;
            KeyboardOptions numberOptions = new KeyboardOptions(0, null, KeyboardType.b.d(), 0, null, null, null, 123,
                    null);
            // Registered stores can no longer edit their business number.
            boolean fieldEnabled = !isRegistered;
            composer.S(-464565454);
            long fieldBackground = isRegistered ? theme.getColors(composer, 6).getOutline() : colorCompanion.f();
            composer.I();
            boolean registered = isRegistered;
            int shiftedDirty = dirty >> 3;
            // The defaults mask 769 is 1 + 256 + 512. Only modifier and the two weights are
            // defaulted; the keyboard options and transformation given here are used. The second
            // changed mask, 6, marks visualTransformation as static.
            labeledPillTextField(null, "\uc0ac\uc5c5\uc790\ub4f1\ub85d\ubc88\ud638", businessNumber,
                    "\uacf5\ubc31/\ud2b9\uc218\ubb38\uc790\ub97c \uc81c\uc678\ud55c \uc22b\uc790\ub9cc \uc785\ub825",
                    onNumberChange, numberOptions, fieldEnabled, fieldBackground, 0.0F, 0.0F, transformation, composer,
                    shiftedDirty & 0x380 | 0x30c30, 6, 769);
            SpacerKt.a(SizeKt.i(companion, PrimitiveResources_androidKt.a(2131165282, composer, 6)), composer, 0);
            String buttonText = registered ? "\ud310\ub9e4\uc810 \uacc4\uc57d\uc11c \ud655\uc778"
                    : "\ud310\ub9e4\uc810 \ub4f1\ub85d";
            composer.S(-464554592);
            // The click lambda captures onDownloadContract, registered and onSubmit. It is rebuilt
            // when any of their three changed groups reports "changed" (131072, 16384 and 32
            // respectively). Dropping a term would leave an old instance calling an outdated
            // callback or taking the wrong branch.
            int clickChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object rememberedClick = composer.g();
            if (clickChanged != 0 || rememberedClick == Composer.a.a()) {
                // The lambda captures `registered` rather than reading isRegistered later, so the
                // branch matches the button text chosen above.
                rememberedClick = (Function0) () -> submitClick(registered, onDownloadContract, onSubmit);
                composer.J(rememberedClick);
            }
            Function0 onButtonClick = (Function0) rememberedClick;
            composer.I();
            submitButton(buttonText, onButtonClick, composer, 0);
            SpacerKt.a(SizeKt.i(companion, PrimitiveResources_androidKt.a(2131165378, composer, 6)), composer, 0);
            composer.S(-464542513);
            // This repeats the store-name condition, so the unregister link appears only alongside
            // the read-only store-name row. Its click goes to onSubmit, not onDownloadContract.
            if (storeName.length() > 0 && registered) {
                unregisterStoreText(onSubmit, composer, shiftedDirty & 0xe);
            }
            composer.I();
            // The four end calls close, innermost first, the scroll column, the weighted content
            // box, the outer column and the root box. They must stay paired one to one with the
            // four node starts above.
            composer.P();
            composer.P();
            composer.P();
            composer.P();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
            // This writes the captured value back, so the restart lambda below sees the same flag
            // used in this pass.
            isRegistered = registered;
        }
        ScopeUpdateScope scope = composer.A();
        if (scope != null) {
            boolean finalRegistered = isRegistered;
            // The restart lambda re-enters through screenWithDefaults with the original changed
            // and defaults masks. It captures the resolved isRegistered, so a defaulted value
            // stays false on the next pass.
            scope.a((nextComposer, nextChanged) -> screenWithDefaults(onDismiss, onSubmit, storeName, businessNumber,
                    finalRegistered, onDownloadContract, onBusinessNumberChange, changed, defaults,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * No-op listener for the read-only store-name field. The field is disabled, but BasicTextField
     * still requires a callback.
     */
    private static final Unit ignoreStoreNameChange(String it) {
        return Unit.a;
    }

    /**
     * No-op listener used once the store is registered, so edits are discarded.
     */
    private static final Unit ignoreBusinessNumberChange(String it) {
        return Unit.a;
    }

    // Passes on only the digits of the typed value.
    private static final Unit digitsOnlyCallback(Function1 onChange, String value) {
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char ch = value.charAt(index);
            if (Character.isDigit(ch)) {
                builder.append(ch);
            }
        }
        // The digits are passed through StringsKt.j1 with 10 before the caller sees them. onChange
        // receives only that result, never the raw input.
        onChange.invoke(StringsKt.j1(builder.toString(), 10));
        return Unit.a;
    }
}

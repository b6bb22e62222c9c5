/*
 * Draws four rounded, press-aware buttons by calling the Jetpack Compose runtime directly: a
 * clipped, bordered box around caller content, a Material3 Button with a text label, a clickable
 * box around caller content, and a box with centered text and a trailing icon. Each composable
 * opens a restart group and folds its changed and defaults masks into a dirty mask that decides
 * whether the body can be skipped. If it cannot, the composable resolves defaults from theme
 * colors, dimension resources or constants, emits its nodes and registers a recompose callback.
 * Each callback re-enters through a private WithDefaults helper that sets bit 0 of the changed
 * mask, so defaults resolved in the previous pass are kept. Press state comes from a remembered
 * MutableInteractionSource that is handed to the clickable or Button and also collected as State,
 * so pressing re-renders with the pressed color.
 */
package app.designsystem.button;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.TextKt;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import app.theme.DefaultColors;
import app.theme.MonkeyTheme;
import app.theme.ThemeDefaults;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.ComposeCalls;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.BorderKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Stateless holder of static composables and their recompose helpers; it keeps no fields, and all
 * state lives in the Composer slot table through rememberedValue and updateRememberedValue.
 */
public abstract class ButtonKt {
    // Called by the recompose callback of the text RoundedButton.
    public static Unit callRoundedButtonWithDefaults(String text, long textColor, Modifier modifier, long fontSize, FontWeight iconDefaults, float cornerRadius, long containerColor, long pressedContainerColor, boolean useCurrentLineState, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        return roundedButtonWithDefaults(text, textColor, modifier, fontSize, iconDefaults, cornerRadius, containerColor, pressedContainerColor, useCurrentLineState, onClick, changed, defaults, composer, force);
    }

    // Called by the recompose callback of SpinnerButton.
    public static Unit callSpinnerButtonWithDefaults(ImageVector imageVector, String text, Modifier modifier, float iconSize, long textColor, long fontSize, FontWeight iconDefaults, float cornerRadius, long pressedColor, long color, Function0 onClick, int changed, int changed1, int defaults, Composer composer, int force) {
        return spinnerButtonWithDefaults(imageVector, text, modifier, iconSize, textColor, fontSize, iconDefaults, cornerRadius, pressedColor, color, onClick, changed, changed1, defaults, composer, force);
    }

    /**
     * Reads the collected pressed State; because the read happens during composition, a change in
     * press state invalidates the enclosing restart group.
     */
    private static final boolean isPressed(State guideStateHolder) {
        return (Boolean) guideStateHolder.getValue();
    }

    /**
     * Runs the caller's onClick and returns Unit, so it can serve as the body of the remembered
     * Function0 handed to the clickable.
     */
    private static final Unit invokeOnClick(Function0 supplier, State guideStateHolder) {
        isPressed(guideStateHolder);
        isPressed(guideStateHolder);
        supplier.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Emits a Box with centered content whose modifier chain clips to a rounded shape, fills it
     * with color or with pressedColor while pressed, and draws a border, with a click handler on
     * top. The defaults mask has one bit per optional argument, in argument order: bit 1 modifier,
     * 2 cornerRadius, 8 pressedColor, 16 color, 32 borderWidth, 64 borderColor, 128 content.
     */
    public static final void PressableRoundedBoxButton(final Function0 onClick, Modifier modifier, float cornerRadius, long pressedColor, long color, float borderWidth, long borderColor, final Function2 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        // The key identifies this call's group in the slot table; every path reaches
        // endRestartGroup so groups stay balanced.
        Composer composer2 = composer.startRestartGroup(-752975607);
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = changed;
        // Each argument owns a 3-bit slot starting at bit 1: onClick uses bits 1-3, modifier 4-6,
        // and so on. Within a slot, 2 means unchanged, 4 means changed and 6 means static or
        // defaulted; bit 0 is the force flag.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int cornerRadiusDefault = defaults & 4;
        if (cornerRadiusDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer2.changed(cornerRadius) ? 256 : 128;
        }
        // For theme-derived defaults, the value passed in is not compared and the slot is marked
        // unchanged (1024). It is cleared again below once the real default is read during
        // composition.
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && composer2.changed(pressedColor) ? 2048 : 1024;
        }
        int colorDefault = defaults & 16;
        if (colorDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer2.changed(color) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= (defaults & 32) == 0 && composer2.changed(borderWidth) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= (defaults & 64) == 0 && composer2.changed(borderColor) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer2.changedInstance(content) ? 8388608 : 4194304;
        }
        // Mask 4793491 picks bit 0 plus the low bit of each of the eight slots; the body is
        // skipped only when every slot reads unchanged or static and force is clear. For example,
        // if modifier changed, its slot holds 32 instead of 16, bit 4 is clear, the equality fails
        // and the body runs.
        if ((4793491 & dirty) == 4793490 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            // A forced restart with valid defaults skips the defaults group and keeps the argument
            // values captured by the recompose callback, instead of recomputing them.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168 and clears bits 10-12, resetting pressedColor's slot to
                    // uncertain because its value comes from the theme rather than from the
                    // caller.
                    dirty &= -7169;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (cornerRadiusDefault != 0) {
                    // Default corner radius is 12 dp.
                    cornerRadius = ComposeCalls.dpConstructorimpl(12);
                }
                if ((defaults & 8) != 0) {
                    pressedColor = MonkeyTheme.INSTANCE.getColors(composer2, 6).getHighlight();
                    dirty &= -7169;
                }
                if (colorDefault != 0) {
                    color = ComposeCalls.colorWhite();
                }
                if ((defaults & 32) != 0) {
                    // The border width default is read from a dimension resource inside
                    // composition, so its slot (bits 16-18, mask ~458752) is cleared as with the
                    // theme colors.
                    borderWidth = PrimitiveResources_androidKt.dimensionResource(2131166453, composer2, 6);
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    borderColor = MonkeyTheme.INSTANCE.getColors(composer2, 6).getOutline();
                    dirty &= -3670017;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-752975607, dirty, -1, "sjw.core.monkeysphone.designsystem.component.PressableRoundedBoxButton (Button.kt:325)");
            }
            // Replace group around remember: the MutableInteractionSource is created on first
            // composition and the same instance is reused on later passes.
            composer2.startReplaceGroup(-1330537663);
            Object remembered = composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (remembered == composerCompanion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer2.updateRememberedValue(remembered);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
            composer2.endReplaceGroup();
            // The clickable below reports presses into this interaction source; collecting it as
            // State is what lets the fill color follow the press.
            final State pressedState = PressInteractionKt.collectIsPressedAsState(mutableInteractionSource, composer2, 6);
            // Order of the chain: clip first so the background fills the rounded shape, then
            // background, then the border drawn with the same shape; the clickable is appended
            // afterwards.
            Modifier borderedModifier = ComposeCalls.borderxT4_qwU(ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(modifier2, ComposeCalls.RoundedCornerShape0680j_4(cornerRadius)), isPressed(pressedState) ? pressedColor : color, null, 2, null), borderWidth, borderColor, ComposeCalls.RoundedCornerShape0680j_4(cornerRadius));
            composer2.startReplaceGroup(-1330520150);
            // The click lambda is rebuilt when the pressed State object changes or when onClick's
            // slot reads changed ((dirty & 14) == 4). For example, a new onClick puts 4 in bits
            // 1-3, forcing a fresh lambda; otherwise the remembered one is reused.
            boolean clickChanged = composer2.changed(pressedState) | (dirty & 14) == 4;
            Object rememberedClick = composer2.rememberedValue();
            if (clickChanged || rememberedClick == composerCompanion.getEmpty()) {
                rememberedClick = (Function0) () -> invokeOnClick(onClick, pressedState);
                composer2.updateRememberedValue(rememberedClick);
            }
            Function0 supplier = (Function0) rememberedClick;
            composer2.endReplaceGroup();
            // Passing the shared interaction source here is what feeds press events into
            // pressedState; the remaining arguments are left to their masked defaults.
            Modifier clickableModifier = ComposeCalls.clickableO2vRcR0Default(borderedModifier, mutableInteractionSource, null, false, null, null, supplier, 28, null);
            // Box measure policy with center alignment and without propagating minimum constraints
            // to children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, clickableModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeConstructor = uiNode.getConstructor();
            // Node emission needs the composer's applier to be an Applier; otherwise
            // invalidApplier reports the error before any node is created.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // On first composition a new layout node is created; on recomposition the existing
            // node at this position is reused.
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer2);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is only pushed to the node when inserting or when it differs
            // from the value remembered last time, which avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materializedModifier, uiNode.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // Content is the eighth argument and owns bits 22-24; shifting right by 21 and masking
            // with 14 moves those bits into slot bits 1-3 of the content call. For example, a
            // dirty value with 8388608 (changed) becomes 4.
            content.invoke(composer2, (dirty >> 21) & 14);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this group was observed, and then no
        // recompose callback is registered.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures the resolved values so a restart replays them; together with the force bit
            // this keeps defaults stable across recompositions.
            final Modifier modifier3 = modifier2;
            final float cornerRadius2 = cornerRadius;
            final long pressedColor2 = pressedColor;
            final long color2 = color;
            final float borderWidth2 = borderWidth;
            final long borderColor2 = borderColor;
            scopeUpdateScope.updateScope((nextComposer, force) -> pressableRoundedBoxButtonWithDefaults(onClick, modifier3, cornerRadius2, pressedColor2, color2, borderWidth2, borderColor2, content, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Recompose entry point: ORs the force bit into the original changed mask and lets
     * updateChangedFlags adjust it before calling the composable again with the same defaults
     * mask.
     */
    private static final Unit pressableRoundedBoxButtonWithDefaults(Function0 supplier, Modifier modifier, float cornerRadius, long pressedColor, long color, float borderWidth, long borderColor, Function2 content, int changed, int defaults, Composer composer, int force) {
        PressableRoundedBoxButton(supplier, modifier, cornerRadius, pressedColor, color, borderWidth, borderColor, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Wraps a Material3 Button whose container color switches to pressedContainerColor while
     * pressed and whose label is drawn by RoundedButtonContent. Defaults mask bits: 1 text, 2
     * textColor, 4 modifier, 8 fontSize, 16 FontWeight, 32 cornerRadius, 64 containerColor, 128
     * pressedContainerColor, 256 useCurrentLineState, 512 onClick.
     */
    public static final void RoundedButton(final String text, final long textColor, Modifier modifier, long fontSize, FontWeight iconDefaults, float cornerRadius, long containerColor, long pressedContainerColor, boolean useCurrentLineState, final Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(-492525071);
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = changed;
        // Text has slot bits 1-3 and each later argument moves up three bits, so the tenth,
        // onClick, ends at bits 28-30 (mask 805306368).
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer2.changed(text) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer2.changed(textColor) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer2.changed(modifier) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer2.changed(fontSize) ? 2048 : 1024;
        }
        int fontWeightDefault = defaults & 16;
        FontWeight iconDefaults2;
        if (fontWeightDefault != 0) {
            dirty |= 24576;
            iconDefaults2 = iconDefaults;
        } else if ((changed & 24576) == 0) {
            iconDefaults2 = iconDefaults;
            dirty |= composer2.changed(iconDefaults) ? 16384 : 8192;
        } else {
            iconDefaults2 = iconDefaults;
        }
        int cornerRadiusDefault = defaults & 32;
        if (cornerRadiusDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer2.changed(cornerRadius) ? 131072 : 65536;
        }
        // The container colors are defaulted from DefaultColors and the theme, so when defaulted
        // they are flagged unchanged here and cleared in the defaults block.
        if ((changed & 1572864) == 0) {
            dirty |= (defaults & 64) == 0 && composer2.changed(containerColor) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= (defaults & 128) == 0 && composer2.changed(pressedContainerColor) ? 8388608 : 4194304;
        }
        int lineStateDefault = defaults & 256;
        if (lineStateDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer2.changed(useCurrentLineState) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 536870912 : 268435456;
        }
        Modifier modifier2;
        // Mask 306783379 checks bit 0 plus the low bit of all ten slots; any argument flagged
        // changed (4 in its slot) makes the body run.
        if ((306783379 & dirty) == 306783378 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            composer2.startDefaults();
            // A forced restart keeps the captured arguments and only resets the two color slots
            // (bits 19-21 and 22-24) to uncertain.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
                modifier2 = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                // The defaults are 14 sp text, the default FontWeight and a 24 dp corner radius.
                fontSize = fontSizeDefault != 0 ? TextUnitKt.getSp(14) : fontSize;
                iconDefaults2 = fontWeightDefault != 0 ? FontWeight.Companion.getNormal() : iconDefaults2;
                cornerRadius = cornerRadiusDefault != 0 ? ComposeCalls.dpConstructorimpl(24) : cornerRadius;
                if ((defaults & 64) != 0) {
                    // With no containerColor given, the fill comes from DefaultColors' primary,
                    // which unlike the pressed color is not read through the theme composable.
                    containerColor = DefaultColors.INSTANCE.getPrimary();
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    // The pressed default is the theme's accent color, read with the current
                    // composer.
                    pressedContainerColor = MonkeyTheme.INSTANCE.getColors(composer2, 6).getAccent();
                    dirty &= -29360129;
                }
                if (lineStateDefault != 0) {
                    // Without an explicit flag, the ripple configuration provided below is
                    // ThemeDefaults' disabled container.
                    useCurrentLineState = false;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-492525071, dirty, -1, "sjw.core.monkeysphone.designsystem.component.RoundedButton (Button.kt:67)");
            }
            composer2.startReplaceGroup(-920546797);
            Object remembered = composer2.rememberedValue();
            // Same remember pattern as in PressableRoundedBoxButton: one interaction source per
            // call site, kept across recompositions.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer2.updateRememberedValue(remembered);
            }
            final MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
            composer2.endReplaceGroup();
            // The same interaction source is passed to the Button, so pressing it flips this
            // choice on the next recomposition. For example, while pressed the Button is given
            // pressedContainerColor as its container color.
            long currentColor = isHovered(PressInteractionKt.collectIsPressedAsState(mutableInteractionSource, composer2, 6)) ? pressedContainerColor : containerColor;
            composer2.startReplaceGroup(-920539683);
            // true consumes the RippleConfiguration from ThemeDefaults' local default container;
            // false uses ThemeDefaults' disabled container.
            RippleConfiguration lineState = useCurrentLineState ? (RippleConfiguration) composer2.consume(ThemeDefaults.getLocalDefaultContainer()) : ThemeDefaults.getDisabledContainer();
            composer2.endReplaceGroup();
            ProvidedValue providedValue = RippleKt.getLocalRippleConfiguration().provides(lineState);
            final Modifier modifier3 = modifier2;
            final float cornerRadius2 = cornerRadius;
            final long buttonColor = currentColor;
            final long fontSize2 = fontSize;
            final FontWeight iconDefaults3 = iconDefaults2;
            // Provides the chosen RippleConfiguration to everything composed inside the lambda,
            // including the Button's ripple.
            CompositionLocalKt.CompositionLocalProvider(providedValue, (Function2) ComposableLambdaKt.rememberComposableLambda(821157553, true, new Function2() {
                public final void render(Composer composer, int changed2) {
                    // Bits 0-1 of the lambda's changed value equal 2 only when it has nothing new
                    // to draw, and then it skips if the composer allows it.
                    if ((changed2 & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(821157553, changed2, -1, "sjw.core.monkeysphone.designsystem.component.RoundedButton.<anonymous> (Button.kt:74)");
                        }
                        // The modifier is clipped and the Button shape uses the same corner
                        // radius, so both outlines agree.
                        Modifier clippedModifier = ClipKt.clip(modifier3, ComposeCalls.RoundedCornerShape0680j_4(cornerRadius2));
                        // Only buttonColor is supplied here; the following 0L arguments are paired
                        // with mask 14.
                        ButtonColors buttonColors = ComposeCalls.buttonColorsro_MJ88(buttonColor, 0L, 0L, 0L, composer, 0, 14);
                        RoundedCornerShape buttonShape = ComposeCalls.RoundedCornerShape0680j_4(cornerRadius2);
                        // The defaults mask 228 sets bits 2, 5, 6 and 7, the positions of enabled,
                        // elevation, border and contentPadding in Button's parameter list, so
                        // those take Button's own defaults. The label lambda is remembered under a
                        // fixed key and rebuilt from text, textColor, fontSize and FontWeight.
                        androidx.compose.material3.ButtonKt.Button(onClick, clippedModifier, false, buttonShape, buttonColors, null, null, null, mutableInteractionSource,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-192075103, true, new RoundedButtonContent(text, textColor, fontSize2, iconDefaults3), composer, 54), composer, 905969664, 228);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Function2 bridge: unboxes the changed flags and forwards to render.
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The callback receives modifier2 and the other values as resolved in this pass.
            scopeUpdateScope.updateScope(new RoundedButtonUpdate(text, textColor, modifier2, fontSize, iconDefaults2, cornerRadius, containerColor, pressedContainerColor, useCurrentLineState, onClick, changed, defaults));
        }
    }

    /**
     * Recompose helper for the text RoundedButton: sets force bit 0 so the restart keeps the
     * stored defaults.
     */
    private static final Unit roundedButtonWithDefaults(String str, long textColor, Modifier modifier, long fontSize, FontWeight iconDefaults, float cornerRadius, long containerColor, long pressedContainerColor, boolean useCurrentLineState, Function0 supplier, int changed, int defaults, Composer composer, int force) {
        RoundedButton(str, textColor, modifier, fontSize, iconDefaults, cornerRadius, containerColor, pressedContainerColor, useCurrentLineState, supplier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Content variant: a clickable Box with top-start alignment, filled with containerColor or
     * pressedContainerColor while pressed, with content invoked in BoxScope. Defaults mask bits: 1
     * onClick, 2 modifier, 4 containerColor, 8 pressedContainerColor, 16 useCurrentLineState, 32
     * content.
     */
    public static final void RoundedButton(final Function0 onClick, Modifier modifier, long containerColor, long pressedContainerColor, boolean useCurrentLineState, final Function3 content, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer2 = composer.startRestartGroup(-449797575);
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer2.changedInstance(onClick) ? 4 : 2);
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Flags containerColor as changed (256) only when it is not defaulted and differs from the
        // last composition; otherwise it is flagged unchanged (128).
        if ((changed & 384) == 0) {
            int containerColorFlag;
            if ((defaults & 4) == 0 && composer2.changed(containerColor)) {
                containerColorFlag = 256;
            } else {
                containerColorFlag = 128;
            }
            dirty |= containerColorFlag;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && composer2.changed(pressedContainerColor) ? 2048 : 1024;
        }
        int lineStateDefault = defaults & 16;
        if (lineStateDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer2.changed(useCurrentLineState) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer2.changedInstance(content) ? 131072 : 65536;
        }
        // Mask 74899 covers bit 0 plus the low bit of the six slots (bits 1, 4, 7, 10, 13 and 16).
        if ((dirty & 74899) == 74898 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                // The defaulted modifier is Modifier.Companion; the colors come from DefaultColors
                // and the theme, as in the text overload.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if ((defaults & 4) != 0) {
                    containerColor = DefaultColors.INSTANCE.getPrimary();
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    pressedContainerColor = MonkeyTheme.INSTANCE.getColors(composer2, 6).getAccent();
                    dirty &= -7169;
                }
                if (lineStateDefault != 0) {
                    useCurrentLineState = false;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-449797575, dirty, -1, "sjw.core.monkeysphone.designsystem.component.RoundedButton (Button.kt:99)");
            }
            composer2.startReplaceGroup(-920507597);
            Object remembered = composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer2.updateRememberedValue(remembered);
            }
            final MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
            composer2.endReplaceGroup();
            // The pressed state is read here, outside the provider lambda, so a press recomposes
            // this whole group and recomputes boxColor.
            long currentColor = isFocused(PressInteractionKt.collectIsPressedAsState(mutableInteractionSource, composer2, 6)) ? pressedContainerColor : containerColor;
            composer2.startReplaceGroup(-920500483);
            // Same ripple choice as the text overload.
            RippleConfiguration lineState = useCurrentLineState ? (RippleConfiguration) composer2.consume(ThemeDefaults.getLocalDefaultContainer()) : ThemeDefaults.getDisabledContainer();
            composer2.endReplaceGroup();
            ProvidedValue providedValue = RippleKt.getLocalRippleConfiguration().provides(lineState);
            final Modifier modifier3 = modifier2;
            final long boxColor = currentColor;
            // The lambda captures the resolved modifier and color plus onClick, content and the
            // shared interaction source.
            CompositionLocalKt.CompositionLocalProvider(providedValue, (Function2) ComposableLambdaKt.rememberComposableLambda(-1610656007, true, new Function2() {
                // Runs onClick for the remembered click handler; unlike the pressable variants, no
                // pressed State is involved.
                private static final Unit invoke$onClick(Function0 supplier) {
                    supplier.invoke();
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer, int changed2) {
                    if ((changed2 & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1610656007, changed2, -1, "sjw.core.monkeysphone.designsystem.component.RoundedButton.<anonymous> (Button.kt:106)");
                        }
                        // Background is applied before the clickable; this variant has no clip or
                        // border, so corners come only from the caller's modifier.
                        Modifier backgroundModifier = ComposeCalls.backgroundbw27NRUDefault(modifier3, boxColor, null, 2, null);
                        MutableInteractionSource mutableInteractionSource2 = mutableInteractionSource;
                        composer.startReplaceGroup(234883484);
                        // The click handler is rebuilt only when onClick changes, using the
                        // lambda's own composer for the comparison.
                        boolean clickChanged = composer.changed(onClick);
                        final Function0 supplier = onClick;
                        Object rememberedClick = composer.rememberedValue();
                        if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = (Function0) () -> invoke$onClick(supplier);
                            composer.updateRememberedValue(rememberedClick);
                        }
                        Function0 clickHandler = (Function0) rememberedClick;
                        composer.endReplaceGroup();
                        // Clickable shares the interaction source with collectIsPressedAsState,
                        // which drives the pressed fill.
                        Modifier clickableModifier = ComposeCalls.clickableO2vRcR0Default(backgroundModifier, mutableInteractionSource2, null, false, null, null, clickHandler, 28, null);
                        Function3 boxContent = content;
                        // Top-start alignment means content is placed at the corner unless it
                        // aligns itself through BoxScope.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0 nodeConstructor = uiNode.getConstructor();
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = ComposeCalls.updaterConstructorimpl(composer);
                        ComposeCalls.updaterSetimpl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                        ComposeCalls.updaterSetimpl(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        ComposeCalls.updaterSetimpl(updater, materializedModifier, uiNode.getSetModifier());
                        // Content receives the BoxScope singleton and changed value 6, marking the
                        // scope argument as static.
                        boxContent.invoke(BoxScopeInstance.INSTANCE, composer, 6);
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }, composer2, 54), composer2, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            final Modifier modifier4 = modifier2;
            final long containerColor2 = containerColor;
            final long pressedContainerColor2 = pressedContainerColor;
            final boolean useCurrentLineState2 = useCurrentLineState;
            // Replays the resolved arguments through roundedButtonWithDefaults on recomposition.
            scopeUpdateScope.updateScope((nextComposer, force) -> roundedButtonWithDefaults(onClick, modifier4, containerColor2, pressedContainerColor2, useCurrentLineState2, content, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Reads the pressed State for the content RoundedButton; it is identical to isPressed and
     * isHovered.
     */
    private static final boolean isFocused(State guideStateHolder) {
        return (Boolean) guideStateHolder.getValue();
    }

    /**
     * Reads the pressed State for the text RoundedButton.
     */
    private static final boolean isHovered(State guideStateHolder) {
        return (Boolean) guideStateHolder.getValue();
    }

    /**
     * Recompose helper for the content RoundedButton, with the same force-bit handling as the
     * other helpers.
     */
    private static final Unit roundedButtonWithDefaults(Function0 supplier, Modifier modifier, long containerColor, long pressedContainerColor, boolean useCurrentLineState, Function3 content, int changed, int defaults, Composer composer, int force) {
        RoundedButton(supplier, modifier, containerColor, pressedContainerColor, useCurrentLineState, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A clickable box like PressableRoundedBoxButton, with centered text and an icon at the center
     * end. Its border width and color are not parameters and always come from a dimension resource
     * and the theme outline. With eleven arguments, the first ten fill changed, and onClick uses
     * the second mask, changed1.
     */
    public static final void SpinnerButton(final ImageVector imageVector, final String text, Modifier modifier, float iconSize, long textColor, long fontSize, FontWeight iconDefaults, float cornerRadius, long pressedColor, long color, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(imageVector, "imageVector");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer2 = composer.startRestartGroup(739536511);
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer2.changed(imageVector) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer2.changed(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 384) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int iconSizeDefault = defaults & 8;
        if (iconSizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer2.changed(iconSize) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            int textColorFlag;
            if ((defaults & 16) == 0 && composer2.changed(textColor)) {
                textColorFlag = 16384;
            } else {
                textColorFlag = 8192;
            }
            dirty |= textColorFlag;
        }
        int fontSizeDefault = defaults & 32;
        if (fontSizeDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer2.changed(fontSize) ? 131072 : 65536;
        }
        int fontWeightDefault = defaults & 64;
        if (fontWeightDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer2.changed(iconDefaults) ? 1048576 : 524288;
        }
        int cornerRadiusDefault = defaults & 128;
        if (cornerRadiusDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer2.changed(cornerRadius) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= (defaults & 256) == 0 && composer2.changed(pressedColor) ? 67108864 : 33554432;
        }
        int colorDefault = defaults & 512;
        if (colorDefault != 0) {
            dirty |= 805306368;
        } else if ((805306368 & changed) == 0) {
            dirty |= composer2.changed(color) ? 536870912 : 268435456;
        }
        // onClick takes slot bits 1-3 of dirty1 because 10 slots of 3 bits plus the force bit
        // already fill dirty.
        int dirty1;
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer2.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        FontWeight iconDefaults2;
        // Both masks must allow skipping: all ten slots in dirty unchanged or static, and
        // onClick's low bit set in dirty1.
        if ((306783379 & dirty) == 306783378 && (dirty1 & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            iconDefaults2 = iconDefaults;
        } else {
            composer2.startDefaults();
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                iconDefaults2 = iconDefaults;
                // -234881025 clears bits 25-27, pressedColor's slot, when that color is defaulted;
                // textColor's slot (bits 13-15) is cleared just above for the same reason.
                dirty = (defaults & 256) != 0 ? dirty & (-234881025) : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (iconSizeDefault != 0) {
                    // Defaults: 12 dp icon, accent text color, 14 sp, normal weight, 24 dp
                    // corners, highlight when pressed and white otherwise.
                    iconSize = ComposeCalls.dpConstructorimpl(12);
                }
                if ((defaults & 16) != 0) {
                    textColor = MonkeyTheme.INSTANCE.getColors(composer2, 6).getAccent();
                    dirty &= -57345;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnitKt.getSp(14);
                }
                if (fontWeightDefault != 0) {
                    iconDefaults2 = FontWeight.Companion.getNormal();
                } else {
                    iconDefaults2 = iconDefaults;
                }
                if (cornerRadiusDefault != 0) {
                    cornerRadius = ComposeCalls.dpConstructorimpl(24);
                }
                if ((defaults & 256) != 0) {
                    pressedColor = MonkeyTheme.INSTANCE.getColors(composer2, 6).getHighlight();
                    dirty &= -234881025;
                }
                if (colorDefault != 0) {
                    color = ComposeCalls.colorWhite();
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(739536511, dirty, dirty1, "sjw.core.monkeysphone.designsystem.component.SpinnerButton (Button.kt:246)");
            }
            composer2.startReplaceGroup(-1016687233);
            Object remembered = composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (remembered == composerCompanion.getEmpty()) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer2.updateRememberedValue(remembered);
            }
            MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) remembered;
            composer2.endReplaceGroup();
            final State pressedState = PressInteractionKt.collectIsPressedAsState(mutableInteractionSource, composer2, 6);
            // Same clip, background and border chain as PressableRoundedBoxButton, but the border
            // width and color come straight from the resource and the theme.
            Modifier borderedModifier = ComposeCalls.borderxT4_qwU(ComposeCalls.backgroundbw27NRUDefault(ClipKt.clip(modifier2, ComposeCalls.RoundedCornerShape0680j_4(cornerRadius)), isSpinning(pressedState) ? pressedColor : color, null, 2, null),
                    PrimitiveResources_androidKt.dimensionResource(2131166453, composer2, 6), MonkeyTheme.INSTANCE.getColors(composer2, 6).getOutline(), ComposeCalls.RoundedCornerShape0680j_4(cornerRadius));
            composer2.startReplaceGroup(-1016668888);
            // Rebuilds the click lambda when onClick's slot in dirty1 reads changed (4) or the
            // pressed State object changes.
            boolean clickChanged = (dirty1 & 14) == 4 | composer2.changed(pressedState);
            Object rememberedClick = composer2.rememberedValue();
            if (clickChanged || rememberedClick == composerCompanion.getEmpty()) {
                rememberedClick = (Function0) () -> invokeOnSpinnerClick(onClick, pressedState);
                composer2.updateRememberedValue(rememberedClick);
            }
            Function0 clickHandler = (Function0) rememberedClick;
            composer2.endReplaceGroup();
            Modifier clickableModifier = ComposeCalls.clickableO2vRcR0Default(borderedModifier, mutableInteractionSource, null, false, null, null, clickHandler, 28, null);
            Alignment.Companion alignment = Alignment.Companion;
            // Top-start policy; the text and the icon position themselves with BoxScope.align
            // instead.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, clickableModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 nodeConstructor = uiNode.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl(composer2);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, compositionLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materializedModifier, uiNode.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Text is aligned to the center of the box, independent of the icon.
            Modifier textModifier = boxScope.align(modifierCompanion, alignment.getCenter());
            int shiftedBy3 = dirty >> 3;
            int shiftedBy6 = dirty >> 6;
            // The flags move the caller's slots into the Text call's slots: text (bits 4-6 >> 3 →
            // 1-3), textColor (13-15 >> 6 → 7-9), fontSize (16-18 >> 6 → 10-12) and FontWeight
            // (19-21 >> 3 → 16-18). These match positions 0, 2, 3 and 5 of the arguments passed.
            ComposeCalls.Text4IGK_g(text, textModifier, textColor, fontSize, null, iconDefaults2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                    (shiftedBy3 & 14) | (shiftedBy6 & 896) | (shiftedBy6 & 7168) | (shiftedBy3 & 458752), 0, 131024);
            long iconTint = ComposeCalls.colorBlack();
            // The icon is padded by two dimension resources, sized to iconSize and aligned to
            // center end, so it sits at the right edge over the box. The flags pass imageVector's
            // slot from dirty and mark the constant description (48) and black tint (3072) as
            // static.
            ComposeCalls.Iconww6aTOc(imageVector, "\uc544\uc774\ucf58 \ubc84\ud2bc",
                    boxScope.align(ComposeCalls.size3ABfNKs(ComposeCalls.paddingqDBjuR0Default(ComposeCalls.paddingVpY3zN4Default(modifierCompanion,
                    0.0f, PrimitiveResources_androidKt.dimensionResource(2131165381, composer2, 6), 1, null), 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(2131165382, composer2, 6), 0.0f, 11,
                    null), iconSize), alignment.getCenterEnd()), iconTint, composer2, (dirty & 14) | 3120, 0);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Registers the restart through SpinnerButtonUpdate with the resolved values and both
            // original changed masks.
            scopeUpdateScope.updateScope(new SpinnerButtonUpdate(imageVector, text, modifier2, iconSize, textColor, fontSize, iconDefaults2, cornerRadius, pressedColor, color, onClick, changed, changed1, defaults));
        }
    }

    /**
     * Reads the pressed State for SpinnerButton and picks pressedColor over color while it is
     * true.
     */
    private static final boolean isSpinning(State guideStateHolder) {
        return (Boolean) guideStateHolder.getValue();
    }

    /**
     * Body of the remembered SpinnerButton click lambda; it invokes onClick and returns Unit.
     */
    private static final Unit invokeOnSpinnerClick(Function0 supplier, State guideStateHolder) {
        isSpinning(guideStateHolder);
        isSpinning(guideStateHolder);
        supplier.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit spinnerButtonWithDefaults(ImageVector imageVector, String str, Modifier modifier, float iconSize, long textColor, long fontSize, FontWeight iconDefaults, float cornerRadius, long pressedColor, long color, Function0 supplier, int changed, int changed1, int defaults, Composer composer, int force) {
        // Only the first mask gets the force bit; changed1 is passed through updateChangedFlags
        // alone, since bit 0 of dirty is what the defaults check reads.
        SpinnerButton(imageVector, str, modifier, iconSize, textColor, fontSize, iconDefaults, cornerRadius, pressedColor, color, supplier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}

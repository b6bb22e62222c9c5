/*
 * Draws a Painter that calls onClick when tapped without showing a ripple. MonkeyNoneRippleImage
 * resolves defaulted arguments and remembers an interaction source and a click wrapper in the
 * composition. It passes both to a clickable modifier around the foundation Image. The restart
 * scope re-enters through monkeyNoneRippleImageWithChangedBits with the same arguments and masks.
 * handleClick is the remembered wrapper's body.
 */
package app.designsystem.button;

import app.compose.ComposeCalls;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.ClickableKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public abstract class MonkeyNoneRippleImageKt {
    /**
     * The defaults bits are 1 modifier, 2 painter, 4 contentDescription, 8 alignment (center),
     * 0x10 contentScale (Fit), 0x20 alpha (1.0), 0x40 colorFilter (null) and 0x80 onClick. painter
     * and onClick are null-checked first.
     */
    public static final void MonkeyNoneRippleImage(Modifier modifier, Painter painter, String contentDescription, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Function0 onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(painter, "painter");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-404602180);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // painter and onClick are compared with changedInstance rather than changed, so only a
            // different object counts as new.
            dirty |= restartComposer.changedInstance(painter) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        String currentDescription;
        if (descriptionDefault != 0) {
            dirty |= 0x180;
            currentDescription = contentDescription;
        } else if ((changed & 0x180) == 0) {
            currentDescription = contentDescription;
            dirty |= restartComposer.changed(contentDescription) ? 256 : 128;
        } else {
            currentDescription = contentDescription;
        }
        int alignmentDefault = defaults & 8;
        Alignment currentAlignment;
        if (alignmentDefault != 0) {
            dirty |= 0xc00;
            currentAlignment = alignment;
        } else if ((changed & 0xc00) == 0) {
            currentAlignment = alignment;
            dirty |= restartComposer.changed(alignment) ? 2048 : 1024;
        } else {
            currentAlignment = alignment;
        }
        int scaleDefault = defaults & 0x10;
        ContentScale currentScale;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
            currentScale = contentScale;
        } else if ((changed & 0x6000) == 0) {
            currentScale = contentScale;
            dirty |= restartComposer.changed(contentScale) ? 16384 : 8192;
        } else {
            currentScale = contentScale;
        }
        int alphaDefault = defaults & 0x20;
        if (alphaDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(alpha) ? 131072 : 65536;
        }
        int filterDefault = defaults & 0x40;
        if (filterDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(colorFilter) ? 1048576 : 524288;
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        Modifier currentModifier;
        ColorFilter currentFilter;
        // Skips when bit 0 is clear and all eight fields show same or defaulted. For example,
        // eight unchanged arguments give 2+16+128+1024+8192+65536+524288+4194304 = 4793490.
        if ((0x492493 & dirty) == 4793490 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            // The skip branch keeps the raw modifier and filter. The restart block then resolves
            // the defaults again from the unchanged defaults mask.
            currentModifier = modifier;
            currentFilter = colorFilter;
        } else {
            // Defaulted arguments are replaced only on this branch, just before the image is
            // drawn.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            } else {
                currentModifier = modifier;
            }
            if (descriptionDefault != 0) {
                currentDescription = "";
            }
            if (alignmentDefault != 0) {
                currentAlignment = Alignment.Companion.getCenter();
            }
            if (scaleDefault != 0) {
                currentScale = ContentScale.Companion.getFit();
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (filterDefault != 0) {
                currentFilter = null;
            } else {
                currentFilter = colorFilter;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-404602180, dirty, -1,
                        "sjw.core.monkeysphone.designsystem.component.MonkeyNoneRippleImage (Image.kt:25)");
            }
            // The interaction source is remembered without keys, so one instance lives as long as
            // this call site stays in the composition.
            restartComposer.startReplaceGroup(1686365268);
            Object sourceSlot = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (sourceSlot == composerCompanion.getEmpty()) {
                sourceSlot = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(sourceSlot);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) sourceSlot;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(1686368122);
            // The click wrapper is rebuilt only when the onClick field reads 8388608 (a new
            // instance). Otherwise the earlier wrapper, which captured the same onClick, is
            // reused.
            int onClickChanged = (0x1c00000 & dirty) == 8388608 ? 1 : 0;
            Object clickSlot = restartComposer.rememberedValue();
            if (onClickChanged != 0 || clickSlot == composerCompanion.getEmpty()) {
                clickSlot = (Function0) () -> handleClick(onClick);
                restartComposer.updateRememberedValue(clickSlot);
            }
            Function0 clickHandler = (Function0) clickSlot;
            restartComposer.endReplaceGroup();
            // The indication is null, so clicking shows no ripple.
            ImageKt.Image(painter, currentDescription, ComposeCalls.clickableO2vRcR0Default(currentModifier, interactionSource, null, false, null, null, clickHandler, 28, null), currentAlignment,
                    currentScale, alpha, currentFilter, restartComposer,
                    dirty >> 3 & 0x7e | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty | 0x380000 & dirty, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            String finalDescription = currentDescription;
            Alignment finalAlignment = currentAlignment;
            ContentScale finalScale = currentScale;
            float finalAlpha = alpha;
            ColorFilter finalFilter = currentFilter;
            scope.updateScope((nextComposer, force) -> monkeyNoneRippleImageWithChangedBits(finalModifier, painter, finalDescription, finalAlignment, finalScale, finalAlpha,
                    finalFilter, onClick, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Runs the caller's callback and returns Unit so it fits the Function0 the clickable modifier
     * expects.
     */
    private static final Unit handleClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry. changed | 1 sets bit 0, so the skip test fails and the restarted call always
     * redraws.
     */
    private static final Unit monkeyNoneRippleImageWithChangedBits(Modifier modifier, Painter painter, String contentDescription, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        MonkeyNoneRippleImage(modifier, painter, contentDescription, alignment, contentScale, alpha, colorFilter, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Composes a header bar: a full-width Box with a white background and a height from a dimension
 * resource, followed by a horizontal divider. The Box holds an optional print icon at the start, a
 * bold centered title and a close icon at the end. Header computes change flags, fills in defaults
 * for the icon resources and the print callback, and emits the Box and its children. It then
 * registers a restart scope that calls back through invokeRecompose and recompose with the force
 * bit set.
 */
package ui.guide.component;


import app.compose.ComposeCalls;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.designsystem.button.MonkeyNoneRippleImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.graphics.painter.Painter;

import app.theme.AppTheme;

import app.util3.DimensionKt;

public abstract class Header {

    /**
     * Public entry used by the restart lambda at the end of Header; every argument is forwarded to
     * recompose.
     */
    public static Unit invokeRecompose(boolean showPrint, String title, int printIcon, int closeIcon,
            Function0 onPrintClick, Function0 onCloseClick, int $changed, int $default, Composer composer, int $force) {
        return recompose(showPrint, title, printIcon, closeIcon, onPrintClick, onCloseClick, $changed, $default,
                composer, $force);
    }

    /**
     * title and onCloseClick must be non-null. printIcon, closeIcon and onPrintClick can be
     * defaulted through bits 0x4, 0x8 and 0x10 of $default. Each parameter has a 3-bit slot
     * starting at bit 1: showPrint 1–3, title 4–6, printIcon 7–9, closeIcon 10–12, onPrintClick
     * 13–15, onCloseClick 16–18. Within a slot, 2 means unchanged, 4 changed and 6 static.
     */
    public static final void Header(boolean showPrint, String title, int printIcon, int closeIcon,
            Function0 onPrintClick, Function0 onCloseClick, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onCloseClick, "onCloseClick");
        Composer $composer2 = composer.startRestartGroup(-418919257);
        // Change flags for each parameter, as the Compose compiler lays them out
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(showPrint) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changed(title) ? 32 : 16;
        }
        int printIconDefault = $default & 4;
        if (printIconDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer2.changed(printIcon) ? 256 : 128;
        }
        int closeIconDefault = $default & 8;
        if (closeIconDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(closeIcon) ? 2048 : 1024;
        }
        int onPrintClickDefault = $default & 0x10;
        Function0 onPrintClick2;
        if (onPrintClickDefault != 0) {
            $dirty |= 0x6000;
            onPrintClick2 = onPrintClick;
        } else if (($changed & 0x6000) == 0) {
            onPrintClick2 = onPrintClick;
            // Callbacks are compared by instance, so a new lambda object on each composition
            // counts as a change.
            $dirty |= $composer2.changedInstance(onPrintClick) ? 16384 : 8192;
        } else {
            onPrintClick2 = onPrintClick;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer2.changedInstance(onCloseClick) ? 131072 : 65536;
        }
        // The mask 0x12493 keeps the force bit and the low bit of the six slots. Equality with
        // 74898 (0x12492) means no forced restart and no changed parameter, and only then is the
        // body skipped.
        if ((0x12493 & $dirty) == 74898 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // There is no defaults group here, so these defaults are resolved on every run that is
            // not skipped; the constants go to painterResource below.
            if (printIconDefault != 0) {
                printIcon = 2131231090;
            }
            if (closeIconDefault != 0) {
                closeIcon = 2131231159;
            }
            if (onPrintClickDefault != 0) {
                // The default print callback is remembered, so later compositions get the same
                // no-op instance.
                $composer2.startReplaceGroup(353079833);
                Object value = $composer2.rememberedValue();
                if (value == Composer.Companion.getEmpty()) {
                    value = (Function0) () -> defaultOnPrintClick();
                    $composer2.updateRememberedValue(value);
                }
                onPrintClick2 = (Function0) value;
                $composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-418919257, $dirty, -1,
                        "sjw.core.monkeysphone.ui.screen.guide.component.Header (Header.kt:34)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The Box modifier gives full width, a height from a dimension resource and a white
            // background.
            Modifier headerModifier = ComposeCalls.backgroundbw27NRUDefault(ComposeCalls.height3ABfNKs(ComposeCalls.fillMaxWidthDefault(companion, 0.0F, 1, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165289, $composer2, 6)), ComposeCalls.colorWhite(), null,
                    2, null);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, headerModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            // The lines below create or reuse the Box's layout node and set its measure policy,
            // composition locals, key hash and modifier.
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            Composer updater = ComposeCalls.updaterConstructorimpl($composer2);
            ComposeCalls.updaterSetimpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered value.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            $composer2.startReplaceGroup(2038601329);
            // The print icon is emitted only when showPrint is true, and wrapping it in a replace
            // group keeps the composition after it aligned whether or not the icon is present.
            if (showPrint) {
                // $dirty >> 6 & 0xe moves printIcon's slot (bits 7–9) into slot 0 of
                // painterResource.
                Painter printPainter = PainterResources_androidKt.painterResource(printIcon, $composer2, $dirty >> 6 & 0xe);
                // The icon is placed at center-start with start padding, a fixed width and a
                // height. $dirty << 9 moves onPrintClick's slot (bits 13–15) to bits 22–24, the
                // slot of the click argument. 0x180 marks the content description, the third
                // argument, as static.
                MonkeyNoneRippleImageKt.MonkeyNoneRippleImage(boxScope.align(ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(ComposeCalls.paddingqDBjuR0Default(companion,
                        PrimitiveResources_androidKt.dimensionResource(2131165273, $composer2, 6), 0.0F, 0.0F, 0.0F, 14,
                        null), PrimitiveResources_androidKt.dimensionResource(2131165286, $composer2, 6)),
                        PrimitiveResources_androidKt.dimensionResource(2131165289, $composer2, 6)), alignment.getCenterStart()),
                        printPainter, "프린트", null, null, 0.0F, null, onPrintClick2, $composer2,
                        $dirty << 9 & 0x1c00000 | 0x180, 120);
            }
            $composer2.endReplaceGroup();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The title size comes from a dimension resource passed through DimensionKt.toSp.
            long fontSize = DimensionKt.toSp(PrimitiveResources_androidKt.dimensionResource(2131165401, $composer2, 6),
                    $composer2, 0);
            AppTheme theme = AppTheme.INSTANCE;
            long titleColor = theme.getColors($composer2, 6).getTextPrimary();
            int textAlignValue = ComposeCalls.textAlignCenter();
            Modifier titleModifier = boxScope.align(companion, alignment.getCenter());
            TextAlign textAlign = ComposeCalls.textAlignBoximpl(textAlignValue);
            // The title's slot (bits 4–6) shifts to slot 0 for Text, and 0x30000 marks fontWeight,
            // the sixth argument, as static.
            ComposeCalls.Text4IGK_g(title, titleModifier, titleColor, fontSize, null, fontWeight, null, 0L, null, textAlign, 0L, 0, false,
                    0, 0, null, null, $composer2, $dirty >> 3 & 0xe | 0x30000, 0, 130512);
            // $dirty >> 9 & 0xe moves closeIcon's slot (bits 10–12) into slot 0 of
            // painterResource.
            Painter closePainter = PainterResources_androidKt.painterResource(closeIcon, $composer2, $dirty >> 9 & 0xe);
            // The close icon sits at center-end with end padding, a fixed width and height,
            // further padding and full height. $dirty << 6 moves onCloseClick's slot (bits 16–18)
            // to the click slot at bits 22–24.
            MonkeyNoneRippleImageKt.MonkeyNoneRippleImage(boxScope.align(ComposeCalls.fillMaxHeightDefault(ComposeCalls.padding3ABfNKs(ComposeCalls.height3ABfNKs(ComposeCalls.width3ABfNKs(ComposeCalls.paddingqDBjuR0Default(companion,
                    0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(2131165272, $composer2, 6), 0.0F, 11, null),
                    PrimitiveResources_androidKt.dimensionResource(2131165286, $composer2, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165289, $composer2, 6)),
                    PrimitiveResources_androidKt.dimensionResource(2131165270, $composer2, 6)), 0.0F, 1, null),
                    alignment.getCenterEnd()), closePainter, "닫기", null, null, 0.0F, null, onCloseClick, $composer2,
                    $dirty << 6 & 0x1c00000 | 0x180, 120);
            // endNode closes the Box, so the divider follows it as a sibling in the caller's
            // layout rather than sitting inside the header.
            $composer2.endNode();
            ComposeCalls.HorizontalDivider9IZ8Weo(ComposeCalls.height3ABfNKs(companion, PrimitiveResources_androidKt.dimensionResource(2131166453, $composer2, 6)),
                    0.0F, theme.getColors($composer2, 6).getDivider(), $composer2, 0, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The resolved icons and callback are copied into locals because the restart lambda
            // can only capture effectively final variables.
            int printIconFinal = printIcon;
            int closeIconFinal = closeIcon;
            Function0 onPrintClickFinal = onPrintClick2;
            scope.updateScope((recomposer, force) -> invokeRecompose(showPrint, title, printIconFinal, closeIconFinal,
                    onPrintClickFinal, onCloseClick, $changed, $default, (Composer) recomposer, (Integer) force));
        }
    }

    /**
     * No-op used when no print callback is given.
     */
    private static final Unit defaultOnPrintClick() {
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of $changed so the skip test fails and the restarted Header always runs its body;
     * the other flags pass through updateChangedFlags.
     */
    private static final Unit recompose(boolean showPrint, String title, int printIcon, int closeIcon,
            Function0 onPrintClick, Function0 onCloseClick, int $changed, int $default, Composer composer, int $force) {
        Header(showPrint, title, printIcon, closeIcon, onPrintClick, onCloseClick, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}

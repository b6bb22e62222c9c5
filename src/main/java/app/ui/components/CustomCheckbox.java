/*
 * Draws a square checkbox filled with the theme primary color and showing a check icon when
 * checked, and filled with onSurface when not; a 1.5 dp primary border is drawn in both states. A
 * tap clears focus, hides the soft keyboard when a controller exists and reports the opposite of
 * the current value through onCheckedChange. The box keeps no state of its own, so it changes only
 * when the caller passes a new checked value. customCheckboxUpdate lets the composer rerun it with
 * the same arguments.
 */
package app.ui.components;

import app.compose.ComposeCalls;

import kotlin.Unit;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.theme.AppTheme;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusManager;

public abstract class CustomCheckbox {
    /**
     * Bits 1, 2 and 4 of defaults mark checked, onCheckedChange and modifier as defaulted, and
     * changed uses three-bit slots at masks 6, 48 and 384. The body is skipped only when
     * realParams & 147 equals 146, meaning every slot reads 2 or 6 and bit 0 is clear. A new
     * checked value writes 4 into its slot and forces the body to run.
     */
    public static final void customCheckbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int realParams = changed;
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-420380142);
        if ((defaults & 1) != 0) {
            realParams |= 6;
        } else if ((changed & 6) == 0) {
            realParams |= startRestartGroup.changed(checked) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            realParams |= 48;
        } else if ((changed & 48) == 0) {
            realParams |= startRestartGroup.changedInstance(onCheckedChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            realParams |= 384;
        } else if ((changed & 384) == 0) {
            realParams |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        Modifier modifier2 = modifier;
        if ((realParams & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            modifier2 = (defaults & 4) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-420380142, realParams, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.CustomCheckbox (CustomCheckbox.kt:28)");
            }
            // The focus manager and keyboard controller are read from composition locals during
            // composition, so the click handler can use them later.
            FocusManager focusManager = (FocusManager) startRestartGroup.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) startRestartGroup.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // Size, background, border and clickable are chained in that order. The border
            // therefore draws over the fill, and the tappable area is the sized box.
            Modifier size = ComposeCalls.size3ABfNKs(modifier2, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165278, startRestartGroup, 6));
            long backgroundColor;
            if (checked) {
                startRestartGroup.startReplaceGroup(511663585);
                backgroundColor = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getPrimary();
            } else {
                startRestartGroup.startReplaceGroup(511664545);
                backgroundColor = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getOnSurface();
            }
            startRestartGroup.endReplaceGroup();
            Modifier background = ComposeCalls.backgroundbw27NRUDefault(size, backgroundColor, null, 2, null);
            float borderWidth = ComposeCalls.dpConstructorimpl((float) 1.5);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier border = ComposeCalls.borderxT4_qwUDefault(background, borderWidth, theme.getColors(startRestartGroup, 6).getPrimary(), null, 4, null);
            startRestartGroup.startReplaceGroup(511669929);
            // Re-create the click handler when the state, callback, focus manager or keyboard controller changes
            boolean invalid = (realParams & 14) == 4 | ((realParams & 112) == 32 | (startRestartGroup.changed(focusManager) | startRestartGroup.changed(keyboardController)));
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> toggle(focusManager, keyboardController, onCheckedChange, checked);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // clickable comes last in the chain, so the whole sized, bordered box responds to
            // taps.
            Modifier clickable = ComposeCalls.clickableXHw0xAIDefault(border, false, null, null, onClick, 7, null);
            androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, clickable);
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            androidx.compose.runtime.Composer updater = ComposeCalls.updaterConstructorimpl(startRestartGroup);
            ComposeCalls.updaterSetimpl(updater, rememberBoxMeasurePolicy, companion.getSetMeasurePolicy());
            ComposeCalls.updaterSetimpl(updater, currentCompositionLocalScope, companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            ComposeCalls.updaterSetimpl(updater, materialize, companion.getSetModifier());
            androidx.compose.foundation.layout.BoxScopeInstance boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The replace group around the icon keeps slots aligned when checked flips between
            // passes.
            startRestartGroup.startReplaceGroup(-89357262);
            if (checked) {
                androidx.compose.ui.graphics.vector.ImageVector checkIcon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long tint = theme.getColors(startRestartGroup, 6).getOnSurface();
                // The check icon is tinted with onSurface, sized by the same dimension resource as
                // the box, and described by the fixed string "checked".
                ComposeCalls.Iconww6aTOc(checkIcon, "checked", ComposeCalls.size3ABfNKs(Modifier.Companion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131165278, startRestartGroup, 6)), tint, startRestartGroup, 48, 0);
            }
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            endRestartGroup.updateScope((given0, given1) -> customCheckboxUpdate(checked, onCheckedChange, finalModifier, changed, defaults, (androidx.compose.runtime.Composer) given0, ((Integer) given1).intValue()));
        }
    }

    /**
     * Runs on tap. clearFocus(true) forces focus off, the keyboard is hidden only when a
     * controller exists, and the callback then receives !checked. For example, with checked =
     * false it receives true.
     */
    private static final Unit toggle(FocusManager focusManager, SoftwareKeyboardController keyboardController, kotlin.jvm.functions.Function1 onCheckedChange, boolean checked) {
        focusManager.clearFocus(true);
        if (keyboardController != null) {
            keyboardController.hide();
        }
        onCheckedChange.invoke(Boolean.valueOf(!checked));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: reruns customCheckbox with bit 0 set in changed through updateChangedFlags.
     * The scope's flags argument is ignored.
     */
    private static final Unit customCheckboxUpdate(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int flags) {
        customCheckbox(checked, onCheckedChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

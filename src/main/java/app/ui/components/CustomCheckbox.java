package app.ui.components;

import R.r_2;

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
import androidx.compose.ui.platform.v1_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import l0.e_2;

public abstract class CustomCheckbox {
    /**
     * A square checkbox. It is filled with the primary colour when checked and with the surface
     * colour when not, and it has a primary border. Clicking it reports the inverted state.
     */
    public static final void customCheckbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int realParams = changed;
        // onCheckedChange must not be null.
        Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        androidx.compose.runtime.Composer startRestartGroup = composer.startRestartGroup(-420380142);
        if ((defaults & 1) != 0) {
            realParams |= 6;
        } else if ((changed & 6) == 0) {
            realParams |= startRestartGroup.c(checked) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            realParams |= 48;
        } else if ((changed & 48) == 0) {
            realParams |= startRestartGroup.l(onCheckedChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            realParams |= 384;
        } else if ((changed & 384) == 0) {
            realParams |= startRestartGroup.R(modifier) ? 256 : 128;
        }
        Modifier modifier2 = modifier;
        // The mask 147 covers three fields and the force bit. 146 means all three are unchanged.
        if ((realParams & 147) == 146 && startRestartGroup.v()) {
            startRestartGroup.B();
        } else {
            modifier2 = (defaults & 4) != 0 ? Modifier.n : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-420380142, realParams, -1, "sjw.core.monkeysphone.ui.screen.mcare.component.CustomCheckbox (CustomCheckbox.kt:28)");
            }
            e_2 focusManager = (e_2) startRestartGroup.x(CompositionLocalsKt.f());
            v1_2 keyboardController = (v1_2) startRestartGroup.x(CompositionLocalsKt.o());
            Modifier size = SizeKt.n(modifier2, androidx.compose.ui.res.PrimitiveResources_androidKt.a(2131165278, startRestartGroup, 6));
            long backgroundColor;
            if (checked) {
                startRestartGroup.S(511663585);
                backgroundColor = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getPrimary();
            } else {
                startRestartGroup.S(511664545);
                backgroundColor = AppTheme.INSTANCE.getColors(startRestartGroup, 6).getOnSurface();
            }
            startRestartGroup.I();
            Modifier background = BackgroundKt.b(size, backgroundColor, null, 2, null);
            float borderWidth = androidx.compose.ui.unit.Dp.k((float) 1.5);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier border = androidx.compose.foundation.BorderKt.g(background, borderWidth, theme.getColors(startRestartGroup, 6).getPrimary(), null, 4, null);
            startRestartGroup.S(511669929);
            // Re-create the click handler when the state, callback, focus manager or keyboard controller changes
            boolean invalid = (realParams & 14) == 4 | ((realParams & 112) == 32 | (startRestartGroup.l(focusManager) | startRestartGroup.R(keyboardController)));
            Object rememberedValue = startRestartGroup.g();
            if (invalid || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The lambda captures checked, so it has to be rebuilt when checked changes.
                // Otherwise it would keep reporting the old inverted value.
                rememberedValue = (Function0) () -> toggle(focusManager, keyboardController, onCheckedChange, checked);
                startRestartGroup.J(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            startRestartGroup.I();
            // The click handler is added after the border and background. The tappable area
            // therefore matches the drawn square.
            Modifier clickable = androidx.compose.foundation.e_2.d(border, false, null, null, onClick, 7, null);
            androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.g_2.h(Alignment.a.e(), false);
            int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.a(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.F();
            Modifier materialize = ComposedModifierKt.e(startRestartGroup, clickable);
            androidx.compose.ui.node.ComposeUiNode.a_2 companion = androidx.compose.ui.node.ComposeUiNode.g_4;
            Function0 constructor = companion.a();
            if (!(startRestartGroup.y() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.c();
            }
            startRestartGroup.u();
            if (startRestartGroup.p()) {
                startRestartGroup.T(constructor);
            } else {
                startRestartGroup.H();
            }
            androidx.compose.runtime.Composer updater = Updater.a(startRestartGroup);
            Updater.c(updater, rememberBoxMeasurePolicy, companion.c());
            Updater.c(updater, currentCompositionLocalScope, companion.e());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = companion.b();
            if (updater.p() || !Intrinsics.areEqual(updater.g(), Integer.valueOf(currentCompositeKeyHash))) {
                updater.J(Integer.valueOf(currentCompositeKeyHash));
                updater.n(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(updater, materialize, companion.d());
            androidx.compose.foundation.layout.i_2 boxScopeInstance = androidx.compose.foundation.layout.i_2.a;
            // The check icon has its own group. Toggling checked adds or removes the icon without
            // shifting the slots that come after it.
            startRestartGroup.S(-89357262);
            if (checked) {
                androidx.compose.ui.graphics.vector.ImageVector checkIcon = P.b_2.a(O.a_2.a.a());
                long tint = theme.getColors(startRestartGroup, 6).getOnSurface();
                r_2.b(checkIcon, "checked", SizeKt.n(Modifier.n, androidx.compose.ui.res.PrimitiveResources_androidKt.a(2131165278, startRestartGroup, 6)), tint, startRestartGroup, 48, 0);
            }
            startRestartGroup.I();
            startRestartGroup.P();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.A();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            endRestartGroup.a((given0, given1) -> customCheckboxUpdate(checked, onCheckedChange, finalModifier, changed, defaults, (androidx.compose.runtime.Composer) given0, ((Integer) given1).intValue()));
        }
    }

    /**
     * Focus is cleared and the soft keyboard is hidden before the new state is reported. The
     * keyboard controller may be absent, so it is null-checked. The new value is always !checked.
     */
    private static final Unit toggle(e_2 focusManager, v1_2 keyboardController, kotlin.jvm.functions.Function1 onCheckedChange, boolean checked) {
        focusManager.o(true);
        if (keyboardController != null) {
            keyboardController.c();
        }
        onCheckedChange.invoke(Boolean.valueOf(!checked));
        return Unit.INSTANCE;
    }

    private static final Unit customCheckboxUpdate(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier modifier, int changed, int defaults, androidx.compose.runtime.Composer composer, int flags) {
        customCheckbox(checked, onCheckedChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

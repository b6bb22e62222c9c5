/*
 * Holds shared ripple settings: two alpha sets, a disabled configuration, and a local whose
 * fallback container is built from black. The static block assigns the alpha sets after the local
 * is created. This works because the local's default factory runs only when the local is read
 * without a provider, after initialization has finished.
 */
package app.theme;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.compose.ComposeCalls;

public abstract class ThemeDefaults {
    private static final ProvidableCompositionLocal localDefaultContainer = CompositionLocalKt.staticCompositionLocalOf(() -> createDefaultContainer());
    private static final RippleAlpha hoverStateLayers;
    private static final RippleAlpha pressedStateLayers;
    private static final RippleConfiguration disabledContainer;

    private static final RippleConfiguration createDefaultContainer() {
        // Mask 1 replaces the 0L with black, whose luminance is 0 and so not above 0.5, so the
        // fallback uses pressedStateLayers.
        return ContainerHolder.ContainerFactory.create$default(ContainerHolder.factory, 0L, 1, null);
    }

    public static final RippleAlpha getHoverStateLayers() {
        return hoverStateLayers;
    }

    public static final RippleAlpha getPressedStateLayers() {
        return pressedStateLayers;
    }

    public static final ProvidableCompositionLocal getLocalDefaultContainer() {
        return localDefaultContainer;
    }

    public static final RippleConfiguration getDisabledContainer() {
        return disabledContainer;
    }

    static {
        hoverStateLayers = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
        // Each value here is half the matching hover value, for example 0.08 against 0.16.
        pressedStateLayers = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
        // The disabled container uses Color.Unspecified with all-zero layers, so no state layer is drawn.
        disabledContainer = ComposeCalls.rippleConfiguration(ComposeCalls.colorUnspecified(), new RippleAlpha(0.0f, 0.0f, 0.0f, 0.0f));
    }
}

package app.theme;

import Q.g_2;

import R.v_2;

import U.N0_2;
import U.x_2;

import n0.w0_2;

public abstract class ThemeDefaults {
    /**
     * The default container is built only when the local is first read without a provided value.
     */
    private static final N0_2 localDefaultContainer = x_2.f(() -> createDefaultContainer());
    private static final g_2 hoverStateLayers;
    private static final g_2 pressedStateLayers;
    private static final v_2 disabledContainer;

    private static final v_2 createDefaultContainer() {
        return ContainerHolder.ContainerFactory.create$default(ContainerHolder.factory, 0L, 1, null);
    }

    public static final g_2 getHoverStateLayers() {
        return hoverStateLayers;
    }

    public static final g_2 getPressedStateLayers() {
        return pressedStateLayers;
    }

    public static final N0_2 getLocalDefaultContainer() {
        return localDefaultContainer;
    }

    public static final v_2 getDisabledContainer() {
        return disabledContainer;
    }

    static {
        // The pressed layers are exactly half of the hover layers in each of the four components.
        hoverStateLayers = new g_2(0.16f, 0.24f, 0.08f, 0.24f);
        pressedStateLayers = new g_2(0.08f, 0.12f, 0.04f, 0.12f);
        // The disabled container uses w0_2.b.e() with all-zero layers, so no state layer is drawn.
        disabledContainer = new v_2(w0_2.b.e(), new g_2(0.0f, 0.0f, 0.0f, 0.0f), null);
    }
}

package app.theme;

import R.v_2;

import e6.DefaultConstructorMarker;

import n0.w0_2;
import n0.y0_2;

public abstract class ContainerHolder {
    public static final ContainerFactory factory = new ContainerFactory(null);

    public static final class ContainerFactory {
        private ContainerFactory() {
        }

        public ContainerFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 1 of mask replaces color with w0_2.b.a(); ThemeDefaults calls this with mask 1, so
         * the 0L it passes is ignored.
         */
        public static v_2 create$default(ContainerFactory containerFactory, long color, int mask, Object marker) {
            if ((mask & 1) != 0) {
                color = w0_2.b.a();
            }
            return containerFactory.create(color);
        }

        // Bright colors get the higher-alpha layer set.
        public final v_2 create(long color) {
            // The 0.5 threshold splits on y0_2.h of the color, so colors above it get the hover
            // layers and the rest the pressed layers.
            return new v_2(color, y0_2.h(color) > 0.5d ? ThemeDefaults.getHoverStateLayers() : ThemeDefaults.getPressedStateLayers(), null);
        }
    }
}

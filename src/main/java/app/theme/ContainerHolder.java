package app.theme;

import androidx.compose.material3.RippleConfiguration;

import app.compose.ComposeCalls;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ContainerHolder {
    public static final ContainerFactory factory = new ContainerFactory(null);

    public static final class ContainerFactory {
        private ContainerFactory() {
        }

        public ContainerFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bit 1 of mask replaces color with Color.Black; ThemeDefaults calls this with mask 1, so
         * the 0L it passes is ignored.
         */
        public static RippleConfiguration create$default(ContainerFactory containerFactory, long color, int mask, Object marker) {
            if ((mask & 1) != 0) {
                color = ComposeCalls.colorBlack();
            }
            return containerFactory.create(color);
        }

        // Bright colors get the higher-alpha layer set.
        public final RippleConfiguration create(long color) {
            // The 0.5 threshold splits on the luminance of the color, so colors above it get the hover
            // layers and the rest the pressed layers.
            return ComposeCalls.rippleConfiguration(color, ComposeCalls.luminance8_81llA(color) > 0.5d ? ThemeDefaults.getHoverStateLayers() : ThemeDefaults.getPressedStateLayers());
        }
    }
}
